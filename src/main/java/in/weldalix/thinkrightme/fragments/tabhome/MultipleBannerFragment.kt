/*
 * Builds a home-screen banner carousel from the store JSON cached in preferences and routes a
 * tapped banner to a screen chosen by its pageActivityName. onCreateView inflates the binding,
 * sets mContext and parses the app config and strings, then calls getBannerList. getBannerList
 * fills mainPageList with today's banner pages and attaches an ImageSlideAdapter whose click
 * callback passes mainPageList[position] to bannerRedirection. With two or more banners it starts
 * a Timer-driven auto scroll, which onDestroyView cancels. Most redirection branches also log a
 * card-click event through setAnalytics.
 */
package `in`.weldalix.thinkrightme.fragments.tabhome

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.activities.kids_activity.KidsSectionList
import `in`.weldalix.thinkrightme.activities.otheractivity.CommonWebViewActivity
import `in`.weldalix.thinkrightme.activities.tabhome.LiveActivityYoutube
import `in`.weldalix.thinkrightme.activities.tabhome.RenewedPackActivity
import `in`.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity
import `in`.weldalix.thinkrightme.activities.tabmore.VoucherReportActivity
import `in`.weldalix.thinkrightme.activities.tabmore.subscription.DialogOfferCode
import `in`.weldalix.thinkrightme.activities.tabmore.subscription.SubscribePlanActivity
import `in`.weldalix.thinkrightme.adapter.ImageSlideAdapter
import `in`.weldalix.thinkrightme.corporate.CorporatePlanActivity
import `in`.weldalix.thinkrightme.databinding.MultipleBannerLayoutBinding
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.OfferDataModel
import `in`.weldalix.thinkrightme.models.UsersOffersModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.beans.StoreBean
import `in`.weldalix.thinkrightme.models.beans.SubscriptionPlanBean
import `in`.weldalix.thinkrightme.models.portlets.ContentPortletData
import `in`.weldalix.thinkrightme.premiumFeature.PersonalisedActivity
import `in`.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity
import `in`.weldalix.thinkrightme.utils.ApplicationConstants
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.CustomPreferences
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class MultipleBannerFragment : Fragment() {
    private lateinit var binding: MultipleBannerLayoutBinding
    /**
     * Cleared and refilled by getBannerList; the adapter's click callback indexes into this same
     * list by position, so list and adapter stay aligned only while the list is left unchanged
     * after the adapter is attached.
     */
    private val mainPageList: ArrayList<Main> = ArrayList()
    private lateinit var mContext: Context
    /**
     * Assigned only in the Offers_Banner_Layout branch; the delayed dismiss in the promo callback
     * reads whichever dialog was stored here last.
     */
    private lateinit var dialogAddEmotions: DialogOfferCode
    private lateinit var gson: Gson
    /**
     * Parsed from the "app_config" preference in onCreateView and read later by the offer dialog
     * callback; the renewal branch parses its own local copy instead.
     */
    private lateinit var beanAppConfig: BeanAppConfig
    private lateinit var stringsModel: AppStringsModel
    /**
     * Non-null only between setAutoScroll and onDestroyView; holding it lets both methods cancel a
     * running schedule.
     */
    private var autoScrollTimer: Timer? = null

    private val THIS_SCREEN_NAME: String = "SCR_Home"

    /**
     * Dispatches on an exact, case-sensitive match of pageActivityName, so any name not listed
     * falls through the when and nothing happens. Most branches launch a screen and then call
     * setAnalytics; Corporate_Banner_Layout launches without logging, and branches that return
     * early log nothing.
     */
    private fun bannerRedirection(main: Main) {
        if (main.pageActivityName == null) {
            return
        }
        when (main.pageActivityName) {
            "Voucher_Banner_Layout" -> {
                val intent1 = Intent(mContext, VoucherReportActivity::class.java)
                intent1.putExtra("main_page", main)
                intent1.putExtra("is_from_bonus_journey", false)
                intent1.putExtra("voucher_page_event", 2)
                startActivity(intent1)
                setAnalytics(main.pageDisplayName)
            }
            "Corporate_Banner_Layout" -> {
                val intent = Intent(mContext, CorporatePlanActivity::class.java)
                intent.putExtra("main_page", main)
                requireActivity().startActivity(intent)
            }
            "Renewed_Bonus_Pack_Journey_Layout",
            "Renewed_Bonus_Pack_Courses_Layout",
            "Renewed_Bonus_Pack_Content_Layout" -> {
                val renewedPackIntent = Intent(mContext, RenewedPackActivity::class.java)
                // Only the first portlet is forwarded, and only when the portlets list is
                // non-null.
                if (main.portlets != null) renewedPackIntent.putExtra(
                    "selected_portletdetail",
                    main.portlets!![0] as Parcelable
                )
                renewedPackIntent.putExtra("store_id", main.storeId)
                renewedPackIntent.putExtra("main_page", main)
                mContext.startActivity(renewedPackIntent)
                setAnalytics(main.pageDisplayName)
            }
            "Journal_Banner_Layout" -> {
                CommonUtility.openJournal(mContext, main.storeId)
                setAnalytics(main.pageDisplayName)
            }
            "Subscription_Big_Banner_Layout" -> {
                // The subscription screen opens only when isValidSubscriber returns something
                // other than 2; the banner's store id is written to preferences before the launch.
                if (CommonUtility.isValidSubscriber(mContext) != 2) {
                    CustomPreferences.setSelectedStoreIap(mContext, main.storeId)
                    val intent = Intent(mContext, PremiumSubscriptionActivity::class.java)
                    intent.putExtra("flow_path", 3)
                    intent.putExtra("hide_flow_path", true)
                    mContext.startActivity(intent)
                    setAnalytics(main.pageDisplayName)
                }
            }

            "Webview_Banner_Layout" -> {
                // Returns without launching or logging when there are no portlets or the first
                // portlet has no URL; the first portlet must be a ContentPortletData or the cast
                // throws.
                if (main.portlets.isNullOrEmpty() || (main.portlets!![0] as ContentPortletData).portlet_url == null) return
                val webBrowserIntent = Intent(mContext, CommonWebViewActivity::class.java)
                webBrowserIntent.putExtra(
                    "weburl",
                    (main.portlets!![0] as ContentPortletData).portlet_url
                )
                // An empty toolbar title is passed rather than the banner name.
                webBrowserIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, "")
                startActivity(webBrowserIntent)
                setAnalytics(main.pageDisplayName)
            }

            "Live_Banner_Layout" -> {
                val intent = Intent(mContext, LiveActivityYoutube::class.java)
                intent.putExtra("store_id", main.storeId)
                intent.putExtra("page_id", main.pageId)
                intent.putExtra("main_page", main)
                startActivity(intent)
                setAnalytics(main.pageDisplayName)
            }
            "Kids_Home_Banner_Layout" -> {
                // Looks the kids store up again from preferences instead of using this banner's
                // own data.
                openKidsSection()
                setAnalytics(main.pageDisplayName)
            }
            "Program_Banner_Layout", "Banner_Layout" -> {
                (mContext as MainLandingActivity).onHomeInteraction(
                    main.tabDetails.storeId.toInt(),
                    "" + main.tabDetails.pageId,
                    main.pageActivityName,
                    main.tabDetails.portletId
                )
                // Logged after onHomeInteraction, which the host handles; the cast of mContext
                // means this branch requires the fragment to sit inside MainLandingActivity, and
                // storeId is converted with toInt().
                setAnalytics(main.pageDisplayName)

            }
            "Premium_Personalised_Journey_Layout" -> {
                val intent = Intent(mContext, PersonalisedActivity::class.java)
                intent.putExtra("main_page", main)
                requireActivity().startActivity(intent)
                setAnalytics(main.pageDisplayName)
            }

            "Renewal_Banner_Layout" -> {
                // Proceeds only for users flagged "is_renewal_user". Any exception inside, such as
                // a missing or malformed "userOffers" or "app_config" preference, is swallowed, so
                // the tap silently does nothing.
                val isRenewedUser = ReturningClass.getBooleanPref(mContext, "is_renewal_user")
                if (isRenewedUser) {
                    try {
                        val getOffersDate = ReturningClass.getStringPref(activity, "userOffers")
                        val userOffersModel = gson.fromJson(getOffersDate, UsersOffersModel::class.java)
                        // The offer must report code 200; otherwise no plan screen opens and no
                        // analytics are sent.
                        if(userOffersModel.code == 200){
                            var getStringPref = ReturningClass.getStringPref(mContext, "app_config")
                            val beanAppConfig =
                                gson.fromJson(getStringPref, BeanAppConfig::class.java)
                            val intent = Intent(activity, SubscribePlanActivity::class.java)
                            intent.putExtra(
                                "parent_package_id",
                                beanAppConfig.data.appSubscriptionPkgId
                            )
                            intent.putExtra("package_id", beanAppConfig.data.appSubscriptionPkgId)
                            intent.putExtra("comingFrom", "Home")
                            // The offer code from the cached offers is handed to the plan screen
                            // as the coupon.
                            intent.putExtra("couponCode",userOffersModel.data.offerCode)
                            startActivity(intent)
                            setAnalytics(main.pageDisplayName)
                        }
                    } catch (e: Exception) {
                    }

                }
            }


            "Invitefriends_Banner_Layout" -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                // Share text comes from the strings model parsed once in onCreateView.
                val shareBody: String = stringsModel.data.appShareText
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                mContext.startActivity(Intent.createChooser(shareIntent, "Share using.."))
                setAnalytics(main.pageDisplayName)
            }

            "Search_Banner_Layout" -> {
                val searchIntent = Intent(mContext, SearchMeditationActivity::class.java)
                // The store id is taken from tabDetails here, not from main.storeId as in other
                // branches.
                searchIntent.putExtra("store_id", main.tabDetails.storeId.toInt())
                searchIntent.putExtra("main_page", main)
                startActivity(searchIntent)
                setAnalytics(main.pageDisplayName)
            }
            "Offers_Banner_Layout" -> {
                try {
                    // The dialog is shown only when cached "user_offer_data" parses with non-null
                    // data and code 200; parse failures are printed and the tap does nothing.
                    val getOffers = ReturningClass.getStringPref(mContext, "user_offer_data")
                    val offerDataModel: OfferDataModel =
                        gson.fromJson(getOffers, OfferDataModel::class.java)
                    if (offerDataModel.data != null && offerDataModel.code == 200) {
                        dialogAddEmotions = DialogOfferCode.getInstance(
                            mContext,
                            object : DialogOfferCode.SetSubscriptionInfo {
                                // Opens the plan screen with the chosen plan and offer text, then
                                // dismisses the dialog 200 ms later; Handler() binds to the
                                // calling thread's looper, and any dismiss failure is ignored.
                                override fun onPromoCodeApply(
                                    subscriptionPlanBean: SubscriptionPlanBean,
                                    OfferText: String
                                ) {
                                    val intent =
                                        Intent(mContext, SubscribePlanActivity::class.java)
                                    intent.putExtra(
                                        "parent_package_id",
                                        beanAppConfig.data.appSubscriptionPkgId
                                    )
                                    intent.putExtra(
                                        "package_id",
                                        beanAppConfig.data.appSubscriptionPkgId
                                    )
                                    intent.putExtra("comingFrom", "Offer")
                                    intent.putExtra("isOffer", true)
                                    intent.putExtra(
                                        "subscriptionPlanBean",
                                        subscriptionPlanBean as Parcelable
                                    )
                                    intent.putExtra("OfferText", OfferText)
                                    mContext.startActivity(intent)
                                    Handler().postDelayed(
                                        {
                                            try {
                                                dialogAddEmotions.dismiss()
                                            } catch (e: Exception) {
                                            }
                                        },
                                        200
                                    )
                                }

                                // Closing the dialog triggers no navigation or analytics.
                                override fun onCloseClick() {}
                            })
                        dialogAddEmotions.setStyle(
                            DialogFragment.STYLE_NORMAL,
                            R.style.DialogNoActionBar
                        )
                        // Shown on childFragmentManager, so the dialog belongs to this fragment
                        // rather than the host activity.
                        dialogAddEmotions.show(childFragmentManager, "Add Emotions")
                        setAnalytics(main.pageDisplayName)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }



    /**
     * Walks every group and sub-group, and only the sub-group whose id, as a string, equals the
     * "home_bottom_group_id" preference contributes. From each of its stores it keeps main pages
     * that run today and whose name contains "banner_layout" in any case; for example
     * "Live_Banner_Layout" is kept while "Carousel_Layout" is not.
     */
    private fun getBannerList() {
        mainPageList.clear()
        val homeBottomTabId = ReturningClass.getStringPref(mContext, "home_bottom_group_id")
        val getStoreString = ReturningClass.getStringPref(mContext, "get_store")
        val storeBean = gson.fromJson(getStoreString, StoreBean::class.java)
        for (group in storeBean.data.groups) {
            for (subGroup in group.subGroups) {
                // An exception other than JsonSyntaxException while reading a store escapes to
                // this outer catch, which skips the remaining stores of that sub-group.
                try {
                    if (subGroup.subGroupId.toString() == homeBottomTabId) {
                        val storesList = subGroup.stores
                        for (i in storesList.indices) {
                            try {
                                val main = storesList[i].storeWithPages.main
                                for (mainObj in main) {
                                    if (isToday(mainObj)) {
                                        if (mainObj.pageActivityName.contains(
                                                "banner_layout",
                                                true
                                            )
                                            && mainObj.pageActivityName != "Multiple_Layout"
                                        ) {
                                            mainPageList.add(mainObj)
                                        }
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        try {
            // No adapter is set for an empty list; a single banner gets an adapter but no
            // indicator or auto scroll, so it stays static.
            if (mainPageList.size > 0) {
                binding.viewPagerBanner.adapter =
                    ImageSlideAdapter(mContext, mainPageList, adapterListener =  { position: Int ->
                        bannerRedirection(
                            mainPageList[position]
                        )
                    })
                if (mainPageList.size > 1) {
                    binding.indicator.setViewPager(binding.viewPagerBanner)
                    setAutoScroll(mainPageList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats the current day as an English three-letter weekday and compares it with each entry
     * of tabDetails.days ignoring case; for example on a Wednesday "Wed" matches an entry "wed".
     * Any exception, such as missing tabDetails or days, yields false, which hides the page.
     */
    private fun isToday(main: Main): Boolean {
        try {
            // "EEE" is formatted in English, giving an abbreviated weekday such as
            // "Mon". It is matched against tabDetails.days ignoring case.
            val days = SimpleDateFormat("EEE", Locale.ENGLISH).format(Date())
            for (item in main.tabDetails.days) {
                if (item.equals(days, ignoreCase = true)) {
                    return true
                }
            }
        } catch (ignored: Exception) {
        }

        return false
    }

    /**
     * Uses the "bottom_group_id" preference, a different key from the one getBannerList reads. In
     * the matching sub-group it finds stores whose title starts with "kids_thinkright" in
     * lowercase, collects their non-carousel pages and opens the kids list screen.
     */
    private fun openKidsSection() {
        val getStoreString = ReturningClass.getStringPref(mContext, "get_store")
        val storeBean = Gson().fromJson(getStoreString, StoreBean::class.java)
        val homeBottomTabId = ReturningClass.getStringPref(mContext, "bottom_group_id")
        for (group in storeBean.data.groups) {
            for (subGroup in group.subGroups) {
                try {
                    if (subGroup.subGroupId.toString() == homeBottomTabId) {
                        val storesList = subGroup.stores
                        for (i in storesList.indices) {
                            if (storesList[i].storeTitle.lowercase(Locale.getDefault())
                                    .startsWith("Kids_Thinkright".lowercase(Locale.getDefault()))
                            ) {
                                try {
                                    // Every page except Carousel_Layout is gathered and passed
                                    // under the "Carsourl" extra.
                                    val carousalList = ArrayList<Main>()
                                    for (i1 in storesList[i].storeWithPages.main.indices) {
                                        try {
                                            if (!storesList[i].storeWithPages.main[i1].pageActivityName.equals(
                                                    "Carousel_Layout",
                                                    true
                                                )
                                            ) {
                                                carousalList.add(storesList[i].storeWithPages.main[i1])
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    val intent = Intent(mContext, KidsSectionList::class.java)
                                    // The main_page extra is looked up by layout name through
                                    // CommonUtility, not taken from the tapped banner.
                                    intent.putExtra(
                                        "main_page",
                                        CommonUtility.getHomeLayoutByName(
                                            mContext,
                                            "Kids_Home_Banner_Layout"
                                        )
                                    )
                                    intent.putExtra("kids_main", storesList[i].storeWithPages)
                                    intent.putExtra("Carsourl", carousalList)
                                    intent.putExtra("store_id", storesList[i].storeId)
                                    // The kids screen always starts at the first content position.
                                    intent.putExtra("content_position", 0)
                                    startActivity(intent)
                                    // This break leaves only the stores loop of the current
                                    // sub-group; the group and sub-group loops carry on.
                                    break
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }

                        }
                    }
                } catch (e: java.lang.Exception) {
                }

            }
        }
    }

    /**
     * Builds an "Interaction" event tagged with this screen's name, "View" and the banner's
     * display name, plus the user code and topic from preferences. Prefixing with "" turns a null
     * preference into the text "null" rather than failing; any exception is printed and not
     * rethrown, so a tap never fails because of analytics.
     */
    private fun setAnalytics(pageDisplayName :String) {
        try {
            val analyticsModel = JetAnalyticsModel("Interaction")
            analyticsModel.param4 = THIS_SCREEN_NAME
            analyticsModel.param5 = "View"
            analyticsModel.param6 = pageDisplayName
            analyticsModel.param11 = "" + ReturningClass.getStringPref(
                mContext,
                "userCode"
            )
            analyticsModel.param12 = "" + ReturningClass.getStringPref(
                mContext,
                "topic"
            )
            analyticsModel.moenageTrackEvent = "On_Click_Of_Card"
            JetAnalyticsUtility.setAnalyticsParams(
                mContext,
                analyticsModel, false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Order matters: gson and mContext must be set before getBannerList runs, and
        // beanAppConfig and stringsModel must be parsed before any tap reaches bannerRedirection.
        binding = MultipleBannerLayoutBinding.inflate(inflater, container, false)
        val root = binding.root
        gson = Gson()
        mContext = requireActivity()
        val main: Main?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            main = requireArguments().getParcelable("main_page", Main::class.java)
        } else {
            main = requireArguments().getParcelable<Main?>("main_page")
        }
        val getStringPref = ReturningClass.getStringPref(mContext, "app_config")
        // Parsing happens on every view creation, so a config change in preferences is picked up
        // when the view is rebuilt.
        beanAppConfig = gson.fromJson(getStringPref, BeanAppConfig::class.java)
        val getStringPrefs = ReturningClass.getStringPref(mContext, "app_strings")
        stringsModel = gson.fromJson(getStringPrefs, AppStringsModel::class.java)

        // Banners are built synchronously while the view is created, before it is returned.
        getBannerList()
        return root
    }

    override fun onDestroyView() {
        // Stopping the timer here ends the scheduling of page advances for a view that is being
        // torn down; nulling it lets a later setAutoScroll start cleanly.
        autoScrollTimer?.cancel()
        autoScrollTimer = null
        super.onDestroyView()
    }

    // Advances the banner pager every 5 seconds, wrapping back to the first page
    fun setAutoScroll(data: ArrayList<Main>) {
        // currentPage is captured by the runnable and shared across ticks. With three banners the
        // ticks show pages 0, 1, 2, then currentPage equals 3, resets to 0 and the cycle repeats.
        var currentPage = 0
        val runnable = Runnable {
            if (currentPage == data.size) {
                currentPage = 0
            }
            binding.viewPagerBanner.setCurrentItem(currentPage++, true)
        }
        // The Timer thread cannot touch the ViewPager, so each tick posts the runnable to the main
        // looper.
        val handler = Handler(Looper.getMainLooper())
        // Cancelling any earlier timer keeps repeated calls from stacking several schedules that
        // would advance the pager faster.
        autoScrollTimer?.cancel()
        autoScrollTimer = Timer()
        // First tick after 500 ms, then every 5000 ms.
        autoScrollTimer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, 500, 5000.toLong())
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): MultipleBannerFragment {
            val fragment = MultipleBannerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
