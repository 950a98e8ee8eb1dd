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
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
        AppDriver.signIn();
        MainLandingActivity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 15000);
        AppDriver.runUntil(home, 3000, x -> false);
        try {
            tab(home, "Masters");
            dump("masters", home);
            click(home, "Master Dev");
            Activity d = AppDriver.runUntil(home, 5000, x -> x != home && !(x instanceof MainLandingActivity));
            dump("master-details", d);
            d.finish();
        } catch (Throwable t) { t.printStackTrace(); }
        String[] sections = {"KidsSection", "ArticlesFragment", "HappyContentFragment", "MasterGuideLayoutFragment", "NewMasterFragment"};
        tab(home, "Home");
        for (String s : sections) {
            try {
                Fragment f = homeSection(home, s);
                System.out.println("SECTION " + s + " -> " + f);
                if (f != null && f.getView() != null) {
                    java.util.List<String> texts = new java.util.ArrayList<>();
                    collect(f.getView(), texts);
                    for (String t : texts) System.out.println("  S: " + t);
                }
            } catch (Throwable t) { t.printStackTrace(); }
        }
        for (String p : AppDriver.backend().unknownPaths()) System.out.println("  UNKNOWN: " + p);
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
            AppDriver.runUntil(home, 300, x -> false);
            for (Fragment f : store.getChildFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals(simpleName)) {
                    AppDriver.runUntil(home, 2000, x -> false);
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
