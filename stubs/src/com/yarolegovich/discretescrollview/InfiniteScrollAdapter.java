// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview 1.x API), which no
// registry serves. Only the members the app calls.
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Repeats the wrapped adapter's items without end. Wrapper position p shows wrapped item
 * p % count; a view starts in the middle of the range, on a copy of item 0.
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private static final int CENTER = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    public InfiniteScrollAdapter(RecyclerView.Adapter<T> adapter) {
        wrapped = adapter;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    private int realCount() {
        return wrapped.getItemCount();
    }

    /** The wrapped item that wrapper position p shows. */
    public int getRealPosition(int position) {
        int count = realCount();
        return count == 0 ? 0 : position % count;
    }

    /** The wrapper position a view starts on: a copy of item 0 in the middle of the range. */
    int getStartPosition() {
        int count = realCount();
        return count == 0 ? 0 : CENTER - CENTER % count;
    }

    /** The wrapper position nearest the current item that shows wrapped item realPosition. */
    public int getClosestPosition(int realPosition) {
        int count = realCount();
        if (count == 0) {
            return 0;
        }
        int current = RecyclerView.NO_POSITION;
        if (recyclerView instanceof DiscreteScrollView) {
            current = ((DiscreteScrollView) recyclerView).getCurrentItem();
        }
        if (current == RecyclerView.NO_POSITION) {
            current = getStartPosition();
        }
        int diff = realPosition % count - getRealPosition(current);
        if (diff > count / 2) {
            diff -= count;
        } else if (diff < -count / 2) {
            diff += count;
        }
        return current + diff;
    }

    @Override
    public int getItemCount() {
        return realCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public void onBindViewHolder(T holder, int position, List<Object> payloads) {
        wrapped.onBindViewHolder(holder, getRealPosition(position), payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onViewRecycled(T holder) {
        wrapped.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(T holder) {
        wrapped.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(T holder) {
        wrapped.onViewDetachedFromWindow(holder);
    }
}
