/*
 * Fills a list of a day's journey entries. Each row gets a title, a portlet title, a thumbnail and
 * a duration chosen by content type, a status icon derived from engagement and streaming stats,
 * and views view1 and view2 whose visibility depends on where the row sits in the list.
 * TimeUtility.isAfterCurrentTime on the item's liveTime decides two things: whether the lock
 * overlay with its "join us at" time text is hidden, and whether a tap is passed to
 * AdapterInterface with the row position. The lock text is built from stringsModelLocal, which
 * must be non-null whenever a row shows the lock.
 */
package `in`.weldalix.thinkrightme.premiumFeature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.MyDailyJourneyListItemBinding
import `in`.weldalix.thinkrightme.models.NewsArticlesEntity
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.TimeUtility

class MyDailyJourneyAdapter(var adapterInterface: AdapterInterface, var journeyList: MutableList<ContentDataPortletDetails>, var stringsModelLocal: AppStringsModel?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each onCreateViewHolder overwrites this field. Binding uses the holder's own binding
     * instead, so each row keeps the views it was created with.
     */
    private lateinit var binding: MyDailyJourneyListItemBinding


    override fun getItemCount(): Int {
        return journeyList.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as View1ViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding= MyDailyJourneyListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return  View1ViewHolder(binding)
    }


    /**
     * Declared inner so that bind can read the adapter's journeyList.
     */
    inner class View1ViewHolder(private val binding: MyDailyJourneyListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position:Int){
            val  details = journeyList[position]
                initView(binding, details, position)
        }

    }

    private fun initView(itemView: MyDailyJourneyListItemBinding, contentDataPortletDetails: ContentDataPortletDetails, position: Int) {

    itemView.tvContentTitle.text = contentDataPortletDetails.contentTitle
    itemView.tvJourneyType.text = contentDataPortletDetails.portletTitle

    // With three items, row 0 hides view1, row 2 hides view2 and row 1 shows both. With a single
    // item, position 0 takes the first branch, so view2 stays visible.
    if (position == 0) {
        itemView.view1.visibility = View.INVISIBLE
        itemView.view2.visibility = View.VISIBLE

    } else if (position == journeyList.size - 1) {
        itemView.view2.visibility = View.INVISIBLE
        itemView.view1.visibility = View.VISIBLE
    } else {
        itemView.view1.visibility = View.VISIBLE
        itemView.view2.visibility = View.VISIBLE
    }


    // Type names are compared ignoring case. News reads its thumbnail and duration from the first
    // article and converts the duration with toInt. Video and every other type take the first
    // thumbImage of their entity and metadata.duration. An empty article or image list throws at
    // these index reads.
    if (contentDataPortletDetails.contentType.equals("news", true)) {
        itemView.imgThumb.setImageURI(contentDataPortletDetails.entities.newsArticles[0].mediaThumbUrl)
        itemView.tvTime.text = TimeUtility.secondsToMinute(contentDataPortletDetails.entities.newsArticles[0].duration.toInt())
    } else if (contentDataPortletDetails.contentType.equals("video", true)) {
        itemView.imgThumb.setImageURI(contentDataPortletDetails.entities.video.thumbImage[0])
        itemView.tvTime.text = TimeUtility.secondsToMinute(contentDataPortletDetails.metadata.duration)
    } else {
        itemView.imgThumb.setImageURI(contentDataPortletDetails.entities.audio.thumbImage[0])
        itemView.tvTime.text = TimeUtility.secondsToMinute(contentDataPortletDetails.metadata.duration)
    }

    // isViewed equal to 1 shows the complete icon. Otherwise, a non-null streamingStats with
    // consumedTime other than 0 shows the incomplete icon. A null stats object or a zero
    // consumedTime shows the not-viewed icon.
    if (contentDataPortletDetails.engagement.isViewed == 1) {
        itemView.icCompleteIncomplete.setImageResource(R.drawable.ic_journey_complete)

    } else {
        if (contentDataPortletDetails.streamingStats != null) {
            if (contentDataPortletDetails.streamingStats.consumedTime != 0L) {
                itemView.icCompleteIncomplete.setImageResource(R.drawable.ic_incomplete_content)
            } else {
                itemView.icCompleteIncomplete.setImageResource(R.drawable.ic_content_not_view)
            }
        } else {
            itemView.icCompleteIncomplete.setImageResource(R.drawable.ic_content_not_view)
        }
    }

    // A true result hides the lock frame. A false result shows the lock frame with a time label.
    val isLocked = TimeUtility.isAfterCurrentTime(contentDataPortletDetails.liveTime)
    if (isLocked) {
        itemView.frameLock.visibility = View.GONE
    } else {
        itemView.frameLock.visibility = View.VISIBLE
        // The portletTitle is matched, ignoring case, against the morning zen identifier, then the
        // sleep retreat identifier, and otherwise falls back to the pick-me-up text. The %s
        // placeholder later receives the formatted live time.
        val timeText = if (contentDataPortletDetails.portletTitle.equals(stringsModelLocal!!.data.morningZenIdentifier, true)) {
            "${stringsModelLocal!!.data.joinUsAt} %s ${stringsModelLocal!!.data.myPageMorningZenTimeCheck}"
        } else if (contentDataPortletDetails.portletTitle.equals(stringsModelLocal!!.data.sleepRetreatIdentifier, true)) {
            "${stringsModelLocal!!.data.joinUsAt} %s ${stringsModelLocal!!.data.myPageSleepRetreatTimeCheck}"
        } else {
            "${stringsModelLocal!!.data.joinUsAt} %s ${stringsModelLocal!!.data.myPagePickmeupTimeCheck}"
        }
        // liveTime is in seconds and is multiplied by 1000 for milliseconds. For example, 1800
        // becomes 1,800,000, which is then formatted with the pattern "h:mm aaa".
        itemView.tvPublishTime.text = String.format(timeText, CommonUtility.parseDateTimeDynamic((contentDataPortletDetails.liveTime.toLong() * 1000), "h:mm aaa"))

    }

    // The check runs again at tap time, so a row bound earlier starts forwarding taps once the
    // result changes, without a rebind.
    itemView.relItemJourney.setOnClickListener {
        val isLocked = TimeUtility.isAfterCurrentTime(contentDataPortletDetails.liveTime)
        if (isLocked) {
            adapterInterface.onItemClicked(position)
        }

    }
    }
}
