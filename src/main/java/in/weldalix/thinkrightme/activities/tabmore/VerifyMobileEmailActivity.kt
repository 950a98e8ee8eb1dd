/*
 * Shows a one-time-code entry screen for the email address or mobile number passed in the
 * launching intent, sends and resends codes, checks the entered code with the server, and records
 * the result in the stored user profile. Each request body is built as JSON from shared
 * preferences plus the address or number, run through JetEncryptor, and sent through RequestData;
 * the IServiceResponse callbacks then update the pin view, buttons and analytics. A 60-second
 * CountDownTimer keeps Resend disabled and the Change link hidden, and each successful resend
 * restarts it. For a mobile number, an SMS Retriever client and the nested SmsBrReceiver pull a
 * five-digit code from an incoming SMS and pass it to setAutoOtp, which submits it without a tap.
 * When both email and mobile are non-empty, every branch picks email.
 */
package `in`.weldalix.thinkrightme.activities.tabmore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.android.volley.DefaultRetryPolicy
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.mitaria.encryptor.JetEncryptor
import com.moengage.core.analytics.MoEAnalyticsHelper

import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.customeUIViews.Pinview
import `in`.weldalix.thinkrightme.databinding.ActivityVerifyMobileEmailBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.BaseRequestModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.UserProfileModelSocial
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams

import java.util.Objects
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * The screen works in one of two modes, email or mobile, fixed in onCreate by which intent extra
 * is non-empty; all click handlers and verifyOtp branch on the same test, so the mode never
 * changes while the activity lives.
 */
