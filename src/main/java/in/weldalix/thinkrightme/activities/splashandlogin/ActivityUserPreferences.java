/*
 * Lets the user pick content preferences from a list cached in shared preferences, then posts the
 * chosen ids to the backend and refreshes that cache. onCreate reads the cached list and app
 * strings, seeds the selection through updateUI and hands the list to UserPreferenceAdapter, whose
 * onItemClick callback rebuilds the selection. The button runs onClick, which requires a non-empty
 * selection and then reaches saveUserpreference, where subscriber status is checked before the
 * save request. A successful save marks the screen visited and calls getUserPref, whose reply
 * decides where the user goes next. selectedPref, categoryPref and the isAPICall flag are the
 * state these steps share.
 */
package in.weldalix.thinkrightme.activities.splashandlogin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.adapter.UserPreferenceAdapter;
import in.weldalix.thinkrightme.databinding.ActivityUserPreferencesBinding;
import in.weldalix.thinkrightme.fragments.tabhome.NewDailyJourneyFragmentKt;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.onBoarding.PreferenceListModel;
import in.weldalix.thinkrightme.premiumFeature.PersonalisedActivityKt;
import in.weldalix.thinkrightme.premiumFeature.WhatsNewPopUp;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Preference picker with two modes, chosen by the "is_from_bonus_journey" extra. When true it
 * shows a toolbar, asks for confirmation before saving, and closes itself once the list is
 * refetched. When false it is the onboarding flow: no toolbar, the What's New popup may show, it
 * saves without confirmation, and once the list is refetched it goes on to the home screen with
 * the notification and redirection extras it was given.
 */
public class ActivityUserPreferences extends BaseAppCompatActivity implements View.OnClickListener, UserPreferenceAdapter.OnPreferenceSelected {

    ActivityUserPreferencesBinding binding;
    private boolean isPopupShow = false;
    private RelativeLayout rlPrefLayout, rlDonePopup;
    private RecyclerView rvPreferenceList;
    private Context mContext;
    private LinearLayout llThankuScreen;
    private Button btnBegin;
    private Gson gson;
    /**
     * Ids of the selected items in list order, filled only by updateUI and sent as
     * parentPreferenceList when saving.
     */
    private ArrayList<Integer> selectedPref = new ArrayList<>();
    /**
     * Names of the same selected items, kept parallel to selectedPref; read only by the analytics
     * sent after a save request.
     */
    private ArrayList<String> categoryPref = new ArrayList<>();
    private PreferenceListModel preferenceListModel;
    private List<PreferenceListModel.Datum> preferenceList;
    int count = 0;
    /**
     * True while a save request is in flight; set in saveUserpreference and cleared on success, on
     * failure and when offline, so a second tap cannot post twice.
     */
    private boolean isAPICall;
    private BeanAppConfig beanAppConfig;
    private Toolbar toolbar;
    private NotificationDataModel jsonnotification;
    /**
     * Defaults to true when the launching intent omits the extra, and is passed on unchanged to
     * the home screen.
     */
    private boolean allowRedirection;

