// Stand-in for ExoMedia 2.x (com.devbrackets.android:exomedia; only 5.x, a different API, is
// served). Only the members the app calls.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base of the controls an EMVideoView shows over its video (the app's own control classes extend
 * it). The video view calls: setVideoView when the controls are attached, setDuration once the
 * media is prepared, setPosition about twice a second while playing, updatePlaybackState on
 * start/pause/completion, show from showControls. Subclasses override what they draw.
 */
public class VideoControls extends RelativeLayout {

    protected EMVideoView videoView;
    protected boolean previousButtonEnabled = false;
    protected boolean nextButtonEnabled = false;

    public VideoControls(Context context) {
        super(context);
    }

    public VideoControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoView(EMVideoView videoView) {
        this.videoView = videoView;
    }

    public void setPreviousButtonEnabled(boolean enabled) {
        previousButtonEnabled = enabled;
    }

    public void setNextButtonEnabled(boolean enabled) {
        nextButtonEnabled = enabled;
    }

    public void setDuration(long durationMillis) {
    }

    public void setPosition(long positionMillis) {
    }

    public void updatePlaybackState(boolean isPlaying) {
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
