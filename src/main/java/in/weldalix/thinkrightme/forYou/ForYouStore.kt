/*
 * Builds a store screen from cached store JSON. It picks the pages of the store whose id came in
 * the arguments, within the sub-group saved under "bottom_group_id", and adds one child fragment
 * per page into binding.linMeditation. Pages are attached one at a time: each AsyncTask resolves a
 * page's fragment off the main thread, attaches it in onPostExecute, then starts the task for the
 * next position, so pages appear in list order. A view model observer re-reads the
 * preference-button flag when engagement data allows a UI update. The search and preference
 * buttons open activities and log interaction analytics.
 */
package `in`.weldalix.thinkrightme.forYou

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.splashandlogin.ActivityUserPreferences
import `in`.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity
import `in`.weldalix.thinkrightme.databinding.ForYouLayoutBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.NotificationDataModel
import `in`.weldalix.thinkrightme.models.PageLayoutSelectModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.beans.StoreBean
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.PageSelectUtils
import `in`.weldalix.thinkrightme.utils.ReturningClass

/**
 * Top-level, so code outside this class can reach it; each onCreateView replaces it with the view
 * model scoped to that fragment instance.
 */
@SuppressLint("StaticFieldLeak")
var mForYouStoreModel: EngagementViewModel? = null

class ForYouStore : Fragment() {

    /**
     * Read from the "store_id" argument and used to choose which store's pages load; getInt gives
     * 0 when the key is absent.
     */
    private var storeId = 0
    var currentPage = 0
    private var mContext: Context? = null
    private var stringsModel: AppStringsModel? = null
    private lateinit var binding: ForYouLayoutBinding
    /**
     * Pages of the chosen store in stored order; the index is the position that InitTopView walks
     * through.
     */
    private val mainPageList: MutableList<Main> = ArrayList()
    private val THIS_SCREEN_NAME = "SCR_For_You_Home"
    private var selectedPageId: String? = null
    /**
     * When its tabId matches a page id, that page is passed to PageSelectUtils as the notification
     * target.
     */
    private var jsonnotification: NotificationDataModel? = null
    private lateinit var gson: Gson

