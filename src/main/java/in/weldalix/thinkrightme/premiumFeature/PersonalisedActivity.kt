/*
 * Drives a personal page with four parts: the user's chosen affirmation, a daily journey list,
 * today's suggestions, and achievement stats. onCreate reads app strings and the profile from
 * stored preferences, then starts the affirmation, journey and achievement requests in parallel.
 * The suggestion request is sent only from the journey request's success callback. Each success
 * callback parses its response into a lateinit model and builds a fresh adapter or section from
 * it. The click handlers and the engagement observer later read those same models. The observer
 * either patches one entry in the journey or suggestion lists, replaces the affirmation, or
 * fetches everything again. Playback and detail screens are launched with the shared mainPage
 * object, after its pageActivityName has been set for the target layout.
 */
package `in`.weldalix.thinkrightme.premiumFeature

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.activities.ExoPlayerActivity
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.activities.dialogs.DialogShare
import `in`.weldalix.thinkrightme.activities.splashandlogin.ActivityUserPreferences
import `in`.weldalix.thinkrightme.activities.tabyoga.YogaDetailsActivity
import `in`.weldalix.thinkrightme.databinding.ActivityPersonalisedBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.PremiumContentListModel
import `in`.weldalix.thinkrightme.models.UserProfileModelSocial
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.utils.TimeUtility
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import org.json.JSONObject

/**
 * This is a top-level property, so there is one per process, and each onCreate replaces it with
 * this activity's view model.
 * Top-level, so one instance is shared by the whole process. It stays null until assigned.
 */
@SuppressLint("StaticFieldLeak")
var mAffirmModel: EngagementViewModel? = null

