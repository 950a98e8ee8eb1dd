/*
 * Lock-screen overlay that lists emotions read from the "ref_api_list" preference and turns a tap
 * into a deep link. A tap builds a NotificationDataModel from a fixed JSON template, puts the
 * tapped emotion's id in contentIdNew, hands it to SplashActivity and removes this task. It also
 * shows a message from the "app_config" preference and a relative time since launch that refreshes
 * every minute. The close button, the back key and home presses all close it the same way. Static
 * fields keep the live instance so finishActivity can close it from elsewhere.
 */
package in.weldalix.thinkrightme.activities;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IReflectionList;
import in.weldalix.thinkrightme.Interfaces.OnHomePressedListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.splashandlogin.SplashActivity;
import in.weldalix.thinkrightme.adapter.reflectionsList.EmotionsIconListAdapter;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.ReflectionListModel;
import in.weldalix.thinkrightme.models.TrackerInfoModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.CustomViews.HorizontalListView;
import in.weldalix.thinkrightme.utils.HomeWatcher;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.ArrayList;
import java.util.List;

public class DialogAddEmotionOverlay extends BaseAppCompatActivity {
    /**
     * Static. onDestroy clears it only if it still points to this instance, so an older instance
     * being destroyed does not erase a newer instance's reference.
     */
    private static Activity mContext;
    /**
     * Holds the most recent instance while it is alive; otherwise this is null and finishActivity
     * does nothing.
     */
    public static DialogAddEmotionOverlay overlayActivity;
    /**
     * Private field that hides the base class's public gson; the two are separate instances.
     */
    private Gson gson;
    /**
     * Set once in onCreate, so the label shows time elapsed since the overlay opened.
     */
    Long launchTime;
    TextView tv_time_ago, tv_notification_msg;
    Handler handler;
    Runnable runnable;
    LinearLayout lay_close;
    private HorizontalListView listview_emotions;
    HomeWatcher mHomeWatcher;
    /**
     * Template for the redirect payload. Each tap overwrites only contentIdNew, and every other
     * field passes through unchanged.
     */
    String dummyJson ="{\"contentText\":\"\",\"imageUrl\":\"\",\"contentTitle\":\"\",\"setTickerText\":\"\",\"tabId\":\"383\"," +
            "\"contentIdNew\":\"5c5a8a673e4b7915be0f4a32\",\"clickUrl\":\"\",\"storeId\":\"168\",\"superStoreId\":\"166\"," +
            "\"summaryText\":\"Please click to view it.\",\"parentTab\":\"168\",\"contentId\":\"325836\",\"pageLevel\":\"Main\"," +
            "\"contentType\":\"news\",\"pageLayout\":\"Add_Emotion_Redirection_Layout\",\"portletId\":\"516\",\"packgeId\":\"352\"}";

    /**
     * Returns null until onCreate has assigned gson.
     */
    public static Gson getGson(DialogAddEmotionOverlay dialogNotification) {
        return dialogNotification.gson;
    }


    /**
     * Uses finishAndRemoveTask, so the overlay also leaves the recent-tasks list.
     */
    public static void finishActivity(){
        if (overlayActivity != null) {
            overlayActivity.finishAndRemoveTask();
        }
    }

