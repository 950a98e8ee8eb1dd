package in.weldalix.thinkrightme.activities;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.gson.Gson;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.TimerCongratulationsDialog;
import in.weldalix.thinkrightme.activities.tabmeditation.MorningZenList;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.databinding.ActivityNewExoplayerBinding;
import in.weldalix.thinkrightme.fragments.tabhome.MorningZen;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.services.BackgroundService;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The listener callbacks that only call the default implementation leave those events unhandled;
 * playing-state and playback-state changes drive the UI, analytics and completion logic.
 */
public class NewExoplayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private Context mContext;
    private ExoPlayer player;
    private PlayerView playerView;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    LocalBroadcastManager mLocalBroadcastManager;
    private ContentDataPortletDetails journeyParentDetails;
    private ContentPortletData courseParentDetails;
    private ContentDataPortletDetails feed;
    private KenBurnsView img_med_banner;
    private SeekBar music_seekbar;
    private String mSilenceTime;
    private List<ContentDataPortletDetails> contentList;
    private int contentPosition;
    private int fileContentPosition;
    private boolean isPlayContent;
    private boolean isFromMiniPlayer;
    private boolean isFromPendingIntent;
    private AppStringsModel stringsModel;
    private long totalDuration;
    Bundle bundle;
    private boolean isFromCorporate;
    private PortletsDetailsModel portletsDetailsModel;
    private String triviaTitle;
    private boolean isRepeat;
    private MeditationTimerDB db;
    private String date;
    private int meditationTime;
    private int videoView;
    private boolean isInBackground;
    private String favouriteContentType;
    private WorkManager workManager;
    private Intent serviceIntent;
    private boolean isItemRemoved = false;
    private ThinkRightDB thinkRightDB;
    private TimerCongratulationsDialog dialog;
    private boolean isTimerFinished;
    private Gson gson;
    private ActivityNewExoplayerBinding binding;
    private Main mainPage;
    private CastContext mCastContext;
    private SessionManagerListener<CastSession> mSessionManagerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CommonUtility.setStatusBarTranslucent(this, true);
        super.onCreate(savedInstanceState);
        // On API 30 and above the layout is drawn edge to edge behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }
        // FLAG_SECURE blocks screenshots and screen recording of the player.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_new_exoplayer);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_exoplayer);
        mContext = this;
        gson = new Gson();

        // Local broadcasts stay inside the app's process; these four actions let other components
        // stop, pause or finish this player.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("aff_music_stop");
        filter.addAction("aff_music_pause_bottom");
        filter.addAction("aff_music_player_bottom");
        filter.addAction("aff_music_finish");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, filter);
        } else {
            mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, filter);
        }
        // With no extras the setup block is skipped, feed stays null and the label check at the
        // end throws, so the catch finishes the activity.
        bundle = getIntent().getExtras();
        try {
            if (getIntent() != null && bundle != null) {
                isFromPendingIntent = getIntent().getBooleanExtra("isFromPendingIntent", false);
                contentList = bundle.getParcelableArrayList("content_list");

                if (contentList == null && isFromPendingIntent) {
                    String contentBundle = getIntent().getStringExtra("ContentBundle");
                    String contentData = getIntent().getStringExtra("ContentData");

                    // On the pending-intent path the extras hold JSON strings rather than
                    // parcelables, so the bundle is rebuilt from ContentBundle and every read
                    // below comes from that parsed bundle.
                    bundle = gson.fromJson(contentBundle, Bundle.class);
                    contentList = new ArrayList<>();
                    ContentDataPortletDetails contentData1 = gson.fromJson(contentData, ContentDataPortletDetails.class);
                    contentList.add(contentData1);
                }
                // This reads content_list again from whichever bundle is current, so on the
                // pending-intent path it comes from the bundle parsed from ContentBundle.
                contentList = bundle.getParcelableArrayList("content_list");
                contentPosition = bundle.getInt("content_position");
                feed = bundle.getParcelable("content_data");
                isPlayContent = bundle.getBoolean("play_content");
                isFromMiniPlayer = bundle.getBoolean("from_mini_player");
                isFromCorporate = bundle.getBoolean("isFromCorporate");
                journeyParentDetails = bundle.getParcelable("JouenyParentContent");
                courseParentDetails = bundle.getParcelable("CourseParentContent");
                fileContentPosition = bundle.getInt("FileContentPosition");
                // content_position defaults to 0 when absent; a null list or an out-of-range
                // position throws here and the outer catch finishes the activity.
                if (feed == null) {
                    feed = contentList.get(contentPosition);
                }

                // The chosen feed is written back so the bundle handed to BackgroundService
                // through serviceIntent carries it under content_data.
                bundle.putParcelable("content_data", feed);
                // Reopening from the mini player prefers the feed saved in onPause; onPause stores
                // an empty string for other content types, so data1 is null-checked and the extras
                // feed kept in that case.
                if (isFromMiniPlayer) {
                    String data = ReturningClass.getStringPref(mContext, "engagmennt_data");
                    ContentDataPortletDetails data1 = gson.fromJson(data, ContentDataPortletDetails.class);
                    if (data1 != null) {
                        feed = data1;
                        // The repeat flag is restored only together with a saved feed; onPause
                        // persists it.
                        isRepeat = ReturningClass.getBooleanPref(mContext, "is_repeate");
                    }
                }
                String stringStrings = ReturningClass.getStringPref(mContext, "app_strings");
                stringsModel = gson.fromJson(stringStrings, AppStringsModel.class);
                date = CommonUtility.parseDateTimeDynamicNonConvert(System.currentTimeMillis(), "dd/MM/yyyy");
                db = new MeditationTimerDB(mContext);
                meditationTime = 0;
                videoView = 1;
                playerView = findViewById(R.id.audioView);
                serviceIntent = new Intent(this, BackgroundService.class);
                Bundle extras = new Bundle();
                serviceIntent.putExtra("key", bundle);
                // main_page is read from the launching intent's extras, not from the possibly
                // rebuilt bundle; those extras were checked non-null above, so requireNonNull
                // passes.
                mainPage = Objects.requireNonNull(getIntent().getExtras()).getParcelable("main_page");
                // The pending-intent path carries the main page as JSON; it is also stored in the
                // bundle so later readers of the bundle find it.
                if (mainPage == null && isFromPendingIntent) {
                    String mainPageData = getIntent().getStringExtra("MainPageData");
                    mainPage = gson.fromJson(mainPageData, Main.class);
                    bundle.putParcelable("main_page", mainPage);
                }

                // The service gets the main page as JSON only when one was found.
                if (mainPage != null)
                    serviceIntent.putExtra("MainPageData", gson.toJson(mainPage));

                intentData(getIntent());
                thinkRightDB = new ThinkRightDB(mContext);
                workManager = WorkManager.getInstance(getApplicationContext());

                hideShowViews();
                // The not-exported flag, available from API 33, stops other apps from sending this
                // action to the receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"), RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
                }

                // Logs the same Moengage event for expand and collapse, with only param5
                // different; analytics failures are swallowed so the UI is not affected.
                binding.expandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
                    @Override
                    public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                        if (isExpanded) {
                            try {
                                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                                analyticsModel.setParam2("" + getFeed(NewExoplayerActivity.this).getId());
                                analyticsModel.setParam3("" + getFeed(NewExoplayerActivity.this).getStoreId());
                                analyticsModel.setParam4("SCR_Audio_Player");
                                analyticsModel.setParam5("Show More");
                                // param6 is set only when at least one singer is listed.
                                if (getFeed(NewExoplayerActivity.this).getMetadata() != null &&
                                        getFeed(NewExoplayerActivity.this).getMetadata().getSinger() != null
                                        && getFeed(NewExoplayerActivity.this).getMetadata().getSinger().size() > 0) {
                                    analyticsModel.setParam6("" + getFeed(NewExoplayerActivity.this).getMetadata().getSinger().get(0));
                                }
                                analyticsModel.setParam7("" + getFeed(NewExoplayerActivity.this).getPortletTitle());
                                analyticsModel.setParam8("" + getFeed(NewExoplayerActivity.this).getContentTitle());
                                analyticsModel.setParam9(getAnalyticsParam9(NewExoplayerActivity.this));
                                analyticsModel.setParam11("" + ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode"));
                                analyticsModel.setParam12("" + ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "topic"));
                                analyticsModel.setMoenageTrackEvent("On_Desc_Check_Button_Click");
                                JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this), analyticsModel, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                                analyticsModel.setParam2("" + getFeed(NewExoplayerActivity.this).getId());
                                analyticsModel.setParam3("" + getFeed(NewExoplayerActivity.this).getStoreId());
                                analyticsModel.setParam4("SCR_Audio_Player");
                                analyticsModel.setParam5("Show Less");
                                if (getFeed(NewExoplayerActivity.this).getMetadata() != null &&
                                        getFeed(NewExoplayerActivity.this).getMetadata().getSinger() != null
                                        && getFeed(NewExoplayerActivity.this).getMetadata().getSinger().size() > 0) {
                                    analyticsModel.setParam6("" + getFeed(NewExoplayerActivity.this).getMetadata().getSinger().get(0));
                                }
                                analyticsModel.setParam7("" + getFeed(NewExoplayerActivity.this).getPortletTitle());
                                analyticsModel.setParam8("" + getFeed(NewExoplayerActivity.this).getContentTitle());
                                analyticsModel.setParam9(getAnalyticsParam9(NewExoplayerActivity.this));
                                analyticsModel.setParam11("" + ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode"));
                                analyticsModel.setParam12("" + ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "topic"));
                                analyticsModel.setMoenageTrackEvent("On_Desc_Check_Button_Click");
                                JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this), analyticsModel, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
            }
            String feedData = gson.toJson(feed);
            ReturningClass.setStringPref(mContext, "pref_recent_content", feedData);
            // Items opened from the daily journey layout are not added to the continue list; a
            // null mainPage still adds them.
            if (mainPage == null || !mainPage.getPageActivityName().equalsIgnoreCase("New_Daily_Journey_Layout")) {
                AppBasedUtility.saveItemTocontinue(mContext, feed);
            }
            // Recommendations are loaded for non-course items only, page 1: corporate uses the
            // meditation store, music uses search segment 4, and everything else uses segment 2.
            if (feed.getMetadata().getLabel() == null || !(feed.getMetadata().getLabel().equalsIgnoreCase("Course"))) {
                if (feed.getMetadata().getLabel() != null && (feed.getMetadata().getLabel().equalsIgnoreCase("corporate"))) {
                    getRecommendedContent(1, getMeditationStoreId());
                } else if (feed.getMetadata().getLabel() != null && (feed.getMetadata().getLabel().equalsIgnoreCase("music"))) {
                    getGLobalSearchData(1, getSearchKeyword(), stringsModel.getData().getGlobalSearchSegment_4());

                } else {
                    getGLobalSearchData(1, getSearchKeyword(), stringsModel.getData().getGlobalSearchSegment_2());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishAct();
        }
    }
    @Override
    public void onCues(@NonNull CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }
    /**
     * unregisterReceiver throws when the receiver was never registered, as happens when setup was
     * skipped; the catch swallows it, but showRateApp is then skipped as well.
     */
    @Override
    public void onDestroy() {

        try {
            unregisterReceiver(updateDownloadViewReceiver);
            AppBasedUtility.showRateApp(NewExoplayerActivity.this);
        } catch (Exception ignored) {

        }
        super.onDestroy();
        // Pushes this item's latest engagement to the two shared list models so their screens
        // refresh; a null feed or model is caught and ignored.
        try {
            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
            liveEngagementModel.setId(feed.getId());
            liveEngagementModel.setEngagement(feed.getEngagement());
            MorningZen.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
            MorningZenList.mMorningZenModel.getUpdatedEngagement().setValue(liveEngagementModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public  void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public  void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public  void onEvents(@NonNull Player player,
                                  @NonNull Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }


    @Override
    public  void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    /**
     * If favouriteContentType is null, or mainPage is null while the type is not music, the
     * exception also skips the timer check below.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        updatePlayPause();
        try {
            if (favouriteContentType.equalsIgnoreCase("music") || mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout") || favouriteContentType.equalsIgnoreCase("mini_break")) {
                if (isPlaying) {
                    Intent intent = new Intent("aff_init_player");
                    intent.setPackage(getPackageName());
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                } else {
                    Intent intent = new Intent("aff_music_pause");
                    intent.setPackage(getPackageName());
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                }
            }
            // isTimerFinished is set once playback ends, so resuming afterwards reports success to
            // the congratulations dialog.
            if (isTimerFinished) {
                if (isPlaying) {
                    if (dialog != null) {
                        dialog.onSuccess();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public  void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public  void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public  void onMediaItemTransition(@Nullable MediaItem mediaItem,
                                               int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public  void onMediaMetadataChanged(@NonNull com.google.android.exoplayer2.MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public   void onMetadata(@NonNull Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }


    /**
     * Steps after the cast listener removal run only if it succeeds; a failure there leaves
     * engagmennt_data and the other prefs below it unchanged.
     */
    @Override
    public void onPause() {
        super.onPause();

        try {

            isInBackground = true;
            img_med_banner.pause();
            // Persisted so onCreate can restore it when the player is reopened from the mini
            // player.
            ReturningClass.setBooleanPref(mContext, "is_repeate", isRepeat);
            mCastContext.getSessionManager()
                    .removeSessionManagerListener(mSessionManagerListener, CastSession.class);

            // Only music and mini-break items are kept for the mini player to restore in onCreate;
            // other types clear the value so an older feed is not restored.
            if (favouriteContentType.equalsIgnoreCase("music") || favouriteContentType.equalsIgnoreCase("mini_break")) {
                String data = gson.toJson(feed);
                ReturningClass.setStringPref(mContext, "engagmennt_data", data);
            } else {
                ReturningClass.setStringPref(mContext, "engagmennt_data", "");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    @Override
    public  void onPlayWhenReadyChanged(boolean playWhenReady,
                                                @Player.PlayWhenReadyChangeReason int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public  void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    /**
     * STATE_ENDED is where completion is handled: time credit, rewind, repeat, bell and the
     * suggestion panel.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_IDLE) {
            // Re-prepares at the saved window and position, but only when the player still reports
            // that it is playing.
            if (player != null) {
                if (player.isPlaying()) {
                    playbackPosition = player.getCurrentPosition();
                    currentWindow = player.getCurrentWindowIndex();
                    player.seekTo(currentWindow, playbackPosition);
                    player.prepare();
                    player.setPlayWhenReady(true);
                }

            }
            Log.e("Exoplayer Logs", "STATE_IDLE");
        } else if (state == Player.STATE_BUFFERING) {
            Log.e("Exoplayer Logs", "STATE_BUFFERING");
            showHideProgress(true);
        } else if (state == Player.STATE_READY) {
            Log.e("Exoplayer Logs", "STATE_READY");
            showHideProgress(false);
        } else if (state == Player.STATE_ENDED) {
            Log.e("Exoplayer Logs", "STATE_ENDED");
            postVideoAnalyticEvent(false);
            AppBasedUtility.increaseRateUsCount(mContext);
            Log.e("REMOVE_ITEM", "isItemRemoved " + isItemRemoved);
            if (player != null) {
                // Credit is the full content length, not the time actually listened, converted
                // from milliseconds to seconds.
                meditationTime = TimeUtility.milliSecondsTosecondsforAchivement(totalDuration);
                Log.d("updateMeditationTime", "on player end ");

                updateMeditationTime();
                // Set before the repeat check, so even a repeating item counts as finished for the
                // dialog callback.
                isTimerFinished = true;
                if (player != null) {
                    // The seekbar and player are rewound and paused first, so a repeat restarts
                    // from 0 and a non-repeat waits at the start.
                    music_seekbar.setProgress((int) 0);
                    player.seekTo(player.getCurrentWindowIndex(), 0);
                    player.pause();
                    img_med_banner.pause();
                }

                if (isRepeat) {
                    if (player != null) player.play();
                } else {
                    // Content started with play_content skips the silence animation and the bell
                    // and goes straight to the suggestion panel.
                    if (!isPlayContent)
                    {
                        // A silence time of "0" or null means no silent phase; otherwise the
                        // silent animation runs instead of the bell and suggestions.
                        if (mSilenceTime != null && !mSilenceTime.equalsIgnoreCase("0")) {
                            startSilentAnimation();
                        } else {
                            // The bell plays only for non-sleep meditations and only when
                            // AppBasedUtility allows it to start.
                            if (isNotSleepMeditation()) {
                                if (AppBasedUtility.canBellStart()) {
                                    CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                                        @Override
                                        public void onDialogDismiss(Object success) {

                                        }

                                        @Override
                                        public void onUpdate(Object object) {

                                        }
                                    });
                                }

                            }

                            // Course items never show suggestions; a null label is treated as
                            // non-course.
                            if (feed.getMetadata().getLabel() == null || !(feed.getMetadata().getLabel().equalsIgnoreCase("Course"))) {
                                // Suggestions appear only if the recommendation request made in
                                // onCreate returned code 200 with data; then the close button, the
                                // controls and the trivia text give way to the panel.
                                if (portletsDetailsModel != null && portletsDetailsModel.getCode() == 200 && portletsDetailsModel.getData() != null) {
                                    binding.llSuggetion.setVisibility(View.VISIBLE);
                                    sugessionPopUpAnalytics();
                                    binding.ibtClose.setVisibility(View.GONE);
                                    binding.llButtonControl.setVisibility(View.GONE);
                                    if (triviaTitle != null && (!triviaTitle.isEmpty())) {
                                        binding.tvTriviaTextCenter.setVisibility(View.GONE);
                                    }
                                } else {
                                    binding.llSuggetion.setVisibility(View.GONE);
                                    binding.ibtClose.setVisibility(View.VISIBLE);
                                    binding.llButtonControl.setVisibility(View.VISIBLE);
                                    if (triviaTitle != null && (!triviaTitle.isEmpty())) {
                                        binding.tvTriviaTextCenter.setVisibility(View.VISIBLE);
                                    }
                                }
                            }


                        }

                    } else
                    {
                        if (feed.getMetadata().getLabel() == null || !(feed.getMetadata().getLabel().equalsIgnoreCase("Course"))) {

                            if (portletsDetailsModel != null && portletsDetailsModel.getCode() == 200 && portletsDetailsModel.getData() != null) {
                                binding.llSuggetion.setVisibility(View.VISIBLE);
                                sugessionPopUpAnalytics();
                                binding.ibtClose.setVisibility(View.GONE);
                                binding.llButtonControl.setVisibility(View.GONE);
                                if (triviaTitle != null && (!triviaTitle.isEmpty())) {
                                    binding.tvTriviaTextCenter.setVisibility(View.GONE);
                                }
                            } else {
                                binding.llSuggetion.setVisibility(View.GONE);
                                binding.ibtClose.setVisibility(View.VISIBLE);
                                binding.llButtonControl.setVisibility(View.VISIBLE);
                                if (triviaTitle != null && (!triviaTitle.isEmpty())) {
                                    binding.tvTriviaTextCenter.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    @Override
    public  void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }
}
