/*
 * Plays a single video full screen from the "url" extra, with FLAG_SECURE set on the window. The
 * "main_page" extra decides whether watch time is recorded: only pages whose activity name is
 * "Daily_Journey_Layout" or "Library_Layout" call updateMeditationTime with the "content_data"
 * extra. Completion also posts a viewed engagement to ThingsToDoFragment. The close button, video
 * completion and a double back press all finish the activity. The video view is held in a static
 * field, and the listeners reach it through static accessors. Analytics events mark video start,
 * end, resume and pause.
 */
package in.weldalix.thinkrightme.activities.tabhome;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.VideoListEventInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.fragments.tabhome.ThingsToDoFragment;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.VideoControlsPlayPauseSeek;

public class IntroVideoActivity extends Activity implements OnCompletionListener, OnPreparedListener {
    private Gson gson = new Gson();
    /**
     * Static so that getVideoView can return it; onDestroy sets it to null, and every listener
     * checks for null before use.
     */
    private static EMVideoView mVideoview;
    private ImageButton btn_fab_close;
    private String path;
    /**
     * Gates the manual start in onPrepared; onPrepared and onCompletion both reset it to false.
     */
    private boolean iFirstTime;
    private Main mainPage;
    private ContentDataPortletDetails contentDetails;
    private VideoControlsPlayPauseSeek customVideoControls;

    /**
     * These accessors take the activity instance so the anonymous listeners can read its fields.
     */
    public static ContentDataPortletDetails getContentDetails(IntroVideoActivity introVideoActivity) {
        return introVideoActivity.contentDetails;
    }

    public static Main getMainPage(IntroVideoActivity introVideoActivity) {
        return introVideoActivity.mainPage;
    }

    public static String getPath(IntroVideoActivity introVideoActivity) {
        return introVideoActivity.path;
    }

