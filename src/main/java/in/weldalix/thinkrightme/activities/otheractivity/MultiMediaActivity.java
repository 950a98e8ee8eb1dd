/*
 * Hosts one piece of media full screen. It reads a content item and its playback settings from the
 * launching Intent, picks an image, audio, video or video-with-audio fragment from the integer
 * MEDIA_TYPE extra, and shows it in R.id.container with autoplay switched on. The close button and
 * Back both log a "VideoEnd" interaction for the feed item as the screen goes away. onDestroy
 * sends the item's streaming stats and engagement, taken from the feed in onCreate, to the model
 * held by DayJourneyActivityV2. As the emotion dialog's listener, it turns the answer into a
 * selection for EmotionalTrackerActivity, opens that activity and closes itself shortly after.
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
import in.weldalix.thinkrightme.fragments.multimedia.VideoViewFragment;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.StreamingStats;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;

import java.util.ArrayList;

public class MultiMediaActivity extends BaseAppCompatActivity implements DialogEmotionInVideoView.SetOnSelectedListener {

    /**
     * Starts at 0 and stays 0 when MEDIA_TYPE is absent, because getInt also returns 0 then;
     * getFragmentByMediaType maps 0 to the image fragment.
     */
    private int mediaType  = 0;
    private ImageView img_close_btn;
    private String mMediaUrl,mContentId,mScreenName,mStoreId, contentType, mMeditationTime, mMediaImage;
    private Context mContext;
    public ArrayList<ContentDataPortletDetails> contentDataPortletDetailsArrayList;
    public ContentDataPortletDetails feed;
    /**
     * These are public so code outside this class can reach them; streamingStatus and engagement
     * are copied from feed in onCreate and sent out again in onDestroy.
     */
    public StreamingStats streamingStatus;
    public Engagement engagement;
    private int selectedPosition;
    private Long publishTime;
    private boolean isMeditation, isHideDailog;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        CommonUtility.setStatusBarTranslucent(this, true);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window content as secure, so the system blocks screenshots and
        // showing it on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_multi_media);
        mContext = this;
        getSupportActionBar().hide();
        img_close_btn = findViewById(R.id.img_close_btn);
        // These two extras are read in their own try block, so a failure here does not skip the
        // main extras read below.
        try {
            mMeditationTime = getIntent().getExtras().getString("meditation_time");
            mMediaImage = getIntent().getExtras().getString("media_image");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mContentId = getIntent().getExtras().getString("content_id");
            mediaType = getIntent().getExtras().getInt("MEDIA_TYPE");
            mMediaUrl = getIntent().getExtras().getString("weburl");
            publishTime = getIntent().getExtras().getLong("publish_time");
            contentType = getIntent().getExtras().getString("contentType");
            mScreenName = getIntent().getExtras().getString("screen_name");
            mStoreId = getIntent().getExtras().getString("store_id");
            isMeditation = getIntent().getExtras().getBoolean("isMeditation");
            isHideDailog = getIntent().getExtras().getBoolean("hide_dailog");
            contentDataPortletDetailsArrayList = getIntent().getExtras().getParcelableArrayList("content_list");
            selectedPosition = getIntent().getExtras().getInt("content_position");
            // content_data is read last, so if it is missing and feed.getStreamingStats() throws,
            // all other extras are already stored; only streamingStatus and engagement stay null.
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
                    // Logs an Interaction event with the feed id, its store id and the screen name
                    // plus "Video"; if feed is null the exception is only printed and the screen
                    // still closes.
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

        // The Intent's extras bundle is passed on whole, so the chosen fragment sees every extra
        // read above plus autoplay_video.
        loadFragment(mediaType, getIntent().getExtras());
    }

    @Override
    public void onDestroy() {

        // Packs the stats and engagement captured in onCreate with the feed id and passes them to
        // setValue on DayJourneyActivityV2's model before super.onDestroy. Any failure, such as a
        // null feed or model, is logged and destruction continues.
        try {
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
        // autoplay_video is forced to true whatever the caller sent.
        bundle.putBoolean("autoplay_video", true);
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, fragment);
        // commitAllowingStateLoss does not throw if the activity state has already been saved,
        // unlike commit.
        ft.commitAllowingStateLoss();
    }

    /**
     * Maps the type to a fragment: 1 image, 2 video, 3 audio, 5 video with audio; any other value,
     * including 0 and 4, falls back to the image fragment. The three playing types first broadcast
     * aff_music_pause, limited by setPackage to receivers in this app. A failed broadcast is only
     * printed, so the fragment is still returned.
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
                // The video fragment gets the publish time, content type, content id, meditation
                // flag and hide_dailog flag read in onCreate.
                return VideoViewFragment.getInstance(publishTime,contentType,mContentId,isMeditation,isHideDailog);
            case 5: // video with audio
                try {
                    Intent i = new Intent();
                    i.setAction("aff_music_pause");
                    i.setPackage(getPackageName());
                    sendBroadcast(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Besides the same values, this fragment receives the content_list read from the
                // extras, which may be null if it was not sent.
                return VideoPlusAudioFragment.getInstance(publishTime,contentType,mContentId,isMeditation, contentDataPortletDetailsArrayList);
            default:
                return ImageViewFragment.getInstance();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so the activity is already finishing when the transition
        // and the same VideoEnd event as the close button are applied.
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
            // Maps 0..4 to 4 minus the value, so 1 becomes 3 and 2 stays 2; values outside 0..4
            // pass through unchanged.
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

        // finish and the fade transition run 100 ms later on the calling thread's looper, after
        // startActivity has already been issued.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        },100);
    }
}
