package in.weldalix.thinkrightme.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DailogMorningZenSuccess;
import in.weldalix.thinkrightme.activities.dialogs.TimerCongratulationsDialog;
import in.weldalix.thinkrightme.activities.tabmeditation.FavCoursesDetailActivity;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.utils.singletonMedia;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

/**
 * Full-screen player screen. It drives the shared ExoPlayer, hands playback to a Cast device when
 * a session is connected, and reacts to player events and clicks.
 */
public class ExoPlayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {
    private Main mainPage;
    private int downloadStatus;
    private TimerCongratulationsDialog dialog;
    private DailogMorningZenSuccess dialogMorningZen;
    private PlayerView playerView;

    private ExoPlayer player;

    private CastContext mCastContext;

    private CastSession mCastSession;

    private SeekBar music_seekbar;

    private RelativeLayout rlCounterView, rlPlayerView;
    private TextView tvTimeCount, tvWarmUptext, tvPortletTitle, tvSongName, tvTime;
    private boolean mBound = false;
    private TextView tvTriviaTextCenter;
    private TextView tvTriviaText;

    private Context mContext;
    private String favouriteContentType;
    private String analyticsParam9;
    private String triviaTitle;
    private AppStringsModel stringsModel;
    private Intent serviceIntent;
    private ContentDataPortletDetails feed;
    private singletonMedia singletonMedia;
    private boolean isPlayContent;
    private String mSilenceTime;
    private String mWarmupTime;
    private boolean isRepeat;
    private ImageButton ibtRepeat;
    private int is_favourite, superStoreId;
    private TextView tvDownloadText;
    private boolean isFromNotification;
    private boolean isFromMiniPlayer;
    private boolean isFromPersonaliseAffirm;
    private WorkManager workManager;
    private OneTimeWorkRequest workRequest;

