package in.weldalix.thinkrightme;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.utils.ReturningClass;

@RunWith(RobolectricTestRunner.class)
public class DiscoverExplore {
    @Test
    public void explore() {
        AppDriver.backend();
        AppDriver.backend().setStoreSuffix(in.weldalix.thinkrightme.utils.FileConstants.IMAGE_MEDIA_FOLDER);
        AppDriver.signIn();
        Activity a = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        System.out.println("HOME " + a);
        a = AppDriver.runUntil(a, 6000, x -> false);
        System.out.println("TEXTS " + AppDriver.visibleTexts(a));
        dumpFragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), "");
        TabLayout tabs = a.findViewById(R.id.bottom_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            a = AppDriver.runUntil(a, 5000, x -> false);
            System.out.println("TAB " + i + " " + a.getClass().getSimpleName() + " " + AppDriver.visibleTexts(a));
            if (a instanceof FragmentActivity) {
                dumpFragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), "  ");
            }
        }
        System.out.println("UNKNOWN " + AppDriver.backend().unknownPaths());
    }

    static void dumpFragments(java.util.List<Fragment> list, String indent) {
        for (Fragment f : list) {
            View v = f.getView();
            System.out.println(indent + f.getClass().getSimpleName() + " view=" + (v != null) + " h=" + (v == null ? 0 : v.getHeight())
                    + " attached=" + (v != null && v.isAttachedToWindow()));
            if (f.isAdded()) {
                dumpFragments(f.getChildFragmentManager().getFragments(), indent + "  ");
            }
        }
    }
}
