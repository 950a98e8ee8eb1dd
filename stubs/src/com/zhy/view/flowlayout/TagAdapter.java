// Stand-in for zhy FlowLayout (com.zhy:flowlayout-lib), which no registry serves.
// Only the members the app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Supplies a TagFlowLayout's tag views; onSelected/unSelected hear selection changes. */
public abstract class TagAdapter<T> {

    private final List<T> tagDatas;

    public TagAdapter(List<T> datas) {
        tagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    @SafeVarargs
    public TagAdapter(T... datas) {
        tagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
