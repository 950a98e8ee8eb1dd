/*
 * Runs one Razorpay checkout for a subscription plan and reports how it ended to the backend.
 * onCreate reads the order, key, amount and plan details from the intent extras, loads cached
 * config and strings from preferences, then opens the checkout at once. Razorpay calls back into
 * onPaymentSuccess or onPaymentError. A success is verified by the server, the subscription status
 * is fetched and saved, and the shared view models of other screens are told the user is now
 * subscribed. An error is posted to a failure endpoint. Both outcomes log an analytics event built
 * from the same fields.
 */
package `in`.weldalix.thinkrightme.subscription

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import `in`.weldalix.thinkrightme.Interfaces.IDialogHandler
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.activities.ContentDetailsActivity
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.activities.tabmeditation.FavCoursesDetailActivity
import `in`.weldalix.thinkrightme.activities.tabmeditation.MeditationCoursesDetailActivityVS2
import `in`.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails
import `in`.weldalix.thinkrightme.fragments.meditation.SoundsTabFragmentLayout
import `in`.weldalix.thinkrightme.fragments.tabaffirm.FragmentLibrary_Layout
import `in`.weldalix.thinkrightme.fragments.tabjournal.JournalStoreLayout
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.UserProfileModelSocial
import `in`.weldalix.thinkrightme.models.UsersOffersModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.ApplicationConstants
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import org.json.JSONObject

/**
 * Implements both Razorpay listeners, so the checkout opened from startPayment reports its result
 * straight back to this activity.
 */
class PaymentActivity : BaseAppCompatActivity(), PaymentResultWithDataListener, ExternalWalletListener {

    /**
     * Analytics screen label sent as param4; onCreate switches it to the intro-offer label when
     * the screen was opened with from_onBoarding equal to 5.
     */
    private var THIS_SCREEN_NAME = "SCR_Subscription_Plans"

    /**
     * The fields below are filled once in onCreate from the intent extras and then only read, by
     * the checkout options, the server requests and the analytics events.
     */
    private var planId = 0
    private lateinit var planName: String
    /**
     * Value 5 changes both the analytics screen name and where the congratulation dialog leads: to
     * the main landing screen instead of just closing.
     */
    private var fromOnboarding = 0
    /**
     * Value 4 marks an intro-offer flow and adds "Intro Offer" as param9 on every payment
     * analytics event.
     */
    private var flowPath = 0
    private lateinit var appConfig: BeanAppConfig
    private lateinit var channelTag: String
    private lateinit var gsonLocal: Gson
    private lateinit var stringsModelLocal: AppStringsModel
    /**
     * Server-side transaction id, sent as trans_id to both the verify and the failure endpoints so
     * the backend can match the result to its record.
     */
    private lateinit var transId: String
    private lateinit var razorpayOrderId: String
    private lateinit var razorpayApiKey: String
    private lateinit var vCurrency: String
    private lateinit var vAmount: String

