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

public class ExoPlayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    private static final String THIS_SCREEN_NAME = "SCR_Audio_Player";
    private static final String TAG = ExoPlayerActivity.class.getSimpleName();
    private OneTimeWorkRequest workRequest;
    private WorkManager workManager;
    private RelativeLayout parentView;
    private PlayerView playerView;
    private ExoPlayer player;
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    private boolean isFirstAnimation = false;
    private MenuItem mediaRouteMenuItem;
    private LinearLayout lytCast;
    private Main mainPage;
    private CastContext mCastContext;
    private CastSession mCastSession;
    private SessionManagerListener<CastSession> mSessionManagerListener;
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
    private FileModel selectedFileModel;
    private ImageButton ibtMinimize;
    private int contentPosition;
    private int fileContentPosition;
    private List<ContentDataPortletDetails> contentList;
    private Intent serviceIntent;
    private singletonMedia singletonMedia;
    private ThinkRightDB thinkRightDB;
    private CountDownTimer countDownTimer, countDownSilence;
    private boolean isTimerFinished;
    private boolean isSilence = false;
    private boolean isInInstance = false;
    private boolean isRepeat = false;
    private TimerCongratulationsDialog dialog;
    private DailogMorningZenSuccess dialogMorningZen;
    private boolean taskCompleted = false;
    Bundle bundle;

    private AppStringsModel stringsModel;

    private Gson gson;

    private MeditationTimerDB db;

    private String triviaTitle;

    private boolean isFromNotification, isInBackground;

    private final static int MY_PERMISSIONS_STORAGE = 1214;

    private BackgroundService mService;

    private int videoView, meditationTime, superStoreId;

    private int is_favourite;

    private long totalDuration;

    private ContentDataPortletDetails feed;
    private ContentPortletData courseParentDetails;

    private boolean isPlayContent;

    private boolean isFromMiniPlayer;
    private boolean isFromPersonaliseAffirm, isFromPendingIntent, isFromPremium;

    private String date;

    private int downloadStatus;

    private String analyticsParam9;
    private String mWarmupTime, mSilenceTime;
    private ContentDataPortletDetails journeyParentDetails;

    private String favouriteContentType;

    String imageUrl = null;

    /***********************************Service connection to initialize player****************************/
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // We've bound to LocalService, cast the IBinder and get LocalService instance
            BackgroundService.LocalBinder binder = (BackgroundService.LocalBinder) service;
            mService = binder.getService();

            // mBound is set before initializePlayer so that code it reaches already sees the
            // service as bound.
            mBound = true;
            initializePlayer();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Only the flag is cleared; mService keeps its last reference, so callers should check
            // mBound, not mService.
            mBound = false;
        }
    };
    private boolean mBound = false;
    private Hashtable<String, Boolean> fileProgress = new Hashtable<>();
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A broadcast with no action makes this switch throw a NullPointerException, which
                // the catch below swallows, so such intents are ignored.
                switch (intent.getAction()) {
                    case "aff_music_stop":
                        FLog.d("updateMeditationTime", "on STOP_PLAYER ");
                        // Meditation time is recorded before the screen closes, so the session is
                        // counted even when playback is stopped early.
                        updateMeditationTime();
                        finishAct();
                        break;

                    case "aff_music_finish":
                        FLog.d("updateMeditationTime", "on FINISH_PLAYER ");
                        updateMeditationTime();
                        // A finished track also asks listeners to restart the affirmation music
                        // before this screen closes.
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_restart"));
                        finishAct();
                        break;
                    case "aff_music_player_bottom":

                        updatePlayPause();
                        // true marks a play event and false a pause event; the UI is refreshed
                        // first so it matches the player state.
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
            // View updates are posted to the UI thread because they touch widgets.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A missing or unrecognised Result falls through to the last branch, which
                    // acts only when a FileObject for this feed is attached.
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
                            if (model.getStatus() == FileStatus.COMPLETED.getValue()) {
                                if (model.getId().equalsIgnoreCase(feed.getId())) {
                                    Log.d("Yoga_success:", model.getTitle() + "-" + model.getProgress());
                                    downloadStatus = FileStatus.COMPLETED.getValue(); // Download Process Completed
                                    // Once finished, the ring is cleared and the button disabled
                                    // so the same file cannot be queued again.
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

                        // The error broadcast carries only the item id, not a FileModel, so it is
                        // matched by the ItemId extra.
                        String id = intent.getStringExtra("ItemId");
                        if (id != null && id.equalsIgnoreCase(feed.getId())) {
                            // Resetting to NEW and re-enabling the button lets the user start the
                            // download again.
                            downloadStatus = FileStatus.NEW.getValue();
                            ibtDownload.setBackgroundResource(R.drawable.ic_music_download);
                            ibtDownload.setProgress(0);
                            ibtDownload.setShowText(false);
                            tvDownloadText.setText(stringsModel.getData().getDownloadButtonTitle());
                            ibtDownload.setEnabled(true);
                        }
                    } else { // Any other state: offer to resume the download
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

    LocalBroadcastManager mLocalBroadcastManager;

    /**
     * These static helpers let code outside the activity read and change its private state; each
     * takes the activity instance explicitly.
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

    public static ContentDataPortletDetails getFeed(ExoPlayerActivity activity) {
        return activity.feed;
    }

    public static void callEyeAnimation2(ExoPlayerActivity activity) {
        activity.eyeAnimation2();
    }

    public static int getFileContentPosition(ExoPlayerActivity activity) {
        return activity.fileContentPosition;
    }

    public static void callFinishAct(ExoPlayerActivity activity) {
        activity.finishAct();
    }

    /**
     * Returns the live table, not a copy. Hashtable is synchronized and rejects null keys and
     * values.
     */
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
        MediaMetadata metadata = new MediaMetadata();
        // This string is the Cast metadata subtitle key; the portlet title goes here and the song
        // name becomes the title.
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", tvPortletTitle.getText().toString());
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", tvSongName.getText().toString());
        metadata.addImage(new WebImage(Uri.parse(imageUrl)));
        metadata.addImage(new WebImage(Uri.parse(imageUrl)));
        // URL choice, in order: the first audio media URL when the audio entity and its URL list
        // exist; otherwise, for content type "news", ignoring case, the first news article's URL;
        // otherwise the metadata attachment. Both get(0) calls assume a non-empty list.
        String url = feed.getEntities().getAudio() != null && feed.getEntities().getAudio().getMediaUrl() != null
                ? feed.getEntities().getAudio().getMediaUrl().get(0).getUrl()
                : feed.getContentType().equalsIgnoreCase("news")
                ? feed.getEntities().getNewsArticles().get(0).getMediaUrl()
                : feed.getMetadata().getAttachment();
        // Stream type 1 is the Cast buffered, on-demand type. The duration is multiplied by 1000
        // because Cast expects milliseconds; a 300-second track gives 300000.
        return new MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata)
                .setStreamDuration(feed.getMetadata().getDuration() * 1000).build();
    }

    public static RelativeLayout getRlPlayerView(ExoPlayerActivity activity) {
        return activity.rlPlayerView;
    }

    public static Intent getServiceIntent(ExoPlayerActivity activity) {
        return activity.serviceIntent;
    }
}
