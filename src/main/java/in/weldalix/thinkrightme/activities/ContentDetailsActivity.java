/*
 * Shows one audio item (meditation, music or course track) with artwork, description, duration and
 * artist, and lets the user play it, set warm-up and silence times, favourite, share or download
 * it. onCreate reads the item and its page from the intent extras, resolves the content type and
 * which controls to hide, then fills the views through initData and hideShowViews. Downloads are
 * recorded in ThinkRightDB and handed to a chained WorkManager job. Progress returns through the
 * ACTIONUPDATEDOWNLOADVIEW broadcast, and downloadStatus and the button's look are re-read from
 * the database on resume. Favourite changes go to the server, then to the static engagement view
 * models of many screens, this one included.
 */
package in.weldalix.thinkrightme.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.gson.Gson;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogMeditationTimePicker;
import in.weldalix.thinkrightme.activities.dialogs.LowMemoryBottomSheet;
import in.weldalix.thinkrightme.activities.tabmasters.ContentListActivity;
import in.weldalix.thinkrightme.activities.tabmasters.MasterDetailsActivityVS2;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouriteDetailsActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.PortletContentTabListActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.activities.tabmore.subscription.DialogOfferCode;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.databinding.ActivityContentDetailsBinding;
import in.weldalix.thinkrightme.fragments.kids.KidsMeditationFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsStoriesFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsYogaSectionFragmentKt;
import in.weldalix.thinkrightme.fragments.meditation.CategoriesDetailsFragment;
import in.weldalix.thinkrightme.fragments.meditation.SoundsTabFragmentLayout;
import in.weldalix.thinkrightme.fragments.tabhome.MeditationForYouFragment;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.OfflineFileModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import in.weldalix.thinkrightme.program_store.AltraFocusPaymentActivity;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.FileUtil;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONObject;

/**
 * The activity is its own click listener, so every tappable control routes to onClick, which
 * dispatches by view id.
 */
