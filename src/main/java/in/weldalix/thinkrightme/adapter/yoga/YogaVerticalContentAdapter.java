/*
 * Shows at most five ContentDataPortletDetails rows from item_vertical_yoga_content, with the
 * fifth slot (position 4) turned into a view-more row. That row hides the content card and shows
 * text from the "app_strings" model. Every row binds its thumbnail and duration from the first
 * news article and its subtitle from the metadata news source title. Taps on either the card or
 * the view-more layout are forwarded to AdapterInterface with the position.
 */
package in.weldalix.thinkrightme.adapter.yoga;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.List;

public class YogaVerticalContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<ContentDataPortletDetails> contentData;
    private AdapterInterface adapterInterface;
    private Gson gson = new Gson();
    /**
     * Parsed in the constructor from the "app_strings" preference; only the view-more text is read
     * from it.
     */
    private AppStringsModel stringsModel;

    public YogaVerticalContentAdapter(Context mContext, List<ContentDataPortletDetails> contentData, AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.contentData = contentData;
        this.adapterInterface = adapterInterface;
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
    }

    @Override
    public int getItemCount() {
        // For example, 8 entries give 5 rows at positions 0 to 4, so the last becomes view-more; 4
        // entries give 4 rows and no view-more row.
        if (contentData.size() > 4) {
            return 5;
        }
        return contentData.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentDetails contentDetails = (ContentDetails) holder;
        ContentDataPortletDetails contentDataPortletDetails = contentData.get(position);
        // Position 4 swaps the card for the view-more layout, yet the code below still binds that
        // entry's data into the hidden card. Its tap reports 4, the same value a card tap would
        // send.
        if (position == 4) {
            contentDetails.lyt_viewMore.setVisibility(View.VISIBLE);
            contentDetails.libraryItemCard.setVisibility(View.GONE);
            contentDetails.lyt_viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.onItemClicked(position);
                }
            });
            // The two leading spaces are part of the text set on the label.
            contentDetails.txt_View.setText("  " + stringsModel.getData().getViewMore());
        } else {
            // Resets visibility on a recycled row that last served as position 4.
            contentDetails.lyt_viewMore.setVisibility(View.GONE);
            contentDetails.libraryItemCard.setVisibility(View.VISIBLE);
        }
        // There is no try block here, so an empty article list or a null entity throws out of the
        // bind itself.
        Uri uri = Uri.parse(contentDataPortletDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl());
        contentDetails.imgContent.setImageURI(uri);

        contentDetails.libraryItemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterInterface.onItemClicked(position);
            }
        });
        contentDetails.tvContentTitle.setText(contentDataPortletDetails.getContentTitle());
        // The article duration is cast to int before TimeUtility.secondsToMinute formats it.
        contentDetails.tvContentTime.setText(TimeUtility.secondsToMinute((int) contentDataPortletDetails.getEntities().getNewsArticles().get(0).getDuration()));
        contentDetails.tvSingerName.setText(contentDataPortletDetails.getMetadata().getNewsSourceTitle());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vertical_yoga_content, parent, false);
        return new ContentDetails(view);
    }

    /**
     * Looks views up once per inflated row. The thumbnail is a plain ImageView given a URI, unlike
     * the Drawee views in the other two adapters.
     */
    public class ContentDetails extends RecyclerView.ViewHolder {

        private ImageView imgContent;
        private RelativeLayout lyt_viewMore;
        private TextView tvContentTitle, tvContentTime, tvSingerName;
        private RelativeLayout rlParentView;
        private TextView txt_View;
        private CardView libraryItemCard;

        public ContentDetails(View itemView) {
            super(itemView);
            imgContent = (ImageView) itemView.findViewById(R.id.img_thumb_content);
            rlParentView = (RelativeLayout) itemView.findViewById(R.id.rlParentView);
            tvContentTitle = (TextView) itemView.findViewById(R.id.tvContentTitle);
            tvContentTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvSingerName = (TextView) itemView.findViewById(R.id.tvSingerName);
            lyt_viewMore = (RelativeLayout) itemView.findViewById(R.id.lyt_viewMore);
            txt_View = (TextView) itemView.findViewById(R.id.txt_View);
            libraryItemCard = (CardView) itemView.findViewById(R.id.libraryItemCard);
        }
    }
}
