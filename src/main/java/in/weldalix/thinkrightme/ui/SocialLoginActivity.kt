/*
 * Runs the sign-in screen: it shows login buttons chosen from cached IP and config data, gathers a
 * phone number, email, Google, Facebook or Truecaller identity, and posts it to the register
 * endpoint through sendLoginDataToServer. For the two OTP methods a successful reply opens a
 * verification panel with a 60-second countdown, and verifyOtp posts the code, whether typed or
 * read from SMS. Social methods skip that step. APICalls then stores the user code and tags
 * analytics, and verifyOTPSuccess, getUserStatus and getUserPref pick the next screen. The dial
 * code, digit bounds, parsed profile and one countdown timer are fields shared across these steps.
 */
package `in`.weldalix.thinkrightme.ui

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.volley.DefaultRetryPolicy
import com.android.volley.TimeoutError
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.mitaria.encryptor.JetEncryptor
import com.mitaria.jetanalytics.JetAnalytics
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.singular.sdk.Singular
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import dialog.maker.LogoDialog
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.activities.otheractivity.BanUserActivity
import `in`.weldalix.thinkrightme.activities.splashandlogin.CountryCodeActivity
import `in`.weldalix.thinkrightme.activities.splashandlogin.WelcomeActivity
import `in`.weldalix.thinkrightme.customeUIViews.Pinview
import `in`.weldalix.thinkrightme.data.model.TestimonialModel
import `in`.weldalix.thinkrightme.databinding.ActivitySocialLoginBinding
import `in`.weldalix.thinkrightme.models.BaseRequestModel
import `in`.weldalix.thinkrightme.models.CountryListModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.UserProfileModelSocial
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.models.beans.IpBean
import `in`.weldalix.thinkrightme.models.beans.MobileCountryCodeBean
import `in`.weldalix.thinkrightme.models.beans.UserStatusBean
import `in`.weldalix.thinkrightme.models.onBoarding.PreferenceListModel
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.ApplicationConstants
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.DialogInternet
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.utils.TimeUtility
import `in`.weldalix.thinkrightme.viewModel.MainViewModel
import `in`.weldalix.thinkrightme.viewModel.MainViewModelFactory
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.regex.Pattern

/**
 * Implements ITrueCallback so the Truecaller SDK, initialised in iniTrueCallerSdk with this
 * activity as its callback, reports the shared profile to onSuccessProfileShared and a refusal or
 * error to onFailureProfileShared.
 */
class SocialLoginActivity : BaseAppCompatActivity(), ITrueCallback {
    /**
     * Created in onCreate. onActivityResult forwards every result here before its own checks, so
     * the callback that facebookLogin registers on LoginManager receives the Facebook login
     * outcome.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Shared parser for the network callbacks and the country list. Being lateinit, it must not be
     * read before onCreate assigns it.
     */
    private lateinit var gsonLocal: Gson
    /**
     * Assigned only inside facebookLogin, after LoginManager.getInstance succeeds, and used only
     * there.
     */
    private lateinit var loginManager: LoginManager
    private lateinit var mainViewModel: MainViewModel

    /**
     * Filled asynchronously by the FCM token task started in onCreate. If a login request is built
     * before that task succeeds, the request carries the literal "empty" in place of a token.
     */
    private var firebaseToken: String? = null
    /**
     * Upper digit bound for the national number. It also sizes the LengthFilter on etMobileNumber.
     * A value still at 0 after a country lookup is treated as "no match" and replaced by the
     * 10-digit default.
     */
    private var maxLength = 0
    /**
     * Lower digit bound, checked by onContinueClick and onSuccessProfileShared before a number is
     * sent.
     */
    private var minLength = 0
    /**
     * Dialling code joined to the national number as "code-number", for example 91 and 9876543210
     * give "91-9876543210". It can be set by setCountryCode from IP data, by the country picker in
     * onActivityResult, or by onSuccessProfileShared.
     */
    private var strCountryCode = 91

    /**
     * The last parsed register or verify response. APICalls, setMoengageAttribute and
     * openMainLanding dereference it with !!, so they run only after a parse whose code was 200.
     */
    private var userProfileModel: UserProfileModelSocial? = null
    /**
     * One timer serves both the mobile and the email countdown. startCountdown and
     * startEmailCountdown cancel whichever is running, and onDestroy cancels it so ticks stop
     * updating views after the activity is gone.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * Request code passed to ActivityCompat.requestPermissions by
     * requestSmsAndNotificationPermissions.
     */
    private val SMS_PERMISSION_REQUEST = 100


    /**
     * Created at most once, in initSmsRetriever. It is unregistered and registered again on each
     * onResume, and unregistered in onDestroy.
     */
    private var smsReceiver: SmsBrReceiver? = null

    /**
     * Parsed from the "ip_to_local_data" preference in onCreate and assigned again in
     * setCountryCode. Its versions.countryCode is sent as "location" with every register request.
     */
    private lateinit var ipBean: IpBean
    /**
     * Remote app config parsed in onCreate. It switches the testimonial section, supplies the
     * login method count used for auto-selecting a single method, the Singular parameter switch
     * and the super store id.
     */
    private lateinit var appConfig: BeanAppConfig

    /**
     * Set only when the IP country matches an entry of the country list in setCountryCode, then
     * stored under "pref_country".
     */
    private lateinit var countryName: String

    /**
     * WhatsApp opt-in flag, 1 by default. The toggle in onCreate flips it between 1 and 0, and
     * sendLoginDataToServer sends it with every register request.
     */
    private var whatsAppNotification = 1

    companion object {
        /**
         * Request code for the Google sign-in intent sender launched in signIn, matched in
         * onActivityResult.
         */
        private const val REQUEST_CODE_GOOGLE_SIGN_IN = 1
        /**
         * Request code for CountryCodeActivity, whose "selected" parcelable extra onActivityResult
         * applies.
         */
        private const val REQUEST_COUNTRY_CODE = 1231
    }

    /**
     * Read-only view of the data binding. Any access before onCreate calls setContentView throws,
     * because _binding is still uninitialised.
     */
    private val binding: ActivitySocialLoginBinding
        get() = _binding
    private lateinit var _binding: ActivitySocialLoginBinding

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity is started. requestMobileFromGoogle launches it with the
     * phone number hint intent, and the callback turns the chosen number into a
     * "google_with_mobile" login.
     */
    private val phoneNumberHintIntentResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            var phoneNumber: String = ""
            var isPhone = false
            try {
                // getPhoneNumberFromIntent throws when the picker was dismissed or returned no
                // data. The catch then returns before either analytics branch, so the "Google
                // Skip" event below is logged only when the call succeeds with an empty string.
                phoneNumber = Identity.getSignInClient(this).getPhoneNumberFromIntent(result.data)
                if (phoneNumber.isNotEmpty()) {
                    Log.e("TAG", "Phone Number  $phoneNumber")
                    val phone = phoneNumber.trim()
                    // code to extract country code
                    val converted = phone.substring(0, 3)
                    // Keeps the last ten characters whatever the hint's country, so a 13-character
                    // hint keeps characters 4 to 13. The dialling code sent is the current
                    // strCountryCode, not a value parsed from the hint.
                    phoneNumber = phone.takeLast(10)
                    isPhone = true
                    Log.e("TAG", "Phone Number  $phoneNumber")
                    Log.e("TAG", "postalCode $converted")
                    sendLoginDataToServer(
                        "$strCountryCode-$phoneNumber",
                        "",
                        "",
                        AppBasedUtility.getLoginMethodId(this, "google_with_mobile"),
                        "google_with_mobile",
                        null
                    )
                }
            } catch (e: Exception) {
                Log.e("TAG", "Phone Number Hint failed")
                return@registerForActivityResult
            }

