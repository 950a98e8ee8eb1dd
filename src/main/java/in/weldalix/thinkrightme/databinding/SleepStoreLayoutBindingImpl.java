/*
 * Concrete binding for sleep_store_layout. Construction maps the view tree into slots, passes
 * three of them to the parent, tags the root with this binding and marks the binding dirty.
 * Pending state is the single mDirtyFlags value, read and written under a lock on this.
 * executeBindings clears it without writing anything to the views.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class SleepStoreLayoutBindingImpl extends SleepStoreLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot numbers for mapBindings, which fills an array of 4 with slot 0
        // holding the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtSubTitle, 2);
        sViewsWithIds.put(R.id.lin_meditation, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SleepStoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SleepStoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are passed in the parent's parameter order: linMeditation, txtSubTitle,
        // txtTitle. A count of 0 local fields means no observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it. setRootTag then stores this binding
        // on the view so it can be recovered from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one set bit, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only variable id 12 is accepted and routed to setStringModel. Any other id leaves state
        // unchanged and returns false.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        // Only stores the reference for getStringModel; it sets no dirty bit and requests no
        // rebind.
        this.mStringModel = StringModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered with the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears pending flags under the lock; no view expressions are applied.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the parent constructor but before the private constructor's
     * body, so invalidateAll then overwrites the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
