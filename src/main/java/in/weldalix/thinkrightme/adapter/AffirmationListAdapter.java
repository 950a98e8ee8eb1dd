/*
 * Shows affirmation content items as cards in a RecyclerView. Each bind hands the item to
 * AffirmViewHolder.onBindData, which fills the title, description and viewed marker. It also
 * applies a video, audio or read style taken from the item's first article. The adapter then wires
 * the card tap to AdapterInterface with the bound position and, after binding, reports the item's
 * height to DynamicHeight for that position. The list passed in is kept and exposed as is, so
 * clearall and getContentDataList act on the caller's list, and no change notification is sent
 * from this class.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.DynamicHeight;
import in.weldalix.thinkrightme.Interfaces.iEngagement;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.List;

public class AffirmationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ContentDataPortletDetails> contentDataList;
    private int listId;
    private Context mContext;
    private iEngagement engagementListner;
    private String storeUrl, storeTitle;
    private AdapterInterface mAdapterInterface;
    DynamicHeight dynamicHeight;
    public AffirmationListAdapter(Context context, List<ContentDataPortletDetails> affirmationList, AdapterInterface adapterInterface, DynamicHeight dynamicHeight) {
        mContext = context;
        contentDataList = affirmationList;
        mAdapterInterface = adapterInterface;
        this.dynamicHeight = dynamicHeight;
    }


    /**
     * Empties the shared list in place and swallows any exception from clear. The RecyclerView is
     * not notified here.
     */
    public void clearall() {
        try {
            contentDataList.clear();
        } catch (Exception o) {

        }
    }

    /**
     * Returns the index of the first item whose engagement isViewed is 0, or 0 when there is none
     * or the list is empty. For example, isViewed 1,1,0,1 gives 2, while 1,1 gives 0, the same
     * result as an unviewed first item. Every item needs a non-null engagement.
     */
    public int getFirstNonViewdItemPos(){
        int pos = 0;
        for (int i = 0; i < contentDataList.size(); i++) {
            if (contentDataList.get(i).getEngagement().getIsViewed() == 0)
            {
                pos = i;
                return pos;
            }
        }
        return pos;
    }

    /**
     * Takes a list index, not an id, and out-of-range values throw from the list.
     */
    public ContentDataPortletDetails getItem(int id) {
        return contentDataList.get(id);
    }

    @Override
    public int getItemCount() {
        return contentDataList.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        final AffirmViewHolder viewHolder = (AffirmViewHolder) holder;
        viewHolder.onBindData(contentDataList.get(position));

        // The listener reports the position captured at bind time, and a null interface makes the
        // tap do nothing.
        viewHolder.mLayoutAffirmationCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterInterface != null)
                    mAdapterInterface.onItemClicked(position);
            }
        });
        // Posting defers the height read until after this bind returns, when the item has normally
        // had its layout pass. Read during binding, the height could still be 0. dynamicHeight
        // must be non-null.
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {

                int width = holder.itemView.getWidth();
                int height = holder.itemView.getHeight();
                dynamicHeight.HeightChange(position, height);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout's own size attributes
        // apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_affirmation_layout, parent, false);
        return new AffirmViewHolder(view);
    }

    public class AffirmViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImgAffirmationThumb,img_play_icon,img_play_icon2,img_isviewed;
        private CardView mLayoutAffirmationCard;
        private TextView mTextAffirmationTitle, text_video_duration;
        private TextView mTextAffirmationDetails;
        private RelativeLayout layout_play_duration;

        public AffirmViewHolder(View v) {
            super(v);
            mImgAffirmationThumb =  v.findViewById(R.id.img_affirmation_thumb);
            mTextAffirmationTitle = v.findViewById(R.id.text_affirmation_title);
            mTextAffirmationDetails = v.findViewById(R.id.text_affirmation_details);
            mLayoutAffirmationCard =  v.findViewById(R.id.layout_affirmation_card);
            layout_play_duration =  v.findViewById(R.id.layout_play_duration);
            img_play_icon =  v.findViewById(R.id.img_play_icon);
            img_play_icon2 =  v.findViewById(R.id.img_play_icon2);
            text_video_duration=  v.findViewById(R.id.text_video_duration);
            img_isviewed = v.findViewById(R.id.img_isviewed);

        }
        /**
         * The description and the viewed marker each get a definite visibility on every bind, so
         * recycled holders do not keep old values for those two.
         */
        public void onBindData(ContentDataPortletDetails details) {
            mTextAffirmationTitle.setText(details.getContentTitle());
            // The description must be non-null, because isEmpty is called on it outside the try
            // below.
            if(details.getContentDescription().isEmpty()){
                mTextAffirmationDetails.setVisibility(View.GONE);
            }
            else  mTextAffirmationDetails.setVisibility(View.VISIBLE);

            // Only isViewed equal to 1 shows the viewed marker, and any other value hides it.
            if(details.getEngagement().getIsViewed() == 1){
                img_isviewed.setVisibility(View.VISIBLE);
            }
            else  img_isviewed.setVisibility(View.GONE);

            try {
                mTextAffirmationDetails.setText(details.getContentDescription());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The first article alone decides the card's media style. An empty articles list
            // leaves the card as the layout sets it.
            if (!details.getEntities().getNewsArticles().isEmpty() && details.getEntities().getNewsArticles().get(0) != null  &&  details.getEntities().getNewsArticles().get(0).getMediaType() != null
            ) {
                // A video with a thumbnail turns on both play icons with the play drawable,
                // right-aligns the label and shows the watch-video string. Without a thumbnail URL
                // nothing on the card is changed.
                if (details.getEntities().getNewsArticles().get(0).getMediaType().equalsIgnoreCase("video")) {
                    if (details.getEntities().getNewsArticles().get(0).getMediaThumbUrl() != null) {

                        img_play_icon.setVisibility(View.VISIBLE);
                        img_play_icon2.setVisibility(View.VISIBLE);
                        img_play_icon.setImageResource(R.drawable.ic_play_aff);
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) text_video_duration.getLayoutParams();
                        param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        text_video_duration.setLayoutParams(param);

                        CommonUtility.LoadImage(mContext, details.getEntities().getNewsArticles().get(0).getMediaThumbUrl(), mImgAffirmationThumb, R.drawable.placeholder, true);
                        text_video_duration.setText(mContext.getString(R.string.watch_video));
                    }
                } else if(details.getEntities().getNewsArticles().get(0).getMediaType().equalsIgnoreCase("audio")) {
                    if (details.getEntities().getNewsArticles().get(0).getMediaThumbUrl() != null) {
                        img_play_icon.setVisibility(View.VISIBLE);
                        img_play_icon2.setVisibility(View.VISIBLE);
                        img_play_icon.setImageResource(R.drawable.ic_audio_type);
                        CommonUtility.LoadImage(mContext, details.getEntities().getNewsArticles().get(0).getMediaThumbUrl(), mImgAffirmationThumb, R.drawable.placeholder, true);
                        text_video_duration.setText(mContext.getString(R.string.hear_audio));

                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) text_video_duration.getLayoutParams();
                        param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                        text_video_duration.setLayoutParams(param);

                    }
                }
                else {
                    // Any other media type is treated as text to read: the play icons are hidden
                    // and the label is aligned left.
                    img_play_icon.setVisibility(View.GONE);
                    img_play_icon2.setVisibility(View.GONE);
                    text_video_duration.setText(mContext.getString(R.string.read));

                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) text_video_duration.getLayoutParams();
                    param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    text_video_duration.setLayoutParams(param);
                    // Loading depends on the article's media URL being present, and the image
                    // loaded is the article's thumbnail URL.
                    if (details.getEntities().getNewsArticles().get(0).getMediaUrl() != null) {
                        CommonUtility.LoadImage(mContext, details.getEntities().getNewsArticles().get(0).getMediaThumbUrl(), mImgAffirmationThumb, R.drawable.placeholder, true);
                    }
                }
            }


        }
    }
    /**
     * Returns the adapter's own list, so edits made through it change what the adapter shows once
     * it is notified.
     */
    public List<ContentDataPortletDetails> getContentDataList() {
        return contentDataList;
    }
}
