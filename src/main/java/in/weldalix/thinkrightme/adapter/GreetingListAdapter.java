/*
 * Shows greeting card thumbnails in a RecyclerView, one image per item, and reports a tap on an
 * image to the ItemListListener with an empty string and the row position. The adapter keeps the
 * caller's list by reference. clearall empties that list in place and setFeedDataArrayList swaps
 * it for another, and neither calls a notify method, so the caller has to refresh the view itself.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.GreetingCardListModel;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.ArrayList;
import java.util.List;

public class GreetingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
ItemListListener iListItemActions;
    private Context mContext;
    private List<GreetingCardListModel.Data> contentPortletDataList;
    private Boolean isFromFile;

    public GreetingListAdapter(Context context, List<GreetingCardListModel.Data> feedDataArrayList, ItemListListener itemActionListener,
                               Boolean isFromFile)

            throws Exception {
        this.mContext = context;
        this.contentPortletDataList = feedDataArrayList;
        this.iListItemActions = itemActionListener;
        this.isFromFile = isFromFile;
    }


    /**
     * Empties the list passed in, not a copy, so the caller's list is emptied too. Any exception
     * is swallowed and no change is signalled to the RecyclerView.
     */
    public void clearall() {
        try {
            contentPortletDataList.clear();
        } catch (Exception e) {

        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return contentPortletDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_greeting_list, parent, false);
        return new FeedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FeedViewHolder feedholder = (FeedViewHolder) holder;

        // The lookup sits outside the try, so a position beyond the list throws out of this bind;
        // only image loading is guarded.
        final GreetingCardListModel.Data feedData = contentPortletDataList.get(position);
        try {
            // Prefers the thumbnail URL and falls back to the media URL. If both are null, the
            // placeholder is shown.
            if (feedData.getThumbnail_media_url() != null) {
                CommonUtility.LoadImage(mContext, feedData.getThumbnail_media_url(), FeedViewHolder.getThumbView(feedholder),
                        R.drawable.placeholder, false);
            } else if (feedData.getMediaUrl() != null) {
                CommonUtility.LoadImage(mContext, feedData.getMediaUrl(), FeedViewHolder.getThumbView(feedholder),
                        R.drawable.placeholder, false);
            } else {
                FeedViewHolder.getThumbView(feedholder).setImageResource(R.drawable.placeholder);
            }
        } catch (Exception ex) {
        }

        // The tap sends an empty string and the position captured at bind time.
        FeedViewHolder.getThumbView(feedholder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iListItemActions.onItemClick("", position);
            }
        });
    }

    /**
     * Replaces the list reference only; the RecyclerView is not notified, so the caller must
     * trigger a refresh.
     */
    public void setFeedDataArrayList(ArrayList<GreetingCardListModel.Data> feedDataArrayList) {
        this.contentPortletDataList = feedDataArrayList;
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {
         private ImageView img_thumb;

        public FeedViewHolder(View itemView) {
            super(itemView);
            img_thumb = itemView.findViewById(R.id.img_thumb);



        }

        public static ImageView getThumbView(FeedViewHolder feedHolder) {
            return feedHolder.img_thumb;
        }
    }
}
