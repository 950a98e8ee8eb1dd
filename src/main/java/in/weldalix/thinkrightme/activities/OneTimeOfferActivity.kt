/*
 * Runs the one-time offer as a chain of callbacks. A runnable posted 500 ms after onCreate fetches
 * the plan, setupBilling connects Play Billing and attaches product details, and a timer task 1.5
 * s later switches to the offer on the UI thread. Only the first plan and its first planDetails
 * entry are used. A store purchase goes through verifyTransactionSubscribe, then verifyTransCall
 * (up to three tries), then getSubscriptionSatus and the congratulation dialog; failed purchases
 * are reported from jsonObjectFailure. Web channels start a server transaction and open the
 * RazorPay or web-view payment screen, and an update posted to mOneTimeOfferModel that shows a
 * subscription moves on to the main landing screen.
 */
package `in`.weldalix.thinkrightme.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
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
import `in`.weldalix.thinkrightme.Interfaces.IDialogHandler
import `in`.weldalix.thinkrightme.Interfaces.ItemListListener
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.activities.dialogs.DialogPaymentMethods
import `in`.weldalix.thinkrightme.activities.tabmore.subscription.WebViewActivityCCAvenues
import `in`.weldalix.thinkrightme.adapter.OneTimeBenefitsAdapter
import `in`.weldalix.thinkrightme.databinding.ActivityOneTimeOfferBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.BaseRequestModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.UserProfileModelSocial
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.subscription.InitRazorPayTranSactionModel
import `in`.weldalix.thinkrightme.subscription.PaymentActivity
import `in`.weldalix.thinkrightme.subscription.SubscriptionDetails
import `in`.weldalix.thinkrightme.subscription.SubscriptionPlanListModel
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.ApplicationConstants
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import java.util.Timer
import org.json.JSONObject

/**
 * Top-level so code outside this activity can reach the model whose updatedEngagement is observed
 * in onCreate; each onCreate replaces it.
 */
@SuppressLint("StaticFieldLeak")
var mOneTimeOfferModel: EngagementViewModel? = null

/**
 * The one-time offer: a short "preparing your offer" screen, then the offer plan from the server,
 * priced by Play Billing, with its benefits. Subscribe hands the purchase to the store or to a web
 * payment page; skip and every ending go to the main landing screen. The subscription is granted
 * only after the server confirms a verified payment.
 */
class OneTimeOfferActivity : BaseAppCompatActivity() {

    private val THIS_SCREEN_NAME = "SCR_One_Time_Offer"

