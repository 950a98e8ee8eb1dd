/*
 * Shows one day of a content journey as a vertical list, fetched for the store, page and date
 * passed in the launching intent. onCreate reads the intent and preferences, wires the favourite
 * button, the scroll-driven toolbar title and the engagement observer, then calls initData, which
 * fixes the date and starts getDataPortlet. On a successful response that method reorders the
 * items, builds a DayJourneyAdapter and loads stored trivia download records on a worker thread;
 * only then does it attach the adapter and register the download-progress receiver. Taps return
 * through onItemClick, which gates content on subscription and free-pass preferences before
 * LaunchDetail opens a video, article, audio player or journal by layout type. onStartWorker
 * queues downloads with WorkManager, and the receiver passes their progress back to the adapter.
 */
package in.weldalix.thinkrightme.activities.tabhome;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iDayJourneyActions;
import in.weldalix.thinkrightme.Interfaces.iResult;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogShare;
import in.weldalix.thinkrightme.activities.dialogs.DialogSubscriptionDayPass;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityContentDetails;
import in.weldalix.thinkrightme.adapter.DayJourneyAdapter;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.ContentListModel;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NotificationContentModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.ThemeVideoUtils;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as both the adapter's action callback (iDayJourneyActions) and its item click listener, so
 * the adapter reports downloads, share taps, emotion-card taps and row taps back to this activity.
 */
