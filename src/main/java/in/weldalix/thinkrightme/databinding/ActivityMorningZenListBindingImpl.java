/*
 * Concrete binding for activity_morning_zen_list that fills the parent's view fields and tracks a
 * dirty-flag word. The public constructor collects the root and five views into a six-slot array
 * with mapBindings. The private constructor casts each slot into its field and then schedules a
 * first pass. setStringModel only stores the model, and executeBindings only clears the flags, so
 * no view content is set by this class.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ActivityMorningZenListBindingImpl extends ActivityMorningZenListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 stays free for the root
        // RelativeLayout, so frame_lyt takes slot 1 and rvMorningZen slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_lyt, 1);
        sViewsWithIds.put(R.id.blurView, 2);
        sViewsWithIds.put(R.id.ibtBack, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(R.id.rvMorningZen, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMorningZenListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root in slot 0 plus the five ids above in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMorningZenListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, not slot order: blurView
        // comes first from slot 2, then frameLyt from slot 1.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the field's all-ones starting value with
                // the single invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writes them, so a change made on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and the value must be an AppStringsModel or the cast
        // throws. Any other id stores nothing and returns false.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mStringModel = StringModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read from mStringModel; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
