/*
 * Plays one downloaded, encrypted audio track offline. It decrypts the file into a temporary cache
 * file, plays it through a static MediaPlayer, and mirrors play and pause in a custom
 * notification. Depending on the screen it was opened from, onCreate either starts playback at
 * once or first runs a timed warm-up countdown that ends with a bell. When the track completes,
 * the code adds to the stored meditation totals, uploads the elapsed time when online, and then
 * either rewinds or runs a silence countdown. A one-second Timer drives the clock labels, the seek
 * bar and the progress broadcasts, while broadcasts received by mReceiver and audio-focus
 * callbacks pause, resume or stop playback.
 */
package in.weldalix.thinkrightme.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.OnHomePressedListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.services.SwitchButtonListener;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.HomeWatcher;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * The class is its own click listener for the player buttons and its own audio-focus listener, so
 * requestAudioFocus can pass this. Most screen state lives in instance fields, but the MediaPlayer
 * and the notification objects are static. A later instance therefore finds the same player still
 * in place and resets it instead of creating a second one.
 */
public class OfflineAudioPlayerActivity extends BaseAppCompatActivity implements View.OnClickListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * Request code passed with every WRITE_EXTERNAL_STORAGE request made by requestPermissions.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    private Context mContext;
    /**
     * Static notification parts shared with updatePlayPause. setNotification builds the view and
     * the builder. notificationManager is assigned in initView, so both notification methods
     * depend on initView having run.
     */
    public static RemoteViews notificationView;
    public static NotificationManager notificationManager;
    public static NotificationCompat.Builder notification;
    /**
     * Set to true in onStart and back to false in onDestroy, so it is true for as long as an
     * instance of this screen exists.
     */
    public static boolean isOfflinePlayerActivityActive;

    /**
     * Decrypted copy of the current track in the app cache. It is replaced on each initMediaPlayer
     * call and deleted when the user closes the player, presses back or loads another track.
     */
    private File tempMp3;
    private TextView tvSingerName, tvSongName, tvTime, tvTimeStart, tvTimeCount, tvWarmUptext, tvWarmUptimeStart,
            tvTriviaText, tvPortletTitle;

    private ImageButton ibtPlayPause, ibtBackward, ibtForward, ibtMinimize;
    private SeekBar music_seekbar;
    private ImageView img_eye;
    private DonutProgress donut_progress;
    private KenBurnsView img_med_banner;
    private RelativeLayout parentView, rlCounterView, rlPlayerView;
    private LinearLayout llButtonControl;
    private CountDownTimer countDownTimer;
    private Gson gson;
    private Button btSkipWarmUp;
    private ThinkRightDB thinkRightDB;
    private int forwardTime = 10000;
    private int backWard = 10000;
    private AudioManager mAudioManager;
    /**
     * The builder in setNotification and registerNotificationChannel must use this same id, or the
     * notification would be posted to a channel that does not exist.
     */
    private String NOTIFICATION_CHANNEL_ID = "music_notification";
    private String NOTIFICATION_CHANNEL_NAME = "music_notification_name";
    /**
     * mHomeWatcher sets isHomeClick when Home is pressed. The stop broadcast reads it to decide
     * whether to reopen the main landing page after finishing.
     */
    private HomeWatcher mHomeWatcher;
    private boolean isHomeClick;
    /**
     * Raw preference strings for the warm-up and silence lengths. TimeUtility.getWarmUpTime parses
     * them into milliseconds, and "3" is used when a value is null or empty.
     */
    private String mWarmupTime, mSilenceTime;

    /**
     * Static, so the player outlives any one activity instance. initMediaPlayer creates it only
     * when it is null and otherwise resets it; stopPlayer releases it and sets it back to null.
     */
    public static MediaPlayer mediaPlayer; // media player

    /**
     * totalDuration holds milliseconds and stays 0 until the Timer's first tick while playing
     * copies it from getDuration. The seek buttons and the completion countdown both read it.
     */
    private int currentSeek = 0, totalDuration, prevbuffer, prevprogress;

    private List<FileModel> contentList;

    /**
     * move sets this flag during the last three seconds of the warm-up; eyeAnimation2 does nothing
     * once it is true.
     */
    private boolean isFirstAnimation = false;

    private FileModel feed;
    /**
     * imgRes comes from the "selected_layout_name" extra and falls back to ic_offline_content.
     * seekTime is the "current_time" extra in milliseconds; it is applied after preparation or
     * after the bell, and only when it is non-zero.
     */
    private int imgRes, seekTime, contentPosition, startTime;
    private ExpandableTextView expand_text_view;
    private boolean isPlayContent;
    private LinearLayout rlButton;
    private String fileName;
    /**
     * Only onSaveInstanceState sets this flag; onCreate reads it to skip the warm-up.
     */
    private boolean isOnSaveInstance;
    /**
     * The Timer overwrites meditationTime on every tick with the converted playback position, and
     * updateMeditationTime multiplies it by 1000 before formatting. videoView becomes 1 once a
     * track is found, is stored as meditation_session and sent with the upload, and is reset to 0
     * after an upload.
     */
    private int meditationTime, videoView;
    /**
     * The launching intent. Its extras are reused and extended (from_download, jsonnotification,
     * play_content) when the init broadcast and the notification tap intent are built, so those
     * additions pile up on this one object.
     */
    private Intent globalIntent;
    private String portletType;
    private String mScreenName;
    private AppStringsModel stringsModel;
    private LottieAnimationView play_pause_anim;
    /**
     * Only one progress Timer is kept. callAsynchronousTask cancels the previous one before
     * scheduling a new one, and onDestroy cancels it.
     */
    private Timer timer;

    /**
     * Binds the views, wires the buttons and fills the texts from feed. It reads feed, gson,
     * stringsModel, mScreenName and imgRes, so onCreate must assign all of them before calling it,
     * and it must run before any method that uses notificationManager.
     */
    private void initView() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        tvPortletTitle = findViewById(R.id.tvPortletTitle);
        tvSingerName = findViewById(R.id.tvSingerName);
        tvSongName = findViewById(R.id.tvSongName);
        tvTime = findViewById(R.id.tvTime);
        tvTimeStart = findViewById(R.id.tvTimeStart);

        ibtBackward = findViewById(R.id.ibtBackward);
        ibtBackward.setOnClickListener(this);

        ibtPlayPause = findViewById(R.id.ibtPlayPause);
        ibtPlayPause.setOnClickListener(this);

        ibtForward = findViewById(R.id.ibtForward);
        ibtForward.setOnClickListener(this);

        ibtMinimize = findViewById(R.id.ibtMinimize);
        ibtMinimize.setOnClickListener(this);

        ImageButton ibtClose = findViewById(R.id.ibtClose);
        ibtClose.setOnClickListener(this);

        music_seekbar = findViewById(R.id.music_seekbar);
        play_pause_anim = findViewById(R.id.play_pause_anim);


        img_med_banner = findViewById(R.id.img_med_banner);
        // imgRes must already hold the extra's value, since the same resource is later used for
        // the notification banner.
        img_med_banner.setImageResource(imgRes);

        donut_progress = findViewById(R.id.donut_progress);
        llButtonControl = findViewById(R.id.llButtonControl);
        tvTimeCount = findViewById(R.id.tvTimeCount);
        tvWarmUptext = findViewById(R.id.tvWarmUptext);
        rlCounterView = findViewById(R.id.rlCounterView);
        rlPlayerView = findViewById(R.id.rlPlayerView);
        tvTriviaText = findViewById(R.id.tvTriviaText);
        tvWarmUptimeStart = findViewById(R.id.tvWarmUptimeStart);
        expand_text_view = findViewById(R.id.expand_text_view);

        parentView = findViewById(R.id.parentView);
        // The author name is shown by default. The Daily_Journey_Layout branches below replace it
        // with a string taken from stringsModel.
        tvSingerName.setText(feed.getAuthorName());

        if (feed.getContentDetails() != null && !feed.getContentDetails().isEmpty()) {
            // contentDetails is a JSON string. It is parsed here into ContentDataPortletDetails,
            // whose metadata supplies the description and trivia texts.
            ContentDataPortletDetails contentDataPortletDetails = gson.fromJson(feed.getContentDetails(), ContentDataPortletDetails.class);
            if (contentDataPortletDetails.getMetadata().getCustomfour() != null && !contentDataPortletDetails.getMetadata().getCustomfour().isEmpty()) {

                // customfour holds HTML, so Html.fromHtml renders its markup instead of showing
                // the tags as text.
                expand_text_view.setText(Html.fromHtml(contentDataPortletDetails.getMetadata().getCustomfour()));
            } else {
                expand_text_view.setText("");
            }
            // The screen name decides the trivia line. Daily_Journey_Layout shows customfive and
            // falls back to the journey name. My_Personalise_affirmation shows the content title
            // and the portlet title. Any other screen keeps the layout's defaults.
            if (mScreenName.equalsIgnoreCase("Daily_Journey_Layout")) {
                tvTriviaText.setVisibility(View.VISIBLE);
                tvSingerName.setText(stringsModel.getData().getBKShivani());
                if (contentDataPortletDetails.getMetadata() != null
                        && contentDataPortletDetails.getMetadata().getCustomfive() != null
                        && !contentDataPortletDetails.getMetadata().getCustomfive().isEmpty()) {

                    tvTriviaText.setText(contentDataPortletDetails.getMetadata().getCustomfive());
                } else {
                    tvTriviaText.setText(feed.getJourneyName());
                }
            } else if (mScreenName.equalsIgnoreCase("My_Personalise_affirmation")) {
                tvTriviaText.setText(contentDataPortletDetails.getContentTitle());
                tvTriviaText.setVisibility(View.VISIBLE);
                tvTriviaText.setVisibility(View.VISIBLE);
                tvPortletTitle.setVisibility(View.VISIBLE);
                tvPortletTitle.setText(contentDataPortletDetails.getPortletTitle());
            }
        } else {
            // Without content details, only Daily_Journey_Layout gets a trivia line, and that line
            // is the journey name.
            if (mScreenName.equalsIgnoreCase("Daily_Journey_Layout")) {
                tvTriviaText.setVisibility(View.VISIBLE);
                tvTriviaText.setText(feed.getJourneyName());
                tvSingerName.setText(stringsModel.getData().getBKShivani());
            }
        }

        // Tapping the banner toggles the playback controls with a fade, so the artwork can be
        // viewed without the buttons in front of it.
        img_med_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llButtonControl.getVisibility() == View.VISIBLE) {
                    YoYo.with(Techniques.FadeOutDown)
                            .duration(500)
                            .repeat(0)
                            .playOn(llButtonControl);

                    // Hiding waits 450 ms, just under the 500 ms fade, so the view turns INVISIBLE
                    // at the end of the animation and not at its start.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llButtonControl.setVisibility(View.INVISIBLE);
                        }
                    }, 450);
                } else {
                    YoYo.with(Techniques.FadeInUp)
                            .duration(500)
                            .repeat(0)
                            .playOn(llButtonControl);
                    // The controls become visible straight away so the fade-in is drawn. A hidden
                    // view would play the animation without showing anything.
                    llButtonControl.setVisibility(View.VISIBLE);

                    // Ten seconds later a synthetic click runs this listener again. If the
                    // controls are still visible, that click hides them. If they were hidden in
                    // between, the click shows them again and schedules another ten-second click.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            img_med_banner.performClick();
                        }
                    }, 10000);
                }
            }
        });

        tvSongName.setText(feed.getTitle());
        tvWarmUptimeStart.setText(stringsModel.getData().getWarmupStarted());
    }


    /**
     * Reacts to the actions registered in onCreate. aff_on_refresh_data_event toggles play and
     * pause, aff_music_stop tears the player down and finishes the task, and aff_music_pause only
     * pauses.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The toggle decides from mediaPlayer.isPlaying, then refreshes the buttons and the
            // notification icon. The whole branch is skipped when no player exists.
            if (intent.getAction().equals("aff_on_refresh_data_event")) {
                if (mediaPlayer != null) {
                    try {
                        if (mediaPlayer.isPlaying()) {
                            callPausePlayer(OfflineAudioPlayerActivity.this);
                        } else {
                            callPlay(OfflineAudioPlayerActivity.this);
                        }
                    } catch (Exception e) {
                    }
                    callUpdatePlayPause(OfflineAudioPlayerActivity.this);
                }
            } else if (intent.getAction().equals("aff_music_stop")) {
                // The stop branch releases the static player and cancels the notification. It
                // reopens the main landing page only if Home was pressed during this session, then
                // stops the HomeWatcher. finishAndRemoveTask also removes the task from the
                // recents list.
                callStopPlayer(OfflineAudioPlayerActivity.this);
                if (isHomeClick(OfflineAudioPlayerActivity.this)) {
                    callOpenMainPage(OfflineAudioPlayerActivity.this);
                }
                try {
                    getHomeWatcher(OfflineAudioPlayerActivity.this).stopWatch();
                } catch (Exception e) {

                }
                finishAndRemoveTask();
            } else if (intent.getAction().equals("aff_music_pause")) {
                callPausePlayer(OfflineAudioPlayerActivity.this);
            }
        }
    };
    /**
     * Index that move resets once it equals the number of warm-up labels.
     */
    int count = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar is made translucent before super.onCreate, ahead of any window content
        // being set.
        CommonUtility.setStatusBarTranslucent(OfflineAudioPlayerActivity.this, true);

        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_audio_player);
        globalIntent = getIntent();
        mContext = OfflineAudioPlayerActivity.this;
        gson = new Gson();

        isHomeClick = false;

        thinkRightDB = new ThinkRightDB(OfflineAudioPlayerActivity.this);
        // Every extra is read through getExtras(), so the launching intent must carry a bundle. A
        // list, an item, a position and the screen name are expected.
        contentList = getIntent().getExtras().getParcelableArrayList("content_list");
        feed = getIntent().getExtras().getParcelable("content_data");
        contentPosition = getIntent().getExtras().getInt("content_position");
        imgRes = getIntent().getExtras().getInt("selected_layout_name", R.drawable.ic_offline_content);
        mScreenName = getIntent().getExtras().getString("screen_name");
        portletType = getIntent().getExtras().getString("portlet_type");
        seekTime = getIntent().getExtras().getInt("current_time", 0);
        isPlayContent = getIntent().getExtras().getBoolean("play_content", false);
        mWarmupTime = ReturningClass.getStringPref(OfflineAudioPlayerActivity.this, "pref_warmup_time");
        mSilenceTime = ReturningClass.getStringPref(OfflineAudioPlayerActivity.this, "pref_silence_time");
        String stringsJson = ReturningClass.getStringPref(OfflineAudioPlayerActivity.this, "app_strings");
        // The localised strings are stored as JSON in preferences and parsed once here. The
        // warm-up, silence and trivia labels all read from this model.
        stringsModel = gson.fromJson(stringsJson, AppStringsModel.class);

        meditationTime = 0;
        try {
            // When no single item was passed, the item at content_position in the list is used. If
            // that lookup throws, finish() is requested and feed stays null, so the check below
            // also ends the screen without building any views.
            if (feed == null) {
                feed = contentList.get(contentPosition);
            }
        } catch (Exception ex) {
            finish();
        }

        if (feed != null) {
            // Marks one session for the meditation counters. The completion handler and
            // updateMeditationTime read this value.
            videoView = 1;
            initView();
            IntentFilter filter = new IntentFilter();
            filter.addAction("aff_init_player");
            filter.addAction("aff_on_refresh_data_event");
            filter.addAction("aff_music_stop");
            filter.addAction("aff_music_pause");

            // From API 33, registerReceiver takes an explicit export flag. RECEIVER_EXPORTED lets
            // broadcasts sent from outside this process reach mReceiver as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(mReceiver, filter);
            }
            // onNewIntent is called by hand so the "offline_player" preference is cleared on the
            // first launch too, not only when an existing instance is brought back.
            onNewIntent(getIntent());

            // Daily_Journey_Layout and Courses always play straight away with no warm-up (the else
            // branch). Other screens check play_content first, which the notification tap intent
            // sets to true.
            if (!(mScreenName.equalsIgnoreCase("Daily_Journey_Layout")) && !(mScreenName.equalsIgnoreCase("Courses"))) {
                if (isPlayContent || isOnSaveInstance) {
                    try {
                        rlCounterView.setVisibility(View.GONE);
                        rlPlayerView.setVisibility(View.VISIBLE);
                        try {
                            initMediaPlayer(feed);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // Example: if the preference is empty, getWarmUpTime("3") decides the length.
                    // A positive result runs the countdown, and zero or less goes straight to
                    // playback with the bell.
                    long warmUpTime;
                    if (mWarmupTime != null && !mWarmupTime.isEmpty()) {
                        warmUpTime = TimeUtility.getWarmUpTime(mWarmupTime);
                    } else {
                        warmUpTime = TimeUtility.getWarmUpTime("3");
                    }

                    if (warmUpTime > 0) {
                        setCounterTime(warmUpTime);
                        tvWarmUptext.setText(stringsModel.getData().getWarmupStarted());
                        rlCounterView.setVisibility(View.VISIBLE);
                        long milliSeconds = warmUpTime;
                        // The counter first shows the full length for 1.5 s, then move starts 1 ms
                        // short. Example: 10000 ms is shown as "10" by setCounterTime, and move's
                        // first tick at 9999 ms shows "09".
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                move(milliSeconds - 1);
                            }
                        }, 1500);
                    } else {
                        try {
                            // Same switch from the counter view to the player view that move's
                            // onFinish makes when the warm-up ends.
                            parentView.setBackgroundResource(R.drawable.course_detail_land);
                            rlCounterView.setVisibility(View.GONE);
                            rlPlayerView.setVisibility(View.VISIBLE);
                            llButtonControl.setVisibility(View.INVISIBLE);
                            llButtonControl.setVisibility(View.VISIBLE);
                            // Playback is started before the bell. The bell's onUpdate callback
                            // then applies any saved seekTime and refreshes the play/pause state.
                            initMediaPlayer(feed);
                            CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                                @Override
                                public void onUpdate(Object object) {
                                    try {
                                        if (getSeekTime(OfflineAudioPlayerActivity.this) != 0) {
                                            mediaPlayer.seekTo(getSeekTime(OfflineAudioPlayerActivity.this));
                                            getFeed(OfflineAudioPlayerActivity.this).setMusicSeekDuration(getSeekTime(OfflineAudioPlayerActivity.this));
                                        }
                                        callUpdatePlayPause(OfflineAudioPlayerActivity.this);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onDialogDismiss(Object object) {

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                try {
                    rlCounterView.setVisibility(View.GONE);
                    rlPlayerView.setVisibility(View.VISIBLE);
                    try {
                        initMediaPlayer(feed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            finish();
        }

        // Records Home presses so the stop broadcast can decide whether to reopen the main page.
        // The watcher is stopped in onDestroy and in the stop branch of mReceiver.
        mHomeWatcher = new HomeWatcher(OfflineAudioPlayerActivity.this);
        mHomeWatcher.setOnHomePressedListener(new OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                isHomeClick = true;
            }

            @Override
            public void onHomeLongPressed() {
                isHomeClick = true;
            }
        });
        mHomeWatcher.startWatch();
    }

    /**
     * Loads feed into the shared player. It decrypts the stored file into tempMp3, prepares
     * synchronously and starts playing. It then attaches the error, completion, prepared and seek
     * listeners, announces the track with a broadcast, starts the one-second ticker and posts the
     * notification. Any failure while decrypting or preparing is treated as a corrupt download,
     * and the file and its database row are removed.
     */
    private void initMediaPlayer(FileModel feed) throws Exception {
        // An existing player is reset whether or not it is playing. Reset returns it to the idle
        // state, where setDataSource is allowed again.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else if (mediaPlayer != null || mediaPlayer.isPlaying()) {
            mediaPlayer.reset();
        }

        // mAudioManager is first assigned here, so requestAudioFocus and abandonAudioFocus need
        // this method to have run at least once.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        try {
            showProgress();
            // Decrypt the downloaded file into a temporary file in the cache before playback
            if (tempMp3 != null) {
                // Drops the previous track's decrypted copy before a new one is written.
                tempMp3.delete();
            }
            // A new uniquely named file in the app cache directory is created on every call.
            tempMp3 = File.createTempFile("kurchina", ".mp3", mContext.getCacheDir());
            tempMp3.deleteOnExit();
            FileOutputStream fos = new FileOutputStream(tempMp3);
            String hashKey = CommonUtility.getHashKey(mContext, false);
            // decodeFile returns the whole decrypted track as one byte array, so memory use grows
            // with the size of the track.
            AudioEncrypterUtil audioEncrypterUtil = AudioEncrypterUtil.getDefault(hashKey, "Salt", new byte[16]);
            byte[] decodeBuffer = audioEncrypterUtil.decodeFile(feed.getFilePath());
            fos.write(decodeBuffer);
            fos.close();
            // The player is given the file descriptor, and the stream is closed in finally.
            // MediaPlayer keeps its own reference once setDataSource returns, so closing right
            // away does not stop playback.
            FileInputStream fis = new FileInputStream(tempMp3);
            try {
                mediaPlayer.setDataSource(fis.getFD());
            } finally {
                fis.close();
            }
            // prepare() blocks until the track can play, so start() can follow at once.
            // hideProgress runs only if both calls succeed.
            mediaPlayer.prepare();
            mediaPlayer.start();
            hideProgress();
            // Two seconds after starting, if the track is still playing, a text file holding its
            // formatted length is written for Journeys tracks whose name has a zero time prefix.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {

                            // The part of the file name before "Time" is read as a time, with
                            // dashes turned into colons. Example: a name beginning "00-00Time"
                            // gives "00:00", which qualifies for the file write.
                            String time = feed.getFileName().split("Time")[0];
                            String milliseconds = time.replace("-", ":");

                            if (feed.getFilePath().contains("Journeys") && (milliseconds == null
                                    || milliseconds.equalsIgnoreCase("00:00"))) {
                                // Paths containing "affirmation.mp3" write affirmation.txt and all
                                // others write reflection.txt. Both go under "Library of
                                // Journeys/" plus the file name, and hold the value of
                                // milliSecondsToTimer(getDuration()).
                                if (feed.getFilePath().contains("affirmation.mp3")) {

                                    CommonUtility.createTextFileOffline(getActivityContext(OfflineAudioPlayerActivity.this), TimeUtility.milliSecondsToTimer(mediaPlayer
                                                    .getDuration()), "Library of Journeys/" + feed.getFileName()
                                            , "affirmation.txt");
                                } else {
                                    CommonUtility.createTextFileOffline(getActivityContext(OfflineAudioPlayerActivity.this),
                                            TimeUtility.milliSecondsToTimer(mediaPlayer
                                                    .getDuration()), "Library of Journeys/" + feed.getFileName(),
                                            "reflection.txt");
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000);
        } catch (Exception e) {
            // Any failure in decryption, setDataSource or prepare ends here. The user gets a
            // toast, the downloaded file is deleted, its database record is removed by id and
            // title, and the player is stopped. The listener setup below still runs.
            e.printStackTrace();
            Toast.makeText(OfflineAudioPlayerActivity.this, "This File is corrupt", Toast.LENGTH_SHORT).show();
            File f = new File(feed.getFilePath());
            f.delete();
            thinkRightDB.removeFile(feed.getId(), feed.getTitle());
            mediaPlayer.stop();
        }
        // Returning false means the error is not marked as handled, so MediaPlayer goes on to call
        // the completion listener after an error.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                try {
                    if (mediaPlayer != null) {
                        // totalDuration comes from the ticker. When the track ends before that
                        // mark, the gap is played out as a silent countdown that keeps the clock
                        // labels moving.
                        if (totalDuration > mediaPlayer.getCurrentPosition()) {
                            // Example: totalDuration 300000 and position 297000 give a 3000 ms
                            // countdown. The start label then steps through 298000, 299000 and
                            // 300000, formatted.
                            long currentDuration = (totalDuration - mediaPlayer.getCurrentPosition());
                            // Play/pause stays disabled until onFinish, so the user cannot restart
                            // the track during the catch-up countdown.
                            ibtPlayPause.setEnabled(false);
                            new CountDownTimer(currentDuration, 1000) {
                                long currDur = mediaPlayer.getCurrentPosition();

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    currDur = currDur + 1000;

                                    tvTimeStart.setText(TimeUtility.milliSecondsToTimer(currDur));
                                    tvTime.setText(TimeUtility
                                            .milliSecondsToTimer(totalDuration));
                                }

                                @Override
                                public void onFinish() {
                                    try {
                                        ibtPlayPause.setEnabled(true);
                                        // Seeking to the end makes getCurrentPosition report the
                                        // full length. That value is then added to the stored
                                        // total.
                                        mediaPlayer.seekTo(mediaPlayer.getDuration());
                                        // meditation_time accumulates milliseconds across finished
                                        // tracks. Example: a stored 60000 plus a position of
                                        // 300000 stores 360000.
                                        int meditationCount = mediaPlayer.getCurrentPosition() +
                                                ReturningClass.getIntPref(getActivityContext(OfflineAudioPlayerActivity.this), "meditation_time");
                                        ReturningClass.setIntPref(getActivityContext(OfflineAudioPlayerActivity.this), "meditation_time", meditationCount);
                                        ReturningClass.setIntPref(getActivityContext(OfflineAudioPlayerActivity.this), "meditation_session", getVideoView(OfflineAudioPlayerActivity.this));

                                        getTvTimeStart(OfflineAudioPlayerActivity.this).setText(TimeUtility.milliSecondsToTimer(getTotalDuration(OfflineAudioPlayerActivity.this)));
                                        getTvTime(OfflineAudioPlayerActivity.this).setText(TimeUtility
                                                .milliSecondsToTimer(getTotalDuration(OfflineAudioPlayerActivity.this)));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    try {
                                        // Uploads only when the session has a non-zero time and
                                        // the device is online. updateMeditationTime checks the
                                        // same two conditions again.
                                        if (getMeditationTime(OfflineAudioPlayerActivity.this) != 0 && CommonUtility.isConnected(getActivityContext(OfflineAudioPlayerActivity.this))) {
                                            updateMeditationTime();
                                        }
                                        // Journey and course screens, and notification relaunches
                                        // (play_content), rewind at once. Every other screen first
                                        // runs the silence countdown.
                                        if (getScreenName(OfflineAudioPlayerActivity.this).equalsIgnoreCase("Daily_Journey_Layout") || getScreenName(OfflineAudioPlayerActivity.this).equalsIgnoreCase("Courses") || isPlayContent(OfflineAudioPlayerActivity.this)) {
                                            callEndContent(OfflineAudioPlayerActivity.this);
                                        } else {
                                            callStartSilentAnimation(OfflineAudioPlayerActivity.this);
                                        }
                                    } catch (Exception e) {
                                    }
                                    callUpdatePlayPause(OfflineAudioPlayerActivity.this);
                                }
                            }.start();
                        } else {

                            // The track reached totalDuration, so the same bookkeeping runs
                            // without a catch-up countdown.
                            mediaPlayer.seekTo(mediaPlayer.getDuration());
                            int meditationCount = mediaPlayer.getCurrentPosition() +
                                    ReturningClass.getIntPref(getActivityContext(OfflineAudioPlayerActivity.this), "meditation_time");

                            ReturningClass.setIntPref(getActivityContext(OfflineAudioPlayerActivity.this), "meditation_time", meditationCount);
                            ReturningClass.setIntPref(getActivityContext(OfflineAudioPlayerActivity.this), "meditation_session", getVideoView(OfflineAudioPlayerActivity.this));

                            getTvTimeStart(OfflineAudioPlayerActivity.this).setText(TimeUtility.milliSecondsToTimer(mediaPlayer
                                    .getCurrentPosition()));
                            getTvTime(OfflineAudioPlayerActivity.this).setText(TimeUtility
                                    .milliSecondsToTimer(getTotalDuration(OfflineAudioPlayerActivity.this)));

                            try {
                                if (getMeditationTime(OfflineAudioPlayerActivity.this) != 0 && CommonUtility.isConnected(getActivityContext(OfflineAudioPlayerActivity.this))) {
                                    updateMeditationTime();
                                }
                                if (getScreenName(OfflineAudioPlayerActivity.this).equalsIgnoreCase("Daily_Journey_Layout") || getScreenName(OfflineAudioPlayerActivity.this).equalsIgnoreCase("Courses") || isPlayContent(OfflineAudioPlayerActivity.this)) {
                                    callEndContent(OfflineAudioPlayerActivity.this);
                                } else {
                                    callStartSilentAnimation(OfflineAudioPlayerActivity.this);
                                }
                            } catch (Exception e) {
                            }

                            callUpdatePlayPause(OfflineAudioPlayerActivity.this);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // When the player is prepared but not yet playing, it jumps to the launch seekTime if that
        // is non-zero, stores the offset on feed, and refreshes the UI.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    if (getSeekTime(OfflineAudioPlayerActivity.this) != 0) {
                        mediaPlayer.seekTo(getSeekTime(OfflineAudioPlayerActivity.this));
                        feed.setMusicSeekDuration(getSeekTime(OfflineAudioPlayerActivity.this));
                    }
                    callUpdatePlayPause(OfflineAudioPlayerActivity.this);
                }
            }
        });
        music_seekbar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // A content position of -1 disables seeking by drag; the thumb can move
                        // but playback is not repositioned.
                        if (getContentPosition(OfflineAudioPlayerActivity.this) != -1) {
                            if (mediaPlayer != null) {
                                // The bar's progress value is turned into milliseconds against the
                                // track duration by TimeUtility.progressToTimer, and the player
                                // seeks there.
                                int currentProgress = TimeUtility
                                        .progressToTimer(
                                                seekBar.getProgress(),
                                                mediaPlayer
                                                        .getDuration());
                                mediaPlayer
                                        .seekTo(currentProgress);
                                // Storing the new position on feed makes play() treat the track as
                                // having a saved offset.
                                feed.setMusicSeekDuration(mediaPlayer.getCurrentPosition());
                            }
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar,
                                                  int progress, boolean fromUser) {

                        TimeUtility.progressToTimer(seekBar.getProgress(), getTotalDuration(OfflineAudioPlayerActivity.this));
                    }
                });

        // Announces the track to receivers in this app. The broadcast carries the title, the
        // banner resource and all launching extras plus from_download=true. setPackage limits
        // delivery to this app's package.
        Intent intent = new Intent();
        intent.setAction("aff_init_player");
        intent.putExtra("content_title", feed.getTitle());
        intent.putExtra("media_image", imgRes);
        globalIntent.putExtra("from_download", true);
        intent.putExtras(globalIntent.getExtras());
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        // Starts the ticker only after the data source is set, then posts the notification. An
        // exception from setNotification propagates to the caller.
        callAsynchronousTask();
        setNotification(feed);
    }

    /**
     * Clears the "offline_player" preference whenever an intent arrives. onCreate also calls this
     * directly.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ReturningClass.setBooleanPref(mContext, "offline_player", false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Remembered so that onCreate can skip the warm-up and play directly.
        isOnSaveInstance = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Raised on every start; only onDestroy lowers it, so it stays true while the screen is
        // stopped in the background.
        isOfflinePlayerActivityActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Stops the Ken Burns pan while the screen is not in the foreground; onResume restarts
            // it.
            img_med_banner.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            img_med_banner.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when any search keyword of the track contains "sleep" in any letter case, and
     * true otherwise, including when there are no details or keywords. Example: keywords ["Deep
     * Sleep"] give false, so the closing bell is skipped.
     */
    private boolean isNotSleepMeditation() {
        if (feed != null && feed.getContentDetails() != null) {
            Gson gson1 = new Gson();
            ContentDataPortletDetails contentDataPortletDetails = gson1.fromJson(feed.getContentDetails(), ContentDataPortletDetails.class);
            if (contentDataPortletDetails != null && contentDataPortletDetails.getMetadata() != null &&
                    contentDataPortletDetails.getMetadata().getSearchKeywords() != null) {
                for (int i = 0; i < contentDataPortletDetails.getMetadata().getSearchKeywords().size(); i++) {
                    if (contentDataPortletDetails.getMetadata().getSearchKeywords().get(i).toLowerCase().contains("sleep")) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Starts the one-second UI ticker. The Timer runs on its own background thread, and each tick
     * posts the work to handler so the views are touched on the thread that called this method,
     * which is the main thread when called from initMediaPlayer.
     */
    public void callAsynchronousTask() {
        final Handler handler = new Handler();
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Progress is reset so a new track starts from zero.
        prevprogress = 0;
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            try {
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying()) {
                                        // totalDuration is refreshed only while playing, so every
                                        // reader sees 0 until the first tick after playback
                                        // starts.
                                        setTotalDuration(OfflineAudioPlayerActivity.this, mediaPlayer.getDuration());
                                    }
                                    long currentDuration = mediaPlayer.getCurrentPosition();
                                    try {
                                        // meditationTime is replaced with the converted current
                                        // position rather than added to. It therefore reflects how
                                        // far into this track playback got.
                                        setMeditationTime(OfflineAudioPlayerActivity.this, TimeUtility.milliSecondsTosecondsforAchivement(mediaPlayer.getCurrentPosition()));
                                    } catch (Exception ex) {
                                    }
                                    getTvTimeStart(OfflineAudioPlayerActivity.this).setText(TimeUtility.milliSecondsToTimer(currentDuration));
                                    getTvTime(OfflineAudioPlayerActivity.this).setText(TimeUtility
                                            .milliSecondsToTimer(getTotalDuration(OfflineAudioPlayerActivity.this)));
                                    try {
                                        Intent intent = new Intent();
                                        // Sends the position in milliseconds to receivers in this
                                        // app, such as a mini player, once per second.
                                        intent.setAction("aff_music_player_progress");
                                        intent.putExtra("current_time", mediaPlayer.getCurrentPosition());
                                        intent.setPackage(getPackageName());
                                        sendBroadcast(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    int progress = TimeUtility.getProgressPercentage(
                                            currentDuration, getTotalDuration(OfflineAudioPlayerActivity.this));

                                    getMusicSeekbar(OfflineAudioPlayerActivity.this).setEnabled(true);
                                    getMusicSeekbar(OfflineAudioPlayerActivity.this).setProgress(progress);
                                    // The loading animation is hidden once the position passes 1
                                    // ms, which shows that audio is really moving.
                                    if (mediaPlayer.getCurrentPosition() > 1) {
                                        callShowHideProgress(OfflineAudioPlayerActivity.this, false);
                                    }
                                    setPrevprogress(OfflineAudioPlayerActivity.this, progress);
                                }

                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }
        };
        // The first run happens immediately and then every 1000 ms, until the timer is cancelled.
        timer.schedule(doAsynchronousTask, 0L, 1 * 1000L);
    }

    /**
     * Runs the warm-up countdown. Each tick updates the number and a stage label, and when it
     * finishes the screen switches to the player and starts the track with a bell. btSkipWarmUp
     * calls onFinish directly to end it early.
     */
    public void move(long millisecondsInFuture) {
        // Four stage labels in time order: started, second stage, bell, ended.
        String[] strings = {stringsModel.getData().getWarmupStarted(), stringsModel.getData().getWarmupSecondStage(),
                stringsModel.getData().getWarmupBell(), stringsModel.getData().getWarmupEnded()};
        countDownTimer = new CountDownTimer(millisecondsInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                callSetCounterTime(OfflineAudioPlayerActivity.this, millisUntilFinished);
                getRlCounterView(OfflineAudioPlayerActivity.this).setVisibility(View.VISIBLE);
                if (count == strings.length) {
                    count = 0;
                }
                // Labels are chosen by the time left. Example: at 9000 ms the first label shows,
                // at 7000 the second, at 5000 the third, and at 2000 the last, which also sets
                // isFirstAnimation.
                if (millisUntilFinished <= 3000) {
                    getTvWarmUptext(OfflineAudioPlayerActivity.this).setText(strings[3]);
                    setFirstAnimation(OfflineAudioPlayerActivity.this, true);
                } else if (millisUntilFinished <= 6000) {
                    getTvWarmUptext(OfflineAudioPlayerActivity.this).setText(strings[2]);
                } else if (millisUntilFinished <= 8000) {
                    getTvWarmUptext(OfflineAudioPlayerActivity.this).setText(strings[1]);
                } else {
                    getTvWarmUptext(OfflineAudioPlayerActivity.this).setText(strings[0]);
                }
            }

            @Override
            public void onFinish() {
                try {
                    getParentView(OfflineAudioPlayerActivity.this).setBackgroundResource(R.drawable.course_detail_land);
                    getRlCounterView(OfflineAudioPlayerActivity.this).setVisibility(View.GONE);
                    getRlPlayerView(OfflineAudioPlayerActivity.this).setVisibility(View.VISIBLE);
                    getLlButtonControl(OfflineAudioPlayerActivity.this).setVisibility(View.INVISIBLE);
                    getLlButtonControl(OfflineAudioPlayerActivity.this).setVisibility(View.VISIBLE);
                    // The countdown can outlive the screen, so playback is only started if the
                    // activity has not been destroyed.
                    if (!OfflineAudioPlayerActivity.this.isDestroyed()) {
                        // callInitMediaPlayer rethrows any failure unchecked; the surrounding
                        // catch logs it and no bell is started.
                        callInitMediaPlayer(OfflineAudioPlayerActivity.this, getFeed(OfflineAudioPlayerActivity.this));
                        CommonUtility.startRingtone(getActivityContext(OfflineAudioPlayerActivity.this), R.raw.bell, new IDialogHandler() {
                            @Override
                            public void onUpdate(Object object) {
                                try {
                                    if (getSeekTime(OfflineAudioPlayerActivity.this) != 0) {
                                        mediaPlayer.seekTo(getSeekTime(OfflineAudioPlayerActivity.this));
                                        getFeed(OfflineAudioPlayerActivity.this).setMusicSeekDuration(getSeekTime(OfflineAudioPlayerActivity.this));
                                    }
                                    callUpdatePlayPause(OfflineAudioPlayerActivity.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onDialogDismiss(Object object) {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }.start();

    }

    /**
     * Builds and posts the custom media notification. Tapping it reopens this activity with
     * play_content set, its play button broadcasts aff_on_refresh_data_event, and its close button
     * broadcasts aff_music_stop, both to SwitchButtonListener. The channel is registered just
     * before notify.
     */
    @SuppressLint({"NewApi", "RestrictedApi"})
    public void setNotification(FileModel feed) throws Exception {
        notification = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);
        notificationView = new RemoteViews(OfflineAudioPlayerActivity.this.getPackageName(),
                R.layout.simple_music_status_bar_large);
        // The tap intent carries every launching extra plus the notification model and
        // play_content=true. When this activity is reopened from it, onCreate therefore skips the
        // warm-up.
        Intent notificationIntent = new Intent(OfflineAudioPlayerActivity.this, OfflineAudioPlayerActivity.class);
        NotificationDataModel notificationDataModel = getMeditationNotification();
        globalIntent.putExtra("jsonnotification", notificationDataModel);
        globalIntent.putExtra("play_content", true);
        notificationIntent.putExtras(globalIntent);
        PendingIntent contentIntent;
        // From API 31 a PendingIntent must state whether it is mutable, so FLAG_IMMUTABLE is given
        // there; older versions take no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(OfflineAudioPlayerActivity.this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(OfflineAudioPlayerActivity.this, 0, notificationIntent, 0);
        }
        notification.setCustomBigContentView(notificationView);
        notification.setContentIntent(contentIntent);

        try {
            // Silences this notification itself; the channel created below is also silent.
            notification.setSound(null);
        } catch (Exception ex) {

        }
        notification.setAutoCancel(false);
        notification.setContentTitle("ThinkRight.me");
        notification.setSmallIcon(R.drawable.ic_launcher_foreground);
        // The track title is written into the custom big view set a few lines above.
        notification.getBigContentView().setTextViewText(R.id.status_bar_track_name, feed.getTitle());
        notification.setPriority(NotificationCompat.PRIORITY_MAX);
        // The play/pause button fires a broadcast to SwitchButtonListener with the same action
        // string that mReceiver toggles on.
        Intent pauseListener = new Intent(OfflineAudioPlayerActivity.this, SwitchButtonListener.class);
        pauseListener.setAction("aff_on_refresh_data_event");
        PendingIntent pausePendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pausePendingIntent = PendingIntent.getBroadcast(OfflineAudioPlayerActivity.this, 0,
                    pauseListener,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            pausePendingIntent = PendingIntent.getBroadcast(OfflineAudioPlayerActivity.this, 0,
                    pauseListener, 0);
        }

        // Starts with the pause icon, since this runs right after start(); updatePlayPause swaps
        // it later.
        notificationView.setImageViewResource(R.id.status_bar_play, R.drawable.ic_pause_black);
        notificationView.setOnClickPendingIntent(R.id.status_bar_play, pausePendingIntent);

        // The close button uses request code 12, which keeps its PendingIntent apart from the
        // play/pause one built with 0.
        Intent closeListener = new Intent(OfflineAudioPlayerActivity.this, SwitchButtonListener.class);
        closeListener.setAction("aff_music_stop");
        PendingIntent closePendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            closePendingIntent = PendingIntent.getBroadcast(OfflineAudioPlayerActivity.this, 12,
                    closeListener,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            closePendingIntent = PendingIntent.getBroadcast(OfflineAudioPlayerActivity.this, 12,
                    closeListener, 0);
        }
        notificationView.setOnClickPendingIntent(R.id.status_bar_close, closePendingIntent);
        notificationView.setImageViewResource(R.id.status_img_banner, imgRes);
        registerNotificationChannel(notificationManager);
        // The fixed id 4312 is also used by updatePlayPause and hidePlayer, so all three act on
        // the same notification.
        notificationManager.notify(4312, notification.build());
    }

    /**
     * Parses a fixed JSON template into the model attached to notification and main-page intents,
     * then overrides contentIdNew with an empty string and pageLayout with
     * "Meditation_Tools_Layout".
     */
    private NotificationDataModel getMeditationNotification() {
        NotificationDataModel notificationDataModel = gson.fromJson("{\"contentText\":\"\",\"imageUrl\"" +
                ":\"\",\"contentTitle\":\"\",\"setTickerText\":\"ThinkRight.me\",\"tabId\":\"666\",\"contentIdNew\"" +
                ":\"\",\"clickUrl\":\"\",\"storeId\":\"214\",\"superStoreId\":\"166\",\"summaryText\":\"Please click " +
                "to view it.\",\"parentTab\":\"214\",\"contentId\":\"565288\",\"pageLevel\":\"Other\",\"contentType" +
                "\":\"news\",\"pageLayout\":\"Meditaion_Audio\",\"portletId\":\"1118\",\"packgeId\":\"352\"}", NotificationDataModel.class);
        notificationDataModel.setContentIdNew("");
        notificationDataModel.setPageLayout("Meditation_Tools_Layout");
        return notificationDataModel;
    }

    private void hidePlayer() {
        // Cancels the notification by the id under which setNotification posted it.
        notificationManager.cancel(4312);
    }

    /**
     * Syncs the on-screen button, the banner animation, the in-app broadcasts and the notification
     * with the player's real state. Callers invoke it after every play, pause, seek-on-prepare and
     * toggle.
     */
    private void updatePlayPause() {
        try {
            if (mediaPlayer.isPlaying()) {
                // While playing, the button gets ic_new_play_button and the banner pans. While
                // paused, it gets ic_new_pause_button and the banner stops.
                ibtPlayPause.setBackgroundResource(R.drawable.ic_new_play_button);
                img_med_banner.resume();
                try {
                    Intent intent = new Intent();
                    // Tells other screens in this app the new state: aff_music_pause_bottom while
                    // playing, aff_music_player_bottom while paused.
                    intent.setAction("aff_music_pause_bottom");
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ibtPlayPause.setBackgroundResource(R.drawable.ic_new_pause_button);
                img_med_banner.pause();
                try {
                    Intent intent = new Intent();
                    intent.setAction("aff_music_player_bottom");
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                if (notificationView != null) {
                    // An ongoing notification cannot be swiped away, so it is pinned only while
                    // audio plays.
                    if (mediaPlayer.isPlaying()) {
                        notification.setOngoing(true);

                        notificationView.setImageViewResource(
                                R.id.status_bar_play, R.drawable.ic_pause_black);
                    } else {
                        notification.setOngoing(false);
                        notificationView.setImageViewResource(
                                R.id.status_bar_play, R.drawable.ic_play_black);
                    }
                    registerNotificationChannel(notificationManager);
                    // Rebuilds the notification and posts it under the same id, which replaces the
                    // one already shown.
                    notificationManager.notify(4312, notification.build());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the silent, low-importance channel on API 26 and later. Creating it again with the
     * same id does not add a second channel, so calling this before every notify does not add
     * channels.
     */
    public void registerNotificationChannel(NotificationManager mNotifyMgr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = null;
            mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            mChannel.setLightColor(getResources().getColor(R.color.colorPrimary));
            mChannel.setDescription("no sound");
            mChannel.setSound(null, null);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            mNotifyMgr.createNotificationChannel(mChannel);

        }
    }

    /**
     * Dispatches the player buttons by view id. Minimize only moves the task to the back, so
     * playback keeps running. Close resets the stored positions, stops music, uploads the time and
     * rewinds.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ibtBackward) {
            seekToBackward();

        } else if (i == R.id.ibtPlayPause) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                pausePlayer();
            } else {
                play();
            }
            updatePlayPause();

        } else if (i == R.id.ibtForward) {
            seekToForward();

        } else if (i == R.id.ibtMinimize) {
            // The exit animation is set before the task is sent back, so the screen slides down as
            // it leaves.
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
            moveTaskToBack(true);
        } else if (i == R.id.btSkipWarmUp) {
            if (countDownTimer != null) {
                // Cancelling first and then calling onFinish directly jumps to playback at once
                // and stops any further ticks.
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
        } else if (i == R.id.ibtCloseWarmUp) {
            onBackPressed();

        } else if (i == R.id.ibtClose) {
            // A value of -1 marks that no song, trivia or meditation track is selected in those
            // preferences.
            ReturningClass.setIntPref(mContext, "songposition", -1);
            ReturningClass.setIntPref(mContext, "triviaPosition", -1);
            ReturningClass.setIntPref(mContext, "meditationSongPosition", -1);
            CommonUtility.MusicPlayerStop(mContext);
            if (tempMp3 != null) {
                tempMp3.delete();
            }
            // Uploads the session before endContent rewinds and pauses the player.
            updateMeditationTime();
            endContent();
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, but the rest of this method still runs: it
        // cancels the warm-up, deletes the temp file, resets positions, stops music and uploads
        // the time.
        super.onBackPressed();
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (tempMp3 != null) {
                tempMp3.delete();
            }
            ReturningClass.setIntPref(mContext, "songposition", -1);
            ReturningClass.setIntPref(mContext, "triviaPosition", -1);
            ReturningClass.setIntPref(mContext, "meditationSongPosition", -1);
            CommonUtility.MusicPlayerStop(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateMeditationTime();


    }

    /**
     * Uploads the listened time when it is non-zero and the device is online, then zeroes
     * meditationTime and videoView, so a second call does nothing.
     */
    public void updateMeditationTime() {
        if (meditationTime != 0 && CommonUtility.isConnected(mContext)) {
            // Example: 3725 becomes 3725000 ms, which formats to "01:02:05" as hours, minutes and
            // seconds left after removing the larger units.
            meditationTime = (int) (meditationTime * 1000L);
            String timeStr = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(meditationTime),
                    TimeUnit.MILLISECONDS.toMinutes(meditationTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(meditationTime)),
                    TimeUnit.MILLISECONDS.toSeconds(meditationTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(meditationTime))
            );
            // The same parsed time goes in two argument positions, together with the session flag
            // and the portlet type read from the intent.
            CommonUtility.updateMeditationTime(mContext, TimeUtility.getTime(timeStr),
                    videoView, portletType, "", 0L, "", 0, TimeUtility.getTime(timeStr), null);
            videoView = 0;
            meditationTime = 0;
        }
    }

    private void pausePlayer() {
        try {
            // When a transient focus loss caused the pause, focus is not abandoned, so the later
            // AUDIOFOCUS_GAIN callback can resume playback.
            if (!mPlayOnAudioFocus) {
                abandonAudioFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                // Saves the paused position on feed, so play() sees a non-zero offset on resume.
                feed.setMusicSeekDuration(mediaPlayer.getCurrentPosition());
            }
            // Half a second later the feed is marked as not playing with -1.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    try {
                        getFeed(OfflineAudioPlayerActivity.this).setIsPlaying(-1);
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {

                        }
                    }
                }
            }, 500);
            updatePlayPause();
        }
    }

    /**
     * Starts playback only if focus is granted. Without focus the call does nothing, and the
     * button stays as it was.
     */
    private void play() {
        try {
            boolean isAudioFocus = requestAudioFocus();
            if (isAudioFocus) {
                // When feed holds a saved offset, the position is copied into currentSeek and the
                // player seeks to where it already stands before starting.
                if (feed.getMusicSeekDuration() != 0) {
                    currentSeek = mediaPlayer.getCurrentPosition();
                    mediaPlayer.seekTo(mediaPlayer.getCurrentPosition());
                }
                mediaPlayer.start();
                updatePlayPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reacts to audio-focus changes. Any value other than the three handled cases, such as a duck
     * request, is ignored.
     */
    @Override
    public void onAudioFocusChange(int i) {
        switch (i) {
            case AudioManager.AUDIOFOCUS_GAIN:
                try {
                    // Resumes only when playback was paused by a transient loss, then clears that
                    // mark.
                    if (mPlayOnAudioFocus && !mediaPlayer.isPlaying()) {
                        play();
                    }
                    mPlayOnAudioFocus = false;
                } catch (Exception e) {

                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                mAudioManager.abandonAudioFocus(this);
                mPlayOnAudioFocus = false;
                // A permanent loss pauses, unless the mini player on the main screen caused it. In
                // that case the flag is consumed and playback continues.
                if (!MainLandingActivity.isMiniplayerClick) {
                    pausePlayer();
                } else {
                    MainLandingActivity.isMiniplayerClick = false;
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                try {
                    if (mediaPlayer.isPlaying()) {
                        // The mark is set before pausing, so pausePlayer keeps the focus request
                        // and AUDIOFOCUS_GAIN can restart the track.
                        mPlayOnAudioFocus = true;
                        pausePlayer();
                    }
                } catch (Exception ex) {

                }
                break;
        }
    }

    private boolean requestAudioFocus() throws Exception {
        // Asks for permanent focus on the music stream. Only AUDIOFOCUS_REQUEST_GRANTED counts as
        // success.
        int result = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    private void abandonAudioFocus() throws Exception {
        mAudioManager.abandonAudioFocus(this);
    }

    /**
     * Formats milliseconds as minutes and two-digit seconds, without padding the minutes. Example:
     * 125000 gives min 2 and sec 5, so the label is "2:05".
     */
    private String createTimeLabel(int time) {
        String timeLabel = "";
        int min = time / 1000 / 60;
        int sec = time / 1000 % 60;

        timeLabel = min + ":";
        if (sec < 10)
            timeLabel += "0";
        timeLabel += sec;

        return timeLabel;
    }

    /**
     * True while playback is paused because of a transient focus loss, so the next AUDIOFOCUS_GAIN
     * should restart it.
     */
    private boolean mPlayOnAudioFocus = false;

    /**
     * Cancels the ticker, stops the home watcher, pauses the banner and unregisters mReceiver. The
     * static MediaPlayer and the notification are left alone here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isOfflinePlayerActivityActive = false;
        if (timer != null) {
            timer.cancel();
        }
        try {
            mHomeWatcher.stopWatch();
        } catch (Exception ex) {

        }
        try {
            img_med_banner.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If storage permission is denied and no rationale is due, it asks the system directly. If a
     * rationale is due, it shows a dialog whose OK button opens this app's settings page.
     */
    public void requestPermissions() {
        boolean storageNotGranted = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            } else {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                                Uri uri = Uri.fromParts("package",
                                        getActivityContext(OfflineAudioPlayerActivity.this).getPackageName(), null);
                                myAppSettings.setData(uri);
                                myAppSettings.setPackage(getPackageName());
                                startActivity(myAppSettings);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }
                };
                new AlertDialog.Builder(mContext)
                        .setMessage(mContext.getString(R.string.permission_dialog_msg_theme))
                        .setPositiveButton(getString(R.string.btn_ok), listener)
                        .show();
            }
        } else if (storageNotGranted) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_STORAGE);
        }
    }

    public Boolean checkPermission() {
        // Reports true unconditionally.
        return true;
    }

    private void seekToBackward() {
        // Goes back 10 s only when more than 10 s have played. Example: at 25000 ms it seeks to
        // 15000, and at 8000 ms nothing happens.
        if (mediaPlayer.getCurrentPosition() > 10000) {
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 10 * 1000);
                // Both operands are multiplied by the same factor, so their ratio, and with it the
                // seek bar position, is that of position to totalDuration.
                int progressPercentage = TimeUtility.getProgressPercentage(
                        200 * mediaPlayer.getCurrentPosition(),
                        200 * totalDuration);

                music_seekbar.setProgress(progressPercentage);

                tvTimeStart.setText(TimeUtility.milliSecondsToTimer(mediaPlayer
                        .getCurrentPosition()));
                tvTime.setText(TimeUtility.milliSecondsToTimer(totalDuration));
            }
        }
    }

    private void seekToForward() {
        // Skips ahead 10 s only when the converted remaining time is greater than 10, so the seek
        // never reaches past the end of the track.
        if ((TimeUtility.milliSecondsTosecondsforAchivement(totalDuration)) -
                (TimeUtility.milliSecondsTosecondsforAchivement(mediaPlayer
                        .getCurrentPosition())) > 10) {
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 10 * 1000);
                int progressPercentage = TimeUtility.getProgressPercentage(
                        200 * mediaPlayer.getCurrentPosition(),
                        200 * totalDuration);
                music_seekbar.setProgress(progressPercentage);
                tvTimeStart.setText(TimeUtility.milliSecondsToTimer(mediaPlayer
                        .getCurrentPosition()));
                tvTime.setText(TimeUtility.milliSecondsToTimer(totalDuration));
            }
        }
    }

    /**
     * Runs the post-track silence countdown in the counter view. At the end it rings the bell and
     * then rewinds, unless the track is a sleep track or AppBasedUtility.canBellStart() says no;
     * in those cases it rewinds at once.
     */
    private void startSilentAnimation() {
        rlPlayerView.setVisibility(View.GONE);
        tvWarmUptimeStart.setText("");
        long warmUpTime;
        if (mSilenceTime != null && !mSilenceTime.isEmpty()) {
            // The silence length comes from the preference, with the same "3" fallback as the
            // warm-up.
            warmUpTime = TimeUtility.getWarmUpTime(mSilenceTime);
        } else {
            warmUpTime = TimeUtility.getWarmUpTime("3");
        }

        setCounterTime(warmUpTime);
        String silenceText = stringsModel.getData().getSilenceAfterText();
        countDownTimer = new CountDownTimer(warmUpTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                callSetCounterTime(OfflineAudioPlayerActivity.this, millisUntilFinished);
                getRlCounterView(OfflineAudioPlayerActivity.this).setVisibility(View.VISIBLE);
                getTvWarmUptext(OfflineAudioPlayerActivity.this).setText(silenceText);
            }

            @Override
            public void onFinish() {
                if (callIsNotSleepMeditation(OfflineAudioPlayerActivity.this) && AppBasedUtility.canBellStart()) {
                    CommonUtility.startRingtone(getActivityContext(OfflineAudioPlayerActivity.this), R.raw.bell, new IDialogHandler() {
                        @Override
                        public void onUpdate(Object object) {
                            callEndContent(OfflineAudioPlayerActivity.this);
                        }

                        @Override
                        public void onDialogDismiss(Object object) {

                        }
                    });
                } else {
                    callEndContent(OfflineAudioPlayerActivity.this);
                }
            }

        }.start();
    }

    private void setCounterTime(long millisUntilFinished) {
        // Shows whole seconds with two digits and never shows zero. Example: 7500 ms gives "07",
        // 12000 gives "12", and 500 gives "01".
        long currentTime = millisUntilFinished / 1000;
        if (currentTime == 0) {
            tvTimeCount.setText("01");
        } else if (currentTime > 9) {
            tvTimeCount.setText(String.valueOf(currentTime));

        } else {
            tvTimeCount.setText("0" + currentTime);
        }

    }

    /**
     * Returns the screen to the player view, rewinds to zero, resets the seek bar and pauses
     * playback and the banner without releasing the player. A later play() starts from the
     * beginning.
     */
    private void endContent() {
        rlCounterView.setVisibility(View.GONE);
        rlPlayerView.setVisibility(View.VISIBLE);
        tvTimeStart.setText("00:00");
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(0);
            music_seekbar.setProgress(0);
            mediaPlayer.pause();
            img_med_banner.pause();
        }
    }

    private void eyeAnimation1() {
        img_eye.setVisibility(View.VISIBLE);
        // Shrinks the eye image to 34% around its centre over one second, keeps the final size,
        // and marks the first animation as done.
        ScaleAnimation animation = new ScaleAnimation(1, 0.34f, 1, 0.34f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(1000);
        animation.setFillAfter(true);
        img_eye.startAnimation(animation);
        isFirstAnimation = true;
    }

    private void eyeAnimation2() {
        // Runs only before the first animation. It squeezes the eye to 34% width and zero height
        // over three seconds.
        if (!isFirstAnimation) {
            parentView.setBackgroundColor(getResources().getColor(R.color.eye_background));
            btSkipWarmUp.setVisibility(View.GONE);
            img_eye.setVisibility(View.VISIBLE);
            ScaleAnimation animation = new ScaleAnimation(1, 0.34f, 1, 0.00f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setDuration(3000);
            animation.setFillAfter(true);
            img_eye.startAnimation(animation);
        }
    }

    /**
     * While loading, the animated indicator takes the place of the play button and the seek
     * buttons are disabled. The ticker clears this once the position passes 1 ms.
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
        }
    }

    /**
     * The static get, set and call helpers below pass an instance in explicitly. The anonymous
     * timers, handlers and listeners use them to reach private fields and methods.
     */
    public static int getContentPosition(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.contentPosition;
    }

    public static FileModel getFeed(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.feed;
    }

    public static ImageButton getIbtPlayPause(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.ibtPlayPause;
    }

    public static KenBurnsView getImgMedBanner(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.img_med_banner;
    }

    public static boolean isHomeClick(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.isHomeClick;
    }

    public static boolean isPlayContent(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.isPlayContent;
    }

    public static LinearLayout getLlButtonControl(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.llButtonControl;
    }

    public static Context getActivityContext(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.mContext;
    }

    public static HomeWatcher getHomeWatcher(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.mHomeWatcher;
    }

    public static String getScreenName(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.mScreenName;
    }

    public static int getMeditationTime(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.meditationTime;
    }

    public static SeekBar getMusicSeekbar(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.music_seekbar;
    }

    public static RelativeLayout getParentView(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.parentView;
    }

    public static RelativeLayout getRlCounterView(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.rlCounterView;
    }

    public static RelativeLayout getRlPlayerView(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.rlPlayerView;
    }

    public static int getSeekTime(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.seekTime;
    }

    public static int getTotalDuration(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.totalDuration;
    }

    public static TextView getTvTime(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.tvTime;
    }

    public static TextView getTvTimeStart(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.tvTimeStart;
    }

    public static TextView getTvWarmUptext(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.tvWarmUptext;
    }

    public static int getVideoView(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.videoView;
    }

    public static void setFirstAnimation(OfflineAudioPlayerActivity offlineAudioPlayerActivity, boolean isFirstAnimation) {
        offlineAudioPlayerActivity.isFirstAnimation = isFirstAnimation;
    }

    public static void setHomeClick(OfflineAudioPlayerActivity offlineAudioPlayerActivity, boolean isHomeClick) {
        offlineAudioPlayerActivity.isHomeClick = isHomeClick;
    }

    public static void setMeditationTime(OfflineAudioPlayerActivity offlineAudioPlayerActivity, int meditationTime) {
        offlineAudioPlayerActivity.meditationTime = meditationTime;
    }

    public static void setPrevprogress(OfflineAudioPlayerActivity offlineAudioPlayerActivity, int prevprogress) {
        offlineAudioPlayerActivity.prevprogress = prevprogress;
    }

    public static void setTotalDuration(OfflineAudioPlayerActivity offlineAudioPlayerActivity, int totalDuration) {
        offlineAudioPlayerActivity.totalDuration = totalDuration;
    }

    public static void callEndContent(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        offlineAudioPlayerActivity.endContent();
    }

    /**
     * Wraps initMediaPlayer for callbacks that cannot declare checked exceptions; any Throwable is
     * rethrown unchanged through rethrow.
     */
    public static void callInitMediaPlayer(OfflineAudioPlayerActivity offlineAudioPlayerActivity, FileModel fileModel) {
        try {
            offlineAudioPlayerActivity.initMediaPlayer(fileModel);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to the type variable is erased at runtime, so the original checked exception is
        // thrown unwrapped and the compiler does not require it to be declared.
        throw (T) th;
    }

    public static boolean callIsNotSleepMeditation(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        return offlineAudioPlayerActivity.isNotSleepMeditation();
    }

    public static void callOpenMainPage(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        offlineAudioPlayerActivity.openMainPage();
    }

    public static void callPausePlayer(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        offlineAudioPlayerActivity.pausePlayer();
    }

    public static void callPlay(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        offlineAudioPlayerActivity.play();
    }

    public static void callSetCounterTime(OfflineAudioPlayerActivity offlineAudioPlayerActivity, long millisUntilFinished) {
        offlineAudioPlayerActivity.setCounterTime(millisUntilFinished);
    }

    public static void callShowHideProgress(OfflineAudioPlayerActivity offlineAudioPlayerActivity, boolean show) {
        offlineAudioPlayerActivity.showHideProgress(show);
    }

    public static void callStartSilentAnimation(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        offlineAudioPlayerActivity.startSilentAnimation();
    }

    public static void callStopPlayer(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        offlineAudioPlayerActivity.stopPlayer();
    }

    public static void callUpdatePlayPause(OfflineAudioPlayerActivity offlineAudioPlayerActivity) {
        offlineAudioPlayerActivity.updatePlayPause();
    }

    /**
     * Stops and releases the shared player and sets it to null, so the next initMediaPlayer
     * creates a new one. The notification is cancelled even if releasing throws.
     */
    private void stopPlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
                CommonUtility.MusicPlayerStop(mContext);
            }
            hidePlayer();
        } catch (Exception e) {
            hidePlayer();
        }
    }

    /**
     * Opens the main landing page with the meditation notification model. NEW_TASK and CLEAR_TOP
     * let this be started from a finishing screen, and an existing instance of that page is
     * brought forward.
     */
    private void openMainPage() {
        NotificationDataModel notificationDataModel = getMeditationNotification();
        Intent intent = new Intent(mContext, MainLandingActivity.class);
        intent.putExtra("jsonnotification", notificationDataModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


}
