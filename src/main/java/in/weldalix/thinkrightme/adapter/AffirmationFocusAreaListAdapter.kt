/*
 * Shows a list of focus areas, with each row holding a name and an icon that is selected or
 * deselected depending on whether the row's portletId equals selectedPortletId. Tapping a row
 * stores that row's portletId in selectedPortletId and passes the row position to
 * adapterInterface. This adapter makes no notify call, so the icons change only when rows are
 * bound again. Each position gets its own view type, and holders are marked non-recyclable.
 */
package `in`.weldalix.thinkrightme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.FocusAreaListItemBinding
import `in`.weldalix.thinkrightme.models.onBoarding.PreferenceListModel

class AffirmationFocusAreaListAdapter(
    var adapterInterface: AdapterInterface,
    var selectedPortletId: Int,
    var portletList: List<PreferenceListModel.Datum>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each onCreateViewHolder call overwrites this field, so it holds only the last row inflated.
     * Each holder binds through its own binding instead.
     */
    private lateinit var binding: FocusAreaListItemBinding

    private fun initView(
        itemView: FocusAreaListItemBinding,
        contentPortletData: PreferenceListModel.Datum,
        position: Int,
    ) {
        itemView.tvFocusAreaName.text = contentPortletData.name

        // Exactly one row shows the selected icon when ids are unique, and no row does if
        // selectedPortletId matches none.
        if (contentPortletData.getMapAffirmationDetails.portletId == selectedPortletId) {
            itemView.icSelectArea.setImageResource(R.drawable.ic_select_answer)
        } else {
            itemView.icSelectArea.setImageResource(R.drawable.ic_deselect)
        }

        itemView.rlytOption.setOnClickListener {
            // Uses the position captured at bind time to look the id up again in portletList.
            selectedPortletId = portletList[position].getMapAffirmationDetails.portletId
            adapterInterface.onItemClicked(position)
        }
    }

    override fun getItemCount(): Int {
        return portletList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: View1ViewHolder = holder as View1ViewHolder
        // Marking holders non-recyclable stops RecyclerView from reusing them for other positions.
        holder.setIsRecyclable(false)

        viewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        binding = FocusAreaListItemBinding.inflate(layoutInflater, parent, false)
        return View1ViewHolder(binding)
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * With the position as the view type, no two rows share a type. For example, rows 0 to 4 get
     * types 0 to 4.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class View1ViewHolder
        (private val binding: FocusAreaListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            val content = portletList[position]
            // Uses the binding this holder was created with
            initView(binding, content, position)
        }
    }
}
