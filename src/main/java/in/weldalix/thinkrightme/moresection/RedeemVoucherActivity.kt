/*
 * Lets the user type a voucher code, sends it to the redeem endpoint and, if the server accepts
 * it, refreshes stores and fetches the subscription status. onCreate wires the button so that a
 * non-blank code calls redeemVocher, which builds a JSON body from stored preferences and the
 * typed text. A successful redeem response leads to getSubscriptionSatus, which stores the
 * response and marks the user subscribed. After 500 ms it pushes a subscribed LiveEngagementModel
 * to every other screen's live model, and after 1000 ms it shows a congratulation dialog whose
 * completion closes the activity. Values shared between steps, such as the user code, store id and
 * locale, are read from preferences through ReturningClass.
 */
package `in`.weldalix.thinkrightme.moresection

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.iMobileDialogListner
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.ContentDetailsActivity
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.activities.tabmeditation.FavCoursesDetailActivity
import `in`.weldalix.thinkrightme.activities.tabmeditation.MeditationCoursesDetailActivityVS2
import `in`.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails
import `in`.weldalix.thinkrightme.databinding.ActivityRedeemVoucherBinding
import `in`.weldalix.thinkrightme.fragments.meditation.SoundsTabFragmentLayout
import `in`.weldalix.thinkrightme.fragments.tabaffirm.FragmentLibrary_Layout
import `in`.weldalix.thinkrightme.fragments.tabjournal.JournalStoreLayout
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.UsersOffersModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.vouchers.RedeemvoucherModel
import `in`.weldalix.thinkrightme.subscription.SubscriptionDetails
import `in`.weldalix.thinkrightme.subscription.mSubscriptionModel
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import org.json.JSONObject

class RedeemVoucherActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener can fire, so every later access finds it set.
     */
    private  lateinit var _binding : ActivityRedeemVoucherBinding
    private var gsonLocal: Gson? = null
    private var mainPage: Main? = null
    /**
     * Sent with the page visit events and with both redeem interaction events, so all of them
     * report the same screen.
     */
    private val THIS_SCREEN_NAME = "SCR_Reedem_Voucher"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_voucher)
        gsonLocal = Gson()

        // Precondition: the "app_strings" preference must hold JSON that parses, because its data
        // is used right away for the toolbar title and later for the empty-code message.
        var appStringModel = Gson().fromJson(
            ReturningClass.getStringPref(this, "app_strings"),
            AppStringsModel::class.java
        )
        // binding variable id of the app strings model
        _binding.setVariable(12, appStringModel)
        _binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        _binding.toolbar.title = appStringModel.data.redeemVoucherScrTitle
        _binding.btnRedeem.setOnClickListener{
            // The check trims the text, so a code of only spaces counts as empty and no request is
            // sent. The request itself sends the untrimmed text (see redeemVocher).
            if(_binding.edtVoucherCode.getText().trim().length == 0) {
                _binding.txtVoucherError.visibility = View.VISIBLE
                _binding.txtVoucherError.text = appStringModel.data.redeemVoucherEmpty
            } else {
                // Hides any earlier error before sending, so an old message does not stay on
                // screen; a rejected code shows the error again with the server's message.
                _binding.txtVoucherError.visibility = View.GONE
                redeemVocher()
            }

        }

        // Wrapped in try so that an exception from analytics cannot stop the screen from being
        // created.
        try {
            JetAnalyticsUtility.setPageVisitParams(
                this@RedeemVoucherActivity, THIS_SCREEN_NAME,
                "Page Visit", "Start"
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs every time the activity stops, not only when it finishes. "Start" is only sent from
     * onCreate, so coming back to the screen logs no new start.
     */
    override fun onStop() {
        super.onStop()
        try {
            JetAnalyticsUtility.setPageVisitParams(
                this@RedeemVoucherActivity, THIS_SCREEN_NAME,
                "Page Visit", "Exit"
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun redeemVocher(){
        // Config is parsed again on each redeem; its subscription package id fills both
        // parentPackageId and packageId, and its super store id is used later for getStores.
        var appConfig = Gson().fromJson(
            ReturningClass.getStringPref(
                this,
                "app_config"
            ), BeanAppConfig::class.java
        )

        var jsonObject = JSONObject()

        // Any exception while building the body, such as a "local_json" value that is not valid
        // JSON, is logged and ends the redeem without sending a request.
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            jsonObject.put("parentPackageId",appConfig.data.appSubscriptionPkgId )
            jsonObject.put("packageId",appConfig.data.appSubscriptionPkgId )
            jsonObject.put("coupanCode", _binding.edtVoucherCode.getText().toString() )
            jsonObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            // The locale is nested as a JSON object parsed from the stored string, not sent as a
            // plain string.
            jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(this,
                "local_json")))
        } catch (e: Exception) {
            Log.printStackTrace(e)
            return
        }

        val requestParams = RequestParams(
            "https://app-api.example/" + ApiConst.REDEEM_VOUCHER,
            jsonObject, 1,
            "jsonobj"
        )

        RequestData().getData(requestParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    // The response text is parsed into RedeemvoucherModel, and its code alone
                    // decides between the failure and success branches.
                    val mStockProfitModel = Gson().fromJson(
                        data.toString(),
                        RedeemvoucherModel::class.java
                    )

                    // Any code other than 200 counts as a rejection. For example, a response with
                    // code 400 and message "Invalid code" puts that message in the error text,
                    // logs a "Failed" interaction with the message as param2, and returns, so
                    // stores and subscription status are not fetched.
                    if (mStockProfitModel.getCode() != 200)  {
                        _binding.txtVoucherError.visibility = View.VISIBLE
                        _binding.txtVoucherError.text = mStockProfitModel.message
                        try {
                            var connectionAnalyticsModel = JetAnalyticsModel("Interaction")
                            connectionAnalyticsModel.param1 = "Failed"
                            connectionAnalyticsModel.param2 = mStockProfitModel.message
                            connectionAnalyticsModel.param4 = THIS_SCREEN_NAME
                            connectionAnalyticsModel.param5 = "Redeem"
                            connectionAnalyticsModel.setMoenageTrackEvent("On_Redeem_Button_Clicked")
                            JetAnalyticsUtility.setAnalyticsParams(
                                this@RedeemVoucherActivity,
                                connectionAnalyticsModel, false
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    } else {
                        // On success the interaction is logged without a message, and control
                        // falls through to the store refresh below.
                        try {
                            var connectionAnalyticsModel = JetAnalyticsModel("Interaction")
                            connectionAnalyticsModel.param1 = "Success"
                            connectionAnalyticsModel.param4 = THIS_SCREEN_NAME
                            connectionAnalyticsModel.param5 = "Redeem"
                            connectionAnalyticsModel.setMoenageTrackEvent("On_Redeem_Button_Clicked")
                            JetAnalyticsUtility.setAnalyticsParams(
                                this@RedeemVoucherActivity,
                                connectionAnalyticsModel, false
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }


                } catch (e: Exception) {
                    // A response that cannot be parsed returns here, so the refresh below is
                    // skipped.
                    Log.printStackTrace(e)
                    return
                }
                // getStores uses the super store id from app config, not the "superstore_id" int
                // preference used in the request body. Both calls share one try, so an exception
                // from getStores also skips getSubscriptionSatus.
                try {
                    CommonUtility.
                    getStores(this@RedeemVoucherActivity, appConfig.getData().getSuperStoreId(),
                        ReturningClass.getStringPref(
                            this@RedeemVoucherActivity,
                            "userCode"
                        ), true)
                    getSubscriptionSatus()
                } catch (e: java.lang.Exception) {
                    Log.printStackTrace(e)
                }

            }

            override fun onFailed(errordata: Any) {

            }

            override fun onProgress(progress: Float) {

            }
        })
    }

    /**
     * Unlike redeemVocher, an error while building the body is only printed. The request is still
     * sent with whatever fields were added before the error.
     */
    fun getSubscriptionSatus(){

        var jsonObject = JSONObject()

        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            jsonObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(applicationContext,
                "local_json")))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val requestParams = RequestParams(
            "https://app-api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER +
                    ApiConst.GET_SUBSCRIPTION_STATUS,
            jsonObject, 1,
            "jsonobj"
        )

        RequestData().getData(requestParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    var gson: Gson = Gson()
                    // The raw response is saved under "subscriptioninfo" before it is parsed,
                    // whatever code it carries.
                    ReturningClass.setStringPref(this@RedeemVoucherActivity, "subscriptioninfo", data.toString())
                    var mStockProfitModel = gson.fromJson(
                        data.toString(),
                        SubscriptionDetails::class.java
                    )
                    val code: Int? = mStockProfitModel.code
                    // Only a non-null code of exactly 200 continues. Any other result does nothing
                    // more, and the activity stays open with no dialog.
                    if (code != null && code == 200) {
                        try {
                            // Refreshes the user's unlocked package list and resets
                            // "is_new_pop_shown" to false.
                            CommonUtility.getUserUnlockedPkgList(this@RedeemVoucherActivity)
                            ReturningClass.setBooleanPref(
                                this@RedeemVoucherActivity,
                                "is_new_pop_shown",
                                false
                            )
                            // Only when on a mobile connection, the stored "userOffers" JSON is
                            // rewritten with its code set to 603. If this fails, for example
                            // because the preference does not parse, the surrounding catch absorbs
                            // it.
                            val isMobileConnected = ReturningClass.isMobileConnected(this@RedeemVoucherActivity)
                            if (isMobileConnected) {
                                var usersOffersModel: UsersOffersModel = gson.fromJson<UsersOffersModel>(
                                    ReturningClass.getStringPref(this@RedeemVoucherActivity, "userOffers"),
                                    UsersOffersModel::class.java
                                )
                                usersOffersModel.code = 603
                                ReturningClass.setStringPref(
                                    this@RedeemVoucherActivity,
                                    "userOffers",
                                    gson.toJson(usersOffersModel)
                                )
                            }
                        } catch (ignored: java.lang.Exception) {
                            ignored.printStackTrace()
                        }
                        // Placed outside the inner try, so the user is still marked subscribed
                        // even if the steps above threw.
                        ReturningClass.setUserSubscribed(this@RedeemVoucherActivity, true)
                        // After 500 ms, the same subscribed bean is set on each screen's static
                        // model that is not null, so screens that are open update their state. An
                        // exception skips the screens that come after it in this list and is
                        // swallowed silently.
                        Handler().postDelayed(Runnable {
                            try {
                                val bean = LiveEngagementModel()
                                bean.subscribed = true
                                if (MainLandingActivity.mModel != null) MainLandingActivity.mModel.getUpdatedEngagement()
                                    .setValue(bean)
                                if (ContentDetailsActivity.mModel != null) ContentDetailsActivity.mModel.getUpdatedEngagement()
                                    .setValue(bean)
                                if (FavCoursesDetailActivity.mModel != null) FavCoursesDetailActivity.mModel.getUpdatedEngagement()
                                    .setValue(bean)
                                if (MeditationCoursesDetailActivityVS2.mModel != null) MeditationCoursesDetailActivityVS2.mModel.getUpdatedEngagement()
                                    .setValue(bean)
                                if (YogaCoursesDetails.mModel != null) YogaCoursesDetails.mModel.getUpdatedEngagement()
                                    .setValue(bean)
                                if (FragmentLibrary_Layout.mModel != null) FragmentLibrary_Layout.mModel.getUpdatedEngagement()
                                    .setValue(bean)
                                // For these two screens the engagement value itself is also
                                // checked for null before it is set.
                                if (JournalStoreLayout.mModel != null && JournalStoreLayout.mModel.getUpdatedEngagement() != null) JournalStoreLayout.mModel.getUpdatedEngagement()
                                    .setValue(bean)
                                if (SoundsTabFragmentLayout.mModel != null && SoundsTabFragmentLayout.mModel.getUpdatedEngagement() != null) SoundsTabFragmentLayout.mModel.getUpdatedEngagement()
                                    .setValue(bean)
                                if (mSubscriptionModel != null) mSubscriptionModel!!.getUpdatedEngagement()
                                    .setValue(bean)
                            } catch (ignored: Exception) {
                            }
                        }, 500)

                        val ctx = this@RedeemVoucherActivity
                        // Shown 1000 ms after success, so the engagement update posted for 500 ms
                        // has already run.
                        Handler().postDelayed({
                            CommonUtility.ShowVoucherReddemCongratulationDialog(
                                ctx,
                                0, object: iMobileDialogListner{
                                    // Any completion flag closes this screen and returns to the
                                    // one below it.
                                    override fun onComplete(flag: Int) {
                                       finish()
                                    }
                                }
                            )
                        }, 1000)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailed(errordata: Any) {

            }

            override fun onProgress(progress: Float) {

            }
        })
    }

}
