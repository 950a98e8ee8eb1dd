package in.weldalix.thinkrightme.activities;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.databinding.ActivityNewExoplayerBinding;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.EngagementUtils;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

/**
 * Full-screen audio player. It handles the control buttons and gates seeking, play, repeat,
 * favourite and download behind the free preview and the subscription checks.
 */
public class NewExoplayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {
    private long totalDuration;
    private Context mContext;
    private ExoPlayer player;
    private ActivityNewExoplayerBinding binding;
    private CountDownTimer countDownTimer;
    private ContentDataPortletDetails feed;
    private String analyticsParam9;
    private ImageButton ibtLike, ibtRepeat;
    private int is_favourite;
    private TextView tvTextLike;
    private boolean isRepeat, isWarmUpStarted, isSilence;
    private CountDownTimer countDownSilence;
    private TextView tvTime, tvTimeStart;
    private DonutProgress ibtDownload;
    private Gson gson;
    private AppStringsModel stringsModel;
    private String triviaTitle;
    private int superStoreId;
    private SeekBar music_seekbar;
    private int currentWindow = 0;

    private String favouriteContentType;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibtBackward) {

            // Rewind acts only when more than 10 s have played, so the target position is never
            // negative. A tap in the first 10 s does nothing and sends no analytics.
            if (player != null && (player.getCurrentPosition() > 10000)) {
                currentWindow = player.getCurrentWindowIndex();
                // Seeking with the current window index keeps playback on the same item.
                player.seekTo(currentWindow, player.getCurrentPosition() - 10000);

                // Past the free preview: jump back to the preview limit and ask to unlock
                if (isFreeTimeOver()) {
                    BeanAppConfig beanAppConfig = gson.fromJson(ReturningClass.getStringPref(NewExoplayerActivity.this, "app_config"), BeanAppConfig.class);
                    // The preview time is read in seconds and turned into milliseconds; the long
                    // literal keeps the product out of int range. For example, 30 becomes 30000
                    // ms.
                    player.seekTo((beanAppConfig.getData().getContentPreviewTime().getValue()) * 1000L);
                    int progress = TimeUtility.getProgressPercentage(player.getCurrentPosition() * 200, totalDuration * 200);
                    music_seekbar.setProgress(progress);
                    tvTimeStart.setText(TimeUtility.milliSecondsToTimer(player.getCurrentPosition()));
                    tvTime.setText(TimeUtility.milliSecondsToTimer(totalDuration));
                    // The return after pausing means no rewind analytics is sent for a jump that
                    // was pulled back to the preview limit.
                    player.pause();
                    AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, true, 1);
                    return;
                }

                int progress = TimeUtility.getProgressPercentage(player.getCurrentPosition() * 200, totalDuration * 200);
                music_seekbar.setProgress(progress);
                tvTimeStart.setText(TimeUtility.milliSecondsToTimer(player.getCurrentPosition()));
                tvTime.setText(TimeUtility.milliSecondsToTimer(totalDuration));
                // Analytics failures are only logged, so they never undo the seek already made.
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2("" + feed.getId());
                    jetAnalyticsModel.setParam3("" + feed.getStoreId());
                    jetAnalyticsModel.setParam4("SCR_Audio_Player");
                    jetAnalyticsModel.setParam5("AudioRewind");
                    // The singer parameter is set only when the list is non-empty, and it carries
                    // just the first singer.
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

            // Forward is allowed only when more than 10 whole seconds remain, so the jump never
            // passes the end. For example, at 116 s of a 125 s track only 9 s remain and the tap
            // does nothing.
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

            // In normal playback the video analytic event is posted before the player is released.
            // Meditation time is recorded only if warm-up never started. In silence mode only the
            // silence timer is cancelled, and no analytics or meditation time is recorded.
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
            // The like state is flipped locally first, so ContentLike receives the new value.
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
            // Favouriting needs isValidSubscriber to return exactly 2. Any other value pauses
            // playback and shows the unlock dialog instead.
            if (CommonUtility.isValidSubscriber(mContext) != 2) {
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
            } else {
                // is_favourite holds the toggled target state and is set before setFavUnfavContent
                // is called.
                int isFav = feed.getEngagement().getIsFavourite();
                if (isFav == 0) {
                    is_favourite = 1;
                } else {
                    is_favourite = 0;
                }
                // bk_shivani content skips the package and tier checks below.
                if (favouriteContentType.equalsIgnoreCase("bk_shivani")) {
                    setFavUnfavContent();
                } else {
                    int packageID = 0;

                    // Package id lookup order: the feed's own non-zero id, then its package
                    // information, then getPackageID().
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
                        // allowed. Any other value shows the unlock dialog.
                        if (feed.getMetadata().getCustomone().equalsIgnoreCase("premium")) {
                            if (CommonUtility.isPremiumUser(mContext)) {
                                setFavUnfavContent();
                            } else {
                                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
                            }
                        } else {
                            if (feed.getMetadata().getCustomone().isEmpty() || feed.getMetadata().getCustomone().equalsIgnoreCase("free") || feed.getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus")) {
                                setFavUnfavContent();
                            } else {
                                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
                            }
                        }
                    }
                }
            }

        } else if (id == R.id.ibtMinimize) {
            // Unlike close, minimize neither releases the player nor posts analytics before
            // finishing.
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
        } else if (id == R.id.ibtPlayPause) {
            // Once the free preview is over, play cannot resume. The player is paused if needed
            // and the method returns before the play/pause toggle.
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
            // This runs after either branch, even when there is no player.
            updatePlayPause();
        } else if (id == R.id.ibtRepeat) {
            // Repeat is gated only for paid content. Free content can toggle repeat whatever the
            // subscriber state.
            if (CommonUtility.isValidSubscriber(mContext) != 2 && isContentPaid()) {
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 1);
                return;
            }
            if (isRepeat == false) {
                isRepeat = true;
                ibtRepeat.setBackgroundResource(R.drawable.ic_repeate_active);
            } else {
                isRepeat = false;
                // The off icon depends on whether this is a sleep meditation.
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
            // The button is disabled at once so repeated taps do nothing. It is re-enabled here
            // only on the paths that show the unlock dialog.
            ibtDownload.setEnabled(false);
            // Unsubscribed users may download only bk_shivani or daily_journey content, and only
            // while isFreeDownloadFav allows it. Every other case shows the unlock dialog.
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
            int package_id = 0;
            // Same package id lookup order as for favourites.
            if (feed.getPackage_id() != 0) {
                package_id = feed.getPackage_id();
            } else if (feed.getPackageInformation() != null) {
                package_id = feed.getPackageInformation().getPackageId();
            } else {
                package_id = getPackageID();
            }

            // Music content gets its own layout name in the link; everything else uses the
            // meditation layout.
            String layout = "Meditation_Layout";
            if (favouriteContentType.equalsIgnoreCase("music")) {
                layout = "Music_For_Meditation_Layout";
            }

            String muk="";

            // Affirmation content also carries its text, Base64-encoded, in the share link
            if (favouriteContentType.equalsIgnoreCase("bk_shivani")){
                // Base64.DEFAULT breaks its output into lines, so the newlines are stripped to
                // keep the link on one line. getBytes() uses the platform charset, which is UTF-8
                // on Android.
                muk = "https://www.share-links.example/getAppSubscription.php?superStoreID=" + feed.getSuperStoreId() + "&storeID=" + feed.getStoreId() + "&pageID=" + feed.getPageId() + "&portletID=" + feed.getPortletId() +
                        "&packageID=" + package_id + "&contentID=" + feed.getId() + "&contentType=" + feed.getContentType() + "&layout=" + layout + "&affirmationText=" + Base64.encodeToString(triviaTitle.getBytes(), Base64.DEFAULT).replace("\n", "");

            }else{
                muk = "https://www.share-links.example/getAppSubscription.php?superStoreID=" + feed.getSuperStoreId() + "&storeID=" + feed.getStoreId() + "&pageID=" + feed.getPageId() + "&portletID=" + feed.getPortletId() +
                        "&packageID=" + package_id + "&contentID=" + feed.getId() + "&contentType=" + feed.getContentType() + "&layout=" + layout;
            }


            // The link is shared before the share analytics is sent, so an analytics failure
            // cannot stop the share.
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

}
