/*
 * Binds a list of content items to ListView rows, each showing a title, an optional description, a
 * viewed badge and a media badge taken from the item's first news article. getView fills a fresh
 * row for each position and reports taps on the row's card to the supplied AdapterInterface as a
 * position index. The list passed to the constructor is kept by reference, so clearall and
 * getContentDataList act on the caller's own list object.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.DynamicHeight;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.List;

/**
 * Backs an AdapterView with the item list; the count, items and ids all come straight from
 * contentDataList by position.
 */
public class AffirmationListViewAdapter extends BaseAdapter {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    /**
     * Same list object the caller passed in, not a copy; changes made outside this adapter show up
     * in getCount and getView.
     */
    private List<ContentDataPortletDetails> contentDataList = null;
    DynamicHeight dynamicHeight;
    /**
     * Receives row clicks; may be null, in which case taps are ignored.
     */
    private AdapterInterface mAdapterInterface;
    public AffirmationListViewAdapter(Context context,List<ContentDataPortletDetails> contentDataList,
                                      AdapterInterface adapterInterface,DynamicHeight dynamicHeight) {
        this.mContext = context;
        this.contentDataList = contentDataList;
        this.mAdapterInterface = adapterInterface;
        this.dynamicHeight = dynamicHeight;
        // The inflater comes from the given context, so the context must be able to supply the
        // layout inflater service.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return contentDataList.size();
    }

    @Override
    public ContentDataPortletDetails getItem(int position) {
        return contentDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever the list's order or length changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new Holder and a newly inflated row are made on every call; the passed-in view is not
        // reused and no holder is kept as a tag.
        final Holder mHolder = new Holder();
        view = inflater.inflate(R.layout.item_affirmation_layout_home,null);
        ContentDataPortletDetails contentData = contentDataList.get(position);
        mHolder.setImgAffirmationThumb((ImageView) view.findViewById(R.id.img_affirmation_thumb));
        mHolder.setTextAffirmationTitle((TextView) view.findViewById(R.id.text_affirmation_title));
        mHolder.setTextAffirmationDetails((TextView)view.findViewById(R.id.text_affirmation_details));
        mHolder.setLayoutAffirmationCard((RelativeLayout) view.findViewById(R.id.layout_affirmation_card));
        mHolder.setLayoutPlayDuration((RelativeLayout)view.findViewById(R.id.layout_play_duration));
        mHolder.setImgPlayIcon((ImageView) view.findViewById(R.id.img_play_icon));
        mHolder.setImgPlayIcon2((ImageView) view.findViewById(R.id.img_play_icon2));
        mHolder.setTextVideoDuration((TextView)view.findViewById(R.id.text_video_duration));
        mHolder.setImgIsViewed((ImageView)view.findViewById(R.id.img_isviewed));



        // position is captured per row, so a tap on row 3 calls onItemClicked(3) even though the
        // listener itself is only attached to the card layout.
        mHolder.getLayoutAffirmationCard().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getAdapterInterface() != null)

