/*
 * Plays a single media URL from the launching intent in an ExoPlayer view, with controls to share
 * the item, mark it as a favourite and download it for offline use. onCreate builds the player and
 * wires the control buttons, then reads the stored download row to draw the download ring. A
 * download tap goes through openDownload, then downloadContent, then downloadVideoFile. That last
 * step inserts a database row on a background thread and queues a WorkManager job through
 * startWorker; progress comes back as broadcasts that repaint the ring for this item only.
 * Favourite changes are sent to the server and pushed into the static view models of other
 * screens, and leaving or finishing playback records watch time.
 */
package in.weldalix.thinkrightme.activities.tabhome;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dialogs.DownloadBottomSheet;
import in.weldalix.thinkrightme.activities.dialogs.LowMemoryBottomSheet;
import in.weldalix.thinkrightme.activities.tabmasters.MasterDetailsActivityVS2;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouriteDetailsActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaContentListingActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.activities.tabyoga.YogaDetailsActivity;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.databinding.ActivityNewVerticalVideoBinding;
import in.weldalix.thinkrightme.databinding.NewVericalVideoControlBinding;
import in.weldalix.thinkrightme.fragments.kids.KidsMeditationFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsStoriesFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsYogaSectionFragmentKt;
import in.weldalix.thinkrightme.fragments.tabhome.MiniBreaksFragment;
import in.weldalix.thinkrightme.fragments.tabyoga.HorizontalYogaContent;
import in.weldalix.thinkrightme.fragments.tabyoga.VerticalYogaContent;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import rx.Subscription;

/**
 * Acts as its own Player.Listener, so playback state changes arrive in onPlaybackStateChanged.
 * Most of the other listener overrides below only forward to the interface defaults.
 */
public class NewVerticalVideoActivity extends BaseAppCompatActivity implements Player.Listener, AudioManager.OnAudioFocusChangeListener {

    /**
     * Binding for the whole layout. Its root contains the control overlay that bindingController
     * is bound to, so it must be set first.
     */
    private ActivityNewVerticalVideoBinding binding;
    /**
     * Binding for the control overlay (back, share, favourite and download ring). onCreate creates
     * it by binding the view with id control_backgroung found inside the root layout.
     */
    private NewVericalVideoControlBinding bindingController;
    private Context mContext;
    /**
     * App strings parsed by Gson from the "app_strings" preference. They supply the share text,
     * the unlock dialogs, the unfavourite warning and the download labels, so those paths depend
     * on the preference holding valid JSON.
     */
    private AppStringsModel stringsModel;
    private Gson gson;


    /**
     * The item being played, from the "content_data" extra. Its id ties download rows, broadcasts
     * and favourite requests to this screen.
     */
    private ContentDataPortletDetails contentDetails;
    /**
     * True between onResume and onPause. The STATE_IDLE recovery in onPlaybackStateChanged passes
     * it to setPlayWhenReady, so re-prepared playback only starts while the screen is visible.
     */
    private boolean isInForeground;
    private ExoPlayer player;
    /**
     * Requested favourite state sent as markFavourite: 1 adds the favourite and 0 removes it. The
     * favourite button sets it before calling setFavUnfavContent, which reads it to choose between
     * the confirmation path and the direct request.
     */
    private int is_favourite;
    /**
     * Playback restore values. onCreate applies them (true, window 0, 0 ms on a fresh instance)
     * and releasePlayer writes the player's last values back into them.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    private FileModel selectedFileModel;
    private ThinkRightDB thinkRightDB;
    /**
     * Cached FileStatus value for this item, set by hideShowViews and by the broadcast receiver.
     * startDownloadActivity reads it so that a tap does nothing more once any download row exists.
     */
    private int downloadStatus;
    /**
     * Assigned in intWorker, which onCreate calls before any download can start. startWorker
     * enqueues on it.
     */
    private WorkManager workManager;
    /**
     * Last download request built by startWorker. The UI-thread runnable enqueues whatever this
     * field holds at the moment it runs.
     */
    private OneTimeWorkRequest workRequest;
    /**
     * Tag set once in onCreate. It is sent as favouriteContentType in the favourite request and as
     * param9 in the analytics events.
     */
    String favouriteContentType;
    /**
     * Screen name sent as param4 in every interaction event and with the page-visit Exit event in
     * onDestroy.
     */
    private String THIS_SCREEN_NAME = "SCR_Video_Player";
    private Subscription mSubscription;
    private boolean isFromPremium;
    /**
     * Request code of the storage permission request in requestPermissions.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    /**
     * Media URL from the "url" extra. It is used only to build the single MediaItem.
     */
    private String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout. This must run before the next line, which looks up the control view
        // inside this root.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_vertical_video);
        bindingController = DataBindingUtil.bind(binding.getRoot().findViewById(R.id.control_backgroung));
        mContext = this;
        gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        // Both extras are read with no null check on getExtras(), so the launching intent has to
        // carry "url" and "content_data".
        path = getIntent().getExtras().getString("url");
        contentDetails = getIntent().getExtras().getParcelable("content_data");