    companion object {

        @JvmStatic
        fun getInstance(bundle: Bundle): ForYouStore {
            val fragment = ForYouStore()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Packs values under the keys that onCreateView reads back with requireArguments.
         */
        @JvmStatic
        fun getInstance(
            storeId: Int,
            storeDescription: String?,
            selected_page_id: String?,
            jsonnotification: NotificationDataModel?
        ): ForYouStore {
            val fragment = ForYouStore()
            val args = Bundle()
            args.putInt("store_id", storeId)
            args.putSerializable("store_title", storeDescription)
            args.putString("selected_pageid_notification", selected_page_id)
            args.putParcelable("jsonnotification", jsonnotification)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.for_you_layout, container, false)
        mContext = activity
        // gson is lateinit and must exist before loadStoreData, which parses the store JSON with
        // it.
        gson = Gson()
        val stringsDataLocal =
            ReturningClass.getStringPref(mContext, "app_strings")
        stringsModel =
            gson.fromJson(stringsDataLocal, AppStringsModel::class.java)
        // Arguments must be read before loadStoreData, because storeId filters the stores.
        requireArguments().also {
            storeId = requireArguments().getInt("store_id")
            selectedPageId = requireArguments().getString("selected_pageid_notification", "")
            jsonnotification = requireArguments().getParcelable("jsonnotification")
        }

        // Only starts the page chain; fragments are attached later, after this view has been
        // returned.
        loadStoreData()
        val view: View = binding.root

        setPrefButton()

        binding.ibtPref.setOnClickListener { view1: View ->
            startPreferenceScreen()
        }

        binding.ibtSearch.setOnClickListener { view1: View ->
            openSearch()
        }

        // The observer is bound to viewLifecycleOwner, so updates stop after onDestroyView.
        mForYouStoreModel = ViewModelProvider(this).get(EngagementViewModel::class.java)
        mForYouStoreModel!!.updatedEngagement
            .observe(viewLifecycleOwner, { liveEngagementModel ->
                if (liveEngagementModel != null) {
                    // Any exception from the engagement model or setPrefButton is swallowed, so a
                    // bad update leaves the button as it was.
                    try {
                        val canUpdateUI = liveEngagementModel.canUpdateUI
                        if (canUpdateUI) setPrefButton()
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            })

        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start")
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the "Start" event logged in onCreateView.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit")
    }

    override fun onResume() {
        super.onResume()
    }

    // Loads the page at the given position, adds it, then continues with the next page
    private fun InitTopView(position: Int) {
        object : AsyncTask<Void?, Void?, PageLayoutSelectModel?>() {
            /**
             * Runs off the main thread; an out-of-range position, such as 0 on an empty list,
             * throws here and is caught, giving null.
             */
            override fun doInBackground(vararg params: Void?): PageLayoutSelectModel? {
                try {
                    val main = mainPageList[position]
                    var mainPageNotification: Main? = null
                    if (jsonnotification != null) {
                        // Case-insensitive string match, e.g. tabId "12" matches pageId 12; a
                        // non-matching page gets null as its notification target.
                        mainPageNotification = if (jsonnotification!!.tabId.equals(main.pageId.toString(), ignoreCase = true)) {
                            // Only a non-empty portletId overwrites the page's own, and it mutates
                            // the Main object held in mainPageList.
                            if (jsonnotification!!.portletId != null && jsonnotification!!.portletId!!.length != 0) {
                                main.tabDetails!!.portletId = jsonnotification!!.portletId
                                main.tabDetails = main.tabDetails
                            }
                            main
                        } else {
                            null
                        }
                    }
                    val fragment = PageSelectUtils.getFragment(
                        activity,
                        mainPageNotification,
                        main,
                        main.pageActivityName,
                        storeId
                    )
                    // Null is returned when the page is handled as an intent (isIntent true or
                    // null); onPostExecute then just moves on to the next page.
                    if (fragment!!.isIntent != null && !fragment.isIntent!!) {
                        return fragment
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }

            override fun onPostExecute(pageLayoutSelectModel: PageLayoutSelectModel?) {
                super.onPostExecute(pageLayoutSelectModel)
                if (pageLayoutSelectModel != null) {
                    try {
                        val layout = LinearLayout(mContext)
                        layout.orientation = LinearLayout.HORIZONTAL
                        // Offset by one so the first page gets id 1 rather than 0, which equals
                        // View.NO_ID; each position gets its own container id.
                        layout.id = position + 1
                        val childFragmentManager = childFragmentManager
                        // The commit runs asynchronously, so the container added below is in the
                        // hierarchy when the fragment is placed; allowing state loss avoids an
                        // exception if the task finishes after state was saved.
                        childFragmentManager.beginTransaction()
                            .add(layout.id, pageLayoutSelectModel.fragment!!)
                            .commitAllowingStateLoss()

                        binding.linMeditation.addView(layout)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The chain continues even if this page failed; with 3 pages it runs positions 0,
                // 1 and 2 and stops when position equals size - 1.
                if (position < mainPageList.size - 1) InitTopView(position + 1)
            }
        }.execute()
    }

    private fun loadStoreData() {
        // Clearing first keeps a repeated load from appending duplicate pages.
        mainPageList.clear()
        val json = ReturningClass.getStringPref(mContext, "get_store")
        // Gson returns null for a null string, and the resulting null access to models.data throws
        // inside the try below, leaving the list empty.
        val models = gson.fromJson(json, StoreBean::class.java)
        try {
            val subGroupID = ReturningClass.getStringPref(mContext,
                "bottom_group_id"
            )
            for (data in models.data.groups) {
                for (groupsTwo in data.subGroups) {
                    try {
                        // The sub-group id is compared as a string with the saved preference
                        // value.
                        if (groupsTwo.subGroupId.toString() == subGroupID) {
                            // Pages from every store with a matching id are appended; the
                            // per-store try keeps one malformed store from stopping the rest.
                            for (k in 0 until groupsTwo.stores!!.size) {
                                try {
                                    if (storeId == groupsTwo.stores!![k].storeId && groupsTwo.stores!![k].storeWithPages!!.main != null && !groupsTwo.stores!![k].storeWithPages!!.main!!.isEmpty()) {
                                        for (data2 in groupsTwo.stores!![k].storeWithPages!!.main!!) {
                                            mainPageList.add(data2)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Starts at position 0 even when no pages were found; that run fails quietly and ends the
        // chain.
        InitTopView(0)
    }

    private fun openSearch() {
        // Search needs a page to scope to, so it is skipped until pages are loaded, and only the
        // first page is passed.
        if (mainPageList.isNotEmpty()) {
            val intent = Intent(mContext, SearchMeditationActivity::class.java)
            intent.putExtra("store_id", storeId)
            intent.putExtra("main_page", mainPageList[0])
            startActivity(intent)
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.param4 = THIS_SCREEN_NAME
                jetAnalyticsModel.param5 = "Search"
                jetAnalyticsModel.param11 =
                    ReturningClass.getStringPref(mContext, "userCode")
                // Concatenating with "" turns a null preference into the text "null".
                jetAnalyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
                jetAnalyticsModel.moenageTrackEvent = "On_Search_Button_Clicked"
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setPrefButton() {
        val canShow =
            ReturningClass.getBooleanPref(mContext, "pref_screen_visit")
        // The button is shown only when the "pref_screen_visit" flag is true and is removed from
        // layout otherwise.
        if (canShow) binding.ibtPref.visibility = View.VISIBLE
        else binding.ibtPref.visibility = View.GONE
    }

    private fun startPreferenceScreen() {
        val intent = Intent(mContext, ActivityUserPreferences::class.java)
        // Opens preferences with the same bonus-journey flag and title extras each time, then logs
        // the click.
        intent.putExtra("is_from_bonus_journey", true)
        intent.putExtra("content_title", getString(R.string.Pref_Nav_Title))
        startActivity(intent)
        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            jetAnalyticsModel.param5 = "Preferences"
            jetAnalyticsModel.param11 =
                ReturningClass.getStringPref(mContext, "userCode")
            jetAnalyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
            jetAnalyticsModel.moenageTrackEvent = "On_Pref_Button_Clicked"
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
