/*
 * Lists the benefit strings of a one-time offer, one row per string, with leading and trailing
 * whitespace trimmed for display. Rows are created and bound as BenefitHolder instances that look
 * up their text view once at inflation.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;

import java.util.List;

public class OneTimeBenefitsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Kept as the caller's reference, so the row count follows later changes to that list once the
     * owner notifies the adapter.
     */
    private List<String> benefitsArrayList;
    private LayoutInflater layoutInflater;

    public OneTimeBenefitsAdapter(Context mContext, List<String> benefitsArrayList) {
        this.mContext = mContext;
        this.benefitsArrayList = benefitsArrayList;
        this.layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return benefitsArrayList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_time_offer_benefits, parent, false);
        return new BenefitHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BenefitHolder benefitHolder = (BenefitHolder) holder;
        // Trimming affects display only; for example, "  Free sessions " shows as "Free sessions"
        // while the list keeps the original string.
        String benefits = benefitsArrayList.get(position);
        benefitHolder.tvBenefit.setText(benefits.trim());
    }

    /**
     * RecyclerView consults item ids only when stable ids are enabled, and this class does not
     * call setHasStableIds.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    public class BenefitHolder extends RecyclerView.ViewHolder {

        private TextView tvBenefit;
        private ImageView ivImage;

        public BenefitHolder(View view) {
            super(view);
            tvBenefit = view.findViewById(R.id.tvBenefit);
            ivImage = view.findViewById(R.id.ivImage);
        }

    }

    public class ViewHolder {
        ImageView backgroundView;
        TextView tvBenefit;

        private ViewHolder() {
        }
    }

}
