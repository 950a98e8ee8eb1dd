/*
 * Renders the home page tabs as cards from a list of Main items. Each card shows a title, an
 * optional description and an icon; the "TodaysJourney_Layout" page also gets today's date, and a
 * non-empty banner URL shows the banner and hides the text. A frame overlay is then shown or
 * hidden by network connectivity, and a tap reaches the iListItemActions listener only while the
 * device is online. Rows slide in with a fall-down animation the first time each higher position
 * is bound, tracked in lastPosition.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.Interfaces.iListItemActions;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private iListItemActions iListItemActions;
    private List<Main> feedDataArrayList;
    /**
     * The highest position that has been animated; starting at -1 lets position 0 animate on its
     * first bind.
     */
    private int lastPosition = -1;

    public HomePageAdapter(Context context, List<Main> homePageList, iListItemActions itemActionListener)

            throws Exception {
        this.mContext = context;
        this.feedDataArrayList = homePageList;
        this.iListItemActions = itemActionListener;

    }


    public static iListItemActions getItemListListener(HomePageAdapter adapter) {
        return adapter.iListItemActions;
    }

    public static Context getContext(HomePageAdapter adapter) {
        return adapter.mContext;
    }


    /**
     * Animates only positions beyond the highest seen: binding 0, 1 and 2 animates each, but
     * scrolling back to 1 does not, because 1 is not greater than 2. lastPosition is never reset,
     * not even by clearall.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.item_animation_fall_down);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Clears the caller's list in place and swallows any exception; no notify call is made.
     */
    public void clearall() {
        try {
            feedDataArrayList.clear();
        } catch (Exception e) {

        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list, parent, false);
        return new FeedViewHolder(itemView);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FeedViewHolder feedholder = (FeedViewHolder) holder;

        final Main feedData = feedDataArrayList.get(position);

        FeedViewHolder.getTitleView(feedholder).setText(feedData.getTabDetails().getContentTitle());
        FeedViewHolder.getTitleView(feedholder).setVisibility(View.VISIBLE);
        // An empty description hides its view; a null description would throw here, outside any
        // try.
        if (feedData.getTabDetails().getContentDesc().isEmpty()) {
            FeedViewHolder.getDescView(feedholder).setVisibility(View.GONE);
        } else {
            FeedViewHolder.getDescView(feedholder).setVisibility(View.VISIBLE);
            FeedViewHolder.getDescView(feedholder).setText(feedData.getTabDetails().getContentDesc());
        }


        try {
            // The icon loads only for a non-empty URL, falling back to the default icon drawable.
            // Both callbacks only write an empty log line.
            String pageIcon = feedData.getTabDetails().getPageIcon();
            if (!pageIcon.isEmpty()) {
                CommonUtility.LoadImage(mContext, pageIcon, FeedViewHolder.getIconView(feedholder), R.drawable.ic_home_default_icon, false, new iCallback() {
                    @Override
                    public void onFailed(Object object) {
                        Log.i("", "");
                    }

                    @Override
                    public void onSuccess(Object object) {
                        Log.i("", "");
                    }
                });
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        try {
            // Exact, case-sensitive match. This layout shows the day of the month in the date view
            // and replaces the description with the full weekday and date, which also overrides
            // the hiding done for an empty description above.
            if (feedData.getTabDetails().getPageLayout().equals("TodaysJourney_Layout")) {
                FeedViewHolder.getDateView(feedholder).setText(CommonUtility.parseDateTimeDynamicNonConvert(System.currentTimeMillis(), "dd"));
                FeedViewHolder.getDescView(feedholder).setVisibility(View.VISIBLE);
                FeedViewHolder.getDescView(feedholder).setText(CommonUtility.parseDateTimeDynamicNonConvert(System.currentTimeMillis(), "EEEE, dd MMMM yyyy"));
            } else FeedViewHolder.getDateView(feedholder).setText("");
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        try {
            // The banner is cleared first because holders are recycled. A non-empty banner URL
            // shows the frame and hides the title and description, so the banner stands in for the
            // text.
            FeedViewHolder.getBannerView(feedholder).setImageDrawable(null);
            String pageIcon = feedData.getTabDetails().getBannerImageurl();
            if (!pageIcon.isEmpty()) {
                FeedViewHolder.getFrameHide(feedholder).setVisibility(View.VISIBLE);
                FeedViewHolder.getTitleView(feedholder).setVisibility(View.GONE);
                FeedViewHolder.getDescView(feedholder).setVisibility(View.GONE);

                CommonUtility.LoadImage(mContext, pageIcon, FeedViewHolder.getBannerView(feedholder), R.drawable.drawable_white, true);
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        // Runs after the banner block and overrides its frame visibility: online always hides the
        // frame and offline always shows it, so this order decides the final state.
        if (CommonUtility.isConnected(mContext)) {
            FeedViewHolder.getFrameHide(feedholder).setVisibility(View.GONE);
        } else {
            FeedViewHolder.getFrameHide(feedholder).setVisibility(View.VISIBLE);
        }

        // A tap while offline does nothing. The position is the one captured at bind time.
        FeedViewHolder.getCardPage(feedholder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtility.isConnected(getContext(HomePageAdapter.this))) {
                    getItemListListener(HomePageAdapter.this).onItemClick(position);
                }
            }
        });

        // Animation is applied last, to the row's parent layout, and only on the first bind of a
        // new highest position.
        setAnimation(FeedViewHolder.getParentLayout(feedholder), position);

    }

    /**
     * Swaps the list reference without notifying the RecyclerView and without resetting
     * lastPosition.
     */
    public void setFeedDataArrayList(ArrayList<Main> feedDataArrayList) {
        this.feedDataArrayList = feedDataArrayList;
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_page_banner, img_page_icon;
        private CardView card_page;
        private TextView text_page_title, text_page_desc, tv_date;
        private RelativeLayout linParent;
        private FrameLayout frameHide;

        public FeedViewHolder(View itemView) {
            super(itemView);
            img_page_banner = itemView.findViewById(R.id.img_page_banner);
            img_page_icon = itemView.findViewById(R.id.img_page_icon);
            card_page = itemView.findViewById(R.id.card_page);
            text_page_title = itemView.findViewById(R.id.text_page_title);
            text_page_desc = itemView.findViewById(R.id.text_page_desc);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            linParent = itemView.findViewById(R.id.linParent);
            frameHide = itemView.findViewById(R.id.frameHide);


        }

        public static CardView getCardPage(FeedViewHolder feedHolder) {
            return feedHolder.card_page;
        }

        public static FrameLayout getFrameHide(FeedViewHolder feedHolder) {
            return feedHolder.frameHide;
        }

        public static ImageView getBannerView(FeedViewHolder feedHolder) {
            return feedHolder.img_page_banner;
        }

        public static ImageView getIconView(FeedViewHolder feedHolder) {
            return feedHolder.img_page_icon;
        }

        public static RelativeLayout getParentLayout(FeedViewHolder feedHolder) {
            return feedHolder.linParent;
        }

        public static TextView getDescView(FeedViewHolder feedHolder) {
            return feedHolder.text_page_desc;
        }

        public static TextView getTitleView(FeedViewHolder feedHolder) {
            return feedHolder.text_page_title;
        }

        public static TextView getDateView(FeedViewHolder feedHolder) {
            return feedHolder.tv_date;
        }
    }
}
