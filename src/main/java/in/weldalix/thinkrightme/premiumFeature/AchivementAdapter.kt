/*
 * Shows achievement entries from a typed list of AchivementModel.Datum, each row with a title, a
 * value with its statistics type, and an image, without the info line the details adapter shows.
 * View type equals position and every bound holder is marked non-recyclable, so rows are not
 * reused across positions.
 */
package `in`.weldalix.thinkrightme.premiumFeature

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.databinding.ListAchivementItemBinding

class AchivementAdapter(
    var achivementItemList: List<AchivementModel.Datum>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten by each onCreateViewHolder; every holder binds through the binding passed to its
     * own constructor.
     */
    private lateinit var binding: ListAchivementItemBinding


    inner class View1ViewHolder(private val binding: ListAchivementItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val achivementItem = achivementItemList[position]
            initView(binding, achivementItem, position)

        }


    }

    private fun initView(
        itemView: ListAchivementItemBinding,
        achivementItem: AchivementModel.Datum,
        position: Int
    ) {
        itemView.tvAchivementTitle.text = achivementItem.displayName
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
        binding = ListAchivementItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return View1ViewHolder(binding)

    }

    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    /**
     * A distinct type per position keeps RecyclerView from handing one position's holder to
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
