/*
 * Shows voucher passbook entries, one row per PassbookHistory item, each with a status line, a
 * transaction id and a date. A pending or failed entry shows its remark in coloured HTML text and
 * hides the invoice link. Any other entry shows the remaining balance and redeemed count, makes
 * the reshare button visible, and may show the invoice link based on the stored user profile.
 * Invoice and reshare taps send the row position to VoucherInterface.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.VoucherInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.vouchers.VoucherPassbookModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.List;

public class VoucherPassbookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context mContext;
    private List<VoucherPassbookModel.Data.PassbookHistory> feedDataArrayList;
    private VoucherInterface ivoucherInterface;
    private AppStringsModel stringsModel;

    /**
     * Declares a checked Exception, so callers must catch or rethrow it.
     */
    public VoucherPassbookAdapter(Context mContext, List<VoucherPassbookModel.Data.PassbookHistory> feedDataArrayList, AppStringsModel stringsModel, VoucherInterface ivoucherInterface) throws Exception {
        this.mContext = mContext;
        this.feedDataArrayList = feedDataArrayList;
        this.stringsModel = stringsModel;
        this.ivoucherInterface = ivoucherInterface;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final FeedViewHolder feedViewHolder = (FeedViewHolder) holder;

        VoucherPassbookModel.Data.PassbookHistory feed = feedDataArrayList.get(position);
        // Reshare starts hidden on every bind and only the last branch shows it, so a recycled row
        // does not keep it from an earlier entry.
        feedViewHolder.getTareShare().setVisibility(View.INVISIBLE);
        // Status is lower-cased before the compare, so "Pending" matches as well. A null status
        // falls through to the last branch.
        if (feed.getStatus() != null && feed.getStatus().toLowerCase().equals("pending")) {
            feedViewHolder.getTvInvoice().setVisibility(View.GONE);
            feedViewHolder.getTvVoucherStatusName().setText("" + feed.getPassbookText());
            try {
                // The pending label from string resources and the entry's remark go in bold
                // coloured HTML, rendered by Html.fromHtml.
                String balance = "<font  color='#f5cb58'><b>" + mContext.getString(R.string.voucher_str_pending) + " " + feed.getRemark() + "</b></font>";
                feedViewHolder.getTvVoucherCount().setText(Html.fromHtml(balance));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (feed.getStatus() != null && feed.getStatus().toLowerCase().equals("failed")) {
            feedViewHolder.getTvInvoice().setVisibility(View.GONE);
            feedViewHolder.getTvVoucherStatusName().setText("" + feed.getPassbookText());
            try {
                String balance = "<font  color='#ff0000'><b>" + mContext.getString(R.string.voucher_str_failed) + " " + feed.getRemark() + "</b></font>";
                feedViewHolder.getTvVoucherCount().setText(Html.fromHtml(balance));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            feedViewHolder.getTareShare().setVisibility(View.VISIBLE);

            try {
                // The invoice link is made visible only when the stored profile's mobile starts
                // with "91-". A missing or unparsable profile is caught and ignored, and this
                // branch never hides the link.
                UserProfileModelSocial userProfileModelSocial = new Gson().fromJson((ReturningClass.getStringPref(mContext, "userprofile")), UserProfileModelSocial.class);
                if (userProfileModelSocial.getData().getUserProfile().getMobile().startsWith("91-")) {
                    feedViewHolder.getTvInvoice().setVisibility(View.VISIBLE);
                }

            } catch (java.lang.Exception ex) {

            }
            feedViewHolder.getTvVoucherStatusName().setText("" + feed.getPassbookText());
            // Balance is purchased minus consumed. For example, 5 purchased and 2 consumed shows
            // the balance title with 3, then a separator and the redeemed text with 2. With 0
            // consumed, only the balance part is shown.
            String balance = "<font  color='#9bd88d'><b>" + stringsModel.getData().getBalanceTitle() + " " + (feed.getVoucherPurchaseCount() - feed.getVoucherConsumedCount()) + "</b></font>";

            if (feed.getVoucherConsumedCount() > 0) {
                balance = balance + "&nbsp;<font  color='#000000'><b>|</b></font>&nbsp;<font  color='#f48282'><b> " + stringsModel.getData().getRedeemedText() + " " + feed.getVoucherConsumedCount() + "</b></font>";
            }

            feedViewHolder.getTvVoucherCount().setText(Html.fromHtml(balance));
        }


        // Joining with "" turns a null transaction id or date into the text "null" and not an
        // exception.
        feedViewHolder.getTvVoucherId().setText("" + feed.getTransactionId());
        feedViewHolder.getTvVoucherDate().setText("" + feed.getEventDate());

        // Makes the transaction id selectable, so the user can copy it.
        feedViewHolder.getTvVoucherId().setTextIsSelectable(true);


        feedViewHolder.getTvInvoice().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Passes the position captured at bind time; any exception from the callback
                    // is swallowed.
                    ivoucherInterface.onInvoiceClick(position);
                } catch (Exception e) {
                }
            }
        });

        feedViewHolder.getTareShare().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ivoucherInterface.onReShare(position);
                } catch (Exception e) {
                }
            }
        });


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses item_voucher_passbook, whatever the view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher_passbook, parent, false);
        return new FeedViewHolder(view);

    }


    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must refresh
     * it.
     */
    public void setFeedDataArrayList(ArrayList<VoucherPassbookModel.Data.PassbookHistory> feedDataArrayList) {
        this.feedDataArrayList = feedDataArrayList;
    }


    /**
     * Looks up the six row views once per inflated layout; the getters return them for binding.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_voucher_count;
        private TextView tv_voucher_status_name;
        private TextView tv_voucher_date;
        private TextView tv_voucher_id;
        private TextView tvInvoice;
        private TextView tareShare;


        public FeedViewHolder(View view) {
            super(view);
            tv_voucher_count = view.findViewById(R.id.tv_voucher_count);
            tv_voucher_status_name = view.findViewById(R.id.tv_voucher_status_name);
            tv_voucher_date = view.findViewById(R.id.tv_voucher_date);
            tv_voucher_id = view.findViewById(R.id.tv_voucher_id);
            tvInvoice = view.findViewById(R.id.tvInvoice);
            tareShare = view.findViewById(R.id.tareShare);
        }

        public TextView getTvVoucherCount() {
            return tv_voucher_count;
        }

        public TextView getTvVoucherStatusName() {
            return tv_voucher_status_name;
        }

        public TextView getTvVoucherDate() {
            return tv_voucher_date;
        }

        public TextView getTvVoucherId() {
            return tv_voucher_id;
        }

        public TextView getTvInvoice() {
            return tvInvoice;
        }

        public TextView getTareShare() {
            return tareShare;
        }


    }
}
