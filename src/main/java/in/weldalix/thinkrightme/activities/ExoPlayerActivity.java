/*
 * Plays one audio item through an ExoPlayer taken from singletonMedia once BackgroundService is
 * bound, or hands it to a Cast receiver when a Cast session is already connected. onCreate reads
 * the launch bundle (or JSON extras from a pending intent), and intentData settles the content
 * type, builds the views and either runs a warm-up countdown (move) or starts the service at once;
 * onStart binds the service and onServiceConnected calls initializePlayer, which attaches the
 * player and a one-second progress timer. Player callbacks drive buffering, resume, repeat, the
 * silent period and the completion dialogs, while local broadcasts carry play, pause, stop and
 * finish between this screen and a mini player. Download, like, favourite and share clicks write
 * to the local ThinkRightDB, WorkManager and backend requests. The many static accessors let
 * anonymous callbacks and worker runnables reach the activity's private fields.
 */
package in.weldalix.thinkrightme.activities;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.common.logging.FLog;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.images.WebImage;
import com.google.gson.Gson;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DailogMorningZenSuccess;
import in.weldalix.thinkrightme.activities.dialogs.TimerCongratulationsDialog;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.services.BackgroundService;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.singletonMedia;
import java.util.Hashtable;
import java.util.List;
import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Environment;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.activities.dialogs.LowMemoryBottomSheet;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.OfflineFileModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;
import java.io.File;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import android.os.Build;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.activities.tabmeditation.FavCoursesDetailActivity;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;
import org.json.JSONObject;
import android.app.AlertDialog;
import android.content.DialogInterface;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabhome.MiniBreakListActivityKt;
import in.weldalix.thinkrightme.activities.tabmasters.ContentListActivity;
import in.weldalix.thinkrightme.activities.tabmasters.MasterDetailsActivityVS2;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouriteDetailsActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.PortletContentTabListActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.chromeCast.expandedcontrols.ExpandedControlsActivity;
import in.weldalix.thinkrightme.fragments.kids.KidsMeditationFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsStoriesFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsYogaSectionFragmentKt;
import in.weldalix.thinkrightme.fragments.meditation.MeditationStoreLayoutVS2;
import in.weldalix.thinkrightme.fragments.meditation.SoundsTabFragmentLayout;
import in.weldalix.thinkrightme.fragments.tabhome.MeditationForYouFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MiniBreaksFragment;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import androidx.fragment.app.DialogFragment;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import android.util.Base64;
import androidx.annotation.Nullable;
import in.weldalix.thinkrightme.utils.EngagementUtils;
import android.content.IntentFilter;
import androidx.annotation.NonNull;
import com.google.android.exoplayer2.PlaybackException;
import in.weldalix.thinkrightme.fragments.tabhome.MorningZen;
import java.util.ArrayList;
import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import in.weldalix.thinkrightme.fragments.tabhome.ThingsToDoFragment;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import java.util.concurrent.TimeUnit;
import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

/**
 * Full-screen player screen. It drives the shared ExoPlayer, hands playback to a Cast device when
 * a session is connected, and reacts to player events and clicks.
 *
 * Audio player screen that also toggles favourites and hands playback to a Cast device when a
 * session connects.
 *
 * Full-screen audio player that also runs a timed warm-up countdown before playback. It receives
 * both player events and all button clicks.
 */
