/*
 * Shows subscription plans as a list, one row per plan, built from app plan data paired with Play
 * Billing product details. onCreateViewHolder inflates a row, and onBindViewHolder gives each
 * holder its plan, its position, the localized strings, the click callback and the preselected
 * position. The holder takes every price from the product's subscription offers. It scans them in
 * order and uses the first pricing phase of the first offer that does not read "Free". Taps are
 * only forwarded with their position, and the highlight depends only on the position passed at
 * construction.
 */
package `in`.weldalix.thinkrightme.subscription

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.PlanListItemBinding
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel

import java.util.Currency
import java.util.Locale

class SubscriptionPlanAdapter(private val adapterInterface: AdapterInterface,
                              private val subscriptionPlanList: List<SubscriptionPlanListModel.Datum>,
                              private val stringsModel : AppStringsModel,
                              private val selected_plan_pos: Int
) :
    RecyclerView.Adapter<SubscriptionPlanAdapter.SunscriptionViewHolder>() {
    /**
     * Each onCreateViewHolder call replaces this, so bound rows use their holder's own binding
     * instead.
     */
    private lateinit var binding: PlanListItemBinding

    override fun getItemCount(): Int {
        return subscriptionPlanList.size
    }

    override fun onBindViewHolder(holder: SunscriptionViewHolder, position: Int) {
        holder.bind(subscriptionPlanList[position], position, stringsModel, adapterInterface, selected_plan_pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SunscriptionViewHolder {
        binding = PlanListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SunscriptionViewHolder(binding)
    }
    class SunscriptionViewHolder(val binding : PlanListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Divides the first paid offer's first-phase price by planDuration and puts the currency
         * symbol in front. A null list, or one with only "Free" offers, yields "". Because forEach
         * is inline, the return inside it leaves the whole function at the first match.
         */
        private fun getPerMonthPlan(
            subscriptionOfferDetailsList: MutableList<ProductDetails.SubscriptionOfferDetails>?,
            planDuration: Int
        ): String {
            var perMonthPlanPrice = ""
            var currencyCode = ""
            var pricesFormatted = ""
            subscriptionOfferDetailsList?.forEach { subscriptionOfferDetail ->
                if (!subscriptionOfferDetail.pricingPhases.pricingPhaseList[0].formattedPrice.equals("Free",true)
                ) {
                    // Play Billing reports amounts in micros, so dividing by one million gives the
                    // unit price.
                    val price =
                        (subscriptionOfferDetail.pricingPhases.pricingPhaseList[0].priceAmountMicros / 1000000.0)
                    val planCost = price / planDuration
                    currencyCode =
                        subscriptionOfferDetail.pricingPhases.pricingPhaseList[0].priceCurrencyCode
                    // Round to two decimals; a fixed locale keeps the text parseable as a double
                    perMonthPlanPrice = String.format(Locale.US, "%.2f", planCost)
                    pricesFormatted =
                        Currency.getInstance(currencyCode).symbol + perMonthPlanPrice.toDouble()
                    return pricesFormatted
                }
            }
            return perMonthPlanPrice

        }

        /**
         * Returns the store-formatted first-phase price of the first non-free offer, or "" if
         * there is none.
         */
        private fun getPrice(subscriptionOfferDetailsList: MutableList<ProductDetails.SubscriptionOfferDetails>?): String
        {
            subscriptionOfferDetailsList?.forEach { subscriptionOfferDetail ->
                if (!subscriptionOfferDetail.pricingPhases.pricingPhaseList[0].formattedPrice.equals("Free", true)
                ) {
                    val formattedPrice = subscriptionOfferDetail.pricingPhases.pricingPhaseList[0].formattedPrice
                    return formattedPrice
                }
            }
            return ""
        }
        /**
         * Finds the first offer that has at least two phases and whose first phase is not "Free",
         * then returns that offer's second-phase price. bind shows it struck through.
         */
        private fun getStrikeOutPrice(subscriptionOfferDetailsList: MutableList<ProductDetails.SubscriptionOfferDetails>?): String
        {
            subscriptionOfferDetailsList?.forEach { subscriptionOfferDetail ->
                if (subscriptionOfferDetail.pricingPhases.pricingPhaseList.size>1 && !subscriptionOfferDetail.pricingPhases.pricingPhaseList[0].formattedPrice.equals("Free", true)
                ) {
                    val formattedPrice = subscriptionOfferDetail.pricingPhases.pricingPhaseList[1].formattedPrice
                    return formattedPrice
                }
            }
            return ""
        }

        /**
         * Returns true once any offer's first phase reads "Free", ignoring case.
         */
        private fun isFreeTrial(subscriptionOfferDetailsList: MutableList<ProductDetails.SubscriptionOfferDetails>?): Boolean
        {
            subscriptionOfferDetailsList?.forEach { subscriptionOfferDetail ->
                if (subscriptionOfferDetail.pricingPhases.pricingPhaseList[0].formattedPrice.equals("Free", true)) {
                    return true
                }
            }
            return false
        }

        /**
         * All text comes from planDetails[0] and productDetails. The position is used only for the
         * highlight check and the click callback.
         */
        fun bind(
            content: SubscriptionPlanListModel.Datum, position: Int, stringsModel: AppStringsModel,
            adapterInterface: AdapterInterface, selected_plan_pos: Int
        ) {
            // A null productDetails, or an empty planDetails or pricingPhaseList, throws here. The
            // catch only prints the error, so views set before the failure keep their new values
            // and the later ones keep the recycled row's old content.
            try {
                binding.tvPlanPerMonth.text =
                    getPerMonthPlan(content.productDetails!!.subscriptionOfferDetails,
                        content.planDetails[0].planDuration) + "/" + stringsModel.data.textMonth
                binding.tvPlanName.text=  content.planDetails[0].planName
                if (selected_plan_pos == position) {
                    binding.rlytPlan.background = binding.rlytPlan.context.getDrawable(R.drawable.plan_selected_background)
                } else {
                    binding.rlytPlan.background = binding.rlytPlan.context.getDrawable(R.drawable.plan_rounded_background)
                }
                // A popular plan with a free offer shows the popular label. Failing that, a second
                // pricing phase shows struck through beside the offer text. Otherwise the
                // strike-out keeps its space while hidden (INVISIBLE) and the offer label
                // collapses (GONE).
                if(isFreeTrial(content.productDetails!!.subscriptionOfferDetails) && content.planDetails[0].isPopular==1)
                {
                    binding.txtOffer.visibility = View.VISIBLE
                    binding.txtOffer.text=stringsModel.data.popularText
                    binding.tvStrikeOutPrice.visibility=View.INVISIBLE
                }
                else if (!getStrikeOutPrice(content.productDetails!!.subscriptionOfferDetails)
                        .isNullOrEmpty()) {
                    // The flag is OR-ed in and never cleared, so it stays on this view once it has
                    // been applied.
                    binding.tvStrikeOutPrice.paintFlags =
                        binding.tvStrikeOutPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvStrikeOutPrice.text =
                        getStrikeOutPrice(content.productDetails!!.subscriptionOfferDetails)
                    binding.tvStrikeOutPrice.visibility = View.VISIBLE
                    binding.txtOffer.visibility = View.VISIBLE
                    binding.txtOffer.text = content.planDetails[0].offerText
                } else {
                    binding.tvStrikeOutPrice.visibility = View.INVISIBLE
                    binding.txtOffer.visibility = View.GONE
                }
                binding.tvPrice.text =
                    getPrice(content.productDetails!!.subscriptionOfferDetails)
                // Captures the position from this bind, so the callback gets that index.
                binding.rlytPlan.setOnClickListener {
                    adapterInterface.onItemClicked(position)
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }
}
