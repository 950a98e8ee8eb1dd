/*
 * Shows a paged list of articles for one portlet of a page, under a blurred toolbar, with a
 * horizontal strip of trending search tags that switches the list to search results. onCreate
 * reads the page, ids and selected portlet from the launching intent, loads app strings and
 * trending tags from preferences as JSON, and requests page 1 of the portlet's content. Both
 * request paths share portletsDetailsModel and articleListingAdapter. A page-1 response replaces
 * the model and builds a new adapter, while later pages are appended and announced as an inserted
 * range. The scroll listener picks the path from selectedCat, and an engagement LiveData patches
 * matching items in place.
 */
package `in`.weldalix.thinkrightme.activities.articles

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.Interfaces.IReflectionList
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.adapter.articles_adapter.ArticlesListingAdapter
import `in`.weldalix.thinkrightme.adapter.articles_adapter.PrefCategoryArticlesList
import `in`.weldalix.thinkrightme.databinding.ActivityArticlesListingBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.GlobalSearchModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.models.portlets.ContentPortletData
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.ApplicationConstants
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import java.util.Observable
import java.util.Observer
import java.util.TimeZone
import org.json.JSONObject

class ArticlesListingActivity : BaseAppCompatActivity(),
    Observer {
    private lateinit var binding: ActivityArticlesListingBinding
    /**
     * Index of the highlighted tag in the tag strip. It starts from the "content_position" extra
     * and is replaced on every tag tap.
     */
    private var position = 0
    private var articleListingAdapter: ArticlesListingAdapter? = null
    /**
     * Rebuilt as a new list on every tillDataArticles call and returned from it, so each caller
     * keeps its own list.
     */
    private var feedArticle: ArrayList<ContentDataPortletDetails>?= null
    private var mContext: Context? = null
    /**
     * Starts from the "packageID" extra. It is overwritten when a page-1 response has items and
     * the selected portlet carries package information, and it is sent to the detail screen on
     * click.
     */
    private var packageId = 0
    private var storeID = 0
    private var pageID = 0
    private var portletID = 0
    /**
     * Last page requested. The value 1 makes a response replace the list; the scroll listener
     * compares it with data.next so the same page is not requested twice.
     */
    private var pageno = 0
    var globalSearchModelObj: GlobalSearchModel? = null
    var stringsModelObj: AppStringsModel? = null
    var gsonObj: Gson? = null
    private var allCategoryPortlet: ContentPortletData? = null
    /**
     * Model of the list on screen. Its contentData is the list handed to the current adapter, so
     * appends and clears on it are followed by adapter notifications.
     */
    private var portletsDetailsModel: PortletsDetailsModel? = null
    private var mainPage: Main? = null
    private var TAG = ArticlesListingActivity::class.java.simpleName
    private var contentPortletData: ArrayList<ContentPortletData>? = null
    /**
     * Replaced in onCreate with a page-specific name, and onCreate runs before onStart, so even
     * the first page-visit event uses the suffixed name.
     */
    private var THIS_SCREEN_NAME = "SCR_Category_Details"
    /**
     * "all" makes the scroll listener page the portlet listing; any other value is a search term
     * and pages search results. Only getGlobalSearchData assigns it.
     */
    private var selectedCat = "all"
    private var tabPortletListArticlesAdapter: PrefCategoryArticlesList? = null
    /**
     * Portlet whose content is listed; it comes from the intent and is reassigned on each
     * getAllPortletsDetails call.
     */
    private var selectedPortletDetail: ContentPortletData? = null

    companion object {
        /**
         * Lives in the companion object, so it is reachable without an instance and is replaced
         * each time any instance runs onCreate.
         */
        var mModel: EngagementViewModel? = null
    }

    /**
     * A "Start" visit is logged on every start but "Exit" only on destroy, so a screen stopped and
     * restarted logs several starts for one exit.
     */
    override fun onStart() {
        super.onStart()
        JetAnalyticsUtility.setPageVisitParams(
            this@ArticlesListingActivity,
            THIS_SCREEN_NAME,
            "Page Visit",
            "Start"
        )
    }
    /**
     * Uses mContext, which onCreate sets, so this assumes onCreate completed.
     */
    override fun onDestroy() {
        super.onDestroy()
        JetAnalyticsUtility.setPageVisitParams(
            mContext,
            THIS_SCREEN_NAME,
            "Page Visit",
            "Exit"
        )
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the blur view and lists below are touched.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_articles_listing
        )

        val decorView: View = window.decorView
        val windowBackground: Drawable? = decorView.getBackground()

        // The blur view blurs the activity's content root, drawing the window background as the
        // frame's clear drawable, with a radius of 20.
        binding.blurView.setupWith(decorView.findViewById(android.R.id.content) as ViewGroup)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)

        mContext = this@ArticlesListingActivity
        // These extras are read with !!, so launching without extras, "main_page" or
        // "selected_portletdetail" throws here and the screen never opens.
        mainPage = intent!!.extras!!.getParcelable("main_page")
        contentPortletData =
            intent.extras!!.getParcelableArrayList<ContentPortletData>("category_list")
        storeID = intent.extras!!.getInt("store_id")
        pageID = intent.extras!!.getInt("page_id")
        packageId = intent.extras!!.getInt("packageID")
        // Defaults to the first tag when the extra is absent.
        position = intent.extras!!.getInt("content_position", 0)
        selectedPortletDetail = intent.extras!!.getParcelable("selected_portletdetail")
        binding.tvToolbarTitle.text = mainPage!!.pageDisplayName
        gsonObj = Gson()
        // Both preferences hold JSON. globalSearchModelObj is dereferenced with !! below, so the
        // "search_keyword" preference must hold a model whose data has trending tags.
        stringsModelObj =
            gsonObj!!.fromJson(
                ReturningClass.getStringPref(this@ArticlesListingActivity, "app_strings"),
                AppStringsModel::class.java
            )
        globalSearchModelObj =
            gsonObj!!.fromJson(
                ReturningClass.getStringPref(this@ArticlesListingActivity, "search_keyword"),
                GlobalSearchModel::class.java
            )
        // A null page name gives a bare "SCR_Category_Details_" suffix.
        THIS_SCREEN_NAME = "SCR_Category_Details_" + (mainPage?.pageName ?: "")

        pageno = 1
        // Only the request starts here; the content adapter is created later, in the response
        // callback, so rvContentList has no adapter until then.
        getAllPortletsDetails(pageno, selectedPortletDetail!!)
        binding.rvContentList.layoutManager = LinearLayoutManager(this@ArticlesListingActivity)

        // The tag strip shows the trending tags with the intent's position highlighted; a tap
        // reports its index as filterPosition.
        tabPortletListArticlesAdapter =
            PrefCategoryArticlesList(
                globalSearchModelObj!!.data.trendingTags,
                position,
                object : IReflectionList {
                    override fun onReflectionClick(
                        resultCode: Int,
                        filterPosition: Int,
                        status: Boolean,
                        isUpdateUser: Boolean
                    ) {
                        // A tag tap restarts paging at 1 and searches that tag's searchTerm with
                        // type "all", which also makes it the selectedCat for later pages.
                        position = filterPosition
                        pageno = 1
                        val selectedTag =
                            globalSearchModelObj!!.data.trendingTags[position].searchTerm
                        getGlobalSearchData(pageno, selectedTag, "all")
                        // Indexes mainPage.portlets with the tag position. An index beyond that
                        // list throws inside onClickPortlet's try, and only that analytics event
                        // is skipped.
                        onClickPortlet(mainPage!!, position)
                    }
                })
        binding.rvPortlet.adapter = tabPortletListArticlesAdapter
        scrollToPosition()

        binding.ibtBack.setOnClickListener { view: View? ->
            onBackPressed()
        }

        // Scoped to this activity, so it lasts across configuration changes of this screen only.
        mModel =
            ViewModelProvider(this@ArticlesListingActivity).get(EngagementViewModel::class.java)
        // For each engagement update, walks the items on screen and copies the engagement onto
        // those with the same id, refreshing the whole list. A null update or missing model throws
        // inside the try and is ignored.
        val nameObserver =
            androidx.lifecycle.Observer<LiveEngagementModel?> { liveEngagementModel ->
                try {
                    if (portletsDetailsModel != null) {
                        if (portletsDetailsModel!!.data != null) {
                            for (things in portletsDetailsModel!!.data.contentData) {
                                if (things.id == liveEngagementModel!!.id) {
                                    if (liveEngagementModel.engagement != null) {
                                        things.engagement = liveEngagementModel.engagement
                                        if (articleListingAdapter != null) {
                                            articleListingAdapter!!.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (e: Exception) {

                }
            }
        // Observing with this activity as owner delivers updates only while it is started and
        // removes the observer when it is destroyed.
        Objects.requireNonNull(mModel!!.updatedEngagement).observe(
            this@ArticlesListingActivity,
            nameObserver
        )


        // Pages forward when a scroll settles at the bottom. For example, pageno 2 and next 3
        // request page 3. A second bottom settle before that response sees pageno equal to next
        // and does nothing, and next 0 means there are no more pages. Before the first response
        // the model is null, which throws and is caught.
        binding.rvContentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerview: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerview, newState)
                if (!recyclerview.canScrollVertically(1)) { //1 for down
                    try {
                        if (portletsDetailsModel!!.data.next != 0) {
                            if (pageno != portletsDetailsModel!!.data.next) {
                                pageno = portletsDetailsModel!!.data.next
                                if (selectedCat == "all") {
                                    getAllPortletsDetails(pageno, selectedPortletDetail!!)
                                } else {
                                    getGlobalSearchData(pageno, selectedCat, "all")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * The parameter pageno shadows the field, so the response callback tests the page this call
     * requested, not whatever the field holds when the response lands.
     */
    private fun getAllPortletsDetails(pageno: Int, selectedPortletDetail: ContentPortletData) {
        this.selectedPortletDetail = selectedPortletDetail
        // Progress is shown before the body is built; a body-building failure returns without a
        // request.
        showProgress()
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                "userCode",
                ReturningClass.getStringPref(
                    mContext,
                    "userCode"
                )
            )
            jsonObject.put(
                "superStoreId",
                ReturningClass.getIntPref(
                    mContext,
                    "superstore_id"
                )
            )
            jsonObject.put("storeId", storeID)
            jsonObject.put("pageId", pageID)
            jsonObject.put("portletId", selectedPortletDetail.portletId)
            jsonObject.put("page", pageno)
            // The locale is nested as a JSON object parsed from the "local_json" preference;
            // invalid JSON there aborts the request through the catch.
            jsonObject.put(
                "locale",
                JSONObject(
                    ReturningClass.getStringPref(
                        mContext,
                        "local_json"
                    )
                )
            )

        } catch (e: Exception) {
            Log.printStackTrace(e)
            return
        }
        // The endpoint is the fixed base URL joined with the portlet-details path from ApiConst.
        val requestParams: RequestParams = RequestParams(
            "https://api.example/" + ApiConst.PAGE_PORTLETS_DETAILS,
            jsonObject,
            1,
            "jsonobj"
        )
        val requestData: RequestData = RequestData()
        requestData.getData(requestParams, object : IServiceResponse {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(data: Any) {
                try {
                    // Re-centres the tag strip on the current position each time a page arrives.
                    scrollToPosition()
                    hideProgress()
                    val mainObj: PortletsDetailsModel =
                        gsonObj!!.fromJson(data.toString(), PortletsDetailsModel::class.java)
                    // Page 1 replaces the list. The old adapter's list is emptied and refreshed
                    // first, then a new model and a new adapter are installed.
                    if (pageno == 1) {
                        binding.rvContentList.visibility = View.VISIBLE
                        if (articleListingAdapter != null) {
                            if (portletsDetailsModel != null) {
                                if (portletsDetailsModel!!.data != null) {
                                    if (portletsDetailsModel!!.data.contentData != null) {
                                        portletsDetailsModel!!.data.contentData.clear()
                                        articleListingAdapter!!.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                        portletsDetailsModel = mainObj
                        if (portletsDetailsModel != null) {
                            if (portletsDetailsModel!!.code == 200) {
                                if (portletsDetailsModel!!.data != null) {
                                    if (portletsDetailsModel!!.data.contentData != null) {
                                        // The package id is only updated when the response has
                                        // items and the portlet has package information; otherwise
                                        // the previous value stays.
                                        if (!portletsDetailsModel!!.data.contentData.isEmpty()
                                            && selectedPortletDetail.packageInformation != null
                                        ) {
                                            packageId =
                                                selectedPortletDetail.packageInformation.packageId
                                        }
                                    }
                                    // The filtered list replaces contentData, so adapter positions
                                    // and click lookups refer to published items only.
                                    portletsDetailsModel!!.data.contentData = tillDataArticles(
                                        portletsDetailsModel!!
                                    )
                                    // The adapter's package id prefers the portlet's package
                                    // information and falls back to the field.
                                    articleListingAdapter = ArticlesListingAdapter(
                                        mContext!!,
                                        portletsDetailsModel!!.data.contentData,
                                        stringsModelObj!!,
                                        true,
                                        selectedPortletDetail.packageInformation?.packageId ?: packageId,
                                        mainPage!!.storeId,
                                        gsonObj!!,
                                        object : AdapterInterface {
                                            // Locked content opens the subscription screen when
                                            // getShowLockUnLock is false and the item's customone
                                            // metadata is not "free" in any letter case; otherwise
                                            // the detail screen opens. In both cases the
                                            // interaction is then logged below.
                                            override fun onItemClicked(position: Int) {
                                                val details =
                                                    portletsDetailsModel!!.data.contentData[position]
                                                try {
                                                    if (!CommonUtility.getShowLockUnLock(mContext) && !details.getMetadata().getCustomone().equals("free", ignoreCase = true)) {
                                                        CommonUtility.openSubscription(mContext, "")
                                                    }else {
                                                        val intent = Intent(
                                                            mContext,
                                                            ArticlesDetailsActivity::class.java
                                                        )
                                                        // A static flag on MainLandingActivity is set just
                                                        // before the detail screen is started.
                                                        MainLandingActivity.isMiniplayerClick = true
                                                        intent.putExtra(
                                                            "selected_layout_name",
                                                            "Article_Layout"
                                                        )
                                                        intent.putExtra(
                                                            ApplicationConstants.TOOLBAR_TITLE,
                                                            details.portletTitle
                                                        )
                                                        intent.putExtra(
                                                            "store_id",
                                                            storeID
                                                        )
                                                        intent.putExtra(
                                                            "packageID",
                                                            packageId
                                                        )
                                                        intent.putExtra(
                                                            "main_page",
                                                            mainPage
                                                        )
                                                        intent.putExtra(
                                                            "content_data",
                                                            details
                                                        )
                                                        startActivity(intent)
                                                        overridePendingTransition(
                                                            R.anim.slide_in_bottom,
                                                            R.anim.stay
                                                        )
                                                    }

                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                                // Analytics run in their own try, so a failure while
                                                // opening the screen still logs the click, and an
                                                // analytics failure cannot undo the navigation.
                                                try {
                                                    val _jetAnalyticsModel: JetAnalyticsModel =
                                                        JetAnalyticsModel("Interaction")
                                                    _jetAnalyticsModel.setParam2("" + details.id)
                                                    _jetAnalyticsModel.setParam3(
                                                        storeID.toString()
                                                    )
                                                    _jetAnalyticsModel.setParam4(
                                                        THIS_SCREEN_NAME
                                                    )
                                                    _jetAnalyticsModel.setParam5("Content")
                                                    _jetAnalyticsModel.setParam6("" + mainPage!!.pageActivityName)
                                                    _jetAnalyticsModel.setParam7("" + details.portletTitle)
                                                    _jetAnalyticsModel.setParam8("" + details.contentTitle)
                                                    _jetAnalyticsModel.setParam11(
                                                        "" + ReturningClass.getStringPref(
                                                            mContext,
                                                            "userCode"
                                                        )
                                                    )
                                                    _jetAnalyticsModel.setParam12(
                                                        "" + ReturningClass.getStringPref(
                                                            mContext,
                                                            "topic"
                                                        )
                                                    )
                                                    _jetAnalyticsModel.setMoenageTrackEvent(
                                                        "On Individual Content Click"
                                                    )
                                                    JetAnalyticsUtility.setAnalyticsParams(
                                                        mContext,
                                                        _jetAnalyticsModel,
                                                        false
                                                    )
                                                } catch (e: java.lang.Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        })
                                    binding.rvContentList.adapter = articleListingAdapter
                                }
                            }
                        }
                    } else {
                        // Later pages are appended. For example, 10 items on screen and a page of
                        // 8 with 6 already published insert the range 10 to 15 and scroll to item
                        // 10.
                        val positionNew = portletsDetailsModel!!.data.contentData.size
                        val list: List<ContentDataPortletDetails> = tillDataArticles(mainObj)
                        if (list != null) {
                            portletsDetailsModel!!.data.contentData.addAll(list)
                        }
                        try {
                            // Copying next forward matters. Without it, pageno would equal the
                            // stored next and the scroll listener would stop requesting pages.
                            portletsDetailsModel!!.data.next = mainObj.data.next
                        } catch (e: Exception) {
                        }
                        articleListingAdapter!!.notifyItemRangeInserted(
                            positionNew,
                            portletsDetailsModel!!.data.contentData.size - positionNew
                        )
                        binding.rvContentList.scrollToPosition(positionNew)
                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }

            override fun onProgress(progress: Float) {}
            // Only the spinner is cleared; pageno has already advanced to the failed page.
            override fun onFailed(errordata: Any) {
                hideProgress()
            }
        })
    }

    /**
     * Assigns selectedCat first, so later scroll paging goes through search instead of the portlet
     * listing.
     */
    private fun getGlobalSearchData(pageno: Int, selectedTag: String, type: String) {
        selectedCat = selectedTag
        try {
            // The search analytics event is logged on every page request for the term, including
            // pages after the first.
            val _jetAnalyticsModel: JetAnalyticsModel = JetAnalyticsModel("Interaction")
            _jetAnalyticsModel.setParam1(selectedTag)
            _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
            _jetAnalyticsModel.setParam5("Search")
            _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"))
            _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"))
            _jetAnalyticsModel.setMoenageTrackEvent("On Search Done Button Click")
            JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        showProgress()
        // Unlike the portlet request, this body has no pageId or portletId; it is keyed by
        // searchTerm and searchTermType.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            jsonObject.put("storeId", storeID)
            jsonObject.put("page", pageno)
            jsonObject.put("searchTerm", selectedTag)
            jsonObject.put("searchTermType", type)
            jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(mContext, "local_json")))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return
        }

        // The endpoint is the fixed base URL joined with the global-search path from ApiConst.
        val requestParams: RequestParams = RequestParams("https://api.example/" + ApiConst.API_GLOBAL_SEARCH, jsonObject, 1, "jsonobj")
        val requestData: RequestData = RequestData()
        requestData.getData(requestParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {

                    hideProgress()

                    // The shadowed pageno again decides between replacing and appending.
                    val mainObj: PortletsDetailsModel = gsonObj!!.fromJson(data.toString(), PortletsDetailsModel::class.java)
                    if (pageno == 1) {
                        binding.rvContentList.visibility = View.VISIBLE
                        if (articleListingAdapter != null) {
                            if (portletsDetailsModel != null) {
                                if (portletsDetailsModel!!.data != null) {
                                    if (portletsDetailsModel!!.data.contentData != null) {
                                        portletsDetailsModel!!.data.contentData.clear()
                                        articleListingAdapter!!.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                        portletsDetailsModel = mainObj

                        if (portletsDetailsModel != null) {
                            if (portletsDetailsModel!!.code == 200) {
                                if (portletsDetailsModel!!.data != null) {
                                    if (portletsDetailsModel!!.data.contentData != null) {
                                        if (!portletsDetailsModel!!.data.contentData.isEmpty()) {
                                            // Uses the current portlet's package id; the tag
                                            // position is not a category index.
                                            packageId = selectedPortletDetail?.packageInformation?.packageId ?: packageId
                                        }
                                    }

                                    // Search results are shown without the publish-time filter
                                    // applied to portlet listings.
                                    articleListingAdapter = ArticlesListingAdapter(mContext!!, portletsDetailsModel!!.data.contentData, stringsModelObj!!, true, packageId, mainPage!!.storeId, gsonObj!!, object : AdapterInterface {
                                        // Uses the same lock rule as the portlet list but logs no
                                        // click analytics.
                                        override fun onItemClicked(position: Int) {
                                            val model = portletsDetailsModel!!.data.contentData[position]
                                            try {
                                                if (!CommonUtility.getShowLockUnLock(mContext) && !model.metadata.customone.equals("free", ignoreCase = true)) {
                                                    CommonUtility.openSubscription(mContext,"")
                                                } else {
                                                    val intent = Intent(mContext, ArticlesDetailsActivity::class.java)
                                                    MainLandingActivity.isMiniplayerClick = true
                                                    intent.putExtra("selected_layout_name", "Article_Layout")
                                                    intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, model.getPortletTitle())
                                                    intent.putExtra("store_id", storeID)
                                                    intent.putExtra("packageID", packageId)
                                                    intent.putExtra("main_page", mainPage)
                                                    intent.putExtra("content_data", model)
                                                    startActivity(intent)
                                                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    })
                                    binding.rvContentList.adapter = articleListingAdapter

                                }
                            }
                        }

                    } else {
                        // Appends the raw page, then notifies only the new range, starting at the
                        // old size.
                        val positionNew = portletsDetailsModel!!.data.contentData.size
                        portletsDetailsModel!!.data.contentData.addAll(mainObj.data.contentData)
                        try {

                            portletsDetailsModel!!.data.next = mainObj.data.next
                        } catch (e: java.lang.Exception) {

                        }
                        articleListingAdapter!!.notifyItemRangeInserted(positionNew, portletsDetailsModel!!.data.contentData.size - positionNew)
                        binding.rvContentList.scrollToPosition(positionNew)

                    }
                } catch (e: Exception) {
                    // Any parse or binding failure also clears the spinner here.
                    e.printStackTrace()
                    hideProgress()
                }
            }

            override fun onProgress(progress: Float) {}
            override fun onFailed(errordata: Any) {
                hideProgress()
            }
        })
    }

    /**
     * The java.util.Observer callback does nothing when notified.
     */
    override fun update(o: Observable?, arg: Any?) {

    }

    /**
     * Logs a portlet-click analytics event using the page's display name and the title of the
     * portlet at indexClicked; the whole model is also written to the log as JSON.
     */
    private fun onClickPortlet(mainPage: Main, indexClicked: Int) {
        try {
            val _jetAnalyticsModel: JetAnalyticsModel = JetAnalyticsModel("Interaction")
            _jetAnalyticsModel.setParam3(storeID.toString())
            _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
            _jetAnalyticsModel.setParam5("Content")
            _jetAnalyticsModel.setParam6("" + mainPage.pageDisplayName)
            _jetAnalyticsModel.setParam7("" + mainPage.portlets[indexClicked].portletTitle)
            _jetAnalyticsModel.setParam11(
                "" + ReturningClass.getStringPref(
                    mContext,
                    "userCode"
                )
            )
            _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"))
            _jetAnalyticsModel.setMoenageTrackEvent("On_Click_Of_Portlet")
            JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false)
            Log.e(TAG, "_jetAnalyticsModel" + Gson().toJson(_jetAnalyticsModel))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posted to the strip's queue, so it runs after the current layout pass. With 4 portlets,
     * position 6 scrolls to 7 and position 4 scrolls to 4; a null page throws and is caught.
     */
    private fun scrollToPosition() {
        binding.rvPortlet.post {
            try {
                if (position > mainPage!!.portlets.size) {
                    binding.rvPortlet.smoothScrollToPosition(position + 1)
                } else {
                    binding.rvPortlet.smoothScrollToPosition(position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // Keeps only items already published (compared in IST) with a positive publish time.
    @Throws(ParseException::class)
    private fun tillDataArticles(portletsDetailsModel: PortletsDetailsModel): List<ContentDataPortletDetails> {
        // Publish times are in seconds and are scaled to milliseconds. A time of 0, or one after
        // now, leaves the item out; for example, now plus one hour is dropped, while one second
        // ago is kept.
        feedArticle = ArrayList()
        var publishDateText: String
        for (i in 0 until portletsDetailsModel.data.contentData.size) {
            val presentDate = System.currentTimeMillis()
            val publishTimeSeconds = portletsDetailsModel.data.contentData[i].publishTime
            val publishTime = publishTimeSeconds * 1000
            val publishDate = Date(publishTime)
            // A new formatter is built for every item, so none is shared between iterations.
            val sdf = java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            // The time is formatted as GMT+05:30 wall-clock text and parsed back in the same zone,
            // so the round trip returns the same instant on any device.
            sdf.timeZone = TimeZone.getTimeZone("GMT+05:30")
            publishDateText = sdf.format(publishDate)
            val publishTimeDATE = sdf.parse(publishDateText)

            // Future items take the empty branch and are skipped.
            if (publishTimeDATE.after(Date(presentDate))) {
            } else {
                if (publishTime > 0) {
                    feedArticle!!.add(portletsDetailsModel.data.contentData[i])
                }
            }
        }
        // The caller stores this list as contentData, so the next call's new list leaves the one
        // on screen untouched.
        return feedArticle as ArrayList<ContentDataPortletDetails>
    }
}
