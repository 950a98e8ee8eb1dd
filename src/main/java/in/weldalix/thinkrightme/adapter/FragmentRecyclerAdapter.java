/*
 * Hosts one fragment per RecyclerView row. Each bound row's FrameLayout is given the id 10000 plus
 * its position, and the fragment for that position is then added to it, replaced in it, or has its
 * existing view moved into the recycled row. A scroll listener set up on attach loads fragments
 * for the visible positions when scrolling stops. attachedFragments records each fragment added
 * here so that cleanup can remove them in one transaction. Container ids follow positions, so the
 * fragment list and the adapter positions must stay aligned.
 */
package in.weldalix.thinkrightme.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentRecyclerAdapter extends RecyclerView.Adapter<FragmentRecyclerAdapter.ViewHolder> {
    private final List<Fragment> fragmentList;
    private final FragmentManager fragmentManager;
    /**
     * Maps a position to the fragment this adapter added or replaced there, and cleanup works from
     * this map.
     */
    private final Map<Integer, Fragment> attachedFragments;
    /**
     * Maps each bound position to the container id it was given.
     */
    private final Map<Integer, Integer> positionToContainerId;
    private static final int BASE_CONTAINER_ID = 10000;
    private boolean isScrolling = false; // Track scrolling state

    public FragmentRecyclerAdapter(List<Fragment> fragmentList, FragmentManager fragmentManager) {
        this.fragmentList = fragmentList;
        this.fragmentManager = fragmentManager;
        this.attachedFragments = new HashMap<>();
        this.positionToContainerId = new HashMap<>();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Dragging and settling both count as scrolling, and only the idle state does not.
                isScrolling = (newState != RecyclerView.SCROLL_STATE_IDLE);

                // Load fragments for visible items when scrolling stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ensureVisibleFragmentsLoaded(recyclerView);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fragment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For example, position 3 gets id 10003. A recycled FrameLayout takes on a new id each
        // time it is rebound.
        int containerId = BASE_CONTAINER_ID + position;
        positionToContainerId.put(position, containerId);

        // Set the container ID dynamically
        holder.fragmentContainer.setId(containerId);

        // Load fragment if needed
        Fragment fragment = fragmentList.get(position);
        // The fragment previously added with this container id is found, even if its view now sits
        // in another row.
        Fragment existingFragment = fragmentManager.findFragmentById(containerId);

        if (existingFragment == null) {
            // Views left in a recycled container by an earlier binding are cleared before the new
            // fragment is added.
            holder.fragmentContainer.removeAllViews();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(containerId, fragment, "fragment_" + position);
            // The add runs later, when the FragmentManager executes pending transactions, and the
            // container is found by its id at that point.
            transaction.commitAllowingStateLoss();
            attachedFragments.put(position, fragment);

            Log.d("FragmentAdapter", "Added fragment at position " + position +
                    " with container ID " + containerId);
        } else if (existingFragment != fragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerId, fragment, "fragment_" + position);
            transaction.commitAllowingStateLoss();
            attachedFragments.put(position, fragment);

            Log.d("FragmentAdapter", "Replaced fragment at position " + position +
                    " with container ID " + containerId);
        } else if (fragment.getView() != null && fragment.getView().getParent() != holder.fragmentContainer) {
            // A recycled row: the section's view is still in the row it was first added to.
            if (fragment.getView().getParent() instanceof ViewGroup) {
                ((ViewGroup) fragment.getView().getParent()).removeView(fragment.getView());
            }
            // Whatever the previous occupant of this recycled row left behind is cleared before
            // the moved view goes in.
            holder.fragmentContainer.removeAllViews();
            holder.fragmentContainer.addView(fragment.getView());
        }
    }

    private void ensureVisibleFragmentsLoaded(RecyclerView recyclerView) {
        // The cast requires a LinearLayoutManager or a subclass, and any other manager throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            int lastVisible = layoutManager.findLastVisibleItemPosition();

            // Load fragments for visible items
            for (int i = firstVisible; i <= lastVisible; i++) {
                // When nothing is visible, both find calls return RecyclerView.NO_POSITION (-1),
                // which this check skips.
                if (i >= 0 && i < fragmentList.size()) {
                    loadFragmentAtPosition(i);
                }
            }
        }
    }

    /**
     * Unlike onBindViewHolder, this only fills empty containers and never replaces a fragment or
     * moves a view.
     */
    private void loadFragmentAtPosition(int position) {
        if (position < 0 || position >= fragmentList.size()) return;

        Fragment fragment = fragmentList.get(position);
        int containerId = BASE_CONTAINER_ID + position;

        Fragment existingFragment = fragmentManager.findFragmentById(containerId);
        if (existingFragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(containerId, fragment, "fragment_" + position);
            transaction.commitAllowingStateLoss();

            attachedFragments.put(position, fragment);
        }
    }

    /**
     * Only fragments recorded in attachedFragments are removed, and both maps are cleared so that
     * later binds start fresh.
     */
    public void cleanup() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        for (Fragment fragment : attachedFragments.values()) {
            if (fragment != null && fragment.isAdded()) {
                transaction.remove(fragment);
            }
        }

        transaction.commitAllowingStateLoss();
        attachedFragments.clear();
        positionToContainerId.clear();
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Recycling leaves the fragment added and its view inside the container until a later bind
        // moves or clears it.
        super.onViewRecycled(holder);
    }

    /**
     * Holds the FrameLayout from item_fragment that receives a fragment's view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout fragmentContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fragmentContainer = itemView.findViewById(R.id.fragment_container);
        }
    }
}