public class DayJourneyActivityV2 extends AppCompatActivity implements iDayJourneyActions, DayJourneyAdapter.ItemClickListener {
    /**
     * Request code passed to ActivityCompat.requestPermissions and matched again in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    /**
     * Held in a public static field, so it is replaced every time onCreate runs; its engagement
     * LiveData is observed here with this activity as lifecycle owner.
     */
    public static EngagementViewModel mModel;
    private String layoutType;
    private AppStringsModel stringsModel;
    private int storeId;
    private Gson gson = new Gson();
    private NotificationContentModel feed_data;
    private ContentListModel contentListModel;
    private RecyclerView mFeedRecyclerView;
    private Context mContext;
    private Dialog dialog_progress;
    private LottieAnimationView animation_view_progress;
    private LinearLayoutManager mLayoutManager;
    /**
     * Portlet descriptors from the launching intent; onCreate copies their portlet ids, in order,
     * into listData.
     */
    private ArrayList<ContentPortletData> contentPortletData;
    /**
     * Portlet ids sent as the portletId JSON array; left empty if the descriptor list is null.
     */
    private ArrayList<Integer> listData;
    private Main mainPage;
    private int pageId;
    /**
     * Millisecond timestamp from the "publish_time" extra; initData replaces it with the current
     * time when isLibraryPage is not 1.
     */
    private long publishTime;
    private DayJourneyAdapter mFeedsAdapter;
    private int superStoreId;
    private String userCode;
    private String TAG = "";
    private int selectedPosition;
    private String date = null;
    /**
     * isAutoScrollEnable is set by setupTitle and cleared by the free-pass branch of
     * getDataPortlet; isListCompleted is set true in onPause and reset to false after each
     * successful load.
     */
    private Boolean isAutoScrollEnable = true, isListCompleted = false;
    /**
     * Starts at 1 and is sent as isLibraryPage; it also decides whether initData keeps publishTime
     * and which date format setupTitle compares.
     */
    private int isLibraryPage = 1;
    private TextView txt_title, tvToolbarTitle;
    private NestedScrollView scroll_nested_journey;
    private String title;
    private boolean isBonusJourney = false;
    private ImageView ibtFavourite;
    /**
     * First layout-type-3 item of the latest response; the favourite button reads and toggles it,
     * and a successful toggle replaces it with the item the server returns.
     */
    private ContentDataPortletDetails details_triva;
    private String THIS_SCREEN_NAME = "SCR_Daily_Journey";
    private boolean isAllView = false;
    private ThinkRightDB thinkRightDB;
    private WorkManager workManager;
    /**
     * Latest request built by onStartWorker; the runnable that enqueues it reads this field rather
     * than a local copy.
     */
    private OneTimeWorkRequest workRequest;
    private TextView tv_journey_bottom_text;
    private FrameLayout frameLayout;
    /**
     * Registered only after a list has loaded, for the "ACTIONUPDATEDOWNLOADVIEW" action; the
     * "Result" extra decides how the adapter update is built.
     */
    private BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String result = intent.getStringExtra("Result");


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // "inProgress", "success" and any other value, including a missing Result
                    // extra, all pass the parcelled FileObject to the adapter unchanged; only
                    // "Error" builds its own model.
                    if ("inProgress".equals(result)) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null) {
                            mFeedsAdapter.updateItem(fileModel);
                        }
                    } else if ("success".equals(result)) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null) {
                            mFeedsAdapter.updateItem(fileModel);

                        }
                    } else if ("Error".equals(result)) {
                        // An error broadcast carries only ItemId, so a new FileModel with that id
                        // and status FileStatus.NEW is sent to reset the row.
                        String itemId = intent.getStringExtra("ItemId");
                        if (itemId != null) {
                            FileModel fileModel = new FileModel();
                            fileModel.setId(itemId);
                            fileModel.setStatus(FileStatus.NEW.getValue());
                            mFeedsAdapter.updateItem(fileModel);
                        }
                    } else {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");

                        if (fileModel != null) {
                            mFeedsAdapter.updateItem(fileModel);
                        }

                    }
                }
            });


        }
    };

    /**
     * Chooses a destination from CommonUtility.getDayLayoutType for the item at selectedPosition,
     * an index into the current content list; layout types not listed below, such as 3 or 7, leave
     * the switch without doing anything.
     */
    private void LaunchDetail(int selectedPosition) {
        Intent intent;
        ContentDataPortletDetails details = contentListModel.getData().getContent_data().get(selectedPosition);
        int position = CommonUtility.getDayLayoutType(mContext, details);
        switch (position) {
            // video
            case 0: {
                // Any failure while building the video intent, for example an item with no news
                // articles, is swallowed, so the tap simply does nothing.
                try {
                    intent = new Intent(mContext, NewVerticalVideoActivity.class);
                    intent.putExtra("url", details.getEntities().getNewsArticles().get(0).getMediaUrl());
                    intent.putExtra("main_page", mainPage);
                    intent.putExtra("content_data", (ContentDataPortletDetails) details);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
            break;
            // article
            case 1: {
                intent = new Intent(DayJourneyActivityV2.this, ActivityContentDetails.class);
                intent.putExtra("selected_layout_name", layoutType);
                intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, title);
                intent.putExtra("store_id", storeId);
                intent.putExtra("content_data", (ContentDataPortletDetails) details);
                startActivity(intent);
            }
            break;
            // affirmation, reflection and re-affirm audio
            case 2:
            case 4:
            case 5: {
                // checkPermission returns true in every case, so this path stops the current
                // music, sets the mini-player flag and opens the player with the tapped item,
                // passing the first list item's title alongside it.
                if (checkPermission()) {
                    MainLandingActivity.isMiniplayerClick = true;
                    CommonUtility.MusicPlayerStop(mContext);
                    AppBasedUtility.openPlayer(mContext, mainPage, details, "bk_shivani", false, true, contentListModel.getData().getContent_data().get(0).getContentTitle(), true, true, false, false);
                } else {
                    requestPermissions();
                }
            }
            break;
            // emotional journal
            case 6: {
                // Opens the journal for the storeId taken from the intent.
                CommonUtility.openJournal(mContext, storeId);
            }
            break;
        }
    }

    /**
     * Posts one JSON request and replaces contentListModel on success. When offline it does
     * nothing: no progress dialog, no request and no callback; initData shows the offline toast.
     */
    private void getDataPortlet(ArrayList<Integer> portletID) {


        if (CommonUtility.isConnected(mContext)) {


            JSONObject object = new JSONObject();
            String url = "";
            try {
                // Plain fields are put before the locale, so if parsing the "local_json"
                // preference throws, the catch skips only the locale part and the request still
                // goes out with the fields already set.
                object.put("superStoreId", superStoreId);
                object.put("storeId", storeId);
                object.put("pageId", pageId);
                object.put("systemDate", CommonUtility.parseDateToSend(publishTime, true));
                JSONArray jsonArray = new JSONArray(portletID);
                object.put("portletId", jsonArray);
                object.put("page", "1");
                object.put("isLibraryPage", isLibraryPage);
                object.put("userCode", userCode);

                // Free-pass branch: isValidSubscriber is not 2, the free-pass status holds for the
                // current time, and the screen is neither a bonus journey nor a free journey. It
                // adds the active free-pass day and switches endpoint; every other case uses the
                // date-wise endpoint and sends no journeyDay.
                if (CommonUtility.isValidSubscriber(mContext) != 2 && ReturningClass.getUserFreePassStatus(mContext, System.currentTimeMillis()) && !isBonusJourney && !CommonUtility.isFreeJourney(mContext)) {

                    object.put("journeyDay", ReturningClass.getFreePassActiveDay(mContext));
                    url = ApiConst.FREE_PASS_DATE_WISE_PORTLET_CONTENT;
                    // Free-pass days turn auto-scroll off, overriding what setupTitle decided
                    // earlier.
                    isAutoScrollEnable = false;
                } else {

                    url = ApiConst.DATE_WISE_PORTLET_CONTENT;
                }
                JSONObject object_locale = new JSONObject();
                object_locale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
                object.put("locale", object_locale);

            } catch (Exception e) {
                e.printStackTrace();
            }


            // Offline support is on, and the retry policy gives each attempt a 30000 ms timeout
            // with Volley's default retry count and backoff multiplier.
            RequestParams params = new RequestParams("https://api.example/" + url, object, 1, "jsonobj");
            params.setOfflinceSupport(true);
            params.setDefaultRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // On the 200 path the overlay is hidden only by the UI runnable posted after the file
            // records load; code 645, other codes, parse errors and onFailed hide it directly.
            showProgress();
            new RequestData().getData(params, new IServiceResponse() {
                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onSuccess(Object response) {

                    try {


                        // Code 200 builds the list; 645 only hides the progress and leaves the
                        // screen as it is; any other code shows the server message in a snackbar
                        // and closes the screen.
                        contentListModel = gson.fromJson(response.toString(), ContentListModel.class);
                        if (contentListModel.getCode() == 200) {


                            // A synthetic item with content type "track_emotion" is appended, so
                            // it is the last entry when the reordering below runs.
                            ContentDataPortletDetails details = new ContentDataPortletDetails();
                            details.setContentTitle(getString(R.string.track_your_emoytion));
                            details.setContentType("track_emotion");
                            contentListModel.getData().getContent_data().add(details);

                            // Clears the flag that onPause sets, since a fresh list has just
                            // arrived.
                            isListCompleted = false;
                            // quote of the day
                            for (ContentDataPortletDetails details_feed : contentListModel.getData().getContent_data()) {
                                // Only the first layout-type-3 item is kept, and the favourite
                                // icon is refreshed from it straight away.
                                if (CommonUtility.getDayLayoutType(mContext, details_feed) == 3) {
                                    details_triva = details_feed;
                                    upDateFavButton();
                                    break;
                                }
                            }

                            // add emotion card
                            for (ContentDataPortletDetails details_feed : contentListModel.getData().getContent_data()) {
                                // The break right after remove is required: continuing a for-each
                                // over a list that was just modified would throw
                                // ConcurrentModificationException. Only the first layout-type-7
                                // item is dropped.
                                if (CommonUtility.getDayLayoutType(mContext, details_feed) == 7) {
                                    contentListModel.getData().getContent_data().remove(details_feed);
                                    break;
                                }
                            }
                            // move the re-affirm audio just before the last item
                            ContentDataPortletDetails details_feed_emotion = null;
                            for (ContentDataPortletDetails details_feed : contentListModel.getData().getContent_data()) {
                                // Same pattern as above: the first layout-type-5 item is taken out
                                // and remembered, and the loop stops at once so the iterator is
                                // never advanced after the removal.
                                if (CommonUtility.getDayLayoutType(mContext, details_feed) == 5) {
                                    details_feed_emotion = details_feed;
                                    contentListModel.getData().getContent_data().remove(details_feed);
                                    break;
                                }
                            }
                            if (details_feed_emotion != null) {
                                // Inserting at size - 1 keeps the appended track_emotion item
                                // last. Example: [A(type 5), B, C, track] becomes [B, C, track]
                                // after removal, size 3, and inserting at index 2 gives [B, C, A,
                                // track].
                                contentListModel.getData().getContent_data().add(contentListModel.getData().getContent_data().size() - 1, details_feed_emotion);
                            }
                            try {
                                // The adapter receives the live content list and also its size at
                                // construction time.
                                mFeedsAdapter = new DayJourneyAdapter(DayJourneyActivityV2.this, storeId, DayJourneyActivityV2.this, isBonusJourney, contentListModel.getData().getContent_data().size(),contentListModel.getData().getContent_data());

                                Runnable task = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Trivia file records are read on a worker thread and
                                        // given to the adapter before it is attached to the
                                        // RecyclerView.
                                        ArrayList<FileModel> iFileModels = thinkRightDB.getFilesByType(FileType.JOURNEYTRIVIA.getValue());
                                        mFeedsAdapter.addFilesToMap(iFileModels);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A screen left while it loaded has already
                                                // unregistered in onDestroy, so it registers nothing.
                                                if (isDestroyed())
                                                    return;
                                                // The adapter is attached, the listener is set and
                                                // the receiver is registered together here, so
                                                // download broadcasts only reach an adapter that is
                                                // already in place.
                                                mFeedRecyclerView.setAdapter(mFeedsAdapter);
                                                mFeedsAdapter.setItemListener(DayJourneyActivityV2.this);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                    // From API 33 a runtime receiver must declare
                                                    // whether it is exported; RECEIVER_NOT_EXPORTED
                                                    // limits delivery to broadcasts from this app.
                                                    registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"), Context.RECEIVER_NOT_EXPORTED);
                                                } else {
                                                    registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
                                                }


                                                hideProgress();
                                            }
                                        });

                                    }
                                };
                                new Thread(task).start();


                            } catch (Exception e) {
                                e.printStackTrace();

                            }

                        } else if (contentListModel.getCode() == 645) {
                            hideProgress();

                        } else {

                            CommonUtility.showSnackBarMessage(findViewById(android.R.id.content), contentListModel.getMessage() + "");


                            hideProgress();
                            finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgress();

                    }
                }

                @Override
                public void onFailed(Object error) {
                    hideProgress();
                }
            });
        }

    }


    /**
     * publishTime is reset before setupTitle runs, so for non-library pages the date compared
     * there is today's date, and auto-scroll ends up on unless the two clock reads fall on
     * different days.
     */
    private void initData() {


        try {
            if (isLibraryPage != 1)
                publishTime = System.currentTimeMillis();


            setupTitle();
            getDataPortlet(listData);

        } catch (Exception e) {
            // If anything before the fetch throws, the request is still attempted once here.
            getDataPortlet(listData);
            Log.printStackTrace(e);
        }
        try {
            // Re-notifies each row with its own item as payload and refreshes the favourite icon.
            // Before the first response contentListModel is still null, because the request above
            // is asynchronous, and the empty catch absorbs that exception.
            for (int i = 0; i < contentListModel.getData().getContent_data().size(); i++) {
                mFeedsAdapter.notifyItemChanged(i, contentListModel.getData().getContent_data().get(i));
            }
            upDateFavButton();

        } catch (Exception e) {
        }
        // Offline users get a toast here, because getDataPortlet returns silently without a
        // connection.
        if (!CommonUtility.isConnected(mContext)) {
            Toast.makeText(mContext, getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Builds a full-screen, untitled dialog over a translucent background that back and outside
     * taps cannot dismiss; the Lottie animation starts once, at creation.
     */
    private void initProgress() {
        dialog_progress = new Dialog(DayJourneyActivityV2.this, android.R.style.Theme_Black_NoTitleBar);
        dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog_progress.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack_light)));
        dialog_progress.setCancelable(false);
        dialog_progress.setContentView(R.layout.dialog_progress_overlay);
        animation_view_progress = dialog_progress.findViewById(R.id.animation_view_progress);
        animation_view_progress.playAnimation();
    }

    /**
     * Plays the first content item of the notification payload; feed_data must already be parsed
     * and hold at least one content entry.
     */
    private void mediaPlayerFromNotification() {
        CommonUtility.MusicPlayerStop(mContext);
        MainLandingActivity.isMiniplayerClick = true;

        AppBasedUtility.openPlayer(mContext, mainPage, feed_data.getData().getContentData().get(0), "bk_shivani", false, true, feed_data.getData().getContentData().get(0).getContentTitle(), true, true, false, false);

    }

    /**
     * Logs a "View" interaction for the tapped item, with a Param6 label chosen by layout type;
     * types without a case leave Param6 unset. A bad position or an exception in the label logic
     * only drops the event, because both layers catch everything.
     */
    private void setAnalyticEvent(int selectedPosition) {
        try {
            ContentDataPortletDetails portletDetails = contentListModel.getData().getContent_data().get(selectedPosition);
            int position = CommonUtility.getDayLayoutType(mContext, portletDetails);
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2(portletDetails.getId());
                jetAnalyticsModel.setParam3(storeId + "");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("View");
                jetAnalyticsModel.setParam8(portletDetails.getContentTitle());
                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");

                switch (position) {
                    case 1: {
                        jetAnalyticsModel.setParam6("Read Article");
                    }
                    break;
                    case 0: {
                        if (portletDetails.getContentType().toLowerCase().equals("news")) {
                            jetAnalyticsModel.setParam6("Video");
                        } else {
                            jetAnalyticsModel.setParam6("Video");
                        }
                    }
                    break;
                    case 2: {
                        jetAnalyticsModel.setParam6("Affirmation Audio");
                    }
                    break;
                    case 6: {
                        jetAnalyticsModel.setParam6("Emotional Journal For a Day");
                    }
                    break;
                    case 5: {
                        jetAnalyticsModel.setParam6("Re-Affirm Audio");
                    }
                    break;
                    case 4: {
                        jetAnalyticsModel.setParam6("Reflection Audio");
                    }
                    break;
                }
                jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Touches no view: it only sets date and isAutoScrollEnable. A bonus journey always uses the
     * publish date and never auto-scrolls.
     */
    private void setupTitle() {
        if (isBonusJourney) {
            date = CommonUtility.parseDateToSend(publishTime, true);
            isAutoScrollEnable = false;
            return;
        }
        try {

            String dateFrom, currentDate;
            // Both dates in a branch use the same parseDateToSend flag, so the string comparison
            // is like with like; library pages (isLibraryPage 1) use the true form, the same one
            // sent as systemDate.
            if (isLibraryPage != 1) {
                dateFrom = CommonUtility.parseDateToSend(publishTime, false);
                currentDate = CommonUtility.parseDateToSend(System.currentTimeMillis(), false);

            } else {

                dateFrom = CommonUtility.parseDateToSend(publishTime, true);
                currentDate = CommonUtility.parseDateToSend(System.currentTimeMillis(), true);
            }
            date = dateFrom;
            // Example: a publishTime from today gives equal strings and auto-scroll on, while
            // yesterday's gives different strings and auto-scroll off.
            if (date.equals(currentDate)) {

                isAutoScrollEnable = true;
            } else {
                isAutoScrollEnable = false;
            }

        } catch (Exception e) {
            // If formatting fails, the screen falls back to today's date with auto-scroll on.
            date = TimeUtility.getTodaysDate();
            isAutoScrollEnable = true;


        }
    }

    /**
     * Gates a non-bonus tap. Subscribed users, and users whose "one_day_pass" preference is false,
     * launch directly. Otherwise an active free pass outside a free journey shows the day-pass
     * dialog and launches nothing. A free journey launches, and anything else opens the
     * subscription screen.
     */
    private void showOneDayPass(int selectedPosition) {
        hideProgress();

        if (!ReturningClass.isUserSubscribed(mContext)) {
            if (ReturningClass.getBooleanPref(mContext, "one_day_pass")) {
                if (ReturningClass.getUserFreePassStatus(mContext, System.currentTimeMillis()) && !CommonUtility.isFreeJourney(mContext)) {
                    DialogSubscriptionDayPass.newInstance(ReturningClass.getUserFreePassStatus(mContext, System.currentTimeMillis()), true, new IDialogHandler() {
                        @Override
                        public void onDialogDismiss(Object obj) {

                            // Dialog result 1 clears "one_day_pass", so later taps skip the
                            // dialog; 2 opens the subscription screen; any other number does
                            // nothing.
                            if (Integer.parseInt(obj.toString()) == 1) {
                                ReturningClass.setBooleanPref(mContext, "one_day_pass", false);
                            } else if (Integer.parseInt(obj.toString()) == 2) {
                                CommonUtility.openSubscription(mContext, "");
                            }
                        }

                        @Override
                        public void onUpdate(Object obj) {
                            // The dialog's update callback clears the "grace_period" preference.
                            ReturningClass.setBooleanPref(mContext, "grace_period", false);
                        }
                    }).show(getSupportFragmentManager(), "SubscriptionPassDialog");
                } else if (CommonUtility.isFreeJourney(mContext)) {
                    LaunchDetail(selectedPosition);
                } else {
                    CommonUtility.openSubscription(mContext, "");
                }
            } else {
                LaunchDetail(selectedPosition);
            }
        } else {
            LaunchDetail(selectedPosition);
        }


    }

    /**
     * Picks the filled or outlined icon from details_triva's isFavourite value (0 means outlined).
     * It runs only for subscribers outside bonus journeys, or for free journeys, and otherwise
     * leaves the icon as it is. A null details_triva is caught and logged.
     */
    private void upDateFavButton() {
        try {
            if (!isBonusJourney && ReturningClass.isUserSubscribed(mContext)) {
                if (details_triva.getEngagement().getIsFavourite() == 0) {
                    ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav);
                } else {
                    ibtFavourite.setImageResource(R.drawable.ic_fav);
                }
            } else if (CommonUtility.isFreeJourney(mContext)) {
                if (details_triva.getEngagement().getIsFavourite() == 0) {
                    ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav);
                } else {
                    ibtFavourite.setImageResource(R.drawable.ic_fav);
                }

            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }

    /**
     * Safe to call before initProgress or more than once: it returns when no dialog exists and
     * dismisses only a dialog that is showing.
     */
    public void hideProgress() {
        try {
            if (dialog_progress != null) {
                animation_view_progress.cancelAnimation();
                if (dialog_progress.isShowing()) {
                    dialog_progress.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAddEmotionClick(int position) {
        // The item is read first, so a position outside the list throws before the journal opens.
        ContentDataPortletDetails portletDetails = contentListModel.getData().getContent_data().get(position);
        // Uses the store id from mainPage, not the storeId extra used by LaunchDetail.
        CommonUtility.openJournal(mContext, mainPage.getStoreId());
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Emotional Journal For a Day");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            jetAnalyticsModel.setMoenageTrackEvent("'How are you feeling card click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit transition with a fade after the activity starts finishing.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_journey_v2);
        mContext = this;
        // Strings come from the "app_strings" preference; when that is missing or empty,
        // stringsModel can be null, and the title setup below is guarded for that.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // Every extra is read through getExtras(), so the launching intent must carry extras;
        // selected_layout_name must also be present, because it is compared with equalsIgnoreCase
        // below.
        layoutType = getIntent().getExtras().getString("selected_layout_name");
        storeId = getIntent().getExtras().getInt("store_id");
        pageId = getIntent().getExtras().getInt("page_id");

        mainPage = (Main) getIntent().getExtras().getParcelable("main_page");
        publishTime = getIntent().getExtras().getLong("publish_time");
        contentPortletData = getIntent().getExtras().getParcelableArrayList("");
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");
        isBonusJourney = getIntent().getExtras().getBoolean("is_from_bonus_journey");
        thinkRightDB = new ThinkRightDB(this);
        workManager = WorkManager.getInstance(getApplicationContext());

        ((ImageButton) findViewById(R.id.ibtNavigationBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ibtFavourite = (ImageView) findViewById(R.id.ibtFavourite);
        if (layoutType.equalsIgnoreCase("Renewed_Bonus_Pack_Journey_Layout") || isBonusJourney) {
            ibtFavourite.setVisibility(View.GONE);
        } else {
            ibtFavourite.setVisibility(View.GONE);
        }

        ibtFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling needs isValidSubscriber == 2 or the free download/favourite
                // entitlement; everyone else goes to the subscription screen.
                if (CommonUtility.isValidSubscriber(mContext) == 2 || CommonUtility.isFreeDownloadFav(mContext)) {
                    if (details_triva != null) {
                        // Sends the opposite of the current state: "1" when isFavourite is 0,
                        // otherwise "0".
                        CommonUtility.AddRemoveFavourite(DayJourneyActivityV2.this, details_triva, String.valueOf(details_triva.getEngagement().getIsFavourite() == 0 ? 1 : 0), "journeys", new iResult() {
                            @Override
                            public void onResult(ContentDataPortletDetails ContentDataPortletDetails, Boolean isSuccess) {
                                if (isSuccess) {
                                    // The returned item replaces details_triva, so the icon and
                                    // the analytics label below both reflect the server's new
                                    // state.
                                    details_triva = ContentDataPortletDetails;
                                    upDateFavButton();
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam1(CommonUtility.parseDateToSend(publishTime, true));
                                        jetAnalyticsModel.setParam3(storeId + "");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5(ContentDataPortletDetails.getEngagement().getIsFavourite() == 1 ? "Journey Favourite" : "Journey Unfavourite");
                                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                                        jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                                        jetAnalyticsModel.setMoenageTrackEvent("On Click of Favouirtes Button");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                    } catch (Exception e) {

                                    }

                                }


                            }
                        });

                    }
                } else {
                    CommonUtility.openSubscription(mContext, "");
                }

            }
        });

        try {
            // The list is created before the loop, so a null contentPortletData leaves it empty
            // and the request then sends an empty portletId array.
            listData = new ArrayList<>();
            for (ContentPortletData portlet : contentPortletData) {
                listData.add(portlet.getPortletId());
            }

        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        mFeedRecyclerView = findViewById(R.id.recycler_day_journey);
        scroll_nested_journey = findViewById(R.id.scroll_nested_journey);
        txt_title = findViewById(R.id.txt_title);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);

        mLayoutManager = new LinearLayoutManager(DayJourneyActivityV2.this, LinearLayoutManager.VERTICAL, false);
        mFeedRecyclerView.setLayoutManager(mLayoutManager);
        // ViewModelProviders.of(this) scopes the model to this activity, so it survives
        // configuration changes.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> observerEngagement = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel newname) {
                try {
                    Log.i("", "");
                    for (int i = 0; i < contentListModel.getData().getContent_data().size(); i++) {

                        ContentDataPortletDetails details = contentListModel.getData().getContent_data().get(i);
                        if (details.getId().equals(newname.getId())) {
                            if (newname.getStreamingStats() != null) {
                                details.setStreamingStats(newname.getStreamingStats());
                            }
                            if (newname.getEngagement() != null) {
                                details.setEngagement(newname.getEngagement());
                            }
                            if (newname.getEmotionStats() != null) {
                                details.setEmotionStats(newname.getEmotionStats());
                            }

                            // The following row is also re-notified with its own item; an index
                            // past the end is absorbed by the empty catch.
                            mFeedsAdapter.notifyItemChanged(i, details);
                            mFeedsAdapter.notifyItemChanged(i + 1, contentListModel.getData().getContent_data().get(i + 1));
                            break;
                        }


                    }
                } catch (Exception e) {

                }
            }
        };
        // Because LiveData observes with this activity as owner, updates arrive only while it is
        // started, and the observer is removed when it is destroyed.
        mModel.getUpdatedEngagement().observe(this, observerEngagement);

        // Runs after the observer is attached, so the fetch it starts comes after the observer is
        // in place.
        initData();

        try {
            // A notification launch plays its content at once, but only for a valid subscriber
            // (status 2) or a free journey, and only when the payload parses with code 200 and
            // non-null data.
            if (getIntent().hasExtra("notification_content_detail_data")) {
                if (CommonUtility.isValidSubscriber(mContext) == 2 || CommonUtility.isFreeJourney(mContext)) {
                    String feed_detail_data = getIntent().getExtras().getString("notification_content_detail_data");
                    feed_data = gson.fromJson(feed_detail_data.toString(), NotificationContentModel.class);
                    if (feed_data != null) {
                        if (feed_data.getData() != null) {
                            if (feed_data.getCode() == 200) {
                                if (checkPermission()) {
                                    mediaPlayerFromNotification();
                                } else {
                                    requestPermissions();
                                }

                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both the large title and the toolbar title use the daily-journey string, and the toolbar
        // title stays hidden until the page scrolls.
        if (stringsModel != null) {
            if (stringsModel.getData() != null) {
                txt_title.setText(stringsModel.getData().getDailyJourney());
                tvToolbarTitle.setText(stringsModel.getData().getDailyJourney());
            }
        }
        tvToolbarTitle.setVisibility(View.GONE);
        scroll_nested_journey.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The threshold is 80 pixels of scroll: at scrollY 79 the toolbar title is hidden,
                // and from 80 onward it is shown.
                if (scroll_nested_journey.getScrollY() < 80) {
                    tvToolbarTitle.setVisibility(View.GONE);
                } else {
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        try {
            // The receiver is registered only after a successful load, and unregisterReceiver
            // throws IllegalArgumentException for a receiver that is not registered, hence the
            // try.
            unregisterReceiver(updateDownloadViewReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dismissing before super.onDestroy keeps a dialog that is still showing from outliving
        // its window.
        if (dialog_progress != null && dialog_progress.isShowing())
            dialog_progress.dismiss();
        super.onDestroy();
        // The exit event is sent after super.onDestroy and uses the activity context kept in
        // mContext.
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam3(storeId + "");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Exit");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            jetAnalyticsModel.setMoenageTrackEvent("Exit_" + THIS_SCREEN_NAME);
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(int position) {
        // Stored before the gating, so the position that was tapped is the one launched later.
        this.selectedPosition = position;
        setAnalyticEvent(selectedPosition);
        if (!isBonusJourney) {
            showOneDayPass(selectedPosition);
        } else if (ReturningClass.isUserSubscribed(mContext) || isBonusJourney || CommonUtility.isFreeJourney(mContext)) {
            LaunchDetail(selectedPosition);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the list as left; getDataPortlet clears this again after the next successful load.
        isListCompleted = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_STORAGE:
                // Only a granted result acts: theme assets are copied, then a notification payload
                // that is still waiting is played 2000 ms later.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ThemeVideoUtils.copyAssets(this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (feed_data != null && feed_data.getData() != null) {
                                    if (feed_data.getCode() == 200) {
                                        mediaPlayerFromNotification();
                                    }
                                }
                            } catch (Exception e) {
                                
                            }
                        }
                    }, 2000);
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the first load has built the adapter; after that, each resume re-reads the
        // trivia file records off the main thread and hands them to the adapter on the UI thread.
        if (mFeedsAdapter != null) {
            Thread thread = new Thread(new Runnable() {

                @Override

                public void run() {
                    List<FileModel> iFileModels = thinkRightDB.getFilesByType(FileType.JOURNEYTRIVIA.getValue());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mFeedsAdapter.updateFileList(iFileModels);
                        }
                    });
                }
            });
            thread.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Logs an "Open_" page visit every time the screen starts, including each return from
            // the background.
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam3(storeId + "");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Start");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(this, "userCode") + "");
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(this, "topic") + "");
            jetAnalyticsModel.setMoenageTrackEvent("Open_" + THIS_SCREEN_NAME);
            JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartWorker(FileModel contentDataPortletDetails) {
        // The FileModel is serialised to JSON under the "FileData" key as the worker's only input.
        Data.Builder build = new Data.Builder();
        build.putString("FileData", gson.toJson(contentDataPortletDetails));
        workRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class).setInputData(build.build()).build();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every download joins one uniquely named chain. APPEND_OR_REPLACE adds the new
                // request after any pending work, but starts a new chain when the existing one has
                // failed or been cancelled.
                workManager.enqueueUniqueWork("uniqueworkerqueue", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
            }
        });

    }

    @Override
    public void onsetRemindClick(int position) {
        // Only layout type 3 does anything here; every other type reads the item and returns.
        ContentDataPortletDetails portletDetails = contentListModel.getData().getContent_data().get(position);
        int layoutType = CommonUtility.getDayLayoutType(mContext, portletDetails);

        // quote of the day
        if (layoutType == 3) {
            DialogShare dialogShare = DialogShare.getInstance(mContext);
            Bundle bundle = new Bundle();
            if (portletDetails.getEntities() != null) {
                // The share image is the first news article's thumbnail; with no entities,
                // image_url is set to an empty value.
                bundle.putString("image_url", portletDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl());
            } else {
                bundle.putString("image_url", "");
            }
            bundle.putString("content", portletDetails.getContentTitle());
            dialogShare.setArguments(bundle);
            dialogShare.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
            dialogShare.show(getSupportFragmentManager(), "");

            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2(portletDetails.getId());
                jetAnalyticsModel.setParam3(storeId + "");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Share");
                jetAnalyticsModel.setParam6("Trivia");
                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE when it is denied.
     */
    public void requestPermissions() {

        boolean permissionMissing = (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED);

        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED)) {

            // When the platform says no rationale is needed, as on a first request or after "don't
            // ask again", the system dialog is requested. Otherwise an alert is shown whose OK
            // button opens this app's settings page.
            if (!(ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                ActivityCompat.requestPermissions(this, new String[]
                                {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            } else {

                DialogInterface.OnClickListener openSettingsListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package",
                                    getPackageName(), null));
                            startActivity(intent);
                        }
                    }
                };
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.permission_dialog_msg_theme))

                        .setPositiveButton(getString(R.string.btn_ok), openSettingsListener).show();

            }
        } else if (permissionMissing) {
            ActivityCompat.requestPermissions(this, new String[]
                    {Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);

        }
    }

    /**
     * Creates the dialog lazily on first use and avoids calling show on one that is already
     * visible.
     */
    public void showProgress() {
        if (dialog_progress == null)
            initProgress();
        if (!dialog_progress.isShowing()) {
            dialog_progress.show();
        }
    }
    /**
     * Returns true on every call, so callers always take the permission-granted branch.
     */
    public Boolean checkPermission() {
        return true;
    }
}
