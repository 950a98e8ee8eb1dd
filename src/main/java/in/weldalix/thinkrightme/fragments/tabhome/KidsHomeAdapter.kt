/*
 * Shows a list of content portlets as image cards in a RecyclerView, loading each banner with
 * Glide and forwarding card taps, by position, to an optional AdapterInterface. onCreateViewHolder
 * inflates one card layout, and onBindViewHolder casts the holder and hands the portlet to
 * setData, which sets the image and the click listener.
 */
package `in`.weldalix.thinkrightme.fragments.tabhome

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.models.portlets.ContentPortletData

class KidsHomeAdapter(private val mContext: Context, private val mainList: List<ContentPortletData>, private val adapterInterface: AdapterInterface? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Looks up the card's image and CardView once, when the holder is created, so binding does not
     * search the view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_card: ImageView = itemView.findViewById(R.id.iv_new_this_week_card)
        val cv_kids_item: CardView = itemView.findViewById(R.id.cvNewThisWeek)

    }

    /**
     * Loads the banner only when its URL is non-null and non-empty; otherwise it clears any Glide
     * request on the ImageView, so a recycled card does not keep an earlier portlet's image. The
     * click listener is replaced on every bind, and with no adapterInterface a tap does nothing.
     */
    private fun setData(itemsViewModel: ContentPortletData, holder: ViewHolder, position: Int) {
        if (itemsViewModel.map_portlet_data?.banner_url != null && itemsViewModel.map_portlet_data?.banner_url != "") {
            val imgUri: Uri = Uri.parse(itemsViewModel.map_portlet_data?.banner_url)
            Glide.with(mContext).load(imgUri).into(holder.iv_card)
        } else {
            Glide.with(mContext).clear(holder.iv_card)
        }

        try {
            holder.cv_kids_item.setOnClickListener {
                adapterInterface?.onItemClicked(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun getItemCount(): Int {
        return mainList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemsViewModel = mainList[position]
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        val myViewHolder = holder as ViewHolder

        setData(itemsViewModel, myViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the item layout that holds one list entry
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_this_layout_item, parent, false)
        return ViewHolder(view)
    }
}
