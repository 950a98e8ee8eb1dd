/*
 * Robolectric tests that drive the app's home screens end to end, starting from the launcher
 * intent after sign-in, with AppDriver supplying the backend, launches, taps and time-bounded run
 * loops. Most tests begin with home(), which signs in, launches to MainLandingActivity and lets it
 * settle. They then use section() to scroll the home feed until a shown fragment of the wanted
 * type and title appears, and tap views inside it. Screens opened by a tap are caught with
 * AppDriver.runTo under a time limit, and the asserts read the texts those screens show. Before
 * each test the backend's store suffix is set, and after each test every screen is closed.
 */
package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import in.weldalix.thinkrightme.activities.GoToDownloadsActivity;
import in.weldalix.thinkrightme.activities.LoadFragmentActivity;
import in.weldalix.thinkrightme.activities.NewExoplayerActivity;
import in.weldalix.thinkrightme.activities.PersonalizeDailyJourneySettingActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.activities.tabhome.FreeMedidationForYou;
import in.weldalix.thinkrightme.activities.tabmasters.ContentListActivity;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.fragments.meditation.MeditationStoreLayoutVS2;
import in.weldalix.thinkrightme.fragments.tabaffirm.FragmentLibrary_Layout;
import in.weldalix.thinkrightme.fragments.tabhome.CategoryContentLayout;
import in.weldalix.thinkrightme.fragments.tabhome.DailyJourneyFragment;
import in.weldalix.thinkrightme.fragments.tabhome.DailyMeditationFragment;
import in.weldalix.thinkrightme.fragments.tabhome.HomeFragment;
import in.weldalix.thinkrightme.fragments.tabhome.NewDailyJourneyFragment;
import in.weldalix.thinkrightme.fragments.tabhome.NewThisWeek;
import in.weldalix.thinkrightme.fragments.tabhome.QuickMeditationsFragment;
import in.weldalix.thinkrightme.fragments.tabyoga.YogaStoreLayout;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.services.BackgroundService;
import in.weldalix.thinkrightme.utils.FileConstants;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.ReturningClass;

