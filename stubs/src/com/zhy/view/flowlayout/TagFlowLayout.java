// Stand-in for zhy FlowLayout (com.zhy:flowlayout-lib), which no registry serves.
// Only the members the app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag selects it (the adapter's onSelected)
 * and unselects the one selected before (unSelected); tapping the selected tag unselects it.
 * A max_select attribute above 1 (or -1 for no limit) allows more tags at once.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private int mSelectedMax = 1;
    private final LinkedHashSet<Integer> mSelected = new LinkedHashSet<>();
    private final Map<Integer, View> mTagViews = new HashMap<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readMaxSelect(attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readMaxSelect(attrs);
    }

    private void readMaxSelect(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("max_select".equals(attrs.getAttributeName(i))) {
                mSelectedMax = attrs.getAttributeIntValue(i, 1);
            }
        }
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        onChanged();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /** Rebuilds the tag views from the adapter; nothing stays selected. */
    @SuppressWarnings("unchecked")
    public void onChanged() {
        removeAllViews();
        mSelected.clear();
        mTagViews.clear();
        if (mTagAdapter == null) {
            return;
        }
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            if (tagView == null) {
                continue;
            }
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position, v);
                }
            });
            mTagViews.put(position, tagView);
            addView(tagView);
        }
    }

    private void toggle(int position, View view) {
        if (mSelected.contains(position)) {
            mSelected.remove(position);
            view.setSelected(false);
            mTagAdapter.unSelected(position, view);
            return;
        }
        if (mSelectedMax == 1 && !mSelected.isEmpty()) {
            int previous = mSelected.iterator().next();
            mSelected.clear();
            View previousView = mTagViews.get(previous);
            if (previousView != null) {
                previousView.setSelected(false);
                mTagAdapter.unSelected(previous, previousView);
            }
        } else if (mSelectedMax > 1 && mSelected.size() >= mSelectedMax) {
            return;
        } else if (mSelectedMax == 0) {
            return;
        }
        mSelected.add(position);
        view.setSelected(true);
        mTagAdapter.onSelected(position, view);
    }
}