                    getAdapterInterface().onItemClicked(position);

            }
        });



        mHolder.getTextAffirmationTitle().setText(contentData.getContentTitle());

        // An empty description hides the details text entirely rather than leaving a blank line;
        // the text is still set below.
        if(contentData.getContentDescription().isEmpty()){
            mHolder.getTextAffirmationDetails().setVisibility(View.GONE);
        }else{
            mHolder.getTextAffirmationDetails().setVisibility(View.VISIBLE);
        }
        // Only an isViewed value of exactly 1 shows the viewed badge; 0 or any other number hides
        // it.
        if(contentData.getEngagement().getIsViewed() == 1){
            mHolder.getImgIsViewed().setVisibility(View.VISIBLE);
        }else{
            mHolder.getImgIsViewed().setVisibility(View.GONE);
        }

        // Setting the description is wrapped so that an exception here is printed and the row is
        // still returned.
        try {
            mHolder.getTextAffirmationDetails().setText(contentData.getContentDescription());
        }catch (Exception e){
            e.printStackTrace();
        }



        // Only the first news article decides the row's media badge. When the article list is
        // empty or its media type is null, none of the icon, label or thumbnail settings below run
        // and the layout defaults stay.
        if(!contentData.getEntities().getNewsArticles().isEmpty()
                && contentData.getEntities().getNewsArticles().get(0) != null
                && contentData.getEntities().getNewsArticles().get(0).getMediaType() != null) {

            // The media type is matched ignoring case, so "Video" and "VIDEO" both pick this
            // branch. With a null thumbnail URL nothing in this branch runs and the row keeps its
            // layout defaults.
            if (contentData.getEntities().getNewsArticles().get(0).getMediaType().equalsIgnoreCase("video")) {

                if (contentData.getEntities().getNewsArticles().get(0).getMediaThumbUrl() != null) {
                    mHolder.getImgPlayIcon().setVisibility(View.VISIBLE);
                    mHolder.getImgPlayIcon2().setVisibility(View.VISIBLE);
                    mHolder.getImgPlayIcon().setImageResource(R.drawable.ic_play_aff);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHolder.getTextVideoDuration().getLayoutParams();
                    // Pins the duration label to the parent's right edge; each of the three badge
                    // branches repeats this rule.
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    mHolder.getTextVideoDuration().setLayoutParams(params);

                    // Loads the thumbnail with the placeholder drawable as a fallback image.
                    CommonUtility.LoadImage(mContext
                            , contentData.getEntities().getNewsArticles().get(0).getMediaThumbUrl()
                            , mHolder.getImgAffirmationThumb()
                            , R.drawable.placeholder, true);

                    // For video rows the duration label shows the watch-video string rather than a
                    // real duration.
                    mHolder.getTextVideoDuration().setText(mContext.getString(R.string.watch_video));


                }
            } else if (contentData.getEntities().getNewsArticles().get(0).getMediaType().equalsIgnoreCase("audio")) {
                // Audio rows use the same two-icon layout as video but with the audio icon and the
                // hear-audio label; a null thumbnail URL again leaves the row untouched.
                if(contentData.getEntities().getNewsArticles().get(0).getMediaThumbUrl() != null){
                    mHolder.getImgPlayIcon().setVisibility(View.VISIBLE);
                    mHolder.getImgPlayIcon2().setVisibility(View.VISIBLE);
                    mHolder.getImgPlayIcon().setImageResource(R.drawable.ic_audio_type);
                    CommonUtility.LoadImage(mContext
                            , contentData.getEntities().getNewsArticles().get(0).getMediaThumbUrl()
                            , mHolder.getImgAffirmationThumb()
                            , R.drawable.placeholder,true);
                    mHolder.getTextVideoDuration().setText(mContext.getString(R.string.hear_audio));
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHolder.getTextVideoDuration().getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    mHolder.getTextVideoDuration().setLayoutParams(params);
                }
            }else{
                // Any other media type, for example "pdf", counts as reading material: only the
                // first icon shows, as an open book, the second is hidden, and the label reads the
                // read string.
                mHolder.getImgPlayIcon().setVisibility(View.VISIBLE);
                mHolder.getImgPlayIcon2().setVisibility(View.GONE);
                mHolder.getTextVideoDuration().setText(mContext.getString(R.string.read));
                mHolder.getImgPlayIcon().setImageResource(R.drawable.ic_open_book);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHolder.getTextVideoDuration().getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mHolder.getTextVideoDuration().setLayoutParams(params);

                // The thumbnail is loaded only when the thumbnail URL is set.
                if(contentData.getEntities().getNewsArticles().get(0).getMediaThumbUrl() != null){
                    // Unlike the video and audio branches, the icon and label here are set even
                    // when the thumbnail URL is null; only the image load is skipped.
                    CommonUtility.LoadImage(mContext
                            , contentData.getEntities().getNewsArticles().get(0).getMediaThumbUrl()
                            , mHolder.getImgAffirmationThumb()
                            , R.drawable.placeholder, true);
                }
            }
        }


        // The view returned is the newly inflated row, not the one the list view passed in.
        return view;
    }

    private AdapterInterface getAdapterInterface(){
        return mAdapterInterface;
    }

    /**
     * Empties the caller's list in place, and any exception from clear is silently dropped.
     * Observers are not notified here, so a ListView keeps its old rows until notifyDataSetChanged
     * is called.
     */
    public void clearall() {
        try {
            contentDataList.clear();
        } catch (Exception e) {

        }
    }

    /**
     * Returns the live backing list, so edits through it change what this adapter shows once the
     * list is refreshed.
     */
    public List<ContentDataPortletDetails> getContentDataList() {
        return contentDataList;
    }

    /**
     * Holds the views found in one inflated row so getView can set them through getters; it lives
     * only for the duration of that getView call.
     */
    public class Holder {

        private ImageView mImgAffirmationThumb;

        private RelativeLayout mLayoutAffirmationCard;

        private TextView mTextAffirmationTitle;

        private TextView mTextAffirmationDetails;

        private ImageView img_play_icon;
        private ImageView img_play_icon2;

        private ImageView img_isviewed;

        /**
         * Filled from the row layout in getView, but the badge branches only change the duration
         * text inside it.
         */
        private RelativeLayout layout_play_duration;
        private TextView text_video_duration;

        public RelativeLayout getLayoutAffirmationCard() {
            return mLayoutAffirmationCard;
        }

        public void setLayoutAffirmationCard(RelativeLayout layoutAffirmationCard) {
            mLayoutAffirmationCard = layoutAffirmationCard;
        }

        public TextView getTextAffirmationTitle() {
            return mTextAffirmationTitle;
        }

        public void setTextAffirmationTitle(TextView textAffirmationTitle) {
            mTextAffirmationTitle = textAffirmationTitle;
        }

        public ImageView getImgAffirmationThumb() {
            return mImgAffirmationThumb;
        }

        public void setImgAffirmationThumb(ImageView imgAffirmationThumb) {
            mImgAffirmationThumb = imgAffirmationThumb;
        }
        public TextView getTextAffirmationDetails() {
            return mTextAffirmationDetails;
        }

        public void setTextAffirmationDetails(TextView textAffirmationDetails) {
            mTextAffirmationDetails = textAffirmationDetails;
        }

        public ImageView getImgPlayIcon() {
            return img_play_icon;
        }

        public void setImgPlayIcon(ImageView img_play_icon) {
            this.img_play_icon = img_play_icon;
        }

        public ImageView getImgPlayIcon2() {
            return img_play_icon2;
        }

        public void setImgPlayIcon2(ImageView img_play_icon2) {
            this.img_play_icon2 = img_play_icon2;
        }

        public RelativeLayout getLayoutPlayDuration() {
            return layout_play_duration;
        }

        public void setLayoutPlayDuration(RelativeLayout layout_play) {
            this.layout_play_duration = layout_play;
        }

        public TextView getTextVideoDuration() {
            return text_video_duration;
        }

        public void setTextVideoDuration(TextView text_video_duration) {
            this.text_video_duration = text_video_duration;
        }


        public ImageView getImgIsViewed() {
            return img_isviewed;
        }

        public void setImgIsViewed(ImageView img) {
            this.img_isviewed = img;
        }
    }
}
