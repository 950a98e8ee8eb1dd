package in.weldalix.thinkrightme.activities;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.j3;
import com.google.gson.Gson;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import java.util.Timer;
import java.util.TimerTask;

public class NewExoplayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private CountDownTimer countDownTimer;
    private CountDownTimer countDownSilence;
    private AppStringsModel stringsModel;
    private boolean isSilence;
    private TextView tvWarmUptext;

    public void callAsynchronousTask() {
        // The no-argument Handler binds to the calling thread's looper. Each Timer tick posts its
        // work there, so the view updates below run on that thread and not on the Timer thread.
        final Handler handler = new Handler();
        Timer timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            // A tick does nothing unless a player exists and is playing. Once the
                            // player is paused, later ticks leave the UI and the broadcast
                            // untouched.
                            if (getPlayer(NewExoplayerActivity.this) != null && getPlayer(NewExoplayerActivity.this).isPlaying()) {
                                long currentPosition;
                                try {
                                    if (getPlayer(NewExoplayerActivity.this) == null)
                                        return;
                                    if (getPlayer(NewExoplayerActivity.this).isPlaying())
                                        setTotalDuration(NewExoplayerActivity.this, getPlayer(NewExoplayerActivity.this).getDuration());
                                    currentPosition = getPlayer(NewExoplayerActivity.this).getCurrentPosition();
                                    // Narrowing to int wraps once the position passes
                                    // Integer.MAX_VALUE milliseconds.
                                    getFeed(NewExoplayerActivity.this).setMusicSeekDuration((int) currentPosition);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                                try {
                                    Intent intent = new Intent("aff_music_player_progress");
                                    intent.putExtra("current_time", TimeUtility.milliSecondsToTimer(currentPosition) + "/" + TimeUtility.milliSecondsToTimer(getTotalDuration(NewExoplayerActivity.this)));
                                    // Setting the package limits delivery of this broadcast to
                                    // this app.
                                    intent.setPackage(getPackageName());
                                    intent.putExtra("current_progress", TimeUtility.getProgressPercentage(currentPosition, getTotalDuration(NewExoplayerActivity.this)));
                                    LocalBroadcastManager.getInstance(getContext(NewExoplayerActivity.this)).sendBroadcast(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // Meditation time is recorded from the position before any
                                    // preview seek-back below.
                                    setMeditationTime(NewExoplayerActivity.this, TimeUtility.milliSecondsTosecondsforAchivement(getPlayer(NewExoplayerActivity.this).getCurrentPosition()));
                                    if (checkFreeTimeOver(NewExoplayerActivity.this)) {
                                        Gson gson = getGson(NewExoplayerActivity.this);
                                        BeanAppConfig beanAppConfig = gson.fromJson(ReturningClass.getStringPref(NewExoplayerActivity.this, "app_config"), BeanAppConfig.class);
                                        // The preview time is in seconds, and the 1000L multiply
                                        // is done in long. For example, 30 becomes 30000 ms.
                                        getPlayer(NewExoplayerActivity.this).seekTo(beanAppConfig.getData().getContentPreviewTime().getValue() * 1000L);
                                        // Both arguments are scaled by the same factor of 200, as
                                        // in the regular progress update.
                                        int currentProgressvalue = TimeUtility.getProgressPercentage(getPlayer(NewExoplayerActivity.this).getCurrentPosition() * 200, getTotalDuration(NewExoplayerActivity.this) * 200);
                                        getMusicSeekbar(NewExoplayerActivity.this).setProgress(currentProgressvalue);
                                        getTvTimeStart(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(getPlayer(NewExoplayerActivity.this).getCurrentPosition()));
                                        getTvTime(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(getTotalDuration(NewExoplayerActivity.this)));
                                        // Pausing before the dialog makes later ticks stop at the
                                        // isPlaying check. The return skips the regular UI update
                                        // for this tick.
                                        getPlayer(NewExoplayerActivity.this).pause();
                                        //Freetime Over go for unlock dialog
                                        AppBasedUtility.showUnlockContentDialog(getContext(NewExoplayerActivity.this), getStringsModel(NewExoplayerActivity.this), true,1);
                                        return;
                                    } else {
                                        getTvTimeStart(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(currentPosition));
                                        getTvTime(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(getTotalDuration(NewExoplayerActivity.this)));
                                        int progressValue = TimeUtility.getProgressPercentage(currentPosition * 200, getTotalDuration(NewExoplayerActivity.this) * 200);
                                        getMusicSeekbar(NewExoplayerActivity.this).setEnabled(true);
                                        getMusicSeekbar(NewExoplayerActivity.this).setProgress(progressValue);
                                        // The centred trivia text is shown in both branches. The
                                        // side trivia text is set only while the trivia layout is
                                        // visible.
                                        if (isFromNotification(NewExoplayerActivity.this)) {
                                            setTriviaTitle(NewExoplayerActivity.this, ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "trivia_text"));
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
                                        // The progress indicator stays until the position has
                                        // moved past 1 ms.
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
        // The task starts at once and repeats every 1000 ms.
        timer.schedule(doAsynchronousTask, 0, 1000);
    }


    public void move(final long time) {

        stringsModel.getData().getWarmupStarted();
        stringsModel.getData().getWarmupSecondStage();
        stringsModel.getData().getWarmupBell();
        stringsModel.getData().getWarmupEnded();

        // The label shows the warm-up ended text for the whole countdown.
        tvWarmUptext.setText(stringsModel.getData().getWarmupEnded());

        // The countdown ticks every 1000 ms over time milliseconds. onTick receives the
        // milliseconds still remaining.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                triggerSetCounterTime(NewExoplayerActivity.this, l);
            }

            @Override
            public void onFinish() {
                getRlCounterView(NewExoplayerActivity.this).setVisibility(View.GONE);
                getRlPlayerView(NewExoplayerActivity.this).setVisibility(View.VISIBLE);
                setIsWarmUpStarted(NewExoplayerActivity.this, false);
                getImgMedBanner(NewExoplayerActivity.this).resume();
                triggerShowHideProgress(NewExoplayerActivity.this, true);
                // The bell sounds only when no content is playing and the activity still exists.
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
                // A failure in starting the service is caught, so onFinish still completes after
                // the views have been switched.
                try {
                    getLlTrivia(NewExoplayerActivity.this).setVisibility(View.VISIBLE);
                    if (!isDestroyed()) {
                        // From Android O, startForegroundService is used. The started service must
                        // then call startForeground within the platform's time limit.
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
        j3.a(this, audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        j3.b(this, audioSessionId);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        j3.c(this, availableCommands);
    }

    @Override
    public void onBackPressed() {
        // Only the timer for the current mode is cancelled before finishing. Cancelling it stops
        // onFinish from later ringing the bell or starting the service. Both paths save the
        // meditation time before finishing.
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

}
