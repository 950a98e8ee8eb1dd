/*
 * Shows a page's portlets as swipeable tabs under a blurred toolbar, and takes all its input from
 * the launching intent's extras. onCreate reads those extras and may insert the "all" category
 * portlet at the front of the page's portlet list. It then builds the pager adapter from that same
 * list and lets TabLayoutMediator title each tab by index, so the titles follow the order the
 * adapter receives. The search and favourites buttons open other screens and log interaction
 * analytics. onStart and onDestroy log the start and exit of a page visit.
 */
package `in`.weldalix.thinkrightme.activities.tabmeditation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.adapter.meditation.ContentViewPagerAdapter
import `in`.weldalix.thinkrightme.databinding.ActivityPortletContentTabListKotlinBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentPortletData
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass

class PortletContentTabListActivityKotlin : BaseAppCompatActivity(), ViewPager.OnPageChangeListener {
    private lateinit var binding: ActivityPortletContentTabListKotlinBinding
    private var TAG: String = PortletContentTabListActivityKotlin::class.java.simpleName
    private var mContext: Context? = null
    private var mainPage: Main? = null
    private var storeID: Int = 0
    private var pageID: Int = 0
    /**
     * This is the index of the tab to open first, read from content_position. It is raised by one
     * when the all-category tab is put in front.
     */
    private var position = 0
    var mModel: EngagementViewModel? = null
    var tabPortletListAdapter: ContentViewPagerAdapter? = null
    private val THIS_SCREEN_NAME = "SCR_Category_Details"


    private var selectedPortletDetail: ContentPortletData? = null
    private var contentPortletData: ArrayList<ContentPortletData>? = null
    private var portletsDetailsModel: PortletsDetailsModel? = null
    private var portletID: Int = 0
    var stringsModel: AppStringsModel? = null
    var gson: Gson? = null
    private var pageno: Int = 0
    private var allCategoryPortlet: ContentPortletData? = null
    private var currentPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_portlet_content_tab_list_kotlin)

        // Blur effect
        val view = window.decorView
        val viewGroup = view.findViewById<ViewGroup>(android.R.id.content)
        val windowBackground = view.background

        // Blurs the activity's content root behind blurView with radius 20, and uses the window
        // background to fill cleared frames.
        binding.blurView.setupWith(viewGroup)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
        mContext = this

        // Every extras read uses !!, so starting the activity with no extras throws. main_page
        // must also be present, because later steps dereference mainPage with !!.
        mainPage = intent.extras!!.getParcelable("main_page")
        allCategoryPortlet = intent.extras!!.getParcelable("all_category_portlet")
        contentPortletData = intent.extras!!.getParcelableArrayList("category_list")
        storeID = intent.extras!!.getInt("store_id")
        pageID = intent.extras!!.getInt("page_id")
        portletID = intent.extras!!.getInt("portlet_id")
        position = intent.extras!!.getInt("content_position", 0)
        selectedPortletDetail = intent.extras!!.getParcelable("selected_portletdetail")

        binding.tvToolbarTitle.text=mainPage!!.pageDisplayName
        // Prepend the "all" category as the first tab and shift the selected tab accordingly
        if (allCategoryPortlet!=null){
            // Inserting at index 0 moves every original tab right by one, so a content_position of
            // 2 becomes tab 3. This changes the list taken from the intent, so it has to happen
            // before the adapter and the mediator read that list.
            mainPage!!.portlets.add(0,allCategoryPortlet!!)
            position++
        }
        if (gson == null) gson = Gson()
        // The stringsModel is parsed from the JSON stored in the app_strings preference. In this
        // screen it is used only to fill the unlock-content dialog.
        if (stringsModel == null) stringsModel = gson!!.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel::class.java)
        pageno= 1

        // The adapter receives the page after the insert, together with the fragment manager and
        // lifecycle it needs to host the tab pages.
        tabPortletListAdapter =
            ContentViewPagerAdapter(this@PortletContentTabListActivityKotlin,
                storeID,
                pageID,
                mainPage!!,
                selectedPortletDetail,
                supportFragmentManager,
                lifecycle)

        binding.rvContentList.adapter = tabPortletListAdapter
        // Titles come from the same portlets list by index. attach runs after the adapter is set,
        // so the tabs exist before the selection below.
        TabLayoutMediator(binding.tabLayout, binding.rvContentList) { tab, position ->
            tab.text = mainPage!!.portlets[position].portletTitle
        }.attach()

        pageno= 1
        // getTabAt returns null for an index beyond the last tab, and in that case nothing is
        // selected.
        binding.tabLayout.getTabAt(position)?.select()
        // Keeps one neighbouring page on each side of the current page alive.
        binding.rvContentList.offscreenPageLimit = 1
        // Back button
        binding.ibtBack.setOnClickListener{
            onBackPressed()
        }
        binding.ibtSearch.setOnClickListener{
            // Passes the store along with the page found by the Meditation_Layout layout name.
            val searchIntent = Intent(mContext, SearchMeditationActivity::class.java)
            searchIntent.putExtra("store_id", storeID)
            searchIntent.putExtra(
                "main_page",
                CommonUtility.getPageByLayoutName(mContext, storeID, "Meditation_Layout")
            )
            startActivity(searchIntent)
            // The search screen is started before logging, and a failure in the analytics call is
            // only printed, so navigation does not depend on it.
            try {
                val model = JetAnalyticsModel("Interaction")
                model.param4 = THIS_SCREEN_NAME
                model.param5 = "Search"
                model.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
                model.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
                model.setMoenageTrackEvent("On Search Button Click")
                JetAnalyticsUtility.setAnalyticsParams(mContext, model, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.ibtFavourite.setOnClickListener {
            // In this handler analytics errors are caught with no output, and the subscription
            // check below still runs.
            try {
                val model = JetAnalyticsModel("Interaction")
                model.param4 = THIS_SCREEN_NAME
                model.param5 = "My Favourites"
                model.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
                model.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
                model.setMoenageTrackEvent("On My Favourites Button Click")
                JetAnalyticsUtility.setAnalyticsParams(mContext, model, false)
            } catch (e: Exception) {
            }
            // Favourites open only when isValidSubscriber returns 2 or isFreeDownloadFav is true.
            // Otherwise the unlock dialog is shown with the parsed strings.
            if (CommonUtility.isValidSubscriber(mContext) == 2 || CommonUtility.isFreeDownloadFav(
                    mContext
                )
            ) {
                val favouriteIntent = Intent(mContext, FavouritesActivity::class.java)
                favouriteIntent.putExtra("store_id", storeID)
                favouriteIntent.putExtra("main_page", CommonUtility.getPageByLayoutName(mContext, storeID, "Favourite_Layout"))
                startActivity(favouriteIntent)
            }
            else AppBasedUtility.showUnlockContentDialog(
                mContext,
                stringsModel,
                false,
                2
            )
        }
    }

    /**
     * These page-change callbacks have empty bodies, and tab selection goes through
     * TabLayoutMediator.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logs the Exit event once, when the activity is destroyed.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit")
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible again, so one Exit can follow
        // several Start events.
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start")
    }
}
