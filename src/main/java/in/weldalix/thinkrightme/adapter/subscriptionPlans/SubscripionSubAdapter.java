/*
 * Shows the channel options inside one payment-channel row, as either a horizontal strip or a
 * vertical list, depending on a flag fixed at construction. Each option shows disclaimer text and
 * a remote image with a card placeholder. A tap reports both the parent row's index, given by the
 * outer adapter, and the option's own index to the subscription handler. The list can be swapped
 * through a setter without any change notification.
 */
package in.weldalix.thinkrightme.adapter.subscriptionPlans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.iSubScriptionHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.ChannelList;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.ArrayList;
import java.util.List;

public class SubscripionSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ChannelList.ChannelOptionsBean> listModels;
    iSubScriptionHandler iSubScriptionHandler;
    /**
     * Fixed for the adapter's lifetime, so every row this adapter creates uses the same layout.
     */
    private Boolean isHorizontal;
    /**
     * Index of the outer row that owns these options; it is passed back unchanged so the handler
     * can find which channel the tapped option belongs to.
     */
    private int Parentposition;

    public SubscripionSubAdapter(Context activity, List<ChannelList.ChannelOptionsBean> listModels, iSubScriptionHandler iSubScriptionHandler, Boolean isHorizontal, int parentposition) throws Exception {
        super();
        mContext = activity;
        this.listModels = listModels;
        this.iSubScriptionHandler = iSubScriptionHandler;
        this.isHorizontal = isHorizontal;
        this.Parentposition = parentposition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The unboxed Boolean picks the layout, and both branches use the same holder type because
        // the two layouts share view ids.
        if (isHorizontal) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_subplan_horizontal, parent, false);
            return new FeedViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_subplan, parent, false);
            return new FeedViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final FeedViewHolder vHolder = (FeedViewHolder) holder;
        final ChannelList.ChannelOptionsBean item = (ChannelList.ChannelOptionsBean) listModels.get(pos);
        vHolder.tv_subplan_channel_disclaimer_text.setText(item.getDisclaimer_text());
        try {
            // Image loading errors are only logged, so a failed load leaves the row showing its
            // text.
            CommonUtility.LoadImage(mContext, item.getChannelImage(), vHolder.img_subplan_channelImage, R.drawable.ic_card_img, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        vHolder.view_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both indexes go to the handler; for example, the first option under the third
                // channel reports (2, 0).
                iSubScriptionHandler.onChildItemClicked(Parentposition, pos);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the default type, so a single view type is used and the layout choice
        // rests only on isHorizontal.
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        return listModels.size();
    }


    public class FeedViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_subplan_channel_disclaimer_text;
        private ImageView img_subplan_channelImage;
        private View view_child;

        public FeedViewHolder(View v) {
            super(v);
            tv_subplan_channel_disclaimer_text = v.findViewById(R.id.tv_subplan_channel_disclaimer_text);
            img_subplan_channelImage = v.findViewById(R.id.img_subplan_channelImage);
            view_child = v.findViewById(R.id.view_child);

        }
    }

    /**
     * Replaces the list without notifying the adapter, so the caller has to refresh the view after
     * calling it.
     */
    public void setFeedDataArrayList(ArrayList<ChannelList.ChannelOptionsBean> item) {
        this.listModels = item;
    }
}
