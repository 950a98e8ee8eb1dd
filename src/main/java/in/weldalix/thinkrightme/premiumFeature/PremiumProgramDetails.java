/*
 * Shows a premium program page: a header built from the page passed in the launching intent, an
 * auto-advancing carousel fed by the first portlet, a tab row of the remaining portlets, and the
 * content list of whichever portlet is selected. onCreate fires two requests through
 * getPortletsDetails. The carousel response goes to setUpCrousalData. The list response is
 * reordered by package type and handed to the adapter one row at a time by insertItems, and the
 * progress overlay is dismissed after the last row. The viewed count, feedArrayList and the
 * adapter are shared with the engagement observer and setPercent, which keep the completion label
 * and bar in step as playback reports arrive. Row taps are gated by Ultra Focus unlock and
 * subscription settings before a player opens, downloads are queued through WorkManager, and a
 * broadcast receiver feeds download progress back into the list.
 */
package in.weldalix.thinkrightme.premiumFeature;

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
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.IReflectionList;
import in.weldalix.thinkrightme.Interfaces.iDayJourneyActions;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaReadMoreDetail;
import in.weldalix.thinkrightme.adapter.TabPortletListAdapter;
import in.weldalix.thinkrightme.adapter.yoga.YogaCoursesContentAdapter;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.program_store.AltraFocusPaymentActivity;
import in.weldalix.thinkrightme.program_store.ProgramDetailsCrousalAdapter;
import in.weldalix.thinkrightme.program_store.ProgramInfoPopUp;
import in.weldalix.thinkrightme.program_store.UltrafocusPkgListModel;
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
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator3;

import org.json.JSONObject;

public class PremiumProgramDetails extends BaseAppCompatActivity implements View.OnClickListener, iDayJourneyActions, YogaCoursesContentAdapter.ItemListener {
    private String TAG = PremiumProgramDetails.class.getSimpleName();
    /**
     * Both come from the page in the launching intent and are fixed for the screen's life; every
     * portlet request and the share link carry them.
     */
    private int storeId, pageId;
    private WorkManager workManager;
    private OneTimeWorkRequest workRequest;
    /**
     * Static, so each new instance of this screen replaces it, and code reading the field sees the
     * model of the most recently created screen.
     */
    public static EngagementViewModel mModel;

    private TextView tvPortletTitle, tvPortletDesc, tvSingerName, tvJourneyOf, tvCompletedCount, tvShowMore;
    private ImageButton ibtNavigationBack;
    private CardView cardEmotion;
    private ImageView ivPortletImage, ivPlayImage, ibtProgramInfo, ibtShare;
    private SeekBar seek_bar_course_complete;
    private Context mContext;
    private RecyclerView rvMeditationJrny, rvPortletList;
    private ViewPager2 viewPagerProgramDetailsCrousal;
    private CircleIndicator3 indicatorCrousel;

    private Gson gson;
    private Main mainPage;
    private PortletsDetailsModel portletsDetails;
    private AppStringsModel stringsModel;
    private TabPortletListAdapter tabPortletListAdapter;
    private ContentPortletData feed;
    private UltrafocusPkgListModel.Datum ultrafocusInfo;
    /**
     * Becomes true once the last row of the current list has been handed to the adapter; the
     * adapter receives it with each insert, and it decides when the overlay is hidden.
     */
    private boolean isListCompleted = false;
    private ThinkRightDB thinkRightDB;
    private String THIS_SCREEN_NAME="SCR_Program_Details";
    /**
     * Number of rows in the current list whose engagement marks them viewed; recounted on each
     * list load and raised by the observer when a row turns viewed, and setPercent divides it by
     * the list size.
     */
    int count = 0;
    /**
     * Guards against registering the download receiver again when a later portlet load rebuilds
     * the adapter.
     */
    private boolean isReceiverRegistered = false;
    /**
     * Created by setUpCrousalData and cancelled in onDestroy so no page change is posted after the
     * screen is gone.
     */
    private Timer swipeTimer;

