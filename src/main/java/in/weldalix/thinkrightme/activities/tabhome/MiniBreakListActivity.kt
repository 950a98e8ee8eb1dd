/*
 * Shows a list of category portlets and, below it, a paged content list for the selected portlet.
 * onCreate reads the launch extras and may put an "all categories" portlet first. It then loads
 * page 1 of the selected portlet and sets up paging when the list is scrolled to its end.
 * getAllPortletsDetails posts a JSON request. Page 1 replaces the content list, and a later page
 * is appended only if its portlet is still the selected one. The methods share pageno, position,
 * selectedPortletDetail and portletsDetailsModel, and an engagement ViewModel writes live
 * engagement values into the loaded items.
 */
package `in`.weldalix.thinkrightme.activities.tabhome

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.Interfaces.IReflectionList
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity
import `in`.weldalix.thinkrightme.adapter.meditation.MiniBreakListAdapter
import `in`.weldalix.thinkrightme.adapter.meditation.PrefCategoryList
import `in`.weldalix.thinkrightme.databinding.ActivityMiniBreakListBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.models.portlets.ContentPortletData
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import org.json.JSONObject

/**
 * File-level holder for the engagement ViewModel, replaced by each onCreate of this activity; its
 * observer below writes engagement values into whichever content list is loaded.
 */
var mMiniBreakModel: EngagementViewModel? = null

/**
 * Screen holding two RecyclerViews: rvPortlet for the category tabs and rvContentList for the
 * selected category's content, filled page by page from the server.
 */
