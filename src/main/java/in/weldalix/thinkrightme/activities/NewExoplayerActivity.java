/*
 * Plays one content item full screen and handles what surrounds it: warm-up and silence
 * countdowns, the free preview limit, favourites, sharing, downloads, casting and suggestions at
 * the end. onCreate resolves the item and its page from extras, or from JSON strings on the
 * pending-intent path. intentData then classifies the item, fills the views, and either counts
 * down a warm-up or starts BackgroundService; onStart binds that service and the connection
 * callback builds the shared ExoPlayer in initializePlayer. A one-second Timer mirrors the player
 * into the seek bar, labels and a progress broadcast and enforces the preview, while
 * onPlaybackStateChanged records the time at the end and then repeats or moves to silence, bell
 * and suggestions. Downloads write a row to ThinkRightDB on a new thread and enqueue
 * FileDownloadWorker in one unique chain, and a receiver shows the worker's progress on the
 * button.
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
import in.weldalix.thinkrightme.activities.dialogs.DailogMorningZenSuccess;
import in.weldalix.thinkrightme.activities.dialogs.TimerCongratulationsDialog;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.databinding.ActivityNewExoplayerBinding;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.services.BackgroundService;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.singletonMedia;
import java.util.Hashtable;
import java.util.List;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.activities.dialogs.LowMemoryBottomSheet;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.OfflineFileModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;
import java.io.File;
import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity;
import in.weldalix.thinkrightme.adapter.meditation.SearchMeditationAdapter;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.onBoarding.PreferenceListModel;
import java.util.ArrayList;
import org.json.JSONArray;
import android.os.Handler;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import android.os.Build;
import android.text.Html;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.activities.tabmeditation.FavCoursesDetailActivity;
import in.weldalix.thinkrightme.data.model.CompanyModel;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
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
import in.weldalix.thinkrightme.fragments.kids.KidsMeditationFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsStoriesFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsYogaSectionFragmentKt;
import in.weldalix.thinkrightme.fragments.meditation.MeditationStoreLayoutVS2;
import in.weldalix.thinkrightme.fragments.meditation.SoundsTabFragmentLayout;
import in.weldalix.thinkrightme.fragments.tabhome.CategoryContentLayoutKt;
import in.weldalix.thinkrightme.fragments.tabhome.MeditationForYouFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MiniBreaksFragment;
import in.weldalix.thinkrightme.fragments.tabhome.UserGreetingKt;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import in.weldalix.thinkrightme.chromeCast.expandedcontrols.ExpandedControlsActivity;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import java.util.concurrent.ExecutionException;
import com.google.android.exoplayer2.audio.AudioAttributes;
import java.util.Timer;
import java.util.TimerTask;
import android.util.Base64;
import in.weldalix.thinkrightme.utils.EngagementUtils;
import android.content.IntentFilter;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import in.weldalix.thinkrightme.activities.tabmeditation.MorningZenList;
import in.weldalix.thinkrightme.fragments.tabhome.MorningZen;
import java.util.Objects;
import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import com.google.android.exoplayer2.PlaybackException;
import in.weldalix.thinkrightme.fragments.tabhome.ThingsToDoFragment;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import java.util.concurrent.TimeUnit;

/**
 * Audio player screen. It listens to the ExoPlayer through Player.Listener and handles its own
 * button clicks, and it can hand the current item to a Cast session. The player is only built once
 * BackgroundService has bound.
 *
 * Audio player screen that also queues the playing item for offline download. Each download path
 * picks its own folder under the app's external files directory, a file name and a FileType. All
 * of them share one rule: a new file starts as DOWNLOADING only when nothing else is downloading,
 * and otherwise waits as QUEUE.
 *
 * Audio player screen that handles player events and clicks, offers downloads, shows suggestions
 * and looks up store and package ids.
 *
 * Audio player screen that also shows recommended content and the download state of the current
 * feed.
 *
 * Player screen that listens for player events and handles its own button clicks.
 *
 * Player screen for one ContentDataPortletDetails feed. It classifies the feed, shows its text,
 * then runs either a warm-up countdown or starts playback right away. It listens to the ExoPlayer
 * and to view clicks.
 *
 * Audio/video player screen. It also handles its own click events and player callbacks. Favourite
 * state is kept in is_favourite and in the feed's engagement, and must be pushed to every list
 * screen that shows the same item.
 *
 * Player screen for audio content. It loads a banner, runs a silence countdown after playback, can
 * hand playback to a cast session and queues file downloads.
 *
 * Full-screen audio player. It handles the control buttons and gates seeking, play, repeat,
 * favourite and download behind the free preview and the subscription checks.
 *
 * The listener callbacks that only call the default implementation leave those events unhandled;
 * playing-state and playback-state changes drive the UI, analytics and completion logic.
 *
 * This activity plays a feed item in ExoPlayer, keeps a Cast session listener while resumed, binds
 * to a service between onStart and onStop, and records listening time and analytics events.
 */
