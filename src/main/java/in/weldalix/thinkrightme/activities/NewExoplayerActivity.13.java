package in.weldalix.thinkrightme.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.TimerCongratulationsDialog;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.fragments.tabhome.ThingsToDoFragment;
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
import java.util.concurrent.TimeUnit;

/**
 * This activity plays a feed item in ExoPlayer, keeps a Cast session listener while resumed, binds
 * to a service between onStart and onStop, and records listening time and analytics events.
 */
public class NewExoplayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private static final String TAG;
    private String analyticsParam9;
    private YogaVideoActivity.PlaybackLocation mLocation;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastContext mCastContext;
    Bundle bundle;
    private ExoPlayer player;
    private RelativeLayout rlCounterView, rlPlayerView;
    private int meditationTime, videoView;
    private long totalDuration;
    private boolean isInBackground;
    private ContentDataPortletDetails feed;
    private TimerCongratulationsDialog dialog;
    private MeditationTimerDB db;
    private String date, favouriteContentType;
    private KenBurnsView img_med_banner;
    private boolean isInInstance;
    private Main mainPage;
    private Context mContext;
    private Intent serviceIntent;
    private int currentWindow = 0;
    private long playbackPosition = 0L;
    private boolean mBound = false;
    private DonutProgress ibtDownload;
    private AppStringsModel stringsModel;

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        switch (playbackException.errorCode) {
            // Error code 1003: resume from the current position
            case 1003: {
                playbackException.getErrorCodeName();
                if (player != null) {
                    // The position and window are read before prepare() so the retry seeks back to
                    // where playback stopped.
                    playbackPosition = player.getCurrentPosition();
                    currentWindow = player.getCurrentWindowIndex();
                    player.seekTo(currentWindow, playbackPosition);
                    player.prepare();
                    player.setPlayWhenReady(true);
                }
                break;
            }
            // Error code 0: source error, prepare again
            case 0: {
                Log.e(TAG, "TYPE_SOURCE: " + playbackException.getMessage());
                player.prepare();
                player.setPlayWhenReady(true);
                break;
            }

            // Other error codes are not retried, so playback stays stopped.
            default: {
                playbackException.getErrorCodeName();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The download button is re-enabled for every request code and result, whether granted or
        // not.
        ibtDownload.setEnabled(true);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideShowViews();
        isInBackground = false;
        // Failures in the cast or banner setup are swallowed so that the connectivity check below
        // still runs.
        try {
            mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
            img_med_banner.resume();

            if (isInInstance) {
                rlCounterView.setVisibility(View.GONE);
                rlPlayerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!CommonUtility.isConnected(mContext)) {
            CommonUtility.showSnackBarMessage(findViewById(android.R.id.content), getString(R.string.error_no_internet));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // This flag makes onResume show the player instead of the counter after the state has been
        // saved.
        isInInstance = true;
        outState.putBundle("bundle", bundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The service is bound only when an intent was set, and BIND_AUTO_CREATE starts it if
            // needed.
            if (serviceIntent != null) {
                bindService(serviceIntent, mConnection,
                        Context.BIND_AUTO_CREATE);
            }
            JetAnalyticsUtility.setPageVisitParams(NewExoplayerActivity.this, "SCR_Audio_Player", "Page Visit", "Start");
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // unbindService throws if nothing was bound. The catch absorbs that, but mBound and
            // the exit analytics are then skipped.
            unbindService(mConnection);
            mBound = false;
            // Once the congratulations dialog exists, stopping the activity finishes it.
            if (dialog != null) {
                finishAct();
            }
            JetAnalyticsUtility.setPageVisitParams(mContext, "SCR_Audio_Player", "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePlaybackLocation(YogaVideoActivity.PlaybackLocation location) {
        this.mLocation = location;
    }

    /**
     * This always grants, so callers never enter a denied path through it.
     */
    public Boolean checkPermission() {
        return true;
    }

    /**
     * true reports a resume and false reports a pause. Any failure, such as a null feed, is
     * caught, and no event is sent.
     */
    public void playPauseAnalyticEvent(boolean playPause) {
        try {
            JetAnalyticsModel mixPanelModel = new JetAnalyticsModel("Interaction");
            mixPanelModel.setParam2("" + feed.getId());
            mixPanelModel.setParam3("" + feed.getStoreId());
            mixPanelModel.setParam4("SCR_Audio_Player");
            mixPanelModel.setParam5(playPause ? "AudioResumed" :
                    "AudioPaused");
            // Only the first singer is reported, and only when the list is non-empty.
            if (feed.getMetadata() != null && feed.getMetadata().getSinger() != null &&
                    feed.getMetadata().getSinger().size() > 0) {
                mixPanelModel.setParam6("" + feed.getMetadata().getSinger().get(0));
            }
            mixPanelModel.setParam7("" + feed.getPortletTitle());
            mixPanelModel.setParam8("" + feed.getContentTitle());
            mixPanelModel.setParam9(analyticsParam9);
            mixPanelModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            mixPanelModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            mixPanelModel.setMoenageTrackEvent(playPause ? "On Audio Resumed" :
                    "On_Audio_Paused");
            JetAnalyticsUtility.setAnalyticsParams(mContext, mixPanelModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true reports a start. false reports an end and is tracked as a close-button click.
     */
    public void postVideoAnalyticEvent(boolean start_In) {
        try {
            JetAnalyticsModel mixPanelModel = new JetAnalyticsModel("Interaction");
            mixPanelModel.setParam2("" + feed.getId());
            mixPanelModel.setParam3("" + feed.getStoreId());
            mixPanelModel.setParam4("SCR_Audio_Player");
            mixPanelModel.setParam5(start_In ? "AudioStart" :
                    "AudioEnd");
            // This has its own catch so that a metadata failure still lets the event be sent
            // without the singer.
            try {
                if (feed.getMetadata() != null && feed.getMetadata().getSinger() != null &&
                        feed.getMetadata().getSinger().size() > 0) {
                    mixPanelModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mixPanelModel.setParam7("" + feed.getPortletTitle());
            mixPanelModel.setParam8("" + feed.getContentTitle());
            mixPanelModel.setParam9(analyticsParam9);
            mixPanelModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            mixPanelModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            mixPanelModel.setMoenageTrackEvent(start_In ? "On_Audio_Start" :
                    "On_Close_Button_Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, mixPanelModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestPermissions() {
        boolean shouldProvideRationale = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;

        // -1 is PERMISSION_DENIED. When the system offers no rationale, the permission is
        // requested directly with code 1214. Otherwise the user is sent to the app's settings
        // page.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1214);
            } else {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", NewExoplayerActivity.getContext(NewExoplayerActivity.this).getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            NewExoplayerActivity.getIbtDownload(NewExoplayerActivity.this).setEnabled(true);
                        }
                    }
                };
                // The dialog has only a positive button, so the download button is re-enabled only
                // when the user goes to settings.
                new AlertDialog.Builder(mContext)
                        .setMessage(stringsModel.getData().getStoragePermission())
                        .setPositiveButton(getString(R.string.btn_ok), listener).show();
            }
        } else if (shouldProvideRationale) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1214);
        }
    }

    public void updateMeditationTime() {
        // Time is recorded only for subscriber status 2 or content whose customone is "free". This
        // test runs before the try, so its exceptions are not caught here.
        if (CommonUtility.isValidSubscriber(mContext) == 2 || feed.getMetadata().getCustomone().equalsIgnoreCase("free")) {
            try {
                Log.d("updateMeditationTime", "updateMeditationTime method ");
                // meditationTime must hold seconds on entry and holds milliseconds afterwards,
                // because the field itself is rescaled. The int cast wraps once the value passes
                // about 2,147,483 seconds.
                meditationTime = (int) (meditationTime * 1000L);
                // This formats the millisecond value as hh:mm:ss, with hours not wrapped at 24.
                // For example, 3725 s becomes 3725000 ms, which formats as "01:02:05".
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(meditationTime),
                        TimeUnit.MILLISECONDS.toMinutes(meditationTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(meditationTime)),
                        TimeUnit.MILLISECONDS.toSeconds(meditationTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(meditationTime)));

                CommonUtility.updateMeditationTime(mContext, TimeUtility.getTime(hms), videoView, favouriteContentType, feed.getId(), feed.getPublishTime(), feed.getContentType(), (int) totalDuration, TimeUtility.getTime(hms), feed);

                // A row is written to the local timer table only when videoView is 1.
                if (videoView == 1) {
                    db.addMeditationTimer("Meditation", date, hms, String.valueOf(1), System.currentTimeMillis());
                }

                if (mainPage != null && (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                        || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout"))) {
                    LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                    Engagement engagement = new Engagement();
                    engagement.setIsViewed(1);
                    liveEngagementModel.setEngagement(engagement);
                    // mModel is static and stays null until the fragment has set it, so the
                    // engagement update is skipped then.
                    if (ThingsToDoFragment.mModel != null) {
                        ThingsToDoFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                    }
                }

                // This is reset after the log row is written so that a later call in the same
                // session adds no second "Meditation" row.
                videoView = 0;
                // Both values are in milliseconds and are compared in whole seconds, so 300400 and
                // 300999 both count as second 300. The totalDuration > 0 check stops an unknown
                // duration from matching position 0.
                if (totalDuration > 0 && totalDuration / 1000 == player.getCurrentPosition() / 1000) {
                    try {
                        JetAnalyticsModel mixPanelModel = new JetAnalyticsModel("Interaction");
                        mixPanelModel.setParam2("" + feed.getId());
                        mixPanelModel.setParam3("" + feed.getStoreId());
                        mixPanelModel.setParam4("SCR_Audio_Player");
                        mixPanelModel.setParam5("AudioComplete");
                        if (feed.getMetadata() != null && feed.getMetadata().getSinger() != null &&
                                feed.getMetadata().getSinger().size() > 0) {
                            mixPanelModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                        }
                        mixPanelModel.setParam7("" + feed.getPortletTitle());
                        mixPanelModel.setParam8("" + feed.getContentTitle());
                        mixPanelModel.setParam9(analyticsParam9);
                        mixPanelModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        mixPanelModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        mixPanelModel.setMoenageTrackEvent("On_Audio_Complete");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, mixPanelModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }
}
