/*
 * Receives Firebase Cloud Messaging pushes, turns them into notifications that open
 * SplashActivity, and sends refreshed registration tokens to the backend. For pushes not meant for
 * MoEngage, onMessageReceived builds a string map from the notification body JSON or else the data
 * payload, copies routing values into instance fields, stores the message through NotificationDB,
 * then posts it with sendNotification, either at once or after a background image load.
 * sendNotification reads the routing extras from those fields, so the image task copies them when
 * it is created and puts them back under the service lock before posting. The channel is
 * registered before each post.
 */
package in.weldalix.thinkrightme.services;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.splashandlogin.SplashActivity;
import in.weldalix.thinkrightme.database.NotificationDB;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.io.InputStream;
import java.net.HttpURLConnection;
import in.weldalix.thinkrightme.webcallinglib.BackendHost;
import java.net.URL;
import java.util.Calendar;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Receives FCM messages. MoEngage pushes go to that SDK; every other message is turned into one of
 * this app's notifications. The fields below hold per-message values that onMessageReceived writes
 * and sendNotification reads, so a superStoreId a message omits keeps whatever an earlier message
 * left.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Static because the static NotificationID class also logs with it.
     */
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Holds the last id from getNotiFicationId; each post overwrites it twice, once for the
     * PendingIntent and once for notify.
     */
    int notiId = 0;
    /**
     * Raw value of the superStoreId key; the parsed int below keeps its old value when this is
     * null or not a number.
     */
    String superStoreId;
    int intSuperStoreId;
    private String pageLayout, contentId, clickToActionUrl;
    private int storeId;
    /**
     * parentId and childTabId are -1 when their keys are missing or empty.
     */
    private int parentId;
    private int childTabId;
    /**
     * Comes from the contentId key, while the contentId field below comes from contentIdNew.
     */
    private String notificationId;
    private Bitmap bitmap;
    private String THIS_SCREEN_NAME = "FirebaseMessagingService";
    /**
     * The builders and registerNotificationChannel use the same id, so posts land on the channel
     * this class creates.
     */
    public final String NOTIFICATION_CHANNEL_NAME = "ThinkRightNotification";
    public final String NOTIFICATION_CHANNEL_ID = "think_right_notification";

    /**
     * Process-wide counter: getID returns 1, 2, 3 and so on, and incrementAndGet gives concurrent
     * callers distinct values; it restarts at 1 when the process restarts.
     */
    public static class NotificationID {
        private final static AtomicInteger counter = new AtomicInteger(0);

        public static int getID() {
            int incrementID = counter.incrementAndGet();
            Log.d(TAG, "NotificationID getID " + incrementID);
            return incrementID;
        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessagedata RemoteMessage object.
     */
    @Override
    public synchronized void onMessageReceived(RemoteMessage remoteMessagedata) {


        // Synchronized on the service, so one message finishes writing the shared fields before
        // another message, or an image task's onPostExecute, can change them.
        if(MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessagedata.getData())){

            // Only the data map is forwarded; no field is set, nothing is stored and no
            // notification is built here.
            MoEFireBaseHelper.Companion.getInstance().passPushPayload(this.getApplicationContext(),remoteMessagedata.getData());
        }else{



            try {

                Map<String, String> params = null;
                // If the push has no notification part, getNotification() is null and the call
                // throws; a body that is not a JSON object of strings also makes Gson throw. The
                // catch absorbs both, and a null body makes Gson return null. In each case the
                // finally block falls back to the data map.
                try {

                    Log.e(TAG, "Message data payload: " + remoteMessagedata.getNotification().getBody());
                    params = new Gson().fromJson(
                            remoteMessagedata.getNotification().getBody(), new TypeToken<Map<String, String>>() {
                            }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // params is either the parsed body or the data payload, never both merged; a
                    // body of {"contentTitle":"Hi"} yields a one-entry map and the data payload is
                    // ignored.
                    if (params == null) {
                        params = remoteMessagedata.getData();
                    }
                }


                if (remoteMessagedata.getData().size() > 0) {
                    Log.d(TAG, "Message data payload: " + remoteMessagedata.getData());
                } else {
                    Log.d(TAG, "remoteMessagedata.getData().size() <0");
                }

                try {

                    // Each lookup below gives null for a missing key; only the numeric ones are
                    // checked.
                    superStoreId = params.get("superStoreId");

                    String imageUrl = params.get("imageUrl");
                    String contentTitle = params.get("contentTitle");
                    String contentText = params.get("contentText");
                    String summaryText = params.get("summaryText");
                    String setTickerText = params.get("setTickerText");
                    String landingPage = params.get("landingPage");

                    notificationId = params.get("contentId");
                    pageLayout = params.get("pageLayout");
                    String contentType = params.get("contentType");
                    // The whole map is serialised, so {"contentTitle":"Hi"} becomes the string
                    // {"contentTitle":"Hi"}; it is saved in the database and passed to
                    // SplashActivity as jsonnotification.
                    String jsonStr_notification = new Gson().toJson(params);
                    try {
                        // A null or non-numeric superStoreId throws NumberFormatException, which
                        // is caught here, so intSuperStoreId keeps the previous message's value (0
                        // for the first).
                        intSuperStoreId = Integer.parseInt(superStoreId);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    String parentTab = params.get("parentTab");
                    // "12" gives 12. A non-numeric value throws out to the outer catch, so neither
                    // the database row nor the notification is made.
                    if (parentTab == null) {
                        parentId = -1;
                    } else if (parentTab.isEmpty()) {
                        parentId = -1;
                    } else {
                        parentId = Integer.parseInt(parentTab);
                    }

                    // Same rule as parentTab: missing or empty gives -1, and a non-numeric value
                    // aborts the message.
                    String tabId = params.get("tabId");
                    if (tabId == null) {
                        childTabId = -1;
                    } else if (tabId.isEmpty()) {
                        childTabId = -1;
                    } else {
                        childTabId = Integer.parseInt(tabId);
                    }
                    // An absent or empty storeId gives -1.
                    String vstoreId = params.get("storeId");
                    if (vstoreId != null && !vstoreId.isEmpty()) {
                        storeId = Integer.parseInt(vstoreId);
                    } else {
                        storeId = -1;
                    }
                    contentId = params.get("contentIdNew");
                    clickToActionUrl = params.get("clickUrl");
                    // Stored before posting, so the row exists even if building or posting the
                    // notification fails afterwards.
                    new NotificationDB(this).addNotification(contentTitle, contentText, imageUrl, notificationId, jsonStr_notification);

                    try {
                        final Calendar c = Calendar.getInstance();
                        int mDay = c.get(Calendar.DAY_OF_MONTH);
                        int mMonth = c.get(Calendar.MONTH);


                        // Without an image the notification is posted at once. With one, the
                        // bitmap loads off the main thread and the notification is posted once
                        // that load ends, without the picture if it returns none.
                        if (imageUrl == null || imageUrl.isEmpty()) {

                            sendNotification(null, contentTitle, contentText, summaryText, setTickerText, landingPage, jsonStr_notification, pageLayout, contentType);

                        } else {


                            // The task's constructor runs while this method still holds the lock,
                            // so it captures this message's field values.
                            new generatePictureStyleNotification(this, imageUrl, contentTitle, contentText, summaryText, setTickerText, landingPage, jsonStr_notification, pageLayout, contentType).execute();


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "Exception 1" + e.getLocalizedMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "Exception 2" + e.getLocalizedMessage());
            }
        }



    }

    /**
     * Called when the FCM registration token is refreshed; the token is sent to the
     * server when a user is logged in.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // When no user is logged in, the token is neither sent nor saved to preferences, since the
        // save happens inside sendRegistrationToServer.
        if (CommonUtility.isLoggedin(this)) {
            sendRegistrationToServer(token);

        }
    }

    /*
     * Load bitmap from url
     */
    private Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(BackendHost.resolve(imageUrl));
            // instrument wraps the connection so Firebase Performance Monitoring records the
            // request; the cast holds for http and https URLs.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream returns null when the bytes are not an image, and any exception also
            // gives null, so callers must handle a null bitmap.
            return BitmapFactory.decodeStream(input);

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }


    /**
     * Builds a notification id from the current time in seconds plus a random offset.
     */

    private int getNotiFicationId() {

        Random generator = new Random();
        // nextInt(81) yields 0 to 80, so n runs from 10 to 90.
        int n = generator.nextInt(81) + 10;
        // Seconds since the epoch plus n, cast to int: at 123,456 ms the seconds part is 123, and
        // with n of 47 the id is 170. Two calls in the same second return the same id when their
        // offsets match.
        notiId = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + n;
        return notiId;
    }

    /**
     * Texts come from the parameters, but the routing extras come from instance fields, so those
     * must hold this message's values when it runs. The pageLayout parameter, not the field,
     * decides allowed_redirection.
     */
    @SuppressLint("NewApi")
    private void sendNotification(Bitmap bitmap, String contentTitle, String contentText, String summaryText, String setTickerText, String landingPage, String jsonStr_notification, String pageLayout, String contentType) {

        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("parent_id", parentId);
        intent.putExtra("child_tab_id", childTabId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("notification_id", notificationId);
        intent.putExtra("notification_title", contentText);
        intent.putExtra("superStoreId", intSuperStoreId);
        // Only null turns redirection off; an empty pageLayout still counts as allowed.
        if (pageLayout == null) {
            intent.putExtra("allowed_redirection", false);
        } else {
            intent.putExtra("allowed_redirection", true);
        }
        intent.putExtra("jsonnotification", jsonStr_notification);
        if (contentId != null) {
            intent.putExtra("content_id", contentId);
        }
        if (clickToActionUrl != null && !clickToActionUrl.isEmpty()) {
            intent.putExtra("click_to_action_url", clickToActionUrl);
        }

        // A storeId of -1, given or from a missing one, gives coming_from -1. Any other gives 1.
        if (storeId == -1) {
            intent.putExtra("coming_from", -1);
        } else {
            intent.putExtra("coming_from", 1);
        }
        // If SplashActivity is already on top, it receives the intent in onNewIntent instead of a
        // new instance; if it is lower in the task, the activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        // The summary text, not contentText, becomes the collapsed text line below, so it falls
        // back to the app name.
        if (summaryText == null || summaryText.isEmpty()) {
            summaryText = getBaseContext().getResources().getString(R.string.app_name);
        }

        if (contentText == null || contentText.isEmpty()) {
            contentText = "Notification";

        }

        // landingPage becomes the ticker below, so a missing one is set to an empty string.
        if (landingPage == null || landingPage.isEmpty()) {
            landingPage = "";

        }

        if (setTickerText == null || setTickerText.isEmpty()) {
            setTickerText = "";
        }
        try {
            int color = getResources().getColor(R.color.colorPrimary);
            notificationBuilder.setColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notificationBuilder.setContentText(summaryText);
        // The ticker takes landingPage; setTickerText is used only as the expanded title of the
        // big-text style.
        notificationBuilder.setTicker(landingPage);
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        notificationBuilder.setVibrate(new long[]{50});
        PendingIntent pendingIntent;
        // Android treats PendingIntents for the same component and request code as one, even when
        // their extras differ, so a fresh request code keeps this notification's extras apart from
        // earlier ones.
        int id = getNotiFicationId();
        Log.d(TAG, "NotificationID getID " + "PendingIntent");
        // From Android 12, getActivity throws without a mutability flag; on older versions
        // FLAG_ONE_SHOT lets the intent fire only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        notificationBuilder.setContentIntent(pendingIntent);

        notificationBuilder.setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created before notify, because from Android 8 a notification posted to a
        // channel that does not exist is not shown.
        registerNotificationChannel(notificationManager);
        notificationBuilder.setContentTitle(contentTitle);
        // Expanded, the title becomes the body, contentText the summary line and setTickerText the
        // heading: a title of "Daily tip" with contentText "Tap to read" shows "Daily tip" with
        // the summary "Tap to read".
        if (contentTitle != null) {
            Log.d(TAG, "Title 1" + contentTitle);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(contentTitle);
            bigText.setSummaryText(contentText);
            bigText.setBigContentTitle(setTickerText);
            notificationBuilder.setStyle(bigText);
        }

        if (bitmap != null) {
            // setStyle replaces the big-text style, so with an image the expanded view shows the
            // picture instead of the text.
            notificationBuilder.setLargeIcon(bitmap).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }

        if (notificationManager != null) {
            // A new id is drawn for notify, separate from the request code, so each post adds a
            // notification rather than replacing an earlier one, unless two ids collide.
            int value = getNotiFicationId();
            Log.d(TAG, "NotificationID getID " + "notify");
            notificationManager.notify(value, notificationBuilder.build());
        }
    }


    /*
     * Sends the FCM token, together with the user's code, super store id and locale,
     * to the server.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {

        String finalUrl = "https://app-backend.example/v3/login/registerDeviceId_1_0";
        JSONObject postObject = new JSONObject();
        // This local shadows the superStoreId field and is read from preferences, not from any
        // message.
        int superStoreId = ReturningClass.getIntPref(this, "superstore_id");

        try {
            String userCode = ReturningClass.getStringPref(this, "userCode");
            // The token is saved before the body is built, so it is kept even if building the JSON
            // or the request fails.
            ReturningClass.setStringPref(MyFirebaseMessagingService.this, "firebase_token", token);
            postObject.put("superStoreId", superStoreId);
            postObject.put("userCode", userCode);
            postObject.put("deviceId", token);
            postObject.put("platform", "android");
            JSONObject object = new JSONObject();
            // If local_json is missing or not valid JSON, the constructor throws and the catch
            // absorbs it. The request is still sent, with every field put before the failure but
            // without a locale.
            String local_json = ReturningClass.getStringPref(this, "local_json");
            object = new JSONObject(local_json);
            postObject.put("locale", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("MyFirebaseMsgService" + "sendRegistrationToServer", new Gson().toJson(postObject));

        RequestParams reqParams = new RequestParams(finalUrl, postObject, 1, "jsonobj");

        RequestData request = new RequestData(this);
        // The callbacks only log; nothing here retries, so a failed request leaves the server
        // without this token.
        request.getData(reqParams, new IServiceResponse() {
            @Override
            public void onFailed(Object result) {
                Log.e("GET_REGISTER_DEVICE Err", "" + result.toString());
            }

            @Override
            public void onSuccess(Object result) {
                Log.e("MyFirebaseMsgService" + "sendRegistrationToServer", "" + result.toString());
                try {
                    Log.d("Moenage", "Token  " + token);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }


    /**
     * Loads the image off the main thread, and onPostExecute posts the notification on the main
     * thread.
     */
    public class generatePictureStyleNotification extends AsyncTask<String, Void, Bitmap> {

        private Context mContext;
        private String imageUrl, contentTitle, contentText, summaryText, setTickerText, landingUrl, jsonStr_notification, pageLayout, contentType;
        private int taskParentId, taskChildTabId, taskStoreId, taskSuperStoreId;
        private String taskNotificationId, taskContentId, taskClickToActionUrl;

        public generatePictureStyleNotification(Context context, String imageUrl, String contentTitle, String contentText,
                                                String summaryText, String setTickerText,
                                                String landingUrl, String jsonStr_notification, String pageLayout, String contentType) {
            super();
            this.mContext = context;
            this.imageUrl = imageUrl;
            this.contentTitle = contentTitle;
            this.contentText = contentText;
            this.summaryText = summaryText;
            this.setTickerText = setTickerText;
            this.landingUrl = landingUrl;
            this.jsonStr_notification = jsonStr_notification;
            this.pageLayout = pageLayout;
            // These copies keep this message's routing values even if later messages overwrite the
            // service fields before the image arrives.
            this.taskParentId = parentId;
            this.taskChildTabId = childTabId;
            this.taskStoreId = storeId;
            this.taskSuperStoreId = intSuperStoreId;
            this.taskNotificationId = notificationId;
            this.taskContentId = contentId;
            this.taskClickToActionUrl = clickToActionUrl;
        }

        @Override
        public Bitmap doInBackground(String... params) {

            try {
                // The loader's checked exceptions are caught and give null, which posts the
                // notification without a picture.
                return CommonUtility.LoadBitmap(mContext, imageUrl);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // A null bitmap posts the notification without a picture. This message's own values are
            // put back into the service fields under the lock that onMessageReceived holds.
            synchronized (MyFirebaseMessagingService.this) {
                parentId = taskParentId;
                childTabId = taskChildTabId;
                storeId = taskStoreId;
                intSuperStoreId = taskSuperStoreId;
                notificationId = taskNotificationId;
                contentId = taskContentId;
                clickToActionUrl = taskClickToActionUrl;

                sendNotificationFromTask(MyFirebaseMessagingService.this, result, contentTitle, contentText,
                        summaryText, setTickerText,
                        landingUrl, jsonStr_notification, pageLayout, contentType);
            }
        }
    }

    /**
     * Forwards to the private sendNotification on the given service instance.
     */
    public static void sendNotificationFromTask(MyFirebaseMessagingService object, Bitmap bitmap, String contentTitle, String contentText, String summaryText, String setTickerText, String landingUrl, String jsonStr_notification, String pageLayout, String contentType) {
        object.sendNotification(bitmap, contentTitle, contentText, summaryText, setTickerText, landingUrl, jsonStr_notification, pageLayout, contentType);

    }

    /**
     * Alternative builder that shows one custom RemoteViews layout for the collapsed, expanded and
     * heads-up views. It sets the same extras as sendNotification except coming_from, and uses
     * only FLAG_ACTIVITY_CLEAR_TOP. Here setTickerText, not the landing page, becomes the ticker.
     */
    private void setDefaultNotification(String contentText, String summaryText, String contentTitle, String setTickerText, String jsonStr_notification, String pageLayout, String contentType) {

        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("parent_id", parentId);
        intent.putExtra("child_tab_id", childTabId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("notification_id", notificationId);
        intent.putExtra("notification_title", contentText);
        intent.putExtra("superStoreId", intSuperStoreId);
        if (pageLayout == null) {
            intent.putExtra("allowed_redirection", false);
        } else {
            intent.putExtra("allowed_redirection", true);
        }
        intent.putExtra("jsonnotification", jsonStr_notification);
        if (contentId != null) {
            intent.putExtra("content_id", contentId);
        }
        if (clickToActionUrl != null && !clickToActionUrl.isEmpty()) {
            intent.putExtra("click_to_action_url", clickToActionUrl);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        if (summaryText == null || summaryText.isEmpty()) {
            summaryText = getBaseContext().getResources().getString(R.string.app_name);
        }

        if (contentText == null || contentText.isEmpty()) {
            contentText = "Notification";

        }

        if (setTickerText == null || setTickerText.isEmpty()) {
            setTickerText = "";

        }

        if (contentTitle == null || contentTitle.isEmpty()) {
            contentTitle = "";
        }
        try {
            notificationBuilder.setTicker(setTickerText);
            int color = getResources().getColor(R.color.colorPrimary);
            notificationBuilder.setColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int sdkInt = Build.VERSION.SDK_INT;
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        notificationBuilder.setVibrate(new long[]{50});
        PendingIntent pendingIntent;
        int id = getNotiFicationId();
        Log.d(TAG, "NotificationID getID " + "PendingIntent");
        if (sdkInt >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);
            RemoteViews remoteViews = new RemoteViews(getPackageName(),
                    R.layout.afffirmation_notification_remoteview);
            notificationBuilder.setCustomContentView(remoteViews);
        // summaryText, after its app-name fallback, fills tv_contentText, and contentText, after
        // its "Notification" fallback, fills tv_notification_msg.
        remoteViews.setTextViewText(R.id.tv_contentText, summaryText);
        remoteViews.setTextViewText(R.id.tv_notification_msg, contentText);
        remoteViews.setImageViewResource(R.id.img_logo, R.mipmap.ic_launcher);
        notificationBuilder.setCustomContentView(remoteViews);
        notificationBuilder.setCustomBigContentView(remoteViews);
        notificationBuilder.setCustomHeadsUpContentView(remoteViews);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        registerNotificationChannel(notificationManager);
        if (notificationManager != null) {
            int value = getNotiFicationId();
            Log.d(TAG, "NotificationID getID " + "notify");
            notificationManager.notify(value, notificationBuilder.build());
        }
    }


    /**
     * Runs only on Android 8 and above. Once a channel exists, calling this again does not change
     * its importance, lights or vibration, so edits here do not reach devices that already have
     * the channel.
     */
    public void registerNotificationChannel(NotificationManager notificationManager) {
        // In Android oreo notification channel are mandatory for notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
            );
            // Lights, vibration, light colour and lock-screen visibility of the channel


            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(getResources().getColor(R.color.colorPrimary));
            // On a secure lock screen the notification appears but its content stays hidden.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);


            notificationManager.createNotificationChannel(notificationChannel);


        }
    }
}
