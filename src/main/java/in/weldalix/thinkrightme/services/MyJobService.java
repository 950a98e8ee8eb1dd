/*
 * Runs as a scheduled job that, once a day near a configured time, fetches a per-weekday message
 * from the server and posts either an emotion check-in notification or a content notification.
 * onStartJob checks a stored flag and shouldShowOverlay, keeps the job parameters and calls
 * fetchNotifications. Its asynchronous callback picks today's entry, calls showOverlayNotification
 * or showContentNotification, then finishes the job with reschedule requested. Both builders read
 * values saved in preferences and share one channel made by createChannel. Each uses a fixed
 * notification ID, so a new post replaces the earlier one of the same kind.
 */
package in.weldalix.thinkrightme.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.google.gson.Gson;
import com.mitaria.ganeshpokale.webcallinglib.IServiceResponse;
import com.mitaria.ganeshpokale.webcallinglib.RequestData;
import com.mitaria.ganeshpokale.webcallinglib.RequestParams;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.splashandlogin.SplashActivity;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.NotificationListModel;
import in.weldalix.thinkrightme.models.ReflectionListModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.AppConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.LogHelper;
import in.weldalix.thinkrightme.utils.PreferenceHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class MyJobService extends JobService {

    // notification channel id
    private String channelId = "overlay_notification";

    // notification channel name
    private String channelName = "overlay_notification_name";

    // store id from the notification list
    int storeId = 0;

    // current seconds
    int currentSeconds = 0;

    /**
     * Gives a request code for PendingIntent.getActivity from the epoch time in whole seconds,
     * cast to int, and also stores it in currentSeconds. Intents posted in different seconds
     * therefore get different request codes and are not matched to an earlier pending intent.
     */
    private int currentTimeSeconds() {
        long currentMiliSeconds = System.currentTimeMillis();

        //Convert to seconds
        currentSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(currentMiliSeconds);
        return currentSeconds;
    }

    /**
     * Created in fetchNotifications and read later by the network callback to parse the response.
     */
    private Gson gson;

    // parameters of the job whose notification fetch is in progress
    private JobParameters pendingJobParameters;

    /**
     * Builds the request body, for example {"superStoreId":N,"locale":{...}}, from preferences and
     * sends it asynchronously. Every callback path except onProgress ends in jobFinished with
     * pendingJobParameters, so that field must be set before this is called.
     */
    private void fetchNotifications() {
        gson = new Gson();
        JSONObject jsonObj = new JSONObject();
        try {

            jsonObj.put("superStoreId", PreferenceHelper.getInt(getApplicationContext(), "superstore_id"));
            // The stored locale string is parsed as a JSON object. If that fails, the exception is
            // logged and the request still goes out with whatever fields were already put.
            jsonObj.put("locale", new JSONObject(PreferenceHelper.getString(getApplicationContext(), "local_json")));

        } catch (Exception e) {
            LogHelper.logException(e);
        }


        RequestParams params = new RequestParams("https://api.example/" + AppConstants.NOTIFICATION_LIST_API, jsonObj, 1, "jsonobj");
        RequestData request = new RequestData();
        // The response arrives later through this callback, after onStartJob has already returned
        // true.
        request.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object object) {
                // The raw response is turned into a string and mapped onto NotificationListModel.
                // Only a non-null model with code 200 leads to a notification.
                NotificationListModel model = gson.fromJson(object.toString(), NotificationListModel.class);
                if (model != null && model.getCode() == 200) {
                    try {
                        int allowRedirection = 0;
                        int iscancelable = 0;
                        String messageText = "";

                        // Takes the first entry whose weekDay matches today's full day name in the
                        // default locale, ignoring case (for example "monday" matches "Monday").
                        // If no entry matches, allowRedirection stays 0 and the content
                        // notification is posted with an empty message.
                        for (NotificationListModel.Data data : model.getData()) {

                            String day = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                            if (data.getWeekDay().equalsIgnoreCase(day)) {
                                allowRedirection = data.getAllowRedirection();
                                messageText = data.getMessageText();
                                storeId = data.getStoreid();
                                iscancelable = data.getIscancelable();
                                break;
                            }
                        }
                        // A value of 1 selects the emotion check-in layout. Any other value,
                        // including the default 0, selects the content layout.
                        if (allowRedirection == 1) {
                            showOverlayNotification(messageText,iscancelable);
                        } else {
                            // The JSON template gives the parcelable model its default routing
                            // fields. The lines after it replace the store id, title, text and
                            // layout with the values of today's entry.
                            NotificationDataModel dataModel = new Gson().fromJson("{\"contentText\":\"\",\"imageUrl\":\"\",\"contentTitle\":\"\",\"setTickerText\":\"\",\"tabId\":\"383\",\"contentIdNew\":\"\",\"clickUrl\":\"\",\"storeId\":\"168\",\"superStoreId\":\"166\",\"summaryText\":\"Please click to view it.\",\"parentTab\":\"168\",\"contentId\":\"325836\",\"pageLevel\":\"Main\",\"contentType\":\"news\",\"pageLayout\":\"Layout\",\"portletId\":\"516\",\"packgeId\":\"352\"}", NotificationDataModel.class);
                            dataModel.setStoreId(String.valueOf(storeId));
                            dataModel.setContentTitle(messageText);
                            dataModel.setContentText("Please click to view");
                            dataModel.setPageLayout("Layout");
                            showContentNotification(dataModel, iscancelable);
                        }
                    } catch (Exception e) {
                        // This catch also covers exceptions thrown inside showOverlayNotification
                        // or showContentNotification, so jobFinished below still runs when
                        // building a notification fails.
                        e.printStackTrace();
                    }

                }
                // Reschedule is requested on success, so the job keeps recurring.
                jobFinished(pendingJobParameters, true);
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailed(Object object) {
                jobFinished(pendingJobParameters, true);
            }
        });
    }

    /**
     * Returning true tells the dispatcher the work continues after this method returns. Each path
     * must therefore call jobFinished later: the fetch callbacks, the catch block, or the delayed
     * runnable.
     */
    @Override
    public boolean onStartJob(JobParameters jobParameters) {

        // When the daily overlay flag is off or the overlay is not due, the job is finished after
        // 5000 ms with reschedule requested. Every path returns true.
        if (PreferenceHelper.getBoolean(this, "everyday_overlay_active") && shouldShowOverlay()) {
                try {
                    ReflectionListModel model = new Gson().fromJson(PreferenceHelper.getString(this, "ref_api_list"), ReflectionListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Saved before the fetch because the asynchronous callbacks read this field to
                    // finish the job.
                    pendingJobParameters = jobParameters;
                    fetchNotifications();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers only exceptions thrown synchronously while starting the request. Once
                    // the request is running, its callbacks finish the job.
                    jobFinished(jobParameters, true);
                }
        } else {
            // The Handler binds to the looper of the thread that called onStartJob, so the
            // runnable runs on that same thread.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    jobFinished(jobParameters, true);
                }
            }, 5000);
        }

        return true;
    }

    /**
     * Returns true only when the configured notification time is within 14 minutes either side of
     * now and no overlay has yet been recorded for today's date. Any parse or lookup failure
     * yields false.
     */
    private boolean shouldShowOverlay() {
        boolean showOverlay = false;

        try {

            BeanAppConfig app_config = new Gson().fromJson(PreferenceHelper.getString(this, "app_config"), BeanAppConfig.class);

            // Missing app config means no overlay.
            if (app_config == null) {
                return false;
            }

            String time_string = app_config.getData().getEmotionTrackerNotification().getNotification_time();
            Calendar now = Calendar.getInstance();

            Calendar fromTime = CommonUtility.stringToCalendar(time_string, "HH:mm:ss");
            // Only the time of day comes from the config string. Setting today's year, month and
            // date makes the comparison against now work on time alone.
            fromTime.set(Calendar.YEAR, now.get(Calendar.YEAR));
            fromTime.set(Calendar.MONTH, now.get(Calendar.MONTH));
            fromTime.set(Calendar.DATE, now.get(Calendar.DATE));

            Calendar fromTime30Less = Calendar.getInstance();
            fromTime30Less.setTime(now.getTime());

            Calendar fromTime30More = Calendar.getInstance();

            // Both bounds are strict, so the window spans now minus 14 to now plus 14 minutes.
            // Example: config 09:00:00 at 08:50 gives 08:36–09:04, which contains 09:00 and
            // passes. At 09:20 the window is 09:06–09:34, which fails.
            fromTime30Less.add(Calendar.MINUTE, -14);
            fromTime30More.add(Calendar.MINUTE, 14);

            // check if the notification time is within 14 minutes of now
            if (fromTime.after(fromTime30Less) && fromTime.before(fromTime30More)) {
                try {
                    Calendar cal = Calendar.getInstance();

                    // The key is day/month with a zero-based month, so 5 January gives "5/0".
                    // Comparing it with the stored value limits a true result to once per calendar
                    // day.
                    String today = cal.get(Calendar.DATE) + "/" + cal.get(Calendar.MONTH);
                    String previousDate = PreferenceHelper.getString(this, "overlay_notification_date");
                    if (!previousDate.equals(today)) {
                        // The date is saved here, before the fetch runs. A later failure in the
                        // fetch therefore does not make today eligible again.
                        PreferenceHelper.putString(this, "overlay_notification_date", today);
                        showOverlay = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return showOverlay;
    }

    /**
     * Builds the emotion check-in notification. It shows the message in a custom layout and fills
     * up to five emotion slots from the stored reflection list, each slot sending its own
     * broadcast.
     */
    public void showOverlayNotification(String messageText, int iscancelable) {
        // Create the notification for the notificationBar
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, channelId);

        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.overlay_notification_custom);

        // Intent that opens the splash screen
        Intent resultIntent = new Intent(this, SplashActivity.class);

        // Tapping the body of the notification opens the splash screen. Only the emotion slots
        // below carry their own broadcast actions.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, currentTimeSeconds(), resultIntent, PendingIntent.FLAG_IMMUTABLE);

        mBuilder.setCustomContentView(contentView);
        mBuilder.setContentIntent(resultPendingIntent);

        try {
            mBuilder.setSound(null);
        } catch (Exception e) {
        }

        // Tapping does not dismiss it. Whether a swipe can dismiss it depends on iscancelable
        // below.
        mBuilder.setAutoCancel(false);

        // set image icon for notification
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);

        mBuilder.setPriority(Notification.PRIORITY_MAX);

        mBuilder.setVibrate(new long[]{50});
        contentView.setImageViewResource(R.id.img_logo, R.mipmap.ic_launcher);

        try {
            // Only the value 1 lets the user swipe it away. Any other value makes it ongoing.
            if (iscancelable == 1) {
                mBuilder.setOngoing(false);
            } else {
                mBuilder.setOngoing(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The reflection list saved in preferences supplies the label for each slot. Any exception
        // here propagates to the caller and is caught in the fetch callback.
        List<ReflectionListModel.Data> data = new Gson().fromJson(PreferenceHelper.getString(this, "ref_api_list"), ReflectionListModel.class).getData();
        try {
            mBuilder.getContentView().setTextViewText(R.id.tv_notification_msg, messageText);

        } catch (Exception e) {
            e.printStackTrace();
        }
        NotificationDataModel dataModel = new Gson().fromJson("{\"contentText\":\"\",\"imageUrl\":\"\",\"contentTitle\":\"\",\"setTickerText\":\"\",\"tabId\":\"383\",\"contentIdNew\":\"\",\"clickUrl\":\"\",\"storeId\":\"168\",\"superStoreId\":\"166\",\"summaryText\":\"Please click to view it.\",\"parentTab\":\"168\",\"contentId\":\"325836\",\"pageLevel\":\"Main\",\"contentType\":\"news\",\"pageLayout\":\"\",\"portletId\":\"516\",\"packgeId\":\"352\"}", NotificationDataModel.class);
        dataModel.setPageLayout("Add_Emotion_Redirection_Layout");
        // Index 0 to 4 maps to slots one to five, each with a fixed mascot image. Entries past
        // index 4 are ignored, and unfilled slots keep the layout's defaults.
        for (int j = 0; j < data.size(); j++) {
            if (j == 0) {
                contentView.setImageViewResource(R.id.img_emotion_one, R.drawable.ic_mascot_cheerful);
                mBuilder.getContentView().setTextViewText(R.id.checkBox_one, data.get(j).getName());
                Intent activityIntent = new Intent(this, OverlayEmotionListener.class);
                dataModel.setContentIdNew(j + "");
                // Each slot's intent carries its index as the action, and the same index is the
                // request code. The five broadcast PendingIntents therefore stay distinct, and
                // OverlayEmotionListener can tell which slot was tapped.
                activityIntent.setAction(j + "");
                PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(this, j, activityIntent, PendingIntent.FLAG_IMMUTABLE);
                contentView.setOnClickPendingIntent(R.id.llParentOne, pendingIntent);
            } else if (j == 1) {
                contentView.setImageViewResource(R.id.img_emotion_two, R.drawable.ic_mascot_happy);
                mBuilder.getContentView().setTextViewText(R.id.checkBox_two, data.get(j).getName());
                Intent activityIntent = new Intent(this, OverlayEmotionListener.class);
                dataModel.setContentIdNew(j + "");
                activityIntent.setAction(j + "");
                PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(this, j, activityIntent, PendingIntent.FLAG_IMMUTABLE);
                contentView.setOnClickPendingIntent(R.id.llParentTwo, pendingIntent);
                contentView.setOnClickPendingIntent(R.id.img_emotion_two, pendingIntent);
            } else if (j == 2) {
                contentView.setImageViewResource(R.id.img_emotion_three, R.drawable.ic_mascot_okay);
                mBuilder.getContentView().setTextViewText(R.id.checkBox_three, data.get(j).getName());
                Intent activityIntent = new Intent(this, OverlayEmotionListener.class);
                dataModel.setContentIdNew(j + "");
                activityIntent.setAction(j + "");
                PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(this, j, activityIntent, PendingIntent.FLAG_IMMUTABLE);
                contentView.setOnClickPendingIntent(R.id.llParentThree, pendingIntent);
                contentView.setOnClickPendingIntent(R.id.img_emotion_three, pendingIntent);
            } else if (j == 3) {
                contentView.setImageViewResource(R.id.img_emotion_four, R.drawable.ic_mascot_sad);
                mBuilder.getContentView().setTextViewText(R.id.checkBox_four, data.get(j).getName());
                Intent activityIntent = new Intent(this, OverlayEmotionListener.class);
                dataModel.setContentIdNew(j + "");
                activityIntent.setAction(j + "");
                PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(this, j, activityIntent, PendingIntent.FLAG_IMMUTABLE);
                contentView.setOnClickPendingIntent(R.id.llParentFour, pendingIntent);
                contentView.setOnClickPendingIntent(R.id.img_emotion_four, pendingIntent);
            } else if (j == 4) {
                contentView.setImageViewResource(R.id.img_emotion_five, R.drawable.ic_mascot_angry);
                mBuilder.getContentView().setTextViewText(R.id.checkBox_five, data.get(j).getName());
                Intent activityIntent = new Intent(this, OverlayEmotionListener.class);
                dataModel.setContentIdNew(j + "");
                activityIntent.setAction(j + "");
                PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(this, j, activityIntent, PendingIntent.FLAG_IMMUTABLE);
                contentView.setOnClickPendingIntent(R.id.llParentFive, pendingIntent);
                contentView.setOnClickPendingIntent(R.id.img_emotion_five, pendingIntent);
            }

        }

        // The same view is used for the collapsed, expanded and heads-up forms, so all three look
        // the same.
        mBuilder.setCustomContentView(contentView);
        mBuilder.setCustomBigContentView(contentView);
        mBuilder.setCustomHeadsUpContentView(contentView);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(
                        Context.NOTIFICATION_SERVICE);
        // Ensures the channel exists before posting on API 26 and above. Calling it every time
        // keeps the channel in place if it was never created.
        createChannel(notificationManager);

        // pass an integer value which is unique for each notification
        int NOTIFICATION_ID = 4313;
        // Reusing the fixed ID replaces any earlier check-in notification instead of stacking
        // another.
        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    /**
     * Returning true asks the dispatcher to retry the job when it is stopped before jobFinished is
     * called.
     */
    @Override
    public boolean onStopJob(JobParameters jobParameters) {

        return true;
    }

    /**
     * On API 26 and above, registers one high-importance channel shared by both notification
     * kinds. Below that, the builders' PRIORITY_MAX stands in for the importance.
     */
    public void createChannel(NotificationManager notificationManager) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(ContextCompat.getColor(this, R.color.colorPrimary));
            // With private visibility the lock screen shows the notification but hides its
            // content.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);

        }
    }

    /**
     * Builds the content notification from the model passed in. Its title and text fill the custom
     * layout, and a tap opens the splash screen with the model attached.
     */
    public void showContentNotification(NotificationDataModel dataModel, int iscancelable) {
        // Create the notification for the notificationBar
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, channelId);

        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_content_remoteview);

        // Intent that opens the splash screen with the notification data
        Intent resultIntent = new Intent(this, SplashActivity.class);
        // The model travels as an extra under "jsonnotification" so the splash screen can route to
        // the referenced content.
        resultIntent.putExtra("jsonnotification", dataModel);
        // With CLEAR_TOP, an existing splash instance on the stack is reused and the activities
        // above it are removed.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, currentTimeSeconds(), resultIntent, PendingIntent.FLAG_IMMUTABLE);

        mBuilder.setCustomContentView(contentView);
        mBuilder.setContentIntent(resultPendingIntent);

        try {
            mBuilder.setSound(null);
        } catch (Exception e) {
        }

        mBuilder.setAutoCancel(false);

        // set image icon for notification
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);

        mBuilder.setPriority(Notification.PRIORITY_MAX);


        contentView.setImageViewResource(R.id.img_logo, R.mipmap.ic_launcher);

        try {
            if (iscancelable == 1) {
                mBuilder.setOngoing(false);
            } else {
                mBuilder.setOngoing(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        new Gson();
        try {
            mBuilder.getContentView().setTextViewText(R.id.tv_notification_msg, dataModel.getContentTitle());
            mBuilder.getContentView().setTextViewText(R.id.tv_notification_bottom_text, dataModel.getContentText());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBuilder.setCustomContentView(contentView);
        mBuilder.setCustomBigContentView(contentView);
        mBuilder.setCustomHeadsUpContentView(contentView);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(
                        Context.NOTIFICATION_SERVICE);
        createChannel(notificationManager);

        // pass an integer value which is unique for each notification
        int NOTIFICATION_ID = 4314;
        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

}
