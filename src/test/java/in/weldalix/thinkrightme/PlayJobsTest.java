/*
 * Drives the app's playback screens end to end under Robolectric. Before each test a user signs in
 * and home is reached. Each test then taps through tabs, rows and banners the way a person would,
 * and checks three things: what the players show, which media item the shared ExoPlayer holds, and
 * which lines the backend's log records. Tests that need a paying user mark the user paid and then
 * launch home again, replacing the stored home screen. Helpers at the end find list rows,
 * fragments and web views, move the main looper's clock in 250 ms steps while starting pending
 * services, and read the players' m:ss time labels.
 */
package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import in.weldalix.thinkrightme.activities.ExoPlayerActivity;
import in.weldalix.thinkrightme.activities.NewExoplayerActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.dialogs.DownloadBottomSheet;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.activities.tabhome.LiveActivityYoutube;
import in.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationCoursesListActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.PortletContentTabListActivity;
import in.weldalix.thinkrightme.activities.tabyoga.BenefitsOfYogaActivity;
import in.weldalix.thinkrightme.activities.tabyoga.NewYogaDetailsActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaContentListingActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.activities.tabyoga.YogaDetailsActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaReadMoreDetail;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.fragments.meditation.MeditationPortletCategories;
import in.weldalix.thinkrightme.fragments.tabhome.BannerFragment;
import in.weldalix.thinkrightme.fragments.tabhome.CategoryContentLayout;
import in.weldalix.thinkrightme.fragments.tabhome.LearnHowToMeditateFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MeditationCoursesFragment;
import in.weldalix.thinkrightme.fragments.tabhome.UserStoriesFragment;
import in.weldalix.thinkrightme.fragments.tabyoga.HorizontalYogaContent;
import in.weldalix.thinkrightme.fragments.tabyoga.YogaCoursesLayout;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.premiumFeature.PersonalisedActivity;
import in.weldalix.thinkrightme.services.BackgroundService;
import in.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity;
import in.weldalix.thinkrightme.utils.FileConstants;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.singletonMedia;

