package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import in.weldalix.thinkrightme.activities.ContentDetailsActivity;
import in.weldalix.thinkrightme.activities.ExoPlayerActivity;
import in.weldalix.thinkrightme.activities.NewExoplayerActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.dialogs.DownloadBottomSheet;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.activities.tabhome.LiveActivityYoutube;
import in.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.FavCoursesDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationCoursesDetailActivityVS2;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationCoursesListActivity;
import in.weldalix.thinkrightme.activities.tabyoga.BenefitsOfYogaActivity;
import in.weldalix.thinkrightme.activities.tabyoga.NewYogaDetailsActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaContentListingActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.activities.tabyoga.YogaDetailsActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaReadMoreDetail;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.fragments.tabhome.LearnHowToMeditateFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MeditationCoursesFragment;
import in.weldalix.thinkrightme.fragments.tabhome.UserStoriesFragment;
import in.weldalix.thinkrightme.fragments.tabyoga.HorizontalYogaContent;
import in.weldalix.thinkrightme.fragments.tabyoga.YogaCoursesLayout;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.services.BackgroundService;
import in.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileConstants;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.singletonMedia;

/**
 * Listening and watching (jobs 19-25, with the background download and playback service): a
 * signed-in user opens meditations, yoga videos, short and full-screen videos, live sessions,
 * stories, the Yoga tab and courses, as the app's screens open them, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.ServiceStarts.class)
public class PlayJobsTest {
    private MainLandingActivity home;
    private String userCode;

    @Before
    public void signedIn() {
        // Each test is a fresh start of the app in its default process, as on a device: the shared
        // player and WorkManager that an earlier test's app built are gone, and WorkManager runs
        // work in this process.
        ReflectionHelpers.setStaticField(singletonMedia.class, "player", null);
        ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
        ShadowApplication.setProcessName(AppDriver.context().getPackageName());
        AppDriver.context().getApplicationInfo().processName = android.app.Application.getProcessName();
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
        AppDriver.signIn();
        home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        assertNotNull("a signed-in user reaches home", home);
        userCode = ReturningClass.getStringPref(AppDriver.context(), "userCode");
    }

    // ---- job 19 and the background playback service -------------------------------------------

    @Test
    public void playsAnAudioMeditationFromItsDetailsInTheBackgroundService() throws Exception {
        AppDriver.service(BackgroundService.class);
        Activity details = AppDriver.start(detailsOf(page(201), item(2001, 5001)));
        assertTrue(AppDriver.visibleTexts(details).contains("Morning Calm"));

        details.findViewById(R.id.rlStartMeditation).performClick();
        NewExoplayerActivity player = AppDriver.runTo(details, NewExoplayerActivity.class, 10000);
        assertNotNull("Start opens the player", player);
        ExoPlayer shared = singletonMedia.createSingletonMedia(AppDriver.context());
        // The warm-up counts down, then the background service plays the item to its end.
        String timeKept = "v3/acheivement/updatemeditationtime_1_3 user=" + userCode + " -> 200";
        runWithClock(player, 30000, a -> AppDriver.backend().log().contains("POST " + timeKept));
        System.out.println("PLAYJOB 19 uri=" + uri(shared) + " state=" + shared.getPlaybackState()
                + " texts=" + AppDriver.visibleTexts(player));
        System.out.println("PLAYJOB 19 notifications=" + shadowOf((NotificationManager) AppDriver.context()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications());
        assertTrue("the player shows the meditation", AppDriver.visibleTexts(player).contains("Morning Calm"));
        assertTrue("the service played the item", uri(shared).endsWith("item-5001.wav"));
        assertTrue("the backend keeps the time meditated", AppDriver.backend().log().contains("POST " + timeKept));
    }

    @Test
    public void lockedMeditationOpensThePlansForAnUnpaidUser() throws Exception {
        Activity details = AppDriver.start(detailsOf(page(201), item(2001, 5005)));
        details.findViewById(R.id.rlStartMeditation).performClick();
        assertNotNull("premium content opens the plans, not the player",
                AppDriver.runTo(details, PremiumSubscriptionActivity.class, 10000));
    }

    @Test
    public void olderPlayerPlaysAMeditationOfThePersonalPage() throws Exception {
        AppDriver.service(BackgroundService.class);
        // As the personal page opens a meditation: warm-up first, then playback.
        Intent intent = new Intent(home, ExoPlayerActivity.class);
        intent.putExtra("main_page", page(201));
        intent.putExtra("content_data", item(2001, 5002));
        intent.putExtra("play_content", false);
        intent.putExtra("isFromPremium", true);
        Activity player = AppDriver.start(intent);
        ExoPlayer shared = singletonMedia.createSingletonMedia(AppDriver.context());
        Activity now = runWithClock(player, 20000, a -> uri(shared).endsWith("item-5002.wav"));
        System.out.println("PLAYJOB 19old now=" + now + " uri=" + uri(shared) + " state=" + shared.getPlaybackState()
                + " texts=" + AppDriver.visibleTexts(player));
        assertTrue(AppDriver.visibleTexts(player).contains("Letting Go of Stress"));
        assertTrue(uri(shared).endsWith("item-5002.wav"));
    }

    // ---- job 20 --------------------------------------------------------------------------------

    @Test
    public void watchesAYogaVideoFromItsDetails() throws Exception {
        ContentDataPortletDetails feed = item(3001, 5021);
        CommonUtility.openYogaVideo(home, feed, feed.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls(), page(301));
        YogaDetailsActivity details = AppDriver.runTo(home, YogaDetailsActivity.class, 10000);
        assertNotNull(details);
        assertTrue(AppDriver.visibleTexts(details).contains("Sun Salutation"));
        details.findViewById(R.id.tvShowMore).performClick();
        YogaReadMoreDetail more = AppDriver.runTo(details, YogaReadMoreDetail.class, 5000);
        System.out.println("PLAYJOB 20 more=" + (more == null ? null : AppDriver.visibleTexts(more)));
        more.finish();
        details.findViewById(R.id.rlStartMeditation).performClick();
        YogaVideoActivity video = AppDriver.runTo(details, YogaVideoActivity.class, 10000);
        assertNotNull("Start opens the video", video);
        Activity now = runWithClock(video, 20000, a -> a != video || video.isFinishing());
        System.out.println("PLAYJOB 20 now=" + now + " texts=" + AppDriver.visibleTexts(video) + " log=" + AppDriver.backend().log());
        assertTrue(AppDriver.visibleTexts(video).contains("Sun Salutation"));
    }

    @Test
    public void playsAShortVerticalVideo() throws Exception {
        ContentDataPortletDetails feed = item(3004, 5031);
        Intent intent = new Intent(home, NewVerticalVideoActivity.class);
        intent.putExtra("content_data", feed);
        intent.putExtra("url", feed.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
        Activity video = AppDriver.start(intent);
        System.out.println("PLAYJOB 21 texts=" + AppDriver.visibleTexts(video));
        String watched = "POST v3/acheivement/updatemeditationtime_1_3 user=" + userCode + " -> 200";
        Activity now = runWithClock(video, 20000, a -> video.isFinishing());
        System.out.println("PLAYJOB 21 now=" + now + " finishing=" + video.isFinishing());
        assertTrue("the video plays to its end and the screen closes", video.isFinishing());
        assertTrue("the backend keeps the time watched", AppDriver.backend().log().contains(watched));
    }

    // ---- job 22 --------------------------------------------------------------------------------

    @Test
    public void learnToMeditateCardPlaysItsVideoFullScreen() throws Exception {
        LearnHowToMeditateFragment card = waitForFragment(home, LearnHowToMeditateFragment.class, 30000);
        assertNotNull("home shows the learn-to-meditate card", card);
        card.getView().findViewById(R.id.llMain).performClick();
        ExoVideoActivity video = AppDriver.runTo(home, ExoVideoActivity.class, 10000);
        assertNotNull(video);
        Activity now = runWithClock(video, 20000, a -> video.isFinishing());
        System.out.println("PLAYJOB 22 now=" + now + " finishing=" + video.isFinishing());
        assertTrue("the video plays to its end and the screen closes", video.isFinishing());
    }

    // ---- job 23 --------------------------------------------------------------------------------

    @Test
    public void liveBannerOpensTheLiveStreamAndStoriesPlay() throws Exception {
        Intent live = new Intent(home, LiveActivityYoutube.class);
        live.putExtra("store_id", 1);
        live.putExtra("page_id", 161);
        live.putExtra("main_page", page(161));
        Activity liveScreen = AppDriver.start(live);
        WebView web = findWebView(liveScreen.getWindow().getDecorView());
        System.out.println("PLAYJOB 23 live=" + shadowOf(web).getLastLoadData().data);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("live-morning"));
        liveScreen.finish();

        UserStoriesFragment stories = waitForFragment(home, UserStoriesFragment.class, 30000);
        assertNotNull("home shows the stories", stories);
        RecyclerView list = stories.getView().findViewById(R.id.rvUserStories);
        AppDriver.runUntil(home, 10000, a -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        stories.onItemClicked(0);
        ExoVideoActivity story = AppDriver.runTo(home, ExoVideoActivity.class, 10000);
        assertNotNull("a story plays full screen", story);
        story.finish();
        stories.onItemClicked(1);
        LiveActivityYoutube replay = AppDriver.runTo(story, LiveActivityYoutube.class, 10000);
        assertNotNull("a YouTube story opens in the YouTube player", replay);
        assertTrue(shadowOf(findWebView(replay.getWindow().getDecorView())).getLastLoadData().data.contains("ask-the-teacher"));
    }

    // ---- job 24 --------------------------------------------------------------------------------

    @Test
    public void yogaTabListsItsSectionsAndOpensAVideo() throws Exception {
        home.onHomeInteractionBottomBar(yogaStoreTitle());
        HorizontalYogaContent row = waitForFragment(home, HorizontalYogaContent.class, 20000);
        assertNotNull("the Yoga tab shows its video rows", row);
        AppDriver.runUntil(home, 15000, a -> AppDriver.visibleTexts(a).contains("Courses"));
        List<String> shown = AppDriver.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("Yoga for every day") && shown.contains("Short videos") && shown.contains("Courses"));
        RecyclerView videos = row.getView().findViewById(R.id.horizontalContent);
        AppDriver.runUntil(home, 10000, a -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0);
        System.out.println("PLAYJOB 24 list w=" + videos.getWidth() + " h=" + videos.getHeight() + " children=" + videos.getChildCount());
        tapRow(videos, 0, R.id.rlParentView);
        NewYogaDetailsActivity details = AppDriver.runTo(home, NewYogaDetailsActivity.class, 10000);
        assertNotNull("a video opens its details", details);
        ContentDataPortletDetails opened = details.getIntent().getParcelableExtra("content_data");
        assertTrue(AppDriver.visibleTexts(details).contains(opened.getContentTitle()));
        details.findViewById(R.id.btn_Start).performClick();
        YogaVideoActivity video = AppDriver.runTo(details, YogaVideoActivity.class, 10000);
        assertNotNull("Start plays the video", video);
        System.out.println("PLAYJOB 24 video=" + AppDriver.visibleTexts(video));

        Intent listing = new Intent(home, YogaContentListingActivity.class);
        listing.putExtra("main_page", page(301));
        listing.putExtra("store_id", 3);
        Activity list = AppDriver.runUntil(AppDriver.start(listing), 10000, a -> AppDriver.visibleTexts(a).contains("Neck and Shoulders"));
        System.out.println("PLAYJOB 24 listing=" + AppDriver.visibleTexts(list));
        Intent benefits = new Intent(home, BenefitsOfYogaActivity.class);
        benefits.putExtra("main_page", page(305));
        Activity b = AppDriver.runUntil(AppDriver.start(benefits), 3000, a -> false);
        System.out.println("PLAYJOB 24 benefits=" + AppDriver.visibleTexts(b));
        b.findViewById(R.id.imgContent).performClick();
        System.out.println("PLAYJOB 24 benefits video=" + AppDriver.runTo(b, ExoVideoActivity.class, 10000));
    }

    // ---- job 25 --------------------------------------------------------------------------------

    @Test
    public void meditationCourseListsSessionsPlaysAFreeOneAndLocksAPremiumOne() throws Exception {
        AppDriver.service(BackgroundService.class);
        home.onHomeInteractionBottomBar(storeTitle("Meditation_"));
        MeditationCoursesFragment courses = waitForFragment(home, MeditationCoursesFragment.class, 20000);
        assertNotNull("the Meditate tab shows its courses", courses);
        RecyclerView cards = courses.getView().findViewById(R.id.recyclerView_content);
        AppDriver.runUntil(home, 10000, a -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        tapRow(cards, 0, R.id.ivCourses);
        YogaCoursesDetails course = AppDriver.runTo(home, YogaCoursesDetails.class, 10000);
        assertNotNull("a course card opens the course", course);
        RecyclerView sessions = course.findViewById(R.id.rvMeditationJrny);
        runWithClock(course, 10000, a -> AppDriver.visibleTexts(a).contains("Session 3: Letting Be"));
        List<String> shown = AppDriver.visibleTexts(course);
        assertTrue(shown.toString(), shown.contains("Beginner course") && shown.contains("Session 1: Settling In"));

        tapRow(sessions, 2, R.id.libraryItemCard);
        assertNotNull("a premium session opens the plans for an unpaid user",
                AppDriver.runTo(course, PremiumSubscriptionActivity.class, 10000));
        tapRow(sessions, 0, R.id.libraryItemCard);
        NewExoplayerActivity player = AppDriver.runTo(course, NewExoplayerActivity.class, 10000);
        assertNotNull("a free session opens the player", player);
        ExoPlayer shared = singletonMedia.createSingletonMedia(AppDriver.context());
        runWithClock(player, 20000, a -> uri(shared).endsWith("item-5132.wav"));
        assertTrue(uri(shared).endsWith("item-5132.wav"));
    }

    @Test
    public void yogaCourseOpensFromTheYogaTabAndFavouriteCoursesOpen() throws Exception {
        home.onHomeInteractionBottomBar(yogaStoreTitle());
        YogaCoursesLayout courses = waitForFragment(home, YogaCoursesLayout.class, 20000);
        assertNotNull("the Yoga tab shows its courses", courses);
        RecyclerView cards = courses.getView().findViewById(R.id.recyclerView_content);
        AppDriver.runUntil(home, 10000, a -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        tapRow(cards, 0, R.id.ivCourses);
        YogaCoursesDetails course = AppDriver.runTo(home, YogaCoursesDetails.class, 10000);
        assertNotNull(course);
        runWithClock(course, 10000, a -> AppDriver.visibleTexts(a).contains("Neck and Shoulders"));
        System.out.println("PLAYJOB 25y course=" + AppDriver.visibleTexts(course));

        // The course favourited earlier opens from the favourite courses list.
        post("v3/favourites/favouriteUnFavouriteMarkPortlet_1_0", "{\"userCode\":\"" + userCode + "\",\"portletId\":2004,\"is_favourite\":1}");
        ContentDataPortletDetails favourite = new Gson().fromJson(post("v3/favourites/getFavouritePortletList_1_0",
                "{\"userCode\":\"" + userCode + "\"}"), PortletsDetailsModel.class).getData().getContentData().get(0);
        Intent fav = new Intent(home, FavCoursesDetailActivity.class);
        fav.putExtra("main_page", page(204));
        fav.putExtra("store_id", 2);
        fav.putExtra("page_id", 204);
        fav.putExtra("selected_portletdetail", favourite);
        Activity f = runWithClock(AppDriver.start(fav), 10000, a -> AppDriver.visibleTexts(a).contains("Session 2: Noticing"));
        System.out.println("PLAYJOB 25f=" + AppDriver.visibleTexts(f));
        Intent vs2 = new Intent(home, MeditationCoursesDetailActivityVS2.class);
        vs2.putExtras(course.getIntent());
        Activity v = runWithClock(AppDriver.start(vs2), 5000, a -> AppDriver.visibleTexts(a).contains("Neck and Shoulders"));
        System.out.println("PLAYJOB 25v=" + AppDriver.visibleTexts(v));
        Intent list = new Intent(home, MeditationCoursesListActivity.class);
        list.putExtra("main_page", page(204));
        list.putExtra("store_id", 2);
        list.putExtra("page_id", 204);
        Activity l = runWithClock(AppDriver.start(list), 5000, a -> AppDriver.visibleTexts(a).contains("Beginner course"));
        System.out.println("PLAYJOB 25l=" + AppDriver.visibleTexts(l));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Runs the app and moves the looper clock, so count-downs and timers run, delivering service starts. */
    private static Activity runWithClock(Activity current, long millis, Predicate<Activity> done) {
        return AppDriver.runUntil(current, millis, a -> {
            AppDriver.runServices();
            if (done.test(a)) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return false;
        });
    }

    /** Taps a view of a list row as a person would; a row the list has not laid out yet is bound by its adapter. */
    @SuppressWarnings("unchecked")
    private static void tapRow(RecyclerView list, int position, int viewId) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        holder.itemView.findViewById(viewId).performClick();
    }

    private static String uri(ExoPlayer player) {
        MediaItem item = player.getCurrentMediaItem();
        return item == null || item.localConfiguration == null ? "" : item.localConfiguration.uri.toString();
    }

    private String yogaStoreTitle() {
        return storeTitle("Yoga_");
    }

    private String storeTitle(String prefix) {
        for (StoreBean.Data.Groups g : stores().getData().getGroups()) {
            for (StoreBean.Data.Groups.SubGroups sg : g.getSubGroups()) {
                for (StoreBean.Data.Groups.SubGroups.Stores s : sg.getStores()) {
                    if (s.getStoreTitle().startsWith(prefix)) {
                        return s.getStoreTitle();
                    }
                }
            }
        }
        return prefix;
    }

    private static StoreBean stores() {
        return new Gson().fromJson(ReturningClass.getStringPref(AppDriver.context(), "get_store"), StoreBean.class);
    }

    /** A page of the store JSON the app keeps. */
    private static Main page(int pageId) {
        for (StoreBean.Data.Groups g : stores().getData().getGroups()) {
            for (StoreBean.Data.Groups.SubGroups sg : g.getSubGroups()) {
                for (StoreBean.Data.Groups.SubGroups.Stores s : sg.getStores()) {
                    for (Main m : s.getStoreWithPages().getMain()) {
                        if (m.getPageId() == pageId) {
                            return m;
                        }
                    }
                }
            }
        }
        throw new IllegalArgumentException("no page " + pageId);
    }

    /** An item as the backend lists it in a portlet for this user. */
    private ContentDataPortletDetails item(int portletId, int itemId) throws Exception {
        String body = post("v3/portlet/getPortletDetails_1_0", "{\"userCode\":\"" + userCode + "\",\"portletId\":" + portletId + "}");
        for (ContentDataPortletDetails d : new Gson().fromJson(body, PortletsDetailsModel.class).getData().getContentData()) {
            if (String.valueOf(d.getId()).equals(String.valueOf(itemId))) {
                return d;
            }
        }
        throw new IllegalArgumentException("no item " + itemId + " in portlet " + portletId);
    }

    private static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private Intent detailsOf(Main page, ContentDataPortletDetails feed) {
        Intent intent = new Intent(home, ContentDetailsActivity.class);
        intent.putExtra("main_page", page);
        intent.putExtra("content_data", feed);
        intent.putExtra("store_id", page.getStoreId());
        intent.putExtra("page_id", page.getPageId());
        intent.putExtra("portlet_id", feed.getPortletId());
        return intent;
    }

    private static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type, long millis) {
        T[] found = (T[]) new Fragment[1];
        AppDriver.runUntil(activity, millis, a -> {
            found[0] = find(activity.getSupportFragmentManager(), type);
            return found[0] != null && found[0].getView() != null;
        });
        return found[0];
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private static WebView findWebView(View view) {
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
