// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry serves. Only the types and members the app uses; nothing here plays video.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void play();

    enum ErrorReason {
        NETWORK_ERROR,
        NOT_PLAYABLE,
        UNKNOWN
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }
}
