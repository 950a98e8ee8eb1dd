/*
 * Runs the premium paywall screen end to end. onCreate loads the cached strings and config and
 * observes the review, benefit and guide LiveData of SubscriptionViewModel. It then starts the
 * plan chain: getSubscriptionPlans fetches plans, setupBilling attaches Play Billing prices, and
 * scheduleSetup hands off through ScheduledSetupTask and PremiumSubscriptionSetupRunnable to
 * setSubscriptionData on the UI thread. Proceed goes through openPaymentFlow either to a store
 * purchase or to a web payment screen. A store purchase is fed by PurchasesUpdatedListener into
 * server verification, acknowledgement and a status check; a web payment reports back through
 * mSubscriptionModel. The plan list, selected position, offer flag and pending failure record are
 * state shared by all these callbacks.
 */
package `in`.weldalix.thinkrightme.subscription

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.Interfaces.IDialogHandler
import `in`.weldalix.thinkrightme.Interfaces.ItemListListener
import `in`.weldalix.thinkrightme.Interfaces.iCallback
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.activities.dialogs.DialogPaymentMethods
import `in`.weldalix.thinkrightme.activities.splashandlogin.OfferConfirmationDailog
import `in`.weldalix.thinkrightme.activities.tabmore.subscription.WebViewActivityCCAvenues
import `in`.weldalix.thinkrightme.databinding.NewSubascriptionActivityBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.BaseRequestModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.UserProfileModelSocial
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.moresection.RedeemVoucherActivity
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.ApplicationConstants
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.CustomPreferences
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.viewModel.SubscriptionViewModel
import `in`.weldalix.thinkrightme.viewModel.SubscriptionViewModelFactory
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import java.util.Locale
import java.util.Timer
import org.json.JSONObject

/**
 * Process-wide holder written in onCreate; each new paywall replaces the previous one's view
 * model, and nothing in this file clears it.
 */
@SuppressLint("StaticFieldLeak")
var mSubscriptionModel: EngagementViewModel? = null

/**
 * The premium paywall: reviews, benefits and guide from SubscriptionViewModel, the subscription
 * plans from the server priced by Play Billing, and payment through the store or a web channel.
 * Leaving it from onboarding (from_onBoarding 5) may offer the one-time offer once, which reloads
 * the screen with the offer plans. Extras: "flow_path", "from_onBoarding", "hide_flow_path".
 * The user becomes subscribed only when the server confirms a verified payment.
 */
class PremiumSubscriptionActivity : BaseAppCompatActivity() {

    /**
     * A var because an onboarding entry (from_onBoarding 5) renames it to the intro offer screen;
     * it labels the page visit events in onStart and onDestroy and the Proceed analytics event.
     */
    private var THIS_SCREEN_NAME = "SCR_Subscription_Plans"