    /**
     * Does nothing until mBound is true. The player comes from singletonMedia rather than being
     * built here, so the same instance can outlive this screen.
     */
    private void initializePlayer() {
        if (mBound) {
            try {
                singletonMedia = singletonMedia.getInstance();
                player = singletonMedia.createSingletonMedia(mContext);
                playerView.setPlayer(player);

                player.addListener(this);

                // Coming back from the mini player, playback is already under way, so the current
                // position, total and play/pause state are shown at once instead of waiting for
                // the next update.
                if (isFromMiniPlayer) {
                    if (player != null)
                        tvTime.setText(TimeUtility.milliSecondsToTimer(player.getCurrentPosition()) + "/" + TimeUtility.milliSecondsToTimer(player.getDuration()));
                    updatePlayPauseMiniPlayer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            music_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromTouch) {
                    try {
                        if (getPlayer(ExoPlayerActivity.this) != null) {
                            // The duration is cast to int milliseconds, and the seek bar progress
                            // is mapped onto that range.
                            int totalDuration = (int) getPlayer(ExoPlayerActivity.this).getDuration();
                            int currentDuration = TimeUtility.progressToTimer(seekBar.getProgress(), totalDuration);
                            // Shows the current position over the total duration
                            getTvTime(ExoPlayerActivity.this).setText(TimeUtility.milliSecondsToTimer(currentDuration) + "/" + TimeUtility.milliSecondsToTimer(getPlayer(ExoPlayerActivity.this).getDuration()));
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    if (getPlayer(ExoPlayerActivity.this) != null) {
                        int seekPosition = TimeUtility.progressToTimer(seekBar.getProgress(), (int) getPlayer(ExoPlayerActivity.this).getDuration());
                        getPlayer(ExoPlayerActivity.this).seekTo(seekPosition);
                        // Store the position the player reports after the seek on the feed, so the
                        // item keeps its resume point.
                        getFeed(ExoPlayerActivity.this).setMusicSeekDuration((int) getPlayer(ExoPlayerActivity.this).getCurrentPosition());

                        // Dragging the seek bar always resumes playback, even if it was paused
                        // before.
                        getPlayer(ExoPlayerActivity.this).setPlayWhenReady(true);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }
            });
            callAsynchronousTask();
        }
    }


    /**
     * Requires the launching intent to carry extras, since getExtras() is dereferenced directly.
     * Warm-up and silence times come from the intent passed in, and the other values come from
     * getIntent().
     */
    private void intentData(Intent intent) {

        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        mWarmupTime = intent.getExtras().getString("warmup_time");
        mSilenceTime = intent.getExtras().getString("silence_time");
        favouriteContentType = getIntent().getExtras().getString("portlet_type");
        triviaTitle = getIntent().getExtras().getString("trivia_title");
        is_favourite = getIntent().getExtras().getInt("isFav", 0);
        isFromNotification = getIntent().getExtras().getBoolean("from_notification", false);
        isFromPersonaliseAffirm = getIntent().getExtras().getBoolean("from_personalise_affirm", false);

        // Analytics starts from the portlet type and is replaced below when a more specific source
        // matches.
        analyticsParam9 = favouriteContentType;

        // A notification launch takes the trivia title from preferences and ignores the extra.
        if (isFromNotification) {
            triviaTitle = ReturningClass.getStringPref(mContext, "trivia_text");
        }
        // The first match wins. The metadata label is checked before the page name, and the page
        // name before the portlet title. mainPage must be non-null once the label is neither Music
        // nor Course. The last branch applies only when no portlet_type extra was given.
        if (feed != null) {

            if (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("Music")) {
                favouriteContentType = "music";
                analyticsParam9 = "music";
            } else if (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("Course")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditations";
            } else if (mainPage.getPageActivityName().equalsIgnoreCase("Music_For_Meditation_Layout")) {
                favouriteContentType = "music";
                analyticsParam9 = "music";
            } else if (mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")) {
                // The content type and the analytics value differ on purpose here: "mini_break"
                // versus "meditations".
                favouriteContentType = "mini_break";
                analyticsParam9 = "meditations";
            } else if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditation course";
            } else if (mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "morning_zen";
            } else if (mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")
                    || mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")) {
                favouriteContentType = "daily_journey";
                analyticsParam9 = "daily_journey";
            } else if (feed.getPortletTitle().equalsIgnoreCase(stringsModel.getData().sleepRetreatIdentifier)) {
                analyticsParam9 = "sleep_retreat";
                favouriteContentType = "meditations";

            } else if (feed.getPortletTitle().equalsIgnoreCase(stringsModel.getData().morningZenIdentifier)) {
                analyticsParam9 = "morning_zen";
                favouriteContentType = "meditations";
            } else if (favouriteContentType == null) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditations";
            }

            // Views must be bound before any of the text fields below are set.
            initView();

            try {
                if (isFromPersonaliseAffirm) {
                    tvSongName.setText(stringsModel.getData().getAffirmationPlayerTitle());
                } else {
                    tvSongName.setText(feed.getContentTitle());
                }

                // Metadata duration is in seconds and is shown only when positive. Otherwise the
                // time field keeps its current text.
                if (feed.getMetadata().getDuration() > 0) {
                    tvTime.setText(TimeUtility.secondsToMinute(feed.getMetadata().getDuration()));
                }

                // Use the first singer when it is present and non-empty, and fall back to the
                // portlet title otherwise.
                if (feed.getMetadata().getSinger() == null) {
                    tvPortletTitle.setText(feed.getPortletTitle());
                } else if (!(feed.getMetadata().getSinger().isEmpty()) && feed.getMetadata().getSinger().get(0) != null && !(feed.getMetadata().getSinger().get(0).isEmpty())) {
                    tvPortletTitle.setText(feed.getMetadata().getSinger().get(0));
                } else {
                    tvPortletTitle.setText(feed.getPortletTitle());
                }

                if (isRepeat) {
                    ibtRepeat.setBackgroundResource(R.drawable.ic_repeat_active);
                } else {
                    ibtRepeat.setBackgroundResource(R.drawable.ic_repeat);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Runs after the singer logic, so on these pages this title always replaces the singer
            // or portlet title.
            if (mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
            || mainPage.getPageActivityName().equalsIgnoreCase("Bonus_Journey_Layout")) {
                tvPortletTitle.setText(stringsModel.getData().getBKShivani());
            }

            MediaRouteButton btnCast = findViewById(R.id.cast);
            btnCast.setRemoteIndicatorDrawable(ContextCompat.getDrawable(this, R.drawable.custom_cast_button));
            CastButtonFactory.setUpMediaRouteButton(mContext, btnCast);
            setupCastListener();
            mCastContext = CastContext.getSharedInstance(this);
            mCastSession = mCastContext.getSessionManager().getCurrentCastSession();


            // With a connected Cast session, the item is loaded remotely from position 0 with
            // autoplay. No warm-up runs, the bell does not ring and the local service is not
            // started.
            if (mCastSession != null && mCastSession.isConnected()) {
                loadRemoteMedia(0, true);
                updateAlreadyConnectedData();
            } else if (!isPlayContent && mWarmupTime != null && !mWarmupTime.equals("00:00:0")) {
                long warmupTimeSec;
                if (mWarmupTime == null) {
                    warmupTimeSec = TimeUtility.getTime(stringsModel.getData().getDefaultWarmup());
                } else {
                    warmupTimeSec = TimeUtility.getTime(mWarmupTime);
                }


                // One millisecond is taken off so the whole-second display rounds up. For example,
                // 10000 becomes 9999, which is 9 seconds and displays as 10.
                setCounterTime(warmupTimeSec - 1);
                tvWarmUptext.setText(stringsModel.getData().getWarmupStarted());

                rlCounterView.setVisibility(View.VISIBLE);


                // The counter stays visible for 1.5 s before the countdown starts.
                new Handler().postDelayed(() -> {
                    move(warmupTimeSec - 1);
                }, 1500);

            } else {

                // The bell rings only for a fresh play. Its dismiss and update callbacks show and
                // hide the progress indicator.
                if (!isPlayContent) {
                    CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                        @Override
                        public void onDialogDismiss(Object obj) {
                            callShowHideProgress(ExoPlayerActivity.this, true);
                        }

                        @Override
                        public void onUpdate(Object obj) {
                            callShowHideProgress(ExoPlayerActivity.this, false);
                        }
                    });
                }

                rlCounterView.setVisibility(View.GONE);
                rlPlayerView.setVisibility(View.VISIBLE);
                // From Android O on, a service started while the app may be in the background has
                // to be a foreground service. It must then call startForeground promptly or the
                // system stops it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(serviceIntent);

                } else {
                    startService(serviceIntent);

                }

            }
        } else {
            // Without a feed there is nothing to play, so the screen closes.
            finishAct();
        }
    }

    /**
     * Returns false as soon as any search keyword contains "sleep", ignoring case. Returns true
     * when the feed, the metadata or the keyword list is missing or empty.
     */
    private boolean isNotSleepMeditation() {
        if (feed != null && feed.getMetadata() != null && feed.getMetadata().getSearchKeywords() != null) {
            for (int i = 0; i < feed.getMetadata().getSearchKeywords().size(); i++) {
                String tag = feed.getMetadata().getSearchKeywords().get(i).toLowerCase();
                if (tag.contains("sleep")) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Static accessors let callbacks and other classes reach this activity's private fields.
     */
    public static TextView getTvDownloadText(ExoPlayerActivity activity) {
        return activity.tvDownloadText;
    }

    public static TextView getTvTime(ExoPlayerActivity activity) {
        return activity.tvTime;
    }

    public static TextView getTvTriviaText(ExoPlayerActivity activity) {
        return activity.tvTriviaText;
    }

    /**
     * Loads the current item into the remote media player.
     */
    private void loadRemoteMedia(long position, boolean autoPlay) {
        if (mCastSession == null) {
            return;
        }
        RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        // One-shot callback that unregisters itself on the first status update, so repeated loads
        // don't pile up callbacks.
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                try {
                    remoteMediaClient.unregisterCallback(this);
                } catch (Exception e) {
                    //ignore
                }
            }
        });
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo())
                .setAutoplay(autoPlay)
                .setCurrentTime(position).build());
    }

    public static TextView getTvTriviaTextCenter(ExoPlayerActivity activity) {
        return activity.tvTriviaTextCenter;
    }

    public static TextView getTvWarmUptext(ExoPlayerActivity activity) {
        return activity.tvWarmUptext;
    }

    public static WorkManager getWorkManager(ExoPlayerActivity activity) {
        return activity.workManager;
    }

    public static OneTimeWorkRequest getWorkRequest(ExoPlayerActivity activity) {
        return activity.workRequest;
    }

    public static void setDialog(ExoPlayerActivity activity, TimerCongratulationsDialog dialog) {
        activity.dialog = dialog;
    }

    public static void setDialogMorningZen(ExoPlayerActivity activity, DailogMorningZenSuccess dialogMorningZen) {
        activity.dialogMorningZen = dialogMorningZen;
    }

    /**
     * Stops playback and the playback service. The service is stopped even when no player is held,
     * and any exception is only logged.
     */
    private void releasePlayer() {
        try {
            if (player != null) {
                player.stop();
                player = null;
            }
            stopService(serviceIntent);
            player = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDownloadStatus(ExoPlayerActivity activity, int downloadStatus) {
        activity.downloadStatus = downloadStatus;
    }

    /**
     * Reports a completed download. If building the body fails, for instance because the saved
     * locale string is not valid JSON, the request is never sent.
     */
    private void sendDownLoadItem(ContentDataPortletDetails feed) {
        String userCode = ReturningClass.getStringPref(mContext, "userCode");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", feed.getStoreId());
            jsonObject.put("portletId", feed.getPortletId());
            jsonObject.put("pageId", feed.getPageId());
            jsonObject.put("contentId", feed.getId());
            jsonObject.put("userCode", userCode);
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }
        String finalUrl = "https://app-backend.example/" + ApiConst.SAVE_USER_DOWNLOADS;
        RequestParams requestParamsUploadBuild = new RequestParams(finalUrl, jsonObject, 1, "jsonobj");
        new RequestData().getData(requestParamsUploadBuild, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                // Only code 200 counts as success. Other codes and onFailed leave the feed
                // unchanged.
                BaseRequestModel mainResModel = getGson(ExoPlayerActivity.this).fromJson(response.toString(), BaseRequestModel.class);
                if (mainResModel.getCode() == 200) {
                    LiveEngagementModel engagement = new LiveEngagementModel();
                    // Mark the feed as downloaded and notify whichever detail screens currently
                    // have a view model, so their lists refresh.
                    feed.setDownloaded(1);
                    engagement.setId(feed.getId());
                    EngagementViewModel mModel = FavCoursesDetailActivity.mModel;
                    if (mModel != null) {
                        mModel.getUpdatedEngagement().setValue(engagement);
                    }
                    EngagementViewModel mModelContent = ContentDetailsActivity.mModel;
                    if (mModelContent != null) {
                        mModelContent.getUpdatedEngagement().setValue(engagement);
                    }
                }

            }

            @Override
            public void onFailed(Object error) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Shows whole seconds rounded up. For example, 4999 ms gives 4 seconds and displays as 5.
     */
    private void setCounterTime(long millis) {
        int seconds = (int) (millis / 1000);
        tvTimeCount.setText(String.valueOf(seconds + 1));
    }

}
