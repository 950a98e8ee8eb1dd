/*
 * Shows one yoga course: its banner, an optional intro video, the description, a completion
 * percentage and the list of course sessions. onCreate reads the selected course from the
 * launching intent, binds the header views, subscribes to a shared engagement LiveData and then
 * calls getPortletsDetails. That call fetches the session list, orders it by the course's package
 * type and feeds it to YogaCoursesContentAdapter one row at a time behind a progress overlay. The
 * running count of viewed sessions is shared by the fetch callback, the LiveData observer and
 * setPercent. Session downloads are queued through WorkManager in onStartWorker, and their
 * progress returns through a broadcast receiver that forwards each update to the adapter.
 */
package in.weldalix.thinkrightme.activities.tabyoga;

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
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iDayJourneyActions;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouriteDetailsActivity;
import in.weldalix.thinkrightme.adapter.yoga.YogaCoursesContentAdapter;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own view-click listener and as the adapter's callback: the adapter receives this
 * activity both in its constructor and through setItemListener. That is how rows reach
 * onItemClick, onStartWorker and the progress methods here.
 */
public class YogaCoursesDetails extends BaseAppCompatActivity implements View.OnClickListener, iDayJourneyActions, YogaCoursesContentAdapter.ItemListener {
    /**
     * Request code attached to the storage permission request made in requestPermissions.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    private AppStringsModel stringsModel;
    private CardView cardEmotion;
    private ContentPortletData feed;
    /**
     * Number of sessions whose engagement has isViewed equal to 1. It is reset and recounted on
     * each load and raised by one in the LiveData observer when a session first turns viewed;
     * setPercent reads it.
     */
    int count = 0;
    private Context mContext;
    private int pageId;
    private Main mainPage;
    private TextView tvPortletDesc, tvJourneyOf, tvCompletedCount;
    private ImageView ivPortletImage;
    private TextView tvSingerName;
    private ImageButton ibtNavigationBack;
    private ImageView ibtFavourite, ibtShare, ivPlayImage;
    private TextView tvPortletTitle, tvShowMore;
    private RecyclerView rvMeditationJrny;
    private YogaCoursesContentAdapter mFeedAdapter;
    /**
     * Sessions in display order after sorting. Rows are inserted at the same indexes, so
     * onItemClick and the observer can use an adapter position directly as an index into this
     * list.
     */
    private List<ContentDataPortletDetails> feedArrayList;
    private PortletsDetailsModel portletsDetails;
    private Gson gson;
    /**
     * Becomes true only when the last session is handed to the adapter, and each insertItem call
     * passes the current value along.
     */
    private boolean isListCompleted = false;
    private int storeId;
    private SeekBar seek_bar_course_complete;
    private OneTimeWorkRequest workRequest;
    private WorkManager workManager;
    private ThinkRightDB thinkRightDB;
    /**
     * Public and static, so other classes can post engagement changes into this screen's observer.
     * It is replaced each time this activity is created.
     */
    public static EngagementViewModel mModel;
    private String desc = "";
    private Dialog dialog_progress;
    private LottieAnimationView animation_view_progress;

    private String TAG = YogaCoursesDetails.class.getSimpleName();
    private String THIS_SCREEN_NAME = "SCR_Course_Details";

