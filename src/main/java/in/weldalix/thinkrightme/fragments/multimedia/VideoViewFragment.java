/*
 * Plays one video from the fragment arguments in an EMVideoView with custom play/pause/seek
 * controls, resumes from the consumed time stored in the host activity's feed, and reports how
 * long was watched. The lifecycle drives the flow: onCreateView reads the arguments and loads the
 * URI, onPrepared seeks and starts playback once, and onPause, onDestroy and onCompletion pass the
 * current position to updateMeditationTime. That method posts the watched time to the server and
 * updates the host's streaming status. Analytics events record start, end, pause and resume. The
 * seekDuration field ties the resume offset set in onPrepared to the watched-time arithmetic in
 * updateMeditationTime.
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
 * Assumes the host is a MultiMediaActivity, because onPrepared, onCompletion and
 * updateMeditationTime cast getActivity() to read feed and to write streamingStatus and
 * engagement.
 */
public class VideoViewFragment extends Fragment implements OnPreparedListener, OnCompletionListener {
    private EMVideoView emVideoView;
    /**
     * Read from the "weburl" argument and kept so onCompletion can reload the same video after it
     * ends.
     */
    String mMediaUrl;
    String contentType;
    int mediaType = 0;
    private VideoControlsPlayPauseSeek customVideoControls;
    DialogEmotionInVideoView dialogEmotionInVideoView;
    Bitmap bmFrame;
    Long mPublishTime;
    /**
     * True until the first onPrepared, so only the first prepare seeks and auto-starts. A later
     * prepare, such as the reload in onCompletion, leaves the player stopped.
     */
    boolean iFirstTime = true;
    boolean isMediatation = false;
    /**
     * Set to 1 in onCreateView and sent as IncreaseVideoView. A successful report resets it to 0,
     * so later reports from this fragment instance do not count another view.
     */
    int videoView;
    String mScreenName = "";
    String mContentId = "";
    String mStoreId = "";

    /**
     * Resume offset in the same unit as the feed's consumed time, set in onPrepared and subtracted
     * in updateMeditationTime. It stays 0 when playback starts from the beginning.
     */
    private int seekDuration = 0;
    /**
     * When true, a finished meditation video closes the activity instead of showing the emotion
     * dialog.
     */
    private boolean isHideDailog;

    /**
     * Puts only publish_time, contentType, content_id, isMeditation and hide_dailog. The weburl,
     * MEDIA_TYPE, screen_name and store_id keys read in onCreateView are not set here, so they
     * fall back to null, 0 or "" unless added to the arguments separately.
     */
    public static VideoViewFragment getInstance(Long publishTime, String contentType, String contentId, boolean isMeditation, boolean isHideDailog) {
        Fragment fragment = new VideoViewFragment();
        Bundle bnd = new Bundle();
        bnd.putLong("publish_time", publishTime);
        bnd.putString("contentType", contentType);
        bnd.putString("content_id", contentId);
        bnd.putBoolean("isMeditation", isMeditation);
        bnd.putBoolean("hide_dailog", isHideDailog);
        fragment.setArguments(bnd);

        return (VideoViewFragment) fragment;
    }

    /**
     * Gives the anonymous controls callback access to the private player.
     */
    public static EMVideoView getEmVideoView(VideoViewFragment videoViewFragment) {
        return videoViewFragment.emVideoView;
    }