public class ContentDetailsActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private static final String TAG = "ContentDetailsActivity";
    private ImageView ivContentImage;
    private TextView tvContentTitle, tvContentDesc, tvStart, tvDuration, tvSingerName, tvWarmUpTime, tvSilenceTime;
    private ImageView ibtFavourite;
    private DonutProgress ibtDownload;
    private ImageView ivContentLock;
    private Context mContext;
    private String warmUpTime = "", silenceTime = "";
    private ThinkRightDB thinkRightDB;
    private Cursor cursor;
    /**
     * Cached FileStatus value of this item's download record, NEW when there is none.
     * startDownloadActivity reads it to decide whether a download tap opens the downloads screen
     * instead of starting a download. hideShowViews and the progress receiver keep it current.
     */
    private int downloadStatus;
    private WorkManager workManager;
    private OneTimeWorkRequest workRequest;
    private Hashtable<String, Boolean> fileProgress = new Hashtable<>();
    private FileModel selectedFileModel;
    private Gson gson;
    private AppStringsModel stringsModel;
    private ArrayList<String> timerArray;
    /**
     * pageID, portletID and storeID come from the launching intent. The favourite request sends
     * these rather than the ids held by feed, and storeID also goes into analytics events.
     */
    private int pageID;
    private int portletID;
    private int storeID;
    /**
     * Target state of the pending favourite request: 1 to mark, 0 to unmark. It is the inverse of
     * the feed's current flag.
     */
    private int is_favourite;
    private Main mainPage;
    /**
     * Sent as favouriteContentType in the favourite request and passed to the player as
     * portlet_type. onCreate resolves it, normally to "music" or "meditations", and the resolved
     * value also decides whether the timing rows are shown.
     */
    private String favouriteContentType;
    /**
     * The item on screen. When a content list is passed, this is the entry at contentPosition,
     * which replaces the single content_data extra.
     */
    private ContentDataPortletDetails feed;
    private List<ContentDataPortletDetails> contentList;
    private int contentPosition;
    private RelativeLayout rlParentView;
    private CastContext mCastContext;
    private MenuItem mediaRouteMenuItem;
    private CastSession mCastSession;
    /**
     * Built by setupCastListener and attached to the cast session manager only between onResume
     * and onPause.
     */
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private String THIS_SCREEN_NAME = "SCR_Content_Details";
    private DialogOfferCode dialogAddEmotions = null;
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Request code passed with the storage permission request.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    /**
     * Listens for the local broadcast "aff_music_restart" and reopens the player for the whole
     * content list at contentPosition. It passes the current warm-up and silence strings with
     * play_content false, then logs a start event. Registered in onCreate and removed in
     * onDestroy.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("aff_music_restart")) {
                Intent newIntent = new Intent(mContext, NewExoplayerActivity.class);
                newIntent.putExtra("main_page", mainPage);
                // contentList came from getParcelableArrayList in onCreate, so it is an ArrayList
                // and the cast holds. When no list was passed, the extra is simply null.
                newIntent.putParcelableArrayListExtra("content_list", (ArrayList<? extends Parcelable>) contentList);
                newIntent.putExtra("content_position", contentPosition);
                newIntent.putExtra("warmup_time", warmUpTime);
                newIntent.putExtra("silence_time", silenceTime);
                newIntent.putExtra("portlet_type", favouriteContentType);
                newIntent.putExtra("play_content", false);
                startActivity(newIntent);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
                // The analytics block is wrapped so that a missing field on feed only prints a
                // trace. The player has already been started by this point.
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2("" + feed.getId());
                    jetAnalyticsModel.setParam3(String.valueOf(storeID));
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Meditation Start");
                    if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty()) {
                        jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                    }
                    jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                    jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Start Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    };
    /**
     * Static so other screens can push engagement updates into this screen's view model, and so
     * setFavUnfavContent can reach it alongside the others. It holds the model of the most
     * recently created instance.
     */
    public static EngagementViewModel mModel;
    private String desc = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContentDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_content_details);
        mContext = this;
        gson = new Gson();
        Log.e(TAG, "onCreate_called");
        // Localized UI strings are stored as JSON in preferences and parsed once here. The binding
        // and many labels and toasts below read from stringsModel.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModel);
        BlurView blurView = findViewById(R.id.blurView);
        float radius = 20f;
        View decorView = getWindow().getDecorView();
        //Activity's root View. Can also be root View of your layout (preferably)
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        //Set drawable to draw in the beginning of each blurred frame.
        //Can be used in case your layout has a lot of transparent space and your content
        //gets kinda lost after blur is applied.
        Drawable windowBackground = decorView.getBackground();

        // The blur view samples the activity's content root and clears each frame with the window
        // background before blurring at radius 20.
        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(radius);


        // Every extra is read before feed is chosen below. getExtras() is used without a null
        // check, so the screen has to be launched with a bundle.
        contentList = getIntent().getExtras().getParcelableArrayList("content_list");
        contentPosition = getIntent().getExtras().getInt("content_position");
        mainPage = getIntent().getExtras().getParcelable("main_page");
        feed = getIntent().getExtras().getParcelable("content_data");
        storeID = getIntent().getExtras().getInt("store_id");
        pageID = getIntent().getExtras().getInt("page_id");
        portletID = getIntent().getExtras().getInt("portlet_id");
        favouriteContentType = getIntent().getExtras().getString("portlet_type");

        // The local receiver is registered before the early finish() path, so onDestroy finds it
        // registered even when onCreate returns early.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("aff_music_restart");
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);

        // When a list is passed, the item at content_position replaces content_data. With neither,
        // the screen closes and the rest of onCreate is skipped.
        if (contentList != null && !contentList.isEmpty())
            feed = contentList.get(contentPosition);
        else if (feed == null) {
            finish();
            return;
        }

        tvStart = findViewById(R.id.tvStart);
        ivContentLock = findViewById(R.id.ivContentLock);
        tvDuration = findViewById(R.id.tvDuration);
        ibtDownload = findViewById(R.id.ibtDownload);
        ibtDownload.setOnClickListener(this);
        ImageView ibtnBack = findViewById(R.id.ibtNavigationBack);
        ibtnBack.setOnClickListener(this);
        ibtFavourite = findViewById(R.id.ibtFavourite);
        ibtFavourite.setOnClickListener(this);
        ImageView ibtShare = findViewById(R.id.ibtShare);
        ibtShare.setOnClickListener(this);
        RelativeLayout rlStart = findViewById(R.id.rlStartMeditation);
        rlStart.setOnClickListener(this);
        RelativeLayout rlWarmUpTime = findViewById(R.id.rlWarmUpTime);
        rlWarmUpTime.setOnClickListener(this);

        ImageView ivParentView = findViewById(R.id.ivParentView);
        // The blurred backdrop uses the first thumbnail of the audio entity. A missing audio
        // entity or thumbnail list makes the screen call finish().
        try {
            CommonUtility.LoadImage(mContext,
                    feed.getEntities().getAudio().getThumbImage().get(0), ivParentView,
                    R.drawable.placeholder, false);
        } catch (Exception ex) {
            finish();
        }

        RelativeLayout rlSilenceTime = findViewById(R.id.rlSilenceTime);
        rlSilenceTime.setOnClickListener(this);
        tvWarmUpTime = findViewById(R.id.tvWarmUpTime);
        tvSilenceTime = findViewById(R.id.tvSilenceTime);
        ivContentImage = findViewById(R.id.ivContentImage);
        tvContentTitle = findViewById(R.id.tvContentTitle);
        tvContentDesc = findViewById(R.id.tvContentDesc);
        tvSingerName = findViewById(R.id.tvSingerName);
        thinkRightDB = new ThinkRightDB(mContext);


        // Content type is resolved by first match. A "Music" label gives "music" and a "Course"
        // label gives "meditations". Page names starting with the meditation, quick meditation,
        // recommended or master prefixes give "meditations", and Music_For_Meditation_Layout gives
        // "music". Otherwise the portlet_type extra is kept, with "meditations" as the default
        // when it is absent. For example, an unlabelled feed on page "Master_Layout_Home" resolves
        // to "meditations", while a "Music" label wins even on that page.
        if (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("Music")) {
            favouriteContentType = "music";
        } else if (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("Course")) {
            favouriteContentType = "meditations";
        } else if (mainPage.getPageActivityName().startsWith("Meditation_Layout") || mainPage.getPageActivityName().startsWith("Quick_Meditation_Layout") || mainPage.getPageActivityName().startsWith("Recommended_Content_Layout")
                || mainPage.getPageActivityName().startsWith("Master_Layout")) {
            favouriteContentType = "meditations";
        } else if (mainPage.getPageActivityName().startsWith("Music_For_Meditation_Layout")) {
            favouriteContentType = "music";
        } else if (favouriteContentType == null) {
            favouriteContentType = "meditations";
        }
        // Morning Zen items offer neither favourite nor download.
        if (mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout")) {
            ibtFavourite.setVisibility(View.GONE);
            ibtDownload.setVisibility(View.GONE);
        }

        // Items whose customone is premium or Ultra Focus, in any letter case, hide the download
        // button.
        if (feed.getMetadata().getCustomone().equalsIgnoreCase("premium") || feed.getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus")) {
            ibtDownload.setVisibility(View.GONE);
        }
        // The warm-up and silence rows and their divider views are hidden on Morning Zen pages,
        // for music, and for Course-labelled items.
        if (mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout") || favouriteContentType.equalsIgnoreCase("music")) {
            rlWarmUpTime.setVisibility(View.GONE);
            rlSilenceTime.setVisibility(View.GONE);
            findViewById(R.id.viewWarmTime).setVisibility(View.GONE);
            findViewById(R.id.viewSilenceTime).setVisibility(View.GONE);
        } else if (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("Course")) {
            rlWarmUpTime.setVisibility(View.GONE);
            rlSilenceTime.setVisibility(View.GONE);
            findViewById(R.id.viewWarmTime).setVisibility(View.GONE);
            findViewById(R.id.viewSilenceTime).setVisibility(View.GONE);
        }
        // WorkManager is obtained before any tap can reach startWorker. hideShowViews then sets
        // downloadStatus from the database, so the first download tap already knows whether a
        // record exists.
        intWorker();
        hideShowViews();
        // Registered on the activity context rather than through LocalBroadcastManager, so
        // broadcasts with action ACTIONUPDATEDOWNLOADVIEW sent through the system reach it.
        // onDestroy unregisters it inside a try.
        registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
        initData();

        // ViewModelProviders scopes the model to this activity, and the model is also published
        // through the static mModel.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);

        // Create the observer which updates the UI.
        final Observer<LiveEngagementModel> engagementObserver = engagementModel -> {
            // Updates for other items are ignored here. The store/subscription check at the end
            // still applies to every update.
            if (feed.getId().equals(engagementModel.getId())) {

                // A journey update copies whichever of streaming stats, engagement and emotion
                // stats are present onto feed. Absent parts keep their current values.
                if (engagementModel.getUpdateJourney()) {
                    if (engagementModel.getStreamingStats() != null) {
                        feed.setStreamingStats(engagementModel.getStreamingStats());
                    }
                    if (engagementModel.getEngagement() != null) {
                        feed.setEngagement(engagementModel.getEngagement());
                    }
                    if (engagementModel.getEmotionStats() != null) {
                        feed.setEmotionStats((engagementModel.getEmotionStats()));
                    }
                    // A null engagement from the update leaves the current one in place.
                    if (engagementModel.getEngagement() != null)
                        feed.setEngagement(engagementModel.getEngagement());


                } else {
                    // A plain engagement update also refreshes the favourite icon. isFavourite 1
                    // shows the filled icon, and any other value shows the outline.
                    if (engagementModel.getEngagement() != null) {
                        feed.setEngagement(engagementModel.getEngagement());
                        if (feed.getEngagement().getIsFavourite() == 1) {
                            ibtFavourite.setImageResource(R.drawable.ic_fav);
                        } else {
                            ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav);
                        }
                    }
                }
                // Re-reads the download record so the button matches the database after the
                // change.
                hideShowViews();
            }
            // A store-data or subscription change re-runs initData to refresh texts, images and
            // labels. This happens even when the update is for a different item.
            if (engagementModel.getStoreData() != null || engagementModel.getSubscribed()) {
                initData();
            }
        };

        // Observing with this activity as owner ties delivery to its lifecycle. Updates arrive
        // only while it is at least started, and the observer is removed on destroy.
        mModel.getUpdatedEngagement().observe(this, engagementObserver);


        // Records the page-visit start; onBackPressed records the matching exit.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        // Cast setup comes last. If it throws, mCastContext stays null and onResume and onPause
        // skip the session listener.
        setUpChromeCast();
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE. Without a rationale flag it requests the permission
     * directly. With one, it shows a dialog whose OK button opens this app's system settings page
     * and re-enables the download button.
     */
    public void requestPermissions() {

        boolean storageNotGranted = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;

        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            // shouldShowRequestPermissionRationale is true after an earlier denial where the user
            // did not choose "don't ask again". In that state the user is sent to settings instead
            // of being prompted.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
                return;
            } else {
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        ibtDownload.setEnabled(true);
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(mContext.getString(R.string.permission_dialog_msg_theme))
                        .setPositiveButton(getString(R.string.btn_ok), listener)
                        .show();
            }

        } else if (storageNotGranted) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_STORAGE);
        }
    }

    /**
     * Returns true unconditionally, so downloadContent goes straight on to the free-memory check.
     */
    public Boolean checkPermission() {
        return true;
    }

    /**
     * Builds a display file name and target path for feed's first audio URL. It then checks on a
     * background thread for a record with this content id and title. With no record, it inserts
     * one and starts the download worker; with one, it only tries to open the downloads screen.
     * Exceptions while building the name or path are printed and nothing is queued.
     */
    private void downloadAudioFile(ContentDataPortletDetails feed) {
        try {
            String contentTitle = feed.getContentTitle();
            // Slashes and question marks are stripped from the title; a slash would otherwise be
            // read as a directory separator in the file path. For example, "Calm/Focus?" becomes
            // "CalmFocus".
            if (contentTitle.contains("?")) {
                contentTitle = contentTitle.replace("?", "");
            }

            if (contentTitle.contains("/")) {
                contentTitle = contentTitle.replace("/", "");
            }

            // Metadata duration is in seconds, so it is multiplied by 1000 for the file-name time
            // formatter. The formatted result prefixes the file name.
            String finalContentDuration = TimeUtility.milliSecondsToTimerFileName((feed.getMetadata().getDuration() * 1000));

            String name = "";
            String authorName = "";
            // The name follows <duration>Time<title> By <first singer>.mp3. When there is no
            // non-empty first singer, it follows <duration>Time<title> From <portlet title>.mp3
            // instead. The author label stored with the record makes the same choice.
            if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty() && !feed.getMetadata().getSinger().get(0).isEmpty()) {
                name = finalContentDuration + "Time" +
                        (contentTitle) + " By " +
                        feed.getMetadata().getSinger().get(0) + ".mp3";
                authorName = feed.getMetadata().getSinger().get(0);
            } else {
                name = finalContentDuration + "Time" +
                        (contentTitle) + " From " +
                        feed.getPortletTitle() + ".mp3";
                authorName = "From " + feed.getPortletTitle();
            }


            String finalFileName = name;
            String finalAuthorName = authorName;
            String audioUrl = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();


            // App-specific external directory, created on demand. Only the path is computed here;
            // it reaches the worker inside the serialized record.
            File directory = new File(getExternalFilesDir("Library of Meditations New").getAbsolutePath());
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, finalFileName);

            // Database access runs off the main thread. startWorker and updateDownloadQueue post
            // their WorkManager and UI work back through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Lookup is by content id and title. An existing record in any status means
                    // the item was already requested, so no duplicate is inserted.
                    FileModel fileModel = thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle());
                    if (fileModel == null) {

                        int initialStatus = FileStatus.DOWNLOADING.getValue();

                        // If any record already has DOWNLOADING status, the new one starts as
                        // QUEUE. For example, with one download running, this item is stored as
                        // QUEUE and hideShowViews later shows the queue icon.
                        if (thinkRightDB.getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            initialStatus = FileStatus.QUEUE.getValue();
                        }
                        // The record stores the content id and title, the target path, the initial
                        // status and formatted duration. It also holds the folder and file names,
                        // the whole feed as JSON, the audio URL, the meditation-audio type, the
                        // downloads section label, the author label, the current time in seconds
                        // and the description.
                        FileModel downloadedFile = new FileModel(feed.getId(), "", feed.getContentTitle(), file.getAbsolutePath(), 0, 0, initialStatus, "", finalContentDuration, "0", false, "Library of Meditations New", finalFileName, gson.toJson(feed), audioUrl, FileType.MEDITATIONAUDIO.getValue(), stringsModel.getData().getDownloadSection2(), "", 0, "", finalAuthorName, System.currentTimeMillis() / 1000, feed.getContentDescription());
                        thinkRightDB.insertFile(downloadedFile);
                        startWorker(downloadedFile);
                        // Called after the insert, and the new record's id is passed so it is
                        // excluded when queued files are restarted.
                        updateDownloadQueue(initialStatus, downloadedFile.getId());
                    } else {
                        // This opens the downloads screen only if downloadStatus is already
                        // non-NEW. Otherwise startDownloadActivity returns false and nothing else
                        // happens.
                        Log.d("File ", "already in queue");
                        startDownloadActivity();

                    }


                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Download gate, run after the subscription check in onClick: it needs a connection, then
     * permission, then free memory. The no-connection and low-memory paths re-enable the download
     * button themselves; the insert path leaves that to startWorker.
     */
    private void downloadContent() {
        if (CommonUtility.isConnected(mContext)) {
            if (checkPermission()) {
                if (CommonUtility.isMemoryAvailable()) {
                    downloadAudioFile(feed);
                } else {
                    // The low-memory sheet gets an empty bundle and callbacks with empty bodies,
                    // so its outcome triggers nothing here.
                    Bundle bundle = new Bundle();
                    LowMemoryBottomSheet lowMemoryBottomSheet = LowMemoryBottomSheet.getInstance(bundle, new iCallback() {
                        @Override
                        public void onSuccess(Object callbackObj) {

                        }

                        @Override
                        public void onFailed(Object callbackObj) {

                        }
                    });

                    lowMemoryBottomSheet.show(getSupportFragmentManager(), "LowMemBottomSheet");
                    ibtDownload.setEnabled(true);
                }

            } else {
                requestPermissions();

            }
        } else {
            Toast.makeText(mContext, getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
            ibtDownload.setEnabled(true);
        }
    }

    /**
     * Runs only when the new file took DOWNLOADING status, not when it was queued. It hands every
     * QUEUE record other than itemId to startWorker. Each one is appended to the same unique work
     * chain, so they run after the work already there.
     */
    private void updateDownloadQueue(int status, String itemId) {
        if (status == FileStatus.DOWNLOADING.getValue()) {
            List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());
            // The queue list is read on the calling background thread; only the worker starts
            // happen on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (FileModel queue : queueList) {
                        if (!itemId.equalsIgnoreCase(queue.getId()))
                            startWorker(queue);
                    }
                }
            });
        }
    }

    private void getDownloaded() {

        if (AudioEncrypterUtil.getMeditationAudioFiles(mContext) == null || AudioEncrypterUtil.getMeditationAudioFiles(mContext).isEmpty()) {

        } else {

            for (OfflineFileModel file : AudioEncrypterUtil.getMeditationAudioFiles(mContext)) {
                String contentTitle = feed.getContentTitle();
                if (contentTitle.contains("?")) {
                    contentTitle = contentTitle.replace("?", "");
                }

                if (contentTitle.contains("/")) {
                    contentTitle = contentTitle.replace("/", "");
                }
            }

        }
    }

    /**
     * Fallback package id: the package_id of the first portlet on mainPage whose id equals feed's
     * portlet id. It returns 0 when mainPage has no portlets or none match.
     */
    private int getPackageID() {
        if (mainPage.getPortlets() != null && mainPage.getPortlets().size() > 0) {
            for (int i = 0; i < mainPage.getPortlets().size(); i++) {
                if (feed.getPortletId() == mainPage.getPortlets().get(i).getPortletId()) {
                    return mainPage.getPortlets().get(i).getPackage_id();

                }
            }
        }
        return 0;

    }

    /**
     * Sets downloadStatus and the download button's look from this item's database record. No
     * record gives NEW with the plain download icon, and DOWNLOADING gives the stored progress on
     * a white circle. QUEUE gives the queue icon, PAUSED the resume icon without text, and
     * COMPLETED the done icon. Any other status leaves both unchanged, and exceptions are
     * swallowed.
     */
    private void hideShowViews() {
        try {
            FileModel fileModel = thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle());
            selectedFileModel = fileModel;
            if (fileModel == null) {
                downloadStatus = FileStatus.NEW.getValue();
                ibtDownload.setBackgroundResource(R.drawable.ic_meditation_download);
                ibtDownload.setProgress(0);
                return;
            }

            if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.DOWNLOADING.getValue()) {
                downloadStatus = FileStatus.DOWNLOADING.getValue();
                ibtDownload.setProgress(selectedFileModel.getProgress());
                ibtDownload.setBackgroundResource(R.drawable.white_circle);
                ibtDownload.setTextColor(ContextCompat.getColor(mContext, R.color.black));

            } else if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.QUEUE.getValue()) {
                downloadStatus = FileStatus.QUEUE.getValue();
                ibtDownload.setBackgroundResource(R.drawable.ic_queue);
                ibtDownload.setProgress(0);
            } else if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.PAUSED.getValue()) {
                downloadStatus = FileStatus.PAUSED.getValue();
                ibtDownload.setBackgroundResource(R.drawable.ic_resume28);
                ibtDownload.setProgress(0);
                ibtDownload.setShowText(false);
            } else if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.COMPLETED.getValue()) {
                downloadStatus = FileStatus.COMPLETED.getValue();
                ibtDownload.setBackgroundResource(R.drawable.ic_download_done);
            }

        } catch (Exception ex) {
        }


    }

    /**
     * Fills texts and images from feed and mainPage, then resets the warm-up and silence values to
     * the default. Failures in the first part are printed and skip the remaining views. The timing
     * reset below sits outside that try.
     */
    private void initData() {

        try {

            if (AudioEncrypterUtil.getMeditationAudioFiles(mContext) == null || AudioEncrypterUtil.getMeditationAudioFiles(mContext).isEmpty()) {

            } else {
                for (OfflineFileModel file : AudioEncrypterUtil.getMeditationAudioFiles(mContext)) {
                    String contentTitle = feed.getContentTitle();
                    if (contentTitle.contains("?")) {
                        contentTitle = contentTitle.replace("?", "");
                    }

                    if (contentTitle.contains("/")) {
                        contentTitle = contentTitle.replace("/", "");
                    }
                }

            }
            // The content image uses the first thumbnail, the same one as the blurred backdrop in
            // onCreate.
            CommonUtility.LoadImage(mContext, feed.getEntities().getAudio().getThumbImage().get(0), ivContentImage, R.drawable.placeholder, false);
            tvContentTitle.setText(feed.getContentTitle());
            // The description source is chosen by first match. Morning Zen uses the content
            // description; otherwise metadata customfour is used if non-empty. Next comes the
            // "description" extra. Last is a generic course text on meditation or yoga course
            // pages, or a generic meditation text elsewhere. All sources are rendered as HTML.
            if (mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout")) {
                tvContentDesc.setText(Html.fromHtml(feed.getContentDescription()));
            } else if (feed.getMetadata().getCustomfour() != null && !feed.getMetadata().getCustomfour().isEmpty()) {
                tvContentDesc.setText(Html.fromHtml(feed.getMetadata().getCustomfour()));
            } else {
                if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")
                        || mainPage.getPageActivityName().equalsIgnoreCase("Yoga_Courses_Layout")) {
                    desc = getIntent().getExtras().getString("description");
                    if (desc != null && !desc.equals("")) {
                        tvContentDesc.setText(Html.fromHtml(desc));
                    } else {
                        tvContentDesc.setText(Html.fromHtml(stringsModel.getData().getCourseGenericDesc()));
                    }
                } else {
                    desc = getIntent().getExtras().getString("description");
                    if (desc != null && !desc.equals("")) {
                        tvContentDesc.setText(Html.fromHtml(desc));
                    } else
                        tvContentDesc.setText(Html.fromHtml(stringsModel.getData().getMeditationGenericDesc()));
                }

            }
            // The first singer, if any, fills the artist label; otherwise it keeps the layout's
            // text.
            if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty()) {
                tvSingerName.setText(feed.getMetadata().getSinger().get(0));
            }
            // Duration is stored in seconds. secondsToMinute converts it and " min" is appended
            // for the label.
            tvDuration.setText(TimeUtility.secondsToMinute(feed.getMetadata().getDuration()) + " min");

            // Only the filled icon is set here. A missing engagement is caught and leaves the icon
            // as it was.
            try {
                if (feed.getEngagement().getIsFavourite() == 1) {
                    ibtFavourite.setImageResource(R.drawable.ic_fav);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!CommonUtility.getShowLockUnLock(mContext) && !feed.getMetadata().getCustomone().equalsIgnoreCase("free")) {
                tvStart.setVisibility(View.VISIBLE);
                ivContentLock.setVisibility(View.GONE);
            } else {
                tvStart.setVisibility(View.VISIBLE);
                ivContentLock.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The default warm-up text, for example "10 sec", becomes "00:00:10" once "sec" is removed
        // and trimmed. silenceTime is derived the same way from its label. These hh:mm:ss strings
        // are what the player receives.
        tvWarmUpTime.setText(stringsModel.getData().getDefaultWarmup());
        warmUpTime = "00:00:" + (tvWarmUpTime.getText().toString().replace("sec", "").trim());
        tvSilenceTime.setText(stringsModel.getData().getDefaultWarmup());
        silenceTime = "00:00:" + (tvSilenceTime.getText().toString().replace("sec", "").trim());
    }

    /**
     * WorkManager is taken from the application context, so queued downloads are not tied to this
     * activity.
     */
    private void intWorker() {
        workManager = WorkManager.getInstance(getApplicationContext());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtNavigationBack) {
            finish();
        } else if (v.getId() == R.id.ibtDownload) {
            // The button is disabled at once to block repeat taps. Most paths below re-enable it,
            // either directly or through startWorker, startDownloadActivity, the settings dialog
            // or onRequestPermissionsResult.
            ibtDownload.setEnabled(false);
            // A download already known to the database, with any status other than NEW, sends the
            // user to the downloads screen instead of starting again.
            if (startDownloadActivity()) {
                return;
            }
            // Downloading needs a subscription. Non-subscribers get the subscription screen with
            // an empty tier argument.
            if (!ReturningClass.isUserSubscribed(mContext)) {
                CommonUtility.openSubscription(mContext, "");
                ibtDownload.setEnabled(true);
            } else {
                // The analytics event is logged once downloadContent has run, whatever its
                // outcome.
                downloadContent();
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2("" + feed.getId());
                    jetAnalyticsModel.setParam3(String.valueOf(storeID));
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Download");
                    if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty()) {
                        jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                    }
                    jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                    jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Download Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (v.getId() == R.id.ibtFavourite) {
            // Favouriting requires isValidSubscriber to return 2. Any other value opens the
            // subscription screen for this item's customone tier.
            if (CommonUtility.isValidSubscriber(mContext) != 2) {
                openSubscription();
            } else {
                // Package id resolution: use the feed's own non-zero package_id, else its package
                // information, else the getPackageID portlet lookup, which can yield 0.
                int packageId;
                if (feed.getPackage_id() != 0) {
                    packageId = feed.getPackage_id();
                } else if (feed.getPackageInformation() != null) {
                    packageId = feed.getPackageInformation().getPackageId();
                } else packageId = getPackageID();
                // Favouriting is allowed when the package is unlocked, when a premium item meets a
                // premium user, or when the item is free, untagged or Ultra Focus. Anything else
                // opens the subscription screen.
                if (CommonUtility.isPkgUnlock(mContext, packageId)) {
                    setFavUnfavContent();
                } else if (feed.getMetadata().getCustomone().equalsIgnoreCase("premium") && CommonUtility.isPremiumUser(mContext)) {
                    setFavUnfavContent();
                } else if (feed.getMetadata().getCustomone().isEmpty() || feed.getMetadata().getCustomone().equalsIgnoreCase("free") || feed.getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus")) {
                    setFavUnfavContent();
                } else {
                    openSubscription();
                }
            }
        } else if (v.getId() == R.id.ibtShare) {
            // Same package id resolution as for favourites; the id goes into the shared link.
            int packageId;
            if (feed.getPackage_id() != 0) {
                packageId = feed.getPackage_id();
            } else if (feed.getPackageInformation() != null) {
                packageId = feed.getPackageInformation().getPackageId();
            } else
                packageId = getPackageID();
            // The shared link carries the store hierarchy ids, the package id, the content id and
            // the content type as query parameters. The layout parameter is appended below.
            String deepLink = "https://www.share.example/getAppSubscription.php?" + "superStoreID=" + feed.getSuperStoreId() + "&storeID=" + feed.getStoreId() +
                    "&pageID=" + feed.getPageId() + "&portletID=" + feed.getPortletId() + "&packageID=" + packageId + "&contentID=" + feed.getId() +
                    "&contentType=" + feed.getContentType();

            // Music items are shared with the Music_For_Meditation_Layout layout name, whatever
            // page they were opened from.
            String layoutType = mainPage.getPageActivityName();
            if (favouriteContentType.equalsIgnoreCase("music")) {
                layoutType = "Music_For_Meditation_Layout";
            }
            deepLink = (deepLink + "&layout=" + layoutType);
            CommonUtility.shareDeeplimkUrl(mContext, deepLink, stringsModel.getData().getTinyShareMessageAudio());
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
        } else if (v.getId() == R.id.rlStartMeditation) {
            // Start access is decided by first match. Free items play at once. Otherwise playback
            // needs an unlocked package, a premium item with a premium user, an untagged item with
            // isValidSubscriber 2, or an Ultra Focus item with its package unlocked. A locked
            // Ultra Focus item opens the payment screen for its page, and everything else opens
            // the subscription screen.
            if (feed.getMetadata().getCustomone().equalsIgnoreCase("free")) {
                openPlayer();
            } else {
                int packageId;
                if (feed.getPackage_id() != 0) {
                    packageId = feed.getPackage_id();
                } else if (feed.getPackageInformation() != null) {
                    packageId = feed.getPackageInformation().getPackageId();
                } else
                    packageId = getPackageID();
                if (CommonUtility.isPkgUnlock(mContext, packageId)) {
                    openPlayer();

                } else if (feed.getMetadata().getCustomone().equalsIgnoreCase("premium") && CommonUtility.isPremiumUser(mContext)) {
                    openPlayer();
                } else if (feed.getMetadata().getCustomone().isEmpty() && CommonUtility.isValidSubscriber(mContext) == 2) {
                    openPlayer();
                } else if (feed.getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus") && CommonUtility.isUltraFocusPkgUnlock(mContext, packageId)) {
                    openPlayer();
                } else if (feed.getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus")) {
                    Intent startPaymentActivity = new Intent(mContext, AltraFocusPaymentActivity.class);
                    startPaymentActivity.putExtra("pageID", feed.getPageId());
                    startActivity(startPaymentActivity);
                } else {
                    openSubscription();
                }
            }


        } else if (v.getId() == R.id.rlSilenceTime) {
            // Silence choices run from 0 sec to 05 min. The value the picker passes to onUpdate
            // becomes the label and is converted to the silence string.
            timerArray = new ArrayList<String>(Arrays.asList("0 sec", "03 sec", "05 sec", "10 sec", "15 sec", "20 sec", "25 sec", "30 sec", "35 sec", "40 sec", "45 sec", "50 sec", "55 sec", "01 min", "02 min", "03 min", "04 min", "05 min"));
            DialogMeditationTimePicker dialogMeditationTimePicker = new DialogMeditationTimePicker(mContext, timerArray, "silenceTime", new IDialogHandler() {
                @Override
                public void onUpdate(Object obj) {
                    tvSilenceTime.setText(obj.toString());
                    // Labels convert to hh:mm:ss form. For example, "05 sec" gives "00:00:05" and
                    // "03 min" gives "00:03:00".
                    if (tvSilenceTime.getText().toString().contains("sec")) {
                        silenceTime = "00:00:" + (tvSilenceTime.getText().toString().replace("sec", "").trim());
                    } else {
                        silenceTime = "00:" + (tvSilenceTime.getText().toString().replace("min", "").trim()) + ":00";
                    }
                }

                @Override
                public void onDialogDismiss(Object caller) {
                }
            });
            dialogMeditationTimePicker.show(getSupportFragmentManager(), "");
        } else if (v.getId() == R.id.rlWarmUpTime) {
            // Warm-up uses the same conversion as silence, with a shorter list ending at 02 min.
            timerArray = new ArrayList<String>(Arrays.asList("0 sec", "03 sec", "05 sec", "10 sec", "15 sec", "20 sec", "25 sec", "30 sec", "35 sec", "40 sec", "45 sec", "50 sec", "55 sec", "01 min", "02 min"));
            DialogMeditationTimePicker dialogMeditationTimePicker = new DialogMeditationTimePicker(mContext, timerArray, "warmUpTime", new IDialogHandler() {
                @Override
                public void onUpdate(Object obj) {
                    tvWarmUpTime.setText(obj.toString());
                    if (tvWarmUpTime.getText().toString().contains("sec")) {
                        warmUpTime = "00:00:" + (tvWarmUpTime.getText().toString().replace("sec", "").trim());
                    } else {
                        warmUpTime = "00:" + (tvWarmUpTime.getText().toString().replace("min", "").trim()) + ":00";
                    }
                }

                @Override
                public void onDialogDismiss(Object caller) {
                }
            });
            dialogMeditationTimePicker.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Stops and closes any current music through local broadcasts, then starts the player with
     * this single item. It passes the timing strings, the content type and the isFromPremium flag,
     * and logs a start event.
     */
    private void openPlayer() {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_stop"));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));
        Handler handler = new Handler();
        // Posting with zero delay queues the launch on the main thread's message queue, behind the
        // work already pending there.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent newIntent = new Intent(mContext, NewExoplayerActivity.class);
                newIntent.putExtra("main_page", mainPage);
                newIntent.putExtra("content_data", feed);
                newIntent.putExtra("warmup_time", warmUpTime);
                newIntent.putExtra("silence_time", silenceTime);
                newIntent.putExtra("portlet_type", favouriteContentType);
                newIntent.putExtra("isFromPremium", getIntent().getExtras().getBoolean("isFromPremium", false));
                // play_content is true for music, Course-labelled and Morning Zen items, and false
                // for the rest. Morning Zen also passes customfive as trivia_title.
                if (favouriteContentType.equals("music") || (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("Course"))) {
                    newIntent.putExtra("play_content", true);
                } else {
                    newIntent.putExtra("play_content", false);
                }
                if (mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout")) {
                    newIntent.putExtra("play_content", true);
                    newIntent.putExtra("trivia_title", feed.getMetadata().getCustomfive());
                }
                startActivity(newIntent);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2("" + feed.getId());
                    jetAnalyticsModel.setParam3(String.valueOf(storeID));
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Meditation Start");
                    if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty()) {
                        jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                    }
                    jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                    jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Start Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0);

    }

    /**
     * Opens the subscription screen for this item's customone tier.
     */
    private void openSubscription() {
        CommonUtility.openSubscription(mContext, feed.getMetadata().getCustomone());
    }

    /**
     * Posts this content's store, portlet, page and content ids, with the user code and locale, to
     * the save-user-downloads endpoint. If the stored locale string is not valid JSON, the trace
     * is logged and nothing is sent.
     */
    private void sendDownLoadItem(ContentDataPortletDetails contentData) {
        String userCode = ReturningClass.getStringPref(mContext, "userCode");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", contentData.getStoreId());
            jsonObject.put("portletId", contentData.getPortletId());
            jsonObject.put("pageId", contentData.getPageId());
            jsonObject.put("contentId", contentData.getId());
            jsonObject.put("userCode", userCode);
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));


        } catch (Exception ex) {
            Log.printStackTrace(ex);
            return;
        }
        String methodName;
        methodName = ApiConst.SAVE_USER_DOWNLOADS;

        String BASE_URL = "https://api.example";
        String URL = BASE_URL + "/" + methodName;
        RequestParams rq = new RequestParams(URL, jsonObject, 1, "jsonobj");
        RequestData rd = new RequestData();
        rd.getData(rq, new IServiceResponse() {
            @Override
            public void onSuccess(Object obj) {
                BaseRequestModel responseModel = gson.fromJson(obj.toString(), BaseRequestModel.class);
            }

            @Override
            public void onFailed(Object response) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Toggles the favourite state of feed. Unfavouriting asks for confirmation first, while
     * favouriting posts immediately. On a 200 response the icon and the feed engagement flip, and
     * the change goes to the listed screens' static engagement models that are non-null, this one
     * included. A 601 response only shows the server message.
     */
    private void setFavUnfavContent() {
        // is_favourite holds the requested new state: a current 0 gives 1, and any other value
        // gives 0.
        if (feed.getEngagement().getIsFavourite() == 0) {
            is_favourite = 1;
        } else {
            is_favourite = 0;
        }

        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam2("" + feed.getId());
            jetAnalyticsModel.setParam3(String.valueOf(storeID));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5((is_favourite == 1) ? "Favourite" : "UnFavourite");
            if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty()) {
                jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
            }
            jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
            jetAnalyticsModel.setParam8("" + feed.getContentTitle());
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On Favourite Button Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // In the request payload, pageId and portletId come from the launching intent rather than
        // from feed; packageId is feed's own package_id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeID);
            jsonObject.put("markFavourite", is_favourite);
            jsonObject.put("contentId", feed.getId());
            jsonObject.put("pageId", pageID);
            jsonObject.put("portletId", portletID);
            jsonObject.put("favouriteContentType", favouriteContentType);
            jsonObject.put("contentType", feed.getContentType());
            jsonObject.put("packageId", feed.getPackage_id());
            // The locale is stored in preferences as a JSON string. If it fails to parse, the
            // trace is printed and no request is made, although the analytics event above has
            // already been logged.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));


        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        String methodName;
        methodName = ApiConst.SET_FAV_UNFAV_CONTENT;

        String BASE_URL = "https://api.example";
        String URL = BASE_URL + "/" + methodName;
        RequestParams rq = new RequestParams(URL, jsonObject, 1, "jsonobj");
        RequestData rd = new RequestData();
        // Unfavourite path: the request is built already but is sent only when the user confirms
        // with Yes. No does nothing.
        if (is_favourite == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(stringsModel.getData().getUnfavWarning())
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            rd.getData(rq, new IServiceResponse() {
                                @Override
                                public void onSuccess(Object obj) {
                                    try {
                                        BaseRequestModel responseModel = gson.fromJson(obj.toString(), BaseRequestModel.class);

                                        // Only code 200 updates the icon, the engagement and the
                                        // shared models. Code 601 shows the server message, and
                                        // other codes are ignored.
                                        if (responseModel.getCode() == 200) {
                                            ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav);
                                            feed.getEngagement().setIsFavourite(0);
                                            Toast.makeText(mContext, responseModel.getMessage(), Toast.LENGTH_SHORT).show();

                                            // The engagement pushed is the same instance feed
                                            // holds, now with isFavourite 0. Screens that match by
                                            // id update their copies, and this screen receives it
                                            // too through mModel.
                                            LiveEngagementModel livedata = new LiveEngagementModel();
                                            livedata.setId(feed.getId());
                                            livedata.setEngagement(feed.getEngagement());
                                            // Each static model is checked for null because its
                                            // screen may not exist. A failure while posting is
                                            // printed, and the remaining models are skipped.
                                            try {
                                                if (MeditationForYouFragment.mModel != null) {
                                                    MeditationForYouFragment.mModel.getUpdatedEngagement().setValue(livedata);
                                                }
                                                if (MasterDetailsActivityVS2.mModel != null) {
                                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(livedata);
                                                }

                                                if (mModel != null)
                                                    mModel.getUpdatedEngagement().setValue(livedata);
                                                if (YogaCoursesDetails.mModel != null)
                                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(livedata);
                                                if (PremiumProgramDetails.mModel != null)
                                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(livedata);
                                                if (FavouriteDetailsActivity.mModel != null)
                                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(livedata);

                                                if (CategoriesDetailsFragment.mModel != null)
                                                    CategoriesDetailsFragment.mModel.getUpdatedEngagement().setValue(livedata);

                                                if (SearchMeditationActivity.mModel != null)
                                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(livedata);
                                                
                                                if (KidsMeditationFragmentKt.getMModel() != null) {
                                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(livedata);

                                                }
                                                if (KidsStoriesFragmentKt.getMStoriesModel() != null) {
                                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(livedata);

                                                }
                                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null) {
                                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(livedata);

                                                }


                                                if (SoundsTabFragmentLayout.mModel != null)
                                                    SoundsTabFragmentLayout.mModel.getUpdatedEngagement().setValue(livedata);

                                                if (PortletContentTabListActivity.mModel != null)
                                                    PortletContentTabListActivity.mModel.getUpdatedEngagement().setValue(livedata);


                                                if (ContentListActivity.mModel != null)
                                                    ContentListActivity.mModel.getUpdatedEngagement().setValue(livedata);


                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (responseModel.getCode() == 601) {
                                            Toast.makeText(mContext, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(Object response) {

                                }

                                @Override
                                public void onProgress(float progress) {

                                }
                            });
                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
            final AlertDialog alert = builder.create();
            // Button colours are set in the show listener because getButton returns the buttons
            // only once the dialog has been shown.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                }
            });
            alert.show();

        } else {
            // Favourite path: sent without confirmation. On success the same fourteen static
            // models are updated, in a different order.
            rd.getData(rq, new IServiceResponse() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        BaseRequestModel responseModel = gson.fromJson(obj.toString(), BaseRequestModel.class);
                        // On 200 the filled icon and isFavourite 1 are applied before
                        // broadcasting, and the server message is shown afterwards.
                        if (responseModel.getCode() == 200) {
                            ibtFavourite.setImageResource(R.drawable.ic_fav);
                            feed.getEngagement().setIsFavourite(1);
                            LiveEngagementModel livedata = new LiveEngagementModel();
                            livedata.setId(feed.getId());
                            livedata.setEngagement(feed.getEngagement());
                            try {
                                if (MeditationForYouFragment.mModel != null) {
                                    MeditationForYouFragment.mModel.getUpdatedEngagement().setValue(livedata);
                                }
                                if (MasterDetailsActivityVS2.mModel != null) {
                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(livedata);
                                }


                                if (mModel != null)
                                    mModel.getUpdatedEngagement().setValue(livedata);
                                if (YogaCoursesDetails.mModel != null)
                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(livedata);
                                if (FavouriteDetailsActivity.mModel != null)
                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(livedata);

                                if (SearchMeditationActivity.mModel != null)
                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(livedata);

                                if (CategoriesDetailsFragment.mModel != null)
                                    CategoriesDetailsFragment.mModel.getUpdatedEngagement().setValue(livedata);

                                if (KidsMeditationFragmentKt.getMModel() != null) {
                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(livedata);

                                }
                                if (KidsStoriesFragmentKt.getMStoriesModel() != null) {
                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(livedata);

                                }
                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null) {
                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(livedata);

                                }


                                if (SoundsTabFragmentLayout.mModel != null)
                                    SoundsTabFragmentLayout.mModel.getUpdatedEngagement().setValue(livedata);

                                if (PortletContentTabListActivity.mModel != null)
                                    PortletContentTabListActivity.mModel.getUpdatedEngagement().setValue(livedata);

                                if (ContentListActivity.mModel != null)
                                    ContentListActivity.mModel.getUpdatedEngagement().setValue(livedata);

                                if (PremiumProgramDetails.mModel != null)
                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(livedata);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Toast.makeText(mContext, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (responseModel.getCode() == 601) {
                            Toast.makeText(mContext, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object response) {

                }

                @Override
                public void onProgress(float progress) {

                }
            });
        }

    }


    /**
     * Page exit is logged only for the system back key. The on-screen back button calls finish()
     * directly and skips this.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    /**
     * The local receiver was registered early in onCreate. The global one may not have been, when
     * onCreate finished before reaching it, and unregistering an unknown receiver throws
     * IllegalArgumentException; hence the try.
     */
    @Override
    public void onDestroy() {
        if (mLocalBroadcastManager != null)
            mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
        try {
            unregisterReceiver(updateDownloadViewReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Reacts to download broadcasts carrying a Result string, and only those for this feed's id
     * change anything. inProgress shows the progress, and success with a COMPLETED record shows
     * the done icon and a toast. Error resets the button to NEW, and any other result shows the
     * resume icon and re-enables the button.
     */
    private BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String result = intent.getStringExtra("Result");

            // onReceive already runs on the main thread for a receiver registered without a
            // handler, so this runnable executes immediately.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result != null && result.equals("inProgress")) {
                        FileModel fileModel = (FileModel) intent.getParcelableExtra("FileObject");
                        if (fileModel != null && fileModel.getId().equalsIgnoreCase(feed.getId())) {
                            Log.d("Yoga_inProgress:", fileModel.getTitle() + "-" + fileModel.getProgress());
                            downloadStatus = FileStatus.DOWNLOADING.getValue();
                            ibtDownload.setProgress(fileModel.getProgress());
                            ibtDownload.setBackgroundResource(R.drawable.white_circle);
                            ibtDownload.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            ibtDownload.setShowText(true);


                        }
                    } else if (result != null && result.equals("success")) {
                        FileModel fileModel = (FileModel) intent.getParcelableExtra("FileObject");
                        if (fileModel != null && fileModel.getId().equalsIgnoreCase(feed.getId())) {
                            if (fileModel.getStatus() == FileStatus.COMPLETED.getValue() && fileModel.getId().equalsIgnoreCase(feed.getId())) {
                                Log.d("Yoga_success:", fileModel.getTitle() + "-" + fileModel.getProgress());
                                downloadStatus = FileStatus.COMPLETED.getValue();
                                ibtDownload.setProgress(0);
                                ibtDownload.setShowText(false);
                                ibtDownload.setBackgroundResource(R.drawable.ic_download_done);
                                Toast.makeText(mContext, stringsModel.getData().getDownloadCompleteToast(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (result != null && result.equals("Error")) {
                        String itemId = intent.getStringExtra("ItemId");
                        if(itemId!=null&&itemId.equalsIgnoreCase(feed.getId())) {
                            downloadStatus = FileStatus.NEW.getValue();
                            ibtDownload.setBackgroundResource(R.drawable.ic_meditation_download);
                            ibtDownload.setProgress(0);
                            ibtDownload.setShowText(false);
                        }
                    } else {
                        // A null or unrecognised Result lands here. downloadStatus keeps its value
                        // and only the button's look changes.
                        FileModel fileModel = (FileModel) intent.getParcelableExtra("FileObject");
                        if (fileModel != null && fileModel.getId().equalsIgnoreCase(feed.getId())) {

                            ibtDownload.setBackgroundResource(R.drawable.ic_resume28);
                            ibtDownload.setProgress(0);
                            ibtDownload.setShowText(false);
                            ibtDownload.setEnabled(true);
                        }


                    }
                }
            });


        }
    };


    /**
     * Serialises the record to JSON as the worker's FileData input and enqueues it on the unique
     * chain "uniqueworkerqueue". APPEND_OR_REPLACE adds it after the work already in that chain,
     * or starts a new chain if the previous one failed or was cancelled, so downloads run one
     * after another. It then refreshes the button from the database and re-enables it.
     */
    private void startWorker(FileModel fileModel) {
        Log.d("QueueeContent: ", fileModel.getTitle() + "-" + FileUtil.getStatusText(fileModel.getStatus()));
        Data data = new Data.Builder().putString("FileData", gson.toJson(fileModel)).build();
        workRequest =
                new OneTimeWorkRequest.Builder(FileDownloadWorker.class)
                        .setInputData(data)
                        .build();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                workManager
                        .enqueueUniqueWork(
                                "uniqueworkerqueue",
                                ExistingWorkPolicy.APPEND_OR_REPLACE,
                                workRequest);
                hideShowViews();
                ibtDownload.setEnabled(true);
            }
        });

    }

    /**
     * Opens the downloads screen, titled with the downloads section string, and returns true when
     * downloadStatus is anything but NEW. Otherwise it returns false so the caller can start a new
     * download. It relies on hideShowViews having refreshed downloadStatus.
     */
    private boolean startDownloadActivity() {
        if (downloadStatus != FileStatus.NEW.getValue()) {
            Intent startDownloadActivity = new Intent(ContentDetailsActivity.this, GoToDownloadsActivity.class);
            startDownloadActivity.putExtra("screen_name", stringsModel.getData().getDownloadSection2());
            startActivity(startDownloadActivity);
            ibtDownload.setEnabled(true);
            return true;
        }
        return false;
    }

    /**
     * The session listener is detached while the screen is paused and reattached in onResume, so
     * cast toasts appear only while this screen is in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mCastContext != null)
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCastContext != null)
            mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
        // The download record is re-read on every return, so changes made on the downloads screen
        // show up here.
        hideShowViews();
    }

    /**
     * The grant result is not inspected; the button is only re-enabled so the user can tap
     * download again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        ibtDownload.setEnabled(true);
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
    }

    /**
     * Sets a custom icon on the cast button and wires the button to the media router. It then
     * builds the session listener and fetches the shared CastContext and any current session. Any
     * failure is printed and leaves mCastContext null.
     */
    private void setUpChromeCast() {
        try {
            MediaRouteButton mMediaRouteButton = findViewById(R.id.cast);
            Drawable customCastIcon = ContextCompat.getDrawable(this,
                    R.drawable.custom_cast_button);
            mMediaRouteButton.setRemoteIndicatorDrawable(customCastIcon);
            CastButtonFactory.setUpMediaRouteButton(mContext, mMediaRouteButton);

            // The listener is built before mCastContext is set, so mSessionManagerListener is
            // ready when onResume adds it.
            setupCastListener();
            mCastContext = CastContext.getSharedInstance(this);
            mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Started or resumed sessions call onApplicationConnected, while ended or failed ones call
     * onApplicationDisconnected. The remaining callbacks do nothing, apart from a connecting toast
     * in onSessionStarting.
     */
    private void setupCastListener() {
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
                // The connecting toast shows the localized prefix followed by the device's
                // friendly name.
                Toast.makeText(mContext, stringsModel.getData().getChromecastConnecting() + " " + session.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionEnding(CastSession session) {

            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {

            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {

            }

            // Keeps the new session and shows the connected toast with the device name;
            // invalidateOptionsMenu then rebuilds the options menu.
            private void onApplicationConnected(CastSession castSession) {
                mCastSession = castSession;
                Toast.makeText(mContext, stringsModel.getData().getChromecastConnected() + " " + castSession.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();
                invalidateOptionsMenu();
            }

            private void onApplicationDisconnected() {
                invalidateOptionsMenu();

            }
        };

    }

}
