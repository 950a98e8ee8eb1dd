/*
 * Sells one program plan as a one-time purchase through Google Play Billing or a web checkout.
 * Plans fetched for the page ID get their Play product details attached, and setAltraFocusData
 * stores the plan matching the user's status in ultraModelPayment, which every payment path reads.
 * A Buy tap runs openPaymentFlow, which either launches the Play flow or requests a checkout
 * session and opens a web view. Play purchases are acknowledged, consumed and verified with the
 * server in up to three attempts, and Play failures go to failureTransactionAPI. The billing
 * client ends in onStop and is rebuilt in onStart once plans exist.
 */
package `in`.weldalix.thinkrightme.program_store

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.volley.DefaultRetryPolicy
import com.google.gson.Gson
import com.singular.sdk.Singular
import `in`.weldalix.thinkrightme.Interfaces.IDialogHandler
import `in`.weldalix.thinkrightme.Interfaces.ItemListListener
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.activities.dialogs.DialogPaymentMethods
import `in`.weldalix.thinkrightme.activities.tabmore.subscription.WebViewActivityCCAvenues
import `in`.weldalix.thinkrightme.ccavenues_utils.ServiceUtility
import `in`.weldalix.thinkrightme.databinding.ActivityAltraFocusPaymentBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.BaseRequestModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.UserProfileModelSocial
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import java.util.Locale
import java.util.Objects
import org.json.JSONObject

/**
 * File-level, so it outlives this activity. Each new instance overwrites it in onCreate.
 * A file-level nullable holder that stays null until assigned, so readers must check it.
 */
@SuppressLint("StaticFieldLeak")
var paymentModel: EngagementViewModel? = null

/**
 * Payment methods read productDetails, plan and programChannel with !! or index 0, so they expect
 * setAltraFocusData to have picked a plan with store details first.
 */
class AltraFocusPaymentActivity : BaseAppCompatActivity() {

    /**
     * Used as the screen name in every analytics event here and as the log tag for the plan
     * response.
     */
    private val THIS_SCREEN_NAME = "SCR_Program_Plans"

