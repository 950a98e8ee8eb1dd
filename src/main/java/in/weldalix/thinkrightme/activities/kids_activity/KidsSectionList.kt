/*
 * Shows a kids section screen with a tabbed pager of fragments built from the store's pages and an
 * auto-advancing carousel whose item clicks fetch weekly content and open it. onCreate reads the
 * launching intent's extras, builds the tab adapter, and lets setupViewPager add one fragment for
 * each recognised page type. For each "Carousel_Layout" page it attaches a carousel adapter and
 * starts a Timer that moves the carousel on the main thread. A carousel click runs
 * callCarouseWeeklyApi, which posts a JSON request and opens video or audio from the response. Tab
 * views, portlet clicks and screen start and exit are reported through JetAnalyticsUtility.
 */
package `in`.weldalix.thinkrightme.activities.kids_activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.adapter.kids_adapter.KidsCarouseViewPagerAdapter
import `in`.weldalix.thinkrightme.databinding.ActivityKidsSectionListBinding
import `in`.weldalix.thinkrightme.fragments.kids.KidsCoursesFragment
import `in`.weldalix.thinkrightme.fragments.kids.KidsMeditationFragment
import `in`.weldalix.thinkrightme.fragments.kids.KidsStoriesFragment
import `in`.weldalix.thinkrightme.fragments.kids.KidsYogaSectionFragment
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.beans.StoreBean.Data.Groups.SubGroups.Stores.StoreWithPagesBean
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

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

/**
 * The activity's own OnPageChangeListener overrides only log; tab analytics come from the
 * anonymous listener registered on the fragment pager in onCreate.
 */
class KidsSectionList : AppCompatActivity(),ViewPager.OnPageChangeListener {
    /**
     * Sent as param4 with every interaction event and as the screen name for the Start and Exit
     * page-visit calls.
     */
    private val THIS_SCREEN_NAME="SCR_Kids_Home"
    private val TAG = KidsSectionList::class.java.simpleName
    private lateinit var binding: ActivityKidsSectionListBinding
    private var mContext: Context? = null
    var yogaKidsFragment: KidsYogaSectionFragment? = null
    var storiesKidsFragment: KidsStoriesFragment? = null
    var meditationKidsFragment: KidsMeditationFragment? = null
    var yogaKidsSectionFragment: KidsYogaSectionFragment? = null
    /**
     * Index into storePages.main taken from "content_position"; setupViewPager passes it as the
     * page for tab events and selects it as the starting tab.
     */
    private var position: Int=0
    /**
     * Sent as "storeId" in the weekly content request and as param3 of the portlet click event.
     */
    private var storeIdKids: Int = 0
    private var mainPage: Main? = null
    private var gson: Gson? = null
    private var kidsMain: Main? = null
    private lateinit var tabLayout: TabLayout
    private lateinit var tabViewPager: ViewPager
    private lateinit var storePages: StoreWithPagesBean
    var adapter: ViewPagerAdapter? = null
    private var kidsPageList: List<Main> = ArrayList()
    private var kidsCVPAdapter: KidsCarouseViewPagerAdapter? = null
    /**
     * Read from the "Carsourl" extra and indexed by tab position in onPageSelected, so it needs at
     * least as many entries as there are tabs.
     */
    var newArray: ArrayList<Main>? = null
    private var stringsModel: AppStringsModel? = null

    private var dotsLayout: LinearLayout? = null
    private var dots: Array<LinearLayout>? = null
    /**
     * Index of the next carousel item to show; only the main-thread runnable reads and changes it.
     */
    var currentPage = 0
    /**
     * Only one timer is kept: each carousel setup cancels the previous one, so with several
     * carousel pages only the last schedule keeps running.
     */
    var timer: Timer? = null
    val DELAY_MS: Long = 500 //delay in milliseconds before task is to be executed
    val PERIOD_MS: Long = 5000 // time in milliseconds between successive task executions.

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Inflates the layout through data binding; the cast gives typed access to the views used
        // below.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_kids_section_list) as ActivityKidsSectionListBinding
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        val windowBackground = decorView.background
        // The blur view samples the content root and clears each frame with the window background
        // before blurring at radius 20.
        binding.blurView.setupWith(rootView)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
        mContext = this

