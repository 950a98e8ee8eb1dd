/*
 * Runs a screen that checks a user's email address with a five-digit one-time code. onCreate reads
 * the email from the intent extras and loads display strings from a stored JSON preference. It
 * disables the verify and change controls and starts a 60-second countdown, whose end re-enables
 * change and resend. sendOtp and verifyOtp each build a JSON body from stored preferences plus the
 * email, post it through RequestData, and branch on the code in the parsed BaseRequestModel. A
 * verified code, or a tap on Change, posts a LiveEngagementModel to emailVerifyModel's
 * updatedEngagement when that holder is not null, and then finishes the activity.
 */
package `in`.weldalix.thinkrightme.corporate

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.customeUIViews.Pinview
import `in`.weldalix.thinkrightme.databinding.ActivityVerifyEmailOtpBinding
import `in`.weldalix.thinkrightme.models.BaseRequestModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import org.json.JSONObject

class VerifyEmailOtp : BaseAppCompatActivity() {
    private lateinit var binding: ActivityVerifyEmailOtpBinding
    private var mContext: Context? = null
    var gsonObj: Gson? = null
    /**
     * The single live countdown. startCountdown replaces it, and onDestroy cancels it so that no
     * tick writes to the views after the screen is gone.
     */
    private var mTimer: CountDownTimer? = null
    private var stringsModel: AppStringsModel? = null
    /**
     * Filled from the "email" extra in onCreate. It is shown in tvEmail and sent in both request
     * bodies.
     */
    private var email: String? = ""
    private val THIS_SCREEN_NAME = "SCR_Email_Verify"

    /**
     * Cancels any running timer first, so two countdowns never write tvTimerText at the same time.
     * The new one runs 60 seconds and ticks once per second.
     */
    private fun startCountdown() {
        if (mTimer != null) {
            mTimer!!.cancel()
        }
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 45800 ms left shows as "45".
                val sec = (millisUntilFinished / 1000).toInt()
                binding!!.tvTimerText.text = "" + sec
            }