class MiniBreakListActivity : BaseAppCompatActivity() {
    /**
     * Taken from the binding class's simple name, not from the activity's name.
     */
    var TAG: String = ActivityMiniBreakListBinding::class.java.simpleName
    private lateinit var binding: ActivityMiniBreakListBinding
    var mContext: Context? = null
    private var meditationMusicAdapter: MiniBreakListAdapter? = null
    private var tabPortletListAdapter: PrefCategoryList? = null
    private var mainPage: Main? = null
    private  var allCategoryPortlet : ContentPortletData? = null
    private var contentPortletData: ArrayList<ContentPortletData>? = null
    private var selectedPortletDetail: ContentPortletData? = null
    var portletsDetailsModel: PortletsDetailsModel? = null
    var gsonObj: Gson? = null
    /**
     * Page number last requested for the selected portlet; starts at 1 and is compared with
     * data.next so the same page is not requested twice.
     */
    private var pageno = 0
    private var storeID = 0
    private var pageID = 0
    private var portletID = 0
    /**
     * Index into mainPage.portlets of the selected tab; it is shifted when a portlet is inserted
     * at the front and used by scrollToPosition to show that tab.
     */
    private var position = 0
    var stringsModelObj: AppStringsModel? = null
    var THIS_SCREEN_NAME = "SCR_Category_Details";
    private var currentPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMiniBreakListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val decorView = window.decorView
        val windowBackground = decorView.background
        mContext = this;
        binding.blurView.setupWith(decorView.findViewById(android.R.id.content))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)

        // Every read uses extras!!, so launching this screen without extras throws here; main_page
        // and selected_portletdetail are later dereferenced with !! as well.
        mainPage = intent.extras!!.getParcelable("main_page")
        allCategoryPortlet = intent.extras!!.getParcelable("all_category_portlet")
        contentPortletData = intent.extras!!.getParcelableArrayList("category_list")
        storeID = intent.extras!!.getInt("store_id")
        pageID = intent.extras!!.getInt("page_id")
        portletID = intent.extras!!.getInt("portlet_id")
        // Defaults to 0, the first tab, when the caller passes no position.
        position = intent.extras!!.getInt("content_position", 0)
        selectedPortletDetail =  intent.extras!!.getParcelable("selected_portletdetail")
        binding.tvToolbarTitle.text = mainPage?.pageDisplayName ?: ""

        // Putting the all-category portlet at index 0 moves every other portlet up by one, so
        // position is raised to keep pointing at the same tab, e.g. an incoming 2 becomes 3.
        if(allCategoryPortlet!=null){
            mainPage!!.portlets.add(0,allCategoryPortlet!!)
            position++
        }
        gsonObj = Gson()
        THIS_SCREEN_NAME = "SCR_Category_Details_" + (mainPage?.pageName ?: "")
        // The app_strings preference is parsed once here; the adapter later receives it with !!,
        // so it must hold valid JSON for this model.
        stringsModelObj = gsonObj!!.fromJson(
            ReturningClass.getStringPref(
                this,
                "app_strings"
            ), AppStringsModel::class.java
        )
        pageno = 1
        // Loads the first page for the portlet passed in by the caller; the response arrives
        // asynchronously, after the layout manager and listeners below are set up.
        getAllPortletsDetails(1, selectedPortletDetail!!)
        binding.rvContentList.layoutManager = LinearLayoutManager(this)
        binding.rvContentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only when the list cannot move further down,
                // i.e. the user has reached the last item.
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // A next of 0 means the server has no further page. The pageno check stops
                        // repeats: with pageno 1 and next 2, page 2 is requested once, and further
                        // idle events at the bottom are skipped until an appended response changes
                        // next.
                        if (portletsDetailsModel!!.data.next != 0) if (pageno != portletsDetailsModel!!.data.next) {
                            pageno = portletsDetailsModel!!.data.next
                            getAllPortletsDetails(pageno, selectedPortletDetail!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

        // The tab adapter gets the same list that may now include the all-category portlet at
        // index 0, so positionLocal values match mainPage.portlets indexes.
        tabPortletListAdapter = PrefCategoryList(this, mainPage!!.portlets, portletID, object : IReflectionList {
            override fun onReflectionClick(
                portletId: Int,
                positionLocal: Int,
                isChecked: Boolean,
                isReverse: Boolean
            ) {
                // A tab tap resets paging to page 1. getAllPortletsDetails makes the tapped
                // portlet the selected one, so later bottom scrolls page through the new portlet.
                position = positionLocal
                pageno = 1
                getAllPortletsDetails(pageno, mainPage!!.portlets[position] as ContentPortletData)
                onClickPortlet(mainPage!!, position)
            }

        })

        binding.rvPortlet.adapter = tabPortletListAdapter
        // Brings the initially selected tab into view once the list has been laid out.
        scrollToPosition()

        binding.ibtBack.setOnClickListener { onBackPressed() }


        // The provider is scoped to this activity; the observer walks the loaded items, copies the
        // engagement into each item whose id matches the update, and refreshes the whole content
        // list for each match.
        mMiniBreakModel = ViewModelProvider(this)[EngagementViewModel::class.java]
        mMiniBreakModel!!.updatedEngagement.observe(
            this
        ) { liveEngagementModel: LiveEngagementModel ->
            try {
                if (portletsDetailsModel != null && portletsDetailsModel!!.data != null) {
                    for (ContentDataPortletDetails in portletsDetailsModel!!.data.contentData) {
                        if (liveEngagementModel != null && ContentDataPortletDetails.id == liveEngagementModel.id &&
                            liveEngagementModel.engagement != null
                        ) {
                            ContentDataPortletDetails.engagement = liveEngagementModel.engagement
                            if (meditationMusicAdapter != null) meditationMusicAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Sends an "On click of Portlet" interaction event with the store, screen name, page name and
     * the tapped portlet's title; any exception, such as an out-of-range position, is printed and
     * the event is dropped.
     */
    private fun onClickPortlet(mainPage: Main, position: Int) {

        try {
            val _jetAnalyticsModel = JetAnalyticsModel("Interaction")
            _jetAnalyticsModel.param3 = storeID.toString()
            _jetAnalyticsModel.param4 = THIS_SCREEN_NAME;
            _jetAnalyticsModel.param5 = "Portlet"
            _jetAnalyticsModel.param6 = mainPage.pageDisplayName+""
            _jetAnalyticsModel.param7 = mainPage.portlets.get(
                position
            ).portletTitle+""
            _jetAnalyticsModel.param11 = ReturningClass.getStringPref(mContext, "userCode")+""
            _jetAnalyticsModel.param12 = ReturningClass.getStringPref(mContext, "topic")+""
            _jetAnalyticsModel.moenageTrackEvent = "On click of Portlet"
            JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false)
           Log.e(TAG,("_jetAnalyticsModel"+Gson().toJson(_jetAnalyticsModel)))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Makes the given portlet the selected one before sending, so the response handler can tell
     * whether the user has switched tabs since. It shows progress, builds the JSON body from
     * stored preferences and this screen's ids, and posts it.
     */
    private fun getAllPortletsDetails(page: Int, contentPortletData: ContentPortletData) {
        selectedPortletDetail = contentPortletData;
       showProgress()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            jsonObject.put("storeId", storeID)
            jsonObject.put("pageId", pageID)
            jsonObject.put("portletId", contentPortletData.portletId)
            jsonObject.put("page", page)
            val locale = JSONObject()
            // The locale comes from the local_json preference; if that text is not valid JSON the
            // constructor throws, the catch hides the progress and no request is sent.
            jsonObject.put(
                "locale",
                JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
            )
        } catch (e: Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }

        val apiFormURL = StringBuilder()
        // Portlets typed "external" are fetched from ALL_PORTLET_DATA_MEDITATION; every other type
        // uses PAGE_PORTLETS_DETAILS.
        if (contentPortletData.portletType == "external") {
            apiFormURL.append("https://api.example/")
            apiFormURL.append(ApiConst.ALL_PORTLET_DATA_MEDITATION)
        } else {
            apiFormURL.append("https://api.example/")
            apiFormURL.append(ApiConst.PAGE_PORTLETS_DETAILS)
        }
        val requestParams =
            RequestParams(apiFormURL.toString(), jsonObject, 1, "jsonobj")
        RequestData().getData(requestParams, object : IServiceResponse {
            override fun onProgress(data: Float) {}
            override fun onSuccess(response: Any) {
                try {
                    // Runs on each successful response, so the tab strip is scrolled back to the
                    // selected tab after every load.
                    scrollToPosition()
                    hideProgress()
                    val responseModel = gsonObj!!.fromJson(
                        response.toString(),
                        PortletsDetailsModel::class.java
                    )
                    // For page 1, the old items are cleared and the old adapter is notified before
                    // the model is swapped. A non-200 or empty response then creates no new
                    // adapter, and the list shows the previous adapter over its now-empty list.
                    if (page == 1) {
                        binding.rvContentList.visibility = View.VISIBLE
                        if (meditationMusicAdapter != null && portletsDetailsModel != null && portletsDetailsModel!!.data != null && portletsDetailsModel!!.data.contentData != null) {
                            portletsDetailsModel!!.data.contentData.clear()
                            meditationMusicAdapter!!.notifyDataSetChanged()
                        }
                        portletsDetailsModel = responseModel
                        if (portletsDetailsModel != null && portletsDetailsModel!!.code == 200 && portletsDetailsModel!!.data != null && portletsDetailsModel!!.data.contentData != null && !portletsDetailsModel!!.data.contentData.isEmpty()) {
                            // Stays 0 when the portlet carries no package information.
                            var packageID = 0
                            if(contentPortletData.packageInformation!=null){
                                packageID = contentPortletData.packageInformation.packageId
                            }
                            meditationMusicAdapter = MiniBreakListAdapter(
                                mContext!!, portletsDetailsModel!!.data
                                    .contentData, stringsModelObj!!,
                                true, packageID,
                                THIS_SCREEN_NAME,  object : AdapterInterface {
                                    // Opens content by type: "audio" (any case) and unknown types
                                    // go to the player, "news" and "video" (exact case) go to the
                                    // video screen. The video case plays the HLS URL of the first
                                    // media entry.
                                    override fun onItemClicked(position: Int) {
                                        val contentDataPortletDetails =
                                            portletsDetailsModel!!.data.contentData[position]
                                        if (contentDataPortletDetails.contentType.equals(
                                                "audio",
                                                ignoreCase = true
                                            )
                                        ) {
                                            try {
                                                AppBasedUtility.openPlayer(
                                                    mContext, mainPage,
                                                    contentDataPortletDetails, "",
                                                    false,
                                                    true, "",
                                                    true,
                                                    true,
                                                    false, false
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        } else if (contentDataPortletDetails.contentType == "news") {
                                            // The first news article opens the video screen.
                                            for (newsList in contentDataPortletDetails.entities.newsArticles) {
                                                openYogaVideo(
                                                    contentDataPortletDetails,
                                                    newsList.mediaUrl
                                                )
                                                break
                                            }
                                        } else if (contentDataPortletDetails.contentType == "video") {
                                            openYogaVideo(
                                                contentDataPortletDetails,
                                                contentDataPortletDetails.entities.video.mediaUrl
                                                    .get(0).streamingUrl.hls
                                            )
                                        } else {
                                            AppBasedUtility.openPlayer(
                                                mContext, mainPage,
                                                contentDataPortletDetails, "",
                                                false, true, "",
                                                true, true, false, false
                                            )
                                        }
                                        // The content-click event is sent after navigation starts.
                                        // If the singer list is empty, get(0) throws and the whole
                                        // event is skipped by the catch.
                                        try {
                                            val _jetAnalyticsModel = JetAnalyticsModel("Interaction")
                                            _jetAnalyticsModel.param2 =contentDataPortletDetails.id.toString()+""
                                            _jetAnalyticsModel.param3 = storeID.toString()+""
                                            _jetAnalyticsModel.param4 = THIS_SCREEN_NAME
                                            _jetAnalyticsModel.param5 = "Content"
                                            _jetAnalyticsModel.param6 = contentDataPortletDetails.metadata.singer.get(0).toString()+""
                                            _jetAnalyticsModel.param7 = contentDataPortletDetails.portletTitle.toString()+""
                                            _jetAnalyticsModel.param8 = contentDataPortletDetails.contentTitle.toString()+""
                                            _jetAnalyticsModel.param11 = ReturningClass.getStringPref(mContext, "userCode").toString()+""
                                            _jetAnalyticsModel.param12 = ReturningClass.getStringPref(mContext, "topic").toString()+""
                                            _jetAnalyticsModel.moenageTrackEvent =
                                                "On Individual Content Click"
                                            JetAnalyticsUtility.setAnalyticsParams(
                                                mContext,
                                                _jetAnalyticsModel,
                                                false
                                            )
                                            Log.e(TAG,("_jetAnalyticsModel"+Gson().toJson(_jetAnalyticsModel)))

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            )
                            binding.rvContentList.adapter = meditationMusicAdapter
                        }
                    } else if (contentPortletData === selectedPortletDetail) {
                        // The old item count is where the new items start: with 20 items loaded
                        // and 10 received, notifyItemRangeInserted(20, 10) runs and the list
                        // scrolls to item 20.
                        val insertingPosition =
                            portletsDetailsModel!!.data.contentData.size
                        portletsDetailsModel!!.data.contentData.addAll(
                            responseModel.data
                                .contentData
                        )
                        try {
                            // Copying next here is what lets the next bottom scroll request the
                            // page after this one; while next stays unchanged, the scroll check
                            // keeps skipping.
                            portletsDetailsModel!!.data.next = responseModel.data.next
                        } catch (e: Exception) {
                        }
                        meditationMusicAdapter!!.notifyItemRangeInserted(
                            insertingPosition,
                            portletsDetailsModel!!.data.contentData.size - insertingPosition
                        )
                        binding.rvContentList.scrollToPosition(insertingPosition)
                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }

            // Only the progress is hidden. pageno already equals data.next, so a later bottom
            // scroll does not request this page again.
            override fun onFailed(error: Any) {
                hideProgress()
            }
        })
    }

    /**
     * Stops any music that is playing, then opens YogaVideoActivity with the media URL, the
     * current page and the content item, sliding in from the bottom.
     */
    fun openYogaVideo(ContentDataPortletDetails: ContentDataPortletDetails, url: String) {
        CommonUtility.MusicPlayerStop(this)
        val intent = Intent(this, YogaVideoActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("main_page", mainPage)
        intent.putExtra("content_data", ContentDataPortletDetails)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
    }

    /**
     * Posting defers the scroll until rvPortlet has been laid out. The position + 1 branch runs
     * only when position is greater than the portlet count. Any exception, such as a null
     * mainPage, is printed and ignored.
     */
    private fun scrollToPosition() {
        binding.rvPortlet.post {
            try {
                if (position > mainPage!!.portlets.size) binding.rvPortlet.smoothScrollToPosition(position + 1) else binding.rvPortlet.smoothScrollToPosition(
                    position
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
