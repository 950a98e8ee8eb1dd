/*
 * Shows the detail screen for one yoga item, passed in the intent as "content_data" with its page
 * as "main_page", and lets the user play, download, share, favourite, read the full description or
 * cast it. onCreate binds the views and fills them through initData. It then sets the download
 * control's state from the local database (hideShowViews) and from files already on disk
 * (getDownloaded), and registers a receiver that moves that control through progress, done, error
 * and resume states as the download worker reports. Downloads flow from downloadContent to
 * downloadAudioFile, which inserts a FileModel row on a background thread and enqueues a
 * FileDownloadWorker in the single unique WorkManager chain "uniqueworkerqueue". Favourite changes
 * go to the server and, on code 200, are pushed into the static EngagementViewModel of other
 * screens. The shared field downloadStatus decides whether a tap on the control starts a download
 * or opens the downloads screen.
 */
package in.weldalix.thinkrightme.activities.tabyoga;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.GoToDownloadsActivity;
import in.weldalix.thinkrightme.activities.dialogs.DownloadBottomSheet;
import in.weldalix.thinkrightme.activities.dialogs.LowMemoryBottomSheet;
import in.weldalix.thinkrightme.activities.tabmasters.MasterDetailsActivityVS2;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouriteDetailsActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.activities.tabmore.subscription.DialogOfferCode;
import in.weldalix.thinkrightme.chromeCast.expandedcontrols.ExpandedControlsActivity;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.databinding.ActivityYogaDetailsBinding;
import in.weldalix.thinkrightme.fragments.kids.KidsMeditationFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsStoriesFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsYogaSectionFragmentKt;
import in.weldalix.thinkrightme.fragments.tabyoga.HorizontalYogaContent;
import in.weldalix.thinkrightme.fragments.tabyoga.VerticalYogaContent;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.OfflineFileModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import in.weldalix.thinkrightme.program_store.AltraFocusPaymentActivity;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.io.File;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONObject;

import rx.Subscription;

