/*
 * Drives the app as a signed-in, unpaid user under Robolectric and checks what each discovery
 * screen shows and which screen a tap opens. Every test first reaches the home shell through
 * home(), then moves by tapping tabs, tiles and rows, waiting for text to appear and following the
 * activities it starts. The helpers keep no shared fields: waiting goes through runUntil, which
 * allows 15000 and then asserts the condition, and tapping goes through tap, which finds visible
 * text and sends a touch down and up before idling the main looper. Expected strings come from the
 * "app_strings" preference parsed with Gson, so each test calls strings() only after home() has
 * run. The @After hook closes every screen between tests.
 */
package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import in.weldalix.thinkrightme.activities.NewExoplayerActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouritesActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationCoursesListActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MorningZenList;
import in.weldalix.thinkrightme.activities.tabmeditation.PortletContentTabListActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.PortletContentTabListActivityKotlin;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.activities.tabyoga.NewYogaDetailsActivity;
import in.weldalix.thinkrightme.forYou.ForYouStore;
import in.weldalix.thinkrightme.fragments.meditation.MeditationPortletCategories;
import in.weldalix.thinkrightme.fragments.meditation.MeditationTabFragmentLayout;
import in.weldalix.thinkrightme.fragments.tabhome.MeditationCoursesFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MorningZen;
import in.weldalix.thinkrightme.fragments.tabhome.ThingsToDoFragment;
import in.weldalix.thinkrightme.fragments.tabyoga.NewYogaFragment;
import in.weldalix.thinkrightme.fragments.tabyoga.YogaCoursesLayout;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import in.weldalix.thinkrightme.program_store.ProgramStore;
import in.weldalix.thinkrightme.services.BackgroundService;
import in.weldalix.thinkrightme.sleepStore.SleepStore;
import in.weldalix.thinkrightme.utils.FileConstants;
import in.weldalix.thinkrightme.utils.ReturningClass;