            // Only change and resend are re-enabled here; verify keeps its own state. Any
            // exception is swallowed.
            override fun onFinish() {
                try {
                    setButtonBackgroundChange(true)
                    setButtonBackgroundResendOtp(true)
                    binding!!.tvTimerText.text = "0"
                } catch (e: Exception) {
                }
            }
        }
        (mTimer as CountDownTimer).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityVerifyEmailOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The double-bang operators throw if the activity is started without extras.
        email = intent!!.extras!!.getString("email")
        intent!!.extras!!.getInt("page_id")
        gsonObj = Gson()
        // Exposes this activity to the layout's data binding.
        binding!!.activity=this
        mContext = this
        // Parses the stored "app_strings" JSON into AppStringsModel and binds it to the layout for
        // its labels.
        stringsModel = gsonObj!!.fromJson(
            ReturningClass.getStringPref(this, "app_strings"),
            AppStringsModel::class.java
        )
        binding!!.stringModel=stringsModel
        binding!!.tvEmail.text=email
        // Verify stays off until five digits are entered, and change stays off until the countdown
        // ends.
        setButtonBackgroundVerifyOtp(false)
        setButtonBackgroundChange(false)
        startCountdown()

        binding!!.editOtp.setPinViewEventListener(object : Pinview.PinViewEventListener {
            override fun onDataEntered(pinview: Pinview, fromUser: Boolean) {
                // Verify is enabled only at exactly five digits. Deleting one, down to four,
                // disables it again.
                if (binding!!.editOtp.getPinLength() == 5) {
                    setButtonBackgroundVerifyOtp(true)
                } else {
                    setButtonBackgroundVerifyOtp(false)
                }
            }

            // Pressing enter on the pin view triggers btnSubmitOtp's click handler.
            override fun onEnterClicked() {
                binding!!.btnSubmitOtp.performClick()
            }
        })

        // A failure while logging analytics is caught and printed, so the screen still posts its
        // result and finishes.
        binding!!.tvChange.setOnClickListener { v ->
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.param4 = THIS_SCREEN_NAME
                jetAnalyticsModel.param5 = "Change Email"
                jetAnalyticsModel.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
                jetAnalyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
                jetAnalyticsModel.setMoenageTrackEvent("Change Email Clicked on OTP")
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val model = LiveEngagementModel()
            // fromEdit false marks this exit as the change-email path, as opposed to the true set
            // after a verified code.
            model.fromEdit = false
            // The post is skipped when emailVerifyModel is null, but updatedEngagement is still
            // force-unwrapped.
            if (emailVerifyModel != null) {
                (emailVerifyModel!!.updatedEngagement!!).value = model
            }
            finish()
        }
    }



    override fun onDestroy() {
        mTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Logs a "View Visit" event on every start, so coming back to the screen logs again. mContext
     * is already set in onCreate before this runs.
     */
    override fun onStart() {
        super.onStart()
        try {
            val jetAnalyticsModel = JetAnalyticsModel("View Visit")
            jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            jetAnalyticsModel.param5 = "View"
            jetAnalyticsModel.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
            jetAnalyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
            jetAnalyticsModel.setMoenageTrackEvent("OTP Screen Shown")
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Clears the entered code and locks change and resend until the request settles.
     */
    fun sendOtp() {
        binding!!.editOtp.clearValue()
        setButtonBackgroundChange(false)
        setButtonBackgroundResendOtp(false)
        // From here on, every exit path calls hideProgress.
        showProgress()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            jsonObject.put("email", email)
            // "local_json" is parsed into a nested object. Malformed JSON throws, and the catch
            // block hides progress and re-enables change and resend so the user can retry.
            jsonObject.put(
                "locale",
                JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
            )
        } catch (e: java.lang.Exception) {
            Log.printStackTrace(e)
            hideProgress()
            setButtonBackgroundChange(true)
            setButtonBackgroundResendOtp(true)
            return
        }

        val requestParams =
            RequestParams("https://app.example/" + ApiConst.API_SEND_EMAIL_OTP,jsonObject,1,"jsonobj")
        RequestData().getData(requestParams, object :IServiceResponse{
            override fun onSuccess(data: Any) {
                // If Gson yields null, for example from an empty body, neither branch below runs,
                // so change and resend stay disabled.
                val baseRequestModel =
                    gsonObj!!.fromJson(data.toString(), BaseRequestModel::class.java)
                hideProgress()
                // Only a 200 restarts the countdown, which later re-enables change and resend. Any
                // other code shows the server message and re-enables both.
                if (baseRequestModel != null && baseRequestModel.code == 200) {
                    // Verify is turned off because the entered code was cleared at the start of
                    // sendOtp.
                    setButtonBackgroundVerifyOtp(false)
                    setButtonBackgroundChange(false)
                    // A restarted countdown again holds change and resend off for 60 seconds.
                    startCountdown()
                } else if (baseRequestModel != null) {
                    Toast.makeText(mContext, baseRequestModel.message, Toast.LENGTH_SHORT).show()
                    setButtonBackgroundChange(true)
                    setButtonBackgroundResendOtp(true)
                }
            }

            // A network failure hides the progress indicator and re-enables change and
            // resend.
            override fun onFailed(errordata: Any) {
                hideProgress()
                setButtonBackgroundChange(true)
                setButtonBackgroundResendOtp(true)
            }

            override fun onProgress(progress: Float) {
            }

        })
    }

    /**
     * Toggles both the enabled state and the text colour, black when on and gray when off.
     */
    fun setButtonBackgroundChange(isSelected: Boolean) {
        if (isSelected) {
            binding.tvChange.isEnabled = true
            binding!!.tvChange.setTextColor(resources.getColor(R.color.black))
        } else {
            binding!!.tvChange.isEnabled = false
            binding!!.tvChange.setTextColor(resources.getColor(R.color.gray))
        }
    }

    /**
     * Follows the same pattern as setButtonBackgroundChange, for the resend button.
     */
    fun setButtonBackgroundResendOtp(isSelected: Boolean) {
        if (isSelected) {
            binding.btnResendOtp.isEnabled = true
            binding!!.btnResendOtp.setTextColor(resources.getColor(R.color.black))
        } else {
            binding.btnResendOtp.isEnabled = false
            binding!!.btnResendOtp.setTextColor(resources.getColor(R.color.gray))
        }
    }

    /**
     * Marks state with a background drawable rather than a text colour, because this is the main
     * action button.
     */
    fun setButtonBackgroundVerifyOtp(isSelected: Boolean) {
        if (isSelected) {
            binding.btnSubmitOtp.isEnabled = true
            binding!!.btnSubmitOtp.setBackgroundResource(R.drawable.rounded_btn_active)
        } else {
            binding.btnSubmitOtp.isEnabled = false
            binding!!.btnSubmitOtp.setBackgroundResource(R.drawable.rounded_btn_inactive)
        }
    }

    fun verifyOtp() {

        // A code that is not five characters long only marks the pin view inactive; nothing is
        // sent.
        if (binding!!.editOtp.getValue().length != 5) {
            binding!!.editOtp.setPinBackgroundRes(R.drawable.sample_background_inactive)
            return
        }

        showProgress()

        val jsonObject = JSONObject()
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            jsonObject.put("email", email)
            // The code is sent as a string value under "otp".
            jsonObject.put("otp", binding!!.editOtp.getValue().toString())
            jsonObject.put(
                "locale",
                JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
            )
        } catch (e: java.lang.Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }

        val requestParams =
            RequestParams("https://app.example/" + ApiConst.API_VERIFY_EMAIL_OTP,jsonObject,1,"jsonobj")
        RequestData().getData(requestParams, object :IServiceResponse{
            override fun onSuccess(data: Any) {
                val baseRequestModel =
                    gsonObj!!.fromJson(data.toString(), BaseRequestModel::class.java)
                hideProgress()
                // A null parse ends here with just the progress hidden.
                if (baseRequestModel == null) {
                    return
                }
                // The server message is shown on both success and rejection.
                Toast.makeText(mContext, baseRequestModel.message, Toast.LENGTH_SHORT).show()
                if (baseRequestModel.code == 200) {
                    try {
                        val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                        jetAnalyticsModel.param1 = "Success"
                        jetAnalyticsModel.param4 = THIS_SCREEN_NAME
                        jetAnalyticsModel.param5 = "Verify"
                        jetAnalyticsModel.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
                        jetAnalyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
                        jetAnalyticsModel.setMoenageTrackEvent("Verify Email Clicked on OTP")
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val model = LiveEngagementModel()
                    // fromEdit true marks the verified path.
                    model.fromEdit = true
                    if (emailVerifyModel != null) {
                        emailVerifyModel!!.updatedEngagement!!.value=model
                    }
                    finish()
                } else {
                    binding.editOtp.setPinBackgroundRes(R.drawable.sample_background_inactive)
                    binding.editOtp.setPinBackgroundRes(R.drawable.sample_background_inactive)
                    // Clears the rejected code so the user has to type a fresh one.
                    binding.editOtp.setValue("")
                    binding.btnSubmitOtp.isEnabled = true
                    // This leaves verify disabled until five digits are entered again.
                    setButtonBackgroundVerifyOtp(false)
                    try {
                        val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                        jetAnalyticsModel.param1 = "Failed"
                        // Failure analytics carry the server's message in param2.
                        jetAnalyticsModel.param2 = baseRequestModel.message
                        jetAnalyticsModel.param4 = THIS_SCREEN_NAME
                        jetAnalyticsModel.param5 = "Verify"
                        jetAnalyticsModel.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
                        jetAnalyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
                        jetAnalyticsModel.setMoenageTrackEvent("Verify Email Clicked on OTP")
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A network failure only hides progress; the entered code and the button states stay
            // as they are.
            override fun onFailed(errordata: Any) {
                hideProgress()
            }

            override fun onProgress(progress: Float) {
            }

        })

    }
}
