/*
 * Drives the signed-in app under Robolectric through the More tab, push messages and the device
 * token, the notifications inbox, the daily emotion check-in job, install referrer, the
 * connectivity job, the sign-out broadcast, the bonus pack banner, quote card sharing and the
 * offline response cache. Tests that need a home screen reach it through home(), then act by
 * tapping views found by their text, or by calling Android entry points such as onMessageReceived,
 * onReceive or onStartJob directly. Between steps they let main-looper time pass so that posted
 * work runs. The private helpers find and tap views, scroll lists and the home feed, and build
 * cached requests and response callbacks. MediaProvider backs the media authority for the sharing
 * test.
 */
package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import in.weldalix.thinkrightme.activities.LoadFragmentActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogReminderFor;
import in.weldalix.thinkrightme.activities.dialogs.DialogShare;
import in.weldalix.thinkrightme.activities.otheractivity.CommonWebViewActivity;
import in.weldalix.thinkrightme.activities.splashandlogin.SplashActivity;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.activities.tabhome.RenewedPackActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.activities.tabmore.BaseSettingActivity;
import in.weldalix.thinkrightme.activities.tabtracker.EmotionalTrackerActivity;
import in.weldalix.thinkrightme.database.NotificationDB;
import in.weldalix.thinkrightme.fragments.tabhome.BannerFragment;
import in.weldalix.thinkrightme.fragments.tabhome.DailyJourneyFragment;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.ReferalReciever;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.moresection.fragments.MoreStoreFragment;
import in.weldalix.thinkrightme.services.MyFirebaseMessagingService;
import in.weldalix.thinkrightme.services.MyJobService;
import in.weldalix.thinkrightme.services.OverlayEmotionListener;
import in.weldalix.thinkrightme.utils.FileConstants;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.connectionreceiver.oreoconnection.NetworkSchedulerService;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;
import in.weldalix.thinkrightme.webcallinglib.database.OfflineDB;

