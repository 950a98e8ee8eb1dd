/*
 * Shows the kids store's heading, description and a horizontal row of page tabs, with all data
 * parsed from JSON held in preferences. onCreateView reads the fragment arguments and sets the
 * title texts, then callKidsHomeSection finds the kids store. Only if a store was found does it
 * build the tab list and the Explore click. Both a tab tap and Explore open KidsSectionList with
 * the page, the store's pages, the tab list, the kids store id and a start position. A tab tap
 * also sends an analytics event.
 */
package `in`.weldalix.thinkrightme.fragments.kids

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.kids_activity.KidsSectionList
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.beans.StoreBean
import `in`.weldalix.thinkrightme.utils.CenterLayoutManager
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import java.util.ArrayList

/**
 * Bundle keys written by newInstance(String, String) and read back in onCreate into param1 and
 * param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [KidsSection.newInstance] factory method to
 * create an instance of this fragment.
 */
class KidsSection : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    private var parentView: RelativeLayout? = null
    private var cv_kids: CardView? = null
    private var tv_subheading: TextView? = null
    private var tv_paragraph: TextView? = null
    private var rv_kids_tabs: RecyclerView? = null
    private var pageId: Int = 0
    private var storeId: Int = 0
    /**
     * Sent as param4 of every tab-click analytics event.
     */
    private val THIS_SCREEN_NAME: String = "SCR_Kids_Home"
    private var mContext: Context? = null
    private var stringsModel: AppStringsModel? = null

    private lateinit var kidsHomeAdapter: KidsHomeAdapter
    private var kidsMain: List<Main>? = null
    private var iv_image: ImageView? = null
    private var txt_title: TextView? = null
    private lateinit var tvExplore: TextView
    private var gson: Gson? = null
    private var main: Main? = null
    /**
     * Id of the matched kids store, sent to KidsSectionList as "store_id"; storeId from the
     * arguments is not sent.
     */
    private var storeIdKids: Int = 0
    private var storeBean: StoreBean? = null
    private var instance: Bundle? = null
    private var superStoreId: Int = 0
    /**
     * Assigned only inside callKidsHomeSection when a kids store matches, so onCreateView checks
     * isInitialized before any use.
     */
    private lateinit var storePages: StoreBean.Data.Groups.SubGroups.Stores.StoreWithPagesBean
    private lateinit var mainM: StoreBean.Data.Groups.SubGroups.Stores.StoreWithPagesBean
    var newArray: ArrayList<Main>? = null
    private var kidsMainNew: List<Main>? = ArrayList()
    private var kidsPageList: List<Main> = ArrayList()
    private val TAG = KidsSection::class.java.simpleName



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        Log.e(TAG, "onCreate_called")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_kids_section, container, false)
        gson = Gson()
        Log.e(TAG, "onCreate_called")

       // Set before any preference read, since every getStringPref and getIntPref call below takes
       // this context.
       mContext = activity
       stringsModel = gson!!.fromJson(
           ReturningClass.getStringPref(mContext, "app_strings"),
           AppStringsModel::class.java
       )
        val appConfig: BeanAppConfig = Gson().fromJson(
            ReturningClass.getStringPref(mContext, "app_config"),
            BeanAppConfig::class.java
        )

        txt_title = view.findViewById(R.id.txt_title);
        tvExplore = view.findViewById(R.id.tv_explore);
        tv_subheading = view.findViewById(R.id.tv_subheading);
        tv_paragraph = view.findViewById(R.id.tv_paragraph);
        iv_image = view.findViewById(R.id.iv_image);
        cv_kids = view.findViewById(R.id.cv_kids);
        parentView = view.findViewById(R.id.parentView)
        rv_kids_tabs = view.findViewById<View>(R.id.rv_kids_tabs) as RecyclerView

        // requireArguments throws if the fragment has no arguments bundle; missing int keys give 0
        // and a missing "main_page" gives null.
        storeId = requireArguments().getInt("store_id")
        pageId = requireArguments().getInt("page_id")
        main = requireArguments().getParcelable("main_page")
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id")
        // Must run after main is read, because the title comes from main's pageDisplayName.
        setTextFun(stringsModel)
        // Must run before the isInitialized check below, since it is the only place storePages is
        // assigned.
        callKidsHomeSection()
        // With no matching kids store, the view keeps only its title and Explore text, with no
        // tabs and no Explore click handler.
        if (!::storePages.isInitialized) return view

        val layoutManager = CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rv_kids_tabs!!.layoutManager = layoutManager
        mainM= storePages
        // Tabs list every kids page except the carousel
        val newArray = ArrayList<Main>()
        // Drops every page whose pageActivityName is "Carousel_Layout"; for pages
        // [Carousel_Layout, A, B] the tabs are [A, B], so tab position 0 means A.
        for (i in 0 until mainM.main.size){
            // Per-entry try, so a failing page is skipped and the loop goes on with the next one.
            try{
                if (!mainM.main[i].pageActivityName.equals("Carousel_Layout")){
                    newArray.add(mainM.main[i])
                }
            }catch (e:Exception){
               e.printStackTrace()
            }
        }
        // The callback position indexes this filtered newArray, and the same list is passed on as
        // "Carsourl".
        val kidsHomeAdapter =
            KidsHomeAdapter(requireContext(), newArray, AdapterInterface { position ->
                switchOnTab(main!!,storeIdKids,newArray,storePages,position)
            })
        rv_kids_tabs!!.adapter = kidsHomeAdapter

        // Sends the same extras as a tab tap, with content_position fixed at 0.
        tvExplore.setOnClickListener {
            val intent = Intent(mContext, KidsSectionList::class.java)
            intent.putExtra("main_page", main)
            intent.putExtra("kids_main", storePages)
            intent.putExtra("Carsourl", newArray)
            intent.putExtra("store_id", storeIdKids)
            intent.putExtra("content_position", 0)
            startActivity(intent)

        }



        return view
    }
    /**
     * Parses the "get_store" JSON and walks groups and their subGroups. A subgroup counts only if
     * its subGroupId, as a string, equals the "bottom_group_id" preference; for example id 12
     * matches "12". Each of its stores whose storeTitle starts with "Kids_ThinkRight" sets the
     * texts and the kids fields, so the last match wins. A null store, data or groups throws at
     * the !! and is caught, which leaves storePages unassigned.
     */
    private fun callKidsHomeSection() {
        try {
            val storeString1: String? =
                ReturningClass.getStringPref(mContext, "get_store");
            val gson1: Gson? = gson;
            storeBean = gson1?.fromJson(storeString1, StoreBean::class.java);
            try {
                val bottomGroupId: String? =
                    ReturningClass.getStringPref(mContext, "bottom_group_id");
                for (i in storeBean?.data?.groups!!) {
                    for (subGroupsbean in i.subGroups) {
                        // A per-subgroup try, so an exception ends the search in that subgroup
                        // only and the remaining subgroups are still checked.
                        try {
                            if (subGroupsbean.subGroupId.toString() == bottomGroupId) {
                                for (i in subGroupsbean.stores.indices) {
                                    if (subGroupsbean.stores[i].storeTitle.startsWith("Kids_ThinkRight")) {
                                        tv_subheading!!.text =subGroupsbean.stores[i].displayTitle
                                        tv_paragraph!!.text = subGroupsbean.stores[i].storeDescription
                                        storePages = subGroupsbean.stores[i].storeWithPages
                                        storeIdKids = subGroupsbean.stores[i].storeId
                                        kidsMain = subGroupsbean.stores[i].storeWithPages.main
                                        kidsPageList =
                                            subGroupsbean.stores[i].storeWithPages.main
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Builds an "Interaction" analytics event from the screen name, "View", the tapped tab's
     * display name, the user code and the topic. Appending "" turns a null preference into the
     * text "null". All errors are caught, so a failed event never stops the tab navigation that
     * called it.
     */
    private fun onTabClickEvent(kidsMain: ArrayList<Main>, position: Int) {
        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            jetAnalyticsModel.param5 = "View"
            jetAnalyticsModel.param6 = kidsMain[position].pageDisplayName.toString() + ""
            jetAnalyticsModel.param11 = ReturningClass.getStringPref(
                mContext,
                "userCode"
            ) + ""
            jetAnalyticsModel.param12 =
                ReturningClass.getStringPref(context, "topic").toString() + ""
            jetAnalyticsModel.moenageTrackEvent = "On Tab Click"
            Log.e(TAG, "_jetAnalyticsModel" + Gson().toJson(jetAnalyticsModel))
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
        } catch (ignored: java.lang.Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Puts the field this.storePages under "kids_main"; the storePages parameter is only logged.
     * The analytics event runs after startActivity, so if starting the activity throws, the catch
     * skips the event.
     */
    private fun switchOnTab(
        main: Main,
        storeIdKids: Int,
        newArray: ArrayList<Main>,
        storePages: StoreBean.Data.Groups.SubGroups.Stores.StoreWithPagesBean,
        position: Int
    ) {
        try {
            val intent = Intent(mContext, KidsSectionList::class.java)
            intent.putExtra("main_page", main)
            intent.putExtra("kids_main", this.storePages)
            intent.putExtra("Carsourl", newArray)
            intent.putExtra("store_id", storeIdKids)
            intent.putExtra("content_position", position)
            startActivity(intent)
            Log.e(TAG, "Position: " + Gson().toJson(storePages))
            onTabClickEvent(newArray, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * A null main throws on the first line, so the Explore text is then left unset as well; a null
     * stringsModel leaves only the Explore text unset.
     */
    private fun setTextFun(stringsModel: AppStringsModel?) {
        try {
            txt_title!!.text = main!!.pageDisplayName
            tvExplore.text = stringsModel!!.data.explore_text
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Two factories: one stores the two strings, the other uses a caller-built bundle as the
     * arguments.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment KidsSection.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            KidsSection().apply {
                // This bundle carries no "store_id", "page_id" or "main_page", so onCreateView
                // reads 0, 0 and null for them.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
        @JvmStatic
        fun newInstance(bundle: Bundle) = KidsSection().apply { arguments = bundle
            Log.e("KidsSection", "onNewInstance_called")
        }

    }
}
