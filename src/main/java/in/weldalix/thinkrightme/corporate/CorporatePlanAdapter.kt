/*
 * Shows corporate voucher plans in a RecyclerView, one row per entry of the model's data list.
 * Each row is inflated into a data-binding item, bound to its Data entry, and given a select or
 * deselect icon. The per-voucher price text comes from the entry's price and voucher count. A row
 * tap sends its position to the adapter interface, which handles selection outside this class.
 */
package `in`.weldalix.thinkrightme.corporate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.CorporatePlanListItemBinding
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel

import java.util.Currency

class CorporatePlanAdapter(
    private val corporateVoucherPlanModel: CorporateVoucherPlanModel,
    var stringsModelLocal: AppStringsModel,
    var adapterInterface: AdapterInterface
) :
    RecyclerView.Adapter<CorporatePlanAdapter.CorporatePlanViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it only points at the most recently inflated row;
     * each holder keeps its own binding.
     */
    private lateinit var binding: CorporatePlanListItemBinding
    override fun getItemCount(): Int {
        return corporateVoucherPlanModel.data.size
    }

    override fun onBindViewHolder(holder: CorporatePlanViewHolder, position: Int) {
        holder.bind(corporateVoucherPlanModel.data[position])
        holder.binding.executePendingBindings()
        // The listener captures the bound position, so clicks report the index from the last bind
        // of this row.
        holder.itemView.setOnClickListener {
            adapterInterface.onItemClicked(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CorporatePlanViewHolder {
        binding = CorporatePlanListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CorporatePlanViewHolder(binding, stringsModelLocal)
    }

    class CorporatePlanViewHolder(
        val binding: CorporatePlanListItemBinding,
        var stringsModelLocal: AppStringsModel
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(corporatePlanViewHolder: Data) {
            binding.corporateVoucherPlanModel = corporatePlanViewHolder
            binding.executePendingBindings()
            // A null isSelected is treated the same as false and shows the deselected icon.
            if(corporatePlanViewHolder.isSelected == true) {
                binding.imgCorporate.setImageResource(R.drawable.plan_select)
            } else {
                binding.imgCorporate.setImageResource(R.drawable.plan_deselect)
            }

            // A null voucherCount marks the custom package, shown with a fixed label instead of a
            // price.
            if(corporatePlanViewHolder.voucherCount == null) {
                binding.txtPerVoucherPrice.text = stringsModelLocal.data.corporateFormCustomPkg
            } else {
                // total price in whole currency units, shown per voucher
                val vpc = (corporatePlanViewHolder.skuDetails!!.priceAmountMicros / 1000000)
                // E.g. 5000000000 micros gives 5000, and with 10 vouchers the text is the currency
                // symbol, then 500/, then the voucher label.
                binding.txtPerVoucherPrice.text =  Currency.getInstance(corporatePlanViewHolder.skuDetails!!.priceCurrencyCode).symbol + (vpc / corporatePlanViewHolder.voucherCount!!) + "/" + stringsModelLocal.data.voucherText
            }
        }
    }
}
