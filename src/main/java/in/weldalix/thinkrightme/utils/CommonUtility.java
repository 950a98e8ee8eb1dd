/*
 * Static helpers for screens and services: image loading through Glide or Fresco, connectivity and
 * device facts, date and time formatting, daily reminder alarms, playback broadcasts, common
 * dialogs and analytics. Several server calls here cache their replies in preferences through
 * ReturningClass, and other helpers here read those caches back. getStores caches the store list
 * and the super store id that later requests send. getSubscriptionSatus writes the subscription
 * reply and the subscribed flag, which isValidSubscriber, isPremiumUser and getValidTill read.
 * fetchAndStore fills the unlock lists behind isPkgUnlock and the Ultra Focus checks. Network
 * replies arrive later through IServiceResponse callbacks, so a check run before a fetch completes
 * reads the previous cache.
 */
package in.weldalix.thinkrightme.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.moengage.inapp.model.SelfHandledCampaignData;
import com.singular.sdk.Singular;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.ItemDismiss;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.Interfaces.iResult;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.LoadFragmentActivity;
import in.weldalix.thinkrightme.activities.OneTimeOfferActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaDetailsActivity;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.StreamingStats;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PackageInformationBean;
import in.weldalix.thinkrightme.models.portlets.UgcInformation;
import in.weldalix.thinkrightme.program_store.UltrafocusPkgListModel;
import in.weldalix.thinkrightme.services.BackgroundService;
import in.weldalix.thinkrightme.services.MeditationAlarmReceiver;
import in.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity;
import in.weldalix.thinkrightme.subscription.SubscriptionDetails;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.io.File;
import java.io.FileWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers shared by most screens: image loading, connectivity, subscription state, the common
 * dialogs, date formatting, reminders and a few server calls whose results are cached in
 * preferences.
 */
public class CommonUtility {

    /**
     * Tag used by Log and by the debug line logged after a reported meditation time.
     */
    private static final String TAG = "CommonUtility";

    /**
     * Preferences written here. The subscription info, store list and superstore id keys are the
     * ones the rest of the app already reads.
     */
    private static final String PREF_SUBSCRIPTION_INFO = "subscriptioninfo";
    /**
     * Written by getStores only for a code-200 reply, so a failed refresh keeps the last good
     * list. getAllStores reads it.
     */
    private static final String PREF_GET_STORE = "get_store";
    /**
     * Saved by getStores before its request is made. Every other request built here sends it as
     * "superStoreId".
     */
    private static final String PREF_SUPERSTORE_ID = "superstore_id";
    /**
     * Raw reply of the bought-packages call. fetchAndStore writes it and getUnlockedPackageIds
     * parses its "data" node.
     */
    private static final String PREF_UNLOCKED_PKG_LIST = "user_unlock_pkg_list";
    /**
     * Raw reply of the bought Ultra Focus programs call. getUltraFocusPrograms reads its "data"
     * array.
     */
    private static final String PREF_ULTRA_FOCUS_PKG_LIST = "ultra_focus_pkg_list";

    /**
     * Id of the media notification the offline players post; a stop removes it.
     */
    private static final int MUSIC_NOTIFICATION_ID = 4312;

    /**
     * Content published within this many days carries the "new" tag.
     */
    private static final int NEW_CONTENT_DAYS = 7;

    /**
     * Downloads are refused when less than this much storage is free.
     */
    private static final long MIN_FREE_BYTES = 100L * 1024L * 1024L;

    /**
     * Folder, under the app's external files, that holds the greeting cards saved on the device.
     */
    private static final String GREETINGS_FOLDER = "Greetings";

    // ---------------------------------------------------------------------------------------
    // Image loading
    // ---------------------------------------------------------------------------------------

    /**
     * Loads url into the view, centre-cropped, showing placeholder while loading and when the
     * url is empty or fails. A SimpleDraweeView goes through Fresco, any other ImageView through
     * Glide. A url of the form "R.drawable.name" loads that bundled drawable. isAnimate fades the
     * image in.
     */
    public static void LoadImage(Context context, String url, ImageView imageView, int placeholder, boolean isAnimate) {
        // A null callback means no Glide listener is attached, and the empty-url branch reports
        // nothing.
        LoadImage(context, url, imageView, placeholder, isAnimate, null);
    }

