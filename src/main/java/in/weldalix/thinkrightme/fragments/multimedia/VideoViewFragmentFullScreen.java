/*
 * Full-screen variant of the single-video player. It loads the URL from the arguments into an
 * EMVideoView with custom controls, seeks once to the consumed time from the host
 * MultiMediaActivity's feed, and reports watched time to the meditation-time endpoint on pause,
 * destroy and completion. Those reports also update the host's streaming status and engagement.
 * Analytics events mark start, end, pause and resume. Unlike the other player it has no
 * hide-dialog option, so a finished meditation video always opens the emotion dialog.
 */
package in.weldalix.thinkrightme.fragments.multimedia;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import in.weldalix.thinkrightme.Interfaces.VideoListEventInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogEmotionInVideoView;
import in.weldalix.thinkrightme.activities.otheractivity.MultiMediaActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.VideoControlsPlayPauseSeek;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

import static in.weldalix.thinkrightme.utils.CommonUtility.parseDateTimeDynamic;
import static in.weldalix.thinkrightme.utils.TimeUtility.milliSecondsTosecondsforAchivement;
import static java.lang.Boolean.FALSE;

/**
 * The host must be a MultiMediaActivity, because several methods cast getActivity() to use its
 * feed, streamingStatus and engagement.
 */
public class VideoViewFragmentFullScreen extends Fragment implements OnPreparedListener, OnCompletionListener {
    private EMVideoView emVideoView;
    String mMediaUrl;
    int mediaType = 0;
    private VideoControlsPlayPauseSeek customVideoControls;
    DialogEmotionInVideoView dialogEmotionInVideoView;
    Bitmap bmFrame;
    /**
     * Allows only the first onPrepared to seek and start. Reloads after completion stay paused.
     */
    boolean iFirstTime = true;
    boolean isMediatation = false;
    String mScreenName = "";
    Long mPublishTime;
    String contentType;
    /**
     * View-count flag, 1 from onCreateView until a report succeeds, then 0.
     */
    int videoView;
    String mContentId = "";
    String mStoreId = "";

    /**
     * Resume offset set in onPrepared. updateMeditationTime subtracts it to get the time watched
     * in this session.
     */
    private int seekDuration = 0;


    /**
     * Does not put weburl, MEDIA_TYPE, screen_name or store_id. onCreateView reads them with null,
     * 0 or "" defaults when they are absent.
     */
    public static VideoViewFragmentFullScreen getInstance(Long publishTime, String contentType, String contentId, boolean isMeditation) {
        VideoViewFragmentFullScreen fragment = new VideoViewFragmentFullScreen();
        Bundle bnd = new Bundle();
        bnd.putLong("publish_time", publishTime);
        bnd.putString("contentType", contentType);
        bnd.putString("content_id", contentId);
        bnd.putBoolean("isMeditation", isMeditation);

        fragment.setArguments(bnd);
        return fragment;
    }

    /**
     * Lets the controls callback reach the private player.
     */
    public static EMVideoView getEmVideoView(VideoViewFragmentFullScreen videoViewFragment) {
        return videoViewFragment.emVideoView;
    }

    @Override
    public void onCompletion() {
        // The end event is sent before any reset or finish.
        postVideoAnalyticEvent(false);
        if (emVideoView != null && mMediaUrl != null) {
            // Prevents the reload below from auto-starting again when it prepares.
            iFirstTime = false;

            try {
                // Sends the final position. A failure here does not stop the reset below.
                updateMeditationTime(milliSecondsTosecondsforAchivement(emVideoView.getCurrentPosition()));
            } catch (Exception ex) {
                ex.printStackTrace();

            }
            // Reloads the same URI so the player stays on screen, ready to replay.
            emVideoView.setVideoURI(Uri.parse(mMediaUrl));
            emVideoView.showControls();
            emVideoView.setKeepScreenOn(false);
        }

        // Meditation content always shows the emotion dialog built from the host's feed. This
        // relies on an attached MultiMediaActivity host, since no null or cast guard is applied on
        // this path.
        if (isMediatation) {
            dialogEmotionInVideoView = new DialogEmotionInVideoView().newInstance(getActivity(), ((MultiMediaActivity) getActivity()).feed);
            dialogEmotionInVideoView.show(getChildFragmentManager(), "");
        } else {
            // Other content closes the activity, and errors are ignored.
            try {
                if (getActivity() != null)
                    getActivity().finish();
            } catch (Exception ex) {

            }

        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_player, container, false);
        // Marks this viewing as a new view for the first report.
        videoView = 1;
        // Read outside the try block below, so the arguments bundle must be present.
        mPublishTime = getArguments().getLong("publish_time");
        contentType = getArguments().getString("contentType");

        emVideoView = (EMVideoView) view.findViewById(R.id.video_view);
        emVideoView.showControls();

        emVideoView.setOnCompletionListener(this);
        customVideoControls = new VideoControlsPlayPauseSeek(getActivity(), new VideoListEventInterface() {
            @Override
            public void updatePlayPauseImage(boolean isPlaying) {
                // Pause and resume are logged only when the position is more than 100 from both
                // ends. Example: position 80 is not logged, and neither is position 9950 of 10000.
                long difference1 = getEmVideoView(VideoViewFragmentFullScreen.this).getDuration() - getEmVideoView(VideoViewFragmentFullScreen.this).getCurrentPosition();
                if (getEmVideoView(VideoViewFragmentFullScreen.this).getCurrentPosition() > 100 && difference1 > 100)
                    playPauseAnalyticEvent(isPlaying);
            }

            @Override
            public void clickedNext(int position) {

            }

            @Override
            public void clickedPrevious(int position) {

            }
        });
        // Both buttons are enabled, though their callbacks are empty.
        customVideoControls.setPreviousButtonEnabled(true);
        customVideoControls.setNextButtonEnabled(true);
        emVideoView.setControls(customVideoControls);

        try {

            // Any failure while reading these closes the activity. setupAudioView still runs
            // afterwards.
            mediaType = getArguments().getInt("MEDIA_TYPE");
            mMediaUrl = getArguments().getString("weburl");
            mScreenName = getArguments().getString("screen_name");
            mStoreId = getArguments().getString("store_id", "");
            mContentId = getArguments().getString("content_id", "");

            isMediatation = getArguments().getBoolean("isMeditation", false);

        } catch (Exception e) {
            try {
                if (getActivity() != null)
                    getActivity().finish();
            } catch (Exception ex) {

            }
        }
        // Loading starts here, and playback waits for onPrepared.
        setupAudioView(mMediaUrl);
        return view;
    }

