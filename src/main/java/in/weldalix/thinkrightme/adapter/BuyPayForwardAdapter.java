/*
 * Shows subscription plans as toggle rows and keeps the single-selection state in the PlanDetails
 * objects themselves. onBindViewHolder fills each row from its plan and wires the toggle so that a
 * user press calls upDateCheck. upDateCheck rewrites the selected flag on every plan and then
 * redraws the whole list. Callers read the result through getSelectedItemPosition, getSelectedItem
 * and getRecommendedPos, which all scan the same list the rows were bound from. The list is held
 * by reference, so selection changes are seen by whoever passed it in, and setFeedDataArrayList
 * does not notify the RecyclerView itself.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.SubscriptionPlanBean.PlanDetails;

import java.util.ArrayList;

public class BuyPayForwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both the row order and the selection flags live here, so a position from RecyclerView is
     * also an index for every lookup below.
     */
    private ArrayList<PlanDetails> feedDataArrayList;
    Context mContext;

    public BuyPayForwardAdapter(Context context, ArrayList<PlanDetails> feedDataArrayList) throws Exception {
        this.mContext = context;
        this.feedDataArrayList = feedDataArrayList;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list simply yields no rows.
        return feedDataArrayList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeedViewHolder viewHolder;
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_gift, parent, false);
        viewHolder = new FeedViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        PlanDetails plan = feedDataArrayList.get(position);
        FeedViewHolder.getVoucher(feedViewHolder).setText("" + plan.getPlanName());
        // The price is the currency and value of the first price point of the first channel, e.g.
        // currency "USD" and value 5 give "USD 5"; each plan needs at least one channel with at
        // least one price point, or get(0) throws.
        FeedViewHolder.getAmountBuy(feedViewHolder).setText(plan.getChannelList().get(0).getPricePointValue().get(0).getCurrency() + " " + plan.getChannelList().get(0).getPricePointValue().get(0).getValue());
        // On a recycled row the previous bind's listener is still attached here, and its isPressed
        // guard stops this programmatic change from reaching upDateCheck for the old plan.
        feedViewHolder.checkBox.setChecked(plan.getSelected());
        try {
            feedViewHolder.checkBox.setAllCaps(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only react to user presses, not to programmatic setChecked calls during binding
        feedViewHolder.checkBox.setOnCheckedChangeListener((compoundButton, state) -> {

            if (compoundButton.isPressed()) {
                // The plan captured here is the one bound at this position, not whatever the row
                // shows after later rebinding.
                upDateCheck(plan, state);

            }
        });

    }

    // Keeps exactly one plan selected: the clicked one, re-selected if the user tried to uncheck it
    private void upDateCheck(PlanDetails clickedPlan, boolean state) {

        // Plans are matched by name, not position, so every plan sharing the clicked name takes
        // the new state and all others are cleared.
        for (int i = 0; i < feedDataArrayList.size(); i++) {
            if (clickedPlan.getPlanName().equals(feedDataArrayList.get(i).getPlanName())) {
                feedDataArrayList.get(i).setSelected(state);
            } else {
                feedDataArrayList.get(i).setSelected(false);
            }
        }

        // Pressing the row that is already checked sends state false, so after the first loop
        // nothing is selected and check stays false.
        Boolean check = false;
        for (PlanDetails plan : feedDataArrayList) {
            if (plan.getSelected() == true) {
                check = true;
                break;
            }
        }

        if (!check) {
            // Only the first plan with the clicked name is re-selected, then the loop stops.
            for (int i = 0; i < feedDataArrayList.size(); i++) {
                if (clickedPlan.getPlanName().equals(feedDataArrayList.get(i).getPlanName())) {
                    feedDataArrayList.get(i).setSelected(true);
                    break;
                }
            }

        }
        // A full refresh is needed because the row that was checked before is a different row and
        // must be redrawn unchecked.
        notifyDataSetChanged();

    }

    public void setFeedDataArrayList(ArrayList<PlanDetails> feedDataArrayList) {
        this.feedDataArrayList = feedDataArrayList;
    }

    public int getSelectedItemPosition() {
        // Returns the index of the first selected plan, or -1 when none is selected.
        for (int i = 0; i < feedDataArrayList.size(); i++) {
            if (feedDataArrayList.get(i).getSelected())
                return i;
        }
        return -1;
    }

    public int getRecommendedPos() {
        // The loop does not stop at a match, so the last plan with recommended equal to 1 wins:
        // flags 0, 1, 1 give 2; no match gives -1.
        int pos = -1;
        for (int i = 0; i < feedDataArrayList.size(); i++) {
            if (feedDataArrayList.get(i).getRecommended() == 1) {
                pos = i;
            }
        }
        return pos;
    }

    /**
     * Returns null until some plan is selected, either by a press or by arriving with its selected
     * flag already true.
     */
    public PlanDetails getSelectedItem() {
        for (PlanDetails plan : feedDataArrayList)
            if (plan.getSelected() == true)
                return plan;

        return null;
    }


    public class FeedViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_voucher;
        private TextView tv_amount_buy;
        ToggleButton checkBox;
        private TextView tv_popular;

        public FeedViewHolder(View itemView) {
            super(itemView);
            tv_voucher = itemView.findViewById(R.id.tv_voucher);
            tv_amount_buy = itemView.findViewById(R.id.tv_amount_buy);
            tv_popular = itemView.findViewById(R.id.tv_popular);
            checkBox = itemView.findViewById(R.id.checkBox);
        }

        /**
         * Static accessors take the holder explicitly and return its views for onBindViewHolder.
         */
        public static TextView getVoucher(FeedViewHolder feedViewHolder) {
            return feedViewHolder.tv_voucher;
        }

        public static TextView getAmountBuy(FeedViewHolder feedViewHolder) {
            return feedViewHolder.tv_amount_buy;
        }
    }
}
