/*
 * Drives phone-number sign-in. The screen opens on a consent panel or the number-entry panel,
 * takes the number from a Truecaller profile or from typing, and posts it to the backend. The
 * backend's user status then picks the OTP panel or a ban screen. The OTP is typed or read from
 * SMS by the nested receiver and checked by verifyOTP. Both verify paths share the isApicall guard
 * and the strCountryCode, minLength and maxLength fields. A successful login stores the profile,
 * checks subscription status, and then getUserStatus and getUserPref choose the next activity.
 */
package in.weldalix.thinkrightme.activities.splashandlogin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;
import com.mitaria.jetanalytics.JetAnalytics;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.singular.sdk.Singular;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;

import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.otheractivity.BanUserActivity;
import in.weldalix.thinkrightme.activities.otheractivity.CommonWebViewActivity;
import in.weldalix.thinkrightme.customeUIViews.Pinview;
import in.weldalix.thinkrightme.databinding.ActivityLoginVs2Binding;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.CountryListModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LoginOTPResponseModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.UserSocial;
import in.weldalix.thinkrightme.models.UsersOffersModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.IpBean;
import in.weldalix.thinkrightme.models.beans.MobileCountryCodeBean;
import in.weldalix.thinkrightme.models.beans.UserStatusBean;
import in.weldalix.thinkrightme.models.onBoarding.PreferenceListModel;
import in.weldalix.thinkrightme.questionnair.QuestionListModel;
import in.weldalix.thinkrightme.questionnair.QuestionnairActivity;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.DialogInternet;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity hosts all four panels and switches between them by setting the visibility of
 * sibling layouts. It is its own Truecaller callback and the click listener for the country
 * picker, change-number and resend views. onContinueClick, onVerifyClick and onEuResidentClick
 * take a View, the shape a layout onClick attribute needs, and nothing in this class calls them
 * directly.
 */
public class LoginActivity extends BaseAppCompatActivity implements ITrueCallback, View.OnClickListener {
    /**
     * The activity itself, typed as AppCompatActivity so that network callbacks can call setResult
     * and finish on it.
     */
    private AppCompatActivity mContext;
    private Gson gson;
    /**
     * UI strings parsed from the "app_strings" preference JSON. The login instruction, terms
     * sentence, number warning and both OTP error messages are read from it.
     */
    private AppStringsModel stringsModel;
    private long TIME_OUT = 1000;
    private RelativeLayout llGDPRLayout, llRegistration;
    private LinearLayout mobile_login_holder_layout;
    private ImageView img_login_top;

    private EditText etMobileNumber;
    private Dialog dialog_progress;
    private Dialog dialog_success;
    private LottieAnimationView progress;
    private Button mRegisterButton;
    private TextView tvCountryCode;
    private FrameLayout frame_country_container;

    /**
     * Default used when the IP lookup matches no country. initLoginFlow overwrites it with the
     * matched country's name and stores it under "pref_country".
     */
    private String countryName = "India";


    private TextView tv_login_text1, tv_login_text2;
    /**
     * Created once by initSmsRetriever and reused. It is unregistered before every re-registration
     * and again in onDestroy.
     */
    private  SmsBrReceiver smsReceiver;

    //OTP VERIFY DECLARATIONS
    private RelativeLayout llVerification;
    private CardView cardComplete;
    private Pinview edit_otp;
    private TextView tvError, tvNumber;
    private ImageView tvChange;

    private String TAG = LoginActivity.class.getSimpleName();
    private Button btn_submit_otp;
    private TextView txtLoginError;

    /**
     * Request code passed to CountryCodeActivity and matched in onActivityResult to apply the
     * chosen country.
     */
    private final int REQUEST_COUNTRY_CODE = 1231;
    /**
     * Parsed "app_config" preference. Its data supplies the store id sent with login calls, the
     * terms URL, the captcha flag and the Singular parameter flag.
     */
    private BeanAppConfig beanAppConfig;