    /**
     * Same as the five-argument form; the callback gets the loaded drawable (or image info) on
     * success and the error on failure.
     */
    public static void LoadImage(Context context, String url, ImageView imageView, int placeholder, boolean isAnimate, final iCallback callback) {
        // A null view returns at once, and the callback is not told.
        if (imageView == null) {
            return;
        }
        try {
            // On the Fresco path isAnimate has no effect. Only the placeholder, the url and the
            // callback are passed on.
            if (imageView instanceof SimpleDraweeView) {
                loadIntoDrawee((SimpleDraweeView) imageView, url, placeholder, false, callback);
                return;
            }
            // Null for a blank url or a "R.drawable.name" that names no drawable.
            Object model = getImageModel(context, url);
            // The placeholder is set directly, without Glide, so no earlier request is replaced
            // here.
            if (model == null) {
                imageView.setImageResource(placeholder);
                if (callback != null) {
                    callback.onFailed("empty url");
                }
                return;
            }
            // Glide.with(view) ties the load to the lifecycle of the view's host, so the load
            // stops when that host is destroyed.
            RequestBuilder<Drawable> request = Glide.with(imageView)
                    .load(model)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .centerCrop();
            // A cross-fade when animating. Otherwise dontAnimate, so the image appears at once
            // over the placeholder.
            if (isAnimate) {
                request = request.transition(DrawableTransitionOptions.withCrossFade());
            } else {
                request = request.dontAnimate();
            }
            if (callback != null) {
                // Both callbacks return false, so Glide still sets the loaded image or the error
                // placeholder on the view itself. The listener only observes.
                request = request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        callback.onFailed(e != null ? e.getMessage() : "failed");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        callback.onSuccess(resource);
                        return false;
                    }
                });
            }
            // into() cancels any earlier Glide request on the same view, so views that are reused
            // in lists show only the newest url.
            request.into(imageView);
        } catch (Exception e) {
            // A load for a destroyed activity throws here; the view keeps what it shows.
            e.printStackTrace();
            // The callback also hears about failures thrown before Glide starts, such as a
            // destroyed host.
            if (callback != null) {
                callback.onFailed(e.getMessage());
            }
        }
    }

    /**
     * Loads url at the full width of the view and sets the view's height from the image's aspect
     * ratio, so banners keep their proportions.
     */
    public static void LoadImageDynamicHeight(Context context, String url, final ImageView imageView, int placeholder, boolean isAnimate) {
        // Same null-view rule as LoadImage. There is no callback here.
        if (imageView == null) {
            return;
        }
        try {
            if (imageView instanceof SimpleDraweeView) {
                // true asks loadIntoDrawee to set the drawee's aspect ratio once the image is
                // known.
                loadIntoDrawee((SimpleDraweeView) imageView, url, placeholder, true, null);
                return;
            }
            Object model = getImageModel(context, url);
            // An empty or unknown url shows the placeholder and skips the height change.
            if (model == null) {
                imageView.setImageResource(placeholder);
                return;
            }
            // There is no centerCrop on this path, and adjustViewBounds lets the view's bounds
            // follow the drawable, so the whole banner shows.
            imageView.setAdjustViewBounds(true);
            RequestBuilder<Drawable> request = Glide.with(imageView)
                    .load(model)
                    .placeholder(placeholder)
                    .error(placeholder);
            if (isAnimate) {
                request = request.transition(DrawableTransitionOptions.withCrossFade());
            } else {
                request = request.dontAnimate();
            }
            // The listener is always attached here, because the height can only be set once the
            // real image size is known.
            request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    // Intrinsic sizes are -1 for drawables that have none; setHeightByRatio then
                    // leaves the view alone.
                    setHeightByRatio(imageView, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                    return false;
                }
            }).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a bundled drawable scaled to fit inside the view, without cropping.
     */
    public static void LoadImageNoCrop(Context context, int drawableRes, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        try {
            // fitCenter scales the whole drawable inside the view, keeping its aspect ratio, so
            // nothing is cut off.
            Glide.with(imageView)
                    .load(drawableRes)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .fitCenter()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            // If Glide throws, for example for a destroyed host, the drawable is still set
            // directly without scaling options.
            imageView.setImageResource(drawableRes);
        }
    }

    /**
     * Downloads url as a bitmap and blocks until it is ready, so it must run off the main thread.
     */
    public static Bitmap LoadBitmap(Context context, String url) throws ExecutionException, InterruptedException {
        // The application context keeps the request independent of any activity. submit().get()
        // waits on the calling thread for the decoded bitmap, so a call on the main thread would
        // block the UI.
        return Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(getImageModel(context, url))
                .submit()
                .get();
    }

    /**
     * Returns what Glide should load for url: a drawable id for "R.drawable.name", a File for an
     * absolute path, the url itself otherwise, or null when it is empty.
     */
    private static Object getImageModel(Context context, String url) {
        // Blank or null means "no image", and callers then show the placeholder.
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        if (url.startsWith("R.drawable.")) {
            // For example "R.drawable.logo" looks up the drawable named "logo" in this package.
            // getIdentifier returns 0 when there is none, and that becomes null.
            int resId = context.getResources().getIdentifier(url.substring("R.drawable.".length()), "drawable", context.getPackageName());
            return resId != 0 ? (Object) resId : null;
        }
        // A leading slash marks a local absolute path, such as a downloaded file, so Glide reads
        // it as a File.
        if (url.startsWith("/")) {
            return new File(url);
        }
        return url;
    }

    /**
     * Fresco counterpart of getImageModel plus the load. The placeholder serves both while loading
     * and on failure, matching the Glide path.
     */
    private static void loadIntoDrawee(final SimpleDraweeView view, String url, int placeholder, final boolean dynamicHeight, final iCallback callback) {
        view.getHierarchy().setPlaceholderImage(placeholder);
        view.getHierarchy().setFailureImage(placeholder);
        Uri uri = null;
        if (url != null && !url.trim().isEmpty()) {
            if (url.startsWith("R.drawable.")) {
                int resId = view.getResources().getIdentifier(url.substring("R.drawable.".length()), "drawable", view.getContext().getPackageName());
                if (resId != 0) {
                    // Fresco's "res" scheme with the numeric resource id as the path loads a
                    // bundled drawable.
                    uri = new Uri.Builder().scheme("res").path(String.valueOf(resId)).build();
                }
            } else if (url.startsWith("/")) {
                uri = Uri.fromFile(new File(url));
            } else {
                // Anything else, such as http(s) or content urls, is parsed as it is.
                uri = Uri.parse(url);
            }
        }
        if (uri == null) {
            // Clearing the uri makes the drawee fall back to its placeholder.
            view.setImageURI((Uri) null);
            if (callback != null) {
                callback.onFailed("empty url");
            }
            return;
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable android.graphics.drawable.Animatable animatable) {
                        // The ratio is width over height; a 1200x600 image gives 2.0, so the
                        // drawee's height becomes half its width. The height check avoids division
                        // by zero.
                        if (dynamicHeight && imageInfo != null && imageInfo.getHeight() > 0) {
                            view.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                        }
                        if (callback != null) {
                            callback.onSuccess(imageInfo);
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        if (callback != null) {
                            // A null throwable is reported as "failed".
                            callback.onFailed(throwable != null ? throwable.getMessage() : "failed");
                        }
                    }
                })
                .build();
        view.setController(controller);
    }

    /**
     * Sets the view's layout height so that width / height matches the image's ratio.
     */
    private static void setHeightByRatio(ImageView imageView, int imageWidth, int imageHeight) {
        // Unknown sizes leave the layout untouched.
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        int width = imageView.getWidth();
        if (width <= 0) {
            // Before layout the view has width 0, so the full screen width is used instead.
            width = Resources.getSystem().getDisplayMetrics().widthPixels;
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Without layout params, for example on a detached view, there is nothing to set.
        if (params != null) {
            // For example, width 1080 and an image of 1200x600 give 1080 * 600 / 1200 = 540. The
            // long product avoids int overflow before the division.
            params.height = (int) ((long) width * imageHeight / imageWidth);
            imageView.setLayoutParams(params);
        }
    }

    /**
     * Vertical gradient from startColor at the top to endColor at the bottom, with rounded
     * corners. The colours are "#RRGGBB" or "#AARRGGBB" strings.
     */
    public static GradientDrawable getDrawableGrad(String startColor, String endColor) {
        // Color.parseColor throws IllegalArgumentException on a malformed string. That exception
        // is not caught here and reaches the caller.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        // An 8 dp radius, converted with the system display density.
        drawable.setCornerRadius(dpToPx(8));
        return drawable;
    }

    // ---------------------------------------------------------------------------------------
    // Device, network and keyboard
    // ---------------------------------------------------------------------------------------

    public static boolean isConnected(Context context) {
        // Any failure, such as a missing permission, is reported as offline.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            // No active network gives null, which counts as offline.
            return info != null && info.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Connection kind for analytics: "WIFI", "2G", "3G", "4G", "5G", "MOBILE" when the mobile
     * generation is unknown, or "NONE".
     */
    public static String getNetworkClass(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // No service, no network, or a network that is not connected all give "NONE".
            NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            if (info == null || !info.isConnected()) {
                return "NONE";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }
            // Mobile subtypes are grouped by generation; subtypes not listed fall to "MOBILE".
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        return "3G";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        return "4G";
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return "5G";
                    default:
                        return "MOBILE";
                }
            }
            // Other types, such as ethernet or bluetooth, give the platform's type name.
            return info.getTypeName();
        } catch (Exception e) {
            e.printStackTrace();
            return "NONE";
        }
    }

    /**
     * True when at least MIN_FREE_BYTES are free on the storage that holds downloads.
     */
    public static boolean isMemoryAvailable() {
        try {
            // Uses shared external storage when it is mounted, and the internal data partition
            // otherwise.
            File path = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    ? Environment.getExternalStorageDirectory()
                    : Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            // getAvailableBytes counts only the space usable by apps. The limit is 100 * 1024 *
            // 1024 = 104,857,600 bytes.
            return stat.getAvailableBytes() >= MIN_FREE_BYTES;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The device's ANDROID_ID, or "" when it cannot be read.
     */
    public static String getDeviceId(Context context) {
        try {
            // ANDROID_ID is a per-device value from the platform's secure settings.
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id != null ? id : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The versionName from the package info, or "" when it is missing or cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True while USB debugging is switched on in the developer settings.
     */
    public static boolean virifyAdbENABLE(Context context) {
        try {
            // A missing setting reads as 0, that is, off.
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True while wireless debugging is switched on in the developer settings.
     */
    public static boolean virifyWIFIAdbENABLE(Context context) {
        try {
            // The setting is read by its name string; where it does not exist, it reads as 0.
            return Settings.Global.getInt(context.getContentResolver(), "adb_wifi_enabled", 0) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Base64 of the SHA digest of the app's first signing certificate, the same value
     * OfflineDB.getHashKey gives. keepLineBreaks keeps the trailing newline Base64 adds.
     */
    public static String getHashKey(Context context, boolean keepLineBreaks) {
        try {
            // GET_SIGNATURES lists the signing certificates. Only the first one is hashed.
            Signature[] signatures = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null && signatures.length > 0) {
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signatures[0].toByteArray());
                // Base64 flag 0 is DEFAULT, which wraps lines and ends with a newline. That
                // newline is why keepLineBreaks exists.
                String hash = new String(Base64.encode(digest.digest(), 0));
                return keepLineBreaks ? hash : hash.replace("\n", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same fixed text is returned when there is no signature or when hashing fails.
        return "ThinkRight";
    }

    /**
     * Colon-separated SHA-1 digest of the app's signing certificate, sent when the token is
     * renewed.
     */
    public static String getPackageHash(Context context) {
        // The digest format is handled by AppSignatureHelper.
        return AppSignatureHelper.get(context, "SHA1");
    }

    /**
     * The key the pinned client decrypts. No key is kept in the app, so this is empty and the
     * Retrofit client gets no pin from it.
     */
    public static String getKey() {
        return "";
    }

    public static String getSessionIdBase64() {
        // The value comes from JetAnalyticsUtility.
        return JetAnalyticsUtility.getSessionIdBase64();
    }

    public static void Log(String message) {
        // Debug-level logging under TAG.
        Log.d(TAG, message);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the view's window token, so the view must be attached for the keyboard to
            // close.
            if (imm != null && view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        try {
            if (view == null) {
                return;
            }
            // The view is focused first, because showSoftInput acts only on the view that holds
            // input focus.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the layout draw under a translucent status bar, or takes that back.
     */
    public static void setStatusBarTranslucent(Activity activity, boolean makeTranslucent) {
        try {
            Window window = activity.getWindow();
            if (makeTranslucent) {
                // FLAG_TRANSLUCENT_STATUS lets content extend under the status bar.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showSnackBarMessage(View view, String message) {
        try {
            if (view != null) {
                // A null message shows as an empty snackbar rather than throwing.
                Snackbar.make(view, message == null ? "" : message, Snackbar.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel; 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        // Uses the system display metrics, so no context is needed.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The inverse of dpToPx, kept as a float without rounding.
     */
    public static float pxToDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    // ---------------------------------------------------------------------------------------
    // Validation and text
    // ---------------------------------------------------------------------------------------

    public static boolean isValidEmail(String email) {
        // The address is trimmed before matching, so surrounding spaces are accepted.
        return email != null && !email.trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * True when the text cannot be a voucher code: empty, or holding anything but letters and
     * digits. The redeem dialog sends the code only when this is false.
     */
    public static boolean isValidCouponCode(String code) {
        // For example "ABC123" gives false (usable), while "AB-12", "" and null give true.
        return code == null || !code.trim().matches("[A-Za-z0-9]+");
    }

    /**
     * True when a web view is sent back to the app's own result page, which carries the payment
     * result in its "code" query parameter.
     */
    public static boolean isRedirectDomain(String url) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            return scheme != null && scheme.startsWith("http") && uri.getHost() != null
                    && uri.getQueryParameter("code") != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean checkNameContainsBy(String name) {
        // Case-insensitive, and the space is required: "By Author" matches, "Byron" does not.
        return name != null && name.trim().toLowerCase(Locale.ENGLISH).startsWith("by ");
    }

    public static boolean checkNameContainsFrom(String name) {
        return name != null && name.trim().toLowerCase(Locale.ENGLISH).startsWith("from ");
    }

    /**
     * Comments are sent URL-encoded; this turns them back into display text.
     */
    public static String decodeComment(String comment) throws UnsupportedEncodingException {
        if (comment == null) {
            return "";
        }
        // Decodes %xx escapes and turns '+' into a space. A malformed escape makes URLDecoder
        // throw IllegalArgumentException.
        return URLDecoder.decode(comment, "UTF-8");
    }

    /**
     * Adds the stored locale ("local_json") to a form-style request map.
     */
    public static Map<String, String> getLocalMap(Context context, Map<String, String> params) {
        String locale = ReturningClass.getStringPref(context, "local_json");
        // The same map is changed and returned. An empty stored locale adds nothing.
        if (!locale.isEmpty()) {
            params.put("locale", locale);
        }
        return params;
    }

    /**
     * The language id from the saved profile preferences, or "" before login.
     */
    public static String getLanguageId(Context context) {
        try {
            // Before login the preference is empty, and Gson returns null for empty input, so the
            // method falls through to "".
            UserProfileModelSocial profile = new Gson().fromJson(ReturningClass.getStringPref(context, "userprofile"), UserProfileModelSocial.class);
            if (profile != null && profile.getData() != null && profile.getData().getUserPreferences() != null
                    && profile.getData().getUserPreferences().getLanguageId() != null) {
                Object id = profile.getData().getUserPreferences().getLanguageId();
                // Gson reads untyped JSON numbers as Double, so a whole value such as 3.0 is sent
                // as "3" instead of "3.0".
                if (id instanceof Double && ((Double) id) == Math.floor((Double) id)) {
                    return String.valueOf(((Double) id).longValue());
                }
                return String.valueOf(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isLoggedin(Context context) {
        // Logged in means a non-empty stored userCode.
        return !ReturningClass.getStringPref(context, "userCode").isEmpty();
    }

    /**
     * The flag login sets for a blocked user.
     */
    public static boolean checkBlockedOrBannedUser() {
        // Reads the static flag, so after a process restart it is false until login sets it again.
        return ApplicationConstants.BLOCK_USER_STATUS;
    }

    /**
     * True when name is one of the reminder kinds the app strings list under
     * Reminder_List_Identifiers ("a|b|c"). Other stored reminders are stale.
     */
    public static boolean isBackendReminder(Context context, String name) {
        if (name == null) {
            return false;
        }
        AppStringsModel strings = getAppStrings(context);
        if (strings == null || strings.getData() == null || strings.getData().getReminderListIdentifiers() == null) {
            return false;
        }
        // The '|' is escaped because split takes a regex. Each entry is trimmed and compared
        // without case, so " Yoga " matches "yoga".
        for (String identifier : strings.getData().getReminderListIdentifiers().split("\\|")) {
            if (identifier.trim().equalsIgnoreCase(name.trim())) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------------------------------
    // Dates and times
    // ---------------------------------------------------------------------------------------

    /**
     * Formats a time in milliseconds in the device time zone with the device locale.
     */
    public static String parseDateTimeDynamic(long timeInMillis, String pattern) {
        // The device locale may give local month names and digits, so the result is for display
        // only.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeInMillis));
    }

    /**
     * Formats a time in milliseconds in the device time zone, always with English names and
     * digits, for values stored or sent to the server.
     */
    public static String parseDateTimeDynamicNonConvert(long timeInMillis, String pattern) {
        // English locale, so the digits and month names always parse back the same way.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(timeInMillis));
    }

    public static String parseDateTimebyDate(Date date, String pattern) {
        // English formatting in the device time zone.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * Formats date as the calendar day it is in GMT.
     */
    public static String getGMTTimebyDate(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        // Fixing GMT makes the same instant give the same calendar day on every device.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    /**
     * Parses text with pattern into a Calendar; unreadable text gives the current time.
     */
    public static Calendar getDateTime(String text, String pattern) {
        // Starts at the current time, which stays as the result when parsing fails.
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
            if (date != null) {
                calendar.setTime(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Same as getDateTime.
     */
    public static Calendar stringToCalendar(String text, String pattern) {
        return getDateTime(text, pattern);
    }

    /**
     * A reminder time such as "07:30 PM" as a Date, for sorting reminders by time of day.
     */
    public static Date getDateTimeAlarm(String alarmTime) {
        try {
            // Only the time of day is parsed, so every result falls on the epoch day and results
            // compare purely by time. "07:30 PM" reads as 19:30.
            return new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(alarmTime);
        } catch (Exception e) {
            // Unreadable times become the epoch, so they sort before all readable ones.
            return new Date(0);
        }
    }

    /**
     * A reflection time such as "18:05:00" as a Date, for sorting reflections by time of day.
     */
    public static Date getDateTimeREF(String reflectionTime) {
        // Parses a 24-hour time of day; the date part is the epoch day.
        try {
            return new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(reflectionTime);
        } catch (Exception e) {
            // Same fallback as getDateTimeAlarm.
            return new Date(0);
        }
    }

    /**
     * "18:05:00" becomes "06:05 PM"; unreadable text is returned unchanged.
     */
    public static String parseTimeREF(String reflectionTime) {
        // A fixed input pattern with a 12-hour output.
        return convertTimeFormat(reflectionTime, "HH:mm:ss", "hh:mm a");
    }

    /**
     * Re-formats text from inPattern to outPattern; unreadable text is returned unchanged.
     */
    public static String convertTimeFormat(String text, String inPattern, String outPattern) {
        try {
            Date date = new SimpleDateFormat(inPattern, Locale.ENGLISH).parse(text);
            // The input is parsed in English and the output formatted in the device locale.
            return new SimpleDateFormat(outPattern, Locale.getDefault()).format(date);
        } catch (Exception e) {
            // A null text gives "" instead of null.
            return text == null ? "" : text;
        }
    }

    /**
     * A publish time in seconds as "dd MMM yyyy".
     */
    public static String parseDate(long timeInSeconds) {
        // toMillis accepts seconds or milliseconds.
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(toMillis(timeInSeconds)));
    }

    /**
     * Reads a date made by parseDate back as milliseconds at the start of that day.
     */
    public static long gettimestamp(String date) throws java.text.ParseException {
        // Parsed in the device time zone at 00:00 of that day. A null parse result gives 0.
        Date parsed = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(date);
        return parsed != null ? parsed.getTime() : 0;
    }

    /**
     * A comment's publish time (seconds) as "dd MMM yyyy, hh:mm a".
     */
    public static String parseDateTime(Long publishTime) {
        // A missing time gives an empty label.
        if (publishTime == null) {
            return "";
        }
        // Shown in the device locale.
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(toMillis(publishTime)));
    }

    /**
     * A stored notification time, which SQLite writes in UTC as "yyyy-MM-dd HH:mm:ss", shown in
     * local time as "dd MMM yyyy, hh:mm a".
     */
    public static String parseDateNotification(String date) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // The input is read as UTC so that the local output shows the correct clock time.
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = in.parse(date);
            // Formatted in the device's default time zone.
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(parsed);
        } catch (Exception e) {
            return date == null ? "" : date;
        }
    }

    /**
     * A subscription date "dd-MM-yyyy" (or "yyyy-MM-dd") as a Date, or null if unreadable.
     */
    public static Date parseSubDate(String date) {
        if (date == null) {
            return null;
        }
        // Text that starts with four digits, a dash, two digits, a dash and two digits uses
        // "yyyy-MM-dd". Anything after that, such as a time, is left unread, since parse reads
        // from the start only.
        String pattern = date.trim().matches("\\d{4}-\\d{2}-\\d{2}.*") ? "yyyy-MM-dd" : "dd-MM-yyyy";
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date.trim());
        } catch (Exception e) {
            // Unreadable dates give null, which isInForce treats as not in force.
            return null;
        }
    }

    /**
     * The request date "dd-MM-yyyy" of a time given in seconds or milliseconds. isLocalDay takes
     * the day in the device time zone; otherwise the day in UTC is used.
     */
    public static String parseDateToSend(long time, boolean isLocalDay) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        if (!isLocalDay) {
            // Without the local flag the day is taken in UTC, so a late-evening local time can map
            // to the next or previous day.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        // toMillis lets callers pass server seconds or device milliseconds.
        return format.format(new Date(toMillis(time)));
    }

    /**
     * A length in milliseconds as "HH:mm:ss", e.g. 125000 gives "00:02:05".
     */
    public static String parseDelayTime(long timeInMillis) {
        // Negative lengths are clamped to zero.
        long seconds = Math.max(0, TimeUnit.MILLISECONDS.toSeconds(timeInMillis));
        // Hours are not wrapped at 24: 3725000 ms gives "01:02:05", and 90000000 ms gives
        // "25:00:00".
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * True when the content was published within the last NEW_CONTENT_DAYS days.
     */
    public static boolean isNewContennt(long publishTime) {
        // Zero or negative times mean no publish time.
        if (publishTime <= 0) {
            return false;
        }
        long age = System.currentTimeMillis() - toMillis(publishTime);
        // Future times give a negative age and are not new. The window is 7 * 86,400,000 =
        // 604,800,000 ms.
        return age >= 0 && age < TimeUnit.DAYS.toMillis(NEW_CONTENT_DAYS);
    }

    /**
     * True when the content was published on an earlier day than today.
     */
    public static boolean isPreviousContent(Context context, long publishTime) {
        // Midnight at the start of today in the device time zone.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // A publish time of zero or less is never "previous".
        return publishTime > 0 && toMillis(publishTime) < today.getTimeInMillis();
    }

    /**
     * Calendar.SUNDAY..SATURDAY to "Sunday".."Saturday".
     */
    public static String getAlarmWeekdayString(int dayOfWeek) {
        String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        // Calendar.SUNDAY is 1 and SATURDAY is 7; anything outside that range gives "".
        if (dayOfWeek < Calendar.SUNDAY || dayOfWeek > Calendar.SATURDAY) {
            return "";
        }
        // Calendar.MONDAY (2) maps to index 1, "Monday".
        return days[dayOfWeek - Calendar.SUNDAY];
    }

    /**
     * "Sunday".."Saturday" (or their first three letters) to Calendar.SUNDAY..SATURDAY; 0 if
     * unknown.
     */
    public static int getAlarmWeekday(String day) {
        if (day == null || day.length() < 3) {
            return 0;
        }
        String[] days = {"sun", "mon", "tue", "wed", "thu", "fri", "sat"};
        // Only the first three letters count, lower-cased in English, so "WEDNESDAY", "Wed" and
        // "wednesday" all match.
        String prefix = day.trim().substring(0, 3).toLowerCase(Locale.ENGLISH);
        for (int i = 0; i < days.length; i++) {
            if (days[i].equals(prefix)) {
                // "wed" is at index 3, giving SUNDAY + 3 = 4, which is Calendar.WEDNESDAY.
                return Calendar.SUNDAY + i;
            }
        }
        return 0;
    }

    /**
     * Server times come in seconds and device times in milliseconds; anything below 10^11 is
     * taken as seconds.
     */
    private static long toMillis(long time) {
        // The 10^11 split works because a time in seconds stays below it for centuries, while a
        // current time in milliseconds is far above it. 1,000,000,000 becomes 1,000,000,000,000.
        return time < 100000000000L ? time * 1000L : time;
    }

    // ---------------------------------------------------------------------------------------
    // Reminders
    // ---------------------------------------------------------------------------------------

    /**
     * Schedules the reminder group comId at hour:minute, today if that time is still ahead and
     * tomorrow otherwise. MeditationAlarmReceiver shows it and arms the next day itself. alarmId
     * (the row id) is the request code, so cancelMeditationAlarm can find it again.
     */
    public static void setMeditationAlarmEveryWeek(Context context, int hour, int minute, int comId, int alarmId) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager == null) {
                return;
            }
            // Starts from today in the device time zone; only the time of day is replaced.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            // Second 1 rather than 0, so a reminder armed at hh:mm:00 is still in the future.
            calendar.set(Calendar.SECOND, 1);
            calendar.set(Calendar.MILLISECOND, 0);
            // A time already passed moves to tomorrow. At 20:00, a request for 19:30 fires
            // tomorrow at 19:30:01.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            PendingIntent pendingIntent = getAlarmIntent(context, comId, alarmId);
            // On Android 12 and later without the exact-alarm permission, canScheduleExactAlarms
            // is false. The inexact setAndAllowWhileIdle is used, so the reminder may fire
            // somewhat late.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Exact delivery that also fires in Doze.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                // Platforms before M have no while-idle variant.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelMeditationAlarm(Context context, int alarmId) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // comId 0 still matches the armed alarm: PendingIntent matching ignores extras, so
            // only the receiver class and the request code alarmId decide.
            PendingIntent pendingIntent = getAlarmIntent(context, 0, alarmId);
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }
            // Cancelling the PendingIntent too clears the system's record, so a later lookup with
            // the same request code starts fresh.
            pendingIntent.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static PendingIntent getAlarmIntent(Context context, int comId, int alarmId) {
        Intent intent = new Intent(context, MeditationAlarmReceiver.class);
        intent.putExtra("AlarmId", comId);
        intent.putExtra("rowId", alarmId);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing intent with this request code.
        // Android 12 and later require an explicit mutability flag, and immutable is used from M
        // onward.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The request code alarmId is what keeps one reminder row's alarm apart from another's.
        return PendingIntent.getBroadcast(context, alarmId, intent, flags);
    }

    // ---------------------------------------------------------------------------------------
    // Playback
    // ---------------------------------------------------------------------------------------

    /**
     * Stops the offline players (they listen for "aff_music_stop" inside this app) and removes
     * their media notification.
     */
    public static void MusicPlayerStop(Context context) {
        try {
            // The notification is removed here directly, so it goes even if no player is
            // listening.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(MUSIC_NOTIFICATION_ID);
            }
            Intent intent = new Intent("aff_music_stop");
            // setPackage limits delivery to this app's receivers.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses the offline players.
     */
    public static void MusicPlayerPause(Context context) {
        try {
            // The same package-limited broadcast as stop, with the pause action.
            Intent intent = new Intent("aff_music_pause");
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the queue to the playback service, starting at position.
     */
    public static void MusicPlayerInit(Context context, List<ContentDataPortletDetails> contentList, int position, boolean isPlayContent, boolean fromMiniPlayer) {
        try {
            Bundle bundle = new Bundle();
            // putParcelableArrayList needs an ArrayList, so the list is copied. A null list throws
            // here, and the catch leaves the service unstarted.
            bundle.putParcelableArrayList("content_list", new ArrayList<>(contentList));
            bundle.putInt("content_position", position);
            bundle.putBoolean("play_content", isPlayContent);
            bundle.putBoolean("from_mini_player", fromMiniPlayer);
            Intent intent = new Intent(context, BackgroundService.class);
            intent.putExtra("key", bundle);
            // If the platform refuses to start the service, for example from the background, the
            // exception lands in the catch and nothing plays.
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the raw sound once. The handler gets the MediaPlayer in onDialogDismiss as soon as it
     * starts (the caller then owns and releases it) and onUpdate when it has finished, or at once
     * if it cannot be played.
     */
    public static void startRingtone(Context context, int rawRes, final IDialogHandler handler) {
        MediaPlayer mediaPlayer = null;
        try {
            // MediaPlayer.create returns null when the resource cannot be prepared.
            mediaPlayer = MediaPlayer.create(context, rawRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a player the handler's onUpdate(null) tells the caller that playback is already
        // over.
        if (mediaPlayer == null) {
            if (handler != null) {
                handler.onUpdate(null);
            }
            return;
        }
        final MediaPlayer player = mediaPlayer;
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (handler != null) {
                    // The caller got the player in onDialogDismiss and releases it itself.
                    handler.onUpdate(mp);
                } else {
                    // Without a handler nobody else holds the player, so it is released here when
                    // playback ends.
                    mp.release();
                }
            }
        });
        player.start();
        if (handler != null) {
            // Called after start, so the handler receives a player that is already playing.
            handler.onDialogDismiss(player);
        }
    }

    public static void startRingtone(Context context, int rawRes) {
        startRingtone(context, rawRes, null);
    }

    /**
     * Reports listened time to the server. Times are given in milliseconds and sent in seconds;
     * videoView 1 counts one more session.
     */
    public static void updateMeditationTime(Context context, long meditationTime, int videoView, String favouriteContentType, String contentId,
                                            long publishTime, String contentType, int totalTime, long consumedTime, ContentDataPortletDetails feed) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The consumed and total times are converted once and reused for both the request and
            // the item's stats.
            int consumedSeconds = TimeUtility.milliSecondsTosecondsforAchivement(consumedTime);
            int totalSeconds = TimeUtility.milliSecondsTosecondsforAchivement(totalTime);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(context, PREF_SUPERSTORE_ID));
            jsonObject.put("userCode", ReturningClass.getStringPref(context, "userCode"));
            // Passed as given; per the method comment, 1 counts one more session.
            jsonObject.put("IncreaseVideoView", videoView);
            jsonObject.put("meditationTime", TimeUtility.milliSecondsTosecondsforAchivement(meditationTime));
            jsonObject.put("consumedTime", consumedSeconds);
            jsonObject.put("totalTime", totalSeconds);
            jsonObject.put("contentId", contentId == null ? "" : contentId);
            jsonObject.put("contentType", contentType == null ? "" : contentType);
            jsonObject.put("favouriteContentType", favouriteContentType == null ? "" : favouriteContentType);
            // The publish date is sent only when a time is known.
            if (publishTime > 0) {
                // toMillis lets a server time in seconds be passed, and English formatting keeps
                // the text stable.
                jsonObject.put("publishDate", parseDateTimeDynamicNonConvert(toMillis(publishTime), "dd-MM-yyyy HH:mm:ss"));
            }
            jsonObject.put("systemDate", TimeUtility.getTodaysDate());
            // The item's stats are changed in place, so the caller's list shows the new progress
            // without reloading.
            if (feed != null && feed.getStreamingStats() != null) {
                StreamingStats stats = feed.getStreamingStats();
                stats.setConsumedTime((long) consumedSeconds);
                // A zero total leaves the previously known total in place.
                if (totalSeconds > 0) {
                    stats.setTotalTime((long) totalSeconds);
                }
            }
            // If the stored locale is empty or not JSON, this throws. The catch then skips only
            // this field, and the request is still sent with everything put before it.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(context, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.UPDATE_MEDITATION_VIDEO_TIME, jsonObject, 1, "jsonobj");
        // Fire-and-forget: only success is logged and failures are dropped.
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object resultObject) {
                Log.d(TAG, "updateMeditationTime " + resultObject);
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailed(Object resultObject) {
            }
        });
    }

    /**
     * Writes the duration text next to a downloaded journey audio: "name.mp3" gets "name.txt" in
     * the same folder, which the offline players read back.
     */
    public static void createTextFileOffline(Context context, String duration, String folderName, String fileName) {
        try {
            // getExternalFilesDir returns null when shared storage is unavailable, and the
            // duration is then not written.
            File dir = context.getExternalFilesDir(folderName);
            if (dir == null) {
                return;
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // "day3.mp3" becomes "day3.txt", "a.b.mp3" becomes "a.b.txt", and "name" becomes
            // "name.txt". A name already ending in ".txt" is kept.
            String textName = fileName.endsWith(".txt") ? fileName
                    : (fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName) + ".txt";
            // append is false, so any older text is overwritten. try-with-resources closes the
            // writer even on failure.
            try (FileWriter writer = new FileWriter(new File(dir, textName), false)) {
                writer.write(duration == null ? "" : duration);
                writer.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The greeting card images saved on the device, newest first.
     */
    public static List<File> getAllGreetings(Context context) {
        List<File> greetings = new ArrayList<>();
        File dir = context.getExternalFilesDir(GREETINGS_FOLDER);
        // listFiles returns null when the folder is missing or unreadable, giving an empty list.
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return greetings;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ENGLISH);
            // Only regular image files count, with the extension checked without case.
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                greetings.add(file);
            }
        }
        // Larger lastModified values come first, so the newest card leads.
        Collections.sort(greetings, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return greetings;
    }

    // ---------------------------------------------------------------------------------------
    // Subscription and access
    // ---------------------------------------------------------------------------------------

    /**
     * 2 for a subscriber whose subscription is in force, 1 when the stored subscription has
     * expired, 0 for a user who has not subscribed. Only purchase and status responses set the
     * subscribed flag this starts from.
     */
    public static int isValidSubscriber(Context context) {
        try {
            // Without the subscribed flag the stored reply is not consulted at all.
            if (!ReturningClass.isUserSubscribed(context)) {
                return 0;
            }
            SubscriptionDetails details = getSubscriptionDetails(context);
            if (details == null || !isCode200(details.getCode()) || details.getData() == null
                    || details.getData().getSubscriptionDetail() == null || details.getData().getSubscriptionDetail().isEmpty()) {
                // The flag was set by a verified purchase whose status has not been fetched yet.
                return 2;
            }
            // One subscription in force is enough. A list where every entry has ended falls
            // through to 1.
            for (SubscriptionDetails.SubscriptionDetailData detail : details.getData().getSubscriptionDetail()) {
                if (isInForce(detail.getValidTill())) {
                    return 2;
                }
            }
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading counts as not subscribed.
            return 0;
        }
    }

    /**
     * True for a subscriber in force whose active plan is a premium plan.
     */
    public static boolean isPremiumUser(Context context) {
        try {
            // Only a user whose subscription is in force can be premium, so expired premium plans
            // are excluded early.
            if (isValidSubscriber(context) != 2) {
                return false;
            }
            SubscriptionDetails details = getSubscriptionDetails(context);
            if (details == null || !isCode200(details.getCode()) || details.getData() == null
                    || details.getData().getSubscriptionDetail() == null) {
                return false;
            }
            for (SubscriptionDetails.SubscriptionDetailData detail : details.getData().getSubscriptionDetail()) {
                String planName = detail.getPlanName();
                // The check is a case-insensitive substring, so "Premium Yearly" counts. That same
                // entry must itself still be in force.
                if (planName != null && planName.toLowerCase(Locale.ENGLISH).contains("premium") && isInForce(detail.getValidTill())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when locked content may be opened: a subscriber in force, or a running free pass when
     * the config unlocks content for free-pass users.
     */
    public static boolean getShowLockUnLock(Context context) {
        // Subscribers in force skip the config check.
        if (isValidSubscriber(context) == 2) {
            return true;
        }
        BeanAppConfig config = getAppConfig(context);
        // Both must hold: the config flag equals 1, and the free pass is running at this moment.
        return config != null && config.getData() != null && config.getData().getIsContentUnlockFreePassUser() == 1
                && ReturningClass.getUserFreePassStatus(context, System.currentTimeMillis());
    }

    /**
     * True when a running free pass may download and favourite, as the config allows.
     */
    public static boolean isFreeDownloadFav(Context context) {
        BeanAppConfig config = getAppConfig(context);
        // Same shape as getShowLockUnLock's free-pass branch, with a different config flag.
        return config != null && config.getData() != null && config.getData().getIsDownloadAndFavAllowedInDailyJourney() == 1
                && ReturningClass.getUserFreePassStatus(context, System.currentTimeMillis());
    }

    public static boolean isFreeJourney(Context context) {
        BeanAppConfig config = getAppConfig(context);
        // Reads the cached app config. A missing or unreadable config means not free.
        return config != null && config.getData() != null && config.getData().getIsJourneyFree() == 1;
    }

    public static boolean isFreeLibrary(Context context) {
        BeanAppConfig config = getAppConfig(context);
        // Reads the cached app config. A missing or unreadable config means not free.
        return config != null && config.getData() != null && config.getData().getIsLibraryFree() == 1;
    }

    /**
     * True when the user has bought the package packageId (list from getUserUnlockedPkgList).
     */
    public static boolean isPkgUnlock(Context context, int packageId) {
        // Id 0 is never unlocked. The set is rebuilt from the cached reply on every call.
        return packageId != 0 && getUnlockedPackageIds(context).contains(packageId);
    }

    /**
     * True when an Ultra Focus program the user bought covers packageId.
     */
    public static boolean isUltraFocusPkgUnlock(Context context, int packageId) {
        if (packageId == 0) {
            return false;
        }
        // Any bought program that lists the id is enough.
        for (JSONObject program : getUltraFocusPrograms(context)) {
            if (getProgramPackageIds(program).contains(packageId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when an Ultra Focus program the user bought belongs to the page pageId.
     */
    public static boolean isUltraFocusPageUnlock(Context context, int pageId) {
        // A bought program whose page id equals pageId unlocks the page.
        return findUltraFocusProgram(context, pageId) != null;
    }

    /**
     * The bought Ultra Focus program of the page pageId, or null.
     */
    public static UltrafocusPkgListModel.Datum getUltraFocusPkinfo(Context context, int pageId) {
        JSONObject program = findUltraFocusProgram(context, pageId);
        if (program == null) {
            return null;
        }
        try {
            // Converts the matched JSON program into the model; a mismatch gives null.
            return new Gson().fromJson(program.toString(), UltrafocusPkgListModel.Datum.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static SubscriptionDetails getSubscriptionDetails(Context context) {
        try {
            // An empty preference makes Gson return null. A malformed one throws, and that also
            // becomes null.
            return new Gson().fromJson(ReturningClass.getStringPref(context, PREF_SUBSCRIPTION_INFO), SubscriptionDetails.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isCode200(Integer code) {
        // The null check comes first, so unboxing a missing code cannot throw.
        return code != null && code == 200;
    }

    /**
     * validTill ("dd-MM-yyyy") is the last day of the subscription; it is in force until that
     * day ends.
     */
    private static boolean isInForce(String validTill) {
        // A date that cannot be read is never in force.
        Date date = parseSubDate(validTill);
        if (date == null) {
            return false;
        }
        Calendar end = Calendar.getInstance();
        end.setTime(date);
        // The parsed date is midnight at the start of validTill. Adding one day gives midnight at
        // its end, so the whole last day still counts.
        end.add(Calendar.DAY_OF_MONTH, 1);
        return System.currentTimeMillis() < end.getTimeInMillis();
    }

    private static Set<Integer> getUnlockedPackageIds(Context context) {
        Set<Integer> ids = new HashSet<>();
        try {
            String stored = ReturningClass.getStringPref(context, PREF_UNLOCKED_PKG_LIST);
            if (stored.isEmpty()) {
                return ids;
            }
            // opt returns null for a missing "data" node, which adds no ids.
            collectPackageIds(new JSONObject(stored).opt("data"), ids);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    /**
     * Accepts the shapes the unlock list may take: a list of ids, a list of objects with a
     * package id, or an object holding such a list.
     */
    private static void collectPackageIds(Object node, Set<Integer> ids) {
        // Walks the node recursively, so ids nested in arrays within objects are found at any
        // depth.
        if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                collectPackageIds(array.opt(i), ids);
            }
        } else if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            // Every key present is followed, so an object holding both "package_id" and "packages"
            // adds the ids of both.
            for (String key : new String[]{"package_id", "packageId", "package_ids", "packageIds", "packages"}) {
                if (object.has(key)) {
                    collectPackageIds(object.opt(key), ids);
                }
            }
        } else if (node instanceof Number) {
            // JSON numbers arrive as Integer, Long or Double, and intValue covers them all.
            ids.add(((Number) node).intValue());
        } else if (node instanceof String) {
            // "12, 15,x" adds 12 and 15 and skips "x".
            for (String part : ((String) node).split(",")) {
                try {
                    ids.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    private static List<JSONObject> getUltraFocusPrograms(Context context) {
        List<JSONObject> programs = new ArrayList<>();
        try {
            String stored = ReturningClass.getStringPref(context, PREF_ULTRA_FOCUS_PKG_LIST);
            if (stored.isEmpty()) {
                return programs;
            }
            // Only object entries of the "data" array are kept; other values are skipped.
            JSONArray data = new JSONObject(stored).optJSONArray("data");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject program = data.optJSONObject(i);
                    if (program != null) {
                        programs.add(program);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return programs;
    }

    private static JSONObject findUltraFocusProgram(Context context, int pageId) {
        for (JSONObject program : getUltraFocusPrograms(context)) {
            // optString turns a numeric page id into text, so 42 and "42" both match pageId 42.
            // "page_id" wins over "pageId".
            String programPage = program.optString("page_id", program.optString("pageId", ""));
            JSONObject packageData = program.optJSONObject("package");
            if (programPage.isEmpty() && packageData != null) {
                // The program's nested "package" object is the fallback source of the page id.
                programPage = packageData.optString("page_id", packageData.optString("pageId", ""));
            }
            // The match is exact on the text after trimming.
            if (!programPage.isEmpty() && programPage.trim().equals(String.valueOf(pageId))) {
                return program;
            }
        }
        return null;
    }

    private static Set<Integer> getProgramPackageIds(JSONObject program) {
        Set<Integer> ids = new HashSet<>();
        // Gathers the ids on the program itself and on its nested package object.
        collectPackageIds(program, ids);
        JSONObject packageData = program.optJSONObject("package");
        if (packageData != null) {
            collectPackageIds(packageData, ids);
        }
        return ids;
    }

    /**
     * Opens the subscription plans. type is the content tier that asked for it ("premium", "" for
     * a plain subscription); the plans screen offers every plan either way.
     */
    public static void openSubscription(Context context, String type) {
        try {
            Intent intent = new Intent(context, PremiumSubscriptionActivity.class);
            // The extras are fixed, and type is not put into the intent.
            intent.putExtra("flow_path", 3);
            intent.putExtra("hide_flow_path", true);
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The unlock dialogs' "buy now": the same plans screen.
     */
    public static void openSubscriptionFromCommanMethod(Context context, String type) {
        // Both names lead to the same screen.
        openSubscription(context, type);
    }

    /**
     * Opens the one-time offer screen.
     */
    public static void openFromOneTimeSubscription(Context context) {
        try {
            // Same non-activity context rule as openSubscription.
            Intent intent = new Intent(context, OneTimeOfferActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the subscription status, stores the reply under "subscriptioninfo" and
     * sets the subscribed flag from it: subscribed only for code 200 with a subscription still in
     * force. With showCongratulation a new subscriber sees the congratulation dialog first. The
     * listener always completes with returnType, also when the request fails.
     */
    public static void getSubscriptionSatus(final Context context, String currency, String amount, final int returnType,
                                            final iMobileDialogListner listener, final boolean showCongratulation) {
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("userCode", ReturningClass.getStringPref(context, "userCode"));
            requestObject.put("superStoreId", ReturningClass.getIntPref(context, PREF_SUPERSTORE_ID));
            // An empty or malformed stored locale throws here. The request then goes out without
            // "locale", but with the fields already put.
            requestObject.put("locale", new JSONObject(ReturningClass.getStringPref(context, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_SUBSCRIPTION_STATUS, requestObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object resultObject) {
                boolean subscribed = false;
                try {
                    // The raw reply is stored even when its code is not 200, which is why every
                    // reader checks isCode200 itself.
                    ReturningClass.setStringPref(context, PREF_SUBSCRIPTION_INFO, resultObject.toString());
                    SubscriptionDetails details = new Gson().fromJson(resultObject.toString(), SubscriptionDetails.class);
                    if (details != null && isCode200(details.getCode()) && details.getData() != null
                            && details.getData().getSubscriptionDetail() != null) {
                        for (SubscriptionDetails.SubscriptionDetailData detail : details.getData().getSubscriptionDetail()) {
                            // The user counts as subscribed as soon as one entry is still in
                            // force.
                            if (isInForce(detail.getValidTill())) {
                                subscribed = true;
                                break;
                            }
                        }
                    }
                    // The flag is cleared as well as set, so an expired subscription stops
                    // counting once its status has been fetched.
                    ReturningClass.setUserSubscribed(context, subscribed);
                    // Keeps the process-wide lock flag in step with the flag just saved.
                    ApplicationConstants.SHOW_LOCK = subscribed ? 0 : 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (subscribed && showCongratulation) {
                    // The 0 passed here is handed back only to the inner listener, which ignores
                    // it and completes with returnType.
                    ShowCongratulationDialog(context, 0, new iMobileDialogListner() {
                        @Override
                        public void onComplete(int successCss) {
                            if (listener != null) {
                                listener.onComplete(returnType);
                            }
                        }
                    });
                } else if (listener != null) {
                    listener.onComplete(returnType);
                }
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailed(Object resultObject) {
                // A failure leaves the stored reply and the flag as they were.
                if (listener != null) {
                    listener.onComplete(returnType);
                }
            }
        });
    }

    /**
     * Fetches the store list of the super store and caches it under "get_store"; also keeps the
     * super store id. A refresh (after a purchase) always goes to the network; otherwise a cached
     * reply may answer when offline.
     */
    public static void getStores(final Context context, final int superStoreId, String userCode, boolean isRefresh) {
        // Saved before the request, so the other calls built here send this id even if this
        // request fails.
        ReturningClass.setIntPref(context, PREF_SUPERSTORE_ID, superStoreId);
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("superStoreId", superStoreId);
            requestObject.put("userCode", userCode == null ? "" : userCode);
            requestObject.put("locale", new JSONObject(ReturningClass.getStringPref(context, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.API_GET_STORE, requestObject, 1, "jsonobj");
        // Only a non-refresh call may be answered from an offline copy, so after a purchase the
        // list is always fetched fresh.
        if (!isRefresh) {
            params.setOfflinceSupport(true);
        }
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object resultObject) {
                try {
                    StoreBean storeBean = new Gson().fromJson(resultObject.toString(), StoreBean.class);
                    // A non-200 reply is not cached, so the previous list stays.
                    if (storeBean != null && storeBean.getCode() == 200) {
                        ReturningClass.setStringPref(context, PREF_GET_STORE, resultObject.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailed(Object resultObject) {
            }
        });
    }

    /**
     * Fetches the packages the user has bought and caches the reply for isPkgUnlock.
     */
    public static void getUserUnlockedPkgList(Context context) {
        // Writes the cache that isPkgUnlock reads.
        fetchAndStore(context, ApiConst.API_GET_USER_UNLOCK_PKG_LIST, PREF_UNLOCKED_PKG_LIST);
    }

    /**
     * Fetches the Ultra Focus programs the user has bought and caches the reply for the Ultra
     * Focus checks.
     */
    public static void getUltraFocusPkgList(Context context) {
        // Writes the cache the Ultra Focus checks read.
        fetchAndStore(context, ApiConst.API_GET_USER_ULTRA_FOCUS_PKG_LIST, PREF_ULTRA_FOCUS_PKG_LIST);
    }

    /**
     * Shared by both list fetches. It caches the raw reply under prefKey only on code 200 and
     * ignores failures.
     */
    private static void fetchAndStore(final Context context, String path, final String prefKey) {
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("userCode", ReturningClass.getStringPref(context, "userCode"));
            requestObject.put("superStoreId", ReturningClass.getIntPref(context, PREF_SUPERSTORE_ID));
            requestObject.put("locale", new JSONObject(ReturningClass.getStringPref(context, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams("https://api.example/" + path, requestObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object resultObject) {
                try {
                    BaseRequestModel model = new Gson().fromJson(resultObject.toString(), BaseRequestModel.class);
                    // Any other code keeps the previous cache.
                    if (model != null && model.getCode() == 200) {
                        ReturningClass.setStringPref(context, prefKey, resultObject.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailed(Object resultObject) {
            }
        });
    }

    /**
     * Asks the server to create the GST invoice of a transaction and mail it to the user. The
     * server's message is shown, and dismiss is told in every case.
     */
    public static void createInvoice(final Context context, String invoiceType, String transactionId, final ItemDismiss dismiss) {
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("userCode", ReturningClass.getStringPref(context, "userCode"));
            requestObject.put("superStoreId", ReturningClass.getIntPref(context, PREF_SUPERSTORE_ID));
            requestObject.put("transactionId", transactionId);
            requestObject.put("invoiceType", invoiceType);
            requestObject.put("locale", new JSONObject(ReturningClass.getStringPref(context, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request carries the transaction and invoice type together with the user and store
        // ids.
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.GET_GST_INVOICE, requestObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object resultObject) {
                try {
                    BaseRequestModel model = new Gson().fromJson(resultObject.toString(), BaseRequestModel.class);
                    // Only a non-empty server message is shown.
                    if (model != null && model.getMessage() != null && !model.getMessage().isEmpty()) {
                        Toast.makeText(context, model.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // dismiss is told on success whatever the code was, and also on failure, so the
                // caller can always close its progress.
                if (dismiss != null) {
                    dismiss.onItemClick(0);
                }
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailed(Object resultObject) {
                try {
                    // Any failure is shown as the no-internet message.
                    Toast.makeText(context, context.getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dismiss != null) {
                    dismiss.onItemClick(0);
                }
            }
        });
    }

    /**
     * Marks (isFavourite "1") or unmarks ("0") the content as a favourite. On code 200 the item's
     * engagement is updated and the result gets the item and true; otherwise the item unchanged
     * and false.
     */
    public static void AddRemoveFavourite(final Context context, final ContentDataPortletDetails feed, String isFavourite,
                                          String favouriteContentType, final iResult result) {
        // Any value other than "1", including null, unmarks.
        final int markFavourite = "1".equals(isFavourite) ? 1 : 0;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(context, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(context, PREF_SUPERSTORE_ID));
            jsonObject.put("storeId", feed.getStoreId());
            jsonObject.put("markFavourite", markFavourite);
            jsonObject.put("contentId", feed.getId());
            jsonObject.put("pageId", feed.getPageId());
            jsonObject.put("portletId", feed.getPortletId());
            jsonObject.put("favouriteContentType", favouriteContentType);
            jsonObject.put("contentType", feed.getContentType());
            jsonObject.put("packageId", feed.getPackage_id());
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(context, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.SET_FAV_UNFAV_CONTENT, jsonObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object resultObject) {
                boolean success = false;
                try {
                    BaseRequestModel model = new Gson().fromJson(resultObject.toString(), BaseRequestModel.class);
                    // Only code 200 counts as done; the server's message is still shown for other
                    // codes.
                    if (model != null && model.getCode() == 200) {
                        // The item's engagement is updated in place, so a list holding this item
                        // shows the new state.
                        if (feed.getEngagement() != null) {
                            feed.getEngagement().setIsFavourite(markFavourite);
                        }
                        success = true;
                    }
                    if (model != null && model.getMessage() != null && !model.getMessage().isEmpty()) {
                        Toast.makeText(context, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result != null) {
                    // The result always gets the same item object, changed or not.
                    result.onResult(feed, success);
                }
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailed(Object resultObject) {
                if (result != null) {
                    // On failure the item stays as it was.
                    result.onResult(feed, false);
                }
            }
        });
    }

    // ---------------------------------------------------------------------------------------
    // Pages, navigation and sharing
    // ---------------------------------------------------------------------------------------

    /**
     * The page with layout name layoutName in the store storeId of the cached store list, or
     * null.
     */
    public static Main getPageByLayoutName(Context context, int storeId, String layoutName) {
        // Stores come from getAllStores, bottom group first; the first store with this id and a
        // matching page wins.
        for (StoreBean.Data.Groups.SubGroups.Stores store : getAllStores(context)) {
            if (store.getStoreId() == storeId) {
                Main page = findPage(store, layoutName);
                if (page != null) {
                    return page;
                }
            }
        }
        return null;
    }

    /**
     * The page with layout name layoutName on the home store, or on any store when the home
     * store does not have it; null if none does.
     */
    public static Main getHomeLayoutByName(Context context, String layoutName) {
        List<StoreBean.Data.Groups.SubGroups.Stores> stores = getAllStores(context);
        for (StoreBean.Data.Groups.SubGroups.Stores store : stores) {
            // The title is lower-cased in English and compared as a prefix, so
            // "Home_ThinkRight_IN" matches.
            if (store.getStoreTitle() != null && store.getStoreTitle().toLowerCase(Locale.ENGLISH).startsWith("home_thinkright")) {
                Main page = findPage(store, layoutName);
                if (page != null) {
                    return page;
                }
            }
        }
        // A second pass over every store, home stores included, used only when no home store has
        // the page.
        for (StoreBean.Data.Groups.SubGroups.Stores store : stores) {
            Main page = findPage(store, layoutName);
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    /**
     * Stores of the cached list, those of the current bottom group first.
     */
    private static List<StoreBean.Data.Groups.SubGroups.Stores> getAllStores(Context context) {
        List<StoreBean.Data.Groups.SubGroups.Stores> first = new ArrayList<>();
        List<StoreBean.Data.Groups.SubGroups.Stores> rest = new ArrayList<>();
        try {
            StoreBean storeBean = new Gson().fromJson(ReturningClass.getStringPref(context, PREF_GET_STORE), StoreBean.class);
            if (storeBean == null || storeBean.getData() == null || storeBean.getData().getGroups() == null) {
                // Without a cached store list the result is empty, and every page lookup gives
                // null.
                return first;
            }
            String bottomGroupId = ReturningClass.getStringPref(context, "bottom_group_id");
            for (StoreBean.Data.Groups group : storeBean.getData().getGroups()) {
                if (group.getSubGroups() == null) {
                    continue;
                }
                for (StoreBean.Data.Groups.SubGroups subGroup : group.getSubGroups()) {
                    if (subGroup.getStores() == null) {
                        continue;
                    }
                    // Compared as text, because the stored bottom group id is a string.
                    if (String.valueOf(subGroup.getSubGroupId()).equals(bottomGroupId)) {
                        first.addAll(subGroup.getStores());
                    } else {
                        rest.addAll(subGroup.getStores());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Bottom group stores first, then all others in list order.
        first.addAll(rest);
        return first;
    }

    private static Main findPage(StoreBean.Data.Groups.SubGroups.Stores store, String layoutName) {
        if (store.getStoreWithPages() == null || store.getStoreWithPages().getMain() == null) {
            return null;
        }
        for (Main page : store.getStoreWithPages().getMain()) {
            // The layout name is compared without case.
            if (page.getPageActivityName() != null && page.getPageActivityName().equalsIgnoreCase(layoutName)) {
                return page;
            }
        }
        return null;
    }

    /**
     * Opens the journal home. With storeId 0 the journal page is looked up in every store.
     */
    public static void openJournal(Context context, int storeId) {
        try {
            // A non-zero storeId limits the first lookup to that store.
            Main page = storeId != 0 ? getPageByLayoutName(context, storeId, "Journal_Home_Layout") : null;
            if (page == null) {
                // If that store lacks the page, the home stores are tried and then every store.
                page = getHomeLayoutByName(context, "Journal_Home_Layout");
            }
            Intent intent = new Intent(context, LoadFragmentActivity.class);
            intent.putExtra("selected_layout_name", "Journal_Home_Layout");
            intent.putExtra("main_page", page);
            // With storeId 0, the found page's own store id is sent. In every other case the given
            // storeId is used.
            intent.putExtra("store_id", storeId != 0 || page == null ? storeId : page.getStoreId());
            intent.putExtra("content_title", page != null ? page.getPageDisplayName() : "");
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops other audio and opens the video details screen for feed, playing mediaUrl.
     */
    public static void openYogaVideo(Context context, ContentDataPortletDetails feed, String mediaUrl, Main mainPage) {
        try {
            // Other audio stops first, so the video does not play over it.
            MusicPlayerStop(context);
            Intent intent = new Intent(context, YogaDetailsActivity.class);
            intent.putExtra("url", mediaUrl);
            intent.putExtra("main_page", mainPage);
            intent.putExtra("content_data", feed);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // The slide-up transition applies only when starting from an activity.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares message and link through the system chooser.
     */
    public static void shareDeeplimkUrl(Context context, String url, String message) {
        try {
            // With message "Try this" and url "u" the text is "Try this\nu". An empty message
            // sends the url alone.
            String text = TextUtils.isEmpty(message) ? url : message + "\n" + url;
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser lets the user pick the app every time.
            Intent chooser = Intent.createChooser(sendIntent, null);
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a share or campaign deep link
     * (...?superStoreID=&storeID=&pageID=&portletID=&packageID=&contentID=&contentType=&layout=
     * [&affirmationText=base64]) into the model the landing screen routes notifications with.
     */
    public static NotificationDataModel getNotificationModel(Uri uri) {
        NotificationDataModel model = new NotificationDataModel();
        if (uri == null) {
            return model;
        }
        // The full link is kept as the click url.
        model.setClickUrl(uri.toString());
        model.setSuperStoreId(queryValue(uri, "superStoreID"));
        model.setStoreId(queryValue(uri, "storeID"));
        // The link's pageID is stored as the tab id.
        model.setTabId(queryValue(uri, "pageID"));
        model.setPortletId(queryValue(uri, "portletID"));
        model.setPackgeId(queryValue(uri, "packageID"));
        model.setContentId(queryValue(uri, "contentID"));
        model.setContentType(queryValue(uri, "contentType"));
        model.setPageLayout(queryValue(uri, "layout"));
        // Every deep link opens at the main page level.
        model.setPageLevel("Main");
        String affirmation = queryValue(uri, "affirmationText");
        if (!affirmation.isEmpty()) {
            try {
                // The affirmation is Base64 text decoded as UTF-8. If decoding fails, the raw
                // value is kept.
                model.setAffirmationText(new String(Base64.decode(affirmation, Base64.DEFAULT), "UTF-8"));
            } catch (Exception e) {
                model.setAffirmationText(affirmation);
            }
        }
        return model;
    }

    private static String queryValue(Uri uri, String key) {
        try {
            // getQueryParameter throws for an opaque uri such as "mailto:", and the catch turns
            // that into "".
            String value = uri.getQueryParameter(key);
            return value != null ? value : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * True when an in-app campaign payload can be shown as a home banner: its inner payload must
     * carry an image and a deep link.
     */
    public static boolean canAddLayout(Context context, String payload) {
        try {
            SelfHandledCampaignData data = new Gson().fromJson(payload, SelfHandledCampaignData.class);
            // Gson gives null for an empty payload, so that case also cannot be shown.
            if (data == null || data.getCampaign() == null || data.getCampaign().payload == null) {
                return false;
            }
            // The campaign's payload is itself a JSON string and is parsed again.
            JSONObject inner = new JSONObject(data.getCampaign().payload);
            // Both keys must hold non-empty text.
            return !inner.optString("image_url").isEmpty() && !inner.optString("deeplink").isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Gives every item of a course queue the course's package information when it lacks its
     * own, so the player can tell the package of each item. The content item has no UGC field;
     * ugcInformation is kept by the course screen itself.
     */
    public static void verifyPackageAndUgc(List<ContentDataPortletDetails> contentList, PackageInformationBean packageInformation,
                                           UgcInformation ugcInformation) {
        if (contentList == null || packageInformation == null) {
            return;
        }
        Gson gson = new Gson();
        // The package information is converted to a JSON tree once and added to every item that
        // needs it.
        JsonElement packageJson = gson.toJsonTree(packageInformation);
        for (int i = 0; i < contentList.size(); i++) {
            ContentDataPortletDetails item = contentList.get(i);
            // Items that already carry their own package information are kept untouched.
            if (item == null || item.getPackageInformation() != null) {
                continue;
            }
            try {
                // The item is rebuilt through JSON with "package_information" added, and the list
                // slot gets a new object. References to the old item held elsewhere do not see the
                // change.
                JsonObject itemJson = gson.toJsonTree(item).getAsJsonObject();
                itemJson.add("package_information", packageJson);
                contentList.set(i, gson.fromJson(itemJson, ContentDataPortletDetails.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Layout of a day-journey item: 0 video, 1 article, 2 affirmation audio, 3 quote or trivia,
     * 4 reflection audio (its audio is the metadata attachment), 5 re-affirm audio, 6 the
     * track-emotion card the screen adds, 7 an emotion card sent by the server.
     */
    public static int getDayLayoutType(Context context, ContentDataPortletDetails content) {
        if (content == null) {
            return 3;
        }
        // The type and category are lower-cased in English so the checks ignore case.
        String type = content.getContentType() == null ? "" : content.getContentType().toLowerCase(Locale.ENGLISH);
        String category = "";
        try {
            if (content.getMetadata() != null && content.getMetadata().getCategory() != null
                    && content.getMetadata().getCategory().getName() != null) {
                category = content.getMetadata().getCategory().getName().toLowerCase(Locale.ENGLISH);
            }
        } catch (Exception ignored) {
        }
        // "track_emotion" is checked before the broader "emotion" test, which would otherwise give
        // 7.
        if (type.equals("track_emotion")) {
            return 6;
        }
        if (type.contains("emotion")) {
            return 7;
        }
        // A trivia or quote category wins over the content type, so even a video in that category
        // shows as 3.
        if (category.contains("trivia") || category.contains("quote") || type.equals("trivia") || type.equals("quote")) {
            return 3;
        }
        if (type.equals("video")) {
            return 0;
        }
        if (type.equals("news")) {
            String mediaType = "";
            try {
                // Only the first news article's media type is read. A missing article or type
                // leaves "", which falls to article layout 1.
                mediaType = content.getEntities().getNewsArticles().get(0).getMediaType().toLowerCase(Locale.ENGLISH);
            } catch (Exception ignored) {
            }
            if (mediaType.equals("video")) {
                return 0;
            }
            if (mediaType.equals("audio")) {
                // Audio news uses the re-affirm layout only when the category is exactly
                // "re-affirm".
                return category.equals("re-affirm") ? 5 : 2;
            }
            return 1;
        }
        if (type.equals("audio")) {
            return category.equals("re-affirm") ? 5 : 2;
        }
        // Content of another type with an attachment is a reflection audio, unless it is
        // re-affirm.
        if (content.getMetadata() != null && !TextUtils.isEmpty(content.getMetadata().getAttachment())) {
            return category.equals("re-affirm") ? 5 : 4;
        }
        return 3;
    }

    // ---------------------------------------------------------------------------------------
    // Analytics
    // ---------------------------------------------------------------------------------------

    /**
     * Logs a named milestone to Firebase and Facebook.
     */
    public static void logFBGoogleEvent(Context context, String eventName) {
        Bundle bundle = new Bundle();
        // Both platforms get the same bundle, keyed by the stored userCode.
        bundle.putString("userCode", ReturningClass.getStringPref(context, "userCode"));
        try {
            // Each platform has its own try, so a failure in one does not stop the other.
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppEventsLogger.newLogger(context).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a completed payment to Firebase and Singular.
     */
    public static void logPaymentSuccessEvent(Context context, String channelTag, String amount, String currency, int planId, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString("channel", channelTag);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        bundle.putString("plan_id", String.valueOf(planId));
        bundle.putString("userCode", ReturningClass.getStringPref(context, "userCode"));
        try {
            // A numeric amount such as "499" goes as the VALUE 499.0. Otherwise the raw text is
            // sent under "amount".
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(amount));
        } catch (Exception e) {
            bundle.putString("amount", amount);
        }
        try {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JSONObject args = new JSONObject();
            args.put("channel", channelTag);
            args.put("amount", amount);
            args.put("currency", currency);
            args.put("plan_id", planId);
            args.put("userCode", ReturningClass.getStringPref(context, "userCode"));
            // Singular gets the same fields as JSON, with the amount left as text.
            Singular.eventJSON(eventName, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Dialogs
    // ---------------------------------------------------------------------------------------

    private static Dialog createDialog(Context context, int layout) {
        // Shared dialog setup: no title bar, the given layout and a transparent window.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            // A transparent window lets the layout's own rounded background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back and outside taps do nothing, so the dialog closes only through its buttons.
        // showSuccessDialog turns this back on.
        dialog.setCancelable(false);
        return dialog;
    }

    private static void showSafely(Dialog dialog) {
        try {
            // Showing over a finished activity throws BadTokenException, and the catch swallows
            // it.
            dialog.show();
        } catch (Exception e) {
            // The host window may already be gone.
            e.printStackTrace();
        }
    }

    private static AppStringsModel getAppStrings(Context context) {
        try {
            // The cached app strings, or null when they are missing or unreadable.
            return new Gson().fromJson(ReturningClass.getStringPref(context, "app_strings"), AppStringsModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static BeanAppConfig getAppConfig(Context context) {
        try {
            // The cached app config, or null when it is missing or unreadable.
            return new Gson().fromJson(ReturningClass.getStringPref(context, "app_config"), BeanAppConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static String appString(AppStringsModel strings, String value, String fallback) {
        // Falls back when the strings are not loaded or the value is empty.
        return strings != null && strings.getData() != null && !TextUtils.isEmpty(value) ? value : fallback;
    }

    /**
     * Message with a positive and a "No" button. positive calls onDialogDismiss, No calls
     * onUpdate.
     */
    public static void showConfirmationDialog(Context context, String message, String positiveText, final IDialogHandler handler) {
        AppStringsModel strings = getAppStrings(context);
        String noText = strings != null && strings.getData() != null ? strings.getData().getNoButtonTitle() : null;
        // The server's "No" title is used, or "No" when the strings lack it.
        showConfirmationDialog(context, message, positiveText, TextUtils.isEmpty(noText) ? "No" : noText, handler);
    }

    public static void showConfirmationDialog(Context context, String message, String positiveText, String negativeText, final IDialogHandler handler) {
        try {
            final Dialog dialog = createDialog(context, R.layout.dialog_confirmation);
            TextView tvDialogText = dialog.findViewById(R.id.tvDialogText);
            TextView btDelete = dialog.findViewById(R.id.btDelete);
            TextView btCancel = dialog.findViewById(R.id.btCancel);
            tvDialogText.setText(message);
            btDelete.setText(positiveText);
            btCancel.setText(negativeText);
            // Each button dismisses before calling back, so the handler may open another dialog at
            // once.
            btDelete.setOnClickListener(v -> {
                dialog.dismiss();
                if (handler != null) {
                    handler.onDialogDismiss(true);
                }
            });
            btCancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (handler != null) {
                    handler.onUpdate(false);
                }
            });
            showSafely(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation with the mascot: confirm calls onUpdate, cancel calls onDialogDismiss.
     */
    public static void showConfirmationDialogLottie(Context context, String message, String confirmText, String cancelText, final IDialogHandler handler) {
        try {
            final Dialog dialog = createDialog(context, R.layout.dialog_confirmation_button);
            TextView tvPopupText = dialog.findViewById(R.id.tvPopupText);
            TextView btConfirm = dialog.findViewById(R.id.btConfirm);
            TextView tvCancel = dialog.findViewById(R.id.tvCancel);
            tvPopupText.setText(message);
            btConfirm.setText(confirmText);
            tvCancel.setText(cancelText);
            // The callbacks are reversed against showConfirmationDialog: here confirm goes to
            // onUpdate and cancel to onDialogDismiss.
            btConfirm.setOnClickListener(v -> {
                dialog.dismiss();
                if (handler != null) {
                    handler.onUpdate(true);
                }
            });
            tvCancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (handler != null) {
                    handler.onDialogDismiss(false);
                }
            });
            showSafely(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success message with the mascot. It closes on a tap or after three seconds, then calls
     * onDialogDismiss.
     */
    public static void showSuccessDialog(Context context, String message, final IDialogHandler handler) {
        try {
            final Dialog dialog = createDialog(context, R.layout.dialog_success);
            // The success dialog may be closed with back or an outside tap.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            TextView tvPopupText = dialog.findViewById(R.id.tvPopupText);
            tvPopupText.setText(message);
            // A tap anywhere on the root layout closes it.
            View root = dialog.findViewById(R.id.rlNoReminders);
            if (root != null) {
                root.setOnClickListener(v -> dialog.dismiss());
            }
            // The dismiss listener fires however the dialog closes, whether by tap, back, outside
            // tap or the timer, so the handler is called once for each close.
            dialog.setOnDismissListener(d -> {
                if (handler != null) {
                    handler.onDialogDismiss(true);
                }
            });
            showSafely(dialog);
            // After 3000 ms the dialog is closed if it is still showing. A dialog already closed
            // is left alone.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-button message; the button calls onSuccess.
     */
    public static void showNoDataPopup(Context context, String message, final iCallback callback) {
        // The button reports success with true.
        showMessageDialog(context, message, null, () -> {
            if (callback != null) {
                callback.onSuccess(true);
            }
        });
    }

    /**
     * Single-button error message; handler may be null.
     */
    public static void showErrorDialog(Context context, String message, String buttonText, final IDialogHandler handler) {
        // The handler is called through the shared message dialog; a null handler is skipped.
        showMessageDialog(context, message, buttonText, () -> {
            if (handler != null) {
                handler.onDialogDismiss(true);
            }
        });
    }

    public static void ShowAlertOk(Context context, String message, String buttonText, final IDialogHandler handler) {
        // Same as showErrorDialog.
        showErrorDialog(context, message, buttonText, handler);
    }

    /**
     * Tells a blocked user that the feature is not available to them.
     */
    public static void showBlockDiaogActivity(Activity activity) {
        AppStringsModel strings = getAppStrings(activity);
        String message = strings != null && strings.getData() != null ? strings.getData().getBlockedMessage() : null;
        // No button text is given, so the OK title from the app strings is used. Closing calls
        // nothing.
        showMessageDialog(activity, TextUtils.isEmpty(message) ? "This feature is not available for your account." : message, null, null);
    }

    private static void showMessageDialog(Context context, String message, String buttonText, final Runnable onClose) {
        try {
            final Dialog dialog = createDialog(context, R.layout.dialog_no_data);
            TextView tvDialogText = dialog.findViewById(R.id.tvDialogText);
            TextView btCancel = dialog.findViewById(R.id.btCancel);
            tvDialogText.setText(message);
            // An empty button text falls back to the server's OK title, then to "OK".
            if (TextUtils.isEmpty(buttonText)) {
                AppStringsModel strings = getAppStrings(context);
                String ok = strings != null && strings.getData() != null ? strings.getData().getoKButtonTitle() : null;
                buttonText = TextUtils.isEmpty(ok) ? "OK" : ok;
            }
            btCancel.setText(buttonText);
            btCancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (onClose != null) {
                    onClose.run();
                }
            });
            showSafely(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Yes/No alert for the caller to show.
     */
    public static Dialog getConfirmationAlertDialogYesNo(Context context, String message, DialogInterface.OnClickListener positiveListener,
                                                         DialogInterface.OnClickListener negativeListener) {
        AppStringsModel strings = getAppStrings(context);
        String yes = strings != null && strings.getData() != null ? strings.getData().getYesButtonTitle() : null;
        String no = strings != null && strings.getData() != null ? strings.getData().getNoButtonTitle() : null;
        // The dialog is only built; the caller shows it. It cannot be cancelled, so only the two
        // buttons close it.
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(TextUtils.isEmpty(yes) ? "Yes" : yes, positiveListener)
                .setNegativeButton(TextUtils.isEmpty(no) ? "No" : no, negativeListener)
                .create();
    }

    /**
     * Icon, title, message and one button. The button and the close icon (shown when showClose)
     * both close it and complete the listener, with 1 and 0.
     */
    public static void ShowCustomButtonDialog(Context context, int iconRes, String title, int titleColor, String message, boolean showClose,
                                              final iMobileDialogListner listener, String buttonText) {
        try {
            final Dialog dialog = createDialog(context, R.layout.dialog_transaction);
            ImageView icon = dialog.findViewById(R.id.transaction_icon);
            TextView txtTitle = dialog.findViewById(R.id.txt_title);
            TextView txtMessage = dialog.findViewById(R.id.txt_message);
            TextView btnOk = dialog.findViewById(R.id.btn_ok);
            ImageView closeIcon = dialog.findViewById(R.id.close_icon);
            icon.setImageResource(iconRes);
            txtTitle.setText(title);
            txtTitle.setTextColor(titleColor);
            // The title view is hidden when the title is empty.
            txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            txtMessage.setText(message);
            btnOk.setText(buttonText);
            btnOk.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onComplete(1);
                }
            });
            // The close icon shows only when asked. Closing through it completes with 0, and the
            // button with 1.
            closeIcon.setVisibility(showClose ? View.VISIBLE : View.GONE);
            closeIcon.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onComplete(0);
                }
            });
            showSafely(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Congratulates a new subscriber and shows how long the subscription is valid. type is
     * handed back to the listener when the button is pressed.
     */
    public static void ShowCongratulationDialog(Context context, final int type, final iMobileDialogListner listener) {
        try {
            AppStringsModel strings = getAppStrings(context);
            final Dialog dialog = createDialog(context, R.layout.dialog_congratulation);
            TextView tcc = dialog.findViewById(R.id.tcc);
            TextView tvValidity = dialog.findViewById(R.id.tv_validity);
            TextView btnDone = dialog.findViewById(R.id.btn_subscribe_now);
            tcc.setText(appString(strings, strings != null && strings.getData() != null ? strings.getData().getCongratulationsText() : null, "Congratulations!"));
            // An empty result hides the validity line.
            String validTill = getValidTill(context);
            if (validTill.isEmpty()) {
                tvValidity.setVisibility(View.GONE);
            } else {
                tvValidity.setText(validTill);
            }
            btnDone.setText(appString(strings, strings != null && strings.getData() != null ? strings.getData().getContinueButtonTitle() : null, "Continue"));
            btnDone.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onComplete(type);
                }
            });
            showSafely(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Congratulates the user on a redeemed voucher; type is handed back to the listener.
     */
    public static void ShowVoucherReddemCongratulationDialog(Context context, final int type, final iMobileDialogListner listener) {
        try {
            AppStringsModel strings = getAppStrings(context);
            final Dialog dialog = createDialog(context, R.layout.dialog_congratulation_voucher);
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            TextView tvDescription = dialog.findViewById(R.id.tvDescription);
            TextView btnDone = dialog.findViewById(R.id.btn_subscribe_now);
            tvTitle.setText(appString(strings, strings != null && strings.getData() != null ? strings.getData().getCongratulationsText() : null, "Congratulations!"));
            String description = strings != null && strings.getData() != null ? strings.getData().getRedeemVoucherSuccess() : null;
            String validTill = getValidTill(context);
            // The success text and validity line are joined with a newline. Either part may be
            // empty.
            tvDescription.setText((TextUtils.isEmpty(description) ? "" : description) + (validTill.isEmpty() ? "" : "\n" + validTill));
            btnDone.setText(appString(strings, strings != null && strings.getData() != null ? strings.getData().getContinueButtonTitle() : null, "Continue"));
            btnDone.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onComplete(type);
                }
            });
            showSafely(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "Valid till <date>" of the first stored subscription in force, or "".
     */
    private static String getValidTill(Context context) {
        // Reads the same cached reply that getSubscriptionSatus writes.
        SubscriptionDetails details = getSubscriptionDetails(context);
        try {
            if (details != null && isCode200(details.getCode()) && details.getData() != null && details.getData().getSubscriptionDetail() != null) {
                for (SubscriptionDetails.SubscriptionDetailData detail : details.getData().getSubscriptionDetail()) {
                    if (isInForce(detail.getValidTill())) {
                        // The stored date text is shown as it is, in the server's format.
                        return "Valid till " + detail.getValidTill();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * After a session: offers to set a reminder for type. Setting one opens the reminder screen
     * and calls onSuccess(type); exit calls onFailed("dismiss").
     */
    public static void ShowMeditationPopup(final Context context, final String type, AppStringsModel stringsModel, final iCallback callback) {
        try {
            final Dialog dialog = createDialog(context, R.layout.dialog_complete_meditation);
            TextView tvPopupText = dialog.findViewById(R.id.tvPopupText);
            TextView tvTypeTitle = dialog.findViewById(R.id.tvTypeTitle);
            TextView tvSubTitle = dialog.findViewById(R.id.tvSubTitle);
            TextView btnSetReminder = dialog.findViewById(R.id.btnSetReminder);
            TextView btnExit = dialog.findViewById(R.id.btnExit);
            // A missing strings model leaves the popup text empty and the other labels on their
            // English fallbacks.
            AppStringsModel.Data data = stringsModel != null ? stringsModel.getData() : null;
            tvPopupText.setText(data != null && data.getMeditateCompleteSuccess() != null ? data.getMeditateCompleteSuccess() : "");
            tvTypeTitle.setText(type);
            String confirm = data != null && data.getSetReminderConfirm() != null ? data.getSetReminderConfirm() : "Would you like to set a reminder for";
            // For type "Yoga" with no server text this reads "Would you like to set a reminder for
            // Yoga?".
            tvSubTitle.setText(confirm + " " + type + "?");
            btnSetReminder.setText(data != null && !TextUtils.isEmpty(data.getAddReminder()) ? data.getAddReminder() : "Set Reminder");
            btnExit.setText(data != null && !TextUtils.isEmpty(data.getExitButtonTitle()) ? data.getExitButtonTitle() : "Exit");
            btnSetReminder.setOnClickListener(v -> {
                dialog.dismiss();
                try {
                    // The reminder screen gets the session type as "portlet_type".
                    Intent intent = new Intent(context, MeditationReminderActivity.class);
                    intent.putExtra("portlet_type", type);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onSuccess(type);
                }
            });
            btnExit.setOnClickListener(v -> {
                dialog.dismiss();
                if (callback != null) {
                    // Exit reports "dismiss" through onFailed, which callers use to tell it apart
                    // from setting a reminder.
                    callback.onFailed("dismiss");
                }
            });
            showSafely(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells a user whose subscription has ended that downloads need one, with the way to buy it.
     */
    public static void showUnsubDailog(Activity activity) {
        // Delegates to AppBasedUtility with the cached app strings.
        AppBasedUtility.showUnlockContentDialog(activity, getAppStrings(activity), false, 3);
    }
}