/**
 * More tab, notifications inbox, and the handlers Android calls: push messages and the
 * device token, the emotion check-in tap, install referrer, network change, session broadcasts
 * and cached responses.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {
    /**
     * Runs after every test, whether it passed or failed, so screens opened by one test are closed
     * before the next one starts.
     */
    @After
    public void closeScreens() {
        AppDriver.closeAll();
    }


    /**
     * Runs before every test, so the backend's store suffix is set before any screen asks it for
     * store data.
     */
    @Before
    public void storeTitles() {
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
    }

    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    public void moreTabOpensHelpAndHandsInviteAndRateToTheSystem() {
        Activity home = home();
        Activity help = openMore(home, "Help");
        // The store fragment is looked up by its tag on the home activity. It must be a
        // MoreStoreFragment once the More tab is shown.
        assertTrue("the More tab lays out the backend's groups",
                ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("store_fragment") instanceof MoreStoreFragment);
        assertTrue(String.valueOf(help), help instanceof CommonWebViewActivity);
        assertTrue(shownTitle(help).contains("Help"));
        assertTrue(tapListed(home, "Invite friends"));
        // getNextStartedActivity pops the oldest intent that has not been read yet. A share
        // chooser carries the real send intent in EXTRA_INTENT, which the next line unwraps.
        Intent chooser = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(strings().getData().getAppShareText(), send.getStringExtra(Intent.EXTRA_TEXT));
        // Lets 1.1 s of main-looper time pass before the next tap, so any work the invite tap
        // posted has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(tapListed(home, "Rate us"));
        Intent rate = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate us must open the Play Store URL from the app's string resources, not a hard-coded
        // one.
        assertEquals(home.getString(R.string.app_playstore_url), rate.getDataString());
    }

    /** More > Reminders asks what the reminder is for; turning the phone keeps the reminders,
     *  which ask once more. */
    @Test
    public void remindersAskOnceMoreWhenThePhoneIsTurned() {
        // A predicate that never holds makes runUntil simply let the full 1000 ms pass on this
        // screen, so the reminder screen can show its dialog.
        Activity reminders = AppDriver.runUntil(openMore(home(), "Reminders"), 1000, a -> false);
        assertTrue(String.valueOf(reminders), reminders instanceof MeditationReminderActivity);
        // After rotation the recreated activity gets 1.5 s to restore its fragments and show the
        // dialog again.
        Activity turned = AppDriver.runUntil(AppDriver.rotate(reminders), 1500, a -> false);
        assertTrue(turned instanceof MeditationReminderActivity && !turned.isFinishing());
        // Only dialogs whose views are actually on screen are counted. A restored dialog plus a
        // newly added one would count 2 and fail the check below.
        long asking = ((FragmentActivity) turned).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogReminderFor && f.getView() != null && f.getView().isShown()).count();
        assertEquals("one reminder-for dialog", 1, asking);
    }

    @Test
    public void pushMessageShowsANotificationToTheSplashAndTheTokenReachesTheBackend() {
        home();
        // Only create() is run on the service, so onNewToken and onMessageReceived are called
        // directly, as FCM would call them.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("token-more-1");
        // The backend keeps device tokens under the signed-in user's code, which sign-in stored in
        // the userCode preference.
        String code = ReturningClass.getStringPref(AppDriver.context(), "userCode");
        // The token upload runs asynchronously, so the test waits up to 5 s for it to appear in
        // the backend's device list.
        AppDriver.runUntil(null, 5000, a -> AppDriver.backend().devices(code).contains("token-more-1"));
        assertTrue(AppDriver.backend().devices(code).contains("token-more-1"));
        push(service, "Evening calm", "A new meditation is ready");
        NotificationManager manager = (NotificationManager) AppDriver.context().getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] shown = manager.getActiveNotifications();
        // Exactly one notification must be shown, so the token call posted none and the push
        // posted one.
        assertEquals(1, shown.length);
        // The shadow returns the intent saved in the PendingIntent without firing it. This lets
        // the test check where a tap would go.
        Intent open = shadowOf(shown[0].getNotification().contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("jsonnotification").contains("Evening calm"));
    }

    @Test
    public void pushForNoStoreAfterOneForAStoreOpensNoStore() {
        home();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        push(service, "Evening calm", "A new meditation is ready");
        // This second push has no storeId, unlike the one sent by push(), so its tap must not
        // carry the first push's store.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("contentTitle", "Weekly letter")
                .addData("contentText", "This week's thoughts are here")
                .addData("contentId", "9002")
                .addData("pageLayout", "Layout")
                .build());
        NotificationManager manager = (NotificationManager) AppDriver.context().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent open = null;
        // Scans every shown notification and keeps the last one titled Weekly letter.
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            if ("Weekly letter".equals(shown.getNotification().extras.getString(Notification.EXTRA_TITLE))) {
                open = shadowOf(shown.getNotification().contentIntent).getSavedIntent();
            }
        }
        assertNotNull("the second push is shown", open);
        // The default passed is 1. An absent extra would therefore give 1, and -1 must have been
        // written into the intent.
        assertEquals("its tap names no store", -1, open.getIntExtra("coming_from", 1));
    }

    @Test
    public void pushWhosePictureFailsToLoadIsShownWithoutIt() {
        home();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("contentTitle", "Morning light")
                .addData("contentText", "A new sitting is ready")
                .addData("contentId", "9003")
                .addData("imageUrl", AppDriver.backend().baseUrl() + "pictures/missing.png")
                .addData("pageLayout", "Layout")
                .build());
        NotificationManager manager = (NotificationManager) AppDriver.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Picture loading is asynchronous, so the test waits up to 8 s for the notification to be
        // posted.
        AppDriver.runUntil(null, 8000, a -> manager.getActiveNotifications().length > 0);
        assertEquals("the push is shown", 1, manager.getActiveNotifications().length);
    }

    @Test
    public void notificationsInboxListsReceivedPushesAndSwipeDeletes() {
        Activity home = home();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The push is stored in NotificationDB, which the inbox screen reads.
        push(service, "Morning focus", "Start the day with a short sitting");
        Activity inbox = openMore(home, "Notifications");
        assertTrue(inbox instanceof LoadFragmentActivity);
        // The host adds its fragment 100 ms after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // Waits up to 3 s for the stored push's title to be shown in the inbox list.
        AppDriver.runUntil(inbox, 3000, a -> AppDriver.visibleTexts(a).contains("Morning focus"));
        List<String> texts = AppDriver.visibleTexts(inbox);
        // The failure message includes the database row count. This tells a push that was never
        // stored apart from one that was stored but not shown.
        assertTrue(texts + " stored " + new NotificationDB(inbox).getNotifications().size(), texts.contains("Morning focus"));
        // The row slides left under a finger, uncovering its delete area, which is then tapped.
        View row = inbox.findViewById(R.id.swipe_lay);
        swipeLeft(row);
        View delete = inbox.findViewById(R.id.swipe_delete);
        View front = inbox.findViewById(R.id.view_foreground);
        // A translationX at or below minus the delete area's width means the foreground moved left
        // at least that far. For a 120 px delete area, translationX must be -120 or less.
        assertTrue("the swipe uncovers the delete area", front.getTranslationX() <= -delete.getWidth());
        AppDriver.tap(delete);
        // Tapping the delete area removes the row from the database as well as from the list.
        assertEquals(0, new NotificationDB(inbox).getNotifications().size());
        assertFalse(AppDriver.visibleTexts(inbox).contains("Morning focus"));
    }

    @Test
    public void emotionCheckInTapOpensTheAppAtTheEmotionPicker() {
        Activity home = home();
        Context context = AppDriver.context();
        // The intent's action carries the chosen emotion. Action "2" must come back as
        // contentIdNew "2" in the payload below.
        new OverlayEmotionListener().onReceive(context, new Intent(context, OverlayEmotionListener.class).setAction("2"));
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        NotificationDataModel payload = started.getParcelableExtra("jsonnotification");
        assertEquals("Add_Emotion_Redirection_Layout", payload.getPageLayout());
        assertEquals("the chosen emotion", "2", payload.getContentIdNew());
        // Starts the splash with the received intent and runs for up to 15 s until the emotion
        // tracker screen is reached.
        Activity shown = AppDriver.runTo(AppDriver.start(started), EmotionalTrackerActivity.class, 15000);
        assertNotNull("the check-in's tap ends at the emotion logging", shown);
    }

    @Test
    public void dailyEmotionCheckInJobShowsTheDaysMessageWithEmotionChoices() {
        // The config's check-in time is now, so the job runs inside its window.
        AppDriver.backend().setEmotionCheckInTime(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        // The check-in time is set before home() so that the configuration the app loads at start
        // already holds it.
        Activity home = home();
        // More's Preferences item opens the content preferences; the settings screen with the
        // daily check-in switch is opened by page layout only (PageSelectUtils), so it is started here.
        Activity settings = AppDriver.start(new Intent(home, BaseSettingActivity.class));
        // Tapping the switch turns the daily check-in on, and the change is stored in the
        // everyday_overlay_active preference.
        AppDriver.tap(settings.findViewById(R.id.switch_affirmation));
        assertTrue(ReturningClass.getBooleanPref(settings, "everyday_overlay_active"));
        // The app's start scheduled the check-in as a recurring job; Android's JobScheduler runs it.
        JobInfo scheduled = AppDriver.context().getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        assertEquals(MyJobService.class.getName(), scheduled.getService().getClassName());
        assertTrue(scheduled.isPeriodic());
        MyJobService job = Robolectric.buildService(MyJobService.class).create().get();
        // The job runs with null parameters. Returning true means, under the JobService contract,
        // that its work continues after onStartJob returns.
        assertTrue(job.onStartJob((android.app.job.JobParameters) null));
        NotificationManager manager = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits up to 8 s for the notification with id 4313, the id this test and the next one
        // look up.
        AppDriver.runUntil(null, 8000, a -> shadowOf(manager).getNotification(4313) != null);
        Notification shown = shadowOf(manager).getNotification(4313);
        assertNotNull("the check-in notification is posted", shown);
        // Inflating the notification's RemoteViews gives a real view tree whose texts and click
        // handlers can be checked.
        View overlay = shown.contentView.apply(AppDriver.context(), null);
        // The message names today's weekday in English. On a Monday it reads "How are you feeling
        // this Monday?".
        String day = LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        assertEquals("How are you feeling this " + day + "?", ((TextView) overlay.findViewById(R.id.tv_notification_msg)).getText().toString());
        assertEquals("Happy", ((TextView) overlay.findViewById(R.id.checkBox_one)).getText().toString());
        // The notification's view is drawn by the system's notification shade, not on one of the
        // app's windows, so it is clicked directly.
        overlay.findViewById(R.id.llParentOne).performClick();
        // Lets the main looper run the work posted by the click, so the started activity can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the emotion's tap reaches the check-in listener", opened);
        assertEquals("0", ((NotificationDataModel) opened.getParcelableExtra("jsonnotification")).getContentIdNew());
    }

    @Test
    public void dailyEmotionCheckInJobOutsideItsTimeEnds() {
        // The config's check-in time is hours away, so the job runs outside its window.
        AppDriver.backend().setEmotionCheckInTime(LocalTime.now().plusHours(3).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        Activity home = home();
        Activity settings = AppDriver.start(new Intent(home, BaseSettingActivity.class));
        AppDriver.tap(settings.findViewById(R.id.switch_affirmation));
        assertTrue(ReturningClass.getBooleanPref(settings, "everyday_overlay_active"));
        MyJobService job = Robolectric.buildService(MyJobService.class).create().get();
        assertTrue(job.onStartJob((android.app.job.JobParameters) null));
        // Six seconds of looper time let the job's work complete. The shadow's finished and
        // reschedule flags are set by jobFinished(params, true), which the next assert reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // A job that never ends is not run again, so the check-in would never come back.
        assertTrue("the job ends and asks to run again", shadowOf(job).getIsJobFinished() && shadowOf(job).getIsRescheduleNeeded());
        NotificationManager manager = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        // The check-in notification's id is still unused, so nothing was shown outside the window.
        assertNull("no check-in is shown", shadowOf(manager).getNotification(4313));
    }

    @Test
    public void installReferrerKeepsTheReferralCodeOrSource() {
        Context context = AppDriver.context();
        // A referrer starting with referralCode_ must be stored without that prefix, so FRIEND42
        // is kept in utmlivecode.
        Intent install = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "referralCode_FRIEND42");
        new ReferalReciever().onReceive(context, install);
        assertEquals("FRIEND42", ReturningClass.getStringPref(context, "utmlivecode"));
        // The same intent is reused with a referrer that has no referral prefix, and the whole
        // value is stored in utmsourse.
        install.putExtra("referrer", "utm_source=newsletter");
        new ReferalReciever().onReceive(context, install);
        assertEquals("utm_source=newsletter", ReturningClass.getStringPref(context, "utmsourse"));
    }

    @Test
    public void networkJobTellsTheAppWhenTheConnectionComesBack() {
        Context context = AppDriver.context();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A capability set holding NET_CAPABILITY_INTERNET is given to the active network, so the
        // app sees the device as online.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        List<Intent> told = new ArrayList<>();
        // Collects what the app sends on the local broadcast manager under
        // internet_connection_receiver. The list's size is what the test checks.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                told.add(intent);
            }
        }, new IntentFilter("internet_connection_receiver"));
        NetworkSchedulerService job = Robolectric.buildService(NetworkSchedulerService.class).create().get();
        // Starting the job registers its connectivity listener. The system broadcast that follows
        // must produce exactly one local broadcast.
        assertTrue(job.onStartJob(null));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, told.size());
        // Stopping the job unregisters the listener, so a second connectivity broadcast must not
        // add to the list.
        job.onStopJob(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no longer listening once the job stops", 1, told.size());
    }

    @Test
    public void signOutBroadcastClosesOpenScreensAndRestartsAtTheSplash() {
        Activity home = home();
        // setPackage keeps the broadcast within the app's own package.
        home.sendBroadcast(new Intent("signout_call").setPackage(home.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // The open home screen finishes, and its next started activity is the splash.
        assertTrue(home.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void renewalBonusBannerListsItsDaysAndOpensOne() {
        Activity home = home();
        // Scans the feed from its end, where the bonus pack banner is expected, and picks the
        // banner whose selected_layout_name argument matches.
        BannerFragment banner = homeSection(home, BannerFragment.class,
                f -> "Renewed_Bonus_Pack_Journey_Layout".equals(f.getArguments().getString("selected_layout_name")), true);
        assertNotNull("the bonus pack banner is on the home feed", banner);
        // Records how many backend requests were logged so far. The later search then looks only
        // at requests made after the banner tap.
        int asked = AppDriver.backend().log().size();
        AppDriver.tap(banner.getView().findViewById(R.id.img_Background));
        RenewedPackActivity pack = AppDriver.runTo(home, RenewedPackActivity.class, 5000);
        assertNotNull(pack);
        RecyclerView days = pack.findViewById(R.id.rvContentList);
        AppDriver.runUntil(pack, 8000, a -> days.getChildCount() > 0);
        // The test backend's pack has two days, so the adapter must hold exactly 2 items.
        assertEquals("the pack's days", 2, days.getAdapter().getItemCount());
        // The page's portlets, which the day screen is given, are fetched alongside the list.
        AppDriver.runUntil(pack, 5000, a -> AppDriver.backend().log().subList(asked, AppDriver.backend().log().size())
                .stream().anyMatch(line -> line.contains("getpageportlets_1_0")));
        // A plain 500 ms wait so the portlet answer is applied before any day is opened.
        AppDriver.runUntil(pack, 500, a -> false);
        // Each day shows its own item, not the other day's.
        String[][] shown = {{"I Choose Calm", "Morning Calm"}, {"Morning Calm", "I Choose Calm"}};
        for (int i = 0; i < 2; i++) {
            days.scrollToPosition(i);
            AppDriver.runUntil(pack, 300, a -> false);
            AppDriver.tap(days.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.libraryItemCard));
            DayJourneyActivityV2 day = AppDriver.runTo(pack, DayJourneyActivityV2.class, 5000);
            assertNotNull("an unpaid member opens a bonus day", day);
            // Row 0 holds both titles, so waiting for either of them works for both days before
            // the exact check below.
            AppDriver.runUntil(day, 8000, a -> AppDriver.visibleTexts(a).contains(shown[0][0]) || AppDriver.visibleTexts(a).contains(shown[0][1]));
            AppDriver.runUntil(day, 500, a -> false);
            assertTrue(AppDriver.visibleTexts(day).toString(), AppDriver.visibleTexts(day).contains(shown[i][0])
                    && !AppDriver.visibleTexts(day).contains(shown[i][1]));
            // The day screen is closed, so the next runTo finds a newly opened day screen rather
            // than this one.
            day.finish();
        }
    }

    @Test
    public void sharingTheDaysQuoteCardHandsItsPictureAndTextToTheSystem() {
        // Android's media provider, which the app saves the card's picture through.
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Activity home = home();
        DailyJourneyFragment card = homeSection(home, DailyJourneyFragment.class, f -> true, false);
        assertNotNull(card);
        TextView quote = card.getView().findViewById(R.id.txt_message);
        // contentEquals is used because getText returns a CharSequence. The wait ends once the
        // fetched quote has replaced whatever was shown first.
        AppDriver.runUntil(home, 8000, a -> "I Choose Calm".contentEquals(quote.getText()));
        AppDriver.tap(card.getView().findViewById(R.id.img_share));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        DialogShare share = null;
        // Keeps the last DialogShare among the card's child fragments, or null if none was added.
        for (Fragment f : card.getChildFragmentManager().getFragments()) {
            share = f instanceof DialogShare ? (DialogShare) f : share;
        }
        assertNotNull("the share card opens", share);
        assertEquals("I Choose Calm", ((TextView) share.getDialog().findViewById(R.id.txt_message)).getText().toString());
        AppDriver.tap(share.getDialog().findViewById(R.id.btConfirm));
        Intent chooser = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a chooser is handed to the system", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(strings().getData().getAppShareText(), send.getStringExtra(Intent.EXTRA_TEXT));
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A picture size above zero bytes shows the app wrote the card's image through the stream
        // the provider registered.
        assertTrue("the card's picture is in the media store: " + picture, media.bytes(picture) > 0);
    }

    // ---- rules and error paths ----------------------------------------------------------------

    @Test
    public void offlineRequestIsAnsweredFromTheCache() {
        AppDriver.backend();
        Context context = AppDriver.context();
        String url = "https://api.example/v3/KeyValueStrings/getKeyValueStrings_1_0";
        AtomicReference<Object> online = new AtomicReference<>();
        // The first request reaches the backend. Its failure callback is null, so only a success
        // is recorded.
        new RequestData(context).getData(cached(url), answer(online, null));
        AppDriver.runUntil(null, 8000, a -> online.get() != null);
        // The answer is written to the cache off the main thread.
        AppDriver.runUntil(null, 1500, a -> false);
        // The current backend.url is kept so the finally block can restore it for later tests.
        String was = System.getProperty("backend.url");
        // Points the backend at an address other than the test backend, so the second request
        // fails over the network.
        System.setProperty("backend.url", "http://127.0.0.1:9/");
        try {
            AtomicReference<Object> offline = new AtomicReference<>();
            AtomicReference<Object> failed = new AtomicReference<>();
            new RequestData(context).getData(cached(url), answer(offline, failed));
            // Waits until both callbacks have fired: the request reports a failure and also
            // answers from the cache.
            AppDriver.runUntil(null, 8000, a -> offline.get() != null && failed.get() != null);
            // The cached answer must print the same as the online one.
            assertEquals(online.get().toString(), offline.get().toString());
        } finally {
            System.setProperty("backend.url", was);
        }
    }

    @Test
    public void homeShowsTheCachedContentWithTheNetworkOff() {
        Activity home = home();
        DailyJourneyFragment card = homeSection(home, DailyJourneyFragment.class, f -> true, false);
        TextView message = card.getView().findViewById(R.id.txt_message);
        // Waits until the card's text differs from the stored trivia_text, meaning fetched content
        // has replaced it.
        AppDriver.runUntil(home, 8000, a -> !message.getText().toString().equals(ReturningClass.getStringPref(a, "trivia_text")));
        String online = message.getText().toString();
        // The answers are written to the cache off the main thread.
        AppDriver.runUntil(home, 1500, a -> false);
        String was = System.getProperty("backend.url");
        System.setProperty("backend.url", "http://127.0.0.1:9/");
        // With no active network info, the app sees the device as offline as well as being unable
        // to reach the backend.
        shadowOf((ConnectivityManager) AppDriver.context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        try {
            // Launches the app a second time and runs until the home screen appears, this time
            // without a network.
            Activity offline = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 15000);
            // Excludes the first home's card, so the one checked belongs to the offline launch.
            DailyJourneyFragment cached = homeSection(offline, DailyJourneyFragment.class, f -> f != card, false);
            TextView shown = cached.getView().findViewById(R.id.txt_message);
            AppDriver.runUntil(offline, 5000, a -> online.equals(shown.getText().toString()));
            assertEquals("the day's journey card shows its cached content", online, shown.getText().toString());
        } finally {
            System.setProperty("backend.url", was);
        }
    }

    @Test
    public void theCacheKeepsASaveThatRunsWhileAnotherEnds() throws Exception {
        // The cache is opened directly, so the test can read back the rows that the save method
        // writes.
        OfflineDB db = new OfflineDB(AppDriver.context());
        // saveOfflineResponse is private and static, so it is reached by reflection and invoked
        // with a null receiver.
        java.lang.reflect.Method save = Class.forName("in.weldalix.thinkrightme.webcallinglib.VolleyCall")
                .getDeclaredMethod("saveOfflineResponse", String.class, String.class, String.class, OfflineDB.class);
        save.setAccessible(true);
        String answer = "{\"code\":200,\"status\":\"success\",\"message\":\"Success\"}";
        save.invoke(null, "https://api.example/first", "{}", answer, db);
        // Real time is slept, not looper time, so the background part of the first save can
        // proceed before the second save starts.
        Thread.sleep(300);
        save.invoke(null, "https://api.example/second", "{}", answer, db);
        Thread.sleep(300);
        // The first save ends on the main thread while the second one's result waits there.
        shadowOf(Looper.getMainLooper()).idle();
        // Both rows must be in the cache, so neither save's ending drops the other's result.
        assertNotNull(db.getOfflineByAPI("https://api.example/first", "{}"));
        assertNotNull(db.getOfflineByAPI("https://api.example/second", "{}"));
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
        // setOfflinceSupport(true) lets the response be saved to, and answered from, the offline
        // cache.
        RequestParams params = new RequestParams(url, body, 1, "jsonobj");
        params.setOfflinceSupport(true);
        return params;
    }

    /**
     * Returns a callback that records only the first success and the first failure, because
     * compareAndSet ignores later calls. A null failure reference makes failures ignored. A null
     * error is recorded as "failed", so a non-null wait still ends.
     */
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
        // Every push sent through here carries contentId 9001 and storeId 1. Only the title and
        // text vary.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("contentTitle", title)
                .addData("contentText", text)
                .addData("contentId", "9001")
                .addData("storeId", "1")
                .addData("pageLayout", "Layout")
                .addData("contentType", "audio")
                .build());
    }

    /**
     * Stands in for Android's media provider (authority "media"), which a device supplies: keeps
     * each inserted row and gives the inserting app a file to write the row's picture into. The
     * file's stream is registered with Robolectric's resolver, which hands it to openOutputStream
     * (its own path through ParcelFileDescriptor needs java.io opened to reflection on JDK 17+).
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Maps each row URI handed out to the cache file that receives its picture. The map's size
         * gives the next row number.
         */
        private final Map<Uri, File> files = new LinkedHashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            // Row and file numbers are the map's size plus one. The first insert gives row 1 and
            // media-1.jpg, and the second gives row 2 and media-2.jpg.
            Uri row = ContentUris.withAppendedId(uri, files.size() + 1);
            File file = new File(getContext().getCacheDir(), "media-" + (files.size() + 1) + ".jpg");
            files.put(row, file);
            // The resolver's shadow opens a new FileOutputStream on the row's file each time the
            // app asks for an output stream on that row.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return row;
        }

        /**
         * Returns 0 for a URI this provider never inserted, otherwise the current size of the file
         * written for it.
         */
        synchronized long bytes(Uri uri) {
            File file = files.get(uri);
            return file == null ? 0 : file.length();
        }

        @Override
        public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
            // Removes only the map entry, returning 1 if the row existed and 0 if not. The file
            // itself is left on disk.
            return files.remove(uri) == null ? 0 : 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Returns no cursor for any query.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Reports every row as a JPEG regardless of its URI.
            return "image/jpeg";
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Updates change nothing and report zero rows.
            return 0;
        }
    }

    /** Scrolls the home feed row by row (from its top or its end), as a person would, until a section of this type shows. */
    private static <T extends Fragment> T homeSection(Activity home, Class<T> type, Predicate<T> which, boolean fromEnd) {
        // The feed lives in the store fragment, and its sections are child fragments of that
        // fragment.
        Fragment feed = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("store_fragment");
        RecyclerView rows = feed.getView().findViewById(R.id.fragmentRecyclerView);
        AppDriver.runUntil(home, 8000, a -> rows.getAdapter() != null);
        // The item count is read once, after the adapter is set, and each position is visited once
        // in the chosen direction.
        int count = rows.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            // fromEnd reverses the order. With 5 rows, i = 0 scrolls to position 4, and i = 4
            // scrolls to position 0.
            rows.scrollToPosition(fromEnd ? count - 1 - i : i);
            // Gives each scroll up to 300 ms for the section's fragment to attach and show.
            AppDriver.runUntil(home, 300, a -> shown(feed.getChildFragmentManager(), type, which) != null);
            T found = shown(feed.getChildFragmentManager(), type, which);
            if (found != null) {
                return found;
            }
        }
        // No matching section was shown at any position.
        return null;
    }

    /**
     * Returns the first fragment of the given type that passes the predicate and whose view is
     * attached and shown, or null.
     */
    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type, Predicate<T> which) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getView() != null && fragment.getView().isShown()
                    && type.isInstance(fragment) && which.test(type.cast(fragment))) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static AppStringsModel strings() {
        // Parses the app_strings preference, which holds the backend's app strings as JSON, into
        // its model.
        return new Gson().fromJson(ReturningClass.getStringPref(AppDriver.context(), "app_strings"), AppStringsModel.class);
    }

    private static Activity home() {
        // Signs in first, then launches the app and runs for up to 15 s until the home screen is
        // reached.
        AppDriver.signIn();
        Activity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 15000);
        assertNotNull(home);
        return home;
    }

    private static String shownTitle(Activity activity) {
        // Joins the action bar title with every visible text, so a contains check matches either
        // of them.
        return ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().getTitle() + " " + AppDriver.visibleTexts(activity);
    }

    /** Taps the More tab, then the named item; returns the screen the item opens. */
    private static Activity openMore(Activity home, String item) {
        // Waits for the More groups to be loaded before the More tab is tapped.
        AppDriver.awaitMoreGroups(home);
        assertTrue(tapIn(home.getWindow().getDecorView(), "More"));
        // Waits up to 3 s for a clickable view with the item's text to appear.
        AppDriver.runUntil(home, 3000, a -> tapTarget(home, item) != null);
        assertTrue(item + " in " + AppDriver.visibleTexts(home), tapListed(home, item));
        // Returns the first activity other than home seen within 5 s, which is the screen the tap
        // opened.
        return AppDriver.runUntil(home, 5000, a -> a != home);
    }

    /**
     * Taps a clickable view with the text if one is on screen. Otherwise it scrolls every visible
     * list one position at a time, with 50 ms of looper time after each scroll, and taps the first
     * match found. Returns false if none is found.
     */
    private static boolean tapListed(Activity activity, String text) {
        View target = tapTarget(activity, text);
        if (target != null) {
            AppDriver.tap(target);
            return true;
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
                    AppDriver.tap(hit);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first view with the text that is both clickable and enabled, or null.
     */
    private static View tapTarget(Activity activity, String text) {
        for (View v : AppDriver.tapTargets(activity, text)) {
            if (v != null && v.isClickable() && v.isEnabled()) {
                return v;
            }
        }
        return null;
    }

    /**
     * For each view holding the text, it climbs to the nearest clickable ancestor without going
     * past root. It taps the first clickable view it reaches.
     */
    private static boolean tapIn(View root, String text) {
        List<View> hits = new ArrayList<>();
        AppDriver.findAll(root, text, hits);
        for (View v : hits) {
            while (v != root && !v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            if (v.isClickable()) {
                AppDriver.tap(v);
                return true;
            }
        }
        return false;
    }

    /** Drags a finger from the row's right side leftwards across most of its width. */
    private static void swipeLeft(View row) {
        // Runs pending layout work first, so the row's width and height are known before the touch
        // points are computed.
        shadowOf(Looper.getMainLooper()).idle();
        long t = android.os.SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // For a 400 px row, the finger starts at x = 360 and ends at x = 40. Each of the 10 moves
        // shifts it 32 px, and the moves are 10 ms apart.
        float from = row.getWidth() * 0.9f;
        float to = row.getWidth() * 0.1f;
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            float x = from + (to - from) * i / 10f;
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger lifts 120 ms after the down event, at the end point.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, to, y, 0));
        // Gives the row 300 ms to settle at its swiped position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void recyclers(View v, List<RecyclerView> out) {
        // Skips any view that is not VISIBLE, together with all of its children.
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
