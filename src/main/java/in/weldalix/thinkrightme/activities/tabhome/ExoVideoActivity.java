/*
 * Plays one media URL passed in the launching intent with ExoPlayer and keeps a seek bar and two
 * time labels in step with it. onCreate reads the extras, builds and prepares the player, and
 * starts a one-second timer whose task posts UI updates back to the main thread. Player callbacks
 * drive the rest: reaching ready can resume a saved position and log a start event, while ending,
 * or pressing back, reports the listened time for certain page types, logs an end event and closes
 * the screen. The timer, the seek bar listener and the callbacks all share the single player
 * field, which releasePlayer sets to null on destroy.
 */
package in.weldalix.thinkrightme.activities.tabhome;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public class ExoVideoActivity extends AppCompatActivity implements Player.Listener {
    /**
     * Created in onCreate and nulled only by releasePlayer, so every reader elsewhere checks it
     * for null first.
     */
    private SimpleExoPlayer player;
    private PlayerView playerView;
    /**
     * Together with currentWindow and playbackPosition, this is fed to the player at creation and
     * refreshed by releasePlayer just before release.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    private String path,imageUrl;
    SeekBar music_seekbar;
    private Main mainPage;
    private ContentDataPortletDetails contentDetails;
    private TextView tvTime, tvTimeTotal;
    private ImageView ivImage;
    /**
     * Cached by the timer task from the player's duration, in milliseconds, and read back to fill
     * the total-time label and compute seek bar progress.
     */
    private long totalDuration;
    boolean doubleBackToExitPressedOnce = false;
    private ImageButton btn_fab_close;
    /**
     * Fixed in onCreate and sent as param9 with every play, pause, start and end analytics event.
     */
    private String favouriteContentType = "";
    private String mediaType = "";
    /**
     * Owned by this activity: created in callAsynchronousTask and cancelled in onDestroy so it
     * stops posting updates after the screen is gone.
     */
    private Timer timer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exo_video);
        playerView = findViewById(R.id.video_view);
        music_seekbar = findViewById(R.id.music_seekbar);
        tvTime = findViewById(R.id.tvTime);
        tvTimeTotal = findViewById(R.id.tvTimeTotal);
        ivImage = findViewById(R.id.iv_image);

        // The "url" extra is required, since it becomes the player's only media item; the other
        // extras may be absent and are null-checked where used.
        path = getIntent().getExtras().getString("url");
        mainPage = getIntent().getExtras().getParcelable("main_page");
        contentDetails = getIntent().getExtras().getParcelable("content_data");
        mediaType = getIntent().getExtras().getString("MEDIA_TYPE");
        imageUrl= getIntent().getExtras().getString("image_url");
        favouriteContentType = "Affirmation Video";

        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(path);
        player.setMediaItem(mediaItem);
        player.setPlayWhenReady(playWhenReady);
        // Starts at window 0, position 0 on a fresh launch, because the fields hold their initial
        // values here.
        player.seekTo(currentWindow, playbackPosition);
        playerView.setKeepScreenOn(true);
        player.prepare();

        // The cover image is shown only for Article_Layout pages whose media type is exactly
        // "audio"; every other case leaves ivImage in its layout-defined visibility.
        if (mainPage != null  && mainPage.getPageActivityName().equalsIgnoreCase("Article_Layout") )
        {

            if (!mediaType.equals("") && mediaType.equals("audio")){
                // audio content: show the cover image
                Glide.with(getApplicationContext()).load(imageUrl).into(ivImage);
                ivImage.setVisibility(View.VISIBLE);
            }
        }


        // Registered after prepare(); state changes after this point reach onPlaybackStateChanged
        // and onIsPlayingChanged below.
        player.addListener(this);

        music_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Runs for the timer's own setProgress calls as well as user drags, because fromUser
            // is not checked, so the elapsed label follows the bar either way.
            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                int totalDuration = (int)getPlayer(ExoVideoActivity.this).getDuration();
                int currentPosition = TimeUtility.progressToTimer(seekBar.getProgress(), totalDuration);
                getTvTime(ExoVideoActivity.this).setText(TimeUtility.milliSecondsToTimer(currentPosition));
            }
            public void onStartTrackingTouch(SeekBar seekBar) {}
            // Seeking waits until the finger lifts, so a drag produces one seek instead of one per
            // progress step, and playback is then forced back on.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(getPlayer(ExoVideoActivity.this) !=null) {
                    int totalDuration = (int) getPlayer(ExoVideoActivity.this).getDuration();
                    // TimeUtility.progressToTimer turns the bar's progress and the duration in
                    // milliseconds into the target position passed to seekTo.
                    int currentPosition = TimeUtility.progressToTimer(seekBar.getProgress(), totalDuration);
                    getPlayer(ExoVideoActivity.this).seekTo(currentPosition);
                    getPlayer(ExoVideoActivity.this).setPlayWhenReady(true);

                }
            }
        });

        // Starts the one-second UI refresh before the player has reached ready; ticks do nothing
        // until the player reports it is playing.
        callAsynchronousTask();

       btn_fab_close = findViewById(R.id.btn_fab_close);
       btn_fab_close.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               onBackPressed();
           }
       });

        JetAnalyticsUtility.setPageVisitParams(ExoVideoActivity.this, "SCR_Video_Player", "Page Visit", "Start");
    }

    /**
     * Saves play-when-ready, position and window index into the fields before release, then nulls
     * the player so the timer task and seek listener see null and skip their work.
     */
    private void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            player.release();
            player = null;
        }
    }

    /**
     * These static accessors give the anonymous listener and timer classes read and write access
     * to the activity's player, labels and cached duration.
     */
    public static SimpleExoPlayer getPlayer(ExoVideoActivity exoVideoActivity) {
        return exoVideoActivity.player;

    }

    public static TextView getTvTime(ExoVideoActivity exoVideoActivity) {
        return exoVideoActivity.tvTime;
    }

    public static long getTotalDuration(ExoVideoActivity exoVideoActivity) {
        return exoVideoActivity.totalDuration;
    }

    public static TextView getTvTimeTotal(ExoVideoActivity exoVideoActivity) {
        return exoVideoActivity.tvTimeTotal;
    }

    public static void setTotalDuration(ExoVideoActivity exoVideoActivity, long totalDuration) {
        exoVideoActivity.totalDuration = totalDuration;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Analytics failures on exit are swallowed so the timer and player are still cleaned up
        // below.
        try {
            JetAnalyticsUtility.setPageVisitParams(ExoVideoActivity.this, "SCR_Video_Player", "Page Visit", "Exit");
        }catch (Exception e){

        }
        // The timer is cancelled before the player is released, so no new tick is scheduled
        // against a player being torn down.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses when actually playing; play-when-ready is left to the pause call, and
        // nothing here resumes playback on return.
        if (player != null && player.isPlaying()) {
            player.pause();

        }
    }

    public void callAsynchronousTask() {
        // Created on the main thread in onCreate, so it binds to the main looper and every posted
        // Runnable touches the views on the UI thread even though the Timer runs on its own
        // thread.
        final Handler handler = new Handler();
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            // Ticks while paused, buffering or after release do nothing, leaving
                            // the labels and bar at their last values.
                            if (getPlayer(ExoVideoActivity.this) != null && getPlayer(ExoVideoActivity.this).isPlaying()) {
                                try {
                                    if (getPlayer(ExoVideoActivity.this) != null) {
                                        if (getPlayer(ExoVideoActivity.this).isPlaying()){
                                            setTotalDuration(ExoVideoActivity.this, (getPlayer(ExoVideoActivity.this).getDuration()));
                                        }
                                        long currentDuration = (getPlayer(ExoVideoActivity.this).getCurrentPosition());

                                        getTvTime(ExoVideoActivity.this).setText(TimeUtility.milliSecondsToTimer(currentDuration));
                                        getTvTimeTotal(ExoVideoActivity.this).setText(TimeUtility.milliSecondsToTimer(getTotalDuration(ExoVideoActivity.this)));

                                        // Both arguments are scaled by the same factor of 200, so
                                        // their ratio stays that of elapsed position to total
                                        // duration; for example, 30000 ms of 120000 ms keeps a
                                        // ratio of one quarter.
                                        int progress = TimeUtility.getProgressPercentage(currentDuration * 200, getTotalDuration(ExoVideoActivity.this) * 200);
                                            music_seekbar.setEnabled(true);
                                            music_seekbar.setProgress(progress);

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
        // First run immediately, then every 1000 ms until onDestroy cancels the timer.
        timer.schedule(doAsynchronousTask, 0, 1000);
    }

    @Override
    public void onBackPressed() {
        // Only acts when the player exists; otherwise the back press is ignored and the activity
        // stays open.
        if(player!=null) {
            // For these four page types the current position is reported through
            // CommonUtility.updateMeditationTime, together with the duration and the content
            // identifiers, before the player is released.
            if (mainPage != null  && (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Bonus_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Article_Layout")) ) {
                CommonUtility.updateMeditationTime(this, player.getCurrentPosition(), 1, "daily_journey", contentDetails.getId(), contentDetails.getPublishTime(), contentDetails.getContentType(), (int) player.getDuration(), player.getCurrentPosition(), contentDetails);

            }
            player.release();
            postVideoAnalyticEvent(false);
            finish();
            // finish() is called before the superclass handler, so the screen closes after the
            // player is released and the end event is logged.
            super.onBackPressed();
        }
    }


    @Override
    public void onPlaybackStateChanged(int state) {

       // On natural completion the full duration is reported as the consumed time, unlike
       // onBackPressed, which reports the current position.
       if (state == Player.STATE_ENDED) {
           if(player!=null&&path!=null) {
               if (mainPage != null  && (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Bonus_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Article_Layout"))) {
                   CommonUtility.updateMeditationTime(this, player.getDuration(), 1, "daily_journey", contentDetails.getId(), contentDetails.getPublishTime(), contentDetails.getContentType(), (int) player.getDuration(), player.getDuration(), contentDetails);
               }
           }
           postVideoAnalyticEvent(false);
            finish();
       } else if (state == Player.STATE_READY) {
            if (player != null) {
                if (player.isPlaying()) {
                    if (player.getDuration()>0){
                        // Resumes from saved progress only when that progress is non-zero, differs
                        // from the duration and is below the saved total time; for example, a
                        // consumed time of 40 with a total of 300 leads to a seek.
                        if (mainPage != null && (mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")||mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Bonus_Journey_Layout")||mainPage.getPageActivityName().equalsIgnoreCase("Article_Layout") )  && contentDetails.getStreamingStats() != null && (contentDetails.getStreamingStats().getConsumedTime() != 0 && contentDetails.getStreamingStats().getConsumedTime() != player.getDuration() && contentDetails.getStreamingStats().getConsumedTime() < contentDetails.getStreamingStats().getTotalTime())) {
                            if (player != null) {
                                // The saved consumed time is multiplied by 1000 to give the
                                // millisecond position seekTo takes, then cleared to 0 so the
                                // seek's own return to ready fails the non-zero check and does not
                                // seek again.
                                player.seekTo(contentDetails.getStreamingStats().getConsumedTime() * 1000);
                                contentDetails.getStreamingStats().setConsumedTime(0L);
                            }
                        }
                    }
                }
            }
            postVideoAnalyticEvent(true);

        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        try {
            if (player!=null){
                // Remaining playback time in milliseconds; for a 60000 ms item at 59950 ms this is
                // 50, so the pause that comes with the ending is not logged.
                long duration = player.getDuration() - player.getCurrentPosition();

                // skip play/pause events right at the start and end of playback
                if (player.getCurrentPosition() > 100L && duration > 100) {
                    playPauseAnalyticEvent(isPlaying);
                }
            }
        }catch (Exception e){
        }
    }

    /**
     * Each listener override from here down to onVolumeChanged only forwards to the interface's
     * default method, so these events need no handling in this activity.
     */
    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    @Override
    public void onCues(List<Cue> list) {
        Player.Listener.super.onCues(list);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPlayerError(PlaybackException e) {
        Player.Listener.super.onPlayerError(e);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException e) {
        Player.Listener.super.onPlayerErrorChanged(e);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onPositionDiscontinuity(@NotNull Player.PositionInfo oldPosition, @NotNull Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(trackSelectionParameters);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    /**
     * Rotation and other handled configuration changes reach here without recreating the activity,
     * so the player keeps its state.
     */
    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Builds one "Interaction" analytics record tagged VideoResumed or VideoPaused from
     * contentDetails and the stored user code; any exception, including one from a null
     * contentDetails, is printed and dropped so playback is never interrupted.
     */
    public void playPauseAnalyticEvent(boolean isPlaying)
    {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam1("Feed_Action");
            jetAnalyticsModel.setParam2(contentDetails.getId());
            jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
            jetAnalyticsModel.setParam4("SCR_Video_Player");
            jetAnalyticsModel.setParam5(isPlaying?"VideoResumed":"VideoPaused");
            jetAnalyticsModel.setMoenageTrackEvent(isPlaying?"On Video Resumed":"On Video Paused");
            jetAnalyticsModel.setParam9(favouriteContentType);
            jetAnalyticsModel.setParam8(contentDetails.getContentTitle());
            jetAnalyticsModel.setParam11(""+ ReturningClass.getStringPref(this, "userCode"));
            JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shares its fields with playPauseAnalyticEvent but labels the record VideoStart when called
     * from the ready state and VideoEnd when the video ends or back is pressed.
     */
    public void postVideoAnalyticEvent(boolean fromStart){
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam1("Feed_Action");
            jetAnalyticsModel.setParam2(contentDetails.getId());
            jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
            jetAnalyticsModel.setParam4("SCR_Video_Player");
            jetAnalyticsModel.setParam5(fromStart?"VideoStart":"VideoEnd");
            jetAnalyticsModel.setParam8(contentDetails.getContentTitle());
            // The tracking name for the end case is the close-button text even when playback ended
            // on its own, because both paths pass false.
            jetAnalyticsModel.setMoenageTrackEvent(fromStart?"On Video Start":"On Close Button click");
            jetAnalyticsModel.setParam9(favouriteContentType);
            // The user code is read from stored preferences on each call and concatenated with an
            // empty string, so a null preference becomes the text "null" rather than throwing.
            jetAnalyticsModel.setParam11(""+ReturningClass.getStringPref(this,"userCode"));
            JetAnalyticsUtility.setAnalyticsParams(this,jetAnalyticsModel,false);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
