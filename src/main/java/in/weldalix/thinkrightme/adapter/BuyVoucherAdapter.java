/*
 * Lists in-app voucher purchase options as toggle rows and keeps one option selected by writing
 * the selected flag on each BuyOptions entry. onBindViewHolder shows the package name and price of
 * each option and routes user presses on the toggle to upDateCheck. upDateCheck clears or sets the
 * flag on every option and then redraws all rows. getSelectedItem reads the chosen option from the
 * same shared list. Replacing the list with setFeedDataArrayList does not refresh the view by
 * itself.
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
import in.weldalix.thinkrightme.models.vouchers.InAppVouchers.Data.BuyOptions;

import java.util.ArrayList;
import java.util.List;

public class BuyVoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is shared with the caller, so selection flags written here are visible outside the
     * adapter.
     */
    private List<BuyOptions> feedDataArrayList;
    Context mContext;

    public BuyVoucherAdapter(Context context, List<BuyOptions> feedDataArrayList) throws Exception {
        this.mContext = context;
        this.feedDataArrayList = feedDataArrayList;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list is not handled here; an empty one gives zero rows.
        return feedDataArrayList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeedViewHolder viewHolder;
        // The row view is inflated without attaching so that RecyclerView can place it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_voucher, parent, false);
        viewHolder = new FeedViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        BuyOptions plan = feedDataArrayList.get(position);
        FeedViewHolder.getVoucher(feedViewHolder).setText("" + plan.getPackageName());
        // Only the value of the first price point of the first channel is shown, with no currency,
        // e.g. value 99 shows "99"; an option with no channel or no price point makes get(0)
        // throw.
        FeedViewHolder.getAmountBuy(feedViewHolder).setText("" + plan.getChannel().get(0).getPricePointValue().get(0).getValue());
        // Setting the state before replacing the listener is harmless, because the old listener's
        // isPressed check ignores programmatic changes.
        feedViewHolder.checkBox.setChecked(plan.getSelected());
        try {
            feedViewHolder.checkBox.setAllCaps(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only react to user presses, not to programmatic setChecked calls during binding
        feedViewHolder.checkBox.setOnCheckedChangeListener((compoundButton, state) -> {

            if (compoundButton.isPressed()) {
                upDateCheck(plan, state);

            }
        });

    }

    // Keeps exactly one option selected: the clicked one, re-selected if the user tried to uncheck it
    private void upDateCheck(BuyOptions clickedPlan, boolean state) {

        for (int i = 0; i < feedDataArrayList.size(); i++) {
            // Options are matched by package name, so any options sharing that name all take the
            // pressed state while the rest are cleared.
            if (clickedPlan.getPackageName().equals(feedDataArrayList.get(i).getPackageName())) {
                feedDataArrayList.get(i).setSelected(state);
            } else {
                feedDataArrayList.get(i).setSelected(false);
            }
        }

        // check ends false only when the user unchecked the one selected option, e.g. pressing an
        // already-checked row passes state false.
        Boolean check = false;
        for (BuyOptions plan : feedDataArrayList) {
            if (plan.getSelected() == true) {
                check = true;
                break;
            }
        }

        if (!check) {
            for (int i = 0; i < feedDataArrayList.size(); i++) {
                // Re-selects the first option with the clicked package name so the list never ends
                // with nothing selected after a press.
                if (clickedPlan.getPackageName().equals(feedDataArrayList.get(i).getPackageName())) {
                    feedDataArrayList.get(i).setSelected(true);
                    break;
                }
            }

        }
        // Redraws every row so that the previously checked toggle shows as unchecked.
        notifyDataSetChanged();

    }

    public void setFeedDataArrayList(ArrayList<BuyOptions> feedDataArrayList) {
        this.feedDataArrayList = feedDataArrayList;
    }


    /**
     * Returns the first option whose flag is true, or null when none is selected.
     */
    public BuyOptions getSelectedItem() {
        for (BuyOptions option : feedDataArrayList)
            if (option.getSelected() == true)
                return option;

        return null;
    }


    public class FeedViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_voucher;
        private TextView tv_amount_buy;
        ToggleButton checkBox;

        public FeedViewHolder(View itemView) {
            super(itemView);
            tv_voucher = itemView.findViewById(R.id.tv_voucher);
            tv_amount_buy = itemView.findViewById(R.id.tv_amount_buy);
            checkBox = itemView.findViewById(R.id.checkBox);
        }

        /**
         * Static helpers that return the holder's text views, used when binding.
         */
        public static TextView getVoucher(FeedViewHolder feedViewHolder) {
            return feedViewHolder.tv_voucher;
        }

        public static TextView getAmountBuy(FeedViewHolder feedViewHolder) {
            return feedViewHolder.tv_amount_buy;
        }
    }
}
