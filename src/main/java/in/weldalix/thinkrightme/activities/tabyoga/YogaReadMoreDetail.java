/*
 * Shows the read-more screen for a yoga item, built from the extras it is launched with. onCreate
 * binds the views and sets the back button label from app strings JSON kept in preferences. It
 * then fills the screen in one of two ways. With parcelled content, each article adds an image
 * thumbnail, numbered steps or a plain paragraph. Without it, the screen uses the plain title and
 * HTML description extras. Step lists go through ListAdapter1 and are then sized by
 * setListViewHeightBasedOnChildren, so the list height covers every row.
 */
package in.weldalix.thinkrightme.activities.tabyoga;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.Arrays;
import java.util.List;

public class YogaReadMoreDetail extends BaseAppCompatActivity {

    private String TAG = YogaReadMoreDetail.class.getSimpleName();
    private Context mContext;
    private ContentDataPortletDetails contentDetails;
    private TextView tvToolbarTitle, tvContentDetail;
    private ImageView ivMeditation;
    private ImageButton ibtNavigationBack;
    private TextView tvContentDescription;
    private ListView listContentDesc;
    private RelativeLayout rlVideoView;
    private Button btnBack;
    private String title;
    private String desc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoga_read_more_details);
        mContext = this;
        Log.e(TAG, "onCreate_called");
        // getExtras() must be non-null here: these three reads come before the try block, so a
        // launch without extras throws instead of closing the screen.
        contentDetails = getIntent().getExtras().getParcelable("content_data");
        title = getIntent().getExtras().getString(ApplicationConstants.TOOLBAR_TITLE);
        desc = getIntent().getExtras().getString("description");
        ivMeditation = (ImageView) findViewById(R.id.ivMeditation);
        ibtNavigationBack = (ImageButton) findViewById(R.id.ibtNavigationBack);
        tvToolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        tvContentDescription = (TextView) findViewById(R.id.tvContentDescription);
        tvContentDetail = (TextView) findViewById(R.id.tvContentDetail);
        listContentDesc = (ListView) findViewById(R.id.listContentDesc);
        rlVideoView = (RelativeLayout) findViewById(R.id.rlVideoView);
        btnBack = (Button) findViewById(R.id.btnBack);
        Gson gson = new Gson();
        // Parses the app_strings preference JSON into AppStringsModel, and only the back button
        // title is taken from it.
        AppStringsModel appStringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        btnBack.setText(appStringsModel.getData().getBackButtonTitle());

        // The toolbar arrow finishes the screen directly, while btnBack, wired after the content,
        // goes through onBackPressed instead.
        ibtNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // Any exception while filling the content closes the screen, even if some views were
        // already filled.
        try {
            if (contentDetails != null) {
                tvToolbarTitle.setText(contentDetails.getContentTitle());
                // Each article can overwrite what an earlier one set on the same view, so for the
                // image, the step list and the paragraph text the last matching article wins.
                for (NewsArticlesEntity newsArticlesEntity : contentDetails.getEntities().getNewsArticles()) {
                    // The media type is checked first, so an image article's paragraph is never
                    // shown even if it has one.
                    if (newsArticlesEntity.getMediaType() != null && newsArticlesEntity.getMediaType().equalsIgnoreCase("image")) {
                        rlVideoView.setVisibility(View.VISIBLE);
                        CommonUtility.LoadImage(mContext, newsArticlesEntity.getMediaThumbUrl(), ivMeditation, R.drawable.placeholder, false);
                    } else if (newsArticlesEntity.getParagraph() != null && newsArticlesEntity.getParagraph().contains("|")) {
                        String paragraph = newsArticlesEntity.getParagraph();
                        // Turning each | into a newline and splitting on newlines also splits on
                        // newlines already in the text, so "Sit|Breathe\nRelax" gives three steps.
                        // split drops trailing empty pieces, but "a||b" keeps a blank middle step.
                        List<String> paragraphList = Arrays.asList(paragraph.replace("|", "\n").split("\n"));

                        // A failure building the step list is only logged, so the loop goes on
                        // with the remaining articles.
                        try {
                            ListAdapter1 adapter = new ListAdapter1(mContext, R.layout.item_paragraph, paragraphList);
                            listContentDesc.setAdapter(adapter);
                            setListViewHeightBasedOnChildren(listContentDesc);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (newsArticlesEntity.getParagraph() != null) {
                        tvContentDetail.setVisibility(View.VISIBLE);
                        tvContentDetail.setText(newsArticlesEntity.getParagraph());
                    }
                }
            } else {
                // Without parcelled content, the screen falls back to the title and description
                // extras, with the description rendered as HTML.
                tvToolbarTitle.setText(title);
                tvContentDescription.setVisibility(View.VISIBLE);
                tvContentDescription.setText(Html.fromHtml(desc));
            }
        } catch (Exception e) {
            finish();
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Sets the ListView height to the summed height of all its rows. Every row is built through
     * the adapter's getView and measured with measure(0, 0), an unspecified width and height, so
     * each row is measured at its natural size with no width limit.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        // Returns without changing anything when no adapter is set.
        if (listAdapter == null)
            return;

        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, null, listView);
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows plus a fixed 500 px. For example, 3 rows of
        // 120 px with 2 px dividers give 360 + 4 + 500 = 864. With no rows the height is 500 minus
        // one divider height.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)) + 500;
        listView.setLayoutParams(params);
    }


    /**
     * Shows each step string beside a "Step n" label numbered from 1.
     */
    public class ListAdapter1 extends ArrayAdapter<String> {
        List<String> items;
        private int resourceLayout;
        private Context mContext;

        /**
         * The context must be an Activity, since getView casts it to one to get the layout
         * inflater.
         */
        public ListAdapter1(Context context, int resource, List<String> items) {
            super(context, resource, items);
            this.items = items;
            resourceLayout = resource;
            mContext = context;

        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the ListView passes one and inflates resourceLayout only
            // otherwise. Both text views are reset on every call, so no stale text carries over.
            View v = convertView;
            if (v == null) {
                LayoutInflater vi;
                vi = ((Activity) mContext).getLayoutInflater();
                v = vi.inflate(resourceLayout, parent, false);
            }
            TextView tvCount = v.findViewById(R.id.tvCount);
            // Position 0 is labelled "Step 1".
            tvCount.setText("Step " + String.valueOf(position + 1));

            TextView tvText = v.findViewById(R.id.tvText);

            tvText.setText(items.get(position));
            return v;
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are simply row positions, so they do not stay with a step if the list changes.
            return position;
        }
    }

}
