/*
 * Shows DataGuide entries as collapsible rows. Each bind sets the title, loads the entry's htmlUrl
 * into the row's WebView and wires the icon and the title to toggle the WebView container. The
 * open or closed state lives only in the views, not in the DataGuide, so a recycled holder keeps
 * the visibility and icon that its earlier row had. As in the other adapters, setData stores the
 * list without notifying.
 */
package `in`.weldalix.thinkrightme.data.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.data.model.DataGuide
import `in`.weldalix.thinkrightme.databinding.ItemSubscriptionGuidBinding

class SubscriptionGuidAdapter : RecyclerView.Adapter<SubscriptionGuidAdapter.ReviewViewHolder>() {


    var items: ArrayList<DataGuide> =  ArrayList()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val data = items[position]
        holder.bind(data)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
         return ReviewViewHolder(
             ItemSubscriptionGuidBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun setData(data: ArrayList<DataGuide>){
        this.items = data

    }




    class ReviewViewHolder (val binding: ItemSubscriptionGuidBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind reloads the page and replaces both click listeners, so the listeners act only
         * on this holder's current views.
         */
        fun bind(dataGuide:DataGuide){
            binding.txtJourneyTitle.text=dataGuide.title
            binding.webviewBenefitsOfYoga.settings.javaScriptEnabled = true
            binding.webviewBenefitsOfYoga.settings.savePassword = true
            binding.webviewBenefitsOfYoga.settings.saveFormData = true
            // With a null htmlUrl a blank page is loaded, so the WebView does not keep the last page.
            binding.webviewBenefitsOfYoga.loadUrl(dataGuide.htmlUrl ?: "about:blank")
            // Collapsing hides the container and shows the down icon, and expanding shows the up
            // icon. The title listener below repeats the same toggle, so tapping either one opens
            // or closes the row.
            binding.imgPlusMinus.setOnClickListener {
                if (binding.rlytWebview.isVisible){
                    binding.rlytWebview.visibility=GONE
                    binding.imgPlusMinus.setImageResource(R.drawable.ic_sub_guide_down)
                }else{
                    binding.imgPlusMinus.setImageResource(R.drawable.ic_sub_guide_up)
                    binding.rlytWebview.visibility=VISIBLE
                }
            }
            binding.txtJourneyTitle.setOnClickListener {
                if (binding.rlytWebview.isVisible){
                    binding.rlytWebview.visibility=GONE
                    binding.imgPlusMinus.setImageResource(R.drawable.ic_sub_guide_down)
                }else{
                    binding.imgPlusMinus.setImageResource(R.drawable.ic_sub_guide_up)
                    binding.rlytWebview.visibility=VISIBLE
                }
            }
        }

    }

}