            // isPhone becomes true only after a non-empty number was sent, so it selects between
            // the Continue and Skip analytics events.
            if (isPhone) {
                try {
                    val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.param1 = strCountryCode.toString()
                    jetAnalyticsModel.param2 = phoneNumber
                    jetAnalyticsModel.param4 = "SCR_Login"
                    jetAnalyticsModel.param5 = "Google Continue"
                    jetAnalyticsModel.param11 =
                        ReturningClass.getStringPref(this, "userCode")
                            .toString()
                    jetAnalyticsModel.param12 =
                        ReturningClass.getStringPref(this, "topic")
                            .toString()
                    jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_GA_Continue_Button")
                    JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
                } catch (e: Exception) {

                }
            } else {
                try {
                    val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.param1 = ""
                    jetAnalyticsModel.param2 = ""
                    jetAnalyticsModel.param4 = "SCR_Login"
                    jetAnalyticsModel.param5 = "Google Skip"
                    jetAnalyticsModel.param11 =
                        ReturningClass.getStringPref(this, "userCode")
                            .toString()
                    jetAnalyticsModel.param12 =
                        ReturningClass.getStringPref(this, "topic")
                            .toString()
                    jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_GA_Skip_Button")
                    JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
                } catch (e: Exception) {

                }
            }


        }


    /**
     * The order matters: the binding must exist before any view access, and appConfig and ipBean
     * must be parsed before setCountryCode and the GDPR or login layout decision at the end, which
     * read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the window flags are in place before the base class
        // sets up the activity.
        CommonUtility.setStatusBarTranslucent(this, true)
        super.onCreate(savedInstanceState)
        LogoDialog.show(this)

        // From API 30 the content is laid out edge to edge behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_social_login)
        gsonLocal = Gson()

        // Localised UI strings cached as JSON under "app_strings" and handed to the layout through
        // data binding.
        val appStringsModel = Gson().fromJson(
            ReturningClass.getStringPref(this, "app_strings"),
            AppStringsModel::class.java
        )
        binding.stringModel = appStringsModel
        appConfig = Gson().fromJson(
            ReturningClass.getStringPref(this, "app_config"),
            BeanAppConfig::class.java
        )

        // The factory passes the Application to MainViewModel. The provider keeps the same
        // instance across configuration changes. executePendingBindings pushes the view model and
        // strings into the views at once, not on the next frame.
        val factory = MainViewModelFactory(this.application)
        mainViewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        binding.viewModel = mainViewModel
        binding.executePendingBindings()

        // The testimonial observer is attached before the visibility switch that shows or hides
        // the pager.
        initObserver()


        // Only the value 1 shows the testimonial pager and hides the static login image. Any other
        // value does the reverse.
        if (appConfig.data.isTestimonialSectionEnable == 1) {
            binding.rlytTestimonialPager.visibility = View.VISIBLE
            binding.imgLogin.visibility = View.GONE
        } else {
            binding.rlytTestimonialPager.visibility = View.GONE
            binding.imgLogin.visibility = View.VISIBLE
        }

        ipBean = Gson().fromJson(
            ReturningClass.getStringPref(this, "ip_to_local_data"),
            IpBean::class.java
        )
        binding.beanAppConfig = appConfig
        callbackManager = CallbackManager.Factory.create()


        // Only a successful token task stores the value. A failure leaves firebaseToken null,
        // which sendLoginDataToServer sends as "empty".
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener {
            firebaseToken = it
        }
        // Fixes the dialling code, digit bounds, flag and input length filter before the user can
        // type a number.
        setCountryCode()


        // Each login button hides its error banner before a new attempt, so a banner left by an
        // earlier failure does not stay on screen.
        binding.rlytGoogle.setOnClickListener {
            binding.rlytInError.visibility = View.GONE
            requestMobileFromGoogle()
            buttonCLickEvent("Clicked_On_Continue_With_Google", "Google");
        }
        binding.rlytTrueCaller.setOnClickListener {
            binding.rlytInError.visibility = View.GONE
            getTruecallerProfile()
            buttonCLickEvent("Clicked_On_Continue_With_Truecaller", "Truecaller");
        }
        binding.rlytOtherTrueCaller.setOnClickListener {
            binding.rlytOtherError.visibility = View.GONE
            getTruecallerProfile()
            buttonCLickEvent("Clicked_On_Continue_With_Truecaller", "Truecaller");


        }
        // Flips the opt-in between 1 and 0 and swaps the icon to match. The new value is read at
        // the next register request.
        binding.icSelectWhatsapp.setOnClickListener {
            if (whatsAppNotification == 1) {
                whatsAppNotification = 0
                binding.icSelectWhatsapp.setImageResource(R.drawable.ic_whatsapp_deselect)
            } else {
                whatsAppNotification = 1
                binding.icSelectWhatsapp.setImageResource(R.drawable.ic_whatsapp_select)
            }
        }
        // The buttons for other countries use full Google sign-in, where the result arrives in
        // onActivityResult, while the India button uses the phone number hint launcher.
        binding.rlytOtherGoogle.setOnClickListener { signIn() }
        binding.rlytInsta.setOnClickListener { facebookLogin() }
        binding.rlytINInsta.setOnClickListener { facebookLogin() }
        // Both "change method" buttons return to the method chooser, which also resets every entry
        // and verification panel.
        binding.btnChangeNumberMethod.setOnClickListener { showLoginLayout() }
        binding.btnChangeEmailMethod.setOnClickListener { showLoginLayout() }
        binding.rlytMobile.setOnClickListener {
            showMobileNumberLogin();
            buttonCLickEvent("Clicked_On_Continue_With_Mobile_Number", "Mobile Number");
        }
        binding.rlytOtherMobile.setOnClickListener {
            showMobileNumberLogin();
            buttonCLickEvent("Clicked_On_Continue_With_Mobile_Number", "Mobile Number");
        }
        // tvChange is visible only after the mobile countdown finishes. It returns to number
        // entry, which clears the typed number, and logs that the OTP screen was left.
        binding.tvChange.setOnClickListener {
            showMobileNumberLogin()
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.param4 = "SCR_Verify_OTP"
                jetAnalyticsModel.param5 = "Change Number"
                jetAnalyticsModel.param11 =
                    ReturningClass.getStringPref(this, "userCode").toString()
                jetAnalyticsModel.param12 =
                    ReturningClass.getStringPref(this, "topic")
                        .toString()
                jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Change_Button")
                JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                JetAnalyticsUtility.setPageVisitParams(this, "SCR_Verify_OTP", "Page Visit", "Exit")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.rlytIEmail.setOnClickListener {
            showEmailLogin()
            buttonCLickEvent("Clicked_On_Continue_With_Email", "EMail");
        }
        binding.rlytINEmail.setOnClickListener {
            showEmailLogin()
            buttonCLickEvent("Clicked_On_Continue_With_Email", "EMail");
        }
        binding.tvChangeEmail.setOnClickListener {
            showEmailLogin()
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.param4 = "SCR_Verify_OTP"
                jetAnalyticsModel.param5 = "Change EMail"
                jetAnalyticsModel.param11 =
                    ReturningClass.getStringPref(this, "userCode").toString()
                jetAnalyticsModel.param12 =
                    ReturningClass.getStringPref(this, "topic")
                        .toString()
                jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Change_Button")
                JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                JetAnalyticsUtility.setPageVisitParams(this, "SCR_Verify_OTP", "Page Visit", "Exit")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.btnContinue.setOnClickListener { onContinueClick() }
        binding.btnContinue.setOnClickListener { onContinueClick() }
        binding.btnEmailContinue.setOnClickListener { onContinueEmailClick() }
        // verifyOtp itself rejects a pin that is not exactly five characters long, so no length
        // check is needed here.
        binding.btnSubmitOtp.setOnClickListener {
            verifyOtp(
                "mobile_with_OTP",
                binding.editOtp.value.toString()
            )
        }
        binding.btnSubmitEmailOtp.setOnClickListener {
            verifyOtp(
                "email_with_OTP",
                binding.editEmailOtp.value.toString()
            )
        }
        // The number is rebuilt from the current field and strCountryCode, in the same
        // "code-number" form used for the register call.
        binding.btnResendOtp.setOnClickListener {
            resendOtp(
                "mobile_with_OTP",
                "$strCountryCode-${binding.etMobileNumber.text}",
                ""
            )
        }
        binding.btnResendEmailOtp.setOnClickListener {
            val email = binding.edtEmail.text.toString()
            // Trimming with it <= ' ' drops leading and trailing spaces and control characters,
            // matching the email sent at registration.
            resendOtp("email_with_OTP", "", email.trim { it <= ' ' })
        }
        // The picked country comes back in onActivityResult under REQUEST_COUNTRY_CODE.
        binding.rlytCountryCode.setOnClickListener {
            val intent = Intent(this, CountryCodeActivity::class.java)
            startActivityForResult(intent, REQUEST_COUNTRY_CODE)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        // Any edit clears the error styling that onContinueClick applied, so the warning
        // disappears as soon as the user corrects the number.
        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                binding.mobileLoginHolderLayout.setBackgroundResource(R.drawable.ic_login_mobile_num_background)
                binding.txtLoginError.visibility = View.INVISIBLE
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                binding.emailLoginHolderLayout.setBackgroundResource(R.drawable.ic_login_mobile_num_background)
                binding.txtEmailLoginError.visibility = View.INVISIBLE
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // The Enter key on the pin keyboard routes through the submit button's click, so typed and
        // Enter submissions share one path into verifyOtp.
        binding.editOtp.setPinViewEventListener(object : Pinview.PinViewEventListener {
            override fun onDataEntered(pinview: Pinview, fromUser: Boolean) {
            }

            override fun onEnterClicked() {
                binding.btnSubmitOtp.performClick()
            }
        })
        binding.editEmailOtp.setPinViewEventListener(object : Pinview.PinViewEventListener {
            override fun onDataEntered(pinview: Pinview, fromUser: Boolean) {
            }

            override fun onEnterClicked() {
                binding.btnSubmitEmailOtp.performClick()
            }
        })


        // A value of 0 means the GDPR panel has not been acknowledged yet. onEuResidentClicks
        // stores 1 so later launches skip the check.
        val showGDPR = ReturningClass.getIntPref(this, "gdpr_show")

        if (showGDPR == 0) {
            val currentZone: String = TimeUtility.getCurrentTimeZoneId()
            // A plain substring test on the time zone id: "Europe/Paris" or "America/Los_Angeles"
            // shows the GDPR panel first, while "Asia/Kolkata" goes straight to the login layout.
            if (currentZone.contains("Europe") || currentZone.contains("America/Los_Angeles")) {
                //wait until accept gdpr
                showGdpr()
            } else {
                showLoginLayout()
            }

        } else {
            showLoginLayout()
        }


    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Feeds the testimonial pager from the view model's LiveData. A non-null model fills the
     * adapter, the page indicator and the auto scroll. A null one shows an error toast. Observing
     * with the activity as owner stops delivery once the activity is destroyed.
     */
    private fun initObserver() {
        mainViewModel.tesimonialResponseData.observe(this) { model: TestimonialModel? ->
            if (model != null) {
                mainViewModel.setAdapterData(model.data)
                mainViewModel.setIndicator(binding.indicator, binding.viewPagerTwo, model.data)
                mainViewModel.setAutoScroll(binding.viewPagerTwo, model.data)
            } else {
                Toast.makeText(this, "Error Fetching Data", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Logs a page exit on every stop, including when the country picker or a sign-in screen covers
     * this activity.
     */
    override fun onStop() {
        super.onStop()
        try {
            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Login", "Page Visit", "Exit")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-arms the SMS Retriever each time the screen returns to the foreground, so an OTP message
     * sent while the user was away is still caught.
     */
    public override fun onResume() {
        super.onResume()
        initSmsRetriever()
    }

    /**
     * The timer is cancelled so its callbacks stop writing to views. The receiver is unregistered
     * only if initSmsRetriever created it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
        val receiver = smsReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    /**
     * Resets the screen to a method chooser. All entry, verification, error and GDPR panels are
     * hidden, then the IP data picks the India button set or the other-country set. Within the
     * set, each button appears only if its login method is configured. The Truecaller and phone
     * hint probes that follow can hide more buttons.
     */
    private fun showLoginLayout() {
        val ipString = ReturningClass.getStringPref(this, "ip_to_local_data")
        // A local copy parsed afresh from preferences. It shadows the ipBean field.
        val ipBean = Gson().fromJson(ipString, IpBean::class.java)
        binding.llGDPRLayout.visibility = View.GONE
        binding.llRegistration.visibility = View.GONE
        binding.cardVerifyComplete.visibility = View.GONE
        binding.rlyMobileVerification.visibility = View.GONE
        binding.rlyEmailVerification.visibility = View.GONE
        binding.llEmailRegistration.visibility = View.GONE
        binding.rlytInError.visibility = View.GONE
        binding.rlytOtherError.visibility = View.GONE
        try {

            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Login", "Page Visit", "Start")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CommonUtility.hideSoftKeyboard(this, binding.etMobileNumber)
        CommonUtility.hideSoftKeyboard(this, binding.edtEmail)
        // A city name containing "-" or a country code of "IN" in any case, such as "in", selects
        // the India button set. Any other value selects the other-country set.
        val isInternational = ipBean.versions.cityName
        if (isInternational.contains("-") || ipBean.versions.countryCode.equals(
                "IN",
                ignoreCase = true
            )
        ) {
            binding.rlytLoginMethod.visibility = View.VISIBLE
            binding.rlytOtherCountryLoginMethod.visibility = View.GONE
            hideLoginOption()
            iniTrueCallerSdk()
            initRequestMobileFromGoogle()

        } else {
            binding.rlytLoginMethod.visibility = View.GONE
            binding.rlytOtherCountryLoginMethod.visibility = View.VISIBLE
            hideOtherCountryLoginOption()
            iniTrueCallerSdk()
            initRequestMobileFromGoogle()
        }
    }

    /**
     * Shows or hides each India-set button by its configured method id, where 0 hides the button.
     * If config lists exactly one method and it is mobile or email OTP, the matching entry form
     * opens at once, with no chooser.
     */
    private fun hideLoginOption() {
        if (AppBasedUtility.getLoginMethodId(this, "mobile_with_OTP") == 0) {
            binding.rlytMobile.visibility = View.GONE
        } else {
            binding.rlytMobile.visibility = View.VISIBLE
        }
        if (AppBasedUtility.getLoginMethodId(this, "true_caller") == 0) {
            binding.rlytTrueCaller.visibility = View.GONE
        } else {
            binding.rlytTrueCaller.visibility = View.VISIBLE
        }
        if (AppBasedUtility.getLoginMethodId(this, "google_with_mobile") == 0) {
            binding.rlytGoogle.visibility = View.GONE
        } else {
            binding.rlytGoogle.visibility = View.VISIBLE
        }
        if (AppBasedUtility.getLoginMethodId(this, "email_with_OTP") == 0) {
            binding.rlytINEmail.visibility = View.GONE
        } else {
            binding.rlytINEmail.visibility = View.VISIBLE
        }
        if (AppBasedUtility.getLoginMethodId(this, "facebook") == 0) {
            binding.rlytINInsta.visibility = View.GONE
        } else {
            binding.rlytINInsta.visibility = View.VISIBLE
        }
        if (appConfig.data.loginMethods.size == 1 && AppBasedUtility.getLoginMethodId(
                this,
                "mobile_with_OTP"
            ) > 0
        ) {
            showMobileNumberLogin()
        } else if (appConfig.data.loginMethods.size == 1 && AppBasedUtility.getLoginMethodId(
                this,
                "email_with_OTP"
            ) > 0
        ) {
            showEmailLogin()
        }
    }

    /**
     * Same scheme for the other-country buttons, which offer Google email sign-in in place of the
     * phone hint.
     */
    private fun hideOtherCountryLoginOption() {
        if (AppBasedUtility.getLoginMethodId(this, "mobile_with_OTP") == 0)
            binding.rlytOtherMobile.visibility = View.GONE
        else binding.rlytOtherMobile.visibility = View.VISIBLE

        if (AppBasedUtility.getLoginMethodId(this, "email_with_OTP") == 0)
            binding.rlytIEmail.visibility = View.GONE
        else binding.rlytIEmail.visibility = View.VISIBLE

        if (AppBasedUtility.getLoginMethodId(this, "google_with_email") == 0)
            binding.rlytOtherGoogle.visibility = View.GONE
        else binding.rlytOtherGoogle.visibility = View.VISIBLE

        if (AppBasedUtility.getLoginMethodId(this, "facebook") == 0)
            binding.rlytInsta.visibility = View.GONE
        else binding.rlytInsta.visibility = View.VISIBLE

        if (AppBasedUtility.getLoginMethodId(this, "true_caller") == 0)
            binding.rlytOtherTrueCaller.visibility = View.GONE
        else binding.rlytOtherTrueCaller.visibility = View.VISIBLE

        if (appConfig.data.loginMethods.size == 1 && AppBasedUtility.getLoginMethodId(
                this,
                "mobile_with_OTP"
            ) > 0
        ) {
            showMobileNumberLogin()
        } else if (appConfig.data.loginMethods.size == 1 && AppBasedUtility.getLoginMethodId(
                this,
                "email_with_OTP"
            ) > 1
        ) {
            showEmailLogin()
        }
    }

    /**
     * Closes the GDPR panel by showing the login layout and stores gdpr_show = 1 so the panel is
     * not shown again. The analytics logs "Yes" when the stored eu_resident value is 0, and "No"
     * for any other value.
     */
    fun onEuResidentClicks(view: View) {
        showLoginLayout()
        ReturningClass.setIntPref(this, "gdpr_show", 1)
        try {

            JetAnalyticsUtility.setPageVisitParams(this, "SCR_GDPR", "Page Visit", "Exit")

            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param1 =
                if (ReturningClass.getIntPref(this, "eu_resident") == 0) "Yes" else "No"
            jetAnalyticsModel.param4 = "SCR_GDPR"
            jetAnalyticsModel.param5 = "Get Started"
            jetAnalyticsModel.param11 =
                ReturningClass.getStringPref(this, "userCode").toString()
            jetAnalyticsModel.param12 =
                ReturningClass.getStringPref(this, "topic")
                    .toString()
            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_GDPR_Get_Started_Button")
            JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides both method sets and every entry and verification panel, so the GDPR panel is the only
     * thing shown until onEuResidentClicks runs.
     */
    private fun showGdpr() {
        binding.llGDPRLayout.visibility = View.VISIBLE
        binding.rlytLoginMethod.visibility = View.GONE
        binding.rlytOtherCountryLoginMethod.visibility = View.GONE
        binding.llRegistration.visibility = View.GONE
        binding.llEmailRegistration.visibility = View.GONE
        binding.rlyMobileVerification.visibility = View.GONE
        binding.rlyEmailVerification.visibility = View.GONE
        JetAnalyticsUtility.setPageVisitParams(this, "SCR_GDPR", "Page Visit", "Start")
    }

    /**
     * Starts a new SMS Retriever listening window and makes sure the receiver is registered
     * exactly once. The old registration is removed first, because onResume calls this repeatedly.
     */
    private fun initSmsRetriever() {
        // Get an instance of SmsRetrieverClient, used to start listening for a matching SMS message.
        try {
            // unregisterReceiver throws if the receiver is not currently registered, as on the
            // first resume. The empty catch absorbs that.
            val receiver = smsReceiver
            if (receiver != null) {
                unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
        }
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { e ->
            Log.d("SmsBrReceiver onFailure", "onFailure " + e.localizedMessage)
        }


        // Add a new receiver for SMS reading
        if (smsReceiver == null) {
            // Created once and kept, so repeated calls reuse the same instance and listener. The
            // listener forwards each extracted code to setAutoOtp.
            smsReceiver = SmsBrReceiver().apply {
                init(object : OTPReceiveListener {
                    override fun onOTPReceived(otp: String) {
                        setAutoOtp(otp)
                    }

                    override fun onOTPTimeOut() {
                    }
                })
            }
        }

        try {
            // The SMS Retriever permission restricts which senders can deliver this broadcast.
            // From API 33 an export flag is mandatory. The broadcast comes from outside the app,
            // so the receiver is exported.
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            if (Build.VERSION.SDK_INT >= 33) {
                this.registerReceiver(
                    smsReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    RECEIVER_EXPORTED
                )
            } else {
                this.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
    }

    /**
     * Every result first goes to the Facebook callback manager. After that only RESULT_OK is
     * handled: Google sign-in becomes a "google_with_email" login, a country pick updates the
     * dialling code and limits, and request code 100 is handed to the Truecaller SDK when it is
     * usable.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
                try {
                    // Reads the sign-in credential from the returned intent. The display name, and
                    // the picture URI when present, go into socialMediaData for the server.
                    val credential =
                        Identity.getSignInClient(this).getSignInCredentialFromIntent(data)
                    val socialMediaData = JSONObject()
                    socialMediaData.put("name", credential.displayName)
                    if (credential.profilePictureUri != null) {
                        socialMediaData.put("profileImage", credential.profilePictureUri)
                    }
                    // credential.id is passed both as the email and as socialMediaUserId, so the
                    // register request carries both keys.
                    sendLoginDataToServer(
                        "",
                        credential.id,
                        credential.id,
                        AppBasedUtility.getLoginMethodId(this, "google_with_email"),
                        "google_with_email",
                        socialMediaData
                    )
                } catch (e: ApiException) {
                    e.printStackTrace()
                    e.printStackTrace()
                    Log.e("TAG", "accountData F " + Unit)
                }
            } else if (requestCode == REQUEST_COUNTRY_CODE) {
                // Both data and its extras are force-unwrapped, so a RESULT_OK without extras
                // throws here.
                val countryList = data!!.extras!!.getParcelable<MobileCountryCodeBean.CountryList>("selected")
                if (countryList != null) {
                    strCountryCode = countryList.countryCode
                    maxLength = countryList.maxDigit
                    minLength = countryList.minDigit
                    binding.tvCountryCodeLogin.text = "+$strCountryCode"
                    if (countryList.flag != null && countryList.flag.isNotEmpty()) {
                        val imageUri: Uri = Uri.parse(countryList.flag)
                        binding.imgFlag.setImageURI(imageUri)
                    } else {
                        binding.imgFlag.setImageResource(R.drawable.placeholder)
                    }
                    // Replacing the filters caps typing at the new maximum, for example 9
                    // characters for a country whose maxDigit is 9. The field is then cleared so a
                    // number typed for the old country is not reused.
                    binding.etMobileNumber.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                    binding.etMobileNumber.setText("")
                }
            } else if (requestCode == 100) {
                // Results under this code are handed to the Truecaller SDK, which reports back
                // through the ITrueCallback methods.
                if (TruecallerSDK.getInstance().isUsable()) {
                    TruecallerSDK.getInstance()
                        .onActivityResultObtained(this, requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * Shows the email entry form with an empty field and no error, and hides the other panels.
     * After 200 ms the keyboard is raised from the callback passed to
     * CommonUtility.getSubscriptionSatus.
     */
    private fun showEmailLogin() {
        binding.llEmailRegistration.visibility = View.VISIBLE
        binding.txtEmailLoginError.visibility = View.INVISIBLE
        binding.emailLoginHolderLayout.setBackgroundResource(R.drawable.ic_login_mobile_num_background)
        binding.edtEmail.setText("")
        binding.llGDPRLayout.visibility = View.GONE
        binding.rlytOtherCountryLoginMethod.visibility = View.GONE
        binding.rlytLoginMethod.visibility = View.GONE
        binding.rlyMobileVerification.visibility = View.GONE
        binding.rlyEmailVerification.visibility = View.GONE


        if (appConfig.data.loginMethods.size == 1 && AppBasedUtility.getLoginMethodId(
                this,
                "email_with_OTP"
            ) > 1
        ) {
            binding.btnChangeEmailMethod.visibility = View.GONE
        }
        Handler().postDelayed({
            CommonUtility.getSubscriptionSatus(this, "", "", 2, {
                CommonUtility.showSoftKeyboard(this, binding.edtEmail)
            }, false)
        }, 200)

    }

    /**
     * Switches to the email OTP panel. The pin is reset to its normal background, "change" is
     * hidden and "resend" is disabled until startEmailCountdown finishes. The entered email is
     * echoed, and analytics records leaving the login page and entering the OTP page.
     */
    private fun showEmailOTPLayout() {
        binding.llGDPRLayout.visibility = View.GONE
        binding.rlytLoginMethod.visibility = View.GONE
        binding.rlytOtherCountryLoginMethod.visibility = View.GONE
        binding.llRegistration.visibility = View.GONE
        binding.llEmailRegistration.visibility = View.GONE
        binding.rlyMobileVerification.visibility = View.GONE
        binding.rlyEmailVerification.visibility = View.VISIBLE
        binding.cardVerifyComplete.visibility = View.GONE
        binding.editEmailOtp.setPinBackgroundRes(R.drawable.sample_background)
        CommonUtility.hideSoftKeyboard(this, binding.editEmailOtp)

        setEmailButtonBackgroundResendOtp(false)
        setEmailButtonBackgroundChange(false)
        startEmailCountdown()


        binding.tvEmail.text = binding.edtEmail.text.toString()

        try {
            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Login", "Page Visit", "Exit")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Verify_OTP", "Page Visit", "Start")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the number entry form with an empty field and no error, hides the chooser and
     * verification panels, and raises the keyboard after 200 ms through the
     * CommonUtility.getSubscriptionSatus callback.
     */
    private fun showMobileNumberLogin() {
        binding.llRegistration.visibility = View.VISIBLE
        binding.txtLoginError.visibility = View.INVISIBLE
        binding.mobileLoginHolderLayout.setBackgroundResource(R.drawable.ic_login_mobile_num_background)
        binding.etMobileNumber.setText("")
        binding.llGDPRLayout.visibility = View.GONE
        binding.rlytOtherCountryLoginMethod.visibility = View.GONE
        binding.rlytLoginMethod.visibility = View.GONE
        binding.rlyMobileVerification.visibility = View.GONE
        binding.rlytInError.visibility = View.GONE
        binding.rlytOtherError.visibility = View.GONE
        Handler().postDelayed({
            CommonUtility.getSubscriptionSatus(this, "", "", 2, {
                CommonUtility.showSoftKeyboard(this, binding.etMobileNumber)
            }, false)
        }, 200)

        if (appConfig.data.loginMethods.size == 1 && AppBasedUtility.getLoginMethodId(
                this,
                "mobile_with_OTP"
            ) > 1
        ) {
            binding.btnChangeNumberMethod.visibility = View.GONE
        }
    }


    /**
     * Mobile counterpart of showEmailOTPLayout. It resets the pin, locks "change" and "resend"
     * until startCountdown finishes, and shows the target number, for example "+91-9876543210".
     */
    private fun ShowOTPLayout() {
        binding.llGDPRLayout.visibility = View.GONE
        binding.rlytLoginMethod.visibility = View.GONE
        binding.rlytOtherCountryLoginMethod.visibility = View.GONE
        binding.llRegistration.visibility = View.GONE
        binding.rlyMobileVerification.visibility = View.VISIBLE
        binding.cardVerifyComplete.visibility = View.GONE
        binding.editOtp.setPinBackgroundRes(R.drawable.sample_background)
        CommonUtility.hideSoftKeyboard(this, binding.editOtp)

        setButtonBackgroundResendOtp(false)
        setButtonBackgroundChange(false)
        startCountdown()

        binding.tvNumber.text = "+$strCountryCode-" + binding.etMobileNumber.text

        try {
            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Login", "Page Visit", "Exit")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Verify_OTP", "Page Visit", "Start")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // permission for sms, notification
    private fun requestSmsAndNotificationPermissions() {
        // POST_NOTIFICATIONS exists only from API 33, so older devices request RECEIVE_SMS alone.
        val permissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(android.Manifest.permission.RECEIVE_SMS)
            permissions.add(android.Manifest.permission.POST_NOTIFICATIONS)
        } else {
            permissions.add(android.Manifest.permission.RECEIVE_SMS)
        }
        if (permissions.isNotEmpty()) { // Only request if list is not empty
            // Stops at the first permission that is not granted and requests the whole list in one
            // call, so already granted entries are included again. If all are granted, nothing is
            // requested.
            for (value in permissions) {
                // Request all permissions as soon as one of them is not granted yet
                if (ContextCompat.checkSelfPermission(
                        this, value
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this, permissions.toTypedArray(), SMS_PERMISSION_REQUEST
                    )
                    return
                }
            }
        }
    }


    /**
     * true shows the mobile "change" link and false hides it. The OTP panel passes false, and the
     * countdown's onFinish passes true.
     */
    fun setButtonBackgroundChange(isSelected: Boolean) {
        if (isSelected) {
            binding.tvChange.visibility = View.VISIBLE
        } else {
            binding.tvChange.visibility = View.GONE
        }
    }

    /**
     * Email counterpart of setButtonBackgroundChange, acting on tvChangeEmail.
     */
    fun setEmailButtonBackgroundChange(isSelected: Boolean) {
        if (isSelected) {
            binding.tvChangeEmail.visibility = View.VISIBLE
        } else {
            binding.tvChangeEmail.visibility = View.GONE
        }
    }

    /**
     * true enables the mobile resend button in black. false disables it in gray, which is the
     * state from panel opening until the countdown ends.
     */
    fun setButtonBackgroundResendOtp(isSelected: Boolean) {
        if (isSelected) {
            binding.btnResendOtp.isEnabled = true
            binding.btnResendOtp.setTextColor(resources.getColor(R.color.black))
        } else {
            binding.btnResendOtp.isEnabled = false
            binding.btnResendOtp.setTextColor(resources.getColor(R.color.gray))
        }
    }

    /**
     * Email counterpart of setButtonBackgroundResendOtp, acting on btnResendEmailOtp.
     */
    fun setEmailButtonBackgroundResendOtp(isSelected: Boolean) {
        if (isSelected) {
            binding.btnResendEmailOtp.isEnabled = true
            binding.btnResendEmailOtp.setTextColor(resources.getColor(R.color.black))
        } else {
            binding.btnResendEmailOtp.isEnabled = false
            binding.btnResendEmailOtp.setTextColor(resources.getColor(R.color.gray))
        }
    }

    /**
     * Validates before sending. The checks are: the trimmed number must not be empty, must be at
     * least minLength long, and must not start with "0" or "+". With minLength 10, "98765" fails
     * the length check and "0987654321" fails the prefix check. Only a number that passes all
     * three goes to the register call, and the server's reply decides whether the OTP panel opens.
     */
    private fun onContinueClick() {
        if (binding.etMobileNumber.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.mobileLoginHolderLayout.setBackgroundResource(R.drawable.ic_mobile_num_error)
            binding.txtLoginError.visibility = View.VISIBLE
            binding.txtLoginError.text = stringsModel.data.mobileNumberWarning
        } else if (binding.etMobileNumber.text.toString().trim { it <= ' ' }.length < minLength) {
            binding.txtLoginError.visibility = View.VISIBLE
            binding.txtLoginError.text = stringsModel.data.mobileNumberWarning
            binding.mobileLoginHolderLayout.setBackgroundResource(R.drawable.ic_mobile_num_error)

        } else if (binding.etMobileNumber.text.toString().startsWith("0") || binding.etMobileNumber.text.toString()
                .startsWith("+")
        ) {
            binding.txtLoginError.visibility = View.VISIBLE
            binding.txtLoginError.text = stringsModel.data.mobileNumberWarning
            binding.mobileLoginHolderLayout.setBackgroundResource(R.drawable.ic_mobile_num_error)
        } else {
            sendLoginDataToServer(
                "$strCountryCode-${binding.etMobileNumber.text}",
                "",
                "",
                AppBasedUtility.getLoginMethodId(this, "mobile_with_OTP"),
                "mobile_with_OTP",
                null
            )

            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction");
                jetAnalyticsModel.param1 = strCountryCode.toString()
                jetAnalyticsModel.param2 = binding.etMobileNumber.text.toString()
                jetAnalyticsModel.param4 = "SCR_Login"
                jetAnalyticsModel.param5 = "Send OTP Mobile"
                jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Send_OTP_Button");
                JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only an address accepted by CommonUtility.isValidEmail is sent, trimmed, as an
     * "email_with_OTP" registration. Otherwise the field is styled as an error and the warning is
     * shown.
     */
    private fun onContinueEmailClick() {
        if (!CommonUtility.isValidEmail(binding.edtEmail.text.toString())) {
            binding.emailLoginHolderLayout.setBackgroundResource(R.drawable.ic_mobile_num_error)
            binding.txtEmailLoginError.visibility = View.VISIBLE
            binding.txtEmailLoginError.text = stringsModel.data.emailIDWarning
        } else {
            val email = binding.edtEmail.text.toString()
            sendLoginDataToServer(
                "",
                email.trim { it <= ' ' },
                "",
                AppBasedUtility.getLoginMethodId(this, "email_with_OTP"),
                "email_with_OTP",
                null
            )
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.param2 = binding.edtEmail.text.toString()
                jetAnalyticsModel.param4 = "SCR_Login"
                jetAnalyticsModel.param5 = "Send OTP EMail"
                jetAnalyticsModel.param11 = ReturningClass.getStringPref(
                    this,
                    "userCode"
                ).toString()
                jetAnalyticsModel.param12 =
                    ReturningClass.getStringPref(this, "topic")
                        .toString()
                jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Send_OTP_Button")
                JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a Google sign-in request for the server client id and launches the returned intent
     * sender under REQUEST_CODE_GOOGLE_SIGN_IN, so the credential arrives in onActivityResult.
     * Analytics records success once the launch call returns, and failure if the launch throws or
     * the intent cannot be obtained.
     */
    private fun signIn() {
        val signInRequest = GetSignInIntentRequest.builder()
            .setServerClientId(getString(R.string.server_client_id))
            .build()

        Identity.getSignInClient(this)
            .getSignInIntent(signInRequest)
            .addOnSuccessListener { result->
                try {
                    startIntentSenderForResult (
                        result.intentSender, REQUEST_CODE_GOOGLE_SIGN_IN, null,  0, 0, 0, null,
                    )
                }catch (e: IntentSender.SendIntentException) {
                    try{
                        val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                        jetAnalyticsModel.param1 = "Failed"
                        jetAnalyticsModel.param2 = ""
                        jetAnalyticsModel.param4 = "SCR_Login"
                        jetAnalyticsModel.param5 = "Social Facebook"
                        jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Continue_With_Social_Google")
                        JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
                    }catch (e: Exception){

                    }
                    return@addOnSuccessListener
                }
                try{
                    val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.param1 = "Success"
                    jetAnalyticsModel.param2 = ""
                    jetAnalyticsModel.param4 = "SCR_Login"
                    jetAnalyticsModel.param5 = "Social Facebook"
                    jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Continue_With_Social_Google")
                    JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
                }catch (e: Exception){

                }
            }
            .addOnFailureListener { e->
                Log.e("TAG", "Google Sign-in failed", e)
                try{
                    val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.param1 = "Failed"
                    jetAnalyticsModel.param2 = ""
                    jetAnalyticsModel.param4 = "SCR_Login"
                    jetAnalyticsModel.param5 = "Social Facebook"
                    jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Continue_With_Social_Google")
                    JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
                }catch (e: Exception){

                }
            }

    }

    /**
     * Asks Google for a phone number hint intent and launches it through
     * phoneNumberHintIntentResultLauncher. The popup analytics is logged only after the launch
     * succeeds. If the intent cannot be obtained, the India-set error banner is shown.
     */
    private fun requestMobileFromGoogle() {
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(this)
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { result ->
                try {
                    phoneNumberHintIntentResultLauncher.launch(
                        IntentSenderRequest.Builder(result).build()
                    )
                } catch (e: Exception) {
                    Log.e("TAG", "Launching the PendingIntent failed")
                    return@addOnSuccessListener
                }
                try {
                    val jetAnalyticsModel = JetAnalyticsModel("Popup Visit")
                    jetAnalyticsModel.param1 = ""
                    jetAnalyticsModel.param2 = ""
                    jetAnalyticsModel.param4 = "SCR_Login"
                    jetAnalyticsModel.param5 = "Popup"
                    jetAnalyticsModel.param11 =
                        ReturningClass.getStringPref(this, "userCode")
                            .toString()
                    jetAnalyticsModel.param12 =
                        ReturningClass.getStringPref(this, "topic")
                            .toString()
                    jetAnalyticsModel.setMoenageTrackEvent("Google_Popup")
                    JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
                } catch (e: Exception) {

                }
            }
            .addOnFailureListener {
                Log.e("TAG", "Phone Number Hint failed")
                it.printStackTrace()
                binding.rlytInError.visibility = View.VISIBLE
            }
    }

    /**
     * Probes phone hint availability without launching anything. When no hint intent can be
     * obtained, the Google button is hidden so the user is not offered it. Success needs no
     * action.
     */
    private fun initRequestMobileFromGoogle() {
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(this)
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { }
            .addOnFailureListener {
                Log.e("TAG", "Phone Number Hint failed")
                it.printStackTrace()
                binding.rlytGoogle.visibility = View.GONE
            }
    }

    /**
     * When the SDK is usable, getUserProfile opens Truecaller's consent flow and the answer
     * arrives through the ITrueCallback methods. When it is not usable, the click does nothing.
     */
    private fun getTruecallerProfile() {
        if (TruecallerSDK.getInstance().isUsable) {
            TruecallerSDK.getInstance().getUserProfile(this)
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Popup Visit")
                jetAnalyticsModel.param1 = ""
                jetAnalyticsModel.param2 = ""
                jetAnalyticsModel.param4 = "SCR_Login"
                jetAnalyticsModel.param5 = "Popup"
                jetAnalyticsModel.param11 =
                    ReturningClass.getStringPref(this, "userCode").toString()
                jetAnalyticsModel.param12 =
                    ReturningClass.getStringPref(this, "topic")
                        .toString()
                jetAnalyticsModel.setMoenageTrackEvent("True_Caller_Popup")
                JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
            } catch (e: Exception) {
            }
        }
    }

    private fun iniTrueCallerSdk() {
        // The same activity is both the context and the ITrueCallback. The SDK is initialised
        // again on every showLoginLayout call, and both Truecaller buttons are hidden whenever it
        // reports itself unusable.
        val trueScope = TruecallerSdkScope.Builder(this, this)
            .consentMode(128)
            .consentTitleOption(3)
            .footerType(1)
            .build()
        TruecallerSDK.init(trueScope)
        if (!TruecallerSDK.getInstance().isUsable) {
            binding.rlytTrueCaller.visibility = View.GONE
            binding.rlytOtherTrueCaller.visibility = View.GONE
        }
    }

    /**
     * Checks that the relevant pin holds exactly five characters; otherwise the pin is marked
     * inactive and no request is made. It then posts the OTP with the mobile "code-number" or the
     * email, and the method name and id. On code 200 the raw response is stored and APICalls
     * continues the login. On any other code the message is toasted, the pin is cleared and submit
     * is re-enabled.
     */
    private fun verifyOtp(loginMethodName: String, otp: String) {
        if (loginMethodName == "mobile_with_OTP") {
            if (binding.editOtp.value.length != 5) {
                binding.editOtp.setPinBackgroundRes(R.drawable.sample_background_inactive)
                return
            }
        } else {
            if (binding.editEmailOtp.value.length != 5) {
                binding.editEmailOtp.setPinBackgroundRes(R.drawable.sample_background_inactive)
                return
            }
        }
        showProgress()

        val requestJson = JSONObject()
        try {
            requestJson.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            requestJson.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            if (loginMethodName == "mobile_with_OTP") {
                requestJson.put("mobile", strCountryCode.toString()+"-"+binding.etMobileNumber.text)
            } else {
                requestJson.put("email", binding.edtEmail.text.toString())
            }
            requestJson.put("loginMethodName", loginMethodName)
            requestJson.put("loginMethodId", AppBasedUtility.getLoginMethodId(this, loginMethodName))
            requestJson.put("otp", otp)
            // "local_json" must hold valid JSON. Otherwise the JSONObject constructor throws, the
            // catch hides progress and no request is sent.
            requestJson.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))
        } catch (e: Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }
        // This body is sent as built, without the JetEncryptor step that the register and resend
        // requests go through.
        val params = RequestParams("https://backend.example/" + ApiConst.API_VERIFY_LOGIN_OTP, requestJson, 1, "jsonobj")
        // Volley policy: a 30 000 ms timeout, one retry and a backoff multiplier of 1, so the
        // retry also waits 30 000 ms.
        params.defaultRetryPolicy = DefaultRetryPolicy(30000, 1, 1f)
        RequestData().getData(params, object : IServiceResponse {
            override fun onProgress(progress: Float) {}
            override fun onSuccess(data: Any) {
                userProfileModel = gsonLocal.fromJson(data.toString(), UserProfileModelSocial::class.java)
                if (userProfileModel!!.code == 200) {
                    userProfileModel = gsonLocal.fromJson(data.toString(), UserProfileModelSocial::class.java)
                    ReturningClass.setStringPref(this@SocialLoginActivity, "userprofile", data.toString())
                    ReturningClass.setStringPref(this@SocialLoginActivity, "userProfileDeatils", data.toString())
                    // Progress stays visible on this path. It is hidden later by verifyOTPSuccess,
                    // or by the ban branch in APICalls.
                    APICalls()

                    if (loginMethodName == "mobile_with_OTP") {
                        try {
                            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.param1 = "Success"
                            jetAnalyticsModel.param2 = userProfileModel!!.message
                            jetAnalyticsModel.param4 = "SCR_Verify_OTP"
                            jetAnalyticsModel.param5 = "Verify Mobile"
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Verify_OTP_Button")
                            JetAnalyticsUtility.setAnalyticsParams(
                                this@SocialLoginActivity,
                                jetAnalyticsModel,
                                false
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.param1 = "Success"
                            jetAnalyticsModel.param2 = userProfileModel!!.message
                            jetAnalyticsModel.param4 = "SCR_Verify_OTP"
                            jetAnalyticsModel.param5 = "Verify EMail"
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Verify_OTP_Button")
                            JetAnalyticsUtility.setAnalyticsParams(
                                this@SocialLoginActivity,
                                jetAnalyticsModel,
                                false
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    hideProgress()
                    Toast.makeText(
                        this@SocialLoginActivity, "" + userProfileModel!!.message, Toast.LENGTH_LONG
                    ).show()
                    if (loginMethodName == "mobile_with_OTP") {
                        binding.editOtp.setPinBackgroundRes(R.drawable.sample_background_inactive)
                        binding.editOtp.value = ""
                        binding.btnSubmitOtp.isEnabled = true
                        try {
                            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.param1 = "Failed"
                            jetAnalyticsModel.param2 = userProfileModel!!.message
                            jetAnalyticsModel.param4 = "SCR_Verify_OTP"
                            jetAnalyticsModel.param5 = "Verify EMail"
                            jetAnalyticsModel.param11 = ReturningClass.getStringPref(this@SocialLoginActivity, "userCode").toString(
                            )
                            jetAnalyticsModel.param12 = ReturningClass.getStringPref(this@SocialLoginActivity, "topic").toString(
                            )
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Verify_OTP_Button")
                            JetAnalyticsUtility.setAnalyticsParams(
                                this@SocialLoginActivity,
                                jetAnalyticsModel,
                                false
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.editEmailOtp.setPinBackgroundRes(R.drawable.sample_background_inactive)
                        binding.editEmailOtp.setPinBackgroundRes(R.drawable.sample_background_inactive)
                        binding.editEmailOtp.value = ""
                        binding.btnSubmitEmailOtp.isEnabled = true
                        try {
                            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.param1 = "Failed"
                            jetAnalyticsModel.param2 = userProfileModel!!.message
                            jetAnalyticsModel.param4 = "SCR_Verify_OTP"
                            jetAnalyticsModel.param5 = "Verify Mobile"
                            jetAnalyticsModel.param11 = ReturningClass.getStringPref(this@SocialLoginActivity, "userCode").toString(
                            )
                            jetAnalyticsModel.param12 = ReturningClass.getStringPref(this@SocialLoginActivity, "topic").toString(
                            )
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Verify_OTP_Button")
                            JetAnalyticsUtility.setAnalyticsParams(
                                this@SocialLoginActivity,
                                jetAnalyticsModel,
                                false
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onFailed(errordata: Any) {
                // A transport failure only removes the progress indicator, so the user can submit
                // again.
                hideProgress()
            }
        })
    }

    /**
     * When a Facebook token exists, a DELETE on the user's permissions revokes the app's grant,
     * and its callback then logs out locally. The next Facebook login therefore asks for
     * permission again.
     */
    private fun logOutFacebook() {
        if (AccessToken.getCurrentAccessToken() != null) {
            FacebookSdk.sdkInitialize(this)
            GraphRequest(AccessToken.getCurrentAccessToken(),
                "/me/permissions/", null,
                HttpMethod.DELETE,
                GraphRequest.Callback { LoginManager.getInstance().logOut() }).executeAsync()
        }
    }

    /**
     * Common registration call for every login method. It adds device, token and consent fields,
     * includes email, mobile and socialMediaUserId only when non-empty, encrypts the JSON and
     * posts it. For example, a mobile login with mobile "91-9876543210" and email "" sends a
     * "mobile" key and no "email" key. The reply then decides between the OTP panel, direct login,
     * a ban screen or an error dialog.
     */
    private fun sendLoginDataToServer(mobile: String?, email: String?, socialMediaUserId: String?, loginMethodId: Int, loginMethodName: String, socialMediaData: JSONObject?) {

        showProgress()
        val requestJson = JSONObject()
        val jsonObject = try {
            requestJson.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            requestJson.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            requestJson.put("deviceUniqueId", CommonUtility.getDeviceId(this))
            if (firebaseToken != null) {
                requestJson.put("firebaseToken", firebaseToken)
            } else {
                requestJson.put("firebaseToken", "empty")
            }
            requestJson.put("platform", "android")

            // Referential !== against null behaves like != here. A null or empty email is left out
            // of the request.
            if (email !== null) {
                if (email.isNotEmpty()) {
                    requestJson.put("email", email)
                }
            }
            if (mobile !== null) {
                if (mobile.isNotEmpty()) {
                    requestJson.put("mobile", mobile)
                }
            }
            if (socialMediaUserId != null && socialMediaUserId.isNotEmpty()) {
                requestJson.put("socialMediaUserId", socialMediaUserId)
            }

            if (socialMediaData != null) {
                requestJson.put("socialMediaData", socialMediaData)
            }
            requestJson.put("loginMethodId", loginMethodId)
            requestJson.put("loginMethodName", loginMethodName)
            requestJson.put("whatsAppNotification", whatsAppNotification)
            requestJson.put("euUser", ReturningClass.getIntPref(this, "eu_resident"))
            requestJson.put("location", ipBean.versions.countryCode)
            requestJson.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))

            // Encrypt
            val enJSON = JetEncryptor.getInstance().processData(this, requestJson.toString())
            JSONObject(enJSON)
        } catch (e: Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }

        val params = RequestParams("https://backend.example/" + ApiConst.API_REGISTER, jsonObject, 1, "jsonobj")

        params.defaultRetryPolicy = DefaultRetryPolicy(30000, 1, 1f)
        RequestData().getData(params, object : IServiceResponse {
            override fun onProgress(progress: Float) {}
            override fun onSuccess(data: Any) {
                try {
                    Log.e("THIS_SCREEN_NAME", " getDailyJourney" + data)
                    userProfileModel = Gson().fromJson(data.toString(), UserProfileModelSocial::class.java)
                    // For code 200, OTP methods do not log in yet. An "active" or "pending" user
                    // clears the global block flag and gets the OTP panel. A "block" user is
                    // marked in preferences and still gets the OTP panel. Any other status goes to
                    // BanUserActivity. Social methods are already verified, so their profile is
                    // stored and APICalls runs at once.
                    if (userProfileModel!!.code == 200) {
                        if (loginMethodName.equals(
                                "mobile_with_OTP", ignoreCase = true
                            ) || loginMethodName.equals("email_with_OTP", ignoreCase = true)
                        ) {
                            hideProgress()
                            val userStatus = userProfileModel!!.data.userStatus
                            if (userStatus.equals(
                                    "active", ignoreCase = true
                                ) || userStatus.equals("pending", ignoreCase = true)
                            ) {
                                ApplicationConstants.BLOCK_USER_STATUS = false
                                if (loginMethodName.equals("mobile_with_OTP", true)) {
                                    ShowOTPLayout()
                                } else {
                                    showEmailOTPLayout()
                                }
                            } else if (userStatus.equals("block", ignoreCase = true)) {
                                ReturningClass.setBooleanPref(
                                    this@SocialLoginActivity,
                                    "user_blocked",
                                    true
                                )
                                if (loginMethodName.equals("mobile_with_OTP", true)) {
                                    ShowOTPLayout()
                                } else {
                                    showEmailOTPLayout()
                                }
                            } else {
                                val intent = Intent(
                                    this@SocialLoginActivity, BanUserActivity::class.java
                                )
                                intent.putExtra("flag_ban_block", 1)
                                intent.putExtra(
                                    "msg", userProfileModel!!.message
                                )
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            ReturningClass.setStringPref(this@SocialLoginActivity, "userprofile", data.toString())
                            ReturningClass.setStringPref(this@SocialLoginActivity, "userProfileDeatils", data.toString())
                            APICalls()
                        }
                    } else if (userProfileModel!!.code == 621) {
                        if (userProfileModel!!.userStatus != null) {
                            if (userProfileModel!!.userStatus.equals("ban", ignoreCase = true)) {
                                val intent = Intent(
                                    this@SocialLoginActivity, BanUserActivity::class.java
                                )
                                intent.putExtra("flag_ban_block", 1)
                                intent.putExtra(
                                    "msg", userProfileModel!!.message
                                )
                                startActivity(intent)
                                finish()
                                return
                            }
                        }
                        try {
                            val baseRequestModel =
                                gsonLocal.fromJson(data.toString(), BaseRequestModel::class.java)
                            // The dialog text falls back to data.message when the top-level
                            // message is null.
                            val message = if (baseRequestModel.message == null) {
                                baseRequestModel.data.message
                            } else {
                                baseRequestModel.message
                            }
                            val builder = AlertDialog.Builder(this@SocialLoginActivity)
                            builder.setMessage(message).setCancelable(true)
                                .setPositiveButton(
                                    getString(R.string.btn_ok)
                                ) { dialog, id ->
                                    finish()
                                }
                            val alert = builder.create()
                            alert.show()
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    } else {
                        try {
                            val baseRequestModel =
                                gsonLocal.fromJson(data.toString(), BaseRequestModel::class.java)
                            val message = if (baseRequestModel.message == null) {
                                baseRequestModel.data.message
                            } else {
                                baseRequestModel.message
                            }
                            val builder = AlertDialog.Builder(this@SocialLoginActivity)
                            builder.setMessage(message).setCancelable(false)
                                .setPositiveButton(
                                    getString(R.string.btn_ok)
                                ) { dialog, id ->
                                    finish()
                                }
                            val alert = builder.create()
                            alert.show()
                        } catch (e1: Exception) {
                            try {
                                e1.printStackTrace()
                            } catch (e: Exception) {
                                Log.printStackTrace(e)
                                hideProgress()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                    hideProgress()
                }
            }

            override fun onFailed(errordata: Any) {
                hideProgress()
            }
        })
    }

    /**
     * Logs the click, resets the matching pin and locks its "change" and "resend" controls, then
     * posts an encrypted resend request. On code 200 it toasts the server message and restarts the
     * 60-second countdown, which unlocks the controls when it ends. On any other code it only
     * toasts the message and logs the failure.
     */
    fun resendOtp(loginMethodName: String, mobile: String, email: String) {
        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param4 = "verify_otp"
            jetAnalyticsModel.param5 = "Resend OTP"
            jetAnalyticsModel.param11 =
                ReturningClass.getStringPref(this, "userCode").toString()
            jetAnalyticsModel.param12 =
                ReturningClass.getStringPref(this, "topic")
                    .toString()
            jetAnalyticsModel.setMoenageTrackEvent("Resend OTP Clicked on Email Verification")
            JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showProgress()
        val requestJson = JSONObject()
        val jsonObject = try {
            if (loginMethodName.equals("mobile_with_OTP", ignoreCase = true)) {
                binding.editOtp.clearValue()
                binding.editOtp.setPinBackgroundRes(R.drawable.sample_background)
                setButtonBackgroundChange(false)
                setButtonBackgroundResendOtp(false)
            } else {
                binding.editEmailOtp.clearValue()
                binding.editEmailOtp.setPinBackgroundRes(R.drawable.sample_background)
                setEmailButtonBackgroundChange(false)
                setEmailButtonBackgroundResendOtp(false)
            }
            requestJson.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            if (email.isNotEmpty()) {
                requestJson.put("email", email)
            }
            if (mobile.isNotEmpty()) {
                requestJson.put("mobile", mobile)
            }
            requestJson.put("loginMethodName", loginMethodName)
            requestJson.put("loginMethodId", AppBasedUtility.getLoginMethodId(this, loginMethodName))
            requestJson.put(
                "locale", JSONObject(ReturningClass.getStringPref(this, "local_json"))
            )

            // Encrypt
            val enJSON = JetEncryptor.getInstance().processData(this, requestJson.toString())
            JSONObject(enJSON)
        } catch (e: Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }

        // Unlike the register and verify calls, no DefaultRetryPolicy is assigned here.
        val params = RequestParams("https://backend.example/" + ApiConst.API_RESEND_ME_OTP, jsonObject, 1, "jsonobj")

        RequestData().getData(params, object : IServiceResponse {
            override fun onProgress(progress: Float) {}
            override fun onSuccess(data: Any) {
                val requestModel =
                    gsonLocal.fromJson(data.toString(), BaseRequestModel::class.java)
                hideProgress()
                // The null check guards against an empty body, which Gson parses to null.
                if (requestModel != null && requestModel.code == 200) {
                    Toast.makeText(this@SocialLoginActivity, requestModel.message, Toast.LENGTH_SHORT)
                        .show()
                    if (loginMethodName.equals("mobile_with_OTP", ignoreCase = true)) {
                        setButtonBackgroundChange(false)
                        startCountdown()
                        try {
                            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.param1 = "Success"
                            jetAnalyticsModel.param4 = "SCR_Verify_OTP"
                            jetAnalyticsModel.param5 = "Resend OTP Mobile"
                            jetAnalyticsModel.param11 = ReturningClass.getStringPref(this@SocialLoginActivity, "userCode").toString(
                            )
                            jetAnalyticsModel.param12 = ReturningClass.getStringPref(this@SocialLoginActivity, "topic")
                                .toString()
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Resend_OTP_Button")
                            JetAnalyticsUtility.setAnalyticsParams(
                                this@SocialLoginActivity,
                                jetAnalyticsModel,
                                false
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        setEmailButtonBackgroundChange(false)
                        startEmailCountdown()
                        try {
                            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.param1 = "Success"
                            jetAnalyticsModel.param4 = "SCR_Verify_OTP"
                            jetAnalyticsModel.param5 = "Resend OTP EMail"
                            jetAnalyticsModel.param11 = ReturningClass.getStringPref(this@SocialLoginActivity, "userCode").toString(
                            )
                            jetAnalyticsModel.param12 = ReturningClass.getStringPref(this@SocialLoginActivity, "topic")
                                .toString()
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Resend_OTP_Button")
                            JetAnalyticsUtility.setAnalyticsParams(
                                this@SocialLoginActivity,
                                jetAnalyticsModel,
                                false
                            )
                        } catch (e: Exception) {
                        }
                    }
                } else if (requestModel != null) {
                    Toast.makeText(this@SocialLoginActivity, requestModel.message, Toast.LENGTH_SHORT)
                        .show()
                    if (loginMethodName.equals("mobile_with_OTP", ignoreCase = true)) {
                        try {
                            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.param1 = "Failed"
                            jetAnalyticsModel.param2 = requestModel.message
                            jetAnalyticsModel.param4 = "SCR_Verify_OTP"
                            jetAnalyticsModel.param5 = "Resend OTP Mobile"
                            jetAnalyticsModel.param11 = ReturningClass.getStringPref(this@SocialLoginActivity, "userCode").toString(
                            )
                            jetAnalyticsModel.param12 = ReturningClass.getStringPref(this@SocialLoginActivity, "topic")
                                .toString()
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Resend_OTP_Button")
                            JetAnalyticsUtility.setAnalyticsParams(
                                this@SocialLoginActivity,
                                jetAnalyticsModel,
                                false
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        try {
                            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.param1 = "Failed"
                            jetAnalyticsModel.param2 = requestModel.message
                            jetAnalyticsModel.param4 = "SCR_Verify_OTP"
                            jetAnalyticsModel.param5 = "Resend OTP EMail"
                            jetAnalyticsModel.param11 = ReturningClass.getStringPref(this@SocialLoginActivity, "userCode").toString(
                            )
                            jetAnalyticsModel.param12 = ReturningClass.getStringPref(this@SocialLoginActivity, "topic")
                                .toString()
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Resend_OTP_Button")
                            JetAnalyticsUtility.setAnalyticsParams(
                                this@SocialLoginActivity,
                                jetAnalyticsModel,
                                false
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onFailed(errordata: Any) {
                hideProgress()
            }
        })
    }

    /**
     * Runs only when connected; otherwise the internet dialog opens. It stores the display user
     * code and the corporate flag, sets Singular's custom user id when a user code is stored, and
     * then calls getUserPref, which picks the next screen. A timeout also opens the internet
     * dialog, while other failures are ignored.
     */
    private fun getUserStatus() {
        if (CommonUtility.isConnected(this)) {
            val requestJson = JSONObject()
            try {
                requestJson.put("userCode", ReturningClass.getStringPref(this, "userCode"))
                requestJson.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
                requestJson.put("systemDate", TimeUtility.getTodaysDate())
                requestJson.put(
                    "locale", JSONObject(
                        ReturningClass.getStringPref(this, "local_json")
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val params = RequestParams("https://backend.example/" + ApiConst.API_USER_STATUS, requestJson, 1, "jsonobj")
            // A 10 000 ms timeout with zero retries, so a slow server reaches onFailed after one
            // attempt.
            params.defaultRetryPolicy = DefaultRetryPolicy(10000, 0, 1f)
            RequestData().getData(params, object : IServiceResponse {
                override fun onProgress(progress: Float) {}
                override fun onSuccess(data: Any) {
                    try {
                        val result =
                            gsonLocal.fromJson(data.toString(), UserStatusBean::class.java)
                        if (result.code == 200) {
                            ReturningClass.setStringPref(this@SocialLoginActivity, "displayUserCode", result.data.displayUserCode)
                            ReturningClass.setIntPref(this@SocialLoginActivity, "isCoporateUser", result.data.isCorporateUser)
                            if (ReturningClass.getStringPref(this@SocialLoginActivity, "userCode").length > 0) {
                                Singular.setCustomUserId(
                                    ReturningClass.getStringPref(this@SocialLoginActivity, "userCode")
                                )
                            }
                            getUserPref()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailed(errordata: Any) {
                    if (errordata is TimeoutError) {
                        showInternetDialog()
                    }
                }
            })
        } else {
            showInternetDialog()
        }

    }

    /**
     * Opens the DialogInternet activity with the "flag_internet" extra, asking for a result under
     * 5651. The new-task and clear-top flags are set on the intent.
     */
    private fun showInternetDialog() {
        val intent = Intent(this, DialogInternet::class.java)
        intent.putExtra("flag_internet", 1)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(intent, 5651)
    }

    /**
     * Caches the preference list on code 200. If any preference is selected it goes straight to
     * MainLandingActivity. If none is selected, including an empty list, WelcomeActivity opens
     * after one second. A failed request also goes to MainLandingActivity.
     */
    private fun getUserPref() {
        val requestJson = JSONObject()
        try {
            requestJson.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            requestJson.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            requestJson.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val params = RequestParams("https://backend.example/" + ApiConst.API_GET_PREFERENCE, requestJson, 1, "jsonobj")
        RequestData().getData(params, object : IServiceResponse {
            override fun onProgress(progress: Float) {}
            override fun onSuccess(result: Any) {
                try {
                    val data =
                        gsonLocal.fromJson(result.toString(), PreferenceListModel::class.java)
                    if (data.code != null && data.code == 200) {
                        ReturningClass.setStringPref(
                            this@SocialLoginActivity, "user_pref", result.toString()
                        )
                    }
                    val size = data.data.size
                    var isSelected = false
                    for (i in 0 until size) {
                        isSelected = data.data[i].isSelected
                        if (isSelected) {
                            val intent = Intent(this@SocialLoginActivity, MainLandingActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                            overridePendingTransition(
                                R.anim.fade_in, R.anim.fade_out
                            )
                            break
                        }
                    }
                    // The loop breaks on the first selected item, so isSelected is true exactly
                    // when some item is selected. With items [false, true, false] it stops at the
                    // second item.
                    if (!isSelected) {
                        val handler = Handler()
                        handler.postDelayed({
                            val intent = Intent(this@SocialLoginActivity, WelcomeActivity::class.java)
                            intent.putExtra("is_from_bonus_journey", isSelected)
                            startActivity(intent)
                            finish()
                        }, 1000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailed(errordata: Any) {
                val intent = Intent(this@SocialLoginActivity, MainLandingActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        })
    }

    /**
     * Parses the "country_list" preference again on each read; nothing is cached. A for loop
     * evaluates it once, when the loop starts.
     */
    private val countryCodeList: List<MobileCountryCodeBean.CountryList>
        get() {
            val list =
                ReturningClass.getStringPref(this, "country_list")
            val data = gsonLocal.fromJson(list, CountryListModel::class.java)
            return data.data.countryList
        }

    /**
     * Matches the IP country code, ignoring case, against each entry's short code. Because the
     * loop never breaks, the last matching entry wins. If nothing matched (maxLength is still 0)
     * or the code is empty, the values fall back to 91 with 10 to 10 digits. The label, the
     * country preference and the length filter are then updated. Any exception also sets the 91
     * and 10/10 defaults.
     */
    private fun setCountryCode() {
        try {
            val ipResponse =
                ReturningClass.getStringPref(this, "ip_to_local_data")
            val ipbean = Gson().fromJson(ipResponse, IpBean::class.java)
            ipBean = ipbean
            val code = ipbean.versions.countryCode
            for (items in this.countryCodeList) {
                if (code!!.equals(items.countryShortCode, ignoreCase = true)) {
                    maxLength = items.maxDigit
                    minLength = items.minDigit
                    strCountryCode = items.countryCode
                    countryName = items.countryName
                    if (items.flag.isNotEmpty()) {
                        val imageUri: Uri = Uri.parse(items.flag)
                        binding.imgFlag.setImageURI(imageUri)
                    } else {
                        binding.imgFlag.setImageResource(R.drawable.placeholder)
                    }

                }
            }

            //Default
            if ((maxLength == 0) || code == null || code == "") {
                maxLength = 10
                minLength = 10
                strCountryCode = 91
            }
            binding.tvCountryCodeLogin.text = "+$strCountryCode"
            ReturningClass.setStringPref(this, "pref_country", countryName)
            val FilterArray = arrayOfNulls<InputFilter>(1)
            FilterArray[0] = InputFilter.LengthFilter(maxLength)
            binding.etMobileNumber.filters = FilterArray
        } catch (e: Exception) {
            e.printStackTrace()
            maxLength = 10
            minLength = 10
            strCountryCode = 91
        }
    }

    /**
     * Logs in with the email and public_profile read permissions, then fetches id, name and email
     * through a Graph "me" request. These become a "facebook" registration with a picture URL
     * built from the user id, and the app's permissions are revoked afterwards. The callback is
     * registered after the login starts, which still works because the result arrives later
     * through onActivityResult and callbackManager.
     */
    fun facebookLogin() {
        binding.rlytOtherError.visibility = View.GONE
        binding.rlytInError.visibility = View.GONE
        try {
            loginManager = LoginManager.getInstance()
        } catch (e: FacebookException) {
            // The SDK is not initialised without a Facebook app id: shown as a failed login.
            binding.rlytOtherError.visibility = View.VISIBLE
            binding.rlytInError.visibility = View.VISIBLE
            return
        }
        loginManager.logInWithReadPermissions(this, listOf("email", "public_profile"))
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                showProgress()
                val request = GraphRequest.newMeRequest(
                    loginResult.accessToken
                ) { profile, response ->
                    if (profile != null) {
                        try {
                            val name = profile.getString("name")
                            var email = ""
                            // Email is optional on Facebook profiles. Without it an empty string
                            // is passed and sendLoginDataToServer leaves the key out.
                            if (profile.has("email")) {
                                email = profile.getString("email")
                            }
                            val userId = profile.getString("id")
                            val profileImageUrl: String =
                                "https://graph.facebook.com/" + userId + "/picture?type=large"
                            val data = JSONObject()
                            data.put("name", name)
                            data.put("profileImage", profileImageUrl)
                            sendLoginDataToServer(
                                "",
                                email,
                                userId,
                                AppBasedUtility.getLoginMethodId(this@SocialLoginActivity, "facebook"),
                                "facebook",
                                data
                            )
                            logOutFacebook()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            return@newMeRequest
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                            return@newMeRequest
                        }
                        try {
                            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                            jetAnalyticsModel.param1 = "Success"
                            jetAnalyticsModel.param2 = ""
                            jetAnalyticsModel.param4 = "SCR_Login"
                            jetAnalyticsModel.param5 = "Social Facebook"
                            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Continue_With_Social_Facebook")
                            JetAnalyticsUtility.setAnalyticsParams(this@SocialLoginActivity, jetAnalyticsModel, false)
                        } catch (e: Exception) {
                        }
                    }
                }
                val parameters = Bundle()
                parameters.putString("fields", "id, name, email")
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onCancel() {
                try {
                    val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.param1 = "Failed"
                    jetAnalyticsModel.param2 = "Canceled"
                    jetAnalyticsModel.param4 = "SCR_Login"
                    jetAnalyticsModel.param5 = "Social Facebook"
                    jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Continue_With_Social_Facebook")
                    JetAnalyticsUtility.setAnalyticsParams(this@SocialLoginActivity, jetAnalyticsModel, false)
                } catch (e: Exception) {
                }
            }

            // Shows the error banner of both button sets, since only one set is visible at a time.
            override fun onError(exception: FacebookException) {
                binding.rlytOtherError.visibility = View.VISIBLE
                binding.rlytInError.visibility = View.VISIBLE
                try {
                    val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.param1 = "Failed"
                    jetAnalyticsModel.param2 = ""
                    jetAnalyticsModel.param4 = "SCR_Login"
                    jetAnalyticsModel.param5 = "Social Facebook"
                    jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Continue_With_Social_Facebook")
                    JetAnalyticsUtility.setAnalyticsParams(this@SocialLoginActivity, jetAnalyticsModel, false)
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Maps Truecaller's country to an entry of the country list for the dialling code and digit
     * bounds, strips "+" and that code from the number, and registers it as "true_caller" only
     * when its length fits the bounds. For example, "+919876543210" with code 91 becomes
     * "9876543210", which has 10 digits and fits 10 to 10, so "91-9876543210" is sent. The
     * analytics event is logged whether or not the number was sent.
     */
    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        val countryCode = trueProfile.countryCode
        try {
            for (items in this.countryCodeList) {
                if (countryCode.lowercase(Locale.getDefault()) == items.countryShortCode.lowercase(
                        Locale.getDefault()
                    )
                ) {
                    maxLength = items.maxDigit
                    minLength = items.minDigit
                    strCountryCode = items.countryCode
                }
            }

            //Default
            if (maxLength == 0 || countryCode == "") {
                maxLength = 10
                minLength = 10
                strCountryCode = 91
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        var number = trueProfile.phoneNumber.replace("+", "")
        if (number.startsWith(strCountryCode.toString())) {
            number = number.substring((strCountryCode.toString()).length)
        }

        if (number.length >= minLength && number.length <= maxLength) {
            sendLoginDataToServer(
                "$strCountryCode-$number",
                "",
                "",
                AppBasedUtility.getLoginMethodId(this, "true_caller"),
                "true_caller",
                null
            )
        }

        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param1 = strCountryCode.toString()
            jetAnalyticsModel.param2 = number
            jetAnalyticsModel.param4 = "SCR_Login"
            jetAnalyticsModel.param5 = "Truecaller Continue"
            jetAnalyticsModel.param11 =
                ReturningClass.getStringPref(this, "userCode").toString()
            jetAnalyticsModel.param12 =
                ReturningClass.getStringPref(this, "topic")
                    .toString()
            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_TC_Continue_Button")
            JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
        } catch (e: Exception) {
        }
    }

    /**
     * Records the Truecaller refusal or error as a "Skip" analytics event. The user stays on the
     * method chooser.
     */
    override fun onFailureProfileShared(trueError: TrueError) {
        try {
            android.util.Log.e("TrueCaller", "onFailureProfileShared " + trueError.errorType)
            android.util.Log.e("TrueCaller", "onFailureProfileShared $trueError")

            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param1 = ""
            jetAnalyticsModel.param2 = ""
            jetAnalyticsModel.param4 = "SCR_Login"
            jetAnalyticsModel.param5 = "Truecaller Skip"
            jetAnalyticsModel.param11 =
                ReturningClass.getStringPref(this, "userCode").toString()
            jetAnalyticsModel.param12 =
                ReturningClass.getStringPref(this, "topic")
                    .toString()
            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_TC_Skip_Button")
            JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)

            trueError.toString()
        } catch (e: Exception) {
        }
    }

    override fun onVerificationRequired(trueError: TrueError?) {}
    /**
     * Runs a 60-second countdown with one-second ticks for the mobile OTP panel, replacing any
     * running timer. Each tick shows whole seconds left, truncated, so 59 999 ms shows 59. When it
     * ends, "change" and "resend" unlock.
     */
    private fun startCountdown() {
        if (mTimer != null) {
            mTimer!!.cancel()
        }
        mTimer = object : CountDownTimer(1000 * 60.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = (millisUntilFinished / 1000).toInt()
                binding.tvTimerText.text = "" + secondsLeft
            }

            override fun onFinish() {
                try {
                    setButtonBackgroundChange(true)
                    setButtonBackgroundResendOtp(true)
                    binding.tvTimerText.text = "0"
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    /**
     * Email counterpart of startCountdown, writing to tvEmailTimmerText and unlocking the email
     * controls when it ends.
     */
    private fun startEmailCountdown() {
        if (mTimer != null) {
            mTimer!!.cancel()
        }
        mTimer = object : CountDownTimer(1000 * 60.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = (millisUntilFinished / 1000).toInt()
                binding.tvEmailTimmerText.text = "" + secondsLeft
            }

            override fun onFinish() {
                try {
                    setEmailButtonBackgroundChange(true)
                    setEmailButtonBackgroundResendOtp(true)
                    binding.tvEmailTimmerText.text = "0"
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    /**
     * Final step after verification: it hides progress, shows the completion card and hides both
     * pin keyboards. After two seconds getUserStatus starts the status and preference requests
     * that choose the next screen.
     */
    private fun verifyOTPSuccess() {
        hideProgress()
        binding.cardVerifyComplete.visibility = View.VISIBLE
        CommonUtility.hideSoftKeyboard(this, binding.editOtp)
        CommonUtility.hideSoftKeyboard(this, binding.editEmailOtp)
        try {
            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Verify_OTP", "Page Visit", "Exit")

            CommonUtility.logFBGoogleEvent(this, "loginVerified")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        //Start app
        Handler().postDelayed({
            getUserStatus()
        }, 2000)
    }

    // SMS Retriever Services
    class SmsBrReceiver : BroadcastReceiver() {
        lateinit var otpReceiveListener: OTPReceiveListener
        fun init(otpReceiveListener: OTPReceiveListener) {
            this.otpReceiveListener = otpReceiveListener
        }

        /**
         * Counts SMS Retriever broadcasts for the log lines only.
         */
        var counter = 0
        override fun onReceive(context: Context, intent: Intent) {
            try {
                Log.d("SmsBrReceiver 1", "SmsBrReceiver 1" + counter + "   " + System.currentTimeMillis())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                counter++
                try {
                    Log.d("SmsBrReceiver 2", "SmsBrReceiver 2" + counter + "   " + System.currentTimeMillis())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val extras = intent.extras
                // Both the extras and the status are force-unwrapped. A broadcast without a status
                // throws here.
                val smsRetrieverStatus =
                    extras!![SmsRetriever.EXTRA_STATUS] as Status?

                when (smsRetrieverStatus!!.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        if (intent.extras != null) {
                            try {
                                val message =
                                    extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                                try {
                                    Log.d("SmsBrReceiver 3", "SmsBrReceiver 3 message received")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // Takes the first run of five digits, so "Your code is 12345"
                                // yields "12345" and "1234567" yields "12345". With no match the
                                // empty string is passed on, and setAutoOtp then skips
                                // verification.
                                val pattern = Pattern.compile("(\\d{5})")
                                val matcher = pattern.matcher(message!!)
                                var correctMessage = ""
                                if (matcher.find()) {
                                    correctMessage = matcher.group(1)
                                }
                                // Splitting on an empty regex and joining the pieces again returns
                                // the same text. "12345" becomes ["", "1", "2", "3", "4", "5"]
                                // once the trailing empty piece is dropped, which joins back to
                                // "12345". An empty string leaves an empty array and is kept as it
                                // is.
                                val correctMessageArray: Array<String> =
                                    correctMessage.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                if (correctMessageArray.isNotEmpty()) {
                                    correctMessage = ""
                                    for (i in correctMessageArray.indices) {
                                        correctMessage += correctMessageArray[i]
                                    }
                                }
                                try {
                                    Log.d("SmsBrReceiver 3", "SmsBrReceiver 4 length " + correctMessage.length)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                otpReceiveListener.onOTPReceived(correctMessage)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                try {
                                    Log.d("SmsBrReceiver 5", "SmsBrReceiver 5" + e.localizedMessage)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    }
                    // A timeout is only logged. The listener's onOTPTimeOut is not called from
                    // here.
                    CommonStatusCodes.TIMEOUT -> {
                        try {
                            Log.d("SmsBrReceiver 6", "SmsBrReceiver 6 TIMEOUT")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Callback from SmsBrReceiver back into the activity. onOTPReceived gets the extracted code
     * and onOTPTimeOut is the timeout hook.
     */
    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }

    /**
     * Puts the extracted code into the mobile pin. When it has exactly five characters after
     * removing spaces, it submits verifyOtp as "mobile_with_OTP" without a tap and logs an
     * auto-read event.
     */
    private fun setAutoOtp(otp: String) {
        if (binding.editOtp != null) {
            binding.editOtp.value = otp
            if (otp.replace(" ", "").length == 5) {
                verifyOtp("mobile_with_OTP", binding.editOtp.value.replace(" ", ""))
                try {
                    val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.param1 = "Success"
                    jetAnalyticsModel.param4 = "SCR_Verify_OTP"
                    jetAnalyticsModel.param5 = "Auto Read OTP"
                    jetAnalyticsModel.param11 = ReturningClass.getStringPref(this, "userCode").toString(
                    )
                    jetAnalyticsModel.param12 =
                        ReturningClass.getStringPref(this, "topic")
                            .toString()
                    jetAnalyticsModel.setMoenageTrackEvent("Auto_Read_OTP")
                    JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Shared click analytics for the login chooser. It tags the event with the current dialling
     * code and the given label.
     */
    private fun buttonCLickEvent(buttonClickEvent: String, param5: String) {
        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param1 = strCountryCode.toString()
            jetAnalyticsModel.param4 = "SCR_Login"
            jetAnalyticsModel.param5 = param5
            jetAnalyticsModel.setMoenageTrackEvent(buttonClickEvent)
            JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false)
        } catch (e: Exception) {

        }
    }

    /**
     * Runs after the server accepts a login. It stores the user code, tags MoEngage and
     * JetAnalytics, and marks the mobile connection. A "Ban" user goes to BanUserActivity with the
     * task cleared. Otherwise a Singular "Login" event is sent. A "block" user sets the global
     * flag and goes to verifyOTPSuccess through the subscription check. Other users open the
     * landing flow after 200 ms, but only when connected.
     */
    private fun APICalls() {
        ReturningClass.setStringPref(
            this, "userCode", userProfileModel!!.data.userCode
        )
        setMoengageAttribute()
        try {
            val instance = JetAnalytics.getInstance()
            instance.setUserCode(userProfileModel!!.data.userCode)
        } catch (e: Exception) {
        }
        ReturningClass.setMobileConnect(this, true)
        val userStatus = userProfileModel!!.data.userStatus
        if (userStatus.equals("Ban", ignoreCase = true)) {
            hideProgress()
            val intent = Intent(this@SocialLoginActivity, BanUserActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            try {
                finish()
            } catch (e: Exception) {
            }
        } else {
            var eventJson = JSONObject()
            // Only the string "1" attaches the JSON parameters to the Singular event. Any other
            // value sends the bare event.
            if (appConfig.data.singular_additional_params == "1") {
                try {
                    eventJson.put("is_revenue_event", 0)
                    eventJson.put(
                        "userCode", userProfileModel!!.data.userCode
                    )
                    Singular.eventJSON("Login", eventJson)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                Singular.event("Login")
            }
            if (userStatus.equals("block", ignoreCase = true)) {
                ApplicationConstants.BLOCK_USER_STATUS = true
                Handler().postDelayed({
                    CommonUtility.getSubscriptionSatus(this, "", "", 2, {
                        verifyOTPSuccess()
                    }, false)
                }, 200)
            } else {
                // Start All
                Handler().postDelayed({
                    if (CommonUtility.isConnected(this)) {
                        openMainLanding()
                    }
                }, 200)
            }

        }
    }

    /**
     * Sends the profile to MoEngage with the user code as unique id. The mobile is stored as "+"
     * plus the digits without the dash, so "91-9876543210" becomes "+919876543210".
     */
    private fun setMoengageAttribute() {
        val userCode = userProfileModel!!.data.userCode;
        MoEAnalyticsHelper.setUniqueId(this, userCode)
        val mobile = userProfileModel!!.data.userProfile.mobile
        MoEAnalyticsHelper.setMobileNumber(this, "+" + mobile.replace("-", ""))
        val name = userProfileModel!!.data.userProfile.name
        MoEAnalyticsHelper.setUserName(this, name)
        val email = userProfileModel!!.data.userProfile.email
        MoEAnalyticsHelper.setEmailId(this, email)
    }

    /**
     * Requests the store list when a user code exists, then runs the subscription status check,
     * whose callback calls verifyOTPSuccess to continue to status and preference loading.
     */
    private fun openMainLanding() {


        if (userProfileModel!!.data != null && userProfileModel!!.data.userCode != null) {
            // call superstore API to get Store List
            CommonUtility.getStores(this, appConfig.data.superStoreId, userProfileModel!!.data.userCode, false)
        }


        //Check the subscription Status
        CommonUtility.getSubscriptionSatus(this, "", "", 2, {
            verifyOTPSuccess()
        }, false)


    }


}
