package in.weldalix.thinkrightme.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.databinding.ActivityOfflineVerticalVideoBinding;
import in.weldalix.thinkrightme.databinding.NewVericalVideoControlBinding;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * Full-screen vertical player for a downloaded video (a BK Shivani news or video item). The file
 * under "url" is stored encrypted; it is decrypted off the main thread into a temporary file, which
 * is played and deleted again when the screen closes. The controller is the one the online
 * vertical player uses, with its share, favourite and download parts hidden.
 */
public class OfflineVerticalVideo extends BaseAppCompatActivity implements Player.Listener {

    private ActivityOfflineVerticalVideoBinding binding;
    private NewVericalVideoControlBinding bindingController;
    private Context mContext;
    private ExoPlayer player;
    private boolean isInForeground;
    private String path;
    private String tempFilePath = "";
    private List<FileModel> contentList;
    private int contentPosition;
    private ContentDataPortletDetails contentDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_vertical_video);
        bindingController = DataBindingUtil.bind(binding.getRoot().findViewById(R.id.control_backgroung));
        mContext = this;
        // Other in-app audio is asked to stop and close before the video starts.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_stop"));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));

        // The launching intent must carry "url", "content_list" and a valid "content_position".
        path = getIntent().getExtras().getString("url");
        contentList = getIntent().getExtras().getParcelableArrayList("content_list");
        contentPosition = getIntent().getExtras().getInt("content_position");
        FileModel fileModel = contentList.get(contentPosition);
        if (fileModel.getContentDetails() != null && !fileModel.getContentDetails().isEmpty()) {
            contentDetails = new Gson().fromJson(fileModel.getContentDetails(), ContentDataPortletDetails.class);
        }

        // Sharing, favourites and downloads need the network and the online item, so they are
        // not offered here.
        bindingController.lytDownloadShare.setVisibility(View.GONE);
        bindingController.lytShare.setVisibility(View.GONE);
        bindingController.llDownload.setVisibility(View.GONE);
        bindingController.imgFav.setVisibility(View.GONE);
        bindingController.imgBack.setOnClickListener(view -> onBackPressed());

        player = new ExoPlayer.Builder(this).build();
        // ExoPlayer handles audio focus itself.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build();
        player.setAudioAttributes(audioAttributes, true);
        player.setHandleAudioBecomingNoisy(true);
        player.addListener(this);
        binding.verticalVideoView.setPlayer(player);
        binding.verticalVideoView.setKeepScreenOn(true);

        showHideProgress(true);
        decryptAndPlay(fileModel);
    }

    /**
     * Decrypts the downloaded file on the io scheduler and starts playback on the main thread.
     * Entries without content details were saved by the older download path and are opened through
     * localFileUrl; the others through decryptBytes, as in OfflineVideoPlayer.
     */
    private void decryptAndPlay(FileModel fileModel) {
        AudioEncrypterUtil audioEncrypterUtil = AudioEncrypterUtil.getDefault(CommonUtility.getHashKey(mContext, false), "Salt", new byte[16]);
        boolean oldFormat = fileModel.getContentDetails() == null || fileModel.getContentDetails().isEmpty();
        Context appContext = getApplicationContext();
        Observable.defer(new Func0<Observable<String>>() {
            @Override
            public Observable<String> call() {
                return Observable.just(oldFormat ? audioEncrypterUtil.localFileUrl(path, appContext)
                        : audioEncrypterUtil.decryptBytes(path, appContext));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("OfflineVerticalVideo", "decrypt failed " + e.getMessage());
                        showHideProgress(false);
                    }

                    @Override
                    public void onNext(String filePath) {
                        tempFilePath = filePath == null ? "" : filePath;
                        // The screen may have closed while decrypting (the subscription is kept so
                        // that this still runs); the copy is then removed at once.
                        if (player == null) {
                            deleteTempFile();
                            return;
                        }
                        if (tempFilePath.isEmpty()) {
                            showHideProgress(false);
                            return;
                        }
                        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(tempFilePath))));
                        // Decrypting may finish while the screen is in the background; playback
                        // then waits for the user.
                        player.setPlayWhenReady(isInForeground);
                        player.prepare();
                    }
                });
    }

    private void showHideProgress(boolean show) {
        if (bindingController != null) {
            bindingController.playPauseAnim.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (playbackState) {
            case Player.STATE_IDLE:
                // A local file that failed once fails again, so an error is not retried here.
                Log.e("Exoplayer Logs", "STATE_IDLE");
                break;
            case Player.STATE_BUFFERING:
                Log.e("Exoplayer Logs", "STATE_BUFFERING");
                showHideProgress(true);
                break;
            case Player.STATE_READY:
                Log.e("Exoplayer Logs", "STATE_READY");
                showHideProgress(false);
                break;
            case Player.STATE_ENDED:
                Log.e("Exoplayer Logs", "STATE_ENDED");
                updateMeditationTime(true);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.e("Exoplayer Logs", "error " + error.getMessage());
        showHideProgress(false);
    }

    /**
     * Watch time is reported like the online player does, for subscribers or free items, and only
     * when a connection is there to send it.
     */
    private void updateMeditationTime(boolean ended) {
        try {
            if (player == null || contentDetails == null || player.getCurrentPosition() <= 0 || !CommonUtility.isConnected(mContext)) {
                return;
            }
            if (CommonUtility.isValidSubscriber(mContext) == 2 ||
                    (contentDetails.getMetadata() != null && "free".equalsIgnoreCase(contentDetails.getMetadata().getCustomone()))) {
                long position = ended ? player.getDuration() : player.getCurrentPosition();
                CommonUtility.updateMeditationTime(mContext, player.getCurrentPosition(), 1, "yoga", contentDetails.getId(),
                        contentDetails.getPublishTime(), "video", (int) player.getDuration(), position, contentDetails);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        updateMeditationTime(false);
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        isInForeground = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isInForeground = false;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
        }
        deleteTempFile();
    }

    private void deleteTempFile() {
        try {
            if (!tempFilePath.isEmpty()) {
                File file = new File(tempFilePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
