/*
 * Supplies the two journal tabs for a view pager: page 0 is NormalFragment and page 1 is
 * GuidedFragment. Each is given the same selected date under "selected_date". With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the state adapter
 * may rebuild off-screen pages by calling getItem again.
 */
package in.weldalix.thinkrightme.fragments.tabjournal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Provides the appropriate {@link Fragment} for a view pager.
 *
 */
class TabsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Epoch millis handed to every page this adapter creates.
     */
    long selectedDate;

    public TabsPagerAdapter(@NonNull FragmentManager fm, long selectedDate) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.selectedDate = selectedDate;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        try {

            // getItem is called to instantiate the fragment for the given page.

            switch (position) {
                case 0:
                    fragment = new NormalFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("selected_date", selectedDate);
                    fragment.setArguments(bundle1);
                    return fragment;
                case 1:
                    fragment = new GuidedFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("selected_date", selectedDate);
                    fragment.setArguments(bundle);
                    return fragment;
            }
        } catch (Exception e) {

        }


        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the number of positions getItem handles.
        return 2;
    }
}