    private String THIS_SCREEN_NAME = "SCR_Preferences";
    private AppStringsModel stringsModel;
    private TextView tvPopupText;
    private LottieAnimationView ivMascot;
    private boolean isMoveUP = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ActivityUserPreferences.this, R.layout.activity_user_preferences);
        mContext = ActivityUserPreferences.this;
        gson = new Gson();
        // The launching intent must carry extras, since getExtras() returns null without them and
        // this line would throw; a missing key alone gives false, which selects onboarding mode.
        isPopupShow = getIntent().getExtras().getBoolean("is_from_bonus_journey");
        jsonnotification = getIntent().getParcelableExtra("jsonnotification");
        allowRedirection = getIntent().getBooleanExtra("allowed_redirection", true);
        btnBegin = (Button) findViewById(R.id.btnBegin);
        btnBegin.setOnClickListener(this);
        btnBegin.setEnabled(true);
        llThankuScreen = (LinearLayout) findViewById(R.id.llThankuScreen);
        rlPrefLayout = (RelativeLayout) findViewById(R.id.rlPrefLayout);
        rlDonePopup = (RelativeLayout) findViewById(R.id.rlDonePopup);
        rvPreferenceList = (RecyclerView) findViewById(R.id.rvPreferenceList);
        tvPopupText = findViewById(R.id.tvPopupText);
        toolbar = findViewById(R.id.toolbar);
        ivMascot = findViewById(R.id.ivMascot);
        if (isPopupShow) {
            toolbar.setVisibility(View.VISIBLE);
            // Popup mode titles the toolbar from the optional "content_title" extra, or leaves it
            // empty when that extra is absent.
            toolbar.setTitle(getIntent().getExtras().getString("content_title", ""));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            toolbar.setVisibility(View.GONE);
            // Only onboarding mode may show the What's New popup; showWhatsNew decides whether it
            // actually appears.
            showWhatsNew();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvPreferenceList.setLayoutManager(layoutManager);
        // The "user_pref" cache must already hold a preference list: if it is missing, Gson yields
        // null and updateUI below throws, since it runs outside any try.
        preferenceListModel = gson.fromJson(ReturningClass.getStringPref(mContext, "user_pref"), PreferenceListModel.class);
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModel);
        // Seeds selectedPref and categoryPref from the items already flagged as selected in the
        // cache, so a returning user starts with their earlier choices.
        updateUI();
        // Onboarding mode shows the begin title on the button; popup mode shows the save title
        // with the active background.
        if (!isPopupShow && !isMoveUP) {
            btnBegin.setText(stringsModel.getData().getPrefBeginTitle());
        } else {
            btnBegin.setBackground(getResources().getDrawable(R.drawable.rounded_btn_active));
            btnBegin.setEnabled(true);
            btnBegin.setText(stringsModel.getData().getSaveButtonTitle());
        }
        rlDonePopup.setVisibility(View.GONE);
        rlPrefLayout.setVisibility(View.VISIBLE);
        // If the adapter cannot be built the error is only logged and the list stays empty, while
        // the button stays enabled.
        try {
            UserPreferenceAdapter userPreferenceAdapter = new UserPreferenceAdapter(mContext, preferenceListModel.getData(), this);
            rvPreferenceList.setAdapter(userPreferenceAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }



        // Logs the Start page visit; onStop logs the matching Exit.
        JetAnalyticsUtility.setPageVisitParams(mContext,THIS_SCREEN_NAME,"Page Visit","Start");

    }


    /**
     * The cache is only overwritten on code 200. Whatever the code is, the screen closes in popup
     * mode and opens the home screen in onboarding mode. On failure nothing happens and the screen
     * stays open.
     */
    private void getUserPref() {


        // userCode and superStoreId are put before "local_json" is parsed, so a bad locale string
        // only drops "locale" and the request still goes out with the other two fields.
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            mainObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            JSONObject json = new JSONObject();
            json = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            mainObject.put("locale", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams("https://app-backend.example/" + ApiConst.API_GET_PREFERENCE, mainObject, 1, "jsonobj");


        RequestData objGsonRequest = new RequestData();
        objGsonRequest.getData(requestParams, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {


            }

            @Override
            public void onSuccess(Object result) {

                try {
                    // The reply is parsed only to check its code; the raw string is what gets
                    // cached, in the same form onCreate reads back.
                    PreferenceListModel beanBasePayWithQtyData = gson.fromJson(result.toString(), PreferenceListModel.class);
                    if (beanBasePayWithQtyData.getCode() == 200) {
                        ReturningClass.setStringPref(mContext, "user_pref", result.toString());
                    }
                    // Popup mode pushes a model with the personalise-page update flag onto each
                    // shared model that exists, skipping any that is null, then closes this
                    // screen.
                    if(isPopupShow){
                        LiveEngagementModel model = new LiveEngagementModel();
                        model.setUpdatePersonalisePage(true);
                        if (PersonalisedActivityKt.getMAffirmModel()!=null){
                            PersonalisedActivityKt.getMAffirmModel().getUpdatedEngagement().setValue(model);
                        }

                        if (NewDailyJourneyFragmentKt.getMJourneyModel()!=null){
                            NewDailyJourneyFragmentKt.getMJourneyModel().getUpdatedEngagement().setValue(model);
                        }
                        finish();
                    } else {
                        // Onboarding mode forwards the notification payload only when one was
                        // given, and always forwards the redirection flag.
                        Intent intent = new Intent(mContext, MainLandingActivity.class);
                        if (jsonnotification != null) {
                            intent.putExtra("jsonnotification", jsonnotification);
                        }
                        intent.putExtra("allowed_redirection", allowRedirection);
                        // CLEAR_TOP removes activities above an existing MainLandingActivity in
                        // the task, and finish() removes this screen, so back does not return to
                        // the picker.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    // If parsing or navigation throws, the error is only logged and the screen
                    // stays open.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(Object result) {


            }
        });
    }

    /**
     * Rebuilds the selection from preferenceListModel's items, so it only sees changes made on
     * those same item objects. Callers must clear both lists first, because this only appends.
     * Example: items with ids 3 and 7 flagged selected give selectedPref [3, 7] and their two
     * names in categoryPref, in the same order.
     */
    private void updateUI() {
        for (int i = 0; i < preferenceListModel.getData().size(); i++) {
            if (preferenceListModel.getData().get(i).getIsSelected()) {
                selectedPref.add((preferenceListModel.getData().get(i).getId()));
                categoryPref.add(preferenceListModel.getData().get(i).getName());
            }
        }
        // The hint colour changes only when something is selected; an empty selection leaves
        // whatever colour it had.
        if (!selectedPref.isEmpty()) {
            binding.tvSelectApply.setTextColor(Color.parseColor("#898996"));
        }
    }

    private void movePopup(){
        isMoveUP=true;
        final String[] strs = {stringsModel.getData().getBodhiIntroSubtitle1(), stringsModel.getData().getBodhiIntroSubtitle2()};
        long millisecondsInput = TimeUtility.getTime("00:00:06");


        tvPopupText.setVisibility(View.VISIBLE);
        new CountDownTimer(millisecondsInput, 3000) {

            public void onTick(long millisUntilFinished) {
                if (count == strs.length) {
                    count = 0;
                }
                tvPopupText.setText(strs[count]);
                count = count + 1;
            }

            public void onFinish() {
                rlDonePopup.setVisibility(View.GONE);
                rlPrefLayout.setVisibility(View.VISIBLE);
                try {
                    UserPreferenceAdapter userPreferenceAdapter = new UserPreferenceAdapter(mContext, preferenceListModel.getData(), ActivityUserPreferences.this);
                    rvPreferenceList.setAdapter(userPreferenceAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        // Both modes refuse an empty selection by recolouring the hint instead of saving.
        if (v.getId() == R.id.btnBegin) {
            if (isPopupShow) {
                if (selectedPref.isEmpty()) {
                    binding.tvSelectApply.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    // Popup mode checks subscriber status here before showing the dialog, and
                    // saveUserpreference checks it again after Yes is pressed.
                    if (CommonUtility.isValidSubscriber(mContext) != 2) {
                        AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 4);
                        return;
                    }
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                            // Yes starts the save; No only dismisses the dialog and leaves the
                            // selection as it is.
                            if (which == DialogInterface.BUTTON_POSITIVE) {

                                saveUserpreference();


                            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                dialog.dismiss();
                            }
                        }
                    };


                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
                    builder.setMessage(stringsModel.getData().getPreferencesConfirmationMessage()).setPositiveButton(stringsModel.getData().getPreferencesPopupYes(), dialogClickListener)
                            .setNegativeButton(stringsModel.getData().getPreferencesPopupNo(), dialogClickListener).show();
                }

            } else {
                // Onboarding mode saves straight away, with no confirmation dialog.
                if (selectedPref.isEmpty()) {
                    binding.tvSelectApply.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    saveUserpreference();
                }
            }
        }
    }

    private void saveUserpreference() {

        // Any status other than 2 shows the unlock dialog and sends nothing; on the onboarding
        // path this is the only status check.
        if (CommonUtility.isValidSubscriber(mContext) != 2) {
            AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 4);
            return;
        }

        // Disabling comes first; if a save is already running the button is turned back on and
        // nothing else happens, so at most one save request is open at a time.
        btnBegin.setEnabled(false);
        if (isAPICall) {
            btnBegin.setEnabled(true);
            return;
        }
        isAPICall = true;
        if (CommonUtility.isConnected(mContext)) {


            JSONObject mainObject = new JSONObject();
            try {
                mainObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
                mainObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
                // Ids become a JSON number array, e.g. selectedPref [3, 7] gives [3,7]. The list
                // is put before the locale is parsed, so a bad "local_json" drops only "locale".
                JSONArray a = new JSONArray(selectedPref);
                mainObject.put("parentPreferenceList", a);
                JSONObject json = new JSONObject();
                json = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
                mainObject.put("locale", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("saveUserpreference", "saveUserpreference ");
            RequestParams requestParams = new RequestParams("https://app-backend.example/" + ApiConst.SAVE_USER_PREFERENCE, mainObject, 1, "jsonobj");


            RequestData objGsonRequest = new RequestData();
            objGsonRequest.getData(requestParams, new IServiceResponse() {
                @Override
                public void onProgress(float progress) {


                }

                @Override
                public void onSuccess(Object result) {

                    try {
                        // The flag is cleared before parsing, so a reply that fails to parse still
                        // lets the user try again.
                        isAPICall = false;
                        btnBegin.setEnabled(true);
                        BaseRequestModel beanBasePayWithQtyData = gson.fromJson(result.toString(), BaseRequestModel.class);
                        // Only code 200 marks the screen as visited and refetches the list;
                        // leaving the screen happens in getUserPref's reply, not here.
                        if (beanBasePayWithQtyData.getCode() == 200) {
                            ReturningClass.setBooleanPref(mContext, "pref_screen_visit", true);


                            getUserPref();

                        } else {
                            // Any other code shows the server message, and dismissing that dialog
                            // closes the screen.
                            CommonUtility.showErrorDialog(mContext, beanBasePayWithQtyData.getMessage(), "OK", new IDialogHandler() {
                                @Override
                                public void onDialogDismiss(Object result) {
                                    finish();
                                }

                                @Override
                                public void onUpdate(Object result) {

                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailed(Object result) {
                    // No message is shown on failure; the button and flag are reset so the user
                    // can tap again.
                    hideProgress();
                    isAPICall = false;
                    btnBegin.setEnabled(true);
                }
            });


            // Analytics are sent right after the request is queued, without waiting for its reply,
            // so they go out whether or not the save succeeds.
            try {
                JetAnalyticsModel jetAnlyticsModal = new JetAnalyticsModel("Interaction");
                JSONArray a = new JSONArray(selectedPref);
                jetAnlyticsModal.setParam1(String.valueOf(a));
                jetAnlyticsModal.setParam4(THIS_SCREEN_NAME);
                // Param5 takes the button's current label, which differs between the two modes.
                jetAnlyticsModal.setParam5(btnBegin.getText().toString());
                jetAnlyticsModal.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnlyticsModal.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnlyticsModal.setMoenageTrackEvent("Begin Button Clicked");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnlyticsModal, false);

                // Joins the names with commas, e.g. ["Sleep", "Focus"] gives "Sleep,Focus", stored
                // as one user attribute.
                String arrayAsString = TextUtils.join(",", categoryPref);

                MoEAnalyticsHelper.INSTANCE.setUserAttribute(mContext, "User Selected Preferences",
                        arrayAsString);

                // One extra "Selected Category" event per selected name, each on a fresh model so
                // no params carry over from the previous event.
                for (String s : categoryPref) {
                    jetAnlyticsModal = new JetAnalyticsModel("Interaction");
                    jetAnlyticsModal.setParam4(THIS_SCREEN_NAME);
                    jetAnlyticsModal.setParam5(s);
                    jetAnlyticsModal.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnlyticsModal.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnlyticsModal.setMoenageTrackEvent("Selected Category");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnlyticsModal, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Offline, nothing is sent and no message is shown; the button and flag are simply
            // reset.
            btnBegin.setEnabled(true);
            isAPICall = false;
        }
    }

    @Override
    public void onItemClick(List<PreferenceListModel.Datum> preferenceList, int pos) {
        this.preferenceList = preferenceList;
        // Both lists are cleared first because updateUI only appends to them.
        selectedPref.clear();
        categoryPref.clear();
        updateUI();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The mascot animation runs only while the screen is in the foreground: started in
        // onResume, cancelled here.
        ivMascot.cancelAnimation();

    }

    @Override
    public void onResume() {
        super.onResume();
        ivMascot.playAnimation();


    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop can run more than once per onCreate, for example when the app goes to the
        // background and returns, so Exit may be logged several times for one Start.
        JetAnalyticsUtility.setPageVisitParams(mContext,THIS_SCREEN_NAME,"Page Visit","Exit");

    }

    private void showWhatsNew(){
        try {
            // The popup shows only when subscriber status is 2, the user is not premium and the
            // "is_new_pop_shown" flag is already true; any exception is logged and the popup is
            // skipped.
            if (CommonUtility.isValidSubscriber(mContext)==2 && !CommonUtility.isPremiumUser(mContext)){
                if(ReturningClass.getBooleanPref(mContext,"is_new_pop_shown")) {
                    androidx.fragment.app.DialogFragment popup = WhatsNewPopUp.newInstance();
                    popup.setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
                    popup.show(getSupportFragmentManager(), "Free pass");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