/**
 * Listening and watching (with the background download and playback service): a
 * signed-in user opens meditations, yoga videos, short and full-screen videos, live sessions,
 * stories, the Yoga tab and courses, as the app's screens open them, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.ServiceStarts.class)
public class PlayJobsTest {
    /**
     * Runs after every test, so screens a test leaves open do not stay current for the next test's
     * waits and lookups.
     */
    @After
    public void closeScreens() {
        AppDriver.closeAll();
    }

    /**
     * The home screen the tests navigate from. Tests that mark the user paid replace it with a
     * newly launched one, and the tab, feed and banner helpers always read the current value.
     */
    private MainLandingActivity home;
    /**
     * The signed-in user's code, as kept in preferences. Tests use it to mark that user paid and
     * to match backend log lines that end in user=<code>.
     */
    private String userCode;

    @Before
    public void signedIn() {
        // Set on the backend before sign-in and launch, so every request the app makes afterwards
        // sees it.
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
        AppDriver.signIn();
        // Waits up to 20 s for the launch to reach home. The assertion below reports a launch that
        // does not get there in time.
        home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        assertNotNull("a signed-in user reaches home", home);
        // Read after sign-in and launch, so it holds the code of the user who has just signed in.
        userCode = ReturningClass.getStringPref(AppDriver.context(), "userCode");
    }

    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    @Config(shadows = AppDriver.PacedAudio.class)
    public void playsAMeditationOfACategoryInTheBackgroundService() throws Exception {
        // The user is marked paid and home is launched again before the category opens, so the
        // screens that follow load for a paying user.
        AppDriver.backend().setPaid(userCode, true);
        home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        // Brings up the background service that plays the items. The players opened below work
        // through it.
        AppDriver.service(BackgroundService.class);
        // Opens the Meditate tab's Stress relief tile and waits until its content list has at
        // least one row.
        PortletContentTabListActivity list = meditationCategory("Stress relief");
        NewExoplayerActivity player = play(list, "Letting Go of Stress");
        // The shared player the app plays through. Its current media item and duration show what
        // the service is playing.
        ExoPlayer shared = singletonMedia.createSingletonMedia(AppDriver.context());
        // The warm-up counts down, then the background service plays the item.
        runWithClock(player, 60000, a -> uri(shared).endsWith("item-5002.wav") && shared.getDuration() == 420000);
        // showsWithControls taps the banner if the controls have already hidden, then reads the
        // texts again.
        assertTrue("the player shows the meditation", showsWithControls(player, "Letting Go of Stress"));
        // 420000 ms is seven minutes, the length of item 5002.
        assertTrue("the service plays the item, seven minutes long", uri(shared).endsWith("item-5002.wav") && shared.getDuration() == 420000);
        // Back in the list, a second meditation warms up and plays its own item, and keeps its own time.
        player.onBackPressed();
        // Opened from the same list, which is current again after back, so the shared player must
        // switch from item-5002 to item-5005.
        NewExoplayerActivity second = play(list, "Body Scan");
        // The player's elapsed-time label, in m:ss, which its one-second clock updates.
        TextView played = second.findViewById(R.id.tvTimeStart);
        // At least 3 s on the label shows the second item is really playing, not just loaded.
        runWithClock(second, 60000, a -> uri(shared).endsWith("item-5005.wav") && seconds(played) >= 3);
        assertTrue("the player shows the second meditation", showsWithControls(second, "Body Scan"));
        // A position under 60000 ms shows the second item started near its beginning and did not
        // carry on from the first item's position.
        assertTrue("the service plays the second item from its start: " + uri(shared) + " " + played.getText(),
                uri(shared).endsWith("item-5005.wav") && seconds(played) >= 3 && shared.getCurrentPosition() < 60000);
        second.onBackPressed();
        // Leaving the second player makes the app report the time listened. The backend logs a
        // line ending in "s of content 5005", and the full log is printed if it never comes.
        AppDriver.runUntil(second, 5000, a -> AppDriver.backend().log().stream().anyMatch(l -> l.endsWith("s of content 5005")));
        assertTrue(AppDriver.backend().log().toString(), AppDriver.backend().log().stream().anyMatch(l -> l.endsWith("s of content 5005")));
    }

    @Test
    public void lockedMeditationStopsAtItsPreviewAndOffersThePlansToAnUnpaidUser() throws Exception {
        // The service must be running before the player opens, so the preview plays through it.
        AppDriver.service(BackgroundService.class);
        // Body Scan is opened by an unpaid user here, since this test never marks the user paid.
        NewExoplayerActivity player = playFromStressRelief("Body Scan");
        ExoPlayer shared = singletonMedia.createSingletonMedia(AppDriver.context());
        // Waits until the item has a duration, so that a position on the bar stands for a time in
        // it.
        runWithClock(player, 20000, a -> uri(shared).endsWith("item-5005.wav") && shared.getDuration() > 0);
        // Dragging the bar past the free preview pulls playback back to the preview's end.
        SeekBar bar = player.findViewById(R.id.music_seekbar);
        // 90 on the bar lies well past the free preview. The assertions below expect playback held
        // at 30000 ms, the preview's end.
        bar.setProgress(90);
        // setProgress alone does not end a drag. Calling the listener's onStopTrackingTouch is
        // what lifting a finger off the bar would trigger, and that is where the app seeks.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // The unlock title comes from the app strings kept in preferences, so the test matches
        // whatever text the app received.
        String unlock = strings().getData().getWarningPreviewTitle();
        AppDriver.runUntil(player, 5000, a -> AppDriver.visibleTexts(a).contains(unlock));
        assertTrue("the player offers to unlock", AppDriver.visibleTexts(player).contains(unlock));
        assertTrue("playback waits at the preview's end", !shared.isPlaying() && shared.getCurrentPosition() == 30000);
        // ShadowDialog returns the dialog shown most recently, here the unlock warning. Its
        // proceed button is the yes.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_procced));
        assertNotNull("yes opens the plans", AppDriver.runTo(player, PremiumSubscriptionActivity.class, 10000));
    }

    @Test
    public void olderPlayerPlaysASuggestionOfThePersonalPage() throws Exception {
        // The older player also plays through the background service, so the service is started
        // first.
        AppDriver.service(BackgroundService.class);
        // A suggested meditation of the personal page warms up, then plays in the older player.
        PersonalisedActivity page = personalPage();
        // rlData is the tappable part of a suggestion row.
        tapRow(page.findViewById(R.id.rvSuggestionList), "Resting in Stillness", R.id.rlData);
        ExoPlayerActivity player = AppDriver.runTo(page, ExoPlayerActivity.class, 10000);
        assertNotNull("a suggested meditation opens the older player", player);
        ExoPlayer shared = singletonMedia.createSingletonMedia(AppDriver.context());
        // No duration check here: the item being set on the shared player is enough to show the
        // suggestion reached playback.
        runWithClock(player, 20000, a -> uri(shared).endsWith("item-5076.wav"));
        assertTrue(showsWithControls(player, "Resting in Stillness"));
        assertTrue(uri(shared).endsWith("item-5076.wav"));
    }

    @Test
    public void watchesAYogaVideoFromItsDetails() throws Exception {
        // The personal page holds both meditations and yoga videos; Sun Salutation opens the yoga
        // details.
        PersonalisedActivity page = personalPage();
        tapRow(page.findViewById(R.id.rvSuggestionList), "Sun Salutation", R.id.rlData);
        YogaDetailsActivity details = AppDriver.runTo(page, YogaDetailsActivity.class, 10000);
        assertNotNull("a suggested video opens its details", details);
        assertTrue(AppDriver.visibleTexts(details).contains("Sun Salutation"));
        // tvShowMore is the Read more link of the description.
        AppDriver.tap(details.findViewById(R.id.tvShowMore));
        YogaReadMoreDetail more = AppDriver.runTo(details, YogaReadMoreDetail.class, 5000);
        assertNotNull("Read more opens the description", more);
        // Finished at once, so the details screen is current again for the Start tap.
        more.finish();
        AppDriver.tap(details.findViewById(R.id.rlStartMeditation));
        YogaVideoActivity video = AppDriver.runTo(details, YogaVideoActivity.class, 10000);
        assertNotNull("Start opens the video", video);
        // The video runs ten minutes: a person drags the time bar to near its end.
        PlayerView view = video.findViewById(R.id.video_view);
        // The PlayerView receives its player as the video sets up. A duration above zero means the
        // media has loaded.
        runWithClock(video, 20000, a -> view.getPlayer() != null && view.getPlayer().getDuration() > 0);
        // The time bar is part of the controls, which hide after a while. A tap on the video shows
        // them again.
        if (!video.findViewById(R.id.exo_progress).isShown()) {
            AppDriver.tap(view);
        }
        // Looked up after the possible tap, so it is the bar as it is now shown.
        View bar = video.findViewById(R.id.exo_progress);
        long now = SystemClock.uptimeMillis();
        // A down and an up 100 ms apart at the bar's right edge, at half its height, seek to near
        // the end of the ten minutes. An x of width - 1 keeps the touch inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, bar.getWidth() - 1, bar.getHeight() / 2f, 0));
        // Up to 40 s of looper time lets the last moments play and the end screen show its
        // congratulations.
        runWithClock(video, 40000, a -> AppDriver.visibleTexts(a).contains("You Are Awesome!"));
        List<String> shown = AppDriver.visibleTexts(video);
        assertTrue("the video plays to its end and congratulates: " + shown,
                shown.contains("Sun Salutation") && shown.contains("You Are Awesome!"));
    }

    @Test
    public void paidUserQueuesAYogaVideoDownloadInTheChosenQuality() throws Exception {
        // Downloading is offered here to a paid user: personalPage marks the user paid before
        // opening the page.
        PersonalisedActivity page = personalPage();
        tapRow(page.findViewById(R.id.rvSuggestionList), "Sun Salutation", R.id.rlData);
        YogaDetailsActivity details = AppDriver.runTo(page, YogaDetailsActivity.class, 10000);
        // The content the details screen was opened with. Its id and title are what the download
        // record is looked up by.
        ContentDataPortletDetails feed = details.getIntent().getParcelableExtra("content_data");
        // The device has room for downloads (the simulated storage reports none by default).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 500000, 500000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 500000, 500000);
        // The donut progress view is the details screen's download control. Tapping it opens the
        // quality sheet.
        AppDriver.tap(details.findViewById(R.id.donut_progress));
        // The quality sheet is a fragment of the details screen. Any instance with a view will do.
        DownloadBottomSheet sheet = waitForFragment(details, DownloadBottomSheet.class, 5000, f -> true);
        // Chooses the 360p quality before saving.
        AppDriver.tap(sheet.getView().findViewById(R.id.rl360p));
        View save = sheet.getView().findViewById(R.id.btn_save);
        assertTrue(save.isShown());
        // Checked before the app runs on, that is before the download's own setup enables it again.
        save.performClick();
        assertFalse("the download button takes no second tap while the download is set up",
                details.findViewById(R.id.donut_progress).isEnabled());
        // The download is kept among the downloads and handed to the background worker queue.
        ThinkRightDB downloads = new ThinkRightDB(AppDriver.context());
        // Waits for both the stored record and the unique work queue entry, since the two can
        // appear at different moments.
        AppDriver.runUntil(details, 10000, a -> downloads.getFileByContentId(feed.getId(), feed.getContentTitle()) != null
                && !queued().isEmpty());
        FileModel file = downloads.getFileByContentId(feed.getId(), feed.getContentTitle());
        assertNotNull("the download is recorded", file);
        // A video download is stored under a path ending in .mp4.
        assertTrue(file.getFilePath().endsWith(".mp4"));
        // Exactly one work entry shows the save queued one download, not two.
        assertEquals(1, queued().size());
    }

    @Test
    public void playsAShortVerticalVideoFromTheQuickRow() throws Exception {
        RecyclerView row = quickRow();
        // rlParentView is the tappable part of a Quick row item.
        tapRow(row, "One Minute Reset", R.id.rlParentView);
        NewVerticalVideoActivity video = AppDriver.runTo(home, NewVerticalVideoActivity.class, 10000);
        assertNotNull("a short video opens the vertical player", video);
        // The exact log line the backend writes when watched time is saved for this user with
        // status 200.
        String watched = "POST v3/acheivement/updatemeditationtime_1_3 user=" + userCode + " -> 200";
        // The vertical player finishes itself when the video ends, so isFinishing marks the end.
        // The clock moves 250 ms per check while it plays.
        runWithClock(video, 20000, a -> video.isFinishing());
        assertTrue("the video plays to its end and the screen closes", video.isFinishing());
        // The watched time is sent as the screen closes, so the log is waited on separately after
        // the end.
        AppDriver.runUntil(video, 5000, a -> AppDriver.backend().log().contains(watched));
        assertTrue("the backend keeps the time watched", AppDriver.backend().log().contains(watched));
    }

    @Test
    @Config(shadows = AppDriver.PacedAudio.class)
    public void subscriberFavouritesAShortVerticalVideoByItsHeart() throws Exception {
        // The favourite heart is checked here for a paying user, so the user is marked paid and
        // home launched again first.
        AppDriver.backend().setPaid(userCode, true);
        home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        tapRow(quickRow(), "One Minute Reset", R.id.rlParentView);
        NewVerticalVideoActivity video = AppDriver.runTo(home, NewVerticalVideoActivity.class, 10000);
        assertNotNull("a short video opens the vertical player", video);
        View heart = video.findViewById(R.id.img_fav);
        // Waits until the heart is on screen, that is, once the screen's controls are laid out and
        // visible.
        runWithClock(video, 5000, a -> heart.isShown());
        AppDriver.tap(heart);
        // Matches the endpoint name regardless of case, and requires this user and a 200 status at
        // the end of the same line.
        Predicate<Activity> marked = a -> AppDriver.backend().log().stream().anyMatch(l ->
                l.toLowerCase().contains("favouriteunfavouritemark_1_2") && l.endsWith("user=" + userCode + " -> 200"));
        // Both the backend call and the app's toast for an added favourite must have happened
        // before the wait ends.
        runWithClock(video, 5000, a -> marked.test(a) && "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("the backend records the favourite", marked.test(video));
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void learnToMeditateCardPlaysItsVideoFullScreen() throws Exception {
        // The card is a fragment inside home's feed. It counts only once it has a view, for up to
        // 30 s.
        LearnHowToMeditateFragment card = waitForFragment(home, LearnHowToMeditateFragment.class, 30000, f -> true);
        assertNotNull("home shows the learn-to-meditate card", card);
        // The card may lie below the visible part of the feed, so the feed is scrolled until its
        // main layout has a size before the tap.
        AppDriver.tap(shownInFeed(card.getView().findViewById(R.id.llMain)));
        ExoVideoActivity video = AppDriver.runTo(home, ExoVideoActivity.class, 10000);
        assertNotNull(video);
        // The full-screen player finishes itself when the video ends.
        runWithClock(video, 20000, a -> video.isFinishing());
        assertTrue("the video plays to its end and the screen closes", video.isFinishing());
    }

    @Test
    public void storiesPlayAndTheLiveBannerOpensTheLiveStream() throws Exception {
        UserStoriesFragment stories = waitForFragment(home, UserStoriesFragment.class, 30000, f -> true);
        assertNotNull("home shows the stories", stories);
        RecyclerView list = stories.getView().findViewById(R.id.rvUserStories);
        // Exactly two stories: the first plays a video, the second is a YouTube story.
        AppDriver.runUntil(home, 10000, a -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Scrolls the feed until the stories list is on screen with a size, so its rows can be
        // laid out and tapped.
        shownInFeed(list);
        tapRow(list, 0, R.id.llMain);
        ExoVideoActivity story = AppDriver.runTo(home, ExoVideoActivity.class, 10000);
        assertNotNull("a story plays full screen", story);
        // Finishing the story returns to home, where the second story row is tapped.
        story.finish();
        tapRow(list, 1, R.id.llMain);
        LiveActivityYoutube replay = AppDriver.runTo(story, LiveActivityYoutube.class, 10000);
        assertNotNull("a YouTube story opens in the YouTube player", replay);
        // The YouTube screen loads an HTML page into a WebView. The last data loaded names the
        // story's video.
        assertTrue(shadowOf(findWebView(replay.getWindow().getDecorView())).getLastLoadData().data.contains("ask-the-teacher"));
        replay.finish();
        // Live_Layout is the layout name of home's live banner. homeBanner scrolls the feed until
        // that banner has a view.
        AppDriver.tap(homeBanner("Live_Layout").getView().findViewById(R.id.img_Background));
        LiveActivityYoutube live = AppDriver.runTo(home, LiveActivityYoutube.class, 10000);
        assertNotNull("the Live banner opens the live stream", live);
        // The live stream's page names its own video, which is different from the story's.
        assertTrue(shadowOf(findWebView(live.getWindow().getDecorView())).getLastLoadData().data.contains("live-morning"));
    }

    @Test
    public void yogaTabListsItsSectionsAndOpensAVideo() throws Exception {
        // Switches home's bottom tabs to Yoga by tapping the tab's view.
        tab("Yoga");
        HorizontalYogaContent row = waitForFragment(home, HorizontalYogaContent.class, 20000, f -> true);
        assertNotNull("the Yoga tab shows its video rows", row);
        // Waits for the Courses heading, then checks that all three section titles show.
        AppDriver.runUntil(home, 15000, a -> AppDriver.visibleTexts(a).contains("Courses"));
        List<String> shown = AppDriver.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("Yoga for every day") && shown.contains("Short videos") && shown.contains("Courses"));
        // horizontalContent is the row's list of videos. It can still be empty when the fragment
        // first has a view.
        RecyclerView videos = row.getView().findViewById(R.id.horizontalContent);
        AppDriver.runUntil(home, 10000, a -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0);
        tapRow(videos, "Breath of Fire", R.id.rlParentView);
        NewYogaDetailsActivity details = AppDriver.runTo(home, NewYogaDetailsActivity.class, 10000);
        assertNotNull("a video opens its details", details);
        assertTrue(AppDriver.visibleTexts(details).contains("Breath of Fire"));
        // btn_Start is the start button of the newer details screen, as against rlStartMeditation
        // on the older one.
        AppDriver.tap(details.findViewById(R.id.btn_Start));
        YogaVideoActivity video = AppDriver.runTo(details, YogaVideoActivity.class, 10000);
        assertNotNull("Start plays the video", video);
        // Both screens close so home is current again for the View all tap.
        video.finish();
        details.finish();

        AppDriver.tap(row.getView().findViewById(R.id.tv_view_all));
        // runUntil hands back the activity that is current when the check passes. So the test
        // waits for the listing screen itself, with its list loaded.
        Activity list = AppDriver.runUntil(home, 10000, a -> a instanceof YogaContentListingActivity
                && AppDriver.visibleTexts(a).contains("Breath of Fire"));
        assertTrue("View all lists the row's videos", list instanceof YogaContentListingActivity
                && AppDriver.visibleTexts(list).contains("Breath of Fire"));
        list.finish();
        // Picks, among the banner fragments home may hold, the one whose arguments name the yoga
        // benefits layout.
        AppDriver.tap(waitForFragment(home, BannerFragment.class, 5000, f -> "Yoga_Benefits_Layout".equals(f.getArguments().getString("selected_layout_name")))
                .getView().findViewById(R.id.img_Background));
        BenefitsOfYogaActivity benefits = AppDriver.runTo(home, BenefitsOfYogaActivity.class, 10000);
        assertNotNull("the benefits banner opens the benefits of yoga", benefits);
        // imgContent is the benefits screen's video picture. Tapping it opens the full-screen
        // player.
        AppDriver.tap(benefits.findViewById(R.id.imgContent));
        assertNotNull("the benefits video plays full screen", AppDriver.runTo(benefits, ExoVideoActivity.class, 10000));
    }

    @Test
    public void meditationCourseListsSessionsPlaysAFreeOneAndLocksAPremiumOne() throws Exception {
        // The free session plays through the background service, so it is started before the
        // course opens.
        AppDriver.service(BackgroundService.class);
        tab("Meditate");
        MeditationCoursesFragment courses = waitForFragment(home, MeditationCoursesFragment.class, 20000, f -> true);
        assertNotNull("the Meditate tab shows its courses", courses);
        // tv_view_all on the courses fragment opens the full list of courses.
        AppDriver.tap(courses.getView().findViewById(R.id.tv_view_all));
        MeditationCoursesListActivity all = AppDriver.runTo(home, MeditationCoursesListActivity.class, 10000);
        assertNotNull("View all lists the courses", all);
        // ivCourses is the tappable picture of a course card.
        tapRow(all.findViewById(R.id.rvCoursesList), "Beginner course", R.id.ivCourses);
        YogaCoursesDetails course = AppDriver.runTo(all, YogaCoursesDetails.class, 10000);
        assertNotNull("a course of the list opens the course", course);
        RecyclerView sessions = course.findViewById(R.id.rvMeditationJrny);
        // Waits for the third session's title, so the sessions are listed before any row is
        // tapped.
        runWithClock(course, 10000, a -> AppDriver.visibleTexts(a).contains("Session 3: Letting Be"));
        List<String> shown = AppDriver.visibleTexts(course);
        assertTrue(shown.toString(), shown.contains("Beginner course") && shown.contains("Session 1: Settling In"));
        // Position 2 is the third session, a premium one, so it sends this unpaid user to the
        // plans.
        tapRow(sessions, 2, R.id.libraryItemCard);
        assertNotNull("a premium session opens the plans for an unpaid user",
                AppDriver.runTo(course, PremiumSubscriptionActivity.class, 10000));
        // Position 0, the first session, is free and opens the player.
        tapRow(sessions, 0, R.id.libraryItemCard);
        NewExoplayerActivity player = AppDriver.runTo(course, NewExoplayerActivity.class, 10000);
        assertNotNull("a free session opens the player", player);
        ExoPlayer shared = singletonMedia.createSingletonMedia(AppDriver.context());
        // Item 5132 is the first session's audio, set on the shared player.
        runWithClock(player, 20000, a -> uri(shared).endsWith("item-5132.wav"));
        assertTrue(uri(shared).endsWith("item-5132.wav"));
    }

    @Test
    public void yogaCourseOpensFromTheYogaTab() throws Exception {
        tab("Yoga");
        YogaCoursesLayout courses = waitForFragment(home, YogaCoursesLayout.class, 20000, f -> true);
        assertNotNull("the Yoga tab shows its courses", courses);
        RecyclerView cards = courses.getView().findViewById(R.id.recyclerView_content);
        // Waits until the course cards have loaded before looking for one by its title.
        AppDriver.runUntil(home, 10000, a -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        tapRow(cards, "Yoga course", R.id.ivCourses);
        YogaCoursesDetails course = AppDriver.runTo(home, YogaCoursesDetails.class, 10000);
        assertNotNull(course);
        // Sun Salutation is a session of the course. Its title appears once the course's sessions
        // load.
        runWithClock(course, 10000, a -> AppDriver.visibleTexts(a).contains("Sun Salutation"));
        assertTrue(AppDriver.visibleTexts(course).contains("Yoga course"));
        assertTrue(AppDriver.visibleTexts(course).contains("Sun Salutation"));
    }

    /** Turning the phone while a yoga course loads (over a slow network, where its answer comes
     *  2 s later) leaves only the new screen listening for downloads. */
    @Test
    public void aYogaCourseTurnedWhileLoadingKeepsNoListenerOfTheScreenLeft() throws Exception {
        tab("Yoga");
        YogaCoursesLayout courses = waitForFragment(home, YogaCoursesLayout.class, 20000, f -> true);
        RecyclerView cards = courses.getView().findViewById(R.id.recyclerView_content);
        AppDriver.runUntil(home, 10000, a -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        // Download listeners already registered before the course opens, so the check below counts
        // only what the course screens add.
        long before = AppDriver.downloadListeners();
        // The slow network delays the course's answer, so the screen is still loading when it is
        // turned.
        YogaCoursesDetails course = AppDriver.overSlowNetwork(() -> {
            tapRow(cards, "Yoga course", R.id.ivCourses);
            return AppDriver.runTo(home, YogaCoursesDetails.class, 10000);
        });
        // Turns the screen while it is loading. The recreated activity is the one checked from
        // here on.
        Activity turned = AppDriver.rotate(course);
        RecyclerView sessions = turned.findViewById(R.id.rvMeditationJrny);
        // The turned screen must still receive the course answer and fill its sessions list.
        AppDriver.runUntil(turned, 8000, a -> sessions.getAdapter() != null);
        assertNotNull("the turned screen lists the course's sessions", sessions.getAdapter());
        // Waits for more than one new listener, which only a listener left by the old screen would
        // give. If that never happens, the wait simply runs out and the exact count is checked.
        AppDriver.runUntil(turned, 5000, a -> AppDriver.downloadListeners() > before + 1);
        assertEquals("listeners for download progress", before + 1, AppDriver.downloadListeners());
    }

    // ---- listening time and the free preview -----------------------------------------------------

    @Test
    @Config(shadows = AppDriver.PacedAudio.class)
    public void leavingAMeditationKeepsTheTimeListened() throws Exception {
        AppDriver.service(BackgroundService.class);
        // quickRow switches to Meditate and waits for the Quick row's three items.
        RecyclerView row = quickRow();
        tapRow(row, "Calm Before a Talk", R.id.rlParentView);
        NewExoplayerActivity player = AppDriver.runTo(home, NewExoplayerActivity.class, 10000);
        assertNotNull(player);
        // The player counts the time played each second; back keeps it with the backend.
        TextView played = player.findViewById(R.id.tvTimeStart);
        // Up to 30 s of looper time for the label to reach 5 s.
        runWithClock(player, 30000, a -> seconds(played) >= 5);
        int seconds = seconds(played);
        assertTrue("the meditation plays: " + played.getText(), seconds >= 5);
        player.onBackPressed();
        AppDriver.runUntil(player, 5000, a -> AppDriver.backend().log().stream().anyMatch(l -> l.endsWith("s of content 5007")));
        // The kept time may be one second more than the label read, since a tick can land between
        // reading the label and pressing back.
        assertTrue(AppDriver.backend().log().toString(), AppDriver.backend().log().contains("meditation time " + seconds + " s of content 5007")
                || AppDriver.backend().log().contains("meditation time " + (seconds + 1) + " s of content 5007"));
    }

    @Test
    @Config(shadows = AppDriver.PacedAudio.class)
    public void leavingAMeditationPlayedToItsEndKeepsItsLength() throws Exception {
        AppDriver.service(BackgroundService.class);
        // Log lines before this index belong to earlier steps, so timesKept counts only what this
        // test adds.
        int start = AppDriver.backend().log().size();
        tapRow(quickRow(), "Calm Before a Talk", R.id.rlParentView);
        NewExoplayerActivity player = AppDriver.runTo(home, NewExoplayerActivity.class, 10000);
        assertNotNull(player);
        // Dragged near the end, the three minutes play out, which keeps them; back then leaves.
        TextView played = player.findViewById(R.id.tvTimeStart);
        // Waits for playback to start before seeking, so the seek acts on a loaded item.
        runWithClock(player, 30000, a -> seconds(played) >= 1);
        SeekBar bar = player.findViewById(R.id.music_seekbar);
        // 97 on the bar puts playback a few seconds before the end of the 180 s item.
        bar.setProgress(97);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // 180 s is the item's full three minutes, in the form the backend logs it.
        String whole = "meditation time 180 s of content 5007";
        // The end of the item keeps its time by itself, before back is pressed.
        runWithClock(player, 60000, a -> timesKept(start).contains(whole));
        assertTrue("the end keeps the three minutes: " + timesKept(start), timesKept(start).contains(whole));
        player.onBackPressed();
        // Back adds a second kept time after the one the end kept.
        AppDriver.runUntil(player, 5000, a -> timesKept(start).size() == 2);
        // Both kept times must equal the full length; back after the end must not report more than
        // 180 s.
        assertTrue("no time kept passes the meditation's length: " + timesKept(start), timesKept(start).stream().allMatch(whole::equals));
    }

    /**
     * The morning zen congratulations, which the older player shows as a morning zen's silence
     * ends, closes when the phone is turned, so its close tells nothing to the player that was
     * closed. The stand-in opens that player with no morning zen, so the test ends the silence.
     */
    @Test
    public void morningZenCongratulationsCloseWhenThePhoneIsTurned() throws Exception {
        AppDriver.service(BackgroundService.class);
        PersonalisedActivity page = personalPage();
        tapRow(page.findViewById(R.id.rvSuggestionList), "Resting in Stillness", R.id.rlData);
        ExoPlayerActivity player = AppDriver.runTo(page, ExoPlayerActivity.class, 10000);
        assertNotNull(player);
        ExoPlayer shared = singletonMedia.createSingletonMedia(AppDriver.context());
        // The congratulations are shown only once the player is playing its item.
        runWithClock(player, 20000, a -> uri(shared).endsWith("item-5076.wav"));
        // Shows the congratulations on this player directly, then idles the looper so the dialog
        // fragment is added.
        ExoPlayerActivity.callStartCongratulationPoup(player);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog type is written out in full, as it is not imported.
        Class<in.weldalix.thinkrightme.activities.dialogs.DailogMorningZenSuccess> congrats = in.weldalix.thinkrightme.activities.dialogs.DailogMorningZenSuccess.class;
        assertNotNull("the congratulations show", find(player.getSupportFragmentManager(), congrats, f -> true));
        // A check that never passes just runs the turned screen for 1.5 s, letting it settle
        // before its fragments are read.
        FragmentActivity turned = (FragmentActivity) AppDriver.runUntil(AppDriver.rotate(player), 1500, a -> false);
        org.junit.Assert.assertNull("the congratulations close", find(turned.getSupportFragmentManager(), congrats, f -> true));
    }

    @Test
    @Config(shadows = AppDriver.PacedAudio.class)
    public void unpaidUserHearsThePreviewOfAPremiumMeditationThenIsOfferedToUnlockIt() throws Exception {
        // The preview plays through the background service for this unpaid user.
        AppDriver.service(BackgroundService.class);
        NewExoplayerActivity player = playFromStressRelief("Body Scan");
        ExoPlayer shared = singletonMedia.createSingletonMedia(AppDriver.context());
        String unlock = strings().getData().getWarningPreviewTitle();
        // No seek here: the preview plays on its own until the unlock warning appears, within 30 s
        // of looper time.
        runWithClock(player, 30000, a -> AppDriver.visibleTexts(a).contains(unlock));
        assertTrue("the preview plays to its end, then the player offers to unlock", AppDriver.visibleTexts(player).contains(unlock));
        // 30000 ms is where the free preview ends, and playback must have stopped there.
        assertTrue("playback waits at the preview's end", !shared.isPlaying() && shared.getCurrentPosition() == 30000);
    }

    // ---- returning to a player -----------------------------------------------------------------

    /**
     * Each return to the player (home, then back to the app) binds it to the playing service again;
     * its one-second progress clock starts anew instead of adding to the last one, and back ends it.
     */
    @Test
    public void playerKeepsOneProgressClockOverReturnsAndBackEndsIt() throws Exception {
        AppDriver.service(BackgroundService.class);
        RecyclerView row = quickRow();
        // Timer threads counted before the player opens. The player's one-second clock should add
        // exactly one.
        long before = AppDriver.timerThreads();
        tapRow(row, "Calm Before a Talk", R.id.rlParentView);
        NewExoplayerActivity player = AppDriver.runTo(home, NewExoplayerActivity.class, 10000);
        assertNotNull(player);
        ExoPlayer shared = singletonMedia.createSingletonMedia(AppDriver.context());
        // The clock is counted only after the item is playing, when the player's clock has
        // certainly started.
        runWithClock(player, 20000, a -> uri(shared).endsWith("item-5007.wav"));
        keepsOneProgressClockAndBackEndsIt(player, before);
    }

    /**
     * A player closed with back leaves the shared player: the next meditation played to its end
     * counts once towards the rating prompt (which the app enables when it reports a new version),
     * and not once more for the closed player.
     */
    @Test
    @Config(shadows = AppDriver.PacedAudio.class)
    public void closedPlayerLeavesTheSharedPlayerSoTheNextEndCountsOnce() throws Exception {
        AppDriver.service(BackgroundService.class);
        // Turns on counting towards the rating prompt, so each meditation that ends adds to
        // rate_us_audio_video_count.
        ReturningClass.setBooleanPref(home, "is_rate_us_enable", true);
        // timesKept counts only log lines after this point.
        int start = AppDriver.backend().log().size();
        tapRow(quickRow(), "Calm Before a Talk", R.id.rlParentView);
        NewExoplayerActivity first = AppDriver.runTo(home, NewExoplayerActivity.class, 10000);
        assertNotNull(first);
        TextView firstPlayed = first.findViewById(R.id.tvTimeStart);
        // Lets the first player play at least a second before it is closed.
        runWithClock(first, 30000, a -> seconds(firstPlayed) >= 1);
        first.onBackPressed();
        // Waits for the first player's kept time, so it has fully left before the second one
        // opens.
        AppDriver.runUntil(first, 5000, a -> timesKept(start).size() == 1);
        tapRow(quickRow(), "Calm Before a Talk", R.id.rlParentView);
        NewExoplayerActivity player = AppDriver.runTo(home, NewExoplayerActivity.class, 10000);
        assertNotNull(player);
        TextView played = player.findViewById(R.id.tvTimeStart);
        runWithClock(player, 30000, a -> seconds(played) >= 1);
        SeekBar bar = player.findViewById(R.id.music_seekbar);
        // 97 on the bar puts the second playback just before the end of the 180 s item.
        bar.setProgress(97);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        String whole = "meditation time 180 s of content 5007";
        runWithClock(player, 60000, a -> timesKept(start).contains(whole));
        assertTrue("the second meditation plays to its end: " + timesKept(start), timesKept(start).contains(whole));
        // One count comes from the second meditation's end. A second count would come from the
        // closed first player still following the shared player.
        assertEquals("one end counts once", 1, ReturningClass.getIntPref(home, "rate_us_audio_video_count"));
    }

    /** The same in the older player, opened from a suggestion of the personal page. */
    @Test
    public void olderPlayerKeepsOneProgressClockOverReturnsAndBackEndsIt() throws Exception {
        AppDriver.service(BackgroundService.class);
        PersonalisedActivity page = personalPage();
        // Counted after the personal page loads and before the suggestion is tapped, so only the
        // player's clock adds to it.
        long before = AppDriver.timerThreads();
        tapRow(page.findViewById(R.id.rvSuggestionList), "Resting in Stillness", R.id.rlData);
        ExoPlayerActivity player = AppDriver.runTo(page, ExoPlayerActivity.class, 10000);
        assertNotNull(player);
        ExoPlayer shared = singletonMedia.createSingletonMedia(AppDriver.context());
        runWithClock(player, 20000, a -> uri(shared).endsWith("item-5076.wav"));
        keepsOneProgressClockAndBackEndsIt(player, before);
    }

    // ---- helpers -------------------------------------------------------------------------------

    /**
     * Goes home and back to the app twice: the player then runs one progress clock (one more than
     * before it opened), and back ends it.
     */
    private static void keepsOneProgressClockAndBackEndsIt(Activity player, long before) {
        // Each round pauses, stops, restarts, starts and resumes the player, the lifecycle of
        // leaving for the home screen and coming back.
        for (int i = 0; i < 2; i++) {
            Instrumentation screen = InstrumentationRegistry.getInstrumentation();
            screen.callActivityOnPause(player);
            screen.callActivityOnStop(player);
            // Idling between stop and restart lets the work that stopping posts run before the
            // player returns.
            shadowOf(Looper.getMainLooper()).idle();
            screen.callActivityOnRestart(player);
            screen.callActivityOnStart(player);
            screen.callActivityOnResume(player);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If every return added a clock and none ended, the count here would be before + 3: one
        // from opening and one per return.
        assertEquals("one progress clock runs after two returns", before + 1, AppDriver.timerThreads());
        player.onBackPressed();
        // Back ends the player, and its clock thread must go with it.
        AppDriver.runUntil(player, 5000, a -> AppDriver.timerThreads() == before);
        assertEquals("back ends the player's progress clock", before, AppDriver.timerThreads());
    }

    /** The seconds a player's m:ss time shows. */
    private static int seconds(TextView time) {
        // Splits the label on colons and reads the last two parts as minutes and seconds. "1:05"
        // gives 65; "1:02:03" gives 2 * 60 + 3 = 123, leaving out the first part. A label with no
        // colon counts as 0.
        String[] parts = time.getText().toString().split(":");
        return parts.length < 2 ? 0 : Integer.parseInt(parts[parts.length - 2]) * 60 + Integer.parseInt(parts[parts.length - 1]);
    }

    /** The meditation times the backend kept for content 5007 after its log's first start lines. */
    private static List<String> timesKept(int start) {
        // subList from start leaves out the lines logged before the test's own steps. Only content
        // 5007's meditation times are returned, in log order.
        List<String> log = AppDriver.backend().log();
        return log.subList(start, log.size()).stream().filter(l -> l.endsWith("s of content 5007")).collect(Collectors.toList());
    }

    /** Runs the app and moves the looper clock, so count-downs and timers run, delivering service starts. */
    private static Activity runWithClock(Activity current, long millis, Predicate<Activity> done) {
        // Each check first starts pending services, then tests done. The clock moves 250 ms only
        // when done is false, so the state that passes is the one that was tested.
        return AppDriver.runUntil(current, millis, a -> {
            AppDriver.runServices();
            if (done.test(a)) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return false;
        });
    }

    /**
     * Whether the player shows the text with its controls: the players hide them a while after
     * they open, and a person taps the picture to see them again.
     */
    private static boolean showsWithControls(Activity player, String text) {
        // Taps the banner only when the text is not visible, then checks once more.
        if (!AppDriver.visibleTexts(player).contains(text)) {
            AppDriver.tap(player.findViewById(R.id.img_med_banner));
        }
        return AppDriver.visibleTexts(player).contains(text);
    }

    /** Taps a view of a list row as a person would, once the list is scrolled to show the row. */
    private static void tapRow(RecyclerView list, int position, int viewId) {
        // row scrolls to the position and fails if the list does not lay it out.
        AppDriver.tap(row(list, position).findViewById(viewId));
    }

    /** Taps a view of the list row that shows the text, scrolling the list row by row to find it. */
    private static void tapRow(RecyclerView list, String text, int viewId) {
        // Rows are laid out one at a time by scrolling, since a RecyclerView holds views only for
        // rows near the screen. The first row whose texts include the text is tapped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) {
                AppDriver.tap(row.findViewById(viewId));
                return;
            }
        }
        // Reached only when no row matched.
        fail("no row shows " + text);
    }

    /** The list's row at position, laid out after scrolling the list to it as a person would. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a layout. Idling the main looper runs it, so the row's
        // holder exists.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("the list lays out its row " + position, holder);
        return holder.itemView;
    }

    /**
     * Trimmed texts of every TextView in the tree, depth first. Views of any other kind add
     * nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Taps the bottom tab of that name. */
    private void tab(String title) {
        // Reads home's bottom tabs, so the current home must be on screen.
        TabLayout tabs = home.findViewById(R.id.bottom_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab uses a custom view whose tab_title label names it.
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title);
            // contentEquals compares against the label's CharSequence, so styled text matches too.
            if (title.contentEquals(name.getText())) {
                // The tab's view is tapped, as a person taps it, rather than selecting the tab in
                // code.
                AppDriver.tap(tabs.getTabAt(i).view);
                return;
            }
        }
        fail("no tab " + title);
    }

    /** The Meditate tab's Quick row, with its three short items loaded. */
    private RecyclerView quickRow() {
        tab("Meditate");
        // Several CategoryContentLayout fragments may exist. The layout name in their arguments
        // picks the Quick one.
        CategoryContentLayout quick = waitForFragment(home, CategoryContentLayout.class, 20000,
                f -> "Quick_Category_Layout".equals(f.getArguments().getString("selected_layout_name")));
        RecyclerView row = quick.getView().findViewById(R.id.rvBaseList);
        // Exactly three items, the count the tests rely on when they tap by title.
        AppDriver.runUntil(home, 10000, a -> row.getAdapter() != null && row.getAdapter().getItemCount() == 3);
        return row;
    }

    /** The Meditate tab's category tile of that title, tapped, and its content list loaded. */
    private PortletContentTabListActivity meditationCategory(String title) {
        tab("Meditate");
        // Any category fragment with a view; its list holds the tiles.
        MeditationPortletCategories categories = waitForFragment(home, MeditationPortletCategories.class, 20000, f -> true);
        RecyclerView tiles = categories.getView().findViewById(R.id.rvPortletList);
        // Waits for at least one tile before searching the tiles by title.
        AppDriver.runUntil(home, 10000, a -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        tapRow(tiles, title, R.id.rlParentView);
        PortletContentTabListActivity list = AppDriver.runTo(home, PortletContentTabListActivity.class, 10000);
        assertNotNull("the tile opens its list", list);
        RecyclerView items = list.findViewById(R.id.rvContentList);
        // Waits for the opened list to hold at least one item, so play can find its row.
        AppDriver.runUntil(list, 10000, a -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The meditation of that title, tapped in the Stress relief list, opens the player. */
    private NewExoplayerActivity playFromStressRelief(String title) {
        // Stress relief is the category both locked-preview tests use.
        return play(meditationCategory("Stress relief"), title);
    }

    /** The meditation of that title, tapped in the list, opens the player. */
    private static NewExoplayerActivity play(PortletContentTabListActivity list, String title) {
        // The item is tapped by its title through its rlParentView.
        tapRow(list.findViewById(R.id.rvContentList), title, R.id.rlParentView);
        NewExoplayerActivity player = AppDriver.runTo(list, NewExoplayerActivity.class, 10000);
        assertNotNull("a meditation of the list opens the player", player);
        return player;
    }

    /** A subscriber's personal page, opened from its home banner, with its suggestions loaded. */
    private PersonalisedActivity personalPage() {
        // The personal page is for subscribers, so the user is marked paid and home launched again
        // first.
        AppDriver.backend().setPaid(userCode, true);
        home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        // Premium_Personalised_Journey_Layout is the home banner that opens the personal page.
        AppDriver.tap(homeBanner("Premium_Personalised_Journey_Layout").getView().findViewById(R.id.img_Background));
        PersonalisedActivity page = AppDriver.runTo(home, PersonalisedActivity.class, 10000);
        assertNotNull("the banner opens the personal page", page);
        RecyclerView suggestions = page.findViewById(R.id.rvSuggestionList);
        // Exactly four suggestions must load before the tests tap one by title.
        AppDriver.runUntil(page, 10000, a -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == 4);
        return page;
    }

    /** The downloads handed to the background worker queue. */
    private static List<androidx.work.WorkInfo> queued() {
        try {
            // Looks up the unique work named uniqueworkerqueue; get waits up to 5 s for the list.
            return androidx.work.WorkManager.getInstance(AppDriver.context())
                    .getWorkInfosForUniqueWork("uniqueworkerqueue").get(5, java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception e) {
            // Wraps the future's checked exceptions, so callers inside lambdas need no try.
            throw new IllegalStateException(e);
        }
    }

    private static AppStringsModel strings() {
        // The app strings are kept as JSON in preferences. Gson turns them into the model the
        // tests read warning texts from.
        return new Gson().fromJson(ReturningClass.getStringPref(AppDriver.context(), "app_strings"), AppStringsModel.class);
    }

    private static String uri(ExoPlayer player) {
        MediaItem item = player.getCurrentMediaItem();
        // Empty when the player holds no item or the item has no local configuration, so endsWith
        // checks just fail while nothing is loaded.
        return item == null || item.localConfiguration == null ? "" : item.localConfiguration.uri.toString();
    }

    /** Scrolls the home feed row by row, as a person would, until the banner of the layout shows. */
    private BannerFragment homeBanner(String layout) {
        RecyclerView rows = home.findViewById(R.id.fragmentRecyclerView);
        // Waits for the feed's adapter before reading its item count.
        AppDriver.runUntil(home, 20000, a -> rows.getAdapter() != null);
        // A one-slot array lets the lambda below store the fragment it finds.
        BannerFragment[] found = new BannerFragment[1];
        // Stops at the first row whose scroll brings up the banner's fragment with a view.
        for (int i = 0; i < rows.getAdapter().getItemCount() && found[0] == null; i++) {
            rows.scrollToPosition(i);
            // Each row gets up to 600 ms for its fragments to attach after scrolling.
            AppDriver.runUntil(home, 600, a -> (found[0] = find(home.getSupportFragmentManager(), BannerFragment.class,
                    f -> f.getView() != null && layout.equals(f.getArguments().getString("selected_layout_name")))) != null);
        }
        assertNotNull("home shows the banner " + layout, found[0]);
        // Keeps scrolling until the banner's image has a size, so the tap lands on a laid-out
        // view.
        shownInFeed(found[0].getView().findViewById(R.id.img_Background));
        return found[0];
    }

    /**
     * Scrolls home's feed row by row, as a person scrolls down, until the view (a part of one of
     * its rows) is shown with a size; returns the view.
     */
    private <V extends View> V shownInFeed(V view) {
        RecyclerView rows = home.findViewById(R.id.fragmentRecyclerView);
        AppDriver.runUntil(home, 20000, a -> rows.getAdapter() != null);
        // Stops as soon as the view is shown with a size. If no row shows it, the view is still
        // returned.
        for (int i = 0; i < rows.getAdapter().getItemCount() && !shownWithSize(view); i++) {
            rows.scrollToPosition(i);
            AppDriver.runUntil(home, 600, a -> shownWithSize(view));
        }
        return view;
    }

    private static boolean shownWithSize(View view) {
        // isShown can be true for a view of zero size; width and height above zero mean it has
        // been laid out.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type, long millis, Predicate<T> which) {
        // Java cannot create a generic array, so a Fragment array is cast. Its one slot carries
        // the result out of the lambda.
        T[] found = (T[]) new Fragment[1];
        AppDriver.runUntil(activity, millis, a -> {
            // A fragment counts only once it has a view, so callers can look up views in it at
            // once.
            found[0] = find(activity.getSupportFragmentManager(), type, f -> f.getView() != null && which.test(f));
            return found[0] != null;
        });
        // Null when nothing matched in time.
        return found[0];
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type, Predicate<T> which) {
        // Searches the manager's fragments in order, descending into child managers depth first.
        // The first match is returned.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && which.test(type.cast(f))) {
                return type.cast(f);
            }
            // getChildFragmentManager throws for a fragment that has no host, which the isAdded
            // check excludes.
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type, which);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private static WebView findWebView(View view) {
        // Depth-first search of the view tree for the first WebView. Returns null when there is
        // none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