    lateinit var binding: NewSubascriptionActivityBinding
    /**
     * Read by SubscriptionDialogListener and by every exit path here: the value 5 sends the user
     * to the main landing screen instead of plain back.
     */
    var fromOnboarding = 0
    /**
     * True once the user accepted the one-time offer; the next plan request asks for offer plans.
     */
    var isOneTimeOffer = false
    /**
     * Sent with the plan request and with every transaction body, and passed on to the payment
     * screen; the value 4 tags the Proceed event as intro offer.
     */
    private var flowPath = 0
    /**
     * Only hides the Skip button; exits behave the same either way.
     */
    private var hideFlowPath = false
    private lateinit var gsonLocal: Gson
    private var stringsModelLocal: AppStringsModel? = null
    private var appConfig: BeanAppConfig? = null
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Set only when a plan response has code 200 and at least one plan; setupBilling writes each
     * plan's productDetails into it in place.
     */
    private var subscriptionPlanListModel: SubscriptionPlanListModel? = null
    /**
     * Index into subscriptionPlanListModel.data: a plan row tap sets it, startOneTimeOffer resets
     * it to 0, and setSubscriptionData pulls it back to 0 when it is past the end.
     */
    private var selectedPlanPos = 0
    /**
     * Rebuilt on each plan load and closed in onDestroy; while it is null, launchSubscription
     * reports the product as unavailable.
     */
    private var billingClient: BillingClient? = null
    /**
     * Transaction body built by launchSubscription before the store flow opens; the purchase
     * listener adds failureMessage and failureCode to it, and failureTransactionAPI posts it.
     */
    private var jsonObjectFailure: JSONObject? = null
    /**
     * Number of verification attempts for the current purchase that reached the network;
     * retryVerify stops at 3.
     */
    private var verifyCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.new_subascription_activity)
        gsonLocal = Gson()
        // Both models come from JSON cached in preferences, not from the network; they feed the
        // bindings, the plan texts and the payment requests.
        stringsModelLocal = gsonLocal.fromJson(ReturningClass.getStringPref(this, "app_strings"), AppStringsModel::class.java)
        appConfig = gsonLocal.fromJson(ReturningClass.getStringPref(this, "app_config"), BeanAppConfig::class.java)
        flowPath = intent.getIntExtra("flow_path", 0)
        fromOnboarding = intent.getIntExtra("from_onBoarding", 0)
        hideFlowPath = intent.getBooleanExtra("hide_flow_path", false)
        if (fromOnboarding == 5) {
            THIS_SCREEN_NAME = "SCR_Intro_Offer"
        }

        binding.lifecycleOwner = this
        binding.stringModel = stringsModelLocal
        subscriptionViewModel = ViewModelProvider(this, SubscriptionViewModelFactory(application)).get(SubscriptionViewModel::class.java)
        binding.subscriptionViewModel = subscriptionViewModel
        // Runs the binding now, so the lists it binds have their view-model adapters at once;
        // rvPlan gets its plan adapter from setSubscriptionData.
        binding.executePendingBindings()
        observeSubscriptionViewModel()

        // Skip exists only in the onboarding flow; elsewhere back and close just leave.
        binding.txtSubscriptionSkip.visibility = if (fromOnboarding == 5 && !hideFlowPath) View.VISIBLE else View.GONE
        binding.txtSubscriptionSkip.setOnClickListener { onBackPressed() }
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.imgClose.setOnClickListener { onBackPressed() }
        binding.btnProceed.setOnClickListener { openPaymentFlow() }
        binding.lytReddem.setOnClickListener {
            startActivity(Intent(this, RedeemVoucherActivity::class.java))
        }

        // Web payments (PaymentActivity, WebViewActivityCCAvenues) report success through this
        // shared model once the server has confirmed the subscription.
        val model: EngagementViewModel = ViewModelProvider(this).get(EngagementViewModel::class.java)
        mSubscriptionModel = model
        // LiveData delivers updates only while this screen is at least started; only a subscribed
        // update closes the paywall, and any other update is ignored.
        model.updatedEngagement.observe(this, Observer<LiveEngagementModel> { updatedEngagement ->
            try {
                if (updatedEngagement != null && updatedEngagement.subscribed) {
                    if (fromOnboarding == 5) openMainlanding() else finish()
                }
            } catch (e: Exception) {
            }
        })

        // Content and offer loader stay hidden behind the progress indicator until
        // PremiumSubscriptionSetupRunnable swaps them once the plans are priced.
        binding.rlytSubscription.visibility = View.GONE
        binding.oneTimeLoadingLayout.rlyLoading.visibility = View.GONE
        showSubscriptionProgress()
        // isOneTimeOffer is still false here, so the first load always asks for the regular plans.
        getSubscriptionPlans(isOneTimeOffer)
    }

    override fun onStart() {
        super.onStart()
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the connection of the last client that setupBilling built.
        billingClient?.endConnection()
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Exit")
    }

    private fun observeSubscriptionViewModel() {
        // A null data block hides all three review sections; otherwise each store section hides
        // itself when its rating is missing. For example, an Android rating of 4.7 sets the text
        // "4.7" and the bar to 4.7f.
        subscriptionViewModel.reviewDetailsResponseData.observe(this, Observer { reviewModel ->
            val data = reviewModel?.data
            if (data == null) {
                binding.rlytBestReviewPager.visibility = View.GONE
                binding.lytAndroidReview.visibility = View.GONE
                binding.lytIOSReview.visibility = View.GONE
                return@Observer
            }
            // The same copy feeds the pager adapter, its auto-scroll and its page indicator, so
            // all three see the same page count.
            val bestReview = ArrayList<String?>(data.bestReview)
            subscriptionViewModel.setAdapterData(bestReview)
            subscriptionViewModel.setAutoScroll(binding.bestReviewviewPager, bestReview)
            subscriptionViewModel.setIndicator(binding.indicator, binding.bestReviewviewPager, bestReview)
            subscriptionViewModel.setSecodaryReviewAdapterData(ArrayList<String?>(data.secondaryReview))
            val androidReview = data.appReview?.android
            if (androidReview?.rating != null) {
                binding.tvRating.text = androidReview.rating.toString()
                binding.rBar.rating = androidReview.rating!!.toFloat()
                binding.tvReviewCount.text = androidReview.review ?: ""
                CommonUtility.LoadImage(this, androidReview.storeImage, binding.imgAndroidIcon, R.drawable.placeholder, false)
            } else {
                binding.lytAndroidReview.visibility = View.GONE
            }
            val ios = data.appReview?.ios
            if (ios?.rating != null) {
                binding.tvIosRating.text = ios.rating.toString()
                binding.rBarIos.rating = ios.rating!!.toFloat()
                binding.tvIosReviewCount.text = ios.review ?: ""
                CommonUtility.LoadImage(this, ios.storeImage, binding.imgIosIcon, R.drawable.placeholder, false)
            } else {
                binding.lytIOSReview.visibility = View.GONE
            }
        })
        // A response without data changes nothing, leaving the benefit lists and social proof
        // texts as the layout defines them.
        subscriptionViewModel.benefitResponseData.observe(this, Observer { benefitModel ->
            val data = benefitModel?.data ?: return@Observer
            subscriptionViewModel.setPrimaryAdapterData(ArrayList<String?>(data.primaryBenefits))
            subscriptionViewModel.setSecondaryBenefitAdapterData(ArrayList<String?>(data.secondaryBenefits))
            binding.tvPrimarySocialProof.text = data.primaryBenefitsSocialProof ?: ""
            binding.tvSecondarySocialProof.text = data.secondaryBenefitsSocialProof ?: ""
        })
        // A null guide response is ignored and the guide list keeps its earlier content.
        subscriptionViewModel.guidResponseData.observe(this, Observer { guideModel ->
            if (guideModel != null) {
                subscriptionViewModel.setSubscriptionGuidAdapterData(guideModel.data)
            }
        })
    }

    /**
     * Asks the server for the plans (the one-time offer plans when isOneTimeOffer), then the store
     * for their prices; ScheduledSetupTask shows them.
     */
    fun getSubscriptionPlans(isOneTimeOffer: Boolean) {
        // A failure while building the body is only logged, and the request still goes out with
        // the fields put before it. For example, malformed locale JSON drops only "locale", since
        // it is put last.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            jsonObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            jsonObject.put("storeId", CustomPreferences.getSelectedstoreIap(this))
            jsonObject.put("flowPath", flowPath)
            jsonObject.put("platform", "android")
            jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
        // The same body goes to either endpoint; only the path differs between regular and
        // one-time offer plans.
        val path = if (isOneTimeOffer) ApiConst.GET_ONE_TIME_OFFER else ApiConst.GET_SUBSCRIPTION_PLAN
        RequestData().getData(RequestParams("https://api.app.example/$path", jsonObject, 1, "jsonobj"), object : IServiceResponse {
            override fun onProgress(progress: Float) {}

            override fun onSuccess(data: Any) {
                try {
                    val planModel = gsonLocal.fromJson(data.toString(), SubscriptionPlanListModel::class.java)
                    // A plan response counts only with code 200 and a non-empty data list.
                    // Anything else, a parse error or a network failure shows the support dialog
                    // that leaves the screen, since there is nothing to sell.
                    if (planModel != null && planModel.code == 200 && !planModel.data.isNullOrEmpty()) {
                        subscriptionPlanListModel = planModel
                        setupBilling()
                    } else {
                        hideSubscriptionProgress()
                        SomethingWentWrong(true)
                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                    hideSubscriptionProgress()
                    SomethingWentWrong(true)
                }
            }

            override fun onFailed(errordata: Any) {
                hideSubscriptionProgress()
                SomethingWentWrong(true)
            }
        })
    }

    private fun setupBilling() {
        // Receives every store purchase result for this client. Each purchased item goes to server
        // verification, while items in another state, such as pending, are not sent. A user cancel
        // and any other error both post the prepared failure record with the store's response
        // code.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            when {
                billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                    for (purchase in purchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            verifyTransactionSubscribe(purchase)
                        }
                    }
                }
                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    jsonObjectFailure?.put("failureMessage", "User Cancelled")
                    jsonObjectFailure?.put("failureCode", "" + billingResult.responseCode)
                    failureTransactionAPI()
                }
                else -> {
                    jsonObjectFailure?.put("failureMessage", billingResult.debugMessage)
                    jsonObjectFailure?.put("failureCode", "" + billingResult.responseCode)
                    failureTransactionAPI()
                }
            }
        }
        // Closing the previous client first matters on the offer path, where plans load a second
        // time in the same activity.
        billingClient?.endConnection()
        // Play Billing refuses to build a client without enablePendingPurchases; pending purchases
        // then reach the listener but are not verified.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val plans = subscriptionPlanListModel!!.data
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    // Without the store the plans still show, priced by the web channels only.
                    scheduleSetup()
                    return
                }
                val productList = ArrayList<QueryProductDetailsParams.Product>()
                // Only the first plan detail of each plan supplies a product ID. A plan without
                // one is not queried and keeps productDetails null, so a store purchase of it
                // later fails as product not available.
                for (plan in plans) {
                    val productId = plan.planDetails?.firstOrNull()?.productId ?: continue
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build())
                }
                // With no queryable product at all, the store query is skipped and the plans show
                // at once.
                if (productList.isEmpty()) {
                    scheduleSetup()
                    return
                }
                // The result code is not checked; a plan whose product ID is missing from the
                // returned list keeps productDetails null. Matching is by product ID, so two plans
                // sharing one ID both get the same details.
                billingClient!!.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(productList).build()) { _, productDetailsList ->
                    for (plan in plans) {
                        for (productDetails in productDetailsList) {
                            if (plan.planDetails?.firstOrNull()?.productId == productDetails.productId) {
                                plan.productDetails = productDetails
                            }
                        }
                    }
                    scheduleSetup()
                }
            }

            // No reconnect is attempted; a new client is built only when plans load again.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * The offer path keeps its "offer ready" animation on screen a moment before the plans show.
     */
    private fun scheduleSetup() {
        // Each call makes a new Timer whose own thread runs the task; ScheduledSetupTask then
        // moves the work onto the UI thread. The offer path waits 2000 ms and the regular path 0
        // ms.
        Timer().schedule(ScheduledSetupTask(this), if (isOneTimeOffer) 2000L else 0L)
    }

    /**
     * Fills the plan list and the texts of the selected plan. Runs on the UI thread from
     * PremiumSubscriptionSetupRunnable and again whenever a plan is tapped.
     */
    fun setSubscriptionData() {
        // Returns without any change until both plans and strings exist, so a tap before loading,
        // or with no cached strings, does nothing.
        val plans = subscriptionPlanListModel?.data ?: return
        val strings = stringsModelLocal ?: return
        // Guards against a position left over from a longer list. For example, position 2 becomes
        // 0 when the offer response has only 2 plans.
        if (selectedPlanPos >= plans.size) selectedPlanPos = 0
        binding.rvPlan.layoutManager = LinearLayoutManager(this)
        // A new adapter is built on each call, including each tap, and marks the row at the passed
        // position; the tap callback re-enters this method to refresh every text.
        binding.rvPlan.adapter = SubscriptionPlanAdapter(AdapterInterface { position ->
            selectedPlanPos = position
            setSubscriptionData()
        }, plans, strings, selectedPlanPos)
        val plan = plans[selectedPlanPos]
        binding.rvOneTimeBenefit.layoutManager = LinearLayoutManager(this)
        binding.rvOneTimeBenefit.adapter = SubscriptionBenefitsAdapter(plan.subscriptionBenefits ?: ArrayList())
        binding.tvMultiplanDesc.text = plan.packageSubTitle ?: ""
        // The policy text is rendered as HTML; a null text keeps whatever consent text was already
        // there.
        plan.poilicyTermText?.let { binding.txtTermsConsent.text = Html.fromHtml(it) }
        // The offer layout swaps the regular title for the offer headline and shows the plan's
        // subtitle and the offer text of its first detail. The regular layout hides those four
        // views again.
        if (isOneTimeOffer) {
            binding.tvSubscriptionTitle.visibility = View.GONE
            binding.txtOneTimeOffer.visibility = View.VISIBLE
            binding.txtOneTimeOffer.text = strings.data.oneTimeOffer
            binding.tvOneTimeOfferTitle.visibility = View.VISIBLE
            binding.tvOneTimeOfferTitle.text = strings.data.oneTimeOfferScreenTitle
            binding.txtDiscountPremiumDesc.visibility = View.VISIBLE
            binding.txtDiscountPremiumDesc.text = plan.packageSubTitle ?: ""
            binding.txtUsersCountOffer.visibility = View.VISIBLE
            binding.txtUsersCountOffer.text = plan.planDetails?.firstOrNull()?.offerText ?: ""
        } else {
            binding.tvSubscriptionTitle.visibility = View.VISIBLE
            binding.tvSubscriptionTitle.text = plan.packageTitle ?: ""
            binding.txtOneTimeOffer.visibility = View.GONE
            binding.tvOneTimeOfferTitle.visibility = View.GONE
            binding.txtDiscountPremiumDesc.visibility = View.GONE
            binding.txtUsersCountOffer.visibility = View.GONE
        }
    }

    /**
     * The one-time offer is offered once: before it was ever shown, or while its display window
     * (app config oneTimeOfferDisplayDuration, in minutes as the home card counts it) is still open.
     */
    private fun isOneTimeOfferAvailable(): Boolean {
        // The offer is never available once it is already showing, and never outside the
        // onboarding entry.
        if (isOneTimeOffer || fromOnboarding != 5) return false
        val firstShown = ReturningClass.getLongPref(this, "pref_one_time_offer_time")
        // 0 means no first-view time was stored, so the offer counts as still open.
        if (firstShown == 0L) return true
        // Without a configured duration, the window counts as closed.
        val duration = appConfig?.data?.oneTimeOfferDisplayDuration ?: return false
        // Example: a duration of 30 gives 30 * 60 * 1000 = 1,800,000 ms, so the offer stays
        // available for 30 minutes after the first view.
        return System.currentTimeMillis() - firstShown < duration.value * 60L * 1000L
    }

    override fun onBackPressed() {
        // Back, close and Skip all land here. Accepting the offer reloads this screen instead of
        // leaving it, and declining it goes to the main landing screen.
        if (isOneTimeOfferAvailable()) {
            val dialog = OfferConfirmationDailog.getInstance(this, true, object : iCallback {
                override fun onSuccess(result: Any) {
                    startOneTimeOffer()
                }

                override fun onFailed(error: Any) {
                    openMainlanding()
                }
            })
            dialog.show(supportFragmentManager, "one_time_offer")
        } else if (fromOnboarding == 5) {
            openMainlanding()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows the offer loading screen and reloads the page with the one-time offer plans.
     */
    private fun startOneTimeOffer() {
        // The flag is set before the delayed reload because PremiumSubscriptionPlansRunnable reads
        // it to pick the offer endpoint; the transaction bodies later send it as isOneTimeOffer 1.
        isOneTimeOffer = true
        selectedPlanPos = 0
        binding.rlytSubscription.visibility = View.GONE
        binding.oneTimeLoadingLayout.rlyLoading.visibility = View.VISIBLE
        binding.oneTimeLoadingLayout.relOfferLoading.visibility = View.VISIBLE
        // The 500 ms delay lets the loading screen appear before the request starts; scheduleSetup
        // then keeps the plans hidden for a further 2000 ms.
        Handler(Looper.getMainLooper()).postDelayed(PremiumSubscriptionPlansRunnable(this), 500)
    }

    fun openMainlanding() {
        val intent = Intent(this, MainLandingActivity::class.java)
        // Clears the task, so back from the main landing screen cannot return to the paywall or to
        // the onboarding screens under it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Null when no plans are loaded or the position is out of range, which makes Proceed and store
     * verification return early.
     */
    private fun selectedPlan(): SubscriptionPlanListModel.Datum? =
        subscriptionPlanListModel?.data?.getOrNull(selectedPlanPos)

    /**
     * Store only: Play Billing. Store and others: the payment-method chooser. Otherwise the web
     * channel (Razorpay, PayTm or CCA). CCA is for Indian numbers only.
     */
    private fun openPaymentFlow() {
        val plan = selectedPlan() ?: return
        val planDetail = plan.planDetails?.firstOrNull() ?: return
        // Copies the channel list, so removing CCA channels for this tap leaves the plan's own
        // list intact.
        val channels = ArrayList(planDetail.channelList ?: ArrayList())
        // If the profile cannot be read or parsed, the exception is caught and no channel is
        // removed.
        try {
            val userProfile = gsonLocal.fromJson(ReturningClass.getStringPref(this, "userprofile"), UserProfileModelSocial::class.java)
            if (!userProfile.data.userProfile.mobile.startsWith("91-")) {
                channels.removeAll { it.channelTag?.lowercase(Locale.getDefault()) == "cca" }
            }
        } catch (e: Exception) {
        }
        // Worked choice: [IAPA] goes straight to the store; [IAPA, RazorPay] opens the chooser,
        // whose item "true" means the store and anything else a web payment; [RazorPay, CCA] goes
        // to a web payment.
        val hasStore = channels.any { it.channelTag.equals("IAPA", ignoreCase = true) }
        // Stays empty unless the store is the only channel, so param1 of the Proceed event records
        // "IAPA" only in that case.
        var paymentMode = ""
        if (hasStore && channels.size == 1) {
            paymentMode = "IAPA"
            launchSubscription(plan)
        } else if (hasStore) {
            DialogPaymentMethods(this, stringsModelLocal, ItemListListener { item, _ ->
                if (item == "true") launchSubscription(plan) else initiateWebPayment(plan, channels)
            }).show(supportFragmentManager, "")
        } else {
            initiateWebPayment(plan, channels)
        }
        // Analytics run after the payment flow has started, and any failure in them is ignored.
        try {
            val obj = JetAnalyticsModel("Interaction")
            obj.param1 = paymentMode
            obj.param3 = planDetail.planName ?: ""
            obj.param4 = THIS_SCREEN_NAME
            obj.param5 = "Proceed"
            if (flowPath == 4) obj.param9 = "Intro Offer"
            obj.param10 = "${planDetail.planId ?: 0}"
            obj.param11 = "${ReturningClass.getStringPref(this, "userCode")}"
            obj.param12 = "${ReturningClass.getStringPref(this, "topic")}"
            obj.moenageTrackEvent = "Buy Now Clicked"
            JetAnalyticsUtility.setAnalyticsParams(this, obj, false)
        } catch (e: Exception) {
        }
    }

    /**
     * Shared request body for store verification, failure reports and web payment starts. It
     * throws when the plan has no detail or the locale JSON is invalid, and every caller catches
     * that. channelId falls back to 0, and org.json drops keys put with null, so eventId and
     * parentPackageId are omitted when missing.
     */
    private fun baseTransaction(plan: SubscriptionPlanListModel.Datum, channelTag: String, channel: SubscriptionPlanListModel.Channel?): JSONObject {
        val planDetail = plan.planDetails!!.first()
        val requestObject = JSONObject()
        requestObject.put("userCode", ReturningClass.getStringPref(this, "userCode"))
        requestObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
        requestObject.put("storeId", plan.storeId)
        requestObject.put("parentPackageId", appConfig?.data?.appSubscriptionPkgId)
        requestObject.put("packageId", plan.packageId)
        requestObject.put("cmode", "APP")
        requestObject.put("channelTag", channelTag)
        requestObject.put("channelId", channel?.channelId ?: 0)
        requestObject.put("eventId", channel?.channelEventId)
        requestObject.put("unitType", plan.unitType)
        requestObject.put("planId", planDetail.planId)
        requestObject.put("flowPath", flowPath)
        requestObject.put("isOneTimeOffer", if (isOneTimeOffer) 1 else 0)
        requestObject.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))
        return requestObject
    }

    /**
     * Hands the subscription to the store's purchase screen; nothing is granted here.
     */
    private fun launchSubscription(plan: SubscriptionPlanListModel.Datum) {
        val productDetails = plan.productDetails
        // Only the first subscription offer's token is used for the purchase.
        val offerToken = productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        // The failure record is built before any check, so every outcome of this purchase reports
        // the same plan fields, including the early unavailable case; if the body cannot be built,
        // an empty object is used.
        try {
            jsonObjectFailure = baseTransaction(plan, "IAPA", plan.planDetails?.firstOrNull()?.channelList?.firstOrNull { it.channelTag.equals("IAPA", true) })
        } catch (e: Exception) {
            jsonObjectFailure = JSONObject()
        }
        // The purchase needs the client, the plan's store details and an offer token; if any of
        // them is missing, it is reported as ITEM_UNAVAILABLE without opening the store.
        if (billingClient == null || productDetails == null || offerToken == null) {
            jsonObjectFailure?.put("failureMessage", "product not available")
            jsonObjectFailure?.put("failureCode", "" + BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
            failureTransactionAPI()
            return
        }
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails).setOfferToken(offerToken).build()
        val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productDetailsParams)).build()
        // The outcome arrives in the listener built in setupBilling, not here; the returned
        // BillingResult is not checked.
        billingClient!!.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Returns the first phase with a positive price across all offers, so free trial phases at 0
     * micros are skipped. For example, phases [0, 199000000] give the second one; if no phase
     * charges anything, the result is null.
     */
    private fun pricePhase(productDetails: ProductDetails?): ProductDetails.PricingPhase? {
        productDetails?.subscriptionOfferDetails?.forEach { offer ->
            offer.pricingPhases.pricingPhaseList.forEach { phase ->
                if (phase.priceAmountMicros > 0) return phase
            }
        }
        return null
    }

    /**
     * Sends the store purchase to the server; only a verified purchase is acknowledged and leads
     * to the status refresh. Failures retry up to three times.
     */
    private fun verifyTransactionSubscribe(purchase: Purchase) {
        // Plan fields come from the plan selected now; with no plan loaded, the purchase is not
        // sent.
        val plan = selectedPlan() ?: return
        val requestObject: JSONObject
        try {
            requestObject = baseTransaction(plan, "IAPA", plan.planDetails?.firstOrNull()?.channelList?.firstOrNull { it.channelTag.equals("IAPA", true) })
            val phase = pricePhase(plan.productDetails)
            requestObject.put("walletTransactionId", purchase.orderId)
            requestObject.put("purchaseTime", purchase.purchaseTime.toString())
            // Converts micros to units: 199000000 / 1000000.0 = 199.0. Without a priced phase the
            // amount is 0.0 and the currency is omitted.
            requestObject.put("amount", (phase?.priceAmountMicros ?: 0L) / 1000000.0)
            requestObject.put("currency", phase?.priceCurrencyCode)
            requestObject.put("packageName", purchase.packageName)
            requestObject.put("productId", plan.planDetails?.firstOrNull()?.productId)
            requestObject.put("purchaseState", purchase.purchaseState)
            requestObject.put("purchaseToken", purchase.purchaseToken)
            requestObject.put("developerPayload", ReturningClass.getStringPref(this, "userCode"))
            requestObject.put("reattempt", 0)
            // The body is saved in preferences before any network call; verifyTransCall clears it
            // once a response arrives.
            ReturningClass.saveTransactionJson(this, requestObject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Each purchase starts with a fresh attempt count.
        verifyCount = 0
        // The dialogs and progress indicator that verifyTransCall shows need the UI thread.
        runOnUiThread { verifyTransCall(requestObject, purchase) }
    }

    private fun verifyTransCall(requestObject: JSONObject, purchase: Purchase) {
        // Being offline does not count as an attempt: the alert retries on each dismiss, with no
        // limit.
        if (!CommonUtility.isConnected(this)) {
            CommonUtility.ShowAlertOk(this, getString(R.string.error_no_internet), getString(R.string.retry), object : IDialogHandler {
                override fun onUpdate(data: Any) {}
                override fun onDialogDismiss(data: Any) {
                    verifyTransCall(requestObject, purchase)
                }
            })
            return
        }
        verifyCount++
        showProgress()
        RequestData().getData(RequestParams("https://api.app.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.VERIFY_TRANSACTION, requestObject, 1, "jsonobj"), object : IServiceResponse {
            override fun onProgress(progress: Float) {}

            override fun onSuccess(response: Any) {
                try {
                    // The saved body is cleared on any response that arrives, even a rejected one.
                    ReturningClass.clearTransactionPrefs(this@PremiumSubscriptionActivity)
                    val baseModel = gsonLocal.fromJson(response.toString(), BaseRequestModel::class.java)
                    // The purchase is acknowledged only after the server accepts it. Play refunds
                    // a purchase left unacknowledged for three days, so a rejected one is left to
                    // that refund.
                    if (baseModel != null && baseModel.code == 200) {
                        if (!purchase.isAcknowledged) {
                            // The acknowledgement result is only logged, and the status refresh
                            // does not wait for it.
                            billingClient?.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { result ->
                                Log.e(THIS_SCREEN_NAME, "acknowledge ${result.responseCode}")
                            }
                        }
                        getSubscriptionSatus()
                    } else {
                        hideProgress()
                        SomethingWentWrong()
                    }
                } catch (e: Exception) {
                    // A malformed response counts as a failed attempt and is retried.
                    e.printStackTrace()
                    retryVerify(requestObject, purchase)
                }
            }

            override fun onFailed(errordata: Any) {
                retryVerify(requestObject, purchase)
            }
        })
    }

    /**
     * Example: verifyCount is 1 after the first call and 2 after the second, so a third call runs
     * and brings it to 3. A further failure then shows the support dialog, making three network
     * attempts in total.
     */
    private fun retryVerify(requestObject: JSONObject, purchase: Purchase) {
        if (verifyCount < 3) {
            verifyTransCall(requestObject, purchase)
        } else {
            hideProgress()
            SomethingWentWrong()
        }
    }

    /**
     * The server's subscription status decides: only its code 200 marks the user subscribed.
     */
    private fun getSubscriptionSatus() {
        // A bad locale only drops that field; the request is still sent.
        val myData = JSONObject()
        try {
            myData.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            myData.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            myData.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        RequestData().getData(RequestParams("https://api.app.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_SUBSCRIPTION_STATUS, myData, 1, "jsonobj"), object : IServiceResponse {
            override fun onProgress(progress: Float) {}

            override fun onSuccess(data: Any) {
                hideProgress()
                try {
                    // The raw status response is cached under "subscriptioninfo" before parsing,
                    // whatever its code.
                    ReturningClass.setStringPref(this@PremiumSubscriptionActivity, "subscriptioninfo", data.toString())
                    val subscriptionDetails = gsonLocal.fromJson(data.toString(), SubscriptionDetails::class.java)
                    if (subscriptionDetails?.code == 200) {
                        // Marks the user subscribed in memory and in preferences, refreshes the
                        // stores, then shows the congratulation dialog, whose
                        // SubscriptionDialogListener closes this screen.
                        ApplicationConstants.SHOW_LOCK = 0
                        ReturningClass.setUserSubscribed(this@PremiumSubscriptionActivity, true)
                        appConfig?.let {
                            CommonUtility.getStores(this@PremiumSubscriptionActivity, it.data.superStoreId, ReturningClass.getStringPref(this@PremiumSubscriptionActivity, "userCode"), true)
                        }
                        CommonUtility.ShowCongratulationDialog(this@PremiumSubscriptionActivity, 0, SubscriptionDialogListener(this@PremiumSubscriptionActivity))
                    } else {
                        SomethingWentWrong()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A network failure only hides the progress indicator; no message is shown.
            override fun onFailed(errordata: Any) {
                hideProgress()
            }
        })
    }

    /**
     * Registers the web payment with the server, then opens Razorpay checkout or the CCA/PayTm
     * payment page with the server's transaction data.
     */
    private fun initiateWebPayment(plan: SubscriptionPlanListModel.Datum, channels: List<SubscriptionPlanListModel.Channel>) {
        // Channel priority is RazorPay, then PayTm only if the app config lists "PayTm" in exactly
        // that case, then CCA. For example, [CCA, PayTm] picks PayTm when it is enabled and CCA
        // when it is not.
        val enabledTags = appConfig?.data?.enableChannelTags ?: ArrayList()
        val channel = channels.firstOrNull { it.channelTag.equals("RazorPay", true) }
            ?: channels.firstOrNull { it.channelTag.equals("PayTm", true) && enabledTags.contains("PayTm") }
            ?: channels.firstOrNull { it.channelTag.equals("CCA", true) }
        // The first price point of the chosen channel sets the amount and currency; without a
        // channel or a price, nothing is sent.
        val price = channel?.pricePointValue?.firstOrNull()
        if (channel == null || price == null) {
            SomethingWentWrong()
            return
        }
        val channelTag = channel.channelTag
        val amount = price.value.toString()
        val currency = price.currency
        val requestObject: JSONObject
        try {
            requestObject = baseTransaction(plan, channelTag, channel)
            requestObject.put("amount", amount)
            requestObject.put("currency", currency)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val isRazorPay = channelTag.equals("RazorPay", true)
        // Only the RazorPay path lacks the controller prefix.
        val path = if (isRazorPay) ApiConst.RAZOR_PAY_INITIATE_SUBCRIPTION else ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.NEW_INITIATE_SUBCRIPTION
        showProgress()
        RequestData().getData(RequestParams("https://api.app.example/$path", requestObject, 1, "jsonobj"), object : IServiceResponse {
            override fun onProgress(progress: Float) {}

            override fun onSuccess(response: Any) {
                hideProgress()
                try {
                    val planDetail = plan.planDetails!!.first()
                    if (isRazorPay) {
                        val model = gsonLocal.fromJson(response.toString(), InitRazorPayTranSactionModel::class.java)
                        // The reply needs code 200 and a data block. Its order, transaction and
                        // key go to PaymentActivity together with the amount and currency sent to
                        // the server.
                        if (model == null || model.code != 200 || model.data == null) {
                            SomethingWentWrong()
                            return
                        }
                        val intent = Intent(this@PremiumSubscriptionActivity, PaymentActivity::class.java)
                        intent.putExtra("transaction_id", model.data!!.transId)
                        intent.putExtra("order_id", model.data!!.razorpayOrderId)
                        intent.putExtra("razor_pay_key", model.data!!.RAZORPAYAPIKEY)
                        intent.putExtra("transaction_currency", currency)
                        intent.putExtra("transaction_amount", amount)
                        intent.putExtra("flow_path", flowPath)
                        intent.putExtra("channel_tag", channelTag)
                        intent.putExtra("plan_id", planDetail.planId ?: 0)
                        intent.putExtra("plan_name", planDetail.planName)
                        intent.putExtra("from_onBoarding", fromOnboarding)
                        startActivity(intent)
                    } else {
                        // Other channels expect data.transaction_url and data.payload; if either
                        // is missing, a JSONException is thrown, which ends in the support dialog
                        // below.
                        val dataObject = JSONObject(response.toString()).getJSONObject("data")
                        val intent = Intent(this@PremiumSubscriptionActivity, WebViewActivityCCAvenues::class.java)
                        intent.putExtra("trans_url", dataObject.getString("transaction_url"))
                        intent.putExtra("seamless_params", dataObject.getJSONObject("payload").toString())
                        val userProfile = gsonLocal.fromJson(ReturningClass.getStringPref(this@PremiumSubscriptionActivity, "userprofile"), UserProfileModelSocial::class.java)
                        // The profile is read again here for the phone number; a null profile
                        // throws and ends in the support dialog.
                        intent.putExtra("billing_tel", userProfile!!.data.userProfile.mobile)
                        intent.putExtra("billing_country", "India")
                        intent.putExtra("planName", planDetail.planName)
                        intent.putExtra("parent_package_id", appConfig?.data?.appSubscriptionPkgId)
                        intent.putExtra("package_id", plan.packageId.toString())
                        intent.putExtra("verifySub", true)
                        intent.putExtra("newCCA", true)
                        intent.putExtra("vCurrency", currency)
                        intent.putExtra("vAmount", amount)
                        intent.putExtra("channelTag", channelTag)
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SomethingWentWrong()
                }
            }

            override fun onFailed(errordata: Any) {
                hideProgress()
                SomethingWentWrong()
            }
        })
    }

    /**
     * Reports a cancelled or failed store purchase; a user cancel (code "1") shows nothing more.
     */
    private fun failureTransactionAPI() {
        // Falls back to an empty object when no record was prepared.
        val failure = jsonObjectFailure ?: JSONObject()
        RequestData().getData(RequestParams("https://api.app.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_SUBSCRIPTION_FAILURE, failure, 1, "jsonobj"), object : IServiceResponse {
            override fun onProgress(progress: Float) {}

            override fun onSuccess(data: Any) {
                try {
                    // The failed dialog appears only after the report has reached the server; a
                    // report that fails to send shows nothing.
                    if (!failure.optString("failureCode").equals("1", ignoreCase = true)) {
                        showTransactionDialog(stringsModelLocal!!.data.paymentFailedTitle, stringsModelLocal!!.data.paymentFailedMsg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailed(errordata: Any) {}
        })
    }

    /**
     * Support message; when the plans could not be loaded, dismissing it also leaves the screen.
     */
    private fun SomethingWentWrong(leaveScreen: Boolean = false) {
        // The dialog shows in every case; only what its dismiss does depends on leaveScreen.
        CommonUtility.ShowAlertOk(this, getString(R.string.support_dialog_msg), getString(R.string.btn_ok), object : IDialogHandler {
            override fun onUpdate(data: Any) {}
            override fun onDialogDismiss(data: Any) {
                if (leaveScreen) {
                    if (fromOnboarding == 5) openMainlanding() else finish()
                }
            }
        })
    }

    /**
     * A non-cancelable dialog with the failed icon; only its retry-styled button or its close icon
     * dismiss it, and neither starts a new purchase.
     */
    private fun showTransactionDialog(title: String?, description: String?) {
        try {
            val failedDialog = Dialog(this)
            failedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            failedDialog.setContentView(R.layout.dialog_transaction)
            failedDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            failedDialog.setCancelable(false)
            failedDialog.findViewById<TextView>(R.id.txt_title).text = title
            failedDialog.findViewById<TextView>(R.id.txt_message).text = description
            failedDialog.findViewById<ImageView>(R.id.transaction_icon).setImageResource(R.drawable.ic_failed)
            val btnOk = failedDialog.findViewById<TextView>(R.id.btn_ok)
            btnOk.text = stringsModelLocal?.data?.retryButtonTitleCaps
            btnOk.background = ContextCompat.getDrawable(this, R.drawable.rounded_retry_button)
            btnOk.setOnClickListener { failedDialog.cancel() }
            failedDialog.findViewById<ImageView>(R.id.close_icon).setOnClickListener { failedDialog.cancel() }
            failedDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
