/*
 * Shows the detail page for one timer-meditation item passed in as the "content_data" parcelable.
 * Fixed positions in the item's news-article list fill the page: entry 0 gives the thumbnail, 1
 * the video URL, 2 the description paragraph and 4 a list of steps. A missing position stops
 * filling at that point and falls back to title and thumbnail. The steps text is split into rows
 * shown as numbered steps by the inner adapter, and tapping the video area opens the video player
 * only when entry 1 held a URL.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.Arrays;
import java.util.List;

public class TimerMeditationMeaningActivity extends BaseAppCompatActivity {
    private Context mContext;
    private ContentDataPortletDetails contentDetails;
    private ImageView ivMeditation;
    private ImageButton ibtNavigationBack;
    private TextView tvToolbarTitle, tvDuration, tvContentDetail;
    private ListView listContentDesc;
    private String mediaUrl;
    private RelativeLayout rlVideoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer_meditation_meaning);
        mContext = TimerMeditationMeaningActivity.this;
        // Every view filled below is taken from this one parcelable.
        contentDetails = getIntent().getExtras().getParcelable("content_data");
        ivMeditation = findViewById(R.id.ivMeditation);
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        tvDuration = findViewById(R.id.tvDuration);
        tvContentDetail = findViewById(R.id.tvContentDetail);
        listContentDesc = findViewById(R.id.listContentDesc);
        rlVideoView = findViewById(R.id.rlVideoView);
        ibtNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Entries are read in the order 0, 1, 2, 4; with only three entries, get(4) throws after
        // title, thumbnail, URL and description are already set, the catch runs, and the step list
        // stays empty.
        try {
            tvToolbarTitle.setText(contentDetails.getContentTitle());
            CommonUtility.LoadImage(mContext, contentDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl(), ivMeditation, R.drawable.placeholder,false);
            // mediaUrl stays null when entry 1's URL is null or empty, which later leaves the
            // video area without a click handler.
            if (contentDetails.getEntities().getNewsArticles().get(1).getMediaUrl() != null && !contentDetails.getEntities().getNewsArticles().get(1).getMediaUrl().isEmpty()) {
                mediaUrl = contentDetails.getEntities().getNewsArticles().get(1).getMediaUrl();
            }
            if (contentDetails.getEntities().getNewsArticles().get(2) != null) {
                tvContentDetail.setText(contentDetails.getEntities().getNewsArticles().get(2).getParagraph());
            }

            if (contentDetails.getEntities().getNewsArticles().get(4) != null) {
                // '|' is turned into a newline and the text split on newlines, so
                // "Sit|Breathe\nRelax" becomes three steps; trailing empty pieces are dropped by
                // split.
                List<String> items = Arrays.asList(contentDetails.getEntities().getNewsArticles().get(4).getParagraph().replace("|", "\n").split("\n"));
                try {
                    ListAdapter adapter = new ListAdapter(mContext, R.layout.item_paragraph, items);
                    listContentDesc.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (IndexOutOfBoundsException e) {
            // Re-applies the title and thumbnail, again taken from entry 0, when a later index is
            // missing.
            tvToolbarTitle.setText(contentDetails.getContentTitle());
            CommonUtility.LoadImage(mContext, contentDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl(), ivMeditation, R.drawable.placeholder,false);
        }
        try {
            // With no URL no listener is attached, so taps on the video area do nothing.
            if (mediaUrl != null) {
                rlVideoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(TimerMeditationMeaningActivity.this), ExoVideoActivity.class);
                        // The URL is read at tap time through the static accessor, not captured
                        // when the listener is created.
                        intent.putExtra("url",getMediaUrl(TimerMeditationMeaningActivity.this));
                        startActivity(intent);
                    }
                });
            }
        } catch (IndexOutOfBoundsException e) {
            tvToolbarTitle.setText(contentDetails.getContentTitle());
            CommonUtility.LoadImage(mContext, contentDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl(), ivMeditation, R.drawable.placeholder,false);
        }
    }

    public static String getMediaUrl(TimerMeditationMeaningActivity timerMeditationMeaningActivity) {
        return timerMeditationMeaningActivity.mediaUrl;
    }

    public static Context getContext(TimerMeditationMeaningActivity timerMeditationMeaningActivity) {
        return timerMeditationMeaningActivity.mContext;
    }

    /**
     * Adapter for the step rows: each row shows "Step n", counted from 1, above that step's text.
     */
    public class ListAdapter extends ArrayAdapter<String> {
        List<String> items;
        private Context mContext;
        private int resourceLayout;


        public ListAdapter(Context context, int textViewResourceId, List<String> items) {
            super(context, textViewResourceId, items);
            this.items = items;
            this.resourceLayout = textViewResourceId;
            mContext = context;
        }

        @Override
        public int getCount() {
            // The count comes from the same list that was handed to the superclass.
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // A recycled row is reused and only a missing one is inflated; the cast needs the
            // adapter built with an Activity context, as onCreate does.
            if (view == null) {
                LayoutInflater vi = ((Activity) mContext).getLayoutInflater();
                view = vi.inflate(resourceLayout, parent, false);
            }
            TextView  tvCount = view.findViewById(R.id.tvCount);
            // Position 0 is shown as "Step 1", position 1 as "Step 2", and so on.
            tvCount.setText("Step "+String.valueOf(position+1));
            TextView  tvText = view.findViewById(R.id.tvText);
            tvText.setText(items.get(position));
            return view;
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just the positions, so they hold only while the list stays unchanged.
            return position;
        }

    }
}
