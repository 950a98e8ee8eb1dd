/*
 * Shows the details of one yoga video, which arrives in the launching intent as a
 * ContentDataPortletDetails parcel, and opens YogaVideoActivity when the user taps start. All
 * setup runs in onCreate. It loads localized strings from a JSON preference, reads the intent
 * extras, fills the title, author, duration and an expandable HTML description, and wires
 * listeners that log interaction events through JetAnalyticsUtility. An activity-scoped
 * EngagementViewModel is stored in the top-level mVideoContent, and the screen finishes when its
 * updatedEngagement emits a model with canUpdateUI true. Page visits are logged as Start in
 * onCreate and as Exit in onStop.
 */
package `in`.weldalix.thinkrightme.activities.tabyoga

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.databinding.ActivityNewYogaDetailsBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.utils.TimeUtility

// engagement view model shared through the file facade
@SuppressLint("StaticFieldLeak")
var mVideoContent: EngagementViewModel? = null

/**
 * Expects the extras "content_data" (required) and "main_page", and reads "isFromPremium" only to
 * forward it to the video screen.
 */
class NewYogaDetailsActivity : BaseAppCompatActivity() {

    /**
     * Sent as param4 in every interaction event here, and as the screen name for page-visit Start
     * and Exit.
     */
    private val THIS_SCREEN_NAME = "SCR_Yoga_Content_Details"

    // data binding for the layout
    private lateinit var binding: ActivityNewYogaDetailsBinding

    // context
    private lateinit var mContext: Context
    /**
     * Read from the "main_page" extra and may be null; openYogaVideo forwards it unchanged.
     */
    private var mainPage: Main? = null

    // app strings
    private lateinit var stringsModelLocal: AppStringsModel