    /**
     * Index of the next carousel page to show; the slideshow wraps it back to zero after the last
     * page.
     */
    private int currentPage;
    /**
     * Rows of the selected portlet, in display order after sorting; the observer, onItemClick,
     * insertItems and setPercent all index into it, so it must match the adapter's rows.
     */
    private List<ContentDataPortletDetails> feedArrayList;
    private List<ContentDataPortletDetails> upCrousalData;
    private YogaCoursesContentAdapter mFeedAdapter;
    private Dialog dialog_progress;
    /**
     * Request code passed with the storage permission request.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    private String desc = "";
    private LottieAnimationView animation_view_progress;
    private long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    private long PERIOD_MS = 5000; // time in milliseconds between successive task executions.

    /**
     * Builds the header, wires the clicks and the engagement observer, then splits the page's
     * portlets between the carousel and the tab list before starting both loads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_program_details);
        mContext = this;
        gson = new Gson();
        Log.e(TAG, "onCreate_called");


        thinkRightDB = new ThinkRightDB(mContext);
        intWorker();


        // The intent must carry a parcelable under "main_page", and its store id must be numeric
        // text, otherwise parseInt throws and the screen cannot open.
        mainPage = getIntent().getExtras().getParcelable("main_page");
        storeId = Integer.parseInt(mainPage.getTabDetails().getStoreId());
        pageId = mainPage.getPageId();
        onScreenOpenEvent(mainPage);

        // Display strings are read from a JSON copy kept in preferences; later text such as the
        // read-more label and the completed suffix comes from this model.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        tvPortletDesc = (TextView) findViewById(R.id.tvPortletDesc);
        ivPortletImage = (ImageView) findViewById(R.id.ivPortletImage);
        tvPortletTitle = (TextView) findViewById(R.id.tvPortletTitle);
        tvJourneyOf = (TextView) findViewById(R.id.tvJourneyOf);
        tvSingerName = (TextView) findViewById(R.id.tvSingerName);
        tvCompletedCount = (TextView) findViewById(R.id.tvCompletedCount);
        ibtNavigationBack = (ImageButton) findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        ibtProgramInfo = (ImageView) findViewById(R.id.ibtProgramInfo);
        ibtProgramInfo.setOnClickListener(this);
        cardEmotion = (CardView) findViewById(R.id.cardEmotion);
        ibtShare = (ImageView) findViewById(R.id.ibtShare);
        ivPlayImage = (ImageView) findViewById(R.id.ivPlayImage);
        seek_bar_course_complete = (SeekBar) findViewById(R.id.seek_bar_course_complete);
        // Disabled so the bar only displays completion and cannot be dragged.
        seek_bar_course_complete.setEnabled(false);
        cardEmotion.setOnClickListener(this);
        cardEmotion.setVisibility(View.GONE);
        ibtShare.setOnClickListener(this);
        tvShowMore = (TextView) findViewById(R.id.tvShowMore);
        viewPagerProgramDetailsCrousal = findViewById(R.id.viewPagerProgramDetailsCrousal);
        indicatorCrousel = findViewById(R.id.indicatorCrousel);
        tvShowMore.setOnClickListener(this);
        tvPortletDesc.setOnClickListener(this);
        ivPlayImage.setOnClickListener(this);

        tvSingerName.setText(mainPage.getTabDetails().getChildPageDesc());

        rvMeditationJrny = (RecyclerView) findViewById(R.id.rvMeditationJrny);
        rvPortletList = (RecyclerView) findViewById(R.id.rvPortletList);

        try {
            tvPortletTitle.setText(mainPage.getPageDisplayName());
            String url = mainPage.getTabDetails().getChildPageImageUrl();
            CommonUtility.LoadImage(mContext, url, ivPortletImage, R.drawable.placeholder, false);

            // The play icon appears only when the page has a non-empty live URL, which
            // ivPlayImage's click hands to the video screen.
            if (mainPage.getTabDetails() != null
                    && mainPage.getTabDetails().getLive_url() != null
                    && !mainPage.getTabDetails().getLive_url().isEmpty()) {
                ivPlayImage.setVisibility(View.VISIBLE);
            } else {
                ivPlayImage.setVisibility(View.GONE);
            }

            if (mainPage.getTabDetails().getContentDesc() != null && !mainPage.getTabDetails().getContentDesc().isEmpty()) {
                try {
                    // A long description is cut to its first 150 characters plus an ellipsis; for
                    // example a 200-character text shows 150 characters and "...", while a text of
                    // exactly 151 characters is shown whole.
                    if (mainPage.getTabDetails().getContentDesc().length() > 151) {
                        tvPortletDesc.setText(Html.fromHtml(mainPage.getTabDetails().getContentDesc().substring(0,150)+"..."));
                    } else {
                        tvPortletDesc.setText(Html.fromHtml(mainPage.getTabDetails().getContentDesc()));
                    }
                    desc = mainPage.getTabDetails().getContentDesc();
                    // The read-more label is wrapped in underline markup so it renders as a
                    // link-like prompt; both it and the description open the full text on tap.
                    tvShowMore.setText(Html.fromHtml("<u>" + stringsModel.getData().getReadMore() + "</u>"));
                } catch (Exception e) {
                }
            } else {
                tvPortletDesc.setText("");
                tvShowMore.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Playback screens push engagement changes into this model; the observer below merges each
        // change into the matching row.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        final Observer<LiveEngagementModel> liveEngagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel liveEngagementModel) {
                // Update the UI if this data variable changes
                try {
                    Log.i("", "");
                    // Any exception here is swallowed, which covers an update arriving before the
                    // first list load has set feedArrayList and the adapter.
                    for (int i = 0; i < feedArrayList.size(); i++) {
                        ContentDataPortletDetails item = feedArrayList.get(i);
                        if (item.getId().equals(liveEngagementModel.getId())) {
                            // A row counts toward completion only on its first switch from
                            // unviewed to viewed, so repeat reports for an already viewed row do
                            // not raise count.
                            if (liveEngagementModel.getEngagement() != null && liveEngagementModel.getEngagement().getIsViewed() == 1 && item.getEngagement().getIsViewed() == 0) {
                                count++;
                            }
                            if (liveEngagementModel.getStreamingStats() != null) {
                                item.setStreamingStats(liveEngagementModel.getStreamingStats());
                            }
                            if (liveEngagementModel.getEngagement() != null) {
                                item.setEngagement(liveEngagementModel.getEngagement());
                            }
                            if (liveEngagementModel.getEmotionStats() != null) {
                                item.setEmotionStats(liveEngagementModel.getEmotionStats());
                            }

                            item.setEngagement(liveEngagementModel.getEngagement());

                            mFeedAdapter.notifyItemChanged(i, item);
                            setPercent();
                            break;
                        } else if (liveEngagementModel.getStoreData() != null || liveEngagementModel.getSubscribed()) {
                            mFeedAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                }
            }
        };
        mModel.getUpdatedEngagement().observe(this, liveEngagementModelObserver);


        // The first portlet supplies the carousel; its id is read before the removal below, so the
        // request is unaffected by it.
        getPortletsDetails(mainPage.getPortlets().get(0).getPortletId(), 1, true);

        // After removal the remaining portlets feed the tab list; for portlets A, B and C, A fills
        // the carousel, B is selected and loaded, and the tabs show B and C.
        mainPage.getPortlets().remove(0);

        //To show first one selected
        mainPage.getPortlets().get(0).setSelected(true);
        // Only the first remaining portlet is marked selected; every other one is cleared so the
        // tab list highlights one entry.
        for (int i = 1; i < mainPage.getPortlets().size(); i++)
            mainPage.getPortlets().get(i).setSelected(false);


        // feed tracks the currently shown portlet; the read-more screen and the adapter both take
        // their title and description from it.
        feed = mainPage.getPortlets().get(0);
        getPortletsDetails(feed.getPortletId(), 1, false);

        try {
            // Tapping a tab swaps feed and reloads the list for that portlet, then logs the choice
            // to analytics.
            tabPortletListAdapter = new TabPortletListAdapter(mContext, mainPage.getPortlets(), storeId, new IReflectionList() {
                @Override
                public void onReflectionClick(int actionType, int position, Boolean flag, Boolean flag2) {
                    feed = mainPage.getPortlets().get(position);
                    getPortletsDetails(feed.getPortletId(), 1, false);
                    try {
                        JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        _jetAnalyticsModel.setParam5("Category");
                        _jetAnalyticsModel.setParam6(mainPage.getPageDisplayName());
                        _jetAnalyticsModel.setParam7(mainPage.getPortlets().get(position).getPortletTitle());
                        _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        _jetAnalyticsModel.setMoenageTrackEvent("On click of category(portlet) selection");

                        JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        rvPortletList.setAdapter(tabPortletListAdapter);
        // Logs the page visit with the title of the portlet first shown in the list.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start " + feed.getPortletTitle());
    }

    /**
     * Posts one page-of-content request and routes the reply by isCrpousalPortlet: true fills the
     * carousel, false replaces the content list. The progress overlay shows at the start; it is
     * hidden when the body cannot be built, on failure, on a non-200 code, after a carousel reply,
     * or once the last list row is inserted.
     */
    private void getPortletsDetails(int portletId, final int page, boolean isCrpousalPortlet) {
        showProgress();
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonBody.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonBody.put("storeId", storeId);
            jsonBody.put("pageId", pageId);
            jsonBody.put("portletId", portletId);
            jsonBody.put("page", page);
            // The locale is stored as JSON text; if it fails to parse, the catch below hides the
            // overlay and no request is sent.
            jsonBody.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));

        } catch (final Exception e) {
            e.printStackTrace();
            hideProgress();
            return;
        }

        final String PAGE_BASED_PORTLETS_URL = ApiConst.PAGE_PORTLETS_DETAILS;
        final String URL = "https://api.example/" + PAGE_BASED_PORTLETS_URL;

        final RequestParams requestParameters = new RequestParams(URL, jsonBody, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(requestParameters, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    PortletsDetailsModel model = gson.fromJson(result.toString(), PortletsDetailsModel.class);
                    // A code other than 200 lands in the else branch, which hides the overlay and,
                    // for the carousel, hides the pager.
                    if (model.getCode() == 200) {
                        if (isCrpousalPortlet) {
                            hideProgress();
                            // A screen left while it loaded starts no slideshow: onDestroy has
                            // already cancelled its timer.
                            if (!isDestroyed())
                                setUpCrousalData(model.getData().getContentData());
                        } else {
                            portletsDetails = model;
                            isListCompleted = false;
                            // Replacing the list resets isListCompleted and count so the new
                            // portlet's rows are tracked from scratch.
                            feedArrayList = portletsDetails.getData().getContentData();

                            count = 0;
                            for (ContentDataPortletDetails item : feedArrayList) {
                                if (item.getEngagement().getIsViewed() == 1) {
                                    count++;
                                }
                            }
                            // The bar is zeroed first because setPercent leaves it untouched when
                            // count is zero.
                            seek_bar_course_complete.setProgress(0);
                            setPercent();
                            List<ContentDataPortletDetails> firstList = new ArrayList<>();
                            List<ContentDataPortletDetails> lastList = new ArrayList<>();

                            // Package names containing "onebyone" are checked before "daybyday",
                            // so a name with both sorts as one-by-one; a name with neither keeps
                            // the server order.
                            if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone")) {
                                Collections.sort(feedArrayList,
                                        (o1, o2) -> settingListForOneByOne(o1, o2)
                                );
                                Log.v("xyz", "xyz");
                            } else if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday")) {
                                // Viewed rows are split off and ordered by view time, earliest
                                // first, then unviewed rows follow in their server order; viewed
                                // rows X (later) and Y (earlier) with unviewed Z give Y, X, Z.
                                for (ContentDataPortletDetails item : feedArrayList) {
                                    if (item.getEngagement().getIsViewed() == 1) {
                                        firstList.add(item);
                                    } else {
                                        lastList.add(item);
                                    }
                                }
                                Collections.sort(firstList,
                                        (o1, o2) -> settingListForDayByDay(o1, o2)
                                );
                                firstList.addAll(lastList);
                                Log.v("xyz", "xyz");
                                feedArrayList = firstList;
                            }

                            try {
                                // A fresh adapter is built for each load and starts empty; the
                                // rows are fed in by the inserts below.
                                mFeedAdapter = new YogaCoursesContentAdapter(mContext, storeId, feedArrayList, feed, PremiumProgramDetails.this);

                                rvMeditationJrny.setAdapter(mFeedAdapter);
                                mFeedAdapter.setItemListener(PremiumProgramDetails.this);
                                // From Android 13 a runtime receiver can be given an export flag.
                                // RECEIVER_NOT_EXPORTED keeps the download broadcasts limited to
                                // this app. A screen left while it loaded has already
                                // unregistered in onDestroy, so it registers nothing.
                                if (!isReceiverRegistered && !isDestroyed() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    registerReceiver((updateDownloadViewReceiver), new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"), Context.RECEIVER_NOT_EXPORTED);
                                } else if (!isReceiverRegistered && !isDestroyed()) {
                                    registerReceiver((updateDownloadViewReceiver), new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
                                }
                                isReceiverRegistered = true;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // The first row goes in straight away, and the rest follow
                                // through insertItems. A list of one item is completed here; an
                                // empty list throws here, and the catch hides the overlay.
                                isListCompleted = feedArrayList.size() == 1;
                                mFeedAdapter.insertItem(portletsDetails, feedArrayList.get(0), 0, isListCompleted);
                                insertItems(1);
                                if (isListCompleted)
                                    hideProgress();
                            } catch (Exception e) {
                                e.printStackTrace();
                                hideProgress();
                            }


                        }
                    } else {
                        // Hiding the pager on a bad carousel reply keeps an empty slideshow off
                        // the screen.
                        hideProgress();
                        if (isCrpousalPortlet) {
                            viewPagerProgramDetailsCrousal.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object result) {
                // Network failure only hides the overlay; the previous list and carousel stay as
                // they were.
                hideProgress();
            }

            @Override
            public void onProgress(float progress) {
            }

        });
    }

    /**
     * Compares by the engagement's view time in milliseconds; routing through Calendar and Date
     * gives the same order as comparing the two long values directly.
     */
    private int settingListForDayByDay(ContentDataPortletDetails o1, ContentDataPortletDetails o2) {

        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(o1.getEngagement().getView_date());

        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(o2.getEngagement().getView_date());

        return c1.getTime().compareTo(c2.getTime());
    }

    // Viewed items first
    private int settingListForOneByOne(ContentDataPortletDetails o1, ContentDataPortletDetails o2) {
        // The arguments are swapped so a higher isViewed sorts first: o1 unviewed (0) and o2
        // viewed (1) give compare(1, 0) = 1, placing o1 after o2. Collections.sort is stable, so
        // each group keeps its server order.
        return Integer.compare(o2.getEngagement().getIsViewed(), o1.getEngagement().getIsViewed());
    }

    /**
     * Feeds rows from startFrom to the end, one per 10 ms post on the main thread, each run
     * scheduling the next. For five rows, row 0 goes in from onSuccess, rows 1 to 4 follow, and on
     * row 4 isListCompleted turns true and the overlay closes. Recursion stops once startFrom
     * reaches the list size.
     */
    private void insertItems(int startFrom) {
        if (startFrom < feedArrayList.size()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The last index marks the list complete before its insert, so the adapter
                        // is told on that same call.
                        if (startFrom == feedArrayList.size() - 1) {
                            isListCompleted = true;
                        }
                        mFeedAdapter.insertItem(portletsDetails, feedArrayList.get(startFrom), startFrom, isListCompleted);
                        insertItems(startFrom + 1);
                        if (isListCompleted)
                            hideProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 10);
        }
    }

    /**
     * Builds the full-screen overlay once; it is not cancelable, so back presses cannot dismiss it
     * while content loads.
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
     * The application context is used so the WorkManager instance is not tied to this screen.
     */
    private void intWorker() {
        workManager = WorkManager.getInstance(getApplicationContext());
    }

    /**
     * Journey callbacks from the interface that take no action on this screen.
     */
    @Override
    public void onAddEmotionClick(int position) {

    }

    @Override
    public void onsetRemindClick(int position) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Creates the overlay on first use and shows it only when hidden, so overlapping loads do not
     * stack dialogs; both loads share this one dialog.
     */
    @Override
    public void showProgress() {
        if (dialog_progress == null)
            initProgress();
        try {
            if (!dialog_progress.isShowing()) {
                try {
                    animation_view_progress.playAnimation();
                    dialog_progress.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels the animation even when the dialog is already hidden; any error during dismissal is
     * ignored.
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

    /**
     * Asks for write-storage access. When the system says no rationale is needed it requests
     * directly; when a rationale is due it shows a dialog whose OK button opens this app's system
     * settings page.
     */
    public void requestPermissions() {

        boolean isReadInternalPermissionGranted = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {

            if(!ActivityCompat.shouldShowRequestPermissionRationale(PremiumProgramDetails.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);

            } else {

                // Guide the user to the app's settings page to grant permission
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button opens settings; the dialog offers no other
                        // button.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                };

                new AlertDialog.Builder(mContext)
                        .setMessage(mContext.getString(R.string.permission_dialog_msg_theme))
                        .setPositiveButton(getString(R.string.btn_ok), listener)
                        .show();

            }
        } else if (isReadInternalPermissionGranted) {

            // No explanation needed; request the permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);


        }
    }

    /**
     * Routes every click on this screen by view id; each branch also logs its own analytics event
     * where one is sent.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cardEmotion) {
            // The card is disabled for one second after a tap so a double tap does not open the
            // journal twice; the delayed post below re-enables it.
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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cardEmotion.setEnabled(true);
                    }
                }, 1000);
            } catch (Exception e) {
            }

        } else if (id == R.id.ibtShare) {
            // The share link can be built only after a list reply has supplied package
            // information; before that the tap shares nothing but still logs the event below.
            if (portletsDetails != null && portletsDetails.getData() != null && portletsDetails.getData().getPackageInformation() != null) {
                String deepLink = "https://www.app.example/getAppSubscription.php?superStoreID=" + ReturningClass.getIntPref(mContext, "superstore_id") + "&storeID=" + storeId + "&pageID=" + pageId + "&portletID=" + portletsDetails.getData().getPackageInformation().getPortletId() + "&packageID=" + portletsDetails.getData().getPackageInformation().getPackageId() + "&layout=" + mainPage.getPageActivityName();
                CommonUtility.shareDeeplimkUrl(mContext, deepLink, stringsModel.getData().getTinyShareMessage());
            }
            try {

                JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                _jetAnalyticsModel.setParam5("Share");
                _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                _jetAnalyticsModel.setMoenageTrackEvent("On Share Button Click");
                Log.e(TAG, "_jetAnalyticsModel" + gson.toJson(_jetAnalyticsModel));
                JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.ibtNavigationBack) {
            // Back in the toolbar just finishes, so onStop and onDestroy run their usual exit
            // steps.
            finish();
        } else if (id == R.id.ibtProgramInfo) {
            // ultrafocusInfo is refreshed in onResume; the info button is shown only when it was
            // found.
            DialogFragment programInfoPopUp = ProgramInfoPopUp.newInstance(ultrafocusInfo);
            programInfoPopUp.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
            programInfoPopUp.show(getSupportFragmentManager(), "Program Info");

        } else if (id == R.id.ivPlayImage) {
            Intent intent = new Intent(mContext, ExoVideoActivity.class);
            intent.putExtra("url", mainPage.getTabDetails().getLive_url());
            startActivity(intent);
        } else if (id == R.id.tvShowMore || id == R.id.tvPortletDesc) {
            // Both the title and the truncated description open the full description of the
            // currently selected portlet.
            Intent intent = new Intent(mContext, YogaReadMoreDetail.class);
            intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, feed.getPortletTitle());
            intent.putExtra("description", feed.getMap_portlet_data().getDescription());
            startActivity(intent);
            try {
                JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Interaction");

                _jetAnalyticsModel.setParam3(storeId + "");
                _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                _jetAnalyticsModel.setParam5("Course Content Start");
                _jetAnalyticsModel.setParam6(feed.getMap_portlet_data().getMaster_name() + "");
                _jetAnalyticsModel.setParam7(feed.getPortletTitle() + "");
                _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                _jetAnalyticsModel.setMoenageTrackEvent("On_Individual_Content_Click");

                JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops the carousel timer, unregisters the download receiver and closes the overlay before
     * the activity goes away; a dialog still showing would otherwise leak its window.
     */
    @Override
    public void onDestroy() {

        if (swipeTimer != null) {
            swipeTimer.cancel();
        }

        try {
            // unregisterReceiver throws when the receiver was never registered, for example when
            // no list load succeeded, so the call sits in a try.
            unregisterReceiver(updateDownloadViewReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dialog_progress != null && dialog_progress.isShowing())
            dialog_progress.dismiss();

        super.onDestroy();
    }

    /**
     * Opens the tapped row after checking access, then logs the tap. Locked Ultra Focus rows go to
     * payment and return early; unlocked Ultra Focus rows open directly; other rows open when
     * getShowLockUnLock is true, otherwise only "free" rows open and the rest lead to the
     * subscription screen.
     */
    @Override
    public void onItemClick(int position) {

        // Comparisons on the metadata label ignore case, so "ultra focus" and "Ultra Focus" are
        // treated alike.
        if (feedArrayList.get(position).getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus")
                && !CommonUtility.isUltraFocusPkgUnlock(mContext,feedArrayList.get(position).getPackage_id())) {
            Intent intent = new Intent(mContext, AltraFocusPaymentActivity.class);
            intent.putExtra("pageID", feedArrayList.get(position).getPageId());
            startActivity(intent);
            return;
        }
        // Rows of type "audio" go to the audio player; every other content type goes to the video
        // player with the same access rules.
        if (feedArrayList.get(position).getContentType().equalsIgnoreCase("audio")) {
            if (feedArrayList.get(position).getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus")
                    && CommonUtility.isUltraFocusPkgUnlock(mContext,feedArrayList.get(position).getPackage_id())) {
                AppBasedUtility.openPlayer(mContext, mainPage, feedArrayList.get(position), "", false, true, "", false, true, false, false);
            } else {
                // With getShowLockUnLock false, for example, a row labelled "premium" opens the
                // subscription screen while one labelled "Free" plays.
                if (!CommonUtility.getShowLockUnLock(mContext)) {
                    if (feedArrayList.get(position).getMetadata().getCustomone().equalsIgnoreCase("free")) {
                        AppBasedUtility.openPlayer(mContext, mainPage, feedArrayList.get(position), "", false, true, "", false, true, false, false);
                    } else {
                        CommonUtility.openSubscription(mContext, "");
                    }
                } else {
                    AppBasedUtility.openPlayer(mContext, mainPage, feedArrayList.get(position), "", false, true, "", false, true, false, false);
                }
            }

        } else {
            if (feedArrayList.get(position).getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus")
                    && CommonUtility.isUltraFocusPkgUnlock(mContext,feedArrayList.get(position).getPackage_id())) {
                AppBasedUtility.openVideoPlayer(mContext, feedArrayList.get(position));
            } else {
                if (!CommonUtility.getShowLockUnLock(mContext)) {
                    if (feedArrayList.get(position).getMetadata().getCustomone().equalsIgnoreCase("free")) {
                        AppBasedUtility.openVideoPlayer(mContext, feedArrayList.get(position));
                    } else {
                        CommonUtility.openSubscription(mContext, "");
                    }
                } else {
                    AppBasedUtility.openVideoPlayer(mContext, feedArrayList.get(position));
                }
            }

        }

        // Analytics runs for every path except the payment redirect, which returned above.
        try {
            JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            _jetAnalyticsModel.setParam2(feedArrayList.get(position).getId() + "");
            _jetAnalyticsModel.setParam3(feedArrayList.get(position).getStoreId() + "");
            _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            _jetAnalyticsModel.setParam5("Course Content Start");
            // Only the first singer is recorded; an empty singer list throws and the catch skips
            // the whole event.
            if (feedArrayList.get(position).getMetadata() != null) {
                _jetAnalyticsModel.setParam6(feedArrayList.get(position).getMetadata().getSinger().get(0) + "");
            }
            _jetAnalyticsModel.setParam7(feedArrayList.get(position).getPortletTitle() + "");
            _jetAnalyticsModel.setParam8(feedArrayList.get(position).getContentTitle() + "");
            _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            _jetAnalyticsModel.setMoenageTrackEvent("On_Individual_Content_Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors download progress into the list: "inProgress" updates a row's progress, "success"
     * refreshes the row, "Error" marks the row by its ItemId, and any other or missing result also
     * refreshes the row from the FileObject extra.
     */
    private BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String result = intent.getStringExtra("Result");

            // runOnUiThread runs at once when already on the main thread, which is where
            // broadcasts registered without a handler arrive.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (result != null && result.equals("inProgress")) {
                        FileModel item = intent.getParcelableExtra("FileObject");
                        if (item != null) {
                            mFeedAdapter.updateProgress(item);
                        }
                    } else if (result != null && result.equals("success")) {
                        FileModel item = intent.getParcelableExtra("FileObject");
                        if (item != null) {
                            mFeedAdapter.updateItem(item);
                        }
                    } else if (result != null && result.equals("Error")) {
                        String itemId = intent.getStringExtra("ItemId");
                        if (itemId != null) {
                            mFeedAdapter.updateItemOnError(itemId);
                        }
                    } else {
                        // A result outside the three known values still refreshes the row, so no
                        // broadcast carrying a FileObject is dropped.
                        FileModel item = intent.getParcelableExtra("FileObject");
                        if (item != null) {
                            mFeedAdapter.updateItem(item);
                        }
                    }

                }
            });
        }
    };

    /**
     * Returning from a player or payment screen refreshes every row so new engagement and unlock
     * state show, and reloads the Ultra Focus info for this page.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mFeedAdapter != null) {
            mFeedAdapter.notifyDataSetChanged();
        }

        // The info button is only ever made visible here; if the info later disappears the button
        // stays as it was.
        ultrafocusInfo = CommonUtility.getUltraFocusPkinfo(mContext, pageId);
        if (ultrafocusInfo != null) {
            ibtProgramInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Serializes the file to JSON under "FileData" and enqueues a FileDownloadWorker under one
     * shared unique name. With APPEND_OR_REPLACE, a request made while another download is pending
     * runs after it, and the chain is replaced when earlier work has failed or been cancelled.
     */
    @Override
    public void onStartWorker(FileModel item) {

        Data data = new Data.Builder()
                .putString("FileData", gson.toJson(item))
                .build();

        workRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class)
                .setInputData(data)
                .build();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                workManager.enqueueUniqueWork("uniqueworkerqueue", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
            }
        });

    }

    /**
     * Logs an exit each time the screen leaves the foreground, while the open event is logged only
     * once from onCreate.
     */
    @Override
    public void onStop() {
        super.onStop();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        onScreenExit(mainPage);
    }

    /**
     * Sends the "Start" page-visit event with the page's display name; any error is caught so
     * analytics cannot stop the screen opening.
     */
    private void onScreenOpenEvent(Main mainPage) {
        try {
            JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            _jetAnalyticsModel.setParam5("Start");
            _jetAnalyticsModel.setParam6(mainPage.getPageDisplayName());
            _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            _jetAnalyticsModel.setMoenageTrackEvent("On Screen Open");
            Log.e(TAG, "_jetAnalyticsModel" + gson.toJson(_jetAnalyticsModel));
            JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors onScreenOpenEvent with "Exit" as the action and its own track event name.
     */
    private void onScreenExit(Main mainPage) {
        try {
            JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            _jetAnalyticsModel.setParam5("Exit");
            _jetAnalyticsModel.setParam6(mainPage.getPageDisplayName());
            _jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            _jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            _jetAnalyticsModel.setMoenageTrackEvent("On Screen Exit");
            Log.e(TAG, "_jetAnalyticsModel" + gson.toJson(_jetAnalyticsModel));
            JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the carousel and starts the slideshow. The timer fires on its own thread, so it posts
     * each page change to a main-looper handler; the first change comes after DELAY_MS and the
     * rest every PERIOD_MS.
     */
    public void setUpCrousalData(List<ContentDataPortletDetails> items) {

        ProgramDetailsCrousalAdapter programDetailsCrousalAdapter = new ProgramDetailsCrousalAdapter(mContext, new AdapterInterface() {
            @Override
            public void onItemClicked(int position) {
                // Video rows open with the first media URL's HLS stream; the audio check is an
                // exact match, so only lower-case "audio" reaches the player.
                if (items.get(position).getContentType().equalsIgnoreCase("video")) {
                    CommonUtility.openYogaVideo(mContext, items.get(position), items.get(position).getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls(), mainPage);
                } else if (items.get(position).getContentType().equals("audio")) {
                    CommonUtility.MusicPlayerStop(mContext);
                    MainLandingActivity.isMiniplayerClick = true;
                    AppBasedUtility.openPlayer(mContext, mainPage, items.get(position), "", false, true, "", true, false, false, false);
                }
            }
        }, items);
        viewPagerProgramDetailsCrousal.setAdapter(programDetailsCrousalAdapter);
        // The dot indicator is attached only when there is more than one page to show.
        if (items.size() > 1) {
            indicatorCrousel.setViewPager(viewPagerProgramDetailsCrousal);
        }

        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable Update = new Runnable() {
            public void run() {
                // With three items the pager shows pages 0, 1 and 2, then currentPage equals the
                // size, resets to zero, and page 0 shows again.
                if (currentPage == items.size()) {
                    currentPage = 0;
                }
                viewPagerProgramDetailsCrousal.setCurrentItem(currentPage++, true);
            }
        };

        // Each call makes a new timer and replaces the field; onCreate makes one carousel request,
        // so one timer runs.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);

    }

    /**
     * Writes the completed share of the list to the label and the bar. With 3 of 8 rows viewed the
     * label shows "37.50" plus the completed text and the bar moves to 37; with 8 of 8 it shows
     * "100" and the bar moves to 100.
     */
    private void setPercent() {
        // At zero only the label is set and the bar keeps its current value, which onSuccess
        // zeroes before calling here.
        if (count == 0) {
            tvCompletedCount.setText("0" + stringsModel.getData().getCompletedText());
        } else {
            // count is positive here and never exceeds the list size, so the percentage falls
            // between 0 and 100 and the size is not zero.
            double percent = ((double) count / (double) feedArrayList.size()) * 100;
            if (count == feedArrayList.size()) {
                tvCompletedCount.setText("100" + stringsModel.getData().getCompletedText());
            } else {
                tvCompletedCount.setText(String.format("%.2f", percent) + stringsModel.getData().getCompletedText());
            }
            seek_bar_course_complete.setProgress((int) percent);
        }
    }

    /**
     * Returns true in every case without consulting the system.
     */
    public Boolean checkPermission() {
        return Boolean.TRUE;
    }
}
