package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import in.weldalix.thinkrightme.activities.articles.ArticlesDetailsActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.kids_activity.KidsSectionList;
import in.weldalix.thinkrightme.activities.otheractivity.CommentRepliesActivity;
import in.weldalix.thinkrightme.activities.otheractivity.MultiMediaActivity;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityContentDetails;
import in.weldalix.thinkrightme.activities.tabmasters.MasterDetailsActivityVS2;
import in.weldalix.thinkrightme.fragments.multimedia.VideoViewFragment;
import in.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity;
import in.weldalix.thinkrightme.utils.FileConstants;
import in.weldalix.thinkrightme.utils.ReturningClass;

/**
 * Issue 11, jobs 26-32: masters, kids, articles, social posts, the attached-media viewer,
 * favourites, downloads and offline playback, each driven from the launcher for a signed-in user
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LibraryJobsTest {

    @Before
    public void signIn() {
        // The kids and masters screens find their stores by the title the app compares, which
        // carries the product suffix the app's own constant holds.
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
        AppDriver.signIn();
    }

    // ---- jobs --------------------------------------------------------------------------------

    /** Job 26: the Masters tab lists the masters; a master's page shows meditations and yoga. */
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

    /** Job 27: the home kids card opens the kids section with its tabs and stories. */
    @Test
    public void homeKidsCardOpensTheKidsSectionWithItsTabs() {
        MainLandingActivity home = home();
        Fragment kids = homeSection(home, "KidsSection");
        assertTrue(texts(kids.getView()).contains("Stories and breathing for children"));
        kids.getView().findViewById(R.id.tv_explore).performClick();
        Activity list = until(home, 10000, a -> a instanceof KidsSectionList && shows(a, "Sleepy Bear"));
        assertShows(list, "Stories");
        assertShows(list, "Breathing games");
        assertShows(list, "Sleepy Bear");
    }

    /** Job 28: a subscriber reads an article from the home row and its full list. */
    @Test
    public void subscriberReadsAnArticleFromTheHomeRow() {
        MainLandingActivity home = paidHome();
        Fragment read = homeSection(home, "ArticlesFragment");
        until(home, 5000, a -> texts(read.getView()).contains("Why Breathing Calms You"));
        clickIn(read.getView(), "Why Breathing Calms You");
        Activity article = until(home, 10000, a -> a instanceof ArticlesDetailsActivity && shows(a, "A longer out-breath slows the heart a little."));
        assertShows(article, "Why Breathing Calms You");
        assertShows(article, "A longer out-breath slows the heart a little.");
    }

    /** Job 29: a comment posted on a post comes back in the comment sheet; likes are kept. */
    @Test
    public void commentOnAHappyPostComesBackAndTheLikeIsKept() {
        MainLandingActivity home = home();
        Fragment happy = homeSection(home, "HappyContentFragment");
        happy.getView().findViewById(R.id.engagment_like_container).performClick();
        until(home, 3000, a -> AppDriver.backend().log().toString().contains("likesharecomment_1_1"));
        happy.getView().findViewById(R.id.engagment_comment_container).performClick();
        Activity post = until(home, 10000, a -> a instanceof ActivityContentDetails
                && shows(a, "Smiling for a minute really does lift the mood. Watch this short clip."));
        assertShows(post, "Try it before your morning meditation.");
        View sheet = sheet(post);
        ((EditText) sheet.findViewById(R.id.edit_comment)).setText("This made my morning");
        sheet.findViewById(R.id.btn_post_comment).performClick();
        until(post, 10000, a -> shows(a, "This made my morning"));
        assertShows(post, "This made my morning");
        String log = AppDriver.backend().log().toString();
        assertTrue("the like reached the backend", log.contains("likesharecomment_1_1"));
    }

    /** Job 30: an expert's video in a comment opens in the media viewer. */
    @Test
    public void videoAttachedToACommentOpensInTheMediaViewer() {
        MainLandingActivity home = home();
        Fragment happy = homeSection(home, "HappyContentFragment");
        happy.getView().findViewById(R.id.engagment_comment_container).performClick();
        Activity post = until(home, 10000, a -> a instanceof ActivityContentDetails
                && shows(a, "Smiling for a minute really does lift the mood. Watch this short clip."));
        View sheet = sheet(post);
        sheet.findViewById(R.id.layout_image_video_comment).performClick();
        Activity viewer = until(post, 5000, a -> a instanceof MultiMediaActivity);
        assertTrue(viewer instanceof MultiMediaActivity);
        Fragment shown = ((FragmentActivity) viewer).getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue("the video player shows the attachment", shown instanceof VideoViewFragment);
    }

    // ---- rules -------------------------------------------------------------------------------

    /** An article is for subscribers: an unpaid user who taps one is shown the plans. */
    @Test
    public void unpaidUserTappingAnArticleIsShownThePlans() {
        MainLandingActivity home = home();
        Fragment read = homeSection(home, "ArticlesFragment");
        until(home, 5000, a -> texts(read.getView()).contains("Why Breathing Calms You"));
        clickIn(read.getView(), "Why Breathing Calms You");
        Activity next = until(home, 5000, a -> a instanceof PremiumSubscriptionActivity || a instanceof ArticlesDetailsActivity);
        assertTrue("the plans, not the article: " + next, next instanceof PremiumSubscriptionActivity);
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
                tabs.getTabAt(i).select();
                until(home, 3000, a -> shows(a, title) && false);
                return;
            }
        }
        fail("no tab " + title);
    }

    /** Scrolls the home feed until the section of that class is built, and returns it. */
    private static Fragment homeSection(MainLandingActivity home, String simpleName) {
        Fragment store = home.getSupportFragmentManager().findFragmentByTag("store_fragment");
        RecyclerView feed = store.getView().findViewById(R.id.fragmentRecyclerView);
        until(home, 10000, a -> feed.getAdapter() != null);
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            until(home, 200, a -> false);
            for (Fragment f : store.getChildFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals(simpleName) && f.getView() != null) {
                    until(home, 2000, a -> false);
                    return f;
                }
            }
        }
        throw new AssertionError("the home feed has no " + simpleName);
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
                    && texts(((DialogFragment) f).getDialog().getWindow().getDecorView()).contains(text)) {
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
            fail("no \"" + text + "\" in " + texts(root));
        }
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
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

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
