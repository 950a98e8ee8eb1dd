/*
 * Builds a control bar in code, aligned to the bottom of this view, and links it to the attached
 * video view and a list event listener. Position updates from the video view move the seek bar and
 * the label unless the user is dragging, which the userSeeking flag tracks from touch start to
 * touch stop. A drag only previews the target time in the label; the seek itself happens when the
 * finger lifts. The duration field feeds the label, the percentage and the seek maths, so until
 * setDuration gives a positive length the bar stays at 0 and any seek goes to 0.
 */
package in.weldalix.thinkrightme.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.devbrackets.android.exomedia.ui.widget.VideoControls;

import in.weldalix.thinkrightme.Interfaces.VideoListEventInterface;

/**
 * Video controls bar for EMVideoView with previous, play/pause and next buttons, a seek bar and a
 * position / duration label, built in code with platform icons. Play/pause toggles the video and
 * tells the VideoListEventInterface (updatePlayPauseImage) about the new state; previous and next
 * report clickedPrevious / clickedNext with position 0 (one video). The video view attaches itself
 * through setVideoView and keeps the bar current through setDuration, setPosition and
 * updatePlaybackState.
 */
public class VideoControlsPlayPauseSeek extends VideoControls {

    private final VideoListEventInterface videoListEventInterface;
    private ImageButton btnPrevious;
    private ImageButton btnPlayPause;
    private ImageButton btnNext;
    private SeekBar seekBar;
    private TextView tvTime;
    /**
     * Set while a finger is on the seek bar, so setPosition does not pull the thumb back under the
     * user's drag.
     */
    private boolean userSeeking = false;
    /**
     * Last length in milliseconds from setDuration; 0 until then, which makes both percentage and
     * seek target 0.
     */
    private long duration = 0;

    public VideoControlsPlayPauseSeek(Context context, VideoListEventInterface videoListEventInterface) {
        super(context);
        this.videoListEventInterface = videoListEventInterface;
        buildViews(context);
    }

    /**
     * Converts dp to pixels with the screen density, truncating; for example 48 at density 2 gives
     * 96.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void buildViews(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        // Black at alpha 0x80 of 0xFF, so the video stays visible through the bar.
        bar.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        bar.setPadding(dp(8), dp(4), dp(8), dp(4));

        LinearLayout seekRow = new LinearLayout(context);
        seekRow.setOrientation(LinearLayout.HORIZONTAL);
        seekRow.setGravity(Gravity.CENTER_VERTICAL);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        // Width 0 with weight 1 lets the seek bar take whatever width the time label leaves.
        seekRow.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tvTime = new TextView(context);
        tvTime.setTextColor(Color.WHITE);
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        seekRow.addView(tvTime, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(seekRow);

        LinearLayout buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setGravity(Gravity.CENTER);
        btnPrevious = makeButton(context, android.R.drawable.ic_media_previous);
        btnPlayPause = makeButton(context, android.R.drawable.ic_media_play);
        btnNext = makeButton(context, android.R.drawable.ic_media_next);
        buttonRow.addView(btnPrevious);
        buttonRow.addView(btnPlayPause);
        buttonRow.addView(btnNext);
        bar.addView(buttonRow);

        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(bar, barParams);

        btnPlayPause.setOnClickListener(v -> togglePlayPause());
        btnPrevious.setOnClickListener(v -> {
            if (videoListEventInterface != null) {
                videoListEventInterface.clickedPrevious(0);
            }
        });
        btnNext.setOnClickListener(v -> {
            if (videoListEventInterface != null) {
                videoListEventInterface.clickedNext(0);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags update the label here, showing the target time; for example progress
                // 25 of 120000 ms shows "0:30 / 2:00".
                if (fromUser) {
                    tvTime.setText(TimeUtility.milliSecondsToTimer(TimeUtility.progressToTimer(progress, (int) duration))
                            + " / " + TimeUtility.milliSecondsToTimer(duration));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                userSeeking = false;
                if (videoView != null) {
                    // Seeks once, on release, to the same share of duration that the label
                    // previewed.
                    videoView.seekTo(TimeUtility.progressToTimer(bar.getProgress(), (int) duration));
                }
            }
        });
    }

    private ImageButton makeButton(Context context, int iconRes) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(iconRes);
        button.setBackgroundColor(Color.TRANSPARENT);
        int size = dp(48);
        button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return button;
    }

    @Override
    public void setVideoView(EMVideoView videoView) {
        // Syncs the length and the icon right away, so the bar is correct before the first update
        // from the video view.
        super.setVideoView(videoView);
        if (videoView != null) {
            setDuration(videoView.getDuration());
            updatePlaybackState(videoView.isPlaying());
        }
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
        // Reads the state back after start or pause, so the icon and the listener get the state
        // the video view reports rather than the one asked for.
        boolean playing = videoView.isPlaying();
        updatePlaybackState(playing);
        if (videoListEventInterface != null) {
            videoListEventInterface.updatePlayPauseImage(playing);
        }
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise.
     */
    @Override
    public void updatePlaybackState(boolean isPlaying) {
        super.updatePlaybackState(isPlaying);
        // The button fields are null until buildViews runs; this check and the ones below cover
        // any call made before then.
        if (btnPlayPause != null) {
            btnPlayPause.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    @Override
    public void setPreviousButtonEnabled(boolean enabled) {
        super.setPreviousButtonEnabled(enabled);
        if (btnPrevious != null) {
            btnPrevious.setEnabled(enabled);
            // A disabled button is dimmed to 40% opacity as well as made unclickable.
            btnPrevious.setAlpha(enabled ? 1f : 0.4f);
        }
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        super.setNextButtonEnabled(enabled);
        if (btnNext != null) {
            btnNext.setEnabled(enabled);
            btnNext.setAlpha(enabled ? 1f : 0.4f);
        }
    }

    @Override
    public void setDuration(long durationMillis) {
        super.setDuration(durationMillis);
        duration = durationMillis;
        if (tvTime != null) {
            // Resets the label to a zero position with the new length, for example "0:00 / 3:25".
            tvTime.setText(TimeUtility.milliSecondsToTimer(0) + " / " + TimeUtility.milliSecondsToTimer(duration));
        }
    }

    @Override
    public void setPosition(long positionMillis) {
        super.setPosition(positionMillis);
        // Skipped while the user is dragging, so the preview label and thumb position stay as the
        // user set them.
        if (seekBar == null || userSeeking) {
            return;
        }
        // Percentage of the last duration, clamped to 0 to 100 to match the bar's maximum.
        seekBar.setProgress(TimeUtility.getProgressPercentage(positionMillis, duration));
        tvTime.setText(TimeUtility.milliSecondsToTimer(positionMillis) + " / " + TimeUtility.milliSecondsToTimer(duration));
    }
}
