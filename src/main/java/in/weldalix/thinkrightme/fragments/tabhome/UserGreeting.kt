/*
 * Renders the home greeting card. It shows a time-of-day greeting from "app_config" and a
 * ViewPager2 of daily-journey categories loaded from the affirmation API. Corporate users first
 * fetch company info, then load affirmations; everyone else loads affirmations directly, and the
 * response is stored in feed before the pager adapter is built. Buttons and swipes move the pager,
 * and previousPosition decides whether a page change is logged as next or previous. An
 * EngagementViewModel, also kept in the file-level mAffirmationModel, pushes updates that patch
 * feed in place and refresh the pager. File-level redirections decides what a tapped category
 * opens.
 */
package `in`.weldalix.thinkrightme.fragments.tabhome

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.Interfaces.PagerAdapterInterface
import `in`.weldalix.thinkrightme.activities.PersonaliseAffirmationCategoryListActivity
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity
import `in`.weldalix.thinkrightme.adapter.home.AffirmationPagerAdapter
import `in`.weldalix.thinkrightme.data.Repository
import `in`.weldalix.thinkrightme.data.model.CompanyModel
import `in`.weldalix.thinkrightme.databinding.UserGreetingLayoutBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.MorningZenModel
import `in`.weldalix.thinkrightme.models.UserDailyJourneyModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.utils.TimeUtility
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Objects

/**
 * Reassigned each time a UserGreeting view is created, so it holds the ViewModel of the most
 * recent one. The annotation only silences lint's static-field-leak check.
 */
@SuppressLint("StaticFieldLeak")
var mAffirmationModel: EngagementViewModel? = null

/**
 * Builds one "On_Individual_Content_Click" event from the tapped category: content id, store id,
 * portlet, content title and display category name.
 */
