package in.weldalix.thinkrightme;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.utils.FileConstants;

// scratch exploration for helper "library", to be deleted
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LibraryScratch {
    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
        AppDriver.signIn();
        MainLandingActivity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 15000);
        run(home, 3000);
        Fragment f = homeSection(home, "ArticlesFragment");
        Fragment store = home.getSupportFragmentManager().findFragmentByTag("store_fragment");
        RecyclerView feed = store.getView().findViewById(R.id.fragmentRecyclerView);
        int row = Integer.parseInt(f.getTag().substring("fragment_".length()));
        for (int k = 0; k < 8; k++) {
            feed.scrollToPosition(row);
            run(home, 500);
            RecyclerView rv = f.getView().findViewById(R.id.rvArticles);
            System.out.println("RV adapter=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " children=" + rv.getChildCount()
                + " w=" + rv.getWidth() + " h=" + rv.getHeight() + " attached=" + rv.isAttachedToWindow() + " layoutReq=" + rv.isLayoutRequested()
                + " lm=" + rv.getLayoutManager() + " shown=" + rv.isShown() + " root=" + f.getView().getWidth() + "x" + f.getView().getHeight()
                + " row=" + ((View) f.getView().getParent()).getHeight() + " feed=" + feed.getHeight() + " feedReq=" + feed.isLayoutRequested());
        }
    }

    static Activity run(Activity current, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) { System.out.println("STARTED " + next); if (next.getComponent() != null && next.getComponent().getPackageName().equals(AppDriver.context().getPackageName())) { current = AppDriver.start(next); continue; } }
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        return current;
    }

    static void tab(MainLandingActivity home, String title) {
        TabLayout tabs = home.findViewById(R.id.bottom_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView t = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title);
            if (title.contentEquals(t.getText())) {
                tabs.getTabAt(i).select();
                AppDriver.runUntil(home, 3000, x -> false);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    static Fragment homeSection(MainLandingActivity home, String simpleName) {
        Fragment store = home.getSupportFragmentManager().findFragmentByTag("store_fragment");
        RecyclerView rv = store.getView().findViewById(R.id.fragmentRecyclerView);
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        System.out.println("HOME ROWS " + n);
        for (int i = 0; i < n; i++) {
            rv.scrollToPosition(i);
            run(home, 300);
            for (Fragment f : store.getChildFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals(simpleName)) {
                    int row = Integer.parseInt(f.getTag().substring("fragment_".length()));
                    for (int k = 0; k < 10; k++) { rv.scrollToPosition(row); run(home, 200); }
                    return f;
                }
            }
        }
        return null;
    }

    static boolean click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view with text " + text);
        while (v != null && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
        return true;
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    static void collect(View view, java.util.List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) texts.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    static void dump(String name, Activity shown) throws Exception {
        System.out.println("=== " + name + " " + shown.getClass().getSimpleName());
        for (String t : AppDriver.visibleTexts(shown)) System.out.println("  T: " + t);
        AppDriver.screenshot(shown, "/tmp/lib-scratch/" + name + ".png");
    }
}
