/*
 * Stacks a list of fragments in a plain LinearLayout, with one FrameLayout per fragment whose id
 * is 10000 plus its index, and adds the fragments lazily. loadFragments must run first: it clears
 * the layout, builds every container, and adds up to the first three fragments. onScrollChanged
 * then adds fragments within two positions of the visible range that lie past the highest position
 * loaded so far. cleanup removes those fragments and the containers and resets that high-water
 * mark.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentLinearLayoutManager {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final LinearLayout containerLayout;
    private final List<Fragment> fragments;

    private final int preloadDistance = 2; // Pre-load 2 items before and after visible area
    /**
     * This is the highest index loaded so far, and -1 means none. Loading is assumed contiguous
     * from 0, so onScrollChanged skips every index at or below it.
     */
    private int lastLoadedPosition = -1;

    public FragmentLinearLayoutManager(
            Context context,
            FragmentManager fragmentManager,
            LinearLayout containerLayout,
            List<Fragment> fragments
    ) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerLayout = containerLayout;
        this.fragments = fragments;
    }

    public void loadFragments() {
        // Clear any existing views
        containerLayout.removeAllViews();

        // Create all containers first
        createAllContainers();

        // Load initial fragments
        loadInitialFragments();
    }

    private void createAllContainers() {
        // Create all FrameLayout containers upfront
        for (int i = 0; i < fragments.size(); i++) {
            FrameLayout container = new FrameLayout(context);
            // The same 10000 + index formula is recomputed in loadFragmentAtPosition and cleanup,
            // so all three must change together.
            int containerId = i + 10000; // Use same ID scheme
            container.setId(containerId);

            // Set layout parameters
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams(params);

            // Disable elevation and background
            container.setElevation(0);
            container.setBackgroundResource(android.R.color.transparent);

            containerLayout.addView(container);
        }
    }

    private void loadInitialFragments() {
        // Load first few fragments
        int initialLoadCount = Math.min(3, fragments.size());
        for (int i = 0; i < initialLoadCount; i++) {
            loadFragmentAtPosition(i);
        }
        lastLoadedPosition = initialLoadCount - 1;
    }

    /**
     * Indexes out of range are ignored. The container is empty, holds another fragment, or already
     * holds this one, and these cases give add, replace or nothing.
     */
    public void loadFragmentAtPosition(int position) {
        if (position < 0 || position >= fragments.size()) return;

        Fragment fragment = fragments.get(position);
        int containerId = position + 10000;

        // Check if fragment is already loaded
        Fragment existingFragment = fragmentManager.findFragmentById(containerId);

        if (existingFragment == null) {
            // Fragment not loaded yet, add it
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(containerId, fragment, "fragment_" + position);
            // The commit is only scheduled and is allowed after state has been saved, so the
            // change can be lost if state is restored.
            transaction.commitAllowingStateLoss();

            Log.d("FragmentManager", "Added fragment at position " + position + " with container ID " + containerId);
        } else if (existingFragment != fragment) {
            // Fragment slot occupied but different fragment, replace it
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerId, fragment, "fragment_" + position);
            transaction.commitAllowingStateLoss();

            Log.d("FragmentManager", "Replaced fragment at position " + position + " with container ID " + containerId);
        }
        // If same fragment already loaded, do nothing
    }

    public void onScrollChanged(int firstVisiblePosition, int lastVisiblePosition) {
        // Pre-load fragments before and after visible area
        int startPreload = Math.max(0, firstVisiblePosition - preloadDistance);
        int endPreload = Math.min(fragments.size() - 1, lastVisiblePosition + preloadDistance);

        // Load fragments within preload range
        for (int i = startPreload; i <= endPreload; i++) {
            if (i > lastLoadedPosition) {
                loadFragmentAtPosition(i);
            }
        }

        // Taking the maximum keeps the mark from moving back when scrolling upward.
        lastLoadedPosition = Math.max(lastLoadedPosition, endPreload);
    }

    public void cleanup() {
        // All removals go into one transaction.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        for (int i = 0; i < fragments.size(); i++) {
            int containerId = i + 10000;
            Fragment fragment = fragmentManager.findFragmentById(containerId);
            if (fragment != null && fragment.isAdded()) {
                transaction.remove(fragment);
            }
        }

        transaction.commitAllowingStateLoss();
        // The transaction is only scheduled, so the containers are detached here before the
        // fragments are actually removed.
        containerLayout.removeAllViews();
        lastLoadedPosition = -1;
    }
}
