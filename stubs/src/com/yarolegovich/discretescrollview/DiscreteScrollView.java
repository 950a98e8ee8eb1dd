// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview 1.x API), which no
// registry serves. Only the members the app calls.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal RecyclerView that settles with one item in its centre, the "current item", and
 * tells its listeners when that item changes and while it scrolls. The first and last items get
 * side space so they can be centred too.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends RecyclerView.ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends RecyclerView.ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      T currentHolder, T newCurrent);
    }

    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private int currentPosition = NO_POSITION;
    private int pendingPosition = NO_POSITION;
    private boolean needsSelection = false;
    private boolean scrolling = false;
    private int lastSettleDx = 0;

    public DiscreteScrollView(Context context) {
        super(context);
        init();
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // This stub scrolls with a plain horizontal LinearLayoutManager and pads the first and
        // last items so they can reach the centre. The library instead uses its own layout
        // manager, which centres items itself, and it throws if any other layout manager is set on
        // the view.
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       State state) {
                int position = parent.getChildAdapterPosition(view);
                int count = state.getItemCount();
                if (position == 0 || position == count - 1) {
                    int side = Math.max(0, (parent.getWidth() - childWidth(view, parent)) / 2);
                    if (position == 0) {
                        outRect.left = side;
                    }
                    if (position == count - 1) {
                        outRect.right = side;
                    }
                }
            }
        });
    }

    private static int childWidth(View view, RecyclerView parent) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.width > 0) {
            return lp.width;
        }
        if (view.getMeasuredWidth() > 0) {
            return view.getMeasuredWidth();
        }
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(Math.max(0, parent.getHeight()), MeasureSpec.AT_MOST));
        return view.getMeasuredWidth();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        currentPosition = NO_POSITION;
        pendingPosition = NO_POSITION;
        needsSelection = adapter != null;
        if (adapter instanceof InfiniteScrollAdapter) {
            pendingPosition = ((InfiniteScrollAdapter) adapter).getStartPosition();
            scrollToPosition(pendingPosition);
        }
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void removeItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.remove(listener);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add(listener);
    }

    /** Glides to the item at position and makes it the current (centred) item. */
    @Override
    public void smoothScrollToPosition(int position) {
        if (getLayoutManager() == null || getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(scroller);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (needsSelection && getChildCount() > 0) {
            needsSelection = false;
            post(new Runnable() {
                @Override
                public void run() {
                    selectInitialItem();
                }
            });
        }
    }

    private void selectInitialItem() {
        int target = pendingPosition;
        pendingPosition = NO_POSITION;
        View view = target == NO_POSITION ? null : getLayoutManager().findViewByPosition(target);
        if (view == null) {
            view = findCenterChild();
        }
        if (view == null) {
            return;
        }
        int dx = offsetFromCenter(view);
        if (dx != 0) {
            scrollBy(dx, 0);
        }
        setCurrent(getChildAdapterPosition(view));
    }

    private View findCenterChild() {
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(offsetFromCenter(child));
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    private int offsetFromCenter(View child) {
        int childCenter = (child.getLeft() + child.getRight()) / 2;
        return childCenter - getWidth() / 2;
    }

    @SuppressWarnings("unchecked")
    private void setCurrent(int position) {
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener listener : new ArrayList<>(itemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            if (!scrolling) {
                scrolling = true;
                ViewHolder holder = currentPosition == NO_POSITION ? null : findViewHolderForAdapterPosition(currentPosition);
                if (holder != null) {
                    for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
                        listener.onScrollStart(holder, currentPosition);
                    }
                }
            }
            return;
        }
        View center = findCenterChild();
        if (center == null) {
            scrolling = false;
            return;
        }
        int dx = offsetFromCenter(center);
        if (Math.abs(dx) > 1 && dx != lastSettleDx) {
            // Not settled on an item yet: glide the nearest one into the centre (once per
            // distance, so an item that cannot get closer ends the scroll where it is).
            lastSettleDx = dx;
            smoothScrollBy(dx, 0, null, itemTransitionTimeMillis);
            return;
        }
        lastSettleDx = 0;
        scrolling = false;
        int position = getChildAdapterPosition(center);
        ViewHolder holder = getChildViewHolder(center);
        for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
            listener.onScrollEnd(holder, position);
        }
        setCurrent(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformation();
        if (!scrolling || currentPosition == NO_POSITION || scrollStateChangeListeners.isEmpty()) {
            return;
        }
        ViewHolder currentHolder = findViewHolderForAdapterPosition(currentPosition);
        if (currentHolder == null) {
            return;
        }
        View center = findCenterChild();
        int newPosition = center == null ? currentPosition : getChildAdapterPosition(center);
        ViewHolder newHolder = center == null ? null : getChildViewHolder(center);
        View current = currentHolder.itemView;
        float position = current.getWidth() == 0 ? 0f : -offsetFromCenter(current) / (float) current.getWidth();
        position = Math.max(-1f, Math.min(1f, position));
        for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
            listener.onScroll(position, currentPosition, newPosition, currentHolder, newHolder);
        }
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = child.getWidth() == 0 ? 1f : child.getWidth();
            itemTransformer.transformItem(child, offsetFromCenter(child) / width);
        }
    }
}
