package in.weldalix.thinkrightme.activities;

import android.view.View;

import in.weldalix.thinkrightme.Interfaces.iCallback;

/**
 * Callback that restarts playback from the beginning, or releases the player and closes on failure.
 */
class ReplayCallback implements iCallback {
    final NewExoplayerActivity activity;

    public ReplayCallback(NewExoplayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Releases the player, cancels the countdown timer and closes the screen.
     *
     * @param error error data
     */
    @Override
    public void onFailed(Object error) {
        // The player is released and the countdown cancelled before the screen closes, so neither
        // outlives the activity.
        NewExoplayerActivity.triggerReleasePlayer(activity);
        if (NewExoplayerActivity.getCountDownTimer(activity) != null) NewExoplayerActivity.getCountDownTimer(activity).cancel();
        NewExoplayerActivity.finishActivity(activity);
    }

    /**
     * Shows the player again and replays from the start.
     *
     * @param data data
     */
    @Override
    public void onSuccess(Object data) {
        NewExoplayerActivity.setDialog(activity, null);
        NewExoplayerActivity.getRlCounterView(activity).setVisibility(View.GONE);
        NewExoplayerActivity.getRlPlayerView(activity).setVisibility(View.VISIBLE);
        try {
            NewExoplayerActivity.getMusicSeekbar(activity).setProgress(0);
            // Seeking within the current window restarts the same item, not the playlist;
            // prepare() then reloads it if the player was stopped.
            NewExoplayerActivity.getPlayer(activity).seekTo(NewExoplayerActivity.getPlayer(activity).getCurrentWindowIndex(), 0);
            NewExoplayerActivity.getPlayer(activity).prepare();
            NewExoplayerActivity.getPlayer(activity).setPlayWhenReady(true);
            // The timer and silence flags are reset only if every player call above succeeded; an
            // exception leaves them as they were.
            NewExoplayerActivity.setIsTimerFinished(activity, false);
            NewExoplayerActivity.setIsSilence(activity, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