class VerifyMobileEmailActivity : BaseAppCompatActivity() {
    private lateinit var mContext: Context
    private lateinit var _binding: ActivityVerifyMobileEmailBinding
    /**
     * Both fields come from the intent and may be null if a key is missing; the code treats null
     * and empty the same way in every check.
     */
    private var email: String? = ""
    private var mobile: String? = ""
    /**
     * Holds the one running countdown so that startCountdown can cancel it before making a new
     * one.
     */
    private var mTimer: CountDownTimer? = null
    private lateinit var gsonLocal: Gson
    private lateinit var stringsModelLocal: AppStringsModel
    /**
     * Created and registered only in mobile mode, so it stays null for email and onDestroy skips
     * unregistering it.
     */
    private var smsReceiver: SmsBrReceiver? = null
    /**
     * Sent as param4 in most analytics events and as the page name for the Start and Exit
     * page-visit events.
     */
    private val THIS_SCREEN_NAME: String = "SCR_Verify_OTP"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_verify_mobile_email
        ) as ActivityVerifyMobileEmailBinding
        // The double-bang on extras throws if the activity is started with no extras at all; a
        // missing single key only yields null.
        email = intent.extras!!.getString("email")
        mobile = intent.extras!!.getString("mobile")
        mContext = this
        gsonLocal = Gson()
        // The strings model comes from JSON cached in preferences under "app_strings" and is
        // handed to the binding so the layout can show its texts.
        stringsModelLocal = gsonLocal.fromJson(
            ReturningClass.getStringPref(this, "app_strings"),
            AppStringsModel::class.java
        )
        _binding.setVariable(12, stringsModelLocal)
        // If email is non-empty it is shown and SMS auto-read is never started; the retriever is
        // started only when email is empty and mobile is not.
        if (email != null && email!!.length > 0) {
            _binding.tvEmailMobile.text = email
        } else if (mobile != null && mobile!!.length > 0) {
            _binding.tvEmailMobile.text = mobile
            initSmsRetriever()
        }
        // The screen opens in the waiting state: Verify is disabled until five digits are typed,
        // and Resend and Change stay unavailable until the first 60-second countdown ends.
        setButtonBackgroundVerifyOtp(false)
        setButtonBackgroundChange(false)
        setButtonBackgroundResendOtp(false)
        startCountdown()

        // Verify is re-enabled only while exactly five digits are present, e.g. four digits keeps
        // it disabled and a fifth enables it; fromUser is not checked, so text set by setAutoOtp
        // counts the same as typing.
        _binding.editEmailOtp.setPinViewEventListener(object : Pinview.PinViewEventListener {
            override fun onDataEntered(pinview: Pinview, fromUser: Boolean) {
                if (_binding.editEmailOtp.getPinLength() == 5) {
                    setButtonBackgroundVerifyOtp(true)
                } else {
                    setButtonBackgroundVerifyOtp(false)
                }
            }

            // Pressing enter goes through the same click handler, and verifyOtp checks the length
            // again, so enter with fewer than five digits only marks the pin view as invalid.
            override fun onEnterClicked() {
                _binding.btnSubmitOtp.performClick()
            }
        })

        // Change closes this screen and tells another screen, through the shared engagement
        // LiveData, whether the email or the mobile number should be edited.
        _binding.tvChange.setOnClickListener(View.OnClickListener {
            // Exactly one of the two flags is set, following the same email-first rule as
            // onCreate.
            val liveEngagementModel = LiveEngagementModel()
            if (email != null && email!!.length > 0) {
                liveEngagementModel.setFromEmailChange(true)
                try {
                    val jetAnalyticsModel: JetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
                    jetAnalyticsModel.setParam5("Change EMail")
                    jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Change_Button")
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            } else if (mobile != null && mobile!!.length > 0) {
                liveEngagementModel.setFromMobileChange(true)
                try {
                    val jetAnalyticsModel: JetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
                    jetAnalyticsModel.setParam5("Change Number")
                    jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Change_Button")
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // The model is posted only when verifyModel is set; Objects.requireNonNull throws if
            // getUpdatedEngagement returns null.
            if (verifyModel != null) {
                val engagementModel: EngagementViewModel? = verifyModel
                Objects.requireNonNull(engagementModel!!.getUpdatedEngagement()).value =
                    liveEngagementModel
            }
            // finish runs after the LiveData value is set, so an observer gets the model before
            // this activity goes away.
            finish()
        })

        // The method name passed here selects which field verifyOtp sends and which profile fields
        // it updates on success.
        _binding.btnSubmitOtp.setOnClickListener(View.OnClickListener {
            if (email != null && email!!.length > 0) {
                verifyOtp("email_with_OTP")
            } else if (mobile != null && mobile!!.length > 0) {
                verifyOtp("mobile_with_OTP")
            }
        })

        // Resend is enabled only after the countdown finishes, so this runs at most once per
        // countdown until the request succeeds and restarts the timer.
        _binding.btnResendOtp.setOnClickListener(View.OnClickListener {
            if (email != null && email!!.length > 0) {
                sendEmailOtp()
            } else if (mobile != null && mobile!!.length > 0) {
                sendMobileOtp()
            }
        })
        // Records the Start page visit; onStop records the matching Exit.
        try {
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Starts a new SMS Retriever session and makes sure the receiver is registered exactly once;
     * it is called only from onCreate in mobile mode.
     */
    private fun initSmsRetriever() {
        try {
            // Any earlier registration is removed first so the second registerReceiver call below
            // does not add a duplicate; the exception from unregistering a receiver that was never
            // registered is swallowed on purpose.
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver)
            }
        } catch (ignored: Exception) {

        }
        // startSmsRetriever asks Play services to watch for one matching SMS for a limited time;
        // the success and failure listeners only log and do not change screen state.
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            Log.d("SmsBrReceiver onSuccess", "onSuccess")
        }

        task.addOnFailureListener { e ->
            Log.d("SmsBrReceiver onFailure", "onFailure " + e.localizedMessage)
        }
        // The receiver and its listener are built once and reused, so later calls only re-register
        // the same object.
        if (smsReceiver == null) {
            smsReceiver = SmsBrReceiver()
            smsReceiver!!.init(object : OTPReceiveListener {
                override fun onOTPReceived(otp: String) {
                    setAutoOtp(otp)
                }


                override fun onOTPTimeOut() {

                }
            })
        }
        // Registration errors are logged and ignored, leaving the screen usable with manual entry.
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // The overload that takes an export flag exists from Android 13 (TIRAMISU); older
            // versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(smsReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
            } else {
                this.registerReceiver(smsReceiver, intentFilter)
            }
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
    }

    /**
     * Unregisters the SMS receiver only when it was created, which happens only in mobile mode.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver)
        }
    }

    /**
     * Asks the server to send a new code to the email address; on success it clears the pin view
     * and restarts the countdown, and on any outcome it hides the progress indicator.
     */
    private fun sendEmailOtp() {
        showProgress()
        val jsonObject = JSONObject()
        // The whole body build sits in one try: a missing or malformed "local_json" preference or
        // a failure in JetEncryptor hides the progress and returns without sending anything.
        val encodedModelObj = try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            jsonObject.put("email", email)
            val headers = JSONObject()
            // locale is sent as a nested JSON object parsed from the stored string, not as a plain
            // string.
            jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(mContext, "local_json")))
            // processData returns text that must itself parse as a JSON object; that parsed
            // object, not the plain jsonObject, becomes the request body.
            val data = JetEncryptor.getInstance().processData(this, jsonObject.toString())
            JSONObject(data)
        } catch (e: Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }

        // The endpoint is the fixed base URL plus the send-code path from ApiConst; the mobile
        // variant below differs only in this path and the "mobile" field.
        val url = "https://api.example/" + ApiConst.API_API_PROFILE_SEND_OTP
        val requestParams = RequestParams(
            url, encodedModelObj, 1, "jsonobj"
        )


        val requestData = RequestData()
        requestData.getData(requestParams, object : IServiceResponse {

            override fun onProgress(progress: Float) {
            }

            // The pin view is cleared and its background reset for every server reply, so the user
            // retypes even when the resend fails.
            override fun onSuccess(data: Any?) {
                val baseRequestModel =
                    gsonLocal.fromJson(
                        data.toString(),
                        BaseRequestModel::class.java
                    )

                Toast.makeText(mContext, baseRequestModel.message, Toast.LENGTH_SHORT).show()
                hideProgress()
                // The neutral background replaces any invalid-state background left by an earlier
                // failed verify.
                _binding.editEmailOtp.setPinBackgroundRes(R.drawable.sample_background)
                _binding.editEmailOtp.setValue("")
                // Only code 200 resets the controls and restarts the 60-second countdown; any
                // other code leaves Resend and Change as they were and only logs a Failed event
                // with the server message.
                if (baseRequestModel.code == 200) {
                    setButtonBackgroundVerifyOtp(false)
                    setButtonBackgroundChange(false)
                    setButtonBackgroundResendOtp(false)
                    startCountdown()

                    try {
                        val jetAnalyticsModel: JetAnalyticsModel =
                            JetAnalyticsModel("Interaction")
                        jetAnalyticsModel.setParam1("Success")
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
                        jetAnalyticsModel.setParam5("Resend OTP EMail")
                        jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Resend_OTP_Button")
                        JetAnalyticsUtility.setAnalyticsParams(
                            mContext,
                            jetAnalyticsModel,
                            false
                        );
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                } else {
                    try {
                        val jetAnalyticsModel: JetAnalyticsModel =
                            JetAnalyticsModel("Interaction")
                        jetAnalyticsModel.setParam1("Failed")
                        jetAnalyticsModel.setParam2(baseRequestModel.message)
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
                        jetAnalyticsModel.setParam5("Resend OTP EMail")
                        jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Resend_OTP_Button")
                        JetAnalyticsUtility.setAnalyticsParams(
                            mContext,
                            jetAnalyticsModel,
                            false
                        );
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            // On a network or transport failure only the progress is hidden; the pin view and
            // buttons keep their state.
            override fun onFailed(errordata: Any?) {
                hideProgress()
            }
        })
    }

    /**
     * Same flow as sendEmailOtp, but the body carries the mobile number and goes to the mobile
     * send-code endpoint.
     */
    private fun sendMobileOtp() {
        showProgress()
        val jsonObject = JSONObject()
        val encodedModelObj = try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            jsonObject.put("mobile", mobile)
            val headers = JSONObject()
            jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(mContext, "local_json")))
            val data = JetEncryptor.getInstance().processData(this, jsonObject.toString())
            JSONObject(data)
        } catch (e: Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }

        val url = "https://api.example/" + ApiConst.API_API_PROFILE_MOBILE_SEND_OTP
        val requestParams = RequestParams(
            url, encodedModelObj, 1, "jsonobj"
        )


        val requestData = RequestData()
        requestData.getData(requestParams, object : IServiceResponse {

            override fun onProgress(progress: Float) {
            }

            override fun onSuccess(data: Any?) {
                val baseRequestModel =
                    gsonLocal.fromJson(
                        data.toString(),
                        BaseRequestModel::class.java
                    )
                Toast.makeText(mContext, baseRequestModel.message, Toast.LENGTH_SHORT).show()
                hideProgress()
                _binding.editEmailOtp.setPinBackgroundRes(R.drawable.sample_background)
                _binding.editEmailOtp.setValue("")
                if (baseRequestModel.code == 200) {
                    setButtonBackgroundVerifyOtp(false)
                    setButtonBackgroundChange(false)
                    setButtonBackgroundResendOtp(false)
                    startCountdown()

                    try {
                        val jetAnalyticsModel: JetAnalyticsModel =
                            JetAnalyticsModel("Interaction")
                        jetAnalyticsModel.setParam1("Success")
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
                        jetAnalyticsModel.setParam5("Resend OTP Mobile")
                        jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Resend_OTP_Button")
                        JetAnalyticsUtility.setAnalyticsParams(
                            mContext,
                            jetAnalyticsModel,
                            false
                        );
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                } else {
                    try {
                        val jetAnalyticsModel: JetAnalyticsModel =
                            JetAnalyticsModel("Interaction")
                        jetAnalyticsModel.setParam1("Failed")
                        jetAnalyticsModel.setParam2(baseRequestModel.message)
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
                        jetAnalyticsModel.setParam5("Resend OTP Mobile")
                        jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Resend_OTP_Button")
                        JetAnalyticsUtility.setAnalyticsParams(
                            mContext,
                            jetAnalyticsModel,
                            false
                        );
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

            }

            override fun onFailed(errordata: Any?) {
                hideProgress()
            }
        })
    }

    /**
     * Change is shown or removed from the layout rather than enabled or disabled; GONE also frees
     * its space.
     */
    fun setButtonBackgroundChange(isSelected: Boolean) {
        if (isSelected) {
            _binding.tvChange.visibility = View.VISIBLE
        } else {
            _binding.tvChange.visibility = View.GONE
        }
    }

    /**
     * Resend is disabled and greyed while the countdown runs, then enabled and drawn in black when
     * it finishes.
     */
    fun setButtonBackgroundResendOtp(isSelected: Boolean) {
        if (isSelected) {
            _binding.btnResendOtp.isEnabled = true
            _binding.btnResendOtp.setTextColor(resources.getColor(R.color.black))
        } else {
            _binding.btnResendOtp.isEnabled = false
            _binding.btnResendOtp.setTextColor(resources.getColor(R.color.gray))
        }
    }

    /**
     * Verify uses the active or inactive rounded background together with the enabled flag, so the
     * look always matches whether a tap does anything.
     */
    fun setButtonBackgroundVerifyOtp(isSelected: Boolean) {
        if (isSelected) {
            _binding.btnSubmitOtp.isEnabled = true
            _binding.btnSubmitOtp.setBackgroundResource(R.drawable.rounded_btn_active)
        } else {
            _binding.btnSubmitOtp.isEnabled = false
            _binding.btnSubmitOtp.setBackgroundResource(R.drawable.rounded_btn_inactive)
        }
    }

    /**
     * Fills the pin view with a code read from SMS and, if it has exactly five non-space
     * characters, submits it at once as a mobile verification.
     */
    private fun setAutoOtp(otp: String) {
        if (_binding.editEmailOtp != null) {
            _binding.editEmailOtp.setValue(otp)
            // Spaces are ignored in the length check, e.g. "4 8 2 1 3" passes, and the value is
            // then stored without spaces so verifyOtp sees length 5; an empty string from the
            // receiver fails the check and nothing is sent.
            if (otp.replace(" ", "").length == 5) {
                _binding.editEmailOtp.setValue(_binding.editEmailOtp.getValue().replace(" ", ""))
                // Always uses the mobile method, because the receiver that calls this is only
                // registered in mobile mode.
                verifyOtp("mobile_with_OTP")
                try {
                    val jetAnalyticsModel: JetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.setParam1("Success")
                    jetAnalyticsModel.setParam4("SCR_Verify_OTP")
                    jetAnalyticsModel.setParam5("Auto Read OTP")
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(this, "userCode"))
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(this, "topic"))
                    jetAnalyticsModel.setMoenageTrackEvent("Auto_Read_OTP")
                    JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false);
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Receives SMS_RETRIEVED broadcasts, takes the first five-digit run from the message and hands
     * it to the listener; init must be called before any broadcast arrives, because
     * otpReceiveListener is lateinit.
     */
    class SmsBrReceiver : BroadcastReceiver() {
        lateinit var otpReceiveListener: OTPReceiveListener

        /**
         * Counts matching broadcasts for the log lines only; nothing else reads it.
         */
        var counter: Int = 0

        fun init(otpReceiveListener: OTPReceiveListener) {
            this.otpReceiveListener = otpReceiveListener
        }

        /**
         * The first log runs for every broadcast, before the action is checked.
         */
        override fun onReceive(context: Context, intent: Intent) {
            try {
                Log.d(
                    "SmsBrReceiver 1",
                    "SmsBrReceiver 1" + counter + "   " + System.currentTimeMillis()
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Other actions are ignored, so the counter and the extraction run only for
            // SMS_RETRIEVED.
            if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                this.counter = this.counter + 1
                try {
                    Log.d(
                        "SmsBrReceiver 2",
                        "SmsBrReceiver 2" + counter + "   " + System.currentTimeMillis()
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                val extras = intent.extras
                // The status extra is read with a forced non-null extras and an unchecked cast;
                // both would throw here, outside the inner try.
                val status = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status

                // Only SUCCESS and TIMEOUT are handled; any other status code falls through and
                // does nothing.
                when (status.statusCode) {

                    CommonStatusCodes.SUCCESS -> {
                        // The message read, extraction and listener call share one try, so a
                        // missing message or a lateinit listener that was never set is logged
                        // rather than crashing the receiver.
                        if (intent.extras != null) {
                            try {
                                val message: String =
                                    extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                                try {
                                    Log.d("SmsBrReceiver 3", "SmsBrReceiver 3" + message)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                // Pull the 5-digit code out of the SMS body
                                val pattern = Pattern.compile("(\\d{5})")
                                // find stops at the first run of five digits, e.g. "Code 48213
                                // valid" gives "48213", and "1234567" gives "12345"; with no match
                                // value stays empty.
                                val matcher = pattern.matcher(message)
                                var value = ""
                                if (matcher.find()) {
                                    value = matcher.group(1)
                                }
                                // Splitting on the empty pattern turns "48213" into "", "4", "8",
                                // "2", "1", "3", "" and dropLastWhile removes the trailing empty
                                // piece; joining the pieces below gives back "48213", the same
                                // digits as value.
                                val strArray: Array<String> =
                                    Regex("").split(value, 0).dropLastWhile {
                                        it.isEmpty()
                                    }.toTypedArray()
                                var strArrayValue = ""
                                for (i in strArray.indices) {
                                    strArrayValue = strArrayValue + strArray[i]
                                }
                                try {
                                    Log.d("SmsBrReceiver 3", "SmsBrReceiver 4" + strArrayValue)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                // The listener gets the digits, or an empty string when there was
                                // no match; setAutoOtp decides whether to submit.
                                otpReceiveListener.onOTPReceived(strArrayValue)
                            } catch (ex: Exception) {

                                ex.printStackTrace()
                                try {
                                    Log.d("SmsBrReceiver 5", "SmsBrReceiver 5" + ex.localizedMessage)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }

                        }
                    }
                    // A timeout is only logged; onOTPTimeOut is never called from here, so the
                    // screen stays in manual-entry mode.
                    CommonStatusCodes.TIMEOUT -> {
                        try {
                            Log.d("SmsBrReceiver 6", "SmsBrReceiver 6 TIMEOUT")
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a 60-second countdown with a tick every second, and at the end reveals Change and
     * enables Resend.
     */
    private fun startCountdown() {
        // Cancelling first makes sure a resend never leaves two timers that both write the label
        // and both fire onFinish.
        if (mTimer != null) {
            mTimer!!.cancel()
        }
        mTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining milliseconds are truncated to whole seconds, e.g. 59,400 ms shows
                // "59" and 800 ms shows "0".
                val second: Int = (millisUntilFinished / 1000).toInt()
                    _binding.tvTimmerText.text = "" + second
            }

            // The try keeps a finish that comes after the views stop being usable from crashing
            // the app; failures are ignored.
            override fun onFinish() {
                try {
                        setButtonBackgroundChange(true)
                        setButtonBackgroundResendOtp(true)
                        _binding.tvTimmerText.text = "0"
                } catch (e: Exception) {

                }
            }

        }.start()
    }

    /**
     * Callback from SmsBrReceiver to the activity; the receiver shown only ever calls
     * onOTPReceived.
     */
    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }

    /**
     * Runs 2000 ms after a successful verify: it hides the progress, shows the completion card,
     * hides the keyboard, records the Exit visit and closes the screen.
     */
    private fun verifyOTPSuccess() {
        hideProgress()
        _binding.cardVerifyComplete.visibility = View.VISIBLE
        CommonUtility.hideSoftKeyboard(mContext, _binding.editEmailOtp)
        try {
            JetAnalyticsUtility.setPageVisitParams(
                mContext,
                "SCR_Verify_OTP",
                "Page Visit",
                "Exit"
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // finish runs right after the card is made visible, so the card is on screen only until
        // the activity closes.
        finish()
    }

    /**
     * Sends the typed code for the given method and, on code 200, marks that field verified in the
     * cached profile before the delayed close.
     */
    private fun verifyOtp(loginMethodName: String) {
        // Anything but exactly five characters stops here with the invalid background and no
        // request, e.g. "4821" is rejected before the progress is shown.
        if (_binding.editEmailOtp.getValue().length == 5) {
        } else {
            _binding.editEmailOtp.setPinBackgroundRes(R.drawable.sample_background_inactive)
            return
        }
        showProgress()
        val jsonObject = JSONObject()
        val encodedModelObj = try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            // Any method name other than "mobile_with_OTP" is treated as email.
            if (loginMethodName.equals("mobile_with_OTP")) {
                jsonObject.put("mobile", "" + mobile)
            } else {
                jsonObject.put("email", email)
            }
            // The code is read again from the pin view here, after the length check.
            jsonObject.put("otp", _binding.editEmailOtp.getValue())
            val headers = JSONObject()
            jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(mContext, "local_json")))
            val data = JetEncryptor.getInstance().processData(this, jsonObject.toString())
            JSONObject(data)
        } catch (e: Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }

        val url = "https://api.example/" + ApiConst.API_API_VERIFY_PROFILE_MOBILE_EMAIL
        val requestParams = RequestParams(
            url, encodedModelObj, 1, "jsonobj"
        )
        // Gives the verify call a 30,000 ms timeout with Volley's default retry count and backoff
        // multiplier; the send-code requests do not set this.
        requestParams.setDefaultRetryPolicy(
            DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        val requestData = RequestData()
        requestData.getData(requestParams, object : IServiceResponse {

            override fun onProgress(progress: Float) {
            }

            override fun onSuccess(data: Any?) {
                val baseRequestModel =
                    gsonLocal.fromJson(
                        data.toString(),
                        BaseRequestModel::class.java
                    )
                // Success needs both a parsed model and code 200; a null model goes to the failure
                // branch and returns after hiding the progress.
                if (baseRequestModel != null && baseRequestModel.code == 200) {
                    // The close is scheduled first and the profile is updated right after in this
                    // same callback, so the cache is rewritten before verifyOTPSuccess runs 2000
                    // ms later; the progress stays shown until then.
                    val handler = Handler()
                    handler.postDelayed({ verifyOTPSuccess() }, 2000)

                    // The cached profile is read from "userProfileDeatils", changed and written
                    // back under the same key, so other screens that read this key see the new
                    // value and its verified flag.
                    val userprofileModel: UserProfileModelSocial = gsonLocal.fromJson(
                        ReturningClass.getStringPref(mContext, "userProfileDeatils"),
                        UserProfileModelSocial::class.java
                    )
                    // For mobile, the new number and isMobileVerified = 1 are stored and the
                    // number is passed to MoEngage; the email branch does the same with the
                    // address and isEmailVerified.
                    if (loginMethodName.equals("mobile_with_OTP")) {
                        userprofileModel.getData().userProfile.setMobile(
                            mobile
                        )
                        userprofileModel.getData().verificationDetails.setIsMobileVerified(1)

                        MoEAnalyticsHelper.setMobileNumber(mContext, userprofileModel.getData().userProfile.getMobile())
                        val json: String = gson.toJson(userprofileModel)
                        Log.i("jsonProfile", "" + json)
                        // The profile is serialised with the gson instance, not gsonLocal, and
                        // saved before the analytics event, so an analytics error cannot stop the
                        // save.
                        ReturningClass.setStringPref(mContext, "userProfileDeatils", json)
                        try {
                            val jetAnalyticsModel: JetAnalyticsModel =
                                JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.setParam1("Success")
                            jetAnalyticsModel.setParam2(baseRequestModel.message)
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
                            jetAnalyticsModel.setParam5("Verify Mobile")
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Verify_OTP_Button")
                            JetAnalyticsUtility.setAnalyticsParams(
                                mContext,
                                jetAnalyticsModel,
                                false
                            );
                        }catch(ex: Exception){
                            ex.printStackTrace()

                        }

                    } else {
                        // Email branch of the same update: the address is stored, isEmailVerified
                        // is set to 1 and the address is sent to MoEngage.
                        userprofileModel.getData().userProfile.setEmail(email)
                        userprofileModel.getData().verificationDetails.setIsEmailVerified(1)
                        MoEAnalyticsHelper.setEmailId(mContext, userprofileModel.getData().userProfile.getEmail())
                        val json: String = gson.toJson(userprofileModel)
                        Log.i("jsonProfile", "" + json)
                        ReturningClass.setStringPref(mContext, "userProfileDeatils", json)
                        try {
                            val jetAnalyticsModel: JetAnalyticsModel =
                                JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.setParam1("Success")
                            jetAnalyticsModel.setParam2(baseRequestModel.message)
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
                            jetAnalyticsModel.setParam5("Verify EMail")
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Verify_OTP_Button")
                            JetAnalyticsUtility.setAnalyticsParams(
                                mContext,
                                jetAnalyticsModel,
                                false
                            );
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                } else {
                    // The progress is hidden before the null check so a reply that cannot be read
                    // still clears it.
                    hideProgress()
                    // With no parsed model there is no message to show, so the method returns
                    // without a toast or analytics event.
                    if (baseRequestModel == null) {
                        return
                    }
                    Toast.makeText(mContext, "" + baseRequestModel.message, Toast.LENGTH_LONG)
                        .show()
                    if (loginMethodName.equals("mobile_with_OTP")) {
                        // Code 601 keeps the typed code and the current pin background; any other
                        // failure code clears the pin, marks it invalid and re-enables input.
                        if (baseRequestModel.code != 601) {
                            _binding.editEmailOtp.setPinBackgroundRes(R.drawable.sample_background_inactive)
                            _binding.editEmailOtp.setValue("")
                            _binding.editEmailOtp.isEnabled = true
                        }
                        try {
                            val jetAnalyticsModel: JetAnalyticsModel =
                                JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.setParam1("Failed")
                            jetAnalyticsModel.setParam2(baseRequestModel.message)
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
                            jetAnalyticsModel.setParam5("Verify Mobile")
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Verify_OTP_Button")
                            JetAnalyticsUtility.setAnalyticsParams(
                                mContext,
                                jetAnalyticsModel,
                                false
                            );
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        // Email failures follow the same 601 rule, but here the submit button is
                        // re-enabled instead of the pin view.
                        if (baseRequestModel.code != 601) {
                            _binding.editEmailOtp.setPinBackgroundRes(R.drawable.sample_background_inactive)
                            _binding.editEmailOtp.setPinBackgroundRes(R.drawable.sample_background_inactive)
                            _binding.editEmailOtp.setValue("")
                            _binding.btnSubmitOtp.isEnabled = true
                        }
                        try {
                            val jetAnalyticsModel: JetAnalyticsModel =
                                JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.setParam1("Failed")
                            jetAnalyticsModel.setParam2(baseRequestModel.message)
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
                            jetAnalyticsModel.setParam5("Verify EMail")
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Verify_OTP_Button")
                            JetAnalyticsUtility.setAnalyticsParams(
                                mContext,
                                jetAnalyticsModel,
                                false
                            );
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }

            // A transport failure hides the progress only, leaving the typed code in place for
            // another try.
            override fun onFailed(errordata: Any?) {
                hideProgress()
            }
        })
    }

    /**
     * Records the Exit page visit each time the activity stops, so leaving and coming back records
     * Exit each time, while Start is recorded only in onCreate.
     */
    override fun onStop() {
        super.onStop()
        try {
            JetAnalyticsUtility.setPageVisitParams(
                mContext,
                THIS_SCREEN_NAME,
                "Page Visit",
                "Exit"
            );
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