    private lateinit var binding: ActivityOneTimeOfferBinding
    private lateinit var gsonLocal: Gson
    /**
     * Localized labels; may stay null, so every read of it goes through a safe call.
     */
    private var stringsModelLocal: AppStringsModel? = null
    /**
     * Supplies the parent package id, superStoreId and the web channel tags that are enabled.
     */
    private var appConfig: BeanAppConfig? = null
    /**
     * Set only from a 200 response with a non-empty plan list; offerPlan() reads its first entry.
     */
    private var offerPlanModel: SubscriptionPlanListModel? = null
    /**
     * Created in setupBilling, where any earlier client is ended first, and closed in onDestroy.
     */
    private var billingClient: BillingClient? = null
    /**
     * Failure report body built in launchSubscription; while it is null, failureTransactionAPI
     * posts an empty object instead.
     */
    private var jsonObjectFailure: JSONObject? = null
    /**
     * Counts verification requests for the current purchase; reset for each purchase, and retrying
     * stops once it reaches 3.
     */
    private var verifyCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_time_offer)
        binding.lifecycleOwner = this
        gsonLocal = Gson()
        stringsModelLocal = gsonLocal.fromJson(ReturningClass.getStringPref(this, "app_strings"), AppStringsModel::class.java)
        appConfig = gsonLocal.fromJson(ReturningClass.getStringPref(this, "app_config"), BeanAppConfig::class.java)

        // Web payments report a confirmed subscription through this shared model.
        val model = ViewModelProvider(this).get(EngagementViewModel::class.java)
        mOneTimeOfferModel = model
        // Any update with subscribed set leaves for the main landing screen; exceptions in the
        // observer are dropped.
        model.updatedEngagement.observe(this, Observer<LiveEngagementModel> { updatedEngagement ->
            try {
                if (updatedEngagement != null && updatedEngagement.subscribed) {
                    openMainlanding()
                }
            } catch (e: Exception) {
            }
        })

        // Starts on the loading panel in its "preparing" state; setSubscriptionData later hides it
        // and shows the offer.
        binding.oneTimeOfferLayout.rlyOffer.visibility = View.GONE
        binding.oneTimeLoadingLayout.rlyLoading.visibility = View.VISIBLE
        binding.oneTimeLoadingLayout.relOfferLoading.visibility = View.VISIBLE
        binding.oneTimeLoadingLayout.relOfferReady.visibility = View.GONE
        // Skip reuses onBackPressed, so both lead to the main landing screen.
        binding.oneTimeOfferLayout.txtSkip.setOnClickListener { onBackPressed() }
        binding.oneTimeOfferLayout.btnSubscribeNow.setOnClickListener { openPaymentFlow() }
        // The plan request starts on the main thread 500 ms after creation, through
        // OneTimeOfferPlansRunnable.
        Handler(Looper.getMainLooper()).postDelayed(OneTimeOfferPlansRunnable(this), 500)
    }

    override fun onStart() {
        super.onStart()
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers screens that never reached setupBilling, so no billing client was
        // created.
        billingClient?.endConnection()
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Exit")
    }

    override fun onBackPressed() {
        openMainlanding()
    }

    fun openMainlanding() {
        val intent = Intent(this, MainLandingActivity::class.java)
        // NEW_TASK with CLEAR_TASK leaves the landing screen alone in a fresh task, so this offer
        // is not left behind it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Asks the server for the offer plan, then the store for its price. OneTimeOfferScheduledTask
     * then shows it after the "offer ready" moment.
     */
    fun getSubscriptionPlans() {
        val jsonObject = JSONObject()
        // An error while building the body, such as local_json that is not valid JSON, is only
        // logged; the request still goes out with the fields added so far.
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            jsonObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            jsonObject.put("platform", "android")
            jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
        RequestData().getData(RequestParams("https://api.app.example/" + ApiConst.GET_ONE_TIME_OFFER, jsonObject, 1, "jsonobj"), object : IServiceResponse {
            override fun onProgress(progress: Float) {}

            override fun onSuccess(data: Any) {
                try {
                    val planModel = gsonLocal.fromJson(data.toString(), SubscriptionPlanListModel::class.java)
                    // Only a 200 response with at least one plan keeps the user here; another
                    // code, a parse error or a network failure all go to the main landing screen.
                    if (planModel != null && planModel.code == 200 && !planModel.data.isNullOrEmpty()) {
                        offerPlanModel = planModel
                        setupBilling()
                    } else {
                        // No offer for this user: nothing to show here.
                        openMainlanding()
                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                    openMainlanding()
                }
            }

            override fun onFailed(errordata: Any) {
                openMainlanding()
            }
        })
    }

    /**
     * Null when no plan was stored; otherwise every step of the flow works on this first plan
     * only.
     */
    private fun offerPlan(): SubscriptionPlanListModel.Datum? = offerPlanModel?.data?.firstOrNull()

    private fun setupBilling() {
        // Handles the results of launchBillingFlow: each PURCHASED item goes to server
        // verification, pending ones are skipped, and a cancel or error is reported.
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
                    // The response code is stored as text so failureTransactionAPI can recognise a
                    // user cancel and skip the error dialog.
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
        // Ends any earlier client so a repeated call does not leave two open connections.
        billingClient?.endConnection()
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val productId = offerPlan()?.planDetails?.firstOrNull()?.productId
                // Without a connection or a productId the offer is still shown 1.5 s later without
                // store pricing; launchSubscription then reports the product as unavailable.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || productId == null) {
                    Timer().schedule(OneTimeOfferScheduledTask(this@OneTimeOfferActivity), 1500)
                    return
                }
                val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build()
                // The result code is not checked: a product with the matching id is attached to
                // the plan, and the offer is shown 1.5 s later either way.
                billingClient!!.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, productDetailsList ->
                    productDetailsList.firstOrNull { it.productId == productId }?.let { offerPlan()?.productDetails = it }
                    Timer().schedule(OneTimeOfferScheduledTask(this@OneTimeOfferActivity), 1500)
                }
            }

            // A dropped connection is not re-established here.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Swaps the loading screen for the offer. Runs on the UI thread from the scheduled task.
     */
    fun setSubscriptionData() {
        // With no stored plan nothing changes and the loading panel stays up.
        val plan = offerPlan() ?: return
        val strings = stringsModelLocal
        binding.oneTimeLoadingLayout.rlyLoading.visibility = View.GONE
        binding.oneTimeOfferLayout.rlyOffer.visibility = View.VISIBLE
        val offerLayout = binding.oneTimeOfferLayout
        offerLayout.txtOneTimeOffer.text = strings?.data?.oneTimeOffer ?: ""
        offerLayout.txtDiscountPremiumDesc.text = plan.packageSubTitle ?: ""
        offerLayout.txtUsersCountOffer.text = plan.planDetails?.firstOrNull()?.offerText ?: ""
        plan.poilicyTermText?.let { offerLayout.tvTermsCondition.text = Html.fromHtml(it) }
        // Offer price, with the regular price struck through after it when the store has one.
        val phases = plan.productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
        // For phases such as [intro, regular] the text is the first phase's price, two spaces,
        // then the last phase's price; one phase shows just its price, and none falls back to the
        // package title.
        if (!phases.isNullOrEmpty()) {
            offerLayout.txtDiscountPremium.text = phases[0].formattedPrice
            if (phases.size > 1) {
                offerLayout.txtDiscountPremium.append("  " + phases[phases.size - 1].formattedPrice)
            }
        } else {
            offerLayout.txtDiscountPremium.text = plan.packageTitle ?: ""
        }
        // Underlines the skip link by adding the flag to the paint flags already set.
        offerLayout.txtSkip.paintFlags = offerLayout.txtSkip.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val benefits = ArrayList<String>()
        // Benefit titles come from the plan, and null titles are skipped.
        plan.subscriptionBenefits?.forEach { benefit -> benefit.title?.let { benefits.add(it) } }
        if (benefits.isEmpty()) {
            // Fallback when the plan lists no titled benefits: the localized string is split on
            // "|", so "A|B||C" gives A, B and C once blank parts are dropped.
            strings?.data?.oneTimeOfferScreenBenefits?.split("|")?.filter { it.isNotBlank() }?.let { benefits.addAll(it) }
        }
        offerLayout.rvBenefits.layoutManager = LinearLayoutManager(this)
        offerLayout.rvBenefits.adapter = OneTimeBenefitsAdapter(this, benefits)
        // Records when the offer was first shown; 0 means not yet, and a stored nonzero time is
        // never overwritten.
        if (ReturningClass.getLongPref(this, "pref_one_time_offer_time") == 0L) {
            ReturningClass.setLongPref(this, "pref_one_time_offer_time", System.currentTimeMillis())
        }
    }

    /**
     * Builds the fields shared by store verification, failure reports and web initiation; it
     * throws if planDetails is null or empty or local_json is not valid JSON, so callers wrap it
     * in try.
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
        // channelId falls back to 0 without a channel, while a null eventId leaves the key out,
        // since org.json's put with a null value removes the key.
        requestObject.put("channelId", channel?.channelId ?: 0)
        requestObject.put("eventId", channel?.channelEventId)
        requestObject.put("unitType", plan.unitType)
        requestObject.put("planId", planDetail.planId)
        // Flags every transaction built here as coming from the one-time offer.
        requestObject.put("isOneTimeOffer", 1)
        requestObject.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))
        return requestObject
    }

    private fun openPaymentFlow() {
        val plan = offerPlan() ?: return
        val planDetail = plan.planDetails?.firstOrNull() ?: return
        // Copies the channel list so the removals below leave the plan's own list untouched.
        val channels = ArrayList(planDetail.channelList ?: ArrayList())
        try {
            val userProfile = gsonLocal.fromJson(ReturningClass.getStringPref(this, "userprofile"), UserProfileModelSocial::class.java)
            // CCA channels stay only for profiles whose mobile starts with "91-"; if the profile
            // cannot be read, no channel is removed.
            if (!userProfile.data.userProfile.mobile.startsWith("91-")) {
                channels.removeAll { it.channelTag.equals("CCA", ignoreCase = true) }
            }
        } catch (e: Exception) {
        }
        // IAPA is the channel handled through Play Billing: as the only channel it starts the
        // purchase at once; with other channels a chooser returns "true" for the store and
        // anything else for web payment; without it, web payment is used directly.
        val hasStore = channels.any { it.channelTag.equals("IAPA", ignoreCase = true) }
        if (hasStore && channels.size == 1) {
            launchSubscription(plan)
        } else if (hasStore) {
            DialogPaymentMethods(this, stringsModelLocal, ItemListListener { item, _ ->
                if (item == "true") launchSubscription(plan) else initiateWebPayment(plan, channels)
            }).show(supportFragmentManager, "")
        } else {
            initiateWebPayment(plan, channels)
        }
        try {
            // The click is sent to analytics after routing, whichever payment path was chosen; any
            // error there is dropped.
            val obj = JetAnalyticsModel("Interaction")
            obj.param3 = planDetail.planName ?: ""
            obj.param4 = THIS_SCREEN_NAME
            obj.param5 = "Subscribe Now"
            obj.param9 = "One Time Offer"
            obj.param10 = "${planDetail.planId ?: 0}"
            obj.param11 = "${ReturningClass.getStringPref(this, "userCode")}"
            obj.param12 = "${ReturningClass.getStringPref(this, "topic")}"
            obj.moenageTrackEvent = "Buy Now Clicked"
            JetAnalyticsUtility.setAnalyticsParams(this, obj, false)
        } catch (e: Exception) {
        }
    }

    private fun launchSubscription(plan: SubscriptionPlanListModel.Datum) {
        val productDetails = plan.productDetails
        // Uses the store's first offer; its token selects that offer's pricing in the billing
        // flow.
        val offerToken = productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        try {
            // The failure body is prepared before launching so the purchase listener can send it;
            // if building fails, an empty object is used.
            jsonObjectFailure = baseTransaction(plan, "IAPA", plan.planDetails?.firstOrNull()?.channelList?.firstOrNull { it.channelTag.equals("IAPA", true) })
        } catch (e: Exception) {
            jsonObjectFailure = JSONObject()
        }
        // A missing client, product details or offer token is reported as ITEM_UNAVAILABLE, which
        // is not a user cancel, so the support dialog shows.
        if (billingClient == null || productDetails == null || offerToken == null) {
            jsonObjectFailure?.put("failureMessage", "product not available")
            jsonObjectFailure?.put("failureCode", "" + BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
            failureTransactionAPI()
            return
        }
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails).setOfferToken(offerToken).build()
        billingClient!!.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productDetailsParams)).build())
    }

    /**
     * Returns the first phase with a nonzero price across all offers, so a free phase of 0 micros
     * is passed over; null when details are missing or every phase is free.
     */
    private fun pricePhase(productDetails: ProductDetails?): ProductDetails.PricingPhase? {
        productDetails?.subscriptionOfferDetails?.forEach { offer ->
            offer.pricingPhases.pricingPhaseList.forEach { phase ->
                if (phase.priceAmountMicros > 0) return phase
            }
        }
        return null
    }

    private fun verifyTransactionSubscribe(purchase: Purchase) {
        val plan = offerPlan() ?: return
        val requestObject: JSONObject
        try {
            requestObject = baseTransaction(plan, "IAPA", plan.planDetails?.firstOrNull()?.channelList?.firstOrNull { it.channelTag.equals("IAPA", true) })
            val phase = pricePhase(plan.productDetails)
            requestObject.put("walletTransactionId", purchase.orderId)
            requestObject.put("purchaseTime", purchase.purchaseTime.toString())
            // Converts micros to units, e.g. 149000000 gives 149.0; with no paid phase the amount
            // is 0.0 and the null currency leaves that key out.
            requestObject.put("amount", (phase?.priceAmountMicros ?: 0L) / 1000000.0)
            requestObject.put("currency", phase?.priceCurrencyCode)
            requestObject.put("packageName", purchase.packageName)
            requestObject.put("productId", plan.planDetails?.firstOrNull()?.productId)
            requestObject.put("purchaseState", purchase.purchaseState)
            requestObject.put("purchaseToken", purchase.purchaseToken)
            requestObject.put("developerPayload", ReturningClass.getStringPref(this, "userCode"))
            requestObject.put("reattempt", 0)
            // Saved before the request; verifyTransCall clears it once the server answers, so it
            // stays on the device if verification never completes.
            ReturningClass.saveTransactionJson(this, requestObject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            // If the body cannot be built, verification stops here without any message to the
            // user.
            return
        }
        // Each purchase starts with a fresh budget of three verification requests.
        verifyCount = 0
        // Runs on the UI thread because verifyTransCall shows alerts and progress.
        runOnUiThread { verifyTransCall(requestObject, purchase) }
    }

    private fun verifyTransCall(requestObject: JSONObject, purchase: Purchase) {
        // An offline check does not count as an attempt: the alert's dismissal calls this again
        // with verifyCount unchanged.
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
                    // Any server answer clears the saved transaction, even one whose code is not
                    // 200.
                    ReturningClass.clearTransactionPrefs(this@OneTimeOfferActivity)
                    val baseModel = gsonLocal.fromJson(response.toString(), BaseRequestModel::class.java)
                    if (baseModel != null && baseModel.code == 200) {
                        // Acknowledges only after the server has accepted the purchase; the
                        // acknowledge result is only logged.
                        if (!purchase.isAcknowledged) {
                            billingClient?.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { result ->
                                Log.e(THIS_SCREEN_NAME, "acknowledge ${result.responseCode}")
                            }
                        }
                        // Progress stays visible until the status call finishes.
                        getSubscriptionSatus()
                    } else {
                        hideProgress()
                        SomethingWentWrong()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A response that cannot be parsed is retried the same way as a network
                    // failure.
                    retryVerify(requestObject, purchase)
                }
            }

            override fun onFailed(errordata: Any) {
                retryVerify(requestObject, purchase)
            }
        })
    }

    private fun retryVerify(requestObject: JSONObject, purchase: Purchase) {
        // verifyCount is raised before each request, so after the first or second failure it is
        // below 3 and a new try starts; the third failure shows the support message, giving three
        // requests at most.
        if (verifyCount < 3) {
            verifyTransCall(requestObject, purchase)
        } else {
            hideProgress()
            SomethingWentWrong()
        }
    }

    private fun getSubscriptionSatus() {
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
                    // The raw status response is saved before decoding, so subscriptioninfo is
                    // replaced even when the code is not 200.
                    ReturningClass.setStringPref(this@OneTimeOfferActivity, "subscriptioninfo", data.toString())
                    val subscriptionDetails = gsonLocal.fromJson(data.toString(), SubscriptionDetails::class.java)
                    if (subscriptionDetails?.code == 200) {
                        // A 200 status sets SHOW_LOCK to 0, marks the user subscribed and
                        // refreshes the stores; the congratulation dialog's listener then opens
                        // the main landing screen.
                        ApplicationConstants.SHOW_LOCK = 0
                        ReturningClass.setUserSubscribed(this@OneTimeOfferActivity, true)
                        appConfig?.let {
                            CommonUtility.getStores(this@OneTimeOfferActivity, it.data.superStoreId, ReturningClass.getStringPref(this@OneTimeOfferActivity, "userCode"), true)
                        }
                        CommonUtility.ShowCongratulationDialog(this@OneTimeOfferActivity, 0, OneTimeOfferSubscriptionListener(this@OneTimeOfferActivity))
                    } else {
                        SomethingWentWrong()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failed status call only hides progress; the saved subscription state stays as it
            // was.
            override fun onFailed(errordata: Any) {
                hideProgress()
            }
        })
    }

    private fun initiateWebPayment(plan: SubscriptionPlanListModel.Datum, channels: List<SubscriptionPlanListModel.Channel>) {
        val enabledTags = appConfig?.data?.enableChannelTags ?: ArrayList()
        // Picks one channel in priority order: RazorPay, then PayTm only when app config enables
        // it, then CCA; that channel's first price point sets amount and currency.
        val channel = channels.firstOrNull { it.channelTag.equals("RazorPay", true) }
            ?: channels.firstOrNull { it.channelTag.equals("PayTm", true) && enabledTags.contains("PayTm") }
            ?: channels.firstOrNull { it.channelTag.equals("CCA", true) }
        val price = channel?.pricePointValue?.firstOrNull()
        // Without a usable channel or price, the support message shows and the server is not
        // contacted.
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
        // RazorPay has its own initiate endpoint; every other channel uses the subscription
        // controller's endpoint.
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
                        // A non-200 code or missing data stops before opening the payment screen.
                        if (model == null || model.code != 200 || model.data == null) {
                            SomethingWentWrong()
                            return
                        }
                        val intent = Intent(this@OneTimeOfferActivity, PaymentActivity::class.java)
                        intent.putExtra("transaction_id", model.data!!.transId)
                        intent.putExtra("order_id", model.data!!.razorpayOrderId)
                        intent.putExtra("razor_pay_key", model.data!!.RAZORPAYAPIKEY)
                        intent.putExtra("transaction_currency", currency)
                        intent.putExtra("transaction_amount", amount)
                        intent.putExtra("flow_path", 4)
                        intent.putExtra("channel_tag", channelTag)
                        intent.putExtra("plan_id", planDetail.planId ?: 0)
                        intent.putExtra("plan_name", planDetail.planName)
                        intent.putExtra("from_onBoarding", 5)
                        startActivity(intent)
                    } else {
                        // Other channels need data.transaction_url and data.payload; a missing key
                        // throws and leads to the support message in the catch below.
                        val dataObject = JSONObject(response.toString()).getJSONObject("data")
                        val intent = Intent(this@OneTimeOfferActivity, WebViewActivityCCAvenues::class.java)
                        intent.putExtra("trans_url", dataObject.getString("transaction_url"))
                        intent.putExtra("seamless_params", dataObject.getJSONObject("payload").toString())
                        val userProfile = gsonLocal.fromJson(ReturningClass.getStringPref(this@OneTimeOfferActivity, "userprofile"), UserProfileModelSocial::class.java)
                        intent.putExtra("billing_tel", userProfile!!.data.userProfile.mobile)
                        // billing_country is fixed to India for this payment page.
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
     * Reports a cancelled or failed store purchase; anything but a user cancel shows the support
     * message.
     */
    private fun failureTransactionAPI() {
        val failure = jsonObjectFailure ?: JSONObject()
        // The report is sent without waiting: its result is ignored, and the dialog below depends
        // only on the stored failure code.
        RequestData().getData(RequestParams("https://api.app.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_SUBSCRIPTION_FAILURE, failure, 1, "jsonobj"), object : IServiceResponse {
            override fun onProgress(progress: Float) {}
            override fun onSuccess(data: Any) {}
            override fun onFailed(errordata: Any) {}
        })
        // Compared as text because the code was stored as a string; a user cancel shows nothing.
        if (!failure.optString("failureCode").equals("" + BillingClient.BillingResponseCode.USER_CANCELED)) {
            SomethingWentWrong()
        }
    }

    /**
     * Shows the support message; dismissing it does nothing more, so the user stays on the offer.
     */
    private fun SomethingWentWrong() {
        CommonUtility.ShowAlertOk(this, getString(R.string.support_dialog_msg), getString(R.string.btn_ok), object : IDialogHandler {
            override fun onUpdate(data: Any) {}
            override fun onDialogDismiss(data: Any) {}
        })
    }
}
