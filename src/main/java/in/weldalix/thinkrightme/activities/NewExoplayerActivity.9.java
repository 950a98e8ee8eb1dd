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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import com.airbnb.lottie.LottieAnimationView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.gson.Gson;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DailogMorningZenSuccess;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.chromeCast.expandedcontrols.ExpandedControlsActivity;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Player screen for audio content. It loads a banner, runs a silence countdown after playback, can
 * hand playback to a cast session and queues file downloads.
 */
public class NewExoplayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private String mSilenceTime;
    private ExoPlayer player;
    Bundle bundle;
    String imageUrl = null;
    private AppStringsModel stringsModel;
    private String favouriteContentType;

    private TextView tvTime, tvTimeStart, tvPortletTitle, tvTriviaTextCenter;

    private KenBurnsView img_med_banner;

    private SeekBar music_seekbar;

    private RelativeLayout rlPlayerView, rlCounterView;
    private ImageButton ibtForward, ibtBackward, ibtPlayPause;

    private LottieAnimationView play_pause_anim;
    private ThinkRightDB thinkRightDB;
    private Gson gson;

    private LinearLayout llButtonControl;

    private TextView tvWarmUptimeStart;
    private boolean isWarmUpStarted;

    private OneTimeWorkRequest workRequest;

    private DailogMorningZenSuccess dialogMorningZen;

    private TranslateAnimation mAnimation;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastSession mCastSession;
    private boolean mBound = false;
    private YogaVideoActivity.PlaybackLocation mLocation;
    private boolean isSilence;

    private boolean isTimerFinished;
    private ContentDataPortletDetails feed;
    private boolean isFromPersonaliseAffirm;
    private Context mContext;

    @SuppressLint("StaticFieldLeak")
    private void setupUI(ContentDataPortletDetails details) {
        try {
            // favouriteContentType must be set before this runs. A null here throws into the outer
            // catch and skips the rest of the setup, including the seekbar reset.
            if (isFromPersonaliseAffirm || favouriteContentType.equalsIgnoreCase("morning_zen")) {
                tvPortletTitle.setVisibility(View.VISIBLE);
                tvPortletTitle.setText(feed.getPortletTitle());
            } else {
                tvPortletTitle.setVisibility(View.GONE);
            }

            postVideoAnalyticEvent(true);

            // Thumbnail lookup: audio first, then news article, then image
            try {
                // A missing level or an empty list throws here and is swallowed, leaving imageUrl
                // unchanged so the next source is tried. This lookup reads details, while the two
                // fallbacks read feed.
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
                // The final copy pins the URL the background load uses, so a later write to the
                // imageUrl field does not change which image is fetched.
                final String finalImageUrl = imageUrl;
                if (favouriteContentType.equalsIgnoreCase("music") || favouriteContentType.equalsIgnoreCase(("mini_break"))) {
                    Intent intent = new Intent("aff_init_player");
                    // The URL is added to the shared bundle field, so "weburl" stays in it for any
                    // later use of that bundle.
                    bundle.putString("weburl", imageUrl);
                    intent.putExtras(bundle);
                    intent.setPackage(getPackageName());
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                }

                new AsyncTask<String, Void, Bitmap>() {
                    @Override
                    public void onPreExecute() {
                        super.onPreExecute();
                        // The banner is cleared only while no bitmap has been applied yet, so an
                        // image that is already showing is not blanked.
                        if (!getTaskCompleted(NewExoplayerActivity.this)) {
                            img_med_banner.setImageBitmap(null);
                        }
                    }

                    @Override
                    public Bitmap doInBackground(String... params) {
                        try {
                            // Runs off the main thread. On failure it returns null, so
                            // onPostExecute leaves the banner untouched.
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
                            // The bitmap is applied after 1000 ms and only once, guarded by the
                            // task-completed flag. About 500 ms later the Ken Burns pan is paused
                            // even if the flag was already set. The pan resumes from
                            // showHideProgress or updatePlayPause once the player is playing.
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
            // The seekbar stays disabled and both times stay blank until the player reports
            // progress.
            music_seekbar.setEnabled(false);
            music_seekbar.setProgress(0);
            tvTime.setText("");
            tvTimeStart.setText("");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While the loader shows, the play/pause button is replaced and seeking is disabled. On hide,
     * the banner resumes only if the player is actually playing. A null player is caught.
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

            // Nothing is shown once the activity is finishing.
            if (!isFinishing()) {

                String quote;
                // The quote comes from the customfive metadata when it is non-empty, otherwise
                // from the generic quote string.
                if (feed.getMetadata().getCustomfive() != null && !feed.getMetadata().getCustomfive().isEmpty()) {
                    quote = feed.getMetadata().getCustomfive();
                } else {
                    quote = stringsModel.getData().getMeditationCogratsGenericQuote();
                }

                // Both callbacks release the player and finish the screen. Only success also
                // clears the dialog reference and hides the counter.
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
            // The reference is cleared so a partly built dialog is not kept after a failure.
            dialogMorningZen = null;

        }
    }

    /**
     * Swaps the player view for the silence counter and pauses the banner pan for the duration of
     * the silence.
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
            // With no silence time configured, the string "3" is passed to the same conversion.
            millis = TimeUtility.getWarmUpTime("3");
        }

        try {
            if (img_med_banner != null) {
                img_med_banner.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String title1 = stringsModel.getData().getSilenceAfterText();

        // The full time is shown at once, because the countdown itself only starts after the 1000
        // ms delay below.
        setCounterTime(millis);

        final long fMillis = millis;
        final String fBhausaText = title1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ticks every 1000 ms, so a timer of 3000 ms gives a tick at roughly 3000, 2000
                // and 1000 ms remaining, then onFinish. The timer is kept through
                // setCountDownSilence.
                setCountDownSilence(NewExoplayerActivity.this, new CountDownTimer(fMillis, 1000) {

                    public void onTick(long millisUntilFinished) {
                        triggerSetCounterTime(NewExoplayerActivity.this, millisUntilFinished);
                        getWarmUpTextView(NewExoplayerActivity.this).setText(fBhausaText);
                    }

                    public void onFinish() {
                        rlCounterView.setVisibility(View.GONE);
                        rlPlayerView.setVisibility(View.VISIBLE);
                        isSilence = false;
                        // The bell rings only when isPlayContent is false, the meditation check
                        // passes and canBellStart allows it. Its callbacks are empty, so nothing
                        // waits for the bell to finish.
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

                        // Suggestions are never shown for content labelled "Course". A null label
                        // counts as not a course.
                        if (feed.getMetadata().getLabel() == null || !feed.getMetadata().getLabel().equalsIgnoreCase("Course")) {

                            // Suggestions need a details response with code 200 and non-null data.
                            // While they are shown, the close button, controls and trivia text are
                            // hidden.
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
                                // Trivia text is shown only for a non-empty trivia title.
                                // Otherwise its visibility is left unchanged.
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
     * Serialises the file model to JSON under "FileData" for FileDownloadWorker. workRequest is
     * assigned before the UI runnable reads it through getWorkRequest, so this order must stay.
     * The enqueue runs on the UI thread because the same runnable touches views. As unique work
     * named "uniqueworkerqueue" with APPEND_OR_REPLACE, a new request is chained after pending
     * downloads, or replaces the chain if that chain has failed or been cancelled.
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

    private void sugessionPopUpAnalytics() {
        try {
            JetAnalyticsModel jetModel = new JetAnalyticsModel("Popup Visit");
            jetModel.setParam1("Audio");
            jetModel.setParam4("SCR_Audio_Player");
            jetModel.setParam5("Popup");
            // Concatenating with "" turns a null preference into the text "null".
            jetModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetModel.setMoenageTrackEvent("On_Suggestions_Popup_Shown");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Session started or resumed counts as connected. Ended, start-failed or resume-failed falls
     * back to local playback. Ending, resuming and suspended are ignored.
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

            private void onApplicationConnected(CastSession castSession) {
                setCastSession(NewExoplayerActivity.this, castSession);
                Toast.makeText(getContext(NewExoplayerActivity.this), getStringsModel(NewExoplayerActivity.this).getData().getChromecastConnected() + " " + castSession.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();
                // If local playback is running, it is paused and its current position is handed to
                // the remote load. The expanded controls then open and this screen closes. If it
                // is not running, only the location is switched to remote. With a null feed, only
                // the toast and the menu refresh happen.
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

                // Refreshes the options menu so it reflects the new cast state.
                invalidateOptionsMenu();
            }

            private void onApplicationDisconnected() {
                triggerUpdatePlaybackLocation(NewExoplayerActivity.this, YogaVideoActivity.PlaybackLocation.LOCAL);
                setLocation(NewExoplayerActivity.this, YogaVideoActivity.PlaybackLocation.LOCAL);
                invalidateOptionsMenu();
            }
        };
    }

    /**
     * These static setters let code outside the activity write its private state.
     */
    public static void setSilence(NewExoplayerActivity activity, boolean isSilence) {
        activity.isSilence = isSilence;
    }

    public static void setTimerFinished(NewExoplayerActivity activity, boolean isTimerFinished) {
        activity.isTimerFinished = isTimerFinished;
    }

    /**
     * When a cast session is already connected, the local player is paused but not released here,
     * and control moves to the expanded controls before this screen finishes.
     */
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
     * Acts only when the reported status is DOWNLOADING. The database is read on the calling
     * thread, while workers are started on the UI thread. The item that just started downloading
     * is skipped so it is not queued a second time. A null itemId throws inside the loop.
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
     * Same as updatePlayPause, except the banner pause waits 2000 ms. The delayed pause runs even
     * if playback has restarted in the meantime.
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

    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }
}
