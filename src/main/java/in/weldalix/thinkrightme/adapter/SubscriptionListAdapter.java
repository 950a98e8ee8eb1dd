/*
 * Shows subscription plans as a horizontal-width list of cards, where each row takes its plan name
 * from the plan bean's list and its prices from the billing SkuDetails at the same position.
 * onCreateViewHolder sizes every card to 87% of the screen width, and onBindViewHolder fills the
 * price texts, choosing between introductory and regular pricing. When the bean carries an offer
 * type, it also fills the struck-through "original" price or duration. The adapter keeps per-plan
 * selection flags on the PlanDetails objects, and upDateCheck rewrites them and redraws all rows.
 */
package in.weldalix.thinkrightme.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;

import in.weldalix.thinkrightme.Interfaces.SubscriptionClickListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.SubscriptionPlanBean;

import java.util.ArrayList;

public class SubscriptionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private int item_sub_plans;
    /**
     * Drives getItemCount; skuDetailsBeanList is read with the same index, so it needs at least as
     * many entries or binding a row throws and is logged by the outer catch.
     */
    private ArrayList<SubscriptionPlanBean.PlanDetails> planDetailList;
    private ArrayList<SkuDetails> skuDetailsBeanList;
    private SubscriptionPlanBean subscriptionPlanBean;
    private int recommended_plan_pos;
    private SubscriptionClickListener subscriptionClickListener;
    /**
     * When non-null, its price replaces the row's own SKU price as the base of the struck-out
     * amount for a "price" offer.
     */
    private final SkuDetails offerSkuDetails;

    public SubscriptionListAdapter(Activity mContext, int item_sub_plans, SubscriptionPlanBean subscriptionPlanBean, ArrayList<SkuDetails> skuDetailsBeanList, SkuDetails offerSkuDetails, SubscriptionClickListener subscriptionClickListener) {
        this.mContext = mContext;
        this.item_sub_plans = item_sub_plans;
        this.subscriptionPlanBean = subscriptionPlanBean;
        this.planDetailList = subscriptionPlanBean.getData().getPlanDetails();
        this.skuDetailsBeanList = skuDetailsBeanList;
        this.offerSkuDetails = offerSkuDetails;
        this.subscriptionClickListener = subscriptionClickListener;
    }

    /**
     * Leaves only the plan with the item's product id flagged, then redraws every row. Because the
     * fallback re-selects that plan when no flag is set, unchecking it still leaves it selected:
     * with plans A and B and A selected, upDateCheck(A, false) clears both and then sets A again.
     */
    private void upDateCheck(SubscriptionPlanBean.PlanDetails item, boolean isChecked) {
        for (int i = 0; i < planDetailList.size(); i++) {
            if (item.getProduct_id().equals(planDetailList.get(i).getProduct_id())) {
                planDetailList.get(i).setSelected(isChecked);
            } else {
                planDetailList.get(i).setSelected(false);
            }
        }
        Boolean check = false;
        for (SubscriptionPlanBean.PlanDetails data : planDetailList) {
            if (data.getSelected()) {
                check = true;
                break;
            }
        }
        // keep the given plan selected when nothing else is
        if (!check) {
            for (int i = 0; i < planDetailList.size(); i++) {
                if (item.getProduct_id().equals(planDetailList.get(i).getProduct_id())) {
                    planDetailList.get(i).setSelected(true);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return planDetailList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder never returns another holder type.
        SubscribeViewHolder subscribeViewHolder = (SubscribeViewHolder) holder;
        final SubscriptionPlanBean.PlanDetails data = planDetailList.get(position);
        // The three "original"/introductory texts are always drawn struck through; OR-ing the flag
        // keeps it idempotent when a recycled view is bound again.
        subscribeViewHolder.getPlanIntroductory().setPaintFlags(subscribeViewHolder.getPlanIntroductory().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        subscribeViewHolder.getPlanDurationOriginal().setPaintFlags(subscribeViewHolder.getPlanDurationOriginal().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        subscribeViewHolder.getPriceOriginal().setPaintFlags(subscribeViewHolder.getPriceOriginal().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        try {
            if (data.getRecommended() == 1) {
                subscribeViewHolder.getPlanRecommended().setVisibility(View.GONE);
            } else {
                subscribeViewHolder.getPlanRecommended().setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (data.getRecommended() == 1) {
                // Records the position of the last bound row whose recommended flag is 1.
                recommended_plan_pos = position;
            }
            // With an introductory price, the discounted price goes in planSecond and the regular
            // price in the struck-through plan_introductory field, with the bare plan name as the
            // duration.
            if (skuDetailsBeanList.get(position) != null && skuDetailsBeanList.get(position).getIntroductoryPrice() != null && !skuDetailsBeanList.get(position).getIntroductoryPrice().isEmpty()) {
                subscribeViewHolder.getPlanDuration().setText(data.getPlanName());
                subscribeViewHolder.getPlanSecond().setText(skuDetailsBeanList.get(position).getIntroductoryPrice());
                subscribeViewHolder.getPlanIntroductory().setText(skuDetailsBeanList.get(position).getPrice());
            } else {
                // Without an introductory price, the regular price alone is shown and the
                // introductory text is emptied so a recycled row does not keep an old value.
                subscribeViewHolder.getPlanDuration().setText("for " + data.getPlanName());
                subscribeViewHolder.getPlanIntroductory().setText("");
                subscribeViewHolder.getPlanSecond().setText(skuDetailsBeanList.get(position).getPrice());
            }

            subscribeViewHolder.getPlanRelative().setTag(position);
            try {
                // A null offer type ends binding here, so price_original and
                // plan_duration_original keep whatever text the view already held.
                if (subscriptionPlanBean.getData().getOfferType() == null) {
                    return;
                } else if (subscriptionPlanBean.getData().getOfferType().equalsIgnoreCase("month")) {
                    subscribeViewHolder.getPriceOriginal().setText("");
                    subscribeViewHolder.getPlanDurationOriginal().setText(subscriptionPlanBean.getData().getStrikeText());
                } else if (subscriptionPlanBean.getData().getOfferType().equalsIgnoreCase("price")) {

                    // A non-empty offer text overrides the plan name or "for ..." text set above.
                    if (subscriptionPlanBean.getData().getOfffer_text() != null && !subscriptionPlanBean.getData().getOfffer_text().isEmpty()) {
                        subscribeViewHolder.getPlanDuration().setText(subscriptionPlanBean.getData().getOfffer_text());
                    }

                    try {
                        if (offerSkuDetails != null) {
                            // Converts micros to currency units and multiplies by the offer unit:
                            // 199000000 micros gives 199.0, and with an offer unit of 3 the text
                            // becomes " 597.00", formatted with the default locale.
                            double price = offerSkuDetails.getPriceAmountMicros();
                            double p1 = price / 1000000;
                            subscribeViewHolder.getPriceOriginal().setText((String.format(" %.2f", p1 * subscriptionPlanBean.getData().getOfferUnit())));
                        } else {
                            double price = skuDetailsBeanList.get(position).getPriceAmountMicros();
                            double p1 = price / 1000000;
                            subscribeViewHolder.getPriceOriginal().setText((String.format(" %.2f", p1 * subscriptionPlanBean.getData().getOfferUnit())));
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(item_sub_plans, parent, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the activity window's display size so each card's width follows the screen rather
        // than the parent.
        mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Integer math, for example a width of 1080 px gives 93960 / 100 = 939 px; the height is
        // taken from the params that inflating with a parent attached to the view.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams((width * 87) / 100, view.getLayoutParams().height);
        view.setLayoutParams(layoutParams);
        return new SubscribeViewHolder(view);
    }

    /**
     * Holds the row's views, looked up once per inflated layout; txt_only is looked up but has no
     * getter.
     */
    public class SubscribeViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout plan_relative;
        private TextView price_original, plan_recommended, planSecond, plan_duration, plan_duration_original, plan_introductory, txt_only;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            plan_relative = itemView.findViewById(R.id.plan_relative);
            plan_introductory = itemView.findViewById(R.id.plan_introductory);
            plan_recommended = itemView.findViewById(R.id.plan_recommended);
            planSecond = itemView.findViewById(R.id.plan2);
            plan_duration = itemView.findViewById(R.id.plan_duration);
            price_original = itemView.findViewById(R.id.price_original);
            txt_only = itemView.findViewById(R.id.txt_only);
            plan_duration_original = itemView.findViewById(R.id.plan_duration_original);
        }

        public LinearLayout getPlanRelative() {
            return plan_relative;
        }

        public TextView getPriceOriginal() {
            return price_original;
        }

        public TextView getPlanRecommended() {
            return plan_recommended;
        }

        public TextView getPlanSecond() {
            return planSecond;
        }


        public TextView getPlanDuration() {
            return plan_duration;
        }

        public TextView getPlanDurationOriginal() {
            return plan_duration_original;
        }

        public TextView getPlanIntroductory() {
            return plan_introductory;
        }

    }
}