    /**
     * Copies the name, parentId and id of each stored entry into a GraphPercentage, with none
     * selected. A null model or data list throws here, and onCreate catches that and finishes.
     */
    private void setupEmotionList(Activity context) throws Exception{
        try {
            // If ref_api_list is missing or cannot be parsed, the exception is passed on to the
            // caller and the list gets no adapter.
            ReflectionListModel model = gson.fromJson(ReturningClass.getStringPref(context, "ref_api_list"), ReflectionListModel.class);
            List<TrackerInfoModel.GraphPercentage> dataList = new ArrayList<>();
            for(int i=0;i<model.getData().size();i++){
                TrackerInfoModel.GraphPercentage listData = new TrackerInfoModel.GraphPercentage();
                listData.setIsselected(false);
                listData.setName(model.getData().get(i).getName());
                listData.setParentId(model.getData().get(i).getParentId());
                listData.setId(model.getData().get(i).getId());
                dataList.add(listData);
            }
            EmotionsIconListAdapter emotionsIconListAdapter = new EmotionsIconListAdapter(context, dataList, R.layout.item_emotion_list_no_click, true, false, new IReflectionList() {
                @Override
                public void onReflectionClick(int pos, int id, Boolean isChecked, Boolean isForEmotions) {
                    try {
                        // Failures while stopping the watcher or cancelling notification 5465 are
                        // ignored, so the redirect below still happens.
                        mHomeWatcher.stopWatch();
                        NotificationManager mnotif = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        mnotif.cancel(5465);
                    }catch(Exception e){

                    }
                    NotificationDataModel dataModel = getGson(DialogAddEmotionOverlay.this).fromJson(dummyJson, NotificationDataModel.class);
                    // For example, tapping an emotion whose id is 12 sends contentIdNew as "12".
                    dataModel.setContentIdNew(""+id);
                    Intent intent = new Intent(DialogAddEmotionOverlay.this, SplashActivity.class);
                    intent.putExtra("jsonnotification", dataModel);
                    intent.putExtra("allowed_redirection", false);
                    startActivity(intent);
                    finishAndRemoveTask();
                }
            });
            listview_emotions.setAdapter(emotionsIconListAdapter);
            listview_emotions.setClickable(true);
            listview_emotions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } catch (Exception e) {
            // Rethrown so that onCreate decides what happens when setup fails.
            throw e;
        }
    }



    /**
     * The first refresh comes 60000 ms after launch, and the runnable then reposts itself every
     * minute. Until the first refresh the label keeps whatever text the layout gives it.
     */
    private void updateTime() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                tv_time_ago.setText(TimeUtility.getTimeAgo(launchTime, "dd MMM yyyy, hh:mm aaa"));
                handler.postDelayed(runnable, 1000 * 60);
            }
        };
        handler.postDelayed(runnable, 1000 * 60);
    }

    @Override
    public void onBackPressed() {
        try {
            mHomeWatcher.stopWatch();
        }catch (Exception e){

        }
        DialogAddEmotionOverlay.this.finishAndRemoveTask();
    }

    @Override
    public void onDestroy() {
        // Removing the pending runnable stops the minute loop from touching views after destroy.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        // These checks keep a newer instance's static references when an older instance is
        // destroyed.
        if (overlayActivity == this) {
            overlayActivity = null;
        }
        if (mContext == this) {
            mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        overlayActivity =this;
        // Lets the overlay appear over the lock screen, dismiss the keyguard and wake the screen.
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.custom_notification);
        // Must be created before setupEmotionList, which parses with it.
        gson = new Gson();
        launchTime= System.currentTimeMillis();
        tv_time_ago = findViewById(R.id.tv_time_ago);
        tv_notification_msg = findViewById(R.id.tv_notification_msg);
        lay_close = findViewById(R.id.lay_close);
        listview_emotions =  findViewById(R.id.listview_emotions);
        mHomeWatcher = new HomeWatcher(this);
        try {
            setupEmotionList(DialogAddEmotionOverlay.this);
        } catch (Exception e) {
            // finish only schedules closing, so the rest of onCreate still runs.
            finish();
        }
        lay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    mHomeWatcher.stopWatch();
                }catch (Exception e){

                }
                DialogAddEmotionOverlay.this.finishAndRemoveTask();
            }
        });
        // If the config or any nested part is missing, the exception is logged and the message
        // keeps its layout default.
        try{
            BeanAppConfig beanAppConfig = gson.fromJson(ReturningClass.getStringPref(DialogAddEmotionOverlay.this, "app_config"), BeanAppConfig.class);
            tv_notification_msg.setText(""+beanAppConfig.getData().getEmotionTrackerNotification().getNotification_text());
        }catch (Exception e){
            e.printStackTrace();
        }
        updateTime();
        // Short and long home presses both close the overlay through onBackPressed.
        mHomeWatcher.setOnHomePressedListener(new OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                onBackPressed();
            }

            @Override
            public void onHomeLongPressed() {
                onBackPressed();
            }
        });
        // Started only after the listener is set, so the first home press already has a handler.
        mHomeWatcher.startWatch();
    }
}
