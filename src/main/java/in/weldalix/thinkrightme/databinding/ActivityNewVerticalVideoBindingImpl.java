/*
 * Concrete binding for the vertical video layout. mapBindings fills a two-slot array: slot 0 holds
 * the root RelativeLayout and slot 1 holds the view with id vertical_video_view. The private
 * constructor passes both to the superclass. No variables or observables exist, so the flag
 * methods only record whether a rebind is pending.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ActivityNewVerticalVideoBindingImpl extends ActivityNewVerticalVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_video_view, 1);
    }

    /**
     * Starts with every bit set, so a pending pass is reported until executeBindings clears it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewVerticalVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length: the root plus the one id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ActivityNewVerticalVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        // lytPlayer is bindings[0], the root; its plain tag is cleared after mapping, then the
        // binding is stored on root and the first pass scheduled.
        this.lytPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
