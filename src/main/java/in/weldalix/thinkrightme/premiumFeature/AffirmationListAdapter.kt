/*
 * Lists affirmation portlet items and marks one as selected by comparing each item's id with
 * selectedItemId. A tap stores the tapped item's id in selectedItemId and reports the position
 * through MultiListInterface.listItemClicked; the adapter does not refresh itself, so the new
 * selection shows only once rows are bound again. View type equals position and holders are
 * non-recyclable, so rows are not reused across positions.
 */
package `in`.weldalix.thinkrightme.premiumFeature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.Interfaces.MultiListInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.MyAffirmListItemBinding
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails

class AffirmationListAdapter(
    var adapterInterface: MultiListInterface,
    var selectedItemId: String,
    var questionOptionsItemList: List<ContentDataPortletDetails>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: MyAffirmListItemBinding


    inner class View1ViewHolder(private val binding: MyAffirmListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val questionOptionsItem = questionOptionsItemList[position]
            initView(binding, questionOptionsItem, position)

        }


    }

    private fun initView(
        itemView: MyAffirmListItemBinding,
        contentDataPortletDetails: ContentDataPortletDetails,
        position: Int
    ) {
        // The title view shows contentDescription, while the description view below shows
        // contentTitle.
        itemView.tvPortletTitle.text = contentDataPortletDetails.contentDescription
        // The play icon is hidden only when there is exactly one news article; zero, or two or
        // more, show it.
        if (contentDataPortletDetails.entities.newsArticles.size==1){
            itemView.ivPlay.visibility = View.GONE
        }else{
            itemView.ivPlay.visibility = View.VISIBLE
        }

        // The selected row gets the select icon and shows its description row; any other row hides
        // that row, though its text is set either way.
        if (selectedItemId == contentDataPortletDetails.id) {
            itemView.ivSelectUnselect.setImageResource(R.drawable.ic_affrim_select)
            itemView.rlyDesc.visibility = View.VISIBLE
            itemView.tvPortletDesc.text = contentDataPortletDetails.contentTitle


        } else {
            itemView.ivSelectUnselect.setImageResource(R.drawable.ic_deselect)
            itemView.rlyDesc.visibility = View.GONE
            itemView.tvPortletDesc.text = contentDataPortletDetails.contentTitle
        }

        itemView.rlyMyAffirm.setOnClickListener {
            // Reads the id from the list by the position captured when this row was bound.
            selectedItemId = questionOptionsItemList[position].id
            adapterInterface.listItemClicked(position)
        }


    }

    override fun getItemCount(): Int {
        return questionOptionsItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        (holder as View1ViewHolder).bind(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = MyAffirmListItemBinding.inflate(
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
