/*
 * Lists gift vouchers in a RecyclerView, one row each, titled with the app's voucher text and a
 * 1-based number. A status line shows the redeem-by text plus the mobile number when one is set.
 * Otherwise it shows the already-shared or valid-user text, chosen by the isAlreadyShared flag.
 * The share button is disabled only when isConsumable is "no", and its click reports the row
 * position to iListItemActions.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.iListItemActions;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.GiftVouchersListModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

import java.util.ArrayList;
import java.util.List;

public class GiftVouchersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GiftVouchersListModel.Data> feedDataArrayList;
    Context mContext;
    private AppStringsModel stringsModel;
    private iListItemActions listItemActions;

    public GiftVouchersListAdapter(Context mContext, List<GiftVouchersListModel.Data> feedDataArrayList,
                                   AppStringsModel stringsModel, iListItemActions listItemActions) throws Exception {
        this.mContext = mContext;
        this.feedDataArrayList = feedDataArrayList;
        this.stringsModel = stringsModel;
        this.listItemActions = listItemActions;
    }

    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The default type is 0 for every row, so a single holder type is used.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        GiftVouchersListModel.Data dataObj = feedDataArrayList.get(position);
        // Position 0 shows the voucher text followed by " 1".
        feedViewHolder.tv_voucher.setText(stringsModel.getData().getVoucherText() + " " + (position+1));

        try {
            // A failure anywhere in this block is swallowed, and a recycled row then keeps its
            // earlier status text.
            if(dataObj.getMobile() != null && !dataObj.getMobile().isEmpty()) {
                feedViewHolder.tv_date_time.setText(stringsModel.getData().getRedeemBy() + dataObj.getMobile());
            }
            else {
                // Putting the literal first means a null flag falls through to the valid-user text
                // without an exception.
                if("yes".equalsIgnoreCase(dataObj.getIsAlreadyShared()))
                    feedViewHolder.tv_date_time.setText(stringsModel.getData().getAlreadyShared());
                else
                    feedViewHolder.tv_date_time.setText(stringsModel.getData().getVoucherValidUser());
            }
        }
        catch (Exception e){
        }

        try {
            // Only "no", in any case, disables the button, while null or any other value enables
            // it. Both branches set the state because holders are reused.
            if ("no".equalsIgnoreCase(dataObj.getIsConsumable())) {
                feedViewHolder.tv_share.setEnabled(false);
                feedViewHolder.tv_share.setBackgroundResource(R.drawable.rounded_btn_inactive);
            }
            else{
                feedViewHolder.tv_share.setEnabled(true);
                feedViewHolder.tv_share.setBackgroundResource(R.drawable.rounded_btn_active);

            }

        }catch (Exception e){
            e.printStackTrace();
        }

        feedViewHolder.tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reported position is the one captured when the row was bound.
                listItemActions.onItemClick(position);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_voucher, parent, false);
        return new FeedViewHolder(view);

    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_voucher;
        private TextView tv_share;
        private TextView tv_date_time;

        public FeedViewHolder(View view) {
            super(view);
            tv_voucher = view.findViewById(R.id.tv_voucher);
            tv_share = view.findViewById(R.id.tv_share);
            tv_date_time = view.findViewById(R.id.tv_date_time);
        }
    }

    /**
     * Only the reference is swapped, so the caller must notify the adapter for rows to change.
     */
    public void setFeedDataArrayList(ArrayList<GiftVouchersListModel.Data> feedDataArrayList) {
        this.feedDataArrayList = feedDataArrayList;
    }
}
