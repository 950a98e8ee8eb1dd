/*
 * Shows the details of one downloaded video picked from a list passed in the intent, and opens the
 * offline player only for a subscriber whose saved subscription is still in date. onCreate reads
 * the list and index, decodes the localized labels saved under app_strings, fills author,
 * duration, title and an expandable HTML description from the item's JSON details, and wires the
 * buttons. openVideoView reads the saved subscription response and turns its first validTill into
 * epoch milliseconds. It compares that time with now and checks the subscribed flag. If both pass,
 * the player gets the same list and index; otherwise the unsubscribed dialog is shown.
 */
package `in`.weldalix.thinkrightme.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson

import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.ActivityNewYogaDetailsBinding
import `in`.weldalix.thinkrightme.models.FileModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.subscription.SubscriptionDetails
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.utils.TimeUtility

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class NewOfflineVideoDetailsActivity : BaseAppCompatActivity() {

    private val THIS_SCREEN_NAME = "SCR_offline_video_Content_Details"

    private lateinit var mContext: Context

    private lateinit var binding: ActivityNewYogaDetailsBinding

    /**
     * Items handed in by the caller under content_list; the same list is passed on unchanged to
     * the player.
     */
    private lateinit var contentList: MutableList<FileModel>

    /**
     * Index into contentList of the item shown; it is also forwarded to the player so playback
     * starts at this item.
     */
    private var contentPosition: Int = 0

    private lateinit var feed: FileModel

    private lateinit var stringsModelLocal: AppStringsModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_yoga_details)
        // Both extras are required: the !! throws if the intent has no extras or no content_list,
        // and an index outside the list throws on the next line.
        contentList = intent.extras!!.getParcelableArrayList("content_list")!!
        contentPosition = intent.extras!!.getInt("content_position")
        feed = contentList[contentPosition]
        mContext = this@NewOfflineVideoDetailsActivity
        // Assigned here because openVideoView later decodes the subscription JSON with this same
        // gson.
        gson = Gson()
        // strings local data
        val strings: String? =
            ReturningClass.getStringPref(this@NewOfflineVideoDetailsActivity, "app_strings")
        // Localized labels for the duration unit, the start button and the see more / see less
        // link.
        stringsModelLocal = gson!!.fromJson(strings, AppStringsModel::class.java)
        // Offline items always show the same local placeholder image rather than a per-item
        // thumbnail.
        binding.imgContent.setActualImageResource(R.drawable.ic_offline_content)
        val autherName: String? = feed.authorName
        // A null or empty author hides the label with GONE, so it takes no space in the layout.
        if (autherName != null && autherName.isNotEmpty()) {
            binding.tvAutherName.setVisibility(View.VISIBLE)
            binding.tvAutherName.setText(feed.authorName)
        } else {
            binding.tvAutherName.setVisibility(View.GONE)
        }
        val contentDetails: String? = contentList[contentPosition].contentDetails
        // With null or empty contentDetails none of duration, title or description is set, and the
        // layout's own values remain.
        if (contentDetails != null && contentDetails.isNotEmpty()) {
            val gson = Gson()
            val contentDataPortlet = gson.fromJson(contentList[contentPosition].contentDetails, ContentDataPortletDetails::class.java)
            if (contentDataPortlet != null) {
                val timeInSec = contentDataPortlet.metadata.duration
                // metadata.duration is in seconds and TimeUtility turns it into whole minutes;
                // only a result above 1 gets minsText, so a result of 5 reads "5 " plus minsText
                // while 1 or 0 reads with minText.
                val time: Int = TimeUtility.secondsToMinuteMorningZen(timeInSec)
                if (time > 1)
                    binding.tvDuration.text = time.toString() + " " + stringsModelLocal.data.minsText
                else binding.tvDuration.text = time.toString() + " " + stringsModelLocal.data.minText
                binding.tvContentName.text = contentDataPortlet.contentTitle
                val data = contentDataPortlet.metadata.customfour
                // customfour carries the description as HTML; a null or empty value clears the
                // text instead.
                if (data != null && data.isNotEmpty()) binding.expandTextView.text =
                    Html.fromHtml(data) else binding.expandTextView.text = ""
            } else {
                // A details string that decodes to null clears the description and hides the
                // duration label.
                binding.expandTextView.text = ""
                binding.tvDuration.visibility = View.GONE
            }
        }
        // The See more link forwards its tap to expandableText, which toggles the view; the
        // listener below then swaps the label and arrow to match.
        binding.tvSeeMore.setOnClickListener { binding.expandableText.performClick() }

        binding.btnStart.text = stringsModelLocal.data.startButtonTitle
        binding.tvSeeMore.text =
            Html.fromHtml("<u>" + stringsModelLocal.data.seeMore + "</u>")
        binding.ivSeeMore.setImageResource(R.drawable.ic_down_desc)
        binding.imgBack.setOnClickListener { finish() }
        // Keeps link text and arrow in step with the expand state: expanded shows seeLess with the
        // up arrow, collapsed shows seeMore with the down arrow.
        binding.expandTextView.setOnExpandStateChangeListener { textView: TextView?, isExpanded: Boolean ->
            if (isExpanded) {
                binding.tvSeeMore.text = Html.fromHtml(
                    "<u>" + stringsModelLocal.data.seeLess + "</u>"
                )
                binding.ivSeeMore.setImageResource(R.drawable.ic_up_desc)
            } else {
                binding.tvSeeMore.text = Html.fromHtml(
                    "<u>" + stringsModelLocal.data.seeMore + "</u>"
                )
                binding.ivSeeMore.setImageResource(R.drawable.ic_down_desc)
            }
        }
        binding.btnStart.setOnClickListener { v: View? -> openVideoView() }
    }

    private fun openVideoView() {
        // Decodes the subscription response saved under subscriptioninfo with the gson set in
        // onCreate.
        val subscriptionDetails: SubscriptionDetails = gson.fromJson(ReturningClass.getStringPref(
                mContext,
                "subscriptioninfo"
            ), SubscriptionDetails::class.java)
        val code: Int? = subscriptionDetails.code
        // Stays 0 unless the code is 200 and the date parses, and 0 always fails the time check
        // below.
        var subscriptionValidDate:Long = 0
        if (code != null && code == 200) {
            val date1: Date?
            date1 = try {
                // Only the first subscriptionDetail entry is read; validTill is parsed as
                // dd-MM-yyyy, which gives midnight at the start of that day in the device's
                // default time zone.
                SimpleDateFormat("dd-MM-yyyy").parse(subscriptionDetails.data.subscriptionDetail.get(0).validTill)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            subscriptionValidDate= date1?.time ?: 0
        }
        // Both the saved subscribed flag and a validTill time not earlier than now are needed to
        // play.
        if (ReturningClass.isUserSubscribed(mContext) && subscriptionValidDate >= System.currentTimeMillis()) {
            val playerIntent = Intent(mContext, OfflineVideoPlayer::class.java)
            // url carries this item's file path, while the whole list and the index go along too.
            playerIntent.putExtra("url", contentList[contentPosition].filePath)
            playerIntent.putParcelableArrayListExtra("content_list",
                contentList as ArrayList<FileModel?>?
            )
            playerIntent.putExtra("content_position", contentPosition)
            startActivity(playerIntent)
            // The player slides up from the bottom while this screen stays in place beneath it.
            overridePendingTransition(
                R.anim.slide_in_bottom, R.anim.stay
            )
        } else {
            CommonUtility.showUnsubDailog(this)
        }
    }

}