    /**
     * Fetches the session page pageNumber for this course. On a 200 reply it sets the favourite
     * icon, counts viewed sessions, orders the list, creates the adapter, registers the download
     * receiver and starts the staggered row insertion. The overlay shown here is hidden on
     * failure, on a non-200 code, on any exception, or once the last row is inserted.
     */
    private void getPortletsDetails(int pageNumber) {
        showProgress();
        JSONObject params = new JSONObject();
        try {
            params.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            params.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            params.put("storeId", storeId);
            params.put("pageId", pageId);
            params.put("portletId", feed.getPortletId());
            params.put("page", pageNumber);
            params.put("locale", new JSONObject(ReturningClass.getStringPref(mContext,"local_json")));
        } catch (Exception e) {
            e.printStackTrace();
            // If any parameter cannot be added, for example when the stored locale preference is
            // not valid JSON, no request is sent at all.
            return;
        }
        RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.PAGE_PORTLETS_DETAILS,
                params, 1, "jsonobj");
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object object) {
                try {
                    portletsDetails = gson.fromJson(object.toString(), PortletsDetailsModel.class);
                    if (portletsDetails.getCode() == 200) {
                        // Only switches to the filled icon; a value of 0 leaves the icon the
                        // layout starts with.
                        if (portletsDetails.getData().getIs_favourite() == 1) {
                            ibtFavourite.setImageResource(R.drawable.ic_fav);
                        }
                        isListCompleted = false;
                        feedArrayList = portletsDetails.getData().getContentData();

                        // Recounts from zero so a reload never adds to an earlier total; three of
                        // eight sessions with isViewed 1 give a count of 3.
                        count = 0;
                        for (ContentDataPortletDetails contentDataPortletDetails :
                                feedArrayList) {
                            if (contentDataPortletDetails.getEngagement().getIsViewed() == 1) {
                                count++;
                            }
                        }
                        setPercent();
                        tvJourneyOf.setText(feedArrayList.size() + " " + stringsModel.getData().getSeesionsTitleText());
                        tvPortletTitle.setText(feed.getPortletTitle());

                        List<ContentDataPortletDetails> viewed = new ArrayList<>();
                        List<ContentDataPortletDetails> notViewed = new ArrayList<>();

                        // Package names are matched case-insensitively by substring. Names
                        // containing neither marker keep the server's order.
                        if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone")) {
                            // Sorts in descending order of isViewed, so viewed sessions (1) move
                            // ahead of unviewed ones (0). Collections.sort is stable, so each
                            // group keeps its server order: flags 0,1,0,1 become the second,
                            // fourth, first and third sessions.
                            Collections.sort(feedArrayList, new Comparator<ContentDataPortletDetails>() {
                                @Override
                                public int compare(ContentDataPortletDetails first, ContentDataPortletDetails second) {
                                    return Integer.compare(second.getEngagement().getIsViewed(), first.getEngagement().getIsViewed());

                                }
                            });
                            Log.v("xyz", "xyz");
                        } else if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday")) {
                            // Splits the sessions into viewed and unviewed, keeping server order
                            // within each group.
                            for (ContentDataPortletDetails contentDataPortletDetails :
                                    feedArrayList) {
                                if (contentDataPortletDetails.getEngagement().getIsViewed() == 1)
                                {
                                    viewed.add(contentDataPortletDetails);
                                }else{
                                    notViewed.add(contentDataPortletDetails);
                                }
                            }

                            // Orders viewed sessions by view_date, oldest first. The Calendar
                            // wrappers compare the same millisecond values, so dates 300 and 100
                            // put the session dated 100 first.
                            Collections.sort(viewed, new Comparator<ContentDataPortletDetails>() {
                                @Override
                                public int compare(ContentDataPortletDetails first, ContentDataPortletDetails second) {
                                    Calendar cal1 = Calendar.getInstance();
                                    cal1.setTimeInMillis(first.getEngagement().getView_date());
                                    Calendar cal2 = Calendar.getInstance();
                                    cal2.setTimeInMillis(second.getEngagement().getView_date());

                                    return cal1.getTime().compareTo(cal2.getTime());
                                }
                            });

                            // Unviewed sessions follow the viewed ones in their original order,
                            // and the merged list replaces feedArrayList for everything after this
                            // point.
                            viewed.addAll(notViewed);
                            Log.v("xyz","xyz");
                            feedArrayList = viewed;
                        }


                        try {
                            // The adapter is recreated on every successful load and given the
                            // course (feed) alongside the ordered sessions.
                            mFeedAdapter = new YogaCoursesContentAdapter(mContext, storeId, feedArrayList, feed, YogaCoursesDetails.this);
                            rvMeditationJrny.setAdapter(mFeedAdapter);
                            mFeedAdapter.setItemListener(YogaCoursesDetails.this);
                            // From Android 13 (TIRAMISU), a receiver registered at runtime must
                            // state whether it is exported. RECEIVER_NOT_EXPORTED lets only this
                            // app deliver the broadcast. A screen left while it loaded has
                            // already unregistered in onDestroy, so it registers nothing.
                            if (!isDestroyed() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"), RECEIVER_NOT_EXPORTED);
                            } else if (!isDestroyed()) {
                                registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Inserts the first row at once and schedules the rest. An empty list
                            // makes get(0) throw, which lands in the catch and hides the overlay.
                            // With a single session insertItems does nothing, so the overlay is
                            // hidden here instead.
                            mFeedAdapter.insertItem(portletsDetails, feedArrayList.get(0), 0, isListCompleted);
                            insertItems(1);
                            if (feedArrayList.size() == 1) {
                                hideProgress();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideProgress();
                        }

                    } else {
                        hideProgress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                }
            }

            @Override
            public void onFailed(Object object) {
                // A failed request only removes the overlay; the header stays and no rows are
                // shown.
                hideProgress();
            }
        });
    }

    /**
     * Builds the full-screen loading dialog over a translucent background and starts its Lottie
     * animation. It is not cancelable, so the back key cannot dismiss it while a load runs.
     * showProgress calls this once, lazily.
     */
    private void initProgress() {
        dialog_progress = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar);
        dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_progress.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack_light)));
        dialog_progress.setCancelable(false);
        dialog_progress.setContentView(R.layout.dialog_progress_overlay);
        animation_view_progress = dialog_progress.findViewById(R.id.animation_view_progress);

        animation_view_progress.playAnimation();
    }

    /**
     * Adds the session at index i after a 10 ms delay and then recurses with i + 1, so rows appear
     * one by one rather than in a single batch. With five sessions, positions 1 to 4 arrive about
     * 10, 20, 30 and 40 ms after position 0. The call for index 4 marks the list complete and
     * hides the overlay, and the bounds check stops the recursion at the list size.
     */
    private void insertItems(int i) {
        if (i < feedArrayList.size()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Set before the insert so the adapter already sees true with the last
                        // row.
                        if (i == feedArrayList.size() - 1) {
                            isListCompleted = true;
                        }
                        mFeedAdapter.insertItem(portletsDetails, feedArrayList.get(i), i, isListCompleted);
                        insertItems(i + 1);
                        if (isListCompleted) {
                            hideProgress();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 10);
        }
    }

    /**
     * Obtains the WorkManager instance used by onStartWorker. onCreate calls this before any row
     * exists, so the manager is ready before a download can be started.
     */
    private void intWorker() {
        workManager = WorkManager.getInstance(getApplicationContext());
    }

    /**
     * Logs a Page Visit event with Exit, the page's display name and the user code and topic
     * preferences. It is called from onStop, so it fires every time the screen stops, not only
     * when it closes. Any exception, including one from a null page, is logged and ignored.
     */
    private void onScreenExit(Main page) {
        try {
            JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            _jetAnalyticsModel.setParam5("Exit");
            _jetAnalyticsModel.setParam6(page.getPageDisplayName());
            _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            _jetAnalyticsModel.setMoenageTrackEvent("On Screen Exit");
            Log.e(TAG, "_jetAnalyticsModel" + new Gson().toJson(_jetAnalyticsModel));
            JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start counterpart of onScreenExit. onCreate sends it before the selected course is checked,
     * so it is logged even when the screen closes immediately.
     */
    private void onScreenOpenEvent(Main main) {
        try {
            JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            _jetAnalyticsModel.setParam5("Start");
            _jetAnalyticsModel.setParam6(main.getPageDisplayName());
            _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            _jetAnalyticsModel.setMoenageTrackEvent("On Screen Open");
            Log.e(TAG, "_jetAnalyticsModel" + new Gson().toJson(_jetAnalyticsModel));
            JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the favourite flag for this course. A value of 1 is sent at once; 0 first asks for
     * confirmation and is sent only on Yes. On a 200 reply the local flag and icon switch, and an
     * engagement with isLiked set to the same value is posted to the favourites screen's LiveData.
     * A 601 reply only shows the server's message, and failed requests change nothing.
     */
    private void setFavPortlet(final int is_favourite) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("markFavourite", is_favourite);
            jsonObject.put("portletId", feed.getPortletId());
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", pageId);
            jsonObject.put("favouriteContentType", "yoga_courses");
            jsonObject.put("category", "yoga_courses");
            jsonObject.put("packageId", feed.getPackage_id());
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext,"local_json")));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // One request serves both directions; the markFavourite field carries which one.
        RequestParams requestParamsRemove = new RequestParams("https://api.example/" + ApiConst.SET_FAV_UNFAV_PORTLET, jsonObject, 1, "jsonobj");
        if (is_favourite == 0) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
            alertDialogBuilder.setMessage(stringsModel.getData().getUnfavWarningPortlet())
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            RequestData requestData = new RequestData();
                            requestData.getData(requestParamsRemove, new IServiceResponse() {
                                @Override
                                public void onProgress(float progress) {

                                }

                                @Override
                                public void onSuccess(Object object) {
                                    BaseRequestModel baseRequestModel = gson.fromJson(object.toString(), BaseRequestModel.class);
                                    if (baseRequestModel.getCode() == 200) {
                                        Toast.makeText(mContext, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        portletsDetails.getData().setIs_favourite(is_favourite);
                                        ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav);

                                        LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                                        liveEngagementModel.setId(String.valueOf(feed.getPortletId()));
                                        Engagement engagement = new Engagement();
                                        engagement.setIsLiked(0);
                                        feed.setEngagement(engagement);
                                        liveEngagementModel.setEngagement(engagement);
                                        try {
                                            // If posting to the other screen's model throws, the
                                            // exception is logged and the icon and flag already
                                            // changed here stay as they are.
                                            FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (baseRequestModel.getCode() == 601) {
                                        Toast.makeText(mContext, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void onFailed(Object object) {

                                }
                            });
                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            final AlertDialog alert = alertDialogBuilder.create();

            // Button colours are set in the show listener because AlertDialog buttons exist only
            // after the dialog is shown.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                }
            });
            alert.show();
        } else {
            RequestData requestData = new RequestData();
            requestData.getData(requestParamsRemove, new IServiceResponse() {
                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onSuccess(Object object) {
                    try {
                        BaseRequestModel baseRequestModel = gson.fromJson(object.toString(), BaseRequestModel.class);
                        if (baseRequestModel.getCode() == 200) {
                            ibtFavourite.setImageResource(R.drawable.ic_fav);
                            portletsDetails.getData().setIs_favourite(is_favourite);
                            Toast.makeText(mContext, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                            liveEngagementModel.setId(String.valueOf(feed.getPortletId()));
                            Engagement engagement = new Engagement();
                            engagement.setIsLiked(1);
                            feed.setEngagement(engagement);
                            liveEngagementModel.setEngagement(engagement);
                            try {
                                FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (baseRequestModel.getCode() == 601) {
                            Toast.makeText(mContext, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailed(Object object) {

                }
            });
        }
    }

    /**
     * Shows completion as a percentage of viewed sessions. A count of zero shows 0, and a count
     * equal to the total shows 100 without decimals. Otherwise two decimals are shown: 3 of 8
     * gives 37.5, displayed as 37.50 and set on the seek bar as 37 after truncation. In the
     * division branch the count is above zero, so the list size is too. String.format uses the
     * default locale, so the decimal separator may be a comma.
     */
    private void setPercent() {
        if (count == 0) {
            tvCompletedCount.setText("0" + stringsModel.getData().getCompletedText());
        } else {
            double percentage = ((double) count / feedArrayList.size()) * 100;

            if (count == (feedArrayList.size())) {
                tvCompletedCount.setText("100" + stringsModel.getData().getCompletedText());

            } else {
                tvCompletedCount.setText(String.format("%.2f", percentage) + stringsModel.getData().getCompletedText());
            }
            seek_bar_course_complete.setProgress((int) percentage);
        }
    }

    /**
     * Receives download updates for the ACTIONUPDATEDOWNLOADVIEW action, and the Result extra
     * selects the adapter call. inProgress updates the row's progress and success updates the row
     * from FileObject. Error marks the row named by ItemId as failed, and any other or missing
     * value is handled like success. An update that lacks the extra it needs is dropped.
     */
    private BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String result = intent.getStringExtra("Result");
            // All adapter calls run on the UI thread, where RecyclerView changes must happen.
            YogaCoursesDetails.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result != null && result.equals("inProgress")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null) {
                            mFeedAdapter.updateProgress(fileModel);
                        }
                    } else if (result != null && result.equals("success")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null) {
                            mFeedAdapter.updateItem(fileModel);

                        }
                    } else if (result != null && result.equals("Error")) {
                        String itemID = intent.getStringExtra("ItemId");
                        if (itemID != null) {
                            mFeedAdapter.updateItemOnError(itemID);
                        }
                    } else {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null) {
                            mFeedAdapter.updateItem(fileModel);
                        }
                    }

                }
            });

        }
    };

    /**
     * Serializes the file model to JSON and passes it to FileDownloadWorker as FileData input.
     * Every request uses the same unique work name with APPEND_OR_REPLACE, so a new download runs
     * after those already queued. If the existing chain has failed or been cancelled, the new
     * request starts a fresh chain instead.
     */
    @Override
    public void onStartWorker(FileModel feed) {
        Data constraints = new Data.Builder().putString("FileData", gson.toJson(feed)).build();
        workRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class)
                .setInputData(constraints)
                .build();
        YogaCoursesDetails.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                workManager.enqueueUniqueWork("uniqueworkerqueue", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
            }
        });
    }

    /**
     * Stops the animation and dismisses the overlay only if it was ever created. Any exception
     * from this is swallowed, so callers never fail on it.
     */
    @Override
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Dispatches taps by view id, and most branches also send their own analytics event.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibtNavigationBack) {
            finish();
        } else if (id == R.id.ibtFavourite) {
            // Favouriting requires a subscription; other users get the unlock dialog and no
            // request is sent.
            if (!ReturningClass.isUserSubscribed(mContext)) {
                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
            } else {
                if (portletsDetails != null) {
                    if (portletsDetails.getData() != null) {
                        // Toggles the flag: a current value of 0 requests a favourite and anything
                        // else requests an unfavourite. Nothing is sent until the details have
                        // loaded.
                        if (portletsDetails.getData().getIs_favourite() == 0) {
                            setFavPortlet(1);
                        } else {
                            setFavPortlet(0);
                        }
                    }
                }
            }
            try {
                JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                // The label is read before the server replies, so a course currently at 1 is
                // logged as Course Unfavourite, which is the action just requested. If the details
                // have not loaded, this throws and the event is skipped.
                _jetAnalyticsModel.setParam5(portletsDetails.getData().getIs_favourite() == 1 ? "Course Unfavourite" : "Course Favourite");
                _jetAnalyticsModel.setParam6(feed.getMap_portlet_data().getMaster_name());
                _jetAnalyticsModel.setParam7(feed.getPortletTitle());
                _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                _jetAnalyticsModel.setMoenageTrackEvent("On Favourite Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.cardEmotion) {
            cardEmotion.setEnabled(false);
            CommonUtility.openJournal(mContext, storeId);
            try {
                JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                _jetAnalyticsModel.setParam5("Emotional Journal For a Day");
                _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                _jetAnalyticsModel.setMoenageTrackEvent("'How are you feeling card click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Re-enable the card after a short delay to block repeated taps
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cardEmotion.setEnabled(true);
                    }
                }, 1000);
            } catch (Exception e) {
            }
        } else if (id == R.id.ivPlayImage) {
            // Plays the course's intro video; the play icon is visible only when a video URL
            // exists.
            Intent intent = new Intent(mContext, ExoVideoActivity.class);
            intent.putExtra("url", feed.getMap_portlet_data().getVideo_url());
            startActivity(intent);
        } else if (id == R.id.tvShowMore || id == R.id.tvContentDesc) {
            // Passes the full description along, since the header shows at most 150 characters of
            // it.
            Intent intent = new Intent(mContext, YogaReadMoreDetail.class);
            intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, feed.getPortletTitle());
            intent.putExtra("description", feed.getMap_portlet_data().getDescription());
            startActivity(intent);

            try {
                JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                _jetAnalyticsModel.setParam3(String.valueOf(storeId));
                _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                _jetAnalyticsModel.setParam5("Course Content Start");
                _jetAnalyticsModel.setParam6("" + feed.getMap_portlet_data().getMaster_name());
                _jetAnalyticsModel.setParam7("" + feed.getPortletTitle());

                _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                _jetAnalyticsModel.setMoenageTrackEvent("On_Individual_Content_Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.ibtShare && portletsDetails != null) {
            String deepLink = "https://www.share.example/getAppSubscription.php?superStoreID=" + ReturningClass.getIntPref(mContext, "superstore_id") +
                    "&storeID=" + storeId + "&pageID=" + pageId + "&portletID=" + portletsDetails.getData().getPackageInformation().getPortletId() +
                    "&packageID=" + portletsDetails.getData().getPackageInformation().getPackageId() + "&layout=" + mainPage.getPageActivityName();

            CommonUtility.shareDeeplimkUrl(mContext, deepLink, stringsModel.getData().getTinyShareMessage());
            try {
                JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                _jetAnalyticsModel.setParam5("Share");
                _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                _jetAnalyticsModel.setMoenageTrackEvent("On Share Button Click");
                Log.e(TAG, "_jetAnalyticsModel" + new Gson().toJson(_jetAnalyticsModel));
                JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads main_page, store_id, page_id and selected_portletdetail from the intent extras, and
     * getExtras is used without a null check. The LiveData observer is attached before the first
     * fetch, so no engagement change posted during loading is lost to a missing observer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoga_courses_details);
        mContext = this;
        gson = new Gson();
        Log.e(TAG, "onCreate_called");

        thinkRightDB = new ThinkRightDB(mContext);

        intWorker();

        mainPage = getIntent().getExtras().getParcelable("main_page");
        storeId = getIntent().getExtras().getInt("store_id");
        pageId = getIntent().getExtras().getInt("page_id");
        feed = getIntent().getExtras().getParcelable("selected_portletdetail");

        onScreenOpenEvent(mainPage);

        // A missing course or missing course data closes the screen. Returning right away keeps
        // the view binding and the fetch from running on it.
        if (feed == null) {
            onBackPressed();
            return;
        }

        if (feed.getMap_portlet_data() == null) {
            onBackPressed();
            return;
        }

        // App strings come from a stored JSON preference and supply the completed, sessions,
        // read-more and unfavourite-warning labels.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        tvPortletDesc = findViewById(R.id.tvPortletDesc);
        ivPortletImage = findViewById(R.id.ivPortletImage);
        tvPortletTitle = findViewById(R.id.tvPortletTitle);
        tvJourneyOf = findViewById(R.id.tvJourneyOf);
        tvSingerName = findViewById(R.id.tvSingerName);
        tvCompletedCount = findViewById(R.id.tvCompletedCount);
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        ibtFavourite = findViewById(R.id.ibtFavourite);
        ibtFavourite.setOnClickListener(this);
        cardEmotion = findViewById(R.id.cardEmotion);
        ibtShare = findViewById(R.id.ibtShare);
        ivPlayImage = findViewById(R.id.ivPlayImage);
        seek_bar_course_complete = findViewById(R.id.seek_bar_course_complete);
        // Disabled so the seek bar only displays progress and cannot be dragged.
        seek_bar_course_complete.setEnabled(false);
        cardEmotion.setOnClickListener(this);
        cardEmotion.setVisibility(View.GONE);
        ibtShare.setOnClickListener(this);

        tvShowMore = findViewById(R.id.tvShowMore);
        tvShowMore.setOnClickListener(this);
        tvPortletDesc.setOnClickListener(this);
        ivPlayImage.setOnClickListener(this);

        tvSingerName.setText(feed.getMap_portlet_data().getMaster_name());
        rvMeditationJrny = findViewById(R.id.rvMeditationJrny);
        try {
            String imgUrl = feed.getMap_portlet_data().getBanner_url();
            // Falls back to the first supporting image when no banner URL is set.
            if (imgUrl == null || imgUrl.isEmpty()) {
                imgUrl = feed.getPortletSupportingMedia().getImage().getImage1();
            }
            CommonUtility.LoadImage(mContext, imgUrl, ivPortletImage, R.drawable.placeholder, false);

            if (feed.getMap_portlet_data().getVideo_url() != null && !feed.getMap_portlet_data().getVideo_url().isEmpty()) {
                ivPlayImage.setVisibility(View.VISIBLE);
            } else {
                ivPlayImage.setVisibility(View.GONE);
            }

            if (feed.getMap_portlet_data().getDescription() == null || feed.getMap_portlet_data().getDescription().isEmpty()) {
                tvPortletDesc.setText("");
                tvShowMore.setText("");
            } else {

                try {
                    // Descriptions longer than 151 characters are cut to their first 150 plus an
                    // ellipsis before HTML parsing. One of exactly 151 characters is shown whole.
                    if (feed.getMap_portlet_data().getDescription().length() > 151) {
                        tvPortletDesc.setText(Html.fromHtml(feed.getMap_portlet_data().getDescription().substring(0, 150) + "..."));
                    } else {
                        tvPortletDesc.setText(Html.fromHtml(feed.getMap_portlet_data().getDescription()));
                    }
                    desc = feed.getMap_portlet_data().getDescription();
                    tvShowMore.setText(Html.fromHtml("<u>" + stringsModel.getData().getReadMore() + "</u>"));
                } catch (Exception e) {

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ViewModelProviders scopes the model to this activity, and observing with this activity
        // as owner removes the observer when it is destroyed.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        // Applies an engagement change to the session with the same id. The count rises only when
        // a session goes from unviewed to viewed, so repeated events for one session do not
        // inflate the percentage. Non-null streaming and emotion stats replace the session's own,
        // and its engagement is replaced. That row is redrawn, the percentage recalculated, and
        // the search stops. Each non-matching session met first triggers a full refresh if the
        // event carries store data or the subscribed flag. Exceptions, such as an event before the
        // list has loaded, are swallowed.
        final Observer<LiveEngagementModel> getLiveData = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel liveEngage) {
                try {
                    Log.i("", "");
                    for (int i = 0; i < feedArrayList.size(); i++) {
                        ContentDataPortletDetails model = feedArrayList.get(i);
                        if (model.getId().equals(liveEngage.getId())) {
                            if (liveEngage.getEngagement().getIsViewed() == 1 && model.getEngagement().getIsViewed() == 0) {
                                count++;
                            }
                            if (liveEngage.getStreamingStats() != null) {
                                model.setStreamingStats(liveEngage.getStreamingStats());
                            }
                            if (liveEngage.getEngagement() != null) {
                                model.setEngagement(liveEngage.getEngagement());
                            }

                            if (liveEngage.getEmotionStats() != null) {
                                model.setEmotionStats(liveEngage.getEmotionStats());
                            }
                            model.setEngagement(liveEngage.getEngagement());
                            mFeedAdapter.notifyItemChanged(i, model);
                            setPercent();
                            break;
                        } else if (liveEngage.getStoreData() != null || liveEngage.getSubscribed()) {
                            mFeedAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                }

            }
        };
        mModel.getUpdatedEngagement().observe(this, getLiveData);
        getPortletsDetails(1);
    }

    /**
     * unregisterReceiver throws when the receiver was never registered, as happens when the list
     * never loaded; the catch covers that case before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(updateDownloadViewReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onAddEmotionClick(int pos) {

    }

    @Override
    public void onsetRemindClick(int pos) {

    }

    /**
     * Opens the session at the given adapter position. Audio goes to the audio player and any
     * other content type to the video player. When the content is locked for this user and its
     * customone metadata is not free, the subscription screen opens instead. The analytics event
     * is sent in every case.
     */
    @Override
    public void onItemClick(int pos) {

        if (feedArrayList.get(pos).getContentType().equalsIgnoreCase("audio")) {
            if (!CommonUtility.getShowLockUnLock(mContext) && !feedArrayList.get(pos).getMetadata().getCustomone().equalsIgnoreCase("free")) {
                CommonUtility.openSubscription(mContext, "");
            } else {
                AppBasedUtility.openPlayer(mContext, mainPage, feedArrayList.get(pos), "", false,
                        true, "", false, true, false, false);
            }
        } else {
            if (!CommonUtility.getShowLockUnLock(mContext) && !feedArrayList.get(pos).getMetadata().getCustomone().equalsIgnoreCase("free")) {
                CommonUtility.openSubscription(mContext, "");
            } else {
                AppBasedUtility.openVideoPlayer(mContext, feedArrayList.get(pos));
            }
        }

        try {
            JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            _jetAnalyticsModel.setParam2("" + feedArrayList.get(pos).getId());
            _jetAnalyticsModel.setParam3("" + feedArrayList.get(pos).getStoreId());
            _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            _jetAnalyticsModel.setParam5("Course Content Start");
            if (feedArrayList.get(pos).getMetadata() != null) {
                // Only the first singer is logged; an empty singer list throws and skips the whole
                // event.
                _jetAnalyticsModel.setParam6("" + feedArrayList.get(pos).getMetadata().getSinger().get(0));
            }
            _jetAnalyticsModel.setParam7("" + feedArrayList.get(pos).getPortletTitle());
            _jetAnalyticsModel.setParam8("" + feedArrayList.get(pos).getContentTitle());
            _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            _jetAnalyticsModel.setMoenageTrackEvent("On_Individual_Content_Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row when the screen returns to the foreground. Before the first successful
        // load there is no adapter, so nothing happens.
        if (mFeedAdapter != null) {
            mFeedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for write-storage access. If access is denied and the platform says no rationale is
     * needed, the system prompt is shown. If a rationale is needed, a dialog instead offers to
     * open this app's settings page.
     */
    public void requestPermissions() {
        boolean showRationale = false;
        boolean requestPermission = false;

        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != 0) {
            requestPermission = true;
        }

        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // If permission not granted then ask for permission real time.

            if (!showRationale) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            } else {
                DialogInterface.OnClickListener buttonClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                            i.setData(uri);
                            startActivity(i);
                        }
                    }
                };

                new AlertDialog.Builder(mContext)
                        .setMessage(mContext.getString(R.string.permission_dialog_msg_theme))
                        .setPositiveButton(getString(R.string.btn_ok), buttonClickListener)
                        .show();
            }
        } else {
            // Permission already granted.
            if (requestPermission) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            }
        }
    }

    public Boolean checkPermission() {
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        onScreenExit(mainPage);
    }

    /**
     * Builds the overlay on first use and shows it unless it is already visible. A failure to show
     * is logged rather than thrown, so a load can still start.
     */
    @Override
    public void showProgress() {
        if (dialog_progress == null) {
            initProgress();

        }
        try {
            if (!dialog_progress.isShowing()) {
                try {
                    dialog_progress.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
