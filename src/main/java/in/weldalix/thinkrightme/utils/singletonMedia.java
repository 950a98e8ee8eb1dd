package in.weldalix.thinkrightme.utils;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * Holds the one ExoPlayer that the audio players and BackgroundService share, so playback started
 * by the service keeps running when a player screen closes and a screen (or the mini player)
 * opened later attaches to the same player. The player is built on first request with the
 * application context and is never released here: callers only stop it. All calls are expected
 * on the main thread, the thread the player is built on.
 */
public class singletonMedia {

    private static singletonMedia instance;
    private static ExoPlayer player;

    /**
     * The notification manager BackgroundService posts for the shared player, kept here while the
     * notification is up.
     */
    private PlayerNotificationManager playerManager;

    private singletonMedia() {
    }

    public static synchronized singletonMedia getInstance() {
        if (instance == null) {
            instance = new singletonMedia();
        }
        return instance;
    }

    /**
     * Returns the shared player, building it on the first call.
     */
    public static synchronized ExoPlayer createSingletonMedia(Context context) {
        if (player == null) {
            player = new ExoPlayer.Builder(context.getApplicationContext()).build();
        }
        return player;
    }

    /**
     * Same player as createSingletonMedia; the service asks for it under this name.
     */
    public static ExoPlayer getSingletonMedia(Context context) {
        return createSingletonMedia(context);
    }

    public void setPlayerManager(PlayerNotificationManager playerManager) {
        this.playerManager = playerManager;
    }
}
