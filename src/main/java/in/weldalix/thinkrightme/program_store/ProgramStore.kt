/*
 * Builds a program store screen from a cached store JSON preference. It finds the store whose id
 * came in the fragment arguments, inside the sub-group named by the "bottom_group_id" preference.
 * Each of that store's pages either feeds an auto-scrolling carousel or is sorted into one of
 * three program lists by program type, and each list gets its own ProgramListAdapter. A carousel
 * tap fetches portlet details from the server, logs an analytics event and opens the first content
 * item as news, video or audio. A list tap opens PremiumProgramDetails, and a "view all" link
 * opens ViewAllPrograms with the matching list. onCreateView must run before the other methods,
 * because it sets binding, mContext, gson and storeId, which they all read.
 */
package `in`.weldalix.thinkrightme.program_store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.gson.Gson

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.adapter.kids_adapter.KidsCarouseViewPagerAdapter
import `in`.weldalix.thinkrightme.databinding.ProgramStoreLayoutBinding
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.NotificationDataModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.beans.StoreBean
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.ApplicationConstants
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.utils.TimeUtility
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

class ProgramStore : Fragment() {

    /**
     * Parsed from the "app_strings" preference in onCreateView. Its titles label the view-all
     * screens, and the click listeners dereference it with !!.
     */
    private var stringsModel: AppStringsModel? = null
    private val THIS_SCREEN_NAME = "SCR_Program_Store"
    private lateinit var gson: Gson
    private var mContext: Context? = null
    /**
     * Holds pages whose program_type is base_sub_user or base_sub_user_free, matched
     * case-insensitively. It is filled by createProgramTypeList and shared by reference with the
     * adapter and the view-all screen.
     */
    val basePageList = ArrayList<Main>()
    val premiumPageList = ArrayList<Main>()
    /**
     * Holds pages whose program_type is ultra_focus or ultra_focus_free, matched
     * case-insensitively.
     */
    val altraFocusPageList = ArrayList<Main>()
    private lateinit var binding: ProgramStoreLayoutBinding
    /**
     * Stays 0 until onCreateView reads "store_id". createProgramTypeList and the portlet request
     * both use it.
     */
    private var storeId = 0
    private var selectedPageId: String? = null
    private var jsonnotification: NotificationDataModel? = null
    /**
     * Index of the next carousel page to show. It is incremented after each automatic step and
     * reset to 0 once it equals the portlet count.
     */
    var currentPage = 0
    var timer: Timer? = null
    /**
     * With a 500 ms delay and the 5000 ms period below, the carousel first moves at 0.5 s, then at
     * 5.5 s, 10.5 s and so on.
     */
    private val DELAY_MS: Long = 500 //delay in milliseconds before task is to be executed

    private val PERIOD_MS: Long = 5000


