/*
 * Shows one piece of media full screen from the launching Intent's extras: MEDIA_TYPE picks an
 * image, audio, video or video-with-audio fragment, which replaces R.id.container with autoplay
 * switched on. Leaving by the close button or Back logs a "VideoEnd" interaction for the feed
 * item. onDestroy returns the streaming stats and engagement captured from the feed in onCreate to
 * DayJourneyActivityV2's model. The emotion dialog's answer is turned into a selection for
 * EmotionalTrackerActivity, which is opened before this screen closes.
 */
package in.weldalix.thinkrightme.activities.otheractivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogEmotionInVideoView;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.activities.tabtracker.EmotionalTrackerActivity;
import in.weldalix.thinkrightme.fragments.multimedia.AudioPlayerFragment;
import in.weldalix.thinkrightme.fragments.multimedia.ImageViewFragment;
import in.weldalix.thinkrightme.fragments.multimedia.VideoPlusAudioFragment;
import in.weldalix.thinkrightme.fragments.multimedia.VideoViewFragmentFullScreen;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.StreamingStats;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;

public class MultiMediaActivityFullScreen extends BaseAppCompatActivity implements DialogEmotionInVideoView.SetOnSelectedListener {

    /**
     * Left at 0 when MEDIA_TYPE is missing, because getInt returns 0 as well, and 0 selects the
     * image fragment.
     */
    private int mediaType  = 0;
    private ImageView img_close_btn;
    private String mMediaUrl,mContentId,mScreenName,mStoreId, contentType;
    private Context mContext;
    public ContentDataPortletDetails feed;
    /**
     * Public, and filled from feed in onCreate so onDestroy can send the same objects back out.
     */
    public StreamingStats streamingStatus;
    public Engagement engagement;
    private Long publishTime;
    private boolean isMeditation;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        CommonUtility.setStatusBarTranslucent(this, true);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE has the system block screenshots of this window and its display on
        // non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_multi_media);
        mContext = this;
        getSupportActionBar().hide();
        img_close_btn = findViewById(R.id.img_close_btn);

        try {
            mContentId = getIntent().getExtras().getString("content_id");
            mediaType = getIntent().getExtras().getInt("MEDIA_TYPE");
            mMediaUrl = getIntent().getExtras().getString("weburl");
            publishTime = getIntent().getExtras().getLong("publish_time");
            contentType = getIntent().getExtras().getString("contentType");
            mScreenName = getIntent().getExtras().getString("screen_name");
            mStoreId = getIntent().getExtras().getString("store_id");
            isMeditation = getIntent().getExtras().getBoolean("isMeditation");
            // feed is read after every other extra, so a missing content_data only leaves
            // streamingStatus and engagement null; the fields above are already set.
            feed = getIntent().getExtras().getParcelable("content_data");
            streamingStatus = feed.getStreamingStats();
            engagement = feed.getEngagement();
        }catch (Exception e){
            e.printStackTrace();
        }
        img_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Builds the Interaction/Topic_Action/VideoEnd event from the feed id, store
                    // id and screen name plus "Video"; any failure, such as a null feed, is
                    // printed and finish still runs.
                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                    analyticsModel.setParam1("Topic_Action");
                    analyticsModel.setParam2(feed.getId());
                    analyticsModel.setParam3(String.valueOf(feed.getStoreId()));
                    analyticsModel.setParam4(mScreenName +"Video");
                    analyticsModel.setParam5("VideoEnd");

                    JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                finish();
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        });

        // The full extras bundle, with autoplay_video added in loadFragment, becomes the
        // fragment's arguments.
        loadFragment(mediaType, getIntent().getExtras());
    }

    @Override
    public void onDestroy() {

        try {
            // Combines the captured stats, engagement and feed id and passes them to setValue on
            // DayJourneyActivityV2's model. Exceptions are logged so super.onDestroy always runs.
            LiveEngagementModel engagementModel = new LiveEngagementModel();
            engagementModel.setStreamingStats(streamingStatus);
            engagementModel.setEngagement(engagement);
            engagementModel.setId(feed.getId());
            DayJourneyActivityV2.mModel.getUpdatedMqttEngagement().setValue(engagementModel);
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        super.onDestroy();
    }

    private void loadFragment(int mediaType, Bundle bundle) {
        Fragment fragment = getFragmentByMediaType(mediaType);
        // Overrides any autoplay_video value the caller put in the extras.
        bundle.putBoolean("autoplay_video", true);
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, fragment);
        // commit throws IllegalStateException if the state was already saved; it runs here from
        // onCreate, before any state save.
        ft.commit();
    }

    /**
     * Type 1 gives the image fragment, 2 video, 3 audio and 5 video with audio; every other value
     * falls back to the image fragment. Before returning one of the three playing fragments, it
     * broadcasts aff_music_pause only to this app's package, and a failed send does not stop the
     * fragment from being returned.
     */
    private Fragment getFragmentByMediaType(int mediaType) {
        switch (mediaType) {
            case 1: // image
                return ImageViewFragment.getInstance();
            case 3: // audio
                try {
                    Intent i = new Intent();
                    i.setAction("aff_music_pause");
                    i.setPackage(getPackageName());
                    sendBroadcast(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return AudioPlayerFragment.getInstance();
            case 2: // video
                try {
                    Intent i = new Intent();
                    i.setAction("aff_music_pause");
                    i.setPackage(getPackageName());
                    sendBroadcast(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The full-screen video fragment gets the publish time, content type, content id
                // and meditation flag read in onCreate.
                return VideoViewFragmentFullScreen.getInstance(publishTime,contentType,mContentId,isMeditation);
            case 5: // video with audio
                try {
                    Intent i = new Intent();
                    i.setAction("aff_music_pause");
                    i.setPackage(getPackageName());
                    sendBroadcast(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Gets the same four values as the video case.
                return VideoPlusAudioFragment.getInstance(publishTime,contentType,mContentId,isMeditation);
            default:
                return ImageViewFragment.getInstance();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity starts finishing in super.onBackPressed before the fade transition and the
        // VideoEnd event, which mirrors the close button.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        try {
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
            analyticsModel.setParam1("Topic_Action");
            analyticsModel.setParam2(feed.getId());
            analyticsModel.setParam3(String.valueOf(feed.getStoreId()));
            analyticsModel.setParam4(mScreenName +"Video");
            analyticsModel.setParam5("VideoEnd");

            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDialogDismiss(int index, ContentDataPortletDetails selectedContent, Boolean isYes) {

        // a "yes" answer reverses the emotion index
        if (isYes) {
            // For 0..4 the index becomes 4 minus itself, so 0 turns into 4 and 3 into 1; any other
            // index is kept as is.
            switch (index) {
                case 0: {
                    index = 4;
                    break;
                }
                case 1: {
                    index = 3;
                    break;
                }
                case 2: {
                    index = 2;
                    break;
                }
                case 3: {
                    index = 1;
                    break;
                }
                case 4: {
                    index = 0;
                    break;
                }
                default: {
                    break;
                }
            }
        }
        EmotionalTrackerActivity.setSelecetdItem(index);
        Intent intent = new Intent(getApplicationContext(), EmotionalTrackerActivity.class);
        intent.putExtra("store_id",selectedContent.getStoreId());
        intent.putExtra("content_data",selectedContent);
        intent.putExtra("isMeditation",true);
        startActivity(intent);

        // Closing is posted 100 ms later on the calling thread's looper, so startActivity is
        // issued before finish runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        },100);
    }
}
