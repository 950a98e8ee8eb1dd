// Stand-in for ExoMedia 2.x (com.devbrackets.android:exomedia; only 5.x, a different API, is
// served). Only the members the app calls.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * Plays one video (or audio) source with android.media.MediaPlayer onto a TextureView that fills
 * the view, with optional VideoControls on top. start() before preparation finishes makes it
 * play as soon as it is prepared. Failures are logged, never thrown.
 */
public class EMVideoView extends RelativeLayout {

    private static final String TAG = "EMVideoView";

    private TextureView textureView;
    private Surface surface;
    private MediaPlayer player;
    private boolean prepared;
    private boolean playRequested;
    private float volume = 1f;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private VideoControls controls;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (controls != null && isPlaying()) {
                controls.setPosition(getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        }
    };

    public EMVideoView(Context context) {
        super(context);
        init();
    }

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EMVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textureView = new TextureView(getContext());
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(textureView, 0, lp);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                surface = new Surface(st);
                if (player != null) {
                    player.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (player != null) {
                    player.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
    }

    public void setVideoURI(Uri uri) {
        open(uri, null);
    }

    public void setVideoPath(String path) {
        open(null, path);
    }

    private void open(Uri uri, String path) {
        releasePlayer();
        if (uri == null && path == null) {
            return;
        }
        // Playback here always goes through android.media.MediaPlayer. ExoMedia itself plays
        // through ExoPlayer on devices that support it and keeps the native player only as a
        // fallback.
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer preparedPlayer) {
                if (player != mp) {
                    return;
                }
                prepared = true;
                mp.setVolume(volume, volume);
                if (controls != null) {
                    controls.setDuration(getDuration());
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (playRequested && !mp.isPlaying()) {
                    start();
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer completed) {
                if (player != mp) {
                    return;
                }
                playRequested = false;
                handler.removeCallbacks(progressUpdater);
                if (controls != null) {
                    controls.updatePlaybackState(false);
                }
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer failed, int what, int extra) {
                Log.w(TAG, "playback error " + what + "/" + extra);
                return true;
            }
        });
        try {
            if (uri != null) {
                mp.setDataSource(getContext(), uri);
            } else {
                mp.setDataSource(path);
            }
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + (uri != null ? uri : path), e);
            releasePlayer();
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void start() {
        playRequested = true;
        if (!prepared || player == null) {
            return;
        }
        try {
            player.start();
        } catch (IllegalStateException e) {
            Log.w(TAG, "start", e);
            return;
        }
        if (controls != null) {
            controls.updatePlaybackState(true);
        }
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
    }

    public void pause() {
        playRequested = false;
        handler.removeCallbacks(progressUpdater);
        if (prepared && player != null && player.isPlaying()) {
            player.pause();
        }
        if (controls != null) {
            controls.updatePlaybackState(false);
        }
    }

    /** Stops playback; the source has to be set again to play. */
    public void stopPlayback() {
        playRequested = false;
        handler.removeCallbacks(progressUpdater);
        if (player != null && prepared) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "stop", e);
            }
        }
        prepared = false;
        if (controls != null) {
            controls.updatePlaybackState(false);
        }
    }

    public void release() {
        releasePlayer();
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressUpdater);
        prepared = false;
        playRequested = false;
        if (player != null) {
            MediaPlayer old = player;
            player = null;
            try {
                old.reset();
            } catch (IllegalStateException ignored) {
            }
            old.release();
        }
    }

    public void seekTo(long milliSeconds) {
        if (prepared && player != null) {
            player.seekTo((int) milliSeconds);
            if (controls != null) {
                controls.setPosition(milliSeconds);
            }
        }
    }

    public long getDuration() {
        return prepared && player != null ? player.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return prepared && player != null ? player.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        try {
            return prepared && player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void setControls(VideoControls newControls) {
        if (controls != null && controls != newControls) {
            removeView(controls);
            controls.setVideoView(null);
        }
        controls = newControls;
        if (newControls != null) {
            newControls.setVideoView(this);
            if (newControls.getParent() == null) {
                addView(newControls, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (prepared) {
                newControls.setDuration(getDuration());
            }
            newControls.updatePlaybackState(isPlaying());
        }
    }

    public void showControls() {
        if (controls != null) {
            controls.show();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(progressUpdater);
        super.onDetachedFromWindow();
    }
}
