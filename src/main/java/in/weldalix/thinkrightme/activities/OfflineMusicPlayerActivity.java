/*
 * Plays a list of downloaded, encrypted audio tracks. Each track is decoded into a temporary cache
 * file and handed to a MediaPlayer, and a muted background video plays behind it. The track list
 * and the index songposition drive play, pause, next and previous. After each change, the playlist
 * bottom sheet, a custom notification and broadcasts to other screens are refreshed. A one-second
 * timer keeps the time labels, seek bar and playlist progress current. Listened time and session
 * counts build up in preferences when a track completes and are posted to the server when the
 * device is online.
 */
package in.weldalix.thinkrightme.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IOfflineAudioBottomSheet;
import in.weldalix.thinkrightme.Interfaces.OnHomePressedListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.otheractivity.SwipeDismissBaseActivity;
import in.weldalix.thinkrightme.bottomsheets.OfflineBottomSheetMusicPlayList;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.OfflineFileModel;
import in.weldalix.thinkrightme.services.SwitchButtonListener;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.HomeWatcher;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.ThemeVideoUtils;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class OfflineMusicPlayerActivity extends SwipeDismissBaseActivity implements IOfflineAudioBottomSheet {

    /**
     * Picks the background video in initVideoView; it is replaced by the "screen_name" extra in
     * onNewIntent and by playAudio when the file name contains affirmation.mp3 or reflection.mp3.
     */
    private String mScreenName = "Affirmation";
    private String mThemePath;
    private TextView textCurrentMusicDuration, textTotalMusicDuration, song_title;
    private EMVideoView mVideoview;
    private SeekBar mMusicSeekBar;
    Timer timer;
    int totalDuration;
    /**
     * currentSeek is the stored position (ms) that play() last resumed from, videoView is the
     * session count written to preferences on completion, and meditationTime is recomputed by the
     * progress timer from the player position.
     */
    private int currentSeek, songposition, videoView, meditationTime;
    private boolean isPlaying;
    private Context mContext;
    private ImageView img_minimize_btn, img_close_btn, song_playpause_btn, img_btn_next, img_btn_prev;
    private RelativeLayout frame_bg;
    private RecyclerView rvContentList;
    public RemoteViews notificationView;
    private HomeWatcher mHomeWatcher;
    private boolean isHomeClick;
    private Dialog dialog_progress;
    private MediaPlayer mediaPlayer;
    private ArrayList<OfflineFileModel> downloadedUrlList = new ArrayList<>();
    private NotificationManager notificationManager;
    private String NOTIFICATION_CHANNEL_ID = "offline_music_notification";
    private String NOTIFICATION_CHANNEL_NAME = "offline_music_notification_name";
    NotificationCompat.Builder notification;
    private Button btn_song_queue;
    private OfflineBottomSheetMusicPlayList bottomSheetMusicPlayList;
    private boolean flag;
    private String comingFrom;
    private String fileName;
    private String SCREEN_NAME = "SCR_Download_Flow";
    /**
     * Index into the download folder's files used by initVideoView to rotate Meditation
     * backgrounds; it only grows.
     */
    private int counter = 0;
    /**
     * Decrypted copy of the current track in the cache directory; it is deleted when the next
     * track replaces it, on close and in onDestroy.
     */
    private File tempMp3;
    private LottieAnimationView play_pause_anim;
    /**
     * Receives the three actions registered in onCreate; the first matches the action set on the
     * notification's play button intent and toggles playback, the second tears the player down and
     * removes the task, the third pauses.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @SuppressLint("NewApi")
        @Override
        public void onReceive(Context context, Intent intent) {
            // getAction() is not null here because the filter only lets these three actions
            // through.
            if (intent.getAction().equals("aff_on_refresh_data_event")) {
                if (mediaPlayer != null) {
                    try {
                        if (mediaPlayer.isPlaying()) {
                            pausePlayer();
                        } else {
                            play();
                        }
                    } catch (Exception er) {
                    }
                    // Refreshes the on-screen button, the notification icon and the bottom-state
                    // broadcasts after the toggle.
                    upDatePlayPause();
                }
            } else if (intent.getAction().equals("aff_music_stop")) {
                // The player is released before the task is removed so it does not keep holding
                // the audio after the notification's close action.
                killMediaPlayer();
                finishAndRemoveTask();

            } else if (intent.getAction().equals("aff_music_pause")) {
                pausePlayer();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the translucent status bar is already set when the base
        // activity builds its window.
        CommonUtility.setStatusBarTranslucent(this, true);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_offline_support);
        // mContext must be set before onNewIntent below, because playAudio and the preference
        // calls read it.
        mContext = this;
        img_minimize_btn = findViewById(R.id.img_minimize_btn);
        img_close_btn = findViewById(R.id.img_close_btn);
        frame_bg = findViewById(R.id.frame_bg);
        mVideoview = findViewById(R.id.vdo_background);
        song_playpause_btn = findViewById(R.id.song_playpause_btn);
        play_pause_anim = findViewById(R.id.play_pause_anim);
        textCurrentMusicDuration = findViewById(R.id.text_current_music_duration);
        textTotalMusicDuration = findViewById(R.id.text_total_music_duration);
        mMusicSeekBar = findViewById(R.id.music_seekbar);
        img_btn_prev = findViewById(R.id.img_btn_prev);
        img_btn_next = findViewById(R.id.img_btn_next);
        btn_song_queue = findViewById(R.id.btn_song_queue);
        song_title = findViewById(R.id.song_title);
        rvContentList = findViewById(R.id.rvContentList);

        // Needed before onNewIntent, since playAudio ends in setNotification, which posts through
        // this manager.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        isHomeClick = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction("aff_on_refresh_data_event");
        filter.addAction("aff_music_stop");
        filter.addAction("aff_music_pause");
        // On API 33 and above the receiver is registered as not exported, so only broadcasts from
        // inside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }
        meditationTime = 0;
        // The launching intent takes the same path as later intents: it loads the list, the start
        // index and the screen name, then starts the first track.
        onNewIntent(getIntent());
        // The next session number is the stored session count plus one; the completion listener
        // writes it back when a track ends.
        videoView = ReturningClass.getIntPref(mContext, "meditation_session") + 1;

        // A home or long home press sets isHomeClick, which makes onBackPressed open the main
        // landing page before moving the task to the back.
        mHomeWatcher = new HomeWatcher(this);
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

        song_playpause_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expects mediaPlayer to have been created by the first playAudio call; play()
                // resumes from any stored seek position.
                if (mediaPlayer.isPlaying()) {
                    pausePlayer();
                } else {
                    play();
                }
                upDatePlayPause();
            }
        });

        img_minimize_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minimizing goes through onBackPressed, which moves the task to the back instead
                // of finishing, so playback keeps running.
                overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
                onBackPressed();
            }
        });
        img_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the three stored playlist positions to -1 before stopping playback
                // through CommonUtility, then removes the decrypted temp file.
                ReturningClass.setIntPref(mContext, "songposition", -1);
                ReturningClass.setIntPref(mContext, "triviaPosition", -1);
                ReturningClass.setIntPref(mContext, "meditationSongPosition", -1);
                CommonUtility.MusicPlayerStop(mContext);
                if (tempMp3 != null) {
                    tempMp3.delete();
                }
            }
        });

        mMusicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking is applied only when the finger lifts, and only while there is a valid
                // track index.
                if (songposition != -1) {
                    // While paused, totalDuration keeps the last value the progress timer read.
                    if (mediaPlayer.isPlaying()) {
                        totalDuration = mediaPlayer.getDuration();
                    }
                    // Converts the seek bar progress into a millisecond position, using
                    // totalDuration as the full length.
                    int currentPosition = TimeUtility.progressToTimer(seekBar.getProgress(), totalDuration);
                    mediaPlayer.seekTo(currentPosition);
                    try {
                        // Storing the new position means a later play() after a pause resumes from
                        // where the user dragged.
                        downloadedUrlList.get(songposition).setMusicSeekDuration(mediaPlayer.getCurrentPosition());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        img_btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playNext();
            }
        });
        img_btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPrev();
            }
        });

        btn_song_queue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new sheet is built on each tap from the current list, index and play state,
                // with this activity as its IOfflineAudioBottomSheet callback.
                bottomSheetMusicPlayList = OfflineBottomSheetMusicPlayList.newInstance(downloadedUrlList, songposition, mediaPlayer.isPlaying(), OfflineMusicPlayerActivity.this);

                if (!bottomSheetMusicPlayList.isVisible()) {
                    bottomSheetMusicPlayList.show(getSupportFragmentManager(), "SongsDialog");
                }
            }
        });

        // Flushes any listening time left in preferences from earlier sessions when a connection
        // is available.
        if (CommonUtility.isConnected(mContext))
            updateMeditationTime();
    }

    /**
     * Chooses and starts the muted background video for the current screen name; any failure is
     * swallowed, so the audio still plays without a video.
     */
    private void initVideoView() {

        try {
            if (mScreenName.equals("Meditation")) {
                File directory = ThemeVideoUtils.getDownloadFolder(mContext);
                // For Meditation, the folder's files are used in turn only when there are more
                // than two and counter has not passed them. With 4 files, calls 1 to 4 use files 0
                // to 3. On call 5, counter is 4 and not below 4, so the Affirmation video is used
                // from then on.
                if (directory.listFiles() != null && directory.listFiles().length > 2 && directory.listFiles().length > counter) {
                    File f = new File(directory.listFiles()[counter].getAbsolutePath());
                    mThemePath = f.getAbsolutePath();
                    counter++;
                } else {
                    mThemePath = ThemeVideoUtils.getMediaPath(mContext, "Affirmation");
                }
            } else {
                mThemePath = ThemeVideoUtils.getMediaPath(mContext, mScreenName);
            }
            mVideoview.setVideoPath(mThemePath);
            // Volume is zero so only the decoded track is heard.
            mVideoview.setVolume(0.0f);
            mVideoview.setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared() {
                    mVideoview.start();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Pauses and releases the player; the field keeps pointing at the released object, so callers
     * that continue must not use it again.
     */
    private void killMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
                mediaPlayer.release();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Opens the main landing page with the fixed offline notification payload; CLEAR_TOP with
     * NEW_TASK reuses an existing landing activity and clears what sits above it.
     */
    private void openMainPage() {
        NotificationDataModel data = getMeditationNotification();
        Intent intent = new Intent(OfflineMusicPlayerActivity.this, MainLandingActivity.class);
        intent.putExtra("jsonnotification", data);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Pauses and records the resume position in the current list entry. The entry's playing flag
     * and the bottom sheet are updated half a second later, using the player state at that moment.
     */
    private void pausePlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();

                // The stored position (ms) is what play() seeks back to; the same position,
                // formatted as text, is saved as the entry's total duration.
                downloadedUrlList.get(songposition).setMusicSeekDuration(mediaPlayer.getCurrentPosition());
                downloadedUrlList.get(songposition).setTotalDuration(TimeUtility.milliSecondsToTimer(mediaPlayer.getCurrentPosition()));
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        downloadedUrlList.get(songposition).setIsPlaying(-1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        bottomSheetMusicPlayList.UpdateData(downloadedUrlList, songposition, mediaPlayer.isPlaying());
                    } catch (Exception ex) {
                    }
                }
            }, 500);
            // Runs at once, while the bottom sheet update is still waiting on the Handler.
            upDatePlayPause();
        }
        // Cleared even when there is no player, so the flag never reports playback without one.
        isPlaying = false;
    }

    /**
     * Stops playback, resets the current entry's resume position to 0, drops the player reference
     * and empties the list. Notification 4312 is cancelled on both the normal and the exception
     * path so it does not outlive the player.
     */
    private void stopPlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                try {
                    downloadedUrlList.get(songposition).setMusicSeekDuration(0);
                } catch (Exception e) {
                }
                mediaPlayer = null;
                downloadedUrlList.clear();
            }
            isPlaying = false;
            notificationManager.cancel(4312);
        } catch (Exception e) {
            notificationManager.cancel(4312);
        }
    }

    /**
     * Resumes the current track. If the entry holds a stored position, the player seeks there
     * first and currentSeek records it. Example: entry 2 paused at 45000 ms gives seekTo(45000)
     * and currentSeek 45000; otherwise currentSeek is 0.
     */
    private void play() {
        try {
            if (downloadedUrlList.get(songposition).getMusicSeekDuration() != 0) {
                currentSeek = downloadedUrlList.get(songposition).getMusicSeekDuration();
                mediaPlayer.seekTo(currentSeek);
            } else {
                currentSeek = 0;
            }
            try {
                // After one resume every entry's stored position is zeroed, so a position is used
                // only once and other tracks start from the beginning.
                for (int i = 0; i < downloadedUrlList.size(); i++) {
                    downloadedUrlList.get(i).setMusicSeekDuration(0);
                }
            } catch (Exception e) {
            }
            mediaPlayer.start();
            isPlaying = true;
            // The bottom sheet is told about the new state half a second after start.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomSheetMusicPlayList.UpdateData(downloadedUrlList, songposition, isPlaying);
                }
            }, 500);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the current time in whole seconds, cast to int, as the request code, so notifications
     * built in different seconds get separate content PendingIntents.
     */
    private int getNotiFicationId() {

        long time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        return (int) time;
    }


    /**
     * Builds the full-screen, non-cancellable overlay shown while a track is decoded; showProgress
     * creates it the first time it is needed.
     */
    private void initProgress() {
        dialog_progress = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_progress.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack_light)));
        dialog_progress.setCancelable(false);
        dialog_progress.setContentView(R.layout.dialog_progress_overlay);
    }

    /**
     * Logs a "View" interaction for the download flow. param8 records whether the device was
     * online when the event was sent, and param9 holds the given file name, which may be empty.
     */
    private void sendAnalyticsEvent(String file_name) {
        try {
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
            analyticsModel.setParam1("Topic_Action");
            analyticsModel.setParam4(SCREEN_NAME);
            analyticsModel.setParam5("View");
            analyticsModel.setParam8(CommonUtility.isConnected(mContext) ? "OnLineEvent" : "OfflineEvent");
            analyticsModel.setParam9(file_name);
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Decodes and starts the track at position, then updates the title, bottom sheet, other
     * listeners, analytics, notification and progress timer. A decode or prepare failure deletes
     * the file, removes it from the list and returns before any of that runs.
     */
    private void playAudio(ArrayList<OfflineFileModel> downloadedUrlList, final int position) throws Exception {
        frame_bg.setVisibility(View.VISIBLE);
        // Set first so the delayed runnables and listeners below read the new index.
        songposition = position;

        // Reusing the player requires reset(), which returns it to the idle state in which
        // setDataSource is allowed again.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }

        // Only these two file names change the screen name; other tracks keep the previous value,
        // and with it the same kind of background video.
        if (downloadedUrlList.get(position).getFileUrl().contains("affirmation.mp3")) {
            mScreenName = "Affirmation";
        } else if (downloadedUrlList.get(position).getFileUrl().contains("reflection.mp3")) {
            mScreenName = "Reflection";
        }
        initVideoView();

        try {
            // The overlay covers the screen while the whole file is decoded in memory on this
            // thread.
            showProgress();
            // The previous decrypted file is removed first, so this activity keeps at most one
            // decoded track on disk.
            if (tempMp3 != null) {
                tempMp3.delete();
            }
            // A uniquely named file in the app cache; deleteOnExit is a further cleanup in case
            // the explicit deletes are skipped.
            tempMp3 = File.createTempFile("track", ".mp3", mContext.getCacheDir());
            tempMp3.deleteOnExit();

            // The key, the "Salt" string and the 16-byte array are passed to
            // AudioEncrypterUtil.getDefault, which returns the decoder used on the stored file.
            String key = CommonUtility.getHashKey(mContext, false);
            byte[] bytes = new byte[16];
            AudioEncrypterUtil audioEncrypterUtil = AudioEncrypterUtil.getDefault(key, "Salt", bytes);

            // The whole decoded track is held as one byte array and written out in a single call.
            byte[] decodeFileData = audioEncrypterUtil.decodeFile(downloadedUrlList.get(position).getFileUrl());
            FileOutputStream fos = new FileOutputStream(tempMp3);
            fos.write(decodeFileData);
            fos.close();

            // The player only needs the descriptor while setDataSource runs, so the stream is
            // closed in finally before prepare().
            FileInputStream fis = new FileInputStream(tempMp3);
            try {
                mediaPlayer.setDataSource(fis.getFD());
            } finally {
                fis.close();
            }
            // prepare() is synchronous, so start() can follow straight away; the overlay is hidden
            // once playback begins.
            mediaPlayer.prepare();
            mediaPlayer.start();
            hideProgress();
            /*Store the track duration in a text file once playback has started*/

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        // A duration that is null or "00:00" counts as not yet recorded, so each
                        // track's file is written only until a real duration exists.
                        if (mediaPlayer != null && mediaPlayer.isPlaying() && downloadedUrlList.get(songposition).getFileUrl().contains("Journeys") &&
                                (downloadedUrlList.get(songposition).getCompleteDuration() == null || downloadedUrlList.get(songposition).getCompleteDuration().equalsIgnoreCase("00:00"))) {
                            if (downloadedUrlList.get(songposition).getFileUrl().contains("affirmation.mp3")) {
                                CommonUtility.createTextFileOffline(mContext, TimeUtility.milliSecondsToTimer(mediaPlayer.getDuration()),
                                        "Library of Journeys/" + downloadedUrlList.get(songposition).getPathName(), "affirmation.txt");
                            } else {
                                CommonUtility.createTextFileOffline(mContext, TimeUtility.milliSecondsToTimer(mediaPlayer.getDuration()),
                                        "Library of Journeys/" + downloadedUrlList.get(songposition).getPathName(), "reflection.txt");
                            }
                            ArrayList<OfflineFileModel> updatedDownloadList = AudioEncrypterUtil.getDayJourneyFiles(mContext, position);
                            bottomSheetMusicPlayList.UpdateData(updatedDownloadList, songposition, true);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, 2000);


        } catch (Exception ex) {
            // Any failure while decoding, writing or preparing is treated as a corrupt download.
            // The source file is deleted, its entry removed, and the method returns without a new
            // notification, broadcast or timer.
            hideProgress();
            ex.printStackTrace();
            Toast.makeText(this, "This File is corrupt", Toast.LENGTH_SHORT).show();
            File file = new File(downloadedUrlList.get(position).getFileUrl());
            file.delete();
            downloadedUrlList.remove(position);
            mediaPlayer.stop();
            return;
        }
        // The bottom sheet is created half a second later if this is the first track, or updated
        // with playing set to true if it already exists.
        try {
            if (bottomSheetMusicPlayList == null) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        bottomSheetMusicPlayList = OfflineBottomSheetMusicPlayList.newInstance(downloadedUrlList, songposition, mediaPlayer.isPlaying(), OfflineMusicPlayerActivity.this);
                    }
                }, 500);
            } else {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        bottomSheetMusicPlayList.UpdateData(downloadedUrlList, songposition, true);
                    }
                }, 500);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Known files get a fixed label. Other tracks show their path name and leave fileName
        // empty, which makes the analytics name empty and makes the notification show the path
        // name.
        if (downloadedUrlList.get(position).getFileUrl().contains("affirmation.mp3")) {
            song_title.setText("Affirmation.mp3");
            fileName = "Affirmation.mp3";
        } else if (downloadedUrlList.get(position).getFileUrl().contains("reflection.mp3")) {
            song_title.setText("Reflection.mp3");
            fileName = "Reflection.mp3";
        } else {
            song_title.setText(downloadedUrlList.get(position).getPathName());
            fileName = "";
        }

        // The listener's parameter hides the field, so the field is reached through
        // OfflineMusicPlayerActivity.this; both refer to the same player.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                try {
                    // Adds the position reached (ms) to the stored total. Example: stored 120000
                    // plus a track ending at 300000 stores 420000.
                    int totalMeditationTime = OfflineMusicPlayerActivity.this.mediaPlayer.getCurrentPosition() + ReturningClass.getIntPref(mContext, "meditation_time");
                    ReturningClass.setIntPref(mContext, "meditation_time", totalMeditationTime);
                    ReturningClass.setIntPref(mContext, "meditation_session", videoView);
                    try {
                        // Uploads only when the timer has produced a non-zero meditationTime and
                        // the device is online; updateMeditationTime then zeroes the stored
                        // totals.
                        if (meditationTime != 0 && CommonUtility.isConnected(mContext))
                            updateMeditationTime();
                    } catch (Exception ex) {
                    }
                    upDatePlayPause();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Advances whether or not the bookkeeping above succeeded; at the end of the list
                // playNext wraps to the first track.
                playNext();
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                upDatePlayPause();
            }
        });
        // Tells other components which track started, at which index and with which list.
        Intent i = new Intent();
        i.setAction("aff_init_player");
        i.putExtra("content_title", downloadedUrlList.get(position).getPathName());
        i.putExtra("content_position", position);
        i.putExtra("content_list", downloadedUrlList);
        sendBroadcast(i);
        // For known files the event name is "<path name>_" plus the label, for example "<path
        // name>_Affirmation.mp3"; otherwise it is empty.
        sendAnalyticsEvent(!fileName.isEmpty() ? downloadedUrlList.get(position).getPathName() + "_" + fileName : "");
        setNotification(downloadedUrlList, position);
        // Restarts the progress timer last, once the notification for this track exists.
        callAsynchronousTask();
    }

    /**
     * Parses a fixed JSON template with Gson, then overrides the store id, the title and
     * contentIdNew. The result is attached to intents that open MainLandingActivity.
     */
    private NotificationDataModel getMeditationNotification() {
        String data = "{\"contentText\":\"\",\"imageUrl\":\"\",\"contentTitle\":\"\",\"setTickerText\":\"Example App\",\"tabId\":\"666\",\"contentIdNew\":\"\",\"clickUrl\":\"\",\"storeId\":\"373\",\"superStoreId\":\"166\",\"summaryText\":\"Please click to view it.\",\"parentTab\":\"214\",\"contentId\":\"565288\",\"pageLevel\":\"Other\",\"contentType\":\"news\",\"pageLayout\":\"Download_Layout\",\"portletId\":\"1118\",\"packgeId\":\"352\"}";

        Gson gson = new Gson();
        NotificationDataModel notificationDataModel = gson.fromJson(data, NotificationDataModel.class);
        try {
            notificationDataModel.setStoreId("219");
            notificationDataModel.setContentTitle("Offline");
        } catch (Exception e) {
        }
        notificationDataModel.setContentIdNew("");
        return notificationDataModel;
    }


    /**
     * Saves the previous index for Meditation, or 0 under "songposition" otherwise, then plays the
     * previous track only when one exists. At index 0 nothing new plays, but the play/pause state
     * is still refreshed.
     */
    private void playPrev() {
        if (downloadedUrlList != null) {
            if (mScreenName.equals("Meditation")) {
                ReturningClass.setIntPref(mContext, "meditationSongPosition", songposition - 1);
            } else {
                ReturningClass.setIntPref(mContext, "songposition", 0);
            }

            if ((songposition - 1) >= 0) {
                try {
                    playAudio(downloadedUrlList, songposition - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            upDatePlayPause();
        }
    }

    /**
     * Plays the next track when the list has one. Otherwise it wraps to index 0. Example: 3 tracks
     * at index 2, size 3 is not greater than 3, so index 0 plays and the bottom sheet scrolls to
     * the top.
     */
    private void playNext() {
        if (downloadedUrlList != null) {
            if (mScreenName != null && mScreenName.equals("Meditation")) {
                ReturningClass.setIntPref(mContext, "meditationSongPosition", songposition + 1);
            } else {
                // Outside Meditation, this only stores 1 as a marker; the Meditation branch stores
                // the actual next index.
                ReturningClass.setIntPref(mContext, "songposition", 1);
            }
            if (downloadedUrlList.size() > (songposition + 1)) {
                try {
                    playAudio(downloadedUrlList, songposition + 1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                upDatePlayPause();
            } else {
                try {
                    songposition = 0;
                    playAudio(downloadedUrlList, songposition);

                    try {
                        if (bottomSheetMusicPlayList == null) {
                            bottomSheetMusicPlayList = OfflineBottomSheetMusicPlayList.newInstance(downloadedUrlList, songposition, mediaPlayer.isPlaying(), OfflineMusicPlayerActivity.this);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    bottomSheetMusicPlayList.scrollToTop();
                                }
                            }, 500);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                upDatePlayPause();
            }
        }
    }


    /**
     * Requires mediaPlayer to exist. It syncs the screen button, the ongoing flag on the
     * notification and the notification's play icon with the player's state, and broadcasts that
     * state for other screens.
     */
    private void upDatePlayPause() {
        if (mediaPlayer.isPlaying()) {
            hideProgress();
            song_playpause_btn.setImageResource(R.drawable.ic_pause_circle_outline);
            play_pause_anim.setVisibility(View.GONE);
            try {
                Intent i = new Intent();
                i.setAction("aff_music_pause_bottom");
                sendBroadcast(i);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                // Before setNotification has run, notification is null and the resulting exception
                // is caught.
                notification.setOngoing(true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            song_playpause_btn.setImageResource(R.drawable.ic_play_circle_outline);

            try {
                Intent i = new Intent();
                i.setAction("aff_music_player_bottom");
                sendBroadcast(i);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                notification.setOngoing(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Re-posts notification 4312 with the new icon; the channel is created again before
        // notify, which is harmless for a channel that already exists.
        try {
            if (notificationView != null) {
                if (mediaPlayer.isPlaying()) {
                    notificationView.setImageViewResource(R.id.status_bar_play, R.drawable.ic_pause_circle_outline);
                } else {
                    notificationView.setImageViewResource(R.id.status_bar_play, R.drawable.ic_play_circle_outline);
                }
                registerNotificationChannel(notificationManager);
                notificationManager.notify(4312, notification.build());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only one timer runs, because any earlier one is cancelled first. Its ticks are moved through
     * the Handler to the thread that called this method, since they touch views and the player.
     */
    public void callAsynchronousTask() {
        final Handler handler = new Handler();
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @SuppressLint("NewApi")
                    public void run() {
                        try {
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) {
                                    totalDuration = mediaPlayer.getDuration();
                                }

                                long currentDuration = mediaPlayer.getCurrentPosition();
                                try {
                                    // The listened time is the player position in seconds minus
                                    // currentSeek.
                                    meditationTime = TimeUtility.milliSecondsTosecondsforAchivement(mediaPlayer.getCurrentPosition());
                                    meditationTime = meditationTime - currentSeek;
                                } catch (Exception ex) {

                                }

                                // A length under an hour (3,600,000 ms) updates the labels. The
                                // next block also updates them and broadcasts the position
                                // whenever the current position is under an hour, even if the full
                                // length is longer.
                                if (totalDuration < 60 * 60 * 1000) {
                                    textCurrentMusicDuration.setText(String.valueOf(TimeUtility.milliSecondsToTimer(currentDuration)));
                                    textTotalMusicDuration.setText(String.valueOf(TimeUtility.milliSecondsToTimer(totalDuration)));
                                }

                                if (currentDuration < 60 * 60 * 1000) {
                                    textCurrentMusicDuration.setText(String.valueOf(TimeUtility.milliSecondsToTimer(currentDuration)));
                                    textTotalMusicDuration.setText(String.valueOf(TimeUtility.milliSecondsToTimer(totalDuration)));
                                    try {
                                        Intent i = new Intent();
                                        i.setAction("aff_music_player_progress");
                                        i.putExtra("current_time", TimeUtility.milliSecondsToTimer(currentDuration));
                                        sendBroadcast(i);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                // Both values are scaled by the same factor before TimeUtility
                                // turns them into a percentage, so the ratio is kept. Example:
                                // 30000 of 120000 ms is passed as 6,000,000 of 24,000,000, still
                                // 1:4.
                                int progress = (TimeUtility.getProgressPercentage(currentDuration * 200, totalDuration * 200));
                                try {
                                    bottomSheetMusicPlayList.UpdateProgress(progress, currentDuration);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mMusicSeekBar.setEnabled(true);
                                mMusicSeekBar.setProgress(progress);

                            }
                        } catch (Exception ex) {
                            try {
                                ex.printStackTrace();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                });
            }
        };
        // First tick at once, then one every second until the next call or onDestroy cancels the
        // timer.
        timer.schedule(task, 0, 1000);  //it executes this every 1000ms
    }

    /**
     * Takes the bottom sheet's updated list and index after a deletion without restarting the
     * current track.
     */
    @Override
    public void onDelete(ArrayList<OfflineFileModel> downloadedUrlList, int position) {
        this.downloadedUrlList = downloadedUrlList;
        songposition = position;
        upDatePlayPause();
    }

    @Override
    public void onDrag(ArrayList<OfflineFileModel> downloadedUrlList, int position) {
        upDatePlayPause();
    }

    @Override
    public void showProgress() {
        if (dialog_progress == null)
            initProgress();
        try {
            if (!dialog_progress.isShowing()) {
                try {
                    dialog_progress.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (dialog_progress != null)
            if (dialog_progress.isShowing()) {
                dialog_progress.dismiss();
            }
    }

    @Override
    public void onBackPressed() {
        if (isHomeClick)
            openMainPage();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
        moveTaskToBack(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The watcher is stopped and the video released before the timer is cancelled and the
            // player stopped. The temp file and the receiver are removed last.
            mHomeWatcher.stopWatch();
        } catch (Exception ex) {
        }
        if (mVideoview != null) {
            if (mVideoview.isPlaying()) {
                mVideoview.pause();
            }
            mVideoview.release();
        }

        try {
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        stopPlayer();
        if (tempMp3 != null) {
            tempMp3.delete();
        }

        try {
            unregisterReceiver(mReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Marks in preferences that the offline player is active.
            ReturningClass.setBooleanPref(mContext, "offline_player", true);
            downloadedUrlList = intent.getExtras().getParcelableArrayList("url");
            songposition = intent.getExtras().getInt("content_position", 0);
            mScreenName = intent.getExtras().getString("screen_name");
            comingFrom = intent.getExtras().getString("comingFrom");
            playAudio(downloadedUrlList, songposition);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /*Helper Methods for notification*/

    @SuppressLint("NewApi")
    public void setNotification(ArrayList<OfflineFileModel> downloadedUrlList, int position) throws Exception {
        // A new builder and a new RemoteViews are made for each track. Notification id 4312 is
        // shared with upDatePlayPause and stopPlayer, so each post replaces the earlier one.
        notification = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);
        notificationView = new RemoteViews(getPackageName(), R.layout.simple_music_status_bar_large);
        Intent notificationIntent;
        NotificationDataModel mNotificationData = getMeditationNotification();
        notificationIntent = new Intent(OfflineMusicPlayerActivity.this, MainLandingActivity.class);
        notificationIntent.putExtra("jsonnotification", mNotificationData);

        PendingIntent pendingIntent;
        // From API 31 a PendingIntent must declare mutability; these are immutable because nothing
        // fills them in later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, getNotiFicationId(), notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, getNotiFicationId(), notificationIntent, 0);
        }
        notification.setCustomContentView(notificationView);
        notification.setContentIntent(pendingIntent);
        try {
            notification.setSound(null);

        } catch (Exception ex) {

        }
        notification.setAutoCancel(false);
        notification.setSmallIcon(R.mipmap.ic_launcher);


        // Shows the fixed label for known files, or the track's path name when fileName is empty.
        notification.getContentView().setTextViewText(R.id.status_bar_track_name, fileName.isEmpty() ? downloadedUrlList.get(position).getPathName() : fileName);
        notification.setPriority(Notification.PRIORITY_MAX);

        // The play button sends a broadcast to SwitchButtonListener with the toggle action and
        // request code 0; the close button below uses the stop action and request code 12.
        Intent switchIntent = new Intent(this, SwitchButtonListener.class);
        switchIntent.setAction("aff_on_refresh_data_event");
        PendingIntent pendingSwitchIntent = PendingIntent.getBroadcast(this, 0, switchIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);

        // Starts with the pause icon because this is called right after playback begins.
        notificationView.setImageViewResource(R.id.status_bar_play, R.drawable.ic_pause_circle_outline);

        notificationView.setOnClickPendingIntent(R.id.status_bar_play, pendingSwitchIntent);
        Intent closeIntent = new Intent(this, SwitchButtonListener.class);
        closeIntent.setAction("aff_music_stop");
        PendingIntent pendingCloseIntent = PendingIntent.getBroadcast(this, 12, closeIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);
        notificationView.setOnClickPendingIntent(R.id.status_bar_close, pendingCloseIntent);
        registerNotificationChannel(notificationManager);
        notificationManager.notify(4312, notification.build());

    }

    /**
     * Only API 26 and above have channels. This one has low importance, no sound, no lights and no
     * vibration, and is private on the lock screen.
     */
    public void registerNotificationChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW) ;
            channel.setLightColor(getResources().getColor(R.color.colorPrimary));
            channel.setDescription("no sound");
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /////Update meditation time
    public void updateMeditationTime() {
        // Converts the stored total (ms) to seconds and reads the session count. All three
        // counters are zeroed before the request, so time is not counted twice; onFailed does
        // nothing, so a failed upload does not restore them.
        int meditationSeconds = TimeUtility.milliSecondsTosecondsforAchivement(ReturningClass.getIntPref(mContext, "meditation_time"));
        int videoViewCount = ReturningClass.getIntPref(mContext, "meditation_session");
        meditationTime = 0;
        ReturningClass.setIntPref(mContext, "meditation_time", 0);
        ReturningClass.setIntPref(mContext, "meditation_session", 0);
        JSONObject jsonObject = new JSONObject();
        try {
            // Body fields are added in order. If the stored locale JSON is missing or invalid, the
            // exception is caught and the request is sent with the fields already added.
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));

            jsonObject.put("IncreaseVideoView", videoViewCount);
            jsonObject.put("meditationTime", meditationSeconds);
            jsonObject.put("systemDate", TimeUtility.getTodaysDate());

            JSONObject userLocale = new JSONObject();
            String mLocalJosn=ReturningClass.getStringPref(mContext, "local_json");
            jsonObject.put("locale", new JSONObject(mLocalJosn));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("Meditation_Time_Player", totalDuration + "" );
        // Posts the JSON body to the UPDATE_MEDITATION_VIDEO_TIME endpoint; the reply body is not
        // read.
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.UPDATE_MEDITATION_VIDEO_TIME, jsonObject, 1, "jsonobj");
        IServiceResponse serviceResponse = new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                // After a successful upload the session count is taken again from the stored
                // value plus one.
                videoView = ReturningClass.getIntPref(mContext, "meditation_session") + 1;
            }

            @Override
            public void onFailed(Object error) {
            }

            @Override
            public void onProgress(float progress) {
            }

        };
        new RequestData().getData(params, serviceResponse);
    }
}
