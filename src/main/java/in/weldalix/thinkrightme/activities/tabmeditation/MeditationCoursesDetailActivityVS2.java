/*
 * Shows the detail screen of one meditation course, built from the portlet passed in the launching
 * intent. onCreate binds the views, observes live engagement updates and calls getPortletsDetails.
 * On a 200 response that call orders the content rows by the package name, builds a new adapter,
 * registers the download broadcast receiver, and hands the rows to the adapter one at a time
 * through insertItems. feedArrayList, portletsDetails, mFeedAdapter, count and isListCompleted are
 * shared by the network callback, the observer, the receiver and the click handlers, and most of
 * them are only set after the first successful response. Download requests from the adapter become
 * WorkManager jobs in onStartWorker, and their progress comes back through the receiver, which
 * onDestroy unregisters.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.adapter.meditation.MeditationJourneyAdapter;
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
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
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
 * Besides view clicks, this class answers the journey callbacks (emotion, download, reminder) and
 * row clicks from the adapter, which is given this activity both as its constructor listener and
 * as its ItemListener.
 */
public class MeditationCoursesDetailActivityVS2 extends BaseAppCompatActivity implements View.OnClickListener,iDayJourneyActions, MeditationJourneyAdapter.ItemListener {

    private Main mainPage;
    private RecyclerView rvMeditationJrny;
    private MeditationJourneyAdapter mFeedAdapter;
    private TextView tvPortletDesc, tvToolbarTitle, tvPortletTitle, tvJourneyOf, tvSingerName, tvCompletedCount;
    ;
    private ImageButton ibtNavigationBack;
    private ImageView ivPortletImage,ibtFavourite,ibtShare;
    /**
     * Both come from the intent extras and are sent in every request and in the share link.
     */
    private int storeId, pageId;
    private CardView cardEmotion;
    private Context mContext;
    private PortletsDetailsModel portletsDetails;
    /**
     * Stays null until the first 200 response, so the observer and onItemClick cannot run their
     * logic before that, and their exceptions are caught.
     */
    private List<ContentDataPortletDetails> feedArrayList;
    private Dialog dialog_progress;
    private LottieAnimationView animation_view_progress;
    private ThinkRightDB thinkRightDB;
    /**
     * Replaced on every onStartWorker call and read back inside the Runnable that onStartWorker
     * posts.
     */
    private OneTimeWorkRequest workRequest;
    private WorkManager workManager;
    private Gson gson;
    /**
     * Static, so it holds the view model of the most recently created instance and can be reached
     * from other classes without a reference to this activity.
     */
    public static EngagementViewModel mModel;
    private ContentPortletData feed;
    private AppStringsModel stringsModel;
    /**
     * False while rows are still being handed to the adapter, and true only for the call that
     * inserts the last row. The adapter receives this value with every insert.
     */
    private boolean isListCompleted = false;
    /**
     * Screen name sent with every analytics event from this screen.
     */
    private String THIS_SCREEN_NAME = "SCR_Course_Details";
    private ImageView ivTrackerImage;
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    /**
     * Number of rows whose engagement isViewed equals 1. The success callback and the observer
     * both reset it and recount it before they update the counter text.
     */
    int count = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditation_courses_detail);
        mContext = MeditationCoursesDetailActivityVS2.this;
        gson = new Gson();
        thinkRightDB = new ThinkRightDB(mContext);
        // The WorkManager handle is set up before anything else, because the adapter can call
        // onStartWorker once rows exist.
        intWorker();

        // getExtras() is used without a null check. main_page may still come out null, which is
        // why the share handler checks mainPage.
        mainPage = getIntent().getExtras().getParcelable("main_page");
        storeId = getIntent().getExtras().getInt("store_id");
        pageId = getIntent().getExtras().getInt("page_id");
        feed = getIntent().getExtras().getParcelable("selected_portletdetail");

        // Leaving through onBackPressed finishes the screen. The return keeps the rest of onCreate
        // from reading a missing portlet.
        if (feed == null) {
            MeditationCoursesDetailActivityVS2.this.onBackPressed();
            return;
        }

        // The map data supplies the singer name, the banner and the description, so the screen
        // cannot be built without it.
        if (feed.getMap_portlet_data() == null) {
            MeditationCoursesDetailActivityVS2.this.onBackPressed();
            return;
        }

        // Parsed from the JSON string stored in preferences. It supplies the tracker image, the
        // unlock dialog text, the unfavourite warning and the share message.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        tvPortletDesc = findViewById(R.id.tvPortletDesc);
        ivPortletImage = findViewById(R.id.ivPortletImage);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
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
        ivTrackerImage = findViewById(R.id.ivTrackerImage);
        cardEmotion.setOnClickListener(this);
        ibtShare.setOnClickListener(this);


        tvSingerName.setText(feed.getMap_portlet_data().getMaster_name());

        rvMeditationJrny = findViewById(R.id.rvMeditationJrny);

        try {
            // Falls back to image1 of the supporting media when banner_url is null or empty. An
            // exception in either lookup, or in parsing the HTML description, is only printed, so
            // the placeholder image and empty text remain.
            String portletBannerImage = feed.getMap_portlet_data().getBanner_url();
            if (portletBannerImage == null || portletBannerImage.isEmpty()) {
                portletBannerImage = feed.getPortletSupportingMedia().getImage().getImage1();
            }

            CommonUtility.LoadImage(mContext, portletBannerImage, ivPortletImage, R.drawable.placeholder, false);
            tvPortletDesc.setText(Html.fromHtml(feed.getMap_portlet_data().getDescription()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        CommonUtility.LoadImageDynamicHeight(mContext, stringsModel.getData().getCourseDeatilsImage(), ivTrackerImage, R.drawable.placeholder, false);

        // Scoped to this activity, so every call to ViewModelProviders.of(this) made during its
        // lifetime returns the same instance.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        // Finds the row whose id matches the update, copies only the non-null stats parts into it,
        // redraws that row and recounts the viewed rows. Every row checked before the match that
        // carries store data or a subscription flag refreshes the whole list. Any exception, such
        // as feedArrayList still being null before the first response, is swallowed.
        final Observer<LiveEngagementModel> updateEngagementObj = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel updateEngagementData) {
                try {
                    Log.i("", "");
                    for (int i = 0; i < feedArrayList.size(); i++) {
                        final ContentDataPortletDetails audioVideoFeed = feedArrayList.get(i);
                        if (audioVideoFeed.getId().equals(updateEngagementData.getId())) {
                            if (updateEngagementData.getStreamingStats() != null) {
                                audioVideoFeed.setStreamingStats(updateEngagementData.getStreamingStats());
                            }
                            if (updateEngagementData.getEngagement() != null) {
                                audioVideoFeed.setEngagement(updateEngagementData.getEngagement());
                            }
                            if (updateEngagementData.getEmotionStats() != null) {
                                audioVideoFeed.setEmotionStats(updateEngagementData.getEmotionStats());
                            }
                            mFeedAdapter.notifyItemChanged(i, audioVideoFeed);
                            // Example: with 5 rows of which 2 are viewed, the counter reads "2/5".
                            // With none viewed it is made INVISIBLE, so it keeps its space in the
                            // layout.
                            count = 0;
                            for (ContentDataPortletDetails contentDataPortletDetails : feedArrayList) {
                                if (contentDataPortletDetails.getEngagement().getIsViewed() == 1) {
                                    count++;
                                }
                            }
                            if (count == 0) {
                                tvCompletedCount.setVisibility(View.INVISIBLE);
                            } else {
                                tvCompletedCount.setVisibility(View.VISIBLE);
                            }
                            tvCompletedCount.setText(count + "/" + feedArrayList.size());
                            // Ids are expected to be unique, so the search stops at the first
                            // match.
                            break;
                        } else {
                            if (updateEngagementData.getStoreData() != null || updateEngagementData.getSubscribed()) {
                                mFeedAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception ex) {
                }
            }
        };

        // Tied to this activity's lifecycle, so updates stop arriving once it is destroyed.
        mModel.getUpdatedEngagement().observe(this, updateEngagementObj);

        // Only page 1 is ever requested on this screen.
        getPortletsDetails(1);

        // Pairs with the "Exit" page visit sent from onStop.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start " + feed.getPortletTitle());
    }

    /**
     * Shows the blocking overlay before the request. The overlay is hidden by onFailed, or
     * once the last row has been added.
     */
    private void getPortletsDetails(int pageNumber) {
        // The overlay goes up before the request body is even built, because this method also runs
        // again after each favourite toggle.
        showProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", pageId);
            jsonObject.put("portletId",feed.getPortletId());
            jsonObject.put("page", pageNumber);

            JSONObject jsonObjectLocale = new JSONObject();
            // The locale preference is parsed as a JSON object. A parse failure lands in the catch
            // and no request is sent.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        String url = ApiConst.PAGE_PORTLETS_DETAILS;
        // The full URL is the API base joined to the endpoint path from ApiConst.
        final RequestParams params = new RequestParams("https://api.meditation-app.example/" + url, jsonObject, 1, "jsonobj");
        RequestData mRequestData = new RequestData();

        mRequestData.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object data) {
                try {
                    // Any code other than 200 finishes the screen. A parse exception is only
                    // printed.
                    portletsDetails = gson.fromJson(data.toString(), PortletsDetailsModel.class);

                    if (portletsDetails.getCode() == 200) {
                        // Only the favourite state is applied here. The unfavourite icon is set by
                        // setFavPortlet after a successful unmark.
                        if (portletsDetails.getData().getIs_favourite() == 1) {
                            ibtFavourite.setImageResource(R.drawable.ic_fav);
                        }
                        // Reset because a reload after a favourite toggle must insert every row
                        // again from index 0.
                        isListCompleted = false;
                        // Replaced by the server list on every response. It is sorted in place
                        // below, or replaced again for day-by-day courses.
                        feedArrayList = portletsDetails.getData().getContentData();

                        count = 0;
                        for (ContentDataPortletDetails contentDataPortletDetails : feedArrayList) {

                            if (contentDataPortletDetails.getEngagement().getIsViewed() == 1) {
                                count++;
                            }
                        }

                        if (count == 0) {
                            tvCompletedCount.setVisibility(View.INVISIBLE);
                        } else {
                            tvCompletedCount.setVisibility(View.VISIBLE);
                        }
                        tvCompletedCount.setText(count+"/" + feedArrayList.size());
                        // Shows the total number of rows, viewed or not.
                        tvJourneyOf.setText("Journey of " + feedArrayList.size() + " Meditations");
                        tvPortletTitle.setText(feed.getPortletTitle());

                        List<ContentDataPortletDetails> finalContentData = new ArrayList<>();
                        List<ContentDataPortletDetails> pendingContentData = new ArrayList<>();
                        // One-by-one courses: a descending sort on isViewed puts viewed rows
                        // first. Collections.sort is stable, so server order is kept within each
                        // group. Example: flags [0,1,0,1] become [1,1,0,0], with the two viewed
                        // rows still in their original order.
                        if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone")) {
                            Collections.sort(feedArrayList, new Comparator<ContentDataPortletDetails>() {
                                @Override
                                public int compare(ContentDataPortletDetails first, ContentDataPortletDetails second) {
                                    return Integer.compare(second.getEngagement().getIsViewed(), first.getEngagement().getIsViewed());
                                }
                            });
                            Log.v("xyz", "xyz");
                        } else if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday")) {
                            for (ContentDataPortletDetails contentModel : feedArrayList) {
                                if (contentModel.getEngagement().getIsViewed() == 1) {
                                    finalContentData.add(contentModel);
                                } else {
                                    pendingContentData.add(contentModel);
                                }
                            }
                            Collections.sort(finalContentData, new Comparator<ContentDataPortletDetails>() {
                                @Override
                                public int compare(ContentDataPortletDetails first, ContentDataPortletDetails second) {

                                    Calendar calendar1 = Calendar.getInstance();
                                    calendar1.setTimeInMillis(first.getEngagement().getView_date());
                                    Calendar calendar2 = Calendar.getInstance();
                                    calendar2.setTimeInMillis(second.getEngagement().getView_date());

                                    // Comparing the two Calendar times gives the same order as
                                    // comparing the two millisecond values directly.
                                    return calendar1.getTime().compareTo(calendar2.getTime());
                                }
                            });

                            finalContentData.addAll(pendingContentData);
                            Log.v("xyz", "xyz");
                            // The adapter and insertItems read this field, so the reordered list
                            // has to be stored back before they run.
                            feedArrayList = finalContentData;
                        }

                        try {
                            // A new adapter is created on every successful response, so a reload
                            // after a favourite toggle rebuilds the list from scratch.
                            mFeedAdapter = new MeditationJourneyAdapter(mContext, storeId, feedArrayList, feed, MeditationCoursesDetailActivityVS2.this);
                            rvMeditationJrny.setAdapter(mFeedAdapter);
                            mFeedAdapter.setItemListener(MeditationCoursesDetailActivityVS2.this);
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                // On API 33 and up the receiver is registered as not exported, so
                                // broadcasts from other apps are not delivered to it.
                                MeditationCoursesDetailActivityVS2.this.registerReceiver(updateDownloadViewReceiver,
                                        new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"), Context.RECEIVER_NOT_EXPORTED);
                            } else {
                                MeditationCoursesDetailActivityVS2.this.registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The first row is added at once and the rest are added by insertItems.
                        // A list of one item or none is completed here.
                        if (feedArrayList.size() <= 1) {
                            isListCompleted = true;
                            if (!feedArrayList.isEmpty()) {
                                // With an empty list no row is inserted, yet the emotion card is
                                // still shown and the overlay is hidden.
                                mFeedAdapter.insertItem(portletsDetails, feedArrayList.get(0), 0, isListCompleted);
                            }
                            cardEmotion.setVisibility(View.VISIBLE);
                            hideProgress();
                        } else {
                            // The first row goes in with isListCompleted false. insertItems
                            // continues from index 1 and sets the flag for the last row.
                            mFeedAdapter.insertItem(portletsDetails, feedArrayList.get(0), 0, isListCompleted);
                            insertItems(1);
                        }
                    } else {
                        MeditationCoursesDetailActivityVS2.this.finish();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object data) {
                // A failed request only removes the overlay. The list and the counter keep
                // whatever they showed before.
                hideProgress();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    private void initProgress() {
        // A full-screen dialog with a translucent background. Because it cannot be cancelled, the
        // back key cannot dismiss it while a load is running.
        dialog_progress = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar);
        dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_progress.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack_light)));
        dialog_progress.setCancelable(false);
        dialog_progress.setContentView(R.layout.dialog_progress_overlay);
        animation_view_progress = dialog_progress.findViewById(R.id.animation_view_progress);
        // The animation is started only here, when the dialog is first created.
        animation_view_progress.playAnimation();
    }

    @Override
    public void showProgress() {
        // Created lazily on the first call, then reused for every later load.
        if (dialog_progress == null) {
            initProgress();
        }
        try {
            // The isShowing check prevents a second show while a load is already running.
            // Exceptions from showing, for example when the window is gone, are only printed.
            if (!dialog_progress.isShowing()) {
                try {
                    dialog_progress.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            // A null check covers a call made before showProgress ever ran.
            if (dialog_progress != null) {
                animation_view_progress.cancelAnimation();
                if (dialog_progress.isShowing()) {
                    dialog_progress.dismiss();
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cardEmotion) {
            // Disabled for 1000 ms so a quick double tap cannot open the journal twice. A Handler
            // re-enables it afterwards.
            cardEmotion.setEnabled(false);
            CommonUtility.openJournal(mContext, storeId);
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Emotional Journal For a Day");
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("'How are you feeling card click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        cardEmotion.setEnabled(true);
                    }
                }, 1000);
            } catch (Exception ex) {


            }

        } else if (id == R.id.ibtNavigationBack) {
            finish();

        } else if (id == R.id.ibtFavourite) {
            // Users without a subscription get the unlock dialog instead. Subscribers toggle:
            // is_favourite 0 sends mark 1, and 1 sends mark 0, which first asks for confirmation.
            // Nothing happens if the details have not loaded yet.
            if (!ReturningClass.isUserSubscribed(mContext)) {
                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
            } else {
                if (portletsDetails != null) {
                    if (portletsDetails.getData() != null) {
                        if (portletsDetails.getData().getIs_favourite() == 0) {
                            setFavPortlet(1);
                        } else {
                            setFavPortlet(0);
                        }
                    }
                }
            }

            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                // The label uses the state from before the server answers, so is_favourite 1 means
                // this tap is an unfavourite. If the details are null, the exception is caught
                // here.
                jetAnalyticsModel.setParam5(portletsDetails.getData().getIs_favourite() == 1 ? "Course Unfavourite" : "Course Favourite");
                jetAnalyticsModel.setParam6(feed.getMap_portlet_data().getMaster_name());
                jetAnalyticsModel.setParam7(feed.getPortletTitle());
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Favourite Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (id == R.id.ibtShare) {
            // The share link needs the loaded package information and the main page's layout name,
            // so the tap does nothing until both exist.
            if (portletsDetails == null || portletsDetails.getData() == null || mainPage == null) {
                return;
            }
            // The link carries the superstore id, store id, page id, portlet id, package id and
            // layout name as query parameters.
            String shareUrl = "https://www.meditation-app.example/getAppSubscription.php?superStoreID=" + ReturningClass.getIntPref(mContext, "superstore_id") + "&storeID=" + storeId + "&pageID=" + pageId + "&portletID=" + portletsDetails.getData().getPackageInformation().getPortletId() + "&packageID=" + portletsDetails.getData().getPackageInformation().getPackageId() + "&layout=" + mainPage.getPageActivityName();
            CommonUtility.shareDeeplimkUrl(mContext, shareUrl, stringsModel.getData().getTinyShareMessage());

            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Share");
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Share Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Each call posts a Runnable 10 ms later that inserts row i and then schedules row i + 1. The
     * chain stops once i reaches the list size. Example: with 4 rows, row 0 is inserted in
     * onSuccess, and rows 1, 2 and 3 follow at roughly 10 ms steps. Inserting row 3 sets
     * isListCompleted, shows the emotion card and hides the overlay.
     */
    private void insertItems(final int i) {
        if (i < feedArrayList.size()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The flag is set before the insert so that the adapter receives true with
                        // the final row.
                        if (i == feedArrayList.size() - 1) {
                            isListCompleted = true;
                        }
                        mFeedAdapter.insertItem(portletsDetails, feedArrayList.get(i), i, isListCompleted);
                        // Called before the completion check. For the last row it returns at once,
                        // because i + 1 equals the size.
                        insertItems(i + 1);
                        if (isListCompleted) {
                            cardEmotion.setVisibility(View.VISIBLE);
                            hideProgress();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, 10);
        }
    }

    /**
     * Registered only after a successful details response. It routes download broadcasts to the
     * adapter according to the "Result" extra.
     */
    private BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            final String result = intent.getStringExtra("Result");

            MeditationCoursesDetailActivityVS2.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // "inProgress" updates the progress, "success" updates the item, and "Error"
                    // marks the item by its "ItemId" extra. Any other value, including a missing
                    // Result, also updates the item when a FileObject is present.
                    if (result != null && result.equals("inProgress")) {
                        FileModel updateFileModel = (FileModel) intent.getParcelableExtra("FileObject");
                        if (updateFileModel != null) {
                            mFeedAdapter.updateProgress(updateFileModel);
                        }
                    } else if (result != null && result.equals("success")) {
                        FileModel updateFileModel = (FileModel) intent.getParcelableExtra("FileObject");
                        if (updateFileModel != null) {
                            mFeedAdapter.updateItem(updateFileModel);
                        }
                    } else if (result != null && result.equals("Error")) {
                        String itemId = intent.getStringExtra("ItemId");

                        if (itemId != null) {
                            mFeedAdapter.updateItemOnError(itemId);
                        }
                    } else {
                        FileModel updateFileModel = (FileModel) intent.getParcelableExtra("FileObject");
                        if (updateFileModel != null) {
                            mFeedAdapter.updateItem(updateFileModel);
                        }
                    }
                }
            });
        }
    };

    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver was never
            // registered, for example when the screen closed before a successful response. The
            // catch keeps onDestroy from failing.
            unregisterReceiver(updateDownloadViewReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        // Collects the clicked row plus every viewed row, in list order. The clicked row is added
        // exactly once, because its own id is matched before the viewed check.
        List<ContentDataPortletDetails> finalContentData = new ArrayList<>();

        try {
            for (ContentDataPortletDetails contentModel : feedArrayList) {
                if (feedArrayList.get(position).getId().equals(contentModel.getId())){
                    if (feedArrayList.get(position).getId().equals(contentModel.getId())){
                        finalContentData.add(feedArrayList.get(position));
                    }
                }
                else if (contentModel.getEngagement().getIsViewed() == 1) {
                    finalContentData.add(contentModel);
                }
            }
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                // The analytics event describes the clicked row. A position outside the list
                // throws, and the outer catch skips opening the player.
                jetAnalyticsModel.setParam2(String.valueOf(feedArrayList.get(position).getId()));
                jetAnalyticsModel.setParam3(String.valueOf(storeId));
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Course Content Start");
                jetAnalyticsModel.setParam6(feedArrayList.get(position).getMap_portlet_data().getMaster_name());
                jetAnalyticsModel.setParam7(feedArrayList.get(position).getPortletTitle());
                jetAnalyticsModel.setParam8(feedArrayList.get(position).getContentTitle());
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Both branches stop the current music player, set the landing screen's mini player
            // flag and open the player on the clicked row with the same arguments.
            if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday") || portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone")) {
                CommonUtility.MusicPlayerStop(mContext);
                MainLandingActivity.isMiniplayerClick = true;
                AppBasedUtility.openPlayer(mContext, mainPage, feedArrayList.get(position), "", false, true, "", true, false, false,false);
            } else {
                CommonUtility.MusicPlayerStop(mContext);
                MainLandingActivity.isMiniplayerClick = true;
                AppBasedUtility.openPlayer(mContext, mainPage, feedArrayList.get(position), "", false, true, "", true, false, false,false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * markFav is 1 to mark and 0 to unmark. The same request body is used for both, but only
     * unmarking asks the user first.
     */
    private void setFavPortlet(int markFav) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("markFavourite", markFav);
            jsonObject.put("portletId", feed.getPortletId());
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", pageId);
            jsonObject.put("favouriteContentType","meditation_courses");
            jsonObject.put("category","meditation_courses");
            jsonObject.put("packageId",feed.getPackage_id());
            JSONObject jsonObjectLocale = new JSONObject();
            // As in getPortletsDetails, an unparsable locale preference aborts the call before any
            // request or dialog.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        String url = ApiConst.SET_FAV_UNFAV_PORTLET;
        final RequestParams params = new RequestParams("https://api.meditation-app.example/" + url, jsonObject, 1, "jsonobj");

        // The warning text comes from the server strings. The request is sent only on "Yes", and
        // "No" just closes the dialog.
        if (markFav == 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(stringsModel.getData().getUnfavWarningPortlet()).setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int id) {
                    new RequestData().getData(params, new IServiceResponse() {
                        @Override
                        public void onSuccess(Object data) {
                            BaseRequestModel baseRequestModel = gson.fromJson(data.toString(), BaseRequestModel.class);
                            // On 200 the details are reloaded, which shows the overlay and
                            // rebuilds the list, and the icon returns to the unfavourite drawable.
                            // Code 601 only shows the server message. Other codes and failures are
                            // ignored.
                            if (baseRequestModel.getCode() == 200) {
                                Toast.makeText(mContext, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                getPortletsDetails(1);
                                ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav);
                            } else if (baseRequestModel.getCode() == 601) {
                                Toast.makeText(mContext, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailed(Object data) {

                        }

                        @Override
                        public void onProgress(float progress) {

                        }
                    });
                }
            }).setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int id) {
                }
            });
            final AlertDialog alert = builder.create();
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Colours are set in onShow because AlertDialog.getButton returns null until
                    // the dialog has been created.
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                }
            });
            alert.show();
        } else {
            // Marking as favourite is sent at once, without confirmation.
            RequestData mRequestData = new RequestData();
            mRequestData.getData(params, new IServiceResponse() {
                @Override
                public void onSuccess(Object data) {
                    try {
                        BaseRequestModel baseRequestModel = gson.fromJson(data.toString(), BaseRequestModel.class);
                        if (baseRequestModel.getCode() == 200) {
                            ibtFavourite.setImageResource(R.drawable.ic_fav);
                            Toast.makeText(mContext, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                            // The reload refreshes is_favourite, so the next tap toggles the other
                            // way.
                            getPortletsDetails(1);
                        } else if (baseRequestModel.getCode() == 601) {
                            Toast.makeText(mContext, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object data) {

                }

                @Override
                public void onProgress(float progress) {

                }
            });
        }
    }

    @Override
    public void onAddEmotionClick(int potision) {

    }

    @Override
    public void onStartWorker(FileModel item) {
        // The FileModel travels to the worker as a JSON string under the "FileData" key.
        Data data = new Data.Builder().putString("FileData", gson.toJson(item)).build();
        workRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class).setInputData(data).build();
        MeditationCoursesDetailActivityVS2.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unique work under one fixed name with APPEND_OR_REPLACE chains downloads so they
                // run one after another. If the existing chain has failed or been cancelled, it is
                // replaced by this request.
                workManager.enqueueUniqueWork("uniqueworkerqueue", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
            }
        });
    }

    private void intWorker() {
        workManager = WorkManager.getInstance(getApplicationContext());
    }

    @Override
    public void onsetRemindClick(int potision) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row when the screen returns to the foreground, so state changed while it
        // was hidden is shown. It is skipped before the first response.
        if (mFeedAdapter != null) {
            mFeedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the page visit started at the end of onCreate.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }


    /**
     * Reports the permission as granted without checking it.
     */
    public Boolean checkPermission() {
        return true;
    }

    public void requestPermissions() {
        int perWrite = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // -1 is PackageManager.PERMISSION_DENIED. When the system says a rationale should be
        // shown, a dialog offers the app settings screen. Otherwise the permission is requested
        // directly with MY_PERMISSIONS_STORAGE as the request code.
        if (perWrite == -1) {
            // The cast holds because mContext is this activity.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button is handled. It opens this app's details page in
                        // system settings.
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(mContext.getString(R.string.permission_dialog_msg_theme)).setPositiveButton(getString(R.string.btn_ok), dialogClickListener).show();
            } else {
                ActivityCompat.requestPermissions(MeditationCoursesDetailActivityVS2.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
            }
        } else if (perWrite != 0) {
            ActivityCompat.requestPermissions(MeditationCoursesDetailActivityVS2.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
        }
    }
}
