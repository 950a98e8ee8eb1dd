/*
 * Lists a user's subscriptions from SubscriptionDetails, one row per plan: title, price with
 * currency symbol, duration, subscribe and expiry dates, and an invoice section. Each bind reads
 * the cached user profile from preferences, and for corporate users also the cached app strings. A
 * row tap hands its position to the AdapterInterface that the caller supplies.
 */
package `in`.weldalix.thinkrightme.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.RowSubscribePlansBinding
import `in`.weldalix.thinkrightme.models.UserProfileModelSocial
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.utils.ReturningClass

class SubscriptionDetailsListAdapter(private var adapterInterface: AdapterInterface,private val context: Context,
                                     private var subscriptionBenefitList: List<SubscriptionDetails.SubscriptionDetailData>
) : RecyclerView.Adapter<SubscriptionDetailsListAdapter.SunscriptionDetailsViewHolder>() {
    /**
     * Holds only the latest inflated row; holders use their own binding.
     */
    private lateinit var binding: RowSubscribePlansBinding
    override fun getItemCount(): Int {
        return subscriptionBenefitList.size
    }

    override fun onBindViewHolder(holder: SunscriptionDetailsViewHolder, position: Int) {
        holder.bind(subscriptionBenefitList[position],context)
        // The listener is set on each bind, so it reports the position the row is bound to now.
        holder.itemView.setOnClickListener {
            adapterInterface.onItemClicked(position)
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): SunscriptionDetailsViewHolder {
        binding= RowSubscribePlansBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SunscriptionDetailsViewHolder(binding)
    }

    class SunscriptionDetailsViewHolder(val binding: RowSubscribePlansBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(subStatusBean: SubscriptionDetails.SubscriptionDetailData,context: Context) {
            // The profile is parsed on every bind, only to read the mobile number for the invoice
            // rule.
            val userProfileJson: String? = ReturningClass.getStringPref(context, "userprofile")
            val gson = Gson()
            val userProfile: UserProfileModelSocial =
                    gson.fromJson(userProfileJson, UserProfileModelSocial::class.java)


            // Corporate users (pref isCoporateUser 1) see the corporate title from the cached app
            // strings instead of the plan name.
            if (ReturningClass.getIntPref(context,"isCoporateUser")==1)
            {

                val appStringsJson: String? = ReturningClass.getStringPref(context, "app_strings")
                val gson = Gson()
                val appStringsModel = gson.fromJson(appStringsJson, AppStringsModel::class.java)
               binding.tvTitle.text=appStringsModel.data.subscriptionTitleCorporate
            }
            else{
                // Example: "SUBSCRIPTION - Yearly" becomes "Yearly"; names without that prefix
                // stay unchanged.
                binding.tvTitle.text=subStatusBean.planName.replace("SUBSCRIPTION - ","")
            }

            try {

                // INR and USD match in any case and use the rupee or dollar string resource; other
                // currencies show their code, e.g. "EUR 49".
                if (subStatusBean.currency.equals("INR", ignoreCase = true)) {
                    binding.tvPrice.text =context.getString(R.string.rupees)+" "+subStatusBean.planValue
                } else if (subStatusBean.currency.equals("USD",ignoreCase = true)) {
                    binding.tvPrice.text =context.getString(R.string.dollar)+" "+subStatusBean.planValue
                } else {
                    binding.tvPrice.text = subStatusBean.currency + " " + subStatusBean.planValue
                }

                // Example: planDuration 1 and planDurationType Year give " / 1 Year".
                binding.tvPriceUnit.text=" / "+subStatusBean.planDuration+" "+subStatusBean.planDurationType
                binding.linExpireon.visibility= View.VISIBLE
                binding.tvSubscribeOn.visibility= View.VISIBLE

                binding.tvSubscribeOn.text="Subscribed on "+subStatusBean.validFrom
                binding.tvExpireOn.text=" "+subStatusBean.validTill

                val mobile=userProfile.data.userProfile.mobile

                // Invoices show only for "91-" mobile numbers with a plan value above 1, so a
                // value of "0" or "1" hides the section. A non-numeric value throws, and the catch
                // leaves the invoice section as it was.
                if (mobile.startsWith("91-") && subStatusBean.planValue.toFloat()>1){
                    binding.layInvoice.visibility= View.VISIBLE
                }else{
                    binding.layInvoice.visibility= View.GONE
                }

            }catch ( e : Exception){
                e.printStackTrace()
            }
        }
    }
}