        thinkRightDB = new ThinkRightDB(mContext);
        favouriteContentType = "bk_shivani";
        // The player must exist before audioFocus sets attributes on it and before setPlayer
        // attaches it to the view.
        player = new ExoPlayer.Builder(this).build();
        audioFocus();
        binding.verticalVideoView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(path);
        player.setMediaItem(mediaItem);
        player.setPlayWhenReady(playWhenReady);
        // On a fresh instance this seeks to window 0 at 0 ms. prepare then starts loading, and
        // playWhenReady true starts playback as soon as the player is ready.
        player.seekTo(currentWindow, playbackPosition);
        player.prepare();
        // Registering this activity routes state changes to onPlaybackStateChanged, where
        // STATE_ENDED finishes the screen.
        player.addListener(this);
        // ExoPlayer pauses by itself on an audio-becoming-noisy event, such as headphones being
        // unplugged.
        player.setHandleAudioBecomingNoisy(true);
        binding.verticalVideoView.setKeepScreenOn(true);

        // News items hide the favourite button, so the favourite flow only runs for other content
        // types.
        if (contentDetails.getContentType().equalsIgnoreCase("news"))
            bindingController.imgFav.setVisibility(View.GONE);

        // The filled heart is shown only when the engagement block exists and reports 1; otherwise
        // the layout's default icon stays.
        if (contentDetails.getEngagement() != null) {
            if (contentDetails.getEngagement().getIsFavourite() == 1)
                bindingController.imgFav.setImageResource(R.drawable.ic_new_fav);
        }

