/*
 * Shows a two-column grid of content items for one portlet, loaded from a server one page at a
 * time and patched when an item's engagement changes elsewhere. getAllPortletsDetails posts a JSON
 * request and shows a progress overlay while it waits. Its answer either replaces
 * portletsDetailsModel on page 1 or is appended to that model's list on later pages, and a scroll
 * listener asks for the next page when the grid reaches its bottom. Item clicks save a snapshot of
 * the model to preferences and open the player. The EngagementViewModel observer then patches the
 * matching item and stores its position and an is_data_changed flag, which onResume and the
 * page-append path read back.
 */
package `in`.weldalix.thinkrightme.fragments.meditation

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.adapter.meditation.ContentListMeditationAdapter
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
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.Log.printStackTrace
import `in`.weldalix.thinkrightme.utils.ReturningClass.getBooleanPref
import `in`.weldalix.thinkrightme.utils.ReturningClass.getIntPref
import `in`.weldalix.thinkrightme.utils.ReturningClass.getStringPref
import `in`.weldalix.thinkrightme.utils.ReturningClass.setBooleanPref
import `in`.weldalix.thinkrightme.utils.ReturningClass.setIntPref
import `in`.weldalix.thinkrightme.utils.ReturningClass.setStringPref
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams

import org.json.JSONObject

/**
 * Implements AdapterInterface so that the adapter can report taps back through onItemClicked. The
 * constructor values are the ones that go into every request body built by getAllPortletsDetails.
 */
