/*
 * Shows a list of program pages taken from the store JSON cached under "get_store", filtered by
 * the kind of home section this fragment stands for. onCreateView reads the host page
 * ("main_page") and other arguments, then calls createProgramTypeList. That method walks groups,
 * then sub-groups, then stores, and collects matching pages into basePageList. setBaseAdapter then
 * binds that list to the RecyclerView. Clicks open PremiumProgramDetails or ViewAllPrograms and
 * send analytics events. mainPage and gson must be set before the list is built, because the
 * builder dereferences both.
 */
package `in`.weldalix.thinkrightme.fragments.tabhome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.ProgramHomeLayoutBinding
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.NotificationDataModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.beans.StoreBean
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails
import `in`.weldalix.thinkrightme.program_store.ProgramListAdapter
import `in`.weldalix.thinkrightme.program_store.ViewAllPrograms
import `in`.weldalix.thinkrightme.utils.ApplicationConstants
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass
import java.util.Collections
import java.util.Timer

class ProgramHomeFragement : Fragment() {
    private lateinit var binding: ProgramHomeLayoutBinding
    private var mContext: Context? = null
    private var mainPage: Main? = null
    private var stringsModel: AppStringsModel? = null
    private var storeId = 0
    private var selectedPageId: String? = null
    var timer: Timer? = null
    var currentPage = 0
    /**
     * Sent as param4 with each analytics event. onResume switches it to "SCR_For_You_Home" for the
     * popular layout, so clicks made after the first resume carry the new name.
     */
    private var THIS_SCREEN_NAME = "SCR_Home"
    private lateinit var gson: Gson


    /**
     * Gathers matches from every qualifying store, cleared only when the list is rebuilt, so it
     * holds the union across stores.
     */
    val basePageList : ArrayList<Main> = ArrayList<Main>()

    private var jsonnotification: NotificationDataModel? = null

    private val DELAY_MS: Long = 500
    private val PERIOD_MS: Long = 5000