public class NewExoplayerActivity extends BaseAppCompatActivity
        implements Player.Listener, View.OnClickListener {

    /**
     * Log tag built from the simple class name; it prefixes the request and response logs of
     * getRecommendedContent and the source-error log in onPlayerError.
     */
    private static final String TAG = NewExoplayerActivity.class.getSimpleName();
    private static final String THIS_SCREEN_NAME = "SCR_Audio_Player";
    /**
     * Request code handed to ActivityCompat.requestPermissions for storage access.
     * onRequestPermissionsResult does not read it back and re-enables the download button whatever
     * the result.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }
    /**
     * Descriptor of the page that opened the player, read from the main_page extra or, on the
     * pending-intent path, parsed from MainPageData JSON. Its page activity name drives the type
     * chosen in intentData, the download path in downloadContent and the row lookup in
     * hideShowViews. It can stay null when neither source supplies it.
     */
    private Main mainPage;
    private AppStringsModel stringsModel;
    /**
     * Set in onCreate by DataBindingUtil after a plain setContentView, so the binding's views are
     * the ones on screen and initView's findViewById calls return those same objects.
     * binding.ibtDownload and ibtDownload, for example, name one view.
     */
    private ActivityNewExoplayerBinding binding;
    /**
     * The item being played. onCreate takes it from content_data, else from content_list at
     * content_position, and replaces it with the JSON saved in engagmennt_data when reopened from
     * the mini player. Most methods read it and its metadata without a null check, which is why
     * intentData closes the screen when it is null.
     */
    private ContentDataPortletDetails feed;
    private Gson gson;
    private Button btSkipWarmUp;
    private LinearLayout llDownload, llShareLayout;
    private LinearLayout llProgress;
    /**
     * Seconds listened, kept for the time record. The progress timer sets it from the player
     * position on every tick while playing, and STATE_ENDED sets it to the whole duration.
     * updateMeditationTime multiplies it by 1000 and formats it as hh:mm:ss.
     */
    private int meditationTime;
    private DonutProgress ibtDownload;
    private ImageView ibtFavourite;
    private ImageButton ibtMinimize, ibtPlayPause, ibtRepeat, ibtLike, ibtShare, ibtBackward, ibtForward;
    private LinearLayout llRepeatLayout, lytCast, llButtonControl;
    private PortletsDetailsModel portletsDetailsModel;
    /**
     * isPlayContent starts playback with no warm-up and no bell; it comes from the play_content
     * extra and intentData's classification can override it. isWarmUpStarted is true while the
     * warm-up countdown runs and makes banner taps do nothing. isInInstance is set once
     * onSaveInstanceState has run, and onResume then forces the player view visible.
     */
    private boolean isFromNotification, isFromMiniPlayer, isPlayContent, isTimerFinished = false, isWarmUpStarted, isRepeat, isInInstance, isFromCorporate, taskCompleted;
    private FileModel selectedFileModel;
    /**
     * downloadStatus mirrors the FileStatus value of the current item's download row, as last read
     * by hideShowViews or reported by the download receiver. contentPosition indexes content_list
     * when no single content_data extra is given.
     */
    private int downloadStatus, contentPosition;
    private MeditationTimerDB db;
    private SeekBar music_seekbar;
    /**
     * mWarmupTime and mSilenceTime hold the active warm-up and silence settings exactly as stored
     * in preferences: "0", "3", "10", "30" or "60". An empty string means the 3 second default,
     * and "0" turns that phase off. date is today's dd/MM/yyyy string used for the local timer
     * table.
     */
    private String mSilenceTime, mWarmupTime, analyticsParam9, favouriteContentType, date, triviaTitle;
    private KenBurnsView img_med_banner;
    /**
     * countDownTimer runs the warm-up built in move, and countDownSilence runs the post-playback
     * silence built in startSilentAnimation. Back and close cancel the one that belongs to the
     * current phase.
     */
    private CountDownTimer countDownTimer, countDownSilence;
    /**
     * Once-a-second progress poll started by callAsynchronousTask and cancelled in finishAct.
     */
    private Timer timer;
    private DailogMorningZenSuccess dialogMorningZen;
    private TimerCongratulationsDialog dialog;
    /**
     * Track length in milliseconds as the player reports it while playing; it stays 0 until the
     * progress timer's first playing tick. It feeds seek bar percentages, the 10 second forward
     * limit, the file names of news and topic downloads, and the completion check in
     * updateMeditationTime.
     */
    private long totalDuration;
    private CastContext mCastContext;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastSession mCastSession;
    private Context mContext;
    private MenuItem mediaRouteMenuItem;
    /**
     * Last cast playback location recorded by updatePlaybackLocation and setLocation; nothing in
     * this class reads it back.
     */
    private YogaVideoActivity.PlaybackLocation mLocation;
    private TextView tvSingerName, tvSongName, tvTime, tvTextLike, tvTimeStart, tvWarmUptext, tvWarmUptimeStart, tvTimeCount, tvPortletTitle, tvTriviaText, tvTriviaTextCenter;
    private RelativeLayout rlPlayerView, control_backgroung, rlCounterView;
    private ExoPlayer player;
    private PlayerView playerView;
    private boolean playWhenReady = true;
    /**
     * Window index and position captured just before the player is prepared again after an idle
     * state or a player error, so playback resumes at the same spot.
     */
    private int currentWindow = 0;
    private long playbackPosition = 0;
    private boolean isFirstAnimation=false;
    private TranslateAnimation mAnimation;

    private boolean isFromPersonaliseAffirm, isHideSetting, isHideRepeat;

    private Intent serviceIntent;
    private WorkManager workManager;
    private OneTimeWorkRequest workRequest;
    private int fileContentPosition, superStoreId;
    /**
     * Favourite state to request, 1 or 0. initView seeds it from the feed's engagement. The
     * favourite click sets it to the opposite of the engagement before setFavUnfavContent sends it
     * as markFavourite.
     */
    private int is_favourite;
    private List<ContentDataPortletDetails> contentList;
    private ContentDataPortletDetails journeyParentDetails;
    private ContentPortletData courseParentDetails;
    private BackgroundService mService;
    /**
     * mBound is set by the service connection and cleared in onStop; initializePlayer does nothing
     * while it is false. isSilence is true during the post-playback silence countdown and selects
     * the silence branch of back and close.
     */
    private boolean mBound = false, isSilence, isInBackground, isSubscriptionOpen, isFromPendingIntent;

    private ThinkRightDB thinkRightDB;
    /**
     * Starts at 1 and becomes 0 after the first time record, so updateMeditationTime adds at most
     * one row to the local timer table per screen.
     */
    private int videoView;
    private LottieAnimationView play_pause_anim;

    private singletonMedia singletonMedia;
    /**
     * Extras of the launch intent, or the bundle rebuilt from ContentBundle JSON on the
     * pending-intent path. onCreate writes the resolved feed and page back into it. It travels to
     * BackgroundService under the key extra and is saved in onSaveInstanceState.
     */
    Bundle bundle;
    LocalBroadcastManager mLocalBroadcastManager;
    private Hashtable<String, Boolean> fileProgress = new Hashtable<>();
    /**
     * Thumbnail URL resolved once in setupUI; the cast metadata and the morning zen dialog reuse
     * it.
     */
    String imageUrl = null;
    /**
     * Warm-up and silence values picked in the settings panel but not yet applied. Apply copies
     * them into mWarmupTime and mSilenceTime and into preferences.
     */
    String warmUptime="";
    String silenceTime = "";
    /**
     * Local receiver for the four player actions that onCreate registers; finishAct unregisters
     * it, so only a screen still in its session reacts. The play and pause actions do not touch
     * the player here: they refresh the icon from the player's current state and log analytics.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String aff_type = intent.getAction();
                switch (aff_type) {
                    case "aff_music_pause_bottom":
                        triggerUpdatePlayPause(NewExoplayerActivity.this);
                        playPauseAnalyticEvent(false);
                        break;
                    case "aff_music_player_bottom":
                        triggerUpdatePlayPause(NewExoplayerActivity.this);
                        playPauseAnalyticEvent(true);
                        break;
                    // Finishing records the listened time before finishAct releases the player. It
                    // also announces aff_music_restart to other local listeners before closing.
                    case "aff_music_finish":
                        FLog.d("updateMeditationTime", "on FINISH_PLAYER ");
                        updateMeditationTime();
                        Intent broadcastIntent = new Intent("aff_music_restart");
                        broadcastIntent.setPackage(getPackageName());
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadcastIntent);
                        finishAct();
                        break;
                    // Stop records the listened time and closes the screen without the restart
                    // broadcast.
                    case "aff_music_stop":
                        FLog.d("updateMeditationTime", "on STOP_PLAYER ");
                        updateMeditationTime();
                        finishAct();
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private String courseDesc = "";
    // Updates the download button from the download worker's progress broadcasts
    private BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The worker's Result extra selects the branch. inProgress, success and Error are
            // named cases; any other value, including null, falls to the last branch, which shows
            // the item as paused.
            String result = intent.getStringExtra("Result");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result != null && result.equals("inProgress")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        // Progress broadcasts arrive for every queued file, so only the one whose
                        // id matches the current feed changes this button.
                        if (fileModel != null && fileModel.getId().equalsIgnoreCase(feed.getId())) {
                            Log.d("Yoga_inProgress:", fileModel.getTitle() + "-" + fileModel.getProgress());
                            setDownloadStatus(NewExoplayerActivity.this, FileStatus.DOWNLOADING.getValue());
                            ibtDownload.setProgress(fileModel.getProgress());
                            ibtDownload.setBackgroundResource(in.weldalix.thinkrightme.R.drawable.white_circle);
                            ibtDownload.setTextColor(in.weldalix.thinkrightme.R.color.black);
                            ibtDownload.setShowText(true);
                        }
                    } else if (result != null && result.equals("success")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null && fileModel.getId().equalsIgnoreCase(feed.getId())) {
                            // A success broadcast changes the button only when the file row
                            // reports COMPLETED. The button is then disabled so the finished file
                            // cannot be queued again.
                            if (fileModel.getStatus() == FileStatus.COMPLETED.getValue()
                                    && fileModel.getId().equalsIgnoreCase(feed.getId())) {
                                Log.d("Yoga_success:", fileModel.getTitle() + "-" + fileModel.getProgress());
                                setDownloadStatus(NewExoplayerActivity.this, FileStatus.COMPLETED.getValue());
                                ibtDownload.setProgress(0);
                                ibtDownload.setShowText(false);
                                ibtDownload.setBackgroundResource(in.weldalix.thinkrightme.R.drawable.ic_new_download_complete);
                                Toast.makeText(mContext, stringsModel.getData().getDownloadCompleteToast(),
                                        Toast.LENGTH_SHORT).show();
                                ibtDownload.setEnabled(false);
                            }
                        }
                    } else if (result != null && result.equals("Error")) {
                        // An error broadcast carries only the item id, not a FileModel. The state
                        // goes back to NEW, the icon is reset for the sleep or regular theme, and
                        // the button is enabled so the user can try again.
                        String itemId = intent.getStringExtra("ItemId");
                        if (itemId != null && itemId.equalsIgnoreCase(feed.getId())) {
                            setDownloadStatus(NewExoplayerActivity.this, FileStatus.NEW.getValue());
                            if (isNotSleepMeditation()) {
                                ibtDownload.setBackgroundResource(in.weldalix.thinkrightme.R.drawable.ic_new_download);
                            } else {
                                binding.ibtDownload.setBackgroundResource(in.weldalix.thinkrightme.R.drawable.ic_sleep_download);
                            }
                            ibtDownload.setProgress(0);
                            ibtDownload.setShowText(false);
                            ibtDownload.setEnabled(true);
                        }
                    } else {
                        // Any other result shows the resume icon with no progress text and leaves
                        // the button disabled.
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null && fileModel.getId().equalsIgnoreCase(feed.getId())) {
                            ibtDownload.setBackgroundResource(in.weldalix.thinkrightme.R.drawable.ic_resume28);
                            ibtDownload.setProgress(0);
                            ibtDownload.setShowText(false);
                            ibtDownload.setEnabled(false);
                        }
                    }
                }
            });
        }
    };
    private boolean isItemRemoved = false;
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // Bound to BackgroundService: take its instance from the binder
            BackgroundService.LocalBinder binder = (BackgroundService.LocalBinder) service;
            // The service instance is kept, but the player itself comes from singletonMedia in
            // initializePlayer.
            mService = binder.getService();
            // The flag is set before initializePlayer because that method returns at once while
            // mBound is false.
            setBound(NewExoplayerActivity.this, true);
            initializePlayer();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // A lost connection only clears the flag; the player and the progress timer keep
            // running.
            setBound(NewExoplayerActivity.this, false);
        }
    };
    private singletonMedia singletonMediaInstance;

    /**
     * The static accessors from here on take the activity as an argument, so anonymous listeners,
     * handlers and background threads read and write this instance's private state through one
     * path. Apart from calling a private method, they add no logic of their own.
     */
    public static void setService(NewExoplayerActivity a, BackgroundService mService) {
        a.mService = mService;
    }

    public static void setSilenceTime(NewExoplayerActivity a, String mSilenceTime) {
        a.mSilenceTime = mSilenceTime;
    }

    public static void setWarmupTime(NewExoplayerActivity a, String mWarmupTime) {
        a.mWarmupTime = mWarmupTime;
    }

    public static void setMeditationTime(NewExoplayerActivity a, int meditationTime) {
        a.meditationTime = meditationTime;
    }

    public static void setPortletsDetailsModel(NewExoplayerActivity a, PortletsDetailsModel portletsDetailsModel) {
        a.portletsDetailsModel = portletsDetailsModel;
    }

    public static void setTaskCompleted(NewExoplayerActivity a, boolean taskCompleted) {
        a.taskCompleted = taskCompleted;
    }

    public static void setTotalDuration(NewExoplayerActivity a, long totalDuration) {
        a.totalDuration = totalDuration;
    }

    public static void setTriviaTitle(NewExoplayerActivity a, String triviaTitle) {
        a.triviaTitle = triviaTitle;
    }

    public static Gson getGson(NewExoplayerActivity a) {
        return a.gson;
    }

    public static void triggerFinishAct(NewExoplayerActivity a) {
        a.finishAct();
    }

    public static void triggerGetRecommendedContent(NewExoplayerActivity a, int pageNo, int count) {
        a.getRecommendedContent(pageNo, count);
    }

    public static void triggerInitializePlayer(NewExoplayerActivity a) {
        a.initializePlayer();
    }

    /**
     * Bridge used by the download threads to restart queued items once a new download has begun as
     * DOWNLOADING.
     */
    public static void triggerUpdateDownloadQueue(NewExoplayerActivity a, int status, String itemId) {
        a.updateDownloadQueue(status, itemId);
    }

    public static String getTag() {
        return TAG;
    }

    public static ActivityNewExoplayerBinding getBinding(NewExoplayerActivity a) {
        return a.binding;
    }

    public static PortletsDetailsModel getPortletsDetailsModelOf(NewExoplayerActivity a) {
        return a.portletsDetailsModel;
    }

    public static ExoPlayer getPlayer(NewExoplayerActivity a) {
        return a.player;
    }

    public static DonutProgress getIbtDownload(NewExoplayerActivity a) {
        return a.ibtDownload;
    }

    public static ServiceConnection getConnection(NewExoplayerActivity a) {
        return a.mConnection;
    }

    public static Intent getServiceIntent(NewExoplayerActivity a) {
        return a.serviceIntent;
    }

    public static LinearLayout getLlButtonControl(NewExoplayerActivity a) {
        return a.llButtonControl;
    }

    public static KenBurnsView getImgMedBanner(NewExoplayerActivity a) {
        return a.img_med_banner;
    }

    public static ImageButton getIbtMinimize(NewExoplayerActivity a) {
        return a.ibtMinimize;
    }

    public static Main getMainPage(NewExoplayerActivity a) {
        return a.mainPage;
    }

    public static int getFileContentPosition(NewExoplayerActivity a) {
        return a.fileContentPosition;
    }

    public static ImageView getIbtFavourite(NewExoplayerActivity a) {
        return a.ibtFavourite;
    }

    public static ContentDataPortletDetails getFeed(NewExoplayerActivity a) {
        return a.feed;
    }

    public static Context getContext(NewExoplayerActivity a) {
        return a.mContext;
    }

    public static boolean isFromNotification(NewExoplayerActivity a) {
        return a.isFromNotification;
    }

    public static boolean isWarmUpStarted(NewExoplayerActivity a) {
        return a.isWarmUpStarted;
    }

    public static String getAnalyticsParam9(NewExoplayerActivity a) {
        return a.analyticsParam9;
    }

    public static AppStringsModel getStringsModel(NewExoplayerActivity a) {
        return a.stringsModel;
    }

    /**
     * Bridge called from the background download threads. startWorker posts its UI work to the
     * main thread itself, so calling it off the main thread is expected.
     */
    public static void triggerStartWorker(NewExoplayerActivity a, FileModel feed) {
        a.startWorker(feed);
    }

    public static void triggerReleasePlayer(NewExoplayerActivity a) {
        a.releasePlayer();
    }

    public static RelativeLayout getRlCounterView(NewExoplayerActivity a) {
        return a.rlCounterView;
    }

    public static void triggerSetCounterTime(NewExoplayerActivity a, long millisUntilFinished) {
        a.setCounterTime(millisUntilFinished);
    }

    public static void triggerSetWarmUPBackground(NewExoplayerActivity a, TextView tvTriviaText, TextView tvTriviaTextCenter, TextView tvTriviaTextStart, TextView tvTimeCount, TextView tvWarmUptext) {
        a.setWarmUPBackground(tvTriviaText, tvTriviaTextCenter, tvTriviaTextStart, tvTimeCount, tvWarmUptext);
    }

    public static CountDownTimer getCountDownTimer(NewExoplayerActivity a) {
        return a.countDownTimer;
    }

    public static RelativeLayout getRlPlayerView(NewExoplayerActivity a) {
        return a.rlPlayerView;
    }

    public static LinearLayout getLytCast(NewExoplayerActivity a) {
        return a.lytCast;
    }

    public static int fetchMeditationStoreId(NewExoplayerActivity a) {
        return a.getMeditationStoreId();
    }

    public static boolean checkNotSleepMeditation(NewExoplayerActivity a) {
        return a.isNotSleepMeditation();
    }

    /**
     * Unlike a plain getter, this runs isFreeTimeOver, which may seek the player back to the
     * preview limit as a side effect.
     */
    public static boolean checkFreeTimeOver(NewExoplayerActivity a) {
        return a.isFreeTimeOver();
    }

    public static TranslateAnimation getAnimation(NewExoplayerActivity a) {
        return a.mAnimation;
    }

    public static boolean isPlayContent(NewExoplayerActivity a) {
        return a.isPlayContent;
    }

    public static void triggerHideShowViews(NewExoplayerActivity a) {
        a.hideShowViews();
    }

    public static void triggerSetWarmUpData(NewExoplayerActivity a) {
        a.setWarmUpData();
    }

    public static boolean isRepeat(NewExoplayerActivity a) {
        return a.isRepeat;
    }

    public static void triggerShowHideProgress(NewExoplayerActivity a, boolean show) {
        a.showHideProgress(show);
    }

    public static void triggerLoadRemoteMedia(NewExoplayerActivity a, long currentPosition, boolean autoPlay) {
        a.loadRemoteMedia(currentPosition, autoPlay);
    }

    public static void triggerUpdatePlaybackLocation(NewExoplayerActivity a, YogaVideoActivity.PlaybackLocation location) {
        a.updatePlaybackLocation(location);
    }

    public static void triggerUpdatePlayPause(NewExoplayerActivity a) {
        a.updatePlayPause();
    }

    public static void triggerSugessionPopUpAnalytics(NewExoplayerActivity a) {
        a.sugessionPopUpAnalytics();
    }

    public static SeekBar getMusicSeekbar(NewExoplayerActivity a) {
        return a.music_seekbar;
    }

    /**
     * Builds the cast description from what is on screen: the subtitle from the portlet title
     * view, the title from the song name view, and the thumbnail resolved in setupUI. The media
     * URL is the first audio URL, else the first news article's URL for news items, else the
     * metadata attachment. The metadata duration is in seconds, so a 300 second item is announced
     * as 300000 ms.
     */
    private MediaInfo buildMediaInfo() {

        MediaMetadata movieMetadata = new MediaMetadata();

        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, tvPortletTitle.getText().toString());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, tvSongName.getText().toString());
        movieMetadata.addImage(new WebImage(Uri.parse(imageUrl)));
        movieMetadata.addImage(new WebImage(Uri.parse(imageUrl)));

        String url = feed.getEntities().getAudio() != null && feed.getEntities().getAudio().getMediaUrl() != null ? feed.getEntities().getAudio().getMediaUrl().get(0).getUrl() :
                feed.getContentType().equalsIgnoreCase("news") ? feed.getEntities().getNewsArticles().get(0).getMediaUrl() : feed.getMetadata().getAttachment();
        return new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata)
                .setStreamDuration(feed.getMetadata().getDuration() * 1000)
                .build();
    }


    private void displayDownload(ContentDataPortletDetails feedObj) {
        if (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
            if (AudioEncrypterUtil.getJourneyAudioFiles(mContext) != null || (AudioEncrypterUtil.getJourneyAudioFiles(mContext).isEmpty())) {
                for (OfflineFileModel offlineFile : AudioEncrypterUtil.getJourneyAudioFiles(mContext)) {
                    if (triviaTitle != null && offlineFile.getPathName().equalsIgnoreCase(triviaTitle) && ((feed.getContentType().equals("news") && offlineFile.getFileUrl().contains("affirmation.mp3"))
                            || (feed.getContentType().equals("topic") && offlineFile.getFileUrl().contains("reflection.mp3")))) {
                        break;
                    }
                }
            }
        } else if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
            if (AudioEncrypterUtil.getCoursesContentAll(mContext) != null || (AudioEncrypterUtil.getCoursesContentAll(mContext).isEmpty())) {
                for (OfflineFileModel offlineFile : AudioEncrypterUtil.getCoursesContentAll(mContext)) {
                    if (offlineFile.getPathName().toLowerCase().contains(feed.getContentTitle().toLowerCase())) {
                        break;
                    }
                }
            }
        } else if (AudioEncrypterUtil.getMeditationAudioFiles(mContext) != null || (AudioEncrypterUtil.getMeditationAudioFiles(mContext).isEmpty())) {
            for (OfflineFileModel offlineFile : AudioEncrypterUtil.getMeditationAudioFiles(mContext)) {
                String title = feedObj.getContentTitle();
                if (title.contains("?")) {
                    title = title.replace("?", "");
                }
                if (title.contains("/")) {
                    title = title.replace("/", "");
                }
                if (offlineFile.getPathName().contains(title)) {
                    break;
                }
            }
        }
    }


    /**
     * Queues an item into the Library of My Affirmation folder; downloadContent sends news items
     * here when no earlier rule matched. Unlike the other paths, the file title and the row's
     * title come from the content description rather than the content title.
     */
    private void downloadAffirmationFile(ContentDataPortletDetails feedObj, int fileType) {
        try {
            // A question mark and a slash are removed because a slash would act as a directory
            // separator in the file path. For example, the description Calm/Mind? becomes
            // CalmMind.
            String title = feedObj.getContentDescription();
            if (title.contains("?")) {
                title = title.replace("?", "");
            }
            if (title.contains("/")) {
                title = title.replace("/", "");
            }
            String fileDuration;
            String url = "";
            // News and topic items format the player-measured totalDuration with
            // milliSecondsToTimer and take their URL from the news article or the attachment.
            // Other items convert the metadata duration from seconds to milliseconds for
            // milliSecondsToTimerFileName and use the first audio URL.
            if (feedObj.getContentType().toLowerCase().equals("news")) {
                fileDuration = TimeUtility.milliSecondsToTimer(totalDuration);
                url = feedObj.getEntities().getNewsArticles().get(0).getMediaUrl();
            } else if (feedObj.getContentType().toLowerCase().equals("topic")) {
                fileDuration = TimeUtility.milliSecondsToTimer(totalDuration);
                url = feedObj.getMetadata().getAttachment();
            } else {
                fileDuration = TimeUtility.milliSecondsToTimerFileName(feedObj.getMetadata().getDuration() * 1000);
                url = feedObj.getEntities().getAudio().getMediaUrl().get(0).getUrl();
            }
            // The file name joins the duration text, the word Time and the cleaned title. With
            // duration text D and title CalmMind, the file is DTimeCalmMind.mp3.
            String gFileTitle = fileDuration + "Time" + title + ".mp3";
            // The folder sits under the app's external files directory and is created on first
            // use.
            File downltype = new File(getExternalFilesDir("Library of My Affirmation").getAbsolutePath());
            if (!downltype.exists()) {
                downltype.mkdirs();
            }
            File gFile = new File(downltype, gFileTitle);
            String finalUrl = url;
            String finalFileDuration = fileDuration;
            // The database lookup, insert and worker start run on a new thread, so the click
            // handler does not wait for the database. startWorker moves its view updates back to
            // the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // An item whose id already has a row, in any status, is left alone and only
                    // logged.
                    if (getThinkRightDB(NewExoplayerActivity.this).getFileByOnlyId(feedObj.getId()) == null) {
                        int fileStatus = FileStatus.DOWNLOADING.getValue();
                        if (getThinkRightDB(NewExoplayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            fileStatus = FileStatus.QUEUE.getValue();
                        }
                        // Across the download paths, the constructor arguments that differ are the
                        // title, folder, file name, URL, FileType, downloads section string and
                        // author. Each path stores the whole feed as Gson JSON and the creation
                        // time in epoch seconds.
                        FileModel fileModel = new FileModel(
                                feedObj.getId(),
                                "",
                                feedObj.getContentDescription(),
                                gFile.getAbsolutePath(),
                                0,
                                0,
                                fileStatus,
                                "",
                                finalFileDuration,
                                "0",
                                false,
                                "Library of My Affirmation",
                                gFileTitle,
                                getGson(NewExoplayerActivity.this).toJson(feedObj),
                                finalUrl,
                                FileType.MY_AFFIRMATION.getValue(),
                                getStringsModel(NewExoplayerActivity.this).getData().getDownloadsSection7(),
                                "",
                                0,
                                "",
                                "",
                                System.currentTimeMillis() / 1000,
                                feedObj.getContentDescription());
                        // The row is inserted before the worker is enqueued, so hideShowViews
                        // inside startWorker already finds it and shows its status.
                        // updateDownloadQueue then re-enqueues waiting rows when this one started
                        // as DOWNLOADING.
                        getThinkRightDB(NewExoplayerActivity.this).insertFile(fileModel);
                        triggerStartWorker(NewExoplayerActivity.this, fileModel);
                        triggerUpdateDownloadQueue(NewExoplayerActivity.this, fileStatus, fileModel.getId());
                    } else
                        Log.d("File ", "already in queue");
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Queues the item into the Library of BK Shivani folder, with the author string from
     * getBKShivani() written into both the file name and the author column. downloadContent picks
     * this path for the journey and library pages and for the bk_shivani type, before any other
     * rule.
     */
    private void downloadBKShivaniFile(ContentDataPortletDetails feedObj, int fileType) {
        try {
            String title = feedObj.getContentTitle();
            if (title.contains("?")) {
                title = title.replace("?", "");
            }
            if (title.contains("/")) {
                title = title.replace("/", "");
            }

            String fileDuration;
            String url = "";
            if (feedObj.getContentType().toLowerCase().equals("news")) {
                fileDuration = TimeUtility.milliSecondsToTimer(totalDuration);
                url = feedObj.getEntities().getNewsArticles().get(0).getMediaUrl();
            } else if (feedObj.getContentType().toLowerCase().equals("topic")) {
                fileDuration = TimeUtility.milliSecondsToTimer(totalDuration);
                url = feedObj.getMetadata().getAttachment();
            } else {
                fileDuration = TimeUtility.milliSecondsToTimerFileName(feedObj.getMetadata().getDuration() * 1000);
                url = feedObj.getEntities().getAudio().getMediaUrl().get(0).getUrl();
            }
            // Example: with duration text D, title Peace and author string A, the file is
            // DTimePeace By A.mp3, and A is also stored as the row's author.
            String gFileTitle = fileDuration + "Time" + title + " By " + stringsModel.getData().getBKShivani() + ".mp3";
            File downltype = new File(getExternalFilesDir("Library of BK Shivani").getAbsolutePath());
            if (!downltype.exists()) {
                downltype.mkdirs();
            }
            File gFile = new File(downltype, gFileTitle);
            String finalUrl = url;
            String finalFileDuration = fileDuration;
            String finalAuthorName = stringsModel.getData().getBKShivani();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (getThinkRightDB(NewExoplayerActivity.this).getFileByOnlyId(feedObj.getId()) == null) {
                        int fileStatus = FileStatus.DOWNLOADING.getValue();
                        if (getThinkRightDB(NewExoplayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            fileStatus = FileStatus.QUEUE.getValue();
                        }
                        FileModel fileModel = new FileModel(
                                feedObj.getId(),
                                "",
                                feedObj.getContentTitle(),
                                gFile.getAbsolutePath(),
                                0,
                                0,
                                fileStatus,
                                "",
                                finalFileDuration,
                                "0",
                                false,
                                "Library of BK Shivani",
                                gFileTitle,
                                getGson(NewExoplayerActivity.this).toJson(feedObj),
                                finalUrl,
                                FileType.BKSHIVANI.getValue(),
                                getStringsModel(NewExoplayerActivity.this).getData().getDownloadSection2(),
                                "",
                                0,
                                "",
                                finalAuthorName,
                                System.currentTimeMillis() / 1000,
                                feedObj.getContentDescription());
                        getThinkRightDB(NewExoplayerActivity.this).insertFile(fileModel);
                        triggerStartWorker(NewExoplayerActivity.this, fileModel);
                        triggerUpdateDownloadQueue(NewExoplayerActivity.this, fileStatus, fileModel.getId());
                    } else
                        Log.d("File ", "already in queue");
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Entry for the download button once the subscription rules allow a download. Offline, it
     * re-enables the button that the click disabled and shows a toast. Online, it logs the
     * analytics event, checks free storage, and routes the item to one download path; low storage
     * opens a bottom sheet instead.
     */
    private void downloadContent() {
        if (CommonUtility.isConnected(mContext)) {
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2("" + feed.getId());
                jetAnalyticsModel.setParam3("" + feed.getStoreId());
                jetAnalyticsModel.setParam4("SCR_Audio_Player");
                jetAnalyticsModel.setParam5("Download");
                if (feed.getMetadata() != null && feed.getMetadata().getSinger() != null && feed.getMetadata().getSinger().size() > 0) {
                    jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                }
                jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                jetAnalyticsModel.setParam9(analyticsParam9);
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On_Download_Button_Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (checkPermission()) {
                if (CommonUtility.isMemoryAvailable()) {
                    // The first matching branch wins. A journey or library page, or the bk_shivani
                    // type, goes to downloadBKShivaniFile even for news items, so a news item
                    // opened from Library_Layout lands there and not under My Affirmation.
                    // favouriteContentType is not null here, because each branch of intentData's
                    // chain sets it or the final default fills it in.
                    if ((mainPage != null && (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout"))) || favouriteContentType.equalsIgnoreCase("bk_shivani")) {
                        downloadBKShivaniFile(feed, FileType.BKSHIVANI.getValue());
                    } else if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
                        downloadCourseFile(feed, FileType.COURSESLIST.getValue());
                    } else if (favouriteContentType.equalsIgnoreCase("music")) {
                        downloadMusicFile(feed, FileType.MUSIC.getValue());
                    } else if (feed.getContentType().equalsIgnoreCase("news")) {
                        downloadAffirmationFile(feed, FileType.MY_AFFIRMATION.getValue());
                    } else {
                        downloadMeditationFile(feed, FileType.MEDITATIONAUDIO.getValue());
                    }
                } else {
                    LowMemoryBottomSheet.getInstance(new Bundle(), new iCallback() {
                        @Override
                        public void onSuccess(Object objectValue) {
                        }

                        @Override
                        public void onFailed(Object objectValue) {
                        }
                    }).show(getSupportFragmentManager(), "LowMemBottomSheet");
                }
            } else {
                requestPermissions();
            }
        } else {
            // The click disabled the button, so it is enabled again when there is no network.
            ibtDownload.setEnabled(true);
            Toast.makeText(mContext, getString(in.weldalix.thinkrightme.R.string.error_no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Queues a course lesson into a sub-folder named after its portlet, under Library of Courses
     * New. The author comes from the parent course's master name when CourseParentContent was
     * passed, otherwise from the first singer. Duplicates are detected by id together with title.
     */
    private void downloadCourseFile(ContentDataPortletDetails feedObj, int fileType) {
        try {
            String fileDuration = TimeUtility.milliSecondsToTimerFileName(feedObj.getMetadata().getDuration() * 1000);
            String mAuthor = "";
            String folderName = "";
            if (courseParentDetails != null && courseParentDetails.getMap_portlet_data() != null) {
                mAuthor = courseParentDetails.getMap_portlet_data().getMaster_name();
                folderName = "Library of Courses New/" + feedObj.getPortletTitle();
                // courseDesc is stored on the activity; the row itself keeps the lesson's own
                // content description.
                courseDesc = courseParentDetails.getMap_portlet_data().getDescription();
            } else {
                if (feedObj.getMetadata().getSinger() != null) {
                    mAuthor = feedObj.getMetadata().getSinger().get(0);
                }
                folderName = "Library of Courses New/" + feedObj.getPortletTitle();
                courseDesc = stringsModel.getData().getMeditationGenericDesc();
            }
            String finalAuthorName = mAuthor;
            String title = feedObj.getContentTitle();
            if (title.contains("?")) {
                title = title.replace("?", "");
            }
            if (title.contains("/")) {
                title = title.replace("/", "");
            }
            // Example: lesson Body Scan in portlet Week 1 with duration text D is saved as Library
            // of Courses New/Week 1/DTimeBody Scan.mp3.
            String gFileTitle = fileDuration + "Time" + title + ".mp3";
            String url = feedObj.getEntities().getAudio().getMediaUrl().get(0).getUrl();

            File downltype = new File(mContext.getExternalFilesDir(folderName).getAbsolutePath());
            if (!downltype.exists()) {
                downltype.mkdirs();
            }
            File gFile = new File(downltype, gFileTitle);
            String finalFolderName = folderName;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // This path checks for duplicates by id and title, whereas the affirmation and
                    // BK paths match on id alone.
                    if (getThinkRightDB(NewExoplayerActivity.this).getFileByContentId(feedObj.getId(), feedObj.getContentTitle()) == null) {
                        int fileStatus = FileStatus.DOWNLOADING.getValue();
                        if (getThinkRightDB(NewExoplayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            fileStatus = FileStatus.QUEUE.getValue();
                        }
                        FileModel fileModel = new FileModel(
                                feedObj.getId(),
                                "",
                                feedObj.getContentTitle(),
                                gFile.getAbsolutePath(),
                                0,
                                0,
                                fileStatus,
                                "",
                                fileDuration,
                                "0",
                                false,
                                finalFolderName,
                                gFileTitle,
                                getGson(NewExoplayerActivity.this).toJson(feedObj),
                                url,
                                FileType.MEDITATIONAUDIO.getValue(),
                                getStringsModel(NewExoplayerActivity.this).getData().getDownloadSection3(),
                                "",
                                0,
                                "",
                                finalAuthorName,
                                System.currentTimeMillis() / 1000,
                                feedObj.getContentDescription());
                        getThinkRightDB(NewExoplayerActivity.this).insertFile(fileModel);
                        triggerStartWorker(NewExoplayerActivity.this, fileModel);
                        triggerUpdateDownloadQueue(NewExoplayerActivity.this, fileStatus, fileModel.getId());
                    } else
                        Log.d("File ", "already in queue");
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void downloadJourneyFile(ContentDataPortletDetails childContentDetails, int fileType) {
        try {
            String journeyName = triviaTitle;
            String folderName = "Library of Journeys New/" + journeyName;
            String fileDuration = TimeUtility.milliSecondsToTimer(childContentDetails.getStreamingStats().getTotalTime() * 1000L);
            String fileName = "";
            String url = "";
            if (childContentDetails.getContentType().toLowerCase().equals("news")) {
                fileName = "affirmation.mp3";
                url = childContentDetails.getEntities().getNewsArticles().get(0).getMediaUrl();
            } else {
                fileName = "reflection.mp3";
                url = childContentDetails.getMetadata().getAttachment();
            }

            CommonUtility.createTextFileOffline(mContext, fileDuration, folderName, fileName);
            File downltype = new File(mContext.getExternalFilesDir(folderName).getAbsolutePath());
            if (!downltype.exists()) {
                downltype.mkdirs();
            }
            File gFile = new File(downltype, fileName);
            String finalFileName = fileName;
            String finalUrl = url;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Look the file up by the current feed id first, then by title within this journey
                    FileModel fileModel = getThinkRightDB(NewExoplayerActivity.this).getFileByOnlyId(getFeed(NewExoplayerActivity.this).getId());
                    if (fileModel == null) {
                        fileModel = getThinkRightDB(NewExoplayerActivity.this).getFileByContentTitleAndByJourney(childContentDetails.getContentTitle(), getTriviaTitle(NewExoplayerActivity.this));
                    }
                    if (fileModel == null) {
                        int fileStatus = FileStatus.DOWNLOADING.getValue();
                        if (getThinkRightDB(NewExoplayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            fileStatus = FileStatus.QUEUE.getValue();
                        }
                        FileModel model = new FileModel(
                                childContentDetails.getId(),
                                "",
                                childContentDetails.getContentTitle(),
                                gFile.getAbsolutePath(),
                                0,
                                0,
                                fileStatus,
                                "",
                                fileDuration,
                                "0",
                                false,
                                folderName,
                                finalFileName,
                                getGson(NewExoplayerActivity.this).toJson(childContentDetails),
                                finalUrl,
                                FileType.JOURNEYTRIVIA.getValue(),
                                "",
                                "",
                                getFileContentPosition(NewExoplayerActivity.this),
                                journeyName,
                                "",
                                System.currentTimeMillis() / 1000,
                                childContentDetails.getContentDescription()
                        );
                        getThinkRightDB(NewExoplayerActivity.this).insertFile(model);
                        triggerStartWorker(NewExoplayerActivity.this, model);
                        triggerUpdateDownloadQueue(NewExoplayerActivity.this, fileStatus, model.getId());
                    } else
                        Log.d("File ", "already in queue");
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Queues a meditation into Library of Meditations New with type MEDITATIONAUDIO. The author is
     * the first singer when present and not empty; otherwise the file name uses From and the
     * portlet title, and the author column holds that same From text.
     */
    private void downloadMeditationFile(final ContentDataPortletDetails feed, final int type) {
        try {
            String title = feed.getContentTitle();
            if (title.contains("?")) {
                title = title.replace("?", "");
            }

            if (title.contains("/")) {
                title = title.replace("/", "");
            }
            // The metadata duration is in seconds and is converted to milliseconds before it is
            // formatted for the file name.
            final String finalFileDuration = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000);

            String fileName, author;

            // Example: title Deep Rest with singer A gives DTimeDeep Rest By A.mp3. With no singer
            // and portlet Evening, it gives DTimeDeep Rest From Evening.mp3 and author From
            // Evening.
            if ( feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty() &&!feed.getMetadata().getSinger().get(0).isEmpty()) {
                fileName = finalFileDuration + "Time" + title + " By " + feed.getMetadata().getSinger().get(0) + ".mp3";
                author = feed.getMetadata().getSinger().get(0);
            }
            else {
                fileName = finalFileDuration + "Time" + title + " From " + feed.getPortletTitle() + ".mp3";
                author = "From " + feed.getPortletTitle();
            }

            final String finalAuthorName = author;
            final String url = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();

            final File yourAppDir = new File(getExternalFilesDir("Library of Meditations New").getAbsolutePath());
            if (!yourAppDir.exists()) {
                yourAppDir.mkdirs();
            }

            final File downloadFile = new File(yourAppDir, fileName);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The duplicate check uses id and title; only a new item inserts a row and
                    // starts a worker.
                    if (getThinkRightDB(NewExoplayerActivity.this).getFileByContentId(feed.getId(), feed.getContentTitle()) == null) {
                        int queueStatus = FileStatus.DOWNLOADING.getValue();
                        if (getThinkRightDB(NewExoplayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            queueStatus = FileStatus.QUEUE.getValue();
                        }
                        FileModel fileModel = new FileModel(feed.getId(), "", feed.getContentTitle(), downloadFile.getAbsolutePath(), 0,
                                0, queueStatus, "", finalFileDuration, "0", false, "Library of Meditations New", fileName, getGson(NewExoplayerActivity.this).toJson(feed),
                                url, FileType.MEDITATIONAUDIO.getValue(), getStringsModel(NewExoplayerActivity.this).getData().getDownloadSection2(), "", 0, "",
                                finalAuthorName, System.currentTimeMillis() / 1000L, feed.getContentDescription());
                        getThinkRightDB(NewExoplayerActivity.this).insertFile(fileModel);
                        triggerStartWorker(NewExoplayerActivity.this, fileModel);
                        triggerUpdateDownloadQueue(NewExoplayerActivity.this, queueStatus, fileModel.getId());
                    } else {
                        Log.d("File ", "already in queue");
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Follows the naming and queue rules of downloadMeditationFile, but the file goes to Library
     * of Music New and the row is typed FileType.MUSIC. downloadContent picks this path for the
     * music type.
     */
    private void downloadMusicFile(final ContentDataPortletDetails feed, final int type) {
        try {
            String title = feed.getContentTitle();
            if (title.contains("?")) {
                title = title.replace("?", "");
            }

            if (title.contains("/")) {
                title = title.replace("/", "");
            }
            final String finalFileDuration = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000);

            String fileName, author;

            if ( feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty() &&!feed.getMetadata().getSinger().get(0).isEmpty()) {
                fileName = finalFileDuration + "Time" + title + " By " + feed.getMetadata().getSinger().get(0) + ".mp3";
                author = feed.getMetadata().getSinger().get(0);
            }
            else {
                fileName = finalFileDuration + "Time" + title + " From " + feed.getPortletTitle() + ".mp3";
                author = "From " + feed.getPortletTitle();
            }

            final String finalAuthorName = author;
            final String url = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();

            final File yourAppDir = new File(getExternalFilesDir("Library of Music New").getAbsolutePath());
            if (!yourAppDir.exists()) {
                yourAppDir.mkdirs();
            }

            final File downloadFile = new File(yourAppDir, fileName);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (getThinkRightDB(NewExoplayerActivity.this).getFileByContentId(feed.getId(), feed.getContentTitle()) == null) {
                        int queueStatus = FileStatus.DOWNLOADING.getValue();
                        if (getThinkRightDB(NewExoplayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            queueStatus = FileStatus.QUEUE.getValue();
                        }
                        FileModel fileModel = new FileModel(feed.getId(), "", feed.getContentTitle(), downloadFile.getAbsolutePath(), 0,
                                0, queueStatus, "", finalFileDuration, "0", false, "Library of Music New", fileName, getGson(NewExoplayerActivity.this).toJson(feed),
                                url, FileType.MUSIC.getValue(), getStringsModel(NewExoplayerActivity.this).getData().getDownloadSection2(), "", 0, "",
                                finalAuthorName, System.currentTimeMillis() / 1000L, feed.getContentDescription());
                        getThinkRightDB(NewExoplayerActivity.this).insertFile(fileModel);
                        triggerStartWorker(NewExoplayerActivity.this, fileModel);
                        triggerUpdateDownloadQueue(NewExoplayerActivity.this, queueStatus, fileModel.getId());
                    } else {
                        Log.d("File ", "already in queue");
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static boolean isTaskCompleted(NewExoplayerActivity activity) {
        return activity.taskCompleted;
    }


    public static ThinkRightDB getThinkRightDB(NewExoplayerActivity activity) {
        return activity.thinkRightDB;
    }


    /**
     * Shared exit of the playback session: it stops the local receiver, the progress timer, the
     * player and the background service, then finishes. Minimize calls finish alone instead, so
     * playback, the service and the timer carry on after the screen closes.
     */
    private void finishAct() {
        Intent intent = new Intent("aff_music_close");
        // The close broadcast goes out before this screen's own receiver is unregistered.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
        // The progress timer ends here, with the session, and not at destroy: after minimize it
        // keeps counting the time that a later stop broadcast records.
        if (timer != null) {
            timer.cancel();
        }
        releasePlayer();
        finish();
    }


    public static long getTotalDuration(NewExoplayerActivity activity) {
        return activity.totalDuration;
    }


    // Loads suggestions for the current store, leaving out the item now playing;
    // falls back to recommended content when nothing is left.
    private void getGLobalSearchData(int pageno, String sort, String SearchText) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request carries the user code, the stored super store id, the current item's
            // store and the page number. searchTerm receives the keyword from getSearchKeyword and
            // searchTermType the segment string chosen by onCreate.
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", feed.getStoreId());
            jsonObject.put("page", pageno);
            jsonObject.put("searchTerm", sort);
            jsonObject.put("searchTermType", SearchText);
            JSONObject jsonAdd = new JSONObject();
            // The locale is the JSON object stored in local_json. If it cannot be parsed, no
            // request is sent and the suggestions stay empty.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String mapiurl = "https://api.example/" + ApiConst.API_GLOBAL_SEARCH;

        RequestParams requestParams = new RequestParams(mapiurl, jsonObject, 1, "jsonobj");
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // The response replaces portletsDetailsModel, which the end of playback checks
                    // to decide whether to show the suggestions panel.
                    setPortletsDetailsModel(NewExoplayerActivity.this, getGson(NewExoplayerActivity.this).fromJson(result.toString(), PortletsDetailsModel.class));
                    // Only the first page is handled; other pages are parsed into the field and
                    // otherwise ignored.
                    if (pageno == 1) {
                        if (getPortletsDetailsModelOf(NewExoplayerActivity.this) != null && getPortletsDetailsModelOf(NewExoplayerActivity.this).getCode() == 200
                                && getPortletsDetailsModelOf(NewExoplayerActivity.this).getData() != null) {
                            // Entries whose id equals the current feed's id are removed, so the
                            // item now playing is not suggested to itself.
                            for (int i = 0; i < getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().size(); i++) {
                                if (getFeed(NewExoplayerActivity.this).getId().equalsIgnoreCase(getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().get(i).getId())) {
                                    getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().remove(i);
                                }
                            }
                            // If nothing is left, recommended content for the meditation store is
                            // requested, and that response replaces portletsDetailsModel again.
                            if (getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().size()==0) {
                                fetchRecommendedContent(NewExoplayerActivity.this, 1, fetchMeditationStoreId(NewExoplayerActivity.this));
                            } else {
                                SearchMeditationAdapter adapter = new SearchMeditationAdapter(getContext(NewExoplayerActivity.this),
                                        getPortletsDetailsModelOf(NewExoplayerActivity.this), true, false, false, new AdapterInterface() {
                                    @Override
                                    public void onItemClicked(int pos) {
                                        CommonUtility.MusicPlayerStop(getContext(NewExoplayerActivity.this));
                                        unbindService(getConnection(NewExoplayerActivity.this));
                                        stopService(getServiceIntent(NewExoplayerActivity.this));
                                        ContentDataPortletDetails feed = getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().get(pos);
                                        // News and video suggestions open a video screen: items
                                        // labelled bkshivani open the vertical player with their
                                        // HLS URL, and every other one goes through
                                        // openVideoPlayer. Remaining items open the audio player,
                                        // and the sixth argument is true only when the item has no
                                        // singer.
                                        if (feed.getContentType().equalsIgnoreCase("news") || feed.getContentType().equalsIgnoreCase("video")) {
                                            if (feed.getMetadata()!=null&&feed.getMetadata().getLabel()!=null&&!feed.getMetadata().getLabel().isEmpty()) {
                                                if (feed.getMetadata().getLabel().equalsIgnoreCase("bkshivani")) {
                                                    Intent intent = new Intent(getContext(NewExoplayerActivity.this), NewVerticalVideoActivity.class);
                                                    intent.putExtra("url", feed.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
                                                    intent.putExtra("content_data", feed);
                                                    startActivity(intent);
                                                } else {
                                                    AppBasedUtility.openVideoPlayer(getContext(NewExoplayerActivity.this), feed);
                                                }
                                            } else {
                                                AppBasedUtility.openVideoPlayer(getContext(NewExoplayerActivity.this), feed);
                                            }

                                            try {
                                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                jetAnalyticsModel.setParam4("SCR_Audio_Player");
                                                jetAnalyticsModel.setParam5("Suggestions Content");
                                                jetAnalyticsModel.setParam2(feed.getId() + "");
                                                jetAnalyticsModel.setParam3(feed.getStoreId() + "");
                                                jetAnalyticsModel.setParam6(feed.getNewsSourceTitle() + "");
                                                jetAnalyticsModel.setParam7(feed.getPortletTitle() + "");
                                                jetAnalyticsModel.setParam8(feed.getContentTitle() + "");
                                                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode") + "");
                                                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "topic") + "");
                                                jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                                JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this), jetAnalyticsModel, false);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } else {
                                            if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty()) {
                                                AppBasedUtility.openPlayerFromSugession(getContext(NewExoplayerActivity.this), getMainPage(NewExoplayerActivity.this), getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().get(pos), "", false, false,"", false, false, false,false);
                                                try {
                                                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                    jetAnalyticsModel.setParam2(feed.getId() + "");
                                                    jetAnalyticsModel.setParam3(String.valueOf(feed.getStoreId()));
                                                    jetAnalyticsModel.setParam4("SCR_Audio_Player");
                                                    jetAnalyticsModel.setParam5("Suggestions Content");
                                                    jetAnalyticsModel.setParam6(feed.getMetadata().getSinger().get(0) + "");
                                                    jetAnalyticsModel.setParam7(feed.getPortletTitle() + "");
                                                    jetAnalyticsModel.setParam8(feed.getContentTitle() + "");
                                                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode") + "");
                                                    jetAnalyticsModel.setParam12(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "topic") + "");
                                                    jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                                    JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this), jetAnalyticsModel, false);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                AppBasedUtility.openPlayerFromSugession(getContext(NewExoplayerActivity.this), getMainPage(NewExoplayerActivity.this), getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().get(pos), "", false, true,"" ,false, false, false,false);
                                                try {
                                                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                    jetAnalyticsModel.setParam4("SCR_Audio_Player");
                                                    jetAnalyticsModel.setParam5("Suggestions Content");
                                                    // Without a singer, the page activity name goes in
                                                    // the slot the other events use for the singer.
                                                    jetAnalyticsModel.setParam6(getMainPage(NewExoplayerActivity.this).getPageActivityName());
                                                    jetAnalyticsModel.setParam7(feed.getPortletTitle() + "");
                                                    jetAnalyticsModel.setParam8(feed.getContentTitle() + "");
                                                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode") + "");
                                                    jetAnalyticsModel.setParam12(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "topic") + "");
                                                    jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                                    JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this), jetAnalyticsModel, false);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                });
                                // The adapter is set now, but the panel that holds it becomes
                                // visible only when playback or the silence countdown ends.
                                getBinding(NewExoplayerActivity.this).rvSugession.setAdapter(adapter);
                            }
                        } else {
                            fetchRecommendedContent(NewExoplayerActivity.this, 1, fetchMeditationStoreId(NewExoplayerActivity.this));
                        }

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

            @Override
            public void onProgress(float progress) {
            }
        });
    }


    // Finds the meditation store within the current bottom group's sub-groups.
    private int getMeditationStoreId() {
        // The bottom group id is stored as a string, so each sub-group id is converted to a string
        // before the comparison.
        String bottom_group_id = ReturningClass.getStringPref(this, "bottom_group_id");
        String storeList = ReturningClass.getStringPref(this, "get_store");
        StoreBean storeBean = gson.fromJson(storeList, StoreBean.class);
        for (StoreBean.Data.Groups gr : storeBean.getData().getGroups()) {
            for (StoreBean.Data.Groups.SubGroups subGroup : gr.getSubGroups()) {
                try {
                    if (String.valueOf(subGroup.getSubGroupId()).equals(bottom_group_id)) {
                        for (int j = 0; j < subGroup.getStores().size(); j++) {

                            String medi = "Meditation_ThinkRight".toLowerCase();
                            // The first store whose title starts with Meditation_ThinkRight,
                            // ignoring case, is returned; the result is 0 when no sub-group
                            // matches or no title has that prefix. An error inside one sub-group
                            // is logged and the search moves on to the next.
                            if (subGroup.getStores().get(j).getStoreTitle().toLowerCase().startsWith(medi)) {
                                return subGroup.getStores().get(j).getStoreId();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }


    /**
     * Last fallback for the package id used by favourite and share: the package of the portlet on
     * the current page whose id equals the feed's portlet id, or 0 when none matches.
     */
    private int getPackageID() {
        if (mainPage.getPortlets() != null && mainPage.getPortlets().size() > 0) {
            for (int i = 0; i < mainPage.getPortlets().size(); i++) {
                if (feed.getPortletId() == (mainPage.getPortlets().get(i).getPortletId())) {
                    return mainPage.getPortlets().get(i).getPackage_id();
                }
            }
        }
        return 0;
    }


    //  --------------------------------WEBSERVICES---------------------------------------------
    private void getRecommendedContent(final int pageno, int storeId) {
        // Requests recommended content for a store, filtered by the user's chosen preferences, and
        // places the list in the suggestions panel. superStoreId comes from intentData, which
        // onCreate runs before this method is first called.
        PreferenceListModel userPrefModel = gson.fromJson(ReturningClass.getStringPref(mContext, "user_pref"), PreferenceListModel.class);


        JSONObject objRequestData = new JSONObject();
        try {
            List<PreferenceListModel.Datum> list = userPrefModel.getData();
            ArrayList<Integer> selectedPreferenceIds = new ArrayList<>();
            // Only selected preferences are sent. From ids 4, 7 and 9 where 7 is unselected, the
            // list becomes [4, 9].
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsSelected())
                    selectedPreferenceIds.add(list.get(i).getId());
            }
            objRequestData.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            objRequestData.put("superStoreId", superStoreId);
            objRequestData.put("storeId", storeId);
            objRequestData.put("parentPreferenceList", new JSONArray(selectedPreferenceIds));
            objRequestData.put("page", pageno);
            objRequestData.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));

            Log.e(TAG, "Request: " + new Gson().toJson(objRequestData));
        } catch (Exception ex) {
            Log.printStackTrace(ex);
            // Any error while building the request, such as missing preference JSON, ends here
            // without a network call.
            return;
        }

        String url = "https://app.example/" + ApiConst.API_GET_RECOMMANDED_CONTENTS_1_0;
        RequestParams params = new RequestParams(url, objRequestData, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "Response: " + new Gson().toJson(response));

                // This overwrites whatever the global search stored, so the last response to
                // arrive decides what the panel shows.
                portletsDetailsModel = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                // Only a successful first page fills the list.
                if (pageno == 1 && portletsDetailsModel != null && portletsDetailsModel.getCode() == 200 && portletsDetailsModel.getData() != null) {
                    SearchMeditationAdapter songsAdapter = new SearchMeditationAdapter(mContext, portletsDetailsModel, true, false, false, new AdapterInterface() {
                        @Override
                        public void onItemClicked(int position) {
                            CommonUtility.MusicPlayerStop(mContext);
                            unbindService(mConnection);
                            stopService(serviceIntent);

                            // The click routing matches getGLobalSearchData: the service is
                            // stopped, news and video open a video screen, and other items open
                            // the audio player.
                            ContentDataPortletDetails appUtilitySong = portletsDetailsModel.getData().getContentData().get(position);
                            if (appUtilitySong.getContentType().equalsIgnoreCase("news") || appUtilitySong.getContentType().equalsIgnoreCase("video")) {
                                if (appUtilitySong.getMetadata() != null && appUtilitySong.getMetadata().getLabel() != null && appUtilitySong.getMetadata().getLabel().equalsIgnoreCase("bkshivani")) {
                                    Intent intent = new Intent(mContext, NewVerticalVideoActivity.class);
                                    intent.putExtra("url", appUtilitySong.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
                                    intent.putExtra("content_data", appUtilitySong);
                                    startActivity(intent);
                                } else
                                    AppBasedUtility.openVideoPlayer(mContext, appUtilitySong);

                                try {
                                    JetAnalyticsModel jet = new JetAnalyticsModel("Interaction");
                                    jet.setParam4("SCR_Audio_Player");
                                    jet.setParam5("Suggestions Content");
                                    jet.setParam2("" + appUtilitySong.getId());
                                    jet.setParam3("" + appUtilitySong.getStoreId());
                                    jet.setParam6("" + appUtilitySong.getNewsSourceTitle());
                                    jet.setParam7("" + appUtilitySong.getPortletTitle());
                                    jet.setParam8("" + appUtilitySong.getContentTitle());
                                    jet.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                    jet.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                    jet.setMoenageTrackEvent("On Individual Content Click");
                                    JetAnalyticsUtility.setAnalyticsParams(mContext, jet, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                if (appUtilitySong.getMetadata().getSinger() != null && !appUtilitySong.getMetadata().getSinger().isEmpty()) {
                                    AppBasedUtility.openPlayerFromSugession(mContext, mainPage, portletsDetailsModel.getData().getContentData().get(position), "", false, false, "", false, false, false, false);
                                    try {
                                        JetAnalyticsModel jet = new JetAnalyticsModel("Interaction");
                                        jet.setParam2("" + appUtilitySong.getId());
                                        jet.setParam3(String.valueOf(appUtilitySong.getStoreId()));
                                        jet.setParam4("SCR_Audio_Player");
                                        jet.setParam5("Suggestions Content");
                                        jet.setParam6("" + appUtilitySong.getMetadata().getSinger().get(0));
                                        jet.setParam7("" + appUtilitySong.getPortletTitle());
                                        jet.setParam8("" + appUtilitySong.getContentTitle());
                                        jet.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jet.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jet.setMoenageTrackEvent("On Individual Content Click");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jet, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    AppBasedUtility.openPlayerFromSugession(mContext, mainPage, portletsDetailsModel.getData().getContentData().get(position), "", false, true, "", false, false, false, false);
                                    try {
                                        JetAnalyticsModel jet = new JetAnalyticsModel("Interaction");
                                        jet.setParam4("SCR_Audio_Player");
                                        jet.setParam5("Suggestions Content");
                                        jet.setParam6(mainPage.getPageActivityName());
                                        jet.setParam7("" + appUtilitySong.getPortletTitle());
                                        jet.setParam8("" + appUtilitySong.getContentTitle());
                                        jet.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jet.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jet.setMoenageTrackEvent("On Individual Content Click");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jet, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                    });

                    binding.rvSugession.setAdapter(songsAdapter);
                }

            }

            @Override
            public void onFailed(Object data) {

            }

            @Override
            public void onProgress(float data) {

            }
        });
    }


    /**
     * Returns the first search keyword that differs from the content title, ignoring case, in
     * lower case. With keywords Calm and Sleep and the title calm, it returns sleep. When there is
     * none, it returns a single space, which the global search then receives as its term.
     */
    private String getSearchKeyword() {
        if(feed != null && feed.getMetadata() != null && feed.getMetadata().getSearchKeywords() != null) {
            for (int i = 0; i < feed.getMetadata().getSearchKeywords().size(); i++) {
                if (!feed.getMetadata().getSearchKeywords().get(i).equalsIgnoreCase(feed.getContentTitle()))
                    return feed.getMetadata().getSearchKeywords().get(i).toLowerCase();
            }
        }
        return " ";
    }


    public static String getTriviaTitle(NewExoplayerActivity newExoplayerActivity) {
        return newExoplayerActivity.triviaTitle;
    }


    /**
     * Reads the current item's download row and sets the button to match. Journey and library
     * pages look the row up by id, then by title within the journey named by triviaTitle; other
     * pages look it up by id and title. onCreate, onResume and startWorker call it, so the button
     * catches up with changes made while the screen was away.
     */
    private void hideShowViews() {
        try {
            if (mainPage != null && mainPage.getPageActivityName() != null && (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout"))) {
                selectedFileModel = thinkRightDB.getFileByOnlyId(feed.getId());
                if (selectedFileModel == null) {
                    selectedFileModel = thinkRightDB.getFileByContentTitleAndByJourney(feed.getContentTitle(), triviaTitle);
                }

            } else {
                selectedFileModel = thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle());
            }


            // No row means NEW: the download icon for the current theme, no progress, and the
            // button enabled.
            if (selectedFileModel == null) {
                downloadStatus = FileStatus.NEW.getValue();
                if (isNotSleepMeditation()) {
                    ibtDownload.setBackgroundResource(R.drawable.ic_new_download);
                } else {
                    binding.ibtDownload.setBackgroundResource(R.drawable.ic_sleep_download);
                }
                ibtDownload.setProgress(0);
                ibtDownload.setEnabled(true);
            } else {
                // DOWNLOADING shows the saved percentage on a white circle. QUEUE and PAUSED show
                // their icons with zero progress, and COMPLETED shows the finished icon.
                if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.DOWNLOADING.getValue()) {
                    downloadStatus = FileStatus.DOWNLOADING.getValue();
                    ibtDownload.setProgress(selectedFileModel.getProgress());
                    ibtDownload.setBackgroundResource(R.drawable.white_circle);
                    ibtDownload.setTextColor(ContextCompat.getColor(this, R.color.black));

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
                    ibtDownload.setBackgroundResource(R.drawable.ic_new_download_complete);
                }

                // Any existing row, whatever its status, leaves the button disabled, so a second
                // tap cannot insert the item again.
                ibtDownload.setEnabled(false);


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public static TextView getTvTime(NewExoplayerActivity newExoplayerActivity) {
        return newExoplayerActivity.tvTime;
    }


    /**
     * Binds views and click handlers, sets the first favourite and trivia state, arms the banner's
     * auto-hide, and ends with setupUI. intentData calls it after choosing the type, because the
     * trivia text, the notification flag and the sleep theme are read here.
     */
    private void initView() {
        tvPortletTitle = findViewById(R.id.tvPortletTitle);
        tvSongName = findViewById(R.id.tvSongName);
        tvTime = findViewById(R.id.tvTime);
        tvTimeStart = findViewById(R.id.tvTimeStart);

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

        ImageButton ibtClose = findViewById(R.id.ibtClose);
        ibtClose.setOnClickListener(this);


        ibtShare = findViewById(R.id.ibtShare);

        ibtShare.setOnClickListener(this);

        binding.llSettingView.setOnClickListener(this);

        ibtDownload = findViewById(R.id.ibtDownload);
        ibtDownload.setOnClickListener(this);

        music_seekbar = findViewById(R.id.music_seekbar);

        play_pause_anim = findViewById(R.id.play_pause_anim);

        img_med_banner = findViewById(R.id.img_med_banner);

        llProgress = findViewById(R.id.llProgress);
        llDownload = findViewById(R.id.llDownload);
        llButtonControl = findViewById(R.id.llButtonControl);
        llRepeatLayout = findViewById(R.id.llRepeatLayout);
        llShareLayout = findViewById(R.id.llShareLayout);


        tvTimeCount = findViewById(R.id.tvTimeCount);
        tvWarmUptext = findViewById(R.id.tvWarmUptext);
        tvWarmUptimeStart = findViewById(R.id.tvWarmUptimeStart);
        tvSingerName = findViewById(R.id.tvSingerName);


        rlCounterView = findViewById(R.id.rlCounterView);
        rlPlayerView = findViewById(R.id.rlPlayerView);

        ibtRepeat = findViewById(R.id.ibtRepeat);
        ibtRepeat.setOnClickListener(this);

        tvTriviaText = findViewById(R.id.tvTriviaText);
        tvTriviaTextCenter = findViewById(R.id.tvTriviaTextCenter);

        // The suggestion panel texts come from the app strings, which onCreate parses before
        // intentData runs.
        binding.tvSugessionTitle.setText(stringsModel.getData().getSuggestionsTitle());
        binding.tvSugessionExplor.setText(stringsModel.getData().getSuggestionsSubtitle());
        binding.tvSugessionTitle.setText(stringsModel.getData().getSuggestionsTitle());
        if (triviaTitle != null && !triviaTitle.isEmpty()) {
            // The trivia text is moved 300 px up and shown. Banner taps later move it down 300 px
            // when hiding the controls and up 300 px when showing them, so its Y alternates
            // between two positions.
            tvTriviaTextCenter.setY(tvTriviaTextCenter.getY() - 300);
            tvTriviaTextCenter.setVisibility(View.VISIBLE);
            tvTriviaText.setText(triviaTitle);
            tvTriviaTextCenter.setText(triviaTitle);

        } else {
            // From a notification, the text is only moved; its words and visibility are filled in
            // later by the progress timer from the trivia_text preference.
            if (isFromNotification) {
                tvTriviaTextCenter.setY(tvTriviaTextCenter.getY() - 300);
            }


        }

        // Only an engagement that reports 1 counts as favourite. A missing engagement reads as not
        // favourite and gets the icon for the current theme.
        if (feed.getEngagement() != null && feed.getEngagement().getIsFavourite() == 1) {
            is_favourite = 1;
            ibtFavourite.setImageResource(R.drawable.ic_new_fav);
        } else {

            if (isNotSleepMeditation()) {
                ibtFavourite.setImageResource(R.drawable.ic_new_unfav);
                is_favourite = 0;
            } else {
                is_favourite = 0;
                binding.ibtFavourite.setImageResource(R.drawable.ic_sleep_un_fav);
            }

        }


        // Tapping the banner toggles the player controls; it is tapped again automatically after 10 s
        img_med_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // During the warm-up countdown, a tap does nothing.
                if (NewExoplayerActivity.isWarmUpStarted(NewExoplayerActivity.this)) {
                    return;
                }


                // While the suggestions panel is up, taps keep the controls, close button and
                // centred trivia hidden rather than toggling them.
                if (NewExoplayerActivity.getBinding(NewExoplayerActivity.this).llSuggetion.getVisibility() == View.VISIBLE) {

                    NewExoplayerActivity.getLytPlayerControls(NewExoplayerActivity.this).setVisibility(View.GONE);
                    ibtClose.setVisibility(View.INVISIBLE);
                    NewExoplayerActivity.getBinding(NewExoplayerActivity.this).tvTriviaTextCenter.setVisibility(View.GONE);
                    return;
                }

                // Visible controls fade out over 500 ms. At 450 ms they are made invisible, while
                // the trivia text slides down into place.
                if (NewExoplayerActivity.getLytPlayerControls(NewExoplayerActivity.this).getVisibility() == View.VISIBLE) {


                    YoYo.with(Techniques.FadeOutDown)
                            .duration(500)
                            .repeat(0)
                            .playOn(NewExoplayerActivity.getLytPlayerControls(NewExoplayerActivity.this));


                    YoYo.with(Techniques.FadeOutDown)
                            .duration(500)
                            .repeat(0)
                            .playOn(ibtClose);

                    YoYo.with(Techniques.FadeOutDown)
                            .duration(500)
                            .repeat(0)
                            .playOn(NewExoplayerActivity.getIbtMinimize(NewExoplayerActivity.this));
                    YoYo.with(Techniques.FadeOutDown)
                            .duration(500)
                            .repeat(0)
                            .playOn(NewExoplayerActivity.getLytCast(NewExoplayerActivity.this));

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            NewExoplayerActivity.getTvTriviaText(NewExoplayerActivity.this).setVisibility(View.GONE);
                            NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).setVisibility(View.VISIBLE);

                            // Moving the view down 300 px and animating from -300 to 0 makes it
                            // start where it was and glide to the new spot over one second.
                            NewExoplayerActivity.setAnimation3(NewExoplayerActivity.this, new TranslateAnimation(0.0f, 0.0f, -300.0f, 0.0f));
                            NewExoplayerActivity.getAnimation(NewExoplayerActivity.this).setDuration(1000);
                            NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).setY(NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).getY() + 300);
                            NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).setAnimation(NewExoplayerActivity.getAnimation(NewExoplayerActivity.this));
                            NewExoplayerActivity.getLytPlayerControls(NewExoplayerActivity.this).setVisibility(View.INVISIBLE);
                            ibtClose.setVisibility(View.INVISIBLE);
                            NewExoplayerActivity.getIbtMinimize(NewExoplayerActivity.this).setVisibility(View.INVISIBLE);
                            NewExoplayerActivity.getLytCast(NewExoplayerActivity.this).setVisibility(View.INVISIBLE);

                        }
                    }, 450);
                } else {

                    // Showing works the other way round: the text moves up 300 px and animates in
                    // from 300 below, while the controls, close, minimize and cast buttons fade
                    // in.
                    NewExoplayerActivity.setAnimation3(NewExoplayerActivity.this, new TranslateAnimation(0.0f, 0.0f, 300.0f, 0.0f));
                    NewExoplayerActivity.getAnimation(NewExoplayerActivity.this).setDuration(1000);

                    NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).setY(NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).getY() - 300);
                    NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).setAnimation(NewExoplayerActivity.getAnimation(NewExoplayerActivity.this));

                    YoYo.with(Techniques.FadeInUp)
                            .duration(500)
                            .repeat(0)
                            .playOn(NewExoplayerActivity.getLytPlayerControls(NewExoplayerActivity.this));

                    YoYo.with(Techniques.FadeInUp)
                            .duration(500)
                            .repeat(0)
                            .playOn(ibtClose);

                    YoYo.with(Techniques.FadeInUp)
                            .duration(500)
                            .repeat(0)
                            .playOn(NewExoplayerActivity.getIbtMinimize(NewExoplayerActivity.this));
                    YoYo.with(Techniques.FadeInUp)
                            .duration(500)
                            .repeat(0)
                            .playOn(NewExoplayerActivity.getLytCast(NewExoplayerActivity.this));
                    // The controls and close button are set visible at once, since the fade only
                    // animates them.
                    NewExoplayerActivity.getLytPlayerControls(NewExoplayerActivity.this).setVisibility(View.VISIBLE);
                    ibtClose.setVisibility(View.VISIBLE);
                    NewExoplayerActivity.getLytCast(NewExoplayerActivity.this).setVisibility(View.VISIBLE);

                    // Ten seconds after the controls appear, a simulated banner tap hides them
                    // again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            NewExoplayerActivity.getImgMedBanner(NewExoplayerActivity.this).performClick();
                        }
                    }, 10000);


                }
            }
        });


        // The first simulated tap comes 10 s after setup and toggles whatever state the controls
        // are in at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                NewExoplayerActivity.getImgMedBanner(NewExoplayerActivity.this).performClick();
            }
        }, 10000);

        // setupUI runs last, because it reads the type and the view fields that were just
        // assigned.
        setupUI(feed);

    }



    /**
     * Runs once the service is bound. It takes the shared player, shows it in playerView,
     * registers this activity as a listener, wires the seek bar, and starts the progress timer.
     * The seek bar stays disabled until this point.
     */
    private void initializePlayer() {

        if (mBound) {
            try {
                singletonMediaInstance = singletonMedia.getInstance();
                // The player comes from singletonMedia, so a screen reopened from the mini player
                // gets the instance that is already playing.
                player = singletonMedia.createSingletonMedia(mContext);
                playerView.setPlayer(player);
                player.addListener(this);
                // Asks the player to handle audio becoming noisy, so playback pauses when output
                // moves from headphones to the speaker.
                player.setHandleAudioBecomingNoisy(true);
                // When reopened from the mini player, the time labels and the play icon are set at
                // once from the player's current state instead of waiting for the next tick.
                if (isFromMiniPlayer) {
                    if (player != null) {

                        tvTimeStart.setText("" + TimeUtility.milliSecondsToTimer(player.getCurrentPosition()));
                        tvTime.setText("" + TimeUtility.milliSecondsToTimer(player.getDuration()));

                    }
                    updatePlayPauseMiniPlayer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            music_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                    try {
                        if (NewExoplayerActivity.getPlayer(NewExoplayerActivity.this) != null) {

                            // While the thumb moves, only the labels change. progressToTimer
                            // converts the progress to milliseconds against the player's duration.
                            // This also runs when code sets the progress, such as the timer's
                            // updates.
                            int totalDuration = (int) NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).getDuration();
                            int currentPosition = TimeUtility.progressToTimer(seekBar.getProgress(), totalDuration);


                            NewExoplayerActivity.getTvTimeStart(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(currentPosition));
                            NewExoplayerActivity.getTvTime(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).getDuration()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    // The player seeks only when the thumb is released.
                    if (NewExoplayerActivity.getPlayer(NewExoplayerActivity.this) != null) {
                        int totalDuration = (int) NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).getDuration();
                        int currentPosition = TimeUtility.progressToTimer(seekBar.getProgress(), totalDuration);

                        // forward or backward to certain seconds
                        NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).seekTo(currentPosition);

                        // Once the free preview is over, jump back to the preview limit and ask to unlock
                        if (NewExoplayerActivity.checkFreeTimeOver(NewExoplayerActivity.this)) {
                            BeanAppConfig beanAppConfig = NewExoplayerActivity.getGson(NewExoplayerActivity.this).fromJson(ReturningClass.getStringPref(NewExoplayerActivity.this, "app_config"), BeanAppConfig.class);
                            long time = beanAppConfig.getData().getContentPreviewTime().getValue();

                            NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).seekTo(time * 1000);
                            int progress = TimeUtility.getProgressPercentage(NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).getCurrentPosition() * 200, NewExoplayerActivity.getTotalDuration(NewExoplayerActivity.this) * 200);
                            NewExoplayerActivity.getMusicSeekbar(NewExoplayerActivity.this).setProgress(progress);
                            NewExoplayerActivity.getTvTimeStart(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).getCurrentPosition()));
                            NewExoplayerActivity.getTvTime(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(NewExoplayerActivity.getTotalDuration(NewExoplayerActivity.this)));
                            NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).pause();
                            AppBasedUtility.showUnlockContentDialog(NewExoplayerActivity.getContext(NewExoplayerActivity.this), NewExoplayerActivity.getStringsModel(NewExoplayerActivity.this), true, 1);
                        } else {
                            // Within the preview, or for a subscriber, the new position is
                            // remembered on the feed.
                            NewExoplayerActivity.getFeed(NewExoplayerActivity.this).setMusicSeekDuration((int) NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).getCurrentPosition());
                        }


                    }

                }
            });

            music_seekbar.setEnabled(true);
            // callAsynchronousTask cancels any earlier timer first, so a rebind in a later onStart
            // leaves one timer running.
            callAsynchronousTask();
        }

    }


    /**
     * Reads the launch options and decides how the item plays: its type for favourites and
     * analytics, whether warm-up and bell apply, and which controls show. It then fills in the
     * texts, builds the cast listener, and either starts the warm-up or starts the background
     * service. The options come from the launch intent's own extras, not from a bundle onCreate
     * may have rebuilt from JSON.
     */
    private void intentData(Intent intent) {
        superStoreId=ReturningClass.getIntPref(mContext, "superstore_id");
        // setWarmUpData loads the saved warm-up and silence values, which the warm-up decision at
        // the end of this method reads.
        setWarmUpData();
        favouriteContentType = getIntent().getExtras().getString("portlet_type");
        triviaTitle = getIntent().getExtras().getString("trivia_title");
        is_favourite = getIntent().getExtras().getInt("isFav", 0);
        isFromNotification = getIntent().getExtras().getBoolean("from_notification", false);
        isFromPersonaliseAffirm = getIntent().getExtras().getBoolean("from_personalise_affirm", false);
        isHideRepeat = getIntent().getExtras().getBoolean("hide_repeat", false);
        isHideSetting = getIntent().getExtras().getBoolean("hide_setting", false);
        analyticsParam9 = favouriteContentType;

        if (isFromNotification) {
            triviaTitle = ReturningClass.getStringPref(mContext, "trivia_text");
        }


        if (feed != null) {

            // The corporate label is handled outside the chain below. It hides favourite, download
            // and share and shows the stored company logo, and then the chain still runs. A
            // corporate item opened from Mini_Breaks_Layout, for example, ends with type
            // mini_break and analytics value meditations, and keeps the flags set here.
            if (feed.getMetadata().getLabel() != null
                    && feed.getMetadata().getLabel().equalsIgnoreCase("corporate")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditations";
                isHideSetting = true;
                isPlayContent = true;
                isHideRepeat = false;
                triviaTitle = feed.getMetadata().getCustomfive();
                binding.llFavLayout.setVisibility(View.GONE);
                binding.llDownload.setVisibility(View.GONE);
                binding.llShareLayout.setVisibility(View.GONE);
                CompanyModel companyModel = gson.fromJson(ReturningClass.getStringPref(NewExoplayerActivity.this, "pref_company_info"), CompanyModel.class);
                if (companyModel != null && companyModel.getData() != null && companyModel.getData().getLogo() != null && !companyModel.getData().getLogo().isEmpty()) {
                    binding.companyLogo.setVisibility(View.VISIBLE);
                    CommonUtility.LoadImage(mContext, companyModel.getData().getLogo(), binding.companyLogo, R.drawable.placeholder_small_banner, false);
                }

            }
            // The chain tests the metadata label first, then the page activity name, then the
            // portlet title against the sleep retreat and morning zen identifiers, and last fills
            // in a default. Only the first match applies.
            if (feed.getMetadata().getLabel() != null
                    && feed.getMetadata().getLabel().equalsIgnoreCase("music")) {
                favouriteContentType = "music";
                analyticsParam9 = "music";
                isHideSetting = true;
                isPlayContent = true;
                isHideRepeat = false;
            } else if (feed.getMetadata().getLabel() != null
                    && feed.getMetadata().getLabel().equalsIgnoreCase("bkshivani")) {
                favouriteContentType = "bk_shivani";
                analyticsParam9 = "bk_shivani";
                isHideSetting = true;
                isPlayContent = true;
                isHideRepeat = false;
                triviaTitle = feed.getMetadata().getCustomfive();
            } else if (feed.getMetadata().getLabel() != null
                    && feed.getMetadata().getLabel().equalsIgnoreCase("minibreaks")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditations";
                isHideSetting = true;
                isPlayContent = true;
                isHideRepeat = true;
            } else if (feed.getMetadata().getLabel() != null
                    && feed.getMetadata().getLabel().equalsIgnoreCase("Course")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditations";
                isHideRepeat = true;
            } else if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Music_For_Meditation_Layout")) {
                favouriteContentType = "music";
                analyticsParam9 = "music";
                isHideSetting = true;
                isPlayContent = true;
            } else if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")) {
                favouriteContentType = "mini_break";
                analyticsParam9 = "meditations";
            } else if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditation course";
            } else if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
                favouriteContentType = "bk_shivani";
                analyticsParam9 = "daily_journey";
                isHideRepeat = true;
                isHideSetting = true;
                isPlayContent = true;
            } else if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")) {
                favouriteContentType = "bk_shivani";
                analyticsParam9 = "daily_journey";
                isHideRepeat = true;
                isHideSetting = true;
                isPlayContent = true;
            }else if (feed.getPortletTitle().equalsIgnoreCase(stringsModel.getData().sleepRetreatIdentifier)) {
                analyticsParam9 = "sleep_retreat";
                favouriteContentType = "meditations";
            } else if (feed.getPortletTitle().equalsIgnoreCase(stringsModel.getData().morningZenIdentifier)) {
                analyticsParam9 = "morning_zen";
                favouriteContentType = "morning_zen";
                isHideSetting = true;
                isPlayContent = true;
                isHideRepeat = false;
                binding.expandTextView.setVisibility(View.GONE);
                triviaTitle = feed.getMetadata().getCustomfive();
                binding.llDownload.setVisibility(View.GONE);
            }else if (favouriteContentType == null || favouriteContentType.isEmpty()) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditations";
                isHideSetting = false;
                if (feed.getContentType().equalsIgnoreCase("news"))
                    isPlayContent = true;
                else isPlayContent = false;
                isHideRepeat = false;
            }

            initView();

            try {

                // News and topic items show their description as the title, hide favourite, and
                // use their content title as the trivia text, shown centred 300 px higher.
                if (feed.getContentType().equalsIgnoreCase("news") || feed.getContentType().equalsIgnoreCase("topic")) {
                    tvSongName.setText(feed.getContentDescription());
                    tvSingerName.setText("");
                    binding.llFavLayout.setVisibility(View.GONE);
                    triviaTitle = feed.getContentTitle();
                    if (triviaTitle != null && !triviaTitle.isEmpty()) {
                        tvTriviaTextCenter.setY(tvTriviaTextCenter.getY() - 300);
                        tvTriviaTextCenter.setVisibility(View.VISIBLE);
                        tvTriviaText.setText(triviaTitle);
                        tvTriviaTextCenter.setText(triviaTitle);
                    }

                } else {
                    tvSongName.setText(feed.getContentTitle());
                }
                // The metadata duration is in seconds; zero or less leaves the label unchanged.
                if (feed.getMetadata().getDuration() > 0)
                    tvTime.setText(TimeUtility.secondsToMinute(feed.getMetadata().getDuration()));

                // The second line shows, in this order of precedence: the author string for
                // bk_shivani, From plus the portlet title for the Music label, the first singer
                // when it is not empty, or nothing.
                if (favouriteContentType.equalsIgnoreCase("bk_shivani")) {
                    tvSongName.setText(feed.getContentTitle());
                    tvSingerName.setText(stringsModel.getData().getBKShivani());
                    binding.expandTextView.setVisibility(View.GONE);
                } else if (feed.getMetadata().getLabel() != null
                        && feed.getMetadata().getLabel().equalsIgnoreCase("Music")) {
                    tvSingerName.setText(stringsModel.getData().getFromText() + " " + feed.getPortletTitle());
                } else if (feed.getMetadata().getSinger() == null) {
                    tvSingerName.setText("");
                } else if (!feed.getMetadata().getSinger().isEmpty() &&
                        feed.getMetadata().getSinger().get(0) != null &&
                        !feed.getMetadata().getSinger().get(0).isEmpty()) {
                    tvSingerName.setText(feed.getMetadata().getSinger().get(0));
                } else {
                    tvSingerName.setText("");
                }

                // The repeat icon reflects isRepeat, which onCreate restores from is_repeate when
                // the screen is reopened from the mini player.
                if (isRepeat)
                    ibtRepeat.setBackgroundResource(R.drawable.ic_repeate_active);
                else if (isNotSleepMeditation())
                    ibtRepeat.setBackgroundResource(R.drawable.ic_new_repeat);
                else binding.ibtRepeat.setBackgroundResource(R.drawable.ic_sleep_repeat);


                if (isHideRepeat)
                    llRepeatLayout.setVisibility(View.GONE);
                else llRepeatLayout.setVisibility(View.VISIBLE);


                if (isHideSetting)
                    binding.llSetting.setVisibility(View.GONE);
                else binding.llSetting.setVisibility(View.VISIBLE);

                // customfour holds HTML description text for the expandable view; morning zen
                // items show none.
                if (feed.getMetadata().getCustomfour() != null && !feed.getMetadata().getCustomfour().isEmpty()) {
                    binding.expandTextView.setText(Html.fromHtml(feed.getMetadata().getCustomfour()));
                } else
                    binding.expandTextView.setText("");

                if (favouriteContentType.equalsIgnoreCase("morning_zen"))
                    binding.expandTextView.setText("");

                setSleepContentView();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener is built here, added in onResume, and removed in onPause.
            // CastContext.getSharedInstance can throw where Cast is not available; mCastContext
            // then stays null, and the resume and pause calls skip it.
            setupCastListener();
            try {
                mCastContext = CastContext.getSharedInstance(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The warm-up runs unless the item plays directly or the setting is 0; an empty
            // setting means 3. getWarmUpTime yields milliseconds, since setCounterTime divides by
            // 1000. For 10000 ms, the counter shows 10 at once, and 1.5 s later move(9999) starts
            // counting, showing 09 on its first tick.
            if (!isPlayContent && mWarmupTime != null && !mWarmupTime.equals("0")) {
                isWarmUpStarted = true;
                long id;
                if (mWarmupTime.isEmpty()) {
                    id = TimeUtility.getWarmUpTime("3");
                } else {
                    id = TimeUtility.getWarmUpTime(mWarmupTime);
                }
                setCounterTime(id);
                // isWarmUpStarted makes banner taps do nothing until move's countdown ends.
                tvWarmUptimeStart.setText(stringsModel.getData().getWarmupStarted());
                rlCounterView.setVisibility(View.VISIBLE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        move(id - 1);
                    }
                }, 1500);

            } else {
                // Without a warm-up, items that do not play directly ring the bell at once; the
                // bell's update hides the loading state and its dismissal shows it. The counter is
                // hidden, the player view and controls shown, and the service started, as a
                // foreground service from Android 8.0.
                isWarmUpStarted = false;
                if(!isPlayContent){
                    CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                        @Override
                        public void onUpdate(Object mObject) {
                            triggerShowHideProgress(NewExoplayerActivity.this, false);
                        }

                        @Override
                        public void onDialogDismiss(Object mObject) {
                            triggerShowHideProgress(NewExoplayerActivity.this, true);
                        }
                    });
                }

                rlCounterView.setVisibility(View.GONE);
                rlPlayerView.setVisibility(View.VISIBLE);
                llButtonControl.setVisibility(View.VISIBLE);
                img_med_banner.resume();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(serviceIntent);
                } else {
                    startService(serviceIntent);
                }
            }
        } else {
            // A missing feed ends the screen at once.
            finishAct();
        }
    }

    /**
     * Decides whether repeat needs a subscription. These are not paid: news items with an article
     * whose title text is free, the bk_shivani type, and items whose customone is free. A null
     * customone throws inside the try, and the item then counts as paid.
     */
    private boolean isContentPaid() {
        if (feed.getContentType().equals("news")) {
            for (NewsArticlesEntity newsArticles : feed.getEntities().getNewsArticles()) {
                if (newsArticles.getTitleText() != null && newsArticles.getTitleText().equalsIgnoreCase("free"))
                    return false;
            }
        }
        if (favouriteContentType.equalsIgnoreCase("bk_shivani"))
            return false;

        try {
            if(feed.getMetadata().getCustomone().equalsIgnoreCase("free")) return false;
        }catch (Exception e){}
        return true;
    }

    /**
     * Checks and enforces the free preview. Free items, by the same three rules as isContentPaid,
     * never run out. Otherwise, a user whose subscriber status is not 2 and whose position has
     * reached the preview time is moved back to exactly that time, and true is returned. With a 60
     * s preview, position 61000 ms becomes 60000 ms; callers then pause and show the unlock
     * dialog.
     */
    private boolean isFreeTimeOver() {

        if (feed.getContentType().equals("news")) {
            for (NewsArticlesEntity newsArticles : feed.getEntities().getNewsArticles()) {
                if (newsArticles.getTitleText() != null && newsArticles.getTitleText().equalsIgnoreCase("free"))
                    return false;
            }
        }
        if (favouriteContentType.equalsIgnoreCase("bk_shivani"))
            return false;

        try {
            if(feed.getMetadata().getCustomone().equalsIgnoreCase("free")) return false;
        }catch (Exception e){}

        BeanAppConfig beanAppConfig=gson.fromJson(ReturningClass.getStringPref(this, "app_config"), BeanAppConfig.class);
        // The preview time in the app config is in seconds, hence the 1000L factor.
        if(CommonUtility.isValidSubscriber(mContext)!=2
                && player.getCurrentPosition()>=beanAppConfig.getData().getContentPreviewTime().getValue()*1000L){
            player.seekTo(beanAppConfig.getData().getContentPreviewTime().getValue()*1000L);
            return true;
        }
        isSubscriptionOpen= false;
        return false;
    }


    /**
     * Returns false when any search keyword contains sleep in any case, so Deep Sleep or SLEEPY
     * mark a sleep item, which switches icons and colours and skips the end bell. No metadata or
     * no keywords counts as not sleep.
     */
    private boolean isNotSleepMeditation(){
        if (feed != null && feed.getMetadata() != null && feed.getMetadata().getSearchKeywords() != null) {
            for (int i = 0; i < feed.getMetadata().getSearchKeywords().size(); i++) {
                if (feed.getMetadata().getSearchKeywords().get(i).toLowerCase().contains("sleep")) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }



    /**
     * Loads the current item on the cast receiver from the given local position in milliseconds,
     * doing nothing without a session or remote client. The status callback removes itself on its
     * first update, so it acts only once.
     */
    private void loadRemoteMedia(long position, boolean autoPlay) {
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

                }

            }
        });
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo())
                .setAutoplay(autoPlay)
                .setCurrentTime(position).build());
    }


    public static TextView getTvWarmUptext(NewExoplayerActivity mNewExoplayerActivity) {
        return mNewExoplayerActivity.tvWarmUptext;
    }


    public static TextView getTvTimeStart(NewExoplayerActivity mNewExoplayerActivity) {
        return mNewExoplayerActivity.tvTimeStart;
    }


    public static TextView getTvTriviaText(NewExoplayerActivity mNewExoplayerActivity) {
        return mNewExoplayerActivity.tvTriviaText;
    }


    public static TextView getTvTriviaTextCenter(NewExoplayerActivity mNewExoplayerActivity) {
        return mNewExoplayerActivity.tvTriviaTextCenter;
    }


    public static void setCountDownSilence(NewExoplayerActivity mNewExoplayerActivity, CountDownTimer mCountDownTimer) {
        mNewExoplayerActivity.countDownSilence = mCountDownTimer;
    }


    public static void setDialog(NewExoplayerActivity mNewExoplayerActivity, TimerCongratulationsDialog mTimerCongratulationsDialog) {
        // A dialog stored here makes onStop close the screen, and onIsPlayingChanged completes it
        // when playback resumes after a timed session.
        mNewExoplayerActivity.dialog = mTimerCongratulationsDialog;
    }


    public static OneTimeWorkRequest getWorkRequest(NewExoplayerActivity mNewExoplayerActivity) {
        return mNewExoplayerActivity.workRequest;
    }


    public static WorkManager getWorkManager(NewExoplayerActivity mNewExoplayerActivity) {
        return mNewExoplayerActivity.workManager;
    }


    public static void setDialogMorningZen(NewExoplayerActivity mNewExoplayerActivity, DailogMorningZenSuccess mDailogMorningZenSuccess) {
        mNewExoplayerActivity.dialogMorningZen = mDailogMorningZenSuccess;
    }


    /**
     * Stops and detaches the shared player, then stops the background service. Stopping the
     * service happens even when no player was created.
     */
    private void releasePlayer() {
        try {
            if (player != null) {
                player.stop();
                // The player is shared and outlives this screen, so the listener added when the
                // service connected is taken off with the session.
                player.removeListener(this);
                player = null;
            }
            stopService(serviceIntent);
            player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public static void setDownloadStatus(NewExoplayerActivity activity, int status) {
        activity.downloadStatus = status;
    }


    private void sendDownLoadItem(ContentDataPortletDetails feed) {
        String mUserID = ReturningClass.getStringPref(mContext, "userCode");

        JSONObject params = new JSONObject();
        try {
            params.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            params.put("storeId", feed.getStoreId());
            params.put("portletId", feed.getPortletId());
            params.put("pageId", feed.getPageId());
            params.put("contentId", feed.getId());
            params.put("userCode", mUserID);
            JSONObject j = new JSONObject();
            params.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }

        RequestParams mRequestParams = new RequestParams("https://app-server.example/" + ApiConst.SAVE_USER_DOWNLOADS, params, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(mRequestParams, new IServiceResponse() {
            @Override
            public void onProgress(float percent) {

            }

            @Override
            public void onSuccess(Object result) {
                BaseRequestModel base = getGson(NewExoplayerActivity.this).fromJson(result.toString(), BaseRequestModel.class);
                if (base.getCode() == 200) {
                    LiveEngagementModel engagementModel = new LiveEngagementModel();
                    feed.setDownloaded(1);
                    engagementModel.setId(feed.getId());
                    EngagementViewModel viewModel = FavCoursesDetailActivity.mModel;
                    if (viewModel != null)
                        viewModel.getUpdatedEngagement().setValue(engagementModel);


                    EngagementViewModel engagementViewModel = ContentDetailsActivity.mModel;
                    if (engagementViewModel != null)
                        engagementViewModel.getUpdatedEngagement().setValue(engagementModel);

                }
            }

            @Override
            public void onFailed(Object result) {

            }
        });
    }



    /**
     * Shows whole seconds with two digits: 12 s shows 12 and 5000 ms shows 05. Anything under one
     * second shows 01, so the counter never displays 00.
     */
    private void setCounterTime(long millisUntilFinished) {
        int counter = (int) (millisUntilFinished / 1000);
        if (counter == 0) tvTimeCount.setText("01");
        else if (counter > 9)
            tvTimeCount.setText(String.valueOf(counter));
        else
            tvTimeCount.setText("0" + counter);
    }


    /**
     * Sends the favourite change held in is_favourite. It logs the event, builds the request, asks
     * for confirmation only when removing, and on a 200 reply updates the icon, the feed's
     * engagement, the continue item, and the list screens that have a model. A 601 reply shows the
     * server's message, and a failed request changes nothing.
     */
    private void setFavUnfavContent() {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam2("" + feed.getId());
            jetAnalyticsModel.setParam3("" + feed.getStoreId());
            jetAnalyticsModel.setParam4("SCR_Audio_Player");
            // is_favourite already holds the target state, so 1 is reported as Favourite.
            jetAnalyticsModel.setParam5(is_favourite == 1 ? "Favourite" : "UnFavourite");
            if (feed.getMetadata() != null && feed.getMetadata().getSinger() != null && feed.getMetadata().getSinger().size() > 0) {
                jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
            }
            jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
            jetAnalyticsModel.setParam8("" + feed.getContentTitle());
            jetAnalyticsModel.setParam9(analyticsParam9);
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On_Favourite_Button_Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", feed.getStoreId());
            jsonObject.put("markFavourite", is_favourite);
            jsonObject.put("contentId", feed.getId());
            jsonObject.put("pageId", feed.getPageId());
            jsonObject.put("portletId", feed.getPortletId());
            // The server receives meditations as the type for mini_break items.
            if (favouriteContentType.equalsIgnoreCase("mini_break")) {
                jsonObject.put("favouriteContentType", "meditations");
            } else {
                jsonObject.put("favouriteContentType", favouriteContentType);
            }
            jsonObject.put("contentType", feed.getContentType());
            jsonObject.put("packageId", feed.getPackage_id());
            JSONObject jsonObjectLocale = new JSONObject();
            jsonObjectLocale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", jsonObjectLocale);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.SET_FAV_UNFAV_CONTENT, jsonObject, 1, "jsonobj");
        // Unfavouriting asks the user to confirm before the request is sent
        if (is_favourite == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(stringsModel.getData().getUnfavWarning()).setCancelable(false).
                    setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                            new RequestData().getData(requestParams, new IServiceResponse() {
                                @Override
                                public void onSuccess(Object response) {
                                    try {
                                        BaseRequestModel baseRequestModel = getGson(NewExoplayerActivity.this).fromJson(response.toString(), BaseRequestModel.class);
                                        if (baseRequestModel.getCode() == 200) {
                                            // Removal shows the unfavourite icon for the current
                                            // theme.
                                            if (checkNotSleepMeditation(NewExoplayerActivity.this)) {
                                                getIbtFavourite(NewExoplayerActivity.this).setImageResource(R.drawable.ic_new_unfav);
                                            } else {
                                                getBinding(NewExoplayerActivity.this).ibtFavourite.setImageResource(R.drawable.ic_sleep_un_fav);
                                            }
                                            // The engagement is not null here, because the
                                            // favourite click creates one when it is missing.
                                            getFeed(NewExoplayerActivity.this).getEngagement().setIsFavourite(0);
                                            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                                            liveEngagementModel.setId(getFeed(NewExoplayerActivity.this).getId());
                                            liveEngagementModel.setEngagement(getFeed(NewExoplayerActivity.this).getEngagement());
                                            // Each listed screen's static model receives this same
                                            // object with the id, engagement and repeat flag;
                                            // screens whose model is null are skipped.
                                            liveEngagementModel.setRepeate(isRepeat(NewExoplayerActivity.this));
                                            AppBasedUtility.updateItemTocontinue(getContext(NewExoplayerActivity.this), getFeed(NewExoplayerActivity.this));
                                            try {
                                                if (MeditationForYouFragment.mModel != null) {
                                                    MeditationForYouFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (ContentDetailsActivity.mModel != null) {
                                                    ContentDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (FavouriteDetailsActivity.mModel != null) {
                                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (YogaCoursesDetails.mModel != null) {
                                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (MainLandingActivity.mModel != null) {
                                                    MainLandingActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (MasterDetailsActivityVS2.mModel != null) {
                                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (MeditationStoreLayoutVS2.mModel != null) {
                                                    MeditationStoreLayoutVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (SearchMeditationActivity.mModel != null) {
                                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (KidsMeditationFragmentKt.getMModel() != null) {
                                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (KidsStoriesFragmentKt.getMStoriesModel() != null) {
                                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null) {
                                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (MiniBreakListActivityKt.getMMiniBreakModel() != null) {
                                                    MiniBreakListActivityKt.getMMiniBreakModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (MiniBreaksFragment.mModel != null) {
                                                    MiniBreaksFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (SoundsTabFragmentLayout.mModel != null) {
                                                    SoundsTabFragmentLayout.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (PortletContentTabListActivity.mModel != null) {
                                                    PortletContentTabListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (ContentListActivity.mModel != null) {
                                                    ContentListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (PremiumProgramDetails.mModel != null) {
                                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (CategoryContentLayoutKt.getMPrefModel() != null) {
                                                    CategoryContentLayoutKt.getMPrefModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (UserGreetingKt.getMAffirmationModel() != null) {
                                                    UserGreetingKt.getMAffirmationModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            Toast.makeText(getContext(NewExoplayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        } else if (baseRequestModel.getCode() == 601) {
                                            Toast.makeText(getContext(NewExoplayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(Object response) {

                                }

                                @Override
                                public void onProgress(float value) {

                                }
                            });
                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            final AlertDialog alert = builder.create();
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Button colours are set in the show listener because the dialog's buttons
                    // exist only after it is shown.
                    alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getContext(NewExoplayerActivity.this).getResources().getColor(R.color.colorAccent));
                    alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getContext(NewExoplayerActivity.this).getResources().getColor(R.color.colorAccent));
                }
            });
            alert.show();
        } else {
            new RequestData().getData(requestParams, new IServiceResponse() {
                @Override
                public void onSuccess(Object response) {
                    try {
                        BaseRequestModel baseRequestModel = getGson(NewExoplayerActivity.this).fromJson(response.toString(), BaseRequestModel.class);
                        if (baseRequestModel.getCode() == 200) {
                            // Adding uses the regular favourite icon whatever the theme.
                            getIbtFavourite(NewExoplayerActivity.this).setImageResource(R.drawable.ic_new_fav);
                            getFeed(NewExoplayerActivity.this).getEngagement().setIsFavourite(1);
                            AppBasedUtility.updateItemTocontinue(getContext(NewExoplayerActivity.this), getFeed(NewExoplayerActivity.this));

                            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                            liveEngagementModel.setId(getFeed(NewExoplayerActivity.this).getId());
                            liveEngagementModel.setEngagement(getFeed(NewExoplayerActivity.this).getEngagement());
                            liveEngagementModel.setRepeate(isRepeat(NewExoplayerActivity.this));
                            try {
                                if (MeditationForYouFragment.mModel != null) {
                                    MeditationForYouFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (ContentDetailsActivity.mModel != null) {
                                    ContentDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (YogaCoursesDetails.mModel != null) {
                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (FavouriteDetailsActivity.mModel != null) {
                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (MainLandingActivity.mModel != null) {
                                    MainLandingActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (MasterDetailsActivityVS2.mModel != null) {
                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (MeditationStoreLayoutVS2.mModel != null) {
                                    MeditationStoreLayoutVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (SearchMeditationActivity.mModel != null) {
                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (KidsMeditationFragmentKt.getMModel() != null) {
                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (KidsStoriesFragmentKt.getMStoriesModel() != null) {
                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null) {
                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (MiniBreakListActivityKt.getMMiniBreakModel() != null) {
                                    MiniBreakListActivityKt.getMMiniBreakModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (MiniBreaksFragment.mModel != null) {
                                    MiniBreaksFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (SoundsTabFragmentLayout.mModel != null) {
                                    SoundsTabFragmentLayout.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (PortletContentTabListActivity.mModel != null) {
                                    PortletContentTabListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (ContentListActivity.mModel != null) {
                                    ContentListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (PremiumProgramDetails.mModel != null) {
                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (CategoryContentLayoutKt.getMPrefModel() != null) {
                                    CategoryContentLayoutKt.getMPrefModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (UserGreetingKt.getMAffirmationModel() != null) {
                                    UserGreetingKt.getMAffirmationModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Toast.makeText(getContext(NewExoplayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (baseRequestModel.getCode() == 601) {
                            Toast.makeText(getContext(NewExoplayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object response) {

                }

                @Override
                public void onProgress(float value) {

                }
            });
        }
    }


    private void setPrevCountDown() {
        countDownSilence = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                checkFreeTimeOver(NewExoplayerActivity.this);
            }


            public void onFinish() {
            }
        }.start();
    }


    /**
     * Switches backgrounds, text colours and icons to the sleep theme; regular items keep the
     * layout's defaults.
     */
    private void setSleepContentView() {
        if (!isNotSleepMeditation()) {
            binding.llButtonControl.setBackground(getResources().getDrawable(R.drawable.sleep_player_control_background));
            binding.tvPortletTitle.setBackground(getResources().getDrawable(R.drawable.ic_sleep_portlet_background));
            binding.llSuggetion.setBackground(getResources().getDrawable(R.drawable.sleep_seugession_background));
            binding.tvPortletTitle.setTextColor(getResources().getColor(R.color.white));
            binding.tvSongName.setTextColor(getResources().getColor(R.color.white));
            binding.tvSingerName.setTextColor(getResources().getColor(R.color.white));
            binding.expandableText.setTextColor(getResources().getColor(R.color.white));
            binding.tvTimeStart.setTextColor(getResources().getColor(R.color.white));
            binding.tvTime.setTextColor(getResources().getColor(R.color.white));
            binding.tvSugessionTitle.setTextColor(getResources().getColor(R.color.white));
            binding.tvSugessionExplor.setTextColor(getResources().getColor(R.color.white));
            binding.ibtForward.setImageResource(R.drawable.ic_sleep_forward);
            binding.ibtBackward.setImageResource(R.drawable.ic_sleep_rewind);
            binding.ibtShare.setImageResource(R.drawable.ic_sleep_share);
            binding.ibtSetting.setBackgroundResource(R.drawable.ic_sleep_setting);


        }
    }


    /**
     * Highlights the first text view as the selected chip and dims the other four. Callers pass
     * the chosen value's view first, so passing tvWarmUp10Sec first marks 10 as selected.
     */
    private void setWarmUPBackground(TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        tv0.setBackground(getResources().getDrawable(R.drawable.ic_warm_up_selected_time));
        tv1.setBackground(getResources().getDrawable(R.drawable.ic_warm_up_time_background));
        tv2.setBackground(getResources().getDrawable(R.drawable.ic_warm_up_time_background));
        tv3.setBackground(getResources().getDrawable(R.drawable.ic_warm_up_time_background));
        tv4.setBackground(getResources().getDrawable(R.drawable.ic_warm_up_time_background));
        tv0.setTextColor(getResources().getColor(R.color.white));
        tv1.setTextColor(getResources().getColor(R.color.faint_txt));
        tv2.setTextColor(getResources().getColor(R.color.faint_txt));
        tv3.setTextColor(getResources().getColor(R.color.faint_txt));
        tv4.setTextColor(getResources().getColor(R.color.faint_txt));

    }




    // Sets up the warm-up and silence settings panel and its click handlers.
    private void setWarmUpData() {
        // The saved values become the active settings and also decide which chips are marked. This
        // runs from intentData and again each time the settings button opens the panel, so an
        // unapplied choice is reset to the saved one when the panel reopens.
        mWarmupTime           =   ReturningClass.getStringPref(mContext, "pref_warmup_time"  );
        mSilenceTime          =   ReturningClass.getStringPref(mContext, "pref_silence_time"  );
        binding.btnWarmUPApply.setText(stringsModel.getData().getPlayerSetttingApply());
        binding.tvWarmUpTitle.setText(stringsModel.getData().getWarmTime());
        binding.tvSilenceTitle.setText(stringsModel.getData().getSilenceMeditation());
        binding.tvWarmUpSubTitle.setText(stringsModel.getData().getPlayerSetttingSubtitle());
        binding.tvSilenceSubTitle.setText(stringsModel.getData().getPlayerSetttingSubtitle());
        binding.btnWarmUPApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply stores the choice in the active fields and in preferences. The silence
                // value is read at the next end of playback. The warm-up value matters only on a
                // later start, since intentData has already decided this one.
                setWarmupTime(NewExoplayerActivity.this,warmUptime);
                setSilenceTime(NewExoplayerActivity.this, silenceTime);
                ReturningClass.setStringPref(getContext(NewExoplayerActivity.this), "pref_warmup_time", warmUptime);
                ReturningClass.setStringPref(getContext(NewExoplayerActivity.this), "pref_silence_time", silenceTime);
                getBinding(NewExoplayerActivity.this).llSettingView.setVisibility(View.GONE);
                try{
                    JetAnalyticsModel jetAnalyticsModel=new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2(warmUptime);
                    jetAnalyticsModel.setParam3(silenceTime );
                    jetAnalyticsModel.setParam4("SCR_Audio_Player");
                    jetAnalyticsModel.setParam5("Apply");
                    if (getFeed(NewExoplayerActivity.this).getMetadata()!=null && getFeed(NewExoplayerActivity.this).getMetadata().getSinger()!=null && getFeed(NewExoplayerActivity.this).getMetadata().getSinger().size()>0){
                        jetAnalyticsModel.setParam6(getFeed(NewExoplayerActivity.this).getMetadata().getSinger().get(0)+"");
                    }
                    jetAnalyticsModel.setParam7(getFeed(NewExoplayerActivity.this).getPortletTitle()+"");
                    jetAnalyticsModel.setParam8(getFeed(NewExoplayerActivity.this).getContentTitle()+"");
                    jetAnalyticsModel.setParam9(getAnalyticsParam9(NewExoplayerActivity.this));
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode")+ "");
                    String intent_interest= ReturningClass.getStringPref(getContext(NewExoplayerActivity.this),"topic");
                    jetAnalyticsModel.setParam12(intent_interest+ "");
                    jetAnalyticsModel.setMoenageTrackEvent("On_Apply_Button_Click");
                    JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this),jetAnalyticsModel, false);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        binding.ibtsettingClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding(NewExoplayerActivity.this).llSettingView.setVisibility(View.GONE);
                getBinding(NewExoplayerActivity.this).llButtonControl.setVisibility(View.VISIBLE);
            }
        });

        binding.ibtSugessionClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding(NewExoplayerActivity.this).llSuggetion.setVisibility(View.GONE);
                getBinding(NewExoplayerActivity.this).llButtonControl.setVisibility(View.VISIBLE);
                getBinding(NewExoplayerActivity.this).ibtClose.setVisibility(View.VISIBLE);
                if (getTriviaTitle(NewExoplayerActivity.this)!=null && !getTriviaTitle(NewExoplayerActivity.this).isEmpty()) {
                    getBinding(NewExoplayerActivity.this).tvTriviaTextCenter.setVisibility(View.VISIBLE);
                }
            }
        });

        // An empty listener consumes taps on the control bar.
        binding.llButtonControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.ibtSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For news items, the settings button opens the personalised affirmation
                // categories for subscribers (status 2), pausing playback first, and the unlock
                // dialog for others. Other items open the warm-up and silence panel, reloaded from
                // the saved values.
                if (getFeed(NewExoplayerActivity.this).getContentType().equalsIgnoreCase("news")) {
                    if (CommonUtility.isValidSubscriber(getContext(NewExoplayerActivity.this)) == 2) {
                        if (getPlayer(NewExoplayerActivity.this) != null) {
                            getPlayer(NewExoplayerActivity.this).pause();
                        }
                        Intent mIntent=new Intent(getContext(NewExoplayerActivity.this),PersonaliseAffirmationCategoryListActivity.class);
                        mIntent.putExtra("portlet_id",getFeed(NewExoplayerActivity.this).getPortletId());
                        mIntent.putExtra("content_id",getFeed(NewExoplayerActivity.this).getId());
                        mIntent.putExtra("isFromPlayer",true);
                        startActivity(mIntent);
                    } else {
                        AppBasedUtility.showUnlockContentDialog(getContext(NewExoplayerActivity.this), NewExoplayerActivity.getStringsModel(NewExoplayerActivity.this), false, 1);
                    }
                }else {
                    getBinding(NewExoplayerActivity.this).llSettingView.setVisibility(View.VISIBLE);
                    triggerSetWarmUpData(NewExoplayerActivity.this);

                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Popup Visit");
                        jetAnalyticsModel.setParam2(warmUptime);
                        jetAnalyticsModel.setParam3(silenceTime);
                        jetAnalyticsModel.setParam4("SCR_Audio_Player");
                        jetAnalyticsModel.setParam5("Popup");
                        if (getFeed(NewExoplayerActivity.this).getMetadata()!=null && getFeed(NewExoplayerActivity.this).getMetadata().getSinger()!=null && getFeed(NewExoplayerActivity.this).getMetadata().getSinger().size()>0){
                            jetAnalyticsModel.setParam6(getFeed(NewExoplayerActivity.this).getMetadata().getSinger().get(0)+"");
                        }
                        jetAnalyticsModel.setParam7(getFeed(NewExoplayerActivity.this).getPortletTitle()+"");
                        jetAnalyticsModel.setParam8(getFeed(NewExoplayerActivity.this).getContentTitle()+"");
                        jetAnalyticsModel.setParam9(getAnalyticsParam9(NewExoplayerActivity.this));
                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode") + "");
                        String intent_interest = ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "topic");
                        jetAnalyticsModel.setParam12(intent_interest + "");
                        jetAnalyticsModel.setMoenageTrackEvent("On_WU&ES_Dialog_Shown");
                        JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this), jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try{
                    JetAnalyticsModel jetAnalyticsModel=new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2(warmUptime);
                    jetAnalyticsModel.setParam3(silenceTime);
                    jetAnalyticsModel.setParam4("SCR_Audio_Player");
                    jetAnalyticsModel.setParam5("Settings");

                    if (getFeed(NewExoplayerActivity.this).getMetadata()!=null && getFeed(NewExoplayerActivity.this).getMetadata().getSinger()!=null && getFeed(NewExoplayerActivity.this).getMetadata().getSinger().size()>0){
                        jetAnalyticsModel.setParam6(getFeed(NewExoplayerActivity.this).getMetadata().getSinger().get(0)+"");
                    }

                    jetAnalyticsModel.setParam7(getFeed(NewExoplayerActivity.this).getPortletTitle()+"");
                    jetAnalyticsModel.setParam8(getFeed(NewExoplayerActivity.this).getContentTitle()+"");
                    jetAnalyticsModel.setParam9(getAnalyticsParam9(NewExoplayerActivity.this));
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode")+ "");
                    String intent_interest= ReturningClass.getStringPref(getContext(NewExoplayerActivity.this),"topic");
                    jetAnalyticsModel.setParam12(intent_interest+ "");
                    jetAnalyticsModel.setMoenageTrackEvent("On_Settings_Button_Click");
                    JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this),jetAnalyticsModel, false);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Maps the saved value to a chip. Empty and 3 select 3, and 0, 10, 30 and 60 select their
        // own chip. Any other value matches no branch, so no chip is marked and warmUptime keeps
        // its previous value.
        if (!mWarmupTime.isEmpty() && !mWarmupTime.equals("3")) {
            if (mWarmupTime.equals("0")) {
                warmUptime="0";
                setWarmUPBackground(binding.tvWarmUp0Sec, binding.tvWarmUp3Sec, binding.tvWarmUp10Sec, binding.tvWarmUp30Sec, binding.tvWarmUp60Sec);
            } else if (mWarmupTime.equals("10")) {
                warmUptime = "10";
                setWarmUPBackground(binding.tvWarmUp10Sec, binding.tvWarmUp3Sec, binding.tvWarmUp0Sec, binding.tvWarmUp30Sec, binding.tvWarmUp60Sec);
            } else if (mWarmupTime.equals("30")) {
                warmUptime = "30";
                setWarmUPBackground(binding.tvWarmUp30Sec, binding.tvWarmUp3Sec, binding.tvWarmUp0Sec, binding.tvWarmUp10Sec, binding.tvWarmUp60Sec);
            } else if (mWarmupTime.equals("60")) {
                warmUptime = "60";
                setWarmUPBackground(binding.tvWarmUp60Sec, binding.tvWarmUp3Sec, binding.tvWarmUp0Sec, binding.tvWarmUp10Sec, binding.tvWarmUp30Sec);
            }
        } else {
            warmUptime = "3";
            setWarmUPBackground(binding.tvWarmUp3Sec, binding.tvWarmUp0Sec, binding.tvWarmUp10Sec, binding.tvWarmUp30Sec, binding.tvWarmUp60Sec);
        }
        binding.tvWarmUp0Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warmUptime = "0";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvWarmUp0Sec, getBinding(NewExoplayerActivity.this).tvWarmUp3Sec, getBinding(NewExoplayerActivity.this).tvWarmUp10Sec, getBinding(NewExoplayerActivity.this).tvWarmUp30Sec, getBinding(NewExoplayerActivity.this).tvWarmUp60Sec);
            }
        });
        binding.tvWarmUp3Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warmUptime = "3";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvWarmUp3Sec, getBinding(NewExoplayerActivity.this).tvWarmUp0Sec, getBinding(NewExoplayerActivity.this).tvWarmUp10Sec, getBinding(NewExoplayerActivity.this).tvWarmUp30Sec, getBinding(NewExoplayerActivity.this).tvWarmUp60Sec);
            }
        });
        binding.tvWarmUp10Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warmUptime = "10";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvWarmUp10Sec, getBinding(NewExoplayerActivity.this).tvWarmUp0Sec, getBinding(NewExoplayerActivity.this).tvWarmUp3Sec, getBinding(NewExoplayerActivity.this).tvWarmUp30Sec, getBinding(NewExoplayerActivity.this).tvWarmUp60Sec);
            }
        });
        binding.tvWarmUp30Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warmUptime = "30";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvWarmUp30Sec, getBinding(NewExoplayerActivity.this).tvWarmUp0Sec, getBinding(NewExoplayerActivity.this).tvWarmUp10Sec, getBinding(NewExoplayerActivity.this).tvWarmUp3Sec, getBinding(NewExoplayerActivity.this).tvWarmUp60Sec);
            }
        });
        binding.tvWarmUp60Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warmUptime = "60";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvWarmUp60Sec, getBinding(NewExoplayerActivity.this).tvWarmUp0Sec, getBinding(NewExoplayerActivity.this).tvWarmUp10Sec, getBinding(NewExoplayerActivity.this).tvWarmUp30Sec, getBinding(NewExoplayerActivity.this).tvWarmUp3Sec);
            }
        });

        // The silence chips follow the same mapping as the warm-up chips.
        if (!mSilenceTime.isEmpty() && !mSilenceTime.equals("3")) {
            if (mSilenceTime.equals("0")) {
                silenceTime="0";
                setWarmUPBackground(binding.tvSilence0Sec, binding.tvSilence3Sec, binding.tvSilence10Sec, binding.tvSilence30Sec, binding.tvSilence60Sec);
            } else if (mSilenceTime.equals("10")) {
                silenceTime="10";
                setWarmUPBackground(binding.tvSilence10Sec, binding.tvSilence0Sec, binding.tvSilence3Sec, binding.tvSilence30Sec, binding.tvSilence60Sec);
            } else if (mSilenceTime.equals("30")) {
                silenceTime="30";
                setWarmUPBackground(binding.tvSilence30Sec, binding.tvSilence0Sec, binding.tvSilence10Sec, binding.tvSilence3Sec, binding.tvSilence60Sec);
            } else if (mSilenceTime.equals("60")) {
                silenceTime="60";
                setWarmUPBackground(binding.tvSilence60Sec, binding.tvSilence0Sec, binding.tvSilence10Sec, binding.tvSilence3Sec, binding.tvSilence30Sec);
            }
        } else {
            silenceTime = "3";
            setWarmUPBackground(binding.tvSilence3Sec, binding.tvSilence0Sec, binding.tvSilence10Sec, binding.tvSilence30Sec, binding.tvSilence60Sec);
        }
        binding.tvSilence0Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                silenceTime = "0";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvSilence0Sec, getBinding(NewExoplayerActivity.this).tvSilence3Sec, getBinding(NewExoplayerActivity.this).tvSilence10Sec, getBinding(NewExoplayerActivity.this).tvSilence30Sec, getBinding(NewExoplayerActivity.this).tvSilence60Sec);
            }
        });
        binding.tvSilence3Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                silenceTime = "3";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvSilence3Sec, getBinding(NewExoplayerActivity.this).tvSilence0Sec, getBinding(NewExoplayerActivity.this).tvSilence10Sec, getBinding(NewExoplayerActivity.this).tvSilence30Sec, getBinding(NewExoplayerActivity.this).tvSilence60Sec);
            }
        });
        binding.tvSilence10Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                silenceTime = "10";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvSilence10Sec, getBinding(NewExoplayerActivity.this).tvSilence0Sec, getBinding(NewExoplayerActivity.this).tvSilence3Sec, getBinding(NewExoplayerActivity.this).tvSilence30Sec, getBinding(NewExoplayerActivity.this).tvSilence60Sec);
            }
        });
        binding.tvSilence30Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                silenceTime = "30";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvSilence30Sec, getBinding(NewExoplayerActivity.this).tvSilence0Sec, getBinding(NewExoplayerActivity.this).tvSilence3Sec, getBinding(NewExoplayerActivity.this).tvSilence10Sec, getBinding(NewExoplayerActivity.this).tvSilence60Sec);
            }
        });
        binding.tvSilence60Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                silenceTime = "60";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvSilence60Sec, getBinding(NewExoplayerActivity.this).tvSilence0Sec, getBinding(NewExoplayerActivity.this).tvSilence3Sec, getBinding(NewExoplayerActivity.this).tvSilence10Sec, getBinding(NewExoplayerActivity.this).tvSilence30Sec);
            }

        });
    }


    /**
     * Sets the portlet title, logs the start event, resolves the thumbnail, and loads it into the
     * banner. The seek bar is disabled and the time labels cleared until initializePlayer and the
     * progress timer fill them.
     */
    @SuppressLint("StaticFieldLeak")
    private void setupUI(ContentDataPortletDetails details) {
        try {
            // The portlet title shows only for personalised affirmations and morning zen.
            if (isFromPersonaliseAffirm || favouriteContentType.equalsIgnoreCase("morning_zen")) {
                tvPortletTitle.setVisibility(View.VISIBLE);
                tvPortletTitle.setText(feed.getPortletTitle());
            } else {
                tvPortletTitle.setVisibility(View.GONE);
            }

            postVideoAnalyticEvent(true);

            // Thumbnail lookup: audio first, then news article, then image
            try {
                imageUrl = details.getEntities().getAudio().getThumbImage().get(0);
            } catch (Exception e) {

            }
            try {
                if (imageUrl == null || imageUrl.isEmpty()) {
                    imageUrl = feed.getEntities().getNewsArticles().get(0).getMediaThumbUrl();
                }
            } catch (Exception e) {

            }

            try {
                if (imageUrl == null || imageUrl.isEmpty()) {
                    imageUrl = feed.getEntities().getImage().getThumbImage().get(0);
                }
            } catch (Exception e) {

            }

            if (imageUrl != null && !imageUrl.isEmpty()) {
                final String finalImageUrl = imageUrl;
                // Music and mini-break items also announce the image URL to other local listeners
                // under aff_init_player, in the weburl extra.
                if (favouriteContentType.equalsIgnoreCase("music") || favouriteContentType.equalsIgnoreCase(("mini_break"))) {
                    Intent intent = new Intent("aff_init_player");
                    bundle.putString("weburl", imageUrl);
                    intent.putExtras(bundle);
                    intent.setPackage(getPackageName());
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                }

                // The bitmap loads on a background thread. Before loading, the banner is cleared
                // unless an image has already been placed.
                new AsyncTask<String, Void, Bitmap>() {
                    @Override
                    public void onPreExecute() {
                        super.onPreExecute();
                        if (!getTaskCompleted(NewExoplayerActivity.this)) {
                            img_med_banner.setImageBitmap(null);
                        }
                    }

                    @Override
                    public Bitmap doInBackground(String... params) {
                        try {
                            return CommonUtility.LoadBitmap(getContext(NewExoplayerActivity.this), finalImageUrl);
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onPostExecute(final Bitmap bitmap) {
                        super.onPostExecute(bitmap);
                        if (bitmap != null) {

                            Handler handler = new Handler();
                            // One second after loading, the image is placed once; taskCompleted
                            // stops a later load from replacing it. Half a second later, the Ken
                            // Burns motion is paused, and playback or showHideProgress resume it.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (!getTaskCompleted(NewExoplayerActivity.this)) {
                                            img_med_banner.setImageBitmap(bitmap);
                                            setTaskCompleted(NewExoplayerActivity.this, true);
                                        }

                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                img_med_banner.pause();
                                            }
                                        }, 500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }, 1000);
                        }
                    }
                }.execute();
            }
            music_seekbar.setEnabled(false);
            music_seekbar.setProgress(0);
            tvTime.setText("");
            tvTimeStart.setText("");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * While loading, the animated spinner replaces the play button and the 10 second skip buttons
     * are disabled. When loading is over, the button and skips return, and the banner moves again
     * if the player is playing.
     */
    private void showHideProgress(boolean show) {

        if (show) {
            play_pause_anim.setVisibility(View.VISIBLE);
            ibtPlayPause.setVisibility(View.INVISIBLE);
            ibtForward.setEnabled(false);
            ibtBackward.setEnabled(false);
        } else {
            play_pause_anim.setVisibility(View.GONE);
            ibtPlayPause.setVisibility(View.VISIBLE);
            ibtForward.setEnabled(true);
            ibtBackward.setEnabled(true);

            try {
                if (img_med_banner != null) {
                    if (player.isPlaying()) {
                        img_med_banner.resume();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void startCongratulationPoup() {
        startMorningZenCongratulationPoup();
    }


    private void startMorningZenCongratulationPoup() {
        try {

            if (!isFinishing()) {

                String quote;
                if (feed.getMetadata().getCustomfive() != null && !feed.getMetadata().getCustomfive().isEmpty()) {
                    quote = feed.getMetadata().getCustomfive();
                } else {
                    quote = stringsModel.getData().getMeditationCogratsGenericQuote();
                }

                dialogMorningZen = DailogMorningZenSuccess.getInstance(mContext, quote, imageUrl, new iCallback() {
                    @Override
                    public void onFailed(Object object) {
                        try {
                            triggerReleasePlayer(NewExoplayerActivity.this);
                            finishActivity(NewExoplayerActivity.this);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        dialogMorningZen = null;
                        rlCounterView.setVisibility(View.GONE);
                        try {
                            triggerReleasePlayer(NewExoplayerActivity.this);
                            finishActivity(NewExoplayerActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialogMorningZen.setStyle(0, R.style.DialogNoActionBar);
                dialogMorningZen.show(getSupportFragmentManager(), "Congratulations");
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialogMorningZen = null;

        }
    }


    /**
     * Runs the silence countdown after playback. It swaps the player view for the counter, pauses
     * the banner, and counts down the silence setting, or 3 s when unset. isSilence makes back and
     * close take their silence branch.
     */
    private void startSilentAnimation() {
        isSilence = true;
        rlPlayerView.setVisibility(View.GONE);
        rlCounterView.setVisibility(View.VISIBLE);
        tvWarmUptimeStart.setVisibility(View.GONE);

        long millis = 0;
        if (mSilenceTime != null && !mSilenceTime.isEmpty()) {
            millis = TimeUtility.getWarmUpTime(mSilenceTime);
        } else {
            millis = TimeUtility.getWarmUpTime("3");
        }

        try {
            if (img_med_banner != null) {
                img_med_banner.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The counter shows the full time at once. The countdown starts one second later and
        // rewrites the after-silence text on each tick.
        String title1 = stringsModel.getData().getSilenceAfterText();

        setCounterTime(millis);

        final long fMillis = millis;
        final String fBhausaText = title1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setCountDownSilence(NewExoplayerActivity.this, new CountDownTimer(fMillis, 1000) {

                    public void onTick(long millisUntilFinished) {
                        triggerSetCounterTime(NewExoplayerActivity.this, millisUntilFinished);
                        getWarmUpTextView(NewExoplayerActivity.this).setText(fBhausaText);
                    }

                    // At the end, the player view returns. Items that do not play directly ring
                    // the bell unless they are sleep items or canBellStart refuses. Then, except
                    // for Course items, the suggestions panel replaces the controls when
                    // suggestions loaded, or else the controls come back.
                    public void onFinish() {
                        rlCounterView.setVisibility(View.GONE);
                        rlPlayerView.setVisibility(View.VISIBLE);
                        isSilence = false;
                        if (!isPlayContent(NewExoplayerActivity.this)) {
                            if (triggerCheckNotSleepMeditation(NewExoplayerActivity.this) && AppBasedUtility.canBellStart()) {
                                CommonUtility.startRingtone(getContext(NewExoplayerActivity.this), R.raw.bell, new IDialogHandler() {
                                    @Override
                                    public void onUpdate(Object object) {
                                    }

                                    @Override
                                    public void onDialogDismiss(Object object) {

                                    }
                                });
                            }
                        }

                        if (feed.getMetadata().getLabel() == null || !feed.getMetadata().getLabel().equalsIgnoreCase("Course")) {

                            if (getPortletsDetailsModel(NewExoplayerActivity.this) != null && getPortletsDetailsModel(NewExoplayerActivity.this).getCode() == 200 && getPortletsDetailsModel(NewExoplayerActivity.this).getData() != null) {
                                getBinding(NewExoplayerActivity.this).llSuggetion.setVisibility(View.VISIBLE);
                                triggerSugessionPopUpAnalytics(NewExoplayerActivity.this);
                                getBinding(NewExoplayerActivity.this).ibtClose.setVisibility(View.GONE);
                                getBinding(NewExoplayerActivity.this).llButtonControl.setVisibility(View.GONE);
                                getBinding(NewExoplayerActivity.this).tvTriviaTextCenter.setVisibility(View.GONE);
                            } else {
                                getBinding(NewExoplayerActivity.this).llSuggetion.setVisibility(View.GONE);
                                getBinding(NewExoplayerActivity.this).ibtClose.setVisibility(View.VISIBLE);
                                getBinding(NewExoplayerActivity.this).llButtonControl.setVisibility(View.VISIBLE);
                                if (!(getTriviaTitle(NewExoplayerActivity.this) == null || getTriviaTitle(NewExoplayerActivity.this).isEmpty())) {
                                    getBinding(NewExoplayerActivity.this).tvTriviaTextCenter.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }
                }.start());
            }
        }, 1000);

    }


    /**
     * Passes the row to FileDownloadWorker as Gson JSON under FileData and enqueues it under one
     * unique work name with APPEND_OR_REPLACE, so downloads run one after another in one chain,
     * and a failed or cancelled chain is replaced. The view work runs on the main thread because
     * the callers are download threads.
     */
    private void startWorker(final FileModel fileModel) {
        Data data = new Data.Builder()
                .putString("FileData", gson.toJson(fileModel))
                .build();
        workRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class).setInputData(data).build();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                triggerHideShowViews(NewExoplayerActivity.this);
                getWorkManager(NewExoplayerActivity.this).enqueueUniqueWork("uniqueworkerqueue", ExistingWorkPolicy.APPEND_OR_REPLACE, getWorkRequest(NewExoplayerActivity.this));
                getDownloadProgress(NewExoplayerActivity.this).setEnabled(true);
            }
        });
    }


    /**
     * Logs that the suggestions panel was shown; it is called wherever the panel becomes visible
     * at the end of playback or silence.
     */
    private void sugessionPopUpAnalytics() {
        try {
            JetAnalyticsModel jetModel = new JetAnalyticsModel("Popup Visit");
            jetModel.setParam1("Audio");
            jetModel.setParam4("SCR_Audio_Player");
            jetModel.setParam5("Popup");
            jetModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetModel.setMoenageTrackEvent("On_Suggestions_Popup_Shown");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the cast session listener. A started or resumed session counts as connected, and an
     * ended or failed one as disconnected; other events are ignored apart from a connecting toast.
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
                Toast.makeText(getContext(NewExoplayerActivity.this), getStringsModel(NewExoplayerActivity.this).getData().getChromecastConnecting() + " " + session.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();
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

            // Connecting while the item plays locally pauses it, loads it on the receiver at the
            // same position with autoplay, opens the expanded controls, and finishes this screen.
            // Otherwise, only REMOTE is recorded.
            private void onApplicationConnected(CastSession castSession) {
                setCastSession(NewExoplayerActivity.this, castSession);
                Toast.makeText(getContext(NewExoplayerActivity.this), getStringsModel(NewExoplayerActivity.this).getData().getChromecastConnected() + " " + castSession.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();
                if (feed != null) {
                    if (getPlayer(NewExoplayerActivity.this) != null && getPlayer(NewExoplayerActivity.this).isPlaying()) {
                        getPlayer(NewExoplayerActivity.this).pause();
                        triggerLoadRemoteMedia(NewExoplayerActivity.this, getPlayer(NewExoplayerActivity.this).getCurrentPosition(), true);
                        NewExoplayerActivity.this.startActivity(new Intent(NewExoplayerActivity.this, ExpandedControlsActivity.class));
                        finishActivity(NewExoplayerActivity.this);
                    } else {
                        triggerUpdatePlaybackLocation(NewExoplayerActivity.this, YogaVideoActivity.PlaybackLocation.REMOTE);

                    }
                }

                invalidateOptionsMenu();
            }

            // Disconnecting records LOCAL; local playback is not resumed here.
            private void onApplicationDisconnected() {
                triggerUpdatePlaybackLocation(NewExoplayerActivity.this, YogaVideoActivity.PlaybackLocation.LOCAL);
                setLocation(NewExoplayerActivity.this, YogaVideoActivity.PlaybackLocation.LOCAL);
                invalidateOptionsMenu();
            }
        };
    }


    public static void setSilence(NewExoplayerActivity activity, boolean isSilence) {
        activity.isSilence = isSilence;
    }


    public static void setTimerFinished(NewExoplayerActivity activity, boolean isTimerFinished) {
        activity.isTimerFinished = isTimerFinished;
    }


    private void updateAlreadyConnectedData() {
        if (mCastSession != null && mCastSession.isConnected()) {
            updatePlaybackLocation(YogaVideoActivity.PlaybackLocation.REMOTE);
            if (player != null) {
                if (player.isPlaying()) {
                    player.pause();
                }
            }
            startActivity(new Intent(this, ExpandedControlsActivity.class));
            finishAct();
        } else {
            updatePlaybackLocation(YogaVideoActivity.PlaybackLocation.LOCAL);
        }
    }


    /**
     * Called after a new row is inserted. Only when that row started as DOWNLOADING does it load
     * every QUEUE row and pass each one, except the new item, to startWorker again. The query runs
     * on the caller's download thread, and the enqueuing runs on the main thread.
     */
    private void updateDownloadQueue(int status, String itemId) {

        if (status == FileStatus.DOWNLOADING.getValue()) {
            List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (FileModel fileModel : queueList) {
                        if (!itemId.equalsIgnoreCase(fileModel.getId())) {
                            triggerStartWorker(NewExoplayerActivity.this, fileModel);
                        }
                    }
                }
            });
        }
    }



    /**
     * Picks the play or pause drawable from player.isPlaying() and runs the banner motion only
     * while playing. Without a player, the call throws and is logged.
     */
    private void updatePlayPause() {
        try {

            if (player.isPlaying()) {
                ibtPlayPause.setBackgroundResource(R.drawable.ic_new_play_button);
                img_med_banner.resume();
            } else {
                ibtPlayPause.setBackgroundResource(R.drawable.ic_new_pause_button);
                img_med_banner.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Mini-player variant: when paused, the banner motion stops only after 2 s, so the reopened
     * banner pans briefly.
     */
    private void updatePlayPauseMiniPlayer() {
        try {
            if (player.isPlaying()) {
                ibtPlayPause.setBackgroundResource(R.drawable.ic_new_play_button);
                img_med_banner.resume();
            } else {
                ibtPlayPause.setBackgroundResource(R.drawable.ic_new_pause_button);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        img_med_banner.pause();
                    }
                }, 2000);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setWarmUpStarted(NewExoplayerActivity activity, boolean isWarmUpStarted) {
        activity.isWarmUpStarted = isWarmUpStarted;
    }


    public static void setAnimation(NewExoplayerActivity activity, TranslateAnimation mAnimation) {
        activity.mAnimation = mAnimation;
    }


    public static void setBound(NewExoplayerActivity activity, boolean mBound) {
        activity.mBound = mBound;
    }


    public static void setCastSession(NewExoplayerActivity activity, CastSession mCastSession) {
        activity.mCastSession = mCastSession;
    }


    public static void setLocation(NewExoplayerActivity activity, YogaVideoActivity.PlaybackLocation mLocation) {
        activity.mLocation = mLocation;
    }


    /**
     * Polls the player once a second. The Timer thread only posts to a Handler created on the
     * calling main thread, so the work below runs on the main thread. Each tick while playing
     * stores the duration and position, broadcasts progress, updates meditationTime, enforces the
     * preview, refreshes labels and seek bar, keeps notification trivia current, and hides the
     * loading state once the position passes 1 ms.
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
                            if (getPlayer(NewExoplayerActivity.this) != null && getPlayer(NewExoplayerActivity.this).isPlaying()) {
                                long currentPosition;
                                try {
                                    if (getPlayer(NewExoplayerActivity.this) == null)
                                        return;
                                    if (getPlayer(NewExoplayerActivity.this).isPlaying())
                                        setTotalDuration(NewExoplayerActivity.this, getPlayer(NewExoplayerActivity.this).getDuration());
                                    currentPosition = getPlayer(NewExoplayerActivity.this).getCurrentPosition();
                                    getFeed(NewExoplayerActivity.this).setMusicSeekDuration((int) currentPosition);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                                try {
                                    Intent intent = new Intent("aff_music_player_progress");
                                    // The progress text is current/total, both formatted by
                                    // milliSecondsToTimer, and the percentage is position over
                                    // duration.
                                    intent.putExtra("current_time", TimeUtility.milliSecondsToTimer(currentPosition) + "/" + TimeUtility.milliSecondsToTimer(getTotalDuration(NewExoplayerActivity.this)));
                                    intent.setPackage(getPackageName());
                                    intent.putExtra("current_progress", TimeUtility.getProgressPercentage(currentPosition, getTotalDuration(NewExoplayerActivity.this)));
                                    LocalBroadcastManager.getInstance(getContext(NewExoplayerActivity.this)).sendBroadcast(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // meditationTime follows the position in whole seconds, so
                                    // leaving part-way records the point reached.
                                    setMeditationTime(NewExoplayerActivity.this, TimeUtility.milliSecondsTosecondsforAchivement(getPlayer(NewExoplayerActivity.this).getCurrentPosition()));
                                    if (checkFreeTimeOver(NewExoplayerActivity.this)) {
                                        Gson gson = getGson(NewExoplayerActivity.this);
                                        BeanAppConfig beanAppConfig = gson.fromJson(ReturningClass.getStringPref(NewExoplayerActivity.this, "app_config"), BeanAppConfig.class);
                                        getPlayer(NewExoplayerActivity.this).seekTo(beanAppConfig.getData().getContentPreviewTime().getValue() * 1000L);
                                        // Position and duration are both multiplied by 200, which
                                        // leaves their ratio unchanged.
                                        int currentProgressvalue = TimeUtility.getProgressPercentage(getPlayer(NewExoplayerActivity.this).getCurrentPosition() * 200, getTotalDuration(NewExoplayerActivity.this) * 200);
                                        getMusicSeekbar(NewExoplayerActivity.this).setProgress(currentProgressvalue);
                                        getTvTimeStart(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(getPlayer(NewExoplayerActivity.this).getCurrentPosition()));
                                        getTvTime(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(getTotalDuration(NewExoplayerActivity.this)));
                                        getPlayer(NewExoplayerActivity.this).pause();
                                        //Freetime Over go for unlock dialog
                                        AppBasedUtility.showUnlockContentDialog(getContext(NewExoplayerActivity.this), getStringsModel(NewExoplayerActivity.this), true,1);
                                        // Returning skips the label updates for this tick. After
                                        // the pause, later ticks do nothing because they act only
                                        // while playing.
                                        return;
                                    } else {
                                        getTvTimeStart(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(currentPosition));
                                        getTvTime(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(getTotalDuration(NewExoplayerActivity.this)));
                                        int progressValue = TimeUtility.getProgressPercentage(currentPosition * 200, getTotalDuration(NewExoplayerActivity.this) * 200);
                                        getMusicSeekbar(NewExoplayerActivity.this).setEnabled(true);
                                        getMusicSeekbar(NewExoplayerActivity.this).setProgress(progressValue);
                                        // Items opened from a notification re-read trivia_text on
                                        // every tick, so a change to that preference shows without
                                        // reopening.
                                        if (isFromNotification(NewExoplayerActivity.this)) {
                                            setTriviaTitle(NewExoplayerActivity.this, ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "trivia_text"));
                                            // getLlTrivia returns the control bar, so this branch
                                            // runs while the controls are visible and also updates
                                            // the top trivia text.
                                            if (getLlTrivia(NewExoplayerActivity.this).getVisibility() == View.VISIBLE) {
                                                getTvTriviaTextCenter(NewExoplayerActivity.this).setVisibility(View.VISIBLE);
                                                getTvTriviaTextCenter(NewExoplayerActivity.this).setText(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "trivia_text"));
                                                getTvTriviaText(NewExoplayerActivity.this).setText(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this),
                                                        "trivia_text"));
                                            } else {
                                                getTvTriviaTextCenter(NewExoplayerActivity.this).setVisibility(View.VISIBLE);
                                                getTvTriviaTextCenter(NewExoplayerActivity.this).setText(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "trivia_text"));
                                            }
                                        }
                                        if (getPlayer(NewExoplayerActivity.this).getCurrentPosition() > 1L) {
                                            triggerShowHideProgress(NewExoplayerActivity.this, false);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        // The first run is immediate, then one every 1000 ms.
        timer.schedule(doAsynchronousTask, 0, 1000);
    }



    /**
     * Counts the warm-up down from the given milliseconds, refreshing the counter each tick. At
     * the end, it hides the counter, clears the warm-up flag, resumes the banner, and shows the
     * loading state until the progress timer sees playback. It then rings the bell for items that
     * do not play directly and starts the background service.
     */
    public void move(final long time) {

        stringsModel.getData().getWarmupStarted();
        stringsModel.getData().getWarmupSecondStage();
        stringsModel.getData().getWarmupBell();
        stringsModel.getData().getWarmupEnded();

        // The label shows the warm-up-ended text for the whole countdown.
        tvWarmUptext.setText(stringsModel.getData().getWarmupEnded());

        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                triggerSetCounterTime(NewExoplayerActivity.this, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                getRlCounterView(NewExoplayerActivity.this).setVisibility(View.GONE);
                getRlPlayerView(NewExoplayerActivity.this).setVisibility(View.VISIBLE);
                setIsWarmUpStarted(NewExoplayerActivity.this, false);
                getImgMedBanner(NewExoplayerActivity.this).resume();
                triggerShowHideProgress(NewExoplayerActivity.this, true);
                // The isDestroyed checks matter because the countdown can finish after the screen
                // is gone; then no bell rings and the service is not started.
                if (!isPlayContent(NewExoplayerActivity.this) && !isDestroyed()) {
                    CommonUtility.startRingtone(getContext(NewExoplayerActivity.this), R.raw.bell, new IDialogHandler() {
                        @Override
                        public void onUpdate(Object obj) {

                        }

                        @Override
                        public void onDialogDismiss(Object obj) {

                        }
                    });
                }
                try {
                    getLlTrivia(NewExoplayerActivity.this).setVisibility(View.VISIBLE);
                    if (!isDestroyed()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(getServiceIntent(NewExoplayerActivity.this));
                        } else {
                            startService(getServiceIntent(NewExoplayerActivity.this));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }


    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }


    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
    }


    /**
     * Back records the listened time and closes through finishAct; it does not call the
     * superclass. In silence it cancels the silence countdown, otherwise the warm-up countdown.
     * Unlike close, back also records time during the warm-up.
     */
    @Override
    public void onBackPressed() {
        if (isSilence) {
            if (countDownSilence != null) {
                countDownSilence.cancel();
            }
            updateMeditationTime();
            finishAct();
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            Log.d("updateMeditationTime", "on back press ");
            updateMeditationTime();
            finishAct();
        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibtBackward) {

            // Rewind needs more than 10 s played: at 25000 ms it moves to 15000 ms, and at 8000 ms
            // it does nothing.
            if (player != null && (player.getCurrentPosition() > 10000)) {
                currentWindow = player.getCurrentWindowIndex();
                player.seekTo(currentWindow, player.getCurrentPosition() - 10000);

                // Past the free preview: jump back to the preview limit and ask to unlock
                if (isFreeTimeOver()) {
                    BeanAppConfig beanAppConfig = gson.fromJson(ReturningClass.getStringPref(NewExoplayerActivity.this, "app_config"), BeanAppConfig.class);
                    player.seekTo((beanAppConfig.getData().getContentPreviewTime().getValue()) * 1000L);
                    int progress = TimeUtility.getProgressPercentage(player.getCurrentPosition() * 200, totalDuration * 200);
                    music_seekbar.setProgress(progress);
                    tvTimeStart.setText(TimeUtility.milliSecondsToTimer(player.getCurrentPosition()));
                    tvTime.setText(TimeUtility.milliSecondsToTimer(totalDuration));
                    player.pause();
                    AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, true, 1);
                    return;
                }

                // The seek bar and labels are updated at once rather than on the next tick.
                int progress = TimeUtility.getProgressPercentage(player.getCurrentPosition() * 200, totalDuration * 200);
                music_seekbar.setProgress(progress);
                tvTimeStart.setText(TimeUtility.milliSecondsToTimer(player.getCurrentPosition()));
                tvTime.setText(TimeUtility.milliSecondsToTimer(totalDuration));
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2("" + feed.getId());
                    jetAnalyticsModel.setParam3("" + feed.getStoreId());
                    jetAnalyticsModel.setParam4("SCR_Audio_Player");
                    jetAnalyticsModel.setParam5("AudioRewind");
                    if (feed.getMetadata() != null) {
                        if (feed.getMetadata().getSinger() != null && feed.getMetadata().getSinger().size() > 0) {
                            jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                        }
                    }
                    jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                    jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                    jetAnalyticsModel.setParam9(analyticsParam9);
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On_10_Sec_Rewind");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else if (id == R.id.ibtForward) {

            // Forward needs more than 10 whole seconds left. With 300 s total and 285 s played, 15
            // > 10, so it moves to 295 s; at 292 s played it does nothing. Before the timer has
            // set totalDuration, the remainder is not positive and the button does nothing.
            if (player != null && (TimeUtility.milliSecondsTosecondsforAchivement(totalDuration) - TimeUtility.milliSecondsTosecondsforAchivement(player.getCurrentPosition())) > 10) {
                currentWindow = player.getCurrentWindowIndex();
                player.seekTo(currentWindow, player.getCurrentPosition() + 10000);

                // Past the free preview: jump back to the preview limit and ask to unlock
                if (isFreeTimeOver()) {
                    BeanAppConfig beanAppConfig = gson.fromJson(ReturningClass.getStringPref(NewExoplayerActivity.this, "app_config"), BeanAppConfig.class);
                    player.seekTo((beanAppConfig.getData().getContentPreviewTime().getValue()) * 1000L);
                    int progress = TimeUtility.getProgressPercentage(player.getCurrentPosition() * 200, totalDuration * 200);
                    music_seekbar.setProgress(progress);
                    tvTimeStart.setText(TimeUtility.milliSecondsToTimer(player.getCurrentPosition()));
                    tvTime.setText(TimeUtility.milliSecondsToTimer(totalDuration));
                    player.pause();
                    AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, true, 1);
                    return;
                }

                int progress = TimeUtility.getProgressPercentage(player.getCurrentPosition() * 200, totalDuration * 200);
                music_seekbar.setProgress(progress);
                tvTimeStart.setText(TimeUtility.milliSecondsToTimer(player.getCurrentPosition()));
                tvTime.setText(TimeUtility.milliSecondsToTimer(totalDuration));
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2("" + feed.getId());
                    jetAnalyticsModel.setParam3("" + feed.getStoreId());
                    jetAnalyticsModel.setParam4("SCR_Audio_Player");
                    jetAnalyticsModel.setParam5("AudioForward");
                    if (feed.getMetadata() != null) {
                        if (feed.getMetadata().getSinger() != null && feed.getMetadata().getSinger().size() > 0) {
                            jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                        }
                    }
                    jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                    jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                    jetAnalyticsModel.setParam9(analyticsParam9);
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On_10_Sec_Forward");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else if (id == R.id.ibtClose) {

            // Outside the silence, close cancels the warm-up, logs the end, releases the player,
            // records time unless the warm-up is still running, and finishes. During the silence
            // it cancels that countdown and finishes without recording, since STATE_ENDED already
            // recorded the full duration.
            if (isSilence == false) {
                if (countDownTimer != null)
                    countDownTimer.cancel();
                postVideoAnalyticEvent(false);
                releasePlayer();
                if (isWarmUpStarted == false) {
                    updateMeditationTime();
                }
                finishAct();
            } else {
                if (countDownSilence != null)
                    countDownSilence.cancel();
                releasePlayer();
                finishAct();
            }

        } else if (id == R.id.ibtLike) {
            if (feed.getEngagement().getIsLiked() == 1) {
                feed.getEngagement().setIsLiked(0);
                tvTextLike.setText(stringsModel.getData().getLikeButtonTitle());
                ibtLike.setBackgroundResource(R.drawable.ic_like_inactive);
            } else {
                feed.getEngagement().setIsLiked(1);
                tvTextLike.setText(stringsModel.getData().getLikedButtonTitle());
                ibtLike.setBackgroundResource(R.drawable.ic_like_active);
            }
            EngagementUtils.ContentLike(this, superStoreId, feed.getStoreId(), feed.getContentType(), feed.getId(), feed.getPageId(), feed.getEngagement().getIsLiked(), feed, isRepeat);

            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2("" + feed.getId());
                jetAnalyticsModel.setParam3("" + feed.getStoreId());
                jetAnalyticsModel.setParam4("SCR_Audio_Player");
                if (feed.getEngagement().getIsLiked() == 1) {
                    jetAnalyticsModel.setParam5("Content " + stringsModel.getData().getLikeButtonTitle());
                } else {
                    jetAnalyticsModel.setParam5("Content " + stringsModel.getData().getLikedButtonTitle());
                }
                if (feed.getMetadata() != null) {
                    if (feed.getMetadata().getSinger() != null && feed.getMetadata().getSinger().size() > 0) {
                        jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                    }
                }
                jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                jetAnalyticsModel.setParam9(analyticsParam9);
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Like Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.ibtFavourite) {
            // Favourites need subscriber status 2; for other users playback is paused and the
            // unlock dialog opens.
            if (CommonUtility.isValidSubscriber(mContext) != 2) {
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
            } else {
                // is_favourite holds the toggled target state and is set before setFavUnfavContent
                // is called. Content without engagement data is not a favourite, as initView
                // shows it.
                if (feed.getEngagement() == null) feed.setEngagement(new Engagement());
                int isFav = feed.getEngagement().getIsFavourite();
                if (isFav == 0) {
                    is_favourite = 1;
                } else {
                    is_favourite = 0;
                }
                // bk_shivani items skip the package check.
                if (favouriteContentType.equalsIgnoreCase("bk_shivani")) {
                    setFavUnfavContent();
                } else {
                    int packageID = 0;

                    // The package id comes from the feed, then its package information, then the
                    // page's portlets; share uses the same order.
                    if (feed.getPackage_id() != 0) {
                        packageID = feed.getPackage_id();
                    } else if (feed.getPackageInformation() != null) {
                        packageID = feed.getPackageInformation().getPackageId();
                    } else {
                        packageID = getPackageID();
                    }

                    if (CommonUtility.isPkgUnlock(mContext, packageID)) {
                        setFavUnfavContent();
                    } else {
                        // When the package is locked, the tier is compared case-insensitively.
                        // "premium" needs a premium user, and empty, "free" or "Ultra Focus" are
                        // allowed. Any other value, or none, shows the unlock dialog.
                        if ("premium".equalsIgnoreCase(feed.getMetadata().getCustomone())) {
                            if (CommonUtility.isPremiumUser(mContext)) {
                                setFavUnfavContent();
                            } else {
                                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
                            }
                        } else {
                            if ("".equals(feed.getMetadata().getCustomone()) || "free".equalsIgnoreCase(feed.getMetadata().getCustomone()) || "Ultra Focus".equalsIgnoreCase(feed.getMetadata().getCustomone())) {
                                setFavUnfavContent();
                            } else {
                                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
                            }
                        }
                    }
                }
            }

        } else if (id == R.id.ibtMinimize) {
            // Minimize finishes only this screen, without finishAct, so the player, service,
            // progress timer and local receiver stay active and playback continues.
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
        } else if (id == R.id.ibtPlayPause) {
            // The preview check comes first: past the preview, the player is paused, the unlock
            // dialog opens, and the method returns before the icon update.
            if ((player != null) && isFreeTimeOver()) {
                if (player.isPlaying()) {
                    player.pause();
                }
                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, true, 1);
                return;
            }

            if (player != null && player.isPlaying()) {
                player.pause();
                playPauseAnalyticEvent(false);
            } else {
                if (player != null) {
                    player.play();
                    playPauseAnalyticEvent(true);
                }
            }
            updatePlayPause();
        } else if (id == R.id.ibtRepeat) {
            // Repeat is open to subscribers and to items that isContentPaid treats as free.
            if (CommonUtility.isValidSubscriber(mContext) != 2 && isContentPaid()) {
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 1);
                return;
            }
            // isRepeat is read at STATE_ENDED to play again from the start, and onPause saves it
            // to is_repeate.
            if (isRepeat == false) {
                isRepeat = true;
                ibtRepeat.setBackgroundResource(R.drawable.ic_repeate_active);
            } else {
                isRepeat = false;
                if (isNotSleepMeditation())
                    ibtRepeat.setBackgroundResource(R.drawable.ic_new_repeat);
                else {
                    binding.ibtRepeat.setBackgroundResource(R.drawable.ic_sleep_repeat);
                }
            }
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2("" + feed.getId());
                jetAnalyticsModel.setParam3("" + feed.getStoreId());
                jetAnalyticsModel.setParam4("SCR_Audio_Player");
                jetAnalyticsModel.setParam5(isRepeat ? "Repeat ON" : "Repeat OFF");
                if (feed.getMetadata() != null) {
                    if (feed.getMetadata().getSinger() != null && feed.getMetadata().getSinger().size() > 0) {
                        jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                    }
                }
                jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                jetAnalyticsModel.setParam9(analyticsParam9);
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On_Repeat_Button_Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.ibtDownload) {
            // The button is disabled at once so a second tap cannot start another download; the
            // offline and locked paths enable it again.
            ibtDownload.setEnabled(false);
            // Unsubscribed users may download only bk_shivani or daily_journey items, and only
            // when isFreeDownloadFav allows it.
            if (ReturningClass.isUserSubscribed(mContext) == false) {
                if (favouriteContentType.equalsIgnoreCase("bk_shivani") || favouriteContentType.equalsIgnoreCase("daily_journey")) {
                    if (CommonUtility.isFreeDownloadFav(mContext)) {
                        downloadContent();
                    } else {
                        if (player != null && player.isPlaying()) {
                            player.pause();
                        }
                        AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 3);
                        ibtDownload.setEnabled(true);
                    }
                } else {
                    if (player != null && player.isPlaying()) {
                        player.pause();
                    }
                    AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 3);
                    ibtDownload.setEnabled(true);
                }
            } else {
                downloadContent();
            }
        } else if (id == R.id.ibtShare) {
            // The share link carries the super store, store, page, portlet, package and content
            // ids, the content type, and a layout name: Music_For_Meditation_Layout for music and
            // Meditation_Layout otherwise.
            int package_id = 0;
            if (feed.getPackage_id() != 0) {
                package_id = feed.getPackage_id();
            } else if (feed.getPackageInformation() != null) {
                package_id = feed.getPackageInformation().getPackageId();
            } else {
                package_id = getPackageID();
            }

            String layout = "Meditation_Layout";
            if (favouriteContentType.equalsIgnoreCase("music")) {
                layout = "Music_For_Meditation_Layout";
            }

            String muk="";

            // Affirmation content also carries its text, Base64-encoded, in the share link
            if (favouriteContentType.equalsIgnoreCase("bk_shivani")){
                muk = "https://www.share-links.example/getAppSubscription.php?superStoreID=" + feed.getSuperStoreId() + "&storeID=" + feed.getStoreId() + "&pageID=" + feed.getPageId() + "&portletID=" + feed.getPortletId() +
                        "&packageID=" + package_id + "&contentID=" + feed.getId() + "&contentType=" + feed.getContentType() + "&layout=" + layout + "&affirmationText=" + Base64.encodeToString(triviaTitle.getBytes(), Base64.DEFAULT).replace("\n", "");

            }else{
                muk = "https://www.share-links.example/getAppSubscription.php?superStoreID=" + feed.getSuperStoreId() + "&storeID=" + feed.getStoreId() + "&pageID=" + feed.getPageId() + "&portletID=" + feed.getPortletId() +
                        "&packageID=" + package_id + "&contentID=" + feed.getId() + "&contentType=" + feed.getContentType() + "&layout=" + layout;
            }


            CommonUtility.shareDeeplimkUrl(mContext, muk, stringsModel.getData().getTinyShareMessageAudio());
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2("" + feed.getId());
                jetAnalyticsModel.setParam3("" + feed.getStoreId());
                jetAnalyticsModel.setParam4("SCR_Audio_Player");
                jetAnalyticsModel.setParam5("Share");
                if (feed.getMetadata() != null) {
                    if (feed.getMetadata().getSinger() != null && feed.getMetadata().getSinger().size() > 0) {
                        jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                    }
                }
                jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                jetAnalyticsModel.setParam9(analyticsParam9);
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On_Share_Button_Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sets up the window, parses the launch data into the feed and its companions, prepares the
     * service intent, classifies and draws the item through intentData, reads the download state,
     * and requests suggestions. Any exception in this work closes the screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The translucent status bar is requested before super.onCreate.
        CommonUtility.setStatusBarTranslucent(this, true);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_new_exoplayer);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_exoplayer);
        mContext = this;
        gson = new Gson();

        // The four player actions handled by mBroadcastReceiver are registered with the local
        // broadcast manager, which delivers only within this app.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("aff_music_stop");
        filter.addAction("aff_music_pause_bottom");
        filter.addAction("aff_music_player_bottom");
        filter.addAction("aff_music_finish");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, filter);
        } else {
            mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, filter);
        }
        bundle = getIntent().getExtras();
        try {
            if (getIntent() != null && bundle != null) {
                isFromPendingIntent = getIntent().getBooleanExtra("isFromPendingIntent", false);
                contentList = bundle.getParcelableArrayList("content_list");

                if (contentList == null && isFromPendingIntent) {
                    String contentBundle = getIntent().getStringExtra("ContentBundle");
                    String contentData = getIntent().getStringExtra("ContentData");

                    // On the pending-intent path the extras hold JSON strings rather than
                    // parcelables, so the bundle is rebuilt from ContentBundle, the list from
                    // ContentData, and the bundle reads below come from that parsed bundle.
                    bundle = gson.fromJson(contentBundle, Bundle.class);
                    contentList = new ArrayList<>();
                    ContentDataPortletDetails contentData1 = gson.fromJson(contentData, ContentDataPortletDetails.class);
                    contentList.add(contentData1);
                }
                // The list built from ContentData on the pending-intent path is kept; only a missing
                // list is read again from the current bundle.
                if (contentList == null) {
                    contentList = bundle.getParcelableArrayList("content_list");
                }
                contentPosition = bundle.getInt("content_position");
                feed = bundle.getParcelable("content_data");
                isPlayContent = bundle.getBoolean("play_content");
                isFromMiniPlayer = bundle.getBoolean("from_mini_player");
                isFromCorporate = bundle.getBoolean("isFromCorporate");
                journeyParentDetails = bundle.getParcelable("JouenyParentContent");
                courseParentDetails = bundle.getParcelable("CourseParentContent");
                fileContentPosition = bundle.getInt("FileContentPosition");
                // Without a content_data extra, the item is the list entry at content_position,
                // which defaults to 0 when absent.
                if (feed == null) {
                    feed = contentList.get(contentPosition);
                }

                // The resolved feed is written back into the bundle, which the service intent
                // carries below, so the service sees the same item.
                bundle.putParcelable("content_data", feed);
                // Reopening from the mini player prefers the feed saved in onPause; onPause stores
                // an empty string for other content types, so startFeed is null-checked and the
                // extras feed kept in that case.
                if (isFromMiniPlayer) {
                    String savedFeedJson = ReturningClass.getStringPref(mContext, "engagmennt_data");
                    ContentDataPortletDetails startFeed = gson.fromJson(savedFeedJson, ContentDataPortletDetails.class);
                    if (startFeed != null) {
                        feed = startFeed;
                        isRepeat = ReturningClass.getBooleanPref(mContext, "is_repeate");
                    }
                }
                // The app strings are parsed before intentData and initView, which read them
                // throughout.
                String stringStrings = ReturningClass.getStringPref(mContext, "app_strings");
                stringsModel = gson.fromJson(stringStrings, AppStringsModel.class);
                date = CommonUtility.parseDateTimeDynamicNonConvert(System.currentTimeMillis(), "dd/MM/yyyy");
                // The local timer table gets at most one row per screen through
                // updateMeditationTime.
                db = new MeditationTimerDB(mContext);
                meditationTime = 0;
                videoView = 1;
                playerView = findViewById(R.id.audioView);
                // The service intent is built here. onStart binds to it, and the service is
                // started after the warm-up or at once.
                serviceIntent = new Intent(this, BackgroundService.class);
                Bundle extras = new Bundle();
                serviceIntent.putExtra("key", bundle);
                // requireNonNull throws when the launch intent has no extras, and the outer catch
                // then closes the screen.
                mainPage = Objects.requireNonNull(getIntent().getExtras()).getParcelable("main_page");
                if (mainPage == null && isFromPendingIntent) {
                    String mainPageData = getIntent().getStringExtra("MainPageData");
                    mainPage = gson.fromJson(mainPageData, Main.class);
                    bundle.putParcelable("main_page", mainPage);
                }

                // The page descriptor travels to the service as JSON under MainPageData.
                if (mainPage != null)
                    serviceIntent.putExtra("MainPageData", gson.toJson(mainPage));

                intentData(getIntent());
                // The download database and WorkManager are created after intentData, so nothing
                // reached from intentData may use them; hideShowViews below is their first reader.
                thinkRightDB = new ThinkRightDB(mContext);
                workManager = WorkManager.getInstance(getApplicationContext());

                hideShowViews();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13, the download receiver is registered as not exported, so
                    // only broadcasts from this app reach it.
                    registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"), RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
                }

                // Expanding or collapsing the description logs Show More or Show Less under the
                // same event name.
                binding.expandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
                    @Override
                    public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                        if (isExpanded) {
                            try {
                                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                                analyticsModel.setParam2("" + getFeed(NewExoplayerActivity.this).getId());
                                analyticsModel.setParam3("" + getFeed(NewExoplayerActivity.this).getStoreId());
                                analyticsModel.setParam4("SCR_Audio_Player");
                                analyticsModel.setParam5("Show More");
                                if (getFeed(NewExoplayerActivity.this).getMetadata() != null &&
                                        getFeed(NewExoplayerActivity.this).getMetadata().getSinger() != null
                                        && getFeed(NewExoplayerActivity.this).getMetadata().getSinger().size() > 0) {
                                    analyticsModel.setParam6("" + getFeed(NewExoplayerActivity.this).getMetadata().getSinger().get(0));
                                }
                                analyticsModel.setParam7("" + getFeed(NewExoplayerActivity.this).getPortletTitle());
                                analyticsModel.setParam8("" + getFeed(NewExoplayerActivity.this).getContentTitle());
                                analyticsModel.setParam9(getAnalyticsParam9(NewExoplayerActivity.this));
                                analyticsModel.setParam11("" + ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode"));
                                analyticsModel.setParam12("" + ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "topic"));
                                analyticsModel.setMoenageTrackEvent("On_Desc_Check_Button_Click");
                                JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this), analyticsModel, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                                analyticsModel.setParam2("" + getFeed(NewExoplayerActivity.this).getId());
                                analyticsModel.setParam3("" + getFeed(NewExoplayerActivity.this).getStoreId());
                                analyticsModel.setParam4("SCR_Audio_Player");
                                analyticsModel.setParam5("Show Less");
                                if (getFeed(NewExoplayerActivity.this).getMetadata() != null &&
                                        getFeed(NewExoplayerActivity.this).getMetadata().getSinger() != null
                                        && getFeed(NewExoplayerActivity.this).getMetadata().getSinger().size() > 0) {
                                    analyticsModel.setParam6("" + getFeed(NewExoplayerActivity.this).getMetadata().getSinger().get(0));
                                }
                                analyticsModel.setParam7("" + getFeed(NewExoplayerActivity.this).getPortletTitle());
                                analyticsModel.setParam8("" + getFeed(NewExoplayerActivity.this).getContentTitle());
                                analyticsModel.setParam9(getAnalyticsParam9(NewExoplayerActivity.this));
                                analyticsModel.setParam11("" + ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode"));
                                analyticsModel.setParam12("" + ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "topic"));
                                analyticsModel.setMoenageTrackEvent("On_Desc_Check_Button_Click");
                                JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this), analyticsModel, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
            }
            // The item is saved as the most recent content, and as the item to continue except on
            // New_Daily_Journey_Layout.
            String feedData = gson.toJson(feed);
            ReturningClass.setStringPref(mContext, "pref_recent_content", feedData);
            if (mainPage == null || !mainPage.getPageActivityName().equalsIgnoreCase("New_Daily_Journey_Layout")) {
                AppBasedUtility.saveItemTocontinue(mContext, feed);
            }
            // Suggestions are loaded now and shown at the end: none for Course items, recommended
            // meditation content for corporate items, global search with segment 4 for music, and
            // segment 2 for the rest.
            if (feed.getMetadata().getLabel() == null || !(feed.getMetadata().getLabel().equalsIgnoreCase("Course"))) {
                if (feed.getMetadata().getLabel() != null && (feed.getMetadata().getLabel().equalsIgnoreCase("corporate"))) {
                    getRecommendedContent(1, getMeditationStoreId());
                } else if (feed.getMetadata().getLabel() != null && (feed.getMetadata().getLabel().equalsIgnoreCase("music"))) {
                    getGLobalSearchData(1, getSearchKeyword(), stringsModel.getData().getGlobalSearchSegment_4());

                } else {
                    getGLobalSearchData(1, getSearchKeyword(), stringsModel.getData().getGlobalSearchSegment_2());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishAct();
        }
    }

    @Override
    public void onCues(@NonNull CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    /**
     * Unregisters the download receiver and offers the rate-app prompt, ignoring errors. After
     * super, it pushes the final engagement to the two morning zen models; a null model or feed
     * ends that step with a logged exception.
     */
    @Override
    public void onDestroy() {

        try {
            unregisterReceiver(updateDownloadViewReceiver);
            AppBasedUtility.showRateApp(NewExoplayerActivity.this);
        } catch (Exception ignored) {

        }
        super.onDestroy();
        try {
            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
            liveEngagementModel.setId(feed.getId());
            liveEngagementModel.setEngagement(feed.getEngagement());
            MorningZen.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
            MorningZenList.mMorningZenModel.getUpdatedEngagement().setValue(liveEngagementModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public  void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }


    @Override
    public  void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }


    @Override
    public  void onEvents(@NonNull Player player,
                                  @NonNull Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }



    @Override
    public  void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }


    /**
     * Every play or pause refreshes the icon. Music and mini-break items also announce playing or
     * paused to other local listeners. After a timed session has finished, renewed playback
     * completes a congratulation dialog if one was set.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        updatePlayPause();
        try {
            if (favouriteContentType.equalsIgnoreCase("music") || mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout") || favouriteContentType.equalsIgnoreCase("mini_break")) {
                if (isPlaying) {
                    Intent intent = new Intent("aff_init_player");
                    intent.setPackage(getPackageName());
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                } else {
                    Intent intent = new Intent("aff_music_pause");
                    intent.setPackage(getPackageName());
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                }
            }
            if (isTimerFinished) {
                if (isPlaying) {
                    if (dialog != null) {
                        dialog.onSuccess();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    @Override
    public  void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }


    @Override
    public  void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }


    @Override
    public  void onMediaItemTransition(@Nullable MediaItem mediaItem,
                                               int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }


    @Override
    public  void onMediaMetadataChanged(@NonNull com.google.android.exoplayer2.MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }


    @Override
    public   void onMetadata(@NonNull Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }



    /**
     * Marks the screen as in the background, pauses the banner, saves the repeat flag, and removes
     * the cast listener. For music and mini-break items it saves the feed as JSON, and for others
     * an empty string, which onCreate reads when the screen is reopened from the mini player.
     */
    @Override
    public void onPause() {
        super.onPause();

        try {

            isInBackground = true;
            img_med_banner.pause();
            ReturningClass.setBooleanPref(mContext, "is_repeate", isRepeat);
            if (mCastContext != null)
                mCastContext.getSessionManager()
                        .removeSessionManagerListener(mSessionManagerListener, CastSession.class);

            if (favouriteContentType.equalsIgnoreCase("music") || favouriteContentType.equalsIgnoreCase("mini_break")) {
                ReturningClass.setStringPref(mContext, "engagmennt_data", gson.toJson(feed));
            } else {
                ReturningClass.setStringPref(mContext, "engagmennt_data", "");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public  void onPlayWhenReadyChanged(boolean playWhenReady,
                                                @Player.PlayWhenReadyChangeReason int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }


    @Override
    public  void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }


    /**
     * Drives the screen from the player's state. IDLE while still playing prepares again at the
     * current position, BUFFERING shows the loading state, and READY hides it. ENDED logs the end,
     * counts toward the rate-app prompt, records the full duration, rewinds to 0 and pauses, then
     * plays again with repeat on or moves to silence, bell or suggestions.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_IDLE) {
            if (player != null) {
                if (player.isPlaying()) {
                    playbackPosition = player.getCurrentPosition();
                    currentWindow = player.getCurrentWindowIndex();
                    player.seekTo(currentWindow, playbackPosition);
                    player.prepare();
                    player.setPlayWhenReady(true);
                }

            }
            Log.e("Exoplayer Logs", "STATE_IDLE");
        } else if (state == Player.STATE_BUFFERING) {
            Log.e("Exoplayer Logs", "STATE_BUFFERING");
            showHideProgress(true);
        } else if (state == Player.STATE_READY) {
            Log.e("Exoplayer Logs", "STATE_READY");
            showHideProgress(false);
        } else if (state == Player.STATE_ENDED) {
            Log.e("Exoplayer Logs", "STATE_ENDED");
            postVideoAnalyticEvent(false);
            AppBasedUtility.increaseRateUsCount(mContext);
            Log.e("REMOVE_ITEM", "isItemRemoved " + isItemRemoved);
            if (player != null) {
                // At the end, the whole track counts as listened, in seconds, even if parts were
                // skipped.
                meditationTime = TimeUtility.milliSecondsTosecondsforAchivement(totalDuration);
                Log.d("updateMeditationTime", "on player end ");

                // Time is recorded before the rewind, so updateMeditationTime still sees the end
                // position and can log completion.
                updateMeditationTime();
                isTimerFinished = true;
                if (player != null) {
                    music_seekbar.setProgress(0);
                    player.seekTo(player.getCurrentWindowIndex(), 0);
                    player.pause();
                    img_med_banner.pause();
                }

                // With repeat on, play() starts again from 0; the warm-up and silence are not
                // repeated.
                if (isRepeat) {
                    if (player != null) player.play();
                } else {
                    if (!isPlayContent)
                    {
                        // Silence runs unless it is set to 0. An empty setting still runs it, for
                        // 3 s, while a null one goes straight to the bell.
                        if (mSilenceTime != null && !mSilenceTime.equalsIgnoreCase("0")) {
                            startSilentAnimation();
                        } else {
                            // Without silence, non-sleep items ring the bell when canBellStart
                            // allows.
                            if (isNotSleepMeditation()) {
                                if (AppBasedUtility.canBellStart()) {
                                    CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                                        @Override
                                        public void onDialogDismiss(Object success) {

                                        }

                                        @Override
                                        public void onUpdate(Object object) {

                                        }
                                    });
                                }

                            }

                            if (feed.getMetadata().getLabel() == null || !(feed.getMetadata().getLabel().equalsIgnoreCase("Course"))) {
                                if (portletsDetailsModel != null && portletsDetailsModel.getCode() == 200 && portletsDetailsModel.getData() != null) {
                                    binding.llSuggetion.setVisibility(View.VISIBLE);
                                    sugessionPopUpAnalytics();
                                    binding.ibtClose.setVisibility(View.GONE);
                                    binding.llButtonControl.setVisibility(View.GONE);
                                    if (triviaTitle != null && (!triviaTitle.isEmpty())) {
                                        binding.tvTriviaTextCenter.setVisibility(View.GONE);
                                    }
                                } else {
                                    binding.llSuggetion.setVisibility(View.GONE);
                                    binding.ibtClose.setVisibility(View.VISIBLE);
                                    binding.llButtonControl.setVisibility(View.VISIBLE);
                                    if (triviaTitle != null && (!triviaTitle.isEmpty())) {
                                        binding.tvTriviaTextCenter.setVisibility(View.VISIBLE);
                                    }
                                }
                            }


                        }

                    } else
                    {
                        // Items that play directly skip silence and bell and go straight to the
                        // suggestions or the controls; Course items keep their current view.
                        if (feed.getMetadata().getLabel() == null || !(feed.getMetadata().getLabel().equalsIgnoreCase("Course"))) {

                            if (portletsDetailsModel != null && portletsDetailsModel.getCode() == 200 && portletsDetailsModel.getData() != null) {
                                binding.llSuggetion.setVisibility(View.VISIBLE);
                                sugessionPopUpAnalytics();
                                binding.ibtClose.setVisibility(View.GONE);
                                binding.llButtonControl.setVisibility(View.GONE);
                                if (triviaTitle != null && (!triviaTitle.isEmpty())) {
                                    binding.tvTriviaTextCenter.setVisibility(View.GONE);
                                }
                            } else {
                                binding.llSuggetion.setVisibility(View.GONE);
                                binding.ibtClose.setVisibility(View.VISIBLE);
                                binding.llButtonControl.setVisibility(View.VISIBLE);
                                if (triviaTitle != null && (!triviaTitle.isEmpty())) {
                                    binding.tvTriviaTextCenter.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                }
            }
        }
    }


    @Override
    public  void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }


    /**
     * Recovers from two error codes by preparing the player again and resuming. For 1003, the
     * current position and window are kept; for 0, the player is prepared as it stands. Other
     * codes are left unhandled.
     */
    @Override
    public void onPlayerError(PlaybackException playbackException) {
        switch (playbackException.errorCode) {
            // Error code 1003: resume from the current position
            case 1003: {
                playbackException.getErrorCodeName();
                if (player != null) {
                    playbackPosition = player.getCurrentPosition();
                    currentWindow = player.getCurrentWindowIndex();
                    player.seekTo(currentWindow, playbackPosition);
                    player.prepare();
                    player.setPlayWhenReady(true);
                }
                break;
            }
            // Error code 0: source error, prepare again
            case 0: {
                Log.e(TAG, "TYPE_SOURCE: " + playbackException.getMessage());
                player.prepare();
                player.setPlayWhenReady(true);
                break;
            }

            default: {
                playbackException.getErrorCodeName();
            }
        }
    }


    /**
     * Whatever the user chose, the download button is enabled again so the next tap can try once
     * more.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ibtDownload.setEnabled(true);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Refreshes the download button, since downloads may have moved on while away. It re-adds the
     * cast listener, resumes the banner, and shows the player view after a saved state; when
     * offline, a snackbar warns.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideShowViews();
        isInBackground = false;
        try {
            if (mCastContext != null)
                mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
            img_med_banner.resume();

            if (isInInstance) {
                rlCounterView.setVisibility(View.GONE);
                rlPlayerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!CommonUtility.isConnected(mContext)) {
            CommonUtility.showSnackBarMessage(findViewById(android.R.id.content), getString(R.string.error_no_internet));
        }
    }


    /**
     * Saves the launch bundle under bundle and marks that a state was saved, which onResume then
     * reads.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        isInInstance = true;
        outState.putBundle("bundle", bundle);
        super.onSaveInstanceState(outState);
    }


    /**
     * Binds to the service on every start; BIND_AUTO_CREATE creates it if needed, and
     * onServiceConnected then builds the player. serviceIntent is null when onCreate failed before
     * building it.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            if (serviceIntent != null) {
                bindService(serviceIntent, mConnection,
                        Context.BIND_AUTO_CREATE);
            }
            JetAnalyticsUtility.setPageVisitParams(NewExoplayerActivity.this, "SCR_Audio_Player", "Page Visit", "Start");
        } catch (Exception e) {
        }
    }


    /**
     * Unbinds on every stop and clears mBound, so a later initializePlayer does nothing. If a
     * congratulation dialog was set, the screen also closes. Unbinding without a binding throws
     * and is logged.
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


    private void updatePlaybackLocation(YogaVideoActivity.PlaybackLocation location) {
        this.mLocation = location;
    }


    public Boolean checkPermission() {
        return true;
    }


    /**
     * Logs a resume or pause with the item's ids, first singer, titles and type.
     */
    public void playPauseAnalyticEvent(boolean playPause) {
        try {
            JetAnalyticsModel mixPanelModel = new JetAnalyticsModel("Interaction");
            mixPanelModel.setParam2("" + feed.getId());
            mixPanelModel.setParam3("" + feed.getStoreId());
            mixPanelModel.setParam4("SCR_Audio_Player");
            mixPanelModel.setParam5(playPause ? "AudioResumed" :
                    "AudioPaused");
            if (feed.getMetadata() != null && feed.getMetadata().getSinger() != null &&
                    feed.getMetadata().getSinger().size() > 0) {
                mixPanelModel.setParam6("" + feed.getMetadata().getSinger().get(0));
            }
            mixPanelModel.setParam7("" + feed.getPortletTitle());
            mixPanelModel.setParam8("" + feed.getContentTitle());
            mixPanelModel.setParam9(analyticsParam9);
            mixPanelModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            mixPanelModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            mixPanelModel.setMoenageTrackEvent(playPause ? "On Audio Resumed" :
                    "On_Audio_Paused");
            JetAnalyticsUtility.setAnalyticsParams(mContext, mixPanelModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs the start of audio when passed true, from setupUI, and the end when passed false, from
     * close and STATE_ENDED.
     */
    public void postVideoAnalyticEvent(boolean start_In) {
        try {
            JetAnalyticsModel mixPanelModel = new JetAnalyticsModel("Interaction");
            mixPanelModel.setParam2("" + feed.getId());
            mixPanelModel.setParam3("" + feed.getStoreId());
            mixPanelModel.setParam4("SCR_Audio_Player");
            mixPanelModel.setParam5(start_In ? "AudioStart" :
                    "AudioEnd");
            try {
                if (feed.getMetadata() != null && feed.getMetadata().getSinger() != null &&
                        feed.getMetadata().getSinger().size() > 0) {
                    mixPanelModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mixPanelModel.setParam7("" + feed.getPortletTitle());
            mixPanelModel.setParam8("" + feed.getContentTitle());
            mixPanelModel.setParam9(analyticsParam9);
            mixPanelModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            mixPanelModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            mixPanelModel.setMoenageTrackEvent(start_In ? "On_Audio_Start" :
                    "On_Close_Button_Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, mixPanelModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void requestPermissions() {
        boolean storageNotGranted = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;

        // When the system offers no rationale, the permission is requested directly with code
        // MY_PERMISSIONS_STORAGE. Otherwise the user is sent to the app's settings page.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            } else {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", NewExoplayerActivity.getContext(NewExoplayerActivity.this).getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            NewExoplayerActivity.getIbtDownload(NewExoplayerActivity.this).setEnabled(true);
                        }
                    }
                };
                new AlertDialog.Builder(mContext)
                        .setMessage(stringsModel.getData().getStoragePermission())
                        .setPositiveButton(getString(R.string.btn_ok), listener).show();
            }
        } else if (storageNotGranted) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_STORAGE);
        }
    }


    /**
     * Records listened time. It formats meditationTime as hh:mm:ss, reports it with the item's
     * details, adds one local timer row on the first call, marks journey items as viewed, and logs
     * completion when the player is at the end.
     */
    public void updateMeditationTime() {
        // Time is recorded only for subscriber status 2 or content whose customone is "free" (a
        // null customone is not free). This test runs before the try, so its exceptions are not
        // caught here.
        if (CommonUtility.isValidSubscriber(mContext) == 2 || "free".equalsIgnoreCase(feed.getMetadata().getCustomone())) {
            try {
                Log.d("updateMeditationTime", "updateMeditationTime method ");
                // meditationTime holds seconds and keeps them, so a later call (back or close
                // after the end) reports the same time; only the local copy is in milliseconds.
                long meditationMillis = meditationTime * 1000L;
                // Example: 3725 s becomes 3725000 ms, which is 1 hour, 62 - 60 = 2 minutes and
                // 3725 - 3720 = 5 seconds, giving 01:02:05.
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(meditationMillis),
                        TimeUnit.MILLISECONDS.toMinutes(meditationMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(meditationMillis)),
                        TimeUnit.MILLISECONDS.toSeconds(meditationMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(meditationMillis)));

                CommonUtility.updateMeditationTime(mContext, TimeUtility.getTime(hms), videoView, favouriteContentType, feed.getId(), feed.getPublishTime(), feed.getContentType(), (int) totalDuration, TimeUtility.getTime(hms), feed);

                // videoView drops to 0 after the first call, so back or close after the end adds
                // no second row.
                if (videoView == 1) {
                    db.addMeditationTimer("Meditation", date, hms, String.valueOf(1), System.currentTimeMillis());
                }

                // Journey and library items mark the things-to-do list as viewed; the engagement
                // sent there carries no id.
                if (mainPage != null && (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                        || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout"))) {
                    LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                    Engagement engagement = new Engagement();
                    engagement.setIsViewed(1);
                    liveEngagementModel.setEngagement(engagement);
                    if (ThingsToDoFragment.mModel != null) {
                        ThingsToDoFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                    }
                }

                videoView = 0;
                // Completion compares whole seconds: with a 305400 ms track, a position of 305400
                // ms gives 305 = 305. STATE_ENDED calls this before rewinding, so the check passes
                // there, while a later call from back or close sees position 0.
                if (totalDuration > 0 && totalDuration / 1000 == player.getCurrentPosition() / 1000) {
                    try {
                        JetAnalyticsModel mixPanelModel = new JetAnalyticsModel("Interaction");
                        mixPanelModel.setParam2("" + feed.getId());
                        mixPanelModel.setParam3("" + feed.getStoreId());
                        mixPanelModel.setParam4("SCR_Audio_Player");
                        mixPanelModel.setParam5("AudioComplete");
                        if (feed.getMetadata() != null && feed.getMetadata().getSinger() != null &&
                                feed.getMetadata().getSinger().size() > 0) {
                            mixPanelModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                        }
                        mixPanelModel.setParam7("" + feed.getPortletTitle());
                        mixPanelModel.setParam8("" + feed.getContentTitle());
                        mixPanelModel.setParam9(analyticsParam9);
                        mixPanelModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        mixPanelModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        mixPanelModel.setMoenageTrackEvent("On_Audio_Complete");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, mixPanelModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Bridges under the names the player's own callbacks and ReplayCallback call. */
    public static void finishActivity(NewExoplayerActivity a) {
        a.finishAct();
    }

    public static void setIsTimerFinished(NewExoplayerActivity a, boolean isTimerFinished) {
        a.isTimerFinished = isTimerFinished;
    }

    public static void setIsSilence(NewExoplayerActivity a, boolean isSilence) {
        a.isSilence = isSilence;
    }

    public static void setIsWarmUpStarted(NewExoplayerActivity a, boolean isWarmUpStarted) {
        a.isWarmUpStarted = isWarmUpStarted;
    }

    public static boolean getTaskCompleted(NewExoplayerActivity a) {
        return a.taskCompleted;
    }

    public static PortletsDetailsModel getPortletsDetailsModel(NewExoplayerActivity a) {
        return a.portletsDetailsModel;
    }

    public static boolean triggerCheckNotSleepMeditation(NewExoplayerActivity a) {
        return a.isNotSleepMeditation();
    }

    public static void fetchRecommendedContent(NewExoplayerActivity a, int pageno, int storeId) {
        a.getRecommendedContent(pageno, storeId);
    }

    public static DonutProgress getDownloadProgress(NewExoplayerActivity a) {
        return a.ibtDownload;
    }

    public static TextView getWarmUpTextView(NewExoplayerActivity a) {
        return a.tvWarmUptext;
    }

    public static void setAnimation3(NewExoplayerActivity a, TranslateAnimation mAnimation) {
        a.mAnimation = mAnimation;
    }

    // The control bar that the banner tap hides and shows; the warm-up end and the progress timer
    // read it as the trivia layout.
    public static LinearLayout getLytPlayerControls(NewExoplayerActivity a) {
        return a.llButtonControl;
    }

    public static LinearLayout getLlTrivia(NewExoplayerActivity a) {
        return a.llButtonControl;
    }
}
