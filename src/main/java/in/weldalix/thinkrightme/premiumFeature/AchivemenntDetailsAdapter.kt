/*
 * Shows achievement entries in a RecyclerView, each row with a title, an info line, a value with
 * its statistics type, and an image. The list is held as Parcelable, and each row casts its entry
 * to AchivementModel.Datum when bound. Because the view type equals the position and bound holders
 * are marked non-recyclable, rows are not reused across positions.
 */
package `in`.weldalix.thinkrightme.premiumFeature

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.databinding.ListAchivementDetailsAdapterBinding
import java.util.ArrayList

class AchivemenntDetailsAdapter(
    var achivementItemList: ArrayList<Parcelable>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: ListAchivementDetailsAdapterBinding


    inner class View1ViewHolder(private val binding: ListAchivementDetailsAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Throws ClassCastException if the list holds any other Parcelable type.
            val achivementItem = achivementItemList[position] as AchivementModel.Datum
            initView(binding, achivementItem, position)

        }


    }

    private fun initView(
        itemView: ListAchivementDetailsAdapterBinding,
        achivementItem: AchivementModel.Datum,
        position: Int
    ) {
        itemView.tvAchivementTitle.text = achivementItem.displayName
        itemView.tvAchivementInnfo.text = achivementItem.info
        // Joins the two fields with a space, so a value of 5 and a type of min shows as "5 min".
        itemView.tvAchivementTime.text="${achivementItem.value} ${achivementItem.statisticsType}"

        itemView.ivAchivementImage.setImageURI(achivementItem.imageUrl)


    }

    override fun getItemCount(): Int {
        return achivementItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        (holder as View1ViewHolder).bind(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ListAchivementDetailsAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return View1ViewHolder(binding)

    }

    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
