/*
 * Shows one child view per adapter item in a horizontal LinearLayout inside a scroll view with no
 * scroll bar. setAdapter moves the data-set observer to the new adapter and fills the row; after
 * that, each onChanged or onInvalidated rebuilds the whole row through populate.
 */
package in.weldalix.thinkrightme.utils.CustomViews;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling row of the views an adapter makes. Every item view is built when the
 * adapter is set and rebuilt (reusing the previous views) whenever the adapter reports a change,
 * so it suits short lists such as a row of emotion icons.
 */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout container;
    private ListAdapter adapter;
    /**
     * A single observer serves each adapter in turn; setAdapter unregisters it from the old one,
     * so a replaced adapter no longer rebuilds the row.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The container is the scroll view's only child; wrapping its width lets the row grow past
        // the view and be scrolled.
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter listAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = listAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        populate();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    private void populate() {
        // Old children are collected before removeAllViews so they can be reused by position: with
        // 3 old views and 5 items, items 0 to 2 get an old view as convertView and items 3 and 4
        // get null.
        List<View> previous = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            previous.add(container.getChildAt(i));
        }
        container.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View convertView = i < previous.size() ? previous.get(i) : null;
            View child = adapter.getView(i, convertView, container);
            // A null view is skipped, so the row can hold fewer children than items.
            if (child != null) {
                container.addView(child);
            }
        }
    }
}