private fun onIndividualClickEvent(contentDetail: UserDailyJourneyModel.CategoryDetail, mContext: Context?) {
    try {
        val jetAnalyticsModel = JetAnalyticsModel("Interaction")
        jetAnalyticsModel.param2 = "" + contentDetail.data.id
        jetAnalyticsModel.param3 = "" + contentDetail.data.storeId.toString()
        jetAnalyticsModel.param4 = "SCR_Home"
        jetAnalyticsModel.param5 = "Content"
        jetAnalyticsModel.param6 = "New_Daily_Journey_Layout"
        jetAnalyticsModel.param7 = "" + contentDetail.data.portletTitle
        jetAnalyticsModel.param8 = "" + contentDetail.data.contentTitle
            jetAnalyticsModel.param9 = "" + contentDetail.displayCategoryName
        jetAnalyticsModel.setMoenageTrackEvent("On_Individual_Content_Click")
        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Branches are checked in order: personalized affirmation with an image, then news, then video,
 * then everything else. A personalizedAffirmation category whose imageUrl is null therefore falls
 * through to the contentType checks. The click event is logged after every branch that does not
 * throw.
 */
internal fun redirections(
    mContext: Context?,
    contentDetail: UserDailyJourneyModel.CategoryDetail,
    stringsModel: AppStringsModel?
) {
    if (contentDetail.categoryName.equals("personalizedAffirmation", ignoreCase = true)
        && contentDetail.data.imageUrl != null
    ) {
        // Any subscriber status other than 2 gets the unlock dialog instead of the affirmation
        // list.
        if (CommonUtility.isValidSubscriber(mContext) != 2)
            AppBasedUtility.showUnlockContentDialog(
                mContext,
                stringsModel,
                false,
                6
            )
        else{
            val intent =
                Intent(mContext, PersonaliseAffirmationCategoryListActivity::class.java)
            intent.putExtra("content_id", "")
            mContext?.startActivity(intent)
        }
    }
    else if (contentDetail.data.contentType.equals("news", ignoreCase = true)) {
        // News is gated the same way: non-subscribers go to the subscription screen. Subscribers
        // stop current music and open the player with the content title.
        if (CommonUtility.isValidSubscriber(mContext) != 2) {
            CommonUtility.openSubscription(mContext,"")
        } else {
            CommonUtility.MusicPlayerStop(mContext)
            AppBasedUtility.openPlayer(
                mContext, null,
                contentDetail.data,
                "",
                false,
                true,
                contentDetail.data.contentTitle,
                false,
                false,
                contentDetail.isPreferenceBase == 1,
                false
            )
        }
    }
    else if (contentDetail.data.contentType.equals("video", ignoreCase = true)) {

        // Videos labelled "guestspeaker" (any case) open the vertical player with the HLS URL of
        // the first media entry. An empty media list throws here, since nothing in this function
        // catches.
        if (contentDetail.data.metadata.label != null && contentDetail.data.metadata.label.equals(
                "guestspeaker",
                ignoreCase = true
            )
        ) {
            val intent = Intent(mContext, NewVerticalVideoActivity::class.java)
            intent.putExtra(
                "url",
                contentDetail.data.entities.video.mediaUrl.get(0)
                    .streamingUrl.hls
            )
            intent.putExtra("content_data", contentDetail.data)
            mContext?.startActivity(intent)
        } else {
            AppBasedUtility.openVideoPlayer(mContext, contentDetail.data)
        }
    } else {
        // Any other content type stops music and opens the player without a title.
        CommonUtility.MusicPlayerStop(mContext)
        AppBasedUtility.openPlayer(
            mContext, null,
            contentDetail.data,
            "",
            false,
            false,
            "",
            false,
            false,
            contentDetail.isPreferenceBase == 1,
            false
        )
    }
    onIndividualClickEvent(contentDetail, mContext)
}

class UserGreeting : Fragment() {

    /**
     * Last pager position seen. onPageSelected compares against it to tell next from previous, and
     * the buttons preset it to avoid double logging.
     */
    private var previousPosition = 0
    private var THIS_SCREEN_NAME = "SCR_Home"

    private var mainPage: Main? = null
    private lateinit var binding: UserGreetingLayoutBinding
    private lateinit var beanAppConfig: BeanAppConfig
    /**
     * Set in onCreateView. The pager adapter, redirections and openAffirmSelection all read it
     * after that.
     */
    internal lateinit var stringsModel: AppStringsModel
    private var gson: Gson? = null
    var mContext: Context? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) =
           UserGreeting().apply {
                arguments = bundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = UserGreetingLayoutBinding.inflate(inflater, container, false)

        val view: View = binding.root

        gson = Gson()

        mContext = activity

        mainPage = requireArguments().getParcelable("main_page")

        // Parsed before getCurrentData runs, which reads its greetingList.
        beanAppConfig = gson!!.fromJson(
            ReturningClass.getStringPref(mContext, "app_config"),
            BeanAppConfig::class.java
        )

        stringsModel = gson!!.fromJson(
            ReturningClass.getStringPref(mContext, "app_strings"),
            AppStringsModel::class.java
        )
        binding.txtContinue.text = stringsModel.data.continueDailyJourney

        // Local state captured by the listener. It restarts as expanded on every view creation and
        // decides pager visibility and arrow icon on each tap.
        var isExpanded = true
        binding.headerLayout.setOnClickListener {
            isExpanded = !isExpanded
            if (isExpanded) prevNextAnalytics("on_expand_collapse_Clicked","Expand")
             else prevNextAnalytics("on_expand_collapse_Clicked","Collapse")

            binding.rlytPager.visibility = if (isExpanded) View.VISIBLE else View.GONE
            binding.toggleArrow.setImageResource(
                if (isExpanded) R.drawable.ic_up_affirmation_icon else R.drawable.ic_affirmation_down
            )

            binding.imgGreeting.requestLayout()

        }


        // Wraps forward. Example: 3 pages, current 2 gives (2+1)%3 = 0. Nothing happens while the
        // adapter is missing or empty.
        binding.btnNext.setOnClickListener {
            val adapter = binding.viewPager.adapter
            val count = adapter?.itemCount ?: 0
            if (count > 0) {
                val next = (binding.viewPager.currentItem + 1) % count
                previousPosition = next
                binding.viewPager.setCurrentItem(next)
                setData(next)
                prevNextAnalytics("on_next_affirmation_clicked","Next")
            }
        }

        binding.btnPrevious.setOnClickListener {
            val adapter = binding.viewPager.adapter
            val count = adapter?.itemCount ?: 0
            if (count > 0) {
                // Wraps around to the last page when on the first one
                val previous = if (binding.viewPager.currentItem - 1 < 0)
                    count - 1
                else
                    binding.viewPager.currentItem - 1
                previousPosition = previous
                // setData also runs again from onPageSelected, which sees the same position as
                // previousPosition and so logs nothing.
                binding.viewPager.setCurrentItem(previous)
                setData(previous)
                prevNextAnalytics("on_previous_affirmation_clicked","Previous")
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d("ViewPager", "Current selected item: $position")
                // Swipes and the button calls to setCurrentItem both land here. Buttons set
                // previousPosition first and log in their own handlers, so only swipes log here.
                // Direction comes from comparing with the last position, and reselecting the same
                // position logs nothing.
                if (position > previousPosition) {
                    // Next
                    prevNextAnalytics("on_next_affirmation_clicked","Next")
                } else if (position < previousPosition) {
                    // Previous
                    prevNextAnalytics("on_previous_affirmation_clicked","Previous")
                }

                // Stored so the next selection, button or swipe, is compared against this one.
                previousPosition = position
                setData(binding.viewPager.currentItem)
            }
        })

        // The host activity must be MainLandingActivity; the cast sits outside the try and throws
        // otherwise.
        binding.imgMoreRedirection.setOnClickListener {

            (mContext as MainLandingActivity).onHomeInteractionBottomBar("More_ThinkRight")
            try {
                val jetAnalyticsModel =
                    JetAnalyticsModel("Interaction")
                jetAnalyticsModel.param4 = THIS_SCREEN_NAME
                jetAnalyticsModel.param5 = "More"
                jetAnalyticsModel.param11 =
                    "" + ReturningClass.getStringPref(
                        mContext,
                        "userCode"
                    )

                jetAnalyticsModel.moenageTrackEvent = "On_More_Button_Clicked"
                JetAnalyticsUtility.setAnalyticsParams(
                    mContext,
                    jetAnalyticsModel,
                    false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Same host requirement as the "more" button: the cast throws for any other activity.
        binding.lytContinue.setOnClickListener {
            (mContext as MainLandingActivity).onHomeInteractionBottomBar("For_You_ThinkRight")
            prevNextAnalytics("On_Continue_Daily_Journey_Clicked","Continue")

        }

        // Scoped to this fragment, and also published through the file-level mAffirmationModel.
        mAffirmationModel = ViewModelProvider(this).get(EngagementViewModel::class.java)

        // Two update modes. With canUpdateUI true, the first personalizedAffirmation category gets
        // the new portlet details. Otherwise the first category whose content id matches takes the
        // new engagement, if one is given. Any exception, including feed not yet loaded or a null
        // canUpdateUI, is swallowed and the update is dropped.
        val engagementModelObserver = Observer<LiveEngagementModel> { updatedEngagement ->
            if (updatedEngagement != null) {
                try {
                    if (updatedEngagement.canUpdateUI!!) {
                        for (i in 0 until  feed.data.categoryDetails.size) {
                            if(feed.data.categoryDetails!=null &&
                                (feed.data.categoryDetails[i] as UserDailyJourneyModel.CategoryDetail).categoryName.equals("personalizedAffirmation",true)) {

                                (feed.data.categoryDetails[i] as UserDailyJourneyModel.CategoryDetail).data =   updatedEngagement.contentDataPortletDetails

                                break
                            }
                        }


                        binding.viewPager.adapter?.notifyDataSetChanged()
                    } else {

                        for (j in 0 until feed.data.categoryDetails.size) {

                           if ((feed.data.categoryDetails[j] as UserDailyJourneyModel.CategoryDetail).data.id.equals(updatedEngagement.id)) {
                                if (updatedEngagement.engagement != null) {
                                    (feed.data.categoryDetails[j] as UserDailyJourneyModel.CategoryDetail).data.engagement = updatedEngagement.engagement
                                    if (binding.viewPager.adapter != null) {
                                        binding.viewPager.adapter!!.notifyDataSetChanged()
                                    }
                                }
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        // The fragment's view is the lifecycle owner here, so updates are delivered only while
        // this fragment's view exists and is started.
        Objects.requireNonNull<LiveData<LiveEngagementModel>>(mAffirmationModel!!.updatedEngagement)
            .observe(viewLifecycleOwner, engagementModelObserver)

        // Starts the network load first, then fills the greeting from local config.
        openCorporateAffirmation()

        getCurrentData()

        return view
    }

    /**
     * A value of 1 under "isCoporateUser" means company info is fetched first, and the affirmation
     * load runs from its onResponse, or from its onFailure when the call fails. Everyone else
     * loads affirmations directly.
     */
    fun openCorporateAffirmation() {
        if (ReturningClass.getIntPref(mContext,
                "isCoporateUser")==1) {
            makeApiCall()
        } else {
            getAffirmation()
        }
    }


    /**
     * Picks the first greeting whose hours contain the current hour, with start inclusive and end
     * exclusive. Example: start 5 and end 12 matches at 11 but not at 12. With no match the layout
     * keeps its defaults. A bad colour string throws and is caught, leaving the steps already
     * applied in place.
     */
    private fun getCurrentData() {
        try {
            val currentTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            for (i in 0 until beanAppConfig.data.greetingList!!.size) {
                if (beanAppConfig.data.greetingList!![i].startTime!!.toInt() <= currentTime
                    && beanAppConfig.data.greetingList!![i].endTime!!.toInt() > currentTime
                ) {
                    binding.txtGreeting.text = beanAppConfig.data.greetingList!![i].greetingMessage
                    // Formatted with the device's default locale.
                    val pattern = "EEEE, dd MMMM yyyy"
                    val simpleDateFormat = SimpleDateFormat(pattern)
                    val date = simpleDateFormat.format(Date()).toString()
                    binding.txtSubTitle.text = date

                    binding.titleText.setTextColor(
                        Color.parseColor(
                            beanAppConfig.data.greetingList!![i].textColor
                        )
                    )

                    if (beanAppConfig.data.greetingList!![i].animationName != null) {
                        // For the moon animation the toggle arrow is tinted with the greeting's
                        // text colour.
                        if (beanAppConfig.data.greetingList!![i].animationName!!.equals("moonAnimation") && mContext != null) {
                            val color: Int = Color.parseColor(
                                beanAppConfig.data.greetingList!![i].textColor
                            )
                            binding.toggleArrow.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                        }
                        // The animation name maps to a ".json" asset; a null name falls back to
                        // "sunAnimation.json".
                        binding.animationViewProgress.setAnimation(beanAppConfig.data.greetingList!![i].animationName!! + ".json")
                        binding.animationViewProgress.playAnimation()
                    } else {

                        binding.animationViewProgress.setAnimation("sunAnimation" + ".json")
                        binding.animationViewProgress.playAnimation()
                    }

                    CommonUtility.LoadImage(
                        mContext,
                        beanAppConfig.data.greetingList!![i].greetingImageUrl,
                        binding.imgGreeting,
                        R.drawable.placeholder,
                        false
                    )

                    CommonUtility.LoadImage(
                        mContext,
                        beanAppConfig.data.greetingList!![i].backgroundImage,
                        binding.imgLottieBackground,
                        R.drawable.ic_moon,
                        false
                    )
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    // 105 / 1.5 gives a 70 px corner radius; the stroke below is 6 px wide.
                    gradientDrawable.cornerRadius =105f / 1.5f
                    gradientDrawable.setColor(
                        Color.parseColor(
                            beanAppConfig.data.greetingList!![i].backgroundColor
                        )
                    )
                    gradientDrawable.setStroke(
                        6,
                        Color.parseColor(beanAppConfig.data.greetingList!![i].borderColor)
                    ) // Border width & color

                    binding.headerLayout.background = gradientDrawable
                    break
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set only in getAffirmation's onSuccess. The engagement observer and the pager click
     * callbacks read it afterward.
     */
    internal lateinit var feed: MorningZenModel

    /**
     * Builds superStoreId, userCode and locale with org.json. It then round-trips the result
     * through a string to get the Gson JsonObject that getCompanyInfo takes. Parsing "local_json"
     * is not guarded, so invalid or missing locale JSON throws before any request is sent.
     */
    private fun makeApiCall() {
        val finalOjbectOuter = JSONObject()

        finalOjbectOuter.put(
            "superStoreId",
            ReturningClass.getIntPref(mContext, "superstore_id")
        )
        finalOjbectOuter.put(
            "userCode",
            ReturningClass.getStringPref(mContext, "userCode")
        )
        val jsonString =
            ReturningClass.getStringPref(mContext, "local_json")
        val jsonObj = JSONObject(jsonString)
        finalOjbectOuter.put(
            "locale",
            jsonObj
        )
        val gson1 = JsonParser()
        val finla = gson1.parse(finalOjbectOuter.toString())
        val finalnew: JsonObject = finla as JsonObject


        val apiInterface = Repository(mContext!!.applicationContext).getCompanyInfo(finalnew)

        apiInterface.enqueue(object : Callback<CompanyModel> {
            override fun onResponse(
                call: Call<CompanyModel>,
                response: Response<CompanyModel>
            ) {
                var jm = Gson().toJson(response.body())
                // The serialized company info is stored as is. A failed response has no body,
                // which would serialize to the text "null", so the cached info is kept then.
                if (response.isSuccessful && response.body() != null) {
                    ReturningClass.setStringPref(mContext, "pref_company_info", jm)
                }
                // Success or not, the affirmation load follows, so the pager is loaded after the
                // company call whether it succeeds or fails.
                getAffirmation()

            }


            override fun onFailure(call: Call<CompanyModel>, t: Throwable) {
                getAffirmation()
            }
        })

    }

    /**
     * Builds the affirmation request from the user code, super store, locale and today's date. If
     * any of that throws, it logs and returns without calling the API.
     */
    private fun getAffirmation() {
        val request = JSONObject()
        try {
            request.put(
                "userCode",
                ReturningClass.getStringPref(mContext, "userCode"),
            )
            request.put(
                "superStoreId",
                ReturningClass.getIntPref(mContext, "superstore_id")
            )
            val localeJson = JSONObject()
            request.put(
                "locale",
                JSONObject(
                    ReturningClass.getStringPref(
                        activity,
                        "local_json"
                    )
                )
            )
            request.put(
                "systemDate",
                TimeUtility.getTodaysDate()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val requestParams = RequestParams(
            "https://api.example/" + ApiConst.GET_HOME_AFFIRMATION,
            request, 1, "jsonobj"
        )

        RequestData().getData(

            requestParams,
            object : IServiceResponse {
                override fun onSuccess(data: Any) {

                    try {
                        Log.e("TAG", "getAffirmation" + data.toString())
                        // The adapter is built only when the first category has data and the
                        // response code is 200. An empty category list throws here and is caught
                        // below.
                        feed = gson!!.fromJson(data.toString(), MorningZenModel::class.java)

                        if (feed.data.categoryDetails[0].data != null) {
                            val statusCode = feed.code
                            if (statusCode != null && statusCode == 200) {
                                binding.viewPager.adapter = AffirmationPagerAdapter(
                                    mContext,stringsModel,
                                    feed.data.categoryDetails,object : PagerAdapterInterface {
                                        // Callbacks index feed at tap time, so the feed patched by
                                        // the engagement observer is what redirections receives.
                                        override fun onItemClicked(position: Int) {
                                            redirections(mContext, feed.data.categoryDetails[position] as UserDailyJourneyModel.CategoryDetail, stringsModel)
                                        }
                                        override fun onItemEditClicked(position: Int) {
                                            openAffirmSelection(mContext,feed.data.categoryDetails[position] as UserDailyJourneyModel.CategoryDetail)
                                        }

                                    }
                                )
                                setData(binding.viewPager.currentItem)
                                // The indicator is attached only after the adapter is set.
                                binding.indicator.setViewPager(binding.viewPager)

                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }

                // Failures and progress are ignored, so a failed load leaves the pager empty.
                override fun onFailed(errordata: Any) {
                }
                override fun onProgress(progress: Float) {
                }
            }
        )
    }

    /**
     * Shared event builder: the event name goes to the tracked event, and the label goes to param5
     * with the screen name and user code.
     */
    private fun prevNextAnalytics(event:String,name: String) {
        try {
            val jetAnalyticsModel =
                JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            jetAnalyticsModel.param5 = name
            jetAnalyticsModel.param11 =
                "" + ReturningClass.getStringPref(
                    mContext,
                    "userCode"
                )
            jetAnalyticsModel.moenageTrackEvent = event
            JetAnalyticsUtility.setAnalyticsParams(
                mContext,
                jetAnalyticsModel,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only for personalizedAffirmation categories, with the same subscriber gate as
     * redirections. With an image, an empty content_id is passed. Otherwise the category's
     * portlet_id and content_id go to the selection screen.
     */
    internal fun openAffirmSelection(mContext: Context?, content : UserDailyJourneyModel.CategoryDetail) {

        if (content.categoryName.equals("personalizedAffirmation",true)) {

            if (CommonUtility.isValidSubscriber(mContext) != 2){
                AppBasedUtility.showUnlockContentDialog(
                    mContext,
                    stringsModel,
                    false,6
                )
            } else {
                val intent = Intent(mContext, PersonaliseAffirmationCategoryListActivity::class.java)

                if (content.data.imageUrl!=null) {
                    intent.putExtra("content_id", "")

                } else {
                    intent.putExtra("portlet_id", content.data.portletId)
                    intent.putExtra("content_id", content.data.id)
                }


                mContext?.startActivity(intent)
            }
        }
    }


    /**
     * Sets the header title to the page's display name whatever position is passed.
     */
    private fun setData(position: Int) {

        binding.titleText.text = mainPage!!.pageDisplayName

    }


}