    @Override
    public void onCompletion() {
        // The end event is logged first, before the player is reset or the activity may finish.
        postVideoAnalyticEvent(false);
        if (emVideoView != null && mMediaUrl != null) {
            // Cleared again so the prepare triggered by the reload below does not restart
            // playback.
            iFirstTime = false;

            try {
                // Reports the final position. Errors are swallowed so that the reset and the
                // dialog or finish still happen.
                updateMeditationTime(milliSecondsTosecondsforAchivement(emVideoView.getCurrentPosition()));
            } catch (Exception ex) {
                ex.printStackTrace();

            }
            // Reloads the same URI and shows the controls so the player is left ready to replay
            // instead of sitting at the end.
            emVideoView.setVideoURI(Uri.parse(mMediaUrl));
            emVideoView.showControls();
            emVideoView.setKeepScreenOn(false);
        }

        if (isMediatation && getActivity() != null) {
            try {
                if (getActivity() != null) {
                    // With hide_dailog set, a finished meditation video closes the screen.
                    // Otherwise the emotion dialog is shown for the host's feed.
                    if (!isHideDailog) {
                        dialogEmotionInVideoView = new DialogEmotionInVideoView().newInstance(getActivity(), ((MultiMediaActivity) getActivity()).feed);
                        dialogEmotionInVideoView.show(getChildFragmentManager(), "");
                    } else {
                        getActivity().finish();
                    }
                }
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Non-meditation content always closes the activity on completion, and any failure
            // here is ignored.
            try {
                if (getActivity() != null)
                    getActivity().finish();
            } catch (Exception ex) {

            }

        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read twice. Those read before the try block are outside it, so
        // getArguments() must be non-null.
        View view = inflater.inflate(R.layout.fragment_video_player, container, false);
        // Marks this viewing as a new view for the first time report.
        videoView = 1;
        mPublishTime = getArguments().getLong("publish_time");
        contentType = getArguments().getString("contentType");
        // Defaults to false when the key is absent, as when getInstance was called without it.
        isHideDailog = getArguments().getBoolean("hide_dailog", false);
        emVideoView = (EMVideoView) view.findViewById(R.id.video_view);
        emVideoView.showControls();

        emVideoView.setOnCompletionListener(this);
        customVideoControls = new VideoControlsPlayPauseSeek(getActivity(), new VideoListEventInterface() {
            @Override
            public void updatePlayPauseImage(boolean isPlaying) {
                // Logs pause or resume only when the position is more than 100 from both the start
                // and the end. For example, with duration 60000 and position 59950, the difference
                // is 50, so nothing is logged. The start and end are covered by
                // postVideoAnalyticEvent.
                long difference1 = getEmVideoView(VideoViewFragment.this).getDuration() - getEmVideoView(VideoViewFragment.this).getCurrentPosition();
                if (getEmVideoView(VideoViewFragment.this).getCurrentPosition() > 100 && difference1 > 100)
                    playPauseAnalyticEvent(isPlaying);
            }

            @Override
            public void clickedNext(int position) {

            }

            @Override
            public void clickedPrevious(int position) {

            }
        });
        // The buttons are enabled, but clickedNext and clickedPrevious above do nothing.
        customVideoControls.setPreviousButtonEnabled(true);
        customVideoControls.setNextButtonEnabled(true);
        emVideoView.setControls(customVideoControls);

        try {

            // If reading any of these throws, the activity is finished. setupAudioView below still
            // runs with whatever was read.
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
        // Starts loading. Playback begins later, in onPrepared.
        setupAudioView(mMediaUrl);
        return view;
    }

    @Override
    public void onDestroy() {

        // Reports only if still playing. When onPause has already paused and reported, the same
        // time is not sent again.
        if (emVideoView != null && emVideoView.isPlaying()) {
            emVideoView.pause();
            updateMeditationTime(milliSecondsTosecondsforAchivement(emVideoView.getCurrentPosition()));
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {

        super.onPause();

        // Pausing before reporting makes the reported position match where playback stopped.
        if (emVideoView != null && emVideoView.isPlaying()) {
            emVideoView.pause();
            updateMeditationTime(milliSecondsTosecondsforAchivement(emVideoView.getCurrentPosition()));
        }
    }

    @Override
    public void onPrepared() {

        // Skipped if the player is already playing, so a repeated prepare neither seeks nor logs a
        // second start.
        if (!emVideoView.isPlaying()) {
            if (iFirstTime) {
                try {

                    // Resume from the previously consumed position, if any
                    if (((MultiMediaActivity) getActivity()).feed != null && ((MultiMediaActivity) getActivity()).feed.getStreamingStats().getConsumedTime() != 0) {
                        // toIntExact throws if the stored value exceeds the int range. The catch
                        // then skips the seek, and playback starts from 0.
                        seekDuration = Math.toIntExact(((MultiMediaActivity) getActivity()).feed.getStreamingStats().getConsumedTime());
                        // Example: consumed 30 and converted duration 120 gives a seek to 30000.
                        // Consumed 120, equal to the duration, resets seekDuration to 0 and
                        // restarts from the beginning. A value above 120 also resets it.
                        if (seekDuration != milliSecondsTosecondsforAchivement(emVideoView.getDuration())) {

                            if (seekDuration < milliSecondsTosecondsforAchivement(emVideoView.getDuration())) {

                                emVideoView.seekTo((int) (seekDuration * 1000L));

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


                // Starts even when the resume lookup failed, so an error only costs the resume
                // position.
                emVideoView.start();
                postVideoAnalyticEvent(true);

            }
            // Cleared on every prepare while not playing, even when the first branch was skipped.
            iFirstTime = false;

        }
    }

    public void playPauseAnalyticEvent(boolean mPlaying) {
        Log.e("playPauseAnalyticEvent", "Video Playing= " + mPlaying);
        try {
            // Pause and resume events are sent only when a content id exists. Start and end events
            // below are not gated this way.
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
            // The screen name gets "Video" appended here but not in playPauseAnalyticEvent.
            JetAnalyticsModel events = new JetAnalyticsModel("Interaction");
            events.setParam1("Topic_Action");
            events.setParam2(mContentId);
            events.setParam3(String.valueOf(mStoreId));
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
        // The listener is registered before the URI is set, so the prepare of this URI reaches
        // onPrepared.
        emVideoView.setOnPreparedListener(this);


        emVideoView.setKeepScreenOn(false);

        try {
            emVideoView.setVideoURI(Uri.parse(mUrl));
            emVideoView.showControls();
        } catch (Exception ex) {
            ex.printStackTrace();
            // A URI that cannot be parsed or set closes the activity.
            if (getActivity() != null)
                getActivity().finish();
        }
    }


    public void updateMeditationTime(int updatedTime) {
        // Time is reported only for meditation content while attached to an activity. Otherwise
        // the call just logs.
        if (getActivity() != null && isMediatation) {
            JSONObject updateMeditationTime = new JSONObject();
            try {
                updateMeditationTime.put("superStoreId", ReturningClass.getIntPref(getActivity(), "superstore_id"));
                updateMeditationTime.put("userCode", ReturningClass.getStringPref(getActivity(), "userCode"));
                // Carries the one-time view flag, which onSuccess resets.
                updateMeditationTime.put("IncreaseVideoView",videoView);
                // Time watched in this session. Example: seekDuration 30 and position 90 give
                // meditationTime 60 and consumedTime 90. Position 20 with seekDuration 30 gives
                // timeDiff -10, so meditationTime 20 is sent without the consumed, total or
                // content fields.
                Long timeDiff = (long) (updatedTime - seekDuration);
                if (timeDiff <= 0) {
                    updateMeditationTime.put("meditationTime", updatedTime);
                } else {
                    updateMeditationTime.put("meditationTime", timeDiff);

                    // Clamps the consumed time to the converted duration so it never exceeds the
                    // total.
                    if (milliSecondsTosecondsforAchivement(emVideoView.getDuration()) < updatedTime) {

                        updatedTime = milliSecondsTosecondsforAchivement(emVideoView.getDuration());//some time play video resumed so upated time is greater than,videoduration
                    }
                    updateMeditationTime.put("consumedTime", updatedTime);
                    // publish_time is scaled by 1000 before formatting.
                    updateMeditationTime.put("publishDate", parseDateTimeDynamic(mPublishTime * 1000, "dd-MM-yyyy HH:mm:ss"));

                    updateMeditationTime.put("totalTime", milliSecondsTosecondsforAchivement(emVideoView.getDuration()));
                    updateMeditationTime.put("contentId", mContentId);
                    updateMeditationTime.put("contentType", contentType);

                    // Mirrors the report into the host's streamingStatus. Failures are isolated so
                    // the request is still sent.
                    try {
                        ((MultiMediaActivity) getActivity()).streamingStatus.setConsumedTime((long) updatedTime);
                        ((MultiMediaActivity) getActivity()).streamingStatus.setTotalTime((long) milliSecondsTosecondsforAchivement(emVideoView.getDuration()));
                        // Marks the content as fully consumed and viewed only when the clamped
                        // time equals the duration exactly.
                        if (updatedTime == milliSecondsTosecondsforAchivement(emVideoView.getDuration())) {
                            ((MultiMediaActivity) getActivity()).streamingStatus.setConsumptionStatus(1);
                            ((MultiMediaActivity) getActivity()).engagement.setIsViewed(1);
                        }
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
                JSONObject locale = new JSONObject();
                String locale_str = ReturningClass.getStringPref(getActivity(), "local_json");
                // If the stored locale text fails to parse, the exception skips only the locale
                // field. The other fields are already in the object.
                locale = new JSONObject(locale_str);
                updateMeditationTime.put("locale", locale);


            } catch (Exception e) {
                e.printStackTrace();
            }
            final RequestParams[] requestPackages = new RequestParams[1];
            // Sent even if building the JSON threw partway, in which case the object holds only
            // the fields added before the failure.
            requestPackages[0] = new RequestParams("https://app.example/" + ApiConst.UPDATE_MEDITATION_VIDEO_TIME, updateMeditationTime, 1, "jsonobj");
            RequestData data = new RequestData();
            data.getData(requestPackages[0], new IServiceResponse() {
                @Override
                public void onProgress(float cur_size) {

                }

                @Override
                public void onSuccess(Object result) {
                    // A successful report clears the view flag so later reports do not count
                    // another view. Failures leave it at 1.
                    videoView = 0;

                }

                @Override
                public void onFailed(Object result) {

                }

            });
        } else {
            // Reached when detached or for non-meditation content, and nothing is sent.
            Log.e("@@@@@@2", "@@@@@getactivitynull");

        }
    }


}
