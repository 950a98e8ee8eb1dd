package in.weldalix.thinkrightme.activities;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.fragments.tabhome.ThingsToDoFragment;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExoPlayerActivity extends BaseAppCompatActivity implements  View.OnClickListener, Player.Listener {

    private ContentDataPortletDetails feed;
    private String analyticsParam9;
    private AppStringsModel stringsModel;
    private MeditationTimerDB db;
    private int meditationTime;
    private int videoView;
    private String favouriteContentType;
    private ExoPlayer player;
    private Context mContext;
    private YogaVideoActivity.PlaybackLocation mLocation;
    private Main mainPage;
    private long totalDuration;
    private String date;

    /**
     * Sends an "AudioStart" or "AudioEnd" interaction event for the current feed. Any exception is
     * logged and swallowed, so a failed event never interrupts playback.
     */
    public void postVideoAnalyticEvent(boolean isFromStart) {
        try {
            JetAnalyticsModel jetAnalyticsDataModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsDataModel.setParam2("" + feed.getId());
            jetAnalyticsDataModel.setParam3("" + feed.getStoreId());
            jetAnalyticsDataModel.setParam4("SCR_Audio_Player");
            jetAnalyticsDataModel.setParam5(isFromStart ? "AudioStart" : "AudioEnd");
            // This has its own try so that a missing singer list or an empty one only leaves
            // param6 unset. The rest of the event is still sent.
            try {
                jetAnalyticsDataModel.setParam6("" + feed.getMetadata().getSinger().get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            jetAnalyticsDataModel.setParam7("" + feed.getPortletTitle());
            jetAnalyticsDataModel.setParam8("" + feed.getContentTitle());
            jetAnalyticsDataModel.setParam9(analyticsParam9);
            jetAnalyticsDataModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsDataModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsDataModel.setMoenageTrackEvent(isFromStart ? "On Audio Start" : "On Close Button click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsDataModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends "AudioResumed" or "AudioPaused" for the current feed. Failures are logged and
     * swallowed.
     */
    public void playPauseAnalyticEvent(boolean isPlay) {
        try {
            JetAnalyticsModel jetAnalyticsDataModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsDataModel.setParam2("" + feed.getId());
            jetAnalyticsDataModel.setParam3("" + feed.getStoreId());
            jetAnalyticsDataModel.setParam4("SCR_Audio_Player");
            jetAnalyticsDataModel.setParam5(isPlay ? "AudioResumed" : "AudioPaused");
            // There is no inner try here. If the feed has no first singer, the whole pause/resume
            // event is skipped by the outer catch.
            jetAnalyticsDataModel.setParam6("" + feed.getMetadata().getSinger().get(0));
            jetAnalyticsDataModel.setParam7("" + feed.getPortletTitle());
            jetAnalyticsDataModel.setParam8("" + feed.getContentTitle());
            jetAnalyticsDataModel.setParam9(analyticsParam9);
            jetAnalyticsDataModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsDataModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsDataModel.setMoenageTrackEvent(isPlay ? "On Audio Resumed" : "On Audio Paused");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsDataModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always reports the permission as held.
     */
    public Boolean checkPermission() {
        return true;
}

public void requestPermissions() {
        int permissionCheckWriteExternalStorage = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // -1 is PackageManager.PERMISSION_DENIED.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
            // When no rationale is due, the system prompt is shown directly. Its result comes back
            // under request code 1214. Otherwise a dialog sends the user to this app's settings
            // page.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1214);
            }else {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getContext(ExoPlayerActivity.this).getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                // The download button is enabled again once the user has been sent
                                // to settings to grant storage access.
                                getIbtDownload(ExoPlayerActivity.this).setEnabled(true);
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(stringsModel.getData().getStoragePermission()).setPositiveButton(getString(in.weldalix.thinkrightme.R.string.btn_ok), dialogClickListener).show();
            }
        }
        else if (permissionCheckWriteExternalStorage != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1214);
        }
    }
    /**
     * Records the listened time for the current feed, updates the local meditation log and the
     * engagement state, and sends "AudioComplete" when playback ended at the full duration.
     */
    public void updateMeditationTime() {
        try {
            Log.d("updateMeditationTime", "updateMeditationTime method ");
            // Converts seconds to milliseconds in place, so each call multiplies the field again.
            // The int cast overflows above 2147483 seconds.
            meditationTime = (int) (meditationTime * 1000L);
            // Formats as HH:MM:SS. For example, 125 s becomes 125000 ms, which becomes "00:02:05".
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(meditationTime),
                    TimeUnit.MILLISECONDS.toMinutes(meditationTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(meditationTime)),
                    TimeUnit.MILLISECONDS.toSeconds(meditationTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(meditationTime)));
            String timer = hms;
            CommonUtility.updateMeditationTime(mContext, TimeUtility.getTime(hms), videoView, favouriteContentType, feed.getId(), feed.getPublishTime(), feed.getContentType(), (int) totalDuration, TimeUtility.getTime(hms), feed);
            // A local "Meditation" entry is written only under four conditions. The page is not
            // one of these four layouts. The content type is not mini_break. The page is not
            // Daily_Journey_Layout. And videoView is 1.
            if (!mainPage.getPageActivityName().equalsIgnoreCase("Music_For_Meditation_Layout") && (!mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) && (!mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout")) && !mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")) {
                if (!favouriteContentType.equalsIgnoreCase("mini_break")) {
                    if (!mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") && (videoView == 1)) {
                        db.addMeditationTimer("Meditation", date, timer, "1", System.currentTimeMillis());
                    }
                }
            }
            // Daily Journey and Library pages push an "is viewed" engagement to the shared model
            // of ThingsToDoFragment, but only if that model exists.
            if (mainPage != null && (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout"))) {
                LiveEngagementModel model = new LiveEngagementModel();
                Engagement engagement = new Engagement();
                engagement.setIsViewed(1);
                model.setEngagement(engagement);
                EngagementViewModel mModel = ThingsToDoFragment.mModel;
                if (mModel != null) {
                    mModel.getUpdatedEngagement().setValue(model);
                }
            }
            // Cleared after use so that a later call does not add a second log entry for the same
            // view.
            videoView = 0;
            // Completion is compared in whole seconds. For example, a duration of 180400 ms and a
            // position of 180999 ms both give 180. A duration of zero or less is treated as
            // unknown, and no event is sent.
            if (totalDuration > 0 && (totalDuration / 1000) == (player.getCurrentPosition() / 1000)) {
                try {
                    JetAnalyticsModel jetAnalyticsDataModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsDataModel.setParam2("" + feed.getId());
                    jetAnalyticsDataModel.setParam3("" + feed.getStoreId());
                    jetAnalyticsDataModel.setParam4("SCR_Audio_Player");
                    jetAnalyticsDataModel.setParam5("AudioComplete");
                    jetAnalyticsDataModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                    jetAnalyticsDataModel.setParam7("" + feed.getPortletTitle());
                    jetAnalyticsDataModel.setParam8("" + feed.getContentTitle());
                    jetAnalyticsDataModel.setParam9(analyticsParam9);
                    jetAnalyticsDataModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsDataModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsDataModel.setMoenageTrackEvent("On Audio Complete");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsDataModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored location uses YogaVideoActivity's PlaybackLocation, not the enum declared below.
     */
    private void updatePlaybackLocation(YogaVideoActivity.PlaybackLocation mLocation) {
        this.mLocation = mLocation;
    }

    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    /**
     * These listener overrides only call the default implementations and add no behaviour of their
     * own.
     */
    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    @Override
    public void onCues(List<Cue> cues) {
        Player.Listener.super.onCues(cues);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }
}
