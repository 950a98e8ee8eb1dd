package in.weldalix.thinkrightme.activities;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DailogMorningZenSuccess;
import in.weldalix.thinkrightme.activities.dialogs.TimerCongratulationsDialog;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.fragments.tabhome.MorningZen;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.services.BackgroundService;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import java.util.ArrayList;
import java.util.List;

public class ExoPlayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {
    private static final String TAG;

    Bundle bundle;
    LocalBroadcastManager mLocalBroadcastManager;
    private PlayerView playerView;
    private ExoPlayer player;
    private DonutProgress ibtDownload;
    private Main mainPage;
    private boolean isFromPendingIntent, isInInstance, isTimerFinished;
    private boolean isFromMiniPlayer, isFromPersonaliseAffirm, isFromPremium, isInBackground, isPlayContent, isRepeat;
    private AppStringsModel stringsModel;
    private ContentDataPortletDetails feed, journeyParentDetails;
    private ContentPortletData courseParentDetails;
    private List<ContentDataPortletDetails> contentList;
    private Context mContext;
    private Intent serviceIntent;
    private WorkManager workManager;
    private int contentPosition, meditationTime, videoView, fileContentPosition;
    private KenBurnsView img_med_banner;
    private RelativeLayout rlPlayerView, rlCounterView;
    private SeekBar music_seekbar;
    private String date, favouriteContentType, mSilenceTime;
    private MeditationTimerDB db;
    private ThinkRightDB thinkRightDB;
    private Gson gson;
    private CastContext mCastContext;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private long totalDuration;

    private TimerCongratulationsDialog dialog;
    private DailogMorningZenSuccess dialogMorningZen;

