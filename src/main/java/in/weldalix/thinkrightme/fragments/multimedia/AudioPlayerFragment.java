/*
 * Plays a media URL passed in the arguments under "weburl" in an ExoMedia EMVideoView fitted with
 * CustomAudioControls. onCreateView reads the arguments and calls setupAudioView, which stretches
 * the view, registers the fragment as prepared listener and sets the URI. onPrepared then starts
 * playback, and onCompletion calls setupAudioView again with the same URL, so each finish reloads
 * and replays the track. onPause and onResume pause playback and later restart it only when the
 * fragment itself did the pausing.
 */
package in.weldalix.thinkrightme.fragments.multimedia;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import in.weldalix.thinkrightme.R;

public class AudioPlayerFragment extends Fragment implements OnPreparedListener, OnCompletionListener {
    String mMediaUrl;
    /**
     * Read from the "MEDIA_TYPE" argument; it stays 0 when that key is absent.
     */
    int mediaType = 0;
    @Override
    public void onCompletion() {

        // Re-setting the same URI makes the view prepare again, and onPrepared then restarts it,
        // so playback loops.
        setupAudioView(mMediaUrl);

    }

    /**
     * Returns a bare instance; the caller must supply arguments containing "weburl", because
     * onCreateView closes the host activity when the arguments are missing.
     */
    public static AudioPlayerFragment getInstance() {
        return new AudioPlayerFragment();
    }

    private EMVideoView emVideoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_player, container, false);
        emVideoView = (EMVideoView) view.findViewById(R.id.video_view);
        emVideoView.showControls();
        emVideoView.setOnCompletionListener(this);
        customAudioControls = new CustomAudioControls(getActivity());
        customAudioControls.setPreviousButtonEnabled(true);
        customAudioControls.setNextButtonEnabled(true);
        emVideoView.setControls(customAudioControls);
        try {
            mediaType = getArguments().getInt("MEDIA_TYPE");
            mMediaUrl = getArguments().getString("weburl");
        } catch (Exception e) {
            getActivity().finish();
            e.printStackTrace();
        }
        setupAudioView(mMediaUrl);

        return view;
    }

    /**
     * Starts only when the view is not already playing, so a repeated prepare does not restart
     * running audio.
     */
    @Override
    public void onPrepared() {
        if (!emVideoView.isPlaying()) {
            emVideoView.start();
        }
    }

    private CustomAudioControls customAudioControls;

    /**
     * True only when onPause stopped active playback, so onResume does not resume audio the user
     * had paused.
     */
    private boolean mPausedByFragment = false;

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on every pause so that a flag from an earlier cycle cannot trigger an unwanted
        // restart.
        mPausedByFragment = false;
        if (emVideoView != null) {
            if (emVideoView.isPlaying()) {
                emVideoView.pause();
                mPausedByFragment = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (emVideoView != null) {
            if (mPausedByFragment) {
                mPausedByFragment = false;
                emVideoView.start();
            }
        }
    }
    public void setupAudioView(String mediaUrl) {

        try {
            try {

                // The cast requires a FrameLayout parent; on a ClassCastException the method
                // returns before setting any URI, so nothing plays.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) emVideoView.getLayoutParams();
                params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                emVideoView.setLayoutParams(params);

                // Registered before the URI is set, so the prepared callback reaches onPrepared
                // for this load.
                emVideoView.setOnPreparedListener(this);
                emVideoView.isPlaying();
            } catch (ClassCastException exception) {
                return;
            }
            // A failure while parsing or setting the URI closes the screen.
            Uri ImageUri = Uri.parse(mediaUrl);
            emVideoView.setVideoURI(ImageUri);
            emVideoView.showControls();
        } catch (Exception e) {
            e.printStackTrace();
            if (getActivity() != null)
                getActivity().finish();
        }
    }
}
