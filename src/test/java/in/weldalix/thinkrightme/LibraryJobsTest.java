package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import in.weldalix.thinkrightme.activities.GoToDownloadsActivity;
import in.weldalix.thinkrightme.activities.LoadFragmentActivity;
import in.weldalix.thinkrightme.activities.NewExoplayerActivity;
import in.weldalix.thinkrightme.activities.NewOfflineVideoDetailsActivity;
import in.weldalix.thinkrightme.activities.OfflineAudioPlayerActivity;
import in.weldalix.thinkrightme.activities.OfflineVideoPlayer;
import in.weldalix.thinkrightme.activities.articles.ArticlesDetailsActivity;
import in.weldalix.thinkrightme.activities.articles.ArticlesListingActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.kids_activity.KidsSectionList;
import in.weldalix.thinkrightme.activities.otheractivity.CommentRepliesActivity;
import in.weldalix.thinkrightme.activities.otheractivity.MultiMediaActivity;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityContentDetails;
import in.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity;
import in.weldalix.thinkrightme.activities.tabmasters.MasterDetailsActivityVS2;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouriteDetailsActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouritesActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaDetailsActivity;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.fragments.kids.KidsSection;
import in.weldalix.thinkrightme.fragments.multimedia.VideoViewFragment;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.premiumFeature.PersonalisedActivity;
import in.weldalix.thinkrightme.services.BackgroundService;
import in.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity;
import in.weldalix.thinkrightme.utils.FileConstants;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.ReturningClass;

