/*
 * Concrete data binding for the activity_offline_vertical_video layout, with no variables or
 * expressions to evaluate. The public constructor maps the view tree into an array and passes its
 * entries to the abstract parent's fields. A single dirty-flag word, guarded by
 * synchronized(this), tracks whether a rebind is pending. executeBindings has nothing to apply, so
 * it only clears that flag.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityOfflineVerticalVideoBindingImpl extends ActivityOfflineVerticalVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the vertical_video_view ID to slot 1 of the bindings array; slot 0 is the root,
        // which gives lytPlayer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_video_view, 1);
    }

    /**
     * Starts as all bits set, so hasPendingBindings reports true before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityOfflineVerticalVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: one slot for the root and one for the ID-mapped
        // PlayerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineVerticalVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        this.lytPlayer.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any nonzero value counts as pending
                // in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no change ever
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll keeps a concurrent
            // invalidation from being lost or double-cleared.
            mDirtyFlags = 0;
        }
    }
}
