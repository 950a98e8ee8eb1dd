/*
 * Binds a list of suggested content items into RecyclerView rows, all using one layout and one
 * holder type. onCreateViewHolder inflates a row, onBindViewHolder passes the position to the
 * holder, and the holder reads suggestionList at that position and hands it to initView. initView
 * fills the title, type label, thumbnail, duration and a progress icon, and wires the row tap back
 * to adapterInterface. Labels come from stringsModelLocal, which must be non-null before any row
 * is bound.
 */
package `in`.weldalix.thinkrightme.premiumFeature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.SuggestionListItemBinding
import `in`.weldalix.thinkrightme.models.NewsArticlesEntity
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.utils.TimeUtility

class TodaySuggestionListAdapter(var adapterInterface: AdapterInterface,
                                 var suggestionList: MutableList<ContentDataPortletDetails>, var stringsModelLocal: AppStringsModel?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the last inflated row;
     * bind uses the holder's own binding instead.
     */
    private lateinit var binding: SuggestionListItemBinding

    /**
     * Every branch below sets the type label, thumbnail, duration and icon visibility, because a
     * recycled row keeps the previous item's values until they are overwritten.
     */
    private fun initView( itemView: SuggestionListItemBinding, contentDataPortletDetails: ContentDataPortletDetails, position: Int) {

        itemView.tvContentTitle.text= contentDataPortletDetails.contentTitle
        // Matching ignores case: "news" reads from the first news article, "video" from the video
        // entity and metadata, and any other type is treated as audio, e.g. type "Audio" with
        // label "Music" gets suggestedMusic and any other label gets suggestedMeditation.
        if (contentDataPortletDetails.contentType.equals("news",true)){
            itemView.tvContentType.text = stringsModelLocal!!.data.suggestedYoga
            itemView.imgContent.setImageURI( contentDataPortletDetails.entities.newsArticles[0].mediaThumbUrl)
            itemView.tvContentTime.text = " \u2022 "+ TimeUtility.secondsToMinute(contentDataPortletDetails.entities.newsArticles[0].duration.toInt())
        }
        else if (contentDataPortletDetails.contentType.equals("video",true)){

            itemView.tvContentType.text = stringsModelLocal!!.data.suggestedYoga
            itemView.imgContent.setImageURI( contentDataPortletDetails.entities.video.thumbImage[0])
            itemView.tvContentTime.text = " \u2022 "+ TimeUtility.secondsToMinute(contentDataPortletDetails.metadata.duration)


        }
        else{
                itemView.imgContent.setImageURI( contentDataPortletDetails.entities.audio.thumbImage[0])
                itemView.tvContentTime.text = " \u2022 "+ TimeUtility.secondsToMinute(contentDataPortletDetails.metadata.duration)


            if (contentDataPortletDetails.metadata!=null && contentDataPortletDetails.metadata!!.label.equals("music",true)){
                itemView.tvContentType.text = stringsModelLocal!!.data.suggestedMusic
            }
            else{
                itemView.tvContentType.text = stringsModelLocal!!.data.suggestedMeditation
            }

        }
        // Example: isViewed 1 shows the checkmark; otherwise stats with consumedTime 120 or null
        // show the incomplete icon, 0 hides it, and no stats at all hide it.
        if (contentDataPortletDetails.engagement.isViewed == 1) {
            itemView.icCompleteIncomplete.visibility = View.VISIBLE
            itemView.icCompleteIncomplete.setImageResource(R.drawable.ic_checkmark)
        } else if (contentDataPortletDetails.streamingStats != null) {
            val consumedTime: Long? = contentDataPortletDetails.streamingStats.consumedTime
            // Only an explicit zero consumed time hides the indicator
            if (consumedTime != null && consumedTime == (0).toLong()) {
                itemView.icCompleteIncomplete.visibility = View.GONE
            } else {
                itemView.icCompleteIncomplete.visibility = View.VISIBLE
                itemView.icCompleteIncomplete.setImageResource(R.drawable.ic_incomplete_content)
            }
        } else {
            itemView.icCompleteIncomplete.visibility = View.GONE
        }
        // The listener keeps the position from this bind, so a tap reports the index the row had
        // when last bound.
        itemView.rlData.setOnClickListener { adapterInterface.onItemClicked(position) }
    }

    override fun getItemCount(): Int {
        return suggestionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only View1ViewHolder instances are ever created, so this cast holds for every row.
        holder as View1ViewHolder
        holder.bind(position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = SuggestionListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return View1ViewHolder(binding)
    }

    inner class View1ViewHolder(private val binding: SuggestionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val details: ContentDataPortletDetails = suggestionList[position]
            initView(binding, details,position)
        }
    }
}