/**
 * Discovery jobs of a signed-in, unpaid user, from the launcher through the home shell: Morning
 * Zen, the daily checklist, search, the Meditation tab and the For You and Sleep tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
    /**
     * Runs after each test, so screens opened by one test are closed before the next one starts.
     */
    @After
    public void closeScreens() {
        AppDriver.closeAll();
    }


    @Test
    public void morningZenCardShowsTodaysSessionAndViewMoreListsTheLibrary() {
        MainLandingActivity home = home();
        MorningZen card = waitForFragment(home, MorningZen.class);
        // The card fills in after it is attached, so this waits for any text starting with
        // "Morning Zen:" before it checks that "Asha" is shown in the same card.
        runUntil(home, a -> AppDriver.texts(card.getView()).stream().anyMatch(t -> t.startsWith("Morning Zen:")));
        assertTrue(AppDriver.texts(card.getView()).contains("Asha"));

        // The feed adds each row's fragment under the tag "fragment_<row>": scroll down to it.
        RecyclerView feed = home.findViewById(R.id.fragmentRecyclerView);
        View viewMore = card.getView().findViewById(R.id.tv_view_all);
        // "fragment_".length() is 9, so a tag of "fragment_3" yields "3", and the feed scrolls to
        // position 3, the card's own row.
        feed.scrollToPosition(Integer.parseInt(card.getTag().substring("fragment_".length())));
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // the tap below waits until the scroll has brought the link on screen.
        runUntil(home, a -> viewMore.isShown());
        AppDriver.tap(viewMore);
        // runTo is given a 10000 limit; a null result means the library never opened, which the
        // assertion reports.
        MorningZenList list = AppDriver.runTo(home, MorningZenList.class, 10000);
        assertNotNull("view more opens the Morning Zen library", list);
        runUntil(list, a -> AppDriver.visibleTexts(a).contains("Morning Zen: Clear Sky"));
        List<String> shown = AppDriver.visibleTexts(list);
        // Sunrise is checked in the same snapshot that already holds Clear Sky, so both titles are
        // listed together.
        assertTrue(shown.toString(), shown.contains("Morning Zen: Sunrise"));

        tap(list, "Morning Zen: Sunrise");
        // nextStarted reads the requested intent without starting the player, so only the target
        // class is compared.
        Intent player = nextStarted();
        assertEquals(NewExoplayerActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void checklistShowsReminderPromptAndPendingJourneyAndOpensReminders() {
        MainLandingActivity home = home();
        AppStringsModel.Data s = strings();
        ThingsToDoFragment card = waitForFragment(home, ThingsToDoFragment.class);
        RecyclerView feed = home.findViewById(R.id.fragmentRecyclerView);
        // The feed adds each row's fragment under the tag "fragment_<row>": scroll down to it.
        Predicate<Activity> shownOnScreen = a -> card.getView().isAttachedToWindow()
                && AppDriver.visibleTexts(home).stream().anyMatch(t -> t.endsWith(s.getTrackerChecklistPending()));
        int row = Integer.parseInt(card.getTag().substring("fragment_".length()));
        // Scrolls to at most four rows, starting at the card's own: a card tagged "fragment_5"
        // tries rows 5, 6, 7 and 8. Each row gets up to 2000 to show the label, and the loop stops
        // as soon as the predicate passes.
        for (int i = row; i < row + 4 && !shownOnScreen.test(home); i++) {
            feed.scrollToPosition(i);
            AppDriver.runUntil(home, 2000, shownOnScreen);
        }
        // The loop itself never fails, so this final wait asserts that the checklist really came
        // on screen.
        runUntil(home, shownOnScreen);
        // Reads the card's own texts rather than the whole screen, so the title, reminder and
        // journey labels must all belong to the checklist.
        List<String> shown = AppDriver.texts(card.getView());
        assertTrue(shown.toString(), shown.contains("Things to do"));
        assertTrue(shown.toString(), shown.contains(s.getSetReminder()));
        assertTrue(shown.toString(), shown.contains(s.getDailyJourney()));

        AppDriver.tap(card.getView().findViewById(R.id.llReminder));
        // Tapping the reminder row must ask for the reminder screen; the intent is read, not
        // started.
        assertEquals(MeditationReminderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchFromTheMeditationTabListsMatchingContent() {
        SearchMeditationActivity search = openSearch();
        // Typing the term and pressing done runs the search.
        search("relax", search);
        runUntil(search, a -> AppDriver.visibleTexts(a).contains("Body Scan"));
        List<String> shown = AppDriver.visibleTexts(search);
        assertTrue(shown.toString(), shown.contains("Letting Go of Stress"));
        // The count line reads "2 " plus the results title, matching the two titles checked above.
        assertTrue(shown.toString(), shown.contains("2 " + strings().getResultsTitle()));
    }

    @Test
    public void searchShowsTheTrendingTagsLoadedAtStartAndATagSearchesIt() {
        SearchMeditationActivity search = openSearch();
        // "relax" appears before anything is typed, so it is one of the trending tags loaded when
        // search opens.
        runUntil(search, a -> AppDriver.visibleTexts(a).contains("relax"));
        assertTrue(AppDriver.visibleTexts(search).contains(strings().getTagsTitle()));
        tap(search, "relax");
        // Tapping the tag searches it and gives the same two results as typing "relax".
        runUntil(search, a -> AppDriver.visibleTexts(a).contains("2 " + strings().getResultsTitle()));
    }

    @Test
    public void searchTooShortAsksForMoreAndNoMatchSaysNoResult() {
        SearchMeditationActivity search = openSearch();
        // A two-letter term is refused: the latest toast is read right after the done action,
        // without any wait.
        search("ab", search);
        assertEquals(strings().getTextEmptyName(), ShadowToast.getTextOfLatestToast());

        // A term with no match must end in the no-result text rather than an empty list.
        search("zzzz", search);
        runUntil(search, a -> AppDriver.visibleTexts(a).contains(strings().getNoResultFound()));
    }

    @Test
    public void meditationTabShowsCategoriesAndACategoryListsItsContent() {
        MainLandingActivity home = home();
        openTab(home, "Meditate");
        MeditationPortletCategories categories = waitForFragment(home, MeditationPortletCategories.class);
        // The categories sit inside the tab's layout fragment, which findFragment reaches by
        // searching child fragment managers.
        assertNotNull(findFragment(home.getSupportFragmentManager(), MeditationTabFragmentLayout.class));
        runUntil(home, a -> AppDriver.texts(categories.getView()).contains("Stress relief"));

        PortletContentTabListActivity list = openCategory(home, categories, "Stress relief", "Letting Go of Stress");
        List<String> shown = AppDriver.visibleTexts(list);
        assertTrue(shown.toString(), shown.contains("Body Scan"));

        // The tabs start with the whole category, which lists every meditation.
        tap(list.findViewById(R.id.rvPortlet), "Meditations");
        // Advances the paused main looper's clock by 150 ms, so work posted with a delay runs
        // before the wait below starts checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        runUntil(list, a -> AppDriver.visibleTexts(a).contains("Morning Calm"));
    }

    @Test
    public void aCategoryOpenedAfterAnotherListsItsOwnContent() {
        MainLandingActivity home = home();
        openTab(home, "Meditate");
        MeditationPortletCategories categories = waitForFragment(home, MeditationPortletCategories.class);
        runUntil(home, a -> AppDriver.texts(categories.getView()).contains("Better sleep"));
        PortletContentTabListActivity stress = openCategory(home, categories, "Stress relief", "Letting Go of Stress");
        AppDriver.tap(stress.findViewById(R.id.ibtBack));
        // Waits until the first list is gone, so the second openCategory starts from the home
        // screen.
        runUntil(home, a -> stress.isDestroyed());

        PortletContentTabListActivity sleep = openCategory(home, categories, "Better sleep", "Drift Into Sleep");
        List<String> shown = AppDriver.visibleTexts(sleep);
        // The second list must hold its own content and none of the first category's items.
        assertTrue(shown.toString(), shown.contains("Body Scan") && !shown.contains("Letting Go of Stress"));
        // Counts "Meditations" in the tab strip: exactly one means the tabs were not added again
        // when a second category opened.
        assertEquals(1, java.util.Collections.frequency(AppDriver.texts(sleep.findViewById(R.id.rvPortlet)), "Meditations"));
    }

    /** Taps the category's tile and waits until its content list shows the item. */
    private static PortletContentTabListActivity openCategory(MainLandingActivity home, MeditationPortletCategories categories, String title, String item) {
        // Taps the tile and gives the content list 10000 to open from home; the list is returned
        // only once the item is shown.
        tap(categories.getView(), title);
        PortletContentTabListActivity list = AppDriver.runTo(home, PortletContentTabListActivity.class, 10000);
        assertNotNull("a category opens its content list", list);
        runUntil(list, a -> AppDriver.visibleTexts(a).contains(item));
        return list;
    }

    /** The category's pager form, which takes the same extras, lists a page's content again after
     *  the phone is turned: the rebuilt page keeps its portlet. */
    @Test
    public void aCategorysPagerListsItsContentAgainWhenThePhoneIsTurned() {
        MainLandingActivity home = home();
        openTab(home, "Meditate");
        MeditationPortletCategories categories = waitForFragment(home, MeditationPortletCategories.class);
        runUntil(home, a -> AppDriver.texts(categories.getView()).contains("Stress relief"));
        PortletContentTabListActivity list = openCategory(home, categories, "Stress relief", "Letting Go of Stress");
        // Copies the list's intent with all its extras and points the copy at the pager screen, so
        // both screens receive the same category.
        Activity pager = AppDriver.start(new Intent(list.getIntent()).setClass(list, PortletContentTabListActivityKotlin.class));
        AppDriver.runUntil(pager, 15000, a -> pageTitles(a).contains("Letting Go of Stress"));
        List<String> listed = pageTitles(pager);
        assertTrue(listed.toString(), listed.contains("Letting Go of Stress"));
        // rotate gives back the rebuilt activity. The titles listed before the turn were saved, so
        // the check compares both the same titles and the same order.
        Activity turned = AppDriver.rotate(pager);
        AppDriver.runUntil(turned, 15000, a -> pageTitles(a).equals(listed));
        assertEquals(listed, pageTitles(turned));
    }

    /** The titles that the pager's current page lists (read from its list's adapter: the pager's
     *  layout gives its pages no size, so none is drawn). */
    private static List<String> pageTitles(Activity pager) {
        // rvContentList is a ViewPager2 in this layout, and its current item picks the page.
        androidx.viewpager2.widget.ViewPager2 pages = pager.findViewById(R.id.rvContentList);
        // ViewPager2's fragment adapter tags each page "f" plus its item id; with the default ids
        // equal to positions, page 0 has the tag "f0".
        Fragment page = ((FragmentActivity) pager).getSupportFragmentManager().findFragmentByTag("f" + pages.getCurrentItem());
        List<String> titles = new ArrayList<>();
        // A page that is missing or not yet built gives an empty list instead of throwing, so the
        // wait can keep polling.
        RecyclerView rows = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rvCategoryDetail);
        if (rows != null && rows.getAdapter() != null) {
            List<in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails> items =
                    org.robolectric.util.ReflectionHelpers.getField(rows.getAdapter(), "newData");
            items.forEach(item -> titles.add(item.getContentTitle()));
        }
        return titles;
    }

    @Test
    public void favouritesOnTheMeditationTabStayLockedForAnUnpaidUser() {
        MainLandingActivity home = home();
        openTab(home, "Meditate");
        waitForFragment(home, MeditationTabFragmentLayout.class);
        AppDriver.tap(home.findViewById(R.id.ibtFavourite));
        // For an unpaid user the tap shows the locked warning title at once, with no wait.
        assertTrue(AppDriver.visibleTexts(home).contains(strings().getWarningFavTitle()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Passes if nothing was started, or if something other than the favourites screen was.
        assertTrue(next == null || !next.getComponent().getClassName().equals(FavouritesActivity.class.getName()));
    }

    @Test
    public void forYouAndSleepTabsShowTheirSectionsWithContent() {
        MainLandingActivity home = home();
        openTab(home, "For you");
        ForYouStore forYou = waitForFragment(home, ForYouStore.class);
        runUntil(home, a -> AppDriver.texts(forYou.getView()).contains("Morning Calm"));
        assertTrue(AppDriver.visibleTexts(home).contains("Made for you"));

        openTab(home, "Sleep");
        SleepStore sleep = waitForFragment(home, SleepStore.class);
        runUntil(home, a -> AppDriver.texts(sleep.getView()).contains("Drift Into Sleep"));
        List<String> shown = AppDriver.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains(strings().sleepStoreTitle));
        assertTrue(shown.toString(), shown.contains("Sleep sounds"));
    }

    @Test
    public void searchOpensAnAudioResultInThePlayer() {
        // Sets up BackgroundService through AppDriver before the player opens.
        AppDriver.service(BackgroundService.class);
        SearchMeditationActivity search = openSearch();
        search("relax", search);
        runUntil(search, a -> AppDriver.visibleTexts(a).contains("Letting Go of Stress"));
        View row = findText(search.findViewById(R.id.rvSearchList), "Letting Go of Stress");
        // Climbs from the matched title up to the row that is a direct child of the list, so the
        // card lookup below searches only that row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row.findViewById(R.id.libraryItemCard));
        NewExoplayerActivity player = AppDriver.runTo(search, NewExoplayerActivity.class, 10000);
        assertNotNull("a guided meditation opens the audio player", player);
        // The warm-up counts down first.
        runUntil(player, a -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return AppDriver.visibleTexts(a).contains("Letting Go of Stress");
        });
    }

    @Test
    public void programsTabListsItsProgramsByType() {
        MainLandingActivity home = home();
        openTab(home, "Programs");
        ProgramStore programs = waitForFragment(home, ProgramStore.class);
        View store = programs.getView();
        RecyclerView free = store.findViewById(R.id.rvBaseList);
        runUntil(home, a -> AppDriver.texts(free).contains("Free program"));
        // Counts the adapter's items, not drawn rows, so both the free and the popular program
        // count even if one is off screen.
        assertEquals("the free and the popular program", 2, free.getAdapter().getItemCount());
        assertEquals(List.of("Focus program"), titles(store.findViewById(R.id.rvPremiumProgramList)));
        assertEquals(List.of("Focus program"), titles(store.findViewById(R.id.rvAltraFocusProgramList)));
        // titles reads children in order, so the index of "Free program" there is also its child
        // position in the list.
        AppDriver.tap(free.getChildAt(titles(free).indexOf("Free program")).findViewById(R.id.lytProgram));
        PremiumProgramDetails details = AppDriver.runTo(home, PremiumProgramDetails.class, 5000);
        assertNotNull("the free program opens its details", details);
        runUntil(details, a -> AppDriver.visibleTexts(a).contains("Course Day 1: Arriving"));
    }

    @Test
    public void coursesViewAllOfTheMeditateAndYogaTabsListTheirCourses() {
        MainLandingActivity home = home();
        openTab(home, "Meditate");
        MeditationCoursesFragment courses = waitForFragment(home, MeditationCoursesFragment.class);
        runUntil(home, a -> AppDriver.texts(courses.getView()).contains("Beginner course"));
        AppDriver.tap(courses.getView().findViewById(R.id.tv_view_all));
        MeditationCoursesListActivity all = AppDriver.runTo(home, MeditationCoursesListActivity.class, 10000);
        runUntil(all, a -> AppDriver.visibleTexts(a).contains("Beginner course"));
        // Closes the meditation course list, so the Yoga view-all opens its own list from home.
        all.finish();

        openTab(home, "Yoga");
        YogaCoursesLayout yoga = waitForFragment(home, YogaCoursesLayout.class);
        runUntil(home, a -> AppDriver.texts(yoga.getView()).contains("Yoga course"));
        AppDriver.tap(yoga.getView().findViewById(R.id.tv_view_all));
        MeditationCoursesListActivity yogaAll = AppDriver.runTo(home, MeditationCoursesListActivity.class, 10000);
        runUntil(yogaAll, a -> AppDriver.visibleTexts(a).contains("Yoga course"));
    }

    @Test
    public void yogaForEveryDayCardPlaysItsFirstVideo() {
        MainLandingActivity home = home();
        openTab(home, "Yoga");
        NewYogaFragment card = waitForFragment(home, NewYogaFragment.class);
        // The card's title is checked at once, without waiting for it to load.
        assertTrue(AppDriver.texts(card.getView()).contains("Yoga for every day"));
        AppDriver.tap(card.getView().findViewById(R.id.rlMain));
        NewYogaDetailsActivity details = AppDriver.runTo(home, NewYogaDetailsActivity.class, 10000);
        assertNotNull("the card opens its video", details);
        assertTrue(AppDriver.visibleTexts(details).contains("Sun Salutation"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The program titles a program list shows. */
    private static List<String> titles(RecyclerView list) {
        // Only child views that are attached are read, so programs scrolled off screen are not
        // listed. Every row must contain txt_program_title.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_program_title)).getText().toString());
        }
        return titles;
    }

    private static MainLandingActivity home() {
        // Sets the backend's store suffix and signs in before the launcher starts, so the launch
        // finds a signed-in user.
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
        AppDriver.signIn();
        // Follows the launch for up to 20000 until the home shell opens; null means it never did.
        MainLandingActivity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        assertNotNull("a signed-in user reaches the home shell", home);
        return home;
    }

    private static SearchMeditationActivity openSearch() {
        MainLandingActivity home = home();
        openTab(home, "Meditate");
        waitForFragment(home, MeditationTabFragmentLayout.class);
        AppDriver.tap(home.findViewById(R.id.ibtSearch));
        SearchMeditationActivity search = AppDriver.runTo(home, SearchMeditationActivity.class, 10000);
        assertNotNull("the search button opens search", search);
        return search;
    }

    private static void search(String term, SearchMeditationActivity search) {
        EditText field = search.findViewById(R.id.autocompleteEditTextView);
        // setText followed by onEditorAction(IME_ACTION_DONE) acts like typing the term and
        // pressing done on the keyboard.
        field.setText(term);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static AppStringsModel.Data strings() {
        // Parses the "app_strings" preference fresh on each call, so it reflects whatever the app
        // has stored by then.
        return new Gson().fromJson(ReturningClass.getStringPref(AppDriver.context(), "app_strings"),
                AppStringsModel.class).getData();
    }

    private static void openTab(MainLandingActivity home, String title) {
        TabLayout tabs = home.findViewById(R.id.bottom_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            // Tabs are matched by the text inside their custom view, and the tap goes to the tab's
            // own view so the tab layout handles the selection.
            if (AppDriver.texts(tab.getCustomView()).contains(title)) {
                AppDriver.tap(tab.view);
                return;
            }
        }
        // Reached only when no tab's label matches the title.
        throw new AssertionError("no tab " + title);
    }

    private static void runUntil(Activity activity, Predicate<Activity> done) {
        AppDriver.runUntil(activity, 15000, done);
        // The condition is tested again after the wait, so a timeout fails with the screen's
        // visible texts in the message.
        assertTrue("not shown in time: " + AppDriver.visibleTexts(activity), done.test(activity));
    }

    private static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        // Waits for a fragment of the type whose view is also created; both parts are needed
        // before callers read getView().
        runUntil(activity, a -> {
            T f = findFragment(activity.getSupportFragmentManager(), type);
            return f != null && f.getView() != null;
        });
        return findFragment(activity.getSupportFragmentManager(), type);
    }

    /**
     * Searches depth first: each fragment in the manager is checked, and only added fragments are
     * searched for children. The first match in manager order wins, and null means none was found.
     */
    private static <T extends Fragment> T findFragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = findFragment(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private static void tap(Activity activity, String text) {
        // Starts the text search at the decor view, so the whole window is searched.
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown text the way a finger would: a touch down and up at its centre. */
    private static void tap(View root, String text) {
        View found = findText(root, text);
        // A view with zero width or height has not been laid out, so a touch at its centre would
        // land elsewhere.
        if (found == null || found.getWidth() == 0 || found.getHeight() == 0) {
            throw new AssertionError("not shown: " + text);
        }
        int[] at = new int[2];
        found.getLocationInWindow(at);
        // The centre is in window coordinates: a 200 by 60 view at (100, 40) is touched at (200,
        // 70).
        float x = at[0] + found.getWidth() / 2f;
        float y = at[1] + found.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time, and the up event comes 50 ms later, like a short
        // press.
        found.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        found.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the touch posted to the main looper, such as the click handler, before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        // Hidden or gone views are skipped along with all their children, so text inside them is
        // never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Text is trimmed before the exact comparison, so spaces around a label still match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity the app asked to start last, without starting it. */
    private static Intent nextStarted() {
        // Idles first, so any start request still waiting on the main looper is made before the
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric takes the intent off its queue of started activities, so each call returns
        // the next request.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        return next;
    }
}
