package in.weldalix.thinkrightme.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import com.airbnb.lottie.LottieAnimationView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.framework.CastSession;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DailogMorningZenSuccess;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.chromeCast.expandedcontrols.ExpandedControlsActivity;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

public class ExoPlayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private RelativeLayout rlPlayerView;
    private ExoPlayer player;
    private ImageButton ibtPlayPause, ibtForward, ibtBackward, ibtLike;
    private LottieAnimationView play_pause_anim;
    private SeekBar music_seekbar;
    private TextView tvTime, tvTextLike;
    private ContentDataPortletDetails feed;
    private AppStringsModel stringsModel;
    private OneTimeWorkRequest workRequest;
    private ThinkRightDB thinkRightDB;
    private KenBurnsView img_med_banner;
    private Gson gson;
    private Main mainPage;
    private boolean isFirstAnimation = false, mBound = false, isTimerFinished, isSilence;
    private Context mContext;
    Bundle bundle;
    String imageUrl = null;
    private String favouriteContentType;
    private CastSession mCastSession;
    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }
    private Button btSkipWarmUp;
    private YogaVideoActivity.PlaybackLocation mLocation;
    private String mSilenceTime;
    private CountDownTimer countDownSilence;
    private TranslateAnimation mAnimation;
    private DailogMorningZenSuccess dialogMorningZen;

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

            // On the Daily Journey and Library pages, for earlier content, the banner uses a fixed
            // drawable by content type; other content types there keep the current banner and send
            // no image broadcast.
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

                    // imageUrl is a field, so if this lookup throws, the value from an earlier
                    // call stays, and the fallbacks below are skipped when it is non-empty.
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
                    // Captured in a final local because the background task reads it later, after
                    // the imageUrl field may have been reassigned.
                    final String finalImageUrl = imageUrl;
                    if (favouriteContentType.equalsIgnoreCase("music") || mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout") || favouriteContentType.equalsIgnoreCase("mini_break")) {
                        Intent intent1 = new Intent("aff_init_player");
                        // Writes into the shared bundle field, so "weburl" stays in it for any
                        // later use of that bundle.
                        bundle.putString("weburl",imageUrl);
                        intent1.putExtras(bundle);
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent1);
                    }
                    new AsyncTask<String, Void, Bitmap>() {
                        @Override
                        public void onPreExecute() {
                            super.onPreExecute();
                            // The banner is cleared only while no image has been applied yet;
                            // after setTaskCompleted(true), later loads leave it untouched.
                            if (!getTaskCompleted(ExoPlayerActivity.this)) {
                                getImgMedBanner(ExoPlayerActivity.this).setImageBitmap(null);
                            }
                        }

                        @Override
                        public Bitmap doInBackground(String... strings) {
                            try {
                                // Returns null when loading fails or is interrupted; onPostExecute
                                // then leaves the banner as it is.
                                return CommonUtility.LoadBitmap(getContext(ExoPlayerActivity.this), finalImageUrl);
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onPostExecute(Bitmap mIcon1) {
                            super.onPostExecute(mIcon1);
                            if (mIcon1 != null) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Only the first bitmap to arrive is applied, one
                                            // second after it loads; the flag set next turns later
                                            // loads into no-ops.
                                            if (!getTaskCompleted(ExoPlayerActivity.this)) {
                                                getImgMedBanner(ExoPlayerActivity.this).setImageBitmap(mIcon1);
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
            // Reached only if nothing above threw; any exception in this method skips the seekbar
            // and time reset.
            music_seekbar.setEnabled(false);
            music_seekbar.setProgress(0);
            tvTime.setText("");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void showHideProgress(boolean isShow) {
        // While loading, the animation replaces the play button and seeking is disabled; hiding it
        // restores both.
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

    private void startMorningZenCongratulationPoup() {
        try {
            // A finishing activity gets no dialog.
            if(!isFinishing()) {
                final String[] quote = new String[1];
                // A non-empty custom quote in the metadata wins over the generic congratulations
                // quote.
                if ((feed.getMetadata().getCustomfive() != null) && !feed.getMetadata().getCustomfive().isEmpty()) {
                    quote[0] = feed.getMetadata().getCustomfive();
                } else {
                    quote[0] = stringsModel.getData().getMeditationCogratsGenericQuote();
                }

                dialogMorningZen = DailogMorningZenSuccess.getInstance(mContext, quote[0], imageUrl, new iCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // The dialog reference is cleared and the counter hidden before the player
                        // is released and the activity finished; onFailed releases and finishes
                        // without either.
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

    private void startSilentAnimation() {
        isSilence = true;
        btSkipWarmUp.setVisibility(View.GONE);
        rlPlayerView.setVisibility(View.GONE);
        long time;
        // Uses the default warm-up time from the strings model when no silence time was set.
        if (mSilenceTime == null) {
          time = TimeUtility.getTime(stringsModel.getData().getDefaultWarmup());
        } else {
            time = TimeUtility.getTime(mSilenceTime);
        }

        String text = stringsModel.getData().getSilenceAfterText();
        // Ticks every 1000 ms; the counter view and text are reapplied on each tick.
        countDownSilence = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                callSetCounterTime(ExoPlayerActivity.this, l);
                getRlCounterView(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                getTvWarmUptext(ExoPlayerActivity.this).setText(text);
            }

            @Override
            public void onFinish() {
                getRlCounterView(ExoPlayerActivity.this).setVisibility(View.GONE);
                // The bell plays only if content is not playing, the meditation is not a sleep
                // meditation, and canBellStart allows it.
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
                // The popup is skipped while the activity is in the background.
                if(!isInBackground(ExoPlayerActivity.this)){
                    callStartCongratulationPoup(ExoPlayerActivity.this);
                }

            }
        }.start();

    }

    private void startWorker(FileModel object) {
        // Convert Java object to a JSON string
        String jsonFile = gson.toJson(object);
        Data inputData = new Data.Builder()
                .putString("FileData", jsonFile) // Pass the JSON string with a key "FileData"
                .build();
        workRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class).setInputData(inputData).build();
        // runOnUiThread runs the block at once when already on the UI thread, as it is when called
        // from updateDownloadQueue, and posts it otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callHideShowViews(ExoPlayerActivity.this);
                // APPEND_OR_REPLACE adds this request to the end of the chain under the same
                // unique name, so queued downloads run one after another; if the existing chain
                // has failed or been cancelled, a new chain replaces it.
                getWorkManager(ExoPlayerActivity.this).enqueueUniqueWork("uniqueworkerqueue", ExistingWorkPolicy.APPEND_OR_REPLACE, getWorkRequest(ExoPlayerActivity.this));
                getIbtDownload(ExoPlayerActivity.this).setEnabled(true);
            }
        });
    }


    public static void setFirstAnimation(ExoPlayerActivity exoPlayerActivity, boolean b) {
            exoPlayerActivity.isFirstAnimation = b;
    }

    public static void setSilence (ExoPlayerActivity exoPlayerActivity, boolean b){
        exoPlayerActivity.isSilence = b;
    }

    //region Chrome Cast
    private void updateAlreadyConnectedData() {
        // With a connected cast session, local playback is paused and control passes to the
        // expanded cast controls, and this activity finishes. Otherwise playback stays local.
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

        // Acts only when a file enters DOWNLOADING; every other status leaves the queue alone.
        if (status == FileStatus.DOWNLOADING.getValue()) {
            List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (FileModel object : queueList) {
                        // Every queued file except the one with this id is passed to the worker
                        // chain. The ids are compared case-insensitively, and a null id throws
                        // here.
                        if (!id.equalsIgnoreCase(object.getId())) {
                            callStartWorker(ExoPlayerActivity.this, object);
                        }

                    }
                }
            });

        }
    }

    private void updatePlayPause() {
        try {
            // The banner's motion follows playback: it resumes while playing and pauses otherwise.
            // A null player throws here and is caught, leaving the views unchanged.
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

    private void updatePlayPauseMiniPlayer() {
        try {
            if (player.isPlaying()) {
                ibtPlayPause.setBackgroundResource(R.drawable.ic_play);
                img_med_banner.resume();
            } else {
                ibtPlayPause.setBackgroundResource(R.drawable.ic_play_circle_outline);
                // In the mini-player variant the banner keeps moving for 2 seconds after playback
                // stops.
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


    public static void setTimerFinished(ExoPlayerActivity exoPlayerActivity, boolean b) {
        exoPlayerActivity.isTimerFinished = b;
        }

        public static void setAnimation2(ExoPlayerActivity exoPlayerActivity, TranslateAnimation animation2) {
            exoPlayerActivity.mAnimation = animation2;
    }

    public static void setBound(ExoPlayerActivity exoPlayerActivity, boolean b) {
            exoPlayerActivity.mBound = b;
    }

    public static void setCastSession(ExoPlayerActivity exoPlayerActivity, CastSession castSession) {
        exoPlayerActivity.mCastSession = castSession;
    }

    public static void setLocation(ExoPlayerActivity exoPlayerActivity, YogaVideoActivity.PlaybackLocation location) {
        exoPlayerActivity.mLocation = location;
    }

    public void callAsynchronousTask() {
        // With no arguments, the Handler binds to the calling thread's Looper, and that thread
        // runs every posted progress update.
        final Handler handler = new Handler();
        Timer timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            // Progress, time text and seekbar are refreshed only while the player
                            // is playing; when paused or not yet created, a tick changes nothing.
                            if (getPlayer(ExoPlayerActivity.this) != null && getPlayer(ExoPlayerActivity.this).isPlaying()) {
                                try {
                                    if (getPlayer(ExoPlayerActivity.this) == null)
                                        return;
                                    if (getPlayer(ExoPlayerActivity.this).isPlaying()) {
                                        // Total duration is refreshed on every tick while playing,
                                        // so the time text and progress always use the latest
                                        // value.
                                        setTotalDuration(ExoPlayerActivity.this, getPlayer(ExoPlayerActivity.this).getDuration());
                                    }
                                    long currentPos = getPlayer(ExoPlayerActivity.this).getCurrentPosition();

                                    getFeed(ExoPlayerActivity.this).setMusicSeekDuration((int) currentPos);

                                    try {
                                        Intent intent = new Intent("aff_music_player_progress");
                                        intent.putExtra("current_time", TimeUtility.milliSecondsToTimer(currentPos) + "/" + TimeUtility.milliSecondsToTimer(getTotalDuration(ExoPlayerActivity.this)));
                                        intent.putExtra("current_progress", TimeUtility.getProgressPercentage(currentPos, getTotalDuration(ExoPlayerActivity.this)));
                                        LocalBroadcastManager.getInstance(getContext(ExoPlayerActivity.this)).sendBroadcast(intent);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }

                                    setMeditationTime(ExoPlayerActivity.this, TimeUtility.milliSecondsTosecondsforAchivement(getPlayer(ExoPlayerActivity.this).getCurrentPosition()));
                                    getTvTime(ExoPlayerActivity.this).setText(TimeUtility.milliSecondsToTimer(currentPos) + "/" + TimeUtility.milliSecondsToTimer(getTotalDuration(ExoPlayerActivity.this)));

                                    // When opened from a notification, the trivia text is always
                                    // shown centered; if the trivia layout is visible, its own
                                    // text is updated as well.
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

                                    // Position and duration are both scaled by 200L, so their
                                    // ratio is unchanged; the L suffix keeps both products in long
                                    // arithmetic.
                                    int progress = TimeUtility.getProgressPercentage(currentPos * 200L, getTotalDuration(ExoPlayerActivity.this) * 200L);
                                    getMusicSeekbar(ExoPlayerActivity.this).setEnabled(true);
                                    getMusicSeekbar(ExoPlayerActivity.this).setProgress(progress);
                                    // The loading animation is hidden only once playback has moved
                                    // past the first millisecond.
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
}