public class YogaDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = YogaDetailsActivity.class.getSimpleName();
    /**
     * Public and static, so any class can reach it. It is assigned in onCreate, and its LiveData
     * is observed there. A LiveEngagementModel set on it updates contentDetails, the favourite
     * icon, or triggers initData.
     */
    public static EngagementViewModel mModel;
    /**
     * Request code passed to ActivityCompat.requestPermissions and matched again in
     * onRequestPermissionsResult to retry the download.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    private TextView tvShowMore, tvStart, tvDuration, tvSingerName, tvContentTitle, tvContentDesc;
    private ContentDataPortletDetails contentDetails;
    private FloatingActionButton floating_cast_button;
    private ImageView ivContentLock, ivParentView, ivContentImage, ibtFavourite;
    private Main mainPage;
    /**
     * mediaUrl is filled by initData: the HLS stream for "video" content, or the first article's
     * media URL for "news" content. openYogaVideo hands it to the player. freePaid holds the
     * access tier string ("free", "paid", "premium", "Ultra Focus" or empty), which gates start,
     * favourite and subscription routing in onClick.
     */
    private String mediaUrl = "", freePaid = "";
    private MenuItem mediaRouteMenuItem;
    private com.google.android.gms.cast.framework.CastSession mCastSession;
    private com.google.android.gms.cast.framework.CastContext mCastContext;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private Context mContext;
    private String THIS_SCREEN_NAME = "SCR_Yoga_Content_Details";
    private DonutProgress donut_progress;
    private int storeID;
    private FileModel selectedFileModel;
    private WorkManager workManager;
    private OneTimeWorkRequest workRequest;
    /**
     * Holds a FileStatus value. NEW means a tap on donut_progress starts a download, and any other
     * value opens the downloads screen (see startDownloadActivity). It is written by
     * hideShowViews, getDownloaded and the broadcast receiver.
     */
    private int downloadStatus;
    private Hashtable<String, Boolean> fileProgress = new Hashtable<>();
    private AppStringsModel stringsModel;
    private Gson gson;
    private RelativeLayout lytDownload;
    /**
     * Target favourite state worked out by setFavUnfavContent: 1 when the item is to be added, 0
     * when it is to be removed. It also picks between the confirm-then-remove path and the direct
     * add path.
     */
    private int is_favourite = 0;
    private Subscription mSubscription;
    private ThinkRightDB thinkRightDB;
    private DialogOfferCode dialogAddEmotions = null;

    /**
     * Receives "ACTIONUPDATEDOWNLOADVIEW" broadcasts and picks a branch from the "Result" extra.
     * Each branch compares the reported id with contentDetails.getId(), ignoring case, so updates
     * for other downloads leave this screen untouched.
     */
    private BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String result = intent.getStringExtra("Result");
            // A receiver registered without a Handler gets onReceive on the main thread, so
            // runOnUiThread runs this block at once rather than posting it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // While a download is running, this branch shows the percentage text on a
                    // white circle. It sets downloadStatus to DOWNLOADING, so a tap now opens the
                    // downloads screen instead of starting a second download.
                    if (result != null && result.equals("inProgress")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null) {
                            if (fileModel.getId().equalsIgnoreCase(contentDetails.getId())) {
                                Log.d("Yoga_inProgress:", fileModel.getTitle() + "-" + fileModel.getProgress());
                                downloadStatus = FileStatus.DOWNLOADING.getValue();
                                donut_progress.setProgress(fileModel.getProgress());
                                donut_progress.setBackgroundResource(R.drawable.white_circle);
                                donut_progress.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                                donut_progress.setShowText(true);
                            }
                        }
                    } else if (result != null && result.equals("success")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null) {
                            // A "success" result changes the icon only when the model's own status
                            // is also COMPLETED. The progress text is hidden, and the done icon
                            // replaces the circle.
                            if (fileModel.getStatus() == FileStatus.COMPLETED.getValue()) {
                                if (fileModel.getId().equalsIgnoreCase(contentDetails.getId())) {
                                    Log.d("Yoga_success:", fileModel.getTitle() + "-" + fileModel.getProgress());
                                    downloadStatus = FileStatus.COMPLETED.getValue();
                                    donut_progress.setProgress(0);
                                    donut_progress.setShowText(false);
                                    donut_progress.setBackgroundResource(R.drawable.ic_download_done);
                                    Toast.makeText(mContext, stringsModel.getData().getDownloadCompleteToast(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else if (result != null && result.equals("Error")) {
                        // Error broadcasts carry only an "ItemId" string, not a FileObject.
                        // Resetting downloadStatus to NEW makes the next tap start a fresh
                        // download.
                        String id = intent.getStringExtra("ItemId");
                        if (id != null) {
                            if (id.equalsIgnoreCase(contentDetails.getId())) {
                                downloadStatus = FileStatus.NEW.getValue();
                                donut_progress.setBackgroundResource(R.drawable.ic_meditation_download);
                                donut_progress.setProgress(0);
                                donut_progress.setShowText(false);
                            }
                        }
                    } else {
                        // This branch handles any other Result, including a missing one. It shows
                        // the resume icon and re-enables the control, and leaves downloadStatus as
                        // it was.
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null) {
                            if (fileModel.getId().equalsIgnoreCase(contentDetails.getId())) {
                                donut_progress.setBackgroundResource(R.drawable.ic_resume28);
                                donut_progress.setProgress(0);
                                donut_progress.setShowText(false);
                                donut_progress.setEnabled(true);
                            }
                        }
                    }
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout; setStringModel below lets the layout read localised
        // strings straight from stringsModel.
        ActivityYogaDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_yoga_details);
        mContext = this;
        gson = new Gson();
        Log.e(TAG, "onCreate_called");
        thinkRightDB = new ThinkRightDB(mContext);
        // The localised strings come from the JSON stored in the "app_strings" preference. Gson
        // returns null for a null string, and many later calls such as the toasts and
        // startDownloadActivity dereference stringsModel.getData() outside any try block. The
        // preference must therefore be filled before this screen opens.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModel);

        BlurView blurView = findViewById(R.id.blurView);
        View decorView = getWindow().getDecorView();
        //ViewGroup you want to start blur from.
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        //Set drawable to draw in the beginning of each blurred frame.
        Drawable windowBackground = decorView.getBackground();

        // The blur is drawn from the window's content root. Each frame is first cleared with the
        // window background, and then blurred with radius 20.
        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f);

        // Both parcelables come from getExtras(), so the launching intent must carry extras. Later
        // code dereferences contentDetails and mainPage without null checks.
        mainPage = getIntent().getExtras().getParcelable("main_page");
        contentDetails = getIntent().getExtras().getParcelable("content_data");
        tvStart = findViewById(R.id.tvStart);
        ivContentLock = findViewById(R.id.ivContentLock);
        tvDuration = findViewById(R.id.tvDuration);
        donut_progress = (DonutProgress) findViewById(R.id.donut_progress);
        lytDownload = (RelativeLayout) findViewById(R.id.lytDownload);

        ImageView ibtNavigationBack = (ImageView) findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        ibtFavourite = findViewById(R.id.ibtFavourite);
        ibtFavourite.setOnClickListener(this);
        ImageView ibtShare = (ImageView) findViewById(R.id.ibtShare);
        ibtShare.setOnClickListener(this);
        RelativeLayout rlStartMeditation = (RelativeLayout) findViewById(R.id.rlStartMeditation);
        rlStartMeditation.setOnClickListener(this);
        ivParentView = findViewById(R.id.ivParentView);
        tvContentTitle = findViewById(R.id.tvContentTitle);
        tvContentDesc = findViewById(R.id.tvContentDesc);
        tvSingerName = findViewById(R.id.tvSingerName);
        ivContentImage = findViewById(R.id.ivContentImage);
        tvShowMore = findViewById(R.id.tvShowMore);
        tvShowMore.setOnClickListener(this);
        tvContentDesc.setOnClickListener(this);
        donut_progress.setOnClickListener(this);

        // The order matters. The worker observer is attached first. hideShowViews then sets the
        // starting state from the database before the receiver starts delivering live progress.
        // initData runs after both, so it can override visibility, for example by hiding the
        // control for premium content.
        intWorker();
        hideShowViews();
        // From API 33 (TIRAMISU), the flags overload is used with RECEIVER_NOT_EXPORTED, so only
        // broadcasts from this app are delivered. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"), Context.RECEIVER_NOT_EXPORTED);
        }else {
            registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
        }
        initData();
        // The ViewModel is scoped to this activity and stored in the static field, so other code
        // can post engagement changes to it.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel model) {
                // Updates for a different content id skip the merge below but still reach the
                // store/subscription check at the end.
                if (contentDetails.getId().equals(model.getId())) {
                    // When updateJourney is true, the streaming, engagement and emotion stats are
                    // merged without touching the icon. When it is false, only the engagement is
                    // taken, and the favourite icon is redrawn from its isFavourite flag (1 means
                    // filled).
                    if (model.getUpdateJourney()) {
                        if (model.getStreamingStats() != null) {
                            contentDetails.setStreamingStats(model.getStreamingStats());
                        }
                        if (model.getEngagement() != null) {
                            contentDetails.setEngagement(model.getEngagement());
                        }
                        if (model.getEmotionStats() != null) {
                            contentDetails.setEmotionStats(model.getEmotionStats());
                        }
                        if (model.getEngagement() != null) {
                            contentDetails.setEngagement(model.getEngagement());
                        }
                    } else {
                        if (model.getEngagement() != null) {
                            contentDetails.setEngagement(model.getEngagement());
                            if (contentDetails.getEngagement().getIsFavourite() == 1) {
                                ibtFavourite.setImageResource(R.drawable.ic_fav);
                            } else {
                                ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav);
                            }
                        }
                    }
                }
                // Store data or a subscription flag in any update, for any id, rebuilds the screen
                // through initData. This picks up tier or access changes made elsewhere.
                if (model.getStoreData() != null || model.getSubscribed()) {
                    initData();
                }
            }
        };
        mModel.getUpdatedEngagement().observe(this, engagementModelObserver);
        // Logs the "Start" page visit. onBackPressed logs the matching "Exit".
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        // Runs after hideShowViews, so a file already on disk shows as done even when the database
        // has no row for it.
        getDownloaded();
        // Initialize the Cast context.
        setUpChromeCast();
    }

    /**
     * Observes the WorkInfo list of the unique chain "uniqueworkerqueue", the same name
     * startWorker enqueues under. The observer is tied to this activity's lifecycle and is removed
     * when the activity is destroyed.
     */
    private void intWorker() {
        workManager = WorkManager.getInstance(getApplicationContext());
        workManager.getWorkInfosForUniqueWorkLiveData("uniqueworkerqueue").observe(this, new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(List<WorkInfo> workInfos) {
                for (WorkInfo workInfo : workInfos) {
                    if (workInfo.getState() == WorkInfo.State.RUNNING || workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                        continue;
                    }
                    workInfo.getState();
                }
            }
        });
    }

    /**
     * Marks the item as downloaded when a saved yoga video file path contains the content title.
     * The title has "?" and "/" removed first, as downloadAudioFile does when it builds file
     * names. For example, "Sun Salutation?" becomes "Sun Salutation", which matches a path ending
     * in "...TimeSun Salutation <source>.mp4". The match is a substring test. The method only ever
     * sets COMPLETED and never resets the state.
     */
    private void getDownloaded() {
        if (AudioEncrypterUtil.getYogaVideoFiles(mContext) != null && !AudioEncrypterUtil.getYogaVideoFiles(mContext).isEmpty()) {
            for (OfflineFileModel fileModel : AudioEncrypterUtil.getYogaVideoFiles(mContext)) {
                String replacedTitle = contentDetails.getContentTitle();
                if (replacedTitle.contains("?")) {
                    replacedTitle = replacedTitle.replace("?", "");
                }
                if (replacedTitle.contains("/")) {
                    replacedTitle = replacedTitle.replace("/", "");
                }
                if (fileModel.getPathName().contains(replacedTitle)) {
                    downloadStatus = FileStatus.COMPLETED.getValue();
                    donut_progress.setBackgroundResource(R.drawable.ic_download_done);
                }
            }
        }
    }

    /**
     * The Cast listener removed in onPause is added again here. The download state is re-read from
     * the database and from disk, because downloads can finish while another screen is in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mCastContext != null)
            mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
        hideShowViews();
        getDownloaded();
    }

    /**
     * Maps the database row for this content, looked up by id and title, to downloadStatus and the
     * control's icon. No row means NEW with the download icon. A status outside the five handled
     * values leaves the previous state in place. Exceptions are swallowed, which also keeps the
     * previous state.
     */
    private void hideShowViews() {
        try {
            selectedFileModel = thinkRightDB.getFileByContentId(contentDetails.getId(), contentDetails.getContentTitle());
            if (selectedFileModel == null) {
                downloadStatus = FileStatus.NEW.getValue();
                donut_progress.setBackgroundResource(R.drawable.ic_meditation_download);
                donut_progress.setProgress(0);
            } else if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.DOWNLOADING.getValue()) {
                downloadStatus = FileStatus.DOWNLOADING.getValue();
                donut_progress.setProgress(selectedFileModel.getProgress());
                donut_progress.setBackgroundResource(R.drawable.white_circle);
                donut_progress.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            } else if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.QUEUE.getValue()) {
                downloadStatus = FileStatus.QUEUE.getValue();
                donut_progress.setBackgroundResource(R.drawable.ic_queue);
                donut_progress.setProgress(0);
            } else if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.PAUSED.getValue()) {
                downloadStatus = FileStatus.PAUSED.getValue();
                donut_progress.setBackgroundResource(R.drawable.ic_resume28);
                donut_progress.setProgress(0);
                donut_progress.setShowText(false);
            } else if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.COMPLETED.getValue()) {
                downloadStatus = FileStatus.COMPLETED.getValue();
                donut_progress.setBackgroundResource(R.drawable.ic_download_done);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Fills the title, images, description, duration, tier and media URL from contentDetails
     * according to its content type. "news" reads the article entities, "video" reads the video
     * entity, and any other type only gets the generic description. The whole body is in one try
     * block, so a missing field stops filling the remaining views without an error shown. The
     * method is called from onCreate and again from the engagement observer.
     */
    private void initData() {
        try {
            tvContentTitle.setText(contentDetails.getContentTitle());
            tvShowMore.setText(Html.fromHtml("<u>" + stringsModel.getData().getReadMore() + "</u>"));

            if (contentDetails.getContentType().equals("news")) {
                // Only the first article supplies the thumbnail, media URL, duration and
                // description. If its media type is not "video", none of these are set, and
                // mediaUrl stays as it was.
                NewsArticlesEntity filterMedia = contentDetails.getEntities().getNewsArticles().get(0);
                if (filterMedia.getMediaType() != null && filterMedia.getMediaType().equalsIgnoreCase("video")) {
                    CommonUtility.LoadImage(mContext, filterMedia.getMediaThumbUrl(), ivContentImage, R.drawable.placeholder, false);
                    try {
                        CommonUtility.LoadImage(mContext, filterMedia.getMediaThumbUrl(), ivParentView, R.drawable.placeholder, false);
                    } catch (Exception e) {

                    }
                    mediaUrl = filterMedia.getMediaUrl();
                    tvDuration.setText(TimeUtility.secondsToMinute((int) filterMedia.getDuration()));
                    if (contentDetails.getContentDescription() != null && !contentDetails.getContentDescription().isEmpty()) {
                        try {
                            // Descriptions longer than 151 characters are cut to their first 150
                            // and given "...". For example, a 200-character text shows 150
                            // characters plus the ellipsis, while one of exactly 151 characters
                            // shows in full. The same rule is used for customfour and in
                            // checkCourseDescription.
                            if (contentDetails.getContentDescription().length() > 151) {
                                String value = contentDetails.getContentDescription().substring(0, 150);
                                tvContentDesc.setText(Html.fromHtml(value + "..."));
                            } else {
                                tvContentDesc.setText(Html.fromHtml(contentDetails.getContentDescription()));
                            }
                        } catch (Exception e) {

                        }
                    } else {
                        checkCourseDescription();
                    }
                }
                // Every article whose title text is "free" or "paid" (any case) is checked, and
                // the last such article decides freePaid.
                for (int i = 0; i < contentDetails.getEntities().getNewsArticles().size(); i++) {
                    NewsArticlesEntity titleText = contentDetails.getEntities().getNewsArticles().get(i);
                    if (titleText.getTitleText() != null && titleText.getTitleText().equalsIgnoreCase("free") ||
                            titleText.getTitleText() != null && titleText.getTitleText().equalsIgnoreCase("paid")) {
                        freePaid = titleText.getTitleText();
                        if (!CommonUtility.getShowLockUnLock(mContext) && !titleText.getTitleText().equalsIgnoreCase("free")) {
                            tvStart.setVisibility(View.VISIBLE);
                            ivContentLock.setVisibility(View.GONE);
                        } else {
                            tvStart.setVisibility(View.VISIBLE);
                            ivContentLock.setVisibility(View.GONE);
                        }
                    }
                }
                // The news source title becomes the artist line; downloadAudioFile uses the same
                // value in the file name and as the musician.
                if (contentDetails.getMetadata().getNewsSourceTitle() != null && !contentDetails.getMetadata().getNewsSourceTitle().isEmpty()) {
                    tvSingerName.setText(contentDetails.getMetadata().getNewsSourceTitle());
                }
            } else if (contentDetails.getContentType().equals("video")) {
                // Video content takes its thumbnail from the first thumbImage entry and its
                // description from metadata customfour. It falls back to checkCourseDescription
                // when customfour is empty.
                CommonUtility.LoadImage(mContext, contentDetails.getEntities().getVideo().getThumbImage().get(0), ivContentImage, R.drawable.placeholder, false);
                try {
                    CommonUtility.LoadImage(mContext, contentDetails.getEntities().getVideo().getThumbImage().get(0), ivParentView, R.drawable.placeholder, false);
                } catch (Exception e) {

                }
                if (contentDetails.getMetadata().getCustomfour() != null && !contentDetails.getMetadata().getCustomfour().isEmpty()) {
                    try {
                        if (contentDetails.getMetadata().getCustomfour().length() > 151) {
                            String value = contentDetails.getMetadata().getCustomfour().substring(0, 150);
                            tvContentDesc.setText(Html.fromHtml(value + "..."));
                        } else {
                            tvContentDesc.setText(Html.fromHtml(contentDetails.getMetadata().getCustomfour()));
                        }
                    } catch (Exception e) {

                    }
                } else {
                    checkCourseDescription();
                }
                if (contentDetails.getMetadata().getSinger() != null && !contentDetails.getMetadata().getSinger().isEmpty()) {
                    tvSingerName.setText(contentDetails.getMetadata().getSinger().get(0));
                }
                // The metadata duration is in seconds. downloadAudioFile multiplies the same value
                // by 1000 to get milliseconds.
                tvDuration.setText(TimeUtility.secondsToMinute(contentDetails.getMetadata().getDuration()));
                try {
                    if (contentDetails.getEngagement().getIsFavourite() == 1) {
                        ibtFavourite.setImageResource(R.drawable.ic_fav);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The tier comes from metadata customone. The playable URL is the HLS stream of
                // the first media URL entry.
                freePaid = contentDetails.getMetadata().getCustomone();
                mediaUrl = contentDetails.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls();
                if (!CommonUtility.getShowLockUnLock(mContext) && !contentDetails.getMetadata().getCustomone().equalsIgnoreCase("free")) {
                    tvStart.setVisibility(View.VISIBLE);
                    ivContentLock.setVisibility(View.GONE);
                } else {
                    tvStart.setVisibility(View.VISIBLE);
                    ivContentLock.setVisibility(View.GONE);
                }
                // Premium and "Ultra Focus" video items hide the download control entirely, so
                // these tiers have no offline copy from this screen.
                if (freePaid.equalsIgnoreCase("premium") || freePaid.equalsIgnoreCase("Ultra Focus")) {
                    donut_progress.setVisibility(View.GONE);
                }
            } else {
                tvContentDesc.setText(Html.fromHtml(stringsModel.getData().getMeditationGenericDesc()));
            }
            // Only sets the filled icon. Switching back to the outline happens in the observer and
            // in setFavUnfavContent.
            if (contentDetails.getEngagement().getIsFavourite() == 1) {
                ibtFavourite.setImageResource(R.drawable.ic_fav);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback when the content itself has no description. Course layouts
     * ("Meditation_Courses_Layout" or "Yoga_Courses_Layout") use the intent's "description" extra,
     * truncated as in initData, or else the course generic text. Every other layout gets the
     * meditation generic text.
     */
    private void checkCourseDescription() {
        if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Yoga_Courses_Layout")) {
            String description = getIntent().getExtras().getString("description");
            if (description != null && !description.equals("")) {
                if (description.length() > 151) {
                    String value = description.substring(0, 150);
                    tvContentDesc.setText(Html.fromHtml(value + "..."));
                } else {
                    tvContentDesc.setText(Html.fromHtml(description));
                }
            } else {
                tvContentDesc.setText(Html.fromHtml(stringsModel.getData().getCourseGenericDesc()));
            }
        } else {
            tvContentDesc.setText(Html.fromHtml(stringsModel.getData().getMeditationGenericDesc()));
        }
    }

    /**
     * The "Exit" page visit is logged after super. The back arrow calls this method too, so both
     * ways out log it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    /**
     * Dispatches all click listeners set in onCreate by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.donut_progress) {
            // The control is disabled at once so repeated taps cannot set up the same download
            // twice. startDownloadActivity, startWorker, the bottom sheet's onFailed and the
            // branches below that call setEnabled(true) turn it back on.
            donut_progress.setEnabled(false);
            // Any status other than NEW (downloading, queued, paused or done) opens the downloads
            // list instead of starting a new download.
            if (startDownloadActivity())
                return;
            // Downloading needs ReturningClass.isUserSubscribed. Other users are sent to the
            // subscription screen for this item's tier, and the control is re-enabled.
            if (ReturningClass.isUserSubscribed(mContext)) {
                downloadContent();
                try {
                    // The analytics event is built after downloadContent and inside its own try. A
                    // missing field, such as an empty singer list, therefore drops only the event.
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2(contentDetails.getId() + "");
                    jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Download");
                    jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                    jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
                    jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Download Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                CommonUtility.openSubscription(mContext, freePaid);
                donut_progress.setEnabled(true);
            }
        } else if (id == R.id.floating_cast_button) {
            // Expanded cast controls open only while the stored session is connected; the session
            // is kept up to date by the listener in setupCastListener.
            if (mCastSession != null && mCastSession.isConnected()) {
                Intent intent = new Intent(YogaDetailsActivity.this, ExpandedControlsActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.ibtNavigationBack) {
            onBackPressed();
        } else if (id == R.id.tvShowMore || id == R.id.tvContentDesc) {
            // For video content, the read-more screen gets the title plus the first description
            // found. The order is metadata customfour, then the intent's "description" extra, then
            // the course generic text for course layouts, and finally the meditation generic text.
            // Other content types pass the whole contentDetails instead.
            if (contentDetails.getContentType().equals("video")) {
                String description = getIntent().getExtras().getString("description");
                Intent openReadMore = new Intent(mContext, YogaReadMoreDetail.class);
                openReadMore.putExtra(ApplicationConstants.TOOLBAR_TITLE, contentDetails.getContentTitle());
                if (contentDetails.getMetadata().getCustomfour() != null && !contentDetails.getMetadata().getCustomfour().isEmpty()) {
                    openReadMore.putExtra("description", contentDetails.getMetadata().getCustomfour());
                } else if (description != null && !description.equals("")) {
                    openReadMore.putExtra("description", description);
                } else if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Yoga_Courses_Layout")) {
                    openReadMore.putExtra("description", stringsModel.getData().getCourseGenericDesc());
                } else {
                    openReadMore.putExtra("description", stringsModel.getData().getMeditationGenericDesc());
                }
                startActivity(openReadMore);

            } else {
                Intent openReadMore = new Intent(mContext, YogaReadMoreDetail.class);
                openReadMore.putExtra("content_data", contentDetails);
                startActivity(openReadMore);
            }
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Read More");
                jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
                jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Read More Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.ibtShare) {
            // The package id is resolved in order: the content's own package_id when non-zero,
            // then packageInformation's id, then the portlet lookup in getPackageID, which yields
            // 0 when nothing matches. The share link carries the store, page, portlet, package and
            // content ids plus the content type and layout name.
            int packageID = contentDetails.getPackage_id() != 0 ? contentDetails.getPackage_id() : contentDetails.getPackageInformation() != null ? contentDetails.getPackageInformation().getPackageId() : getPackageID();
            String url = "https://www.share.example/getAppSubscription.php?" + "superStoreID=" + contentDetails.getSuperStoreId()
                    + "&storeID=" + contentDetails.getStoreId() + "&pageID=" + contentDetails.getPageId() + "&portletID=" + contentDetails.getPortletId()
                    + "&packageID=" + packageID + "&contentID=" + contentDetails.getId()
                    + "&contentType=" + contentDetails.getContentType() + "&layout=" + mainPage.getPageActivityName();
            CommonUtility.shareDeeplimkUrl(mContext, url, stringsModel.getData().getTinyShareMessageVideo());
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Share");
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Share Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.rlStartMeditation) {
            // Access check for playback. "free" plays at once, as does any item whose package is
            // unlocked. Otherwise "premium" needs a premium user, an empty tier needs
            // isValidSubscriber == 2, and "Ultra Focus" plays only when that package is unlocked
            // for Ultra Focus, else the payment screen opens with the page id. Any other tier, for
            // example "paid" with package 0 not unlocked, reaches the last else and opens the
            // subscription screen.
            if (freePaid.equalsIgnoreCase("free")) {
                openYogaVideo();
            } else {
                int packageID;
                if (contentDetails.getPackage_id() != 0) {
                    packageID = contentDetails.getPackage_id();
                } else {
                    packageID = contentDetails.getPackageInformation() != null ? contentDetails.getPackageInformation().getPackageId() : getPackageID();
                }
                if (CommonUtility.isPkgUnlock(mContext, packageID)) {
                    openYogaVideo();
                } else {
                    if (freePaid.equalsIgnoreCase("premium")) {
                        if (CommonUtility.isPremiumUser(mContext)) {
                            openYogaVideo();
                        } else {
                            CommonUtility.openSubscription(mContext, freePaid);
                        }
                    } else if (freePaid.isEmpty()) {
                        if (CommonUtility.isValidSubscriber(mContext) == 2) {
                            openYogaVideo();
                        } else {
                            CommonUtility.openSubscription(mContext, freePaid);
                        }
                    } else if (freePaid.equalsIgnoreCase("Ultra Focus") && CommonUtility.isUltraFocusPkgUnlock(mContext, packageID)) {
                        openYogaVideo();
                    } else if (freePaid.equalsIgnoreCase("Ultra Focus")) {
                        Intent intent = new Intent(mContext, AltraFocusPaymentActivity.class);
                        intent.putExtra("pageID", contentDetails.getPageId());
                        startActivity(intent);
                    } else {
                        CommonUtility.openSubscription(mContext, freePaid);
                    }
                }
            }
        } else if (id == R.id.ibtFavourite) {
            // Favouriting first needs isValidSubscriber == 2. After that, an unlocked package, a
            // premium user on premium content, or a tier of empty, "free" or "Ultra Focus" allows
            // the toggle. The tier is read from metadata customone, not from freePaid.
            if (CommonUtility.isValidSubscriber(mContext) == 2) {
                int packageID = contentDetails.getPackage_id() != 0 ? contentDetails.getPackage_id() : contentDetails.getPackageInformation() != null ? contentDetails.getPackageInformation().getPackageId() : getPackageID();
                if (CommonUtility.isPkgUnlock(mContext, packageID)) {
                    setFavUnfavContent();
                } else if (contentDetails.getMetadata().getCustomone().equalsIgnoreCase("premium")) {
                    if (CommonUtility.isPremiumUser(mContext)) {
                        setFavUnfavContent();
                    } else {
                        CommonUtility.openSubscription(mContext, freePaid);
                    }
                } else if (contentDetails.getMetadata().getCustomone().isEmpty() || (contentDetails.getMetadata().getCustomone().equalsIgnoreCase("free") || contentDetails.getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus"))) {
                    setFavUnfavContent();
                } else {
                    CommonUtility.openSubscription(mContext, freePaid);
                }
            } else {
                CommonUtility.openSubscription(mContext, freePaid);
            }
        }
    }

    /**
     * Linear search of the page's portlets for the one whose id equals this content's portlet id;
     * the first match's package id is returned. A null or empty list, or no match, returns 0.
     */
    private int getPackageID() {
        if (mainPage.getPortlets() != null && mainPage.getPortlets().size() > 0) {
            for (int i = 0; i < mainPage.getPortlets().size(); i++) {
                if (contentDetails.getPortletId() == mainPage.getPortlets().get(i).getPortletId()) {
                    return mainPage.getPortlets().get(i).getPackage_id();
                }
            }
        }
        return 0;
    }

    /**
     * The checks run in order: network, permission, free memory, then the saved resolution
     * preference. Each failure ends with a toast, a dialog or a bottom sheet, and the no-network
     * and low-memory exits re-enable the control.
     */
    private void downloadContent() {
        if (CommonUtility.isConnected(mContext)) {
            if (checkPermission()) {
                if (!CommonUtility.isMemoryAvailable()) {
                    // Both callbacks are empty; the low-memory sheet is informational and the
                    // download is abandoned.
                    LowMemoryBottomSheet modalBottomSheet = LowMemoryBottomSheet.getInstance(new Bundle(), new iCallback() {
                        @Override
                        public void onSuccess(Object response) {

                        }

                        @Override
                        public void onFailed(Object error) {

                        }
                    });
                    modalBottomSheet.show(getSupportFragmentManager(), "LowMemBottomSheet");
                    donut_progress.setEnabled(true);
                    return;
                }
                // A positive "pref_download" value is a saved resolution height and is used
                // directly; for example, 720 makes downloadAudioFile look for "720p". Zero or a
                // negative value opens the bottom sheet so the user picks one.
                int value = ReturningClass.getIntPref(mContext, "pref_download");
                if (value > 0) {
                    downloadAudioFile(contentDetails, value);
                } else {
                    openBottomSheet();
                }
            } else {
                requestPermissions();
            }
        } else {
            Toast.makeText(mContext, getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
            donut_progress.setEnabled(true);
        }
    }

    /**
     * Here i is a resolution height such as 360, 480, 720 or 1080. The method picks the matching
     * download URL and builds the file name on the calling thread, then inserts the database row
     * and starts the worker on a new thread.
     */
    private void downloadAudioFile(final ContentDataPortletDetails feed, int i) {
        try {
            String replacedTitle = feed.getContentTitle();
            String url = "";
            String fileDuration = "";
            String fileTopic = "";
            String fileName = "";
            // The musician is the news source title, or "" when metadata or the title is missing;
            // it is stored in the FileModel.
            String musician = feed.getMetadata() != null ? (feed.getMetadata().getNewsSourceTitle() != null ? feed.getMetadata().getNewsSourceTitle() : "") : "";

            // The "?" and "/" characters are stripped so the title fits in a file name;
            // getDownloaded strips the same characters when it matches paths.
            if (replacedTitle.contains("?")) {
                replacedTitle = replacedTitle.replace("?", "");
            }
            if (replacedTitle.contains("/")) {
                replacedTitle = replacedTitle.replace("/", "");
            }
            if (contentDetails.getContentType().equalsIgnoreCase("video")) {
                // The duration in seconds is multiplied by 1000L, a long, so the result is in
                // milliseconds and does not overflow int.
                fileDuration = TimeUtility.milliSecondsToTimerFileName(contentDetails.getMetadata().getDuration() * 1000L);
                // Video downloads compare each downloadingUrl's resolution with i + "p", ignoring
                // case, so 480 matches "480p". The last match wins, and no match leaves url as "".
                for (int j = 0; j < contentDetails.getEntities().getVideo().getMediaUrl().get(0).getDownloadingUrl().size(); j++) {
                    if (contentDetails.getEntities().getVideo().getMediaUrl().get(0).getDownloadingUrl().get(j).getResolution().equalsIgnoreCase(i + "p")) {
                        url = contentDetails.getEntities().getVideo().getMediaUrl().get(0).getDownloadingUrl().get(j).getUrl();
                    }
                }
            } else {
                fileDuration = TimeUtility.milliSecondsToTimerFileName((long) (contentDetails.getEntities().getNewsArticles().get(0).getDuration() * 1000));
                // News downloads map the four supported heights to their fields. Any other value
                // leaves url as "".
                switch (i) {
                    case 360:
                        url = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP360();
                        break;
                    case 480:
                        url = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP480();
                        break;
                    case 720:
                        url = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP720();
                        break;
                    case 1080:
                        url = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP1080();
                        break;
                }
            }
            // The file name is the duration string, then "Time", the cleaned title, a space and
            // the news source title (or the portlet title when that is empty), ending in ".mp4".
            // Both branches use the same folder name.
            if (feed.getMetadata().getNewsSourceTitle() != null && !feed.getMetadata().getNewsSourceTitle().isEmpty()) {
                fileTopic = "Library of Yoga New";
                fileName = fileDuration + "Time" + replacedTitle + " " + feed.getMetadata().getNewsSourceTitle() + ".mp4";
            } else {
                fileTopic = "Library of Yoga New";
                fileName = fileDuration + "Time" + replacedTitle + " " + feed.getPortletTitle() + ".mp4";
            }

            // With no URL for the chosen resolution, the picker opens again so the user can choose
            // another height, and a toast explains why.
            if (url == null) {
                openBottomSheet();
                Toast.makeText(mContext, stringsModel.getData().getSavedURLNotAvailble(), Toast.LENGTH_SHORT).show();
                return;
            } else if (url.isEmpty()) {
                openBottomSheet();
                Toast.makeText(mContext, stringsModel.getData().getSavedURLNotAvailble(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The folder is inside the app-specific external files directory, with the topic name
            // as its type, and is created if missing.
            File downloadDirectory = new File(getExternalFilesDir(fileTopic).getAbsolutePath());
            if (!downloadDirectory.exists()) {
                downloadDirectory.mkdirs();
            }
            final File rightAudioFile = new File(downloadDirectory, fileName);
            // fileDuration, fileName and url are reassigned above, so the anonymous Runnable
            // cannot capture them; these effectively final copies can be captured.
            String fileDuration1 = fileDuration;
            String fileTopic1 = "Library of Yoga New";
            String fileName1 = fileName;
            String url1 = url;

            String finalMusician1 = musician;
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Database work runs off the main thread. A row already stored for this id and
                    // title means the item is known, so the downloads screen opens on the UI
                    // thread instead.
                    if (thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle()) == null) {
                        int status;
                        // Only one file downloads at a time. If any row is already DOWNLOADING,
                        // the new one is stored as QUEUE.
                        if (thinkRightDB.getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            status = FileStatus.QUEUE.getValue();
                        } else {
                            status = FileStatus.DOWNLOADING.getValue();
                        }
                        // New rows start at progress 0 with type YOGAVIDEO. They carry the content
                        // serialised as JSON and a creation time in Unix seconds.
                        FileModel fileModel = new FileModel(feed.getId() ,"", feed.getContentTitle(), rightAudioFile.getAbsolutePath(), 0, 0, status,
                                "", fileDuration1, "0", false, fileTopic1,
                                fileName1, gson.toJson(feed), url1, FileType.YOGAVIDEO.getValue(),
                                stringsModel.getData().getDownloadsSection5(), "", 0, "", finalMusician1, System.currentTimeMillis() / 1000,
                                feed.getContentDescription());
                        // The row is inserted before startWorker. The hideShowViews call inside
                        // startWorker then finds it and shows the downloading or queued icon.
                        thinkRightDB.insertFile(fileModel);
                        startWorker(fileModel);
                        updateDownloadQueue(status,fileModel.getId());
                    } else {
                        Log.d("File ", "already in queue");
                        runOnUiThread(() -> startDownloadActivity());
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serialises the FileModel into the worker's input under "FileData". The request is enqueued
     * from the UI thread under "uniqueworkerqueue" with APPEND_OR_REPLACE. New work is appended to
     * an existing chain, so downloads run one after another, and a chain that has failed or been
     * cancelled is replaced. The Runnable also refreshes the icon and re-enables the control.
     */
    private void startWorker(FileModel fileModel) {
        Data data = new Data.Builder()
                .putString("FileData", gson.toJson(fileModel))
                .build();
        workRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class)
                .setInputData(data)
                .build();
        Log.d("workerqueuereq: ", fileModel.toString());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideShowViews();
                workManager.enqueueUniqueWork("uniqueworkerqueue", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
                donut_progress.setEnabled(true);
            }
        });
    }

    /**
     * Only when the new file started as DOWNLOADING does this start a worker for every QUEUE row
     * other than that file. The queue is read on the calling thread, and the workers are started
     * on the UI thread.
     */
    private void updateDownloadQueue(int status, String itemId) {
        if (status == FileStatus.DOWNLOADING.getValue()) {
            List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (FileModel item : queueList) {
                        if (!itemId.equalsIgnoreCase(item.getId())) {
                            startWorker(item);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns true after opening the downloads screen, labelled with the downloads section string,
     * whenever downloadStatus is not NEW. The caller must stop on true.
     */
    private boolean startDownloadActivity() {
        if (downloadStatus != FileStatus.NEW.getValue()) {
            Intent intent = new Intent(this, GoToDownloadsActivity.class);
            intent.putExtra("screen_name", stringsModel.getData().getDownloadsSection5());
            startActivity(intent);
            donut_progress.setEnabled(true);
            return true;
        }
        return false;
    }

    /**
     * Returns true unconditionally, so downloadContent goes straight on to the memory check.
     */
    public Boolean checkPermission() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Retries downloadContent only when the first result for this request code is
            // PERMISSION_GRANTED.
            case MY_PERMISSIONS_STORAGE:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    downloadContent();
                }
        }
    }

    public void requestPermissions() {
        boolean storageNotGranted = false;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            storageNotGranted = true;
        }
        // If the app should show a rationale, a dialog is shown whose OK button opens this app's
        // system settings page and re-enables the control. Otherwise the system permission dialog
        // is requested directly.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            // Provide an additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                appSettings.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                                startActivity(appSettings);
                                donut_progress.setEnabled(true);
                                break;
                            default:
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(mContext.getString(R.string.permission_dialog_msg_theme)).setPositiveButton(getString(R.string.btn_ok), onClickListener).show();
            } else {
                // Request permission. It's possible this can be auto answered if device policy sets the permission in a given state or the user denied the request
                // previously and checked "Never ask again".
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
            }
        } else if (storageNotGranted) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
        }
    }

    /**
     * The bottom sheet receives the content so it can offer resolutions. onSuccess casts the
     * response to an int height and passes it to downloadAudioFile, and onFailed re-enables the
     * control.
     */
    private void openBottomSheet() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("content_data", contentDetails);

        DownloadBottomSheet modalBottomSheet = DownloadBottomSheet.getInstance(bundle, new iCallback() {
            @Override
            public void onSuccess(Object response) {
                downloadAudioFile(contentDetails, (int) response);
            }

            @Override
            public void onFailed(Object error) {
                donut_progress.setEnabled(true);
            }
        });
        modalBottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
    }

    /**
     * Flips the favourite state on the server. A current value of 0 requests 1, and anything else
     * requests 0. Removal asks for confirmation first, while adding is sent at once. Only a 200
     * reply changes the icon and local engagement; 601 shows the server message, and other codes
     * or failures change nothing.
     */
    private void setFavUnfavContent() {
        if (CommonUtility.isConnected(mContext)) {
            if (contentDetails.getEngagement().getIsFavourite() == 0) {
                is_favourite = 1;
            } else {
                is_favourite = 0;
            }
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2(contentDetails.getId() + "");
                jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5((is_favourite == 1 ? "Favourite" : "UnFavourite"));
                jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
                jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Favourite Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A failure while building the body, such as an unparsable "local_json" preference,
            // aborts before any request is sent.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
                jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
                jsonObject.put("storeId", contentDetails.getStoreId());
                jsonObject.put("markFavourite", is_favourite);
                jsonObject.put("contentId", contentDetails.getId());
                jsonObject.put("pageId", contentDetails.getPageId());
                jsonObject.put("portletId", contentDetails.getPortletId());
                jsonObject.put("favouriteContentType", "yoga");
                JSONObject localeObject = new JSONObject();
                localeObject = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
                jsonObject.put("locale", localeObject);
                jsonObject.put("contentType", contentDetails.getContentType());
                jsonObject.put("packageId", contentDetails.getPackage_id());
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }

            RequestParams data = new RequestParams("https://api.example/" + ApiConst.SET_FAV_UNFAV_CONTENT, jsonObject, 1, "jsonobj");

            if (is_favourite == 0) {
                // The confirmation cannot be dismissed by tapping outside, so the user must
                // choose. "No" does nothing, and "Yes" sends the request.
                AlertDialog.Builder alertBox = new AlertDialog.Builder(mContext);
                alertBox.setMessage(R.string.remove_fav_alert).setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        RequestData requestData = new RequestData();
                        requestData.getData(data, new IServiceResponse() {
                            @Override
                            public void onSuccess(Object data) {
                                try {
                                    BaseRequestModel baseRequestModel = gson.fromJson(data.toString(), BaseRequestModel.class);
                                    if (baseRequestModel.getCode() == 200) {
                                        ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav);
                                        // The local flag is updated only after the server
                                        // confirms. The same engagement object is then wrapped in
                                        // a LiveEngagementModel for the other screens.
                                        contentDetails.getEngagement().setIsFavourite(0);
                                        Toast.makeText(mContext, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        LiveEngagementModel model = new LiveEngagementModel();
                                        model.setId(contentDetails.getId());
                                        model.setEngagement(contentDetails.getEngagement());
                                        try {
                                            // Each screen's static model is checked for null, so
                                            // screens whose model was never assigned are skipped.
                                            // LiveData.setValue must be called on the main thread.
                                            if (FavouriteDetailsActivity.mModel != null) {
                                                FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(model);
                                            }
                                            if (HorizontalYogaContent.mModel != null) {
                                                HorizontalYogaContent.mModel.getUpdatedEngagement().setValue(model);
                                            }
                                            if (YogaContentListingActivity.mModel != null) {
                                                YogaContentListingActivity.mModel.getUpdatedEngagement().setValue(model);
                                            }
                                            if (VerticalYogaContent.mModel != null) {
                                                VerticalYogaContent.mModel.getUpdatedEngagement().setValue(model);
                                            }
                                            if (MasterDetailsActivityVS2.mModel != null) {
                                                MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(model);
                                            }
                                            if (SearchMeditationActivity.mModel != null) {
                                                SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(model);
                                            }
                                            if (YogaCoursesDetails.mModel != null) {
                                                YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(model);
                                            }
                                            if (KidsMeditationFragmentKt.getMModel() != null) {
                                                KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(model);
                                            }
                                            if (KidsStoriesFragmentKt.getMStoriesModel() != null) {
                                                KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(model);
                                            }
                                            if (KidsYogaSectionFragmentKt.getMYogaModel() != null) {
                                                KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(model);
                                            }
                                            if (PremiumProgramDetails.mModel != null) {
                                                PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(model);
                                            }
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
                            public void onFailed(Object error) {
                            }

                            @Override
                            public void onProgress(float progress) {
                            }
                        });
                    }
                }).setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                final AlertDialog alert = alertBox.create();
                // Buttons are coloured in the show listener because AlertDialog.getButton returns
                // null until the dialog has been shown.
                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    }
                });
                alert.show();
            } else {
                RequestData requestData = new RequestData();
                requestData.getData(data, new IServiceResponse() {
                    @Override
                    public void onSuccess(Object data) {
                        try {
                            BaseRequestModel baseRequestModel = gson.fromJson(data.toString(), BaseRequestModel.class);
                            if (baseRequestModel.getCode() == 200) {
                                ibtFavourite.setImageResource(R.drawable.ic_fav);
                                // Adding reuses the same broadcast to other screens as removal,
                                // with isFavourite set to 1.
                                contentDetails.getEngagement().setIsFavourite(1);
                                LiveEngagementModel model = new LiveEngagementModel();
                                model.setId(contentDetails.getId());
                                model.setEngagement(contentDetails.getEngagement());
                                try {
                                    if (YogaContentListingActivity.mModel != null) {
                                        YogaContentListingActivity.mModel.getUpdatedEngagement().setValue(model);
                                    }
                                    if (HorizontalYogaContent.mModel != null) {
                                        HorizontalYogaContent.mModel.getUpdatedEngagement().setValue(model);
                                    }
                                    if (FavouriteDetailsActivity.mModel != null) {
                                        FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(model);
                                    }
                                    if (VerticalYogaContent.mModel != null) {
                                        VerticalYogaContent.mModel.getUpdatedEngagement().setValue(model);
                                    }
                                    if (MasterDetailsActivityVS2.mModel != null) {
                                        MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(model);
                                    }
                                    if (SearchMeditationActivity.mModel != null) {
                                        SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(model);
                                    }
                                    if (YogaCoursesDetails.mModel != null) {
                                        YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(model);
                                    }
                                    if (KidsMeditationFragmentKt.getMModel() != null) {
                                        KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(model);
                                    }
                                    if (KidsStoriesFragmentKt.getMStoriesModel() != null) {
                                        KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(model);
                                    }
                                    if (KidsYogaSectionFragmentKt.getMYogaModel() != null) {
                                        KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(model);
                                    }
                                    if (PremiumProgramDetails.mModel != null) {
                                        PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(model);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Toast.makeText(mContext, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (baseRequestModel.getCode() == 601) {
                                Toast.makeText(mContext, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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


        } else {
            // With no network, a snackbar anchored to the favourite icon is shown and no state
            // changes.
            CommonUtility.showSnackBarMessage(ibtFavourite, mContext.getResources().getString(R.string.error_no_internet_connection));
        }
    }

    /**
     * Sets the custom icon on the media route button and builds the session listener before taking
     * the shared CastContext, so onResume has a listener to register. Any exception, for example
     * from getSharedInstance, is caught and leaves mCastContext null, and onResume and onPause
     * then skip listener handling.
     */
    private void setUpChromeCast() {
        try {
            MediaRouteButton mediaRouteButton = (MediaRouteButton) findViewById(R.id.cast);
            Drawable mediaRouteIcon = ContextCompat.getDrawable(this, R.drawable.custom_cast_button);
            mediaRouteButton.setRemoteIndicatorDrawable(mediaRouteIcon);
            CastButtonFactory.setUpMediaRouteButton(mContext, mediaRouteButton);
            setupCastListener();
            mCastContext = CastContext.getSharedInstance(this);
            mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the listener added in onResume, so the two calls stay paired.
        if (mCastContext != null)
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
    }

    @Override
    public void onDestroy() {
        try {
            // The receiver is registered in onCreate. unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered, hence the try.
            unregisterReceiver(updateDownloadViewReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void setupCastListener() {
        // Session start and resume store the session and show a "connected" toast with the
        // device's friendly name. End and failure only refresh the options menu, and "starting"
        // shows a connecting toast.
        mSessionManagerListener = new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();

            }

            @Override
            public void onSessionStarting(CastSession session) {
                Toast.makeText(mContext, stringsModel.getData().getChromecastConnecting() + " " + session.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionEnding(CastSession session) {
                // DO NOTHING.
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
                // DO NOTHING.
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
                // DO NOTHING.
            }

            // The stored session is the one the cast button checks before opening expanded
            // controls.
            private void onApplicationConnected(CastSession session) {
                mCastSession = session;
                Toast.makeText(mContext, stringsModel.getData().getChromecastConnected() + " " + session.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();
                invalidateOptionsMenu();
            }

            private void onApplicationDisconnected() {
                invalidateOptionsMenu();
            }
        };
    }

    /**
     * Opens the player with the media URL, page, content and the "isFromPremium" flag from the
     * launching intent, which defaults to false. The player slides in from the bottom. The start
     * analytics event is sent afterwards in its own try.
     */
    private void openYogaVideo() {
        Intent openVideo = new Intent(mContext, YogaVideoActivity.class);
        openVideo.putExtra("url", mediaUrl);
        openVideo.putExtra("main_page", mainPage);
        openVideo.putExtra("content_data", contentDetails);
        openVideo.putExtra("isFromPremium", getIntent().getExtras().getBoolean("isFromPremium", false));
        startActivity(openVideo);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);

        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam2(contentDetails.getId() + "");
            jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Yoga Start");
            jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
            jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
            jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On Start Button Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a download record (store, portlet, page and content ids, user code and locale) to the
     * save-downloads endpoint. A body that cannot be built, for example because the locale
     * preference does not parse, ends the method without a request. The reply is parsed into
     * BaseRequestModel, and its code is not checked.
     */
    private void sendDownLoadItem(ContentDataPortletDetails details) {
        String userCode = ReturningClass.getStringPref(mContext, "userCode");
        JSONObject json = new JSONObject();

        try {
            json.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            json.put("storeId", details.getStoreId());
            json.put("portletId", details.getPortletId());
            json.put("pageId", details.getPageId());
            json.put("contentId", details.getId());
            json.put("userCode", userCode);

            json.put("locale",
                    new JSONObject(ReturningClass.getStringPref(mContext,
                            "local_json")));
        } catch (Exception ex) {
            Log.printStackTrace(ex);
            return;
        }

        RequestParams data = new RequestParams("https://api.example/" + ApiConst.SAVE_USER_DOWNLOADS, json, 1, "jsonobj");

        RequestData requestData = new RequestData();
        requestData.getData(data, new IServiceResponse() {
            @Override
            public void onSuccess(Object data) {
                BaseRequestModel baseRequestModel = gson.fromJson(data.toString(), BaseRequestModel.class);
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
