/*
 * Concrete binding for the offer-loading layout, which declares no variables, so only a dirty flag
 * changes during updates. A static table assigns view ids to slots 1 to 6. The public constructor
 * has mapBindings fill a 7-slot array, and the private constructor casts the slots into the
 * parent's fields. invalidateAll sets the flag and requests a rebind, and executeBindings just
 * clears it.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class LayoutOnetimeOfferLoadingBindingImpl extends LayoutOnetimeOfferLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 holds the root, so 6 ids need 7 slots. For example, tvReady maps to slot 6 and
        // becomes (TextViewBold) bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBodhi, 1);
        sViewsWithIds.put(R.id.relOfferLoading, 2);
        sViewsWithIds.put(R.id.ivTick, 3);
        sViewsWithIds.put(R.id.tvWaiting, 4);
        sViewsWithIds.put(R.id.relOfferReady, 5);
        sViewsWithIds.put(R.id.tvReady, 6);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1 under the same
     * lock every accessor uses.
     */
    private long mDirtyFlags = -1L;

    public LayoutOnetimeOfferLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutOnetimeOfferLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[6]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[4]
        );
        // Drops the layout tag from the root so that setRootTag can record this binding on the
        // view instead.
        this.rlyLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing anything, because there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so clearing the flag completes the pass and leaves
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
