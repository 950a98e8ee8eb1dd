/*
 * Runs a timed meditation session in stages: an optional warm-up countdown with changing cue
 * texts, then a looping audio track under a countdown ring, then an optional silent countdown, and
 * finally a bell and a congratulations dialog. onCreate reads the intent extras and points
 * mMediaUrl at a local copy of the audio, or queues a download of it. It then either starts the
 * warm-up through move, or rings the bell, whose onUpdate callback calls startPlayer. startPlayer
 * starts startCountdown and, one second later, playAudio. When the countdown finishes, it records
 * the session and then either runs startSilentAnimation or shows the dialog, and the dialog's
 * success callback starts another round. remainingTime holds the elapsed milliseconds of the
 * current countdown and is shared by pause and resume, the recent-timer save and onDestroy's
 * record. Audio focus is requested once from onCreate through stopPlayer and is given up in
 * onDestroy.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dialogs.TimerCongratulationsDialog;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.database.RecentChantDB;
import in.weldalix.thinkrightme.database.RecentTimerDB;
import in.weldalix.thinkrightme.fragments.meditation.MeditationToolsLayout;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class TimerAudioPlayerActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private LottieAnimationView animationLottie;
    private MeditationTimerDB db;
    private DonutProgress donutProgress;
    /**
     * Main session countdown created by startCountdown. It is cancelled on pause, on discard, in
     * onDestroy, and before each new countdown replaces it.
     */
    private CountDownTimer mTimer;
    private Gson gson;
    private RelativeLayout parentView, frame_bg;
    private RecentTimerDB recentTimerDB;
    private Context mContext;
    private ImageView song_playpause_btn, img_close_btn,img_eye;
    private TextView tvTime, tvWarmUptext;
    private KenBurnsView img_med_banner;
    private MediaPlayer mediaPlayer;
    /**
     * Bell player handed back by CommonUtility.startRingtone through onDialogDismiss. It is
     * released when the dialog closes, or on back when it is still playing.
     */
    private MediaPlayer bellMediaPlayer = null;
    private FrameLayout framePlayPause;
    /**
     * mMediaUrl starts as the remote URL from the extras. getFileFromLocal replaces it with the
     * absolute path of the local copy when that file exists, and playAudio plays whichever value
     * is held.
     */
    private String mMediaUrl, mMediaImage, mMeditationTime, mContentId, mSilenceTime, mWarmupTime,
            date, totalTime, portletType;
    private String mScreenName = "";
    private int selectedPosition;
    private TimerCongratulationsDialog dialog;
    private Button btDiscard, btSkipWarmUp;
    private List<ContentDataPortletDetails> contentList;
    /**
     * isInBackground is set in onPause and cleared in onStart; while it is true, the finish
     * callbacks skip the congratulations dialog. isSilence is true during the silent countdown and
     * changes what onBackPressed does.
     */
    private boolean isInBackground, isSilence;
    /**
     * countDownTimer is the warm-up countdown built in move; countDownTimerSilence is the silent
     * countdown built in startSilentAnimation.
     */
    private CountDownTimer countDownTimer, countDownTimerSilence;
    private AppStringsModel stringsModel;
    private CardView cardCountDown;
    /**
     * Set by the main countdown's onFinish. From then on, the completion listener in playAudio
     * restarts the player.
     */
    private boolean isSessionCompleted = false;
    /**
     * isTimerFinished is set when a session ends and cleared when the dialog's success callback
     * starts a new round. isInInstance is set once state has been saved. onStart uses both to show
     * a dialog that was skipped while the screen was hidden.
     */
    private boolean isTimerFinished, isInInstance;
    /**
     * Cleared in onDestroy, so the delayed playAudio call and the bell after the warm-up do not
     * start audio once the screen is gone.
     */
    private boolean isRingtoneActive = true;
    /**
     * Set on the first warm-up tick in the last 3 seconds, so eyeAnimation2 animates only once per
     * warm-up.
     */
    private boolean isFirstAnimation=false;
    /**
     * Index into the silent-stage text array, wrapped back to 0 when it reaches the array length.
     */
    int count = 0;
    private static final String THIS_SCREEN_NAME = "SCR_Timer_Player";
    private DownloadManager dm;
    /**
     * Id that DownloadManager returned for the queued audio download.
     */
    private long enqueue;
    private ValueAnimator animator;
    /**
     * Passed to CommonUtility.updateMeditationTime. It is 1 for the first completed round and 0
     * for every later round.
     */
    private int videoView;
    /**
     * Elapsed, not remaining, milliseconds of the current countdown. For example, a 600000 ms
     * session with 240000 ms left holds 360000. Discard and a failed dialog set it to 0.
     */
    private int remainingTime;
    /**
     * Last HH:MM:SS string formatted from remainingTime for a database row.
     */
    private String timePassed;
    private String fixedTime;
    /**
     * Kept so that onDestroy can abandon audio focus with the same listener it was requested with.
     */
    private AudioManager.OnAudioFocusChangeListener focusChangeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CommonUtility.setStatusBarTranslucent(TimerAudioPlayerActivity.this, true);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps screenshots and screen recordings from capturing this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_timer_audio_player);

        // 1 marks the first completed round for updateMeditationTime; the main countdown's
        // onFinish sets it to 0.
        videoView=1;
        mContext = TimerAudioPlayerActivity.this;
        gson = new Gson();
        recentTimerDB = new RecentTimerDB(mContext);
        // The intent must carry extras; getExtras() returns null otherwise, and each of these
        // reads would throw.
        mMediaUrl = getIntent().getExtras().getString("weburl");
        mContentId = getIntent().getExtras().getString("content_id");
        mMediaImage = getIntent().getExtras().getString("media_image");
        mScreenName = getIntent().getExtras().getString("screen_name");
        mMeditationTime = getIntent().getExtras().getString("meditation_time");
        mWarmupTime = getIntent().getExtras().getString("warmup_time");
        mSilenceTime = getIntent().getExtras().getString("silence_time");
        portletType = getIntent().getExtras().getString("portlet_type");
        selectedPosition = getIntent().getExtras().getInt("content_position");
        totalTime = getIntent().getExtras().getString("total_time");
        contentList = getIntent().getExtras().getParcelableArrayList("content_list");
        // Parsed from the "app_strings" preference. The button labels and cue texts below read its
        // getData(), so this must parse to a non-null model.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        // Taken once at creation in dd/MM/yyyy form. Every timer row this screen writes uses this
        // date.
        date = CommonUtility.parseDateTimeDynamicNonConvert(System.currentTimeMillis(), "dd/MM/yyyy");
        db = new MeditationTimerDB(mContext);


        // Runs before playback is set up, so a file that is already downloaded is played from
        // disk. When the file is missing, this only queues a download, and this round streams from
        // the remote URL.
        getFileFromLocal();

        animationLottie = findViewById(R.id.animationLottie);
        cardCountDown = findViewById(R.id.cardCountDown);
        song_playpause_btn = findViewById(R.id.song_playpause_btn);
        song_playpause_btn.setOnClickListener(this);
        donutProgress = findViewById(R.id.donutProgress);
        tvTime = findViewById(R.id.tvTime);
        tvWarmUptext = findViewById(R.id.tvWarmUptext);
        img_med_banner = findViewById(R.id.img_med_banner);
        framePlayPause = findViewById(R.id.framePlayPause);
        framePlayPause.setOnClickListener(this);
        frame_bg = findViewById(R.id.frame_bg);
        btDiscard = findViewById(R.id.btDiscard);
        btDiscard.setOnClickListener(this);
        btDiscard.setText(stringsModel.getData().getFinishEarly());
        btSkipWarmUp = findViewById(R.id.btSkipWarmUp);
        img_close_btn = findViewById(R.id.img_close_btn);
        parentView = findViewById(R.id.parentView);
        img_close_btn.setOnClickListener(this);
        btSkipWarmUp.setOnClickListener(this);

        img_eye=findViewById(R.id.img_eye);
        btSkipWarmUp.setText(stringsModel.getData().getSkipWarmup());
        // The skip button is hidden when the warm-up lasts 5000 ms or less.
        if (mWarmupTime != null && TimeUtility.getTime(mWarmupTime) <= 5000) {
            btSkipWarmUp.setVisibility(View.GONE);
        }
        // The first item of a breath tool list uses a different Lottie asset.
        if (portletType.contains("Tool_Breath") && selectedPosition == 0) {
            animationLottie.setAnimation("breath_in_silence_lottie.json");
        }
        if (mMediaImage != null)
            setupUI(mMediaImage);
        // The warm-up runs only when both the warm-up and silence extras are present and the
        // warm-up is not exactly the string "00:00:0". Otherwise the bell rings and the session
        // starts without a warm-up.
        if (mWarmupTime != null && mSilenceTime != null && !mWarmupTime.equals("00:00:0")) {
            long milliSeconds;
            if (mWarmupTime == null) {
                milliSeconds = TimeUtility.getTime("00:00:00");
            } else {
                milliSeconds = TimeUtility.getTime(mWarmupTime);// getting the milliSeconds from the provided time
            }
            // Subtracting 1 ms keeps an exact number of seconds from showing one too many: 10000
            // ms becomes 9999, which setSeconds shows as "10".
            setSeconds(milliSeconds - 1);
            tvWarmUptext.setText(stringsModel.getData().getWarmupStarted());
            tvWarmUptext.setVisibility(View.VISIBLE);
            cardCountDown.setVisibility(View.VISIBLE);

            // The warm-up countdown begins one second after its first value is shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    move(milliSeconds-1);
                }
            }, 1000);

        } else {
            // No-warm-up path. It sets up the same visuals that move's onFinish sets up after a
            // warm-up.
            cardCountDown.setCardBackgroundColor(getResources().getColor(R.color.transparent_black2));
            tvTime.setTextColor(Color.WHITE);
            btSkipWarmUp.setVisibility(View.GONE);
            tvWarmUptext.setVisibility(View.INVISIBLE);
            cardCountDown.setVisibility(View.INVISIBLE);
            if (portletType.contains("Tool_Breath")) {
                img_med_banner.setVisibility(View.GONE);
                animationLottie.setVisibility(View.VISIBLE);
                frame_bg.setBackgroundColor(Color.parseColor("#E6343959"));
            } else {
                img_med_banner.setVisibility(View.VISIBLE);
                animationLottie.setVisibility(View.GONE);
            }
            // The session starts from onUpdate, so startPlayer runs whenever startRingtone calls
            // it. The bell's player comes back through onDialogDismiss.
            CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object result) {
                    bellMediaPlayer = (MediaPlayer) result;
                }

                @Override
                public void onUpdate(Object result) {
                    startPlayer();
                }
            });
        }
        // Despite its name, stopPlayer requests transient audio focus and installs the listener
        // that pauses and resumes mediaPlayer.
        stopPlayer();

    }
    /**
     * Runs in the last 3 seconds of the warm-up. It switches the background, hides the skip button
     * and shows the eye image, then scales the image about its centre to 34% width and zero height
     * over 3000 ms, holding the end state through setFillAfter. The isFirstAnimation guard lets
     * only the first call animate.
     */
    private void eyeAnimation2(){
        if(!isFirstAnimation) {
            parentView.setBackgroundColor(getResources().getColor(R.color.eye_background));
            btSkipWarmUp.setVisibility(View.GONE);
            img_eye.setVisibility(View.VISIBLE);
            Animation animation1 = new ScaleAnimation(1f, 0.34f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation1.setInterpolator(new DecelerateInterpolator());
            animation1.setDuration(3000);
            animation1.setFillAfter(true);
            img_eye.startAnimation(animation1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close_btn:
                // Both side timers are cancelled first, so their onFinish callbacks cannot ring
                // the bell or show the dialog after the screen is left.
                if (countDownTimerSilence != null) {
                    countDownTimerSilence.cancel();
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                onBackPressed();
                break;

            // Finish early: sends the analytics event, stops the countdown and the audio, and
            // zeroes remainingTime. With remainingTime at 0, neither setRecentTimerData nor
            // onDestroy records anything for this session.
            case R.id.btDiscard:
                try {
                    // Any exception while building the event is caught and printed, so a failed
                    // analytics call never blocks the discard.
                    if (mContentId != null && !mContentId.isEmpty()) {
                        JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                        model.setParam2(mContentId + "");
                        model.setParam3(contentList.get(selectedPosition).getStoreId() + "");
                        model.setParam4(THIS_SCREEN_NAME);
                        model.setParam5("TimerFinishedEarly");
                        if (contentList != null) {
                            model.setParam7(contentList.get(selectedPosition).getPortletTitle() + "");
                            model.setParam8(contentList.get(selectedPosition).getContentTitle() + "");
                        }
                        model.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                        model.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                        model.setMoenageTrackEvent("On Click on Finish Early");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // mTimer must exist here; the discard button is only shown after a pause, and a
                // pause needs a running countdown.
                mTimer.cancel();
                killMediaPlayer();
                remainingTime = 0;
                onBackPressed();
                break;

            case R.id.song_playpause_btn:
            case R.id.framePlayPause:
                // btDiscard's visibility doubles as the pause state: INVISIBLE means running and
                // VISIBLE means paused. The focus listener reads the same flag. When no player
                // exists yet, a tap takes the resume branch.
                if (( mediaPlayer != null) && (btDiscard.getVisibility() == View.INVISIBLE)) {
                    btDiscard.setVisibility(View.VISIBLE);
                    playPauseAnalyticEvent(false);
                    mediaPlayer.pause();
                    mTimer.cancel();
                    upDatePlayPause(false);
                } else {
                    // The session goes on with its own length; startCountdown counts down only
                    // what is left of it after the time already passed.
                    startCountdown(mMeditationTime);
                    if (mediaPlayer != null)
                        mediaPlayer.start();
                    btDiscard.setVisibility(View.INVISIBLE);
                    playPauseAnalyticEvent(true);
                    upDatePlayPause(true);
                }
                break;
            // Calls onFinish directly, so the post-warm-up visuals and the bell run at once.
            // cancel then stops any further ticks and the timer's own onFinish.
            case R.id.btSkipWarmUp:
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                }
                cardCountDown.setVisibility(View.INVISIBLE);
                break;
        }

    }

    /**
     * Acts only while the player is playing: it stops and releases it, clears the field and
     * finishes the activity. A paused player is left alone, and finish is not called here;
     * onDestroy releases that player later.
     */
    private void killMediaPlayer() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                try {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception ignore) {
        }
    }


    @Override
    public void onBackPressed() {
        // During the silent stage, back does not leave. It counts as completing the session: it
        // stops the silence timer, rings the bell and shows the dialog.
        if (isSilence) {
            if (countDownTimerSilence != null) {
                countDownTimerSilence.cancel();
            }
            try {
                CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                    @Override
                    public void onDialogDismiss(Object result) {
                        bellMediaPlayer = (MediaPlayer) result;
                    }

                    @Override
                    public void onUpdate(Object result) {

                    }
                });
                startCongratulationPoup();
            } catch (Exception e) {
                Log.e("AudioPlayerActivity: ", e.toString());
            }
        } else {
            // Normal exit. setRecentTimerData saves progress and calls finish, the bell is
            // released if it is still sounding, and the end event is sent. Each step has its own
            // try, so one failure does not stop the exit.
            try {
                setRecentTimerData();
                if (bellMediaPlayer != null && bellMediaPlayer.isPlaying()) {
                    bellMediaPlayer.release();
                }
            } catch (Exception e) {
                Log.e("AudioPlayerActivity: ", e.toString());
            }
            try {
                postVideoAnalyticEvent(false);
                super.onBackPressed();
            } catch (Exception e) {
                Log.e("AudioPlayerActivity: ", e.toString());
            }
        }
    }

    @Override
    public void onDestroy() {
        // A destroy records the time of a session left unfinished as a timer row, formatted as
        // HH:MM:SS. For example, 3723000 ms gives "01:02:03". A finished session was recorded in
        // onFinish, and one discarded or exited leaves remainingTime at 0, so neither adds a row.
        timePassed = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(remainingTime),
                TimeUnit.MILLISECONDS.toMinutes(remainingTime)
                        - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(remainingTime)),
                TimeUnit.MILLISECONDS.toSeconds(remainingTime)
                        - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(remainingTime)));

        if (remainingTime > 0)
            db.addMeditationTimer(portletType, date, timePassed, "1", System.currentTimeMillis());

        // Clearing isRingtoneActive stops the delayed playAudio call and the post-warm-up bell
        // from starting once the screen is destroyed.
        try {
            isRingtoneActive = false;
            if (animator != null) {
                animator.cancel();
            }
            if (mTimer != null) {
                mTimer.cancel();
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        if (mediaPlayer != null) {

            // Even if pause or reset throws, release is still attempted in the catch.
            try {
                mediaPlayer.pause();
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (Exception e) {
                mediaPlayer.release();
                e.printStackTrace();
            }
        }
        // Abandoned with the same listener instance that stopPlayer registered.
        if (focusChangeListener != null)
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusChangeListener);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While this is true, finish callbacks skip the dialog, because showing a DialogFragment
        // after state has been saved can throw IllegalStateException.
        isInBackground = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Never cleared. Once state has been saved, onStart may show a dialog that was skipped.
        isInInstance = true;
    }


    @Override
    public void onStart() {
        super.onStart();
        isInBackground = false;
        // Shows the congratulations dialog for a session that finished while the screen was
        // hidden, unless a dialog is already held.
        if (isInInstance && isTimerFinished && dialog == null) {
            startCongratulationPoup();
        }
        try {
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Leaving the screen while the dialog is held finishes the activity.
            if (dialog != null)
                finish();
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        } catch (Exception ignore) {

        }
    }

    /**
     * Shows whole seconds rounded down, plus one. For example, 2999 ms shows "3" and 0 ms shows
     * "1". Callers pass one millisecond less than an exact length, so 10000 shows "10".
     */
    public void setSeconds(long milliSeconds) {
        int seconds = (int) (milliSeconds / 1000);
        tvTime.setText(String.valueOf(seconds + 1));
    }

    /**
     * Sends a TimerResumed or TimerPaused event, only when a content id is set. It takes the
     * store, portlet and content titles from the list entry at selectedPosition. Failures are only
     * printed.
     */
    public void playPauseAnalyticEvent(boolean isPlay) {
        try {
            if (mContentId != null && !mContentId.isEmpty()) {
                JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                model.setParam2(mContentId + "");
                model.setParam3(contentList.get(selectedPosition).getStoreId() + "");
                model.setParam4(THIS_SCREEN_NAME);
                if (isPlay)
                    model.setParam5("TimerResumed");
                else
                    model.setParam5("TimerPaused");
                if (contentList != null) {
                    model.setParam7(contentList.get(selectedPosition).getPortletTitle() + "");
                    model.setParam8(contentList.get(selectedPosition).getContentTitle() + "");
                }
                model.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                model.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                if (isPlay)
                    model.setMoenageTrackEvent("On Timer Resumed");
                else
                    model.setMoenageTrackEvent("On Timer Paused");
                JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends TimerStart when the audio is prepared, and TimerEnd when the audio completes or on a
     * normal back exit. It uses the same content fields as the pause event.
     */
    public void postVideoAnalyticEvent(boolean isStart) {
        try {
            if (mContentId != null && !mContentId.isEmpty()) {
                JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                model.setParam2(mContentId + "");
                model.setParam3(contentList.get(selectedPosition).getStoreId() + "");
                model.setParam4(THIS_SCREEN_NAME);
                if (isStart)
                    model.setParam5("TimerStart");
                else
                    model.setParam5("TimerEnd");
                if (contentList != null) {
                    model.setParam7(contentList.get(selectedPosition).getPortletTitle() + "");
                    model.setParam8(contentList.get(selectedPosition).getContentTitle() + "");
                }
                model.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                model.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                if (isStart)
                    model.setMoenageTrackEvent("On Timer Start");
                else
                    model.setMoenageTrackEvent("On Close Button click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes any older copy, then queues a DownloadManager request that saves to the app's
     * external "audio" folder as <contentId>.mp3, hidden from the downloads UI. The download is
     * asynchronous: this round keeps the remote URL, and a later getFileFromLocal picks up the
     * finished file.
     */
    private void downLoadSound(String url) {
        try {
            File oldFile;
            try {
                oldFile = new File(mContext.getExternalFilesDir("audio/" + mContentId + ".mp3").getAbsolutePath());
                if (oldFile.exists())
                    oldFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dm = (DownloadManager) mContext.getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setVisibleInDownloadsUi(false);
            request.setDestinationInExternalFilesDir(mContext, "audio", mContentId + ".mp3");
            enqueue = dm.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * getExternalFilesDir can return null when external storage is unavailable, and the resulting
     * exception propagates to the caller. mkdir creates only the last folder level.
     */
    public static File getDownloadFolder(Context mContext) throws Exception {
        File folder = new File(mContext.getExternalFilesDir("audio").getAbsolutePath()); //exception when path is emmpty
        if (!folder.exists()) {
            folder.mkdir();
        }
        return folder;
    }

    /**
     * Looks for <download folder>/<contentId>.mp3. On any exception, mMediaUrl keeps its current
     * value.
     */
    private void getFileFromLocal() {
        try {
            File file = new File(getDownloadFolder(mContext).getAbsolutePath() + "/" + mContentId + ".mp3");
            if (!file.exists()) {
                downLoadSound(mMediaUrl);
            } else {
                mMediaUrl = file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Saves the progress of a session that is being left. It clears the offline rows of both
     * recent tables, then adds a recent-timer row only when elapsed time is nonzero; for example,
     * 65000 ms becomes "00:01:05". It then posts the content id to the shared engagement LiveData
     * when that model exists, and stops the audio and finishes.
     */
    private void setRecentTimerData() {
        new RecentChantDB(mContext).deleteAllOffline();
        recentTimerDB.deleteAllOffline();

        timePassed = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(remainingTime),
                TimeUnit.MILLISECONDS.toMinutes(remainingTime)
                        - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(remainingTime)),
                TimeUnit.MILLISECONDS.toSeconds(remainingTime)
                        - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(remainingTime)));
        if (timePassed != null) {
            if (!timePassed.equalsIgnoreCase("00:00:00")) {
                recentTimerDB.addMeditationRecentTimer(portletType, mContentId, mMeditationTime, timePassed, mMediaUrl, mMediaImage, mSilenceTime, totalTime);
            }
        }
        LiveEngagementModel model = new LiveEngagementModel();
        model.setId(mContentId);
        // Static model of the tools screen. It is null when that screen has not set it, and then
        // no update is posted.
        EngagementViewModel engagementModel = MeditationToolsLayout.mModel;
        if(engagementModel!=null)
           engagementModel.getUpdatedEngagement().setValue(model);
        killMediaPlayer();
        finish();
    }

    /**
     * Loads the banner bitmap on a background thread and sets it on the Ken Burns view one second
     * after loading. An empty image string or a failed load leaves the view unchanged. The
     * anonymous task keeps a reference to the activity, which is why the lint check is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private void setupUI(String image) {
        try {
            if (!image.isEmpty()) {
                AsyncTask<String, Void, Bitmap> asyncTask = new AsyncTask<String, Void, Bitmap>() {
                    @Override
                    public Bitmap doInBackground(String... strings) {
                        try {
                            return CommonUtility.LoadBitmap(mContext, image);
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onPostExecute(final Bitmap bmp) {
                        super.onPostExecute(bmp);
                        if (bmp != null) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    img_med_banner.setImageBitmap(bmp);
                                }
                            }, 1000);
                        }

                    }
                };
                asyncTask.execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void startCongratulationPoup() {
        try {
            // Cleared first, so a back press while the dialog is up takes the normal exit path
            // instead of ringing again.
            isSilence = false;
            // Nothing is shown once the activity is finishing.
            if (!isFinishing()) {
                try {
                    if (mContentId != null && !mContentId.isEmpty()) {
                        JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                        model.setParam2(mContentId + "");
                        model.setParam3(contentList.get(selectedPosition).getStoreId() + "");
                        model.setParam4(THIS_SCREEN_NAME);
                        model.setParam5("TimerComplete");
                        if (contentList != null) {
                            model.setParam7(contentList.get(selectedPosition).getPortletTitle() + "");
                            model.setParam8(contentList.get(selectedPosition).getContentTitle() + "");
                        }
                        model.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                        model.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                        model.setMoenageTrackEvent("On Timer Complete");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dialog = TimerCongratulationsDialog.getInstance(mContext, mMeditationTime, portletType, new iCallback() {

                    // Starts another round. It releases the bell, checks again for a downloaded
                    // file and restores the visuals. The length comes from the first recent-timer
                    // row's total time when that list is not empty, otherwise from the intent
                    // extra. remainingTime is already 0, so the new countdown runs in full.
                    @Override
                    public void onSuccess(Object result) {
                        if (bellMediaPlayer != null)
                            bellMediaPlayer.release();
                        dialog = null;
                        getFileFromLocal();
                        isTimerFinished = false;
                        cardCountDown.setCardBackgroundColor(getResources().getColor(R.color.transparent_black2));
                        tvTime.setTextColor(Color.WHITE);
                        tvWarmUptext.setVisibility(View.INVISIBLE);
                        img_med_banner.setVisibility(View.VISIBLE);
                        if (recentTimerDB.getRecentTimerList().isEmpty()) {
                            mMeditationTime = getIntent().getExtras().getString("meditation_time");
                        } else {
                            mMeditationTime = recentTimerDB.getRecentTimerList().get(0).getTotalTime();
                        }
                        // An empty, non-null warm-up makes startPlayer count mMeditationTime
                        // directly and makes playAudio skip its seek.
                        mWarmupTime = "";
                        if (!isFinishing()) {
                            startPlayer();
                        }
                    }

                    @Override
                    public void onFailed(Object errorResponce) {
                        if (bellMediaPlayer != null)
                            bellMediaPlayer.release();
                        remainingTime = 0;
                        onBackPressed();

                    }
                });
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
                dialog.show(getSupportFragmentManager(), "Congratulations");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both earlier countdowns are cancelled, so only one countdown drives the ring at a time. The
     * new countdown's length is the session length minus the time already elapsed.
     */
    private void startCountdown(String meditationTime) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long milliSeconds = TimeUtility.getTime(meditationTime);
        // Kept as the session's length, so completion reporting and a resume after a pause use
        // the value counted.
        mMeditationTime = meditationTime;
        cardCountDown.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
        // remainingTime is the time already passed: 0 at a session's start, and after a pause
        // the countdown goes on from what is left.
        mTimer = new CountDownTimer(milliSeconds - remainingTime, 1000) {
            @Override
            public void onTick(long leftTimeInMilliseconds) {
                setCounterTime(leftTimeInMilliseconds);
                int convertedTime = (int) TimeUtility.getTime(CommonUtility.parseDelayTime(leftTimeInMilliseconds));
                remainingTime = (int)(milliSeconds-convertedTime);
                donutProgress.setProgress(TimeUtility.getProgressPercentage(convertedTime, milliSeconds));
            }

            // Completion: stops the audio, hides the play control, adds a timer row for the
            // elapsed time, and reports the full session length through updateMeditationTime. When
            // a silence time other than "00:00:0" is set, the silent stage follows. Otherwise the
            // dialog is shown (skipped while in background) and the bell rings.
            public void onFinish() {
                try {
                    isTimerFinished = true;
                    isSessionCompleted = true;

                    mediaPlayer.stop();

                    upDatePlayPause(false);
                    framePlayPause.setVisibility(View.GONE);
                    timePassed = String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(remainingTime),
                            TimeUnit.MILLISECONDS.toMinutes(remainingTime)
                                    - TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(remainingTime)),
                            TimeUnit.MILLISECONDS.toSeconds(remainingTime)
                                    - TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(remainingTime)));
                    db.addMeditationTimer(portletType, date, timePassed, "1", System.currentTimeMillis());
                    CommonUtility.updateMeditationTime(mContext, TimeUtility.getTime(mMeditationTime), videoView, portletType, mContentId, 0, "", 0, TimeUtility.getTime(mMeditationTime), null);
                    videoView=0;
                    // Recorded above, so onDestroy does not count this session again.
                    remainingTime = 0;
                    if (mSilenceTime != null && !mSilenceTime.equalsIgnoreCase("00:00:0")) {
                        startSilentAnimation();

                    } else {
                        if (!isInBackground)
                            startCongratulationPoup();
                        CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                            @Override
                            public void onDialogDismiss(Object result) {
                                bellMediaPlayer = (MediaPlayer) result;
                            }

                            @Override
                            public void onUpdate(Object result) {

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
     * Picks the countdown length and, one second later, starts the audio if the screen still
     * allows sound. When mWarmupTime is null, the countdown is totalTime minus mMeditationTime.
     * For example, a total of 20 min and 5 min give a 15 min countdown.
     */
    private void startPlayer() {
        try {
            if (mWarmupTime == null) {
                // startCountdown stores that 15 min string in mMeditationTime. playAudio runs
                // afterwards, reads that new value, and seeks to 20 − 15 = 5 min, which is the
                // original value.
                long milliSeconds = TimeUtility.getTime(mMeditationTime);
                long totalMilliSeconds = TimeUtility.getTime(totalTime);
                long silenceMilliSeconds = (int) (totalMilliSeconds - milliSeconds);
                startCountdown(String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(silenceMilliSeconds),
                        TimeUnit.MILLISECONDS.toMinutes(silenceMilliSeconds)
                                - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(silenceMilliSeconds)),
                        TimeUnit.MILLISECONDS.toSeconds(silenceMilliSeconds)
                                - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(silenceMilliSeconds))));
            } else {
                startCountdown(mMeditationTime);
            }
            // Shows the play control in its playing state before the audio starts.
            framePlayPause.setVisibility(View.VISIBLE);
            upDatePlayPause(true);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    try {
                        if (isRingtoneActive)
                            playAudio();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Silent stage. isSilence makes a back press end the session with completion instead of
     * exiting. The images are hidden, and the count is shown as plain black seconds. The length
     * comes from mSilenceTime, or from the default warm-up string when that is null.
     */
    private void startSilentAnimation() {
        isSilence = true;
        img_med_banner.setVisibility(View.GONE);
        animationLottie.setVisibility(View.GONE);
        cardCountDown.setCardBackgroundColor(getResources().getColor(R.color.transparent));
        tvTime.setTextColor(Color.BLACK);
        long milliSeconds;
        if (mSilenceTime == null) {
            milliSeconds = TimeUtility.getTime(stringsModel.getData().getDefaultWarmup());// getting the milliSeconds from the provided time
        } else {
            milliSeconds = TimeUtility.getTime(mSilenceTime);
        }
        // The array holds a single text, so each tick shows the same text, with count wrapping
        // from 1 back to 0.
        String[] array = {stringsModel.getData().getSilenceAfterText()};

        countDownTimerSilence = new CountDownTimer(milliSeconds, 1000) {

            public void onTick(long millisUntilFinished) {
                setSeconds(millisUntilFinished);
                tvWarmUptext.setVisibility(View.VISIBLE);
                if (count == array.length)
                    count = 0;
                tvWarmUptext.setText(array[count]);
                count++;
            }

            // End of silence: the dialog is shown unless the screen is in background, where
            // onStart shows it later, and the bell rings with no follow-up action.
            public void onFinish() {
                if (!isInBackground)
                    startCongratulationPoup();
                CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                    @Override
                    public void onDialogDismiss(Object result) {
                        bellMediaPlayer = (MediaPlayer) result;
                    }

                    @Override
                    public void onUpdate(Object result) {

                    }
                });
            }
        }.start();

    }

    /**
     * Shows the pause icon while playing and the play icon while paused or stopped.
     */
    private void upDatePlayPause(boolean isPlaying) {
        if (isPlaying) {
            song_playpause_btn.setBackgroundResource(R.drawable.ic_timer_pause);
        } else {
            song_playpause_btn.setBackgroundResource(R.drawable.ic_timer_play);
        }

    }


    /**
     * Builds a new looping player for mMediaUrl and prepares it asynchronously; onPrepared starts
     * playback. Any previous player is released first. Its callbacks arrive through the main
     * looper after this method returns, so listeners set after prepareAsync still receive them.
     */
    private void playAudio() throws Exception {
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(mMediaUrl);
        mediaPlayer.setLooping(true);
        mediaPlayer.prepareAsync();
        // The first list item plays at zero volume; its countdown and ring still run as usual.
        if (selectedPosition == 0) {
            float mutedVolume = 0;
            mediaPlayer.setVolume(mutedVolume, mutedVolume);
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                postVideoAnalyticEvent(false);
                try {
                    if (isSessionCompleted)
                        mediaPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                try {
                    postVideoAnalyticEvent(true);
                    TimerAudioPlayerActivity.this.mediaPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Only for sessions started with a null warm-up extra. The seek offset is totalTime minus
        // the current mMeditationTime; see the example in startPlayer.
        if (mWarmupTime == null) {
            long milliSeconds = TimeUtility.getTime(mMeditationTime);
            long totalseconds = TimeUtility.getTime(totalTime);
            long timeToSeek = totalseconds - milliSeconds;
            mediaPlayer.seekTo((int) timeToSeek);
        }
    }

    /**
     * Warm-up countdown with four cue texts chosen by the time left. Above 8000 ms it shows the
     * first text, from 6001 to 8000 ms the second, from 3001 to 6000 ms the third, and at 3000 ms
     * or less the fourth, together with the eye animation. For example, in a 10 s warm-up, the
     * tick at about 7000 ms shows the second stage.
     */
    public void move(final long startTime) {
        String[] array = {stringsModel.getData().getWarmupStarted(), stringsModel.getData().getWarmupSecondStage(), stringsModel.getData().getWarmupBell(), stringsModel.getData().getWarmupEnded()};

        countDownTimer = new CountDownTimer(startTime, 1000) {

            public void onTick(long millisUntilFinished) {
                setSeconds(millisUntilFinished);
                if (count == array.length)
                    count = 0;
                if (millisUntilFinished <= 3000) {
                    tvWarmUptext.setText(array[3]);
                    eyeAnimation2();
                    isFirstAnimation=true;
                } else if (millisUntilFinished <= 6000) {
                    tvWarmUptext.setText(array[2]);
                } else if (millisUntilFinished <= 8000) {
                    tvWarmUptext.setText(array[1]);
                } else {
                    tvWarmUptext.setText(array[0]);
                }
            }

            // Restores the session visuals. It shows the Lottie view for breath tools and the
            // banner otherwise. It then rings the bell, whose onUpdate starts the session, but
            // only while isRingtoneActive is set. The skip button calls this directly.
            public void onFinish() {
                parentView.setBackgroundResource(R.drawable.course_detail_land);
                cardCountDown.setCardBackgroundColor(getResources().getColor(R.color.transparent_black2));
                tvTime.setTextColor(Color.WHITE);
                btSkipWarmUp.setVisibility(View.GONE);
                tvWarmUptext.setVisibility(View.INVISIBLE);
                cardCountDown.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                if (portletType.contains("Tool_Breath")) {
                    img_med_banner.setVisibility(View.GONE);
                    animationLottie.setVisibility(View.VISIBLE);
                    frame_bg.setBackgroundColor(Color.parseColor("#E6343959"));
                } else {
                    img_med_banner.setVisibility(View.VISIBLE);
                    animationLottie.setVisibility(View.GONE);
                }
                if (isRingtoneActive) {
                    CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                        @Override
                        public void onDialogDismiss(Object result) {
                            bellMediaPlayer = (MediaPlayer) result;
                        }

                        @Override
                        public void onUpdate(Object result) {
                            startPlayer();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Requests transient focus on the music stream, and stores the listener for onDestroy. On loss
     * of focus the listener pauses the audio. On regaining focus it resumes only when the user has
     * not paused, as read from btDiscard. mTimer is left running throughout, so the countdown
     * continues while the audio is paused. Exceptions in the listener are swallowed.
     */
    private void stopPlayer() {
        AudioManager am =
                (AudioManager) getSystemService(Context.AUDIO_SERVICE);
// Request audio focus for playback
        am.requestAudioFocus(focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                                              public void onAudioFocusChange(int focusChange) {
                                                  try {
                                                      if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                                                          if (mediaPlayer != null)
                                                              mediaPlayer.pause();
                                                      } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                                                          mediaPlayer.pause();
                                                      } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                                                          if (mediaPlayer != null && btDiscard.getVisibility() == View.INVISIBLE)
                                                              mediaPlayer.start();
                                                      }
                                                  } catch (Exception e) {
                                                  }
                                              }
                                          },
// Use the music stream.
                AudioManager.STREAM_MUSIC,
// Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

    }

    /**
     * Under one hour the format is "MM:SS", otherwise "HH:MM:SS". For example, 754000 ms shows
     * "12:34" and 3723000 ms shows "01:02:03".
     */
    private void setCounterTime(long milliseconds) {
        // Zero hours covers every value below 3600000 ms, so 3599999 ms still shows "59:59".
        if (TimeUnit.MILLISECONDS.toHours(milliseconds) == 0) {
            tvTime.setText(String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(milliseconds) -
                            TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(milliseconds)),
                    TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                            TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(milliseconds))

            ));

        } else {
            tvTime.setText(String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(milliseconds),
                    TimeUnit.MILLISECONDS.toMinutes(milliseconds) -
                            TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(milliseconds)),
                    TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                            TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(milliseconds))

            ));


        }
    }

}