    public static EMVideoView getVideoView() {
        return mVideoview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and showing the window on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_introvideo);
        // getExtras() is used directly, so the launching intent must carry extras.
        path = getIntent().getExtras().getString("url");
        mainPage = getIntent().getExtras().getParcelable("main_page");
        contentDetails = getIntent().getExtras().getParcelable("content_data");
        btn_fab_close = findViewById(R.id.btn_fab_close);
        btn_fab_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getVideoView() != null) {
                    if (getMainPage(IntroVideoActivity.this) != null
                            && (getMainPage(IntroVideoActivity.this).getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                            || getMainPage(IntroVideoActivity.this).getPageActivityName().equalsIgnoreCase("Library_Layout"))) {
                        // Closing early records the full duration (passed twice), with an empty
                        // content type and no content object.
                        CommonUtility.updateMeditationTime(IntroVideoActivity.this, getVideoView().getDuration(), 1, "daily_journey", getContentDetails(IntroVideoActivity.this).getId(), getContentDetails(IntroVideoActivity.this).getPublishTime(), "", 0, getVideoView().getDuration(), null);
                    }
                }
                postVideoAnalyticEvent(false);
                finish();

            }
        });

        mVideoview = findViewById(R.id.vdo_dialog);
        mVideoview.showControls();
        mVideoview.setOnCompletionListener(this);
        // Next and previous are enabled on the controls, but their callbacks do nothing here.
        customVideoControls = new VideoControlsPlayPauseSeek(IntroVideoActivity.this, new VideoListEventInterface() {
            @Override
            public void clickedNext(int position) {
            }

            @Override
            public void clickedPrevious(int position) {
            }

            @Override
            public void updatePlayPauseImage(boolean btnPlayPause) {
                try {
                    if (getVideoView() != null) {
                        // difference is the remaining time in milliseconds. With a duration of
                        // 60000, a position of 50 skips the event because it is not above 100. A
                        // position of 30000 leaves 30000 remaining, so the event fires.
                        long difference = getVideoView().getDuration() - getVideoView().getCurrentPosition();
                        // Skip play/pause events right at the start or end of the video
                        if (getVideoView().getCurrentPosition() > 100 && difference > 100) {
                            playPauseAnalyticEvent(btnPlayPause);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
        customVideoControls.setPreviousButtonEnabled(true);
        customVideoControls.setNextButtonEnabled(true);
        mVideoview.setControls(customVideoControls);
        mVideoview.setOnPreparedListener(this);
        mVideoview.setVideoURI(Uri.parse(path));
        // Playback is requested right after the URI is set, before the prepared callback arrives.
        mVideoview.start();

        mVideoview.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Each prepared callback reports a VideoStart event.
                postVideoAnalyticEvent(true);
            }
        });
        mVideoview.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion() {
                // On completion, daily journey and library pages record the duration with the
                // content object and mark the item viewed.
                if (getMainPage(IntroVideoActivity.this) != null
                        && (getMainPage(IntroVideoActivity.this).getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                        || getMainPage(IntroVideoActivity.this).getPageActivityName().equalsIgnoreCase("Library_Layout"))) {
                    if (getVideoView() != null) {
                        CommonUtility.updateMeditationTime(IntroVideoActivity.this, getVideoView().getDuration(), 1, "daily_journey", getContentDetails(IntroVideoActivity.this).getId(), getContentDetails(IntroVideoActivity.this).getPublishTime(), getContentDetails(IntroVideoActivity.this).getContentType(), 0, 0, getContentDetails(IntroVideoActivity.this));

                        LiveEngagementModel mUpdatedEngagementModel = new LiveEngagementModel();
                        Engagement engagement = new Engagement();
                        engagement.setIsViewed(1);
                        mUpdatedEngagementModel.setEngagement(engagement);
                        // mModel is a static model on ThingsToDoFragment. Setting its
                        // updated-engagement value with isViewed 1 tells that screen the item was
                        // watched, and the step is skipped if the model is null.
                        if (ThingsToDoFragment.mModel != null) {
                            ThingsToDoFragment.mModel.getUpdatedEngagement().setValue(mUpdatedEngagementModel);
                        }
                    }
                }
                if (getVideoView() != null) {
                    // The same URI is loaded again and the screen may turn off before the activity
                    // finishes; VideoEnd is sent after finish() is called.
                    getVideoView().setVideoURI(Uri.parse(getPath(IntroVideoActivity.this)));
                    getVideoView().showControls();
                    getVideoView().setKeepScreenOn(false);
                }
                finish();
                postVideoAnalyticEvent(false);
            }
        });
        // Reports VideoResumed if the view is already playing at this point, otherwise
        // VideoPaused.
        if (mVideoview.isPlaying()) {
            playPauseAnalyticEvent(true);
        } else {
            playPauseAnalyticEvent(false);
        }
    }

    @Override
    public void onPrepared() {
        // Starts playback only if it is not already running and iFirstTime is true, then clears
        // the flag.
        if (!mVideoview.isPlaying()) {
            if (iFirstTime) {
                mVideoview.start();
                postVideoAnalyticEvent(true);
            }
            iFirstTime = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pausing keeps the current position so playback continues from there.
            if (mVideoview != null) {
                mVideoview.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        // Pause, stop and release run in that order, and the static field is set to null so later
        // listener calls skip the view.
        try {
            if (mVideoview != null) {
                mVideoview.pause();
                mVideoview.stopPlayback();
                mVideoview.release();
                mVideoview = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onCompletion() {
        // Records watch time like the anonymous completion listener and reloads the same URI, but
        // does not finish the activity.
        if (mVideoview != null) {
            if (path != null) {
                iFirstTime = false;
                if (mainPage != null && (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                        || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout"))) {
                    CommonUtility.updateMeditationTime(this, mVideoview.getDuration(), 1, "daily_journey", contentDetails.getId(), contentDetails.getPublishTime(), contentDetails.getContentType(), 0, mVideoview.getDuration(), contentDetails);
                }
                mVideoview.setVideoURI(Uri.parse(path));
                mVideoview.showControls();
                mVideoview.setKeepScreenOn(false);
            }
        }
    }

    /**
     * True during the 1500 ms after a first back press; a second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (mVideoview != null && doubleBackToExitPressedOnce) {
            // Meditation time is recorded only on the second back press that exits, not on the
            // first one that only shows the toast.
            if (mainPage != null && (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                    || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout"))) {
                // Exiting by back records the duration with 0 as the last time value, while the
                // close button passes the duration there.
                CommonUtility.updateMeditationTime(this, mVideoview.getDuration(), 1, "daily_journey", contentDetails.getId(), contentDetails.getPublishTime(), contentDetails.getContentType(), 0, 0, contentDetails);
            }
        }
        if (doubleBackToExitPressedOnce) {
            if (mVideoview != null) {
                // The view is released here before finishing; onDestroy then pauses, stops and
                // releases it again.
                mVideoview.release();
            }
            finish();
            super.onBackPressed();
            return;
        }
        // Example: a second press 1.2 s after the first exits. A press at 2 s finds the flag
        // already cleared, so it only shows the toast again.
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, R.string.press_back_exit, Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 1500);
    }

    /**
     * Sends VideoStart when isStartVideo is true and VideoEnd otherwise, tagged with the intro
     * video screen name. Errors are only printed.
     */
    public void postVideoAnalyticEvent(boolean isStartVideo) {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam1("Topic_Action");
            jetAnalyticsModel.setParam4("SCR_Intro_Screen_Video");
            jetAnalyticsModel.setParam5(isStartVideo ? "VideoStart" : "VideoEnd");
            JetAnalyticsUtility.setAnalyticsParams(IntroVideoActivity.this, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends VideoResumed or VideoPaused under the same screen name; the control callback calls
     * this only away from the video's first and last 100 ms.
     */
    public void playPauseAnalyticEvent(boolean isPlayed) {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam1("Topic_Action");
            jetAnalyticsModel.setParam4("SCR_Intro_Screen_Video");
            jetAnalyticsModel.setParam5(isPlayed ? "VideoResumed" : "VideoPaused");
            JetAnalyticsUtility.setAnalyticsParams(IntroVideoActivity.this, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