    /**
     * Shows the support message with one OK button; dismissing it closes the activity, so every
     * path that calls this ends the payment screen.
     */
    private fun SomethingWentWrong() {
        CommonUtility.ShowAlertOk(
            this,
            getString(R.string.support_dialog_msg),
            getString(R.string.btn_ok),
            object :
                IDialogHandler {
                override fun onUpdate(data: Any) {}
                override fun onDialogDismiss(`object`: Any) {
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Preloads the Razorpay checkout resources before startPayment opens the checkout later in
        // this method.
        Checkout.preload(applicationContext)

        // Each value goes through Kotlin's nullable toString, so a missing extra becomes the text
        // "null" rather than leaving the lateinit field unset.
        transId = intent.getExtras()?.getString("transaction_id").toString()
        razorpayOrderId = intent.getExtras()?.getString("order_id").toString()
        razorpayApiKey = intent.getExtras()?.getString("razor_pay_key").toString()
        vCurrency = intent.getExtras()?.getString("transaction_currency").toString()
        vAmount = intent.getExtras()?.getString("transaction_amount").toString()

        // The non-null assertion throws if the intent carries no extras bundle at all; a missing
        // key alone just yields the default 0.
        flowPath = intent.getExtras()!!.getInt("flow_path", 0)
        channelTag = intent.getExtras()?.getString("channel_tag").toString()
        planId = intent.getExtras()!!.getInt("plan_id", 0)
        planName = intent.getExtras()?.getString("plan_name").toString()

        var startedFromOnboarding = 0
        fromOnboarding = intent.getExtras()!!.getInt("from_onBoarding", startedFromOnboarding)
        // Example: an intent with from_onBoarding = 5 sends "SCR_Intro_Offer" as the screen name;
        // any other value keeps "SCR_Subscription_Plans".
        if (fromOnboarding == 5) {
            THIS_SCREEN_NAME = "SCR_Intro_Offer"
        }
        gsonLocal = Gson()
        // Both models must be parsed before startPayment, which reads the checkout name,
        // description, image and colour from stringsModelLocal.
        appConfig = gsonLocal.fromJson(
            ReturningClass.getStringPref(this@PaymentActivity, "app_config"),
            BeanAppConfig::class.java
        )
        stringsModelLocal = gsonLocal.fromJson(
            ReturningClass.getStringPref(this@PaymentActivity, "app_strings"),
            AppStringsModel::class.java
        )
        // Opens the checkout immediately, so this activity shows no content of its own; it only
        // hosts the payment flow and its dialogs.
        startPayment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the user data Razorpay cached for this checkout once the activity is gone.
        Checkout.clearUserData(this)
    }

    override fun onExternalWalletSelected(p0: String?, p1: PaymentData?) {
        TODO("Not yet implemented")
    }

    /**
     * Called by Razorpay when the payment fails or is cancelled. When paymentData is null nothing
     * is reported and the activity stays open.
     */
    override fun onPaymentError(i: Int, s: String?, paymentData: PaymentData?) {
        if (paymentData != null) {
            try {
                var description = ""
                var code = ""
                var reason = ""
                // Each of description, code and reason is read only if present in the nested error
                // object, so any missing field is sent as an empty string.
                if (paymentData.getData() != null && paymentData.getData().has("error")) {

                    if (paymentData.getData().getJSONObject("error")
                            .has("description")
                    ) {
                        description = paymentData.getData().getJSONObject("error")
                            .getString("description")
                    }

                    if (paymentData.getData().getJSONObject("error").has("code")) {
                        code = paymentData.getData().getJSONObject("error")
                            .getString("code")
                    }
                    if (paymentData.getData().getJSONObject("error").has("reason")) {
                        reason = paymentData.getData().getJSONObject("error")
                            .getString("reason")
                    }
                }
                // The failure report goes out before the analytics event; the request runs in the
                // background and closes the activity when it succeeds.
                failureRazorpayTransactionAPI(code, description, reason)
                // A separate try keeps an analytics failure from affecting the failure report,
                // which has already been started.
                try {
                    val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.setParam1("" + "Failed")
                    jetAnalyticsModel.setParam2("" + description)
                    jetAnalyticsModel.setParam3("" + planName)
                    jetAnalyticsModel.setParam4("" + THIS_SCREEN_NAME)
                    jetAnalyticsModel.setParam5("" + "SUBSCRIPTION PAYMENT")
                    jetAnalyticsModel.setParam6("" + vCurrency)
                    jetAnalyticsModel.setParam7("" + vAmount)
                    // Same flowPath rule as the other payment events: only flow 4 is tagged as an
                    // intro offer.
                    if (flowPath == 4) {
                        jetAnalyticsModel.setParam9("Intro Offer")
                    }
                    jetAnalyticsModel.setParam10("" + planId)
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(this, "userCode"))
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(this, "topic"))
                    jetAnalyticsModel.setMoenageTrackEvent("payment_status")
                    JetAnalyticsUtility.setAnalyticsParams(
                        this@PaymentActivity,
                        jetAnalyticsModel,
                        false
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts the Razorpay error details with the user code, super store id and locale to the
     * failure-transaction endpoint. Only a successful response closes the activity; on failure the
     * spinner is hidden and the screen stays.
     */
    private fun failureRazorpayTransactionAPI(
        code: String,
        description: String,
        reason: String
    ) {
        showProgress()
        val myData = JSONObject()
        try {
            showProgress()
            myData.put("userCode", ReturningClass.getStringPref(this@PaymentActivity, "userCode"))
            myData.put(
                "superStoreId",
                ReturningClass.getIntPref(applicationContext, "superstore_id")
            )
            myData.put("noSecure", "1")
            myData.put("trans_id", transId)
            myData.put("code", code)
            myData.put("description", description)
            myData.put("reason", reason)

            // The locale object is parsed from the cached local_json preference; if that parse
            // throws, the catch below still lets the request go out with the fields already put.
            val object_loc = JSONObject(ReturningClass.getStringPref(this@PaymentActivity, "local_json"))
            myData.put("locale", object_loc)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val mReqParams = RequestParams(
            "https://api.example/" + ApiConst.RAZOR_PAY_FAILURE_TRANSACTION,
            myData, 1, "jsonobj"
        )
        val requestData = RequestData()
        requestData.getData(mReqParams, object : IServiceResponse {
            override fun onFailed(errordata: Any) {
                hideProgress()
            }

            override fun onProgress(percent: Float) {}

            override fun onSuccess(response: Any) {
                hideProgress()
                finish()
            }
        })
    }

    /**
     * Razorpay's success callback. The payment data holds the order id, payment id and signature
     * that the server needs for verification; without it the user only sees the support dialog.
     */
    override fun onPaymentSuccess(p0: String?, p1: PaymentData?) {
        if (p1 != null) {
            verifyTransactionRazorPay(p1)
        } else {
            SomethingWentWrong()
        }
    }

    /**
     * Runs once the verify endpoint answers. The transaction prefs and the store list are
     * refreshed whatever the result; after that the response code decides between the error dialog
     * with a failed event, or the status fetch with a success event.
     */
    private fun handlePaymentSucess(initRazorPayTranSactionModel: InitRazorPayTranSactionModel) {

        try {
            // Clearing the pending transaction prefs first means that even if the verify result is
            // an error, the same transaction is not retried from stored data.
            ReturningClass.clearTransactionPrefs(this@PaymentActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CommonUtility.getStores(
            this@PaymentActivity, appConfig.data.superStoreId,
            ReturningClass.getStringPref(this@PaymentActivity, "userCode"), true
        )
        // Only a code of exactly 200 counts as verified; a null or any other code, for example
        // 400, takes the failure branch.
        if (initRazorPayTranSactionModel.code == null || initRazorPayTranSactionModel.code!!.toInt() != 200) {
            SomethingWentWrong()
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.setParam1("" + "Failed")
                jetAnalyticsModel.setParam2("" + initRazorPayTranSactionModel.message)
                jetAnalyticsModel.setParam3("" + planName)
                jetAnalyticsModel.setParam4("" + THIS_SCREEN_NAME)
                jetAnalyticsModel.setParam5("" + "SUBSCRIPTION PAYMENT")
                jetAnalyticsModel.setParam6("" + vCurrency)
                jetAnalyticsModel.setParam7("" + vAmount)
                if (flowPath == 4) {
                    jetAnalyticsModel.setParam9("Intro Offer")
                }
                jetAnalyticsModel.setParam10("" + planId)
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(this, "userCode"))
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(this, "topic"))
                jetAnalyticsModel.setMoenageTrackEvent("payment_status")
                JetAnalyticsUtility.setAnalyticsParams(
                    this@PaymentActivity,
                    jetAnalyticsModel,
                    false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // Fetches the subscription status, which unlocks content and shows the congratulation
            // dialog; it is also where the spinner started by the verify request is hidden.
            getSubscriptionSatus()
            try {
                // Logs the success event with the channel tag, amount, currency and plan id before
                // the analytics model is built.
                CommonUtility.logPaymentSuccessEvent(
                    this@PaymentActivity, channelTag, vAmount, vCurrency, planId, "paymentSuccess"
                )
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.setParam1("" + "Success")
                jetAnalyticsModel.setParam3("" + planName)
                jetAnalyticsModel.setParam4("" + THIS_SCREEN_NAME)
                jetAnalyticsModel.setParam5("" + "SUBSCRIPTION PAYMENT")
                jetAnalyticsModel.setParam6("" + vCurrency)
                jetAnalyticsModel.setParam7("" + vAmount)
                if (flowPath == 4) {
                    jetAnalyticsModel.setParam9("Intro Offer")
                }
                jetAnalyticsModel.setParam10("" + planId)
                jetAnalyticsModel.setMoenageTrackEvent("payment_status")
                JetAnalyticsUtility.setAnalyticsParams(
                    this@PaymentActivity,
                    jetAnalyticsModel,
                    false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts the main landing screen as the only activity: clearing the task removes the
     * onboarding and payment screens from the back stack.
     */
    private fun openMainlanding() {
        val intent = Intent(
            this,
            MainLandingActivity::class.java
        )
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Builds the Razorpay options from cached strings, the intent values and the cached user
     * profile, then opens the checkout. Any exception while building, such as an unparsable
     * profile, shows a toast and closes the activity.
     */
    private fun startPayment() {

        val activity = this
        /**
         * Instantiate Checkout
         */
        val checkout = Checkout()

        // The key comes from the intent extras, so it must match the account that created
        // order_id.
        checkout.setKeyID(razorpayApiKey)

        try {
            val options = JSONObject()

            options.put("name", stringsModelLocal.data.razorPayName)
            options.put("description", stringsModelLocal.data.razorPayDescription)
            options.put("image", stringsModelLocal.data.razorPayImage)
            options.put("currency", vCurrency)

            // This object holds only the colour and is sent as the theme option; the contact
            // prefill is built separately below.
            val prefill = JSONObject()
            prefill.put("color", stringsModelLocal.data.razorPayColor)

            options.put("theme", prefill)
            // Passing the server-created order id ties the payment to that order, and Razorpay
            // then returns the order id and signature on success.
            options.put("order_id", razorpayOrderId)
            // The amount is passed as the text received in the intent, unchanged.
            options.put("amount", vAmount)
            options.put("send_sms_hash", true)
            options.put("allow_rotation", false)

            val profileModel = Gson().fromJson(
                ReturningClass.getStringPref(this@PaymentActivity, "userProfileDeatils"),
                UserProfileModelSocial::class.java
            )

            // Email and contact are added only when they are non-null and non-empty, so Razorpay
            // asks the user for any that are absent.
            val preFill = JSONObject()
            val stremail = profileModel.data.userProfile.email
            if (stremail != null) {
                if (stremail.length > 0) preFill.put("email", stremail)
            }
            val strmobile = profileModel.data.userProfile.mobile
            if (strmobile != null) {
                // Hyphens are stripped from the mobile number, for example "98-765-43210" becomes
                // "9876543210".
                if (strmobile.length > 0) preFill.put("contact", strmobile.replace("-", ""))
            }

            options.put("prefill", preFill)

            // Opens the checkout UI; the result comes back through onPaymentSuccess or
            // onPaymentError.
            checkout.open(activity, options)
        } catch (e: Exception) {
            // Shows the exception message and closes the activity, so no checkout is left
            // half-opened.
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_LONG)
                .show()
            finish()
            e.printStackTrace()
        }
    }

    /**
     * Sends the Razorpay order id, payment id and signature with the transaction id to the verify
     * endpoint and hands the parsed reply to handlePaymentSucess. The spinner shown here stays up
     * until the status fetch or a failure hides it.
     */
    private fun verifyTransactionRazorPay(paymentData: PaymentData) {

        val myData = JSONObject()
        try {
            showProgress()
            myData.put("userCode", ReturningClass.getStringPref(this@PaymentActivity, "userCode"))
            myData.put(
                "superStoreId",
                ReturningClass.getIntPref(applicationContext, "superstore_id")
            )
            myData.put("noSecure", "1")
            myData.put("trans_id", transId)
            // These three values come from the success callback and let the server check the
            // signature against its own order.
            myData.put("razorpay_order_id", paymentData.orderId)
            myData.put("razorpay_payment_id", paymentData.paymentId)
            myData.put("razorpay_signature", paymentData.signature)
            val object_loc = JSONObject(ReturningClass.getStringPref(this@PaymentActivity, "local_json"))
            myData.put("locale", object_loc)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val mReqParams = RequestParams(
            "https://api.example/" + ApiConst.RAZOR_PAY_VERIFY_TRANSACTION,
            myData, 1, "jsonobj"
        )
        val requestData = RequestData()
        requestData.getData(mReqParams, object : IServiceResponse {
            override fun onFailed(errordata: Any) {
                hideProgress()
            }

            override fun onProgress(percent: Float) {}

            // The response is parsed into the transaction model; a parse error is only printed, so
            // handlePaymentSucess is not reached in that case.
            override fun onSuccess(response: Any) {
                try {
                    val initRazorPayTranSactionModel = Gson().fromJson(
                        response.toString(),
                        InitRazorPayTranSactionModel::class.java
                    )
                    handlePaymentSucess(initRazorPayTranSactionModel!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }

    /**
     * Fetches the current subscription status for the user and super store. On a 200 code it
     * caches the status, unlocks content, marks the user as subscribed, notifies the other screens
     * and shows the congratulation dialog.
     */
    fun getSubscriptionSatus() {

        val myData = JSONObject()
        try {
            myData.put("userCode", ReturningClass.getStringPref(this@PaymentActivity, "userCode"))
            myData.put(
                "superStoreId",
                ReturningClass.getIntPref(this@PaymentActivity, "superstore_id")
            )
            val object_loc = JSONObject(ReturningClass.getStringPref(applicationContext, "local_json"))
            myData.put("locale", object_loc)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val mReqParams = RequestParams(
            "https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_SUBSCRIPTION_STATUS,
            myData, 1, "jsonobj"
        )
        val requestData = RequestData()
        requestData.getData(mReqParams, object : IServiceResponse {
            override fun onFailed(errordata: Any) {
            }

            override fun onProgress(percent: Float) {
            }

            override fun onSuccess(`data`: Any) {
                try {
                    val gson = Gson()
                    Log.e(
                        THIS_SCREEN_NAME,
                        " get status onSuccess:--" + Gson().toJson(`data`)
                    )
                    // The raw status response is cached under subscriptioninfo before its code is
                    // checked, so even a non-200 reply replaces the cached value.
                    ReturningClass.setStringPref(this@PaymentActivity, "subscriptioninfo", `data`.toString())
                    val subscriptionStatusModel = gson.fromJson(
                        `data`.toString(),
                        SubscriptionDetails::class.java
                    )
                    hideProgress()
                    // As in the verify step, only code 200 counts; anything else or null shows the
                    // support dialog, which closes the activity.
                    if (subscriptionStatusModel.code == null || subscriptionStatusModel.code.toInt() != 200) {
                        SomethingWentWrong()
                    } else {
                        try {
                            // Refreshes the unlocked package list and resets the is_new_pop_shown
                            // flag after the purchase.
                            CommonUtility.getUserUnlockedPkgList(this@PaymentActivity)
                            ReturningClass.setBooleanPref(
                                this@PaymentActivity,
                                "is_new_pop_shown",
                                false
                            )
                            // Only when a mobile connection is reported, the cached userOffers is
                            // rewritten with code 603; without one the cached offers stay as they
                            // were.
                            if (ReturningClass.isMobileConnected(this@PaymentActivity)) {
                                val user_Offers =
                                    gson.fromJson(
                                        ReturningClass.getStringPref(
                                            this@PaymentActivity,
                                            "userOffers"
                                        ),
                                        UsersOffersModel::class.java
                                    )
                                user_Offers.code = 603
                                ReturningClass.setStringPref(
                                    this@PaymentActivity,
                                    "userOffers",
                                    gson.toJson(user_Offers)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Sets the shared lock flag to 0 and the saved subscribed flag to true,
                        // before the other screens are notified below.
                        ApplicationConstants.SHOW_LOCK = 0
                        ReturningClass.setUserSubscribed(this@PaymentActivity, true)
                        // After a 500 ms delay, a subscribed engagement model is pushed into the
                        // updatedEngagement value of each screen's shared model that exists.
                        // Missing models are skipped, and any exception is swallowed so the delay
                        // cannot crash the app.
                        Handler().postDelayed(Runnable {
                            try {
                                val mEngagementModel = LiveEngagementModel()
                                mEngagementModel.setSubscribed(true)
                                if (MainLandingActivity.mModel != null)
                                    MainLandingActivity.mModel.updatedEngagement.value =
                                        mEngagementModel
                                if (ContentDetailsActivity.mModel != null)
                                    ContentDetailsActivity.mModel.updatedEngagement.value =
                                        mEngagementModel
                                if (FavCoursesDetailActivity.mModel != null)
                                    FavCoursesDetailActivity.mModel.updatedEngagement.value =
                                        mEngagementModel
                                if (MeditationCoursesDetailActivityVS2.mModel != null)
                                    MeditationCoursesDetailActivityVS2.mModel.updatedEngagement.value =
                                        mEngagementModel
                                if (YogaCoursesDetails.mModel != null)
                                    YogaCoursesDetails.mModel.updatedEngagement.value =
                                        mEngagementModel

                                if (FragmentLibrary_Layout.mModel != null)
                                    FragmentLibrary_Layout.mModel.updatedEngagement.value =
                                        mEngagementModel

                                // For these two screens the updatedEngagement holder is
                                // null-checked as well as the model itself.
                                if (JournalStoreLayout.mModel != null && JournalStoreLayout.mModel.updatedEngagement != null)
                                    JournalStoreLayout.mModel.updatedEngagement.value =
                                        mEngagementModel

                                if (SoundsTabFragmentLayout.mModel != null && SoundsTabFragmentLayout.mModel.updatedEngagement != null)
                                    SoundsTabFragmentLayout.mModel.updatedEngagement.value =
                                        mEngagementModel

                                if (mSubscriptionModel != null)
                                    mSubscriptionModel!!.updatedEngagement.value =
                                        mEngagementModel
                            } catch (e: Exception) {
                            }
                        }, 500)
                        // The dialog's callback decides where the user goes: the intro-offer flow
                        // (from_onBoarding 5) opens the main landing screen, any other flow just
                        // closes this activity.
                        CommonUtility.ShowCongratulationDialog(
                            this@PaymentActivity,
                            0
                        ) { i ->
                            if (fromOnboarding == 5)
                                openMainlanding()
                            else
                                finish()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


}
