/*
 * Connects an EMVideoView to a custom control bar in both directions. Button taps and seek bar
 * drags call the view directly, and the view sends duration, position and playing state back
 * through the overridden setters. Both paths share the duration field, which turns seek bar values
 * into milliseconds and enables the next button, so seeking gives a useful result only after
 * setDuration has run. While the user drags the thumb, a userSeeking flag stops playback updates
 * from moving it.
 */
package in.weldalix.thinkrightme.fragments.multimedia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.devbrackets.android.exomedia.ui.widget.VideoControls;

import in.weldalix.thinkrightme.databinding.ExomediaCustomAudioControlsBinding;
import in.weldalix.thinkrightme.utils.TimeUtility;

/**
 * Audio controls for EMVideoView, drawn from exomedia_custom_audio_controls: play/pause, previous,
 * next, a seek bar with the current and end time, and a loading spinner that stays until the media
 * reports its duration. Previous starts the track again from 0; next jumps to its end, so the host's
 * completion listener decides what plays next. The two skip buttons show only while enabled.
 */
public class CustomAudioControls extends VideoControls {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's children and each widget
     * is reached through this binding.
     */
    private final ExomediaCustomAudioControlsBinding binding;
    /**
     * Media length in milliseconds, or 0 until setDuration runs; while it is 0 the next button
     * does nothing.
     */
    private long duration = 0;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; setPosition skips its UI updates
     * while it is set.
     */
    private boolean userSeeking = false;

    public CustomAudioControls(Context context) {
        super(context);
        binding = ExomediaCustomAudioControlsBinding.inflate(LayoutInflater.from(context), this, true);

        // Progress runs from 0 to 100 as a share of the duration, not in milliseconds, and
        // TimeUtility does the conversions both ways.
        binding.exomediaControlsVideoSeek.setMax(100);
        binding.exomediaControlsPreviousBtn.setImageResource(android.R.drawable.ic_media_previous);
        binding.exomediaControlsNextBtn.setImageResource(android.R.drawable.ic_media_next);
        binding.exomediaControlsPlayPauseBtn.setImageResource(android.R.drawable.ic_media_play);
        binding.exomediaControlsCurrentTime.setText(TimeUtility.milliSecondsToTimer(0));
        binding.exomediaControlsEndTime.setText(TimeUtility.milliSecondsToTimer(0));
        binding.exomediaControlsVideoLoading.setVisibility(View.VISIBLE);
        // Visibility here follows the superclass enabled flags as they are after its constructor;
        // later changes arrive through the two overridden setters.
        updateSkipButtons();

        binding.exomediaControlsPlayPauseBtn.setOnClickListener(v -> togglePlayPause());
        binding.exomediaControlsPreviousBtn.setOnClickListener(v -> {
            if (videoView != null) {
                videoView.seekTo(0);
            }
        });
        binding.exomediaControlsNextBtn.setOnClickListener(v -> {
            if (videoView != null && duration > 0) {
                videoView.seekTo(duration);
            }
        });
        binding.exomediaControlsVideoSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only user drags change the time text here; setPosition's own setProgress
                    // calls arrive with fromUser false and are ignored.
                    binding.exomediaControlsCurrentTime.setText(TimeUtility.milliSecondsToTimer(TimeUtility.progressToTimer(progress, (int) duration)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;
                // The view seeks only once, on release, not on every progress change during the
                // drag.
                if (videoView != null) {
                    videoView.seekTo(TimeUtility.progressToTimer(seekBar.getProgress(), (int) duration));
                }
            }
        });
    }

    private void togglePlayPause() {
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    private void updateSkipButtons() {
        binding.exomediaControlsPreviousBtn.setVisibility(previousButtonEnabled ? View.VISIBLE : View.GONE);
        binding.exomediaControlsNextBtn.setVisibility(nextButtonEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVideoView(EMVideoView videoView) {
        super.setVideoView(videoView);
        // Handles media that was prepared before these controls were attached, which would
        // otherwise leave the spinner showing. A duration of 0 or less waits for a later
        // setDuration call.
        if (videoView != null && videoView.getDuration() > 0) {
            setDuration(videoView.getDuration());
        }
    }

    @Override
    public void setPreviousButtonEnabled(boolean enabled) {
        super.setPreviousButtonEnabled(enabled);
        updateSkipButtons();
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        super.setNextButtonEnabled(enabled);
        updateSkipButtons();
    }

    /**
     * Called once the media is prepared: the spinner gives way to the end time.
     */
    @Override
    public void setDuration(long durationMillis) {
        super.setDuration(durationMillis);
        // Kept here because the seek listener and the next button read it.
        duration = durationMillis;
        binding.exomediaControlsVideoLoading.setVisibility(View.GONE);
        binding.exomediaControlsEndTime.setText(TimeUtility.milliSecondsToTimer(durationMillis));
    }

    @Override
    public void setPosition(long positionMillis) {
        super.setPosition(positionMillis);
        // super still receives every position; only the thumb and the time text stay fixed during
        // a drag.
        if (userSeeking) {
            return;
        }
        binding.exomediaControlsCurrentTime.setText(TimeUtility.milliSecondsToTimer(positionMillis));
        binding.exomediaControlsVideoSeek.setProgress(TimeUtility.getProgressPercentage(positionMillis, duration));
    }

    @Override
    public void updatePlaybackState(boolean isPlaying) {
        super.updatePlaybackState(isPlaying);
        // The icon shows the action a tap will take: pause while playing, play otherwise.
        binding.exomediaControlsPlayPauseBtn.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /**
     * Audio has no picture to uncover, so the controls stay on screen whether shown or hidden.
     */
    @Override
    public void hide() {
        setVisibility(View.VISIBLE);
    }
}
