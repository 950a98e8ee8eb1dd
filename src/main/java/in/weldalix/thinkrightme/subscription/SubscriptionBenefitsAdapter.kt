/*
 * Shows a plan's benefits as rows of an image and a title, for the benefit list that
 * setSubscriptionData rebuilds on every plan change. Rows are inflated from
 * ItemSubBenefitListBinding and bound by position, and the last row drops its underline.
 */
package `in`.weldalix.thinkrightme.subscription

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.weldalix.thinkrightme.databinding.ItemSubBenefitListBinding

class SubscriptionBenefitsAdapter(
        private var subscriptionBenefitList: List<SubscriptionPlanListModel.SubscriptionBenefit>
) : RecyclerView.Adapter<SubscriptionBenefitsAdapter.SunscriptionBenefitViewHolder>() {
    /**
     * Holds only the most recently inflated row; binding goes through each holder's own binding
     * instead.
     */
    private lateinit var binding: ItemSubBenefitListBinding
    override fun getItemCount(): Int {
        return subscriptionBenefitList.size
    }

    override fun onBindViewHolder(holder: SunscriptionBenefitViewHolder, position: Int) {
        holder.bind(subscriptionBenefitList[position])
        // The last benefit row has no underline
        if (position == subscriptionBenefitList.size-1){
            holder.binding.viewSubUnderLine.visibility=View.GONE
        }else{
            holder.binding.viewSubUnderLine.visibility=View.VISIBLE

        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): SunscriptionBenefitViewHolder {
        binding=ItemSubBenefitListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SunscriptionBenefitViewHolder(binding)
    }

    class SunscriptionBenefitViewHolder(val binding: ItemSubBenefitListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(content: SubscriptionPlanListModel.SubscriptionBenefit) {
           // The image string is parsed as a URI and loaded by the view itself.
           binding.ivImage.setImageURI(Uri.parse(content.image))
            binding.tvBenefit.text=content.title
        }
    }
}