public class ExoPlayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    private static final String THIS_SCREEN_NAME = "SCR_Audio_Player";
    /**
     * Tag for the playback-error log line in onPlayerError; the other log calls in this class pass
     * literal tags.
     */
    private static final String TAG = ExoPlayerActivity.class.getSimpleName();
    /**
     * Last download request built by startWorker. Each call overwrites it, and startWorker's UI
     * runnable reads it back through getWorkRequest to enqueue it.
     */
    private OneTimeWorkRequest workRequest;
    private WorkManager workManager;
    /**
     * Root layout; the eye animation and the end of the warm-up change its background.
     */
    private RelativeLayout parentView;
    private PlayerView playerView;
    private ExoPlayer player;
    private boolean playWhenReady = true;
    /**
     * Window index and position captured just before a re-seek, on an idle state, a playback error
     * or a ten-second skip; they are refreshed from the player before each use, so stale values do
     * not carry over.
     */
    private int currentWindow = 0;
    private long playbackPosition = 0;
    /**
     * Keeps the eye animation from restarting: the warm-up countdown sets it true right after
     * calling eyeAnimation2, which does nothing while it is true, so later ticks under three
     * seconds leave the running animation alone.
     */
    private boolean isFirstAnimation = false;
    private MenuItem mediaRouteMenuItem;
    private LinearLayout lytCast;
    private Main mainPage;
    private CastContext mCastContext;
    private CastSession mCastSession;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    /**
     * Where playback is, as last set by the Cast session listener; it uses the PlaybackLocation
     * type declared in YogaVideoActivity.
     */
    private YogaVideoActivity.PlaybackLocation mLocation;
    private Context mContext;
    private Button btSkipWarmUp;
    private LinearLayout llShareLayout, llProgress, llDownload, llRepeatLayout, llButtonControl;
    private ImageView ibtFavourite;
    private ImageView img_eye;
    private TextView tvWarmUptext, tvTime, tvTimeCount, tvTextLike, tvTriviaTextCenter, tvDownloadText;
    private LottieAnimationView play_pause_anim;
    private ImageButton ibtPlayPause, ibtShare, ibtForward, ibtBackward, ibtRepeat, ibtLike;
    private DonutProgress ibtDownload;
    private TextView tvSongName, tvPortletTitle, tvTriviaText;
    private RelativeLayout control_backgroung, rlCounterView, rlPlayerView;
    private SeekBar music_seekbar;
    private KenBurnsView img_med_banner;
    private TranslateAnimation mAnimation;
    /**
     * Download record for the current feed as last read by hideShowViews; null when nothing has
     * been queued for it, which the view logic shows as a fresh download button.
     */
    private FileModel selectedFileModel;
    private ImageButton ibtMinimize;
    /**
     * Index into contentList, used in onCreate only when the bundle carries no content_data
     * parcel.
     */
    private int contentPosition;
    /**
     * Position from the FileContentPosition extra; it is stored in the FileModel of journey
     * downloads.
     */
    private int fileContentPosition;
    private List<ContentDataPortletDetails> contentList;
    private Intent serviceIntent;
    /**
     * Holder of the shared ExoPlayer. releasePlayer only stops that player and drops this screen's
     * reference to it; it does not release it.
     */
    private singletonMedia singletonMedia;
    private ThinkRightDB thinkRightDB;
    /**
     * countDownTimer runs the pre-playback warm-up built in move; countDownSilence runs the silent
     * period after the content ends, built in startSilentAnimation. The back and warm-up close
     * handlers cancel whichever one matches the isSilence flag.
     */
    private CountDownTimer countDownTimer, countDownSilence;
    /**
     * One-second progress timer from callAsynchronousTask; it is cancelled by the next
     * callAsynchronousTask call or by finishAct.
     */
    private Timer timer;
    /**
     * Set when playback reaches STATE_ENDED. onResume uses it to decide whether a completion
     * dialog is still owed, and onIsPlayingChanged uses it together with the dialog field.
     */
    private boolean isTimerFinished;
    /**
     * True from the start of startSilentAnimation; it turns back press and the warm-up close
     * button from ending the session into showing the completion dialog.
     */
    private boolean isSilence = false;
    /**
     * Set in onSaveInstanceState and never cleared, so every resume after a state save is treated
     * by onResume as a possible return to a finished session.
     */
    private boolean isInInstance = false;
    /**
     * Repeat toggle. At STATE_ENDED it restarts music, journey and course content from zero
     * instead of closing; onPause saves it for the mini player and onCreate restores it from
     * there.
     */
    private boolean isRepeat = false;
    /**
     * Completion dialogs; onResume checks them for null to decide whether one still needs showing.
     */
    private TimerCongratulationsDialog dialog;
    private DailogMorningZenSuccess dialogMorningZen;
    /**
     * Guards the banner bitmap: once the loaded image has been set this becomes true, and later
     * preExecute and delayed steps leave the banner as it is.
     */
    private boolean taskCompleted = false;
    /**
     * Launch extras. onCreate may swap in a bundle parsed from JSON, writes content_data and
     * main_page back into it and hands it to BackgroundService under the key extra; setupUI adds
     * weburl to it for music and mini-break content.
     */
    Bundle bundle;

    /**
     * UI strings parsed from the app_strings preference in onCreate; most labels, toasts and
     * warm-up texts come from its data object, so nearly every path on this screen needs it
     * non-null.
     */
    private AppStringsModel stringsModel;

    private Gson gson;

    /**
     * Timer store written by updateMeditationTime, at most one row per screen instance.
     */
    private MeditationTimerDB db;

    /**
     * Journey or trivia text: from the trivia_title extra, or from the trivia_text preference for
     * notification launches. It names the journey folder for downloads, matches journey files in
     * the database, and is appended in Base64 to journey share links.
     */
    private String triviaTitle;

    /**
     * isInBackground is set in onPause and cleared in onResume; the silence countdown reads it so
     * the completion dialog is not shown while the screen is hidden.
     */
    private boolean isFromNotification, isInBackground;

    /**
     * Request code passed with the storage permission request.
     */
    private final static int MY_PERMISSIONS_STORAGE = 1214;

    /**
     * Service instance returned by the binder once the bind completes.
     */
    private BackgroundService mService;

    /**
     * videoView starts at 1 and updateMeditationTime sets it to 0, so the meditation timer row can
     * be written on the first call only. meditationTime holds seconds listened; superStoreId comes
     * from a preference and is sent with likes.
     */
    private int videoView, meditationTime, superStoreId;

    /**
     * Favourite flag: first the isFav extra, then replaced in initView from the feed's engagement;
     * when the favourite button is pressed it becomes the target state and is sent as
     * markFavourite.
     */
    private int is_favourite;

    /**
     * Track length in milliseconds, refreshed from the player on each progress tick while it
     * plays; zero until the first such tick.
     */
    private long totalDuration;

    /**
     * Content item being played, taken from content_data, the content list or the saved
     * mini-player feed; most handlers read it without a null check.
     */
    private ContentDataPortletDetails feed;
    /**
     * Parent course, when one is passed; downloadCourseFile takes the master name and description
     * from it.
     */
    private ContentPortletData courseParentDetails;

    /**
     * From the play_content extra. When true, intentData skips the warm-up countdown, and no bell
     * is played at start, after the warm-up or after the content.
     */
    private boolean isPlayContent;

    /**
     * From the from_mini_player extra. When true, onCreate restores the feed and repeat flag saved
     * by onPause, and initializePlayer shows the current position and play state straight away.
     */
    private boolean isFromMiniPlayer;
    private boolean isFromPersonaliseAffirm, isFromPendingIntent, isFromPremium;

    /**
     * Today's date as dd/MM/yyyy, taken once at creation and used as the day key of the meditation
     * timer row.
     */
    private String date;

    /**
     * FileStatus value for the current feed, kept in step by hideShowViews and the download
     * receiver.
     */
    private int downloadStatus;

    /**
     * Category label sent as param9 of every analytics event from this screen; set from
     * portlet_type and refined in intentData.
     */
    private String analyticsParam9;
    /**
     * Warm-up and silence lengths as time strings parsed by TimeUtility.getTime. A null value or
     * the string 00:00:0 means no warm-up or no silence.
     */
    private String mWarmupTime, mSilenceTime;
    private ContentDataPortletDetails journeyParentDetails;

    /**
     * Content type from the portlet_type extra, replaced in intentData by label or page. It
     * selects music and mini-break behaviour (minimize, repeat, mini-player broadcasts) and is
     * sent as favouriteContentType, where mini_break is sent as meditations.
     */
    private String favouriteContentType;

    /**
     * Banner and Cast image chosen by setupUI; it stays null when no image was found or when a
     * journey drawable is used. buildMediaInfo and the completion dialog read it.
     */
    String imageUrl = null;

    /***********************************Service connection to initialize player****************************/
    private ServiceConnection mConnection = new ServiceConnection() {

        // Called on the main thread after bindService in onStart connects. mBound is set before
        // initializePlayer because that method does nothing while it is false.
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // We've bound to LocalService, cast the IBinder and get LocalService instance
            BackgroundService.LocalBinder binder = (BackgroundService.LocalBinder) service;
            mService = binder.getService();

            mBound = true;
            initializePlayer();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Only the flag is cleared; the player reference and its listener stay as they were.
            mBound = false;
        }
    };
    /**
     * True between onServiceConnected and onStop or a disconnect; it gates initializePlayer.
     */
    private boolean mBound = false;
    /**
     * Titles of downloads started by downloadAudioFile, each mapped to true and stored as JSON in
     * the meditation_file_list preference.
     */
    private Hashtable<String, Boolean> fileProgress = new Hashtable<>();
    /**
     * Local broadcasts from the mini player or service, registered in onCreate for four actions
     * and unregistered only in finishAct.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A broadcast without an action makes the string switch throw, and the catch below
                // absorbs it.
                switch (intent.getAction()) {
                    case "aff_music_stop":
                        FLog.d("updateMeditationTime", "on STOP_PLAYER ");
                        // Time is recorded before finishAct, because finishAct drops the player
                        // that updateMeditationTime reads for its completion check.
                        updateMeditationTime();
                        finishAct();
                        break;

                    case "aff_music_finish":
                        FLog.d("updateMeditationTime", "on FINISH_PLAYER ");
                        updateMeditationTime();
                        // Unlike stop, finish also tells listeners to restart through
                        // aff_music_restart before this screen closes.
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_restart"));
                        finishAct();
                        break;
                    case "aff_music_player_bottom":

                        // Playback was already changed elsewhere; here only the icon, the banner
                        // motion and analytics follow the player's state.
                        updatePlayPause();
                        playPauseAnalyticEvent(true);
                        break;

                    case "aff_music_pause_bottom":

                        updatePlayPause();
                        playPauseAnalyticEvent(false);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private String courseDesc = "";

    /****************Update UI menus to give user progress for download id file loading*******************/
    private BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String result = intent.getStringExtra("Result");
            // The view changes are posted through runOnUiThread; the runnable captures the intent
            // and the result read above.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // inProgress: the FileObject's progress is drawn on the donut with its text
                    // shown in black on a white circle; the button's enabled state is not touched.
                    if (result != null && result.equals("inProgress")) {
                        FileModel model = intent.getParcelableExtra("FileObject");
                        if (model != null && model.getId().equalsIgnoreCase(feed.getId())) {
                            Log.d("Yoga_inProgress:", model.getTitle() + "-" + model.getProgress());
                            downloadStatus = FileStatus.DOWNLOADING.getValue();
                            ibtDownload.setProgress(model.getProgress());
                            ibtDownload.setBackgroundResource(R.drawable.white_circle);
                            ibtDownload.setTextColor(ContextCompat.getColor(ExoPlayerActivity.this, R.color.black));
                            ibtDownload.setShowText(true);
                            tvDownloadText.setText("Downloading");
                        }
                    } else if (result != null && result.equals("success")) {
                        FileModel model = intent.getParcelableExtra("FileObject");
                        if (model != null && model.getId().equalsIgnoreCase(feed.getId())) {
                            // The status must also be COMPLETED, so a success event with any other
                            // status changes nothing. Completion disables the button, since the
                            // file is now on the device.
                            if (model.getStatus() == FileStatus.COMPLETED.getValue()) {
                                if (model.getId().equalsIgnoreCase(feed.getId())) {
                                    Log.d("Yoga_success:", model.getTitle() + "-" + model.getProgress());
                                    downloadStatus = FileStatus.COMPLETED.getValue(); // Download Process Completed
                                    ibtDownload.setProgress(0);
                                    ibtDownload.setShowText(false);
                                    ibtDownload.setBackgroundResource(R.drawable.ic_music_downloaded);
                                    Toast.makeText(mContext, stringsModel.getData().getDownloadCompleteToast(), Toast.LENGTH_SHORT).show();
                                    tvDownloadText.setText(stringsModel.getData().getDownloadedBtnTitle());
                                    ibtDownload.setEnabled(false);
                                }
                            }
                        }

                    } else if (result != null && result.equals("Error")) { // Failed

                        // Error events carry only ItemId, not a FileObject. Failure resets the
                        // state to NEW and re-enables the button so the user can start again.
                        String id = intent.getStringExtra("ItemId");
                        if (id != null && id.equalsIgnoreCase(feed.getId())) {
                            downloadStatus = FileStatus.NEW.getValue();
                            ibtDownload.setBackgroundResource(R.drawable.ic_music_download);
                            ibtDownload.setProgress(0);
                            ibtDownload.setShowText(false);
                            tvDownloadText.setText(stringsModel.getData().getDownloadButtonTitle());
                            ibtDownload.setEnabled(true);
                        }
                    } else { // Any other state: offer to resume the download
                        // The FileObject must match the feed; the resume icon is shown but the
                        // button stays disabled.
                        FileModel model = intent.getParcelableExtra("FileObject");
                        if (model != null && model.getId().equalsIgnoreCase(feed.getId())) {
                            ibtDownload.setBackgroundResource(R.drawable.ic_resume28);
                            ibtDownload.setProgress(0);
                            ibtDownload.setShowText(false);
                            ibtDownload.setEnabled(false);
                            tvDownloadText.setText(stringsModel.getData().getResumeDownload());
                        }
                    }
                }
            });
        }
    };

    /**
     * Manager through which mBroadcastReceiver is registered in onCreate and unregistered in
     * finishAct.
     */
    LocalBroadcastManager mLocalBroadcastManager;

    /**
     * Static bridges like this one give the anonymous callbacks and worker runnables access to
     * private state by taking the instance as a parameter; each does a single field access or
     * method call.
     */
    public static void setService(ExoPlayerActivity activity, BackgroundService mService) {
        activity.mService = mService;
    }

    public static void setMeditationTime(ExoPlayerActivity activity, int meditationTime) {
        activity.meditationTime = meditationTime;
    }

    public static void setTaskCompleted(ExoPlayerActivity activity, boolean taskCompleted) {
        activity.taskCompleted = taskCompleted;
    }

    public static CountDownTimer getCountDownTimer(ExoPlayerActivity activity) {
        return activity.countDownTimer;
    }

    public static void setTotalDuration(ExoPlayerActivity activity, long totalDuration) {
        activity.totalDuration = totalDuration;
    }

    public static String getFavouriteContentType(ExoPlayerActivity activity) {
        return activity.favouriteContentType;
    }

    public static void setTriviaTitle(ExoPlayerActivity activity, String triviaTitle) {
        activity.triviaTitle = triviaTitle;
    }

    /**
     * Returns the live feed object, so callers that change it, such as the seek position or
     * engagement, change this screen's state.
     */
    public static ContentDataPortletDetails getFeed(ExoPlayerActivity activity) {
        return activity.feed;
    }

    public static void callEyeAnimation2(ExoPlayerActivity activity) {
        activity.eyeAnimation2();
    }

    public static int getFileContentPosition(ExoPlayerActivity activity) {
        return activity.fileContentPosition;
    }

    /**
     * Finishing through this bridge runs the whole finishAct sequence, so Cast and dialog
     * callbacks also stop the player and the service.
     */
    public static void callFinishAct(ExoPlayerActivity activity) {
        activity.finishAct();
    }

    public static Hashtable<String, Boolean> getFileProgress(ExoPlayerActivity activity) {
        return activity.fileProgress;
    }

    public static void callHideShowViews(ExoPlayerActivity activity) {
        activity.hideShowViews();
    }

    public static Gson getGson(ExoPlayerActivity activity) {
        return activity.gson;
    }

    public static void callInitializePlayer(ExoPlayerActivity activity) {
        activity.initializePlayer();
    }

    public static DonutProgress getIbtDownload(ExoPlayerActivity activity) {
        return activity.ibtDownload;
    }

    public static boolean callIsNotSleepMeditation(ExoPlayerActivity activity) {
        return activity.isNotSleepMeditation();
    }

    public static ImageView getIbtFavourite(ExoPlayerActivity activity) {
        return activity.ibtFavourite;
    }

    /**
     * Used by the Cast listener to hand the current local position to the receiver.
     */
    public static void callLoadRemoteMedia(ExoPlayerActivity activity, long position, boolean autoPlay) {
        activity.loadRemoteMedia(position, autoPlay);
    }

    public static ImageButton getIbtMinimize(ExoPlayerActivity activity) {
        return activity.ibtMinimize;
    }

    public static void callReleasePlayer(ExoPlayerActivity activity) {
        activity.releasePlayer();
    }

    public static KenBurnsView getImgMedBanner(ExoPlayerActivity activity) {
        return activity.img_med_banner;
    }

    public static void callSendDownLoadItem(ExoPlayerActivity activity, ContentDataPortletDetails details) {
        activity.sendDownLoadItem(details);
    }

    public static boolean isFromNotification(ExoPlayerActivity activity) {
        return activity.isFromNotification;
    }

    public static void callSetCounterTime(ExoPlayerActivity activity, long time) {
        activity.setCounterTime(time);
    }

    public static boolean isInBackground(ExoPlayerActivity activity) {
        return activity.isInBackground;
    }

    public static void callShowHideProgress(ExoPlayerActivity activity, boolean show) {
        activity.showHideProgress(show);
    }

    public static boolean isPlayContent(ExoPlayerActivity activity) {
        return activity.isPlayContent;
    }

    public static void callStartCongratulationPoup(ExoPlayerActivity activity) {
        activity.startCongratulationPoup();
    }

    public static boolean isRepeat(ExoPlayerActivity activity) {
        return activity.isRepeat;
    }

    public static void callStartWorker(ExoPlayerActivity activity, FileModel model) {
        activity.startWorker(model);
    }

    public static LinearLayout getLlButtonControl(ExoPlayerActivity activity) {
        return activity.llButtonControl;
    }

    public static void callUpdateDownloadQueue(ExoPlayerActivity activity, int status, String itemId) {
        activity.updateDownloadQueue(status, itemId);
    }

    public static LinearLayout getLlDownload(ExoPlayerActivity activity) {
        return activity.llDownload;
    }

    public static void callUpdatePlayPause(ExoPlayerActivity activity) {
        activity.updatePlayPause();
    }

    public static LinearLayout getLlProgress(ExoPlayerActivity activity) {
        return activity.llProgress;
    }

    public static void callUpdatePlaybackLocation(ExoPlayerActivity activity, YogaVideoActivity.PlaybackLocation location) {
        activity.updatePlaybackLocation(location);
    }

    public static LinearLayout getLytCast(ExoPlayerActivity activity) {
        return activity.lytCast;
    }

    public static TranslateAnimation getTranslateAnimation(ExoPlayerActivity activity) {
        return activity.mAnimation;
    }

    public static Context getActivityContext(ExoPlayerActivity activity) {
        return activity.mContext;
    }

    public static Main getMainPage(ExoPlayerActivity activity) {
        return activity.mainPage;
    }

    public static SeekBar getMusicSeekbar(ExoPlayerActivity activity) {
        return activity.music_seekbar;
    }

    public static RelativeLayout getParentView(ExoPlayerActivity activity) {
        return activity.parentView;
    }

    public static ExoPlayer getPlayer(ExoPlayerActivity activity) {
        return activity.player;
    }

    public static RelativeLayout getRlCounterView(ExoPlayerActivity activity) {
        return activity.rlCounterView;
    }

    /** Builds the cast media description for the current feed item. */
    private MediaInfo buildMediaInfo() {
        // Title and subtitle come from the text already on screen, so intentData must have filled
        // tvSongName and tvPortletTitle first. The two keys are the Cast SDK's standard title and
        // subtitle keys.
        MediaMetadata metadata = new MediaMetadata();
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", tvPortletTitle.getText().toString());
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", tvSongName.getText().toString());
        // imageUrl must be non-null here, since Uri.parse throws on null. The same image is added
        // twice.
        metadata.addImage(new WebImage(Uri.parse(imageUrl)));
        metadata.addImage(new WebImage(Uri.parse(imageUrl)));
        // Media URL order: the first audio entity URL when the audio entity has a media URL list,
        // else the first news article's URL for news content, else the metadata attachment.
        String url = feed.getEntities().getAudio() != null && feed.getEntities().getAudio().getMediaUrl() != null
                ? feed.getEntities().getAudio().getMediaUrl().get(0).getUrl()
                : feed.getContentType().equalsIgnoreCase("news")
                ? feed.getEntities().getNewsArticles().get(0).getMediaUrl()
                : feed.getMetadata().getAttachment();
        // Metadata duration is in seconds and the Cast builder takes milliseconds, so 600 seconds
        // becomes 600000.
        return new MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata)
                .setStreamDuration(feed.getMetadata().getDuration() * 1000).build();
    }

    public static RelativeLayout getRlPlayerView(ExoPlayerActivity activity) {
        return activity.rlPlayerView;
    }

    public static Intent getServiceIntent(ExoPlayerActivity activity) {
        return activity.serviceIntent;
    }


    // Looks through the offline files for a copy of the given content; no state is changed
    private void displayDownload(ContentDataPortletDetails details) {
        if (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
            if (AudioEncrypterUtil.getJourneyAudioFiles(mContext) != null || !AudioEncrypterUtil.getJourneyAudioFiles(mContext).isEmpty()) {
                for (OfflineFileModel audios : AudioEncrypterUtil.getJourneyAudioFiles(mContext)) {
                    if (triviaTitle != null) {
                        if (audios.getPathName().equalsIgnoreCase(triviaTitle)) {
                            if (feed.getContentType().equals("news") && audios.getFileUrl().contains("affirmation.mp3") ||
                                    (feed.getContentType().equals("topic") && audios.getFileUrl().contains("reflection.mp3"))) {
                                break;
                            }
                        }
                    }

                }
            }
        } else if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
            if (AudioEncrypterUtil.getCoursesContentAll(mContext) != null || !AudioEncrypterUtil.getCoursesContentAll(mContext).isEmpty()) {
                for (OfflineFileModel audios : AudioEncrypterUtil.getCoursesContentAll(mContext)) {
                    if (audios.getPathName().toLowerCase().contains(feed.getContentTitle().toLowerCase())) {
                    }
                }
            }
        } else {
            if (AudioEncrypterUtil.getMeditationAudioFiles(mContext) != null || !AudioEncrypterUtil.getMeditationAudioFiles(mContext).isEmpty()) {
                for (OfflineFileModel audios : AudioEncrypterUtil.getMeditationAudioFiles(mContext)) {
                    String contentTitle = details.getContentTitle();
                    if (contentTitle.contains("?")) {
                        contentTitle = contentTitle.replace("?", "");
                    }
                    if (contentTitle.contains("/")) {
                        contentTitle = contentTitle.replace("/", "");
                    }
                    if (audios.getPathName().contains(contentTitle)) {
                        break;
                    }
                }
            }
        }
    }


    /**
     * Queues the audio through the system DownloadManager instead of WorkManager, choosing folder
     * and file name by page: journey pages store affirmation.mp3 or reflection.mp3 under the
     * journey name, course pages build a folder from singer and portlet title, and all others use
     * the meditation library folder. Any old file at the target is deleted first, then a thread
     * polls the download to drive the progress ring.
     */
    private void downloadAudioFile(ContentDataPortletDetails feed) {
        try {
            String filePath = "";
            String fileName = "";
            String audioFileUrl = "";
            if (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                    || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
                // Journey files sit under the trivia title; for example triviaTitle Gratitude with
                // news content gives Library of Journeys/Gratitude/affirmation.mp3.
                filePath = "Library of Journeys/" + triviaTitle;
                if (feed.getContentType().toLowerCase().equals("news")) {
                    audioFileUrl = feed.getEntities().getNewsArticles().get(0).getMediaUrl();
                    fileName = "affirmation" + ".mp3";
                } else {
                    audioFileUrl = feed.getMetadata().getAttachment();
                    fileName = "reflection" + ".mp3";
                }
                try {
                    // Total time is stored in seconds, so 300 becomes 300000 ms before formatting;
                    // the helper is given the same folder and file name as the audio.
                    CommonUtility.createTextFileOffline(mContext, TimeUtility.milliSecondsToTimer(feed.getStreamingStats().getTotalTime() * 1000L), filePath, fileName);
                    // This is the app's external files location that
                    // setDestinationInExternalFilesDir writes into, so deleting here clears an
                    // earlier copy of the same file.
                    File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/files/" + filePath + "/" + fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
                // Course folders join singer and portlet title as By <singer>From<portlet>, with
                // no space before From.
                filePath = "Library of Courses/" + "By " + feed.getMetadata().getSinger().get(0) + "From" + feed.getPortletTitle();
                // ? and / are removed so the title forms a single path segment, e.g. Calm?
                // Mind/Body becomes Calm MindBody.
                String contentTitle = feed.getContentTitle();
                if (contentTitle.contains("?")) {
                    contentTitle = contentTitle.replace("?", "");
                }
                if (contentTitle.contains("/")) {
                    contentTitle = contentTitle.replace("/", "");
                }
                fileName = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000) + "Time" + contentTitle + ".mp3";
                audioFileUrl = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();
                try {
                    File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/files/" + filePath + "/" + fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                filePath = "Library of Meditations";
                String contentTitle = feed.getContentTitle();
                if (contentTitle.contains("?")) {
                    contentTitle = contentTitle.replace("?", "");
                }
                if (contentTitle.contains("/")) {
                    contentTitle = contentTitle.replace("/", "");
                }
                // Without a usable first singer the name ends with From and the portlet title,
                // otherwise with By and the singer; both start with the duration text and the word
                // Time.
                if (feed.getMetadata().getSinger() == null || feed.getMetadata().getSinger().isEmpty() || feed.getMetadata().getSinger().get(0).isEmpty()) {
                    fileName = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000) + "Time" + contentTitle + " From " + feed.getPortletTitle() + ".mp3";

                } else {
                    fileName = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000) + "Time" + contentTitle + " By " + feed.getMetadata().getSinger().get(0) + ".mp3";
                }
                audioFileUrl = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();
                try {
                    File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/files/" + "Library of Meditations" + "/" + fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(audioFileUrl));
            request.setVisibleInDownloadsUi(true);
            request.setDestinationInExternalFilesDir(mContext, filePath, fileName);

            // For non-journey files the text after the first Time becomes the download title and
            // the progress key, e.g. <duration>TimeCalm By X.mp3 gives Calm By X.mp3.
            if (!mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                    && !mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
                request.setTitle(fileName.split("Time")[1]);
                fileProgress.put(fileName.split("Time")[1], true);
                ReturningClass.setStringPref(mContext, "meditation_file_list", gson.toJson(fileProgress));
            }

            // enqueue returns the id that the polling thread queries.
            long downloadId = downloadManager.enqueue(request);
            // Follows the queued download and mirrors its progress on the download button
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Polls the download until it leaves the running state. A null or empty cursor
                    // ends the thread, and any status other than running, pending and paused
                    // included, ends it too.
                    boolean isFinishDownload = false;
                    while (!isFinishDownload) {
                        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                        if (cursor == null) {
                            return;
                        }
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            return;
                        }
                        int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (downloadStatus) {
                            case DownloadManager.STATUS_RUNNING:
                                // Progress is a whole percent: 512 of 2048 bytes gives 25. A total
                                // size of zero or less, which the manager reports while the size
                                // is unknown, skips the update.
                                long downloadedByteVolume = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                long totalByteVolumeSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                if (totalByteVolumeSize > 0) {
                                    int percent = (int) (downloadedByteVolume * 100 / totalByteVolumeSize);
                                    runOnUiThread(() -> ibtDownload.setProgress(percent));
                                }
                                break;
                            default:
                                isFinishDownload = true;
                                break;
                        }
                        cursor.close();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Entry point for the download button once the subscription rules pass. It logs a Download
     * event, checks permission and free memory, and routes to the journey, course or meditation
     * variant by page. Without a network it re-enables the button that onClick disabled and shows
     * a toast.
     */
    private void downloadContent() {
        if (CommonUtility.isConnected(mContext)) {
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2("" + feed.getId());
                jetAnalyticsModel.setParam3("" + String.valueOf(feed.getStoreId()));
                jetAnalyticsModel.setParam4("SCR_Audio_Player");
                jetAnalyticsModel.setParam5("Download");
                jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                jetAnalyticsModel.setParam9(analyticsParam9);
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Download Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // checkPermission returns true, so this path goes on to the memory check.
            if (checkPermission()) {
                if (!CommonUtility.isMemoryAvailable()) {
                    // Low storage shows a bottom sheet with empty callbacks, and nothing is
                    // queued.
                    LowMemoryBottomSheet lowMemoryBottomSheet = LowMemoryBottomSheet.getInstance(new Bundle(), new iCallback() {
                        @Override
                        public void onSuccess(Object data) {

                        }

                        @Override
                        public void onFailed(Object data) {

                        }
                    });
                    lowMemoryBottomSheet.show(getSupportFragmentManager(), "LowMemBottomSheet");
                } else {
                    // Journey and library pages use JOURNEYTRIVIA, course pages COURSESLIST, and
                    // every other page MEDITATIONAUDIO.
                    if (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                            || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
                        downloadJourneyFile(feed, FileType.JOURNEYTRIVIA.getValue());
                    } else if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
                        downloadCourseFile(feed, FileType.COURSESLIST.getValue());
                    } else {
                        downloadMeditationFile(feed, FileType.MEDITATIONAUDIO.getValue());
                    }
                }
            } else {
                requestPermissions();
            }
        } else {
            ibtDownload.setEnabled(true);
            Toast.makeText(mContext, getString(in.weldalix.thinkrightme.R.string.error_no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Adds a course track to the download queue. The folder is Library of Courses New/<portlet
     * title> and the file name is the duration text, Time and the cleaned title; the owner name is
     * the parent course's master name when known, otherwise the first singer. Database work runs
     * on a new thread, which then starts the worker and advances the queue.
     */
    private void downloadCourseFile(ContentDataPortletDetails feed, int type) {
        try {
            String name = "";
            String folderPath = "";
            String audLink = "";
            String fileName = "";
            String duration = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000);
            // courseDesc is set on both paths, from the parent course or from the generic
            // meditation text.
            if (courseParentDetails != null && courseParentDetails.getMap_portlet_data() != null) {
                name = courseParentDetails.getMap_portlet_data().getMaster_name();
                folderPath = feed.getPortletTitle();
                courseDesc = courseParentDetails.getMap_portlet_data().getDescription();
            } else {
                // A null singer list gives an empty name; an empty list throws, and the outer
                // catch ends the method with nothing queued.
                name = feed.getMetadata().getSinger() != null ? feed.getMetadata().getSinger().get(0) : "";
                folderPath = feed.getPortletTitle();
                courseDesc = stringsModel.getData().getMeditationGenericDesc();
            }
            folderPath = "Library of Courses New/" + folderPath;

            String contentTitle = feed.getContentTitle();
            if (contentTitle.contains("?")) {
                contentTitle = contentTitle.replace("?", "");
            }
            if (contentTitle.contains("/")) {
                contentTitle = contentTitle.replace("/", "");
            }
            fileName = duration + "Time" + contentTitle + ".mp3";
            audLink = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();

            // mkdirs runs only when the directory is still missing after getExternalFilesDir.
            File myPath = new File(mContext.getExternalFilesDir(folderPath).getAbsolutePath());
            if (!myPath.exists()) {
                myPath.mkdirs();
            }

            File file = new File(myPath, fileName);

            String finalName = name;
            String finalDuration = duration;
            String finalFolderPath = folderPath;
            String finalFileName = fileName;
            String finalAudLink = audLink;
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Lookup by content id and title; a hit means the item was queued or
                    // downloaded before, and nothing is added.
                    FileModel dbFile = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFileByContentId(feed.getId(), feed.getContentTitle());
                    if (dbFile == null) {

                        List<FileModel> currentDownloads = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue());

                        int status = FileStatus.DOWNLOADING.getValue();
                        // One download runs at a time: if any record is DOWNLOADING the new one is
                        // stored as QUEUE, otherwise it starts as DOWNLOADING.
                        if (currentDownloads.size() > 0) {
                            status = FileStatus.QUEUE.getValue();
                        }

                        // Stored as a MEDITATIONAUDIO record in the section named by
                        // getDownloadSection3, with the feed as JSON and the creation time in
                        // seconds.
                        FileModel downloadedFile = new FileModel(feed.getId(), "", feed.getContentTitle(), file.getAbsolutePath(), 0, 0, status, "", finalDuration, "0", false, finalFolderPath, finalFileName, ExoPlayerActivity.getGson(ExoPlayerActivity.this).toJson(feed), finalAudLink, FileType.MEDITATIONAUDIO.getValue(), ExoPlayerActivity.getStringsModel(ExoPlayerActivity.this).getData().getDownloadSection3(), "", 0, "", finalName, System.currentTimeMillis() / 1000, feed.getContentDescription());

                        ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).insertFile(downloadedFile);

                        // The worker is started even for a QUEUE record; startWorker appends to
                        // one unique work chain, so it runs after the work already in it.
                        ExoPlayerActivity.callStartWorker(ExoPlayerActivity.this, downloadedFile);
                        // When this record starts as DOWNLOADING, updateDownloadQueue also starts
                        // workers for the records already waiting in the queue.
                        ExoPlayerActivity.callUpdateDownloadQueue(ExoPlayerActivity.this, status, downloadedFile.getId());

                    } else {
                        Log.d("File ", "already in queue");
                    }
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Adds a journey affirmation or reflection to the queue under Library of Journeys
     * New/<triviaTitle>. News content downloads the first news article's media as affirmation.mp3,
     * other content the metadata attachment as reflection.mp3. The duplicate check looks up the id
     * first and then the title within this journey, so the same title in another journey is stored
     * separately.
     */
    private void downloadJourneyFile(ContentDataPortletDetails feed, int type) {
        try {

            String folderPath = "";
            String audLink = "";
            String fileName = "";
            String duration = "";
            String journeyName = triviaTitle;
            folderPath = "Library of Journeys New/" + journeyName;

            // Streaming total time is in seconds, so 300 becomes 300000 ms before formatting for
            // the record and the text file.
            duration = TimeUtility.milliSecondsToTimer(feed.getStreamingStats().getTotalTime() * 1000L);

            if (feed.getContentType().toLowerCase().equals("news")) {
                audLink = feed.getEntities().getNewsArticles().get(0).getMediaUrl();
                fileName = "affirmation" + ".mp3";
            } else {
                audLink = feed.getMetadata().getAttachment();
                fileName = "reflection" + ".mp3";
            }
            // The text file is written before the folder check below, with the same folder and
            // file name as the audio.
            CommonUtility.createTextFileOffline(mContext, duration, folderPath, fileName);
            File myPath = new File(mContext.getExternalFilesDir(folderPath).getAbsolutePath());
            if (!myPath.exists()) {
                myPath.mkdirs();
            }

            File file = new File(myPath, fileName);

            String finalFolderPath = folderPath;
            String finalFileName = fileName;
            String finalDuration = duration;
            String finalAudLink = audLink;

            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Database work runs off the UI thread; the record stores fileContentPosition
                    // and the journey name along with the feed as JSON.
                    ContentDataPortletDetails childContentDetails = feed;

                    FileModel dbFile = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFileByOnlyId(ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getId());
                    if (dbFile == null) {
                        dbFile = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFileByContentTitleAndByJourney(childContentDetails.getContentTitle(), ExoPlayerActivity.getTriviaTitle(ExoPlayerActivity.this));
                    }

                    if (dbFile == null) {

                        List<FileModel> currentDownloads = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue());

                        int status = FileStatus.DOWNLOADING.getValue();
                        if (currentDownloads.size() > 0) {
                            status = FileStatus.QUEUE.getValue();
                        }

                        FileModel downloadedFile = new FileModel(childContentDetails.getId(), "", childContentDetails.getContentTitle(), file.getAbsolutePath(), 0, 0, status, "", finalDuration, "0", false, finalFolderPath, finalFileName, ExoPlayerActivity.getGson(ExoPlayerActivity.this).toJson(childContentDetails), finalAudLink, FileType.JOURNEYTRIVIA.getValue(), "", "", ExoPlayerActivity.getFileContentPosition(ExoPlayerActivity.this), journeyName, "", System.currentTimeMillis() / 1000L, childContentDetails.getContentDescription());
                        ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).insertFile(downloadedFile);

                        ExoPlayerActivity.callStartWorker(ExoPlayerActivity.this, downloadedFile);
                        ExoPlayerActivity.callUpdateDownloadQueue(ExoPlayerActivity.this, status, downloadedFile.getId());
                    } else {
                        Log.d("File ", "already in queue");
                    }

                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Adds a standalone meditation to the queue under Library of Meditations New. Names follow
     * <duration>Time<title> By <singer>.mp3, or From <portlet title> when there is no usable first
     * singer, and the same singer or From text is kept as the owner name.
     */
    private void downloadMeditationFile(ContentDataPortletDetails feed, int type) {
        try {
            String name = "";
            String folderPath = "";
            String audLink = "";
            String fileName = "";
            String contentTitle = feed.getContentTitle();
            if (contentTitle.contains("?")) {
                contentTitle = contentTitle.replace("?", "");
            }
            if (contentTitle.contains("/")) {
                contentTitle = contentTitle.replace("/", "");
            }

            String duration = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000);
            // A singer is usable only when the list exists, is non-empty and its first entry is
            // non-empty; an empty first entry falls back to From <portlet title>.
            if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty() && !feed.getMetadata().getSinger().get(0).isEmpty()) {
                name = feed.getMetadata().getSinger().get(0);
                fileName = duration + "Time" + contentTitle + " By " + feed.getMetadata().getSinger().get(0) + ".mp3";
            } else {
                name = "From " + feed.getPortletTitle();
                fileName = duration + "Time" + contentTitle + " From " + feed.getPortletTitle() + ".mp3";
            }
            folderPath = "Library of Meditations New";
            audLink = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();

            File myPath = new File(getExternalFilesDir(folderPath).getAbsolutePath());
            if (!myPath.exists()) {
                myPath.mkdirs();
            }

            File file = new File(myPath, fileName);

            String finalDuration = duration;
            String finalName = name;
            String finalFolderPath = folderPath;
            String finalFileName = fileName;
            String finalAudLink = audLink;
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Same duplicate check, queue status and worker steps as the course variant,
                    // but the record is filed under the section named by getDownloadSection2.
                    FileModel dbFile = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFileByContentId(feed.getId(), feed.getContentTitle());
                    if (dbFile == null) {

                        List<FileModel> currentDownloads = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue());

                        int status = FileStatus.DOWNLOADING.getValue();
                        if (currentDownloads.size() > 0) {
                            status = FileStatus.QUEUE.getValue();
                        }

                        FileModel downloadedFile = new FileModel(feed.getId(), "", feed.getContentTitle(), file.getAbsolutePath(), 0, 0, status, "", finalDuration, "0", false, finalFolderPath, finalFileName, ExoPlayerActivity.getGson(ExoPlayerActivity.this).toJson(feed), finalAudLink, FileType.MEDITATIONAUDIO.getValue(), ExoPlayerActivity.getStringsModel(ExoPlayerActivity.this).getData().getDownloadSection2(), "", 0, "", finalName, System.currentTimeMillis() / 1000, feed.getContentDescription());

                        ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).insertFile(downloadedFile);

                        ExoPlayerActivity.callStartWorker(ExoPlayerActivity.this, downloadedFile);
                        ExoPlayerActivity.callUpdateDownloadQueue(ExoPlayerActivity.this, status, downloadedFile.getId());
                    } else {
                        Log.d("File ", "already in queue");
                    }

                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static AppStringsModel getStringsModel(ExoPlayerActivity activity) {
        return activity.stringsModel;
    }

    /**
     * Closes the eye image: it shrinks to 34% width and zero height about its centre over three
     * seconds, slowing down, and fillAfter keeps it closed. The skip button goes away as the
     * warm-up is about to end. Runs only while isFirstAnimation is false.
     */
    private void eyeAnimation2() {
        if (!isFirstAnimation){
            parentView.setBackgroundColor(getResources().getColor(R.color.eye_background));
            btSkipWarmUp.setVisibility(View.GONE);
            img_eye.setVisibility(View.VISIBLE);
            Animation scale = new ScaleAnimation(1f, 0.34f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setInterpolator(new DecelerateInterpolator());
            scale.setDuration(3000);
            scale.setFillAfter(true);
            img_eye.startAnimation(scale);
        }

    }


    /**
     * to check task is completed or not.
     */
    public static boolean getTaskCompleted(ExoPlayerActivity exoPlayerActivity) {
        return exoPlayerActivity.taskCompleted;
    }


    /**
     * Ends the session: announces aff_music_close, unregisters the local receiver, stops the
     * progress timer, stops the shared player and the service, then finishes. Because the local
     * receiver is removed here and not in onDestroy, a screen closed by minimize still receives
     * stop and finish broadcasts.
     */
    private void finishAct() {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));
        mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
        // The progress timer ends here, with the session, and not at destroy: after minimize it
        // keeps counting the time that a later stop broadcast records.
        if (timer != null) {
            timer.cancel();
        }
        releasePlayer();
        finish();
    }


    public static ThinkRightDB getThinkRightDB(ExoPlayerActivity exoPlayerActivity) {
        return exoPlayerActivity.thinkRightDB;
    }


    /**
     * Returns the package id of the first portlet whose id equals the feed's portlet id, or 0 when
     * the list is null, empty or has no match.
     */
    private int getPackageID() {
        // Linear scan; for example portlets with ids 4 and 7 and package ids 10 and 20 give 20 for
        // a feed in portlet 7. onClick calls it only when neither the feed nor its package
        // information carries a package id.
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
     * to get total duration of track.
     */
    public static long getTotalDuration(ExoPlayerActivity exoPlayerActivity) {
        return exoPlayerActivity.totalDuration;
    }


    /**
     * Reads the feed's download record and sets the download button and label to match. Journey
     * and library pages look up by id and then by title within the journey; other pages, or a
     * missing page name, look up by content id and title. Called from onCreate, onResume and each
     * startWorker, so the button catches up with changes made elsewhere.
     */
    private void hideShowViews() {
        try {
            if (mainPage != null && mainPage.getPageActivityName() != null) {
                if ((mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout"))
                        || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
                    selectedFileModel = thinkRightDB.getFileByOnlyId(feed.getId());
                    if (selectedFileModel == null) {
                        selectedFileModel = thinkRightDB.getFileByContentTitleAndByJourney(feed.getContentTitle(), triviaTitle);
                    }
                } else {
                    selectedFileModel = thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle());
                }
            } else {
                selectedFileModel = thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle());
            }
            // No record means a new download: download icon, zero progress, button enabled.
            if (selectedFileModel == null) {
                downloadStatus = FileStatus.NEW.getValue();
                ibtDownload.setBackgroundResource(R.drawable.ic_music_download);
                ibtDownload.setProgress(0);
                tvDownloadText.setText(stringsModel.getData().getDownloadButtonTitle());
                ibtDownload.setEnabled(true);
            } else if ((selectedFileModel != null) && (selectedFileModel.getStatus() == FileStatus.DOWNLOADING.getValue())) {
                // Downloading: the stored progress is shown on the ring and the button stays
                // disabled until the receiver reports the outcome.
                downloadStatus = FileStatus.DOWNLOADING.getValue();
                ibtDownload.setProgress(selectedFileModel.getProgress());
                ibtDownload.setBackgroundResource(R.drawable.white_circle);
                ibtDownload.setTextColor(getResources().getColor(R.color.black));
                tvDownloadText.setText(stringsModel.getData().getDownloadOngoing());
                ibtDownload.setEnabled(false);
            } else if ((selectedFileModel != null) && (selectedFileModel.getStatus() == FileStatus.QUEUE.getValue())) {
                downloadStatus = FileStatus.QUEUE.getValue();
                ibtDownload.setBackgroundResource(R.drawable.ic_queue);
                tvDownloadText.setText(stringsModel.getData().getDownloadQueued());
                ibtDownload.setProgress(0);
                ibtDownload.setEnabled(false);
            } else if ((selectedFileModel != null) && (selectedFileModel.getStatus() == FileStatus.PAUSED.getValue())) {
                downloadStatus = FileStatus.PAUSED.getValue();
                ibtDownload.setBackgroundResource(R.drawable.ic_resume28);
                ibtDownload.setProgress(0);
                ibtDownload.setShowText(false);
                tvDownloadText.setText(stringsModel.getData().getResumeDownload());
                ibtDownload.setEnabled(false);
            } else if ((selectedFileModel != null) && (selectedFileModel.getStatus() == FileStatus.COMPLETED.getValue())) {
                downloadStatus = FileStatus.COMPLETED.getValue();
                ibtDownload.setBackgroundResource(R.drawable.ic_music_downloaded);
                ibtDownload.setEnabled(false);
                tvDownloadText.setText(stringsModel.getData().getDownloadedBtnTitle());
            } else {
                ibtDownload.setEnabled(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * to get trivia title.
     */
    public static String getTriviaTitle(ExoPlayerActivity exoPlayerActivity) {
        return exoPlayerActivity.triviaTitle;
    }


    /**
     * Finds the views, wires each control to onClick and decides which controls this kind of
     * content gets. It reads feed, mainPage, stringsModel and favouriteContentType, which
     * intentData sets before calling, and ends with setupUI. Later visibility blocks override
     * earlier ones, so Morning Zen and personalised affirmation launches hide controls even when
     * earlier checks showed them.
     */
    private void initView() {
        tvPortletTitle = findViewById(R.id.tvPortletTitle);
        tvSongName = findViewById(R.id.tvSongName);
        tvTime = findViewById(R.id.tvTime);
        ibtFavourite = findViewById(R.id.ibtFavourite);
        ibtFavourite.setOnClickListener(this);
        ibtBackward = findViewById(R.id.ibtBackward);
        ibtBackward.setOnClickListener(this);
        ibtPlayPause = findViewById(R.id.ibtPlayPause);
        ibtPlayPause.setOnClickListener(this);
        ibtForward = findViewById(R.id.ibtForward);
        ibtForward.setOnClickListener(this);
        ibtMinimize = findViewById(R.id.ibtMinimize);
        lytCast = findViewById(R.id.lytCast);
        ibtMinimize.setOnClickListener(this);
        final ImageButton ibtClose = findViewById(R.id.ibtClose);
        ibtClose.setOnClickListener(this);
        ibtShare = findViewById(R.id.ibtShare);
        ibtShare.setOnClickListener(this);
        ibtDownload = findViewById(R.id.ibtDownload);
        ibtDownload.setOnClickListener(this);
        music_seekbar = findViewById(R.id.music_seekbar);
        play_pause_anim = findViewById(R.id.play_pause_anim);
        img_med_banner = findViewById(R.id.img_med_banner);
        llProgress = findViewById(R.id.llProgress);
        llDownload = findViewById(R.id.llDownload);
        tvTextLike = findViewById(R.id.tvTextLike);
        tvTextLike.setText(stringsModel.getData().getLikeButtonTitle());
        ibtLike = findViewById(R.id.ibtLike);
        ibtLike.setOnClickListener(this);
        llButtonControl = findViewById(R.id.llButtonControl);
        llRepeatLayout = findViewById(R.id.llRepeatLayout);
        llShareLayout = findViewById(R.id.llShareLayout);
        img_eye = findViewById(R.id.img_eye);
        tvTimeCount = findViewById(R.id.tvTimeCount);
        tvWarmUptext = findViewById(R.id.tvWarmUptext);
        rlCounterView = findViewById(R.id.rlCounterView);
        rlPlayerView = findViewById(R.id.rlPlayerView);
        ibtRepeat = findViewById(R.id.ibtRepeat);
        ibtRepeat.setOnClickListener(this);
        tvDownloadText = findViewById(R.id.tvDownloadText);
        ImageButton ibtCloseWarmUp = findViewById(R.id.ibtCloseWarmUp);
        ibtCloseWarmUp.setOnClickListener(this);
        tvTriviaText = findViewById(R.id.tvTriviaText);
        tvTriviaTextCenter = findViewById(R.id.tvTriviaTextCenter);
        parentView = findViewById(R.id.parentView);
        btSkipWarmUp = findViewById(R.id.btSkipWarmUp);
        btSkipWarmUp.setOnClickListener(this);
        // Warm-ups of 5000 ms or less hide the skip button.
        if (mWarmupTime != null) {
            if (TimeUtility.getTime(mWarmupTime) <= 5000L) {
                btSkipWarmUp.setVisibility(View.GONE);
            }
        }
        // The centred trivia text starts 300 px up, the place it holds while the controls show;
        // the banner tap moves it down 300 px when the controls hide and back up when they return.
        if (triviaTitle != null && !triviaTitle.isEmpty()) {
            tvTriviaTextCenter.setY(tvTriviaTextCenter.getY() - 300);
            tvTriviaTextCenter.setVisibility(View.VISIBLE);
            tvTriviaText.setText(triviaTitle);
            tvTriviaTextCenter.setText(triviaTitle);
        } else if (isFromNotification) {
            tvTriviaTextCenter.setY(tvTriviaTextCenter.getY() - 300);
        }

        // Download is hidden for the Re-Affirm category, bonus journey, Morning Zen, happy content
        // and mini-break pages, premium and Ultra Focus content, and the mini_break type; a
        // missing category skips only that one test.
        if ((feed.getMetadata() != null && feed.getMetadata().getCategory() != null&& feed.getMetadata().getCategory().getName().equals("Re-Affirm")) || mainPage.getPageActivityName().equalsIgnoreCase("Bonus_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Happy_Content_Layout")
                || (feed.getMetadata().getCustomone() != null && feed.getMetadata().getCustomone().equalsIgnoreCase("premium")) || (feed.getMetadata().getCustomone() != null && feed.getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus"))|| mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout") || favouriteContentType.equalsIgnoreCase("mini_break")) {
            llDownload.setVisibility(View.GONE);
        } else {
            llDownload.setVisibility(View.VISIBLE);
        }
        // Minimize and repeat appear only for music and mini-break content, the only kinds whose
        // feed onPause saves for the mini player.
        if (!(mainPage.getPageActivityName().startsWith("Music_For_Meditation_Layout") || favouriteContentType.equalsIgnoreCase("music") || mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")||favouriteContentType.equalsIgnoreCase("mini_break"))) {
            ibtMinimize.setVisibility(View.GONE);
            llRepeatLayout.setVisibility(View.GONE);
        }else{
            ibtMinimize.setVisibility(View.VISIBLE);
            llRepeatLayout.setVisibility(View.VISIBLE);
        }
        // The favourite icon follows the engagement; no engagement counts as not favourite.
        if (feed.getEngagement() != null && feed.getEngagement().getIsFavourite() == 1) {
            is_favourite = 1;
            ibtFavourite.setImageResource(R.drawable.ic_fav);
        } else {
            ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav);
            is_favourite = 0;
        }
        // Favourite is hidden on library, journey, bonus and happy pages, and for any subscriber
        // state other than 2.
        if (mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Bonus_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Happy_Content_Layout")) {
            ibtFavourite.setVisibility(View.GONE);
        } else if (CommonUtility.isValidSubscriber(mContext) != 2)
        {
            ibtFavourite.setVisibility(View.GONE);
        } else {
            ibtFavourite.setVisibility(View.VISIBLE);
        }
        if (mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout"))
        {
            ibtFavourite.setVisibility(View.GONE);
            ibtMinimize.setVisibility(View.GONE);
            llRepeatLayout.setVisibility(View.GONE);
            llDownload.setVisibility(View.GONE);
        }
        if (isFromPersonaliseAffirm)
        {
            ibtFavourite.setVisibility(View.GONE);
            ibtMinimize.setVisibility(View.GONE);
            llRepeatLayout.setVisibility(View.GONE);
            llDownload.setVisibility(View.GONE);
            llShareLayout.setVisibility(View.GONE);
        }
        // The banner tap toggles the controls. Hiding fades four views out over 500 ms, then after
        // 450 ms swaps the top trivia text for the centred one, moves the centred one down 300 px
        // with a translate from -300 to 0 so it appears to slide into place, and marks the faded
        // views invisible. Showing reverses this with a +300 start and restores minimize only for
        // music and mini-break content.
        img_med_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getPlayerControls(ExoPlayerActivity.this).getVisibility() == View.VISIBLE) {
                    YoYo.with(Techniques.FadeOutDown).duration(500).repeat(0).playOn(getPlayerControls(ExoPlayerActivity.this));
                    YoYo.with(Techniques.FadeOutDown).duration(500).repeat(0).playOn(ibtClose);
                    YoYo.with(Techniques.FadeOutDown).duration(500).repeat(0).playOn(getIbtMinimize(ExoPlayerActivity.this));
                    YoYo.with(Techniques.FadeOutDown).duration(500).repeat(0).playOn(getLytCast(ExoPlayerActivity.this));
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // The 450 ms wait is just under the 500 ms fade, so the views turn
                            // invisible as the fade ends.
                            getTvTriviaText(ExoPlayerActivity.this).setVisibility(View.GONE);
                            getTvTriviaTextCenter(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                            setAnimation2(ExoPlayerActivity.this, new TranslateAnimation(0.0f, 0.0f, -300.0f, 0.0f));
                            getAnimation(ExoPlayerActivity.this).setDuration(1000);
                            getTvTriviaTextCenter(ExoPlayerActivity.this).setY(getTvTriviaTextCenter(ExoPlayerActivity.this).getY() + 300);
                            getTvTriviaTextCenter(ExoPlayerActivity.this).setAnimation(getAnimation(ExoPlayerActivity.this));
                            getPlayerControls(ExoPlayerActivity.this).setVisibility(View.INVISIBLE);
                            ibtClose.setVisibility(View.INVISIBLE);
                            getIbtMinimize(ExoPlayerActivity.this).setVisibility(View.INVISIBLE);
                            getLytCast(ExoPlayerActivity.this).setVisibility(View.INVISIBLE);
                        }


                    }, 450);

                } else {

                    setAnimation2(ExoPlayerActivity.this, new TranslateAnimation(0.0f, 0.0f, 300.0f, 0.0f));
                    getAnimation(ExoPlayerActivity.this).setDuration(1000);
                    getTvTriviaTextCenter(ExoPlayerActivity.this).setY(getTvTriviaTextCenter(ExoPlayerActivity.this).getY() - 300);
                    getTvTriviaTextCenter(ExoPlayerActivity.this).setAnimation(getAnimation(ExoPlayerActivity.this));
                    YoYo.with(Techniques.FadeInUp).duration(500).repeat(0).playOn(getPlayerControls(ExoPlayerActivity.this));
                    YoYo.with(Techniques.FadeInUp).duration(500).repeat(0).playOn(ibtClose);
                    YoYo.with(Techniques.FadeInUp).duration(500).repeat(0).playOn(getIbtMinimize(ExoPlayerActivity.this));
                    YoYo.with(Techniques.FadeInUp).duration(500).repeat(0).playOn(getLytCast(ExoPlayerActivity.this));
                    getPlayerControls(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                    ibtClose.setVisibility(View.VISIBLE);
                    getLytCast(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                    if (getMainPage(ExoPlayerActivity.this).getPageActivityName().startsWith("Music_For_Meditation_Layout") || getFavouriteContentType(ExoPlayerActivity.this).equalsIgnoreCase("music") || getMainPage(ExoPlayerActivity.this).getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")||getFavouriteContentType(ExoPlayerActivity.this).equalsIgnoreCase("mini_break")) {
                        getIbtMinimize(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                    }else{
                        getIbtMinimize(ExoPlayerActivity.this).setVisibility(View.GONE);
                    }
                }

            }
        });
        // After 20 s the banner is clicked by code, which hides the controls if they are still
        // visible, or shows them if they were already hidden.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                getImgMedBanner(ExoPlayerActivity.this).performClick();
            }


        }, 20000);

        setupUI(feed);
    }


    /**
     * Attaches the shared player once the service is bound, adds this activity as listener, sets
     * up the seek bar and starts the progress timer. A mini-player launch also shows the current
     * position, duration and play state straight away.
     */
    private void initializePlayer() {
        if (mBound) {
            try {
                singletonMedia = singletonMedia.getInstance();
                player = singletonMedia.createSingletonMedia(mContext);
                playerView.setPlayer(player);

                player.addListener(this);

                if (isFromMiniPlayer) {
                    if (player != null)
                        tvTime.setText(TimeUtility.milliSecondsToTimer(player.getCurrentPosition()) + "/" + TimeUtility.milliSecondsToTimer(player.getDuration()));
                    updatePlayPauseMiniPlayer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            music_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromTouch) {
                    try {
                        if (getPlayer(ExoPlayerActivity.this) != null) {
                            // Only the label follows the drag; the actual seek waits until the
                            // finger lifts.
                            int totalDuration = (int) getPlayer(ExoPlayerActivity.this).getDuration();
                            int currentDuration = TimeUtility.progressToTimer(seekBar.getProgress(), totalDuration);
                            // Shows the current position over the total duration
                            getTvTime(ExoPlayerActivity.this).setText(TimeUtility.milliSecondsToTimer(currentDuration) + "/" + TimeUtility.milliSecondsToTimer(getPlayer(ExoPlayerActivity.this).getDuration()));
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    // Seeks to the drag position mapped through the duration, stores the new
                    // position in the feed's musicSeekDuration, and resumes playback even if it
                    // was paused.
                    if (getPlayer(ExoPlayerActivity.this) != null) {
                        int seekPosition = TimeUtility.progressToTimer(seekBar.getProgress(), (int) getPlayer(ExoPlayerActivity.this).getDuration());
                        getPlayer(ExoPlayerActivity.this).seekTo(seekPosition);
                        getFeed(ExoPlayerActivity.this).setMusicSeekDuration((int) getPlayer(ExoPlayerActivity.this).getCurrentPosition());

                        getPlayer(ExoPlayerActivity.this).setPlayWhenReady(true);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }
            });
            // Called on each bind, so a new timer replaces any earlier one.
            callAsynchronousTask();
        }
    }



    /**
     * Reads the remaining launch extras, resolves the content type and analytics category, builds
     * the views and decides how playback begins. The type order is metadata label Music or Course,
     * then page name, then portlet title against the sleep retreat and morning zen identifiers,
     * then meditations when still unset; for example a Course label on a music page gives
     * meditations.
     */
    private void intentData(Intent intent) {

        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        mWarmupTime = intent.getExtras().getString("warmup_time");
        mSilenceTime = intent.getExtras().getString("silence_time");
        favouriteContentType = getIntent().getExtras().getString("portlet_type");
        triviaTitle = getIntent().getExtras().getString("trivia_title");
        is_favourite = getIntent().getExtras().getInt("isFav", 0);
        isFromNotification = getIntent().getExtras().getBoolean("from_notification", false);
        isFromPersonaliseAffirm = getIntent().getExtras().getBoolean("from_personalise_affirm", false);

        analyticsParam9 = favouriteContentType;

        if (isFromNotification) {
            // Notification launches take the trivia text from preferences instead of the extra.
            triviaTitle = ReturningClass.getStringPref(mContext, "trivia_text");
        }
        if (feed != null) {

            if (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("Music")) {
                favouriteContentType = "music";
                analyticsParam9 = "music";
            } else if (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("Course")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditations";
            } else if (mainPage.getPageActivityName().equalsIgnoreCase("Music_For_Meditation_Layout")) {
                favouriteContentType = "music";
                analyticsParam9 = "music";
            } else if (mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")) {
                // Mini breaks keep their own type but are reported to analytics as meditations.
                favouriteContentType = "mini_break";
                analyticsParam9 = "meditations";
            } else if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditation course";
            } else if (mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "morning_zen";
            } else if (mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")
                    || mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")) {
                favouriteContentType = "daily_journey";
                analyticsParam9 = "daily_journey";
            } else if (feed.getPortletTitle().equalsIgnoreCase(stringsModel.getData().sleepRetreatIdentifier)) {
                analyticsParam9 = "sleep_retreat";
                favouriteContentType = "meditations";

            } else if (feed.getPortletTitle().equalsIgnoreCase(stringsModel.getData().morningZenIdentifier)) {
                analyticsParam9 = "morning_zen";
                favouriteContentType = "meditations";
            } else if (favouriteContentType == null) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditations";
            }

            // The views are built only after the type is final, because initView's visibility
            // rules read it.
            initView();

            try {
                if (isFromPersonaliseAffirm) {
                    tvSongName.setText(stringsModel.getData().getAffirmationPlayerTitle());
                } else {
                    tvSongName.setText(feed.getContentTitle());
                }

                // Metadata duration is in seconds; zero or less leaves the label blank as setupUI
                // set it.
                if (feed.getMetadata().getDuration() > 0) {
                    tvTime.setText(TimeUtility.secondsToMinute(feed.getMetadata().getDuration()));
                }

                // Subtitle: the first singer when present and non-empty, otherwise the portlet
                // title.
                if (feed.getMetadata().getSinger() == null) {
                    tvPortletTitle.setText(feed.getPortletTitle());
                } else if (!(feed.getMetadata().getSinger().isEmpty()) && feed.getMetadata().getSinger().get(0) != null && !(feed.getMetadata().getSinger().get(0).isEmpty())) {
                    tvPortletTitle.setText(feed.getMetadata().getSinger().get(0));
                } else {
                    tvPortletTitle.setText(feed.getPortletTitle());
                }

                if (isRepeat) {
                    ibtRepeat.setBackgroundResource(R.drawable.ic_repeat_active);
                } else {
                    ibtRepeat.setBackgroundResource(R.drawable.ic_repeat);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Library, journey and bonus pages show a fixed string from stringsModel instead.
            if (mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
            || mainPage.getPageActivityName().equalsIgnoreCase("Bonus_Journey_Layout")) {
                tvPortletTitle.setText(stringsModel.getData().getBKShivani());
            }

            // Cast setup: the listener built here is added in onResume once mCastContext is set,
            // and removed in onPause.
            MediaRouteButton btnCast = findViewById(R.id.cast);
            btnCast.setRemoteIndicatorDrawable(ContextCompat.getDrawable(this, R.drawable.custom_cast_button));
            CastButtonFactory.setUpMediaRouteButton(mContext, btnCast);
            setupCastListener();
            try {
                mCastContext = CastContext.getSharedInstance(this);
                mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Three ways to start: an already connected Cast session gets the item from zero and
            // the expanded controls open; a warm-up length other than 00:00:0 without play_content
            // starts the countdown; otherwise the bell plays (unless play_content) and the service
            // starts directly.
            if (mCastSession != null && mCastSession.isConnected()) {
                loadRemoteMedia(0, true);
                updateAlreadyConnectedData();
            } else if (!isPlayContent && mWarmupTime != null && !mWarmupTime.equals("00:00:0")) {
                long warmupTimeSec;
                if (mWarmupTime == null) {
                    warmupTimeSec = TimeUtility.getTime(stringsModel.getData().getDefaultWarmup());
                } else {
                    warmupTimeSec = TimeUtility.getTime(mWarmupTime);
                }


                // One millisecond is taken off so the display starts at the full count: 10000 ms
                // becomes 9999, shown as 9 + 1 = 10, where 10000 would show 11.
                setCounterTime(warmupTimeSec - 1);
                tvWarmUptext.setText(stringsModel.getData().getWarmupStarted());

                rlCounterView.setVisibility(View.VISIBLE);


                // The countdown begins 1.5 s after the counter view appears, with the same
                // shortened length.
                new Handler().postDelayed(() -> {
                    move(warmupTimeSec - 1);
                }, 1500);

            } else {

                if (!isPlayContent) {
                    // While the bell is handled, onDialogDismiss puts the spinner in place of the
                    // play button and onUpdate restores it.
                    CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                        @Override
                        public void onDialogDismiss(Object obj) {
                            callShowHideProgress(ExoPlayerActivity.this, true);
                        }

                        @Override
                        public void onUpdate(Object obj) {
                            callShowHideProgress(ExoPlayerActivity.this, false);
                        }
                    });
                }

                rlCounterView.setVisibility(View.GONE);
                rlPlayerView.setVisibility(View.VISIBLE);
                // On Android 8.0 and later the service is started as a foreground service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(serviceIntent);

                } else {
                    startService(serviceIntent);

                }

            }
        } else {
            // Without a feed there is nothing to play, so the session ends.
            finishAct();
        }
    }


    /**
     * Scans the search keywords for sleep without regard to case; for example Deep Sleep gives
     * false. No metadata or no keyword list counts as not sleep. Used to skip the end bell for
     * sleep content.
     */
    private boolean isNotSleepMeditation() {
        if (feed != null && feed.getMetadata() != null && feed.getMetadata().getSearchKeywords() != null) {
            for (int i = 0; i < feed.getMetadata().getSearchKeywords().size(); i++) {
                String tag = feed.getMetadata().getSearchKeywords().get(i).toLowerCase();
                if (tag.contains("sleep")) {
                    return false;
                }
            }
        }
        return true;
    }



    public static TextView getTvDownloadText(ExoPlayerActivity activity) {
        return activity.tvDownloadText;
    }


    public static TextView getTvTime(ExoPlayerActivity activity) {
        return activity.tvTime;
    }


    public static TextView getTvTriviaText(ExoPlayerActivity activity) {
        return activity.tvTriviaText;
    }


    /**
     * Loads the current item into the remote media player.
     */
    private void loadRemoteMedia(long position, boolean autoPlay) {
        // No session or no remote client makes this a no-op. The callback unregisters itself on
        // its first status update, so each load leaves no listener behind. position is in
        // milliseconds and autoPlay starts the receiver at once.
        if (mCastSession == null) {
            return;
        }
        RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                try {
                    remoteMediaClient.unregisterCallback(this);
                } catch (Exception e) {
                    //ignore
                }
            }
        });
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo())
                .setAutoplay(autoPlay)
                .setCurrentTime(position).build());
    }


    public static TextView getTvTriviaTextCenter(ExoPlayerActivity activity) {
        return activity.tvTriviaTextCenter;
    }


    public static TextView getTvWarmUptext(ExoPlayerActivity activity) {
        return activity.tvWarmUptext;
    }


    public static WorkManager getWorkManager(ExoPlayerActivity activity) {
        return activity.workManager;
    }


    public static OneTimeWorkRequest getWorkRequest(ExoPlayerActivity activity) {
        return activity.workRequest;
    }


    public static void setDialog(ExoPlayerActivity activity, TimerCongratulationsDialog dialog) {
        activity.dialog = dialog;
    }


    public static void setDialogMorningZen(ExoPlayerActivity activity, DailogMorningZenSuccess dialogMorningZen) {
        activity.dialogMorningZen = dialogMorningZen;
    }


    /**
     * Stops the shared player without releasing it, drops this screen's reference and stops the
     * background service; errors are only logged, so finishAct still proceeds.
     */
    private void releasePlayer() {
        try {
            if (player != null) {
                player.stop();
                player = null;
            }
            // The service is stopped even when the player reference was already null.
            stopService(serviceIntent);
            player = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setDownloadStatus(ExoPlayerActivity activity, int downloadStatus) {
        activity.downloadStatus = downloadStatus;
    }


    /**
     * Reports a finished download to the backend. The body holds the store, portlet, page and
     * content ids, the user code and the locale preference parsed as JSON; a bad locale string
     * ends the method before any request. A 200 reply marks the feed downloaded and pushes its id
     * to the course and content detail view models that exist. Failures are ignored.
     */
    private void sendDownLoadItem(ContentDataPortletDetails feed) {
        String userCode = ReturningClass.getStringPref(mContext, "userCode");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", feed.getStoreId());
            jsonObject.put("portletId", feed.getPortletId());
            jsonObject.put("pageId", feed.getPageId());
            jsonObject.put("contentId", feed.getId());
            jsonObject.put("userCode", userCode);
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }
        String finalUrl = "https://app-backend.example/" + ApiConst.SAVE_USER_DOWNLOADS;
        RequestParams requestParamsUploadBuild = new RequestParams(finalUrl, jsonObject, 1, "jsonobj");
        new RequestData().getData(requestParamsUploadBuild, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                BaseRequestModel mainResModel = getGson(ExoPlayerActivity.this).fromJson(response.toString(), BaseRequestModel.class);
                if (mainResModel.getCode() == 200) {
                    LiveEngagementModel engagement = new LiveEngagementModel();
                    feed.setDownloaded(1);
                    engagement.setId(feed.getId());
                    EngagementViewModel mModel = FavCoursesDetailActivity.mModel;
                    if (mModel != null) {
                        mModel.getUpdatedEngagement().setValue(engagement);
                    }
                    EngagementViewModel mModelContent = ContentDetailsActivity.mModel;
                    if (mModelContent != null) {
                        mModelContent.getUpdatedEngagement().setValue(engagement);
                    }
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


    /**
     * Shows whole seconds plus one: 4999 ms shows 5, 1000 ms shows 2 and 999 ms shows 1, so the
     * count does not read zero while ticking.
     */
    private void setCounterTime(long millis) {
        int seconds = (int) (millis / 1000);
        tvTimeCount.setText(String.valueOf(seconds + 1));
    }


    /**
     * Sends the favourite change held in is_favourite, 1 to add and 0 to remove. It logs analytics
     * first, builds the JSON body, then either asks before removing or sends an add at once. On a
     * 200 reply the icon and engagement change and every live list screen's view model receives
     * the new engagement; code 601 only shows the server message.
     */
    private void setFavUnfavContent() {

        try {
            JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
            model.setParam2("" + feed.getId());
            model.setParam3("" + feed.getStoreId());
            model.setParam4("SCR_Audio_Player");
            model.setParam5(is_favourite==1? "Favourite" : "UnFavourite");
            model.setParam6("" + feed.getMetadata().getSinger().get(0));
            model.setParam7("" + feed.getPortletTitle());
            model.setParam8("" + feed.getContentTitle());
            model.setParam9(analyticsParam9);
            model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            model.setMoenageTrackEvent("On Favourite Button Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            mJsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            mJsonObject.put("storeId", feed.getStoreId());
            // is_favourite already holds the target state set by onClick.
            mJsonObject.put("markFavourite", is_favourite);
            mJsonObject.put("contentId", feed.getId());
            mJsonObject.put("pageId", mainPage.getPageId());
            mJsonObject.put("portletId", feed.getPortletId());
            // The server receives mini_break as meditations.
            if (favouriteContentType.equalsIgnoreCase("mini_break")) {
                mJsonObject.put("favouriteContentType", "meditations");
            } else {
                mJsonObject.put("favouriteContentType", favouriteContentType);
            }
            JSONObject jsonObject = new JSONObject();
            // A locale preference that is not valid JSON throws here and ends the method before
            // any request.
            jsonObject = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            mJsonObject.put("locale", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        RequestParams data = new RequestParams("https://app.example/" + ApiConst.SET_FAV_UNFAV_CONTENT, mJsonObject, 1, "jsonobj");
        // The body is built before the dialog and sent unchanged from Yes; No leaves everything as
        // it was.
        if (is_favourite == 0) {
            // Unfavouriting asks for confirmation first
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(stringsModel.getData().getUnfavWarning()).setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            new RequestData().getData(data, new IServiceResponse() {
                                @Override
                                public void onSuccess(Object object) {
                                    try {
                                        BaseRequestModel baseRequestModel = ExoPlayerActivity.getGson(ExoPlayerActivity.this).fromJson(object.toString(), BaseRequestModel.class);
                                        // Icon and engagement change only after the server
                                        // accepts, so a failed request leaves the screen as it
                                        // was.
                                        if (baseRequestModel.getCode() == 200) {
                                            ExoPlayerActivity.getIbtFavourite(ExoPlayerActivity.this).setImageResource(R.drawable.ic_meditation_detail_fav);
                                            ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getEngagement().setIsFavourite(0);
                                            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                                            liveEngagementModel.setId(ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getId());
                                            liveEngagementModel.setEngagement(ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getEngagement());
                                            liveEngagementModel.setRepeate(ExoPlayerActivity.isRepeat(ExoPlayerActivity.this));
                                            try {
                                                // Each screen exposes a static EngagementViewModel;
                                                // those currently set receive the change so their
                                                // lists match, and null ones are skipped.
                                                if (MeditationForYouFragment.mModel != null)
                                                    MeditationForYouFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (ContentDetailsActivity.mModel != null)
                                                    ContentDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (FavouriteDetailsActivity.mModel != null)
                                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (YogaCoursesDetails.mModel != null)
                                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (MainLandingActivity.mModel != null)
                                                    MainLandingActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (MasterDetailsActivityVS2.mModel != null)
                                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (MeditationStoreLayoutVS2.mModel != null)
                                                    MeditationStoreLayoutVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (SearchMeditationActivity.mModel != null)
                                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (KidsMeditationFragmentKt.getMModel() != null)
                                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (KidsStoriesFragmentKt.getMStoriesModel() != null)
                                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null)
                                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (MiniBreakListActivityKt.getMMiniBreakModel() != null)
                                                    MiniBreakListActivityKt.getMMiniBreakModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (MiniBreaksFragment.mModel != null)
                                                    MiniBreaksFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (SoundsTabFragmentLayout.mModel != null)
                                                    SoundsTabFragmentLayout.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (PortletContentTabListActivity.mModel != null)
                                                    PortletContentTabListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (ContentListActivity.mModel != null)
                                                    ContentListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (PremiumProgramDetails.mModel != null)
                                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            Toast.makeText(ExoPlayerActivity.getContext(ExoPlayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        } else if (baseRequestModel.getCode() == 601) {
                                            Toast.makeText(ExoPlayerActivity.getContext(ExoPlayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(Object object) {

                                }

                                @Override
                                public void onProgress(float progress) {
                                }
                            });
                        }
                    }).setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            // The button colours are set in the show listener because getButton returns null
            // before the dialog is shown.
            final AlertDialog alert = builder.create();
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ExoPlayerActivity.getContext(ExoPlayerActivity.this).getResources().getColor(R.color.colorAccent));
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ExoPlayerActivity.getContext(ExoPlayerActivity.this).getResources().getColor(R.color.colorAccent));
                }
            });
            alert.show();
        } else {
            // Adding needs no confirmation; the success handling matches the removal branch but
            // with the filled icon and state 1.
            new RequestData().getData(data, new IServiceResponse() {
                @Override
                public void onSuccess(Object object) {
                    try {
                        BaseRequestModel baseRequestModel = ExoPlayerActivity.getGson(ExoPlayerActivity.this).fromJson(object.toString(), BaseRequestModel.class);
                        if (baseRequestModel.getCode() == 200) {
                            ExoPlayerActivity.getIbtFavourite(ExoPlayerActivity.this).setImageResource(R.drawable.ic_fav);
                            ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getEngagement().setIsFavourite(1);
                            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                            liveEngagementModel.setId(ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getId());
                            liveEngagementModel.setEngagement(ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getEngagement());
                            liveEngagementModel.setRepeate(ExoPlayerActivity.isRepeat(ExoPlayerActivity.this));
                            try {
                                if (MeditationForYouFragment.mModel != null)
                                    MeditationForYouFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (ContentDetailsActivity.mModel != null)
                                    ContentDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (YogaCoursesDetails.mModel != null)
                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (FavouriteDetailsActivity.mModel != null)
                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (MainLandingActivity.mModel != null)
                                    MainLandingActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (MasterDetailsActivityVS2.mModel != null)
                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (MeditationStoreLayoutVS2.mModel != null)
                                    MeditationStoreLayoutVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (SearchMeditationActivity.mModel != null)
                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (KidsMeditationFragmentKt.getMModel() != null)
                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                if (KidsStoriesFragmentKt.getMStoriesModel() != null)
                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null)
                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                if (MiniBreakListActivityKt.getMMiniBreakModel() != null)
                                    MiniBreakListActivityKt.getMMiniBreakModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                if (MiniBreaksFragment.mModel != null)
                                    MiniBreaksFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (SoundsTabFragmentLayout.mModel != null)
                                    SoundsTabFragmentLayout.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (PortletContentTabListActivity.mModel != null)
                                    PortletContentTabListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (ContentListActivity.mModel != null)
                                    ContentListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (PremiumProgramDetails.mModel != null)
                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(ExoPlayerActivity.getContext(ExoPlayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (baseRequestModel.getCode() == 601) {
                            Toast.makeText(ExoPlayerActivity.getContext(ExoPlayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object object) {

                }

                @Override
                public void onProgress(float progress) {
                }
            });
        }
    }


    /**
     * Builds the Cast session listener. Start and resume count as connected, end and both failures
     * as disconnected, starting only shows a toast, and the other events do nothing.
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
                Toast.makeText(ExoPlayerActivity.getContext(ExoPlayerActivity.this), "" + ExoPlayerActivity.getStringsModel(ExoPlayerActivity.this).getData().getChromecastConnecting() + " " + session.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();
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

            // Stores the session and, when local audio is playing, pauses it, loads the receiver
            // at the same position, opens the expanded controls and closes this screen. When
            // nothing plays locally the location is only marked remote.
            private void onApplicationConnected(CastSession castSession) {
                ExoPlayerActivity.setCastSession(ExoPlayerActivity.this, castSession);
                Toast.makeText(ExoPlayerActivity.getContext(ExoPlayerActivity.this), "" + ExoPlayerActivity.getStringsModel(ExoPlayerActivity.this).getData().getChromecastConnected() + " " + castSession.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();
                if (ExoPlayerActivity.getFeed(ExoPlayerActivity.this) != null) {

                    // Hand a playing local session over to the cast device
                    if (ExoPlayerActivity.getPlayer(ExoPlayerActivity.this) != null && ExoPlayerActivity.getPlayer(ExoPlayerActivity.this).isPlaying()) {
                        ExoPlayerActivity.getPlayer(ExoPlayerActivity.this).pause();
                        // The position is read after pause and before finishAct stops the player,
                        // so the receiver carries on where local playback stopped.
                        ExoPlayerActivity.callLoadRemoteMedia(ExoPlayerActivity.this, ExoPlayerActivity.getPlayer(ExoPlayerActivity.this).getCurrentPosition(), true);
                        startActivity(new Intent(ExoPlayerActivity.this, ExpandedControlsActivity.class));
                        ExoPlayerActivity.callFinishAct(ExoPlayerActivity.this);

                    } else {
                        ExoPlayerActivity.callUpdatePlaybackLocation(ExoPlayerActivity.this, YogaVideoActivity.PlaybackLocation.REMOTE);
                    }
                }
                invalidateOptionsMenu();
            }

            // Both calls write the same mLocation field with LOCAL.
            private void onApplicationDisconnected() {
                ExoPlayerActivity.callUpdatePlaybackLocation(ExoPlayerActivity.this, YogaVideoActivity.PlaybackLocation.LOCAL);
                ExoPlayerActivity.setLocation(ExoPlayerActivity.this, YogaVideoActivity.PlaybackLocation.LOCAL);
                invalidateOptionsMenu();
            }
        };
    }


    /**
     * Fills the engagement and banner parts of the screen. Like state sets label and icon, and any
     * value other than 1 is normalised to 0. Journey content from an earlier day uses fixed
     * morning or evening drawables; other content looks for an image URL in the order audio thumb,
     * news thumb, image thumb, each lookup swallowing missing data, then loads it in the
     * background. The seek bar starts disabled at zero with a blank time label until the progress
     * timer enables it.
     */
    @SuppressLint("StaticFieldLeak")
    private void setupUI(ContentDataPortletDetails details) {
        try {
            if (feed.getEngagement() != null) {
                if (feed.getEngagement().getIsLiked() == 1) {
                    feed.getEngagement().setIsLiked(1);
                    tvTextLike.setText(stringsModel.getData().getLikedButtonTitle());
                    ibtLike.setBackgroundResource(R.drawable.ic_like_active);
                } else {
                    feed.getEngagement().setIsLiked(0);
                    tvTextLike.setText(stringsModel.getData().getLikeButtonTitle());
                    ibtLike.setBackgroundResource(R.drawable.ic_like_inactive);
                }
            }
            //post analytic
            postVideoAnalyticEvent(true);

            // Library and journey items that isPreviousContent reports as earlier get local
            // drawables and no URL, so imageUrl stays null for them.
            if ((mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) && (CommonUtility.isPreviousContent(mContext, feed.getPublishTime()))) {

                if (feed.getContentType().equalsIgnoreCase("news")) {
                    img_med_banner.setImageResource(R.drawable.ic_morning_medidation);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 1000);

                } else if (feed.getContentType().equalsIgnoreCase("topic")) {
                    img_med_banner.setImageResource(R.drawable.ic_evening_meditation);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 1000);
                }
            } else {

                // Feed audio Image First for Musiv Player
                try {

                    imageUrl = details.getEntities().getAudio().getThumbImage().get(0);
                } catch (Exception e) {
                }

                // News image second
                try {

                    if (imageUrl == null || imageUrl.isEmpty()) {
                        imageUrl = feed.getEntities().getNewsArticles().get(0).getMediaThumbUrl();
                    }
                } catch (Exception e) {
                }

                // Image last
                try {
                    if (imageUrl == null || imageUrl.isEmpty()) {
                        imageUrl = feed.getEntities().getImage().getThumbImage().get(0);
                    }
                } catch (Exception e) {
                }
                if(imageUrl != null && !imageUrl.isEmpty()){
                    final String finalImageUrl = imageUrl;
                    // Music and mini-break content also send the image URL to the mini player
                    // through aff_init_player, carried in the launch bundle.
                    if (favouriteContentType.equalsIgnoreCase("music") || mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout") || favouriteContentType.equalsIgnoreCase("mini_break")) {
                        Intent intent1 = new Intent("aff_init_player");
                        bundle.putString("weburl",imageUrl);
                        intent1.putExtras(bundle);
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent1);
                    }
                    // The bitmap is fetched off the UI thread; preExecute clears the banner unless
                    // an image was already set.
                    new AsyncTask<String, Void, Bitmap>() {
                        @Override
                        public void onPreExecute() {
                            super.onPreExecute();
                            if (!getTaskCompleted(ExoPlayerActivity.this)) {
                                getImgMedBanner(ExoPlayerActivity.this).setImageBitmap(null);
                            }
                        }

                        @Override
                        public Bitmap doInBackground(String... strings) {
                            try {
                                return CommonUtility.LoadBitmap(getContext(ExoPlayerActivity.this), finalImageUrl);
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onPostExecute(Bitmap bannerBitmap) {
                            super.onPostExecute(bannerBitmap);
                            if (bannerBitmap != null) {
                                // The bitmap is applied one second later and only once, since
                                // taskCompleted is checked and set inside the delayed run.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (!getTaskCompleted(ExoPlayerActivity.this)) {
                                                getImgMedBanner(ExoPlayerActivity.this).setImageBitmap(bannerBitmap);
                                                setTaskCompleted(ExoPlayerActivity.this, true);

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 1000);
                            }
                        }
                    }.execute();

                }
            }
            music_seekbar.setEnabled(false);
            music_seekbar.setProgress(0);
            tvTime.setText("");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * While loading, the spinner replaces the play button and both skip buttons are disabled;
     * player events and the progress timer switch it back.
     */
    private void showHideProgress(boolean isShow) {
        if (isShow) {
            play_pause_anim.setVisibility(View.VISIBLE);
            ibtPlayPause.setVisibility(View.GONE);
            ibtForward.setEnabled(false);
            ibtBackward.setEnabled(false);
        } else {
            play_pause_anim.setVisibility(View.GONE);
            ibtPlayPause.setVisibility(View.VISIBLE);
            ibtForward.setEnabled(true);
            ibtBackward.setEnabled(true);
        }
    }


    private void startCongratulationPoup() {
        startMorningZenCongratulationPoup();
    }


    /**
     * Shows the completion dialog unless the activity is finishing. The quote is customfive when
     * set, otherwise the generic quote, with imageUrl as picture. Both dialog outcomes stop the
     * player and close the screen; success also clears the dialog field and hides the counter. If
     * showing throws, the field is cleared so onResume can try again.
     */
    private void startMorningZenCongratulationPoup() {
        try {
            if(!isFinishing()) {
                final String[] quote = new String[1];
                if ((feed.getMetadata().getCustomfive() != null) && !feed.getMetadata().getCustomfive().isEmpty()) {
                    quote[0] = feed.getMetadata().getCustomfive();
                } else {
                    quote[0] = stringsModel.getData().getMeditationCogratsGenericQuote();
                }

                dialogMorningZen = DailogMorningZenSuccess.getInstance(mContext, quote[0], imageUrl, new iCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        setDialogMorningZen(ExoPlayerActivity.this, null);
                        getRlCounterView(ExoPlayerActivity.this).setVisibility(View.GONE);
                        try {
                            callReleasePlayer(ExoPlayerActivity.this);
                            callFinishAct(ExoPlayerActivity.this);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailed(Object errorResponse) {
                        try {
                            callReleasePlayer(ExoPlayerActivity.this);
                            callFinishAct(ExoPlayerActivity.this);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });

                dialogMorningZen.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
                dialogMorningZen.show(getSupportFragmentManager(), "Congratulations");
            }
        }catch (Exception e) {
            e.printStackTrace();
            dialogMorningZen = null;
        }
    }


    /**
     * Runs the silent period after the content ends: the player view is hidden and each tick shows
     * the counter with the after-silence text. The length comes from mSilenceTime, or from the
     * default warm-up string when none was given. On finish the counter hides, the bell plays
     * unless play_content, sleep content or canBellStart prevents it, and the completion dialog
     * shows only while the screen is in the foreground.
     */
    private void startSilentAnimation() {
        isSilence = true;
        btSkipWarmUp.setVisibility(View.GONE);
        rlPlayerView.setVisibility(View.GONE);
        long time;
        if (mSilenceTime == null) {
          time = TimeUtility.getTime(stringsModel.getData().getDefaultWarmup());
        } else {
            time = TimeUtility.getTime(mSilenceTime);
        }

        String text = stringsModel.getData().getSilenceAfterText();
        countDownSilence = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                callSetCounterTime(ExoPlayerActivity.this, millisUntilFinished);
                getRlCounterView(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                getTvWarmUptext(ExoPlayerActivity.this).setText(text);
            }

            @Override
            public void onFinish() {
                getRlCounterView(ExoPlayerActivity.this).setVisibility(View.GONE);
                if (!isPlayContent(ExoPlayerActivity.this) && checkNotSleepMeditation(ExoPlayerActivity.this) && AppBasedUtility.canBellStart()){
                    CommonUtility.startRingtone(getContext(ExoPlayerActivity.this), R.raw.bell, new IDialogHandler() {
                        @Override
                        public void onDialogDismiss(Object response) {

                        }

                        @Override
                        public void onUpdate(Object response) {

                        }
                    });
                }
                if(!isInBackground(ExoPlayerActivity.this)){
                    callStartCongratulationPoup(ExoPlayerActivity.this);
                }

            }
        }.start();

    }


    /**
     * Hands a download record to FileDownloadWorker as JSON under FileData. All downloads go to
     * the unique chain uniqueworkerqueue with APPEND_OR_REPLACE, so they run one after another.
     * Callers include background threads, so the view refresh, the enqueue and the button
     * re-enable are posted to the UI thread.
     */
    private void startWorker(FileModel object) {
        // Convert Java object to a JSON string
        String jsonFile = gson.toJson(object);
        Data inputData = new Data.Builder()
                .putString("FileData", jsonFile) // Pass the JSON string with a key "FileData"
                .build();
        workRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class).setInputData(inputData).build();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callHideShowViews(ExoPlayerActivity.this);
                getWorkManager(ExoPlayerActivity.this).enqueueUniqueWork("uniqueworkerqueue", ExistingWorkPolicy.APPEND_OR_REPLACE, getWorkRequest(ExoPlayerActivity.this));
                getIbtDownload(ExoPlayerActivity.this).setEnabled(true);
            }
        });
    }



    public static void setFirstAnimation(ExoPlayerActivity exoPlayerActivity, boolean isFirstAnimation) {
            exoPlayerActivity.isFirstAnimation = isFirstAnimation;
    }


    public static void setSilence (ExoPlayerActivity exoPlayerActivity, boolean isSilence){
        exoPlayerActivity.isSilence = isSilence;
    }


    //region Chrome Cast
    private void updateAlreadyConnectedData() {
        // With a connected session the screen marks playback remote, pauses any local audio, opens
        // the expanded controls and closes; otherwise it marks playback local. intentData calls it
        // right after loadRemoteMedia.
        if (mCastSession != null && mCastSession.isConnected()) {

            updatePlaybackLocation(YogaVideoActivity.PlaybackLocation.REMOTE);
            if (player != null && player.isPlaying())
                player.pause();
            startActivity(new Intent(this, ExpandedControlsActivity.class));
            finishAct();
        } else {
            updatePlaybackLocation(YogaVideoActivity.PlaybackLocation.LOCAL);
        }
    }

    //endregion

    private void updateDownloadQueue(int status, String id) {

        // When a new record begins as DOWNLOADING, every record still marked QUEUE other than the
        // new one also gets a worker; for example with B and C queued and A starting, workers
        // start for B and C. The queue list is read on the caller's thread before posting.
        if (status == FileStatus.DOWNLOADING.getValue()) {
            List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (FileModel object : queueList) {
                        if (!id.equalsIgnoreCase(object.getId())) {
                            callStartWorker(ExoPlayerActivity.this, object);
                        }

                    }
                }
            });

        }
    }


    /**
     * ic_play is shown while playing and ic_play_circle_outline while paused, and the banner's
     * slow pan runs only during playback. Called by player events, clicks and mini-player
     * broadcasts; with no player the exception is only logged.
     */
    private void updatePlayPause() {
        try {
            if (player.isPlaying()) {
                ibtPlayPause.setBackgroundResource(R.drawable.ic_play);
                img_med_banner.resume();
            } else {
                ibtPlayPause.setBackgroundResource(R.drawable.ic_play_circle_outline);
                img_med_banner.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Mini-player variant: the same icons, but when paused the banner stops two seconds later
     * instead of at once.
     */
    private void updatePlayPauseMiniPlayer() {
        try {
            if (player.isPlaying()) {
                ibtPlayPause.setBackgroundResource(R.drawable.ic_play);
                img_med_banner.resume();
            } else {
                ibtPlayPause.setBackgroundResource(R.drawable.ic_play_circle_outline);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getImgMedBanner(ExoPlayerActivity.this).pause();
                    }
                }, 2000);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public static void setTimerFinished(ExoPlayerActivity exoPlayerActivity, boolean isTimerFinished) {
        exoPlayerActivity.isTimerFinished = isTimerFinished;
        }


        public static void setAnimation2(ExoPlayerActivity exoPlayerActivity, TranslateAnimation animation2) {
            exoPlayerActivity.mAnimation = animation2;
    }


    public static void setBound(ExoPlayerActivity exoPlayerActivity, boolean bound) {
            exoPlayerActivity.mBound = bound;
    }


    public static void setCastSession(ExoPlayerActivity exoPlayerActivity, CastSession castSession) {
        exoPlayerActivity.mCastSession = castSession;
    }


    public static void setLocation(ExoPlayerActivity exoPlayerActivity, YogaVideoActivity.PlaybackLocation location) {
        exoPlayerActivity.mLocation = location;
    }


    /**
     * Starts the one-second progress loop. Any earlier timer is cancelled first, so one loop runs
     * at a time. The TimerTask runs on the timer's thread and posts each tick to a Handler made on
     * the calling thread, where the work is done only while the player is playing: duration, feed
     * position, progress broadcast, listened seconds, time label, notification trivia text, seek
     * bar and spinner.
     */
    public void callAsynchronousTask() {
        final Handler handler = new Handler();
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            if (getPlayer(ExoPlayerActivity.this) != null && getPlayer(ExoPlayerActivity.this).isPlaying()) {
                                try {
                                    if (getPlayer(ExoPlayerActivity.this) == null)
                                        return;
                                    if (getPlayer(ExoPlayerActivity.this).isPlaying()) {
                                        setTotalDuration(ExoPlayerActivity.this, getPlayer(ExoPlayerActivity.this).getDuration());
                                    }
                                    long currentPos = getPlayer(ExoPlayerActivity.this).getCurrentPosition();

                                    getFeed(ExoPlayerActivity.this).setMusicSeekDuration((int) currentPos);

                                    try {
                                        // aff_music_player_progress gives the mini player the same
                                        // time text and a percentage of current position over
                                        // total.
                                        Intent intent = new Intent("aff_music_player_progress");
                                        intent.putExtra("current_time", TimeUtility.milliSecondsToTimer(currentPos) + "/" + TimeUtility.milliSecondsToTimer(getTotalDuration(ExoPlayerActivity.this)));
                                        intent.putExtra("current_progress", TimeUtility.getProgressPercentage(currentPos, getTotalDuration(ExoPlayerActivity.this)));
                                        LocalBroadcastManager.getInstance(getContext(ExoPlayerActivity.this)).sendBroadcast(intent);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }

                                    // Listened time follows the current position, so a seek
                                    // backwards lowers it as well.
                                    setMeditationTime(ExoPlayerActivity.this, TimeUtility.milliSecondsTosecondsforAchivement(getPlayer(ExoPlayerActivity.this).getCurrentPosition()));
                                    getTvTime(ExoPlayerActivity.this).setText(TimeUtility.milliSecondsToTimer(currentPos) + "/" + TimeUtility.milliSecondsToTimer(getTotalDuration(ExoPlayerActivity.this)));

                                    // Notification launches re-read the trivia text from
                                    // preferences every second, so a change made while playing
                                    // shows here.
                                    if (isFromNotification(ExoPlayerActivity.this)) {
                                        setTriviaTitle(ExoPlayerActivity.this, ReturningClass.getStringPref(getContext(ExoPlayerActivity.this), "trivia_text"));
                                        if (getTriviaLayout(ExoPlayerActivity.this).getVisibility() == View.VISIBLE) {
                                            getTvTriviaTextCenter(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                                            getTvTriviaTextCenter(ExoPlayerActivity.this).setText(ReturningClass.getStringPref(getContext(ExoPlayerActivity.this), "trivia_text"));
                                            getTvTriviaText(ExoPlayerActivity.this).setText(ReturningClass.getStringPref(getContext(ExoPlayerActivity.this), "trivia_text"));
                                        } else {
                                            getTvTriviaTextCenter(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                                            getTvTriviaTextCenter(ExoPlayerActivity.this).setText(ReturningClass.getStringPref(getContext(ExoPlayerActivity.this), "trivia_text"));
                                        }
                                    }

                                    // Both values are scaled by 200, the same scaling the skip
                                    // buttons use, so the bar lands at the same place after
                                    // either.
                                    int progress = TimeUtility.getProgressPercentage(currentPos * 200L, getTotalDuration(ExoPlayerActivity.this) * 200L);
                                    getMusicSeekbar(ExoPlayerActivity.this).setEnabled(true);
                                    getMusicSeekbar(ExoPlayerActivity.this).setProgress(progress);
                                    // The spinner goes away once the position has passed 1 ms,
                                    // that is, once audio is moving.
                                    if (getPlayer(ExoPlayerActivity.this).getCurrentPosition() > 1) {
                                        callShowHideProgress(ExoPlayerActivity.this, false);
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        timer.schedule(doAsynchronousTask, 0, 1000);
    }



    /**
     * During the silent period, back cancels it and shows the completion dialog; otherwise it
     * cancels any warm-up, records listened time and ends the session.
     */
    @Override
    public void onBackPressed() {
        if (isSilence) {
            if (countDownSilence != null) {
                countDownSilence.cancel();
            }
            startCongratulationPoup();
        } else {
            if (countDownTimer != null) countDownTimer.cancel();
            Log.d("updateMeditationTime","on back press ");
            updateMeditationTime();
            finishAct();
        }

    }



    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ibtBackward) {
            // Rewind needs more than 10 s elapsed: at 25000 ms it seeks to 15000, at 8000 ms
            // nothing happens.
            if (player != null) {
                if (player.getCurrentPosition() > 10000) {
                    currentWindow = player.getCurrentWindowIndex();
                    player.seekTo(currentWindow, player.getCurrentPosition() - 10000);
                    int progress = TimeUtility.getProgressPercentage((player.getCurrentPosition() * 200), (totalDuration * 200));

                    music_seekbar.setProgress(progress);

                    tvTime.setText(TimeUtility.milliSecondsToTimer(player.getCurrentPosition()) + "/" + TimeUtility.milliSecondsToTimer(totalDuration));
                    try {
                        JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                        model.setParam2("" + feed.getId());
                        model.setParam3("" + feed.getStoreId());
                        model.setParam4("SCR_Audio_Player");
                        model.setParam5("AudioRewind");
                        model.setParam6("" + feed.getMetadata().getSinger().get(0));
                        model.setParam7("" + feed.getPortletTitle());
                        model.setParam8("" + feed.getContentTitle());
                        model.setParam9(analyticsParam9);
                        model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        model.setMoenageTrackEvent("On 10 Second Backward");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } else if (id == R.id.ibtForward) {
            if (player != null) {
                // Forward requires the difference of the two values from
                // milliSecondsTosecondsforAchivement to exceed 10, then seeks 10000 ms ahead in
                // the same window.
                if (TimeUtility.milliSecondsTosecondsforAchivement(totalDuration) - TimeUtility.milliSecondsTosecondsforAchivement(player.getCurrentPosition()) > 10) {
                    currentWindow = player.getCurrentWindowIndex();
                    player.seekTo(currentWindow, player.getCurrentPosition() + 10000);

                    int progress = TimeUtility.getProgressPercentage((player.getCurrentPosition() * 200), (totalDuration * 200));

                    music_seekbar.setProgress(progress);

                    tvTime.setText(TimeUtility.milliSecondsToTimer(player.getCurrentPosition()) + "/" + TimeUtility.milliSecondsToTimer(totalDuration));
                    try {
                        JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                        model.setParam2("" + feed.getId());
                        model.setParam3("" + feed.getStoreId());
                        model.setParam4("SCR_Audio_Player");
                        model.setParam5("AudioForward");
                        model.setParam6("" + feed.getMetadata().getSinger().get(0));
                        model.setParam7("" + feed.getPortletTitle());
                        model.setParam8("" + feed.getContentTitle());
                        model.setParam9(analyticsParam9);
                        model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        model.setMoenageTrackEvent("On 10 Second Forward");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (id == R.id.ibtClose) {
            // Close logs AudioEnd, stops the player and the service, records listened time from
            // meditationTime and ends the session.
            postVideoAnalyticEvent(false);
            releasePlayer();
            updateMeditationTime();
            finishAct();

        } else if (id == R.id.ibtLike) {
            // The like state is flipped locally first, so ContentLike below receives the new
            // value. Content without engagement data starts unliked, as setupUI shows it.
            if (feed.getEngagement() == null) feed.setEngagement(new Engagement());
            if (feed.getEngagement().getIsLiked() == 1) {
                feed.getEngagement().setIsLiked(0);
                tvTextLike.setText(stringsModel.getData().getLikeButtonTitle());
                ibtLike.setBackgroundResource(R.drawable.ic_like_inactive);
            } else {
                feed.getEngagement().setIsLiked(1);
                tvTextLike.setText(stringsModel.getData().getLikedButtonTitle());
                ibtLike.setBackgroundResource(R.drawable.ic_like_active);
            }

            EngagementUtils.ContentLike(this, superStoreId, feed.getStoreId(),
                    feed.getContentType(), feed.getId(), feed.getPageId(),
                    feed.getEngagement().getIsLiked(), feed, isRepeat);


            try {
                JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                model.setParam2("" + feed.getId());
                model.setParam3("" + feed.getStoreId());
                model.setParam4("SCR_Audio_Player");
                if (feed.getEngagement().getIsLiked() == 1) {
                    model.setParam5("Content" + " " + stringsModel.getData().getLikeButtonTitle());

                } else {
                    model.setParam5("Content" + " " + stringsModel.getData().getLikedButtonTitle());

                }
                model.setParam6("" + feed.getMetadata().getSinger().get(0));
                model.setParam7("" + feed.getPortletTitle());
                model.setParam8("" + feed.getContentTitle());
                model.setParam9(analyticsParam9);
                model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                model.setMoenageTrackEvent("On Like Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.ibtFavourite) {
            if (CommonUtility.isValidSubscriber(mContext) == 2) {
                // is_favourite holds the target state, the inverse of the current one. Content
                // without engagement data is not a favourite, as initView shows it.
                if (feed.getEngagement() == null) feed.setEngagement(new Engagement());
                if (feed.getEngagement().getIsFavourite() == 0) {
                    is_favourite = 1;
                } else {
                    is_favourite = 0;
                }
                int packageId;

                if (feed.getPackage_id() != 0) {
                    packageId = feed.getPackage_id();
                } else if (feed.getPackageInformation() != null) {
                    packageId = feed.getPackageInformation().getPackageId();
                } else {
                    packageId = getPackageID();
                }
                // Favouriting is allowed for an unlocked package, for premium content when the
                // user is premium, or for content tagged empty, "free" or "Ultra Focus". Anything
                // else, or no customone at all, opens the subscription screen.
                if (CommonUtility.isPkgUnlock(mContext, packageId)) {
                    setFavUnfavContent();
                } else if ("premium".equalsIgnoreCase(feed.getMetadata().getCustomone()) && CommonUtility.isPremiumUser(mContext)) {
                    setFavUnfavContent();
                } else {
                    if ("".equals(feed.getMetadata().getCustomone()) || "free".equalsIgnoreCase(feed.getMetadata().getCustomone())||"Ultra Focus".equalsIgnoreCase(feed.getMetadata().getCustomone())) {
                        setFavUnfavContent();
                    } else {
                        CommonUtility.openSubscription(mContext, "");
                        return;
                    }
                }

            } else {
                CommonUtility.openSubscription(mContext, "");
            }
        } else if (id == R.id.ibtMinimize) {
            // Minimize only finishes; unlike close it leaves the shared player, the service and
            // the local receiver running, and onPause has already saved the feed and repeat flag
            // for the mini player.
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
        } else if (id == R.id.ibtPlayPause) {
            // Music and mini-break content also tell the mini player to pause or resume through
            // local broadcasts.
            if (player != null && player.isPlaying()) {
                player.pause();

                if (favouriteContentType.equalsIgnoreCase("music") || mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")
                        || favouriteContentType.equalsIgnoreCase("mini_break")) {
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_pause"));
                }
                playPauseAnalyticEvent(false);
            } else {
                if (player != null) {
                    player.play();

                    if (favouriteContentType.equalsIgnoreCase("music") || mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")
                            || favouriteContentType.equalsIgnoreCase("mini_break")) {
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_init_player"));
                    }
                    playPauseAnalyticEvent(true);
                }
            }
            updatePlayPause();

        } else if (id == R.id.btSkipWarmUp) {
            // onFinish is called directly to run the end-of-warm-up steps now, then cancel stops
            // the remaining ticks.
            if (countDownTimer != null) {
                countDownTimer.onFinish();
                countDownTimer.cancel();
            }

        } else if (id == R.id.ibtCloseWarmUp) {
            // Before the silent period this ends the session like back press but without recording
            // time; during it the completion dialog is shown.
            if (!isSilence) {
                if (countDownTimer != null) countDownTimer.cancel();
                finishAct();
            } else {
                if (countDownSilence != null) countDownSilence.cancel();
                startCongratulationPoup();
            }
        } else if (id == R.id.ibtRepeat) {
            // Repeat flips and the event reports Repeat ON or OFF for the new state.
            if (isRepeat) {
                isRepeat = false;
                ibtRepeat.setBackgroundResource(R.drawable.ic_repeat);
            } else {
                isRepeat = true;
                ibtRepeat.setBackgroundResource(R.drawable.ic_repeat_active);
            }

            try {
                JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                model.setParam2("" + feed.getId());
                model.setParam3("" + feed.getStoreId());
                model.setParam4("SCR_Audio_Player");
                model.setParam5((isRepeat ? "Repeat ON" : "Repeat OFF"));
                model.setParam6("" + feed.getMetadata().getSinger().get(0));
                model.setParam7("" + feed.getPortletTitle());
                model.setParam8("" + feed.getContentTitle());
                model.setParam9(analyticsParam9);
                model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                model.setMoenageTrackEvent("On Repeat Button Click (Sounds)");
                JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.ibtDownload) {
            // The button is disabled at once against repeated taps; the subscription, no-network
            // and permission-result paths enable it again.
            ibtDownload.setEnabled(false);
            if (!ReturningClass.isUserSubscribed(mContext)) {
                // Without a subscription, only daily journey content may be downloaded, and only
                // when isFreeDownloadFav allows; anything else opens the subscription screen.
                if (favouriteContentType.equalsIgnoreCase("daily_journey") && CommonUtility.isFreeDownloadFav(mContext)) {
                    downloadContent();
                } else {
                    CommonUtility.openSubscription(mContext, "");
                    ibtDownload.setEnabled(true);
                }
            } else {
                downloadContent();
            }

        } else if (id == R.id.ibtShare) {
            // The share link carries the package id from the feed, its package information or the
            // page's portlet list, in that order.
            int packageId;
            if (feed.getPackage_id() != 0) {
                packageId = feed.getPackage_id();
            } else if (feed.getPackageInformation() != null) {
                packageId = feed.getPackageInformation().getPackageId();
            } else {
                packageId = getPackageID();
            }

            String layout;
            // Music content is shared under the music page's layout name whatever page it was
            // opened from.
            if (favouriteContentType.equalsIgnoreCase("music")) {
                layout = "Music_For_Meditation_Layout";
            } else {
                layout = mainPage.getPageActivityName();
            }
            String shareUrl = "";

            if (mainPage != null) {
                // Library and journey links also carry the trivia text in Base64 with line breaks
                // removed, because Base64.DEFAULT inserts a newline every 76 characters.
                if (mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")) {
                    shareUrl = "https://www.meditation-app.example/getAppSubscription.php?superStoreID=" + feed.getSuperStoreId()
                            + "&storeID=" + feed.getStoreId() + "&pageID="
                            + feed.getPageId() + "&portletID=" + feed.getPortletId() + "&packageID=" + packageId + "&contentID=" + feed.getId()
                            + "&contentType=" + feed.getContentType() + "&layout=" + layout
                            + "&affirmationText=" + Base64.encodeToString(triviaTitle.getBytes(), Base64.DEFAULT).replace("\n", "");
                } else {
                    shareUrl = "https://www.meditation-app.example/getAppSubscription.php?superStoreID=" + feed.getSuperStoreId()
                            + "&storeID=" + feed.getStoreId() + "&pageID="
                            + feed.getPageId() + "&portletID=" + feed.getPortletId() + "&packageID=" + packageId + "&contentID=" + feed.getId()
                            + "&contentType=" + feed.getContentType() + "&layout=" + layout;
                }
            }


            CommonUtility.shareDeeplimkUrl(mContext, shareUrl,
                    stringsModel.getData().getTinyShareMessageAudio());
            try {
                JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                model.setParam2("" + feed.getId());
                model.setParam3("" + feed.getStoreId());
                model.setParam4("SCR_Audio_Player");
                model.setParam5("Share");
                model.setParam6("" + feed.getMetadata().getSinger().get(0));
                model.setParam7("" + feed.getPortletTitle());
                model.setParam8("" + feed.getContentTitle());
                model.setParam9(analyticsParam9);
                model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                model.setMoenageTrackEvent("On Share Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Runs the warm-up countdown in one-second ticks. The label changes by time left: above 8 s
     * the first text, 8 s or less the second, 6 s or less the bell text, 3 s or less the end text
     * with the eye animation. For a 10 s warm-up, ticks near 9.9 s and 8.9 s show the first text,
     * 7.9 s and 6.9 s the second, 5.9 s to 3.9 s the bell text, and 2.9 s on the end text.
     */
    public void move(long millisecond) {
        String[] warmup_texts = {stringsModel.getData().getWarmupStarted(),
                stringsModel.getData().getWarmupSecondStage(),
                stringsModel.getData().getWarmupBell(),
                stringsModel.getData().getWarmupEnded()};

        countDownTimer = new CountDownTimer(millisecond, 1000) {

            // Callback function, fired on regular interval
            public void onTick(long millisUntilFinished) {

                setCounterTime(millisUntilFinished);

                if (millisUntilFinished <= 3000) {
                    tvWarmUptext.setText(warmup_texts[3]);
                    // The eye animation runs only when customthree is set and is not DontShowEye
                    // in any letter case; a null customthree skips it.
                    if (!(feed.getMetadata().getCustomthree() == null) && !feed.getMetadata().getCustomthree().toLowerCase().equals("DontShowEye".toLowerCase())) {
                        callEyeAnimation2(ExoPlayerActivity.this);
                        setFirstAnimation(ExoPlayerActivity.this, true);
                    }
                } else if (millisUntilFinished <= 6000) {
                    tvWarmUptext.setText(warmup_texts[2]);
                } else if (millisUntilFinished <= 8000) {
                    tvWarmUptext.setText(warmup_texts[1]);
                } else {
                    tvWarmUptext.setText(warmup_texts[0]);
                }
            }

            // End of the warm-up: landscape background, player view shown with the spinner, bell
            // unless play_content or destroyed, control bar shown, then the service is started
            // unless the activity has been destroyed.
            public void onFinish() {

                parentView.setBackgroundResource(R.drawable.course_detail_land);
                rlCounterView.setVisibility(View.GONE);
                rlPlayerView.setVisibility(View.VISIBLE);
                callShowHideProgress(ExoPlayerActivity.this, true);
                if (!isPlayContent(ExoPlayerActivity.this) && !ExoPlayerActivity.this.isDestroyed()) {
                    CommonUtility.startRingtone(getContext(ExoPlayerActivity.this), R.raw.bell, new IDialogHandler() {
                        @Override
                        public void onUpdate(@Nullable Object response) {

                        }

                        @Override
                        public void onDialogDismiss(@Nullable Object object) {

                        }
                    });
                }
                try {
                    getTriviaLayout(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                    boolean isDestroyed = ExoPlayerActivity.this.isDestroyed();
                    if (!isDestroyed) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ExoPlayerActivity.this.startForegroundService(getServiceIntent(ExoPlayerActivity.this));
                        } else {
                            startService(getServiceIntent(ExoPlayerActivity.this));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }



    /**
     * Reads the launch data and prepares everything before the service is bound in onStart. The
     * status bar is made translucent before super.onCreate. The local receiver is registered
     * first, so finishAct can unregister it even when setup fails later and the catch calls
     * finishAct.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        CommonUtility.setStatusBarTranslucent(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player_view);
        mContext = this;
        gson = new Gson();

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("aff_music_stop");
        filter.addAction("aff_music_pause_bottom");
        filter.addAction("aff_music_player_bottom");
        filter.addAction("aff_music_finish");
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, filter);

        bundle = getIntent().getExtras();
        try {
            if (getIntent() != null && bundle != null) {
                isFromPendingIntent = getIntent().getBooleanExtra("isFromPendingIntent", false);
                contentList = bundle.getParcelableArrayList("content_list");
                // Pending-intent launches carry the bundle, content and main page as JSON strings
                // instead of parcels; the bundle is rebuilt from them and the list holds just that
                // one item.
                if (contentList == null && isFromPendingIntent) {
                    String bundleString = getIntent().getStringExtra("ContentBundle");
                    String datString = getIntent().getStringExtra("ContentData");
                    bundle = gson.fromJson(bundleString, Bundle.class);
                    contentList = new ArrayList<>();
                    contentList.add(gson.fromJson(datString, ContentDataPortletDetails.class));
                }
                contentPosition = bundle.getInt("content_position");
                feed = bundle.getParcelable("content_data");
                isPlayContent = bundle.getBoolean("play_content");
                isFromMiniPlayer = bundle.getBoolean("from_mini_player");
                isFromPremium = bundle.getBoolean("isFromPremium");
                journeyParentDetails = bundle.getParcelable("JouenyParentContent");
                courseParentDetails = bundle.getParcelable("CourseParentContent");
                fileContentPosition = bundle.getInt("FileContentPosition");

                // Without a content_data parcel the feed is the list entry at content_position,
                // which is 0 when absent.
                if (feed == null) {
                    feed = contentList.get(contentPosition);

                }
                // The resolved feed is written back, so the service, which receives this bundle,
                // gets the same item.
                bundle.putParcelable("content_data", feed);
                if (isFromMiniPlayer) {
                    // Mini-player launches prefer the feed saved by onPause; an empty saved string
                    // parses to null under Gson, and the bundle's feed is kept.
                    String savedFeedJson = ReturningClass.getStringPref(mContext, "engagmennt_data");
                    ContentDataPortletDetails startFeed = gson.fromJson(savedFeedJson, ContentDataPortletDetails.class);
                    if (startFeed != null) {
                        feed = startFeed;
                        isRepeat = ReturningClass.getBooleanPref(mContext, "is_repeate");
                    }


                }
                String appStringsModelDB = ReturningClass.getStringPref(mContext, "app_strings");
                stringsModel = gson.fromJson(appStringsModelDB, AppStringsModel.class);
                date = CommonUtility.parseDateTimeDynamicNonConvert(System.currentTimeMillis(), "dd/MM/yyyy");
                db = new MeditationTimerDB(mContext);
                meditationTime = 0;
                videoView = 1;
                playerView = findViewById(R.id.audioView);
                // The service gets the whole bundle under key and the main page as JSON under
                // MainPageData.
                serviceIntent = new Intent(this, BackgroundService.class);
                serviceIntent.putExtra("key", bundle);
                mainPage = getIntent().getExtras().getParcelable("main_page");
                if (mainPage == null && isFromPendingIntent) {
                    String MainPageData = getIntent().getStringExtra("MainPageData");
                    mainPage = gson.fromJson(MainPageData, Main.class);
                    bundle.putParcelable("main_page", mainPage);
                }
                serviceIntent.putExtra("MainPageData", gson.toJson(mainPage));
                // intentData builds the views and may start the warm-up or the service, so
                // strings, db, playerView, serviceIntent and mainPage are all set before it.
                intentData(getIntent());
                // hideShowViews reads thinkRightDB, so the database is opened before that call.
                thinkRightDB = new ThinkRightDB(mContext);
                workManager = WorkManager.getInstance(getApplicationContext());
                hideShowViews();
                registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishAct();
        }

    }



    /**
     * Unregisters the global download receiver and may prompt for a rating; failures such as a
     * receiver that was never registered are ignored. The feed's final engagement then goes to
     * MorningZen's view model, and a null model or feed throws and is only logged.
     */
    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(updateDownloadViewReceiver);
            AppBasedUtility.showRateApp(this);
        } catch (Exception ignored) {
        }
        super.onDestroy();
        try {
            LiveEngagementModel model = new LiveEngagementModel();
            model.setId(feed.getId());
            model.setEngagement(feed.getEngagement());
            MorningZen.mModel.getUpdatedEngagement().setValue(model);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Keeps the icon in step and, for music and mini-break content, mirrors play and pause to the
     * mini player. After the content has ended, playback starting again while a completion dialog
     * is set calls that dialog's onSuccess.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        updatePlayPause();
        try {
            if (favouriteContentType.equalsIgnoreCase("music") ||
                    mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout") ||
                    favouriteContentType.equalsIgnoreCase("mini_break")) {
                if (isPlaying)
                    LocalBroadcastManager.getInstance(mContext)
                            .sendBroadcast(new Intent("aff_init_player"));
                else
                    LocalBroadcastManager.getInstance(mContext)
                            .sendBroadcast(new Intent("aff_music_pause"));

            }

            if (isTimerFinished && isPlaying && dialog != null) {
                dialog.onSuccess();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Marks the screen hidden, pauses the banner and removes the Cast listener that onResume adds
     * back. Music and mini-break content save the feed and repeat flag for the mini player; other
     * content clears the saved feed, so a later mini-player launch finds nothing to restore.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            isInBackground = true;
            img_med_banner.pause();
            if (mCastContext != null)
                mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
            if (favouriteContentType.equalsIgnoreCase("music") ||
                    mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")
                    || favouriteContentType.equalsIgnoreCase("mini_break")) {
                ReturningClass.setStringPref(mContext, "engagmennt_data", gson.toJson(feed));
                ReturningClass.setBooleanPref(mContext, "is_repeate", isRepeat);
            } else {
                ReturningClass.setStringPref(mContext, "engagmennt_data", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reacts to player states. Idle while still playing re-seeks to the same spot and prepares
     * again. Buffering shows the spinner and ready hides it. Ended records the session and picks
     * what follows: the Morning Zen dialog, repeat or close, or the silent period and completion
     * dialog.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == ExoPlayer.STATE_IDLE) {
            if (player != null && player.isPlaying()) {
                playbackPosition = player.getCurrentPosition();
                currentWindow = player.getCurrentWindowIndex();
                player.seekTo(currentWindow, playbackPosition);
                player.prepare();
                player.setPlayWhenReady(true);
            }
            Log.e("Exoplayer Logs", "STATE_IDLE");
        } else if (playbackState == ExoPlayer.STATE_BUFFERING) {
            Log.e("Exoplayer Logs", "STATE_BUFFERING");
            showHideProgress(true);
        } else if (playbackState == ExoPlayer.STATE_READY) {
            Log.e("Exoplayer Logs", "STATE_READY");
            // resume partly consumed content from where it was left
            if (player != null && player.isPlaying()
                    && player.getDuration() > 0
                    && (mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")
                    || mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                    || isFromPremium)
                    && (feed.getStreamingStats() != null)
                    && (feed.getStreamingStats().getConsumedTime() != 0L) &&
                    (feed.getEngagement() == null || feed.getEngagement().getIsViewed() != 1)) {
                // Applies on library and journey pages or premium launches, for content not yet
                // viewed. The saved position is in seconds (times 1000 for seekTo) and is used
                // only when below the total time; it is then zeroed, so later ready events do not
                // seek back again.
                if (feed.getStreamingStats().getConsumedTime().longValue() != player.getDuration()) {
                    if (feed.getStreamingStats().getConsumedTime() < feed.getStreamingStats().getTotalTime()) {
                        if (player != null) {
                            player.seekTo(feed.getStreamingStats().getConsumedTime() * 1000L);
                            feed.getStreamingStats().setConsumedTime(0L);
                        }
                    }
                }
            }
            showHideProgress(false);
        } else if (playbackState == ExoPlayer.STATE_ENDED) {
            Log.e("Exoplayer Logs", "STATE_ENDED");
            postVideoAnalyticEvent(false);
            AppBasedUtility.increaseRateUsCount(mContext);
            if (player != null) {
                // At the end the whole track counts as listened, taken from totalDuration.
                meditationTime = TimeUtility.milliSecondsTosecondsforAchivement(totalDuration);
                Log.d("updateMeditationTime", "on player end ");
                updateMeditationTime();
                isTimerFinished = true;

                // Personalised affirmations close straight away.
                if (isFromPersonaliseAffirm) {
                    releasePlayer();
                    finishAct();
                } else {
                    // Morning Zen content other than the sleep retreat portlet gets its dialog;
                    // sleep retreat on that page falls through to the next branch, where it
                    // repeats or closes.
                    if (mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout")
                            && !feed.getPortletTitle().equalsIgnoreCase(stringsModel.getData().sleepRetreatIdentifier)) {
                        startMorningZenCongratulationPoup();
                    } else if (mainPage.getPageActivityName().equalsIgnoreCase("Music_For_Meditation_Layout") ||
                            mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout") ||
                            mainPage.getPageActivityName().equalsIgnoreCase("Bonus_Journey_Layout") ||
                            mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") ||
                            mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout") ||
                            mainPage.getPageActivityName().equalsIgnoreCase("Happy_Content_Layout") ||
                            mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout") || favouriteContentType.equalsIgnoreCase("music") || favouriteContentType.equalsIgnoreCase("mini_break")) {
                        // Repeat rewinds to zero in the same window and plays on; otherwise the
                        // screen closes.
                        if (isRepeat) {
                            music_seekbar.setProgress(0);
                            player.seekTo(player.getCurrentWindowIndex(), 0);
                            if (player != null) {
                                player.play();
                            }
                        } else {
                            releasePlayer();
                            finishAct();
                        }
                    } else if (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("Course")) {
                        if (isRepeat) {
                            music_seekbar.setProgress(0);
                            player.seekTo(player.getCurrentWindowIndex(), 0);
                            if (player != null) {
                                player.play();
                            }
                        } else {
                            releasePlayer();
                            finishAct();
                        }

                    } else {
                        // Other content: a silence length other than 00:00:0 starts the silent
                        // period, which shows the dialog itself; otherwise the bell may ring and
                        // the dialog shows now.
                        if (mSilenceTime != null && !mSilenceTime.equalsIgnoreCase("00:00:0")) {
                            startSilentAnimation();
                        } else {

                            if (!isPlayContent && isNotSleepMeditation() && AppBasedUtility.canBellStart())
                                CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                                    @Override
                                    public void onDialogDismiss(Object o) {

                                    }

                                    @Override
                                    public void onUpdate(Object o) {

                                    }

                                });
                            startCongratulationPoup();
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onPlayerError(PlaybackException error) {
        // Code 0 is logged as a source error and playback is prepared again; code 1003 restarts
        // from the position reached before the error; other codes are left alone.
        switch (error.errorCode) {
            case 0:
                Log.e(TAG, "TYPE_SOURCE: " + error.getMessage());
                player.prepare();
                player.setPlayWhenReady(true);
                break;
            case 1003:
                // restart playback from the position reached before the error
                error.getErrorCodeName();
                if (player != null) {
                    playbackPosition = player.getCurrentPosition();
                    currentWindow = player.getCurrentWindowIndex();
                    player.seekTo(currentWindow, playbackPosition);
                    player.prepare();
                    player.setPlayWhenReady(true);
                }
                break;
            default:
                error.getErrorCodeName();
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The download button is re-enabled whatever the result; the download is not retried, so
        // the user taps again.
        ibtDownload.setEnabled(true);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Refreshes the download button, marks the screen visible, re-adds the Cast listener and
     * resumes the banner. After a state save and a finished session, a completion dialog is shown
     * when none exists and the player is not playing; otherwise the counter hides and the player
     * view shows. Music and mini-break content get no dialog here.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideShowViews();
        isInBackground = false;


        try {

            if (mCastContext != null)
                mCastContext.getSessionManager().addSessionManagerListener(
                        mSessionManagerListener, CastSession.class);

            img_med_banner.resume();
            if (isInInstance && mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout") && isTimerFinished) {
                // player must be set here; a null player throws and the catch skips the rest of
                // this block.
                if (dialogMorningZen == null && !player.isPlaying()) {
                    startMorningZenCongratulationPoup();
                } else {
                    rlCounterView.setVisibility(View.GONE);
                    rlPlayerView.setVisibility(View.VISIBLE);
                }
            } else if (isInInstance && isTimerFinished && !(mainPage.getPageActivityName().equalsIgnoreCase("Music_For_Meditation_Layout")) && !(mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")) && !(favouriteContentType.equalsIgnoreCase("mini_break"))) {
                if (dialog == null && !player.isPlaying()) {
                    startCongratulationPoup();
                } else {
                    rlCounterView.setVisibility(View.GONE);
                    rlPlayerView.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a snackbar warns about a missing connection; nothing waits for it.
        if (!CommonUtility.isConnected(mContext)) {
            CommonUtility.showSnackBarMessage(findViewById(android.R.id.content), getString(R.string.error_no_internet));
        }
    }


    /**
     * Marks that state was saved, which onResume uses to detect a return, and stores the launch
     * bundle.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        isInInstance = true;
        outState.putBundle("bundle", bundle);
        super.onSaveInstanceState(outState);
    }



    /**
     * Binds to BackgroundService, creating it if needed; onServiceConnected then attaches the
     * player. serviceIntent is null when onCreate had no extras, and binding is then skipped.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            if (serviceIntent != null) {
                bindService(serviceIntent, mConnection, Context.BIND_AUTO_CREATE);
            }

            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Audio_Player", "Page Visit", "Start");
        } catch (Exception ignored) {
        }
    }


    /**
     * Unbinds and clears mBound on each stop, so the next onStart binds again and reattaches the
     * player. A stop while a completion dialog is set ends the session. unbindService throws when
     * not bound, and the catch absorbs it, skipping the rest of this block.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            unbindService(mConnection);
            mBound = false;
            if (dialog != null) {
                finishAct();
            }
            JetAnalyticsUtility.setPageVisitParams(mContext, "SCR_Audio_Player", "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs AudioStart or AudioEnd; the singer lookup has its own try, so a missing singer still
     * sends the event.
     */
    public void postVideoAnalyticEvent(boolean isFromStart) {
        try {
            JetAnalyticsModel jetAnalyticsDataModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsDataModel.setParam2("" + feed.getId());
            jetAnalyticsDataModel.setParam3("" + feed.getStoreId());
            jetAnalyticsDataModel.setParam4("SCR_Audio_Player");
            jetAnalyticsDataModel.setParam5(isFromStart ? "AudioStart" : "AudioEnd");
            try {
                jetAnalyticsDataModel.setParam6("" + feed.getMetadata().getSinger().get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            jetAnalyticsDataModel.setParam7("" + feed.getPortletTitle());
            jetAnalyticsDataModel.setParam8("" + feed.getContentTitle());
            jetAnalyticsDataModel.setParam9(analyticsParam9);
            jetAnalyticsDataModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsDataModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsDataModel.setMoenageTrackEvent(isFromStart ? "On Audio Start" : "On Close Button click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsDataModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs resume or pause; here a missing singer throws and the whole event is dropped.
     */
    public void playPauseAnalyticEvent(boolean isPlay) {
        try {
            JetAnalyticsModel jetAnalyticsDataModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsDataModel.setParam2("" + feed.getId());
            jetAnalyticsDataModel.setParam3("" + feed.getStoreId());
            jetAnalyticsDataModel.setParam4("SCR_Audio_Player");
            jetAnalyticsDataModel.setParam5(isPlay ? "AudioResumed" : "AudioPaused");
            jetAnalyticsDataModel.setParam6("" + feed.getMetadata().getSinger().get(0));
            jetAnalyticsDataModel.setParam7("" + feed.getPortletTitle());
            jetAnalyticsDataModel.setParam8("" + feed.getContentTitle());
            jetAnalyticsDataModel.setParam9(analyticsParam9);
            jetAnalyticsDataModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsDataModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsDataModel.setMoenageTrackEvent(isPlay ? "On Audio Resumed" : "On Audio Paused");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsDataModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Always true, so downloadContent goes straight on to the memory check.
     */
    public Boolean checkPermission() {
        return true;
}


/**
 * Asks for write storage access when it is denied, either through the system prompt or through a
 * dialog leading to app settings; the prompt's result returns through onRequestPermissionsResult,
 * which re-enables the download button.
 */
public void requestPermissions() {
        int permissionCheckWriteExternalStorage = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            // When no rationale is due, the system prompt is shown directly. Its result comes back
            // under request code MY_PERMISSIONS_STORAGE. Otherwise a dialog sends the user to this
            // app's settings page.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            }else {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getContext(ExoPlayerActivity.this).getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                getIbtDownload(ExoPlayerActivity.this).setEnabled(true);
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(stringsModel.getData().getStoragePermission()).setPositiveButton(getString(in.weldalix.thinkrightme.R.string.btn_ok), dialogClickListener).show();
            }
        }
        else if (permissionCheckWriteExternalStorage != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_STORAGE);
        }
    }

    /**
     * Records listened time. meditationTime seconds become HH:MM:SS, e.g. 3725 s gives 01:02:05,
     * and go with the type, ids and total duration to the shared helper. A meditation timer row is
     * added only on the first call and only for content outside music, library, Morning Zen,
     * mini-break and daily journey pages and not of type mini_break. Library and journey pages
     * also mark the content viewed for ThingsToDoFragment.
     */
    public void updateMeditationTime() {
        try {
            Log.d("updateMeditationTime", "updateMeditationTime method ");
            // Converts seconds to milliseconds in a local copy, so the field keeps seconds and a
            // later call reports the same time.
            long meditationMillis = meditationTime * 1000L;
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(meditationMillis),
                    TimeUnit.MILLISECONDS.toMinutes(meditationMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(meditationMillis)),
                    TimeUnit.MILLISECONDS.toSeconds(meditationMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(meditationMillis)));
            String timer = hms;
            CommonUtility.updateMeditationTime(mContext, TimeUtility.getTime(hms), videoView, favouriteContentType, feed.getId(), feed.getPublishTime(), feed.getContentType(), (int) totalDuration, TimeUtility.getTime(hms), feed);
            if (!mainPage.getPageActivityName().equalsIgnoreCase("Music_For_Meditation_Layout") && (!mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) && (!mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout")) && !mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")) {
                if (!favouriteContentType.equalsIgnoreCase("mini_break")) {
                    if (!mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") && (videoView == 1)) {
                        db.addMeditationTimer("Meditation", date, timer, "1", System.currentTimeMillis());
                    }
                }
            }
            if (mainPage != null && (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout"))) {
                LiveEngagementModel model = new LiveEngagementModel();
                Engagement engagement = new Engagement();
                engagement.setIsViewed(1);
                model.setEngagement(engagement);
                EngagementViewModel mModel = ThingsToDoFragment.mModel;
                if (mModel != null) {
                    mModel.getUpdatedEngagement().setValue(model);
                }
            }
            videoView = 0;
            // Completion is logged when total and position agree in whole seconds: 600000 and
            // 600400 ms both give 600. A null player throws here, after the time has been
            // recorded, and the catch ends the method.
            if (totalDuration > 0 && (totalDuration / 1000) == (player.getCurrentPosition() / 1000)) {
                try {
                    JetAnalyticsModel jetAnalyticsDataModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsDataModel.setParam2("" + feed.getId());
                    jetAnalyticsDataModel.setParam3("" + feed.getStoreId());
                    jetAnalyticsDataModel.setParam4("SCR_Audio_Player");
                    jetAnalyticsDataModel.setParam5("AudioComplete");
                    jetAnalyticsDataModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                    jetAnalyticsDataModel.setParam7("" + feed.getPortletTitle());
                    jetAnalyticsDataModel.setParam8("" + feed.getContentTitle());
                    jetAnalyticsDataModel.setParam9(analyticsParam9);
                    jetAnalyticsDataModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsDataModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsDataModel.setMoenageTrackEvent("On Audio Complete");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsDataModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The stored location uses YogaVideoActivity's PlaybackLocation, not the enum declared in this class.
     */
    private void updatePlaybackLocation(YogaVideoActivity.PlaybackLocation mLocation) {
        this.mLocation = mLocation;
    }


    /**
     * These Player.Listener overrides call the interface defaults, so they behave as if not
     * overridden.
     */
    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }


    @Override
    public void onCues(List<Cue> cues) {
        Player.Listener.super.onCues(cues);
    }


    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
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
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    /** Bridges under the names the player's own callbacks and the download runnables call. */
    public static Context getContext(ExoPlayerActivity activity) {
        return activity.mContext;
    }

    public static boolean checkNotSleepMeditation(ExoPlayerActivity activity) {
        return activity.isNotSleepMeditation();
    }

    public static TranslateAnimation getAnimation(ExoPlayerActivity activity) {
        return activity.mAnimation;
    }

    // The control bar that the banner tap hides and shows; the warm-up end and the progress timer
    // read it as the trivia layout.
    public static LinearLayout getPlayerControls(ExoPlayerActivity activity) {
        return activity.llButtonControl;
    }

    public static LinearLayout getTriviaLayout(ExoPlayerActivity activity) {
        return activity.llButtonControl;
    }
}
