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

/**
 * Audio player screen. It listens to the ExoPlayer through Player.Listener and handles its own
 * button clicks, and it can hand the current item to a Cast session. The player is only built once
 * BackgroundService has bound.
 */
public class NewExoplayerActivity extends BaseAppCompatActivity
        implements Player.Listener, View.OnClickListener {

    private static final String TAG = NewExoplayerActivity.class.getSimpleName();
    private static final String THIS_SCREEN_NAME = "SCR_Audio_Player";
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }
    private Main mainPage;
    private AppStringsModel stringsModel;
    private ActivityNewExoplayerBinding binding;
    private ContentDataPortletDetails feed;
    private Gson gson;
    private Button btSkipWarmUp;
    private LinearLayout llDownload, llShareLayout;
    private LinearLayout llProgress;
    private int meditationTime;
    private DonutProgress ibtDownload;
    private ImageView ibtFavourite;
    private ImageButton ibtMinimize, ibtPlayPause, ibtRepeat, ibtLike, ibtShare, ibtBackward, ibtForward;
    private LinearLayout llRepeatLayout, lytCast, llButtonControl;
    private PortletsDetailsModel portletsDetailsModel;
    private boolean isFromNotification, isFromMiniPlayer, isPlayContent, isTimerFinished = false, isWarmUpStarted, isRepeat, isInInstance, isFromCorporate, taskCompleted;
    private FileModel selectedFileModel;
    private int downloadStatus, contentPosition;
    private MeditationTimerDB db;
    private SeekBar music_seekbar;
    private String mSilenceTime, mWarmupTime, analyticsParam9, favouriteContentType, date, triviaTitle;
    private KenBurnsView img_med_banner;
    private CountDownTimer countDownTimer, countDownSilence;
    private DailogMorningZenSuccess dialogMorningZen;
    private TimerCongratulationsDialog dialog;
    private long totalDuration;
    private CastContext mCastContext;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastSession mCastSession;
    private Context mContext;
    private MenuItem mediaRouteMenuItem;
    /**
     * Typed with YogaVideoActivity's PlaybackLocation, not the enum declared in this class;
     * updatePlaybackLocation takes that same type, so the two must stay in step.
     */
    private YogaVideoActivity.PlaybackLocation mLocation;
    private TextView tvSingerName, tvSongName, tvTime, tvTextLike, tvTimeStart, tvWarmUptext, tvWarmUptimeStart, tvTimeCount, tvPortletTitle, tvTriviaText, tvTriviaTextCenter;
    private RelativeLayout rlPlayerView, control_backgroung, rlCounterView;
    private ExoPlayer player;
    private PlayerView playerView;
    /**
     * Defaults for a fresh start: play as soon as the player is ready, from the first window at
     * position 0.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    private boolean isFirstAnimation=false;
    private TranslateAnimation mAnimation;

    private boolean isFromPersonaliseAffirm, isHideSetting, isHideRepeat;

    private Intent serviceIntent;
    private WorkManager workManager;
    private OneTimeWorkRequest workRequest;
    private int fileContentPosition, superStoreId, is_favourite;
    private List<ContentDataPortletDetails> contentList;
    private ContentDataPortletDetails journeyParentDetails;
    private ContentPortletData courseParentDetails;
    private BackgroundService mService;
    private boolean mBound = false, isSilence, isInBackground, isSubscriptionOpen, isFromPendingIntent;

    private ThinkRightDB thinkRightDB;
    private int videoView;
    private LottieAnimationView play_pause_anim;

    private singletonMedia singletonMedia;
    Bundle bundle;
    LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Hashtable rejects null keys and null values, so entries need a non-null id and flag.
     */
    private Hashtable<String, Boolean> fileProgress = new Hashtable<>();
    /**
     * Starts as null and must be assigned before buildMediaInfo runs, which parses it into a Uri.
     */
    String imageUrl = null;
    String warmUptime = "";
    String silenceTime = "";
    /**
     * Receives player commands as broadcast actions. An unknown action falls through the switch
     * and does nothing.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A null action makes the String switch throw a NullPointerException. The catch
                // below absorbs it, so a malformed intent is logged and ignored.
                String aff_type = intent.getAction();
                switch (aff_type) {
                    // Pause and play both toggle through the same method. Only the flag passed to
                    // the analytics event tells them apart.
                    case "aff_music_pause_bottom":
                        triggerUpdatePlayPause(NewExoplayerActivity.this);
                        playPauseAnalyticEvent(false);
                        break;
                    case "aff_music_player_bottom":
                        triggerUpdatePlayPause(NewExoplayerActivity.this);
                        playPauseAnalyticEvent(true);
                        break;
                    case "aff_music_finish":
                        FLog.d("updateMeditationTime", "on FINISH_PLAYER ");
                        // Meditation time is recorded first, while the activity's state is still
                        // intact. After that, listeners are told to restart and the screen closes.
                        updateMeditationTime();
                        Intent broadcastIntent = new Intent("aff_music_restart");
                        broadcastIntent.setPackage(getPackageName());
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadcastIntent);
                        finishAct();
                        break;
                    case "aff_music_stop":
                        FLog.d("updateMeditationTime", "on STOP_PLAYER ");
                        // Stop records time the same way as finish, but sends no restart
                        // broadcast.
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
            String result = intent.getStringExtra("Result");
            // The receiver touches views, so every update is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Broadcasts for other items are ignored. Items are matched case-insensitively
                    // against the current feed id.
                    if (result != null && result.equals("inProgress")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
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
                        String itemId = intent.getStringExtra("ItemId");
                        if (itemId != null && itemId.equalsIgnoreCase(feed.getId())) {
                            setDownloadStatus(NewExoplayerActivity.this, FileStatus.NEW.getValue());
                            // Sleep meditations use a different download icon, both here and in
                            // the initial state.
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
    /**
     * Player creation is tied to the binding, so the player exists only after the service
     * connects.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // Bound to BackgroundService: take its instance from the binder
            BackgroundService.LocalBinder binder = (BackgroundService.LocalBinder) service;
            // The binder must be BackgroundService.LocalBinder, or the cast fails. That means the
            // service has to run in this process.
            mService = binder.getService();
            setBound(NewExoplayerActivity.this, true);
            initializePlayer();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Only the bound flag is cleared here; the mService reference is kept.
            setBound(NewExoplayerActivity.this, false);
        }
    };

    /**
     * Static accessors and trigger methods give other classes in the package access to this
     * activity's private state and methods. Each one takes the activity instance explicitly and
     * does nothing beyond reading, writing or forwarding.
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

    public static void triggerStartWorker(NewExoplayerActivity a, FileModel feed) {
        a.startWorker(feed);
    }

    public static void triggerReleasePlayer(NewExoplayerActivity a) {
        a.releasePlayer();
    }

    public static RelativeLayout getRlCounterView(NewExoplayerActivity a) {
        return a.rlCounterView;
    }

    /**
     * millisUntilFinished is passed through unchanged in milliseconds, as CountDownTimer.onTick
     * supplies it.
     */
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

    public static void triggerShowHideProgress(NewExoplayerActivity a, boolean b) {
        a.showHideProgress(b);
    }

    /**
     * currentPosition is the position in milliseconds where the remote receiver should begin.
     * autoPlay decides whether it starts playing immediately.
     */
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
     * Builds the Cast description of the current feed item. Title and subtitle are read from the
     * on-screen TextViews, so those must be filled in before casting begins.
     */
    private MediaInfo buildMediaInfo() {

        MediaMetadata movieMetadata = new MediaMetadata();

        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, tvPortletTitle.getText().toString());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, tvSongName.getText().toString());
        // The same image URL is added twice. Receivers that pick images by index will find the
        // same artwork at index 0 and 1.
        movieMetadata.addImage(new WebImage(Uri.parse(imageUrl)));
        movieMetadata.addImage(new WebImage(Uri.parse(imageUrl)));

        // The media URL is chosen in priority order. First comes the first audio media URL, if the
        // audio entity and its URL list exist. Next, for "news" content, comes the first news
        // article's URL. Otherwise the metadata attachment is used. Each chosen list must be
        // non-empty, or get(0) throws IndexOutOfBoundsException.
        String url = feed.getEntities().getAudio() != null && feed.getEntities().getAudio().getMediaUrl() != null ? feed.getEntities().getAudio().getMediaUrl().get(0).getUrl() :
                feed.getContentType().equalsIgnoreCase("news") ? feed.getEntities().getNewsArticles().get(0).getMediaUrl() : feed.getMetadata().getAttachment();
        // The stream is declared buffered rather than live, so the receiver treats it as a
        // fixed-length file.
        return new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata)
                .setStreamDuration(feed.getMetadata().getDuration() * 1000)
                .build();
    }

}
