/*
 * Static helpers for app-wide tasks. They send the push token and stored locale to an update
 * endpoint, size portlet tiles from the screen width and an aspect-ratio string, and keep a short
 * "continue" list of items as Gson-encoded JSON in shared preferences. They also show
 * locked-content dialogs that log analytics and route to subscription, decide when to launch the
 * Play in-app review, and start player activities. All shared state lives in preferences read and
 * written through ReturningClass. The rate-us keys depend on call order: updateAPP sets the flag,
 * increaseRateUsCount counts while it is set, and showRateApp launches the review once the count
 * reaches the trigger, then clears the flag and resets the count.
 */
package in.weldalix.thinkrightme.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.NewExoplayerActivity;
import in.weldalix.thinkrightme.activities.tabyoga.NewYogaDetailsActivity;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Has no fields; every method is static and takes its state from its arguments or from shared
 * preferences, so calls share data only through stored keys such as "continue_content",
 * "app_config" and "app_strings".
 */
public class AppBasedUtility {
    /**
     * Enables rate-us at once, then waits on the token task and posts a JSON body only if that
     * task succeeds. The request's result matters only for storing the constant under
     * "version_code".
     */
    public static void updateAPP(Context mContext, Task<String> token) {
        // Written before the token is awaited, so the rate-us flag is on even when the token task
        // fails or the request is never sent.
        ReturningClass.setBooleanPref(mContext, "is_rate_us_enable", true);

        // A one-element array lets the anonymous listener write the token into a local that must
        // be effectively final.
        String[] tokenString = {""};
        JSONObject postParamsObject = new JSONObject();
        // Get token
        token.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // A failed token task ends the work silently: no request is built and
                // "version_code" is left as it was.
                if (!task.isSuccessful()) {
                    return;
                }

                // getResult is read only after the success check, so it returns the token rather
                // than throwing.
                tokenString[0] = task.getResult();

                // Any throw in this block is printed and the request still goes out with the
                // fields already put. For example, if the stored "local_json" text is not a valid
                // JSON object, only "locale" is missing from the body.
                try {
                    postParamsObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
                    postParamsObject.put("firebaseToken", tokenString[0]);
                    postParamsObject.put("subVersionCode", 629);
                    // The current time is formatted with day, month and four-digit year separated
                    // by dashes, so the server gets the device's local date, not a timestamp.
                    postParamsObject.put("systemDate", CommonUtility.parseDateTimeDynamic(System.currentTimeMillis(), "dd-MM-yyyy"));
                    /*GETTING LOCAL JSON STORED IN SHARED PREF-*/
                    JSONObject localObject = new JSONObject();
                    // The stored text is parsed into an object and nested under "locale"; the
                    // empty object made on the line above is replaced by this parse.
                    String localString = ReturningClass.getStringPref(mContext, "local_json");
                    localObject = new JSONObject(localString);
                    /*  making 'locale' filed in request params object if local_json is not null -*/
                    postParamsObject.put("locale", localObject);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The endpoint path is ApiConst.API_APP_UPDATE appended to the base address, and
                // the body is the object built above, complete or partial.
                RequestParams params = new RequestParams("https://api.app-backend.example/" + ApiConst.API_APP_UPDATE, postParamsObject, 1, "jsonobj");

                RequestData requestData = new RequestData();
                requestData.getData(params, new IServiceResponse() {
                    @Override
                    public void onSuccess(Object jsonObject) {
                        // The response text is mapped onto BaseRequestModel; only a code of 200
                        // stores the same constant that was sent as subVersionCode, so any other
                        // code leaves "version_code" untouched.
                        BaseRequestModel ojb = new Gson().fromJson(jsonObject.toString(), BaseRequestModel.class);
                        if (ojb.getCode() == 200) {
                            Log.d("UpdateTime", "" + jsonObject.toString());
                            ReturningClass.setIntPref(mContext, "version_code", 629);
                        }
                    }

                    @Override
                    public void onFailed(Object message) {

                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });

            }

        });
    }


    /**
     * Returns true only when the current time falls strictly between 04:00:00 and 22:00:00 today.
     * For example, 10:30 gives true, while 02:00 and 22:30 give false. Both bounds are built on
     * the current day, so the window never spans midnight.
     */
    public static boolean canBellStart() {
        boolean is_allowed = false;
        //  BELL_START_TIME:-
        Calendar calendarStartTime = Calendar.getInstance();
        // Hour, minute and second are set, but milliseconds keep the value from getInstance, so
        // results at exactly 04:00:00 or 22:00:00 depend on milliseconds.
        calendarStartTime.set(Calendar.HOUR_OF_DAY, 4);
        calendarStartTime.set(Calendar.MINUTE, 0);
        calendarStartTime.set(Calendar.SECOND, 0);

        //   BELL_END_TIME:-
        Calendar calendarEndTime = Calendar.getInstance();
        calendarEndTime.set(Calendar.HOUR_OF_DAY, 22);
        calendarEndTime.set(Calendar.MINUTE, 0);
        calendarEndTime.set(Calendar.SECOND, 0);

        //  CURRRENT_TIME:-
        Calendar calendarCurrentTime = Calendar.getInstance();

        // after and before are both strict, so a time equal to either bound to the millisecond
        // counts as outside the window.
        if (calendarCurrentTime.after(calendarStartTime) && calendarCurrentTime.before(calendarEndTime)) {
            is_allowed = true; //can_bell_start
        } else {
            is_allowed = false; //can_bell_stop
        }

        return is_allowed;
    }


    /**
     * Picks a text size from the aspect-ratio string alone: 14 for "2:2", 16 for every other
     * string including unknown ones, and 20 when there is no map data. Whenever map data is
     * present, its aspect ratio must be non-null, because the first comparison calls a method on
     * it.
     */
    public static float getTextSize(Activity activity, ContentPortletData contentPortletData) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        if (contentPortletData.getMap_portlet_data() != null) {
            // Comparisons ignore case, so "16:9" and a differently cased ratio string match alike.
            if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("16:9")) {
                return 16;
            } else if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("9:13")) {
                return 16;
            } else if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("1:1")) {
                return 16;
            } else if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("2:2")) {
                return 14;
            } else if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("4:3")) {
                return 16;
            } else {
                return 16;
            }
        } else {
            // With no map data the larger size 20 is used; this matches the wider 50%-of-screen
            // default that getDisplayHeight and getDisplayWidth give in that case.
            return 20;
        }
    }

    /**
     * Computes a tile height. The tile width is a fraction of the screen width, the same fraction
     * getDisplayWidth returns, and the height scales that width by the ratio. For a 1080-pixel
     * screen: 16:9 gives 455, 9:13 gives 702, 1:1 gives 540, 2:2 gives 432, 4:3 gives 486, and no
     * map data gives 540. The double is truncated by the int cast, not rounded.
     */
    public static int getDisplayHeight(Activity activity, ContentPortletData contentPortletData) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        double height;

        if (contentPortletData.getMap_portlet_data() != null) {
            if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("16:9")) {
                // Tile width is 75% of the screen, then scaled by 9/16: 1080 gives 810, then 810 /
                // 16 * 9 = 455.625, truncated to 455.
                height = ((width * 0.75) / 16) * 9;
            } else if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("9:13")) {
                // Tile width is 45% of the screen, scaled by 13/9 for a tall tile: 1080 gives 486,
                // then 486 / 9 * 13 = 702.
                height = (width * .45 / 9) * 13;
            } else if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("1:1")) {
                // Square tile: height equals the 50% width that getDisplayWidth returns, so both
                // are 540 on a 1080-pixel screen.
                height = width * .50;
            } else if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("2:2")) {
                // Also square, but smaller: 40% of the screen for both sides, 432 on a 1080-pixel
                // screen.
                height = width * .40;
            } else if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("4:3")) {
                // Tile width is 60% of the screen, scaled by 3/4: 1080 gives 648, then 648 / 4 * 3
                // = 486.
                height = width * .60 / 4 * 3;
            } else {
                if (contentPortletData.getMap_portlet_data().getAspect_ratio() != null) {
                    // An unrecognized ratio returns the full screen width. getDisplayWidth also
                    // returns full width here, so the tile becomes a full-width square.
                    return width;

                } else {
                    height = width * .50;

                }
            }

        } else {
            // Without map data the tile is treated as square at half the screen width, matching
            // getDisplayWidth's default.
            height = width * .50;
        }

        return (int) height;
    }

    /**
     * Returns the tile width as a fixed fraction of the screen width for each known ratio, the
     * partner of getDisplayHeight. For 1080 pixels: 16:9 gives 810, 9:13 gives 486, 1:1 gives 540,
     * 2:2 gives 432, 4:3 gives 648, an unknown ratio gives 1080, and no map data gives 540. Any
     * change to a fraction here must also be made in getDisplayHeight, or the tile's shape shifts.
     */
    public static int getDisplayWidth(Activity activity, ContentPortletData contentPortletData) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height;


        if (contentPortletData.getMap_portlet_data() != null) {
            if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("16:9")) {
                // Each fraction is cast to int separately, so 16:9 on a 1081-pixel screen gives
                // (int) 810.75 = 810.
                height = (int) (width * 0.75);
            } else if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("9:13")) {
                height = (int) (width * 0.45);
            } else if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("1:1")) {
                height = (int) (width * 0.50);
            } else if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("2:2")) {
                height = (int) (width * 0.40);
            } else if (contentPortletData.getMap_portlet_data().getAspect_ratio().equalsIgnoreCase("4:3")) {
                height = (int) (width * 0.60);
            } else {
                // The full width is returned directly, skipping the fraction used by the known
                // ratios.
                return width;
            }
        } else {
            height = (int) (width * 0.50);
        }
        return height;
    }

    /**
     * Moves the item to the front of the stored continue list, drops any entry with the same id,
     * and trims to three entries. For example, stored [A, B, C] saved with B gives [B, A, C];
     * stored [A, B, C] saved with D gives [D, A, B, C], trimmed to [D, A, B]. The whole list is
     * read, rebuilt and rewritten on every call.
     */
    public static void saveItemTocontinue(Context context, ContentDataPortletDetails item) {
        Type type = new TypeToken<List<ContentDataPortletDetails>>() {
        }.getType();

        // Gson gives null when nothing is stored, and that case is handled as an empty list below.
        List<ContentDataPortletDetails> cachedData = new Gson().fromJson(ReturningClass.getStringPref(context, "continue_content"), type);
        List<ContentDataPortletDetails> itemList;

        // Convert cached data to ArrayList for easy modification
        if (cachedData == null) {
            itemList = new ArrayList<>();
        } else {
            // Copied into a new ArrayList so the removals and the insert at index 0 work whatever
            // list type Gson returned.
            itemList = new ArrayList<>(cachedData); // Convert List<...> to ArrayList
        }

        // Remove existing item with the same ID (if exists)
        Iterator<ContentDataPortletDetails> iterator = itemList.iterator();
        while (iterator.hasNext()) {
            ContentDataPortletDetails cachedItem = iterator.next();
            // Ids are compared with equals, so every stored entry must have a non-null id. All
            // matching entries are removed, not only the first.
            if (cachedItem.getId().equals(item.getId())) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing through the list during iteration would raise.
                iterator.remove(); // Remove old entry safely
            }
        }

        // Add the new item at the beginning
        itemList.add(0, item);

        // Keep only the 3 latest items
        if (itemList.size() > 3) {
            // Only one entry is dropped per call. This holds the list at three because the writers
            // in this class never grow it past three: the save adds one, the update keeps the size
            // and the remove shrinks it.
            itemList.remove(itemList.size() - 1);  // Remove the oldest item (last in the list)
        }

        //Now, itemList contains only 3 latest items, with the new item on top.
        // Save the updated list back to SharedPreferences
        String jsonList = new Gson().toJson(itemList);
        // The whole list is stored back as one JSON string, with the newest item first.
        ReturningClass.setStringPref(context, "continue_content", jsonList);
    }
    /**
     * Replaces the first stored entry whose id matches, keeping its position and the list size, so
     * the item does not move to the front as it does in saveItemTocontinue. If no id matches, the
     * list is rewritten unchanged and the item is not added.
     */
    public static void updateItemTocontinue(Context context, ContentDataPortletDetails item) {
        // Define the type for the list of items
        Type type = new TypeToken<List<ContentDataPortletDetails>>() {}.getType();
        // Retrieve cached data
        List<ContentDataPortletDetails> cachedData = new Gson().fromJson(ReturningClass.getStringPref(context, "continue_content"), type);
        // If no cached data, do nothing
        if (cachedData == null || cachedData.isEmpty()) {
            // Returns without writing, so an update can never create the list.
            return; // No items to update
        }
        // Convert cached data to an ArrayList for modification
        List<ContentDataPortletDetails> itemList = new ArrayList<>(cachedData);

        // Find the item with the same ID and replace it
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getId().equals(item.getId())) {
                itemList.set(i, item); // Update with new data
                // Stops at the first match; any later entry with the same id keeps its old data.
                break; // Stop after updating
            }
        }
        // Save the updated list back to SharedPreferences
        String jsonList = new Gson().toJson(itemList);
        ReturningClass.setStringPref(context, "continue_content", jsonList);

    }


    /**
     * Never returns null. It gives Gson's decoded list, ordered newest first as saved, or a new
     * empty list when nothing is stored.
     */
    public static List<ContentDataPortletDetails> getItemTocontinue(Context context) {
        Type type = new TypeToken<List<ContentDataPortletDetails>>() {
        }.getType();
        List<ContentDataPortletDetails> cachedData =
                new Gson().fromJson(ReturningClass.getStringPref(context, "continue_content"), type);
        return cachedData != null ? cachedData : new ArrayList<>();
    }


    /**
     * Removes the first stored entry whose id equals itemId and rewrites the list. If there is no
     * match, the same entries are written back.
     */
    public static void removeFromContinue(Context context, String itemId) {
        Log.e("REMOVE_ITEM", "removeFromContinue " + itemId);


        // Retrieve cached data
        Type type = new TypeToken<List<ContentDataPortletDetails>>() {
        }.getType();
        List<ContentDataPortletDetails> cachedData = new Gson()
                .fromJson(ReturningClass.getStringPref(context, "continue_content"), type);

        // If no cached data, do nothing
        if (cachedData == null || cachedData.isEmpty()) {
            return; // No items to remove
        }

        // Create a mutable copy of the cached data
        List<ContentDataPortletDetails> itemList = new ArrayList<>(cachedData);

        // Safely remove the item with the matching ID
        for (ContentDataPortletDetails item : itemList) {
            // The stored entry's id must be non-null, since equals is called on it rather than on
            // itemId.
            if (item.getId().equals(itemId)) {
                itemList.remove(item);
                // Breaking right after the removal is needed: continuing the for-each over a list
                // just modified would throw ConcurrentModificationException on the next step.
                break;
            }
        }

        // Save the updated list back to SharedPreferences
        String jsonList = new Gson().toJson(itemList);
        ReturningClass.setStringPref(context, "continue_content", jsonList);
    }

    /**
     * Logs a popup-visit event, then shows a non-cancelable lock dialog whose texts come from
     * appStringsModel and are chosen by from. The codes are 1 preview, 2 favourite, 3 download, 4
     * pref, and 6 personalised title and first line with the favourite second line; any other
     * value uses the favourite texts. Close and no-thanks log "Buy Later" and cancel; proceed logs
     * "Buy Now", opens subscription, then cancels.
     */
    public static void showUnlockContentDialog(Context context, AppStringsModel appStringsModel, boolean isRateUs, int from) {


        // The analytics call has its own try, so a logging failure is printed and the dialog is
        // still built.
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Popup Visit");
            jetAnalyticsModel.setParam4("SCR_Preview_Popup");
            jetAnalyticsModel.setParam5("Popup");

            jetAnalyticsModel.setMoenageTrackEvent("On_Preview_Popup_Shown");
            JetAnalyticsUtility.setAnalyticsParams(context, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();

        }

        try {
            final Dialog dialogConfirmation = new Dialog(context);
            dialogConfirmation.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogConfirmation.setContentView(R.layout.dialog_lock_content);
            dialogConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Back presses and outside touches do not dismiss the dialog, so it closes only
            // through the three buttons.
            dialogConfirmation.setCancelable(false);

            TextView tv_confirmarion_title = dialogConfirmation.findViewById(R.id.tv_confirmarion_title);
            TextView tv_subscription_sub_title = dialogConfirmation.findViewById(R.id.tv_subscription_sub_title);
            TextView tv_subscription_sub_title_1 = dialogConfirmation.findViewById(R.id.tv_subscription_sub_title_1);
            TextView btn_procced = dialogConfirmation.findViewById(R.id.btn_procced);
            ImageView img_confirmation_close = dialogConfirmation.findViewById(R.id.img_confirmation_close);
            TextView btn_no_thanks = dialogConfirmation.findViewById(R.id.btn_no_thanks);
            // appStringsModel and its data must be non-null. Any throw here falls to the outer
            // catch, and the dialog is never shown.
            btn_procced.setText(appStringsModel.getData().getYesContinueButtonTitle());
            btn_no_thanks.setText(appStringsModel.getData().getNoThanksButtronTitle());
            if (from == 1) {
                tv_confirmarion_title.setText(appStringsModel.getData().getWarningPreviewTitle());
                tv_subscription_sub_title.setText(appStringsModel.getData().getWarningPreviewDesc1());
                tv_subscription_sub_title_1.setText(appStringsModel.getData().getWarningPreviewDesc2());
            } else if (from == 2) {
                tv_confirmarion_title.setText(appStringsModel.getData().getWarningFavTitle());
                tv_subscription_sub_title.setText(appStringsModel.getData().getWarningFavDesc1());
                tv_subscription_sub_title_1.setText(appStringsModel.getData().getWarningFavDesc2());
            } else if (from == 6) {

                tv_confirmarion_title.setText(appStringsModel.getData().getWarningPersonalisedTitle());
                tv_subscription_sub_title.setText(appStringsModel.getData().getWarningPersonalisedDesc1());
                tv_subscription_sub_title_1.setText(appStringsModel.getData().getWarningFavDesc2());

            } else if (from == 3) {
                tv_confirmarion_title.setText(appStringsModel.getData().getWarningDownloadTitle());
                tv_subscription_sub_title.setText(appStringsModel.getData().getWarningDownloadDesc1());
                tv_subscription_sub_title_1.setText(appStringsModel.getData().getWarningDownloadDesc2());
            } else if (from == 4) {

                tv_confirmarion_title.setText(appStringsModel.getData().getWarningPref_Title());
                tv_subscription_sub_title.setText(appStringsModel.getData().getWarningPrefDesc1());
                tv_subscription_sub_title_1.setText(appStringsModel.getData().getWarningPrefDesc_2());

            } else {
                tv_confirmarion_title.setText(appStringsModel.getData().getWarningFavTitle());
                tv_subscription_sub_title.setText(appStringsModel.getData().getWarningFavDesc1());
                tv_subscription_sub_title_1.setText(appStringsModel.getData().getWarningFavDesc2());
            }
            // Cancels first, then logs. param1 is "Audio" for 1, "Download" for 3, "Pref" for 4,
            // and "Favourite" for every other value, including 2 and 6.
            img_confirmation_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialogConfirmation.cancel();
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            if (from == 1) {
                                jetAnalyticsModel.setParam1("Audio");
                            } else if (from == 3) {
                                jetAnalyticsModel.setParam1("Download");
                            } else if (from == 4) {
                                jetAnalyticsModel.setParam1("Pref");
                            } else {
                                jetAnalyticsModel.setParam1("Favourite");
                            }
                            jetAnalyticsModel.setParam4("SCR_Preview_Popup");
                            jetAnalyticsModel.setParam5("Buy Later");

                            jetAnalyticsModel.setMoenageTrackEvent("On_Click_Of_Buy_Later");
                            JetAnalyticsUtility.setAnalyticsParams(context, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Logs first, then cancels. This button has no case for 4, so from 4 is logged as
            // "Favourite" here, while the close button logs "Pref".
            btn_no_thanks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            if (from == 1) {
                                jetAnalyticsModel.setParam1("Audio");
                            } else if (from == 3) {
                                jetAnalyticsModel.setParam1("Download");
                            } else {
                                jetAnalyticsModel.setParam1("Favourite");
                            }
                            jetAnalyticsModel.setParam4("SCR_Preview_Popup");
                            jetAnalyticsModel.setParam5("Buy Later");

                            jetAnalyticsModel.setMoenageTrackEvent("On_Click_Of_Buy_Later");
                            JetAnalyticsUtility.setAnalyticsParams(context, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        // The inner try around logging means the dialog is still cancelled when
                        // analytics throws.
                        dialogConfirmation.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Logs "Buy Now", opens the subscription screen, then cancels. If the subscription
            // call throws, the outer catch skips the cancel and the dialog stays on screen.
            btn_procced.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            if (from == 1) {
                                jetAnalyticsModel.setParam1("Audio");
                            } else if (from == 3) {
                                jetAnalyticsModel.setParam1("Download");
                            } else {
                                jetAnalyticsModel.setParam1("Favourite");
                            }
                            jetAnalyticsModel.setParam4("SCR_Preview_Popup");
                            jetAnalyticsModel.setParam5("Buy Now");

                            jetAnalyticsModel.setMoenageTrackEvent("On_Click_Of_Buy_Now");
                            JetAnalyticsUtility.setAnalyticsParams(context, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        // Subscription is opened before the dialog is cancelled, with an empty
                        // second argument.
                        CommonUtility.openSubscriptionFromCommanMethod(context, "");
                        dialogConfirmation.cancel();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // A failure to show is printed and not rethrown, so callers never see an exception
            // from this method.
            try {
                dialogConfirmation.show();
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as showUnlockContentDialog, but it uses the horizontal layout and a different text
     * mapping. from 5 uses the video preview title with the preview lines, 1 preview, 2 favourite,
     * 3 download, and any other value the favourite texts. All three buttons log before
     * cancelling, with param1 "Video" for 1, "Download" for 3, and "Favourite" otherwise,
     * including 5.
     */
    public static void showUnlockHorizontalContentDialog(Context context, AppStringsModel appStringsModel, boolean isRateUs, int from) {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Popup Visit");
            jetAnalyticsModel.setParam4("SCR_Preview_Popup");
            jetAnalyticsModel.setParam5("Popup");

            jetAnalyticsModel.setMoenageTrackEvent("On_Preview_Popup_Shown");
            JetAnalyticsUtility.setAnalyticsParams(context, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            final Dialog dialogConfirmation = new Dialog(context);
            dialogConfirmation.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogConfirmation.setContentView(R.layout.dailog_horizontal_lock_content);
            dialogConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Non-cancelable as in the other dialog: only the buttons dismiss it.
            dialogConfirmation.setCancelable(false);

            TextView tv_confirmarion_title = dialogConfirmation.findViewById(R.id.tv_confirmarion_title);
            TextView tv_subscription_sub_title = dialogConfirmation.findViewById(R.id.tv_subscription_sub_title);
            TextView tv_subscription_sub_title_1 = dialogConfirmation.findViewById(R.id.tv_subscription_sub_title_1);
            TextView btn_procced = dialogConfirmation.findViewById(R.id.btn_procced);
            ImageView img_confirmation_close = dialogConfirmation.findViewById(R.id.img_confirmation_close);
            TextView btn_no_thanks = dialogConfirmation.findViewById(R.id.btn_no_thanks);
            btn_procced.setText(appStringsModel.getData().getYesContinueButtonTitle());
            btn_no_thanks.setText(appStringsModel.getData().getNoThanksButtronTitle());
            // 5 is checked first and takes the video-specific title; 1 uses the general preview
            // title, while both share the same two description lines.
            if (from == 5) {
                tv_confirmarion_title.setText(appStringsModel.getData().getWarningPreviewTitleVideo());
                tv_subscription_sub_title.setText(appStringsModel.getData().getWarningPreviewDesc1());
                tv_subscription_sub_title_1.setText(appStringsModel.getData().getWarningPreviewDesc2());
            } else if (from == 1) {
                tv_confirmarion_title.setText(appStringsModel.getData().getWarningPreviewTitle());
                tv_subscription_sub_title.setText(appStringsModel.getData().getWarningPreviewDesc1());
                tv_subscription_sub_title_1.setText(appStringsModel.getData().getWarningPreviewDesc2());
            } else if (from == 2) {
                tv_confirmarion_title.setText(appStringsModel.getData().getWarningFavTitle());
                tv_subscription_sub_title.setText(appStringsModel.getData().getWarningFavDesc1());
                tv_subscription_sub_title_1.setText(appStringsModel.getData().getWarningFavDesc2());
            } else if (from == 3) {
                tv_confirmarion_title.setText(appStringsModel.getData().getWarningDownloadTitle());
                tv_subscription_sub_title.setText(appStringsModel.getData().getWarningDownloadDesc1());
                tv_subscription_sub_title_1.setText(appStringsModel.getData().getWarningDownloadDesc2());
            } else {
                tv_confirmarion_title.setText(appStringsModel.getData().getWarningFavTitle());
                tv_subscription_sub_title.setText(appStringsModel.getData().getWarningFavDesc1());
                tv_subscription_sub_title_1.setText(appStringsModel.getData().getWarningFavDesc2());
            }
            img_confirmation_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            if (from == 1) {
                                jetAnalyticsModel.setParam1("Video");
                            } else if (from == 3) {
                                jetAnalyticsModel.setParam1("Download");
                            } else {
                                jetAnalyticsModel.setParam1("Favourite");
                            }
                            jetAnalyticsModel.setParam4("SCR_Preview_Popup");
                            jetAnalyticsModel.setParam5("Buy Later");

                            jetAnalyticsModel.setMoenageTrackEvent("On_Click_Of_Buy_Later");
                            JetAnalyticsUtility.setAnalyticsParams(context, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        // Unlike the close button in showUnlockContentDialog, this one logs before
                        // cancelling.
                        dialogConfirmation.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            btn_no_thanks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            if (from == 1) {
                                jetAnalyticsModel.setParam1("Video");
                            } else if (from == 3) {
                                jetAnalyticsModel.setParam1("Download");
                            } else {
                                jetAnalyticsModel.setParam1("Favourite");
                            }
                            jetAnalyticsModel.setParam4("SCR_Preview_Popup");
                            jetAnalyticsModel.setParam5("Buy Later");

                            jetAnalyticsModel.setMoenageTrackEvent("On_Click_Of_Buy_Later");
                            JetAnalyticsUtility.setAnalyticsParams(context, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        dialogConfirmation.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            btn_procced.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            if (from == 1) {
                                jetAnalyticsModel.setParam1("Video");
                            } else if (from == 3) {
                                jetAnalyticsModel.setParam1("Download");
                            } else {
                                jetAnalyticsModel.setParam1("Favourite");
                            }
                            jetAnalyticsModel.setParam4("SCR_Preview_Popup");
                            jetAnalyticsModel.setParam5("Buy Now");

                            jetAnalyticsModel.setMoenageTrackEvent("On_Click_Of_Buy_Now");
                            JetAnalyticsUtility.setAnalyticsParams(context, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        // As in the other dialog, a throw from the subscription call skips the
                        // cancel below and leaves the dialog shown.
                        CommonUtility.openSubscriptionFromCommanMethod(context, "");
                        dialogConfirmation.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Show failures are only printed.
            try {
                dialogConfirmation.show();
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Decodes the stored app config and returns the id of the first login method whose name
     * matches method_name, ignoring case. It returns 0 when the config has no data, no method list
     * or no match. For example, methods [{name "otp", id 3}, {name "email", id 5}] with "EMAIL"
     * give 5, and "phone" gives 0. The stored config must decode to a non-null object, since
     * getData is called on it directly.
     */
    public static int getLoginMethodId(Context mContext, String method_name) {
        BeanAppConfig beanAppConfig = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);

        int method_id = 0;
        if (beanAppConfig.getData() != null) {
            if (beanAppConfig.getData().getLoginMethods() != null) {
                for (int i = 0; i < beanAppConfig.getData().getLoginMethods().size(); i++) {
                    // Entries with a null name are skipped rather than compared.
                    if (beanAppConfig.getData().getLoginMethods().get(i).getName() != null) {
                        if (beanAppConfig.getData().getLoginMethods().get(i).getName().equalsIgnoreCase(method_name)) {
                            method_id = beanAppConfig.getData().getLoginMethods().get(i).getLoginMethodId();
                            // Returns on the first match, so a later duplicate name with another
                            // id is never reached.
                            return method_id;
                        }
                    }
                }
            }
        }


        return method_id;
    }

    /**
     * Launches the Play in-app review only when isValidSubscriber returns 2, the rate-us flag is
     * set and the play count has reached the trigger. For example, with trigger "3" a count of 2
     * does nothing and a count of 3 requests the review. All synchronous failures, including a
     * non-numeric trigger from Integer.parseInt, are caught below and nothing is shown.
     */
    public static void showRateApp(Activity activity) {
        try {
            if (CommonUtility.isValidSubscriber(activity) == 2) {
                AppStringsModel appStringsModel = new Gson().fromJson(ReturningClass.getStringPref(activity, "app_strings"), AppStringsModel.class);
                // The default trigger of 1 applies when the configured string is null or empty, so
                // a single counted play is enough.
                int Rate_trigger_val = 1;
                if (appStringsModel.getData().getInAppReviewTrigger() != null && !appStringsModel.getData().getInAppReviewTrigger().isEmpty()) {
                    Rate_trigger_val = Integer.parseInt(appStringsModel.getData().getInAppReviewTrigger());
                }
                // Both the flag and the count are read fresh from preferences, so they reflect the
                // latest updateAPP and increaseRateUsCount calls.
                if (ReturningClass.getBooleanPref(activity, "is_rate_us_enable") && ReturningClass.getIntPref(activity, "rate_us_audio_video_count") >= Rate_trigger_val) {
                    // Creates instance of the manager.
                    ReviewManager manager = ReviewManagerFactory.create(activity);

                    // Returns a Task object, and we can register a listener to it.
                    Task<ReviewInfo> request = manager.requestReviewFlow();
                    // The listener runs asynchronously after this method has returned, so the
                    // surrounding try does not cover exceptions thrown inside it.
                    request.addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // Gets the ReviewInfo object
                            ReviewInfo reviewInfo = task.getResult();

                            Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                            // The completion listener fires whether the launch task succeeds or
                            // fails, so the reset happens after any finished attempt.
                            flow.addOnCompleteListener(task2 -> {

                                // Clearing the flag stops increaseRateUsCount from counting and
                                // keeps this prompt from returning until updateAPP sets the flag
                                // again.
                                ReturningClass.setBooleanPref(activity, "is_rate_us_enable", false);
                                ReturningClass.setIntPref(activity, "rate_us_audio_video_count", 0);


                            });
                        } else {
                            // There was some problem; read the error code.
                            ((ReviewException) task.getException()).getErrorCode();
                        }

                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds one to the stored play count, but only while the rate-us flag is set; for example, a
     * stored 2 becomes 3. Any exception is swallowed, so a failure here leaves the count
     * unchanged.
     */
    public static void increaseRateUsCount(Context mContext) {

        try {
            if (ReturningClass.getBooleanPref(mContext, "is_rate_us_enable")) {
                int audioVideoCount = ReturningClass.getIntPref(mContext, "rate_us_audio_video_count");
                audioVideoCount = audioVideoCount + 1;
                ReturningClass.setIntPref(mContext, "rate_us_audio_video_count", audioVideoCount);
            }
        } catch (Exception ignored) {

        }

    }


    /**
     * Stops affirmation music through two local broadcasts, then starts NewExoplayerActivity with
     * nine extras taken from the arguments. mainPage and feed go in as extras, so their types must
     * be Serializable or Parcelable for these putExtra calls to compile.
     */
    public static void openPlayer(Context mContext,Main mainPage, ContentDataPortletDetails feed, String favouriteContentType,
                                  boolean isFormCorporate, boolean isPlayContent, String triviaTitle, boolean hidRepeatButton, boolean hideSettingButton, boolean isFromPersonaliseAffirm, boolean quoatDataMap) {
        // LocalBroadcastManager delivers these broadcasts through a message on the main looper, so
        // only receivers registered for these actions react.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_stop"));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));

        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. On the main thread, the posted runnable is queued behind the
        // broadcast delivery, so receivers handle stop and close before the player starts.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, NewExoplayerActivity.class);
                intent.putExtra("main_page", mainPage);
                intent.putExtra("content_data", feed);
                intent.putExtra("portlet_type", favouriteContentType);
                intent.putExtra("isFromCorporate", isFormCorporate);
                intent.putExtra("play_content", isPlayContent);
                intent.putExtra("hide_setting", hideSettingButton);
                intent.putExtra("hide_repeat", hidRepeatButton);
                intent.putExtra("trivia_title", triviaTitle);
                intent.putExtra("from_personalise_affirm", isFromPersonaliseAffirm);
                mContext.startActivity(intent);
            }
        }, 0);

    }

    /**
     * Starts NewYogaDetailsActivity with the content and the main page as extras. It sends no stop
     * or close broadcasts, so any running affirmation music is not stopped here.
     */
    public static void openVideoPlayer(Context mContext, ContentDataPortletDetails feed,  Main mainPage) {
        // A zero delay still defers the start until the current message on the calling thread's
        // queue finishes.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, NewYogaDetailsActivity.class);

                intent.putExtra("content_data", feed);
                 intent.putExtra("main_page", mainPage);
                mContext.startActivity(intent);
            }
        }, 0);

    }

    /**
     * Sends the same two broadcasts and builds the same intent as openPlayer, with the same nine
     * extras and the same deferred start.
     */
    public static void openPlayerFromSugession(Context mContext,Main mainPage, ContentDataPortletDetails feed, String favouriteContentType,
                                  boolean isFormCorporate, boolean isPlayContent, String triviaTitle, boolean hidRepeatButton, boolean hideSettingButton, boolean isFromPersonaliseAffirm,
                                               boolean from_journy
    ) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_stop"));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, NewExoplayerActivity.class);
                intent.putExtra("main_page", mainPage);

                intent.putExtra("content_data", feed);
                intent.putExtra("portlet_type", favouriteContentType);
                intent.putExtra("isFromCorporate", isFormCorporate);
                intent.putExtra("play_content", isPlayContent);
                intent.putExtra("hide_setting", hideSettingButton);
                intent.putExtra("hide_repeat", hidRepeatButton);
                intent.putExtra("trivia_title", triviaTitle);
                intent.putExtra("from_personalise_affirm", isFromPersonaliseAffirm);
                mContext.startActivity(intent);
            }
        }, 0);

    }

    // Height of a 16:9 frame that is 85% of the screen width
    public static int getSixteenNineRatioHeight(Context mContext){
        // mContext must be an Activity, since it is cast to read the window's display metrics; any
        // other Context throws ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        double height = 0;
        // For a 1080-pixel screen: 1080 × 0.85 = 918, then 918 / 16 × 9 = 516.375, truncated to
        // 516.
        height = width * .85 / 16 * 9;

        return (int) height;

    }

    // Width of a 16:9 frame that is 85% of the screen width
    public static int getSixteenNineRatioWidth(Context mContext){
        // The same Activity cast applies. On a 1080-pixel screen this returns 918, which pairs
        // with the 516 from the height method for a near 16:9 frame.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        width = (int) (width*.85);
        return width ;

    }

    /**
     * Overload without mainPage: only "content_data" is put, so the started activity receives no
     * "main_page" extra.
     */
    public static void openVideoPlayer(Context mContext, ContentDataPortletDetails feed) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, NewYogaDetailsActivity.class);
                intent.putExtra("content_data", feed);
                mContext.startActivity(intent);
            }
        }, 0);

    }

}