    private TextView mTimeCounter;
    private CountDownTimer mTimer;
    /**
     * Filled asynchronously from the Firebase token task in onCreate and null until that task
     * succeeds. org.json's put with a null value removes the key, so a request built earlier
     * carries no "device_id".
     */
    private String fbToken;
    /**
     * Re-entrancy guard shared by verifyTrueCallerUser and verifyOTP. It is set before a request
     * is sent and cleared in the response callbacks, so repeat calls made meanwhile return early.
     * setButtonBackgroundVerifyOtp(true) and the SMS receiver also clear it.
     */
    private boolean isApicall;
    /**
     * Login response from whichever verify path succeeded last. setMoengageAttribute,
     * openMainLanding and getUserOffers read its user code and profile from here.
     */
    private UserProfileModelSocial userProfileModel;
    /**
     * Dial code and allowed local-number length range for the chosen country. They start as 91 and
     * 0/0, then are overwritten by the IP lookup, a Truecaller profile or the country picker.
     * Phone strings are built as code + "-" + number, so 91 and "1234567890" give "91-1234567890".
     */
    public int strCountryCode = 91;
    public int maxLength = 0, minLength = 0;
    private String truecallerNumber;
    private TextView btnResendOtp;
    /**
     * Last reply to the send-number call; its code and data.userStatus pick the OTP panel, a ban
     * screen or an error dialog.
     */
    private LoginOTPResponseModel loginOTPResponseModel;
    /**
     * Notification payload from the launching intent. It is forwarded to WelcomeActivity when the
     * user has no selected preference.
     */
    private NotificationDataModel jsonnotification;
    private boolean allowRedirection;
    private IpBean ipBean;
    /**
     * Result of getUserStatus; only its code is checked before moving on to getUserPref.
     */
    private UserStatusBean userStatusBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated through data binding and given the parsed strings model, so bound
        // texts come from the same app_strings data the code reads.
        ActivityLoginVs2Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_login_vs2);

        mContext = this;
        gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModel);

        img_login_top = findViewById(R.id.img_login_top);
        llGDPRLayout = findViewById(R.id.llGDPRLayout);
        llRegistration = findViewById(R.id.llRegistration);
        mobile_login_holder_layout = findViewById(R.id.mobile_login_holder_layout);

        llVerification = findViewById(R.id.llVerification);
        cardComplete = findViewById(R.id.cardComplete);
        edit_otp = findViewById(R.id.edit_otp);
        tvError = findViewById(R.id.tvError);
        tvNumber = findViewById(R.id.tvNumber);
        tvChange = findViewById(R.id.tvChange);
        txtLoginError = findViewById(R.id.txtLoginError);
        tvChange.setOnClickListener(this);
        // Keeps the change-number control hidden until an OTP countdown finishes.
        setButtonBackgroundChange(false);

        ReturningClass.setIntPref(mContext, "master_filter", 0);
        beanAppConfig = gson.fromJson(ReturningClass.getStringPref(this, "app_config"), BeanAppConfig.class);

        jsonnotification = getIntent().getParcelableExtra("jsonnotification");
        allowRedirection = getIntent().getBooleanExtra("allowed_redirection", true);

        try {
            CommonUtility.getDeviceId(this);

            // Token retrieval is asynchronous and the listener only stores the result. A number
            // sent before it resolves therefore goes out without a device_id.
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(token -> {
                        fbToken = token;
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must run before either panel is shown, because showLoginLayout focuses etMobileNumber
        // and that view is looked up inside initLoginFlow.
        initLoginFlow();
        // The consent panel is considered only while "gdpr_show" is 0, and onEuResidentClick sets
        // it to 1. Even then it appears only for time zone ids containing "Europe" or
        // "America/Los_Angeles". Other zones start Truecaller and show the number panel. Once the
        // flag is 1, the number panel opens without starting Truecaller.
        if (ReturningClass.getIntPref(this, "gdpr_show") == 0) {
            String timezoneID = TimeUtility.getCurrentTimeZoneId();
            if (timezoneID.contains("Europe") || timezoneID.contains("America/Los_Angeles")) {
                showGdpr();
            } else {
                iniTrueCallerSdk();
                showLoginLayout();
            }
        } else {
            showLoginLayout();
        }

    }

    /**
     * Shows the consent panel alone by hiding the other three panels, then records a page-visit
     * start for the consent screen.
     */
    public void showGdpr() {
        llRegistration.setVisibility(View.GONE);
        llGDPRLayout.setVisibility(View.VISIBLE);
        llVerification.setVisibility(View.GONE);
        cardComplete.setVisibility(View.GONE);

        try {
            JetAnalyticsUtility.setPageVisitParams(this, "SCR_GDPR", "Page Visit", "Start");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows only the number-entry panel and hides any OTP error. It puts focus, cursor and soft
     * keyboard on the number field so typing can begin at once.
     */
    private void showLoginLayout() {
        llRegistration.setVisibility(View.VISIBLE);
        llGDPRLayout.setVisibility(View.GONE);
        llVerification.setVisibility(View.GONE);
        cardComplete.setVisibility(View.GONE);
        tvError.setVisibility(View.INVISIBLE);

        etMobileNumber.requestFocus();
        etMobileNumber.setCursorVisible(true);
        CommonUtility.showSoftKeyboard(this, etMobileNumber);
        try {
            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Login", "Page Visit", "Start");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void spannablePrivacyTermsClickListener(String spannableText) {
        try {

            String spanText = stringsModel.getData().getUnderlineTerms();
            int spanStart = 0, spanEnd = 0;
            try {
                spanStart = spannableText.indexOf(spanText);
                spanEnd = spannableText.indexOf(spanText) + spanText.length();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(spannableText);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(LoginActivity.this, CommonWebViewActivity.class);
                    // When the config carries no data, the web view is opened with an empty URL
                    // rather than reading the help URLs.
                    if (beanAppConfig.getData() != null) {
                        intent.putExtra("weburl", beanAppConfig.getData().getHelpUrls().getTermsUrl());
                    } else {
                        intent.putExtra("weburl", "");
                    }
                    intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, spanText);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }

            }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_login_text2.setText(spannable);
            tv_login_text2.setMovementMethod(LinkMovementMethod.getInstance());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the consent panel's get-started action. It stores gdpr_show = 1 so later launches
     * skip this panel, switches to the number panel and logs the exit and button press. An
     * eu_resident preference of 0 is reported as "Yes", any other value as "No".
     */
    public void onEuResidentClick(View view) {
        llRegistration.setVisibility(View.VISIBLE);
        llGDPRLayout.setVisibility(View.GONE);
        llVerification.setVisibility(View.GONE);
        cardComplete.setVisibility(View.GONE);

        ReturningClass.setIntPref(mContext, "gdpr_show", 1);
        requestMobileHint();
        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, "SCR_GDPR", "Page Visit", "Exit");
            JetAnalyticsModel jAM = new JetAnalyticsModel("Interaction");
            jAM.setParam1(ReturningClass.getIntPref(this, "eu_resident") == 0 ? "Yes" : "No");
            jAM.setParam4("SCR_GDPR");
            jAM.setParam5("Get Started");
            jAM.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jAM.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jAM.setMoenageTrackEvent("Clicked_On_GDPR_Get_Started_Button");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jAM, false);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Configures the Truecaller SDK with this activity as its callback. When the SDK reports
     * itself usable, it requests the user's profile, which later arrives in onSuccessProfileShared
     * or onFailureProfileShared. Otherwise it falls back to requestMobileHint.
     */
    private void iniTrueCallerSdk() {
        TruecallerSdkScope truecallerSdkScope = new TruecallerSdkScope.Builder(mContext, this)
                .consentMode(4)
                .consentTitleOption(3)
                .footerType(1)
                .build();
        TruecallerSDK.init(truecallerSdkScope);

        if (TruecallerSDK.getInstance().isUsable()) {
            TruecallerSDK.getInstance().getUserProfile(this);

            try {
                JetAnalyticsModel jAm = new JetAnalyticsModel("Popup Visit");
                jAm.setParam1("");
                jAm.setParam2("");
                jAm.setParam4("SCR_Login");
                jAm.setParam5("Popup");
                jAm.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jAm.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jAm.setMoenageTrackEvent("True_Caller_Popup");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jAm, false);
            } catch (Exception e) {
            }

        } else {
            requestMobileHint();
        }
    }

    @Override
    public void onSuccessProfileShared(@NonNull TrueProfile trueProfile) {
        String countryCode = trueProfile.countryCode;
        try {
            List<MobileCountryCodeBean.CountryList> countryCodeList = getCountycodeList();
            // There is no break, so if several entries share a short code the last one wins.
            // Comparison ignores case, so "IN" matches "in".
            for (MobileCountryCodeBean.CountryList country : countryCodeList) {
                if (countryCode.toLowerCase().equals(country.getCountryShortCode().toLowerCase())) {
                    maxLength = country.getMaxDigit();
                    minLength = country.getMinDigit();
                    strCountryCode = country.getCountryCode();
                }
            }
            // A maxLength still at 0 means no entry matched, and the values fall back to 10 digits
            // and code 91. If reading the list throws, the catch keeps the values initLoginFlow
            // set earlier.
            if (maxLength == 0 || countryCode == null || countryCode.equals("")) {
                maxLength = 10;
                minLength = 10;
                strCountryCode = 91;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String phoneNumber = trueProfile.phoneNumber.replace("+", "");
        truecallerNumber = trueProfile.phoneNumber.replace("+", "");
        // Example: "+911234567890" becomes "911234567890". It starts with "91", so those two
        // digits are dropped, leaving "1234567890". Its length 10 lies in 10..10, so
        // verifyTrueCallerUser is called. A number outside the range is ignored, and the user
        // stays on the number panel.
        if (phoneNumber.startsWith(String.valueOf(strCountryCode))) {
            phoneNumber = phoneNumber.substring(String.valueOf(strCountryCode).length());
        }
        if (phoneNumber.length() >= minLength && phoneNumber.length() <= maxLength) {
            verifyTrueCallerUser(phoneNumber, true);
        }

        try {
            JetAnalyticsModel jAM = new JetAnalyticsModel("Interaction");
            jAM.setParam1(String.valueOf(strCountryCode));
            jAM.setParam2(phoneNumber);
            jAM.setParam4("SCR_Login");
            jAM.setParam5("Truecaller Continue");
            jAM.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jAM.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jAM.setMoenageTrackEvent("Clicked_On_TC_Continue_Button");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jAM, false);
        } catch (Exception e) {
        }
    }


    @Override
    public void onFailureProfileShared(@NonNull TrueError trueError) {
        Log.d(TAG, "onFailureProfileShared : " + trueError.getErrorType());
        requestMobileHint();

        try {
            JetAnalyticsModel jAM = new JetAnalyticsModel("Interaction");
            jAM.setParam1("");
            jAM.setParam2("");
            jAM.setParam4("SCR_Login");
            jAM.setParam5("Truecaller Skip");
            jAM.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jAM.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jAM.setMoenageTrackEvent("Clicked_On_TC_Skip_Button");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jAM, false);
        } catch (Exception e) {
        }
    }

    @Override
    public void onVerificationRequired(TrueError trueError) {

    }

    /**
     * Looks up the number-panel and OTP-panel views, sets the country from the IP lookup, and
     * wires the text, editor and pin listeners. Every later panel switch and OTP step uses views
     * found here.
     */
    private void initLoginFlow() {

        tv_login_text1 = findViewById(R.id.tv_login_text1);
        tv_login_text2 = findViewById(R.id.tv_login_text2);
        etMobileNumber = findViewById(R.id.etMobileNumber);
        tvCountryCode = findViewById(R.id.tv_country_code_login);
        mTimeCounter = findViewById(R.id.tvTimerText);
        btnResendOtp = findViewById(R.id.btnResendOtp);
        btnResendOtp.setEnabled(false);
        btnResendOtp.setOnClickListener(this);
        btn_submit_otp = findViewById(R.id.btn_submit_otp);
        frame_country_container = findViewById(R.id.frame_country_container);
        frame_country_container.setOnClickListener(this);
        mRegisterButton = findViewById(R.id.btnContinue);
        // Puts the OTP submit button in its idle style before the OTP panel is ever shown.
        setButtonBackgroundVerifyOtp(false);


        tv_login_text1.setText(stringsModel.getData().getLoginInstruction());


        // The terms sentence arrives with <u> tags, which setDefaultInitilization strips before
        // the link span is placed.
        setDefaultInitilization(stringsModel.getData().getAgreeTermsText());

        try {
            // The IP lookup stored under "ip_to_local_data" gives a short country code. That code
            // is matched against the stored country list to set dial code, length range and
            // country name. On any exception the catch only resets the three numeric fields to 10,
            // 10 and 91.
            String jsonData = ReturningClass.getStringPref(this, "ip_to_local_data");
            ipBean = gson.fromJson(jsonData, IpBean.class);
            String countryCode = ipBean.getVersions().getCountryCode();
            List<MobileCountryCodeBean.CountryList> countryCodeList = getCountycodeList();
            for (MobileCountryCodeBean.CountryList country : countryCodeList) {
                if (countryCode.toLowerCase().equals(country.getCountryShortCode().toLowerCase())) {
                    maxLength = country.getMaxDigit();
                    minLength = country.getMinDigit();
                    strCountryCode = country.getCountryCode();
                    countryName = country.getCountryName();
                }
            }
            if (maxLength == 0 || countryCode == null || countryCode.equals("")) {
                maxLength = 10;
                minLength = 10;
                strCountryCode = 91;
            }
            tvCountryCode.setText("+" + strCountryCode);
            ReturningClass.setStringPref(mContext, "pref_country", countryName);
            // Caps typing at maxLength, so for a 10-digit country the field rejects an eleventh
            // digit. The upper bound is therefore never checked again in onContinueClick.
            etMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        } catch (Exception e) {
            e.printStackTrace();
            maxLength = 10;
            minLength = 10;
            strCountryCode = 91;
        }

        etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error frame and message that onContinueClick may have shown,
                // then rates the text against minLength..maxLength.
                mobile_login_holder_layout.setBackgroundResource(R.drawable.ic_login_mobile_num_background);
                txtLoginError.setVisibility(View.INVISIBLE);
                if (s.toString().trim().isEmpty()) {
                    setButtonBackgroundMobileNumber(false);
                } else if (s.toString().length() >= minLength && s.toString().length() <= maxLength) {
                    setButtonBackgroundMobileNumber(true);
                } else {
                    setButtonBackgroundMobileNumber(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etMobileNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // For IME_NULL, as sent for a hardware Enter, only the key-down event submits, so
                // one press submits once. Other action ids always submit. keyEvent is read only in
                // the IME_NULL case because of the short-circuit.
                if ((id == EditorInfo.IME_NULL) && (keyEvent.getAction() != KeyEvent.ACTION_DOWN)) {
                    return false;
                }
                mRegisterButton.performClick();
                return true;
            }

        });


        //otp layout here
        edit_otp.setPinViewEventListener(new Pinview.PinViewEventListener() {
            @Override
            public void onDataEntered(Pinview pinview, boolean fromUser) {
                // Styles the submit button active only when the pin holds exactly five characters,
                // the same length verifyOTP requires.
                if (edit_otp.getPinLength() == 5) {
                    setButtonBackgroundVerifyOtp(true);
                } else {
                    setButtonBackgroundVerifyOtp(false);
                }
            }

            @Override
            public void onEnterClicked() {
                btn_submit_otp.performClick();
            }
        });
    }

    /**
     * Builds the full-screen, non-cancelable overlay with a Lottie animation. It is called lazily
     * from showProgress, so dialog_progress and progress are always set together.
     */
    private void initProgress() {
        dialog_progress = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_progress.getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.transblack_light)));
        dialog_progress.setCancelable(false);
        dialog_progress.setContentView(R.layout.dialog_progress_overlay);
        progress = (LottieAnimationView) dialog_progress.findViewById(R.id.animation_view_progress);
        progress.playAnimation();
    }

    /**
     * Starts a Play Services SMS retriever session and registers the receiver for
     * SMS_RETRIEVED_ACTION. Unregistering first keeps a single registration when this runs again
     * after another number is sent or after a timeout. The task listeners only log.
     */
    private void initSmsRetriever() {

        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
            }
        } catch (Exception e) {
        }


        Task<Void> task = SmsRetriever.getClient(mContext).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Log.d("SmsBrReceiver onSuccess", "onSuccess");

            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.d("SmsBrReceiver onFailure", "onFailure " + e.getLocalizedMessage());

            }
        });

        if (smsReceiver == null) {
            smsReceiver = new SmsBrReceiver();
        }
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

            mContext.registerReceiver(smsReceiver, filter);
        } catch (Exception e) {
            Log.printStackTrace(e);
        }


    }


    /**
     * Inner, non-static receiver, so it can fill the activity's pin view and start verification
     * directly. counter counts matching broadcasts and appears only in log lines.
     */
    public class SmsBrReceiver extends BroadcastReceiver {
        int counter = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Log.d("SmsBrReceiver 1", "SmsBrReceiver 1" + counter + "   " + System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                counter++;
                try {
                    Log.d("SmsBrReceiver 2", "SmsBrReceiver 2" + counter + "   " + System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Bundle extras = intent.getExtras();
                // The status extra picks the branch. SUCCESS carries the message text, TIMEOUT
                // restarts the retriever while the activity is alive, and any other code is
                // ignored.
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        if (intent.getExtras() != null) {

                            try {
                                String msg = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                                try {
                                    Log.d("SmsBrReceiver 3", "SmsBrReceiver 3");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // the first five-digit group in the SMS is the OTP
                                String val = "";
                                Pattern pattern = Pattern.compile("(\\d{5})");
                                Matcher matcher = pattern.matcher(msg);
                                // Only the first match is used, and a longer digit run is cut to
                                // five: in "code 482913" the match is "48291". With no match, val
                                // stays empty, an empty value is set on the pin, and the submit
                                // text turns inactive.
                                if (matcher.find()) {
                                    val = (matcher.group(1));
                                }

                                String newString = val;
                                String[] otpNumber = newString.split("");
                                String otp = "";
                                for (int i = 0; i < otpNumber.length; i++) {
                                    otp = otp + otpNumber[i];
                                }

                                try {
                                    Log.d("SmsBrReceiver 3", "SmsBrReceiver 4");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (edit_otp != null) {
                                    edit_otp.setValue(otp);
                                    // Spaces are removed before the length check, matching the
                                    // trimming done in onVerifyClick and verifyOTP.
                                    if (otp.replace(" ", "").length() == 5) {
                                        btn_submit_otp.setVisibility(View.VISIBLE);

                                        btn_submit_otp.setEnabled(true);
                                        btn_submit_otp.setBackgroundResource(R.drawable.rounded_btn_active);

                                        String verification_code = edit_otp.getValue();
                                        verification_code = verification_code.replace(" ", "");
                                        // Clearing the guard first makes verifyOTP accept this
                                        // auto-read code regardless of the guard's earlier state.
                                        isApicall = false;
                                        verifyOTP("4", verification_code);
                                        try {
                                            JetAnalyticsModel jAm = new JetAnalyticsModel("Interaction");
                                            jAm.setParam1("Success");
                                            jAm.setParam4("SCR_Verify_OTP");
                                            jAm.setParam5("Auto Read OTP");
                                            jAm.setParam11("" + ReturningClass.getStringPref(LoginActivity.this, "userCode"));
                                            jAm.setParam12("" + ReturningClass.getStringPref(LoginActivity.this, "topic"));
                                            jAm.setMoenageTrackEvent("Auto_Read_OTP");
                                            JetAnalyticsUtility.setAnalyticsParams(LoginActivity.this, jAm, false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        btn_submit_otp.setTextColor(getResources().getColor(R.color.blue_inactive));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                                try {
                                    Log.d("SmsBrReceiver 5", "SmsBrReceiver 5" + e.getLocalizedMessage());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        break;
                    case CommonStatusCodes.TIMEOUT:
                        try {
                            Log.d("SmsBrReceiver 6", "SmsBrReceiver 6" + " TIMEOUT");
                            // isDestroyed keeps the retriever from restarting for a destroyed
                            // activity. A restart also unregisters and re-registers this same
                            // receiver.
                            if (!isDestroyed()) {
                                initSmsRetriever();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Fetches the questionnaire and checks for any question without user answers. If one exists it
     * opens QuestionnairActivity, otherwise MainLandingActivity, each with CLEAR_TOP and NEW_TASK
     * while this activity finishes. Timeout and no-connection errors show the connection dialog;
     * other errors show a toast.
     */
    private void getQuestion() {
        if (CommonUtility.isConnected(mContext)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
                jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
                jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
            String url = "https://backend.example/" + ApiConst.API_QUESTION_GET;
            final RequestParams params = new RequestParams(url, jsonObject, Request.Method.POST, "jsonobj");
            params.setTag(TAG);
            RequestData requestData = new RequestData();
            requestData.getData(params, new IServiceResponse() {

                @Override
                public void onSuccess(Object responseModel) {
                    try {
                        QuestionListModel quesModel = gson.fromJson(responseModel.toString(), QuestionListModel.class);
                        if (quesModel.getCode() == 200) {
                            int firstUnansweredIndex = -1;
                            for (int i = 0; i < quesModel.getData().size(); i++) {
                                if (quesModel.getData().get(i).getUserAnswers().isEmpty()) {
                                    firstUnansweredIndex = i;
                                    break;
                                }
                            }
                            if (firstUnansweredIndex >= 0) {
                                Intent intent = new Intent(mContext, QuestionnairActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            } else {
                                Intent intent = new Intent(mContext, MainLandingActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object error) {
                    String strError = (String) error;
                    if (strError.contains("TimeoutError") || strError.contains("NoConnectionError")) {
                        showInternetDialog();
                    } else {
                        Toast.makeText(mContext, getString(R.string.err_ccavenues_domain), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onProgress(float progress) {

                }
            });

        } else {
            showInternetDialog();
        }
    }

    /**
     * Parses the country list stored as JSON under "country_list". Both the IP lookup and the
     * Truecaller path search it by short code.
     */
    private List<MobileCountryCodeBean.CountryList> getCountycodeList() {
        String cList = ReturningClass.getStringPref(this, "country_list");
        CountryListModel listData = new Gson().fromJson(cList.toString(), CountryListModel.class);
        List<MobileCountryCodeBean.CountryList> countryCodeList = listData.getData().getCountryList();

        return countryCodeList;
    }

    /**
     * Loads the user's saved preferences and routes on them. Any selected preference leads to
     * MainLandingActivity, and none leads to WelcomeActivity after one second. A failed request
     * also opens MainLandingActivity.
     */
    private void getUserPref() {
        Log.e(TAG, "getUserStatus_called");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            JSONObject locJson = new JSONObject();
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/" + ApiConst.API_GET_PREFERENCE;
        final RequestParams params = new RequestParams(url, jsonObject, Request.Method.POST, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(params, new IServiceResponse() {

            @Override
            public void onSuccess(Object responseModel) {
                try {
                    PreferenceListModel prefListModel = gson.fromJson(responseModel.toString(), PreferenceListModel.class);
                    if (prefListModel.getCode() == 200) {
                        // The raw JSON is cached under "user_pref" only when the code is 200.
                        ReturningClass.setStringPref(mContext, "user_pref", responseModel.toString());
                    }

                    boolean isSelected = false;
                    for (int i = 0; i < prefListModel.getData().size(); i++) {
                        if (prefListModel.getData().get(i).getIsSelected()) {
                            isSelected = true;
                            break;
                        }
                    }

                    if (isSelected) {
                        Intent intent = new Intent(mContext, MainLandingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    } else {
                        // Waits one second before opening WelcomeActivity. The notification extra
                        // is passed only when the launching intent carried one.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(mContext, WelcomeActivity.class);
                                intent.putExtra("is_from_bonus_journey", false);
                                if (jsonnotification != null) {
                                    intent.putExtra("jsonnotification", jsonnotification);
                                }
                                startActivity(intent);
                                finish();
                            }
                        }, 1000);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object error) {
                Intent intent = new Intent(mContext, MainLandingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Step reached after the completion card. It fetches the user status with today's date and a
     * 10-second single attempt. On code 200 it tags Singular with the stored user code when
     * non-empty and continues to getUserPref. On failure, only a TimeoutError object shows the
     * connection dialog.
     */
    private void getUserStatus() {
        if (CommonUtility.isConnected(mContext)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
                jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
                jsonObject.put("systemDate", TimeUtility.getTodaysDate());
                JSONObject locJson = new JSONObject();
                jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            } catch (Exception e) {
                e.printStackTrace();
            }

            String url = "https://backend.example/" + ApiConst.API_USER_STATUS;
            final RequestParams params = new RequestParams(url, jsonObject, Request.Method.POST, "jsonobj");
            // DefaultRetryPolicy(10000, 0, 1f) means one attempt with a 10-second timeout and no
            // retry.
            params.setDefaultRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
            RequestData requestData = new RequestData();
            requestData.getData(params, new IServiceResponse() {

                @Override
                public void onSuccess(Object responseModel) {
                    try {
                        userStatusBean = gson.fromJson(responseModel.toString(), UserStatusBean.class);
                        if (userStatusBean.getCode() == 200) {
                            if (!(ReturningClass.getStringPref(mContext, "userCode")).isEmpty()) {
                                Singular.setCustomUserId(ReturningClass.getStringPref(mContext, "userCode"));
                            }
                            getUserPref();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object error) {
                    if (error instanceof TimeoutError) {
                        showInternetDialog();
                    }

                }

                @Override
                public void onProgress(float progress) {
                }
            });
        } else {
            showInternetDialog();
        }
    }

    /**
     * Fetches renewal offers and caches the raw response under "userOffers". It sets
     * "is_renewal_user" by whether the code is 200, then refreshes stores and subscription status
     * before verifyOTPSuccess.
     */
    private void getUserOffers() {

        if (CommonUtility.isConnected(mContext)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
                jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
                jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            } catch (Exception e) {
                Log.printStackTrace(e);
            }

            String url = "https://backend.example/v3/renewalOffer/getuserOfferDetails_1_0";
            final RequestParams params = new RequestParams(url, jsonObject, Request.Method.POST, "jsonobj");
            params.setTag(TAG);
            RequestData requestData = new RequestData();
            requestData.getData(params, new IServiceResponse() {

                @Override
                public void onSuccess(Object responseModel) {
                    try {
                        UsersOffersModel usersOffersModel = gson.fromJson(responseModel.toString(), UsersOffersModel.class);
                        ReturningClass.setStringPref(mContext, "userOffers", responseModel.toString());
                        if (usersOffersModel.getCode()==200) {
                            ReturningClass.setBooleanPref(mContext, "is_renewal_user",true);
                        } else {
                            ReturningClass.setBooleanPref(mContext, "is_renewal_user",false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The store refresh needs a user code, so it runs only after a verify response
                    // has set userProfileModel. The subscription check runs either way.
                    if (userProfileModel != null && userProfileModel.getData() != null && userProfileModel.getData().getUserCode() != null) {
                        CommonUtility.getStores(mContext, beanAppConfig.getData().getSuperStoreId(), userProfileModel.getData().getUserCode(), false);
                    }
                    CommonUtility.getSubscriptionSatus(mContext, "", "", 2, new iMobileDialogListner() {
                        @Override
                        public void onComplete(int returnType) {
                            verifyOTPSuccess();
                        }
                    }, false);
                }

                @Override
                public void onFailed(Object error) {

                    String s = (String) error;
                    if (s.contains("TimeoutError") || s.contains("NoConnectionError")) {
                        showInternetDialog();
                    } else {
                        Toast.makeText(mContext, getString(R.string.err_ccavenues_domain), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onProgress(float progress) {

                }
            });
        } else {
            showInternetDialog();
        }
    }

    /**
     * Cancels the countdown so its ticks stop touching views of a destroyed activity, and
     * unregisters the SMS receiver. The try covers a receiver that is no longer registered, for
     * which unregisterReceiver throws.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.frame_country_container) {
            Intent intent = new Intent(mContext, CountryCodeActivity.class);
            startActivityForResult(intent, REQUEST_COUNTRY_CODE);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (id == R.id.tvChange) {
            onChangeNumberClick();
        } else if (id == R.id.btnResendOtp) {
            onResendOtpClick();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUNTRY_CODE) {
            if (resultCode == RESULT_OK) {
                MobileCountryCodeBean.CountryList countryList = ((MobileCountryCodeBean.CountryList) data.getExtras().getParcelable("selected"));
                strCountryCode = countryList.getCountryCode();
                tvCountryCode.setText("+" + strCountryCode);
                maxLength = countryList.getMaxDigit();
                minLength = countryList.getMinDigit();
                etMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                // Clearing the field fires the text watcher, so the button state follows the new
                // country's range at once.
                etMobileNumber.setText("");
            }
        } else if (requestCode == 4123) {
            if (resultCode == RESULT_OK) {
                iniTrueCallerSdk();
            }

            if (resultCode == RESULT_CANCELED) {
                finish();
            }

        } else if (requestCode == ApplicationConstants.MOBILE_HINT) {
            if (resultCode == RESULT_OK) {
                CommonUtility.hideSoftKeyboard(mContext, etMobileNumber);
                CommonUtility.hideSoftKeyboard(mContext, edit_otp);
            } else {
                try {
                    JetAnalyticsModel jAm = new JetAnalyticsModel("Interaction");
                    jAm.setParam1("");
                    jAm.setParam2("");
                    jAm.setParam4("SCR_Login");
                    jAm.setParam5("Google Skip");
                    jAm.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jAm.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jAm.setMoenageTrackEvent("Clicked_On_GA_Skip_Button");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jAm, false);
                } catch (Exception e) {
                }
            }
        } else if (requestCode == 100) {
            if (TruecallerSDK.getInstance().isUsable()) {
                TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Records a Google_Popup analytics event. It is the path taken when Truecaller is unusable or
     * skipped, and after the consent panel.
     */
    private void requestMobileHint() {

        try {
            JetAnalyticsModel jAm = new JetAnalyticsModel("Popup Visit");
            jAm.setParam1("");
            jAm.setParam2("");
            jAm.setParam4("SCR_Login");
            jAm.setParam5("Popup");
            jAm.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jAm.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jAm.setMoenageTrackEvent("Google_Popup");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jAm, false);
        } catch (Exception e) {
        }
    }


    /**
     * Switches to the OTP panel, hides the keyboard and starts the 60-second resend countdown. It
     * shows the number as "+" code "-" number, e.g. "+91-1234567890". Page-visit events mark
     * leaving login and entering verify.
     */
    private void ShowOTPLayout() {
        llRegistration.setVisibility(View.GONE);
        llGDPRLayout.setVisibility(View.GONE);
        llVerification.setVisibility(View.VISIBLE);
        cardComplete.setVisibility(View.GONE);
        edit_otp.setPinBackgroundRes(R.drawable.sample_background);
        CommonUtility.hideSoftKeyboard(mContext, edit_otp);
        startCountdown();
        tvNumber.setText("+" + strCountryCode + "-" + etMobileNumber.getText().toString());

        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, "SCR_Login", "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Verify_OTP", "Page Visit", "Start");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the change-number control. Callers hide it when a countdown starts, and the
     * countdown's onFinish shows it again.
     */
    public void setButtonBackgroundChange(boolean enabled) {
        if (enabled) {
            tvChange.setVisibility(View.VISIBLE);

        } else {
            tvChange.setVisibility(View.GONE);
        }
    }

    /**
     * Enables the resend control with black text or disables it with gray text. startCountdown's
     * onFinish is what enables it.
     */
    public void setButtonBackgroundResendOtp(boolean enabled) {
        if (enabled) {
            btnResendOtp.setEnabled(true);
            btnResendOtp.setTextColor(getResources().getColor(R.color.black));
        } else {
            btnResendOtp.setEnabled(false);
            btnResendOtp.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    public void setButtonBackgroundMobileNumber(boolean enabled) {
        if (enabled) {
            mRegisterButton.setEnabled(true);
            mRegisterButton.setBackgroundResource(R.drawable.rounded_btn_active);

        } else {
            mRegisterButton.setEnabled(true);
            mRegisterButton.setBackgroundResource(R.drawable.rounded_btn_active);
        }
    }

    /**
     * Only the true call clears isApicall, so completing a five-digit pin lets verifyOTP send
     * again.
     */
    public void setButtonBackgroundVerifyOtp(boolean enabled) {

        if (enabled) {
            isApicall = false;

            btn_submit_otp.setEnabled(true);
            btn_submit_otp.setBackgroundResource(R.drawable.rounded_btn_active);
        } else {
            btn_submit_otp.setEnabled(true);
            btn_submit_otp.setBackgroundResource(R.drawable.rounded_btn_active);
        }
    }

    private void setDefaultInitilization(String spannable) {
        try {
            String spanText = spannable;
            spanText = spanText.replaceAll("<u>", "");
            spanText = spanText.replaceAll("</u>", "");

            spannablePrivacyTermsClickListener(spanText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns from the OTP panel to number entry. It clears the number and pin, hides change,
     * disables resend, restyles submit and logs leaving the verify screen.
     */
    public void onChangeNumberClick() {

        setButtonBackgroundChange(false);
        setButtonBackgroundResendOtp(false);
        showLoginLayout();
        etMobileNumber.setText("");
        if (!edit_otp.getValue().isEmpty()) {
            edit_otp.clearValue();
        }
        btn_submit_otp.setEnabled(true);
        btn_submit_otp.setBackgroundResource(R.drawable.rounded_btn_active);
        btnResendOtp.setEnabled(false);
        btnResendOtp.setTextColor(getResources().getColor(R.color.gray));

        try {
            JetAnalyticsModel jAm = new JetAnalyticsModel("Interaction");
            jAm.setParam4("SCR_Verify_OTP");
            jAm.setParam5("Change Number");
            jAm.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jAm.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jAm.setMoenageTrackEvent("Clicked_On_Change_Mobile_No_Button");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jAm, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, "SCR_Verify_OTP", "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Validates the typed number before sending. An empty number, one shorter than minLength, or
     * one starting with "0" or "+" shows the warning and the error frame. A valid number disables
     * the button until sendMobiletoServer reports back.
     */
    public void onContinueClick(View view) {
        boolean isValid = true;
        if (etMobileNumber.getText().toString().trim().isEmpty()) {
            mobile_login_holder_layout.setBackgroundResource(R.drawable.ic_mobile_num_error);
            txtLoginError.setVisibility(View.VISIBLE);
            txtLoginError.setText(stringsModel.getData().getMobileNumberWarning());
            isValid = false;
        } else if (etMobileNumber.getText().toString().trim().length() < minLength) {
            txtLoginError.setVisibility(View.VISIBLE);
            txtLoginError.setText(stringsModel.getData().getMobileNumberWarning());
            mobile_login_holder_layout.setBackgroundResource(R.drawable.ic_mobile_num_error);
            isValid = false;
        } else if (etMobileNumber.getText().toString().startsWith("0")
                || etMobileNumber.getText().toString().startsWith("+")) {
            txtLoginError.setVisibility(View.VISIBLE);
            txtLoginError.setText(stringsModel.getData().getMobileNumberWarning());
            mobile_login_holder_layout.setBackgroundResource(R.drawable.ic_mobile_num_error);
            isValid = false;
        }
        if (isValid) {
            view.setEnabled(false);
            // Sending happens here only when the config's captcha flag is not 1. Analytics are
            // logged for any valid number either way.
            if (beanAppConfig.getData().getIsAppCaptchaEnabled() != 1) {
                sendMobiletoServer(view, "");
            }
            try {
                JetAnalyticsModel jAm = new JetAnalyticsModel("Interaction");
                jAm.setParam1(String.valueOf(strCountryCode));
                jAm.setParam2(etMobileNumber.getText().toString());
                jAm.setParam4("SCR_Login");
                jAm.setParam5("Login");
                jAm.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jAm.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jAm.setMoenageTrackEvent("Clicked_On_Continue_Manual_Button");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jAm, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Disables submit so a double tap cannot send twice, then passes the space-free pin to
     * verifyOTP. verifyOTP re-enables the button on a length failure and in its response
     * callbacks.
     */
    public void onVerifyClick(View view) {
        btn_submit_otp.setEnabled(false);
        String verification_code = edit_otp.getValue().replace(" ", "");
        tvError.setVisibility(View.INVISIBLE);
        btn_submit_otp.setEnabled(false);
        verifyOTP("4", verification_code);
    }

    /**
     * Resets the pin and error state, hides change and disables resend until the new countdown
     * ends, then asks the server to resend.
     */
    public void onResendOtpClick() {
        tvError.setVisibility(View.INVISIBLE);
        edit_otp.clearValue();
        edit_otp.setPinBackgroundRes(R.drawable.sample_background);
        setButtonBackgroundChange(false);
        setButtonBackgroundResendOtp(false);
        startCountdown();
        resendOtpToServer();

    }


    /**
     * Posts the number, application id and locale to the resend endpoint. The body is replaced by
     * the JSON that JetEncryptor.processData returns. Code 200 restarts the countdown, and any
     * other code shows a non-cancelable dialog whose OK closes the activity. Without a connection
     * nothing is sent.
     */
    private void resendOtpToServer() {

        if (CommonUtility.isConnected(mContext)) {
            JSONObject object = new JSONObject();
            try {
                object.put("phone", strCountryCode + "-" + etMobileNumber.getText().toString());
                object.put("applicationId", beanAppConfig.getData().getSuperStoreId());
                object.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
                object = new JSONObject(JetEncryptor.getInstance().processData(mContext, object.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestParams params = new RequestParams("https://backend.example/" + ApiConst.API_RESEND_OTP, object, Request.Method.POST, "jsonobj");
            params.setDefaultRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestData req = new RequestData();
            req.getData(params, new IServiceResponse() {

                @Override
                public void onSuccess(Object responseModel) {
                    BaseRequestModel baseRequestModel = new Gson().fromJson(responseModel.toString(), BaseRequestModel.class);
                    if (baseRequestModel != null && baseRequestModel.getCode() == 200) {
                        // startCountdown cancels the timer started by onResendOtpClick, so the 60
                        // seconds restart from the server's reply.
                        startCountdown();
                        try {
                            JetAnalyticsModel jAm = new JetAnalyticsModel("Interaction");
                            jAm.setParam1("Success");
                            jAm.setParam4("SCR_Verify_OTP");
                            jAm.setParam5("Resend OTP");
                            jAm.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                            jAm.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                            jAm.setMoenageTrackEvent("Clicked_On_Resend_OTP_Button");
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jAm, false);
                        } catch (Exception e) {
                        }

                    } else {
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                            builder.setMessage(baseRequestModel.getMessage()).setCancelable(false).setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finish();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            JetAnalyticsModel jAm = new JetAnalyticsModel("Interaction");
                            jAm.setParam1("Failed");
                            jAm.setParam4("SCR_Verify_OTP");
                            jAm.setParam5("Resend OTP");
                            jAm.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                            jAm.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                            jAm.setMoenageTrackEvent("Clicked_On_Resend_OTP_Button");
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jAm, false);
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailed(Object error) {
                }

                @Override
                public void onProgress(float progress) {

                }
            });

        }

    }

    /**
     * Sends the number to the login endpoint to request an OTP while the progress overlay shows.
     * The body is replaced by the JetEncryptor.processData output before posting. submitButton is
     * re-enabled on a reply, on failure, and when there is no connection.
     */
    private void sendMobiletoServer(View submitButton, String captcha) {

        if (CommonUtility.isConnected(mContext)) {
            showProgress();

            JSONObject jsonObject = new JSONObject();
            try {
                // The phone goes out as "code-number", e.g. "91-1234567890". type "4" and platform
                // "android" are fixed values.
                jsonObject.put("phone", strCountryCode + "-" + etMobileNumber.getText().toString());
                jsonObject.put("otp", "");
                String userCode = ReturningClass.getStringPref(mContext, "userCode");
                if (userCode.isEmpty()) {
                    jsonObject.put("userCode", "");
                } else {
                    jsonObject.put("userCode", userCode);
                }
                jsonObject.put("languageId", CommonUtility.getLanguageId(mContext));
                jsonObject.put("type", "4");
                jsonObject.put("applicationId", beanAppConfig.getData().getSuperStoreId());
                jsonObject.put("platform", "android");
                jsonObject.put("device_id", fbToken);
                jsonObject.put("device_unique_id", CommonUtility.getDeviceId(mContext));
                jsonObject.put("location", ipBean.getVersions().getCountryCode());
                jsonObject.put("euUser", ReturningClass.getIntPref(this,"eu_resident"));
                jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
                jsonObject = new JSONObject(JetEncryptor.getInstance().processData(mContext, jsonObject.toString()));

            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestParams params = new RequestParams("https://backend.example/" + ApiConst.API_LOGIN_PATH + ApiConst.API_CUSTOM_LOGIN, jsonObject, Request.Method.POST, "jsonobj");
            // 10-second timeout with the library's default retry count and backoff multiplier.
            params.setDefaultRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestData requestTrendingData = new RequestData();
            requestTrendingData.getData(params, new IServiceResponse() {

                @Override
                public void onSuccess(Object responseModel) {
                    hideProgress();

                    Gson gson = new Gson();
                    submitButton.setEnabled(true);


                    loginOTPResponseModel = gson.fromJson(responseModel.toString(), LoginOTPResponseModel.class);
                    // On code 200 with status "success", a userStatus of "active" or "pending"
                    // opens OTP entry. "block" also opens it but stores user_blocked, and any
                    // other non-null value opens BanUserActivity. A null userStatus leaves the
                    // screen as it is. On code 621, userStatus "ban" opens BanUserActivity and
                    // anything else shows the message in a dialog that closes the activity. Other
                    // codes do the same.
                    if (loginOTPResponseModel.getCode() == 200) {
                        if (loginOTPResponseModel != null && loginOTPResponseModel.getStatus().toLowerCase().equals("success")) {
                            String useStatus = loginOTPResponseModel.getData().getUserStatus();
                            if (useStatus!=null) {
                                if (useStatus.equalsIgnoreCase("active") || useStatus.equalsIgnoreCase("pending")) {
                                    ApplicationConstants.BLOCK_USER_STATUS = false;
                                    ShowOTPLayout();
                                    // The retriever starts only after the OTP panel is shown, so
                                    // the receiver is registered only while an OTP is expected.
                                    initSmsRetriever();
                                } else if (useStatus.equalsIgnoreCase("block")) {
                                    ReturningClass.setBooleanPref(mContext,"user_blocked",true);
                                    ShowOTPLayout();
                                    initSmsRetriever();
                                }  else {
                                    Intent banUserIntent = new Intent(mContext, BanUserActivity.class);
                                    banUserIntent.putExtra("flag_ban_block",1);
                                    banUserIntent.putExtra("msg", loginOTPResponseModel.getMessage());
                                    startActivity(banUserIntent);
                                    finish();
                                }
                            }
                        } else {
                            Toast.makeText(mContext, "" + loginOTPResponseModel.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else if (loginOTPResponseModel.getCode() == 621) {
                        if (loginOTPResponseModel.getUserStatus() != null && loginOTPResponseModel.getUserStatus().equalsIgnoreCase("ban")) {
                            Intent banUserIntent = new Intent(mContext, BanUserActivity.class);
                            banUserIntent.putExtra("flag_ban_block",1);
                            banUserIntent.putExtra("msg", loginOTPResponseModel.getMessage());
                            startActivity(banUserIntent);
                            finish();
                        } else {
                            try {
                                BaseRequestModel requestModel = gson.fromJson(responseModel.toString(), BaseRequestModel.class);
                                String message = "";
                                // The message can sit at top level or under data; the top-level
                                // one is used whenever it is non-null.
                                if (requestModel.getMessage() == null) {
                                    message = requestModel.getData().getMessage();
                                } else {
                                    message = requestModel.getMessage();
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                builder.setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        finish();
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            BaseRequestModel requestModel = gson.fromJson(responseModel.toString(), BaseRequestModel.class);
                            String message = "";
                            if (requestModel.getMessage() == null) {
                                message = requestModel.getData().getMessage();
                            } else {
                                message = requestModel.getMessage();
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                            builder.setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finish();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailed(Object error) {
                    hideProgress();
                    submitButton.setEnabled(true);

                }


                @Override
                public void onProgress(float progress) {

                }
            });
        } else {
            submitButton.setEnabled(true);
            showInternetDialog();
        }
    }

    /**
     * Logs in from a Truecaller number without an OTP. The isApicall guard makes repeat calls
     * return until the response arrives. The body uses "mobile" and "superStoreId" keys and a
     * registrationMode of "true_caller" or "sim_auto_detect" chosen by the flag. It is posted
     * without JetEncryptor processing.
     */
    private void verifyTrueCallerUser(String phoneNumber, boolean isTrueCaller) {
        ApplicationConstants.BLOCK_USER_STATUS = false;
        if(isApicall){
            return;
        }else {
            isApicall = true;
        }
        if (CommonUtility.isConnected(mContext)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mobile", strCountryCode + "-" + phoneNumber);
                jsonObject.put("otp", "");
                String userCode = ReturningClass.getStringPref(mContext, "userCode");
                if (userCode.isEmpty()) {
                    jsonObject.put("userCode", "");
                } else {
                    jsonObject.put("userCode", userCode);
                }
                jsonObject.put("languageId", CommonUtility.getLanguageId(mContext));
                jsonObject.put("loginType", "4");
                jsonObject.put("superStoreId", beanAppConfig.getData().getSuperStoreId());
                jsonObject.put("platform", "android");
                jsonObject.put("device_id", fbToken);
                jsonObject.put("device_unique_id", CommonUtility.getDeviceId(mContext));
                jsonObject.put("location", "");
                jsonObject.put("voucherCode", "");
                if(isTrueCaller) {
                    jsonObject.put("registrationMode", "true_caller");
                } else {
                    jsonObject.put("registrationMode", "sim_auto_detect");
                }
                jsonObject.put("euUser", ReturningClass.getIntPref(this,"eu_resident"));
                jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestParams params = new RequestParams("https://backend.example/" + ApiConst.API_LOGIN_PATH + ApiConst.API_TRUECALLER_LOGIN, jsonObject, Request.Method.POST, "jsonobj");
            params.setDefaultRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestData req = new RequestData();
            req.getData(params, new IServiceResponse() {

                @Override
                public void onSuccess(Object responseModel) {

                    try {
                        isApicall = false;
                        Gson gson = new Gson();
                        userProfileModel = gson.fromJson(responseModel.toString(), UserProfileModelSocial.class);

                        // Follows the same success steps as verifyOTP. It stores the profile and
                        // user code, identifies the user to analytics, and sets RESULT_OK with the
                        // profile for the caller before routing on status.
                        if (userProfileModel != null && userProfileModel.getStatus().toLowerCase().equals("success")) {
                            ReturningClass.setStringPref(mContext, "userprofile", responseModel.toString());
                            ReturningClass.setStringPref(mContext, "userCode", userProfileModel.getData().getUserCode());
                            setMoengageAttribute();
                            try {
                                JetAnalytics.getInstance().setUserCode(userProfileModel.getData().getUserCode());
                            } catch (Exception e) {

                            }

                            Intent intent = new Intent();
                            intent.putExtra("loginresponse", userProfileModel);
                            mContext.setResult(RESULT_OK, intent);

                            ReturningClass.setMobileConnect(mContext, true);
                            UserSocial user = new UserSocial();
                            user.setMobile(strCountryCode+"-"+phoneNumber);

                            // "Ban" opens BanUserActivity and clears the task. "block" sets
                            // BLOCK_USER_STATUS and checks subscription before verifyOTPSuccess.
                            // Any other status goes through openMainLanding after 200 ms if still
                            // connected.
                            if (userProfileModel.getData().getUserStatus().equalsIgnoreCase("Ban")) {
                                Intent banUserIntent = new Intent(mContext, BanUserActivity.class);
                                banUserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(banUserIntent);
                                mContext.finish();
                            } else {
                                // A Singular flag of "1" sends the Login event with the user code
                                // and is_revenue_event 0; otherwise a plain Login event is sent.
                                if (beanAppConfig.getData().getSingular_additional_params().equals("1")) {
                                    try {
                                        JSONObject singParams = new JSONObject();
                                        singParams.put("is_revenue_event", 0);
                                        singParams.put("userCode", userProfileModel.getData().getUserCode());
                                        Singular.eventJSON("Login", singParams);
                                    } catch (JSONException je) {
                                        je.printStackTrace();
                                    }
                                } else {
                                    Singular.event("Login");
                                }

                                if (userProfileModel.getData().getUserStatus().equalsIgnoreCase("block")) {
                                    ApplicationConstants.BLOCK_USER_STATUS = true;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonUtility.getSubscriptionSatus(mContext, "", "", 2, new iMobileDialogListner() {
                                                @Override
                                                public void onComplete(int returnType) {

                                                    verifyOTPSuccess();
                                                }
                                            }, false);
                                        }
                                    }, 200);
                                } else {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (CommonUtility.isConnected(mContext)) {
                                                openMainLanding();
                                            }
                                        }
                                    }, 200);
                                }
                            }
                        } else {
                            Toast.makeText(mContext, "" + userProfileModel.getMessage(), Toast.LENGTH_LONG).show();
                        }


                    } catch (Exception e) {
                    }

                }

                @Override
                public void onFailed(Object error) {
                    isApicall = false;
                }

                @Override
                public void onProgress(float progress) {

                }
            });

        } else {
            // With no connection the guard is released at once, so a later attempt can run.
            isApicall = false;
        }
    }


    /**
     * Verifies the five-digit code against the number in the field. Length is checked before
     * connectivity and the guard, so a short code only shows the wrong-OTP message. For example,
     * "12 34" becomes "1234", length 4, and is rejected. While a request is in flight, a call
     * returns without sending.
     */
    private void verifyOTP(String loginType, String s) {

        String verification_code = s.replace(" ", "");
        if (verification_code.trim().length() != 5) {
            edit_otp.setPinBackgroundRes(R.drawable.sample_background_inactive);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(stringsModel.getData().getWrongOTP());
            btn_submit_otp.setEnabled(true);
            return;
        }

        ApplicationConstants.BLOCK_USER_STATUS = false;

        if (CommonUtility.isConnected(mContext)) {
            // The guard is taken only after the connectivity check passes, so the offline branch
            // below only has to clear it.
            if (isApicall)
                return;
            else {
                isApicall = true;
            }

            JSONObject jsonObject = new JSONObject();
            try {
                tvError.setVisibility(View.INVISIBLE);
                jsonObject.put("mobile", strCountryCode + "-" + etMobileNumber.getText().toString());
                jsonObject.put("otp", verification_code);
                jsonObject.put("superStoreId", beanAppConfig.getData().getSuperStoreId());
                jsonObject.put("loginType", String.valueOf(loginType));
                jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestParams params = new RequestParams("https://backend.example/" + ApiConst.API_LOGIN_PATH + ApiConst.API_CUSTOM_LOGIN_VERIFYOTP, jsonObject, Request.Method.POST, "jsonobj");
            params.setDefaultRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestData req = new RequestData();
            req.getData(params, new IServiceResponse() {

                @Override
                public void onSuccess(Object responseModel) {
                    final Gson gson = new Gson();
                    btn_submit_otp.setEnabled(true);
                    isApicall = false;
                    userProfileModel = gson.fromJson(responseModel.toString(), UserProfileModelSocial.class);
                    // On success the profile JSON and user code are stored before any routing,
                    // because setMoengageAttribute and later screens read them. setResult hands
                    // the profile to whichever activity started this one.
                    if (userProfileModel != null && userProfileModel.getStatus().toLowerCase().equals("success")) {
                        CommonUtility.hideSoftKeyboard(mContext, btn_submit_otp);
                        ReturningClass.setStringPref(mContext, "userprofile", responseModel.toString());
                        ReturningClass.setStringPref(mContext, "userCode", userProfileModel.getData().getUserCode());

                        setMoengageAttribute();
                        try {
                            JetAnalytics.getInstance().setUserCode(userProfileModel.getData().getUserCode());
                        } catch (Exception e) {

                        }

                        Intent intent = new Intent();
                        intent.putExtra("loginresponse", userProfileModel);
                        mContext.setResult(RESULT_OK, intent);

                        ReturningClass.setMobileConnect(mContext, true);
                        UserSocial user = new UserSocial();
                        user.setMobile(strCountryCode + "-" + etMobileNumber.getText().toString());

                        JetAnalyticsUtility.sendLoginSuccess(mContext, loginType, user);
                        Log.e("@@@@@", "222222--" + userProfileModel.getStatus());
                        // "Ban", compared without case, opens BanUserActivity with the server
                        // message and clears the task, so pressing back does not return here.
                        if (userProfileModel.getData().getUserStatus().equalsIgnoreCase("Ban")) {
                            Intent banUserIntent = new Intent(mContext, BanUserActivity.class);
                            banUserIntent.putExtra("flag_ban_block",1);
                            banUserIntent.putExtra("msg", userProfileModel.getData().getMessage());
                            banUserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(banUserIntent);
                            try {
                                mContext.finish();
                            } catch (Exception e) {
                            }
                        } else {
                            if (beanAppConfig.getData().getSingular_additional_params().equals("1")) {
                                try {
                                    JSONObject singParams = new JSONObject();
                                    singParams.put("is_revenue_event", 0);
                                    singParams.put("userCode", userProfileModel.getData().getUserCode());
                                    Singular.eventJSON("Login", singParams);
                                } catch (JSONException je) {
                                    je.printStackTrace();
                                }
                            } else {
                                Singular.event("Login");
                            }

                            // "block" sets BLOCK_USER_STATUS and runs one subscription check
                            // before verifyOTPSuccess. Any other status waits 200 ms, runs a
                            // subscription check, then a second one if still connected, then
                            // openMainLanding, which runs a third before verifyOTPSuccess.
                            if (userProfileModel.getData().getUserStatus().equalsIgnoreCase("block")) {
                                ApplicationConstants.BLOCK_USER_STATUS = true;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtility.getSubscriptionSatus(mContext, "", "", 2, new iMobileDialogListner() {
                                            @Override
                                            public void onComplete(int returnType) {

                                                verifyOTPSuccess();
                                            }
                                        }, false);
                                    }
                                }, 200);
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtility.getSubscriptionSatus(mContext, "", "", 2, new iMobileDialogListner() {
                                            @Override
                                            public void onComplete(int returnType) {
                                                if (CommonUtility.isConnected(mContext)) {
                                                    CommonUtility.getSubscriptionSatus(mContext, "", "", 2, new iMobileDialogListner() {
                                                        @Override
                                                        public void onComplete(int returnType) {
                                                            openMainLanding();
                                                        }
                                                    }, false);
                                                }
                                            }
                                        }, false);
                                    }

                                }, 200);
                            }
                        }
                    } else {
                        // For a rejected code, it logs the failure, marks the pin inactive, shows
                        // the wrong-OTP text, empties the pin and releases the guard.
                        JetAnalyticsUtility.sendLoginFailed(mContext, userProfileModel.getMessage());
                        edit_otp.setPinBackgroundRes(R.drawable.sample_background_inactive);
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText(stringsModel.getData().getoTPWrong());
                        edit_otp.setValue("");
                        isApicall = false;
                        btn_submit_otp.setEnabled(true);
                        setButtonBackgroundVerifyOtp(false);

                    }
                }

                @Override
                public void onFailed(Object error) {
                    btn_submit_otp.setEnabled(true);
                    isApicall = false;

                    try {
                        JetAnalyticsUtility.sendLoginFailed(mContext, error.toString());
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onProgress(float progress) {

                }
            });

        } else {
            isApicall = false;
            btn_submit_otp.setEnabled(true);
        }
    }

    /**
     * Opens DialogInternet with flag_internet 1 and NEW_TASK and CLEAR_TOP added, using request
     * code 5651.
     */
    private void showInternetDialog() {
        Intent intent = new Intent(mContext, DialogInternet.class);
        intent.putExtra("flag_internet", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 5651);

    }

    /**
     * Restarts a 60-second countdown that ticks every second, cancelling any earlier timer so only
     * one updates the counter. Each tick shows whole seconds left, so 59400 ms shows 59. On finish
     * it shows change, enables resend and displays 0.
     */
    private void startCountdown() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                int progress = (int) (millisUntilFinished / 1000);
                mTimeCounter.setText("" + progress);
            }

            public void onFinish() {
                try {
                    setButtonBackgroundChange(true);
                    setButtonBackgroundResendOtp(true);
                    mTimeCounter.setText("0");
                } catch (Exception e) {
                }
            }
        }.start();
    }

    /**
     * Refreshes stores when a user code is known, then checks subscription status and continues to
     * verifyOTPSuccess when that completes.
     */
    private void openMainLanding(){
        if (userProfileModel != null && userProfileModel.getData() != null && userProfileModel.getData().getUserCode() != null) {
            CommonUtility.getStores(mContext, beanAppConfig.getData().getSuperStoreId(), userProfileModel.getData().getUserCode(), false);
        }
        CommonUtility.getSubscriptionSatus(mContext, "", "", 2, new iMobileDialogListner() {
            @Override
            public void onComplete(int returnType) {
                verifyOTPSuccess();
            }
        }, false);
    }
    /**
     * Identifies the user to MoEngage by user code and sets mobile, name and email. A stored
     * mobile of "91-1234567890" becomes "+911234567890". It needs userProfileModel set by a
     * successful verify.
     */
    private void setMoengageAttribute() {
        MoEAnalyticsHelper.INSTANCE.setUniqueId(mContext,userProfileModel.getData().getUserCode());
        String number = userProfileModel.getData().getUserProfile().getMobile();
        number = number.replace("-","");
        number = "+"+number;
        MoEAnalyticsHelper.INSTANCE.setMobileNumber(mContext,number);
        MoEAnalyticsHelper.INSTANCE.setUserName(mContext,userProfileModel.getData().getUserProfile().getName());
        MoEAnalyticsHelper.INSTANCE.setEmailId(mContext,userProfileModel.getData().getUserProfile().getEmail());

    }

    /**
     * Shows the completion card, hides the keyboard and logs leaving verify. Two seconds later it
     * calls getUserStatus, which leads to getUserPref and the next screen.
     */
    private void verifyOTPSuccess() {
        cardComplete.setVisibility(View.VISIBLE);
        CommonUtility.hideSoftKeyboard(mContext, etMobileNumber);

        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, "SCR_Verify_OTP", "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getUserStatus();
            }
        }, 2000);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Logs leaving the login screen whenever the activity stops, whichever panel is showing.
        JetAnalyticsUtility.setPageVisitParams(mContext,"SCR_Login","Page Visit","Exit");

    }

    @Override
    public void showProgress() {

        if (dialog_progress == null) {
            initProgress();
        }
        try {
            if (!dialog_progress.isShowing()) {
                try {
                    progress.playAnimation();
                    dialog_progress.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {

        try {
            if (dialog_progress != null) {
                progress.pauseAnimation();
                if (dialog_progress.isShowing()) {
                    dialog_progress.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

}
