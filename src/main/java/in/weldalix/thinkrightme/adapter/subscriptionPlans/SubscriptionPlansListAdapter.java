/*
 * Lists the payment channels of a subscription plan, one row per channel taken from the plan
 * details. A channel with no options uses a single-row layout and is tappable as a whole. A
 * channel with options uses a multi-row layout that hosts a nested SubscripionSubAdapter, laid out
 * horizontally for net banking and "pay via" channels and vertically otherwise. getItemViewType
 * and onBindViewHolder both test whether channelOptions is null, so each layout always meets the
 * matching bind branch. Taps reach the shared subscription handler as either a parent index or a
 * parent and child index pair.
 */
package in.weldalix.thinkrightme.adapter.subscriptionPlans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.iSubScriptionHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.ChannelList;
import in.weldalix.thinkrightme.models.beans.SubscriptionPlanBean;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.ArrayList;

public class SubscriptionPlansListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for channels without options, which are tapped directly.
     */
    private final int TYPE_SINGLE = 1;
    /**
     * View type for channels whose options are shown in a nested list.
     */
    private final int TYPE_MULTI = 2;

    private Context mContext;
    private ArrayList<ChannelList> listModels;
    iSubScriptionHandler iSubScriptionHandler;

    public SubscriptionPlansListAdapter(Context activity, SubscriptionPlanBean.PlanDetails item, iSubScriptionHandler iSubScriptionHandler) throws Exception {
        super();
        mContext = activity;
        // The adapter holds the plan's own channel list, so changes made to that list elsewhere
        // appear here on the next bind.
        this.listModels = item.getChannelList();
        this.iSubScriptionHandler = iSubScriptionHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SINGLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_plan_single, parent, false);
            return new FeedViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_plan_multi, parent, false);
            return new FeedViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final FeedViewHolder vHolder = (FeedViewHolder) holder;
        final ChannelList item = (listModels.get(pos));
        // The disclaimer text is lowercased and compared with two string resources, so a match
        // depends on those resources being written in lowercase; only matching rows show a tab
        // title.
        if (item.getDisclaimer_text().toLowerCase().equals(mContext.getString(R.string.netbanking_flag)) || item.getDisclaimer_text().toLowerCase().equals(mContext.getString(R.string.payvia))) {
            vHolder.tv_tabTitle.setText(item.getTabTitle());
            vHolder.tv_tabTitle.setVisibility(View.VISIBLE);
        } else {
            vHolder.tv_tabTitle.setVisibility(View.GONE);
        }
        vHolder.tv_channel_disclaimer_text.setText(item.getDisclaimer_text());
        try {
            CommonUtility.LoadImage(mContext, item.getChannelImage(), vHolder.img_channelImage, R.drawable.ic_card_img, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same null test decides the view type, so this branch always runs on a holder made
        // from the multi layout.
        if (item.getChannelOptions() != null) {
            // net banking and "pay via" options are listed horizontally, others vertically
            if (item.getDisclaimer_text().toLowerCase().equals(mContext.getString(R.string.netbanking_flag)) ||
                    item.getDisclaimer_text().toLowerCase().equals(mContext.getString(R.string.payvia))) {
                // A fresh layout manager and sub-adapter are set on every bind, so a recycled
                // holder never keeps the options of the channel it showed before.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                vHolder.recycler_channer_options.setLayoutManager(layoutManager);

                try {
                    // pos is passed as the parent position so that child taps can be traced back
                    // to this channel row.
                    SubscripionSubAdapter subscripionSubAdapter = new SubscripionSubAdapter(mContext, item.getChannelOptions(), iSubScriptionHandler, true, pos);
                    vHolder.recycler_channer_options.setAdapter(subscripionSubAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                vHolder.recycler_channer_options.setLayoutManager(layoutManager);

                try {
                    // Any channel that is not net banking or "pay via" shows its options one per
                    // line.
                    SubscripionSubAdapter subscripionSubAdapter = new SubscripionSubAdapter(mContext, item.getChannelOptions(), iSubScriptionHandler, false, pos);
                    vHolder.recycler_channer_options.setAdapter(subscripionSubAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } else {
            //on parent click
            vHolder.parent_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is disabled for 1000 ms to absorb double taps, then re-enabled by a
                    // delayed task posted on the same view.
                    vHolder.parent_view.setEnabled(false);
                    vHolder.parent_view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vHolder.parent_view.setEnabled(true);
                        }
                    }, 1000);
                    // The handler is told at once, while the view is still disabled, so a second
                    // quick tap cannot start a second request.
                    iSubScriptionHandler.onParentItemClick(pos);
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Choosing the type from channelOptions means a channel with an empty but non-null options
        // list still gets the multi layout and no parent click.
        if (listModels.get(position).getChannelOptions() == null) {
            return TYPE_SINGLE;
        } else {
            return TYPE_MULTI;
        }
    }


    @Override
    public int getItemCount() {
        // Each channel is one row; its options add rows only inside the nested list.
        return listModels.size();
    }


    public class FeedViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_tabTitle;
        private TextView tv_channel_disclaimer_text;
        private RecyclerView recycler_channer_options;
        private ImageView img_channelImage;
        private View view_top_line;
        private RelativeLayout parent_view;

        /**
         * Both layouts are read with the same ids, so a view missing from one of the layouts comes
         * back as null here.
         */
        public FeedViewHolder(View v) {
            super(v);
            tv_tabTitle = v.findViewById(R.id.tv_tabTitle);
            tv_channel_disclaimer_text = v.findViewById(R.id.tv_channel_disclaimer_text);
            recycler_channer_options = v.findViewById(R.id.recycler_channer_options);
            img_channelImage = v.findViewById(R.id.img_channelImage);

            parent_view = v.findViewById(R.id.parent_view);

        }
    }

    /**
     * Swaps the channel list without calling notify, so the caller has to refresh the adapter for
     * the new rows to appear.
     */
    public void setFeedDataArrayList(ArrayList<ChannelList> item) {
        this.listModels = item;
    }
}
