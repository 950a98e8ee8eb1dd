/*
 * Implements the for_you_layout binding. The constructor maps five child views and the
 * RelativeLayout root into six slots, clears the root's tag and calls invalidateAll, which sets
 * flag 0x2 and requests a rebind. In this class, setStringModel only stores the model: it sets no
 * flag, sends no notification and requests no rebind. executeBindings only clears the flags and
 * writes nothing to any view, so the model never changes what is shown. hasPendingBindings reports
 * true only between an invalidation and the next executeBindings.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ForYouLayoutBindingImpl extends ForYouLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 1 to 5; slot 0 is the root, which mapBindings fills on its own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lin_meditation, 1);
        sViewsWithIds.put(R.id.tvToolbarTitle, 2);
        sViewsWithIds.put(R.id.lytSearch, 3);
        sViewsWithIds.put(R.id.ibtSearch, 4);
        sViewsWithIds.put(R.id.ibtPref, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ForYouLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, for indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ForYouLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The rebind clears the 0x2 flag set just above.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is routed to setStringModel; any other id returns false.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        // No dirty flag is set here, so hasPendingBindings stays the same after a new model is
        // stored.
        this.mStringModel = StringModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets every flag, including the 0x2 from invalidateAll, without writing to any
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
