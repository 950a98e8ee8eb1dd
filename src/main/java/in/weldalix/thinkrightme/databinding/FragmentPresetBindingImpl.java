/*
 * Concrete binding for fragment_preset: maps the layout's views into an array by id, passes them
 * to the base constructor, and tracks pending work through one dirty-flag word guarded by
 * synchronized blocks. invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it. setVariable routes the stringModel variable id to setStringModel and rejects any
 * other id. No observable fields are tracked, so onFieldChange always reports no change.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class FragmentPresetBindingImpl extends FragmentPresetBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is taken by the
        // root, so slots 1 to 6 are used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlAddPreset, 1);
        sViewsWithIds.put(R.id.bubbleLayout, 2);
        sViewsWithIds.put(R.id.tvPopupText, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.btTimer, 5);
        sViewsWithIds.put(R.id.rvPresetList, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root plus the six views registered with ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never observing anything; each cast takes
        // the slot its id was mapped to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.daasuu.bl.BubbleLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root that mapBindings used to recognise the layout;
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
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
        // 12 is the generated variable id of stringModel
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
        this.mStringModel = StringModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so it only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the field initializer runs before the constructor body, whose
     * invalidateAll then replaces it with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
