/*
 * Shows one titled, horizontal row of content for a single home-page section, which is described
 * by the Main passed in the fragment's arguments. Fixed category pages fetch their row once in
 * onCreateView. Made-for-you, trending, recent-activity and continue pages build their row in
 * onResume, so it is rebuilt each time the fragment resumes. Both server fetches parse into the
 * shared portletsDetails field and hand its contentData to setBaseAdapter. The activity-wide
 * EngagementViewModel pushes engagement changes that either patch items in portletsDetails or
 * trigger a refetch. Taps go through openPlayer, which logs analytics and then routes by content
 * type, while the view-all link goes through openViewAll.
 */
package `in`.weldalix.thinkrightme.fragments.tabhome

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.android.volley.Request
import com.google.gson.Gson

import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity
import `in`.weldalix.thinkrightme.activities.tabmeditation.PortletContentTabListActivity
import `in`.weldalix.thinkrightme.activities.tabyoga.NewYogaDetailsActivity
import `in`.weldalix.thinkrightme.activities.tabyoga.YogaContentListingActivity
import `in`.weldalix.thinkrightme.adapter.SleepContentAdapter
import `in`.weldalix.thinkrightme.adapter.home.HomeContentAdapter
import `in`.weldalix.thinkrightme.databinding.ProgramHomeLayoutBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.NotificationDataModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.beans.StoreBean
import `in`.weldalix.thinkrightme.models.onBoarding.PreferenceListModel
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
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

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Because this is top-level, every instance of this fragment writes to the same reference. It
 * points at the activity-scoped EngagementViewModel, which all fragments of one activity share.
 * Top-level property shared process-wide; it stays null until something assigns it.
 */
@SuppressLint("StaticFieldLeak")
var mPrefModel: EngagementViewModel? = null

/**
 * Create instances through getInstance with a Bundle holding a "main_page" Parcelable, because
 * onCreateView, onResume and every helper dereference mainPage with !! and crash without it.
 */
