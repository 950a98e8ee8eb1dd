/*
 * Lists Main entries as tappable name rows built from item_profile_main. A tap on a row's root
 * layout sends the entry and its name TextView to IClickMoreSubItems.onClick. Unlike the main menu
 * adapter, rows are never hidden and taps are not debounced. Replacing the list through
 * setFeedDataArrayList does not refresh the RecyclerView by itself.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.IClickMoreSubItems;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.Main;

import java.util.ArrayList;
import java.util.List;

public class MoreSubListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Main> feedDataArrayList;
    IClickMoreSubItems engagementListner;

    /**
     * Takes a FragmentActivity but stores it only as a plain Context.
     */
    public MoreSubListAdapter(FragmentActivity context, List<Main> feedDataArrayList, IClickMoreSubItems engagementListner) {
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
        // Uses a single default view type, so every row uses FeedViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        try {
            final Main feed = feedDataArrayList.get(position);

            try {
                // When the display name is null, setText is skipped and a recycled row keeps its
                // previous text.
                if (feed.getPageDisplayName() != null) {
                    feedViewHolder.getProfileListName(feedViewHolder).setText(feed.getPageDisplayName());
                }

                // The listener is reattached on every bind and captures the entry bound this time.
                // Each tap reaches the callback immediately, with no disabling period.
                feedViewHolder.getRootLayout(feedViewHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        engagementListner.onClick(feed, feedViewHolder.getProfileListName(feedViewHolder));


                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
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
     * Swaps the list reference only. The caller must notify the adapter before new positions are
     * bound.
     */
    public void setFeedDataArrayList(ArrayList<Main> feedDataArrayList_) {
        feedDataArrayList = feedDataArrayList_;
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout lin_profilelist_root;
        private TextView tv_profile_list_name;

        public FeedViewHolder(View view) {
            super(view);
            lin_profilelist_root = view.findViewById(R.id.lin_profilelist_root);
            tv_profile_list_name = view.findViewById(R.id.tv_profile_list_name);
        }

        /**
         * Returns the root of the holder passed in, which callers always give as the same holder.
         */
        public RelativeLayout getRootLayout(FeedViewHolder feedViewHolder) {
            return feedViewHolder.lin_profilelist_root;
        }

        public TextView getProfileListName(FeedViewHolder feedViewHolder) {
            return feedViewHolder.tv_profile_list_name;
        }

    }
}
