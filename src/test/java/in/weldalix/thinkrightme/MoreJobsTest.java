package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import in.weldalix.thinkrightme.activities.LoadFragmentActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.otheractivity.CommonWebViewActivity;
import in.weldalix.thinkrightme.activities.splashandlogin.SplashActivity;
import in.weldalix.thinkrightme.database.NotificationDB;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.ReferalReciever;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.services.MyFirebaseMessagingService;
import in.weldalix.thinkrightme.services.OverlayEmotionListener;
import in.weldalix.thinkrightme.utils.FileConstants;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.connectionreceiver.oreoconnection.NetworkSchedulerService;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

/**
 * More tab, notifications inbox, and the handlers Android calls: push messages and the
 * device token, the emotion check-in tap, install referrer, network change, session broadcasts
 * and cached responses.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    @Before
    public void storeTitles() {
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
    }

    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    public void moreTabOpensHelpAndHandsInviteAndRateToTheSystem() {
        Activity home = home();
        Activity help = openMore(home, "Help");
        assertTrue(String.valueOf(help), help instanceof CommonWebViewActivity);
        assertTrue(shownTitle(help).contains("Help"));
        assertTrue(tapListed(home, "Invite friends"));
        Intent chooser = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(strings().getData().getAppShareText(), send.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(tapListed(home, "Rate us"));
        Intent rate = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(home.getString(R.string.app_playstore_url), rate.getDataString());
    }

    @Test
    public void pushMessageShowsANotificationToTheSplashAndTheTokenReachesTheBackend() {
        home();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("token-more-1");
        String code = ReturningClass.getStringPref(AppDriver.context(), "userCode");
        AppDriver.runUntil(null, 5000, a -> AppDriver.backend().devices(code).contains("token-more-1"));
        assertTrue(AppDriver.backend().devices(code).contains("token-more-1"));
        push(service, "Evening calm", "A new meditation is ready");
        NotificationManager manager = (NotificationManager) AppDriver.context().getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] shown = manager.getActiveNotifications();
        assertEquals(1, shown.length);
        Intent open = shadowOf(shown[0].getNotification().contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("jsonnotification").contains("Evening calm"));
    }

    @Test
    public void notificationsInboxListsReceivedPushesAndSwipeDeletes() {
        Activity home = home();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        push(service, "Morning focus", "Start the day with a short sitting");
        Activity inbox = openMore(home, "Notifications");
        assertTrue(inbox instanceof LoadFragmentActivity);
        // The host adds its fragment 100 ms after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        AppDriver.runUntil(inbox, 3000, a -> AppDriver.visibleTexts(a).contains("Morning focus"));
        List<String> texts = AppDriver.visibleTexts(inbox);
        assertTrue(texts + " stored " + new NotificationDB(inbox).getNotifications().size(), texts.contains("Morning focus"));
        View delete = inbox.findViewById(R.id.swipe_delete);
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, new NotificationDB(inbox).getNotifications().size());
        assertFalse(AppDriver.visibleTexts(inbox).contains("Morning focus"));
    }

    @Test
    public void emotionCheckInTapOpensTheAppAtTheEmotionPicker() {
        Context context = AppDriver.context();
        new OverlayEmotionListener().onReceive(context, new Intent(context, OverlayEmotionListener.class).setAction("2"));
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        NotificationDataModel payload = started.getParcelableExtra("jsonnotification");
        assertEquals("Add_Emotion_Redirection_Layout", payload.getPageLayout());
        assertEquals("the chosen emotion", "2", payload.getContentIdNew());
    }

    @Test
    public void installReferrerKeepsTheReferralCodeOrSource() {
        Context context = AppDriver.context();
        Intent install = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "referralCode_FRIEND42");
        new ReferalReciever().onReceive(context, install);
        assertEquals("FRIEND42", ReturningClass.getStringPref(context, "utmlivecode"));
        install.putExtra("referrer", "utm_source=newsletter");
        new ReferalReciever().onReceive(context, install);
        assertEquals("utm_source=newsletter", ReturningClass.getStringPref(context, "utmsourse"));
    }

    @Test
    public void networkJobTellsTheAppWhenTheConnectionComesBack() {
        Context context = AppDriver.context();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        List<Intent> told = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                told.add(intent);
            }
        }, new IntentFilter("internet_connection_receiver"));
        NetworkSchedulerService job = Robolectric.buildService(NetworkSchedulerService.class).create().get();
        assertTrue(job.onStartJob(null));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, told.size());
        job.onStopJob(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no longer listening once the job stops", 1, told.size());
    }

    @Test
    public void signOutBroadcastClosesOpenScreensAndRestartsAtTheSplash() {
        Activity home = home();
        home.sendBroadcast(new Intent("signout_call").setPackage(home.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- rules and error paths ----------------------------------------------------------------

    @Test
    public void offlineRequestIsAnsweredFromTheCache() {
        AppDriver.backend();
        Context context = AppDriver.context();
        String url = "https://api.example/v3/KeyValueStrings/getKeyValueStrings_1_0";
        AtomicReference<Object> online = new AtomicReference<>();
        new RequestData(context).getData(cached(url), answer(online, null));
        AppDriver.runUntil(null, 8000, a -> online.get() != null);
        // The answer is written to the cache off the main thread.
        AppDriver.runUntil(null, 1500, a -> false);
        String was = System.getProperty("backend.url");
        System.setProperty("backend.url", "http://127.0.0.1:9/");
        try {
            AtomicReference<Object> offline = new AtomicReference<>();
            AtomicReference<Object> failed = new AtomicReference<>();
            new RequestData(context).getData(cached(url), answer(offline, failed));
            AppDriver.runUntil(null, 8000, a -> offline.get() != null && failed.get() != null);
            assertEquals(online.get().toString(), offline.get().toString());
        } finally {
            System.setProperty("backend.url", was);
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static RequestParams cached(String url) {
        JSONObject body = new JSONObject();
        try {
            body.put("superStoreId", ReturningClass.getIntPref(AppDriver.context(), "superstore_id"));
            body.put("locale", new JSONObject("{\"language\":\"en\"}"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        RequestParams params = new RequestParams(url, body, 1, "jsonobj");
        params.setOfflinceSupport(true);
        return params;
    }

    private static IServiceResponse answer(AtomicReference<Object> success, AtomicReference<Object> failure) {
        return new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                success.compareAndSet(null, response);
            }

            @Override
            public void onFailed(Object error) {
                if (failure != null) {
                    failure.compareAndSet(null, error == null ? "failed" : error);
                }
            }

            @Override
            public void onProgress(float percentage) {
            }
        };
    }

    /** A data message as FCM delivers it to the app's messaging service. */
    private static void push(MyFirebaseMessagingService service, String title, String text) {
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("contentTitle", title)
                .addData("contentText", text)
                .addData("contentId", "9001")
                .addData("storeId", "1")
                .addData("pageLayout", "Layout")
                .addData("contentType", "audio")
                .build());
    }

    private static AppStringsModel strings() {
        return new Gson().fromJson(ReturningClass.getStringPref(AppDriver.context(), "app_strings"), AppStringsModel.class);
    }

    private static Activity home() {
        AppDriver.signIn();
        Activity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 15000);
        assertNotNull(home);
        return home;
    }

    private static String shownTitle(Activity activity) {
        return ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().getTitle() + " " + AppDriver.visibleTexts(activity);
    }

    /** Taps the More tab, then the named item; returns the screen the item opens. */
    private static Activity openMore(Activity home, String item) {
        assertTrue(tapIn(home.getWindow().getDecorView(), "More"));
        AppDriver.runUntil(home, 3000, a -> tapTarget(home, item) != null);
        assertTrue(item + " in " + AppDriver.visibleTexts(home), tapListed(home, item));
        return AppDriver.runUntil(home, 5000, a -> a != home);
    }

    private static boolean tapListed(Activity activity, String text) {
        View target = tapTarget(activity, text);
        if (target != null) {
            return target.performClick();
        }
        List<RecyclerView> lists = new ArrayList<>();
        recyclers(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                View hit = tapTarget(activity, text);
                if (hit != null) {
                    return hit.performClick();
                }
            }
        }
        return false;
    }

    private static View tapTarget(Activity activity, String text) {
        List<View> hits = new ArrayList<>();
        findAll(activity.getWindow().getDecorView(), text, hits);
        for (View v : hits) {
            View row = null;
            while (!v.isClickable() && v.getParent() instanceof View) {
                if (v.getParent() instanceof RecyclerView) {
                    row = v;
                }
                v = (View) v.getParent();
            }
            if (row != null) {
                // A list row: the finger lands on the row's clickable area.
                v = clickable(row);
            }
            if (v != null && v.isClickable() && v.isEnabled()) {
                return v;
            }
        }
        return null;
    }

    private static View clickable(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.isClickable()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    private static boolean tapIn(View root, String text) {
        List<View> hits = new ArrayList<>();
        findAll(root, text, hits);
        for (View v : hits) {
            while (v != root && !v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            if (v.isClickable()) {
                return v.performClick();
            }
        }
        return false;
    }

    private static void findAll(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findAll(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    private static void recyclers(View v, List<RecyclerView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                recyclers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
