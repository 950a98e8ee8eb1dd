/*
 * Builds the rows of a menu from Main entries using item_profile_main. Each row's page activity
 * name decides whether it is hidden, shown as a blank spacer, or shown as a tappable entry with a
 * name, divider and icon. A tap passes the entry and its name TextView to IClickMoreItems.onClick,
 * then disables the row for one second so repeated taps are ignored. setFeedDataArrayList swaps
 * the list reference without notifying the RecyclerView, so the caller must trigger a refresh.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.Interfaces.IClickMoreItems;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.Main;

import java.util.ArrayList;
import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Main> feedDataArrayList;
    /**
     * Package-private and set once in the constructor. Every click on a visible entry row is
     * forwarded here.
     */
    IClickMoreItems engagementListner;

    public MoreAdapter(Context context, List<Main> feedDataArrayList, IClickMoreItems engagementListner) {
        this.mContext = context;
        this.feedDataArrayList = feedDataArrayList;
        this.engagementListner = engagementListner;

    }

    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type for every row, so one holder class serves all rows.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        // The outer try only logs. It catches failures outside the inner handler, such as get
        // throwing when the list was swapped without a refresh.
        try {
            final Main feed = feedDataArrayList.get(position);

            try {
                // Apple_Health_Layout and Shortcuts_Layout rows hide all three sections but still
                // count toward getItemCount. Names compare case-insensitively. A null activity
                // name throws, and the row is hidden.
                if (feed.getPageActivityName().equalsIgnoreCase("Apple_Health_Layout") || feed.getPageActivityName().equalsIgnoreCase("Shortcuts_Layout")) {
                    feedViewHolder.getEmptyLayout(feedViewHolder).setVisibility(View.GONE);
                    feedViewHolder.getMoreLayout(feedViewHolder).setVisibility(View.GONE);
                    feedViewHolder.getDividerLayout(feedViewHolder).setVisibility(View.GONE);
                } else {
                    // Empty_Layout shows just the spacer, with no divider and no tappable entry.
                    if (feed.getPageActivityName().equalsIgnoreCase("Empty_Layout")) {
                        feedViewHolder.getEmptyLayout(feedViewHolder).setVisibility(View.VISIBLE);
                        feedViewHolder.getDividerLayout(feedViewHolder).setVisibility(View.GONE);
                        feedViewHolder.getMoreLayout(feedViewHolder).setVisibility(View.GONE);
                    } else {
                        feedViewHolder.getEmptyLayout(feedViewHolder).setVisibility(View.GONE);
                        feedViewHolder.getMoreLayout(feedViewHolder).setVisibility(View.VISIBLE);
                        feedViewHolder.getDividerLayout(feedViewHolder).setVisibility(View.VISIBLE);

                        // When the display name is null, setText is skipped and the TextView keeps
                        // whatever a recycled holder last showed.
                        if (feed.getPageDisplayName() != null) {
                            feedViewHolder.getProfileListName(feedViewHolder).setText(feed.getPageDisplayName());
                        }

                        feedViewHolder.getMoreLayout(feedViewHolder).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The row is disabled before the callback, so taps that arrive
                                // while the callback runs or within the next second are ignored.
                                feedViewHolder.getMoreLayout(feedViewHolder).setEnabled(false);
                                engagementListner.onClick(feed, feedViewHolder.getProfileListName(feedViewHolder));

                                // Posted from a click handler on the main thread, so the Handler
                                // uses the main looper. After 1000 ms the row accepts taps again.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        feedViewHolder.getMoreLayout(feedViewHolder).setEnabled(true);


                                    }
                                }, 1000);


                            }
                        });

                        // The icon comes from the tab details. A null page icon or tab details
                        // clears the icon.
                        String icon = feed.getTabDetails() != null ? feed.getTabDetails().getPageIcon() : null;
                        Uri img = icon != null ? Uri.parse(icon) : null;
                        feedViewHolder.getMoreMenuImage(feedViewHolder).setImageURI(img);

                    }
                }
            } catch (Exception e) {
                // Any failure in the row logic, such as a null activity name, hides all three
                // sections and removes the click listener. The row then takes no space content and
                // cannot be tapped, even on a recycled holder.
                e.printStackTrace();
                feedViewHolder.getEmptyLayout(feedViewHolder).setVisibility(View.GONE);
                feedViewHolder.getMoreLayout(feedViewHolder).setVisibility(View.GONE);
                feedViewHolder.getDividerLayout(feedViewHolder).setVisibility(View.GONE);
                feedViewHolder.getMoreLayout(feedViewHolder).setOnClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_profile_main, parent, false);
        return new FeedViewHolder(view);
    }

    /**
     * Only replaces the reference. Positions bound before the swap still point into the old data
     * until the caller notifies the adapter.
     */
    public void setFeedDataArrayList(ArrayList<Main> feedDataArrayList_) {
        feedDataArrayList = feedDataArrayList_;
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout lytMore, lyt_divider, lytEmpty;
        private TextView tv_profile_list_name;
        private SimpleDraweeView img_more_menu;

        public FeedViewHolder(View view) {
            super(view);

            lytMore = view.findViewById(R.id.lytMore);
            lyt_divider = view.findViewById(R.id.lyt_divider);
            lytEmpty = view.findViewById(R.id.lytEmpty);
            tv_profile_list_name = view.findViewById(R.id.tv_profile_list_name);
            img_more_menu = view.findViewById(R.id.img_more_menu);
        }

        /**
         * Each getter reads the field of the holder passed in rather than this. Callers pass the
         * same holder, so both refer to one object.
         */
        public SimpleDraweeView getMoreMenuImage(FeedViewHolder feedViewHolder) {
            return feedViewHolder.img_more_menu;
        }

        public LinearLayout getEmptyLayout(FeedViewHolder feedViewHolder) {
            return feedViewHolder.lytEmpty;
        }

        public LinearLayout getMoreLayout(FeedViewHolder feedViewHolder) {
            return feedViewHolder.lytMore;
        }

        public LinearLayout getDividerLayout(FeedViewHolder feedViewHolder) {
            return feedViewHolder.lyt_divider;
        }

        public TextView getProfileListName(FeedViewHolder feedViewHolder) {
            return feedViewHolder.tv_profile_list_name;
        }

    }
}
