/*
 * Base activity that gives every subclass a localized context, parsed app strings, two lazily
 * built full-screen progress overlays and a broadcast receiver for app-wide events.
 * attachBaseContext runs before onCreate and wraps the context in the locale saved under
 * "app_language", so resources load in that language from the start. onCreate then parses the
 * "app_strings" preference into stringsModel. Each onResume registers the receiver for sign-out
 * and language-change broadcasts, which restart the app at SplashActivity, and then checks whether
 * USB or Wi-Fi ADB debugging is on. onDestroy unregisters the receiver and cancels one
 * notification.
 */
package in.weldalix.thinkrightme.activities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.splashandlogin.SplashActivity;
import in.weldalix.thinkrightme.models.SelectedLanguage;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.Locale;

public class BaseAppCompatActivity extends AppCompatActivity {
    private Dialog dialog_progress;
    private Dialog dialog_subcriotion_progress;
    private LottieAnimationView progress;
    private LottieAnimationView progressBodhi;
    /**
     * Static, so it is shared by every activity built on this class. onResume sets it to true and
     * onPause sets it to false, so it reflects the most recent of those lifecycle events across
     * all of them.
     */
    public static boolean userIsInteracting;
    /**
     * Both dialog layouts have a view with this id, so this holds the view from whichever dialog
     * was initialised last.
     */
    public TextView tvSubscriptionDailogTitle;
    /**
     * Rebuilt on every onResume.
     */
    IntentFilter filter;
    /**
     * attachBaseContext sets this to the unwrapped base context, and onCreate then replaces it
     * with the activity itself.
     */
    private Context mContext;
    private mBroadcastReceiverOne receiver;
    /**
     * Gson returns null for null input, so this can be null when there is no stored JSON.
     */
    public AppStringsModel stringsModel;
    /**
     * Subclasses may declare their own private gson field, which hides this one.
     */
    public Gson gson;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        receiver =new mBroadcastReceiverOne();
                gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
    }

    /**
     * Built once, on the first showProgress call. Unlike the subscription dialog it is not made
     * non-cancelable, so the back key can dismiss it.
     */
    private void initProgress() {
        dialog_progress = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_progress.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack_light)));
        dialog_progress.setContentView(R.layout.dialog_progress_overlay);
        progress = dialog_progress.findViewById(R.id.animation_view_progress);
        tvSubscriptionDailogTitle = dialog_progress.findViewById(R.id.tvSubscriptionDailogTitle);
        progress.playAnimation();
    }
    private void initSubscriptionProgress() {
        dialog_subcriotion_progress = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        dialog_subcriotion_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_subcriotion_progress.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_overlay)));
        // The back key cannot close this dialog; only hideSubscriptionProgress dismisses it.
        dialog_subcriotion_progress.setCancelable(false);
        dialog_subcriotion_progress.setContentView(R.layout.dailog_subscription_page);
        progressBodhi = dialog_subcriotion_progress.findViewById(R.id.animation_bodhi_progress);
        tvSubscriptionDailogTitle = dialog_subcriotion_progress.findViewById(R.id.tvSubscriptionDailogTitle);
        progressBodhi.playAnimation();
    }
    /**
     * Falls back to "en" when no language is saved. Otherwise it builds a Locale from the stored
     * getAndroid() code. For example, a stored code of "hi" makes string lookups resolve from
     * values-hi resources.
     */
    private Context updateBaseContextLocale(Context context) {
        Gson gson = new Gson();
        SelectedLanguage selected_language = gson.fromJson(ReturningClass.getStringPref(context, "app_language"), SelectedLanguage.class);
        Locale locale;
        if(selected_language==null){
            locale = new Locale("en");
        }else{
            locale = new Locale(selected_language.getAndroid());
        }
        // Sets the default locale for the whole process, so later formatting that uses the default
        // locale follows the app language as well.
        Locale.setDefault(locale);
        // On API 24 and later a new configuration context is returned. Older versions change the
        // shared Resources configuration in place and return the same context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResourcesLocale(context, locale);
        } else {
            return updateResourcesLocaleLegacy(context, locale);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
        mContext=newBase;
    }

    /**
     * Does nothing if the dialog was never created. The animation is paused only while the dialog
     * is showing, but dismiss is called either way, and any exception is logged and swallowed.
     */
    public void hideProgress() {
        try {
            if (null != dialog_progress) {
                if (dialog_progress.isShowing()) {
                    progress.pauseAnimation();
                }
                dialog_progress.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * progressBodhi is assigned together with the dialog in initSubscriptionProgress, so a
     * non-null value means the dialog exists.
     */
    public void hideSubscriptionProgress() {
        try {
            if (null != progressBodhi) {
                    progressBodhi.pauseAnimation();
                if (dialog_subcriotion_progress.isShowing()) {
                    dialog_subcriotion_progress.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the dialog lazily and shows it only if it is not already showing, so repeated calls
     * do not stack overlays. playAnimation restarts the animation that hideProgress paused.
     */
    public void showProgress() {
        try {
            if (null == dialog_progress) {
                initProgress();
            }
            if (!dialog_progress.isShowing()) {
                try {
                    dialog_progress.show();
                    progress.playAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Works the same way as showProgress, using the non-cancelable subscription overlay.
     */
    public void showSubscriptionProgress() {
        try {
            if (null == dialog_subcriotion_progress) {
                initSubscriptionProgress();
            }
            if (!dialog_subcriotion_progress.isShowing()) {
                try {
                    dialog_subcriotion_progress.show();
                    progressBodhi.playAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            userIsInteracting = true;
            if (receiver == null) {
                receiver = new mBroadcastReceiverOne();
            }
            // The three actions listed here are the ones mBroadcastReceiverOne checks for.
            filter = new IntentFilter();
            filter.addAction("signout_call");
            filter.addAction("language_change_call");
            filter.addAction("api_failuer_call");
            // On API 33 and later the receiver is registered as not exported, so other apps cannot
            // deliver these actions to it. Older versions use the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, filter);
            }
            // The USB debugging check runs first, and the Wi-Fi check runs only if it fails, so at
            // most one dialog appears per resume. The check repeats on every resume while
            // debugging stays enabled.
            if(CommonUtility.virifyAdbENABLE(BaseAppCompatActivity.this)){
                CommonUtility.showErrorDialog(BaseAppCompatActivity.this, getString(R.string.adb_debugging), "Go to Settings", new IDialogHandler() {
                    @Override
                    public void onDialogDismiss(Object result) {
                        try{
                            // Opens system Settings and logs an "ADBDetected" analytics event with
                            // ADB set to "201".
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            startActivity(intent);
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(BaseAppCompatActivity.this);
                            Bundle bundle = new Bundle();
                            bundle.putString("ADB", "201");
                            firebaseAnalytics.logEvent("ADBDetected", bundle);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Runs outside the try block, so the activity finishes even if opening
                        // Settings or logging throws.
                        finish();
                    }                        @Override
                    public void onUpdate(Object data) {

                    }
                });
            } else if (CommonUtility.virifyWIFIAdbENABLE(BaseAppCompatActivity.this)) {
                // Same handling as the USB case, using the Wi-Fi debugging message.
                CommonUtility.showErrorDialog(BaseAppCompatActivity.this, getString(R.string.adb_wifi_debugging),  "Go to Settings", new IDialogHandler() {
                    @Override
                    public void onDialogDismiss(Object result) {
                        try{
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            startActivity(intent);
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(BaseAppCompatActivity.this);
                            Bundle bundle = new Bundle();
                            bundle.putString("ADB", "201");
                            firebaseAnalytics.logEvent("ADBDetected", bundle);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        finish();
                    }                        @Override
                    public void onUpdate(Object data) {

                    }
                });
            }
        } catch (IllegalArgumentException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        userIsInteracting = false;


    }


    @Override
    public void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when onResume never ran. The try block keeps that from stopping
        // super.onDestroy.
        try {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        try {
            NotificationManager notblockMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels notification id 4312 whenever any activity built on this class is destroyed.
            notblockMgr.cancel(4312);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Inner, non-static class, so each instance finishes the activity that registered it. Sign-out
     * and language change both start SplashActivity with CLEAR_TOP and NEW_TASK, then finish.
     * Language change also adds the change_lang extra set to true.
     */
    public class mBroadcastReceiverOne extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("signout_call".equals(action)) {
                Intent splashIntent = new Intent(BaseAppCompatActivity.this,SplashActivity.class);
                splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(splashIntent);
                finish();
            } else if ("language_change_call".equals(action)) {
                Intent splashIntent = new Intent(BaseAppCompatActivity.this,SplashActivity.class);
                splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                splashIntent.putExtra("change_lang", true);
                startActivity(splashIntent);
                finish();
            } else if ("api_failuer_call".equals(action)) {

            }
        }
    }

}
