/*
 * Binds each corporate voucher passbook entry to a row showing its remaining and redeemed counts,
 * labelled with text from AppStringsModel. Taps on a whole row or on its share view both report
 * the row position to AdapterInterface.
 */
package `in`.weldalix.thinkrightme.corporate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.databinding.CorporateVoucherListItemBinding
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel

class CorporateVoucherListAdapter(private val passbookHistoryItem: List<CorporateVoucherBalanceModel.PassbookHistoryItem>,
                                  var stringsModelLocal: AppStringsModel,
                                  var adapterInterface: AdapterInterface) : RecyclerView.Adapter<CorporateVoucherListAdapter.CorporatePlanViewHolder>() {
    /**
     * Overwritten on every onCreateViewHolder; each holder keeps its own binding, so this field
     * only points at the latest inflated row.
     */
    private lateinit var binding: CorporateVoucherListItemBinding

    override fun getItemCount(): Int {
        return passbookHistoryItem.size
    }

    override fun onBindViewHolder(holder: CorporatePlanViewHolder, position: Int) {
        holder.bind(passbookHistoryItem[position], adapterInterface)
        // The position is captured when the row is bound, and the activity uses it to index the
        // same list.
        holder.itemView.setOnClickListener { adapterInterface.onItemClicked(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CorporatePlanViewHolder {
        binding = CorporateVoucherListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CorporatePlanViewHolder(binding, stringsModelLocal)
    }

    class CorporatePlanViewHolder(val binding: CorporateVoucherListItemBinding, var stringsModelLocal: AppStringsModel)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(passbookHistoryItem: CorporateVoucherBalanceModel.PassbookHistoryItem, adapterInterface: AdapterInterface) {
            binding.stringModel = stringsModelLocal
            binding.corporateVoucherBalanceModel = passbookHistoryItem
            // Remaining balance is purchased minus consumed: 10 purchased and 3 consumed shows
            // balanceTitle followed by " 7".
            binding.tvVoucherBalance.text = stringsModelLocal.data.balanceTitle + " " + (passbookHistoryItem.voucherPurchaseCount - passbookHistoryItem.voucherConsumedCount)
            binding.tvVoucherRedeem.text = stringsModelLocal.data.redeemedText + " " + passbookHistoryItem.voucherConsumedCount
            // Reads the holder's position property at tap time rather than a value captured when
            // the row was bound.
            binding.tareShare.setOnClickListener { adapterInterface.onItemClicked(position) }
        }
    }
}