class CategoriesDetailsFragment(
    context: Context?,
    storeID: Int,
    contentPortletData: String,
    packageId: Int,
    portletID: Int, portletType: String,
    pageID: Int, selectedPortletDetail: ContentPortletData?, mainPage: Main
) : Fragment(), AdapterInterface {
    /**
     * Used for preference reads and writes, for building the progress dialog and for analytics
     * calls.
     */
    private var mContext: Context?
    private var contentPortletDataName: String
    private var storeID: Int
    private var packageId: Int
    private var pageId: Int
    private var portletId: Int
    private var portletType: String
    var stringsModel: AppStringsModel? = null
    /**
     * Set in init to the simple class name and used as the log tag.
     */
    private var TAG: String
    private var rvContentList: RecyclerView? = null
    /**
     * After a later page loads, this is overwritten from the is_data_changed preference, and
     * together with selectPosition it decides where the grid scrolls.
     */
    private var isDataChanged: Boolean
    /**
     * Holds the raw selected_model preference string read in the observer. The code only checks it
     * against null.
     */
    var selectedM: String? = null

    private var meditationMusicAdapter: ContentListMeditationAdapter? = null
    var gson: Gson? = null

    private var main: Main? = null
    /**
     * Rebuilt in onCreateView from the page name. For example, pageName "Sleep" gives
     * "SCR_Category_Details_Sleep", and a missing name gives "SCR_Category_Details_". It is sent
     * with the analytics events.
     */
    private var THIS_SCREEN_NAME = "SCR_Category_Details"

    private var selectedPortletDetail: ContentPortletData? = null
    /**
     * The list accumulated across pages. Page 1 replaces it, later pages are appended to its
     * contentData in place, and data.next tells the scroll listener which page to ask for.
     */
    private var portletsDetailsModel: PortletsDetailsModel? = null

    /**
     * Index of the last item whose engagement was patched. It is also persisted as
     * selected_position, so the value 0 cannot be told apart from "nothing selected".
     */
    private var selectPosition = 0
    private var selectedModel: PortletsDetailsModel? = null
    private var progress: LottieAnimationView? = null
    private var dialog_progress: Dialog? = null
    /**
     * The page most recently requested by the scroll listener. It is compared with data.next to
     * avoid asking twice, reset to 1 in onResume, and rolled back by onFailed.
     */
    private var pageno = 1
    /**
     * Sends one page request and merges the answer. With page 1 the parsed model replaces
     * portletsDetailsModel and the adapter gets its list. With a later page, for example 10 items
     * arriving when 20 are loaded, they are appended at indices 20 to 29 and the adapter is told
     * about that range only.
     */
    private fun getAllPortletsDetails(
        page: Int,
        contentPortletData: ContentPortletData?
    ) {
        Log.e(TAG, "clicked_pageCall$page")
        // Stored so that later calls from the scroll listener and onResume reuse the same portlet
        // detail.
        selectedPortletDetail = contentPortletData
        // The overlay goes up before the body is built. Any exception while building hides it
        // again and returns without sending a request.
        showProgress()
        val requestBody = JSONObject()
        try {
            requestBody.put("userCode", getStringPref(mContext, "userCode"))
            requestBody.put("superStoreId", getIntPref(mContext, "superstore_id"))
            requestBody.put("storeId", storeID)
            requestBody.put("pageId", pageId)
            requestBody.put("portletId", portletId)
            requestBody.put("page", page)
            // The locale is kept in preferences as a JSON string and nested here as an object. A
            // missing or malformed string throws into the catch below.
            requestBody.put("locale", JSONObject(getStringPref(mContext, "local_json")))
            Log.e(TAG, "RequestCategories: " + Gson().toJson(requestBody))
        } catch (e: Exception) {
            printStackTrace(e)
            hideProgress()
            return
        }
        val reqURL = StringBuilder()
        // Only the exact value "external" selects the meditation portlet endpoint, and every other
        // portlet type uses the page portlets details endpoint.
        if (portletType == "external") {
            reqURL.append("https://api.example/").append(ApiConst.ALL_PORTLET_DATA_MEDITATION)
        } else {
            reqURL.append("https://api.example/").append(ApiConst.PAGE_PORTLETS_DETAILS)
        }
        val requestParams = RequestParams(reqURL.toString(), requestBody, 1, "jsonobj")
        val requestData = RequestData()
        requestData.getData(requestParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    // Hidden first, so the overlay goes away even when parsing or the merge below
                    // throws into the catch.
                    hideProgress()
                    val responseData = gson?.fromJson(
                        data.toString(),
                        PortletsDetailsModel::class.java
                    )
                    Log.e(TAG, "RequestCategoriesResponse: " + Gson().toJson(responseData))

                    // Any page-1 answer, including the reload from onResume, discards the pages
                    // appended before it.
                    if (page == 1) {
                        rvContentList!!.visibility = View.VISIBLE
                        portletsDetailsModel = responseData
                        Log.e(TAG, "RequestCategoriesResponse1: first")
                        meditationMusicAdapter!!.updateData(portletsDetailsModel!!.data.contentData)
                    } else {
                        // Load next page data
                        val previousSize = portletsDetailsModel!!.data.contentData.size
                        // This is the model's own list, so addAll grows portletsDetailsModel in
                        // place. previousSize is read before the add so that it marks where the
                        // insertion starts.
                        val updatedList: MutableList<ContentDataPortletDetails?> =
                            portletsDetailsModel!!.data.contentData
                        updatedList.addAll(responseData!!.data.contentData)
                        try {
                            // Copying next moves the scroll listener on to the following page. A
                            // next of 0 stops further requests.
                            portletsDetailsModel!!.data.next = responseData.data.next
                        } catch (ignored: Exception) {
                        }

                        // Continuing the example, previousSize 20 and a new size of 30 give
                        // notifyItemRangeInserted(20, 10).
                        meditationMusicAdapter!!.notifyItemRangeInserted(
                            previousSize,
                            portletsDetailsModel!!.data.contentData.size - previousSize
                        )
                        Log.e(TAG, "clicked_pageChanged" + isDataChanged + ": position" + selectPosition)
                        // Reads back what the observer stored. If a patched position was recorded
                        // and the flag is set, the grid returns to that item; otherwise it shows
                        // the first newly added item.
                        selectPosition = getIntPref(context, "selected_position")
                        isDataChanged = getBooleanPref(context, "is_data_changed")
                        if (selectPosition != 0 && isDataChanged) {
                            rvContentList!!.scrollToPosition(selectPosition)
                        } else {
                            rvContentList!!.scrollToPosition(previousSize)
                        }
                    }
                } catch (e: Exception) {
                    printStackTrace(e)
                }
            }

            // For example, if page 3 fails while pageno is 3, pageno drops to 2. It then differs
            // from next, which is still 3, so the next bottom scroll asks for page 3 again.
            override fun onFailed(data: Any) {
                hideProgress()
                // A failed later page may be asked for again on the next bottom scroll.
                if (page > 1 && pageno == page) pageno = page - 1
            }

            // Upload or download progress is not shown, and the Lottie overlay is the only
            // feedback.
            override fun onProgress(progress: Float) {}
        })
    }

    /**
     * Pauses the animation and dismisses the dialog only when it is showing. It does nothing when
     * the dialog was never created, so onDestroy and each response can call it freely.
     */
    private fun hideProgress() {
        try {
            if (dialog_progress != null) {
                progress!!.pauseAnimation()
                if (dialog_progress!!.isShowing) dialog_progress!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a full-screen dialog with a translucent background colour and a Lottie overlay
     * layout, and starts the animation straight away.
     */
    private fun initProgress() {
        dialog_progress = if (mContext != null) Dialog(
            mContext!!,
            android.R.style.Theme_Black_NoTitleBar
        ) else null
        dialog_progress!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog_progress!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.transblack_light
                )
            )
        )
        dialog_progress!!.setContentView(R.layout.dialog_progress_overlay)
        progress = dialog_progress!!.findViewById(R.id.animation_view_progress)
        progress!!.playAnimation()
    }

    private fun removedDuplicateData(portletsDetailsModel: PortletsDetailsModel): PortletsDetailsModel {
        val uniqueNamesList: MutableList<ContentDataPortletDetails?> = ArrayList()

        for (i in 0 until portletsDetailsModel.data.contentData.size) {
            // item i is collected once for every compared item whose id differs
            for (j in 1 until portletsDetailsModel.data.contentData.size - 1) {
                if (!(portletsDetailsModel.data.contentData[i] as ContentDataPortletDetails?)!!.id
                        .equals((portletsDetailsModel.data.contentData[j] as ContentDataPortletDetails?)!!.id)
                ) {
                    uniqueNamesList.add(portletsDetailsModel.data.contentData[i])
                }
            }
        }
        portletsDetailsModel.data.contentData.addAll(uniqueNamesList)
        return portletsDetailsModel
    }

    /**
     * Creates the dialog on first use and does not show it twice. Overlapping requests therefore
     * share one overlay, and the first response to arrive hides it.
     */
    private fun showProgress() {
        try {
            if (dialog_progress == null) initProgress()
            if (!dialog_progress!!.isShowing) {
                try {
                    dialog_progress!!.show()
                    progress!!.playAnimation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateView(isDataUpdated: Boolean, selectedPosition: Int) {
        try {
            Log.e(TAG, "clicked_page$pageno: position$selectedPosition")
            if (isDataUpdated) {
                for (i in 1..pageno) {
                    getAllPortletsDetails(i, selectedPortletDetail)
                }
                rvContentList!!.scrollToPosition(selectedPosition)
            }
            isDataChanged = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs for both constructors. With the no-argument one it stores zeros, empty strings and
     * nulls, and onCreate then replaces them with whatever the arguments hold.
     */
    init {
        this.contentPortletDataName = contentPortletData
        this.portletId = portletID
        this.main = mainPage
        TAG = CategoriesDetailsFragment::class.java.simpleName
        isDataChanged = false
        this.storeID = storeID
        this.portletType = portletType
        this.packageId = packageId
        this.pageId = pageID
        mContext = context
        THIS_SCREEN_NAME = "SCR_Category_Details"
        this.selectedPortletDetail = selectedPortletDetail
        pageno = 1
        // The values are kept in the arguments too, which the system hands to a fragment that it
        // rebuilds after a rotation or a process restart.
        arguments = bundleOf(
            "store_id" to storeID, "content_portlet_data" to contentPortletData,
            "package_id" to packageId, "portlet_id" to portletID, "portlet_type" to portletType,
            "page_id" to pageID, "selected_portletdetail" to selectedPortletDetail,
            "main_page" to mainPage
        )
    }

    /**
     * The constructor that the system rebuilds the fragment with; onCreate takes its values back
     * from the arguments.
     */
    constructor() : this(null, 0, "", 0, 0, "", 0, null, Main())

    /**
     * Every constructor field is overwritten from the arguments. A missing key gives 0 or "", and
     * a missing parcelable gives null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate_called")
        requireArguments().let {
            storeID = it.getInt("store_id")
            contentPortletDataName = it.getString("content_portlet_data", "")
            packageId = it.getInt("package_id")
            portletId = it.getInt("portlet_id")
            portletType = it.getString("portlet_type", "")
            pageId = it.getInt("page_id")
            selectedPortletDetail = it.getParcelable("selected_portletdetail")
            main = it.getParcelable("main_page")
        }
        // A rebuilt fragment was given no context, so it uses the screen it is attached to.
        if (mContext == null) mContext = context
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_categories_details, container, false)
        rvContentList = view.findViewById(R.id.rvCategoryDetail)
        gson = Gson()
        // A null Main or page name falls back to "", so the screen name always has the underscore
        // suffix.
        val pageName: String? = if (main?.pageName != null)
            main?.pageName
        else ""
        THIS_SCREEN_NAME = "SCR_Category_Details_$pageName"
        // Parsed once from the app_strings preference and handed to the adapter below.
        if (stringsModel == null) {
            stringsModel = gson!!.fromJson(
                getStringPref(mContext, "app_strings"),
                AppStringsModel::class.java
            )
        }
        // The first request goes out before the adapter and layout manager are assigned below, and
        // its response handler then uses the adapter.
        getAllPortletsDetails(1, selectedPortletDetail)
        // mModel lives in the companion object, so every instance overwrites it. The observer uses
        // the view as its lifecycle owner, so it is removed when the view is destroyed.
        mModel = ViewModelProvider(this).get(
            EngagementViewModel::class.java
        )
        mModel.updatedEngagement.observe(viewLifecycleOwner) { liveEngagementModel: LiveEngagementModel ->
            try {
                // When a snapshot was saved on item click and no model is loaded yet, it is used as
                // the model, so the patch applies to the list as it was at click time.
                selectedM = getStringPref(context, "selected_model")
                if (selectedM != null && portletsDetailsModel == null) {
                    portletsDetailsModel = gson!!.fromJson(
                        getStringPref(mContext, "selected_model"),
                        PortletsDetailsModel::class.java
                    )
                }
                if (portletsDetailsModel != null) {
                    if (portletsDetailsModel!!.data != null) {
                        Log.e(TAG, "updated_data0" + Gson().toJson(portletsDetailsModel))
                        // A linear search by id that patches only the first match. An update whose
                        // engagement is null changes nothing.
                        for (i in 0 until portletsDetailsModel!!.data.contentData.size) {
                            if (portletsDetailsModel!!.data.contentData[i].id == liveEngagementModel.id
                                && liveEngagementModel.engagement != null
                            ) {
                                selectPosition = i
                                // Both values are persisted so that the page-append path and
                                // onResume can see them after the player screen returns.
                                setIntPref(getContext(), "selected_position", i)
                                setBooleanPref(getContext(), "is_data_changed", true)
                                Log.e(TAG, "clicked_page_position$selectPosition")
                                portletsDetailsModel!!.data.contentData[i].engagement =
                                    liveEngagementModel.engagement
                                Log.e(
                                    TAG, "updated_data1" + Gson().toJson(
                                        portletsDetailsModel
                                    )
                                )
                                break
                            }
                        }
                        // The adapter gets the model's own list. On an empty list the list[0]
                        // log call throws, and the catch then skips the adapter update.
                        val list = portletsDetailsModel!!.data.contentData
                        Log.e(TAG, "updated_data2:" + Gson().toJson(list))
                        Log.d("CurrentPosition3", Gson().toJson(list[0]))
                        Log.e(TAG, "RequestCategoriesResponse1: Second")
                        meditationMusicAdapter!!.updateData(list)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A two-column grid. Nested scrolling is turned off, and a fixed size tells RecyclerView
        // that item changes do not resize the list itself.
        rvContentList!!.layoutManager = GridLayoutManager(context, 2)
        rvContentList!!.isNestedScrollingEnabled = false
        rvContentList!!.setHasFixedSize(true)
        // The adapter receives this fragment as its AdapterInterface, so taps arrive at
        // onItemClicked with an adapter position.
        meditationMusicAdapter = ContentListMeditationAdapter(context, stringsModel, this)
        rvContentList!!.adapter = meditationMusicAdapter
        rvContentList!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the grid cannot scroll further down. This
                // fires on every scroll-state change at the bottom, and the pageno check keeps a
                // page from being requested repeatedly. For example, with next 2 and pageno 1,
                // pageno becomes 2 and one request goes out. Further bottom events then see pageno
                // equal to next and do nothing until the answer advances next.
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        if (portletsDetailsModel!!.data.next != 0 && pageno != portletsDetailsModel!!.data.next) {
                            pageno = portletsDetailsModel!!.data.next
                            getAllPortletsDetails(pageno, selectedPortletDetail)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        return view
    }

    /**
     * The position indexes portletsDetailsModel's contentData directly, so the adapter's positions
     * must line up with that list. The snapshot is written before the player opens so that the
     * observer can patch it later.
     */
    override fun onItemClicked(position: Int) {
        val contentDataPortletDetails = portletsDetailsModel!!.data.contentData[position]
        setStringPref(
            context,
            "selected_model",
            Gson().toJson(portletsDetailsModel)
        )
        Log.e(TAG, "clicked_list:" + Gson().toJson(portletsDetailsModel))
        Log.e(TAG, "clicked: " + contentDataPortletDetails!!.id)
        try {
            AppBasedUtility.openPlayer(
                mContext, main, contentDataPortletDetails, "", false, true, "", true,
                true, false, false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Kept in its own try block so that an analytics failure cannot undo the player call
        // above. For example, an empty singer list throws on singer[0], and then no event is sent.
        try {
            val jetAnalyticsModel: JetAnalyticsModel =
                JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param2 = "" + contentDataPortletDetails.id
            jetAnalyticsModel.param3 = storeID.toString()
            jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            jetAnalyticsModel.param5 = "Content"
            jetAnalyticsModel.param6 = "" + contentDataPortletDetails.metadata.singer[0]
            jetAnalyticsModel.param7 = "" + contentDataPortletDetails.portletTitle
            jetAnalyticsModel.param8 = "" + contentDataPortletDetails.contentTitle
            jetAnalyticsModel.param11 = "" + getStringPref(
                mContext,
                "userCode"
            )
            jetAnalyticsModel.param12 = "" + getStringPref(
                mContext,
                "topic"
            )

            jetAnalyticsModel.moenageTrackEvent = "On Individual Content Click"
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
            Log.e(TAG, "_jetAnalyticsModel" + Gson().toJson(jetAnalyticsModel))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides any overlay still showing and records the exit page visit for this screen name.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideProgress()
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit")
    }

    /**
     * Clears the flag on leaving. When the view becomes started again before onResume, LiveData
     * delivers any pending engagement update, and an update that matches an item sets the flag
     * again so that onResume reloads.
     */
    override fun onPause() {
        super.onPause()
        setBooleanPref(getContext(), "is_data_changed", false)
    }

    /**
     * Reloads page 1 only when the flag is set, resetting pageno so that scrolling requests later
     * pages from 2 onward.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        try {
            Log.e(TAG, "clicked_page$pageno: position$selectPosition")
            // Reloads page 1 so the list reflects the changed engagement; later pages load again
            // on scroll.
            if (getBooleanPref(context, "is_data_changed")) {
                pageno = 1
                getAllPortletsDetails(pageno, selectedPortletDetail)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forces a redraw of the grid and records the start page visit. An analytics failure is
     * ignored.
     */
    override fun onStart() {
        super.onStart()
        rvContentList!!.invalidate()
        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start")
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /**
         * Being lateinit, reading this before any instance has run onCreateView throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mModel: EngagementViewModel

        /**
         * Passes everything straight to the primary constructor, which also copies the values into
         * the arguments.
         */
        fun newInstance(
            context: Context?,
            storeID: Int,
            contentPortletDataName: String,
            packageId: Int,
            portletID: Int,
            portletType: String,
            pageID: Int,
            selectedPortletDetail: ContentPortletData?,
            mainPage: Main
        ): CategoriesDetailsFragment {
            return CategoriesDetailsFragment(
                context,
                storeID,
                contentPortletDataName,
                packageId,
                portletID,
                portletType,
                pageID,
                selectedPortletDetail,
                mainPage
            )
        }
    }
}