    /**
     * Rebuilds basePageList from scratch; clearing first keeps repeated calls from duplicating
     * pages. Only sub-groups whose id, as text, equals the "bottom_group_id" pref are searched.
     * Within them, only stores titled with the "Program_ThinkRight" prefix and with a non-empty
     * main page list are used.
     */
    private fun createProgramTypeList() {
        basePageList.clear()
        val jsonMystore = ReturningClass.getStringPref(mContext, "get_store")
        val storedata: StoreBean = gson.fromJson(jsonMystore, StoreBean::class.java)
        try {

            val bottomGroupId = ReturningClass.getStringPref(mContext, "bottom_group_id")
            for (group in storedata.data.groups) {

                for (subGroupsBean in group.subGroups) {
                    if (subGroupsBean.subGroupId.toString() == bottomGroupId) {
                        for (i in subGroupsBean.stores.indices) {
                            // Per-store try: a store whose data throws is logged and skipped, and
                            // the remaining stores are still processed.
                            try {

                                val storeTitle = subGroupsBean.stores[i].storeTitle
                                if (storeTitle.startsWith("Program_ThinkRight") && subGroupsBean.stores[i].storeWithPages.main != null && !subGroupsBean.stores[i].storeWithPages.main.isEmpty()) {

                                    for (mainPage in subGroupsBean.stores[i].storeWithPages.main) {


                                      // The loop variable shadows the field; this.mainPage is the
                                      // host page from the arguments. Example: host
                                      // "Paid_Program_Home_Layout" keeps pages whose program_type
                                      // is "premium_sub_user" or "premium_sub_user_free" in any
                                      // case. The host "Popular_Program_Layout" instead keeps
                                      // pages whose popular flag is 1.
                                      if (this.mainPage!!.pageActivityName == "Free_Program_Home_Layout" && (mainPage.tabDetails.program_type.equals("base_sub_user", ignoreCase = true) || mainPage!!.tabDetails.program_type.equals("base_sub_user_free", ignoreCase = true))) {
                                            basePageList.add(mainPage)
                                        } else if(this.mainPage!!.pageActivityName == "Popular_Program_Layout" && mainPage.tabDetails.isIs_popular_course() == 1) {
                                            basePageList.add(mainPage)
                                        }else if (this.mainPage!!.pageActivityName == "Paid_Program_Home_Layout" && (mainPage.tabDetails.program_type.equals("premium_sub_user", ignoreCase = true) || mainPage!!.tabDetails.program_type.equals("premium_sub_user_free", ignoreCase = true))) {
                                            basePageList.add(mainPage)
                                        }
                                    }

                                    // For the popular section the list so far is reshuffled after
                                    // each qualifying store, and "view all" is hidden.
                                    if (this.mainPage!!.pageActivityName == "Popular_Program_Layout"){
                                        binding.tvBaseViewAll.visibility = View.GONE
                                        Collections.shuffle(basePageList)
                                    }

                                    // The adapter is rebound after every qualifying store, so the
                                    // final binding shows the union of all stores. "View all" is
                                    // hidden when that union has zero or one page.
                                    setBaseAdapter()
                                    if (basePageList.size <= 1){
                                        binding.tvBaseViewAll.visibility = View.GONE
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Records a portlet click, taking the id and title of the first contentData entry. An empty
     * contentData list throws here, and the catch below swallows it, so no event is sent.
     */
    private fun onClickOfPortlet(
        portletTitle: String,
        portletsDetailsModel: PortletsDetailsModel,
        storeId: Int
    ) {
        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param2 = portletsDetailsModel.data.contentData[0].id
            jetAnalyticsModel.param3 = storeId.toString()
            jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            jetAnalyticsModel.param5 = "Content"
            // Prefixing "" turns a null value into the text "null" rather than a null field.
            jetAnalyticsModel.param6 = "" + portletTitle
            jetAnalyticsModel.param7 = "" + portletsDetailsModel.data.contentData[0].portletTitle
            jetAnalyticsModel.param11 =
                "" + ReturningClass.getStringPref(mContext, "userCode")
            jetAnalyticsModel.param12 =
                "" + ReturningClass.getStringPref(mContext, "topic")
            jetAnalyticsModel.setMoenageTrackEvent("On_Click_Of_Portlet")
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onTabClickEvent(portletTitle: String) {
        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            jetAnalyticsModel.param5 = "View"
            jetAnalyticsModel.param6 = portletTitle
            jetAnalyticsModel.param11 =
                "" + ReturningClass.getStringPref(mContext, "userCode")
            jetAnalyticsModel.setMoenageTrackEvent("On_Click_Of_Card")
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the whole Main page as the "main_page" extra. The card-click event is logged only
     * after startActivity returns without throwing.
     */
    private fun openProgramDetails(main: Main) {

        try {
            val intent = Intent(mContext, PremiumProgramDetails::class.java)
            intent.putExtra("main_page", main)
            startActivity(intent)
            val pageTitle = main.pageDisplayName
            onTabClickEvent(pageTitle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Sends the current basePageList and the section title to ViewAllPrograms. startActivity sits
     * outside the try, so a launch failure propagates. Only the analytics part is guarded.
     */
    private fun openViewAll(pageList: ArrayList<Main>, pageTitle: String)
    {
        val intent = Intent(mContext, ViewAllPrograms::class.java)
        val b = Bundle()
        b.putParcelableArrayList("pageList", pageList)
        b.putString(ApplicationConstants.TOOLBAR_TITLE, pageTitle)
        intent.putExtras(b)
        startActivity(intent)
        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            jetAnalyticsModel.param5 = "View"
            jetAnalyticsModel.param6 = mainPage!!.pageDisplayName
            jetAnalyticsModel.param11 = ReturningClass.getStringPref(mContext,"userCode")
            jetAnalyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
            jetAnalyticsModel.setMoenageTrackEvent("On View All Click for Page")
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun setBaseAdapter() {
        // The lambda looks the page up in basePageList at click time, using the position the
        // adapter reports.
        val adapterInterface = AdapterInterface { pos: Int ->
            openProgramDetails(basePageList[pos])
        }
        val adapter = ProgramListAdapter(mContext!!,  adapterInterface, basePageList)
        binding.rvBaseList.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters here: gson and the arguments must be ready before createProgramTypeList,
        // which parses with gson and reads mainPage.
        binding = DataBindingUtil.inflate(inflater, R.layout.program_home_layout, container, false)
        mContext = activity
        gson = Gson()
        stringsModel = gson.fromJson(
            ReturningClass.getStringPref(mContext, "app_strings"),
            AppStringsModel::class.java
        )
        binding.stringModel = stringsModel
        storeId = requireArguments().getInt("store_id")
        mainPage = requireArguments().getParcelable("main_page")
        // Falls back to "" when the bundle has no such key.
        selectedPageId = requireArguments().getString("selected_pageid_notification", "")
        jsonnotification = requireArguments().getParcelable("jsonnotification")
        val view = binding.root
        createProgramTypeList()

        binding.txtBaseTitle.text = mainPage!!.pageDisplayName
        binding.tvBaseViewAll.setOnClickListener {
            openViewAll(basePageList, mainPage!!.pageDisplayName)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Each resume of the popular section reshuffles the list and rebinds the adapter, so the
        // order changes every time the user returns. An empty list is left alone.
        if (mainPage!!.pageActivityName == "Popular_Program_Layout"){
            binding.tvBaseViewAll.visibility = View.GONE
            if (basePageList.size > 0){
                Collections.shuffle(basePageList)
                setBaseAdapter()
            }
            THIS_SCREEN_NAME = "SCR_For_You_Home"
        }
    }

    companion object {

        /**
         * The bundle must carry "main_page"; onCreateView dereferences it with !! and fails
         * without it.
         */
        @JvmStatic
        fun getInstance(bundle: Bundle): ProgramHomeFragement {
            val fragment = ProgramHomeFragement()
            fragment.arguments = bundle
            return fragment
        }
    }

}