class PersonalisedActivity : BaseAppCompatActivity() {
    /**
     * Created in onCreate before initView and the requests. The later !! reads assume onCreate has
     * already run.
     */
    var gsonObj: Gson? = null
    private lateinit var binding: ActivityPersonalisedBinding
    private var mContext: Context? = null
    /**
     * Assigned only inside request success callbacks. Reading one earlier throws
     * UninitializedPropertyAccessException: the observer's catch absorbs this, and
     * openAchivementDEtails checks isInitialized first.
     */
    private lateinit var journeyContentListModel: PremiumContentListModel
    private lateinit var suggestedContentListModel: PremiumContentListModel
    private lateinit var achivementModel: AchivementModel
    /**
     * Comes from the "main_page" extra. Its pageActivityName is overwritten before each video or
     * audio launch, so the object carries the value from the most recent launch.
     */
    private var mainPage: Main? = null
    var stringsModelLocal: AppStringsModel? = null
    private var userProfileModelSocial: UserProfileModelSocial? = null
    /**
     * Assigned by getMyAffirmation's success callback. The observer may later replace its data
     * with an updated item.
     */
    private lateinit var myAffirmHomeModel: MyAffirmHomeModel
    /**
     * Reported with "Start" in onCreate and "Exit" in onStop.
     */
    private val THIS_SCREEN_NAME = "SCR_My_Page"
    /**
     * Holds the current affirmation id, or empty after a non-200 response. It is passed as
     * "content_id" to the affirmation list screen.
     */
    private var selectedContentId: String = ""
    /**
     * Together with imgUrl, this is the text and image handed to the share dialog.
     */
    private var triviaTitle: String = ""
    private var imgUrl: String = ""
    private lateinit var myJourneyListAdapter: MyDailyJourneyAdapter
    private lateinit var todaySuggestionListAdapter: TodaySuggestionListAdapter
    private lateinit var achivementAdapter: AchivementAdapter
    /**
     * Order matters here. stringsModelLocal must be parsed before initView, because initView and
     * setNotiBanner read it with !!. The "main_page" extra requires the intent to carry extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalisedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        gsonObj = Gson()
        binding.activity = this
        mContext = this
        mainPage = intent.extras!!.getParcelable("main_page")
        stringsModelLocal = gsonObj!!.fromJson(
            ReturningClass.getStringPref(this, "app_strings"),
            AppStringsModel::class.java
        )
        binding.stringModel = stringsModelLocal
        initView()

        // These three requests run independently. Suggestions arrive only after the journey
        // response succeeds.
        getMyAffirmation()
        getDailyJourney()
        getAchivementList()

        binding.imgPersonaliseAffirm.setOnClickListener {
            openAffirmList()
        }
        binding?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.ivEditImage.setOnClickListener {
            openAffirmList()
        }
        binding.txtMoreInfo.setOnClickListener {
            openAchivementDEtails()
        }
        // Non-premium users are sent to the subscription screen instead of the player.
        binding.ivPlay.setOnClickListener {
            if (CommonUtility.isPremiumUser(mContext)) {
                openAudioPlayer(myAffirmHomeModel.data)
            } else {
                CommonUtility.openSubscription(mContext, "premium")
            }
        }
        binding.imgNotificationBanner.setOnClickListener {
            openNotificationSetting()
        }
        binding.imgNotificationBanner2.setOnClickListener {
            openNotificationSetting()
        }
        // Stored in the top-level property so that code elsewhere holding it can push engagement
        // updates that this observer receives.
        mAffirmModel = ViewModelProvider(this)[EngagementViewModel::class.java]
        // canUpdateUI takes priority, then updateJourney, then updatePersonalisePage. An update
        // with none of these set does nothing.
        mAffirmModel!!.updatedEngagement.observe(this, { updatedEngagement: LiveEngagementModel? ->
            if (updatedEngagement != null) {
                try {
                    if (updatedEngagement.canUpdateUI) {
                        myAffirmHomeModel.data = updatedEngagement.contentDataPortletDetails
                        setMyAffirmData()
                    } else {
                        // The first journey entry with a matching id gets every non-null stats
                        // object copied onto it, and the list is rebuilt. The suggestion list is
                        // then patched the same way, and achievements are fetched again.
                        if (updatedEngagement.updateJourney) {
                            val row = journeyContentListModel.data.size
                            for (i in 0 until row) {
                                if (journeyContentListModel.data[i].id == updatedEngagement.id) {
                                    if (updatedEngagement.streamingStats != null) {
                                        journeyContentListModel.data[i].streamingStats =
                                            updatedEngagement.streamingStats
                                    }
                                    if (updatedEngagement.engagement != null) {
                                        journeyContentListModel.data[i].engagement =
                                            updatedEngagement.engagement
                                    }
                                    if (updatedEngagement.emotionStats != null) {
                                        journeyContentListModel.data[i].emotionStats =
                                            updatedEngagement.emotionStats

                                    }
                                    // Keeps the existing engagement when the update carries none.
                                    // A non-null value has already been copied above, so this
                                    // assignment changes nothing further.
                                    journeyContentListModel.data[i].engagement =
                                        updatedEngagement.engagement ?: journeyContentListModel.data[i].engagement
                                    // Builds a new adapter over the same list rather than
                                    // notifying a single row.
                                    setJourneyAdapter(journeyContentListModel.data)
                                    break
                                }
                            }

                            val suggestionData = suggestedContentListModel.data.size
                            for (i in 0 until suggestionData) {
                                if (suggestedContentListModel.data[i].id == updatedEngagement.id) {
                                    if (updatedEngagement.streamingStats != null) {
                                        suggestedContentListModel.data[i].streamingStats =
                                            updatedEngagement.streamingStats
                                    }
                                    if (updatedEngagement.engagement != null) {
                                        suggestedContentListModel.data[i].engagement =
                                            updatedEngagement.engagement
                                    }
                                    if (updatedEngagement.emotionStats != null) {
                                        suggestedContentListModel.data[i].emotionStats =
                                            updatedEngagement.emotionStats

                                    }
                                    suggestedContentListModel.data[i].engagement =
                                        updatedEngagement.engagement ?: suggestedContentListModel.data[i].engagement
                                    setSuggestionAdapter(suggestedContentListModel.data)

                                    break
                                }
                            }
                            getAchivementList()

                        } else if (updatedEngagement.updatePersonalisePage) {
                            getMyAffirmation()
                            getDailyJourney()
                            getAchivementList()
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })
        binding.ivPref.setOnClickListener {
            startPreferenceScreen()
        }

        // Pairs with the "Exit" report in onStop. A failure is only printed and does not stop the
        // screen.
        try {
            JetAnalyticsUtility.setPageVisitParams(
                this,
                THIS_SCREEN_NAME,
                "Page Visit",
                "Start"
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sets the same back action as onCreate. The call in onCreate runs later and replaces this
     * listener.
     */
    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Assumes a stored profile. The image is set only when its URL is non-empty. A name
        // containing the literal "xxxx" shows the welcome text alone; any other name is appended
        // after a comma.
        userProfileModelSocial = gsonObj!!.fromJson(
            ReturningClass.getStringPref(this, "userprofile"),
            UserProfileModelSocial::class.java
        )
        if (userProfileModelSocial!!.data.userProfile.profilePicUrl.isNotEmpty()) {
            binding.imgProfile.setImageURI(userProfileModelSocial!!.data.userProfile.profilePicUrl)
        }
        if (userProfileModelSocial!!.data.userProfile.name.contains("xxxx")) {
            binding.txtProfileTitle.text = stringsModelLocal!!.data.welcomMyPage
        } else {
            binding.txtProfileTitle.text =
                stringsModelLocal!!.data.welcomMyPage + ", " + userProfileModelSocial!!.data.userProfile.name
        }
        setNotiBanner()
    }

    /**
     * The request body carries userCode, superStoreId and the stored locale JSON. If the locale
     * string does not parse, the error is logged and no request is sent. Unlike the other
     * requests, this one shows no progress indicator.
     */
    private fun getMyAffirmation() {
        val reqobj = JSONObject()
        try {
            reqobj.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            reqobj.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            var locale = JSONObject()
            locale = JSONObject(ReturningClass.getStringPref(this, "local_json"))
            reqobj.put("locale", locale)
        } catch (ex: Exception) {
            Log.printStackTrace(ex)
            return
        }
        val webServiceFactory = RequestParams(
            "https://service.example/" + ApiConst.API_GET_USER_AFFIRMATION,
            reqobj,
            1,
            "jsonobj"
        )
        val requestData = RequestData()
        requestData.getData(webServiceFactory, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    myAffirmHomeModel = Gson().fromJson(
                        data.toString(),
                        MyAffirmHomeModel::class.java
                    )
                    // With code 200, the id, title and first article thumbnail are stored before
                    // setMyAffirmData draws the section. Any other code hides the affirmation
                    // section and the journey title, and shows the card inviting the user to pick
                    // an affirmation.
                    if (myAffirmHomeModel.code == 200) {
                        selectedContentId = myAffirmHomeModel.data.id
                        triviaTitle = myAffirmHomeModel.data.contentTitle
                        // An empty article list throws here. The catch below only logs it, so the
                        // section is not drawn.
                        imgUrl =
                            myAffirmHomeModel.data.entities.newsArticles[0].mediaThumbUrl
                        setMyAffirmData()
                    } else {
                        selectedContentId = ""
                        binding.rlyMyAffirm.visibility = View.GONE
                        binding.txtJourneyTitle.visibility = View.GONE
                        binding.cardPersonaliseAffirm.visibility = View.VISIBLE
                        Glide.with(mContext!!)
                            .load(stringsModelLocal!!.data.pickAffrimationImage)
                            .into(binding.imgPersonaliseAffirm)
                    }
                } catch (ex: Exception) {
                    Log.printStackTrace(ex)
                }
            }

            // On failure nothing changes, so the layout keeps its initial state.
            override fun onFailed(error: Any) {
            }

            override fun onProgress(progress: Float) {}
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        try {
            JetAnalyticsUtility.setPageVisitParams(
                this,
                THIS_SCREEN_NAME,
                "Page Visit",
                "Exit"
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called only from getDailyJourney's success callback. systemDate is today's date from
     * TimeUtility. The progress indicator is hidden before parsing starts, so a parse error still
     * clears it.
     */
    private fun getSuggestionList() {
        showProgress()
        val reqobj = JSONObject()
        try {
            reqobj.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            reqobj.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            reqobj.put("systemDate", TimeUtility.getTodaysDate())
            var locale = JSONObject()
            locale = JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
            reqobj.put("locale", locale)
        } catch (ex: Exception) {
            Log.printStackTrace(ex)
            hideProgress()
            return
        }
        val webServiceFactory =
            RequestParams(
                "https://service.example/" + ApiConst.API_TODAYS_SUGGESTION,
                reqobj,
                1,
                "jsonobj"
            )
        val requestData = RequestData()
        requestData.getData(webServiceFactory, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    hideProgress()
                    suggestedContentListModel = gsonObj!!.fromJson(
                        data.toString(),
                        PremiumContentListModel::class.java
                    )
                    if (suggestedContentListModel.code == 200) {
                        setSuggestionAdapter(suggestedContentListModel.data)
                    }
                } catch (ex: Exception) {
                    Log.printStackTrace(ex)
                }
            }

            override fun onFailed(error: Any) {
                hideProgress()
            }

            override fun onProgress(progress: Float) {}
        })
    }

    /**
     * The suggestion request starts before the journey response is parsed. Suggestions therefore
     * load even when the journey code is not 200 or parsing throws.
     */
    private fun getDailyJourney() {
        showProgress()
        val reqobj = JSONObject()
        try {
            reqobj.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            reqobj.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            reqobj.put("systemDate", TimeUtility.getTodaysDate())
            var locale = JSONObject()
            locale = JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
            reqobj.put("locale", locale)
        } catch (ex: Exception) {
            Log.printStackTrace(ex)
            hideProgress()
            return
        }
        val webServiceFactory =
            RequestParams(
                "https://service.example/" + ApiConst.API_GET_MY_DAILY_JOURNEY,
                reqobj,
                1,
                "jsonobj"
            )
        val requestData = RequestData()
        requestData.getData(webServiceFactory, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    hideProgress()
                    getSuggestionList()
                    journeyContentListModel = gsonObj!!.fromJson(
                        data.toString(),
                        PremiumContentListModel::class.java
                    )
                    if (journeyContentListModel.code == 200) {
                        setJourneyAdapter(journeyContentListModel.data)

                    }
                } catch (ex: Exception) {
                    Log.printStackTrace(ex)
                }
            }

            override fun onFailed(error: Any) {
                hideProgress()
            }

            override fun onProgress(progress: Float) {}
        })
    }

    /**
     * Runs at start-up and again after every journey or personal-page engagement update. Each
     * success replaces achivementModel and the stats adapter.
     */
    private fun getAchivementList() {
        showProgress()
        val reqobj = JSONObject()
        try {
            reqobj.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            reqobj.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            var locale = JSONObject()
            locale = JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
            reqobj.put("locale", locale)
        } catch (ex: Exception) {
            Log.printStackTrace(ex)
            hideProgress()
            return
        }
        val webServiceFactory =
            RequestParams(
                "https://service.example/" + ApiConst.GET_USER_ACHIEVEMENTS_NEW,
                reqobj,
                1,
                "jsonobj"
            )
        val requestData = RequestData()
        requestData.getData(webServiceFactory, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    hideProgress()
                    achivementModel = gsonObj!!.fromJson(
                        data.toString(),
                        AchivementModel::class.java
                    )
                    if (achivementModel.code == 200) {
                        setAchivementAdapter(achivementModel.data)
                    }
                } catch (ex: Exception) {
                    Log.printStackTrace(ex)
                }
            }

            override fun onFailed(error: Any) {
                hideProgress()
            }

            override fun onProgress(progress: Float) {}
        })
    }

    /**
     * Passes the shared mainPage and the current affirmation id. The id is empty when none was
     * returned.
     */
    private fun openAffirmList() {
        val intent = Intent(this, AffirmationListActivity::class.java)
        intent.putExtra("main_page", mainPage)
        intent.putExtra("content_id", selectedContentId)
        startActivity(intent)
    }

    /**
     * With exactly one article, the thumbnail comes from index 0 and the play button is hidden.
     * Otherwise index 1 is used and play is shown, so two articles show the second image with play
     * visible. With no articles the index-1 read throws; both callers run this inside a try.
     */
    private fun setMyAffirmData() {
        binding.rlyMyAffirm.invalidate()
        selectedContentId = myAffirmHomeModel.data.id
        triviaTitle = myAffirmHomeModel.data.contentTitle
        if (myAffirmHomeModel.data.entities.newsArticles.size == 1) {
            imgUrl =
                myAffirmHomeModel.data.entities.newsArticles[0].mediaThumbUrl
            binding.ivPlay.visibility = View.GONE

        } else {
            imgUrl =
                myAffirmHomeModel.data.entities.newsArticles[1].mediaThumbUrl
            binding.ivPlay.visibility = View.VISIBLE
        }
        binding.rlyMyAffirm.visibility = View.VISIBLE
        binding.txtJourneyTitle.visibility = View.VISIBLE
        binding.cardPersonaliseAffirm.visibility = View.GONE
        binding.tvContentTitle.text = triviaTitle
        binding.ivAffirmImage.setImageURI(imgUrl)
        // The share listener is set again on each redraw, so it always reads the latest imgUrl and
        // triviaTitle.
        binding.ivShareImage.setOnClickListener {
            openShareDailog()
        }
    }

    /**
     * The share dialog receives the image URL, the title text and a flag marking the premium page.
     */
    private fun openShareDailog() {
        val dialogShare = DialogShare.getInstance(mContext)
        val bundle = Bundle()
        bundle.putString("image_url", imgUrl)
        bundle.putString("content", triviaTitle)
        bundle.putBoolean("isFromPremium", true)
        dialogShare!!.arguments = bundle
        dialogShare.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar)
        dialogShare.show(this.supportFragmentManager, "")
    }

    /**
     * Stops music, then opens the video screen with the given URL. mainPage is tagged
     * "Horizontal_Video_Layout" before it is put into the intent.
     */
    private fun openYogaVideo(feed: ContentDataPortletDetails, mediaUrl: String) {
        CommonUtility.MusicPlayerStop(this)
        val openYogaVideoIntent = Intent(this, YogaDetailsActivity::class.java)
        openYogaVideoIntent.putExtra("url", mediaUrl)
        mainPage!!.pageActivityName = "Horizontal_Video_Layout"
        openYogaVideoIntent.putExtra("main_page", mainPage)
        openYogaVideoIntent.putExtra("content_data", feed)
        openYogaVideoIntent.putExtra("isFromPremium", true)
        startActivity(openYogaVideoIntent)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
    }

    /**
     * Stop and close broadcasts go out first. The zero-delay post queues the launch behind them on
     * the main looper, so receivers run before the player opens.
     */
    private fun openAudio(contentDataPortletDetails: ContentDataPortletDetails) {
        LocalBroadcastManager.getInstance(mContext!!)
            .sendBroadcast(Intent("aff_music_stop"))
        LocalBroadcastManager.getInstance(mContext!!)
            .sendBroadcast(Intent("aff_music_close"))
        val handler = Handler()
        handler.postDelayed({
            val musicIntent = Intent(
                mContext,
                ExoPlayerActivity::class.java
            )
            MainLandingActivity.isMiniplayerClick = true
            // Titles matching the morning zen or sleep retreat identifier, ignoring case, get
            // "Morning_Zen_Layout" and play_content true. All other titles get "Meditation_Layout"
            // and false.
            if (contentDataPortletDetails.portletTitle.equals(
                    stringsModelLocal!!.data.morningZenIdentifier, true
                ) || contentDataPortletDetails.portletTitle.equals(
                    stringsModelLocal!!.data.sleepRetreatIdentifier, true
                )
            ) {
                mainPage!!.pageActivityName = "Morning_Zen_Layout"
                musicIntent.putExtra("play_content", true)
            } else {
                mainPage!!.pageActivityName = "Meditation_Layout"
                musicIntent.putExtra("play_content", false)
            }
            musicIntent.putExtra("main_page", mainPage)
            musicIntent.putExtra("content_data", contentDataPortletDetails)
            musicIntent.putExtra("main_page", mainPage)
            musicIntent.putExtra("isFromPremium", true)
            startActivity(musicIntent)
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }, 0)
    }

    /**
     * Launches the player for the personal affirmation at file position 0. It leaves mainPage's
     * pageActivityName at whatever the last launch set.
     */
    private fun openAudioPlayer(contentDataPortletDetails: ContentDataPortletDetails) {
        CommonUtility.MusicPlayerStop(mContext)
        LocalBroadcastManager.getInstance(mContext!!)
            .sendBroadcast(Intent("aff_music_stop"))
        LocalBroadcastManager.getInstance(mContext!!)
            .sendBroadcast(Intent("aff_music_close"))
        val handler = Handler()
        handler.postDelayed({
            val musicIntent = Intent(
                mContext,
                ExoPlayerActivity::class.java
            )
            musicIntent.putExtra("main_page", mainPage)
            musicIntent.putExtra("content_data", contentDataPortletDetails)
            musicIntent.putExtra("play_content", true)
            musicIntent.putExtra("from_personalise_affirm", true)
            musicIntent.putExtra("FileContentPosition", 0)
            startActivity(musicIntent)
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }, 0)
    }

    /**
     * A new adapter is built on every call, replacing the previous one.
     */
    private fun setAchivementAdapter(model: List<AchivementModel.Datum>) {
        achivementAdapter = AchivementAdapter(model)
        binding.rvStatList.adapter = achivementAdapter
    }

    /**
     * The click lambda captures this model list. Premium users are routed by content type: news
     * goes to the video screen with the first article's mediaUrl, video goes there with its first
     * HLS stream URL, and any other type opens the audio player.
     */
    private fun setSuggestionAdapter(model: MutableList<ContentDataPortletDetails>) {
        todaySuggestionListAdapter = TodaySuggestionListAdapter({ position: Int ->
            if (CommonUtility.isPremiumUser(this)) {
                if (model[position].contentType.equals("news", true)) {
                    openYogaVideo(
                        model[position],
                        model[position].entities.newsArticles[0].mediaUrl
                    )
                } else if (model[position].contentType.equals("video", true)) {
                    openYogaVideo(
                        model[position],
                        model[position].entities.video.mediaUrl[0].streamingUrl.hls
                    )
                } else {
                    openAudio(model[position])
                }
            } else {
                CommonUtility.openSubscription(this, "premium")
            }
        }, model, stringsModelLocal)
        binding.rvSuggestionList.adapter = todaySuggestionListAdapter
    }

    /**
     * Uses the same routing as suggestions. MyDailyJourneyAdapter calls this lambda only for rows
     * where isAfterCurrentTime is true at tap time.
     */
    private fun setJourneyAdapter(model: MutableList<ContentDataPortletDetails>) {
        myJourneyListAdapter =
            MyDailyJourneyAdapter({ position: Int ->
                if (CommonUtility.isPremiumUser(this)) {
                    if (model[position].contentType.equals("news", true)) {
                        openYogaVideo(
                            model[position],
                            model[position].entities.newsArticles[0].mediaUrl
                        )
                    } else if (model[position].contentType.equals("video", true)) {
                        openYogaVideo(
                            model[position], model[position].entities.video.mediaUrl[0].streamingUrl.hls
                        )
                    } else {
                        openAudio(model[position])
                    }
                } else {
                    CommonUtility.openSubscription(this, "premium")
                }
            }, model, stringsModelLocal)
        binding.rvMyDailyJourney.adapter = myJourneyListAdapter
    }

    /**
     * Returns quietly if no achievement response has arrived yet.
     */
    private fun openAchivementDEtails() {
        if (!::achivementModel.isInitialized) return
        val achivementDetailsFragment =
            AchivementDetailsPopUp.newInstance(
                achivementModel.data
            )
        achivementDetailsFragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogNoActionBar
        )
        achivementDetailsFragment.show(this.supportFragmentManager, "Free pass")
    }

    /**
     * The "is_noti_top" preference decides which of the two banner cards is visible. The same
     * banner image loads into whichever one is shown. The method runs at start-up and again from
     * the notification dialog's callback.
     */
    private fun setNotiBanner() {
        val isNoti = ReturningClass.getBooleanPref(mContext, "is_noti_top")
        if (isNoti) {
            binding.cardNotificationBanner.visibility = View.VISIBLE
            binding.cardNotificationBanner2.visibility = View.GONE
            Glide.with(mContext!!)
                .load(stringsModelLocal!!.data.myPageNotificationBanner).into(binding.imgNotificationBanner)
        } else {
            binding.cardNotificationBanner.visibility = View.GONE
            binding.cardNotificationBanner2.visibility = View.VISIBLE
            Glide.with(mContext!!)
                .load(stringsModelLocal!!.data.myPageNotificationBanner).into(binding.imgNotificationBanner2)
        }
    }

    /**
     * Non-premium users see the subscription screen. Premium users get the settings dialog, whose
     * callback refreshes the banner placement.
     */
    private fun openNotificationSetting() {
        if (!CommonUtility.isPremiumUser(this)) {
            CommonUtility.openSubscription(
                this,
                "premium"
            )
        } else {
            val fragment = NotificationSettingDailog.newInstance { _: Any?, _: Int ->
                setNotiBanner()
            }
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar)
            fragment.show(supportFragmentManager, "")
        }
    }

    /**
     * Opens the preference screen flagged as coming from the bonus journey, with the navigation
     * title from resources.
     */
    private fun startPreferenceScreen() {
        val intent = Intent(mContext, ActivityUserPreferences::class.java)
        intent.putExtra("is_from_bonus_journey", true)
        intent.putExtra("content_title", getString(R.string.Pref_Nav_Title))
        startActivity(intent)
    }

}