    @Override
    public void onDestroy() {

        // Only a video that is still playing is paused and reported, which avoids repeating a
        // report already made in onPause.
        if (emVideoView != null && emVideoView.isPlaying()) {
            emVideoView.pause();
            updateMeditationTime(milliSecondsTosecondsforAchivement(emVideoView.getCurrentPosition()));
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {

        super.onPause();

        // Pausing first fixes the position that gets reported.
        if (emVideoView != null && emVideoView.isPlaying()) {
            emVideoView.pause();
            updateMeditationTime(milliSecondsTosecondsforAchivement(emVideoView.getCurrentPosition()));
        }
    }

    @Override
    public void onPrepared() {

        // Ignores prepares while playing, so the start event is logged at most once per first
        // prepare.
        if (!emVideoView.isPlaying()) {
            if (iFirstTime) {
                try {

                    // Resume from the previously consumed position, if any
                    if (((MultiMediaActivity) getActivity()).feed!=null && ((MultiMediaActivity) getActivity()).feed.getStreamingStats().getConsumedTime() != 0) {
                        // Throws for values beyond the int range. The catch then skips the seek,
                        // and playback begins at 0.
                        seekDuration = Math.toIntExact(((MultiMediaActivity) getActivity()).feed.getStreamingStats().getConsumedTime());
                        // Example: consumed 45 and converted duration 300 seek to 45000. Consumed
                        // equal to or above 300 resets seekDuration to 0, so the video plays from
                        // the start.
                        if (seekDuration != milliSecondsTosecondsforAchivement(emVideoView.getDuration())) {

                            if (seekDuration < milliSecondsTosecondsforAchivement(emVideoView.getDuration())) {

                                // Computed in int arithmetic, so the product is exact only while
                                // seekDuration is at most 2147483.
                                emVideoView.seekTo(seekDuration * 1000);

                            } else {
                                seekDuration = 0;
                            }

                        } else {
                            seekDuration = 0;
                        }

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Runs whether or not the resume lookup succeeded.
                emVideoView.start();
                postVideoAnalyticEvent(true);

            }
            // Cleared on every prepare that finds the player stopped.
            iFirstTime = false;

        }
    }


    public void playPauseAnalyticEvent(boolean mPlaying) {
        Log.e("playPauseAnalyticEvent", "Video Playing= " + mPlaying);
        try {
            // Pause and resume events need a non-empty content id. Start and end events do not.
            if (mContentId != null && !mContentId.isEmpty()) {
                JetAnalyticsModel events = new JetAnalyticsModel("Interaction");
                events.setParam1("Topic_Action");
                events.setParam2("" + mContentId);
                events.setParam3("" + mStoreId);
                events.setParam4(mScreenName);
                events.setParam5(mPlaying ? "VideoResumed" : "VideoPaused");
                events.setParam11("" + ReturningClass.getStringPref(getActivity(), "userCode"));
                events.setParam12("" + ReturningClass.getStringPref(getActivity(), "topic"));
                JetAnalyticsUtility.setAnalyticsParams(getActivity(), events, FALSE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void postVideoAnalyticEvent(boolean start) {
        try {
            JetAnalyticsModel events = new JetAnalyticsModel("Interaction");
            events.setParam1("Topic_Action");
            events.setParam2(mContentId);
            events.setParam3(String.valueOf(mStoreId));
            // The screen name has "Video" appended only for start and end events.
            events.setParam4(mScreenName + "Video");
            events.setParam5(start ? "VideoStart" : "VideoEnd");
            events.setParam11("" + ReturningClass.getStringPref(getActivity(), "userCode"));
            events.setParam12("" + ReturningClass.getStringPref(getActivity(), "topic"));
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), events, FALSE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void setupAudioView(String mUrl) {
        // Registers the prepare callback before setting the URI so that this load's prepare is
        // delivered.
        emVideoView.setOnPreparedListener(this);


        emVideoView.setKeepScreenOn(false);

        try {
            emVideoView.setVideoURI(Uri.parse(mUrl));
            emVideoView.showControls();
        } catch (Exception ex) {
            ex.printStackTrace();
            // A URI that cannot be parsed or set ends the activity.
            if (getActivity() != null)
                getActivity().finish();
        }
    }


    public void updateMeditationTime(int updatedTime) {
        // Only meditation content with an attached activity is reported. Otherwise the call just
        // logs.
        if (getActivity() != null && isMediatation) {
            JSONObject updateMeditationTime = new JSONObject();
            try {
                updateMeditationTime.put("superStoreId", ReturningClass.getIntPref(getActivity(), "superstore_id"));
                updateMeditationTime.put("userCode", ReturningClass.getStringPref(getActivity(), "userCode"));
                // Sends the view flag, which a successful response resets to 0.
                updateMeditationTime.put("IncreaseVideoView",videoView);
                // Example: seekDuration 45 and position 100 give meditationTime 55 and
                // consumedTime 100. Position 40 gives a non-positive difference, so only
                // meditationTime 40 is sent, with no consumed or content fields.
                Long timeDiff = (long) (updatedTime - seekDuration);
                if (timeDiff <= 0) {
                    updateMeditationTime.put("meditationTime", updatedTime);
                } else {
                    updateMeditationTime.put("meditationTime", timeDiff);

                    // Caps the consumed time at the converted duration.
                    if (milliSecondsTosecondsforAchivement(emVideoView.getDuration()) < updatedTime) {

                        updatedTime = milliSecondsTosecondsforAchivement(emVideoView.getDuration());//some time play video resumed so upated time is greater than,videoduration
                    }
                    updateMeditationTime.put("consumedTime", updatedTime);
                    // The publish time is multiplied by 1000 before formatting.
                    updateMeditationTime.put("publishDate", parseDateTimeDynamic(mPublishTime * 1000, "dd-MM-yyyy HH:mm:ss"));

                    updateMeditationTime.put("totalTime", milliSecondsTosecondsforAchivement(emVideoView.getDuration()));
                    updateMeditationTime.put("contentId", mContentId);
                    updateMeditationTime.put("contentType", contentType);
                    // Copies the clamped time and the total into the host's streamingStatus.
                    // Failures here do not stop the request.
                    try {
                        ((MultiMediaActivity) getActivity()).streamingStatus.setConsumedTime((long) updatedTime);
                        ((MultiMediaActivity) getActivity()).streamingStatus.setTotalTime((long) milliSecondsTosecondsforAchivement(emVideoView.getDuration()));
                        // Sets the status and viewed flags only on an exact match with the
                        // converted duration.
                        if (updatedTime == milliSecondsTosecondsforAchivement(emVideoView.getDuration())) {
                            ((MultiMediaActivity) getActivity()).streamingStatus.setConsumptionStatus(1);
                            ((MultiMediaActivity) getActivity()).engagement.setIsViewed(1);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                JSONObject locale = new JSONObject();
                String locale_str = ReturningClass.getStringPref(getActivity(), "local_json");
                // A locale string that does not parse skips only the locale field.
                locale = new JSONObject(locale_str);
                updateMeditationTime.put("locale", locale);


            } catch (Exception e) {
                e.printStackTrace();
            }
            final RequestParams[] requestPackages = new RequestParams[1];
            // Posted even if building the JSON failed partway, with whatever fields were added.
            requestPackages[0] = new RequestParams("https://app.example/" + ApiConst.UPDATE_MEDITATION_VIDEO_TIME, updateMeditationTime, 1, "jsonobj");
            RequestData data = new RequestData();
            data.getData(requestPackages[0], new IServiceResponse() {
                @Override
                public void onProgress(float cur_size) {

                }

                @Override
                public void onSuccess(Object result) {
                    // After the first successful report, later reports carry IncreaseVideoView 0.
                    videoView = 0;

                }

                @Override
                public void onFailed(Object result) {

                }

            });
        } else {
            // Logged when there is no activity or the content is not meditation, and nothing is
            // sent.
            Log.e("@@@@@@2", "@@@@@getactivitynull");

        }
    }
}