        // The intent must carry extras; a missing "main_page" or "kids_main" makes the later !!
        // dereferences throw.
        mainPage = intent.extras!!.getParcelable("main_page")
        storeIdKids = intent.extras!!.getInt("store_id")
        newArray = intent.extras!!.getSerializable("Carsourl") as ArrayList<Main>?
        val toolbarHeading = mainPage!!.pageDisplayName

        storePages = intent.extras!!.getParcelable<Parcelable>("kids_main")!! as StoreWithPagesBean
        position = intent.extras!!.getInt("content_position")

        // The adapter starts with no fragments; setupViewPager fills it after the pager and tab
        // layout are linked.
        adapter = ViewPagerAdapter(
            supportFragmentManager,
            storePages.main,
            newArray
        )

        binding.fragmentViewPager.adapter = adapter
        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(binding.fragmentViewPager)
        // Adds the tab fragments and selects the tab at `position`.
        setupViewPager(storePages.main.get(position), binding.fragmentViewPager)
        binding.tvToolbarTitle.setText(toolbarHeading)
        Log.e(TAG, "OnCreate_called")

        // Created lazily; both the strings parse below and the onSuccess handler in
        // callCarouseWeeklyApi dereference gson with !!.
        if (gson == null) {
            gson = Gson()
        }
        binding.ibtBack.setOnClickListener {
            onBackPressed()
        }
        try {
            // Parses the cached "app_strings" JSON preference; if parsing throws, the trace is
            // printed and stringsModel stays null.
            if (stringsModel == null) {
                stringsModel = gson!!.fromJson(
                    ReturningClass.getStringPref(
                        mContext,
                        "app_strings"
                    ), AppStringsModel::class.java
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        for (i in storePages.main.indices) {
            if (storePages.main.get(i).pageActivityName.equals("Carousel_Layout")) {
                // The number of portlets on the carousel page decides whether the dot indicator is
                // attached.
                val dotscount = storePages.main.get(i).portlets.size
                // The click callback gets the tapped item's index and forwards it with this
                // carousel page, so the request names that portlet.
                binding.viewPagerTwo.adapter = KidsCarouseViewPagerAdapter(
                    mContext as KidsSectionList,
                    storePages.main.get(i)!!,
                    AdapterInterface { position ->
                        callCarouseWeeklyApi(storePages.main!!, storePages.main.get(i), position)
                    }
                )
                // With a single portlet there is nothing to page through, so the indicator is left
                // unattached.
                if(dotscount>1) {
                    binding.indicator.setViewPager(binding.viewPagerTwo);
                }
                // The Timer runs its task on its own thread, so each tick is posted to the main
                // looper before touching the ViewPager.
                val handler = Handler(Looper.getMainLooper())
                // Advances the carousel, wrapping back to the first page
                val runnable = Runnable {
                    // Wrap example with 3 portlets: ticks show items 0, 1, 2; on the next tick
                    // currentPage equals 3, resets to 0, and item 0 shows again.
                    if (currentPage == storePages.main.get(i).portlets.size) {
                        currentPage = 0
                    }
                    // The post-increment shows the current index first and then prepares the next
                    // one.
                    binding.viewPagerTwo.setCurrentItem(currentPage++, true)
                }
                timer?.cancel()
                timer = Timer() // This will create a new Thread
                // The first tick fires after DELAY_MS (500 ms) and later ones every PERIOD_MS
                // (5000 ms) until the timer is cancelled.
                timer!!.schedule(object : TimerTask() {
                    // task to be scheduled
                    override fun run() {
                        handler.post(runnable)
                    }
                }, DELAY_MS, PERIOD_MS)

            }
        }

        binding.fragmentViewPager.addOnPageChangeListener(object :

            ViewPager.OnPageChangeListener {
            // Builds an "On Tab Click" interaction event with the page display name as param6 and
            // the stored user code and topic as param11 and param12.
            private fun onTabClickEvent(mContext: KidsSectionList, main: Main, name: String) {
                try {
                    val _jetAnalyticsModel =
                        JetAnalyticsModel("Interaction")
                    _jetAnalyticsModel.param4 = THIS_SCREEN_NAME
                    _jetAnalyticsModel.param5 = "View"
                    _jetAnalyticsModel.param6 = name + ""
                    _jetAnalyticsModel.param11 = ReturningClass.getStringPref(this@KidsSectionList.mContext, "userCode")+""
                    _jetAnalyticsModel.param12 = ReturningClass.getStringPref(mContext, "topic")+""
                    _jetAnalyticsModel.moenageTrackEvent = "On Tab Click"
                    JetAnalyticsUtility.setAnalyticsParams(
                        this@KidsSectionList.mContext,
                        _jetAnalyticsModel,
                        false
                    )
                }
                catch (e:Exception){
                    e.printStackTrace()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.fragmentViewPager.setCurrentItem(position, false)
                // Only Yoga, Stories and Meditation layout names from newArray send a tab event;
                // any other name, such as the courses tab, sends none. The same index is also read
                // from storePages.main, so both lists must reach it.
                if (newArray!![position].pageActivityName.equals("Yoga_Kids_Layout")) {

                    onTabClickEvent(mContext as KidsSectionList,storePages.main.get(position),newArray!![position].pageDisplayName)
                } else if (newArray!![position].pageActivityName.equals("Stories_Kids_Layout")) {

                    onTabClickEvent(mContext as KidsSectionList,storePages.main.get(position),newArray!![position].pageDisplayName)
                } else if (newArray!![position].pageActivityName.equals("Meditation_Kids_Layout")) {


                    onTabClickEvent(mContext as KidsSectionList,storePages.main.get(position),newArray!![position].pageDisplayName)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


    }
    /**
     * The timer is cancelled first so no further carousel ticks are posted while the activity is
     * torn down; the Exit visit then pairs with the Start sent in onStart.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
        JetAnalyticsUtility.setPageVisitParams(mContext,THIS_SCREEN_NAME, "Page Visit","Exit")
    }
    /**
     * Logs only.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        Log.e(TAG, "onPageScrolled_called")
    }

    override fun onPageSelected(position: Int) {
        Log.e(TAG, "onPageSelected_called "+position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        Log.e(TAG, "onPageScrollStateChanged_called")
    }


    /**
     * Walks every page in list order and maps four layout names to fragments; other pages,
     * carousels included, get no tab. Example: pages [Carousel, Yoga, Stories] give tabs Yoga at 0
     * and Stories at 1. Each added tab also sends a tab event. Exceptions are caught per page, so
     * a failing page skips only its own tab.
     */
    private fun setupViewPager(kidsMainPage: Main, fragmentViewPager: ViewPager) {
        for (i in 0 until storePages.main.size) {
            try {
                if (storePages.main[i].pageActivityName.equals("Yoga_Kids_Layout")) {


                    val yogaFragment = KidsYogaSectionFragment.newInstance(storePages.main[i])
                    adapter!!.addFragment(yogaFragment,storePages.main[i].pageDisplayName)

                    onTabClickEvent(mContext as KidsSectionList,storePages.main.get(position),storePages.main[i].pageDisplayName)
                } else if (storePages.main[i].pageActivityName.equals("Stories_Kids_Layout")) {


                    val storiesFragment = KidsStoriesFragment.newInstance(storePages.main[i])

                    adapter!!.addFragment(storiesFragment,storePages.main[i].pageDisplayName)
                    onTabClickEvent(mContext as KidsSectionList,storePages.main.get(position),storePages.main[i].pageDisplayName)
                } else if (storePages.main[i].pageActivityName.equals("Meditation_Kids_Layout")) {


                    val meditationFragment = KidsMeditationFragment.newInstance(storePages.main[i])

                    adapter!!.addFragment(meditationFragment,storePages.main[i].pageDisplayName)
                    onTabClickEvent(mContext as KidsSectionList,storePages.main.get(position),storePages.main[i].pageDisplayName)
                }
                else if (storePages.main[i].pageActivityName.equals("Kids_Courses_Layout")) {

                    val coursesWebTabFragment = KidsCoursesFragment.newInstance(storePages.main[i])

                    adapter!!.addFragment(coursesWebTabFragment,storePages.main[i].pageDisplayName)
                    onTabClickEvent(mContext as KidsSectionList,storePages.main.get(position),storePages.main[i].pageDisplayName)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // The adapter is assigned again after being filled, and the starting tab is then set from
        // `position`.
        binding.fragmentViewPager.adapter = adapter
        binding.fragmentViewPager.currentItem = position
    }

    /**
     * Sends the Start page visit each time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        JetAnalyticsUtility.setPageVisitParams(this,THIS_SCREEN_NAME, "Page Visit","Start")
    }


    /**
     * Requests weekly content for the tapped carousel portlet and opens the first returned item
     * according to its content type.
     */
    private fun callCarouseWeeklyApi(main: List<Main>, mainPage: Main, position: Int) {
        try {
            // Formats today with two-digit day and month and a four-digit year, separated by
            // hyphens.
            val formatter = SimpleDateFormat("dd-MM-yyyy")
            val date = Date()
            var serviceRequest = JSONObject()
            // If building the body fails, for example an index past the page's portlets or a
            // non-JSON "local_json" preference, the trace is logged and no request is sent.
            try {
                serviceRequest.put(
                    "userCode",
                    ReturningClass.getStringPref(mContext, "userCode")
                )
                serviceRequest.put(
                    "superStoreId",
                    ReturningClass.getIntPref(mContext, "superstore_id")
                )
                serviceRequest.put("storeId", storeIdKids)
                serviceRequest.put("pageId", mainPage.pageId)
                // `position` indexes the carousel page's portlets; the portlet and package ids of
                // the tapped item are sent.
                serviceRequest.put("portletId", mainPage.portlets[position].portletId)
                serviceRequest.put("page", 1)
                serviceRequest.put("packageId", mainPage.portlets[position].package_id)
                serviceRequest.put("systemDate", formatter.format(date))
                // The stored locale string is embedded as a nested JSON object rather than as
                // plain text.
                serviceRequest.put(
                    "locale",
                    JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
                )
            } catch (e: Exception) {
                Log.printStackTrace(e)
                return
            }


            val url ="https://app-api.example/"+ ApiConst.API_GET_GET_KIDS_WEEKLY_CONTENT

            val requestParams =
                RequestParams(url, serviceRequest, 1, "jsonobj")
            RequestData().getData(requestParams, object : IServiceResponse {
                override fun onProgress(progress: Float) {}

                override fun onSuccess(data: Any) {


                    try {
                        val portletsDetailsModel = gson!!.fromJson(
                            data.toString(),
                            PortletsDetailsModel::class.java
                        )


                        // The response is acted on only when code is 200 and data is present; any
                        // other reply does nothing.
                        if (portletsDetailsModel.code == 200 && portletsDetailsModel.data != null) {

                            if (mContext is MainLandingActivity) {
                                (mContext as MainLandingActivity).hideProgress()
                            }

                            // The event uses the display name of the page at index 0 of
                            // storePages.main as the tab name.
                            onClickOfPortlet(storePages.main.get(0).pageDisplayName,portletsDetailsModel,storeIdKids)
                            // Only the first content item is used. "news" opens the first
                            // article's mediaUrl, "video" its first HLS stream, and "audio" the
                            // player; other types open nothing. An empty content list throws and
                            // is logged below.
                            if(portletsDetailsModel.getData().contentData.get(0).contentType == "news") {
                                // openYogaVideo is called once, for the first news article, with
                                // that article's mediaUrl.
                                for (i in portletsDetailsModel.getData().contentData.get(0).entities.newsArticles) {
                                    CommonUtility.openYogaVideo(mContext,portletsDetailsModel.getData().contentData.get(0),i.mediaUrl,this@KidsSectionList.mainPage)
                                    break
                                }
                            }
                            else  if(portletsDetailsModel.getData().contentData.get(0).contentType == "video") {
                                CommonUtility.openYogaVideo(mContext,portletsDetailsModel.getData().contentData.get(0),portletsDetailsModel.getData().contentData.get(0).entities.video.mediaUrl.get(0).streamingUrl.hls,this@KidsSectionList.mainPage)
                            } else  if(portletsDetailsModel.getData().contentData.get(0).contentType.equals("audio")) {
                                // The audio item is handed to the shared player with the screen's
                                // main page.
                                AppBasedUtility.openPlayer(mContext,this@KidsSectionList.mainPage,portletsDetailsModel.getData().contentData.get(0),"",false,
                                    true,"",true,true,false,false)
                            }
                        }
                    } catch (e: Exception) {
                        Log.printStackTrace(e)
                    }
                }

                // On failure only the progress indicator is hidden, and only when the context is
                // the landing activity; nothing is retried or shown.
                override fun onFailed(errorData: Any) {
                    if(mContext is MainLandingActivity){
                        (mContext as MainLandingActivity).hideProgress()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the "On Tab Click" event, logs its JSON at error level, and passes it on with the
     * flag set to false; any exception is printed and swallowed.
     */
    private fun onTabClickEvent(kidsSectionList: KidsSectionList,main: Main,pageDisplayName:String){
        try {
            val _jetAnalyticsModel =
                JetAnalyticsModel("Interaction")
            _jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            _jetAnalyticsModel.param5 = "View"
            _jetAnalyticsModel.param6 = pageDisplayName.toString() + ""
            _jetAnalyticsModel.param11 = ReturningClass.getStringPref(mContext, "userCode")+""
            _jetAnalyticsModel.param12 = ReturningClass.getStringPref(mContext, "topic")+""
            _jetAnalyticsModel.moenageTrackEvent = "On Tab Click"
            Log.e(TAG, "_jetAnalyticsModel" + Gson().toJson(_jetAnalyticsModel))
            JetAnalyticsUtility.setAnalyticsParams(
                mContext,
                _jetAnalyticsModel,
                false
            )
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Reports a portlet click using the first content item's id and portlet title, along with the
     * store id and tab name; any exception, such as empty content, is printed and swallowed.
     */
    private fun onClickOfPortlet(tabName: String, portletsDetails: PortletsDetailsModel,storeIdKids: Int) {
        try {
            val _jetAnalyticsModel =
                JetAnalyticsModel("Interaction")
            _jetAnalyticsModel.param2 = portletsDetails.getData().contentData.get(0).id
            _jetAnalyticsModel.param3 = storeIdKids.toString()
            _jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            _jetAnalyticsModel.param5 = "Content"
            _jetAnalyticsModel.param6 = tabName.toString() + ""
            _jetAnalyticsModel.param7 = portletsDetails.getData().contentData.get(0).portletTitle.toString() + ""
            _jetAnalyticsModel.param11 = ReturningClass.getStringPref(mContext, "userCode")+""
            _jetAnalyticsModel.param12 = ReturningClass.getStringPref(mContext, "topic")+""
            _jetAnalyticsModel.moenageTrackEvent = "On_Click_Of_Portlet"
            Log.e(TAG, "_jetAnalyticsModel" + Gson().toJson(_jetAnalyticsModel))
            JetAnalyticsUtility.setAnalyticsParams(
                mContext,
                _jetAnalyticsModel,
                false
            )
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }


}
