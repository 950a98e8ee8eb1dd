/*
 * Handles the result of ExoPlayerActivity's start step. onFailed releases the player, cancels the
 * countdown timer if one exists and finishes the activity. onSuccess clears the dialog reference,
 * swaps the counter view for the player view and restarts playback.
 */
package in.weldalix.thinkrightme.activities;

import android.view.View;

import in.weldalix.thinkrightme.Interfaces.iCallback;

class PlayerStartCallback implements iCallback {
    final ExoPlayerActivity activity;

    public PlayerStartCallback(final ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final Object o) {
        ExoPlayerActivity.callReleasePlayer(activity);
        if (ExoPlayerActivity.getCountDownTimer(activity) != null) {
            ExoPlayerActivity.getCountDownTimer(activity).cancel();
        }
        ExoPlayerActivity.callFinishAct(activity);
    }

    @Override
    public void onSuccess(final Object o) {
        ExoPlayerActivity.setDialog(activity, null);
        ExoPlayerActivity.getRlCounterView(activity).setVisibility(View.GONE);
        ExoPlayerActivity.getRlPlayerView(activity).setVisibility(View.VISIBLE);
        try {
            ExoPlayerActivity.getMusicSeekbar(activity).setProgress(0);
            // Seeking to 0 in the current window before prepare restarts the track from its start.
            // An exception here is printed, and the views stay switched.
            ExoPlayerActivity.getPlayer(activity).seekTo(ExoPlayerActivity.getPlayer(activity).getCurrentWindowIndex(), 0L);
            ExoPlayerActivity.getPlayer(activity).prepare();
            ExoPlayerActivity.getPlayer(activity).setPlayWhenReady(true);
            ExoPlayerActivity.setTimerFinished(activity, false);
            ExoPlayerActivity.setSilence(activity, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
