/*
 * Shows a premium program page. The fragment takes a Main page and ids from its arguments, fills a
 * title and subtitle from that page, and searches the cached store JSON for a store whose title
 * begins with Program_ThinkRight. It looks only in the sub-group saved as the bottom group. That
 * store's pages feed a horizontal list through PremiumProgramListAdapter, whose click callback
 * passes back a position. A click opens PremiumProgramDetails with the page at that position and
 * then sends an On Tab Click analytics event. All setup runs in onCreateView, where gson, mContext
 * and main are set before the methods that read them.
 */
package `in`.weldalix.thinkrightme.premiumFeature

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.PremiumProgramLayoutBinding
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.beans.StoreBean
import `in`.weldalix.thinkrightme.models.beans.StoreBean.Data.Groups.SubGroups.Stores.StoreWithPagesBean
import `in`.weldalix.thinkrightme.utils.CenterLayoutManager
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass

import java.util.ArrayList

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [PremiumProgram.newInstance] factory method to
 * create an instance of this fragment.
 */
class PremiumProgram : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var gson : Gson?=null
    private lateinit var binding: PremiumProgramLayoutBinding
    private var mContext: Context?=null
    private var instance: Bundle?=null
    private var pageId = 0
    private var storeId = 0
    private var superStoreId = 0
    private var stringsModel : AppStringsModel?=null
    private val THIS_SCREEN_NAME: String = "SCR_Kids_Home"
    private val TAG = PremiumProgram::class.java.simpleName
    private lateinit var storePages : StoreWithPagesBean
    private var main : Main?=null
    private var storeBean : StoreBean?=null
    private var storeIdKids = 0


    /**
     * Parses the get_store preference into storeBean and walks every group and sub-group, scanning
     * only sub-groups whose id, as a string, equals the bottom_group_id preference. Each store
     * there whose title starts with Program_ThinkRight (case-sensitive) overwrites storePages and
     * storeIdKids, so the last match wins. An error inside one sub-group skips just that
     * sub-group. A parse failure or missing data is caught by the outer blocks and leaves
     * storePages unset.
     */
    private fun getPremiumProgramData() {
        try {
            val getStore = ReturningClass.getStringPref(mContext, "get_store")
            storeBean = gson?.fromJson(getStore, StoreBean::class.java)
            try {
                val subGroupId = ReturningClass.getStringPref(mContext, "bottom_group_id")
                for (groups1 in storeBean!!.data.groups) {
                    for (group in groups1.subGroups) {
                        try {
                            if (group.subGroupId.toString() == subGroupId) {
                                for (i in 0 until group.stores.size) {
                                    val storeTitle = group.stores[i].storeTitle
                                    if (storeTitle.startsWith("Program_ThinkRight", false)) {
                                        storePages= group.stores[i].storeWithPages
                                        storeIdKids= group.stores[i].storeId
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds an Interaction analytics event for the tab at position, tagged with that page's
     * display name and the userCode and topic preferences, and sends it through
     * JetAnalyticsUtility. Concatenating with an empty string turns each value into text, so a
     * null becomes the word null.
     */
    private fun onTabClickEvent(
        kidsMain: java.util.ArrayList<Main>,
        position: Int
    ) {
        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param4 = "SCR_Premium_Program"
            jetAnalyticsModel.param5 = "View"
            jetAnalyticsModel.param6 = "" + kidsMain[position].pageDisplayName
            jetAnalyticsModel.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
            jetAnalyticsModel.param12 = "" + ReturningClass.getStringPref(
                context,
                "topic"
            )
            jetAnalyticsModel.moenageTrackEvent = "On Tab Click"
            Log.e(TAG, "_jetAnalyticsModel" + Gson().toJson(jetAnalyticsModel))

            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Needs main to be read from the arguments first. A null main or missing tabDetails is caught
     * and leaves the text views unchanged.
     */
    private fun setTextFun() {
        try{
            binding.tvTitle.text=main!!.pageDisplayName
            binding.txtSubTitle.text=main!!.tabDetails.contentDesc
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * Opens PremiumProgramDetails with the page at position from storePages as the main_page
     * extra, then logs the tab click. Both steps share one try, so a failure in startActivity also
     * skips the event.
     */
    private fun switchOnTab(main: Main, storeIdKids: Int, newArray: java.util.ArrayList<Main>, kidsMain: StoreWithPagesBean, position: Int) {
        try{
            val intent = Intent(mContext, PremiumProgramDetails::class.java)
            intent.putExtra("main_page", storePages.main.get(position))
            startActivity(intent)
            onTabClickEvent(newArray,position)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate_called")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.premium_program_layout, container, false
        )
        val view = binding.root
        gson= Gson()
        Log.e(TAG,"onCreate_called")
        mContext = activity
        stringsModel = gson!!.fromJson(
            ReturningClass.getStringPref(mContext, "app_strings"),
            AppStringsModel::class.java
        )
        // getInt yields 0 when a key is absent, while requireArguments throws if the fragment has
        // no argument bundle, which newInstance supplies.
        storeId = requireArguments().getInt("store_id")
        pageId = requireArguments().getInt("page_id")
        main = requireArguments().getParcelable("main_page")
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id")
        // Order matters here: setTextFun reads main from the arguments, and getPremiumProgramData
        // reads mContext and gson set above.
        setTextFun()
        getPremiumProgramData()

        val layoutManager = CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPremiumProgram.layoutManager = layoutManager

        // storePages is lateinit, so if getPremiumProgramData found no matching store, reading
        // storePages.main here throws. The callback receives the clicked position and hands it to
        // switchOnTab.
        val adapter = PremiumProgramListAdapter(
            requireContext(),
            storePages.main, AdapterInterface {
                switchOnTab(
                    main!!,
                    storeIdKids,
                    storePages.main as java.util.ArrayList<Main>,
                    storePages, it
                )
            })
        binding.rvPremiumProgram.adapter=adapter



        return view
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided arguments.
         *
         * @param bundle Arguments of the fragment.
         * @return A new instance of fragment PremiumProgram.
         */
        @JvmStatic
        fun newInstance(bundle : Bundle) =
            PremiumProgram().apply {
                // The bundle is expected to carry store_id, page_id and main_page, which
                // onCreateView reads.
                arguments=bundle
                Log.e("premiumProgramFragment","onNewInstance_called")
            }
    }
}
