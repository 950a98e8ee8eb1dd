/*
 * Plays one locally stored video full screen with ExoPlayer, using the path, page object and
 * content list passed in the launching Intent. onCreate turns the stored file into a playable path
 * through AudioEncrypterUtil and fills the title and author from the item's JSON details. It then
 * prepares the player and starts a one-second timer. The timer, the click handler, the gesture
 * listener and the Player.Listener callbacks all share the player, the cast session and the
 * play/pause views. onDestroy cancels the timer and then calls releasePlayer, which saves the
 * position, frees the player and deletes the temporary file.
 */
package in.weldalix.thinkrightme.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class OfflineVideoPlayer extends AppCompatActivity  implements Player.Listener, View.OnClickListener {
    private PlayerView playerView;
    private SimpleExoPlayer player;
    /**
     * Set true in onResume and false in onPause; the STATE_IDLE branch uses it to decide whether a
     * re-prepared player starts playing.
     */
    private boolean isInForeground;

    private String path;
    /**
     * These three fields are the start state for the first prepare in onCreate, which plays at
     * once from window 0, position 0. releasePlayer writes the player's last state back into them.
     */
    private boolean playWhenReady=true;
    private int currentWindow=0;
    private long playbackPosition=0;
    private GestureDetector mDetector;
    /**
     * Playback time in milliseconds. Each timer tick adds 1000 while the local player is playing,
     * and updateMeditationTime can reset it to 0.
     */
    private int yogaTime=0;
    private TextView tvVideoTitle;
    private TextView tvVideoAuthor;
    /**
     * Refreshed from player.getDuration() on every playing tick; the exo_play click compares the
     * position against it to decide whether to restart from 0.
     */
    private long totalDuration;
    /**
     * 2 when the last touch was right of dummy_view's left edge, otherwise 1.
     */
    private int forward_rewind=0;
    private LottieAnimationView play_pause_anim;
    private int videoView=1;
    private int is_favourite;
    private ImageView exo_pause;
    private ImageView exo_play;
    private ImageView cast_play,cast_pause;
    private RelativeLayout lyt_player;
    private View dummy_view;
    private boolean rew_press=false;
    private boolean ffwd_press=false;
    /**
     * Seek step for the rewind and fast-forward buttons: 10000 ms, i.e. 10 seconds.
     */
    private int FFD_REW_MILLI_SEC=10000;
    private RelativeLayout control_backgroung,lyt_play_paus,lyt_play_paus_cast;
    private ImageView exo_rew,exo_ffwd,img_fav;
    private List<FileModel> contentList;
    private int contentPosition;
    private LinearLayout lytDownloadShare;
    private Context mContext;
    private Main mainPage;
    /**
     * Path of the playable file produced in onCreate; releasePlayer deletes the file at this path.
     */
    private String tempFilePath="";
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastSession mCastSession;
    private MenuItem mediaRouteMenuItem;
    private CastContext mCastContext;
    private YogaVideoActivity.PlaybackLocation mLocation;
    private Timer timer;

    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }
    /**
     * The static getters and setters below read or write the named field of the given instance.
     * The timer task, the touch listener and GestureListener use them instead of touching the
     * fields directly.
     */
    public static ImageView getCastPause(OfflineVideoPlayer offlineVideoPlayer) {
        return offlineVideoPlayer.cast_pause;
    }

    public static ImageView getCastPlay(OfflineVideoPlayer offlineVideoPlayer) {
        return offlineVideoPlayer.cast_play;
    }

    public static View getDummyView(OfflineVideoPlayer offlineVideoPlayer) {
        return offlineVideoPlayer.dummy_view;
    }

    public static CastSession getCastSession(OfflineVideoPlayer offlineVideoPlayer) {
        return offlineVideoPlayer.mCastSession;
    }

    public static Context getContext(OfflineVideoPlayer offlineVideoPlayer) {
        return offlineVideoPlayer.mContext;
    }

    public static GestureDetector getDetector(OfflineVideoPlayer offlineVideoPlayer) {
        return offlineVideoPlayer.mDetector;
    }

    public static SimpleExoPlayer getPlayer(OfflineVideoPlayer offlineVideoPlayer) {
        return offlineVideoPlayer.player;
    }

    public static PlayerView getPlayerView(OfflineVideoPlayer offlineVideoPlayer) {
        return offlineVideoPlayer.playerView;
    }
    public static int getYogaTime(OfflineVideoPlayer offlineVideoPlayer) {
        return offlineVideoPlayer.yogaTime;
    }

    public static void setForwardRewind(OfflineVideoPlayer offlineVideoPlayer, int forwardRewind) {
        offlineVideoPlayer.forward_rewind = forwardRewind;
    }

    public static void setTotalDuration(OfflineVideoPlayer offlineVideoPlayer, long totalDuration) {
        offlineVideoPlayer.totalDuration = totalDuration;
    }

    public static void setYogaTime(OfflineVideoPlayer offlineVideoPlayer, int yogaTime) {
        offlineVideoPlayer.yogaTime = yogaTime;
    }


    /**
     * Only for FileType.YOGAVIDEO items: runs downLoadVideoFile on the io scheduler and logs the
     * returned string on the main thread. Other types do nothing, and an error reaches onError,
     * which ignores it.
     */
    private void RxJavaFunc(FileModel fileModel) throws Exception {
        String folderName= fileModel.getFolderName();
        String fileName= fileModel.getFileName();
        int type=fileModel.getType();
        File file=new File(fileModel.getFilePath());
        AudioEncrypterUtil audioEncrypterUtil = AudioEncrypterUtil.getDefault(CommonUtility.getHashKey(mContext,false), "Salt", new byte[16]);
        if(type==FileType.YOGAVIDEO.getValue()){
            Log.d("FileDownloadWorker: ","video encrypt");
            // defer delays the downLoadVideoFile call until subscription, so it runs on the io
            // thread rather than the calling thread.
            Observable.defer(new Func0<Observable<String>>() {
                @Override
                public Observable<String> call() {
                    return Observable.just(audioEncrypterUtil.downLoadVideoFile(file.getAbsolutePath(), getContext(OfflineVideoPlayer.this),fileName,folderName));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(String id) {
                            Log.d("FileDownloadWorker: ","video encrypt"+" id "+ id);
                        }
                    });
        }
    }
    /**
     * Saves position, window and play flag before release so the fields hold the last state.
     * Setting player to null makes the timer and click handlers skip it afterwards.
     */
    private void releasePlayer() {
                if (player != null) {
                    playWhenReady = player.getPlayWhenReady();
                    playbackPosition = player.getCurrentPosition();
                    currentWindow = player.getCurrentWindowIndex();
                    player.release();
                    player = null;
                }
        // Deletes the playable copy made in onCreate; any exception is printed rather than thrown,
        // so teardown continues.
        try {
            File file = new File(tempFilePath);
            if (file.exists()) {
                file.delete();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        }

    @Override
    public void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }
    private void showHideProgress(boolean show){
        if(show){
           play_pause_anim.setVisibility(View.VISIBLE);
        }else {
            play_pause_anim.setVisibility(View.GONE);
        }
    }
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // When the player falls back to idle (for example after a playback error), it seeks to the
        // same window and position and prepares again. It plays only if the activity is in the
        // foreground.
        if (playbackState == Player.STATE_IDLE) {
            if (player != null) {
                playbackPosition = player.getCurrentPosition();
                currentWindow = player.getCurrentWindowIndex();
                player.seekTo(currentWindow, playbackPosition);
                player.prepare();
                player.setPlayWhenReady(isInForeground);
            }
            Log.e("Exoplayer Logs","STATE_IDLE");
        } else if (playbackState == Player.STATE_BUFFERING) {
            // Buffering..
            Log.e("Exoplayer Logs","STATE_BUFFERING");
            // The progress animation stays visible until STATE_READY hides it.
            showHideProgress(true);
        } else if (playbackState == Player.STATE_READY) {
            Log.e("Exoplayer Logs","STATE_READY");
            showHideProgress(false);
            // With a connected cast session, local playback is paused each time the player becomes
            // ready.
            if(mCastSession!=null&&mCastSession.isConnected()){
                if(player!=null){
                    player.pause();
                }
            }

        } else if (playbackState == Player.STATE_ENDED) {
            // Player ended
            Log.e("Exoplayer Logs","STATE_ENDED");
            // Reaching the end closes the activity, which leads on to onDestroy and releasePlayer.
            finish();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoga_video);
        mContext = OfflineVideoPlayer.this;
		 // Sends the two local broadcasts before video setup; only receivers registered in this
		 // process for these actions get them.
		 LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("aff_music_stop"));
		LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));
        playerView = findViewById(R.id.video_view);
        ImageView img_back = findViewById(R.id.img_back);
        img_fav = findViewById(R.id.img_fav);
        tvVideoAuthor = findViewById(R.id.tvVideoAuthor);
        tvVideoTitle = findViewById(R.id.tvVideoTitle);
        exo_play = findViewById(R.id.exo_play);
        exo_pause = findViewById(R.id.exo_pause);
        lyt_player = findViewById(R.id.lyt_player);
        dummy_view = findViewById(R.id.dummy_view);
        cast_play = findViewById(R.id.cast_play);
        cast_pause = findViewById(R.id.cast_pause);
        lyt_play_paus = findViewById(R.id.lyt_play_paus);
        lyt_play_paus_cast = findViewById(R.id.lyt_play_paus_cast);
        lytDownloadShare = findViewById(R.id.lytDownloadShare);
        exo_rew = findViewById(R.id.exo_rew);
        exo_ffwd = findViewById(R.id.exo_ffwd);
        lytDownloadShare.setVisibility(View.GONE);
        exo_play.setOnClickListener(this);
        exo_rew.setOnClickListener(this);
        exo_ffwd.setOnClickListener(this);
        exo_pause.setOnClickListener(this);
        cast_play.setOnClickListener(this);
        cast_pause.setOnClickListener(this);
        findViewById(R.id.lytCast).setVisibility(View.GONE);
        img_fav.setVisibility(View.GONE);
        play_pause_anim = findViewById(R.id.play_pause_anim);
        // Requires Intent extras, with content_position a valid index into content_list. Missing
        // extras or a bad index throw here.
        path=getIntent().getExtras().getString("url");
        mainPage=getIntent().getExtras().getParcelable("main_page");
        contentList=getIntent().getExtras().getParcelableArrayList("content_list");
        contentPosition=getIntent().getExtras().getInt("content_position");
        AudioEncrypterUtil audioEncrypterUtil = AudioEncrypterUtil.getDefault(CommonUtility.getHashKey(mContext,false), "Salt", new byte[16]);
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        // Items without content details go through localFileUrl; items with details go through
        // decryptBytes. Either way the result becomes tempFilePath.
        if(contentList.get(contentPosition).getContentDetails()==null||contentList.get(contentPosition).getContentDetails().isEmpty()) {
            tempFilePath = audioEncrypterUtil.localFileUrl(path, mContext);
        }else{
            tempFilePath = audioEncrypterUtil.decryptBytes(path,mContext);
        }
        if(contentList.get(contentPosition).getContentDetails()!=null&&
                !contentList.get(contentPosition).getContentDetails().isEmpty()) {
            Gson gson = new Gson();
            // Title comes from the parsed details. Author is the first singer when the list and
            // its first entry are non-empty, otherwise the portlet title; getMetadata() is
            // dereferenced without a null check.
            ContentDataPortletDetails dataPortletDetailsModel = gson.fromJson(contentList.get(contentPosition).getContentDetails(), ContentDataPortletDetails.class);
            if(dataPortletDetailsModel!=null){
                tvVideoTitle.setText(dataPortletDetailsModel.getContentTitle());
                if(dataPortletDetailsModel.getMetadata().getSinger()!=null&&!dataPortletDetailsModel.getMetadata().getSinger().isEmpty()
                        &&dataPortletDetailsModel.getMetadata().getSinger().get(0)!=null&&!dataPortletDetailsModel.getMetadata().getSinger().get(0).isEmpty()){
                    tvVideoAuthor.setText(dataPortletDetailsModel.getMetadata().getSinger().get(0));
                }else{
                    tvVideoAuthor.setText(dataPortletDetailsModel.getPortletTitle());
                }
            }else{
                tvVideoTitle.setText("");
                tvVideoAuthor.setText("");
            }
        }
        // On first creation this prepares from window 0, position 0 with playWhenReady true, so
        // playback starts as soon as the media is ready.
        MediaItem mediaItem = MediaItem.fromUri(tempFilePath);
        player.setMediaItem(mediaItem);
        player.setPlayWhenReady(playWhenReady);
        player.seekTo(currentWindow, playbackPosition);
        player.prepare();
        // The listener is attached after prepare, so only state changes from here on reach
        // onPlaybackStateChanged.
        player.addListener(this);
        // ExoPlayer pauses by itself when audio output becomes noisy, such as when headphones are
        // unplugged.
        player.setHandleAudioBecomingNoisy(true);
        playerView.setKeepScreenOn(true);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        showHideProgress(true);
        // Starts the one-second tick that counts play time and syncs the cast icons.
        callAsynchronousTask();
        mDetector = new GestureDetector(this, new GestureListener());
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the touch x with dummy_view's x on screen: with dummy_view at 540 and a
                // touch at 700, forward_rewind becomes 2. The event is then handed to the gesture
                // detector.
                int[] coordinates = new int[2];
                getDummyView(OfflineVideoPlayer.this).getLocationOnScreen(coordinates);
                int horizontalLocationOfS = coordinates[0];
                if (event.getX() > horizontalLocationOfS) {
                    setForwardRewind(OfflineVideoPlayer.this, 2);
                } else {
                    setForwardRewind(OfflineVideoPlayer.this, 1);
                }

                return getDetector(OfflineVideoPlayer.this).onTouchEvent(event);
            }
        });

    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before release so no later tick posts work that uses the player.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        releasePlayer();
    }
    @Override
    public void onPause() {
        // Marks the activity as background so an idle re-prepare won't autoplay, pauses local
        // playback, and then applies updateMeditationTime.
        super.onPause();
        isInForeground=false;
        if(player!=null&&player.isPlaying()){
            player.pause();
        }
        updateMeditationTime();
    }
    @Override
    public void onResume() {
        super.onResume();
        isInForeground=true;
    }
    @Override
    public void onBackPressed() {
        // Finishes with the stay/slide_out transition instead of the default one.
        finish();
        overridePendingTransition(R.anim.stay,R.anim.slide_out);
    }
    public void callAsynchronousTask() {
        // The Handler binds to the calling thread's looper (the main thread when called from
        // onCreate). Timer ticks therefore post their work there, so the player and views are only
        // touched on that thread.
        final Handler handler = new Handler();
        timer = new Timer();
        TimerTask  doAsynchronousTask = new TimerTask  () {
            @Override
            public void run() {
                handler.post(new Runnable () {
                    public void run() {
                        try {
                            // While local playback runs, each tick refreshes totalDuration and
                            // adds 1000 to yogaTime. For example, five playing ticks raise
                            // yogaTime from 0 to 5000.
                            if(getPlayer(OfflineVideoPlayer.this)!=null&&getPlayer(OfflineVideoPlayer.this).isPlaying()){
                                if(getPlayer(OfflineVideoPlayer.this).isPlaying()){
                                    try{
                                        setTotalDuration(OfflineVideoPlayer.this,getPlayer(OfflineVideoPlayer.this).getDuration());
                                        int timer_day=getYogaTime(OfflineVideoPlayer.this)+1000;
                                        setYogaTime(OfflineVideoPlayer.this,timer_day);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }


                            }
                            else if(getCastSession(OfflineVideoPlayer.this)!=null&&getCastSession(OfflineVideoPlayer.this).isConnected()){
                                if(getCastSession(OfflineVideoPlayer.this).getRemoteMediaClient().isPlaying()){
                                    getCastPause(OfflineVideoPlayer.this).setVisibility(View.VISIBLE);
                                    getCastPlay(OfflineVideoPlayer.this).setVisibility(View.GONE);
                                }
                                else if(getCastSession(OfflineVideoPlayer.this).getRemoteMediaClient().isPaused()){
                                    getCastPause(OfflineVideoPlayer.this).setVisibility(View.GONE);
                                    getCastPlay(OfflineVideoPlayer.this).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }



                    }
                });
            }
        };
        // First run with no delay, then every 1000 ms until onDestroy cancels the timer.
        timer.schedule(doAsynchronousTask, 0, 1000); //execute every 1000 ms
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.exo_play) {
            if(null != player && !player.isPlaying()) {
                // A position at or past totalDuration restarts from 0. With totalDuration 60000
                // and position 60000, play seeks to 0 first.
                if(player.getCurrentPosition()>=totalDuration){
                    player.seekTo(0);
                }
                player.play();
            }
        } else if (id == R.id.exo_pause) {
            if(null != player && player.isPlaying()) {
                player.pause();
            }
        } else if (id == R.id.exo_rew) {
            if(null != player){
                // Rewind moves back 10 s but not below 0: position 25000 goes to 15000, and 7000
                // goes to 0.
                if(player.getCurrentPosition() > FFD_REW_MILLI_SEC){
                    player.seekTo(player.getCurrentPosition() - FFD_REW_MILLI_SEC);
                }else{
                    player.seekTo(0);
                }
            }
        } else if (id == R.id.exo_ffwd) {
            if(null != player){
                // Fast-forward is capped at the duration: position 55000 of 60000 goes to 60000,
                // not 65000.
                player.seekTo(Math.min(player.getCurrentPosition() + FFD_REW_MILLI_SEC, player.getDuration()));
            }
        } else if (id == R.id.cast_pause) {
            // Cast buttons act only with a connected session; they send the command to the remote
            // client and swap the two icons right away.
            if (mCastSession!=null &&mCastSession.isConnected()) {
                mCastSession.getRemoteMediaClient().pause();
                cast_pause.setVisibility(View.GONE);
                cast_play.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.cast_play) {
            if (mCastSession!=null &&mCastSession.isConnected()) {
                mCastSession.getRemoteMediaClient().play();
                cast_pause.setVisibility(View.VISIBLE);
                cast_play.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Only a confirmed single tap does anything: it toggles the player controller. onDown must
     * return true, or the detector drops the rest of the gesture and never confirms the tap.
     */
    public class GestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if(getPlayerView(OfflineVideoPlayer.this)!=null){
                if(getPlayerView(OfflineVideoPlayer.this).isControllerVisible()){
                    getPlayerView(OfflineVideoPlayer.this).hideController();
                }else {
                    getPlayerView(OfflineVideoPlayer.this).showController();
                }
            }
            return true;
        }
        @Override
        public boolean onDoubleTap(@NonNull MotionEvent e) {
            return false;
        }
        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }
    }

    public void updateMeditationTime(){
        try {
            // Unless the page activity name equals Yoga_Benefits_Layout (case-insensitive), a
            // positive yogaTime is reset to 0 along with videoView. A null mainPage or name throws
            // inside the try and is only printed.
            if(!mainPage.getPageActivityName().equalsIgnoreCase("Yoga_Benefits_Layout") && yogaTime>0){
                videoView=0;
                yogaTime=0;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

}
