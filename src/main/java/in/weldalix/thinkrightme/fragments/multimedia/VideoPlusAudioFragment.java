/*
 * Plays an audio track with MediaPlayer over a muted background video, with a play/pause button, a
 * seek bar and elapsed/total time labels. onCreateView reads the fragment arguments, starts the
 * background video, then calls playAudio, which prefers a decrypted offline copy of the track and
 * otherwise streams the URL. playAudio also starts a one-second timer that refreshes the labels
 * and seek bar. When the stream is prepared, playback resumes from the feed's consumed time, kept
 * in seconds in seekDuration, and for meditation content the listened time is reported on pause
 * and on completion. Analytics events go out on start and on each play/pause toggle, and onDestroy
 * releases both players and cancels the timer.
 */
package in.weldalix.thinkrightme.fragments.multimedia;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogEmotionInVideoView;
import in.weldalix.thinkrightme.activities.otheractivity.MultiMediaActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.OfflineFileModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ThemeVideoUtils;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class VideoPlusAudioFragment extends Fragment {
    String mThemePath;
    String mMediaUrl;
    private EMVideoView mVideoview;
    private MediaPlayer mediaPlayer;
    ImageView song_playpause_btn;
    TextView textCurrentMusicDuration;
    TextView textTotalMusicDuration;
    SeekBar mMusicSeekBar;
    /**
     * Periodic UI refresher created in callAsynchronousTask; cancelled in onDestroy.
     */
    Timer timer;
    /**
     * Track length in milliseconds, cached from the player and refreshed only while it is playing,
     * so a paused player keeps the last known value.
     */
    int totalDuration;
    private ArrayList<ContentDataPortletDetails> contentDataPortletDetailsArrayList;
    Long mPublishTime;
    String contentType;
    /**
     * Set to 1 in onCreateView and passed unchanged to CommonUtility.updateMeditationTime.
     */
    int videoView;
    TextView mTextSongDuration;
    int mediaType = 0;
    DialogEmotionInVideoView dialogEmotionInVideoView;
    boolean isMediatation = false;
    /**
     * Decrypted copy of an offline track in the cache directory; killMediaPlayer deletes it when
     * the player is released.
     */
    private File tempMp3;
    /**
     * True only when the offline copy was decrypted and started; false sends playAudio down the
     * streaming path.
     */
    private boolean offlinedata;
    /**
     * Part of an offline file URL to match, chosen in onCreateView from the screen name.
     */
    private String fileName;
    String mScreenName = "";

    String mContentId = "";
    String mStoreId = "";
    private int playbackPosition = 0;
    /**
     * Resume point in seconds, since it is multiplied by 1000 before seekTo; 0 means playback
     * started from the beginning.
     */
    private Long seekDuration = 0l;


    /**
     * Bundles the arguments without a content list, so playAudio's offline lookup on the first
     * list entry throws and is caught, and the track is streamed instead.
     */
    public static Fragment getInstance(Long publishTime, String contentType, String mContentId, boolean isMeditation) {

        Fragment fragment = new VideoPlusAudioFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("publish_time", publishTime);
        bundle.putString("contentType", contentType);
        bundle.putString("content_id", mContentId);
        bundle.putBoolean("isMeditation", isMeditation);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Same as the other factory but also stores the content list, whose first entry's title is
     * matched against offline file path names in playAudio.
     */
    public static VideoPlusAudioFragment getInstance(Long publishTime, String contentType, String contentId, boolean isMeditation, ArrayList<ContentDataPortletDetails> contentDataPortletDetails) {
        VideoPlusAudioFragment fragment = new VideoPlusAudioFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("publish_time", publishTime);
        bundle.putString("contentType", contentType);
        bundle.putString("content_id", contentId);
        bundle.putBoolean("isMeditation", isMeditation);
        bundle.putParcelableArrayList("content_list", contentDataPortletDetails);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Releases the audio player and its temp file first, then the background video; cancelling
        // the timer stops further one-second UI ticks.
        killMediaPlayer();
        if (mVideoview != null) {
            if (mVideoview.isPlaying()) {
                mVideoview.pause();
            }
            mVideoview.release();
        }
        try {
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        super.onDestroy();
    }

    /**
     * Pause is wrapped in its own try because MediaPlayer throws IllegalStateException from pause
     * in states such as idle or error; catching it there still lets release and the temp-file
     * deletion run.
     */
    private void killMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                try {
                    mediaPlayer.pause();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mediaPlayer.release();
                if (tempMp3 != null) {
                    tempMp3.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * Plays the audio track; a decrypted offline copy is used when available,
     * otherwise the media URL is streamed.
     */
    private void playAudio() throws Exception {
        // Any earlier player is released before a new one is created, so repeated calls never
        // leave two players alive.
        killMediaPlayer();
        mediaPlayer = new MediaPlayer();
        try {
            if (null != AudioEncrypterUtil.getJourneyAudioFiles(getActivity()) || AudioEncrypterUtil.getJourneyAudioFiles(getActivity()).isEmpty()) {
                for (OfflineFileModel offlineFile : AudioEncrypterUtil.getJourneyAudioFiles(getActivity())) {
                    // A match needs the first content entry's title to equal the offline path name
                    // ignoring case and the offline URL to contain fileName, for example
                    // "affirmation.mp3" on the affirmation screen.
                    if (contentDataPortletDetailsArrayList.get(0).getContentTitle().equalsIgnoreCase(offlineFile.getPathName())
                            && offlineFile.getFileUrl().contains(fileName)) {
                        // The decrypted bytes go to a temp file because setDataSource is given a
                        // file descriptor; deleteOnExit is a second cleanup besides
                        // killMediaPlayer.
                        tempMp3 = File.createTempFile("playback", ".mp3", getActivity().getCacheDir());
                        tempMp3.deleteOnExit();
                        FileOutputStream fos = new FileOutputStream(tempMp3);
                        try {
                            byte[] decode = AudioEncrypterUtil.getDefault(CommonUtility.getHashKey(getActivity(), false), "Salt", new byte[16])
                                    .decodeFile(offlineFile.getFileUrl());
                            fos.write(decode);
                        } finally {
                            fos.close();
                        }

                        FileInputStream fis = new FileInputStream(tempMp3);
                        try {
                            // The player keeps its own reference to the descriptor's file, so
                            // closing the stream right after setDataSource is allowed.
                            mediaPlayer.setDataSource(fis.getFD());
                        } finally {
                            fis.close();
                        }
                        // The offline path prepares synchronously and starts at once; break keeps
                        // offlinedata true, while each non-matching entry before it sets it false.
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        offlinedata = true;
                        break;
                    } else {
                        offlinedata = false;
                    }
                }
            } else {
                offlinedata = false;
            }
        } catch (Exception ex) {
            offlinedata = false;
        }

        if (!offlinedata) {
            // prepareAsync() returns at once; playback starts in onPrepared once the stream is
            // ready. The reset returns a player that a failed offline attempt left set up to idle.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mMediaUrl);
            mediaPlayer.prepareAsync();
        }
        // Registered on both paths; on completion the button icon is refreshed and, for meditation
        // content, the listened time is reported and the emotion dialog is shown over the host
        // activity's feed.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    refreshPlayPauseState(VideoPlusAudioFragment.this);

                    if (isMediatation) {

                        updateMeditationTime(TimeUtility.milliSecondsTosecondsforAchivement(mp.getCurrentPosition()));
                        dialogEmotionInVideoView = new DialogEmotionInVideoView().newInstance(getActivity(), ((MultiMediaActivity) getActivity()).feed);
                        dialogEmotionInVideoView.show(getChildFragmentManager(), "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                try {
                    // resume from the previously consumed time
                    if (((MultiMediaActivity) getActivity()).feed != null) {

                        // Example: consumed time 120 with a 300-second track seeks to 120000 ms; a
                        // consumed time equal to or beyond 300 resets seekDuration to 0 and plays
                        // from the start.
                        if (((MultiMediaActivity) getActivity()).feed.getStreamingStats().getConsumedTime() != 0) {
                            setSeekDuration(VideoPlusAudioFragment.this, ((MultiMediaActivity) getActivity()).feed.getStreamingStats().getConsumedTime());

                            if (getSeekDuration(VideoPlusAudioFragment.this) != TimeUtility.milliSecondsTosecondsforAchivement(getMediaPlayer(VideoPlusAudioFragment.this).getDuration())) {
                                if (getSeekDuration(VideoPlusAudioFragment.this) < TimeUtility.milliSecondsTosecondsforAchivement(getMediaPlayer(VideoPlusAudioFragment.this).getDuration())) {
                                    getMediaPlayer(VideoPlusAudioFragment.this).seekTo((int) (getSeekDuration(VideoPlusAudioFragment.this) * 1000)); //start playing from the saved duration
                                } else {
                                    setSeekDuration(VideoPlusAudioFragment.this, 0L);
                                }

                            } else {
                                setSeekDuration(VideoPlusAudioFragment.this, 0L);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Starts only while the fragment is resumed, so a stream that finishes preparing
                // in the background stays paused until the play button is tapped; the start event
                // is sent either way.
                if (isResumed()) mp.start();
                postVideoAnalyticEvent(true);
            }
        });

        // Starts the one-second UI refresh for both the offline and the streaming path.
        callAsynchronousTask();

    }


    /**
     * The static accessors take the fragment explicitly; the anonymous listeners call them with
     * VideoPlusAudioFragment.this.
     */
    public static Long getSeekDuration(VideoPlusAudioFragment videoPlusAudioFragment) {
        return videoPlusAudioFragment.seekDuration;

    }

    public static EMVideoView getVideoView(VideoPlusAudioFragment videoPlusAudioFragment) {
        return videoPlusAudioFragment.mVideoview;

    }

    public static MediaPlayer getMediaPlayer(VideoPlusAudioFragment videoPlusAudioFragment) {
        return videoPlusAudioFragment.mediaPlayer;

    }

    public static void setSeekDuration(VideoPlusAudioFragment videoPlusAudioFragment, Long seekDuration) {
        videoPlusAudioFragment.seekDuration = seekDuration;
    }

    public static void refreshPlayPauseState(VideoPlusAudioFragment videoPlusAudioFragment) {
        videoPlusAudioFragment.upDatePlayPause();

    }

    /*
     * Update Play And Pause
     */
    private void upDatePlayPause() {
        if (mediaPlayer.isPlaying()) {
            song_playpause_btn.setImageResource(R.drawable.ic_pause_circle_outline);
        } else {
            song_playpause_btn.setImageResource(R.drawable.ic_play_circle_outline);
        }
    }


    /*
     * Updates the current position, total duration and seek bar every second.
     */
    public void callAsynchronousTask() {
        // The Handler is bound to the thread that calls this, the main thread from onCreateView,
        // so the posted Runnable touches views on that thread while TimerTask itself runs on the
        // Timer's own thread.
        final Handler handler = new Handler();
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            if (null != getMediaPlayer(VideoPlusAudioFragment.this)) {
                                if (getMediaPlayer(VideoPlusAudioFragment.this).isPlaying()) {
                                    totalDuration = getMediaPlayer(VideoPlusAudioFragment.this).getDuration();
                                }
                                // Position is read every tick even when paused, so the labels and
                                // seek bar also follow seeks made while paused.
                                long currentDuration = getMediaPlayer(VideoPlusAudioFragment.this).getCurrentPosition();
                                // The labels are set when either the total or the current position
                                // is under one hour (3600000 ms); when both are an hour or more,
                                // the labels are left unchanged.
                                if (totalDuration < 3600000) {
                                    // total duration
                                    textCurrentMusicDuration.setText("" + TimeUtility.milliSecondsToTimer(currentDuration));
                                    textTotalMusicDuration.setText("" + TimeUtility.milliSecondsToTimer(totalDuration));
                                }
                                // Displaying time completed playing
                                if (currentDuration < 3600000L) {
                                    textCurrentMusicDuration.setText("" + TimeUtility.milliSecondsToTimer(currentDuration));
                                    textTotalMusicDuration.setText("" + TimeUtility.milliSecondsToTimer(totalDuration));
                                }
                                // Updating progress bar
                                int progress = (TimeUtility.getProgressPercentage(currentDuration * 200, totalDuration * 200));
                                mMusicSeekBar.setProgress(progress);
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e1) {
                            }
                        }
                    }
                });
            }
        };
        // Initial delay 0, so the labels are filled at once, then every 1000 ms until onDestroy
        // cancels the timer.
        timer.schedule(doAsynchronousTask, 0, 1000); //execute in every 1000 ms
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_audiovideo_player, container, false);
        videoView = 1;
        mVideoview = view.findViewById(R.id.vdo_background);

        song_playpause_btn = view.findViewById(R.id.song_playpause_btn);
        textCurrentMusicDuration = view.findViewById(R.id.text_current_music_duration);
        textTotalMusicDuration = view.findViewById(R.id.text_total_music_duration);
        mMusicSeekBar = view.findViewById(R.id.music_seekbar);

        try {

            // "MEDIA_TYPE", "weburl", "screen_name" and "store_id" are not written by either
            // getInstance, so callers must add them; a missing screen_name makes equalsIgnoreCase
            // throw and the catch finishes the host activity.
            contentDataPortletDetailsArrayList = this.getArguments().getParcelableArrayList("content_list");
            mPublishTime = this.getArguments().getLong("publish_time");
            contentType = this.getArguments().getString("contentType");
            mediaType = this.getArguments().getInt("MEDIA_TYPE");
            mMediaUrl = this.getArguments().getString("weburl");
            mScreenName = this.getArguments().getString("screen_name");
            mStoreId = this.getArguments().getString("store_id", "");
            mContentId = this.getArguments().getString("content_id", "");
            isMediatation = this.getArguments().getBoolean("isMeditation", false);
            // Any screen other than "Affirmation_Layout" matches offline files by
            // "reflection.mp3".
            if (mScreenName.equalsIgnoreCase("Affirmation_Layout")) {
                fileName = "affirmation.mp3";
            } else {
                fileName = "reflection.mp3";
            }
            mThemePath = ThemeVideoUtils.getMediaPath(getActivity(), mScreenName);
            mVideoview.setVideoPath(mThemePath);
            // The background video is muted; all sound comes from the MediaPlayer track.
            mVideoview.setVolume(0);
            mVideoview.setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared() {
                    getVideoView(VideoPlusAudioFragment.this).start();
                }
            });
        } catch (Exception e) {
            try {
                if (getActivity() != null) {
                    getActivity().finish();
                }

            } catch (Exception e1) {
            }
        }
        // playing audio after video initialized
        try {
            // Runs even if argument reading failed and finish was requested; its exceptions are
            // only logged.
            playAudio();
        } catch (Exception e) {
            e.printStackTrace();
        }

        song_playpause_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The analytics event is sent before the player changes state, with true meaning
                // playback resumes.
                if (getMediaPlayer(VideoPlusAudioFragment.this).isPlaying()) {
                    playPauseAnalyticEvent(false);
                    getMediaPlayer(VideoPlusAudioFragment.this).pause();
                } else {
                    playPauseAnalyticEvent(true);
                    mediaPlayer.start();
                }
                refreshPlayPauseState(VideoPlusAudioFragment.this);
            }
        });

        // Seekbar scrub listener
        mMusicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (getMediaPlayer(VideoPlusAudioFragment.this).isPlaying()) {
                    // totalDuration is refreshed only while playing; when paused, the value cached
                    // by the timer is used to turn progress back into milliseconds.
                    totalDuration = getMediaPlayer(VideoPlusAudioFragment.this).getDuration();
                }
                int currentPosition = TimeUtility.progressToTimer(seekBar.getProgress(), totalDuration);
                // forward or backward to certain seconds
                getMediaPlayer(VideoPlusAudioFragment.this).seekTo(currentPosition);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });
        return view;
    }


    /**
     *
     * pausing the audio when screen is not in view
     *
     */
    @Override
    public void onPause() {
        super.onPause();
        // Meditation time is recorded from the current position before pausing, so leaving the
        // screen counts the time listened so far.
        if (isMediatation) {
            updateMeditationTime(TimeUtility.milliSecondsTosecondsforAchivement(mediaPlayer.getCurrentPosition()));
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * @param isPlaying : video is playing or pause refer as boolean
     */
    public void playPauseAnalyticEvent(boolean isPlaying) {
        // Both analytics methods send nothing when the content id is null or empty.
        Log.e("playPauseAnalyticEvent", "Video Playing= " + isPlaying);
        try {
            if (mContentId != null && !mContentId.isEmpty()) {
                JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                model.setParam1("Topic_Action");
                model.setParam2("" + mContentId);
                model.setParam3("" + mStoreId);
                model.setParam4(mScreenName);
                // Param5 is "VideoResumed" for play and "VideoPaused" for pause; the other params
                // are the same as in postVideoAnalyticEvent.
                model.setParam5(isPlaying ? "VideoResumed" : "VideoPaused");
                JetAnalyticsUtility.setAnalyticsParams(getActivity(), model, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
     * @param isStart : video started or ended refer as boolean
     */
    public void postVideoAnalyticEvent(boolean isStart) {
        try {
            if (mContentId != null && !mContentId.isEmpty()) {
                JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                model.setParam1("Topic_Action");
                model.setParam2("" + mContentId);
                model.setParam3("" + mStoreId);
                model.setParam4(mScreenName);
                // Called with true from onPrepared of the streaming path as "VideoStart".
                model.setParam5(isStart ? "VideoStart" : "VideoEnd");
                JetAnalyticsUtility.setAnalyticsParams(getActivity(), model, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * sec is the current position in seconds; subtracting seekDuration gives the time listened
     * this session, e.g. sec 90 after resuming at 30 reports (90 - 30) * 1000 = 60000 ms.
     */
    public void updateMeditationTime(int sec) {
        // When the position equals the resume point, the full track duration in milliseconds is
        // reported instead of zero.
        if (sec - seekDuration == 0) {
            CommonUtility.updateMeditationTime(getActivity(), mediaPlayer.getDuration(), videoView, "daily_journey", mContentId, mPublishTime, contentType, TimeUtility.milliSecondsTosecondsforAchivement(mediaPlayer.getDuration()), (long) sec, null);
        } else {
            CommonUtility.updateMeditationTime(getActivity(), ((sec - seekDuration) * 1000), videoView, "daily_journey", mContentId, mPublishTime, contentType, TimeUtility.milliSecondsTosecondsforAchivement(mediaPlayer.getDuration()), (long) sec, null);
        }
    }

}
