/*
 * Runs the launch screen, which loads, in a fixed chain, the data later screens read from
 * preferences and then picks the next screen. The chain runs app config, then app strings, then
 * the country list, and for a signed-in user the stores and the subscription status; each step's
 * callback starts the next one. Intent extras are read first and again on a new intent, and they
 * decide whether cached copies may answer and what payload is forwarded. The boolean done flags
 * and `routed` are shared by all callbacks, so a second answer to the same request does nothing.
 * They also make sure only one screen is started.
 */
package in.weldalix.thinkrightme.activities.splashandlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mitaria.jetanalytics.JetAnalytics;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.otheractivity.BanUserActivity;
import in.weldalix.thinkrightme.databinding.ActivitySplashNewBinding;
import in.weldalix.thinkrightme.models.CountryListModel;
import in.weldalix.thinkrightme.models.LocalModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.SelectedLanguage;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.StringUtil;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.Locale;

import org.json.JSONObject;

/**
 * The launcher. It loads what the next screens read from preferences (app config, app strings,
 * the locale body, the country list, and for a signed-in user the stores and the subscription
 * status), then routes: a signed-in user to MainLandingActivity with any notification payload, a
 * new user to the onboarding intro, and everyone to the maintenance notice while the config says
 * so. Notification taps, reminders, the emotion overlay, sign-out and language changes all
 * restart here.
 */
public class SplashActivity extends BaseAppCompatActivity {

    /**
     * Sent to analytics as the page name on both the "Start" visit in onCreate and the "Exit"
     * visit in onDestroy.
     */
    private final String THIS_SCREEN_NAME = "SCR_Splash";
    private Context mContext;
    private Gson gson;
    private ActivitySplashNewBinding binding;
    /**
     * Set only by readIntent when a payload parses. It is forwarded to MainLandingActivity and
     * stays null for launches without a notification.
     */
    private NotificationDataModel jsonnotification;
    /**
     * Defaults to true. Each intent that carries extras overwrites it, and openMainLanding passes
     * it on unchanged.
     */
    private boolean allowRedirection = true;
    /**
     * When true, useOfflineCopy returns false, so no request in the chain is allowed to answer
     * from a cached copy.
     */
    private boolean changeLanguage;
    /**
     * Starts as the config cached on an earlier run. onConfigFailed checks it to choose between
     * going on with that copy and offering a retry, and saveAppConfig replaces it with each valid
     * answer.
     */
    private BeanAppConfig appConfig;
    // Requests with offline support may answer twice (cached copy, then network); each step
    // moves on only once.
    private boolean configDone, stringsDone, countryDone, storesDone, routed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the status bar change is in place before the base
        // activity's own setup runs.
        CommonUtility.setStatusBarTranslucent(this, true);
        super.onCreate(savedInstanceState);
        binding = ActivitySplashNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        gson = new Gson();

        // Must run before any request: useOfflineCopy reads changeLanguage, and routing reads
        // jsonnotification and allowRedirection.
        readIntent(getIntent());
        // The built-in strings table fills "app_strings" before anything reads it.
        StringUtil.saveOfflineString(mContext);
        // Must come before saveLocalJson, which takes its country code from the "ip_to_local_data"
        // written here.
        saveIpToLocalData();
        saveLocalJson();

