package in.weldalix.thinkrightme;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;

// scratch exploration, to be deleted
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScratch {
    static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.TextView) {
            CharSequence t = ((android.widget.TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    static void run(Activity a, long ms) {
        try {
            AppDriver.runUntil(a, ms, x -> false);
        } catch (Throwable e) {
            System.out.println("RUNFAIL " + e);
            StackTraceElement[] st = e.getStackTrace();
            for (int k = 0; k < Math.min(14, st.length); k++) System.out.println("      " + st[k]);
        }
    }

    static <T extends Fragment> T find(MainLandingActivity home, Class<T> type) {
        Fragment hf = home.getSupportFragmentManager().findFragmentByTag("store_fragment");
        RecyclerView rv = hf.getView().findViewById(R.id.fragmentRecyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            for (Fragment f : hf.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) return type.cast(f);
                for (Fragment g : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(g) && g.getView() != null && g.getView().isShown()) return type.cast(g);
                }
            }
            rv.scrollToPosition(i);
            run(home, 800);
        }
        return null;
    }

    static void dump(String label, Activity a) throws Exception {
        System.out.println("SCREEN " + label + " " + a.getClass().getSimpleName());
        for (String t : AppDriver.visibleTexts(a)) System.out.println("   " + label + ": " + t);
        AppDriver.screenshot(a, "/tmp/home-scratch/" + label + ".png");
    }

    @Test
    public void explore() throws Exception {
        AppDriver.backend().setStoreSuffix(in.weldalix.thinkrightme.utils.FileConstants.IMAGE_MEDIA_FOLDER);
        AppDriver.signIn();
        Activity a = AppDriver.launch();
        MainLandingActivity home = AppDriver.runTo(a, MainLandingActivity.class, 15000);
        run(home, 6000);
        dump("hometop", home);
        {
            Fragment hf = home.getSupportFragmentManager().findFragmentByTag("store_fragment");
            RecyclerView rv = hf.getView().findViewById(R.id.fragmentRecyclerView);
            for (int r : new int[]{3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33}) {
                rv.scrollToPosition(r);
                ((androidx.recyclerview.widget.LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(r, 0);
                run(home, 1500);
                dump("row" + r, home);
            }
            rv.scrollToPosition(0);
            run(home, 1000);
        }

        // job 11
        Fragment dj = find(home, in.weldalix.thinkrightme.fragments.tabhome.DailyJourneyFragment.class);
        System.out.println("DJ " + dj);
        List<String> t = new ArrayList<>();
        texts(dj.getView(), t);
        System.out.println("DJ texts " + t);
        dj.getView().findViewById(R.id.txt_MeditateNow).performClick();
        Activity day = AppDriver.runUntil(home, 6000, x -> false);
        dump("day", day);
        day.onBackPressed();
        day.finish();
        run(home, 1000);

        // job 13
        Fragment nd = find(home, in.weldalix.thinkrightme.fragments.tabhome.NewDailyJourneyFragment.class);
        t = new ArrayList<>();
        texts(nd.getView(), t);
        System.out.println("ND texts " + t + " h=" + nd.getView().getHeight());
        View btn = nd.getView().findViewById(R.id.btn_personalize_journey);
        System.out.println("ND btn vis " + btn.getVisibility());
        btn.performClick();
        Activity set = AppDriver.runUntil(home, 6000, x -> false);
        dump("settings", set);
        set.finish();
        run(home, 1000);

        // job 12
        Fragment lib = find(home, in.weldalix.thinkrightme.fragments.tabaffirm.FragmentLibrary_Layout.class);
        System.out.println("LIB " + lib);
        dump("homeLib", home);
        if (lib != null) {
            t = new ArrayList<>();
            texts(lib.getView(), t);
            System.out.println("LIB texts " + t + " h=" + lib.getView().getHeight());
        }
        dump("homeAtLib", home);
        for (String p : AppDriver.backend().unknownPaths()) System.out.println("  UNKNOWN: " + p);
    }
}
