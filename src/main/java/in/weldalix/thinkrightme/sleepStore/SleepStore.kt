/*
 * Builds a sleep store screen from cached preference JSON. It finds the store whose id came in the
 * arguments, inside the sub-group named by the "bottom_group_id" preference, and collects that
 * store's Main pages. A chain of background tasks then turns those pages into child fragments one
 * at a time through PageSelectUtils.getFragment and appends each to linMeditation in list order. A
 * NotificationDataModel in the arguments can mark the page whose pageId matches its tabId and
 * attach a portlet id to it. Arguments must be set, as getInstance does, because onCreateView
 * calls requireArguments.
 */
package `in`.weldalix.thinkrightme.sleepStore

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.SleepStoreLayoutBinding
import `in`.weldalix.thinkrightme.models.NotificationDataModel
import `in`.weldalix.thinkrightme.models.PageLayoutSelectModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.beans.StoreBean
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.PageSelectUtils
import `in`.weldalix.thinkrightme.utils.ReturningClass
import kotlin.jvm.JvmStatic

class SleepStore : Fragment() {
    private lateinit var binding: SleepStoreLayoutBinding
    private var gson: Gson? = null
    private var stringsModel: AppStringsModel? = null
    /**
     * Stays 0 until onCreateView reads "store_id"; it selects which store's pages are loaded and
     * is also passed to PageSelectUtils.
     */
    private var storeId = 0
    private var selectedPageId: String? = null
    var currentPage = 0
    /**
     * Filled by loadStoreData and read by index from the task chain; cleared in onCreateView so a
     * recreated view does not add the pages twice.
     */
    private val mainPageList: MutableList<Main> = ArrayList()
    private var jsonnotification: NotificationDataModel? = null
    private val THIS_SCREEN_NAME = "SCR_Sleep_Home"
    private var mContext: Context? = null

    // Loads the page fragments one after another, each into its own container
    @SuppressLint("StaticFieldLeak")
    private fun InitTopView(position: Int) {
        // doInBackground resolves the page off the main thread and returns a model only when
        // isIntent is exactly false; null, whether from that check or a caught exception, means no
        // fragment for this position, but the chain still goes on.
        object : AsyncTask<Void?, Void?, PageLayoutSelectModel?>() {
            override fun doInBackground(vararg params: Void?): PageLayoutSelectModel? {
                try {
                    val main = mainPageList[position]
                    var mainPageNotification: Main? = null
                    // Only the page whose pageId, as text, matches the notification's tabId
                    // ignoring case is treated as the notification page; every other page passes
                    // null as mainPageNotification.
                    if (jsonnotification != null && jsonnotification!!.tabId
                            .equals(main.pageId.toString(), ignoreCase = true)
                    ) {
                        if ((jsonnotification!!.portletId != null) && (!jsonnotification!!.portletId
                                .isEmpty())
                        ) {
                            // This writes into the Main object held in mainPageList, so the
                            // portlet id stays on that page after this task.
                            main.tabDetails.setPortletId(jsonnotification!!.portletId)
                            main.setTabDetails(main.tabDetails)
                        }
                        mainPageNotification = main
                    }
                    val fragmentModel = PageSelectUtils.getFragment(
                        activity,
                        mainPageNotification, main,
                        main.pageActivityName, storeId
                    )
                    if (fragmentModel.isIntent != null && !fragmentModel.isIntent) {
                        return fragmentModel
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
                        val fragmentContainer = LinearLayout(mContext)
                        fragmentContainer.orientation = LinearLayout.HORIZONTAL
                        // Ids are the list position plus one, so positions 0, 1, 2 give containers
                        // 1, 2, 3. The commit only schedules the transaction, so the container is
                        // attached on the next line before the fragment is placed in it;
                        // commitAllowingStateLoss lets a task that finishes after the state is
                        // saved still commit.
                        fragmentContainer.id = position + 1
                        childFragmentManager.beginTransaction()
                            .add(fragmentContainer.id, pageLayoutSelectModel.fragment)
                            .commitAllowingStateLoss()
                        binding.linMeditation.addView(fragmentContainer)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The next page starts only after this one finishes, which keeps the order. With
                // three pages the calls run for 0, 1 and 2, then 2 < 2 stops the chain; with no
                // pages, position 0 throws inside doInBackground, is caught, and 0 < -1 ends it.
                if (position < mainPageList.size - 1) {
                    InitTopView(position + 1)
                }
            }
        }.execute()
    }

    private fun loadStoreData() {
        val getStoreResponse = ReturningClass.getStringPref(
            mContext,
            "get_store"
        )
        val mResponseModel =
            gson!!.fromJson(
                getStoreResponse,
                StoreBean::class.java
            )

        //SubGroups
        try {
            // Compared as text with each sub-group's subGroupId; every matching sub-group and
            // store adds its pages, in the order found.
            val store_group_id =
                ReturningClass.getStringPref(
                    mContext,
                    "bottom_group_id"
                )
            for (groupsModel in mResponseModel.data.groups) {
                for (group in groupsModel.subGroups) {
                    // Each level has its own catch, so a malformed group or store is printed and
                    // skipped while the rest are still scanned.
                    try {
                        if (group.subGroupId.toString() == store_group_id) {
                            for (i in 0 until group.stores.size) {
                                try {
                                    if (storeId == group.stores[i].storeId) {
                                        if ((group.stores[i].storeWithPages.main != null) && (!group.stores[i].storeWithPages.main
                                                .isEmpty())
                                        ) {
                                            for (storePages in group.stores[i].storeWithPages.main) {
                                                mainPageList.add(storePages)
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
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        InitTopView(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sleep_store_layout, container, false)
        mContext = activity
        gson = Gson()
        stringsModel =
            gson!!.fromJson(
                ReturningClass.getStringPref(
                    mContext,
                    "app_strings"
                ), AppStringsModel::class.java
            )
        storeId = requireArguments().getInt("store_id")
        selectedPageId = requireArguments().getString("selected_pageid_notification", "")
        binding.txtTitle.text = stringsModel!!.data.sleepStoreTitle
        binding.txtSubTitle.text = stringsModel!!.data.sleepStoreDesc
        jsonnotification = requireArguments().getParcelable("jsonnotification")
        mainPageList.clear()
        loadStoreData()
        // Paired with the "Exit" event sent from onDestroyView.
        JetAnalyticsUtility.setPageVisitParams(
            mContext, THIS_SCREEN_NAME,
            "Page Visit", "Start"
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        JetAnalyticsUtility.setPageVisitParams(
            mContext, THIS_SCREEN_NAME,
            "Page Visit", "Exit"
        )
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Uses the given bundle unchanged, so it must already hold "store_id" and any notification
         * keys.
         */
        @JvmStatic
        fun getInstance(bundle: Bundle): SleepStore {
            val fragment =
                SleepStore()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Writes the keys that onCreateView reads (store id, notification page id and notification
         * data), plus the description under "store_title".
         */
        @JvmStatic
        fun getInstance(
            storeId: Int, storeDescription: String?, selected_page_id: String?,
            jsonnotification: NotificationDataModel?
        ): SleepStore {
            val fragment =
                SleepStore()
            val args = Bundle()
            args.putInt("store_id", storeId)
            args.putSerializable("store_title", storeDescription)
            args.putString("selected_pageid_notification", selected_page_id)
            args.putParcelable("jsonnotification", jsonnotification)
            fragment.arguments = args
            return fragment
        }
    }
}
