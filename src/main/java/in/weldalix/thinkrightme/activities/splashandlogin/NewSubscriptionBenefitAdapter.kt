/*
 * Binds a list of subscription benefits into rows that compare a premium column with an optional
 * basic column. When more than one plan exists, the selected plan's column gets the coloured image
 * and a highlight background, while the other column gets a grey image and no background. With a
 * single plan only the premium column is shown. The last row gets its own background drawable,
 * chosen by comparing the row's position with the list size that onBindViewHolder passes in.
 */
package `in`.weldalix.thinkrightme.activities.splashandlogin

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.NewSubscriptionBenefitListItemBinding
import `in`.weldalix.thinkrightme.subscription.SubscriptionPlanListModel.SubscriptionBenefit

class NewSubscriptionBenefitAdapter(
    private val subscriptionBenefitList: List<SubscriptionBenefit>,
    private val isMoreThanOnePlan: Boolean,
    private val isPremiumSelected: Boolean
) : RecyclerView.Adapter<NewSubscriptionBenefitAdapter.SubscriptionBenefitViewHolder>() {

    /**
     * This field is overwritten on each onCreateViewHolder call; each holder keeps its own
     * binding, so binding reads the holder's copy.
     */
    private lateinit var binding: NewSubscriptionBenefitListItemBinding

    override fun getItemCount(): Int {
        return subscriptionBenefitList.size
    }

    override fun onBindViewHolder(holder: SubscriptionBenefitViewHolder, position: Int) {
        // The list size is passed along so the holder can tell whether it is binding the final
        // row.
        holder.bind(
            subscriptionBenefitList[position], isMoreThanOnePlan,
            isPremiumSelected, position, subscriptionBenefitList.size
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionBenefitViewHolder {
        binding = NewSubscriptionBenefitListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SubscriptionBenefitViewHolder(binding)
    }

    class SubscriptionBenefitViewHolder(val binding: NewSubscriptionBenefitListItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(
            content: SubscriptionBenefit,
            isMoreThanOnePlan: Boolean,
            isPremiumSelected: Boolean,
            position: Int,
            size: Int
        ) {
            binding.tvBenefit.text = content.title

            if (isMoreThanOnePlan) {
                // The basic column is made visible again here because the single-plan branch below
                // sets it to GONE.
                binding.rlyBasic.visibility = View.VISIBLE

                if (isPremiumSelected) {
                    var uri = Uri.parse(content.image)
                    binding.ivImage.setImageURI(uri)

                    uri = Uri.parse(content.basicGreyImage)
                    binding.ivImageBasic.setImageURI(uri)

                    // For example, with size 5, position 4 takes the last-item drawable and
                    // positions 0 to 3 take the regular selected drawable.
                    if(position == (size-1)) {
                        binding.rlyPremium.setBackgroundResource(R.drawable.ic_selected_plan_benefit_last_item)
                    }else{
                        binding.rlyPremium.setBackgroundResource(R.drawable.ic_plan_benefit_selected)
                    }
                    // Clearing the background to 0 removes any highlight a recycled row carried
                    // from an earlier bind.
                    binding.rlyBasic.setBackgroundResource(0)
                } else {
                    var uri = Uri.parse(content.basicImage)
                    binding.ivImageBasic.setImageURI(uri)
                    uri = Uri.parse(content.greyImage)
                    binding.ivImage.setImageURI(uri)
                    // The unselected premium column is cleared for the same reason, so that only
                    // the basic column keeps a highlight.
                    binding.rlyPremium.setBackgroundResource(0)
                    if(position == (size-1)) {
                        binding.rlyBasic.setBackgroundResource(R.drawable.ic_selected_plan_benefit_last_item)
                    }else{
                        binding.rlyBasic.setBackgroundResource(R.drawable.ic_plan_benefit_selected)
                    }
                }
            } else {
                val uri = Uri.parse(content.image)
                binding.ivImage.setImageURI(uri)
                // With a single plan there is nothing to compare, so the basic column is hidden
                // and the premium column alone is highlighted.
                binding.rlyBasic.visibility = View.GONE
                if(position == (size-1)) {
                    binding.rlyPremium.setBackgroundResource(R.drawable.ic_selected_plan_benefit_last_item)
                }else{
                    binding.rlyPremium.setBackgroundResource(R.drawable.ic_plan_benefit_selected)
                }
            }
        }
    }
}