        bindingController.llDownload.setOnClickListener(view -> {
            openDownload();
        });
        bindingController.ibtShare.setOnClickListener(view -> {
            // Package id for the share link: the item's own package_id if non-zero, else
            // packageInformation's id if present and non-zero, else 0. Example: package_id 0 and a
            // packageInformation id of 12 give packageID=12, and package_id 5 gives 5 without
            // reading packageInformation.
            int packageId = 0;
            if (contentDetails.getPackage_id() != 0) {
                packageId = contentDetails.getPackage_id();
            } else {
                if (contentDetails.getPackageInformation() != null) {
                    if (contentDetails.getPackageInformation().getPackageId() != 0)
                        packageId = contentDetails.getPackageInformation().getPackageId();
                }
            }
            // The deep link carries the super store, store, page, portlet, package and content ids
            // plus the content type as query parameters, so that the shared link identifies this
            // exact item.
            String fieldDynamicLinks = "https://share.app.example/getAppSubscription.php?superStoreID=" + contentDetails.getSuperStoreId() + "&storeID=" + contentDetails.getStoreId() + "&pageID=" + contentDetails.getPageId() + "&portletID=" + contentDetails.getPortletId() + "&packageID=" + packageId + "&contentID=" + contentDetails.getId() + "&contentType=" + contentDetails.getContentType() + "&layout=Library_Layout";
            CommonUtility.shareDeeplimkUrl(mContext, fieldDynamicLinks, stringsModel.getData().getTinyShareMessageVideo());
            // Analytics sit in a try because getSinger().get(0) throws when metadata is null or
            // the singer list is empty. Sharing has already started above, so a failure here only
            // drops the event.
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam2("" + contentDetails.getId());
                analyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
                analyticsModel.setParam4(THIS_SCREEN_NAME);
                analyticsModel.setParam5("Share");

                analyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                analyticsModel.setParam7(contentDetails.getPortletTitle());
                analyticsModel.setParam8("" + contentDetails.getContentTitle());
                analyticsModel.setParam9(favouriteContentType);

                // Prefixing with "" turns a null preference into the text "null" instead of
                // passing null to the model.
                analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                analyticsModel.setMoenageTrackEvent("On_Share_Button_Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        bindingController.imgBack.setOnClickListener(view -> {
            // onBackPressed saves watch progress and finishes the activity. The close-event
            // analytics below still run afterwards in the same click handler.
            onBackPressed();
            try {

                JetAnalyticsModel analyticsModel1 = new JetAnalyticsModel("Interaction");
                analyticsModel1.setParam2("" + contentDetails.getId());
                analyticsModel1.setParam3(String.valueOf(contentDetails.getStoreId()));
                analyticsModel1.setParam4(THIS_SCREEN_NAME);
                analyticsModel1.setParam5("VideoEnd");
                // The null check covers missing metadata, but an empty singer list still throws.
                // The catch then skips the rest of this event.
                if (contentDetails.getMetadata() != null && contentDetails.getMetadata().getSinger().get(0) != null)
                    analyticsModel1.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                analyticsModel1.setParam8("" + contentDetails.getContentTitle());
                analyticsModel1.setParam9("" + favouriteContentType);

                analyticsModel1.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                analyticsModel1.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                analyticsModel1.setMoenageTrackEvent("On_Close_Button_Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel1, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        bindingController.imgFav.setOnClickListener(view -> {
            // The favourite state can change only when isValidSubscriber returns 2. Any other
            // value pauses playback and shows the unlock dialog instead.
            if (CommonUtility.isValidSubscriber(mContext) == 2) {
                // Toggle rule: a missing engagement block counts as "not favourite", so the
                // request is to add (1). A current value of 1 requests removal (0).
                if (contentDetails.getEngagement() == null || contentDetails.getEngagement().getIsFavourite() == 0)
                    is_favourite = 1;
                else
                    is_favourite = 0;

                // Sends the request; removal shows a confirmation dialog first. The analytics
                // below log the requested state, not the server's answer.
                setFavUnfavContent();

                try {
                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                    analyticsModel.setParam2("" + contentDetails.getId());
                    analyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
                    analyticsModel.setParam4(THIS_SCREEN_NAME);
                    analyticsModel.setParam5(is_favourite == 1 ? "Favourite" : "UnFavourite");
                    analyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                    analyticsModel.setParam7("" + contentDetails.getPortletTitle());
                    analyticsModel.setParam8("" + contentDetails.getContentTitle());
                    analyticsModel.setParam9(favouriteContentType);

                    analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    analyticsModel.setMoenageTrackEvent("On_Favourite_Button_Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (player != null)
                    player.pause();
                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
            }
        });
        // intWorker must run before any download, because startWorker uses the workManager it
        // assigns. hideShowViews then draws the ring from the stored row.
        intWorker();
        hideShowViews();

        // On API 33 and above the receiver is registered as not exported, so only broadcasts from
        // this app reach it. Older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
        }
    }

    private void audioFocus() {
        // usage 1 = media, content type 3 = movie
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(1)
                .setContentType(3)
                .build();
        // Passing true hands audio focus handling to ExoPlayer, which requests focus when playback
        // starts and pauses or ducks on focus loss by itself.
        player.setAudioAttributes(audioAttributes, true);

    }

    /**
     * Users who are not subscribed (per isUserSubscribed) get playback paused and the unlock
     * dialog. Subscribers first pass through startDownloadActivity, which ends the flow if a
     * download row already exists, then reach downloadContent and a Download analytics event.
     */
    private void openDownload() {
        if (!ReturningClass.isUserSubscribed(mContext)) {
            if (player != null)
                player.pause();
            AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 3);
        } else {
            if (startDownloadActivity())
                return;
            downloadContent();
            // The Download event is logged even when downloadContent returned early because there
            // was no network or storage was low.
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam2("" + contentDetails.getId());
                analyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
                analyticsModel.setParam4(THIS_SCREEN_NAME);
                analyticsModel.setParam5("Download");
                analyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                analyticsModel.setParam7("" + contentDetails.getPortletTitle());
                analyticsModel.setParam8("" + contentDetails.getContentTitle());
                analyticsModel.setParam9("" + favouriteContentType);

                analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                analyticsModel.setMoenageTrackEvent("On_Download_Button_Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true, and re-enables the ring, when downloadStatus is anything other than NEW:
     * queued, downloading, paused or completed. Callers treat true as "nothing more to start".
     */
    private boolean startDownloadActivity() {
        if (downloadStatus != FileStatus.NEW.getValue()) {
            bindingController.donutProgress.setEnabled(true);
            return true;
        }
        return false;

    }

    /**
     * Runs the pre-download checks in order, each returning early on failure: network, permission,
     * then free storage. After that it uses the saved resolution if one exists, or otherwise opens
     * the picker.
     */
    private void downloadContent() {

        if (!CommonUtility.isConnected(mContext)) {
            Toast.makeText(mContext, getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        // checkPermission returns true, so as written this branch does not reach
        // requestPermissions.
        if (!checkPermission()) {
            requestPermissions();
            return;
        }
        // On low storage a bottom sheet is shown with from_video_player set to true. Its callbacks
        // do nothing, so the user has to tap download again after freeing space.
        if(!CommonUtility.isMemoryAvailable()) {
            Bundle bundle1 = new Bundle();
            bundle1.putBoolean("from_video_player", true);
            LowMemoryBottomSheet.getInstance(bundle1, new iCallback() {
                        @Override
                        public void onSuccess(Object response) {
                        }

                        @Override
                        public void onFailed(Object response) {
                        }
                    })
                    .show(getSupportFragmentManager(), "LowMemBottomSheet");
            return;
        }
        // A stored resolution such as 720 skips the picker and downloads directly. A value of 0 or
        // below opens the bottom sheet.
        int value = ReturningClass.getIntPref(mContext, "pref_download");

        if (value > 0) {
            downloadVideoFile(contentDetails, value);
        } else {
            openBottomSheet();
        }
    }

    /**
     * Lets the user choose a resolution. onSuccess casts the response to int and passes it to
     * downloadVideoFile, and onFailed re-enables the ring. downloadVideoFile also reopens this
     * sheet when the chosen resolution has no URL.
     */
    private void openBottomSheet() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("content_data", contentDetails);
        bundle.putBoolean("from_video_player", false);
        DownloadBottomSheet.getInstance(bundle, new iCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        downloadVideoFile(contentDetails, (int) response);
                    }

                    @Override
                    public void onFailed(Object response) {
                        bindingController.donutProgress.setEnabled(true);
                    }
                })
                .show(getSupportFragmentManager(), "ModalBottomSheet");
    }

    /**
     * Resolves the URL for the requested resolution and builds the target file name. It then
     * inserts a FileModel row and starts a worker on a background thread, unless a row for this id
     * already exists. An exception before the thread starts is printed, and the download then does
     * not start.
     */
    private void downloadVideoFile(ContentDataPortletDetails feed, int value) {

        try {

            String feedId = feed.getId();
            String not = "";
            String fileName;
            String festivalName = feed.getContentTitle();
            String authorName = stringsModel.getData().getBKShivani();

            // Question marks and slashes are removed from the title before it goes into the file
            // name. Example: "Why? Calm/Mind" becomes "Why CalmMind".
            if (festivalName.contains("?")) {
                festivalName = festivalName.replace("?", "");
            }
            festivalName = festivalName.replace("/", "");
            String originalUrl;
            String finalFileDuration;
            // Video items: the metadata duration is multiplied by 1000 before formatting. The URL
            // is taken from the first media URL's downloading list, from the entry whose
            // resolution equals value plus "p". For value 720 that matches "720p"; if several
            // entries match, the last one wins.
            if (contentDetails.getContentType().equalsIgnoreCase("video")) {
                originalUrl = TimeUtility.milliSecondsToTimerFileName(contentDetails.getMetadata().getDuration() * 1000L);
                for (int i = 0; i < contentDetails.getEntities().getVideo().getMediaUrl().get(0).getDownloadingUrl().size(); i++) {
                    if (contentDetails.getEntities().getVideo().getMediaUrl().get(0).getDownloadingUrl().get(i).getResolution().equalsIgnoreCase(value + "p")) {
                        not = contentDetails.getEntities().getVideo().getMediaUrl().get(0).getDownloadingUrl().get(i).getUrl();
                    }
                }
            } else {
                // Other types read the first news article: its duration times 1000, truncated to
                // long, and the download URL field for 360, 480, 720 or 1080. Any other value
                // leaves not as the empty string.
                originalUrl = TimeUtility.milliSecondsToTimerFileName((long) (contentDetails.getEntities().getNewsArticles().get(0).getDuration() * 1000));

                switch (value) {
                    case 360:
                        not = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP360();
                        break;
                    case 480:
                        not = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP480();
                        break;
                    case 720:
                        not = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP720();
                        break;
                    case 1080:
                        not = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP1080();
                        break;
                    default:

                }
            }
            finalFileDuration = originalUrl;
            // File name is the duration text + "Time" + the cleaned title + a space + the news
            // source title, or the portlet title when the source is null or empty, + ".mp4".
            if (feed.getMetadata().getNewsSourceTitle() != null && !feed.getMetadata().getNewsSourceTitle().isEmpty()) {
                fileName = finalFileDuration + "Time" + festivalName + " " + feed.getMetadata().getNewsSourceTitle() + ".mp4";
            } else {
                fileName = finalFileDuration + "Time" + festivalName + " " + feed.getPortletTitle() + ".mp4";
            }
            // A null or empty URL means the chosen resolution is not offered, so the picker is
            // shown again instead of downloading.
            if (not == null) {
                openBottomSheet();
                return;
            }
            if (not.isEmpty()) {
                openBottomSheet();
                return;
            }

            String mediaURL = not;
            String folderName = "Library of BK Shivani";
            String finalAuthorName = authorName;
            // Files go in the app-specific external files directory under the given folder name,
            // which is created if it does not exist.
            File mediaStorageDir = new File(getExternalFilesDir(folderName).getAbsolutePath());
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            File dFile = new File(mediaStorageDir, fileName);
            // Database reads and writes run off the UI thread. Every view change made from this
            // thread is posted back through runOnUiThread.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The id is looked up here, on the worker thread, so that a second request for
                    // the same item does not insert a duplicate row.
                    FileModel selectedFileModel = thinkRightDB.getFileByOnlyId(feed.getId());
                    if (selectedFileModel == null) {
                        int status;
                        // Only one file downloads at a time. If any row is already DOWNLOADING,
                        // the new row starts as QUEUE instead.
                        if (thinkRightDB.getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            status = FileStatus.QUEUE.getValue();
                        } else {
                            status = FileStatus.DOWNLOADING.getValue();
                        }
                        // The row stores the item serialised as JSON, the media URL, the absolute
                        // target path, the folder and file names, and a creation time in seconds
                        // since the epoch. Its progress starts at 0.
                        FileModel fileModel = new FileModel(feedId, "", feed.getContentTitle(), dFile.getAbsolutePath(), 0, 0, status, "", finalFileDuration, "0", false, folderName, fileName, gson.toJson(feed), mediaURL, FileType.BKSHIVANIVIDEO.getValue(), stringsModel.getData().getDownloadsSection6(), "", 0, "", finalAuthorName, System.currentTimeMillis() / 1000, feed.getContentDescription());
                        thinkRightDB.insertFile(fileModel);
                        // The row is inserted before startWorker, because the hideShowViews call
                        // inside startWorker reads it to draw the ring. updateDownloadQueue then
                        // starts any waiting files behind this one.
                        startWorker(fileModel);
                        updateDownloadQueue(status, fileModel.getId());
                    } else {
                        Log.d("File ", "already in queue");
                        // An existing row only re-runs startDownloadActivity on the UI thread,
                        // which re-enables the ring.
                        runOnUiThread(() -> startDownloadActivity());
                    }
                }
            });
            thread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void intWorker() {
        // Uses the application context, so the WorkManager instance is shared with the rest of the
        // app.
        workManager = WorkManager.getInstance(getApplicationContext());
        // Observes the shared "uniqueworkerqueue" chain with this activity as lifecycle owner, so
        // the observer is removed when the activity is destroyed.
        workManager.getWorkInfosForUniqueWorkLiveData("uniqueworkerqueue").observe(this, new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(List<WorkInfo> workInfos) {
                for (WorkInfo workInfo : workInfos) {
                    if (workInfo.getState() == WorkInfo.State.RUNNING) {

                    } else if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {

                    } else {
                        workInfo.getState();
                    }
                }

            }
        });
    }

    /**
     * Reads this item's download row and sets downloadStatus plus the ring's icon, progress and
     * text to match. A missing row means NEW. A status that matches none of the checks keeps the
     * previous state, and any exception is ignored.
     */
    private void hideShowViews() {

        try {
            selectedFileModel = thinkRightDB.getFileByOnlyId(contentDetails.getId());
            if (selectedFileModel == null) {
                downloadStatus = FileStatus.NEW.getValue();
                bindingController.donutProgress.setBackgroundResource(R.drawable.ic_new_video_download);
                bindingController.donutProgress.setProgress(0);
                return;
            }
            if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.DOWNLOADING.getValue()) {
                downloadStatus = FileStatus.DOWNLOADING.getValue();
                // Progress comes from the stored row, so reopening the screen mid-download shows
                // the last saved value until the next broadcast arrives.
                bindingController.donutProgress.setProgress(selectedFileModel.getProgress());
                bindingController.donutProgress.setBackgroundResource(R.drawable.white_circle);
                bindingController.donutProgress.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                return;
            }
            if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.QUEUE.getValue()) {
                downloadStatus = FileStatus.QUEUE.getValue();
                bindingController.donutProgress.setBackgroundResource(R.drawable.ic_queue);
                bindingController.donutProgress.setProgress(0);
                return;
            }
            if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.PAUSED.getValue()) {
                downloadStatus = FileStatus.PAUSED.getValue();
                bindingController.donutProgress.setBackgroundResource(R.drawable.ic_resume28);
                bindingController.donutProgress.setProgress(0);
                // The paused state hides the ring's text, so only the resume icon shows.
                bindingController.donutProgress.setShowText(false);
                return;
            }
            if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.COMPLETED.getValue()) {
                downloadStatus = FileStatus.COMPLETED.getValue();
                bindingController.donutProgress.setBackgroundResource(R.drawable.ic_new_download_complete);
                return;
            }
        } catch (Exception e) {

        }

    }

    /**
     * Serialises the FileModel to JSON as the "FileData" input and builds a one-time request for
     * FileDownloadWorker. Enqueueing happens on the UI thread, after hideShowViews has refreshed
     * the ring.
     */
    private void startWorker(FileModel fileModel) {

        Data serviceMetaData = new Data.Builder()
                .putString("FileData", gson.toJson(fileModel))
                .build();

        workRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class).setInputData(serviceMetaData).build();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideShowViews();
                // APPEND_OR_REPLACE adds the request to the end of the existing
                // "uniqueworkerqueue" chain, so downloads run one after another. If that chain has
                // failed or been cancelled, a new chain is started instead of inheriting the
                // failure.
                workManager.enqueueUniqueWork("uniqueworkerqueue", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
                bindingController.donutProgress.setEnabled(true);
            }
        });


    }

    /**
     * Runs only when the new file went straight to DOWNLOADING. It then gives every QUEUE row
     * other than itemId its own worker request, appended behind it. Example: A starts downloading
     * while B and C are queued, so B and C are enqueued after A. The query runs on the caller's
     * thread and the loop on the UI thread.
     */
    private void updateDownloadQueue(int status, String itemId) {
        if (status == FileStatus.DOWNLOADING.getValue()) {
            List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    for (FileModel queueFileModel : queueList) {
                        if (!itemId.equalsIgnoreCase(queueFileModel.getId())) {
                            startWorker(queueFileModel);
                        }
                    }

                }
            });

        }

    }

    /**
     * Handles broadcasts with action ACTIONUPDATEDOWNLOADVIEW. The "Result" extra selects the
     * case, and only events for this item's id change the ring; all view work is posted to the UI
     * thread.
     */
    private BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String result = intent.getStringExtra("Result");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // "inProgress" shows the reported progress with text on a white ring and marks
                    // the state DOWNLOADING.
                    if (result != null && result.equals("inProgress")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel == null)
                            return;
                        if (fileModel.getId().equalsIgnoreCase(contentDetails.getId())) {
                            Log.d("Yoga_" + "inProgress" + ":", fileModel.getTitle() + "-" + fileModel.getProgress());
                            downloadStatus = FileStatus.DOWNLOADING.getValue();
                            bindingController.donutProgress.setProgress(fileModel.getProgress());
                            bindingController.donutProgress.setBackgroundResource(R.drawable.white_circle);
                            bindingController.donutProgress.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            bindingController.donutProgress.setShowText(true);
                        }
                    } else if (result != null && result.equals("success")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel == null)
                            return;
                        // "success" only counts when the row reports COMPLETED. The ring then
                        // clears its progress and text and shows the completed icon.
                        if (fileModel.getId().equalsIgnoreCase(contentDetails.getId()) && fileModel.getStatus() == FileStatus.COMPLETED.getValue() && fileModel.getId().equalsIgnoreCase(contentDetails.getId())) {
                            Log.d("Yoga_" + "success" + ":", fileModel.getTitle() + "-" + fileModel.getProgress());
                            downloadStatus = FileStatus.COMPLETED.getValue();
                            bindingController.donutProgress.setProgress(0);
                            bindingController.donutProgress.setShowText(false);
                            bindingController.donutProgress.setBackgroundResource(R.drawable.ic_new_download_complete);
                        }
                    } else if (result != null && result.equals("Error")) {
                        // "Error" carries only an "ItemId" string, not a FileObject. The ring goes
                        // back to NEW so that a tap starts a fresh download.
                        String fileModelItem = intent.getStringExtra("ItemId");

                        if (fileModelItem != null && fileModelItem.equalsIgnoreCase(contentDetails.getId())) {
                            downloadStatus = FileStatus.NEW.getValue();
                            bindingController.donutProgress.setBackgroundResource(R.drawable.ic_new_video_download);
                            bindingController.donutProgress.setProgress(0);
                            bindingController.donutProgress.setShowText(false);
                        }
                    } else {
                        // Any other Result value, including a missing one, shows the resume icon
                        // and disables the ring. downloadStatus is left unchanged.
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel == null)
                            return;
                        if (fileModel.getId().equalsIgnoreCase(contentDetails.getId())) {
                            bindingController.donutProgress.setBackgroundResource(R.drawable.ic_resume28);
                            bindingController.donutProgress.setProgress(0);
                            bindingController.donutProgress.setShowText(false);
                            bindingController.donutProgress.setEnabled(false);
                        }
                    }

                }
            });

        }
    };

    /**
     * Builds the favourite request from preferences and the item, then sends it. Removal (0) waits
     * for Yes in a confirmation dialog, while adding (1) is sent at once. A 200 reply updates the
     * heart, the engagement flag, the continue-watching entry and each non-null shared view model;
     * 601 only shows the server message, and onFailed does nothing.
     */
    private void setFavUnfavContent() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", contentDetails.getStoreId());
            jsonObject.put("markFavourite", is_favourite);
            jsonObject.put("contentId", contentDetails.getId());
            jsonObject.put("pageId", contentDetails.getPageId());
            jsonObject.put("portletId", contentDetails.getPortletId());
            jsonObject.put("favouriteContentType", favouriteContentType);

            // The locale is stored as a JSON string. If it does not parse, the catch returns and
            // no request is sent.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            jsonObject.put("contentType", contentDetails.getContentType());
            jsonObject.put("packageId", contentDetails.getPackage_id());


        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String url = ApiConst.SET_FAV_UNFAV_CONTENT;
        // The full URL is the base host plus the ApiConst path, and the JSON body built above is
        // sent with it.
        RequestParams params = new RequestParams("https://api.app.example/" + url, jsonObject, 1, "jsonobj");

        // Removal asks for confirmation first, and nothing is sent if the user taps No.
        if (is_favourite==0){

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(stringsModel.getData().getUnfavWarning()).setCancelable(false).
                    setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            new RequestData().getData(params, new IServiceResponse() {
                                @Override
                                public void onSuccess(Object result) {
                                    try {
                                        BaseRequestModel mModel = new Gson().fromJson(result.toString(), BaseRequestModel.class);
                                        if (mModel.getCode() == 200) {
                                            bindingController.imgFav.setImageResource(R.drawable.ic_new_video_un_fav);
                                            contentDetails.getEngagement().setIsFavourite(0);
                                            Toast.makeText(mContext, mModel.getMessage(), Toast.LENGTH_SHORT).show();
                                            // The id and the updated engagement are wrapped
                                            // together so that other screens showing this item can
                                            // update their favourite state.
                                            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                                            liveEngagementModel.setId(contentDetails.getId());
                                            liveEngagementModel.setEngagement(contentDetails.getEngagement());
                                            AppBasedUtility.updateItemTocontinue(mContext, contentDetails);
                                            // Each screen keeps its view model in a static field
                                            // or a Kotlin top-level property. Only the non-null
                                            // ones get the update, and the try keeps a failure
                                            // here from undoing the icon and toast already
                                            // applied.
                                            try {
                                                if (FavouriteDetailsActivity.mModel != null)
                                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (YogaDetailsActivity.mModel != null)
                                                    YogaDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (HorizontalYogaContent.mModel != null)
                                                    HorizontalYogaContent.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (YogaContentListingActivity.mModel != null)
                                                    YogaContentListingActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (VerticalYogaContent.mModel != null)
                                                    VerticalYogaContent.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (MasterDetailsActivityVS2.mModel != null)
                                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (SearchMeditationActivity.mModel != null)
                                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (YogaCoursesDetails.mModel != null)
                                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);

                                                if (KidsMeditationFragmentKt.getMModel() != null)
                                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (KidsStoriesFragmentKt.getMStoriesModel() != null)
                                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null)
                                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (MiniBreakListActivityKt.getMMiniBreakModel()!=null) {
                                                    MiniBreakListActivityKt.getMMiniBreakModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (MiniBreaksFragment.mModel != null)
                                                    MiniBreaksFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (PremiumProgramDetails.mModel != null)
                                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (mModel.getCode() == 601) {
                                            Toast.makeText(mContext, mModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onProgress(float progress) {

                                }

                                @Override
                                public void onFailed(Object result) {

                                }
                            });

                        }
                    })

                    .setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
            AlertDialog alert = builder.create();
            // Button colours are set in onShow because the dialog's buttons can only be fetched
            // once it has been shown.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                }
            });
            alert.show();
        }
        else{
            // Adding a favourite needs no confirmation, so the request goes out right away.
            new RequestData().getData(params, new IServiceResponse() {
                @Override
                public void onSuccess(Object result) {
                    try {


                        BaseRequestModel mModel = new Gson().fromJson(result.toString(), BaseRequestModel.class);
                        // On 200 the same refresh as in the removal path runs, with the flag set
                        // to 1 and the toast shown after the view models are updated.
                        if (mModel.getCode() == 200) {
                            bindingController.imgFav.setImageResource(R.drawable.ic_new_fav);
                            contentDetails.getEngagement().setIsFavourite(1);
                            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                            liveEngagementModel.setId(contentDetails.getId());
                            liveEngagementModel.setEngagement(contentDetails.getEngagement());
                            AppBasedUtility.updateItemTocontinue(mContext, contentDetails);
                            try {
                                if (YogaDetailsActivity.mModel != null)
                                    YogaDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (FavouriteDetailsActivity.mModel != null)
                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (HorizontalYogaContent.mModel != null)
                                    HorizontalYogaContent.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (YogaContentListingActivity.mModel != null)
                                    YogaContentListingActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (VerticalYogaContent.mModel != null)
                                    VerticalYogaContent.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (MasterDetailsActivityVS2.mModel != null)
                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (SearchMeditationActivity.mModel != null)
                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (YogaCoursesDetails.mModel != null)
                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);

                                if (KidsMeditationFragmentKt.getMModel() != null)
                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                if (KidsStoriesFragmentKt.getMStoriesModel() != null)
                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null)
                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                if (MiniBreakListActivityKt.getMMiniBreakModel()!=null) {
                                    MiniBreakListActivityKt.getMMiniBreakModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (MiniBreaksFragment.mModel != null)
                                    MiniBreaksFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (PremiumProgramDetails.mModel != null)
                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(mContext, mModel.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (mModel.getCode() == 601) {
                            Toast.makeText(mContext, mModel.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onFailed(Object result) {

                }
            });
        }
    }

    /**
     * Before leaving, records watch time when playback has moved past 0 ms and either
     * isValidSubscriber returns 2 or the item's customone metadata is "free". The current position
     * is sent both as the time and as the final progress argument, and the duration is cast to
     * int. Errors are printed, and back navigation still runs.
     */
    @Override
    public void onBackPressed() {

        try {
            if (player.getCurrentPosition() > 0) {
                if (CommonUtility.isValidSubscriber(NewVerticalVideoActivity.this) == 2 ||
                        contentDetails.getMetadata().getCustomone().equalsIgnoreCase("free")) {

                    CommonUtility.updateMeditationTime(NewVerticalVideoActivity.this,
                            player.getCurrentPosition(), 1, "yoga", contentDetails.getId(), contentDetails.getPublishTime(), "video", (int) player.getDuration(), player.getCurrentPosition(),contentDetails);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        // Like most listener overrides below, this forwards to the Player.Listener default and
        // adds no behaviour of its own.
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Pauses only on a permanent loss (AUDIOFOCUS_LOSS); transient losses and gains are
        // ignored here. player may already be null after releasePlayer, hence the check.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            try {
                if (player != null)
                    player.pause();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
    }


    @Override
    public void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    /**
     * Unregisters the receiver inside a try, because unregistering a receiver that is not
     * registered throws. It then may show the rate-app prompt, sends the page-visit Exit event,
     * and releases the player last.
     */
    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(updateDownloadViewReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AppBasedUtility.showRateApp(this);

        } catch (Exception e) {

        }
        super.onDestroy();
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Exit");
        releasePlayer();
    }

    /**
     * Copies play-when-ready, position and window into the fields before release, then sets player
     * to null. The null checks in onPause, onAudioFocusChange and the idle handler then skip it.
     */
    private void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            player.release();
            player = null;
        }
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        // Receives batched events; it forwards only, because individual state changes are handled
        // in onPlaybackStateChanged.
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    /**
     * Marks the screen as in the background and pauses if playing. onResume only sets the flag
     * back, so returning to the screen does not restart playback by itself.
     */
    @Override
    public void onPause() {
        super.onPause();
        isInForeground = false;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    /**
     * Only STATE_IDLE and STATE_ENDED act. Buffering and ready are just logged.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        switch (state) {
            case Player.STATE_IDLE:
                // ExoPlayer drops to STATE_IDLE after a playback error. This re-prepares from the
                // current window and position and plays only if the screen is in the foreground,
                // so an error while in the background does not start sound.
                if (player != null) {

                    playbackPosition = player.getCurrentPosition();
                    currentWindow = player.getCurrentWindowIndex();
                    player.seekTo(currentWindow, playbackPosition);
                    player.prepare();
                    player.setPlayWhenReady(isInForeground);

                }
                Log.e("Exoplayer Logs", "STATE_IDLE");
                break;
            case Player.STATE_BUFFERING:
                Log.e("Exoplayer Logs", "STATE_BUFFERING");
                break;
            case Player.STATE_READY:
                Log.e("Exoplayer Logs", "STATE_READY");
                break;
            case Player.STATE_ENDED:
                Log.e("Exoplayer Logs", "STATE_ENDED");
                try {

                    // On end, increments the rate-us counter, then records watch time under the
                    // same subscriber-or-free rule as onBackPressed. Here the final argument is
                    // the full duration, so a completed video is reported as fully watched.
                    AppBasedUtility.increaseRateUsCount(mContext);
                    if (CommonUtility.isValidSubscriber(mContext) == 2 ||
                            contentDetails.getMetadata().getCustomone().equalsIgnoreCase("free")) {

                        CommonUtility.updateMeditationTime(NewVerticalVideoActivity.this,
                                player.getCurrentPosition(), 1, "yoga", contentDetails.getId(), contentDetails.getPublishTime(), "video", (int) player.getDuration(), player.getDuration(),contentDetails);
                        JetAnalyticsModel analyticsModel1 = new JetAnalyticsModel("Interaction");
                        analyticsModel1.setParam2("" + contentDetails.getId());
                        analyticsModel1.setParam3(String.valueOf(contentDetails.getStoreId()));
                        analyticsModel1.setParam4(THIS_SCREEN_NAME);
                        analyticsModel1.setParam5("VideoEnd");
                        if (contentDetails.getMetadata() != null && contentDetails.getMetadata().getSinger().get(0) != null)
                            analyticsModel1.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                        analyticsModel1.setParam8("" + contentDetails.getContentTitle());
                        analyticsModel1.setParam9("" + favouriteContentType);

                        analyticsModel1.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        analyticsModel1.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        // The VideoEnd event uses the same fields as the close-button event in
                        // onCreate, but with a different event name.
                        analyticsModel1.setMoenageTrackEvent("On Close Button click");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel1, false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs whether or not the steps above threw, so reaching the end always closes the
                // screen.
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Errors are not handled here. The player's move to STATE_IDLE on error is handled in
        // onPlaybackStateChanged.
        Player.Listener.super.onPlayerError(error);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the flag read by the idle handler; playback is not resumed here.
        isInForeground = true;
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    @Override
    public void onCues(List<Cue> cues) {
        // The list-based cue callback sits beside onCues(CueGroup); both only forward to the
        // defaults, so no subtitles are handled by this class.
        Player.Listener.super.onCues(cues);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // The three-argument discontinuity callback forwards only; seek and auto-transition
        // positions are not tracked here.
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    /**
     * Does nothing when write-storage permission is already granted. Otherwise, when the system
     * says a rationale should be shown, a dialog's OK button opens this app's settings page; if
     * not, the permission is requested with MY_PERMISSIONS_STORAGE.
     */
    public void requestPermissions() {
        boolean showWriteExternalStorage = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                DialogInterface.OnClickListener setting = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package",
                                    mContext.getPackageName(), null));
                            startActivity(intent);
                        }
                    }
                };

                // Show an explanation to the user asynchronously
                new AlertDialog.Builder(mContext)
                        .setMessage(mContext.getString(R.string.permission_dialog_msg_theme))
                        .setPositiveButton(getString(R.string.btn_ok), setting).show();

            } else if (showWriteExternalStorage) {
                // No explanation needed -> request
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);

            }
        }
    }

    /**
     * Returns true on every call without reading any permission state.
     */
    public Boolean checkPermission() {
        return true;
    }

    /**
     * Empty override of the Activity callback, so pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