    // data objects
    private var mediaUrl:String= ""
    private var freePaid:String= ""
    /**
     * Assigned early in onCreate, before any listener that reads it can fire.
     */
    private lateinit var contentDetails: ContentDataPortletDetails


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_yoga_details)
        mContext = this

        gson = Gson()
        // Must be loaded before the duration, start-button and see-more texts below read its data
        // fields.
        stringsModelLocal = gson!!.fromJson<AppStringsModel>(ReturningClass.getStringPref(this, "app_strings"), AppStringsModel::class.java)

        // The !! assertions make a launch without extras or without a "content_data" parcel throw
        // here.
        contentDetails = intent.extras!!.getParcelable<ContentDataPortletDetails>("content_data")!!
        // Uses the first thumbnail, so thumbImage needs at least one entry.
        binding.imgContent.setImageURI(contentDetails.entities.video.thumbImage[0])

        // From API 33 (TIRAMISU) the typed getParcelable overload is used, and older releases use
        // the untyped one.
        mainPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras!!.getParcelable("main_page", Main::class.java)
        } else {
            intent.extras!!.getParcelable<Main>("main_page")
        }


        freePaid = contentDetails.metadata.customone
        // The HLS URL of the first media entry is what openYogaVideo passes on as "url".
        mediaUrl = contentDetails.entities.video.mediaUrl[0].streamingUrl.hls

        // The author line shows only when the singer list is non-null and non-empty and its first
        // item is non-null. Otherwise the view is removed from the layout.
        if (contentDetails.metadata.singer!=null&&!contentDetails.metadata.singer.isEmpty()&&contentDetails.metadata.singer[0]!=null){
            binding.tvAutherName.visibility = View.VISIBLE
            binding.tvAutherName.text=contentDetails.metadata.singer[0]
        }else{
            binding.tvAutherName.visibility = View.GONE
        }
        // Only values above 1 take the plural minsText. For example, 5 gives "5 " + minsText,
        // while 1 and 0 take minText.
        val duration:Int = TimeUtility.secondsToMinuteMorningZen(contentDetails.metadata.duration)
        if (duration>1){
            binding.tvDuration.text = duration.toString()+" "+stringsModelLocal.data.minsText
        }else{
            binding.tvDuration.text = duration.toString()+" "+stringsModelLocal.data.minText
        }
        binding.tvContentName.text=contentDetails.contentTitle
        // The description is HTML in customfour. The 185 limit counts raw characters including
        // markup, so a 200-character string keeps the see-more label and arrow, and a
        // 100-character one hides them.
        if (contentDetails.metadata.customfour != null && contentDetails.metadata.customfour.length > 0){

            if ( contentDetails.metadata.customfour.length>185){
                binding.expandTextView.text = Html.fromHtml(contentDetails.metadata.customfour)
            }else{
                // short description: no expand controls
                binding.expandTextView.text = Html.fromHtml(contentDetails.metadata.customfour)
                binding.tvSeeMore.visibility= View.GONE
                binding.ivSeeMore.visibility= View.GONE
            }
        }else{
            binding.expandTextView.text =""
        }

        // The label and the arrow both forward taps to expandableText through performClick, so
        // each acts like tapping that view.
        binding.tvSeeMore.setOnClickListener{
            binding.expandableText.performClick()
        }
        binding.ivSeeMore.setOnClickListener{
            binding.expandableText.performClick()
        }
        binding.btnStart.setText( stringsModelLocal.data.startButtonTitle)
        // Wrapping the text in <u> makes Html.fromHtml render it underlined. The expand listener
        // swaps it between seeMore and seeLess.
        binding.tvSeeMore.text = Html.fromHtml("<u>" +stringsModelLocal.data.seeMore + "</u>")
        binding.ivSeeMore.setImageResource(R.drawable.ic_down_desc)
        binding.imgBack.setOnClickListener{
            finish()
        }
        // On expand, it switches to see-less and the up arrow, scrolls to the bottom and logs
        // "Show More". On collapse, it restores see-more and the down arrow and logs "Show Less".
        // Both events use the same tracking name.
        binding.expandTextView.setOnExpandStateChangeListener { textView, isExpanded ->
            if(isExpanded){
                binding.tvSeeMore.text = Html.fromHtml("<u>" +stringsModelLocal.data.seeLess + "</u>")
                binding.ivSeeMore.setImageResource(R.drawable.ic_up_desc)

                // Posting defers the scroll until after the expanded text is laid out, so
                // fullScroll reaches the new bottom.
                binding.scrollDetails.post {
                    binding!!.scrollDetails.fullScroll(View.FOCUS_DOWN)
                }
                // Analytics errors are caught and printed, so a logging failure never interrupts
                // the expand toggle.
                try {
                    var mLogEventModel: JetAnalyticsModel? = JetAnalyticsModel("Interaction")
                    mLogEventModel!!.param4 = THIS_SCREEN_NAME
                    mLogEventModel!!.param2 = contentDetails!!.id
                    mLogEventModel!!.param3 = "" + contentDetails!!.storeId
                    mLogEventModel!!.param5 = "Show More"
                    // param6 holds the first singer, or "" when the list is null, empty or starts
                    // with null.
                    if (contentDetails.metadata.singer!=null&&!contentDetails.metadata.singer.isEmpty()){
                        if (contentDetails.metadata?.singer!![0]!=null){
                            mLogEventModel!!.param6 = contentDetails.metadata?.singer!![0]
                        }else{
                            mLogEventModel!!.param6 = ""
                        }
                    }else{
                        mLogEventModel!!.param6 = ""
                    }
                    mLogEventModel!!.param7 = contentDetails!!.portletTitle
                    mLogEventModel!!.param8 = contentDetails!!.contentTitle
                    mLogEventModel!!.moenageTrackEvent = "On_Read_More_Button_Click"
                    JetAnalyticsUtility.setAnalyticsParams(mContext, mLogEventModel, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }else{
                binding.tvSeeMore.text = Html.fromHtml("<u>" +stringsModelLocal.data.seeMore + "</u>")
                binding.ivSeeMore.setImageResource(R.drawable.ic_down_desc)
                try {
                    var mLogEventModel: JetAnalyticsModel? = JetAnalyticsModel("Interaction")
                    mLogEventModel!!.param4 = THIS_SCREEN_NAME
                    mLogEventModel!!.param2 = contentDetails!!.id
                    mLogEventModel!!.param3 = "" + contentDetails!!.storeId
                    mLogEventModel!!.param5 = "Show Less"
                    if (contentDetails.metadata.singer!=null&&!contentDetails.metadata.singer.isEmpty()){
                        if (contentDetails.metadata?.singer!![0]!=null){
                            mLogEventModel!!.param6 = contentDetails.metadata?.singer!![0]
                        }else{
                            mLogEventModel!!.param6 = ""
                        }
                    }else{
                        mLogEventModel!!.param6 = ""
                    }
                    mLogEventModel!!.param7 = contentDetails!!.portletTitle
                    mLogEventModel!!.param8 = contentDetails!!.contentTitle
                    mLogEventModel!!.moenageTrackEvent = "On_Read_More_Button_Click"
                    JetAnalyticsUtility.setAnalyticsParams(mContext, mLogEventModel, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // openYogaVideo already logs a "Yoga Start" event named "On Start Button Click", so each
        // tap sends two "Yoga Start" events. They differ in event name and in param11 and param12.
        binding.btnStart.setOnClickListener{
            openYogaVideo()
            try {
                var mLogEventModel: JetAnalyticsModel? = JetAnalyticsModel("Interaction")
                mLogEventModel!!.param4 = THIS_SCREEN_NAME
                mLogEventModel!!.param2 = contentDetails!!.id
                mLogEventModel!!.param3 = "" + contentDetails!!.storeId
                mLogEventModel!!.param5 = "Yoga Start"
                if (contentDetails.metadata.singer!=null&&!contentDetails.metadata.singer.isEmpty()){
                    if (contentDetails.metadata?.singer!![0]!=null){
                        mLogEventModel!!.param6 = contentDetails.metadata?.singer!![0]
                    }else{
                        mLogEventModel!!.param6 = ""
                    }
                }else{
                    mLogEventModel!!.param6 = ""
                }
                mLogEventModel!!.param7 = contentDetails!!.portletTitle
                mLogEventModel!!.param8 = contentDetails!!.contentTitle
                mLogEventModel!!.moenageTrackEvent = "On_Start_Button_Click"
                JetAnalyticsUtility.setAnalyticsParams(mContext, mLogEventModel, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            // Start is logged once per onCreate. onStop logs Exit each time the activity stops,
            // which can happen several times per instance.
            JetAnalyticsUtility.setPageVisitParams(this,THIS_SCREEN_NAME,"Page Visit","Start")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // ViewModelProvider(this) scopes the model to this activity. Storing it in the top-level
        // variable makes it reachable outside this class.
        mVideoContent = ViewModelProvider(this).get(EngagementViewModel::class.java)

        // close the screen when the engagement update allows a UI refresh
        val observer = Observer<LiveEngagementModel> { model ->
            if (model != null) {
                // Exceptions inside the observer are swallowed without logging.
                try {
                    // Comparing with true treats a null canUpdateUI as false.
                    if (model.canUpdateUI == true) {
                        finish()
                    }
                } catch (e: Exception) {
                }
            }
        }
        // Observing with this activity as the lifecycle owner delivers updates only while it is at
        // least started, and removes the observer on destroy.
        mVideoContent!!.updatedEngagement.observe(this, observer)

    }


    /**
     * Builds the video intent from fields set in onCreate. isFromPremium defaults to false when it
     * is absent from this activity's extras.
     */
    private fun openYogaVideo() {
        val detailsIntent = Intent(mContext, YogaVideoActivity::class.java)
        detailsIntent.putExtra("url", mediaUrl)
        detailsIntent.putExtra("main_page", mainPage)
        detailsIntent.putExtra("content_data", contentDetails)
        detailsIntent.putExtra("isFromPremium", intent.extras!!.getBoolean("isFromPremium", false))
        startActivity(detailsIntent)
        // The new screen slides in from the bottom while this one stays in place beneath it.
        overridePendingTransition(R.anim.slide_in_bottom,R.anim.stay)
        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param2 = "" + contentDetails.id
            jetAnalyticsModel.param3 = contentDetails.storeId.toString()
            jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            jetAnalyticsModel.param5 = "Yoga Start"
            // When the singer list is null or empty, param6 is an empty string.
            jetAnalyticsModel.param6 = contentDetails.metadata?.singer?.firstOrNull()?.toString() ?: ""
            jetAnalyticsModel.param7 = "" + contentDetails.portletTitle
            jetAnalyticsModel.param8 = "" + contentDetails.contentTitle
            // String concatenation turns a null preference into the text "null" rather than an
            // empty string.
            jetAnalyticsModel.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
            jetAnalyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
            jetAnalyticsModel.moenageTrackEvent = "On Start Button Click"
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the Exit page visit each time the activity leaves the foreground, not only when it
     * finishes.
     */
    override fun onStop() {
        super.onStop()
        try {
            JetAnalyticsUtility.setPageVisitParams(this,THIS_SCREEN_NAME,"Page Visit","Exit")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