        // Only the cached copy is available at this point. It supplies the powered-by text shown
        // before the network answers, and it is the fallback if the config request fails.
        appConfig = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
        showPoweredBy();
        binding.animationViewProgress.playAnimation();

        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        // Starts the load chain. No later step is called from here; each one is reached only
        // through the previous step's callback.
        getAppConfig();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. The loads are not restarted,
        // so a payload read here reaches the next screen only if routing has not happened yet.
        setIntent(intent);
        readIntent(intent);
    }

    @Override
    public void onDestroy() {
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        super.onDestroy();
    }

    /**
     * Reads the payload the callers send. "jsonnotification" is a JSON string from push messages
     * and reminders, and a NotificationDataModel from the emotion overlay and the job service.
     * The push extras fill what the payload left empty.
     */
    private void readIntent(Intent intent) {
        // With no intent or no extras, every field keeps its earlier value. On a first create
        // those are the defaults declared above.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        // The bundle needs the model's class loader to unparcel a NotificationDataModel sent as a
        // Parcelable.
        extras.setClassLoader(NotificationDataModel.class.getClassLoader());
        NotificationDataModel model = null;
        try {
            // Any other type, or an empty string, leaves model null, so jsonnotification is not
            // replaced.
            Object payload = extras.get("jsonnotification");
            if (payload instanceof NotificationDataModel) {
                model = (NotificationDataModel) payload;
            } else if (payload instanceof String && !((String) payload).isEmpty()) {
                // Malformed JSON throws here and is caught below, which also leaves model null.
                model = gson.fromJson((String) payload, NotificationDataModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (model != null) {
            // getInt falls back to 0 when the key is missing or holds another type, and only a
            // positive id fills an empty field. For example, a payload with no store id plus an
            // extra storeId of 42 gives "42".
            int storeId = extras.getInt("storeId", 0);
            if (isEmpty(model.getStoreId()) && storeId > 0) {
                model.setStoreId(String.valueOf(storeId));
            }
            // Default -1, but the check is > 0, so a parent_id of 0 is ignored as well.
            int parentId = extras.getInt("parent_id", -1);
            if (isEmpty(model.getParentTab()) && parentId > 0) {
                model.setParentTab(String.valueOf(parentId));
            }
            int childTabId = extras.getInt("child_tab_id", -1);
            if (isEmpty(model.getTabId()) && childTabId > 0) {
                model.setTabId(String.valueOf(childTabId));
            }
            // Fields the payload already has always win; the extras only fill blanks.
            if (isEmpty(model.getContentIdNew()) && !isEmpty(extras.getString("content_id"))) {
                model.setContentIdNew(extras.getString("content_id"));
            }
            if (isEmpty(model.getClickUrl()) && !isEmpty(extras.getString("click_to_action_url"))) {
                model.setClickUrl(extras.getString("click_to_action_url"));
            }
            // coming_from -1 marks a push sent for no store.
            if (extras.getInt("coming_from", 1) == -1) {
                // This runs after the storeId fill above, so it also clears a store id taken from
                // the payload or from the extra.
                model.setStoreId("");
            }
            // Replaced only when a payload parsed. An intent without one keeps the payload from an
            // earlier intent.
            jsonnotification = model;
        }
        // Both flags are read on every intent with extras and fall back to their defaults when the
        // key is absent.
        allowRedirection = extras.getBoolean("allowed_redirection", true);
        changeLanguage = extras.getBoolean("change_lang", false);
    }

    /**
     * The sign-in screen reads the device's country from "ip_to_local_data". Without a stored
     * lookup, the device's own region stands in for it.
     */
    private void saveIpToLocalData() {
        // A lookup that is already stored is never overwritten here; only an empty preference is
        // filled.
        if (!ReturningClass.getStringPref(mContext, "ip_to_local_data").isEmpty()) {
            return;
        }
        try {
            JSONObject versions = new JSONObject();
            // Locale.getDefault().getCountry() can be an empty string when the locale has no
            // region.
            versions.put("countryCode", Locale.getDefault().getCountry());
            versions.put("cityName", "");
            JSONObject ipData = new JSONObject();
            // Nested under "versions" because saveLocalJson reads countryCode from that object.
            ipData.put("versions", versions);
            ReturningClass.setStringPref(mContext, "ip_to_local_data", ipData.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes "local_json", the locale object every request carries: the country, the platform,
     * the app version and the chosen app language (English until one is chosen).
     */
    private void saveLocalJson() {
        // Stays "en" when no language is stored, the stored JSON does not parse, or both short
        // names are blank.
        String language = "en";
        try {
            SelectedLanguage selected = gson.fromJson(ReturningClass.getStringPref(mContext, "app_language"), SelectedLanguage.class);
            // shortName is preferred over the android field. For example, shortName "hi" with
            // android "hi_IN" gives "hi".
            if (selected != null && !isEmpty(selected.getShortName())) {
                language = selected.getShortName();
            } else if (selected != null && !isEmpty(selected.getAndroid())) {
                language = selected.getAndroid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The device region is the fallback when the stored lookup cannot be parsed or its
        // countryCode is blank.
        String country = Locale.getDefault().getCountry();
        try {
            JSONObject ipData = new JSONObject(ReturningClass.getStringPref(mContext, "ip_to_local_data"));
            String code = ipData.getJSONObject("versions").optString("countryCode");
            if (!isEmpty(code)) {
                country = code;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rewritten on every launch, so a language chosen since the last run reaches every request
        // built in this chain.
        LocalModel localModel = new LocalModel(country, "android", CommonUtility.getVersionName(mContext), language, "");
        ReturningClass.setStringPref(mContext, "local_json", gson.toJson(localModel));
    }

    /**
     * Returns an empty object when "local_json" cannot be parsed, so each request still carries a
     * "locale" key.
     */
    private JSONObject getLocale() {
        try {
            return new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * After a language change nothing cached may answer, since it is in the old language.
     */
    private boolean useOfflineCopy() {
        // Cached copies are allowed only when the device is offline and the language has not
        // changed. For example, offline with changeLanguage false gives true, and online gives
        // false.
        return !changeLanguage && !CommonUtility.isConnected(mContext);
    }

    private void showPoweredBy() {
        try {
            // Hidden whenever the config, its data or the text is missing; any exception leaves
            // the visibility as it was.
            if (appConfig != null && appConfig.getData() != null && !isEmpty(appConfig.getData().getSplashPoweredBy())) {
                binding.tvSplashPoweredBy.setText(appConfig.getData().getSplashPoweredBy());
                binding.tvSplashPoweredBy.setVisibility(View.VISIBLE);
            } else {
                binding.tvSplashPoweredBy.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the app config ("app_config") and keeps from it the super store id and the store
     * subgroups the home screens are built from.
     */
    private void getAppConfig() {
        // Reset so that the answer to a retried request can move the chain on again.
        configDone = false;
        JSONObject jo = new JSONObject();
        try {
            jo.put("packageName", getPackageName());
            jo.put("versionName", CommonUtility.getVersionName(mContext));
            jo.put("platform", "android");
            jo.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jo.put("locale", getLocale());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams req = new RequestParams("https://api.example/" + ApiConst.API_CONFIG, jo, 1, "jsonobj");
        // Offline support is switched on only under useOfflineCopy. An online request gets one
        // answer, and an offline one may get two.
        if (useOfflineCopy()) {
            req.setOfflinceSupport(true);
        }
        new RequestData().getData(req, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object result) {
                try {
                    // The raw result is parsed here and also kept as a string, so the exact
                    // response is what gets cached.
                    BeanAppConfig config = gson.fromJson(result.toString(), BeanAppConfig.class);
                    if (config != null && config.getCode() == 200 && config.getData() != null) {
                        // Saved on every valid answer, including a second one, so the preferences
                        // end up holding the latest config. onConfigReady still runs only once.
                        saveAppConfig(result.toString(), config);
                        if (!configDone) {
                            configDone = true;
                            onConfigReady();
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached for a non-200 code, missing data, or a parse exception, and handled the
                // same way as a network failure.
                onConfigFailed();
            }

            @Override
            public void onFailed(Object error) {
                onConfigFailed();
            }
        });
    }

    private void saveAppConfig(String response, BeanAppConfig config) {
        // Stored raw, so onCreate can parse it back into a BeanAppConfig on the next launch.
        ReturningClass.setStringPref(mContext, "app_config", response);
        appConfig = config;
        // Every later request in the chain reads "superstore_id" as its superStoreId.
        ReturningClass.setIntPref(mContext, "superstore_id", config.getData().getSuperStoreId());
        // The tracker screens read the first day of tracking (epoch seconds) from this preference.
        ReturningClass.setStringPref(mContext, "trackerLiveDate", config.getData().getTrackerLiveDate());
        BeanAppConfig.Data.MenuSettings menu = config.getData().getMenuSettings();
        if (menu != null) {
            // Candidates are tried in the order v3, v2, then the base id. For example, v3 "" and
            // v2 "12" give "12"; if all are blank the result is "", which is still stored.
            String bottomGroupId = firstNonEmpty(menu.getBottom_bar_sub_group_id_v3(), menu.getBottom_bar_sub_group_id_v2(), menu.getBottomSubGroupId());
            ReturningClass.setStringPref(mContext, "bottom_group_id", bottomGroupId);
            // There is only one candidate, so a blank v3 id stores "".
            ReturningClass.setStringPref(mContext, "home_bottom_group_id", firstNonEmpty(menu.getHome_sub_group_id_v3()));
        }
        // Runs again here so the powered-by text follows the new config rather than the cached
        // one.
        showPoweredBy();
    }

    /**
     * Without an answer the app goes on with the config it cached last time; on a first start
     * there is none, so the user is offered a retry.
     */
    private void onConfigFailed() {
        // A failure that arrives after a success, such as a late second answer, is ignored.
        if (configDone) {
            return;
        }
        if (appConfig != null && appConfig.getData() != null) {
            configDone = true;
            onConfigReady();
        } else {
            // The retry calls getAppConfig, which resets configDone, so the chain can go on again
            // after this dialog.
            showRetry(new Runnable() {
                @Override
                public void run() {
                    getAppConfig();
                }
            });
        }
    }

    private void onConfigReady() {
        try {
            // Analytics is set up before any routing, including the maintenance route below.
            if (appConfig.getData().getAnalyticsDetail() != null) {
                JetAnalyticsUtility.setUpAlalytics(mContext, JetAnalytics.getInstance(), appConfig.getData().getAnalyticsDetail().getAnalyticsAuthorization());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // While the service is under maintenance the notice is all the app shows.
        if (appConfig.getData().getMaintenanceSettings() != null && appConfig.getData().getMaintenanceSettings().getMaintenanceFlag() == 1) {
            // Setting routed makes any later openOnboarding or openMainLanding call do nothing.
            routed = true;
            Intent intent = new Intent(mContext, BanUserActivity.class);
            intent.putExtra("flag_ban_block", 3);
            // Clearing the task leaves nothing behind the notice for Back to return to.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        getAppStrings();
    }

    /**
     * Loads the strings in the chosen language into "app_strings". The built-in table stays when
     * the request fails.
     */
    private void getAppStrings() {
        // Reset so that a retried chain can pass this step again.
        stringsDone = false;
        JSONObject jo = new JSONObject();
        try {
            // When the config came from the cached fallback, this is the id saveAppConfig stored
            // on an earlier run.
            jo.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jo.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jo.put("locale", getLocale());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams req = new RequestParams("https://api.example/" + ApiConst.GET_APP_STRING, jo, 1, "jsonobj");
        if (useOfflineCopy()) {
            req.setOfflinceSupport(true);
        }
        new RequestData().getData(req, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object result) {
                try {
                    AppStringsModel model = gson.fromJson(result.toString(), AppStringsModel.class);
                    // An invalid answer leaves "app_strings" as the built-in table written in
                    // onCreate.
                    if (model != null && model.getCode() == 200 && model.getData() != null) {
                        ReturningClass.setStringPref(mContext, "app_strings", result.toString());
                        stringsModel = model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The chain moves on whatever the outcome, so strings never block launch.
                onStringsDone();
            }

            @Override
            public void onFailed(Object error) {
                onStringsDone();
            }
        });
    }

    private void onStringsDone() {
        // A second answer to an offline-supported request stops here, so getCountryList is started
        // only once.
        if (stringsDone) {
            return;
        }
        stringsDone = true;
        getCountryList();
    }

    /**
     * Loads the dialling codes the sign-in and profile screens offer into "country_list".
     */
    private void getCountryList() {
        // Reset so that a retried chain can pass this step again.
        countryDone = false;
        JSONObject jo = new JSONObject();
        try {
            jo.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jo.put("locale", getLocale());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams req = new RequestParams("https://api.example" + ApiConst.API_APP_COUNTRY_LIST, jo, 1, "jsonobj");
        if (useOfflineCopy()) {
            req.setOfflinceSupport(true);
        }
        new RequestData().getData(req, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object result) {
                try {
                    CountryListModel model = gson.fromJson(result.toString(), CountryListModel.class);
                    // getCode is checked for null before the comparison, since a missing code
                    // would otherwise fail when compared with 200.
                    if (model != null && model.getCode() != null && model.getCode() == 200 && model.getData() != null) {
                        ReturningClass.setStringPref(mContext, "country_list", result.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Like the strings step, this moves on whether or not the list was saved.
                onCountryListDone();
            }

            @Override
            public void onFailed(Object error) {
                onCountryListDone();
            }
        });
    }

    private void onCountryListDone() {
        if (countryDone) {
            return;
        }
        countryDone = true;
        // The signed-in check decides between loading stores and going to onboarding. A signed-out
        // user never requests stores or the subscription status.
        if (CommonUtility.isLoggedin(mContext)) {
            getStores();
        } else {
            // Cleared before onboarding opens, so analytics sees a signed-out user from the first
            // screen.
            clearNotificationTopic();
            openOnboarding();
        }
    }

    /**
     * Loads the signed-in user's stores into "get_store", which the bottom bar and every store
     * screen are built from.
     */
    private void getStores() {
        // Reset so that the retry from onStoresFailed can complete the step.
        storesDone = false;
        JSONObject jo = new JSONObject();
        try {
            jo.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jo.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jo.put("locale", getLocale());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams req = new RequestParams("https://api.example/" + ApiConst.API_GET_STORE, jo, 1, "jsonobj");
        if (useOfflineCopy()) {
            req.setOfflinceSupport(true);
        }
        new RequestData().getData(req, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object result) {
                try {
                    StoreBean storeBean = gson.fromJson(result.toString(), StoreBean.class);
                    if (storeBean != null && storeBean.getCode() == 200 && storeBean.getData() != null) {
                        ReturningClass.setStringPref(mContext, "get_store", result.toString());
                        // onStoresReady has its own storesDone guard, so a second valid answer
                        // only refreshes "get_store".
                        onStoresReady();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onStoresFailed();
            }

            @Override
            public void onFailed(Object error) {
                onStoresFailed();
            }
        });
    }

    private void onStoresFailed() {
        if (storesDone) {
            return;
        }
        // Falls back to the stores cached on an earlier run. A retry is offered only when none
        // were ever saved.
        if (!ReturningClass.getStringPref(mContext, "get_store").isEmpty()) {
            onStoresReady();
        } else {
            // The retry calls getStores, which resets storesDone.
            showRetry(new Runnable() {
                @Override
                public void run() {
                    getStores();
                }
            });
        }
    }

    /**
     * The subscription status decides what the home screens lock, so it is refreshed before
     * they open. It completes also when the request fails.
     */
    private void onStoresReady() {
        // The valid-answer path and the failure fallback can both reach this method, and only the
        // first call continues.
        if (storesDone) {
            return;
        }
        storesDone = true;
        CommonUtility.getSubscriptionSatus(mContext, "", "", 2, new iMobileDialogListner() {
            @Override
            public void onComplete(int returnType) {
                // The topic is updated after the status has been refreshed, because
                // updateNotificationTopic reads ReturningClass.isUserSubscribed.
                updateNotificationTopic();
                openMainLanding();
            }
        }, false);
    }

    /**
     * Keeps the device on the push topic for the user's plan ("topic"), leaving the one it was on
     * before. Sign-out leaves the topic again.
     */
    private void updateNotificationTopic() {
        try {
            // Without topic settings in the config, the stored "topic" and the push subscriptions
            // are left as they are.
            if (appConfig == null || appConfig.getData() == null || appConfig.getData().getUserBasedNotificationTopics() == null) {
                return;
            }
            BeanAppConfig.Data.UserBasedNotificationTopics topics = appConfig.getData().getUserBasedNotificationTopics();
            // A subscribed user gets the sub topic, and any other user gets the unsub topic.
            String topic = ReturningClass.isUserSubscribed(mContext) ? topics.getSubTopic() : topics.getUnSubTopic();
            String previous = ReturningClass.getStringPref(mContext, "topic");
            // A blank topic, or one equal to the stored topic, changes nothing, so a relaunch does
            // not subscribe again.
            if (isEmpty(topic) || topic.equals(previous)) {
                return;
            }
            // Stored even when push is disabled below, so a later launch sees no change and does
            // not subscribe then either.
            ReturningClass.setStringPref(mContext, "topic", topic);
            if (appConfig.getData().getShouldDisablePushNotification() == 1) {
                return;
            }
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            // The old topic is left only when there was one; on a first start there is only the
            // subscribe call.
            if (!isEmpty(previous)) {
                messaging.unsubscribeFromTopic(previous);
            }
            messaging.subscribeToTopic(topic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty "topic" is what analytics reads as a signed-out user.
     */
    private void clearNotificationTopic() {
        ReturningClass.setStringPref(mContext, "topic", "");
    }

    private void openOnboarding() {
        // Any earlier route, such as maintenance, wins, and later calls do nothing.
        if (routed) {
            return;
        }
        routed = true;
        Intent intent;
        // The intro video opens only when the flag is 1 and a link is present; a missing config
        // gives the intro screens.
        if (appConfig != null && appConfig.getData() != null && appConfig.getData().getShowIntroVideo() == 1
                && !isEmpty(appConfig.getData().getIntroVideoLink())) {
            intent = new Intent(mContext, OnBoardingIntroVideo.class);
        } else {
            intent = new Intent(mContext, ActivityIntroScreens.class);
        }
        startActivity(intent);
        finish();
        // Called after finish so the fade replaces the default transition for this switch.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void openMainLanding() {
        if (routed) {
            return;
        }
        routed = true;
        Intent intent = new Intent(mContext, MainLandingActivity.class);
        // The payload is attached only when one parsed; allowed_redirection is sent in every case.
        if (jsonnotification != null) {
            intent.putExtra("jsonnotification", jsonnotification);
        }
        intent.putExtra("allowed_redirection", allowRedirection);
        // CLEAR_TOP with NEW_TASK brings an existing MainLandingActivity forward with this payload
        // instead of stacking another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void showRetry(final Runnable retry) {
        // No dialog is shown while the activity is finishing, and then the retry never runs.
        if (isFinishing()) {
            return;
        }
        CommonUtility.showErrorDialog(mContext, getString(R.string.error_no_internet), getString(R.string.retry), new IDialogHandler() {
            @Override
            public void onDialogDismiss(Object result) {
                // The retry runs when the dialog is dismissed, and it restarts only the step that
                // failed, not the whole chain.
                retry.run();
            }

            @Override
            public void onUpdate(Object data) {

            }
        });
    }

    /**
     * Returns the first value that is not null or whitespace, or "" when there is none. For
     * example, (null, " ", "7") gives "7".
     */
    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (!isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * A string made only of whitespace counts as empty, as does null.
     */
    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