    /**
     * Parses the cached "get_store" JSON as a StoreBean and walks groups, then sub-groups, then
     * stores. Only the sub-group whose id, as text, equals the "bottom_group_id" preference is
     * searched for the store with this storeId.
     */
    private fun createProgramTypeList() {
        val storeData = ReturningClass.getStringPref(mContext, "get_store")
        val storeBean = gson.fromJson(storeData, StoreBean::class.java)
        try {
            val bottomGroupId = ReturningClass.getStringPref(mContext, "bottom_group_id")
            for (bean in storeBean.data!!.groups) {
                for (groups in bean.subGroups) {
                    try {
                        // subGroupId is turned into a string because the preference holds text.
                        // For example, id 12 matches only the stored string "12".
                        if (groups.subGroupId.toString() == bottomGroupId) {
                            for (i in 0 until groups.stores.size) {
                                try {
                                    // A store with the matching id is still skipped when its main
                                    // page list is null or empty, so no adapters are set for it.
                                    if (storeId == groups.stores[i]!!.storeId && groups.stores[i]!!.storeWithPages.main != null && !groups.stores[i]!!.storeWithPages.main.isEmpty()) {
                                        for (main in groups.stores[i]!!.storeWithPages.main) {
                                            // pageActivityName is compared case-sensitively, while
                                            // program types ignore case. A page that matches none
                                            // of the six program types is dropped from every list.
                                            if (main.pageActivityName.equals("Carousel_Layout")) {
                                                setCarousalData(main)
                                            } else if (main.tabDetails.program_type.equals("base_sub_user", true) || main.tabDetails.program_type.equals("base_sub_user_free", true)) {
                                                basePageList.add(main)
                                            } else if (main.tabDetails.program_type.equals("premium_sub_user", true) || main.tabDetails.program_type.equals("premium_sub_user_free", true)) {
                                                premiumPageList.add(main)
                                            } else if (main.tabDetails.program_type.equals("ultra_focus", true) || main.tabDetails.program_type.equals("ultra_focus_free", true)) {
                                                altraFocusPageList.add(main)
                                            }
                                        }

                                        // Adapters are built only after all pages of the matching
                                        // store are sorted, so each adapter sees its complete
                                        // list.
                                        setBaseAdapter()
                                        setPremiumAdapter()
                                        setAltraAdapter()
                                        // Each view-all link is hidden when its list holds zero or
                                        // one page. For example, a store with two base pages keeps
                                        // the base link visible.
                                        if (basePageList.size <= 1) {
                                            binding.tvBaseViewAll.visibility = View.GONE
                                        }

                                        if (premiumPageList.size <= 1) {
                                            binding.tvPremiumViewAll.visibility = View.GONE
                                        }

                                        if (altraFocusPageList.size <= 1) {
                                            binding.tvAltraFocusViewAll.visibility = View.GONE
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
    }

    /**
     * Called from a carousel tap, where position indexes main.portlets. Builds the request body
     * from stored preferences, the store, the page and that portlet, always asking for page 1.
     */
    private fun getContentDetails(main: Main, position: Int) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
                jsonObject.put(
                    "superStoreId", ReturningClass.getIntPref(
                        mContext, "superstore_id"
                    )
                )
                jsonObject.put("storeId", storeId)
                jsonObject.put("pageId", main.pageId)
                jsonObject.put("portletId", main.portlets[position].portletId)
                jsonObject.put("page", 1)
                jsonObject.put("packageId", main.portlets.get(position).package_id)
                jsonObject.put("systemDate", TimeUtility.getTodaysDate())
                // "local_json" is parsed into a nested JSONObject. If it or any other put throws,
                // the stack trace is logged and no request is sent.
                jsonObject.put(
                    "locale", JSONObject(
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

            // Appends the PAGE_PORTLETS_DETAILS path to the base URL and sends the JSON body. The
            // response arrives through the callbacks below.
            val params = RequestParams("https://api.example/" + ApiConst.PAGE_PORTLETS_DETAILS, jsonObject, 1, "jsonobj")
            RequestData().getData(params, object : IServiceResponse {
                // On failure, the only action is hiding the progress indicator when the host
                // activity is MainLandingActivity.
                override fun onFailed(errordata: Any) {
                    if (mContext is MainLandingActivity) {
                        (mContext as MainLandingActivity).hideProgress()
                    }
                }

                override fun onSuccess(data: Any) {
                    try {
                        val portletsDetails =
                            gson.fromJson(data.toString(), PortletsDetailsModel::class.java)
                        // Only a response with code 200 and non-null data goes further. Analytics
                        // are logged before any content opens.
                        if (portletsDetails.code == 200 && portletsDetails.data != null) {
                            if (mContext is MainLandingActivity) {
                                (mContext as MainLandingActivity).hideProgress()
                            }
                            onClickOfPortlet(
                                main.pageDisplayName!!,
                                portletsDetails,
                                storeId
                            )
                            // Only the first content item decides what opens. For "news",
                            // openYogaVideo is called once, for the first article. "video" plays
                            // the HLS URL of the first media entry. Other types are logged but
                            // nothing opens.
                            if (portletsDetails.data.contentData.get(0).contentType == "news") {
                                for (i in portletsDetails.data.contentData.get(0).entities.newsArticles) {
                                    CommonUtility.openYogaVideo(
                                        mContext,
                                        portletsDetails.data.contentData.get(0),
                                        i.mediaUrl,
                                        main
                                    )
                                    break
                                }
                            }else if (portletsDetails.data.contentData.get(0).contentType.equals("video")) {
                                CommonUtility.openYogaVideo(
                                    mContext,
                                    portletsDetails.data.contentData.get(0),
                                    portletsDetails.data.contentData.get(0).entities.video.mediaUrl[0].streamingUrl.hls,
                                    main
                                )
                            }else if (portletsDetails.data.contentData.get(0).contentType.equals("audio")) {
                                // The audio branch passes the whole first content item to the
                                // player, not a URL.
                                AppBasedUtility.openPlayer(
                                    mContext,
                                    main,
                                    portletsDetails.data.contentData.get(0),
                                    "",
                                    false,
                                    true,
                                    "",
                                    true,
                                    true,
                                    false,
                                    false
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Log.printStackTrace(e)
                    }

                }

                override fun onProgress(progress: Float) {

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records an "Interaction" event for the first content item of the response. Because of the ""
     * + concatenation, a null preference or title is sent as the text null.
     */
    private fun onClickOfPortlet(title: String, portletsDetails: PortletsDetailsModel, storeId: Int) {
        try {
            val model = JetAnalyticsModel("Interaction")
            model.param2 = portletsDetails.data.contentData[0].id
            model.param3 = "$storeId"
            model.param4 = THIS_SCREEN_NAME
            model.param5 = "Content"
            model.param6 = "$title"
            model.param7 = "" + portletsDetails.data.contentData[0].portletTitle
            model.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
            model.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
            model.moenageTrackEvent = "On_Click_Of_Portlet"
            JetAnalyticsUtility.setAnalyticsParams(mContext, model, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always logs under screen name "SCR_Premium_Program", whichever of the three lists was
     * tapped.
     */
    private fun onTabClickEvent(pageDisplayName: String) {
        try {
            val model = JetAnalyticsModel("Interaction")
            model.param4 = "SCR_Premium_Program"
            model.param5 = "View"
            model.param6 = pageDisplayName
            model.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
            model.moenageTrackEvent = "On Tab Click"
            JetAnalyticsUtility.setAnalyticsParams(mContext, model, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Passes the tapped page as the "main_page" extra. The analytics event runs after
     * startActivity, so a null pageDisplayName throws only after the screen has opened, and the
     * catch block logs it.
     */
    private fun openProgramDetails(main: Main) {
        try {
            val intent = Intent(mContext, PremiumProgramDetails::class.java)
            intent.putExtra("main_page", main)
            startActivity(intent)
            onTabClickEvent(main.pageDisplayName!!)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * Both factories hand over arguments through a Bundle, the form the framework keeps when it
     * recreates the fragment.
     */
    companion object {
        @JvmStatic
        fun getInstance(
            storeId: Int,
            storeDescription: String?,
            selected_page_id: String?,
            jsonnotification: NotificationDataModel?
        ): ProgramStore {
            val fragment = ProgramStore()
            val bundle = Bundle()
            bundle.putInt("store_id", storeId)
            // Stored with putSerializable, but onCreateView reads it with getString. This works
            // because a String value is stored either way.
            bundle.putSerializable("store_title", storeDescription)
            bundle.putString("selected_pageid_notification", selected_page_id)
            bundle.putParcelable("jsonnotification", jsonnotification)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The caller must supply the same keys the other factory writes, or onCreateView falls
         * back to defaults, such as 0 for store_id.
         */
        @JvmStatic
        fun getInstance(bundle: Bundle): ProgramStore {
            val fragment = ProgramStore()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Order matters: binding, context, gson and the strings model must exist before
        // createProgramTypeList runs, because it sets adapters and visibilities through them.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.program_store_layout, container, false)
        mContext = activity
        gson = Gson()
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel::class.java)
        binding.stringModel = stringsModel
        // A missing "store_id" yields 0, which matches a store only if one has id 0.
        storeId = (requireArguments().getInt("store_id"))!!
        binding.tvToolbarTitle.text = requireArguments().getString("store_title")
        selectedPageId = requireArguments().getString("selected_pageid_notification", "")
        jsonnotification = requireArguments().getParcelable("jsonnotification")
        val view: View = binding.root
        createProgramTypeList()
        // Each listener passes the live list reference, so the view-all screen gets whatever the
        // list holds at tap time.
        binding.tvBaseViewAll.setOnClickListener {
            openViewAll(basePageList, stringsModel!!.data.programBaseTitle)
        }
        binding.tvPremiumViewAll.setOnClickListener {
            openViewAll(premiumPageList, stringsModel!!.data.programPremiumTitle)
        }
        binding.tvAltraFocusViewAll.setOnClickListener {
            openViewAll(altraFocusPageList, stringsModel!!.data.programFocusTitle)
        }

        return view
    }

    /**
     * Sends the list as a parcelable array under "pageList" and the title under TOOLBAR_TITLE in a
     * single extras bundle.
     */
    private fun openViewAll(pageList: ArrayList<Main>, title: String) {
        val intent = Intent(mContext, ViewAllPrograms::class.java)
        val bundle = Bundle()
        bundle.putParcelableArrayList("pageList", pageList)
        bundle.putString(ApplicationConstants.TOOLBAR_TITLE, title)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The adapter reports a tap position, which indexes the same list it was given. The list order
     * must therefore stay unchanged while the adapter is attached.
     */
    private fun setAltraAdapter() {
        binding.rvAltraFocusProgramList.adapter = ProgramListAdapter(mContext!!,
            AdapterInterface { pos ->
                openProgramDetails(altraFocusPageList[pos])
            },
            altraFocusPageList
        )
    }

    /**
     * Same pattern as the ultra-focus list. A tap on position pos opens basePageList[pos].
     */
    private fun setBaseAdapter() {
        binding.rvBaseList.adapter = ProgramListAdapter(mContext!!,
            AdapterInterface { pos ->
                openProgramDetails(basePageList[pos])
            },
            basePageList
        )
    }

    /**
     * Shows the pager for a "Carousel_Layout" page. A page tap calls getContentDetails with that
     * page position, so pager pages correspond one-to-one with main.portlets.
     */
    private fun setCarousalData(main : Main) {
        binding.lytPager.visibility= View.VISIBLE
        binding.viewPagerProgramCrousal.adapter = KidsCarouseViewPagerAdapter(mContext,main,
            AdapterInterface { pos ->
                getContentDetails(main,pos)
            }
        )
        // The dot indicator is attached only when there is more than one portlet.
        if (main.portlets.size>1){
            binding.indicator.setViewPager(binding.viewPagerProgramCrousal)
        }
        // Advances the carousel page on the main thread, wrapping to the first page
        val handler = Handler(Looper.getMainLooper())
        // For example, with 3 portlets, pages 0, 1 and 2 are shown in turn. When currentPage
        // reaches 3, it resets and page 0 shows again.
        val Update = Runnable {
            if (currentPage == main.portlets.size) {
                currentPage = 0
            }
            binding.viewPagerProgramCrousal.setCurrentItem(currentPage++, true)
        }
        // This will create a new Timer
        timer = Timer()
        // this will start a new TimerTask
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, so the page change is posted to the main
                // looper, where view changes must happen.
                handler.post(Update)
            }
        }, DELAY_MS, PERIOD_MS)
     }

    /**
     * A tap on position pos opens premiumPageList[pos].
     */
    private fun setPremiumAdapter() {
        binding.rvPremiumProgramList.adapter = ProgramListAdapter(mContext!!,
            AdapterInterface { pos ->
              openProgramDetails(premiumPageList[pos])
            },
            premiumPageList
        )
    }
    /**
     * Rebuilds all three adapters from the lists' current contents each time the fragment resumes,
     * including the first time after onCreateView.
     */
    override fun onResume() {
        super.onResume()
        setBaseAdapter()
        setPremiumAdapter()
        setAltraAdapter()
    }


}