    private lateinit var binding: ActivityAltraFocusPaymentBinding
    private lateinit var gson: Gson
    /**
     * Holds the screen's display texts, parsed once in onCreate from the "app_strings" preference
     * and bound to the layout.
     */
    private var stringsModelLocal: AppStringsModel? = null
    private var pageId: Int = 0
    /**
     * Rebuilt by every getSubscription call from the current plan's product details.
     */
    private lateinit var billingFlowParams: BillingFlowParams
    /**
     * Created anew by each setInpp call and ended in onStop and onDestroy; it stays null until
     * plans first load, which is why callers check it or use ?.
     */
    var billingClient: BillingClient? = null
    /**
     * Response of the checkout request; setSubscriptionInitDataCCA reads data.transaction_url and
     * data.payload from it.
     */
    var initiateSubscriptionBean_Json: JSONObject? = null
    private lateinit var purchasesUpdatedAltraListener: PurchasesUpdatedListener
    /**
     * Counts verification requests for the current purchase: verifyTransactionSubscribe sets it to
     * 0 and each connected verifyTransCall adds one, so attempts run 1, 2, 3 and the third failure
     * shows the support dialog.
     */
    private var verifyCount = 0
    /**
     * Server plan list; it stays uninitialized until the first parsed plan response, which onStart
     * checks before rebuilding billing.
     */
    private lateinit var ultraFocusPlanModel: UltraFocusPlanModel
    /**
     * The plan the user would buy; every amount, currency, channel and ID sent to the server comes
     * from it.
     */
    private lateinit var ultraModelPayment: Data
    /**
     * Failure report for the Play flow: created fresh by getSubscription, completed by the
     * purchases listener, then sent by failureTransactionAPI. Null until the first Play launch.
     */
    private var jsonObject_failure1: JSONObject? = null
    private var retryCounter = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_altra_focus_payment)
        gson = Gson()
        // The toolbar title below dereferences this with !!, so the "app_strings" preference must
        // hold parseable strings before this screen opens.
        stringsModelLocal = gson.fromJson(ReturningClass.getStringPref(this, "app_strings"), AppStringsModel::class.java)
        binding.setStringModel(stringsModelLocal)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.title = stringsModelLocal!!.data.buyProgramTitle
        // Plans are requested only when the intent has extras, and pageId falls back to 0 without
        // a "pageID" key. Without extras no plans load and the Buy button does nothing.
        if (intent != null && intent.extras != null) {
            pageId = intent.extras!!.getInt("pageID", 0)
            getAltrafocusPlans()
        }

        // The premium row opens the general subscription screen rather than buying this plan.
        binding.tvPremBuyNow.setOnClickListener {
            CommonUtility.openSubscriptionFromCommanMethod(this, "")
        }

        binding.tvBuyNow.setOnClickListener {
            CommonUtility.logFBGoogleEvent(this, "programBuyNow")
            // ultraModelPayment is set once the plans and their store prices have arrived.
            // Without this check, a tap before that (or without the store) would throw on the
            // lateinit.
            if (this::ultraModelPayment.isInitialized) {
                openPaymentFlow()
            }
        }
        // The view model is scoped to this activity and also placed in the file-level paymentModel
        // holder.
        val model: EngagementViewModel =
            ViewModelProvider(this).get(EngagementViewModel::class.java)
        paymentModel = model
        // Closes the screen when an engagement update reports subscribed as true; null updates and
        // exceptions are ignored.
        val engagementDataObserver = Observer<LiveEngagementModel> { updatedEngagement ->
            try {
                if (updatedEngagement != null && updatedEngagement.subscribed) {
                    finish()
                }
            } catch (e: Exception) {
            }
        }
        paymentModel!!.getUpdatedEngagement().observe(this, engagementDataObserver)
    }


    /**
     * Ends any billing connection and logs the exit event for this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (billingClient != null) {
            billingClient!!.endConnection()
        }
        JetAnalyticsUtility.setPageVisitParams(
            this, THIS_SCREEN_NAME, "Page Visit",
            "Exit"
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * On a return to the screen, onStop has ended the billing client, so billing is rebuilt here
     * when plans already loaded with code 200. On the first start the plans are still pending, so
     * setInpp runs from the plan response instead. Each rebuild also re-queries prices and reruns
     * setAltraFocusData.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (this::ultraFocusPlanModel.isInitialized) {
                if (ultraFocusPlanModel.code == 200) {
                    setInpp()
                }
            }
            // Logged on every start, even before plans have loaded.
            JetAnalyticsUtility.setPageVisitParams(
                this,
                THIS_SCREEN_NAME,
                "Page Visit",
                "Start"
            )
            //Google + Facebook Analytics
            CommonUtility.logFBGoogleEvent(this, "programPurchasePageVisited")
        } catch (e: Exception) {

        }
    }

    /**
     * Each stop ends the current client; onStart creates a new one rather than reconnecting this
     * one.
     */
    override fun onStop() {
        super.onStop()
        if (billingClient != null) {
            billingClient!!.endConnection()
        }
    }

    /**
     * Posts userCode, superStoreId, the stored locale JSON and pageId to the plan endpoint. If a
     * field cannot be set, such as a "local_json" preference that is not valid JSON, it returns
     * without sending anything.
     */
    private fun getAltrafocusPlans() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(this, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"));
            jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")));
            jsonObject.put("pageId", pageId);

        } catch (e: Exception) {
            Log.printStackTrace(e)
            return
        }
        val requestParams: RequestParams =
            RequestParams("https://api.app.example/" + ApiConst.API_GET_ALTRAFOCUS_PLAN, jsonObject, 1, "jsonobj")

        val requestData = RequestData()

        // A code other than 200, a parse error or a request failure leaves billing unstarted, so
        // the Buy guard keeps ignoring taps.
        requestData.getData(requestParams, object : IServiceResponse {
            override fun onProgress(progress: Float) {}

            override fun onSuccess(data: Any) {
                try {
                    Log.e(THIS_SCREEN_NAME, " getSubscriptionPlans$data")
                    // On the first load a parse exception leaves ultraFocusPlanModel
                    // uninitialized, which onStart then skips.
                    ultraFocusPlanModel = Gson().fromJson(data.toString(), UltraFocusPlanModel::class.java)
                    if (ultraFocusPlanModel.code == 200) {
                        setInpp()
                    }
                } catch (ex: Exception) {
                    Log.printStackTrace(ex)
                }
            }

            override fun onFailed(errordata: Any) {

            }
        })
    }

    /**
     * Premium users get the "premium_sub" plan and the premium row is hidden. When
     * isValidSubscriber returns 2 the "sub" plan is used with upgrade texts. Everyone else gets
     * the "unsub" plan with subscribe texts. The premium row's price always comes from the
     * "premium_sub" plan.
     */
    private fun setAltraFocusData() {
        binding.tvBasePlanTitle.text = stringsModelLocal?.data?.buyProgramAt ?: ""
        binding.tvBuyNow.text = stringsModelLocal?.data?.buytProgramButtonTitle ?: ""
        binding.tvPupchaseValidityTitle.text = stringsModelLocal?.data?.purchaseValidity + " :"
        val ultraPremModel = getModelAsPerUserType("premium_sub")
        // Requires setInpp to have attached productDetails to this plan; formattedPrice is the
        // store's display price string.
        binding.tvPremPlanPrice.text = ultraPremModel.productDetails!!.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
        if (CommonUtility.isPremiumUser(this)) {
            binding.lytPremPayment.visibility = View.GONE
            binding.tvOr.visibility = View.GONE
            ultraModelPayment = ultraPremModel
        } else if (CommonUtility.isValidSubscriber(this) == 2) {
            binding.lytPremPayment.visibility = View.VISIBLE
            binding.tvOr.visibility = View.VISIBLE
            binding.tvPremPlanTitle.text = stringsModelLocal?.data?.premiumBuyProgramAtExisting ?: ""
            binding.tvPremBuyNow.text = stringsModelLocal?.data?.programUpgradeNow ?: ""
            ultraModelPayment = getModelAsPerUserType("sub")
        } else {
            binding.lytPremPayment.visibility = View.VISIBLE
            binding.tvOr.visibility = View.VISIBLE
            binding.tvPremPlanTitle.text = stringsModelLocal?.data?.premiumBuyProgramAtNew ?: ""
            binding.tvPremBuyNow.text = stringsModelLocal?.data?.programSubscribeNow ?: ""
            ultraModelPayment = getModelAsPerUserType("unsub")

        }
        // The labels come from the plan picked above, and tvBuyNow pays for that same plan.
        binding.tvProgramTitle.text = ultraModelPayment.programName
        binding.tvSubTitle.text = ultraModelPayment.programDescription
        binding.tvPupchaseValidity.text = ultraModelPayment.plan?.planName ?: ""
        binding.tvPlanPrice.text = ultraModelPayment.productDetails!!.oneTimePurchaseOfferDetails?.formattedPrice.toString()
    }


    /**
     * Returns the first plan whose userType matches, ignoring case, or else the first plan.
     * Example: with types "unsub", "sub", "premium_sub", the key "SUB" returns the second plan and
     * an unknown key the first. An empty list throws.
     */
    private fun getModelAsPerUserType(userType: String): Data {
        for (i in ultraFocusPlanModel.data.indices) {
            if (ultraFocusPlanModel.data[i].userType.equals(userType, ignoreCase = true)) {
                return ultraFocusPlanModel.data[i]
            }
        }
        return ultraFocusPlanModel.data[0]
    }

    /**
     * Builds a fresh billing client whose listener handles purchase results, connects it, then
     * queries INAPP product details for the product ID of every plan's first channel. Each plan
     * therefore needs at least one channel.
     */
    private fun setInpp() {
        purchasesUpdatedAltraListener = PurchasesUpdatedListener { billingResult, purchases ->
            when {
                // An OK result with a null purchase list falls through to the else branch and is
                // reported as a failure.
                billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                    for (purchase in purchases) {
                        handlePurchase(purchase)
                    }
                }
                // getSubscription opened the failure object; the store's code and message are
                // added to it. failureTransactionAPI is called either way.
                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    if (jsonObject_failure1 != null) {
                        jsonObject_failure1!!.put("failureMessage", "User Cancelled");
                        jsonObject_failure1!!.put("failureCode", "" + billingResult.responseCode);
                    }
                    failureTransactionAPI()
                }
                else -> {
                    if (jsonObject_failure1 != null) {
                        jsonObject_failure1!!.put("failureMessage", billingResult.debugMessage);
                        jsonObject_failure1!!.put("failureCode", "" + billingResult.responseCode);
                    }
                    failureTransactionAPI()
                }
            }
        }
        // enablePendingPurchases lets the client accept pending purchases, though handlePurchase
        // acts only on PURCHASED ones.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedAltraListener).enablePendingPurchases().build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val productList = ArrayList<QueryProductDetailsParams.Product>()
                    for (i in 0 until ultraFocusPlanModel.data.size) {
                        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(ultraFocusPlanModel.data[i].programChannel[0].productId.toString()).setProductType(BillingClient.ProductType.INAPP).build())
                    }
                    val queryProductDetailsParams: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
                    // billingResult1 is not inspected here, and plans whose product ID is missing
                    // from productDetailsList keep a null productDetails.
                    billingClient!!.queryProductDetailsAsync(queryProductDetailsParams) { billingResult1, productDetailsList ->
                        // Attach the store product details to the matching plans
                        for (j in 0 until ultraFocusPlanModel.data.size) {
                            for (k in productDetailsList.indices) {
                                if (ultraFocusPlanModel.data[j].programChannel[0].productId.equals(productDetailsList[k].productId)) {
                                    ultraFocusPlanModel.data[j].productDetails = productDetailsList[k]
                                }
                            }
                        }
                        // The details callback may arrive off the main thread, so the view updates
                        // go through runOnUiThread.
                        runOnUiThread {
                            setAltraFocusData()
                        }
                    }
                }
            }

            // No reconnect is attempted; the next onStart builds a new client when plans are
            // loaded.
            override fun onBillingServiceDisconnected() {

            }
        })
    }

    /**
     * Decides how to pay for ultraModelPayment. For numbers without the "91-" prefix, every
     * channel tagged "cca" (any case) is removed from the plan's own list, so the removal lasts
     * for this activity. Then exactly one channel with the exact tag "IAPA" gives option 1 (Play
     * flow). Several channels including "IAPA" give 2 (chooser dialog). Anything else gives 3 (web
     * checkout).
     */
    private fun openPaymentFlow() {
        val userProfile = gson.fromJson(ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "userprofile"), UserProfileModelSocial::class.java)
        var appConfig = gson.fromJson(ReturningClass.getStringPref(this, "app_config"), BeanAppConfig::class.java)
        // Requires a stored "userprofile" with data.userProfile.mobile; the !! throws otherwise.
        val number = userProfile!!.data.userProfile.mobile
        if (!number.startsWith("91-")) {
            ultraModelPayment.programChannel.removeAll { programChannel ->
                programChannel.channelTag!!.lowercase(Locale.getDefault()) == "cca"
            }
        }
        val paymentMode = Array(1) { "" }
        var paymentOption = 3
        // Example: channels [IAPA, CCA] with a "91-" number give 2; without that prefix CCA is
        // removed, leaving [IAPA] and option 1. [CCA] alone gives 3, and so does an empty list.
        paymentOption = if (ultraModelPayment.programChannel.size == 1) {
            if (ultraModelPayment.programChannel[0].channelTag == "IAPA")
                1
            else
                3
        } else {
            var count = 3
            for (programChannel in ultraModelPayment.programChannel) {
                if (programChannel.channelTag == "IAPA") {
                    count = 2
                    break
                } else {
                    count = 3
                }
            }
            count
        }
        if (paymentOption == 1) {
            getSubscription()
            paymentMode[0] = "IAPA"
        } else if (paymentOption == 2) {
            // An item equal to "true" starts the Play flow; anything else starts the web checkout.
            val dialog = DialogPaymentMethods(this, stringsModelLocal, object : ItemListListener {
                override fun onItemClick(item: Any, position: Int) {
                    if (item == "true") {
                        getSubscription()
                        paymentMode[0] = "IAPA"
                    } else {
                        try {
                            // The web channel is "PayTm" when the app config's enabled tags
                            // include it, else "CCA". A missing config throws and is caught, so no
                            // checkout starts.
                            if (appConfig.getData().getEnableChannelTags().contains("PayTm")) {
                                paymentMode[0] = "PayTm"
                            } else {
                                paymentMode[0] = "CCA"
                            }
                            initiateCCAPament(paymentMode[0])
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }
            })
            // show returns at once, before the user has chosen.
            dialog.show(supportFragmentManager, "")
        } else {
            try {
                if (appConfig.data.enableChannelTags.contains("PayTm")) {
                    paymentMode[0] = "PayTm"
                } else {
                    paymentMode[0] = "CCA"
                }
                initiateCCAPament(paymentMode[0])
            } catch (e: java.lang.Exception) {

            }
        }


        // Logs the Buy click. With option 2 the dialog is still unanswered, so param1 is the empty
        // string; with options 1 and 3 it holds the chosen tag.
        try {
            val obj = JetAnalyticsModel("Interaction")
            obj.param1 = paymentMode[0]
            obj.param3 = ultraModelPayment.plan?.planName ?: ""
            obj.param4 = THIS_SCREEN_NAME
            obj.param5 = "Proceed"
            obj.param10 = "${ultraModelPayment.plan?.planId ?: 0}"
            obj.param11 = "${ReturningClass.getStringPref(this, "userCode")}"
            obj.param12 = "${ReturningClass.getStringPref(this, "topic")}"
            obj.moenageTrackEvent = "Buy Now Clicked"
            JetAnalyticsUtility.setAnalyticsParams(this, obj, false)
        } catch (e: Exception) {

        }
    }

    /**
     * Opens a fresh failure report, then launches the Play purchase screen for the plan's product.
     * The launch result is not read here; the outcome arrives through the purchases listener built
     * in setInpp.
     */
    private fun getSubscription() {
        jsonObject_failure1 = JSONObject()
        jsonObject_failure1!!.put("userCode", ReturningClass.getStringPref(this, "userCode"))
        jsonObject_failure1!!.put("planDetailsId", ultraModelPayment.planDetailsId)
        jsonObject_failure1!!.put("channelTag", "IAPA")
        // With a null productDetails the list holds a single null entry.
        val productDetailsParamsList = listOf(
            ultraModelPayment.productDetails?.let {
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it).build()
            }
        )
        billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()
        billingClient?.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Only PURCHASED purchases are processed, and other states such as pending are ignored here.
     * An unacknowledged purchase is acknowledged first and consumed once that returns OK; an
     * already acknowledged one is consumed directly. Consuming makes the one-time product
     * purchasable again.
     */
    private fun handlePurchase(purchase: Purchase?) {
        if (purchase != null) {
            val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    consumeProductPurchase(purchase)
                }
            }
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener)

                } else {
                    consumeProductPurchase(purchase)
                }
            }
        }
    }

    /**
     * After a successful consume, reads productId, purchaseTime and purchaseToken from the
     * purchase's original JSON, then verifies with the server. This happens only when an order ID
     * exists and the product matches the current plan.
     */
    private fun consumeProductPurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

        val listener = ConsumeResponseListener { billingResult, s ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.e("CONSUME", "SUCCESS")
                val jsonObject = JSONObject(purchase.originalJson)

                val orderId = purchase.orderId
                val packageName = purchase.packageName
                val sku = jsonObject.getString("productId")
                val purchaseTime = jsonObject.getLong("purchaseTime").toString()
                val purchaseState = purchase.purchaseState
                val userId = ReturningClass.getStringPref(this, "userCode")
                val productId = jsonObject.getString("purchaseToken")

                // Arguments are positional: userId goes in as developerPayload, and the local
                // productId, which holds the purchase token, goes in as purchaseToken.
                if (orderId != null && ultraModelPayment.productDetails!!.productId == sku) {
                    verifyTransactionSubscribe(orderId, packageName, sku, purchaseTime, purchaseState, userId, productId)
                }
            }
        }
        billingClient!!.consumeAsync(consumeParams, listener)
    }

    /**
     * Asks the server to open a web checkout. The amount is priceAmountMicros divided by one
     * million, e.g. 49900000 becomes "49.9", sent as a float with the store's currency code.
     */
    private fun initiateCCAPament(channelTag: String) {
        val amount = (ultraModelPayment.productDetails!!.oneTimePurchaseOfferDetails?.priceAmountMicros!! / 1000000.0).toString()
        val currency = ultraModelPayment.productDetails!!.oneTimePurchaseOfferDetails?.priceCurrencyCode
        // position is the first channel whose tag matches channelTag ignoring case, or 0 when none
        // does; its channelId and channelEventId go into the request.
        var position = 0
        for (i in ultraModelPayment.programChannel.indices) {
            if (ultraModelPayment.programChannel[i].channelTag.equals(channelTag, ignoreCase = true)) {
                position = i
                break
            }
        }
        // Errors while building are printed, and the request still goes out with whatever fields
        // were set.
        val requestObject = JSONObject()
        try {
            requestObject.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            requestObject.put("superStoreId", ReturningClass.getIntPref(getApplicationContext(), "superstore_id"))
            requestObject.put("storeId", ultraModelPayment.storeId)
            requestObject.put("parentPackageId", ultraModelPayment.id)
            // parentPackageId and packageId both carry the plan's id.
            requestObject.put("packageId", ultraModelPayment.id)
            requestObject.put("planDetailsId", ultraModelPayment.planDetailsId)
            requestObject.put("packageDetailsId", ultraModelPayment.packageDetailsId)
            requestObject.put("channelId", ultraModelPayment.programChannel[position].channelId)
            requestObject.put("eventId", ultraModelPayment.programChannel[position].channelEventId)
            requestObject.put("amount", amount.toFloat())
            requestObject.put("cmode", "APP")
            requestObject.put("currency", currency)
            requestObject.put("unitType", ultraModelPayment.unitType
            )
            requestObject.put("channelTag", channelTag)
            requestObject.put("planId", ultraModelPayment.plan!!.planId)
            requestObject.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var params = RequestParams("https://api.app.example/" + ApiConst.API_CCA_ULTRA_TRANSACTION, requestObject, 1, "jsonobj")

        val requestDataChannel = RequestData()
        // The response is used only when the channel at position is tagged CCA or PayTm; request
        // failures show nothing.
        requestDataChannel.getData(params, object : IServiceResponse {
            override fun onProgress(progress: Float) {}
            override fun onSuccess(stringResponse: Any) {
                try {
                    hideProgress()
                    if (ultraModelPayment.programChannel[position].channelTag.equals("CCA", ignoreCase = true) || ultraModelPayment.programChannel[position].channelTag.equals("PayTm", ignoreCase = true)) {
                        initiateSubscriptionBean_Json = JSONObject(stringResponse.toString());
                        setSubscriptionInitDataCCA(channelTag);
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailed(errordata: Any) {

            }
        })
    }

    /**
     * Opens the checkout web view with the transaction URL and payload from the saved response,
     * plus amount, currency and plan fields. trim drops leading and trailing characters at or
     * below a space, and the screen opens only when both values are non-empty. A missing JSON key
     * throws and is caught, so nothing opens.
     */
    private fun setSubscriptionInitDataCCA(channelTag: String) {
        try {
            val strAmount: String = (ultraModelPayment.productDetails!!.oneTimePurchaseOfferDetails?.priceAmountMicros!! / 1000000.0).toString()
            val currencyCode: String = ultraModelPayment.productDetails!!.oneTimePurchaseOfferDetails!!.priceCurrencyCode

            val vCurrency = ServiceUtility.chkNull(currencyCode).toString().trim { it <= ' ' }
            val vAmount = ServiceUtility.chkNull(strAmount).toString().trim { it <= ' ' }
            if (vCurrency != "" && vAmount != "") {
                val intent = Intent(this, WebViewActivityCCAvenues::class.java)
                val dataObject1 = initiateSubscriptionBean_Json!!.getJSONObject("data");
                intent.putExtra("trans_url", dataObject1.getString("transaction_url"))
                intent.putExtra("seamless_params", dataObject1.getJSONObject("payload").toString())
                val userProfile = gson.fromJson(ReturningClass.getStringPref(this, "userprofile"), UserProfileModelSocial::class.java)
                intent.putExtra("billing_tel", userProfile!!.data.userProfile.mobile);
                intent.putExtra("billing_country", "India");
                intent.putExtra("planName", ultraModelPayment.plan!!.planName);
                intent.putExtra("planId", ultraModelPayment.planDetailsId);
                intent.putExtra("parent_package_id", ultraModelPayment.id);
                intent.putExtra("package_id", ultraModelPayment.id);
                intent.putExtra("verifySub", false)
                intent.putExtra("newCCA", true);
                intent.putExtra("vCurrency", vCurrency)
                intent.putExtra("vAmount", vAmount)
                intent.putExtra("channelTag", channelTag)
                startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the verification request for a consumed Play purchase and stores a copy via
     * ReturningClass.saveTransactionJson, which verifyTransCall clears on any response. The loop
     * stops at the first "IAPA" channel (any case). Without one, channelId stays 0, eventId stays
     * null and channelTag ends as the last tag seen.
     */
    private fun verifyTransactionSubscribe(orderId: String, packageName: String, productId: String, purchaseTime: String, purchaseState: Int, developerPayload: String, purchaseToken: String) {
        val amount = (ultraModelPayment.productDetails!!.oneTimePurchaseOfferDetails?.priceAmountMicros!! / 1000000.0).toString()
        val currency = ultraModelPayment.productDetails!!.oneTimePurchaseOfferDetails?.priceCurrencyCode
        try {
            var channelTag: String? = null
            var channelId = 0
            var eventId: String? = null
            for (programChannel in ultraModelPayment.programChannel) {
                channelTag = programChannel.channelTag
                if (channelTag.equals("IAPA", ignoreCase = true)) {
                    channelId = programChannel.channelId!!
                    eventId = programChannel.channelEventId
                    break
                }
            }
            val requestObject = JSONObject()
            requestObject.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            requestObject.put("superStoreId", ultraModelPayment.superStoreId)
            requestObject.put("storeId", ultraModelPayment.storeId)
            requestObject.put("parentPackageId", ultraModelPayment.id)
            requestObject.put("packageId", ultraModelPayment.id)
            requestObject.put("planDetailsId", ultraModelPayment.planDetailsId)
            requestObject.put("packageDetailsId", ultraModelPayment.packageDetailsId)
            requestObject.put("cmode", "APP")
            requestObject.put("channelTag", "IAPA")
            requestObject.put("channelId", channelId)
            requestObject.put("eventId", eventId)
            requestObject.put("unitType", ultraModelPayment.unitType)
            requestObject.put("planId", ultraModelPayment.plan?.planId ?: 0)
            requestObject.put("walletTransactionId", orderId)
            requestObject.put("purchaseTime", purchaseTime)
            requestObject.put("amount", amount.toFloat())
            requestObject.put("currency", currency)
            requestObject.put("packageName", packageName)
            requestObject.put("productId", productId)
            requestObject.put("purchaseState", purchaseState)
            requestObject.put("purchaseToken", purchaseToken)
            requestObject.put("developerPayload", developerPayload)
            // reattempt is 0 here, and the retries in verifyTransCall resend this same object
            // unchanged.
            requestObject.put("reattempt", 0)
            requestObject.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))
            try {
                ReturningClass.saveTransactionJson(this, requestObject.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Resetting before the first call gives each purchase its own three attempts.
            verifyCount = 0
            verifyTransCall(requestObject, channelTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the verification, counting each connected attempt in verifyCount. The Volley policy
     * uses a 30000 ms timeout, one retry and a backoff multiplier of 1. When offline, a dialog
     * appears whose dismissal calls this again without counting, so offline retries have no limit.
     */
    private fun verifyTransCall(requestObject: JSONObject, channelTag: String?) {
        if (CommonUtility.isConnected(this)) {
            val amount = (ultraModelPayment.productDetails!!.oneTimePurchaseOfferDetails?.priceAmountMicros!! / 1000000.0).toString()
            val currency = ultraModelPayment.productDetails!!.oneTimePurchaseOfferDetails?.priceCurrencyCode
            verifyCount++
            var params = RequestParams("https://api.app.example/" + ApiConst.API_VERIFY_ULTRA_TRANSACTION, requestObject, 1, "jsonobj")
            params.setDefaultRetryPolicy(DefaultRetryPolicy(30000, 1, 1f))
            val requestDataChannel = RequestData()

            requestDataChannel.getData(params, object : IServiceResponse {
                override fun onProgress(progress: Float) {}
                override fun onSuccess(response: Any) {
                    try {
                        Log.e("CONSUME", "SUCCESS $response")
                        try {
                            // The stored transaction copy is cleared on any response, before its
                            // code is checked.
                            ReturningClass.clearTransactionPrefs(this@AltraFocusPaymentActivity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        retryCounter = 0
                        val updatePlanbaseModel = Gson().fromJson(response.toString(), BaseRequestModel::class.java)
                        // Code 200 refreshes the program package list and, after 1000 ms, shows a
                        // thank-you dialog that finishes the screen when tapped. It also logs two
                        // success events, plus a payment success event when the plan has a planId.
                        if (updatePlanbaseModel.code == 200) {
                            try {
                                CommonUtility.getUltraFocusPkgList(this@AltraFocusPaymentActivity)
                                Handler().postDelayed({
                                    val congratulationsTextProgram = stringsModelLocal?.getData()?.congratulationsTextProgram ?: ""
                                    val congratulationsDescProgram = stringsModelLocal?.getData()?.thanksAfterProgramPurchase ?: ""
                                    CommonUtility.ShowCustomButtonDialog(this@AltraFocusPaymentActivity,R.drawable.ic_program_congratulation,congratulationsTextProgram,resources.getColor(R.color.textview_text_color),congratulationsDescProgram,true, {_ -> finish()},getString(R.string.btn_thanks));
                                }, 1000)
                                val paymentSuccessJetModel = JetAnalyticsModel("Interaction")
                                paymentSuccessJetModel.param1 = "Success"
                                paymentSuccessJetModel.param3 = "${ultraModelPayment.plan?.planName ?: ""}"
                                paymentSuccessJetModel.param4 = THIS_SCREEN_NAME
                                paymentSuccessJetModel.param5 = "Event"
                                paymentSuccessJetModel.param6 = currency
                                paymentSuccessJetModel.param7 = amount
                                paymentSuccessJetModel.param10 = "${ultraModelPayment.plan?.planId ?: 0}"
                                paymentSuccessJetModel.param11 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "userCode")}"
                                paymentSuccessJetModel.param12 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "topic")}"
                                paymentSuccessJetModel.moenageTrackEvent = "Payment Status"
                                JetAnalyticsUtility.setAnalyticsParams(this@AltraFocusPaymentActivity, paymentSuccessJetModel, false)

                                ultraModelPayment.plan?.planId?.let { planId ->
                                    CommonUtility.logPaymentSuccessEvent(this@AltraFocusPaymentActivity, channelTag, amount, currency, planId, "programPaymentSuccess")
                                }

                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            // This event differs from the one above only in its track name,
                            // "ULTRAFOCUS PAYMENT".
                            try {
                                val paymentSuccessJetModel = JetAnalyticsModel("Interaction")
                                paymentSuccessJetModel.param1 = "Success"
                                paymentSuccessJetModel.param3 = "${ultraModelPayment.plan?.planName ?: ""}"
                                paymentSuccessJetModel.param4 = THIS_SCREEN_NAME
                                paymentSuccessJetModel.param5 = "Event"
                                paymentSuccessJetModel.param6 = currency
                                paymentSuccessJetModel.param7 = amount
                                paymentSuccessJetModel.param10 = "${ultraModelPayment.plan?.planId ?: 0}"
                                paymentSuccessJetModel.param11 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "userCode")}"
                                paymentSuccessJetModel.param12 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "topic")}"
                                paymentSuccessJetModel.moenageTrackEvent = "ULTRAFOCUS PAYMENT"
                                JetAnalyticsUtility.setAnalyticsParams(this@AltraFocusPaymentActivity, paymentSuccessJetModel, false)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                // Other codes are compared with an exact server message: "User
                                // already subscribed to this package" logs two success-labelled
                                // events, and anything else logs one failed event.
                                if (updatePlanbaseModel.message == "User already subscribed to this package") {
                                    try {
                                        val paymentFailedJetModel = JetAnalyticsModel("Interaction")
                                        paymentFailedJetModel.param1 = "Success"
                                        paymentFailedJetModel.param3 = "${ultraModelPayment.plan?.planName ?: ""}"
                                        paymentFailedJetModel.param4 = THIS_SCREEN_NAME
                                        paymentFailedJetModel.param5 = "Subscription"
                                        paymentFailedJetModel.param6 = currency
                                        paymentFailedJetModel.param7 = amount
                                        paymentFailedJetModel.param10 = "${ultraModelPayment.plan?.planId ?: 0}"
                                        paymentFailedJetModel.param11 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "userCode")}"
                                        paymentFailedJetModel.param12 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "topic")}"
                                        paymentFailedJetModel.moenageTrackEvent = "Payment Status"
                                        JetAnalyticsUtility.setAnalyticsParams(this@AltraFocusPaymentActivity, paymentFailedJetModel, false)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                    try {
                                        val paymentSuccessJetModel = JetAnalyticsModel("Interaction")
                                        paymentSuccessJetModel.param1 = "Success"
                                        paymentSuccessJetModel.param3 = "${ultraModelPayment.plan?.planName ?: ""}"
                                        paymentSuccessJetModel.param4 = THIS_SCREEN_NAME
                                        paymentSuccessJetModel.param5 = "Subscription"
                                        paymentSuccessJetModel.param6 = currency
                                        paymentSuccessJetModel.param7 = amount
                                        paymentSuccessJetModel.param10 = "${ultraModelPayment.plan?.planId ?: 0}"
                                        paymentSuccessJetModel.param11 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "userCode")}"
                                        paymentSuccessJetModel.param12 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "topic")}"
                                        paymentSuccessJetModel.moenageTrackEvent = "SUBSCRIPTION PAYMENT"
                                        JetAnalyticsUtility.setAnalyticsParams(this@AltraFocusPaymentActivity, paymentSuccessJetModel, false)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                else {
                                    try {
                                        val paymentFailedJetModel = JetAnalyticsModel("Interaction")
                                        paymentFailedJetModel.param1 = "Failed"
                                        paymentFailedJetModel.param2 = "${updatePlanbaseModel.message}"
                                        paymentFailedJetModel.param3 = "${ultraModelPayment.plan?.planName}"
                                        paymentFailedJetModel.param4 = THIS_SCREEN_NAME
                                        paymentFailedJetModel.param5 = "Subscription"
                                        paymentFailedJetModel.param6 = currency
                                        paymentFailedJetModel.param7 = amount
                                        paymentFailedJetModel.param10 = "${ultraModelPayment.plan?.planName}"
                                        paymentFailedJetModel.param11 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "userCode")}"
                                        paymentFailedJetModel.param12 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "topic")}"
                                        paymentFailedJetModel.moenageTrackEvent = "SUBSCRIPTION PAYMENT"
                                        JetAnalyticsUtility.setAnalyticsParams(this@AltraFocusPaymentActivity, paymentFailedJetModel, false)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                try {
                                    val paymentFailedJetModel = JetAnalyticsModel("Interaction")
                                    paymentFailedJetModel.param1 = "Failed"
                                    paymentFailedJetModel.param2 = "${updatePlanbaseModel.message}"
                                    paymentFailedJetModel.param3 = "${ultraModelPayment.plan?.planName}"
                                    paymentFailedJetModel.param4 = THIS_SCREEN_NAME
                                    paymentFailedJetModel.param5 = "Subscription"
                                    paymentFailedJetModel.param6 = currency
                                    paymentFailedJetModel.param7 = amount
                                    paymentFailedJetModel.param10 = "${ultraModelPayment.plan?.planId}"
                                    paymentFailedJetModel.param11 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "userCode")}"
                                    paymentFailedJetModel.param12 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "topic")}"
                                    paymentFailedJetModel.moenageTrackEvent = "SUBSCRIPTION PAYMENT"
                                    JetAnalyticsUtility.setAnalyticsParams(this@AltraFocusPaymentActivity, paymentFailedJetModel, false)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // An exception while handling the response, such as a body Gson cannot
                        // parse, counts as a failed attempt just like a request failure.
                        e.printStackTrace()
                        // Retry the verification up to three times before giving up
                        try {
                            if (verifyCount < 3) {
                                verifyTransCall(requestObject, channelTag)
                            } else {
                                SomethingWentWrong()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        try {
                            val paymentFailedJetModel = JetAnalyticsModel("Interaction")
                            paymentFailedJetModel.param1 = "Failed"
                            paymentFailedJetModel.param2 = "response exception ${e.localizedMessage}"
                            paymentFailedJetModel.param3 = "${ultraModelPayment.plan?.planName}"
                            paymentFailedJetModel.param4 = THIS_SCREEN_NAME
                            paymentFailedJetModel.param5 = "Subscription"
                            paymentFailedJetModel.param6 = currency
                            paymentFailedJetModel.param7 = amount
                            paymentFailedJetModel.param10 = "${ultraModelPayment.plan?.planName}"
                            paymentFailedJetModel.param11 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "userCode")}"
                            paymentFailedJetModel.param12 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "topic")}"
                            paymentFailedJetModel.moenageTrackEvent = "SUBSCRIPTION PAYMENT"
                            JetAnalyticsUtility.setAnalyticsParams(this@AltraFocusPaymentActivity, paymentFailedJetModel, false)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Request failures retry while verifyCount is below 3, and after the third failed
                // attempt SomethingWentWrong shows the support message. Each failure also logs the
                // error data.
                override fun onFailed(errordata: Any) {
                    try {
                        if (verifyCount < 3) {
                            verifyTransCall(requestObject, channelTag)
                        } else {
                            SomethingWentWrong()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    try {
                        val paymentFailedJetModel = JetAnalyticsModel("Interaction")
                        paymentFailedJetModel.param1 = "Failed"
                        paymentFailedJetModel.param2 = "Volley onFailed $errordata"
                        paymentFailedJetModel.param3 = "${ultraModelPayment.plan?.planName}"
                        paymentFailedJetModel.param4 = THIS_SCREEN_NAME
                        paymentFailedJetModel.param5 = "Subscription"
                        paymentFailedJetModel.param6 = currency
                        paymentFailedJetModel.param7 = amount
                        paymentFailedJetModel.param10 = "${ultraModelPayment.plan?.planName}"
                        paymentFailedJetModel.param11 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "userCode")}"
                        paymentFailedJetModel.param12 = "${ReturningClass.getStringPref(this@AltraFocusPaymentActivity, "topic")}"
                        paymentFailedJetModel.moenageTrackEvent =  "SUBSCRIPTION PAYMENT"
                        JetAnalyticsUtility.setAnalyticsParams(this@AltraFocusPaymentActivity, paymentFailedJetModel, false)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } else {
            CommonUtility.ShowAlertOk(this, getString(R.string.error_no_internet), getString(R.string.retry), object : IDialogHandler {
                    override fun onUpdate(data: Any) {
                    }

                    override fun onDialogDismiss(data: Any) {
                        verifyTransCall(requestObject, channelTag)
                    }
                })
        }
    }

    /**
     * Final step after three failed verifications: the support message closes the screen when
     * dismissed.
     */
    private fun SomethingWentWrong() {
        CommonUtility.ShowAlertOk(this, getString(R.string.support_dialog_msg), getString(R.string.btn_ok), object : IDialogHandler{
            override fun onUpdate(data: Any) {
            }

            override fun onDialogDismiss(data: Any) {
                finish()
            }
        })
    }

    /**
     * Reports a failed Play purchase. When the failure object exists it goes to Singular as
     * payment_failure_google, then to the failure endpoint. Only a successful response can show
     * the failure dialog.
     */
    fun failureTransactionAPI() {
        Log.e("Failuer", "" + jsonObject_failure1)
        try {
            if (jsonObject_failure1 != null)
                Singular.eventJSON("payment_failure_google", jsonObject_failure1);
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The request is built even when jsonObject_failure1 is null.
        val requestParams: RequestParams = RequestParams(
            "https://api.app.example/" + ApiConst.API_FAILURE_ULTRA_TRANSACTION,
            jsonObject_failure1, 1, "jsonobj"
        )
        val requestData = RequestData()
        requestData.getData(requestParams, object : IServiceResponse {
            override fun onProgress(progress: Float) {

            }

            override fun onSuccess(data: Any) {
                try {
                    val gson = Gson()
                    // When jsonObject_failure1 is null or lacks failureCode, the check below
                    // throws and this catch skips the dialog.
                    try {
                        // Code "1" is USER_CANCELED in the billing library, so a user cancel sends
                        // the failure request but shows no dialog.
                        if (!jsonObject_failure1?.getString("failureCode")?.equals("1", ignoreCase = true)!!) {
                            showTransactionDialog(
                                "404",
                                stringsModelLocal!!.data.paymentFailedTitle,
                                stringsModelLocal!!.data.paymentFailedMsg
                            )
                        }
                    } catch (ignore: java.lang.Exception) {
                        ignore.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailed(errordata: Any) {

            }
        })
    }

    /**
     * Status "200" gets the success icon and an OK button; anything else gets the failure icon, a
     * close icon and the retry title. failureTransactionAPI, its only caller here, passes "404".
     */
    private fun showTransactionDialog(status: String, title: String, description: String) {
        try {
            val successDialog = Dialog(this)
            successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            successDialog.setContentView(R.layout.dialog_transaction)
            Objects.requireNonNull(successDialog.window)!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back presses and outside taps cannot close it, so it closes only through the close
            // icon or the button.
            successDialog.setCancelable(false)
            val txt_title = successDialog.findViewById<TextView>(R.id.txt_title)
            val txt_message = successDialog.findViewById<TextView>(R.id.txt_message)
            val btn_ok = successDialog.findViewById<TextView>(R.id.btn_ok)
            val trans_icon = successDialog.findViewById<ImageView>(R.id.transaction_icon)
            val close_icon = successDialog.findViewById<ImageView>(R.id.close_icon)
            txt_title.text = title
            txt_message.text = description
            if (status.equals("200", ignoreCase = true)) {
                trans_icon.setImageResource(R.drawable.ic_success)
                close_icon.visibility = View.GONE
                btn_ok.text = getString(R.string.btn_ok)
                btn_ok.background = ContextCompat.getDrawable(this, R.drawable.rounded_button)

            } else {
                trans_icon.setImageResource(R.drawable.ic_failed)
                close_icon.visibility = View.VISIBLE
                btn_ok.text = stringsModelLocal!!.data.retryButtonTitleCaps
                btn_ok.background = ContextCompat.getDrawable(this, R.drawable.rounded_retry_button)
            }
            close_icon.setOnClickListener {
                try {
                    successDialog.cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The retry-styled button only cancels the dialog; it starts no new purchase.
            btn_ok.setOnClickListener {
                try {
                    successDialog.cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                successDialog.show()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
