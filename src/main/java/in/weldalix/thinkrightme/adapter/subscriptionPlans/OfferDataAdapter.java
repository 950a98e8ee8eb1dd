/*
 * Shows a list of offer codes, each row with a description, the code itself and an apply button
 * whose label comes from app strings cached as JSON in preferences. The constructor parses those
 * strings once, and every bind reads from that parsed model. Tapping apply disables that row's
 * button and passes the row's position to the supplied item-action listener, which decides what
 * applying means.
 */
package in.weldalix.thinkrightme.adapter.subscriptionPlans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iListItemActions;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.OfferDataModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.List;

public class OfferDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private iListItemActions iListItemActions;
    private List<OfferDataModel.Data> dataList;
    private AppStringsModel stringsModel;

    public OfferDataAdapter(Context mContext, List<OfferDataModel.Data> dataList, iListItemActions iListItemActions) {
        super();

        this.mContext = mContext;
        this.dataList = dataList;
        this.iListItemActions = iListItemActions;

        // The app strings are stored as one JSON text under the "app_strings" preference and
        // parsed here once, so every row reuses the same label instead of parsing on each bind.
        String strings = ReturningClass.getStringPref(mContext, "app_strings");
        stringsModel = new Gson().fromJson(strings, AppStringsModel.class);
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOfferDesc, userCode;
        private Button btApply;
        private RelativeLayout llParent;

        public OfferViewHolder(View itemView) {
            super(itemView);

            tvOfferDesc = itemView.findViewById(R.id.tvOfferDesc);
            userCode = itemView.findViewById(R.id.userCode);
            btApply = itemView.findViewById(R.id.btApply);
            llParent = itemView.findViewById(R.id.llParent);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offer_data, parent, false);
        return new OfferViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only OfferViewHolder instances are created by this adapter, so the cast always holds.
        final OfferViewHolder viewHolder = ((OfferViewHolder) holder);

        OfferDataModel.Data item = dataList.get(position);
        viewHolder.tvOfferDesc.setText(item.getDescription());
        viewHolder.userCode.setText(item.getOffer_code());
        viewHolder.btApply.setText(stringsModel.getData().getApplyCodeButtonTitle());
        // Holders are recycled, so a button disabled by an earlier tap on another row must be
        // turned back on here before it is reused.
        viewHolder.btApply.setEnabled(true);
        viewHolder.btApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled after a tap to stop repeated taps, until the row is
                // bound again.
                viewHolder.btApply.setEnabled(false);
                // The position captured at bind time is what the listener receives, for example 3
                // for the fourth offer.
                iListItemActions.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
