/*
 * Concrete binding for the yoga details layout. mapBindings walks the inflated tree into a 13-slot
 * array using the twelve ids below. The private constructor casts slots 1 to 12 into the
 * superclass's fields and keeps slot 0, the root, in its own field. The layout binds nothing, so
 * the flag methods only track whether a rebind is pending, and executeBindings writes no views.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ActivityNewYogaDetailsBindingImpl extends ActivityNewYogaDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are array indices: img_back lands in bindings[1] and is passed as imgBack,
        // and btn_Start lands in bindings[12] and is passed as btnStart.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.scrollDetails, 2);
        sViewsWithIds.put(R.id.imgContent, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.tvContentName, 5);
        sViewsWithIds.put(R.id.tvAutherName, 6);
        sViewsWithIds.put(R.id.expand_text_view, 7);
        sViewsWithIds.put(com.ms.square.android.expandabletextview.R.id.expandable_text, 8);
        sViewsWithIds.put(com.ms.square.android.expandabletextview.R.id.expand_collapse, 9);
        sViewsWithIds.put(R.id.tvSeeMore, 10);
        sViewsWithIds.put(R.id.ivSeeMore, 11);
        sViewsWithIds.put(R.id.btn_Start, 12);
    }

    /**
     * The root RelativeLayout, held here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * -1L sets every bit, so a pending pass is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewYogaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag only; there are no expressions to apply to the views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ActivityNewYogaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores the binding on root,
        // and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