/**
 * Masters, kids, articles, social posts, the attached-media viewer,
 * favourites, downloads and offline playback, each driven from the launcher for a signed-in user
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LibraryJobsTest {
    @After
    public void closeScreens() {
        AppDriver.closeAll();
    }


    @Before
    public void signIn() {
        // The kids and masters screens find their stores by the title the app compares, which
        // carries the product suffix the app's own constant holds.
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
        AppDriver.signIn();
    }

    // ---- jobs --------------------------------------------------------------------------------

    /** The Masters tab lists the masters; a master's page shows meditations and yoga. */
    @Test
    public void mastersTabOpensAMastersPageWithMeditationsAndYoga() {
        MainLandingActivity home = home();
        tab(home, "Masters");
        click(home, "Master Dev");
        Activity details = until(home, 10000, a -> a instanceof MasterDetailsActivityVS2 && shows(a, "Resting in Stillness"));
        assertShows(details, "Resting in Stillness");
        assertShows(details, "Thirty years of teaching meditation and yoga.");
        click(details, "Yoga");
        assertShows(until(details, 5000, a -> shows(a, "Sun Salutation")), "Sun Salutation");
    }

    /** The home kids card opens the kids section with its tabs and stories. */
    @Test
    public void homeKidsCardOpensTheKidsSectionWithItsTabs() {
        MainLandingActivity home = home();
        Fragment kids = homeSection(home, "KidsSection", "Stories and breathing for children");
        AppDriver.tap(kids.getView().findViewById(R.id.tv_explore));
        Activity list = until(home, 20000, a -> a instanceof KidsSectionList && shows(a, "Sleepy Bear"));
        assertShows(list, "Stories");
        assertShows(list, "Breathing games");
        assertShows(list, "Sleepy Bear");
    }

    /** A subscriber reads an article from the home row. */
    @Test
    public void subscriberReadsAnArticleFromTheHomeRow() {
        MainLandingActivity home = paidHome();
        Fragment read = homeSection(home, "ArticlesFragment", "Why Breathing Calms You");
        clickIn(read.getView(), "Why Breathing Calms You");
        Activity article = until(home, 10000, a -> a instanceof ArticlesDetailsActivity && shows(a, "A longer out-breath slows the heart a little."));
        assertShows(article, "Why Breathing Calms You");
        assertShows(article, "A longer out-breath slows the heart a little.");
    }

    /** The home happy card shows a short description as written, with no cut-off mark. */
    @Test
    public void happyCardShowsAShortDescriptionWhole() {
        MainLandingActivity home = home();
        Fragment happy = homeSection(home, "HappyContentFragment", "Smile Break");
        List<String> card = AppDriver.texts(happy.getView());
        assertTrue(card.toString(), card.contains("A minute of things that make you smile."));
    }

    /**
     * A comment posted on a post comes back in the comment sheet; likes are kept; the
     * social feed lists the post.
     */
    @Test
    public void commentOnAHappyPostComesBackAndTheLikeIsKept() {
        MainLandingActivity home = home();
        Fragment happy = homeSection(home, "HappyContentFragment", "Smile Break");
        AppDriver.tap(happy.getView().findViewById(R.id.engagment_like_container));
        until(home, 3000, a -> AppDriver.backend().log().toString().contains("likesharecomment_1_1"));
        assertTrue("the like reached the backend", AppDriver.backend().log().toString().contains("likesharecomment_1_1"));
        AppDriver.tap(happy.getView().findViewById(R.id.engagment_comment_container));
        Activity post = until(home, 10000, a -> a instanceof ActivityContentDetails
                && shows(a, "Smiling for a minute really does lift the mood. Watch this short clip."));
        assertShows(post, "Try it before your morning meditation.");
        View sheet = sheet(post);
        ((EditText) sheet.findViewById(R.id.edit_comment)).setText("This made my morning");
        AppDriver.tap(sheet.findViewById(R.id.btn_post_comment));
        until(post, 10000, a -> shows(a, "This made my morning"));
        assertShows(post, "This made my morning");
        tapRow(sheet, "Smiling for a minute really does lift the mood. Watch this short clip.", R.id.tv_btn_more_replies);
        Activity replies = until(post, 10000, a -> a instanceof CommentRepliesActivity && shows(a, "Smile with your eyes as well."));
        assertShows(replies, "Smile with your eyes as well.");
        replies.finish();
        // The home card keeps its like count when the sheet reports the new comment count.
        List<String> card = AppDriver.texts(happy.getView());
        assertFalse("the card's counts stay numbers: " + card, card.contains("null"));
        // The More tab's social feed lists the post too.
        post.finish();
        tapMoreItem(home, "Community");
        assertShows(until(home, 10000, a -> a instanceof LoadFragmentActivity && shows(a, "Smile Break")), "Smile Break");
    }

    /** A reply sent without a profile name or creator type is listed under its store's name. */
    @Test
    public void aReplyWithoutANameOrCreatorTypeIsListedUnderItsStore() {
        MainLandingActivity home = home();
        in.weldalix.thinkrightme.utils.ReturningClass.setStringPref(home, "7_name", "Calm Store");
        in.weldalix.thinkrightme.models.Comments reply = new com.google.gson.Gson().fromJson(
                "{\"_id\":\"r1\",\"comment\":\"Hello\",\"store_id\":7,\"publish_time\":1708407200}",
                in.weldalix.thinkrightme.models.Comments.class);
        in.weldalix.thinkrightme.adapter.social.CommentRepliesAdapter adapter = new in.weldalix.thinkrightme.adapter.social.CommentRepliesAdapter(
                home, new ArrayList<>(java.util.Collections.singletonList(reply)), "", false, null);
        in.weldalix.thinkrightme.adapter.social.CommentRepliesAdapter.ViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(home), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Calm Store", row.text_reply_initiated_name.getText().toString());
    }

    /** An expert's video in a comment opens in the media viewer. */
    @Test
    public void videoAttachedToACommentOpensInTheMediaViewer() {
        MainLandingActivity home = home();
        Fragment happy = homeSection(home, "HappyContentFragment", "Smile Break");
        AppDriver.tap(happy.getView().findViewById(R.id.engagment_comment_container));
        Activity post = until(home, 10000, a -> a instanceof ActivityContentDetails
                && shows(a, "Smiling for a minute really does lift the mood. Watch this short clip."));
        View sheet = sheet(post);
        AppDriver.tap(inRow(sheet, "Smiling for a minute really does lift the mood. Watch this short clip.", R.id.layout_image_video_comment));
        Activity viewer = until(post, 5000, a -> a instanceof MultiMediaActivity);
        assertTrue("the media viewer opens: " + viewer + " over " + AppDriver.texts(sheet), viewer instanceof MultiMediaActivity);
        Fragment shown = ((FragmentActivity) viewer).getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue("the video player shows the attachment", shown instanceof VideoViewFragment);
    }

    /**
     * A favourited article is listed under For you and in the favourites category, and
     * once removed there it is gone, also on the next load.
     */
    @Test
    public void favouriteArticleIsListedUntilItIsRemoved() {
        MainLandingActivity home = paidHome();
        Fragment read = homeSection(home, "ArticlesFragment", "Why Breathing Calms You");
        clickIn(read.getView(), "Why Breathing Calms You");
        Activity article = until(home, 10000, a -> a instanceof ArticlesDetailsActivity);
        AppDriver.tap(article.findViewById(R.id.ibtFavourite));
        until(article, 5000, a -> AppDriver.backend().log().toString().contains("favouriteunfavouritemark_1_2"));
        assertTrue("the favourite reached the backend", AppDriver.backend().log().toString().contains("favouriteunfavouritemark_1_2"));
        article.finish();
        tab(home, "For you");
        // The For you row shows an article by its summary.
        Fragment forYou = storeSection(home, "FavouriteLayout", "How slow breathing steadies the nervous system.");
        clickIn(forYou.getView(), "View All");
        Activity categories = until(home, 5000, a -> a instanceof FavouritesActivity && shows(a, "Articles"));
        // The list screen loads on create and again on resume; a tap waits for both answers.
        long loads = favouriteLoads();
        click(categories, "Articles");
        Activity list = until(categories, 10000, a -> a instanceof FavouriteDetailsActivity
                && shows(a, "Why Breathing Calms You") && favouriteLoads() >= loads + 2);
        until(list, 1000, a -> false);
        assertShows(list, "Why Breathing Calms You");
        AppDriver.tap(list.findViewById(R.id.ibtFavourite));
        until(list, 15000, a -> !shows(a, "Why Breathing Calms You"));
        assertFalse("removed from the list", shows(list, "Why Breathing Calms You"));
        list.finish();
        click(categories, "Articles");
        Activity again = until(categories, 10000, a -> a instanceof FavouriteDetailsActivity && a != list
                && favouriteLoads() >= loads + 4);
        until(again, 2000, a -> false);
        assertFalse("gone on the next load", shows(again, "Why Breathing Calms You"));
    }

    /**
     * A subscriber downloads a master's meditation from the player; the worker saves the
     * file and its row, the backend keeps the download, and it plays from Downloads.
     */
    @Test
    public void downloadedMeditationPlaysFromDownloads() {
        MainLandingActivity home = paidHome();
        FileModel file = download(home, "Resting in Stillness");
        assertTrue("the file is saved", new File(file.getFilePath()).length() > 0);
        until(home, 5000, a -> AppDriver.backend().log().toString().contains("userdownloads/savecontentinfo"));
        assertTrue("the backend kept the download", AppDriver.backend().log().toString().contains("userdownloads/savecontentinfo"));
        Activity downloads = openDownloads(home);
        AppDriver.tap(inRow(downloads.getWindow().getDecorView(), "Resting in Stillness", R.id.libraryItemCard));
        Activity player = until(downloads, 10000, a -> a instanceof OfflineAudioPlayerActivity);
        assertTrue("the offline player opens: " + player, player instanceof OfflineAudioPlayerActivity);
        // The warm-up counts down before the player shows the meditation.
        until(player, 15000, a -> shows(a, "Resting in Stillness"));
        assertShows(player, "Resting in Stillness");
    }

    /**
     * A subscriber downloads a suggested yoga video from its details in the chosen quality;
     * from Downloads its offline details open the offline video player on the saved file.
     */
    @Test
    public void downloadedYogaVideoPlaysFromDownloads() {
        MainLandingActivity home = paidHome();
        Fragment store = home.getSupportFragmentManager().findFragmentByTag("store_fragment");
        RecyclerView feed = store.getView().findViewById(R.id.fragmentRecyclerView);
        Fragment[] banner = new Fragment[1];
        int[] next = new int[1];
        until(home, 20000, a -> {
            feed.scrollToPosition(feed.getAdapter() == null ? 0 : next[0]++ % feed.getAdapter().getItemCount());
            for (Fragment f : store.getChildFragmentManager().getFragments()) {
                if (f.getView() != null && f.getArguments() != null
                        && "Premium_Personalised_Journey_Layout".equals(f.getArguments().getString("selected_layout_name"))) {
                    banner[0] = f;
                }
            }
            return banner[0] != null;
        });
        assertNotNull("home shows the personal journey banner", banner[0]);
        // The feed adds each row's fragment under the tag "fragment_<row>": scroll to the banner.
        View picture = banner[0].getView().findViewById(R.id.img_Background);
        int bannerRow = Integer.parseInt(banner[0].getTag().substring("fragment_".length()));
        until(home, 5000, a -> {
            feed.scrollToPosition(bannerRow);
            return picture.isShown() && picture.getHeight() > 0;
        });
        AppDriver.tap(picture);
        Activity page = until(home, 10000, a -> a instanceof PersonalisedActivity);
        RecyclerView suggestions = page.findViewById(R.id.rvSuggestionList);
        until(page, 10000, a -> {
            if (suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() > 0) {
                suggestions.scrollToPosition(next[0]++ % suggestions.getAdapter().getItemCount());
            }
            return find(suggestions, "Sun Salutation") != null;
        });
        AppDriver.tap(inRow(suggestions, "Sun Salutation", R.id.rlData));
        roomForDownloads();
        Activity details = until(page, 10000, a -> a instanceof YogaDetailsActivity);
        AppDriver.tap(until(details, 2000, a -> false).findViewById(R.id.donut_progress));
        until(details, 3000, a -> ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment));
        AppDriver.tap(sheet(details).findViewById(R.id.rl360p));
        AppDriver.tap(sheet(details).findViewById(R.id.btn_save));
        FileModel row = completed(details, "Sun Salutation");
        assertTrue("the video is saved", new File(row.getFilePath()).length() > 0);
        details.finish();
        page.finish();
        Activity downloads = openDownloads(home, R.id.rlYoga, "Sun Salutation");
        AppDriver.tap(inRow(downloads.getWindow().getDecorView(), "Sun Salutation", R.id.libraryItemCard));
        Activity offline = until(downloads, 10000, a -> a instanceof NewOfflineVideoDetailsActivity);
        assertShows(offline, "Sun Salutation");
        AppDriver.tap(offline.findViewById(R.id.btn_Start));
        Activity player = until(offline, 10000, a -> a instanceof OfflineVideoPlayer);
        assertTrue("the offline video player opens: " + player, player instanceof OfflineVideoPlayer);
        assertShows(player, "Sun Salutation");
        Player exo = OfflineVideoPlayer.getPlayer((OfflineVideoPlayer) player);
        assertTrue("it plays the saved video", exo.getPlayWhenReady()
                && new File(exo.getCurrentMediaItem().localConfiguration.uri.getPath()).length() > 0);
    }

    /**
     * A subscriber downloads a short vertical video of the Meditate tab's Quick row; the
     * sheet shows each quality's size (the stand-in's one-minute file), and the video is listed
     * under Downloads.
     */
    @Test
    public void downloadedVerticalVideoIsListedInDownloads() {
        MainLandingActivity home = paidHome();
        tab(home, "Meditate");
        tapRow(storeSection(home, "MeditationTabFragmentLayout", "One Minute Reset").getView(), "One Minute Reset", R.id.rlParentView);
        roomForDownloads();
        Activity video = until(home, 10000, a -> a instanceof NewVerticalVideoActivity);
        AppDriver.tap(video.findViewById(R.id.llDownload));
        until(video, 3000, a -> ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment));
        View sheet = sheet(video);
        assertEquals("the sheet shows the size: " + AppDriver.texts(sheet), "234.42 KB", ((TextView) sheet.findViewById(R.id.tv360Size)).getText().toString());
        AppDriver.tap(sheet.findViewById(R.id.rl360p));
        AppDriver.tap(sheet.findViewById(R.id.btn_save));
        FileModel row = completed(video, "One Minute Reset");
        assertTrue("the video is saved", new File(row.getFilePath()).length() > 0);
        video.finish();
        assertShows(openDownloads(home, R.id.rlBkShivani, "One Minute Reset"), "One Minute Reset");
    }

    // ---- rules -------------------------------------------------------------------------------

    /**
     * Paid articles stay locked: in an unpaid user's full list of articles a free one opens,
     * while a premium one offers the plans.
     */
    @Test
    public void unpaidUserOpensFreeArticlesButIsOfferedThePlansForPremiumOnes() {
        MainLandingActivity home = home();
        Fragment read = homeSection(home, "ArticlesFragment", "Why Breathing Calms You");
        clickIn(read.getView(), "View All");
        Activity list = until(home, 10000, a -> a instanceof ArticlesListingActivity && shows(a, "Why Breathing Calms You"));
        scrollListTo(list, "The Science of Gratitude");
        click(list, "The Science of Gratitude");
        Activity plans = until(list, 5000, a -> a != list);
        assertTrue("a premium article offers the plans: " + plans, plans instanceof PremiumSubscriptionActivity);
        plans.finish();
        scrollListTo(list, "Building a Daily Habit");
        click(list, "Building a Daily Habit");
        Activity article = until(list, 5000, a -> a instanceof ArticlesDetailsActivity);
        assertTrue("a free article opens: " + article, article instanceof ArticlesDetailsActivity);
        assertShows(article, "Building a Daily Habit");
    }

    /**
     * Only a comment's author may delete it; another's comment can only be reported. (The
     * experts' comment on the post shows its first reply inline, and the app then shows no report
     * link on it, so the other's comment here is a member's.)
     */
    @Test
    public void ownCommentIsDeletedWhileAnothersIsReported() {
        // One member comments on the post.
        MainLandingActivity home = home();
        Activity post = openHappyPost(home);
        View sheet = sheet(post);
        ((EditText) sheet.findViewById(R.id.edit_comment)).setText("Lovely idea");
        AppDriver.tap(sheet.findViewById(R.id.btn_post_comment));
        until(post, 10000, a -> shows(a, "Lovely idea"));
        assertShows(post, "Lovely idea");
        // Another member, on a phone of their own (the app's data starts empty), signs in, opens
        // the same post and comments too.
        post.finish();
        home.finish();
        anotherPhone();
        AppDriver.signIn();
        String reader = ReturningClass.getStringPref(AppDriver.context(), "userCode");
        post = openHappyPost(home());
        sheet = sheet(post);
        until(post, 10000, a -> shows(a, "Lovely idea"));
        ((EditText) sheet.findViewById(R.id.edit_comment)).setText("Mine to take back");
        AppDriver.tap(sheet.findViewById(R.id.btn_post_comment));
        until(post, 10000, a -> shows(a, "Mine to take back"));
        assertEquals("another's comment offers a report", AppDriver.context().getString(R.string.report_text),
                ((TextView) inRow(sheet(post), "Lovely idea", R.id.tv_btn_report_remove)).getText().toString());
        assertEquals("an own comment offers its removal", AppDriver.context().getString(R.string.remove_text),
                ((TextView) inRow(sheet(post), "Mine to take back", R.id.tv_btn_report_remove)).getText().toString());
        reportOrRemove(post, "Lovely idea");
        until(post, 5000, a -> reported(reader));
        reportOrRemove(post, "Mine to take back");
        until(post, 5000, a -> !shows(a, "Mine to take back"));
        assertTrue("the other's comment was reported: " + AppDriver.backend().log(), reported(reader));
        assertFalse("the own comment is removed", shows(post, "Mine to take back"));
        assertShows(post, "Lovely idea");
        assertShows(post, "Smiling for a minute really does lift the mood. Watch this short clip.");
    }

    /** The app's data as on another phone where it was just installed: no preferences kept. */
    private static void anotherPhone() {
        File prefs = new File(AppDriver.context().getDataDir(), "shared_prefs");
        String[] files = prefs.list();
        for (String name : files == null ? new String[0] : files) {
            if (name.endsWith(".xml")) {
                AppDriver.context().getSharedPreferences(name.substring(0, name.length() - 4), 0).edit().clear().commit();
            }
        }
    }

    /** Home's happy-content card, its comment link tapped: the post with its comment sheet. */
    private static Activity openHappyPost(MainLandingActivity home) {
        Fragment happy = homeSection(home, "HappyContentFragment", "Smile Break");
        AppDriver.tap(happy.getView().findViewById(R.id.engagment_comment_container));
        return until(home, 10000, a -> a instanceof ActivityContentDetails
                && shows(a, "Smiling for a minute really does lift the mood. Watch this short clip."));
    }

    /** Whether the backend took a report of a member's comment (not an expert's) by the reader. */
    private static boolean reported(String reader) {
        return AppDriver.backend().log().stream()
                .anyMatch(line -> line.matches("report of comment c\\S+ by " + java.util.regex.Pattern.quote(reader)));
    }

    /** Favourites are for subscribers: an unpaid user's Favourites offers the subscription. */
    @Test
    public void unpaidUserOpeningFavouritesIsOfferedTheSubscription() {
        MainLandingActivity home = home();
        tapMoreItem(home, "Favourites");
        Activity shown = until(home, 3000, a -> a instanceof FavouritesActivity || shows(a, "Subscribe, Listen & Love"));
        assertFalse("no favourites list for an unpaid user", shown instanceof FavouritesActivity);
        assertShows(shown, "Subscribe, Listen & Love");
    }

    /** Downloads play only while the subscription lasts: after it lapses the plans are offered. */
    @Test
    public void downloadDoesNotPlayAfterTheSubscriptionLapses() {
        MainLandingActivity home = paidHome();
        download(home, "Resting in Stillness");
        AppDriver.backend().setPaid(ReturningClass.getStringPref(AppDriver.context(), "userCode"), false);
        home.finish();
        Activity downloads = openDownloads(home());
        AppDriver.tap(inRow(downloads.getWindow().getDecorView(), "Resting in Stillness", R.id.libraryItemCard));
        Activity next = until(downloads, 3000, a -> a instanceof OfflineAudioPlayerActivity || shows(a, "Subscribe to Download"));
        assertFalse("no offline playback for a lapsed subscription", next instanceof OfflineAudioPlayerActivity);
        assertShows(next, "Subscribe to Download");
    }

    // ---- the Kids tab and a subscriber's favourites ------------------------------------------

    /** The Kids tab opens the kids section; Start Now opens its stories and games. */
    @Test
    public void kidsTabOpensTheKidsSection() {
        MainLandingActivity home = home();
        tab(home, "Kids");
        Fragment kids = home.getSupportFragmentManager().findFragmentByTag("store_fragment");
        assertTrue("the kids store shows its home section: " + kids, kids instanceof KidsSection);
        assertShows(home, "Stories and breathing for children");
        AppDriver.tap(kids.getView().findViewById(R.id.tv_explore));
        assertShows(until(home, 20000, a -> a instanceof KidsSectionList && shows(a, "Sleepy Bear")), "Sleepy Bear");
    }

    /** More > Favourites lists a subscriber's two favourite meditations; one removed, the other stays. */
    @Test
    public void subscribersFavouritesListBothAndRemovingOneKeepsTheOther() throws Exception {
        String user = ReturningClass.getStringPref(AppDriver.context(), "userCode");
        for (String meditation : new String[]{"5001", "5002"}) {
            // favourites the user marked earlier, as the player reports them to the backend
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppDriver.backend().baseUrl()
                    + "v3/favourites/favouriteUnFavouriteMark_1_2").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("{\"userCode\":\"" + user + "\",\"contentId\":\"" + meditation
                    + "\",\"portletId\":\"2001\",\"favouriteContentType\":\"meditations\",\"markFavourite\":\"1\"}").getBytes("UTF-8"));
            assertEquals(200, c.getResponseCode());
        }
        MainLandingActivity home = paidHome();
        tapMoreItem(home, "Favourites");
        Activity categories = until(home, 8000, a -> a instanceof FavouritesActivity && shows(a, "Meditations"));
        assertTrue("Favourites opens: " + categories, categories instanceof FavouritesActivity);
        long loads = favouriteLoads();
        click(categories, "Meditations");
        Activity list = until(categories, 10000, a -> a instanceof FavouriteDetailsActivity
                && shows(a, "Morning Calm") && favouriteLoads() >= loads + 2);
        assertShows(list, "Letting Go of Stress");
        // the second load's answer reaches the list, which it replaces, before the tap
        until(list, 2000, a -> false);
        tapRow(list.getWindow().getDecorView(), "Morning Calm", R.id.ibtFavourite);
        until(list, 15000, a -> !shows(a, "Morning Calm"));
        assertFalse("removed from the list", shows(list, "Morning Calm"));
        assertShows(list, "Letting Go of Stress");
    }

    /** A subscriber with no favourite meditations is told there are none, not shown a blank list. */
    @Test
    public void subscriberWithoutFavouriteMeditationsIsToldThereAreNone() {
        MainLandingActivity home = paidHome();
        tapMoreItem(home, "Favourites");
        Activity categories = until(home, 8000, a -> a instanceof FavouritesActivity && shows(a, "Meditations"));
        long loads = favouriteLoads();
        click(categories, "Meditations");
        Activity list = until(categories, 10000, a -> a instanceof FavouriteDetailsActivity && favouriteLoads() >= loads + 2);
        until(list, 1000, a -> false);
        assertTrue("the no-favourites message shows", list.findViewById(R.id.llNoData).isShown());
    }

    // ---- driving the app ---------------------------------------------------------------------

    private static MainLandingActivity home() {
        MainLandingActivity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        assertNotNull("a signed-in user's launch goes home", home);
        until(home, 3000, a -> false);
        return home;
    }

    /** Home for the same user after the backend marked them paid (the launch reads the status). */
    private static MainLandingActivity paidHome() {
        AppDriver.backend().setPaid(ReturningClass.getStringPref(AppDriver.context(), "userCode"), true);
        return home();
    }

    /**
     * Runs the app while moving the main looper's clock (so posted delays and layout passes run),
     * following the activities it starts, until done holds or millis pass.
     */
    private static Activity until(Activity current, long millis, Predicate<Activity> done) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(AppDriver.context().getPackageName())) {
                current = AppDriver.start(next);
                continue;
            }
            if (done.test(current)) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return current;
    }

    private static void tab(MainLandingActivity home, String title) {
        TabLayout tabs = home.findViewById(R.id.bottom_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title);
            if (title.contentEquals(name.getText())) {
                AppDriver.tap(tabs.getTabAt(i).view);
                until(home, 3000, a -> false);
                return;
            }
        }
        fail("no tab " + title);
    }

    /**
     * Scrolls the home feed until the section of that class is built and shows text, and returns
     * it. Rows start empty and grow as their sections load, which pushes rows out of the window,
     * so the section's own row (tag "fragment_<row>") is brought back while it loads.
     */
    private static Fragment homeSection(MainLandingActivity home, String simpleName, String text) {
        Fragment store = home.getSupportFragmentManager().findFragmentByTag("store_fragment");
        RecyclerView feed = store.getView().findViewById(R.id.fragmentRecyclerView);
        Fragment[] found = new Fragment[1];
        until(home, 15000, a -> {
            for (Fragment f : store.getChildFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals(simpleName) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        assertNotNull("the home feed has a " + simpleName, found[0]);
        Fragment f = found[0];
        int row = Integer.parseInt(f.getTag().substring("fragment_".length()));
        until(home, 10000, a -> {
            feed.scrollToPosition(row);
            return f.getView().isAttachedToWindow() && AppDriver.texts(f.getView()).contains(text);
        });
        assertTrue(simpleName + " shows " + text + ": " + AppDriver.texts(f.getView()), AppDriver.texts(f.getView()).contains(text));
        return f;
    }

    /**
     * Opens the master's meditation in the player and taps download; returns the app's row for
     * it once the worker has finished.
     */
    private static FileModel download(MainLandingActivity home, String title) {
        tab(home, "Masters");
        click(home, "Master Dev");
        Activity master = until(home, 10000, a -> a instanceof MasterDetailsActivityVS2 && shows(a, title));
        click(master, title);
        AppDriver.service(BackgroundService.class);
        roomForDownloads();
        Activity player = until(master, 10000, a -> a instanceof NewExoplayerActivity);
        assertTrue("the player opens: " + player, player instanceof NewExoplayerActivity);
        // The controls show once the warm-up has counted down (and hide themselves ten seconds in).
        until(player, 20000, a -> a.findViewById(R.id.ibtDownload).isShown());
        AppDriver.tap(player.findViewById(R.id.ibtDownload));
        FileModel row = completed(player, title);
        player.finish();
        master.finish();
        until(home, 1000, a -> false);
        return row;
    }

    /** The device has room for downloads. */
    private static void roomForDownloads() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 500000, 500000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 500000, 500000);
    }

    /** The app's row for that download once the worker has finished it. */
    private static long favouriteLoads() {
        return AppDriver.backend().log().stream().filter(line -> line.contains("getfavouritecontentlist_1_2")).count();
    }

    private static FileModel completed(Activity current, String title) {
        ThinkRightDB db = new ThinkRightDB(AppDriver.context());
        // The worker marks the row completed before it stores the file's final (encrypted) copy,
        // so the download is done once its work has finished too.
        until(current, 30000, a -> {
            FileModel row = db.getFileByContentTitle(title);
            try {
                return row != null && row.getStatus() == FileStatus.COMPLETED.getValue()
                        && androidx.work.WorkManager.getInstance(AppDriver.context()).getWorkInfosForUniqueWork("uniqueworkerqueue")
                        .get().stream().allMatch(work -> work.getState().isFinished());
            } catch (Exception e) {
                return false;
            }
        });
        FileModel row = db.getFileByContentTitle(title);
        assertNotNull("the download has a row", row);
        assertEquals("the row is completed", FileStatus.COMPLETED.getValue(), row.getStatus());
        return row;
    }

    /** More tab, Downloads, the meditations tile. */
    private static Activity openDownloads(MainLandingActivity home) {
        return openDownloads(home, R.id.rlMeditation, "Resting in Stillness");
    }

    /** More tab, Downloads, the tile with that id, listing title. */
    private static Activity openDownloads(MainLandingActivity home, int tile, String title) {
        tapMoreItem(home, "Downloads");
        Activity tiles = until(home, 5000, a -> a instanceof LoadFragmentActivity
                && a.findViewById(R.id.rlMeditation) != null);
        assertNotNull("Downloads opens its tiles: " + tiles, tiles.findViewById(R.id.rlMeditation));
        AppDriver.tap(tiles.findViewById(tile));
        return until(tiles, 10000, a -> a instanceof GoToDownloadsActivity && shows(a, title));
    }

    /**
     * Opens the More tab and taps the item that shows text: its lists (the backend's groups) are
     * scrolled item by item until the item is shown, and the finger lands on the item's row.
     */
    private static void tapMoreItem(MainLandingActivity home, String text) {
        AppDriver.awaitMoreGroups(home);
        tab(home, "More");
        until(home, 8000, a -> moreItem(home, text) != null || scrollMoreTo(home, text));
        View item = moreItem(home, text);
        assertNotNull(text + " in the More tab: " + AppDriver.visibleTexts(home), item);
        AppDriver.tap(item);
    }

    /** The clickable row of the More tab that shows text, when it is shown. */
    private static View moreItem(MainLandingActivity home, String text) {
        for (View v : AppDriver.tapTargets(home, text)) {
            if (v != null && v.isClickable() && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0
                    && !(v instanceof com.google.android.material.tabs.TabLayout.TabView)) {
                return v;
            }
        }
        return null;
    }

    /** Scrolls the More tab's lists one item further each call; true once text is shown. */
    private static boolean scrollMoreTo(MainLandingActivity home, String text) {
        Fragment more = home.getSupportFragmentManager().findFragmentByTag("store_fragment");
        List<RecyclerView> lists = new ArrayList<>();
        recyclers(more.getView(), lists);
        for (RecyclerView list : lists) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (moreItem(home, text) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void recyclers(View v, List<RecyclerView> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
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

    /** Scrolls the screen's content list from its top, half a screen at a time, until it shows text. */
    private static void scrollListTo(Activity activity, String text) {
        RecyclerView rows = activity.findViewById(R.id.rvContentList);
        rows.scrollToPosition(0);
        until(activity, 10000, a -> {
            if (shows(a, text)) {
                return true;
            }
            rows.scrollBy(0, rows.getHeight() / 2);
            return false;
        });
    }

    /** Taps the view with that id in the list row that shows text (the row's card or link). */
    private static void tapRow(View root, String text, int id) {
        AppDriver.tap(inRow(root, text, id));
    }

    /** The view with that id in the list row that shows text. */
    private static View inRow(View root, String text, int id) {
        View row = find(root, text);
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        assertNotNull("a row showing " + text + " in " + AppDriver.texts(root), row);
        return row.findViewById(id);
    }

    /** Taps the report/remove link of the comment with that text and confirms. */
    private static void reportOrRemove(Activity post, String comment) {
        AppDriver.tap(inRow(sheet(post), comment, R.id.tv_btn_report_remove));
        until(post, 1000, a -> false);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        AppDriver.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        until(post, 1000, a -> false);
    }

    /** A section fragment of the shown store that shows text. */
    private static Fragment storeSection(MainLandingActivity home, String simpleName, String text) {
        Fragment store = home.getSupportFragmentManager().findFragmentByTag("store_fragment");
        Fragment[] found = new Fragment[1];
        until(home, 10000, a -> {
            for (Fragment f : store.getChildFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals(simpleName) && f.getView() != null && AppDriver.texts(f.getView()).contains(text)) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        assertNotNull(simpleName + " shows " + text, found[0]);
        return found[0];
    }

    /** The content view of the dialog fragment shown over the activity (the comment sheet). */
    private static View sheet(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                Dialog d = ((DialogFragment) f).getDialog();
                return d.getWindow().getDecorView();
            }
        }
        throw new AssertionError("no sheet over " + activity + ": " + AppDriver.visibleTexts(activity));
    }

    private static boolean shows(Activity activity, String text) {
        if (AppDriver.visibleTexts(activity).contains(text)) {
            return true;
        }
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()
                    && AppDriver.texts(((DialogFragment) f).getDialog().getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void assertShows(Activity activity, String text) {
        if (!shows(activity, text)) {
            fail(activity.getClass().getSimpleName() + " does not show \"" + text + "\" but " + AppDriver.visibleTexts(activity));
        }
    }

    private static void click(Activity activity, String text) {
        clickIn(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view showing text, or the nearest parent that takes taps. */
    private static void clickIn(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            fail("no \"" + text + "\" in " + AppDriver.texts(root));
        }
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppDriver.tap(v);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
