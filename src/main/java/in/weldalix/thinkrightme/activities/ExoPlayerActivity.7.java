package in.weldalix.thinkrightme.activities;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.EngagementUtils;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

/**
 * Full-screen audio player that also runs a timed warm-up countdown before playback. It receives
 * both player events and all button clicks.
 */
public class ExoPlayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private ExoPlayer player;
    private int currentWindow = 0;

    private TextView tvTextLike;
    private SeekBar music_seekbar;
    private TextView tvTime;
    private ImageButton ibtRepeat;
    private ImageButton ibtLike;
    private DonutProgress ibtDownload;
    private int is_favourite;
    private CountDownTimer countDownTimer;


    private ContentDataPortletDetails feed;

    private long totalDuration;
    private String triviaTitle;
    private boolean isSilence;
    private boolean isRepeat;
    private int superStoreId;
    private CountDownTimer countDownSilence;
    private Context mContext;
    private Main mainPage;
    private String favouriteContentType;

    private AppStringsModel stringsModel;
    private String analyticsParam9;


    @Override
    public void onBackPressed() {
        // During the silence phase, back does not leave the screen. It stops the silence timer and
        // shows the congratulations popup instead.
        if (isSilence) {
            if (countDownSilence != null) {
                countDownSilence.cancel();
            }
            startCongratulationPoup();
        } else {
            // Cancel the warm-up timer first so its onFinish cannot start playback or the service
            // after the screen closes.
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
            if (player != null) {
                // Rewind only works once more than 10 s have played. Before that the tap does
                // nothing, rather than seeking to the start.
                if (player.getCurrentPosition() > 10000) {
                    currentWindow = player.getCurrentWindowIndex();
                    player.seekTo(currentWindow, player.getCurrentPosition() - 10000);
                    // Both arguments are scaled by the same factor of 200. The position is read
                    // straight after seekTo, so the bar and label show the requested target.
                    int progress = TimeUtility.getProgressPercentage((player.getCurrentPosition() * 200), (totalDuration * 200));

                    music_seekbar.setProgress(progress);

                    tvTime.setText(TimeUtility.milliSecondsToTimer(player.getCurrentPosition()) + "/" + TimeUtility.milliSecondsToTimer(totalDuration));
                    try {
                        JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                        model.setParam2("" + feed.getId());
                        model.setParam3("" + feed.getStoreId());
                        model.setParam4("SCR_Audio_Player");
                        model.setParam5("AudioRewind");
                        // An empty singer list throws here. The catch then drops the whole
                        // analytics event, but the seek has already happened.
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
                // Forward only works when more than 10 whole seconds remain. Both values are
                // converted to seconds before they are subtracted.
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
            // The event is posted while the player still exists, before releasePlayer. Meditation
            // time is recorded before the activity finishes.
            postVideoAnalyticEvent(false);
            releasePlayer();
            updateMeditationTime();
            finishAct();

        } else if (id == R.id.ibtLike) {
            // The like state is flipped locally first, so ContentLike below receives the new
            // value.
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
                // The label is chosen from the state after the toggle above.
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
            // Only a result of exactly 2 may change favourites. Any other value opens the
            // subscription screen.
            if (CommonUtility.isValidSubscriber(mContext) == 2) {
                // is_favourite holds the target state, the inverse of the current one.
                if (feed.getEngagement().getIsFavourite() == 0) {
                    is_favourite = 1;
                } else {
                    is_favourite = 0;
                }
                int packageId;

                // Package id lookup order: the feed's own non-zero id, then its package
                // information, then getPackageID(). The share branch uses the same order.
                if (feed.getPackage_id() != 0) {
                    packageId = feed.getPackage_id();
                } else if (feed.getPackageInformation() != null) {
                    packageId = feed.getPackageInformation().getPackageId();
                } else {
                    packageId = getPackageID();
                }
                // Favouriting is allowed for an unlocked package, for premium content when the
                // user is premium, or for content tagged empty, "free" or "Ultra Focus". Anything
                // else opens the subscription screen.
                if (CommonUtility.isPkgUnlock(mContext, packageId)) {
                    setFavUnfavContent();
                } else if (feed.getMetadata().getCustomone().equalsIgnoreCase("premium") && CommonUtility.isPremiumUser(mContext)) {
                    setFavUnfavContent();
                } else {
                    if (feed.getMetadata().getCustomone().isEmpty() || feed.getMetadata().getCustomone().equalsIgnoreCase("free")||feed.getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus")) {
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
            // Unlike close, this neither releases the player nor records meditation time. It only
            // finishes with a slide-down transition.
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
        } else if (id == R.id.ibtPlayPause) {
            if (player != null && player.isPlaying()) {
                player.pause();

                // Only music and mini-break content notify listeners. Pause sends
                // "aff_music_pause" and play sends "aff_init_player".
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
            // Runs even when player is null, so the button always reflects the current state.
            updatePlayPause();

        } else if (id == R.id.btSkipWarmUp) {
            if (countDownTimer != null) {
                // onFinish is called directly so the warm-up ends immediately through the normal
                // finish path. cancel then stops further ticks and a second onFinish.
                countDownTimer.onFinish();
                countDownTimer.cancel();
            }

        } else if (id == R.id.ibtCloseWarmUp) {
            // Mirrors back press, except that no meditation time is recorded when leaving during
            // warm-up.
            if (!isSilence) {
                if (countDownTimer != null) countDownTimer.cancel();
                finishAct();
            } else {
                if (countDownSilence != null) countDownSilence.cancel();
                startCongratulationPoup();
            }
        } else if (id == R.id.ibtRepeat) {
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
            // Disabled to block repeated taps. This method only re-enables it when the
            // subscription screen is opened instead.
            ibtDownload.setEnabled(false);
            if (!ReturningClass.isUserSubscribed(mContext)) {
                // Non-subscribers may download only daily_journey content, and only when the
                // free-download flag allows it.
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
            int packageId;
            if (feed.getPackage_id() != 0) {
                packageId = feed.getPackage_id();
            } else if (feed.getPackageInformation() != null) {
                packageId = feed.getPackageInformation().getPackageId();
            } else {
                packageId = getPackageID();
            }

            String layout;
            // Music content always shares with the music layout name, whatever page opened the
            // player.
            if (favouriteContentType.equalsIgnoreCase("music")) {
                layout = "Music_For_Meditation_Layout";
            } else {
                layout = mainPage.getPageActivityName();
            }
            String shareUrl = "";

            // If mainPage is null, shareUrl stays empty and an empty link is passed to the share
            // call.
            if (mainPage != null) {
                // Only Library and Daily Journey links carry the affirmation text. Base64.DEFAULT
                // inserts line breaks, so they are stripped to keep the parameter on one line.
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
     * Starts the warm-up countdown with one-second ticks and keeps it in countDownTimer so it can
     * be cancelled or skipped.
     */
    public void move(long millisecond) {
        String[] warmup_texts = {stringsModel.getData().getWarmupStarted(),
                stringsModel.getData().getWarmupSecondStage(),
                stringsModel.getData().getWarmupBell(),
                stringsModel.getData().getWarmupEnded()};

        countDownTimer = new CountDownTimer(millisecond, 1000) {

            // Callback function, fired on regular interval
            public void onTick(long millisUntilFinished) {

                // The counter is refreshed on every tick before the stage text is chosen.
                setCounterTime(millisUntilFinished);

                // Stage text depends on the time left. For example, 9000 ms shows stage 0, 7000 ms
                // stage 1, 5000 ms stage 2 and 2500 ms the final stage.
                if (millisUntilFinished <= 3000) {
                    tvWarmUptext.setText(warmup_texts[3]);
                    // A null customthree skips the eye animation, and so does "DontShowEye" in any
                    // case. It is started on every tick within the last 3 s, not once.
                    if (!(feed.getMetadata().getCustomthree() == null) && !feed.getMetadata().getCustomthree().toLowerCase().equals("DontShowEye".toLowerCase())) {
                        callEyeAnimation2();
                        setFirstAnimation(true);
                    }
                } else if (millisUntilFinished <= 6000) {
                    tvWarmUptext.setText(warmup_texts[2]);
                } else if (millisUntilFinished <= 8000) {
                    tvWarmUptext.setText(warmup_texts[1]);
                } else {
                    tvWarmUptext.setText(warmup_texts[0]);
                }
            }

            // Switches from the counter view to the player view and shows the progress indicator.
            public void onFinish() {

                parentLayout.setBackgroundResource(R.drawable.course_detail_land);
                rlCounterView.setVisibility(View.GONE);
                rlPlayerView.setVisibility(View.VISIBLE);
                callShowHideProgress(true);
                // Callbacks can still fire after the activity is destroyed, so the bell plays only
                // while it is alive and content is not already playing.
                if (!isPlayContent() && !ExoPlayerActivity.this.isDestroyed()) {
                    CommonUtility.startRingtone(getContext(), R.raw.bell, new IDialogHandler() {
                        @Override
                        public void onUpdate(@Nullable Object response) {

                        }

                        @Override
                        public void onDialogDismiss(@Nullable Object object) {

                        }
                    });
                }
                // Exceptions from starting the service are caught, so onFinish never crashes the
                // countdown.
                try {
                    llWarmUpLayout.setVisibility(View.VISIBLE);
                    boolean isDestroyed = ExoPlayerActivity.this.isDestroyed();
                    if (!isDestroyed) {
                        // From Android O onwards, a service started from here must go through
                        // startForegroundService. Older versions use the plain startService call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ExoPlayerActivity.this.startForegroundService(getServiceIntent());
                        } else {
                            startService(getServiceIntent());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