/**
 * The home shell (bottom bar of stores, notification hand-on) and the home jobs: the home feed,
 * today's journey, the journey library and the personalised daily journey with its settings,
 * from the launcher against the backend stand-in, as a signed-in user who has not paid.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Runs after every test so that no activity opened by one test is still open when the next one
     * starts.
     */
    @After
    public void closeScreens() {
        AppDriver.closeAll();
    }


    @Before
    public void storeTitles() {
        // The app compares store titles with its product suffix; the backend takes it from here.
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
    }

    // ---- the shell ------------------------------------------------------------------------------

    @Test
    public void signedInUserGetsHomeWithStoreTabsAndSwitchesStore() {
        // A null payload launches as a plain launcher tap, with no notification extra.
        MainLandingActivity home = home(null);
        assertTrue(AppDriver.visibleTexts(home).containsAll(List.of("Home", "Meditate", "Yoga", "More")));
        assertTrue("the home tab shows its feed", storeFragment(home) instanceof HomeFragment);
        // waitFor advances the main looper clock, so greeting text posted with a delay still
        // counts.
        assertTrue("the greeting section of the feed", waitFor(home, "Hello"));

        // Tapping the tab's view swaps the "store_fragment" for the meditation store; the loop
        // runs up to 8000 ms until that store's page title is on screen.
        AppDriver.tap(tab(home, "Meditate").view);
        AppDriver.runUntil(home, 8000, a -> AppDriver.visibleTexts(a).contains("Stress relief"));
        assertTrue(storeFragment(home) instanceof MeditationStoreLayoutVS2);
        assertTrue("the meditation store's pages", AppDriver.visibleTexts(home).contains("Stress relief"));
    }

    @Test
    public void notificationPayloadOpensTheTabItNames() {
        // The payload names a store, a tab and a page layout as JSON. home() puts it under the
        // "jsonnotification" extra of the launch intent.
        MainLandingActivity home = home("{\"storeId\":\"3\",\"tabId\":\"301\",\"pageLayout\":\"New_Yoga_Layout\"}");
        assertTrue("the yoga store takes the payload", storeFragment(home) instanceof YogaStoreLayout);
        assertTrue(tab(home, "Yoga").isSelected());
        // The tab id from the payload must reach the yoga store fragment's arguments unchanged,
        // under "selected_pageid_notification".
        assertEquals("301", storeFragment(home).getArguments().getString("selected_pageid_notification"));
    }

    // ---- the home feed --------------------------------------------------------------------------

    @Test
    public void homeFeedShowsBackendSectionsAndPlaysAFreeMeditation() {
        // The background service is started before the app in every test here that reaches the
        // player.
        AppDriver.service(BackgroundService.class);
        MainLandingActivity home = home(null);
        // The stand-in schedules its home affirmations (content.json) one a day, by the day of the year.
        String today = List.of("I Am Enough", "I Choose Calm", "I Am Grateful").get(java.time.LocalDate.now().getDayOfYear() % 3);
        assertTrue("today's affirmation in the greeting", waitFor(home, today));
        CategoryContentLayout madeForYou = section(home, CategoryContentLayout.class, "Made for you");
        assertNotNull("the made-for-you section with its items", madeForYou);

        // Only the first bound row of the section's list is tapped, through its rlParentView
        // container.
        RecyclerView items = madeForYou.getView().findViewById(R.id.rvBaseList);
        AppDriver.tap(items.getChildAt(0).findViewById(R.id.rlParentView));
        // runTo waits up to 5000 ms for the player screen. The assertion below uses the player's
        // visible texts as its message, so a failure shows what was on screen.
        NewExoplayerActivity player = AppDriver.runTo(home, NewExoplayerActivity.class, 5000);
        assertNotNull("a free meditation opens the player, also for an unpaid user", player);
        assertTrue(AppDriver.visibleTexts(player).toString(), waitFor(player, "Morning Calm"));
    }

    @Test
    public void freeForYouCardPlaysItsMeditation() {
        AppDriver.service(BackgroundService.class);
        MainLandingActivity home = home(null);
        // section() returns null if no shown fragment of this type carries this title, so the
        // assertNotNull below fails before getView could be called on null.
        FreeMedidationForYou card = section(home, FreeMedidationForYou.class, "Free for you");
        assertNotNull("the free-for-you card", card);
        AppDriver.tap(card.getView().findViewById(R.id.rlMain));
        NewExoplayerActivity player = AppDriver.runTo(home, NewExoplayerActivity.class, 5000);
        assertNotNull("the card opens the player", player);
        assertTrue(AppDriver.visibleTexts(player).toString(), waitFor(player, "Morning Calm"));
    }

    /** The daily meditation card, given the page that the free-for-you card gets, shows that page's
     *  first portlet and plays its meditation as that card does. */
    @Test
    public void dailyMeditationCardShowsItsPortletAndPlaysIt() {
        AppDriver.service(BackgroundService.class);
        MainLandingActivity home = home(null);
        FreeMedidationForYou free = section(home, FreeMedidationForYou.class, "Free for you");
        // The Bundle copy constructor gives the new card its own Bundle holding the free card's
        // arguments, so both fragments are built from the same page.
        DailyMeditationFragment card = DailyMeditationFragment.getInstance(new android.os.Bundle(free.getArguments()));
        // commitNow attaches the fragment synchronously, so getView on the next line already
        // returns its inflated layout.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        List<String> shown = AppDriver.texts(card.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Free for you", "Free meditations")));
        AppDriver.tap(card.getView().findViewById(R.id.rlMain));
        NewExoplayerActivity player = AppDriver.runTo(home, NewExoplayerActivity.class, 5000);
        assertNotNull("the card opens the player", player);
        assertTrue(AppDriver.visibleTexts(player).toString(), waitFor(player, "Morning Calm"));
    }

    /** A quick-meditation card whose list can't be fetched says so in its section. */
    @Test
    public void aQuickMeditationCardThatCannotLoadSaysSo() {
        MainLandingActivity home = home(null);
        QuickMeditationsFragment quick = section(home, QuickMeditationsFragment.class, "Quick meditations");
        assertNotNull(quick);
        RecyclerView cards = quick.getView().findViewById(R.id.rvQuickMeditations);
        // The tap below needs a bound card, so the test first waits for the list to have at least
        // one child.
        AppDriver.runUntil(home, 5000, a -> cards.getChildCount() > 0);
        // The expected message is read from resources before the backend URL is changed.
        String noData = home.getString(R.string.no_data_available);
        String was = System.getProperty("backend.url");
        // Only the tapped card's request is meant to go to this address. The finally block
        // restores the saved property even if waiting throws, so later requests and tests use the
        // original backend.
        System.setProperty("backend.url", "http://127.0.0.1:9/");
        try {
            AppDriver.tap(cards.getChildAt(0).findViewById(R.id.llMain));
            AppDriver.runUntil(home, 8000, a -> AppDriver.texts(quick.getView()).contains(noData));
        } finally {
            System.setProperty("backend.url", was);
        }
        assertTrue(AppDriver.texts(quick.getView()).toString(), AppDriver.texts(quick.getView()).contains(noData));
    }

    // ---- today's journey ------------------------------------------------------------------------

    @Test
    public void todaysJourneyCardOpensTheDaysAffirmationAndMeditation() {
        MainLandingActivity home = home(null);
        DailyJourneyFragment card = section(home, DailyJourneyFragment.class, "Today's journey");
        assertNotNull(card);
        // "Meditate now" on the card is the entry into the day's journey screen.
        AppDriver.tap(card.getView().findViewById(R.id.txt_MeditateNow));
        DayJourneyActivityV2 day = AppDriver.runTo(home, DayJourneyActivityV2.class, 5000);
        assertNotNull(day);
        AppDriver.runUntil(day, 8000, a -> AppDriver.visibleTexts(a).contains("Morning Calm"));
        List<String> texts = AppDriver.visibleTexts(day);
        // The screen title is taken from the app strings the app stored, not hard-coded, so the
        // test follows whatever the backend sent.
        assertTrue(texts.toString(), texts.containsAll(List.of(strings().getData().getDailyJourney(), "I Choose Calm", "Morning Calm")));
    }

    /** Turning the phone while today's journey loads (over a slow network, where its answer comes
     *  2 s later) leaves only the new screen listening for downloads. */
    @Test
    public void todaysJourneyTurnedWhileLoadingKeepsNoListenerOfTheScreenLeft() throws Exception {
        MainLandingActivity home = home(null);
        // The tap and the start of the resulting activity both run inside overSlowNetwork. The
        // intent is taken from the application shadow's next started activity and started
        // explicitly, so the journey screen begins loading under the slow network.
        Activity day = AppDriver.overSlowNetwork(() -> {
            AppDriver.tap(section(home, DailyJourneyFragment.class, "Today's journey").getView().findViewById(R.id.txt_MeditateNow));
            return AppDriver.start(shadowOf(home.getApplication()).getNextStartedActivity());
        });
        // rotate returns the recreated activity, and every later lookup uses that new instance.
        Activity turned = AppDriver.rotate(day);
        RecyclerView steps = turned.findViewById(R.id.recycler_day_journey);
        AppDriver.runUntil(turned, 8000, a -> steps.getAdapter() != null);
        assertNotNull("the turned screen lists the day's steps", steps.getAdapter());
        // This waits up to 5000 ms for a second listener to appear. If one does, the loop stops
        // early and the exact count below fails, so the wait also gives a leftover listener time
        // to show up.
        AppDriver.runUntil(turned, 5000, a -> AppDriver.downloadListeners() > 1);
        assertEquals("listeners for download progress", 1, AppDriver.downloadListeners());
    }

    @Test
    public void aDownloadedJourneyStepSaysSoWhenTheJourneyOpensAgain() {
        // home() is not used here because the paid flag has to be set between sign-in, which
        // stores userCode, and the launch.
        AppDriver.signIn();
        AppDriver.backend().setPaid(ReturningClass.getStringPref(AppDriver.context(), "userCode"), true);
        MainLandingActivity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 15000);
        AppDriver.service(BackgroundService.class);
        // Robolectric's StatFs registry reports 1,000,000 blocks with 500,000 free and 500,000
        // available for both storage roots, so the download below sees non-zero free space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 500000, 500000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 500000, 500000);
        DayJourneyActivityV2 day = todaysJourney(home);
        AppDriver.tap(journeyRow(day, "Morning Calm").findViewById(R.id.llDownload));
        // The step's download is kept once its work has run (this stand-in serves no file for it,
        // so the download stays paused among the downloads).
        ThinkRightDB db = new ThinkRightDB(AppDriver.context());
        // The wait lasts until the unique work queue has at least one entry and every entry is
        // finished. The isEmpty check is needed because allMatch on an empty stream is true.
        AppDriver.runUntil(day, 30000, a -> {
            try {
                List<androidx.work.WorkInfo> work = androidx.work.WorkManager.getInstance(AppDriver.context())
                        .getWorkInfosForUniqueWork("uniqueworkerqueue").get();
                return !work.isEmpty() && work.stream().allMatch(info -> info.getState().isFinished());
            } catch (Exception e) {
                // A failed or interrupted lookup counts as not yet finished, so the loop keeps
                // running until its 30000 ms limit.
                return false;
            }
        });
        // Exactly one file of the journey trivia type must be recorded in the app database after
        // the work has run.
        assertEquals("the step's download is kept", 1, db.getFilesByType(FileType.JOURNEYTRIVIA.getValue()).size());
        // The screen is closed and reopened from home, so the row state below is rebuilt from what
        // was kept.
        day.finish();

        DayJourneyActivityV2 again = todaysJourney(home);
        View row = journeyRow(again, "Morning Calm");
        // A reopened row whose step is kept shows the view_downloads text instead of a download
        // prompt.
        assertEquals(again.getString(R.string.view_downloads), ((TextView) row.findViewById(R.id.tv_downloads)).getText().toString());
        AppDriver.tap(row.findViewById(R.id.llDownload));
        assertNotNull("a second tap opens the downloads", AppDriver.runTo(again, GoToDownloadsActivity.class, 5000));
    }

    @Test
    public void todaysJourneyOfflineSaysThereIsNoInternet() {
        MainLandingActivity home = home(null);
        DailyJourneyFragment card = section(home, DailyJourneyFragment.class, "Today's journey");
        // The network is cut only after the card is found, so the home feed has already loaded.
        // With a null active network the connectivity manager reports no connection.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppDriver.tap(card.getView().findViewById(R.id.txt_MeditateNow));
        assertNotNull(AppDriver.runTo(home, DayJourneyActivityV2.class, 5000));
        // The journey screen still opens; the latest toast must carry the no-internet text.
        assertEquals(home.getString(R.string.error_no_internet), ShadowToast.getTextOfLatestToast());
    }

    // ---- the journey library --------------------------------------------------------------------

    @Test
    public void libraryListsPastDaysAndOpensOne() {
        MainLandingActivity home = home(null);
        // A null title matches any shown fragment of this type.
        FragmentLibrary_Layout library = section(home, FragmentLibrary_Layout.class, null);
        assertNotNull(library);
        RecyclerView days = library.getView().findViewById(R.id.rvLibraryLayout);
        AppDriver.runUntil(home, 8000, a -> days.getChildCount() > 0);
        TextView description = days.getChildAt(0).findViewById(R.id.tvContentDescription);
        // The first past day must have a non-empty description before it is tapped.
        assertFalse(description.getText().toString().isEmpty());
        AppDriver.tap(days.getChildAt(0).findViewById(R.id.libraryItemCard));
        DayJourneyActivityV2 day = AppDriver.runTo(home, DayJourneyActivityV2.class, 5000);
        assertNotNull("the library opens that day's journey", day);
        // runUntil returns the activity it ran, so this checks that the same journey screen went
        // on to show the day's affirmation.
        assertTrue(AppDriver.runUntil(day, 8000, a -> AppDriver.visibleTexts(a).contains("I Choose Calm")) == day);
    }

    // ---- the personalised daily journey and its settings ---------------------------------------

    @Test
    public void journeySettingsKeepACardTurnedOff() {
        MainLandingActivity home = home(null);
        NewDailyJourneyFragment journey = section(home, NewDailyJourneyFragment.class, "Your day");
        assertNotNull(journey);
        View personalise = journey.getView().findViewById(R.id.btn_personalize_journey);
        AppDriver.runUntil(home, 8000, a -> personalise.isShown());
        // The personalise button shows only after the journey has loaded, and by then all three
        // session names must be listed.
        assertTrue(AppDriver.texts(journey.getView()).toString(), AppDriver.texts(journey.getView()).containsAll(List.of("morning", "afternoon", "evening")));
        AppDriver.tap(personalise);
        PersonalizeDailyJourneySettingActivity settings = AppDriver.runTo(home, PersonalizeDailyJourneySettingActivity.class, 5000);
        SwitchCompat meditation = settingSwitch(settings, "Meditation");
        // The Meditation switch starts on, so one tap turns it off.
        assertTrue(meditation.isChecked());
        AppDriver.tap(meditation);
        AppDriver.tap(settings.findViewById(R.id.btnNext));
        // Activity::isFinishing serves as the stop condition, so the loop ends as soon as saving
        // closes the screen.
        AppDriver.runUntil(settings, 8000, Activity::isFinishing);
        assertTrue("saving closes the settings", settings.isFinishing());

        // The same personalise view is reused, which assumes the journey fragment stays on home
        // while it reloads.
        AppDriver.runUntil(home, 8000, a -> personalise.isShown()); // the saved settings reload the journey
        AppDriver.tap(personalise);
        PersonalizeDailyJourneySettingActivity again = AppDriver.runTo(home, PersonalizeDailyJourneySettingActivity.class, 5000);
        assertFalse("the backend kept the choice", settingSwitch(again, "Meditation").isChecked());
        // Only the tapped card changes; Affirmation stays on.
        assertTrue(settingSwitch(again, "Affirmation").isChecked());
    }

    @Test
    public void journeySettingsKeepACardNameWithAnApostrophe() throws Exception {
        MainLandingActivity home = home(null);
        // the backend's settings name the morning card "Today's meditation"
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppDriver.backend().baseUrl()
                + "v4/ConfigureDailyJourney/save_4_0").openConnection();
        c.setDoOutput(true);
        // The body saves one morning session with one meditation category whose display name holds
        // an apostrophe, with status 1, for the signed-in user's code.
        c.getOutputStream().write(("{\"userCode\":\"" + ReturningClass.getStringPref(home, "userCode") + "\",\"data\":[{\"id\":1,"
                + "\"session_name\":\"morning\",\"display_session_name\":\"Morning\",\"daily_journey_category\":[{\"id\":12,"
                + "\"session_id\":1,\"category_name\":\"meditation\",\"sequence\":1,\"is_preference_base\":1,"
                + "\"display_category_name\":\"Today's meditation\",\"status\":1}]}]}").getBytes("UTF-8"));
        // The settings are saved on the backend before the settings screen is opened, so the
        // screen loads the apostrophe name from there.
        assertEquals(200, c.getResponseCode());
        NewDailyJourneyFragment journey = section(home, NewDailyJourneyFragment.class, "Your day");
        View personalise = journey.getView().findViewById(R.id.btn_personalize_journey);
        AppDriver.runUntil(home, 8000, a -> personalise.isShown());
        AppDriver.tap(personalise);
        PersonalizeDailyJourneySettingActivity settings = AppDriver.runTo(home, PersonalizeDailyJourneySettingActivity.class, 5000);
        // Status 1 in the saved body shows as a checked switch under the exact display name.
        assertTrue(settingSwitch(settings, "Today's meditation").isChecked());
        AppDriver.tap(settings.findViewById(R.id.btnNext));
        AppDriver.runUntil(settings, 8000, Activity::isFinishing);
        assertTrue("saving closes the settings", settings.isFinishing());

        AppDriver.runUntil(home, 8000, a -> personalise.isShown());
        AppDriver.tap(personalise);
        PersonalizeDailyJourneySettingActivity again = AppDriver.runTo(home, PersonalizeDailyJourneySettingActivity.class, 5000);
        // After a save made through the app, the name with its apostrophe must still match the row
        // text exactly.
        assertTrue("the name is saved as shown", settingSwitch(again, "Today's meditation").isChecked());
    }

    @Test
    public void journeySettingsWithEveryCardOffWarnAndSaveNothing() {
        MainLandingActivity home = home(null);
        NewDailyJourneyFragment journey = section(home, NewDailyJourneyFragment.class, "Your day");
        View personalise = journey.getView().findViewById(R.id.btn_personalize_journey);
        AppDriver.runUntil(home, 8000, a -> personalise.isShown());
        AppDriver.tap(personalise);
        PersonalizeDailyJourneySettingActivity settings = AppDriver.runTo(home, PersonalizeDailyJourneySettingActivity.class, 5000);
        // Each tap flips a switch, so this turns off all four cards only if each one starts on.
        for (String card : List.of("Affirmation", "Meditation", "Mini break", "Journal")) {
            AppDriver.tap(settingSwitch(settings, card));
        }
        AppDriver.tap(settings.findViewById(R.id.btnNext));
        // A condition that is never true makes the loop run its full 3000 ms, which gives any save
        // request time to reach the backend before the checks below.
        AppDriver.runUntil(settings, 3000, a -> false);
        assertFalse(settings.isFinishing());
        assertTrue(AppDriver.visibleTexts(settings).contains(strings().getData().getPersonalisationSelectionWarning()));
        // The backend's request log must not contain the journey save path.
        assertFalse(AppDriver.backend().log().toString().contains("configuredailyjourney/save_4_0"));
    }

    @Test
    public void journeyNotificationOpensItsCardInThePlayer() {
        AppDriver.service(BackgroundService.class);
        AppDriver.signIn();
        // The payload names a session and a category. The launch starts at the launcher activity,
        // and the app is run up to 15000 ms until the player opens with that session's meditation.
        Activity splash = AppDriver.start(launch("{\"sessionID\":\"1\",\"categoryName\":\"meditation\"}"));
        NewExoplayerActivity player = AppDriver.runTo(splash, NewExoplayerActivity.class, 15000);
        assertNotNull("the session's meditation opens in the player", player);
        assertTrue(AppDriver.visibleTexts(player).toString(), waitFor(player, "Waking With the Breath"));
    }

    // ---- today's journey and New this week -----------------------------------------------------

    @Test
    public void trackYourEmotionRowOfTodaysJourneyOpensTheJournal() {
        MainLandingActivity home = home(null);
        AppDriver.tap(section(home, DailyJourneyFragment.class, "Today's journey").getView().findViewById(R.id.txt_MeditateNow));
        DayJourneyActivityV2 day = AppDriver.runTo(home, DayJourneyActivityV2.class, 5000);
        // The row text comes from the app's resources, under the resource name as it stands.
        String track = day.getString(R.string.track_your_emoytion);
        assertTrue(waitFor(day, track));
        // The text view itself may not take taps, so tappable climbs to its nearest clickable
        // parent.
        AppDriver.tap(tappable(day, track));
        Activity journal = AppDriver.runTo(day, LoadFragmentActivity.class, 5000);
        assertNotNull("the row opens the day's journal", journal);
        // The journal is opened through LoadFragmentActivity, with the layout named in the
        // "selected_layout_name" extra.
        assertEquals("Journal_Home_Layout", journal.getIntent().getStringExtra("selected_layout_name"));
    }

    @Test
    public void newThisWeekCardOpensTheMeditationsItLinksTo() {
        MainLandingActivity home = home(null);
        NewThisWeek week = section(home, NewThisWeek.class, "New this week");
        assertNotNull(week);
        RecyclerView cards = week.getView().findViewById(R.id.rv_new_this_tabs);
        AppDriver.runUntil(home, 5000, a -> cards.getChildCount() > 0);
        // The first card is tapped as a whole, not through an inner view.
        AppDriver.tap(cards.getChildAt(0));
        ContentListActivity list = AppDriver.runTo(home, ContentListActivity.class, 10000);
        assertNotNull("the card's link opens the Meditate tab's list", list);
        RecyclerView rows = list.findViewById(R.id.rvContentList);
        AppDriver.runUntil(list, 8000, a -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        java.util.Set<String> listed = new java.util.HashSet<>();
        // A RecyclerView binds only the rows near the scroll position. Scrolling to each position
        // in turn and collecting the visible texts into a set gathers the titles of every row,
        // including rows off screen at first.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            // This runs for 100 ms so the scrolled rows are laid out before their texts are read.
            AppDriver.runUntil(list, 100, a -> false);
            listed.addAll(AppDriver.visibleTexts(list));
        }
        assertTrue(listed.toString(), listed.containsAll(List.of("Calm Before a Talk", "Loving Connections")));
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Signs a new user in, then launches the app (with a push payload, if given) to home. */
    private static MainLandingActivity home(String payload) {
        // Sign-in has to happen before the launch so that the launcher sends a signed-in user to
        // home.
        AppDriver.signIn();
        // The app is run up to 15000 ms from the launcher until MainLandingActivity is the running
        // screen.
        MainLandingActivity home = AppDriver.runTo(AppDriver.start(launch(payload)), MainLandingActivity.class, 15000);
        assertNotNull("a signed-in user goes home", home);
        // A condition that is never true runs home for its full 3000 ms, letting the feed's first
        // loads finish before the caller looks for sections.
        AppDriver.runUntil(home, 3000, a -> false);
        return home;
    }

    /** The launcher's intent, carrying a push payload as the notification tap does. */
    private static Intent launch(String payload) {
        // This is the package's own launcher intent, the same one a home-screen tap sends.
        Intent launch = AppDriver.context().getPackageManager().getLaunchIntentForPackage(AppDriver.context().getPackageName());
        if (payload != null) {
            launch.putExtra("jsonnotification", payload);
        }
        return launch;
    }

    private static Fragment storeFragment(FragmentActivity activity) {
        // The home activity keeps the current store's fragment under this tag; switching tabs
        // replaces it.
        return activity.getSupportFragmentManager().findFragmentByTag("store_fragment");
    }

    private static TabLayout.Tab tab(MainLandingActivity home, String title) {
        TabLayout tabs = home.findViewById(R.id.bottom_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs are matched by the text in their custom title view. contentEquals compares the
            // characters of any CharSequence, so styled text still matches.
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title);
            if (title.contentEquals(name.getText())) {
                return tabs.getTabAt(i);
            }
        }
        // A missing title fails the test and names the tab that was looked for.
        throw new AssertionError("no tab " + title);
    }

    /** Runs the app, its clock too (a player's warm-up counts down first), until the text shows. */
    private static boolean waitFor(Activity activity, String text) {
        AppDriver.runUntil(activity, 8000, a -> {
            // Each check idles the main looper for 200 ms, so delayed posts run. With the 8000 ms
            // limit the text is checked many times.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return AppDriver.visibleTexts(a).contains(text);
        });
        // The final check is returned instead of asserted, so callers choose the message.
        return AppDriver.visibleTexts(activity).contains(text);
    }

    /** Scrolls the home feed row by row, as a person would, until the section titled so shows. */
    private static <T extends Fragment> T section(MainLandingActivity home, Class<T> type, String title) {
        Fragment feed = storeFragment(home);
        // The feed is a RecyclerView inside the current store fragment; section() needs its
        // adapter set before it can count rows.
        RecyclerView rows = feed.getView().findViewById(R.id.fragmentRecyclerView);
        AppDriver.runUntil(home, 8000, a -> rows.getAdapter() != null);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            // Each position gets up to 600 ms for the section bound there to attach and show. If
            // no row yields a match, null is returned once every position has been tried.
            AppDriver.runUntil(home, 600, a -> shown(feed.getChildFragmentManager(), type, title) != null);
            T found = shown(feed.getChildFragmentManager(), type, title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type, String title) {
        for (Fragment fragment : manager.getFragments()) {
            // isShown is false when the view or any ancestor is hidden or detached, so sections
            // that are scrolled off or hidden are skipped.
            if (fragment.getView() == null || !fragment.getView().isShown()) {
                continue;
            }
            // The fragment itself is checked before its children, so an outer match wins. A null
            // title accepts any fragment of the type.
            if (type.isInstance(fragment) && (title == null || AppDriver.texts(fragment.getView()).contains(title))) {
                return type.cast(fragment);
            }
            // Sections can sit inside other sections, so the search recurses depth first through
            // each child fragment manager.
            T inner = shown(fragment.getChildFragmentManager(), type, title);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The view that a finger on the text lands on: the text's nearest parent that takes taps. */
    private static View tappable(Activity activity, String text) {
        List<View> found = new java.util.ArrayList<>();
        AppDriver.findAll(activity.getWindow().getDecorView(), text, found);
        // The first match is used. An absent text gives null, and so does the result.
        View view = found.isEmpty() ? null : found.get(0);
        // The climb stops at the first clickable view. If none exists, it stops at the topmost
        // View and returns that view even if it is not clickable.
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Home's today's journey card, Meditate now, once the day's steps show. */
    private static DayJourneyActivityV2 todaysJourney(MainLandingActivity home) {
        AppDriver.tap(section(home, DailyJourneyFragment.class, "Today's journey").getView().findViewById(R.id.txt_MeditateNow));
        DayJourneyActivityV2 day = AppDriver.runTo(home, DayJourneyActivityV2.class, 5000);
        // The step titled "Morning Calm" marks that the day's steps are on screen, which
        // journeyRow relies on.
        assertTrue(waitFor(day, "Morning Calm"));
        return day;
    }

    /** The journey step row that shows the text. */
    private static View journeyRow(Activity day, String text) {
        List<View> found = new java.util.ArrayList<>();
        AppDriver.findAll(day.getWindow().getDecorView(), text, found);
        // An absent text makes get(0) throw, which fails the test.
        View view = found.get(0);
        // findViewById searches the view and its descendants, so the climb stops at the smallest
        // ancestor that contains the download control, the step's row.
        while (view.findViewById(R.id.llDownload) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static SwitchCompat settingSwitch(Activity settings, String card) {
        RecyclerView sessions = settings.findViewById(R.id.rvJourneyList);
        AppDriver.runUntil(settings, 8000, a -> sessions.getAdapter() != null);
        View row = null;
        // Scrolling one position at a time, with 300 ms each to bind, stops at the first row that
        // matches.
        for (int i = 0; row == null && i < sessions.getAdapter().getItemCount(); i++) {
            sessions.scrollToPosition(i);
            AppDriver.runUntil(settings, 300, a -> false);
            row = findRow(sessions, card);
        }
        // A missing card fails the test and names it.
        assertNotNull("no setting " + card, row);
        return row.findViewById(R.id.switch_status);
    }

    /** The settings row whose category name is card. */
    private static View findRow(View view, String card) {
        // A settings row is recognised by its rlytOption id together with a switch inside it. A
        // row with another name returns null without searching further inside it.
        if (view.findViewById(R.id.switch_status) != null && view.getId() == R.id.rlytOption) {
            TextView name = view.findViewById(R.id.tvCategoryName);
            // The match is exact and case-sensitive, so "Today's meditation" has to keep its
            // apostrophe as shown.
            return card.contentEquals(name.getText()) ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = findRow(((ViewGroup) view).getChildAt(i), card);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    private static AppStringsModel strings() {
        // The app strings are parsed with Gson from the JSON the app saved under "app_strings", so
        // expected texts follow what the app itself received.
        return new com.google.gson.Gson().fromJson(ReturningClass.getStringPref(AppDriver.context(), "app_strings"), AppStringsModel.class);
    }
}