    private int currentWindow = 0;
    private long playbackPosition = 0L;
    private boolean mBound = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The translucent status bar is set before super.onCreate, ahead of any layout.
        CommonUtility.setStatusBarTranslucent(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player_view);
        mContext = this;
        gson = new Gson();

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("aff_music_stop");
        filter.addAction("aff_music_pause_bottom");
        filter.addAction("aff_music_player_bottom");
        filter.addAction("aff_music_finish");
        // The four aff_music actions are registered before the extras are read, so the
        // registration happens even when setup later fails.
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, filter);

        bundle = getIntent().getExtras();
        try {
            if (getIntent() != null && bundle != null) {
                isFromPendingIntent = getIntent().getBooleanExtra("isFromPendingIntent", false);
                contentList = bundle.getParcelableArrayList("content_list");
                // When opened from a pending intent without a parcelable list, the bundle itself
                // is replaced by one rebuilt from JSON. Every bundle read below then comes from
                // that JSON bundle, and the content list holds exactly one item.
                if (contentList == null && isFromPendingIntent) {
                    String bundleString = getIntent().getStringExtra("ContentBundle");
                    String datString = getIntent().getStringExtra("ContentData");
                    bundle = gson.fromJson(bundleString, Bundle.class);
                    contentList = new ArrayList<>();
                    contentList.add(gson.fromJson(datString, ContentDataPortletDetails.class));
                }
                contentPosition = bundle.getInt("content_position");
                feed = bundle.getParcelable("content_data");
                isPlayContent = bundle.getBoolean("play_content");
                isFromMiniPlayer = bundle.getBoolean("from_mini_player");
                isFromPremium = bundle.getBoolean("isFromPremium");
                journeyParentDetails = bundle.getParcelable("JouenyParentContent");
                courseParentDetails = bundle.getParcelable("CourseParentContent");
                fileContentPosition = bundle.getInt("FileContentPosition");

                // With no content_data extra, the item is taken from the list at content_position,
                // which defaults to 0. A null list or an out-of-range position throws here, and
                // the catch below finishes the activity.
                if (feed == null) {
                    feed = contentList.get(contentPosition);

                }
                // The resolved feed is written back into the bundle that later goes to the
                // service. This happens before the mini-player override below, so the bundle keeps
                // the item taken from the extras, not the one restored from preferences.
                bundle.putParcelable("content_data", feed);
                // Coming from the mini player, the item and repeat flag saved in onPause replace
                // the incoming feed. If nothing usable was saved, the incoming feed and the
                // default repeat flag stay.
                if (isFromMiniPlayer) {
                    String string1 = ReturningClass.getStringPref(mContext, "engagmennt_data");
                    ContentDataPortletDetails startFeed = gson.fromJson(string1, ContentDataPortletDetails.class);
                    if (startFeed != null) {
                        feed = startFeed;
                        isRepeat = ReturningClass.getBooleanPref(mContext, "is_repeate");
                    }


                }
                String appStringsModelDB = ReturningClass.getStringPref(mContext, "app_strings");
                stringsModel = gson.fromJson(appStringsModelDB, AppStringsModel.class);
                date = CommonUtility.parseDateTimeDynamicNonConvert(System.currentTimeMillis(), "dd/MM/yyyy");
                db = new MeditationTimerDB(mContext);
                meditationTime = 0;
                videoView = 1;
                playerView = findViewById(R.id.audioView);
                serviceIntent = new Intent(this, BackgroundService.class);
                serviceIntent.putExtra("key", bundle);
                mainPage = getIntent().getExtras().getParcelable("main_page");
                if (mainPage == null && isFromPendingIntent) {
                    String MainPageData = getIntent().getStringExtra("MainPageData");
                    mainPage = gson.fromJson(MainPageData, Main.class);
                    bundle.putParcelable("main_page", mainPage);
                }
                serviceIntent.putExtra("MainPageData", gson.toJson(mainPage));
                intentData(getIntent());
                thinkRightDB = new ThinkRightDB(mContext);
                workManager = WorkManager.getInstance(getApplicationContext());
                hideShowViews();
                registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishAct();
        }

    }


    @Override
    public void onDestroy() {
        // unregisterReceiver throws when the registration in onCreate never ran. The catch
        // swallows that, and showRateApp is then skipped too.
        try {
            unregisterReceiver(updateDownloadViewReceiver);
            AppBasedUtility.showRateApp(this);
        } catch (Exception ignored) {
        }
        super.onDestroy();
        // Pushes the item's latest engagement into the model shared with MorningZen. A null feed
        // throws and is caught, so nothing is sent.
        try {
            LiveEngagementModel model = new LiveEngagementModel();
            model.setId(feed.getId());
            model.setEngagement(feed.getEngagement());
            MorningZen.mModel.getUpdatedEngagement().setValue(model);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        updatePlayPause();
        try {
            // For music and mini-break content, play and pause are mirrored as local broadcasts. A
            // null favouriteContentType throws here, which also skips the dialog check below.
            if (favouriteContentType.equalsIgnoreCase("music") ||
                    mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout") ||
                    favouriteContentType.equalsIgnoreCase("mini_break")) {
                if (isPlaying)
                    LocalBroadcastManager.getInstance(mContext)
                            .sendBroadcast(new Intent("aff_init_player"));
                else
                    LocalBroadcastManager.getInstance(mContext)
                            .sendBroadcast(new Intent("aff_music_pause"));

            }

            // When the timer has already finished and playback starts again, the open
            // congratulations dialog is notified.
            if (isTimerFinished && isPlaying && dialog != null) {
                dialog.onSuccess();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        try {
            isInBackground = true;
            img_med_banner.pause();
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
            // The feed and repeat flag are stored only for music and mini-break content, which the
            // mini-player path in onCreate reads back. For any other content the stored entry is
            // overwritten.
            if (favouriteContentType.equalsIgnoreCase("music") ||
                    mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")
                    || favouriteContentType.equalsIgnoreCase("mini_break")) {
                String tempStr = gson.toJson(feed);
                ReturningClass.setStringPref(mContext, "engagmennt_data", tempStr);
                ReturningClass.setBooleanPref(mContext, "is_repeate", isRepeat);
            } else {
                String tempStr = "";
                ReturningClass.setStringPref(mContext, "engagmennt_data", tempStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // If the player drops to idle while still reporting playback, it is re-prepared at the
        // same window and position so playback continues.
        if (playbackState == ExoPlayer.STATE_IDLE) {
            if (player != null && player.isPlaying()) {
                playbackPosition = player.getCurrentPosition();
                currentWindow = player.getCurrentWindowIndex();
                player.seekTo(currentWindow, playbackPosition);
                player.prepare();
                player.setPlayWhenReady(true);
            }
            Log.e("Exoplayer Logs", "STATE_IDLE");
        } else if (playbackState == ExoPlayer.STATE_BUFFERING) {
            Log.e("Exoplayer Logs", "STATE_BUFFERING");
            showHideProgress(true);
        } else if (playbackState == ExoPlayer.STATE_READY) {
            Log.e("Exoplayer Logs", "STATE_READY");
            // resume partly consumed content from where it was left
            if (player != null && player.isPlaying()
                    && player.getDuration() > 0
                    && (mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")
                    || mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                    || isFromPremium)
                    && (feed.getStreamingStats() != null)
                    && (feed.getStreamingStats().getConsumedTime() != 0L) &&
                    feed.getEngagement().getIsViewed() != 1) {
                if (feed.getStreamingStats().getConsumedTime().longValue() != player.getDuration()) {
                    if (feed.getStreamingStats().getConsumedTime() < feed.getStreamingStats().getTotalTime()) {
                        if (player != null) {
                            // Consumed time is held in seconds and the player seeks in
                            // milliseconds. For example, 90 consumed seconds seeks to 90000 ms.
                            player.seekTo(feed.getStreamingStats().getConsumedTime() * 1000L);
                            // Consumed time is cleared after the first seek. The seek causes
                            // another STATE_READY, and this stops that callback from seeking
                            // again.
                            feed.getStreamingStats().setConsumedTime(0L);
                        }
                    }
                }
            }
            showHideProgress(false);
        } else if (playbackState == ExoPlayer.STATE_ENDED) {
            Log.e("Exoplayer Logs", "STATE_ENDED");
            postVideoAnalyticEvent(false);
            AppBasedUtility.increaseRateUsCount(mContext);
            if (player != null) {
                // meditationTime must be set from totalDuration before updateMeditationTime
                // records it.
                meditationTime = TimeUtility.milliSecondsTosecondsforAchivement(totalDuration);
                Log.d("updateMeditationTime", "on player end ");
                updateMeditationTime();
                // onResume and onIsPlayingChanged read this flag to decide on the completion
                // popups.
                isTimerFinished = true;

                if (isFromPersonaliseAffirm) {
                    releasePlayer();
                    finishAct();
                } else {
                    // Morning Zen items other than the sleep retreat get their popup here first.
                    // Sleep retreat items fall through to the next branch, whose list also names
                    // Morning_Zen_Layout, so they repeat or finish instead.
                    if (mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout")
                            && !feed.getPortletTitle().equalsIgnoreCase(stringsModel.getData().sleepRetreatIdentifier)) {
                        startMorningZenCongratulationPoup();
                    } else if (mainPage.getPageActivityName().equalsIgnoreCase("Music_For_Meditation_Layout") ||
                            mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout") ||
                            mainPage.getPageActivityName().equalsIgnoreCase("Bonus_Journey_Layout") ||
                            mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") ||
                            mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout") ||
                            mainPage.getPageActivityName().equalsIgnoreCase("Happy_Content_Layout") ||
                            mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout") || favouriteContentType.equalsIgnoreCase("music") || favouriteContentType.equalsIgnoreCase("mini_break")) {
                        // Repeat rewinds the seekbar and the player to 0 and plays again.
                        // Otherwise the player is released and the activity closes.
                        if (isRepeat) {
                            music_seekbar.setProgress(0);
                            player.seekTo(player.getCurrentWindowIndex(), 0);
                            if (player != null) {
                                player.play();
                            }
                        } else {
                            releasePlayer();
                            finishAct();
                        }
                    } else if (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("Course")) {
                        if (isRepeat) {
                            music_seekbar.setProgress(0);
                            player.seekTo(player.getCurrentWindowIndex(), 0);
                            if (player != null) {
                                player.play();
                            }
                        } else {
                            releasePlayer();
                            finishAct();
                        }

                    } else {
                        // A silence period, when set to anything other than "00:00:0", runs before
                        // the bell and popup.
                        if (mSilenceTime != null && !mSilenceTime.equalsIgnoreCase("00:00:0")) {
                            startSilentAnimation();
                        } else {

                            // The bell only sounds for content not opened with play_content, when
                            // isNotSleepMeditation holds and canBellStart allows it. The popup
                            // below is shown either way.
                            if (!isPlayContent && isNotSleepMeditation() && AppBasedUtility.canBellStart())
                                CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                                    @Override
                                    public void onDialogDismiss(Object o) {

                                    }

                                    @Override
                                    public void onUpdate(Object o) {

                                    }

                                });
                            startCongratulationPoup();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Code 0 re-prepares at the current position. Code 1003 explicitly re-seeks to the last
        // position before preparing. Any other code leaves playback stopped.
        switch (error.errorCode) {
            case 0:
                Log.e(TAG, "TYPE_SOURCE: " + error.getMessage());
                player.prepare();
                player.setPlayWhenReady(true);
                break;
            case 1003:
                // restart playback from the position reached before the error
                error.getErrorCodeName();
                if (player != null) {
                    playbackPosition = player.getCurrentPosition();
                    currentWindow = player.getCurrentWindowIndex();
                    player.seekTo(currentWindow, playbackPosition);
                    player.prepare();
                    player.setPlayWhenReady(true);
                }
                break;
            default:
                error.getErrorCodeName();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The download button is re-enabled after any permission result, granted or not.
        ibtDownload.setEnabled(true);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideShowViews();
        isInBackground = false;


        try {

            // The cast listener is added here and removed in onPause, so it is only active while
            // the activity is in the foreground.
            mCastContext.getSessionManager().addSessionManagerListener(
                    mSessionManagerListener, CastSession.class);

            img_med_banner.resume();
            // After state has been saved, a finished timer shows its popup only if none exists and
            // the player is stopped. Otherwise the player view is restored.
            if (isInInstance && mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout") && isTimerFinished) {
                if (dialogMorningZen == null && !player.isPlaying()) {
                    startMorningZenCongratulationPoup();
                } else {
                    rlCounterView.setVisibility(View.GONE);
                    rlPlayerView.setVisibility(View.VISIBLE);
                }
            } else if (isInInstance && isTimerFinished && !(mainPage.getPageActivityName().equalsIgnoreCase("Music_For_Meditation_Layout")) && !(mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")) || favouriteContentType.equalsIgnoreCase("mini_break")) {
                if (dialog == null && !player.isPlaying()) {
                    startCongratulationPoup();
                } else {
                    rlCounterView.setVisibility(View.GONE);
                    rlPlayerView.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This check sits outside the try, so the offline message still shows if the cast or
        // banner calls above throw.
        if (!CommonUtility.isConnected(mContext)) {
            CommonUtility.showSnackBarMessage(findViewById(android.R.id.content), getString(R.string.error_no_internet));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // onResume reads this flag to tell a return after state was saved apart from a fresh
        // start.
        isInInstance = true;
        outState.putBundle("bundle", bundle);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            // The service is bound only when onCreate got far enough to build the intent.
            if (serviceIntent != null) {
                bindService(serviceIntent, mConnection, Context.BIND_AUTO_CREATE);
            }

            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Audio_Player", "Page Visit", "Start");
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // unbindService throws if nothing was bound. The catch then also skips closing the
            // dialog and the exit analytics event.
            unbindService(mConnection);
            mBound = false;
            // If a completion dialog exists when the activity stops, the activity is closed
            // instead of being left in the background.
            if (dialog != null) {
                finishAct();
            }
            JetAnalyticsUtility.setPageVisitParams(mContext, "SCR_Audio_Player", "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
