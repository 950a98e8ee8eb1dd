/*
 * Feeds a RecyclerView of article cards from a portlet's content list, all using one card layout.
 * Each bind fills the title, a shortened description, the publish time and the like and comment
 * counts. It then either loads one thumbnail into the card's own image view or builds a nested
 * MultipleImageAdpter carousel inside a DiscreteScrollView, with a snap helper, a dot indicator
 * and a "current/total" counter. Clicks are forwarded to the iEngagementTransition listener with
 * the bound position, including taps inside the carousel. A like tap also flips the liked flag and
 * count on the feed model before notifying. The item list can be cleared in place or swapped for
 * another list.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.Interfaces.iEngagementTransition;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

public class ArticlesLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by getItemCount and onBindViewHolder. It is the object returned by getContentData() at
     * construction until setFeedDataArrayList replaces it.
     */
    private List<ContentDataPortletDetails> feedDataArrayList;
    private Context mContext;
    /**
     * Receives the clicks wired up in onBindViewHolder. refreshData gets the card position plus
     * either "" or a media type from the carousel.
     */
    iEngagementTransition engagementListner;
    /**
     * Source of the "read more" label shown under long descriptions.
     */
    private AppStringsModel stringsModel;
    int storeId;

    /**
     * The content list is read from portletsDetails.getData(), so a model without data makes the
     * constructor throw rather than produce an adapter with no list.
     */
    public ArticlesLayoutAdapter(Context context, PortletsDetailsModel portletsDetails, int storeId, AppStringsModel stringsModel, iEngagementTransition engagementListner)
            throws Exception {
        mContext = context;
        this.feedDataArrayList = portletsDetails.getData().getContentData();
        this.engagementListner = engagementListner;
        this.stringsModel = stringsModel;
        this.storeId = storeId;
    }

    /**
     * Static accessor through which the anonymous load callbacks and the nested image adapter
     * reach this adapter's context.
     */
    public static Context getContext(ArticlesLayoutAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Empties the current list in place. Any exception from clear, such as on a null list, is
     * ignored.
     */
    public void clearall() {
        try {
            feedDataArrayList.clear();
        }
        catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    /**
     * Caches the child views of one inflated item_feed_type_one_layout_vs2 card so each bind can
     * reach them through the static getters without repeated lookups.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        private TextView mPostDTTMText;
        private TextView tvShowMore;
        private TextView mFeedTitle;
        private TextView mFeedDesc;
        private ImageView feed_imageView;
        private RelativeLayout feeds_rel_data;
        private Button feeds_details;
        private TextView mLikeCountText;
        private TextView mCommentCountText;
        private TextView mShareCountText;
        private ImageView mPlayImageIcon;
        private ImageView mLikeImageView;
        private ImageView mShareImageView;
        private LinearLayout mLikeContainer;
        private LinearLayout mCommentContainer;
        private LinearLayout mShareContainer;
        private TextView feed_dttm1;
        private RelativeLayout engagement_cardview;
        private RelativeLayout rlMultipleView;
        private DiscreteScrollView rvArticleImage;
        private TextView tvImageCount;
        private CircleIndicator2 indicator;
        private LinearLayout llTitleLayout;
        /**
         * The listener this holder last registered on rvArticleImage. It is kept so the next bind
         * of the same holder can remove it before adding its own.
         */
        private DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> itemChangedListener;

        /**
         * Each lookup expects the id in the inflated card layout. findViewById returns null for an
         * absent id, and the getters would then hand that null to the bind code.
         */
        public FeedViewHolder(View itemView) {

            super(itemView);

            mPostDTTMText = itemView.findViewById(R.id.feed_dttm);
            tvShowMore = itemView.findViewById(R.id.tvShowMore);
            mFeedTitle = itemView.findViewById(R.id.tv_feed_title);
            mFeedDesc = itemView.findViewById(R.id.tv_feed_desc);
            feed_imageView = itemView.findViewById(R.id.feed_imageView);
            feeds_rel_data = itemView.findViewById(R.id.feeds_rel_data);
            feeds_details = itemView.findViewById(R.id.feeds_details);
            mLikeCountText = itemView.findViewById(R.id.engagment_like_count);
            mCommentCountText = itemView.findViewById(R.id.engagment_comment_count);
            mShareCountText = itemView.findViewById(R.id.engagment_share_count);
            mPlayImageIcon = itemView.findViewById(R.id.ic_play_image);
            mLikeImageView = itemView.findViewById(R.id.engagment_like);
            mShareImageView = itemView.findViewById(R.id.engagment_share);
            mLikeContainer = itemView.findViewById(R.id.engagment_like_container);
            mCommentContainer = itemView.findViewById(R.id.engagment_comment_container);
            mShareContainer = itemView.findViewById(R.id.engagment_share_container);
            engagement_cardview = itemView.findViewById(R.id.engagement_cardview);
            rlMultipleView = itemView.findViewById(R.id.rlMultipleView);
            rvArticleImage = itemView.findViewById(R.id.rvArticleImage);
            indicator = itemView.findViewById(R.id.indicator);
            tvImageCount = itemView.findViewById(R.id.tvImageCount);
            llTitleLayout = itemView.findViewById(R.id.llTitleLayout);
        }

        public static TextView getFeedDesc(FeedViewHolder feedViewHolder) {
            return feedViewHolder.mFeedDesc;
        }

        public static ImageView getFeedImageView(FeedViewHolder feedViewHolder) {
            return feedViewHolder.feed_imageView;
        }

        public static Button getFeedsDetails(FeedViewHolder feedViewHolder) {
            return feedViewHolder.feeds_details;
        }

        public static RelativeLayout getFeedsRelData(FeedViewHolder feedViewHolder) {
            return feedViewHolder.feeds_rel_data;
        }

        public static CircleIndicator2 getIndicator(FeedViewHolder feedViewHolder) {
            return feedViewHolder.indicator;
        }


        public static LinearLayout getTitleLayout(FeedViewHolder feedViewHolder) {
            return feedViewHolder.llTitleLayout;
        }

        public static TextView getPostDttmText(FeedViewHolder feedViewHolder) {
            return feedViewHolder.mPostDTTMText;
        }

        public static TextView getFeedTitle(FeedViewHolder feedViewHolder) {
            return feedViewHolder.mFeedTitle;
        }

        public static TextView getLikeCountText(FeedViewHolder feedViewHolder) {
            return feedViewHolder.mLikeCountText;
        }

        public static TextView getCommentCountText(FeedViewHolder feedViewHolder) {
            return feedViewHolder.mCommentCountText;
        }

        public static ImageView getPlayImageIcon(FeedViewHolder feedViewHolder) {
            return feedViewHolder.mPlayImageIcon;
        }

        public static ImageView getLikeImageView(FeedViewHolder feedViewHolder) {
            return feedViewHolder.mLikeImageView;
        }

        public static LinearLayout getLikeContainer(FeedViewHolder feedViewHolder) {
            return feedViewHolder.mLikeContainer;
        }

        public static LinearLayout getCommentContainer(FeedViewHolder feedViewHolder) {
            return feedViewHolder.mCommentContainer;
        }

        public static LinearLayout getShareContainer(FeedViewHolder feedViewHolder) {
            return feedViewHolder.mShareContainer;
        }

        public static RelativeLayout getMultipleView(FeedViewHolder feedViewHolder){
          return   feedViewHolder.rlMultipleView;
        }

        public static DiscreteScrollView getArticleImage(FeedViewHolder feedViewHolder){
          return   feedViewHolder.rvArticleImage;
        }

        public static TextView getImageCount(FeedViewHolder feedViewHolder){
          return   feedViewHolder.tvImageCount;
        }
        public static TextView getShowMore(FeedViewHolder feedViewHolder){
          return feedViewHolder.tvShowMore;
        }


    }

    /**
     * Binds a card that may be recycled. Most views are reset for the new feed, and the title view
     * is hidden when the feed has no title.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder creates only FeedViewHolder, so every holder reaching here has that
        // type.
        final FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        final ContentDataPortletDetails feed = feedDataArrayList.get(position);
        // Media entries for the carousel. The counter listener at the end closes over this same
        // list, so its total matches the pages given to the nested adapter.
        final List<NewsArticlesEntity> imageString = new ArrayList<>();

        if(feed.getContentTitle()!=null && !feed.getContentTitle().equals("")) {
            FeedViewHolder.getFeedTitle(feedViewHolder).setText(feed.getContentTitle());
            FeedViewHolder.getFeedTitle(feedViewHolder).setVisibility(View.VISIBLE);
        } else {
            FeedViewHolder.getFeedTitle(feedViewHolder).setVisibility(View.GONE);
        }
        // Only visibility is decided here. A null description hides the view, then throws inside
        // the try below, so no text or read-more change happens for it.
        if(feed.getContentDescription()!=null && !feed.getContentDescription().equals("")) {
            FeedViewHolder.getFeedDesc(feedViewHolder).setVisibility(View.VISIBLE);
        } else {
            FeedViewHolder.getFeedDesc(feedViewHolder).setVisibility(View.GONE);
        }
        try {
            // Descriptions of 102 or more characters are cut to their first 100 with "..." added,
            // and the read-more label is shown. For example, 150 characters become 100 plus "...".
            // Anything up to 101 characters is shown whole, also followed by "...", and the label
            // is hidden.
            if(feed.getContentDescription().length()>101) {
                String rem = feed.getContentDescription().substring(0,100);
                FeedViewHolder.getFeedDesc(feedViewHolder).setText(rem+"...");
                FeedViewHolder.getShowMore(feedViewHolder).setVisibility(View.VISIBLE);
                FeedViewHolder.getShowMore(feedViewHolder).setText(stringsModel.getData().getReadMore());
            } else {
                FeedViewHolder.getFeedDesc(feedViewHolder).setText(feed.getContentDescription()+"...");
                FeedViewHolder.getShowMore(feedViewHolder).setVisibility(View.GONE);
            }
        }catch (Exception e){

        }

        try {
            // The single-thumbnail path needs exactly one article that has a thumbnail URL. Zero
            // articles, several, or one without a thumbnail go to the carousel branch. A null
            // entities object throws here and is caught at the end, which skips all media setup
            // for the card.
            if(feed.getEntities().getNewsArticles().size()==1 && feed.getEntities().getNewsArticles().get(0).getMediaThumbUrl()!=null) {
                String path = feed.getEntities().getNewsArticles().get(0).getMediaThumbUrl();
                FeedViewHolder.getFeedImageView(feedViewHolder).setVisibility(View.VISIBLE);
                // The play icon starts hidden and is only shown from the load success callback, so
                // a failed load leaves it hidden.
                FeedViewHolder.getPlayImageIcon(feedViewHolder).setVisibility(View.GONE);
                CommonUtility.LoadImage(mContext, path, FeedViewHolder.getFeedImageView(feedViewHolder), R.drawable.placeholder, false, new iCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        // Runs 10 ms after a successful load on a Handler tied to the current
                        // thread's looper. It redraws the image and reads the first article's
                        // media type: "video" or "audio" fades the play icon in, and anything else
                        // hides it. Exceptions, such as from a null media type, are swallowed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    FeedViewHolder.getFeedImageView(feedViewHolder).invalidate();
                                    if (feed.getEntities() == null) {
                                        FeedViewHolder.getPlayImageIcon(feedViewHolder).setVisibility(View.GONE);
                                    }
                                    else if (feed.getEntities().getNewsArticles().get(0).getMediaType().equals("video") || feed.getEntities().getNewsArticles().get(0).getMediaType().equals("audio")) {
                                        Animation animation = AnimationUtils.loadAnimation(getContext(ArticlesLayoutAdapter.this), R.anim.fade_in);
                                        FeedViewHolder.getPlayImageIcon(feedViewHolder).startAnimation(animation);
                                        FeedViewHolder.getPlayImageIcon(feedViewHolder).setVisibility(View.VISIBLE);
                                    } else {
                                        FeedViewHolder.getPlayImageIcon(feedViewHolder).setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }, 10);
                    }

                    @Override
                    public void onFailed(Object object) {

                    }
                });

                // Hides the carousel and counter because a recycled holder may still show them
                // from a multi-image feed.
                FeedViewHolder.getMultipleView(feedViewHolder).setVisibility(View.GONE);
                FeedViewHolder.getImageCount(feedViewHolder).setVisibility(View.GONE);
            } else {
                // The single-image views are hidden for the same reason: the holder may have last
                // shown a one-thumbnail feed.
                FeedViewHolder.getPlayImageIcon(feedViewHolder).setVisibility(View.GONE);
                FeedViewHolder.getFeedImageView(feedViewHolder).setVisibility(View.GONE);

                FeedViewHolder.getMultipleView(feedViewHolder).setVisibility(View.VISIBLE);
                // Only entries whose media type is image, audio or video become carousel pages.
                // Other types and null types are dropped. For example, articles typed image, text
                // and video give two pages.
                for(int i=0; i<feed.getEntities().getNewsArticles().size(); i++) {
                    if(feed.getEntities().getNewsArticles().get(i).getMediaType()!=null && (feed.getEntities().getNewsArticles().get(i).getMediaType().equals("image") || feed.getEntities().getNewsArticles().get(i).getMediaType().equals("audio") || feed.getEntities().getNewsArticles().get(i).getMediaType().equals("video"))) {
                        imageString.add(feed.getEntities().getNewsArticles().get(i));
                    }
                }
                // Taps inside the carousel come back here and go to refreshData with this card's
                // position. The object is "" for an image tap or the page's media type for a
                // play-icon tap.
                MultipleImageAdpter multipleImageAdpter = new MultipleImageAdpter(imageString, new iCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        engagementListner.refreshData(position,object);
                    }

                    @Override
                    public void onFailed(Object object) {

                    }
                });
                FeedViewHolder.getArticleImage(feedViewHolder).setAdapter(multipleImageAdpter);
                // Reuses a SnapHelper that an earlier bind of this holder already attached.
                // RecyclerView's SnapHelper.attachToRecyclerView throws IllegalStateException when
                // a different fling listener is already set, and returns early when it is already
                // attached to the same view.
                RecyclerView.OnFlingListener flingListener = FeedViewHolder.getArticleImage(feedViewHolder).getOnFlingListener();
                SnapHelper snapHelper = flingListener instanceof SnapHelper ? (SnapHelper) flingListener : new PagerSnapHelper();
                snapHelper.attachToRecyclerView(FeedViewHolder.getArticleImage(feedViewHolder));
                // The dot indicator follows the page the snap helper settles on.
                FeedViewHolder.getIndicator(feedViewHolder).attachToRecyclerView(FeedViewHolder.getArticleImage(feedViewHolder), snapHelper);
                // With zero or one page, the indicator and counter are hidden. Otherwise the
                // counter starts at "1/N", for example "1/3" for three pages, and the listener
                // added at the end of this method advances it.
                if(imageString.size()<=1) {
                    FeedViewHolder.getIndicator(feedViewHolder).setVisibility(View.GONE);
                    FeedViewHolder.getImageCount(feedViewHolder).setVisibility(View.GONE);
                } else {
                    FeedViewHolder.getIndicator(feedViewHolder).setVisibility(View.VISIBLE);
                    FeedViewHolder.getImageCount(feedViewHolder).setVisibility(View.VISIBLE);
                    FeedViewHolder.getImageCount(feedViewHolder).setText(1+"/"+String.valueOf(imageString.size()));
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        try {
            // The publish time is turned into text by TimeUtility.getTimeAgo with the "dd MMM,
            // yyyy" pattern. Any failure is printed, and the previous text stays in the view.
            FeedViewHolder.getPostDttmText(feedViewHolder).setText(TimeUtility.getTimeAgo((feed.getPublishTime()),"dd MMM, yyyy"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These listeners capture the position given to this bind. setOnClickListener replaces the
        // previous one, so a recycled holder reports its new item.
        FeedViewHolder.getFeedsRelData(feedViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                engagementListner.refreshData(position,"");
            }
        });

        // The play icon passes itself to onPlayClick along with the position.
        FeedViewHolder.getPlayImageIcon(feedViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                engagementListner.onPlayClick(position, FeedViewHolder.getPlayImageIcon(feedViewHolder));
            }
        });

        FeedViewHolder.getShowMore(feedViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engagementListner.refreshData(position,"");
            }
        });

        FeedViewHolder.getTitleLayout(feedViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engagementListner.refreshData(position,"");
            }
        });

        FeedViewHolder.getFeedsDetails(feedViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                engagementListner.refreshData(position,"");
            }
        });

        // The toggle changes isLiked and the count on the feed model itself, not only the views.
        // Because of that, a later rebind of this position shows the new state even in another
        // holder.
        FeedViewHolder.getLikeContainer(feedViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int likeCount = 0;

                if (feed.getEngagement().getIsLiked() == 1) {
                    feed.getEngagement().setIsLiked(0);
                    FeedViewHolder.getLikeImageView(feedViewHolder).setImageResource(R.drawable.ic_like_background_inactive);
                    // The count is stored as text with a leading space, so it is trimmed before
                    // parsing. For example, " 5" becomes " 6" in the model after a like, and the
                    // view shows " 6 ".
                    likeCount = Integer.parseInt(feed.getEngagement().getLikeCount().trim()) - 1;
                } else {
                    feed.getEngagement().setIsLiked(1);
                    FeedViewHolder.getLikeImageView(feedViewHolder).setImageResource(R.drawable.ic_like_active_background);
                    likeCount = Integer.parseInt(feed.getEngagement().getLikeCount().trim()) + 1;
                }
                feed.getEngagement().setLikeCount(" " + likeCount);
                engagementListner.onLikeClick(position);
                FeedViewHolder.getLikeCountText(feedViewHolder).setText(" " + likeCount+" ");
            }
        });

        FeedViewHolder.getCommentContainer(feedViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                engagementListner.onCommentClick(position);
            }
        });

        FeedViewHolder.getShareContainer(feedViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                engagementListner.onShareClick(position);
            }
        });

        // The icon is set from the model on every bind, since a recycled holder may carry the
        // other drawable.
        if (feed.getEngagement().getIsLiked() == 1) {
            FeedViewHolder.getLikeImageView(feedViewHolder).setImageResource(R.drawable.ic_like_active_background);
        } else {
            FeedViewHolder.getLikeImageView(feedViewHolder).setImageResource(R.drawable.ic_like_background_inactive);
        }
        try {
            // Counts are shown as stored, padded with a space on each side. A failure here is
            // printed and leaves the earlier text.
            FeedViewHolder.getLikeCountText(feedViewHolder).setText(" " + feed.getEngagement().getLikeCount()+ " ");

            FeedViewHolder.getCommentCountText(feedViewHolder).setText(" " + feed.getEngagement().getCommentCount()+ " ");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each bind replaces the listener added by the previous bind of this holder. The counter reads
        // "current/total", so the second of 4 items shows "2/4".
        if (feedViewHolder.itemChangedListener != null) {
            FeedViewHolder.getArticleImage(feedViewHolder).removeItemChangedListener(feedViewHolder.itemChangedListener);
        }
        // The new listener closes over this bind's imageString, so the total in the counter is the
        // page count built above.
        feedViewHolder.itemChangedListener = new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                FeedViewHolder.getImageCount(feedViewHolder).setText((adapterPosition+1)+"/"+imageString.size());

            }
        };
        FeedViewHolder.getArticleImage(feedViewHolder).addOnItemChangedListener(feedViewHolder.itemChangedListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // There is a single view type. The view is inflated with attachToRoot false because
        // RecyclerView adds it to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_type_one_layout_vs2, parent, false);
        return new FeedViewHolder(view);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * Only replaces the list reference. Neither this method nor clearall calls a notify method, so
     * the RecyclerView shows the change only after the caller notifies it.
     */
    public void setFeedDataArrayList(ArrayList<ContentDataPortletDetails> eResourceModelFeedItems) {
        this.feedDataArrayList = eResourceModelFeedItems;
    }

    /**
     * Adapter for one card's carousel. It holds the filtered media list and a callback that leads
     * back into the outer card's listener.
     */
    public class MultipleImageAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private List<NewsArticlesEntity> newsArticles;
        private iCallback iCallback;

        public MultipleImageAdpter(List<NewsArticlesEntity> newsArticles, iCallback callback) {
            this.newsArticles = newsArticles;
            this.iCallback = callback;
        }

        @Override
        public int getItemCount() {
            return newsArticles.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final ImageHolder imageHolder = (ImageHolder) holder;

            // No image load is started for a page whose thumbnail URL is null.
            if(newsArticles.get(position).getMediaThumbUrl()!=null) {
                CommonUtility.LoadImage(getContext(ArticlesLayoutAdapter.this), newsArticles.get(position).getMediaThumbUrl(), ImageHolder.getFeedImageView(imageHolder), R.drawable.placeholder, false, new iCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        // Redraws the page's image 10 ms after a successful load.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ImageHolder.getFeedImageView(imageHolder).invalidate();
                            }
                        }, 10);
                    }

                    @Override
                    public void onFailed(Object object) {

                    }
                });
            }

            // getMediaType is non-null for lists built by the outer adapter, because its filter
            // drops null types. Audio and video pages show the play icon.
            if(newsArticles.get(position).getMediaType().equals("audio") || newsArticles.get(position).getMediaType().equals("video")) {
                ImageHolder.getPlayIcon(imageHolder).setVisibility(View.VISIBLE);
            } else {
                ImageHolder.getPlayIcon(imageHolder).setVisibility(View.GONE);
            }
            // An image tap reports "" and a play-icon tap reports the page's media type. Both go
            // through the callback given to the constructor.
            ImageHolder.getFeedImageView(imageHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iCallback.onSuccess("");
                }
            });

            ImageHolder.getPlayIcon(imageHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iCallback.onSuccess(newsArticles.get(position).getMediaType());
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_imageview, parent, false);
            return new ImageHolder(view);
        }

        /**
         * Caches the image and play-icon views of one item_single_imageview page.
         */
        public class ImageHolder extends RecyclerView.ViewHolder {
            private ImageView feed_imageView, ivPlay;
            public ImageHolder(View itemview) {
                super(itemview);
                ivPlay = itemview.findViewById(R.id.ivPlay);
                feed_imageView = itemview.findViewById(R.id.feed_imageView);
            }

            public static ImageView getFeedImageView(ImageHolder imageHolder) {
                return imageHolder.feed_imageView;
            }

            public static ImageView getPlayIcon(ImageHolder imageHolder) {
                return imageHolder.ivPlay;
            }
        }
    }
}
