/*
 * Backs a ViewPager with fragments held in the order they were added, and lets callers broadcast
 * an update to those fragments that implement java.util.Observer. Fragments are registered as
 * observers only when getItem hands them to the pager, so updateFragments can only reach fragments
 * that have already been requested.
 */
package in.weldalix.thinkrightme.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.weldalix.thinkrightme.utils.objervers.FragmentObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class BottomViewAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;
    /**
     * A FragmentObserver holding every Observer fragment that getItem has registered.
     */
    private Observable mObservers;

    public BottomViewAdapter(FragmentManager fm) {
        super(fm);
        mFragmentList = new ArrayList<>();
        mObservers = new FragmentObserver();
    }

    public void addFragment(Fragment fragment) {
        mFragmentList.add(fragment);
    }

    public void clearAll(){
        // Clears only the fragment list. Observers registered earlier stay in mObservers.
        mFragmentList.clear();
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        try {
            Fragment fragment=mFragmentList.get(position);
            // java.util.Observable.addObserver ignores an observer that is already registered, so
            // repeated getItem calls do not add duplicates.
            if (fragment instanceof Observer) {
                mObservers.addObserver((Observer) fragment);
            }

            return fragment;
        } catch (Exception e) {
            // The fallback repeats the lookup without registering an observer.
            return mFragmentList.get(position);
        }    }

    public void updateFragments() {
        // Calls FragmentObserver's notifyObservers with no argument. Which registered fragments
        // actually run depends on that class.
        mObservers.notifyObservers();
    }
}
