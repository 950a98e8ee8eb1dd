/*
 * Shows one card image per ContentDataPortletDetails entry and forwards taps to
 * AdapterInterface.onItemClicked with the tapped index. onCreateViewHolder inflates a binding, and
 * onBindViewHolder hands the position to the holder. initView then picks the thumbnail by content
 * type and loads it with Glide. Each position reports its own view type and its holder is marked
 * non-recyclable, so a holder is not reused for another entry.
 */
package `in`.weldalix.thinkrightme.program_store

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.databinding.KidsCasroleLayoutBinding
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails

class ProgramDetailsCrousalAdapter(var mContext: Context, var adapterInterface : AdapterInterface,var contentDataList : List<ContentDataPortletDetails>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every inflate, so it only points at the latest row; each holder keeps its own
     * binding.
     */
    private lateinit var binding: KidsCasroleLayoutBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = KidsCasroleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return View1ViewHolder(binding)


    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getItemViewType(position: Int): Int {
        // Returning the index makes every row a distinct view type, so positions 0 and 1 never
        // share a pooled holder.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder.setIsRecyclable(false)


        (holder as View1ViewHolder).bind(position)

    }


    override fun getItemCount(): Int {
        return contentDataList.size
    }

    inner class View1ViewHolder(private val binding: KidsCasroleLayoutBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int) {


            val itemView = contentDataList[position]

            initView(binding, itemView,position)


        }


    }

    private fun initView(
        itemView: KidsCasroleLayoutBinding,
        feed: ContentDataPortletDetails,
        position: Int
    ) {


        // Matched case-insensitively, so "VIDEO" counts too; a type other than video or audio
        // loads nothing into the card image.
        if (feed.contentType.equals("video", ignoreCase = true)) {

            Glide.with(mContext).load(feed.entities.video.thumbImage[0])
                .into(itemView.ivCardImg)

        } else if (feed.contentType.equals("audio", ignoreCase = true)) {
            Glide.with(mContext).load(feed.entities.audio.thumbImage[0])
                .into(itemView.ivCardImg)
        }
        itemView.ivCardImg.setOnClickListener {

            adapterInterface.onItemClicked(position)
        }

    }
}