class CategoryContentLayout : Fragment() {
    /**
     * Initialised in onCreateView; the asynchronous network callbacks and the engagement observer
     * use it later to change visibility and set adapters.
     */
    private lateinit var binding: ProgramHomeLayoutBinding
    /**
     * The hosting activity, captured in onCreateView. It is used for preferences, intents and the
     * MainLandingActivity check that hides the progress indicator, and it is null before
     * onCreateView runs.
     */
    private var mContext: Context? = null
    private var mainPage: Main? = null
    private lateinit var gson: Gson
    /**
     * Read from the "store_id" argument, where getInt yields 0 if the key is absent. It is sent as
     * storeId for non-recommended page requests, passed to detail screens and logged in analytics.
     */
    private var storeId = 0
    private var selectedPageId: String? = null
    private var jsonnotification: NotificationDataModel? = null
    /**
     * Assigned only in the two network success callbacks. The engagement observer reads it too,
     * and if an event arrives before any response, the resulting
     * UninitializedPropertyAccessException is swallowed by the observer's catch.
     */
    private lateinit var portletsDetails: PortletsDetailsModel
    val basePageList = ArrayList<Main>()
    private var stringsModel: AppStringsModel? = null
    /**
     * Analytics screen name sent as param4 by onClickOfPortlet and openViewAll. It stays
     * "SCR_Home" unless onCreateView switches it to "SCR_For_You_Home".
     */
    private var THIS_SCREEN_NAME = "SCR_Home"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.program_home_layout,container,false)
        mContext = activity
        gson = Gson()
        // Gson returns null when the preference string is null, so stringsModel can be null here
        // and the adapters receive it as is.
        stringsModel =  gson.fromJson(ReturningClass.getStringPref(mContext,"app_strings"), AppStringsModel::class.java)
        binding.stringModel = stringsModel
        // A missing "main_page" leaves mainPage null, and the !! in the when below then throws
        // before any view is returned.
        mainPage = requireArguments().getParcelable("main_page")

        storeId = requireArguments().getInt("store_id")
        // Defaults to an empty string when the notification page id is not supplied.
        selectedPageId = requireArguments().getString("selected_pageid_notification", "")
        jsonnotification =
            requireArguments().getParcelable("jsonnotification")

        val view = binding.root

        // Every listed category assigns the same value the field already starts with, and names
        // not listed keep their current value, so this block leaves the name at "SCR_Home".
        when(mainPage!!.pageActivityName) {
            "Quick_Category_Layout" -> {
                THIS_SCREEN_NAME = "SCR_Home"
            }
            "Body_Mind_Category_Layout" -> {
                THIS_SCREEN_NAME = "SCR_Home"
            }
            "Stress_Relief_Category_Layout" -> {
                THIS_SCREEN_NAME = "SCR_Home"
            }
            "Holistic_Health_Category_Layout" -> {
                THIS_SCREEN_NAME = "SCR_Home"
            }
            "Trending_Category_Layout" -> {
                THIS_SCREEN_NAME = "SCR_Home"
            }
            "Sounds_Category_Layout" -> {
                THIS_SCREEN_NAME = "SCR_Home"
            }
            "Meditations_Category_Layout" -> {
                THIS_SCREEN_NAME = "SCR_Home"
            }
            "Mother_Care_Category_Layout" -> {
                THIS_SCREEN_NAME = "SCR_Home"
            }
        }


        // Continue, made-for-you and recent pages report under the for-you screen name. For
        // example, "Recent_Activity_Layout" logs clicks with param4 "SCR_For_You_Home".
        if (mainPage!!.pageActivityName == "Continue_Content_Layout" || mainPage!!.pageActivityName == "Made_For_You_Layout" || mainPage!!.pageActivityName == "Recent_Activity_Layout") {
            THIS_SCREEN_NAME = "SCR_For_You_Home"
        }

        // The three sleep layouts also report as for-you screens, and setBaseAdapter later gives
        // them the sleep styling.
        if(mainPage!!.pageActivityName == "Sleep_Chant_Layout" || mainPage!!.pageActivityName == "Sleep_Sound_Layout" || mainPage!!.pageActivityName == "Sleep_Meditation_Layout") {
            THIS_SCREEN_NAME = "SCR_For_You_Home"
        }


        // Recent, made-for-you, trending and continue pages load their content in onResume
        if (mainPage!!.pageActivityName != "Recent_Activity_Layout" && mainPage!!.pageActivityName != "Made_For_You_Layout" && mainPage!!.pageActivityName != "Trending_Category_Layout" && mainPage!!.pageActivityName != "Continue_Content_Layout") {
            // Fixed pages load once here, always using the first portlet (index 0) for portletId
            // and packageId.
            mainPage?.let { getContentDetails(it, 0) }
        }
        // The title comes from pageDisplayName, while all routing decisions in this class use
        // pageActivityName.
        binding.txtBaseTitle.text = mainPage!!.pageDisplayName

        if (mainPage!!.pageActivityName == "Trending_Category_Layout" || mainPage!!.pageActivityName == "Continue_Content_Layout" || mainPage!!.pageActivityName == "Recent_Activity_Layout" || mainPage!!.pageActivityName == "Made_For_You_Layout") {
            // These four pages never show the view-all link. Every other page keeps it visible and
            // opens openViewAll on click.
            binding.tvBaseViewAll.visibility = View.GONE
        }

        binding.tvBaseViewAll.setOnClickListener { view12 ->
            openViewAll()
        }

        // The ViewModel is scoped to the activity, so sibling fragments share the instance. Each
        // onCreateView overwrites the top-level mPrefModel with it.
        mPrefModel = ViewModelProviders.of(requireActivity())[EngagementViewModel::class.java]
        // The observer is bound to the fragment view's lifecycle, so it is removed when the view
        // is destroyed. When canUpdateUI is false it patches the matching item in place; when true
        // it refetches, but only for made-for-you and trending pages.
        mPrefModel!!.updatedEngagement!!.observe(viewLifecycleOwner, { liveEngagementModel ->

            if (liveEngagementModel != null) {
                // Any exception in handling an event is dropped, including reading portletsDetails
                // before the first response has arrived.
                try {

                    if (!liveEngagementModel.canUpdateUI) {

                        // Linear search by id; only the first item with a matching id is patched,
                        // and then the loop stops.
                        for (datum in portletsDetails.data.contentData) {

                            if (datum.id == liveEngagementModel.id) {
                                // A null engagement leaves the item unchanged and skips the
                                // refresh, although the loop still stops at the match.
                                if (liveEngagementModel.engagement != null) {
                                    datum.setEngagement(liveEngagementModel.engagement)
                                    if (binding.rvBaseList.adapter != null) {
                                        // The whole list is redrawn because the index of the
                                        // patched item is not tracked.
                                        binding.rvBaseList.adapter!!.notifyDataSetChanged()
                                    }
                                }

                                break
                            }

                        }

                    } else {
                        if (mainPage!!.pageActivityName == "Made_For_You_Layout" || mainPage!!.pageActivityName == "Trending_Category_Layout") {
                            mainPage?.let { getContentDetails(it, 0) }
                        }
                    }

                } catch (ignored: Exception) {

                }

            }

        })

        return view
    }

    /**
     * Dynamic pages build their content here so it reflects the latest server data or local
     * history on every resume. Made-for-you and trending refetch from the server, recent searches
     * for items related to the last played one, and continue reads a locally kept list.
     */
    override fun onResume() {

        if(mainPage!!.pageActivityName == "Made_For_You_Layout") {
            getContentDetails(mainPage!!,0)
        } else if (mainPage!!.pageActivityName == "Trending_Category_Layout") {
            getContentDetails(mainPage!!,0)
        } else if(mainPage!!.pageActivityName == "Recent_Activity_Layout") {

            // The last played item is stored as JSON under "pref_recent_content". Gson yields null
            // when that preference is absent.
            val contentData = gson.fromJson(
                ReturningClass.getStringPref(mContext, "pref_recent_content"),
                ContentDataPortletDetails::class.java
            )

            // Without a recent item or its metadata label, the whole section is hidden, including
            // the title.
            if (contentData != null && contentData.metadata.label != null) {

                // The search segment depends on type and label: video uses segment 3, a "music"
                // label uses segment 4 (compared ignoring case), and anything else uses segment 2.
                // For example, an audio item labelled "Music" searches with globalSearchSegment_4.
                if (contentData.contentType == "video") {
                    val searchKeyword = getSearchKeyword(contentData)
                    val globalsearchsegment = stringsModel!!.data.globalSearchSegment_3
                    getRecentActivityContent(contentData, searchKeyword, globalsearchsegment)
                } else {
                    if (contentData.metadata.label.equals("music", ignoreCase = true)) {
                        val searchKeyword = getSearchKeyword(contentData)
                        val globalsearchsegment = stringsModel!!.data.globalSearchSegment_4
                        getRecentActivityContent(contentData, searchKeyword, globalsearchsegment)
                    } else {
                        val searchKeyword = getSearchKeyword(contentData)
                        val globalsearchsegment = stringsModel!!.data.globalSearchSegment_2
                        getRecentActivityContent(contentData, searchKeyword, globalsearchsegment)
                    }
                }

            } else {
                // Hiding all three views collapses the section instead of leaving an empty header.
                binding.tvBaseViewAll.visibility = View.GONE
                binding.txtBaseTitle.visibility = View.GONE
                binding.rvBaseList.visibility = View.GONE
            }

        } else if(mainPage!!.pageActivityName == "Continue_Content_Layout") {

            // The continue list is built locally by AppBasedUtility, so no network request is made
            // for this page.
            val continueTolistdata: MutableList<ContentDataPortletDetails> =
                AppBasedUtility.getItemTocontinue(mContext)

            // The view-all link is already hidden for this page in onCreateView, so only the title
            // and list are toggled here.
            if(continueTolistdata.size > 0) {
                binding.txtBaseTitle.visibility = View.VISIBLE
                binding.rvBaseList.visibility = View.VISIBLE
                setBaseAdapter(continueTolistdata)
            } else {
                binding.txtBaseTitle.visibility = View.GONE
                binding.rvBaseList.visibility = View.GONE
            }

        }
        super.onResume()
    }

    /**
     * Builds a JSON POST body for mainpageinfo and, on success, replaces portletsDetails and the
     * adapter. The branch is chosen from the mainPage field, not the argument, and callers here
     * always pass mainPage. pos selects the portlet only on the non-recommended branch, and every
     * call in this class passes 0.
     */
    private fun getContentDetails(mainpageinfo: Main, pos: Int) {
        try {

            val params = JSONObject()
            // Any failure while building the body, such as an unparsable "local_json" value, is
            // logged and aborts without sending a request.
            try {
                params.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
                params.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
                params.put("pageId", mainpageinfo.pageId)

                // Recommended pages send preference ids and the meditation store id instead of a
                // portlet and package.
                if (mainPage!!.pageActivityName == "Made_For_You_Layout" || mainPage!!.pageActivityName == "Trending_Category_Layout") {

                    try {
                        // Failures inside this inner block are logged and the request is still
                        // sent, just without parentPreferenceList and possibly without storeId.
                        val prefmodel = gson.fromJson(
                            ReturningClass.getStringPref(
                                context,
                                "user_pref"
                            ), PreferenceListModel::class.java
                        )

                        val dataPreference = prefmodel.data
                        val subpreferencelist = ArrayList<Any>()
                        // Trending sends every preference, made-for-you only the selected ones
                        for (i in dataPreference.indices) {
                            if(mainPage!!.pageActivityName == "Trending_Category_Layout") {
                                subpreferencelist.add((dataPreference[i].id))
                            } else {
                                // Made-for-you keeps only preferences with isSelected true. A null
                                // isSelected throws here, the catch below handles it, and no
                                // preference list is added.
                                if (dataPreference[i].isSelected!!) {
                                    subpreferencelist.add((dataPreference[i].id))
                                }
                            }
                        }

                        // For example, preferences with ids 3 and 7, where only 7 is selected,
                        // send [3,7] for trending and [7] for made-for-you.
                        params.put("parentPreferenceList", JSONArray(subpreferencelist))
                        params.put("storeId", getMeditationStoreId())


                    } catch (e: Exception) {
                        Log.printStackTrace(e)
                    }


                } else {
                    params.put("storeId", storeId)
                    params.put("systemDate", TimeUtility.getTodaysDate())
                    // Portlet and package ids are sent only when the page has portlets, and pos
                    // must then be a valid index into that list.
                    if (mainpageinfo.portlets != null && mainpageinfo.portlets.isNotEmpty()) {
                        params.put("portletId", mainpageinfo.portlets[pos].portletId)
                        params.put("packageId", mainpageinfo.portlets[pos].package_id)

                    }
                }
                // Only the first page of results is requested, and no further pages are loaded by
                // this class.
                params.put("page", 1)
                val localejson = JSONObject()
                // The locale object is parsed from the stored "local_json" string, and an invalid
                // string throws into the catch that returns early.
                params.put(
                    "locale",
                    JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
                )
            } catch (e: Exception) {
                Log.printStackTrace(e)
                return
            }

            var url: StringBuilder? = null
            try {

                // Made-for-you and trending use the same endpoint. The server tells them apart
                // only by the preference list sent in the body.
                url = if(mainPage!!.pageActivityName == "Made_For_You_Layout") {
                    StringBuilder()
                        .append("https://api.example/")
                        .append(ApiConst.API_GET_RECOMMANDED_CONTENTS_1_0)
                } else if(mainPage!!.pageActivityName == "Trending_Category_Layout") {
                    StringBuilder()
                        .append("https://api.example/")
                        .append(ApiConst.API_GET_RECOMMANDED_CONTENTS_1_0)
                } else {
                    StringBuilder()
                        .append("https://api.example/")
                        .append(ApiConst.PAGE_PORTLETS_DETAILS)
                }

                Log.e("Category", "layout name " + mainPage!!.pageDisplayName)

                Log.e("Category", "params " + params)
                val requestParams =
                    RequestParams(url.toString(), params, Request.Method.POST, "jsonobj")
                // The response arrives through the callback; this method returns before the list
                // is updated.
                RequestData().getData(requestParams, object : IServiceResponse {
                    // On failure only the progress indicator is hidden, and the current list and
                    // visibility stay unchanged.
                    override fun onFailed(errordata: Any) {
                        if (mContext is MainLandingActivity) {
                            (mContext as MainLandingActivity).hideProgress()
                        }
                    }

                    override fun onProgress(progress: Float) {}
                    override fun onSuccess(data: Any) {
                        try {
                            Log.e("Category", "data $data")
                            // This overwrites the shared portletsDetails, so later engagement
                            // events patch the items from this response.
                            portletsDetails = gson.fromJson(
                                data.toString(), PortletsDetailsModel::class.java
                            )
                            // The adapter changes only for code 200 with non-null data. Any other
                            // response leaves the row as it was and skips hideProgress.
                            if (portletsDetails.code == 200) {
                                if (portletsDetails.data != null) {
                                    if (mContext is MainLandingActivity) {
                                        (mContext as MainLandingActivity).hideProgress()

                                    }
                                    setBaseAdapter(portletsDetails.data.contentData)
                                }
                            }

                        } catch (e: Exception) {
                            Log.printStackTrace(e)
                        }
                    }
                })


            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sleep layouts get SleepContentAdapter with a sleep-description colour for view-all and white
     * title text, while all other pages get HomeContentAdapter. Each call creates a new adapter,
     * and the click callback indexes the same list passed in here.
     */
    private fun setBaseAdapter(contentData: MutableList<ContentDataPortletDetails>) {

        if (mainPage!!.pageActivityName == "Sleep_Chant_Layout" || mainPage!!.pageActivityName == "Sleep_Sound_Layout" || mainPage!!.pageActivityName == "Sleep_Meditation_Layout") {
            binding.tvBaseViewAll.setTextColor(ContextCompat.getColor(requireActivity(),R.color.sleep_description))
            binding.txtBaseTitle.setTextColor(Color.WHITE)
            val sleepAdapter = SleepContentAdapter(
                stringsModel,
                contentData
            ) { pos: Int ->
                openPlayer(contentData[pos])
            }
            binding.rvBaseList.adapter = sleepAdapter
        } else {
            val homeAdapter = HomeContentAdapter(
                stringsModel,
                contentData
            ) { pos: Int ->
                openPlayer(contentData[pos])
            }
            binding.rvBaseList.adapter = homeAdapter
        }
    }

    // Finds the meditation store inside the currently selected bottom group
    private fun getMeditationStoreId(): Int {
        // Returns 0 when no store matches or a matching subgroup has no suitable store.
        var groupId = 0
        val mGroupId = ReturningClass.getStringPref(mContext, "bottom_group_id")
        val getStores = ReturningClass.getStringPref(mContext, "get_store")
        // If "get_store" is missing, data is null and the data.data access below throws outside
        // the per-subgroup try, so the exception reaches the caller's catch around the preference
        // block.
        val data = gson.fromJson(
            getStores,
            StoreBean::class.java
        )

        for (main in data.data.groups) {
            for (subGroupsmodel in main.subGroups) {
                // The try wraps each subgroup, so a malformed subgroup is logged and the search
                // continues with the next one.
                try {
                    // The subgroup id is compared as text with the stored "bottom_group_id"
                    // string. For example, id 12 matches the preference "12".
                    if (subGroupsmodel.subGroupId.toString().equals(mGroupId)) {

                        for (i in subGroupsmodel.stores.indices) {
                            // This is a case-insensitive prefix test. For example, a store titled
                            // "MEDITATION_ThinkRight Daily" matches, and the first matching store
                            // wins.
                            if (subGroupsmodel.stores[i].storeTitle.lowercase(Locale.getDefault())
                                    .startsWith("Meditation_ThinkRight".lowercase(Locale.getDefault()))
                            ) {
                                groupId = subGroupsmodel.stores[i].storeId
                                return groupId
                            }
                        }


                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return groupId
    }

    /**
     * Searches the store of the recently played item for related content using the given keyword
     * and segment, then shows the results without that item. Unlike getContentDetails, it also
     * controls the section's visibility from the response.
     */
    private fun getRecentActivityContent(
        feed: ContentDataPortletDetails,
        searchKeyword: String,
        globalsearchsegment: String
    ) {
        try {
            val params = JSONObject()
            try {
                params.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
                params.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
                // The search is limited to the store the recent item came from, not this
                // fragment's storeId.
                params.put("storeId", feed.storeId)
                params.put("page", 1)
                // This can be a single space when getSearchKeyword found no usable keyword.
                params.put("searchTerm", searchKeyword)
                params.put("searchTermType", globalsearchsegment)

                val localejson = JSONObject()
                params.put(
                    "locale",
                    JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
                )
            } catch (e: Exception) {
                // A body-building failure aborts the search, and the views keep their current
                // visibility.
                Log.printStackTrace(e)
                return
            }

            val API_PAGE_PORTLET_CATEGORIES = ApiConst.API_GLOBAL_SEARCH
            var url: StringBuilder? = null
            try {
                url = StringBuilder()
                    .append("https://api.example/")
                    .append(API_PAGE_PORTLET_CATEGORIES)

                Log.e("SearchCategory", "layout name " + mainPage!!.pageDisplayName)

                Log.e("SearchCategory", "params " + params)
                val requestParams =
                    RequestParams(url.toString(), params, Request.Method.POST, "jsonobj")
                RequestData().getData(requestParams, object : IServiceResponse {
                    // On failure the section's visibility is not changed, so a previously shown
                    // list stays visible.
                    override fun onFailed(errordata: Any) {
                        if (mContext is MainLandingActivity) {
                            (mContext as MainLandingActivity).hideProgress()
                        }
                    }

                    override fun onProgress(progress: Float) {}
                    override fun onSuccess(data: Any) {
                        try {
                            Log.e("SearchCategory", "data $data")
                            // This also replaces the shared portletsDetails that the engagement
                            // observer searches.
                            portletsDetails = gson.fromJson(
                                data.toString(), PortletsDetailsModel::class.java
                            )
                            if (portletsDetails.code == 200) {
                                if (portletsDetails.data != null) {
                                    if (mContext is MainLandingActivity) {
                                        (mContext as MainLandingActivity).hideProgress()

                                    }
                                    // Drop the content that was just played from the results
                                    for (i in 0 until portletsDetails.data.contentData.size) {
                                        val id = feed.id
                                        // Ids are compared ignoring case. Only the first match is
                                        // removed, and the loop breaks right after removeAt, so
                                        // the shifted indices are never read.
                                        if (id.equals(
                                                portletsDetails.data.contentData[i].id,
                                                ignoreCase = true
                                            )
                                        ) {
                                            portletsDetails.data.contentData.removeAt(i)
                                            break
                                        }
                                    }

                                    // For example, if the search returns only the recent item
                                    // itself, the list becomes empty after removal and the section
                                    // is hidden.
                                    if (portletsDetails.data.contentData.size > 0) {
                                        binding.txtBaseTitle.visibility = View.VISIBLE
                                        binding.rvBaseList.visibility = View.VISIBLE
                                        setBaseAdapter(portletsDetails.data.contentData)
                                    } else {
                                        binding.tvBaseViewAll.visibility = View.GONE
                                        binding.txtBaseTitle.visibility = View.GONE
                                        binding.rvBaseList.visibility = View.GONE
                                    }


                                } else {
                                    // Null data and a non-200 code both hide the whole section,
                                    // including the view-all link.
                                    binding.tvBaseViewAll.visibility = View.GONE
                                    binding.txtBaseTitle.visibility = View.GONE
                                    binding.rvBaseList.visibility = View.GONE
                                }
                            } else {
                                binding.tvBaseViewAll.visibility = View.GONE
                                binding.txtBaseTitle.visibility = View.GONE
                                binding.rvBaseList.visibility = View.GONE
                            }

                        } catch (e: Exception) {
                            Log.printStackTrace(e)
                        }
                    }
                })


            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the first search keyword that differs from the content title (ignoring case),
     * lowercased with the default locale. For example, keywords ["Deep Sleep", "Calm"] with the
     * title "deep sleep" give "calm". A null feed, null metadata, null keywords, or keywords that
     * all equal the title give a single space.
     */
    private fun getSearchKeyword(feed: ContentDataPortletDetails?): String {
        var searchKeyword = " "

        if (feed != null) {
            if (feed.metadata != null) {
                if (feed.metadata.searchKeywords != null) {
                    for (i in 0 until feed.metadata.searchKeywords.size) {
                        if (!feed.metadata.searchKeywords[i].equals(
                            feed.contentTitle,
                            ignoreCase = true
                        )) {
                            searchKeyword = feed.metadata.searchKeywords[i].lowercase(Locale.getDefault())
                            break
                        }
                    }
                }
            }
        }
        return searchKeyword
    }

    /**
     * Sends an "Interaction" analytics event for a content tap. Prefixing "" turns null values
     * into the text "null" instead of failing.
     */
    private fun onClickOfPortlet(page_title: String, data: ContentDataPortletDetails, storeIdKids: Int) {
        try {
            val analyticsModel = JetAnalyticsModel("Interaction")
            analyticsModel.param2 = data.id
            analyticsModel.param3 = storeIdKids.toString()
            analyticsModel.param4 = THIS_SCREEN_NAME
            analyticsModel.param5 = "Content"
            analyticsModel.param6 = "" + page_title
            analyticsModel.param7 = "" + data.portletTitle
            analyticsModel.param8 = "" + data.contentTitle
            analyticsModel.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
            analyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
            analyticsModel.moenageTrackEvent = "On_Individual_Content_Click"
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the tap first and then routes by contentType. News requires isValidSubscriber to return
     * 2, or the subscription screen opens. Videos labelled "bkshivani" (ignoring case) open the
     * vertical player, other videos open NewYogaDetailsActivity, and audio opens the shared
     * player. Any other type is only logged.
     */
    private fun openPlayer(contentData: ContentDataPortletDetails) {

        try {

            val page_activity_name: String = mainPage!!.pageDisplayName
            onClickOfPortlet(page_activity_name, contentData, storeId)

            // News matches ignoring case, while "video" and "audio" below must match exactly.
            if (contentData.contentType.equals("news", ignoreCase = true)) {
                if (CommonUtility.isValidSubscriber(mContext) != 2) {

                    CommonUtility.openSubscription(mContext, "")
                } else {
                    // Playback is stopped before the news player opens; the audio branch below
                    // does not do this.
                    CommonUtility.MusicPlayerStop(mContext)
                    AppBasedUtility.openPlayer(
                        mContext,
                        mainPage,
                        contentData,
                        "",
                        false,
                        true,
                        contentData.contentTitle,
                        false,
                        false,
                        true,
                        false
                    )
                }
            } else if (contentData.contentType == "video") {

                if (contentData.metadata.label != null && contentData.metadata.label.equals("bkshivani", true)) {
                    val intent = Intent(mContext, NewVerticalVideoActivity::class.java)
                    // The first media URL's HLS stream is passed, so an item without media URLs
                    // throws and the catch below drops the tap.
                    intent.putExtra("url", contentData.entities.video.mediaUrl[0].streamingUrl.hls)
                    intent.putExtra("content_data", contentData)
                    mContext?.startActivity(intent)
                } else {
                    val mIntent = Intent(
                        mContext,
                        NewYogaDetailsActivity::class.java
                    )
                    // The detail screen gets the same main_page and store_id arguments this
                    // fragment received.
                    mIntent.putExtra("main_page", mainPage)
                    mIntent.putExtra("store_id", storeId)
                    mIntent.putExtra("content_data", contentData)
                    startActivity(mIntent)

                }


            } else if (contentData.contentType == "audio") {

                AppBasedUtility.openPlayer(
                    mContext, mainPage, contentData, "",
                    false,
                    false,
                    "",
                    false,
                    false,
                    false,
                    false
                )


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Four category pages open YogaContentListingActivity with the page and store. All other pages
     * open PortletContentTabListActivity with the first portlet selected, position 0 and the
     * page's full portlet list. Either way, an analytics event follows in its own try, so a
     * logging failure does not undo the navigation.
     */
    private fun openViewAll() {
        try {
            if (mainPage!!.pageActivityName == "Body_Mind_Category_Layout"  || mainPage!!.pageActivityName == "Stress_Relief_Category_Layout" || mainPage!!.pageActivityName == "Mother_Care_Category_Layout" || mainPage!!.pageActivityName == "Holistic_Health_Category_Layout") {
                val intent = Intent(mContext, YogaContentListingActivity::class.java)
                intent.putExtra("main_page", mainPage)
                intent.putExtra("store_id", storeId)
                startActivity(intent)
            } else {
                val intent = Intent(mContext, PortletContentTabListActivity::class.java)
                // This requires at least one portlet. On an empty list, the exception is caught by
                // the outer handler, and no screen opens and no event is sent.
                intent.putExtra(
                    "selected_portletdetail",
                    mainPage!!.portlets[0] as Parcelable
                )
                intent.putExtra("store_id", storeId)
                intent.putExtra("main_page", mainPage)
                intent.putExtra("page_id", mainPage!!.pageId)
                intent.putExtra("portlet_id", (mainPage!!.portlets[0]).portletId)
                intent.putExtra("content_position", 0)
                val categorylist = mainPage!!.portlets
                // The cast requires the portlet list to be an ArrayList at runtime, or the outer
                // catch stops the navigation.
                intent.putParcelableArrayListExtra("category_list", categorylist as ArrayList<out Parcelable?>)
                mContext!!.startActivity(intent)
            }

            try {
                val analyticsModel = JetAnalyticsModel("Interaction")
                analyticsModel.param3 = storeId.toString()
                analyticsModel.param4 = THIS_SCREEN_NAME
                analyticsModel.param5 = "View"
                analyticsModel.param6 = mainPage!!.pageDisplayName
                // The event always names the first portlet, even for the yoga listing branch that
                // does not pass a portlet.
                analyticsModel.param7 = mainPage!!.portlets[0].portletTitle
                analyticsModel.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
                analyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
                analyticsModel.moenageTrackEvent = "On View All Click for Page"
                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(bundle: Bundle): CategoryContentLayout {
            val fragment = CategoryContentLayout()
            fragment.arguments = bundle
            return fragment
        }
    }
}
