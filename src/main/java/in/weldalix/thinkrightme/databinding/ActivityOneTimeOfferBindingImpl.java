/*
 * Binds an activity layout whose root RelativeLayout holds two included layouts, a loading view
 * and an offer view, and has no data variables of its own. The static tables tell mapBindings
 * where the includes sit. The constructor then wires both child bindings, so invalidation,
 * pending-binding checks, the lifecycle owner and execution all pass through to them. A long of
 * dirty bits records which child reported a change (0x1 or 0x2) or whether everything was
 * invalidated (0x4). executeBindings only clears those bits and then runs each child.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityOneTimeOfferBindingImpl extends ActivityOneTimeOfferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root, and 1 and 2 are the two includes.
        // setIncludes(0, ...) says both includes are children of the view in slot 0. It pairs each
        // include tag with its slot and its layout resource, so the three arrays must keep the
        // same order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_onetime_offer_loading", "layout_one_time_offer"},
            new int[] {1, 2},
            new int[] {R.layout.layout_onetime_offer_loading,
                R.layout.layout_one_time_offer});
        // No view outside the includes gets a slot by id, so this table stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOneTimeOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 3 whose slots match the
        // indices declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOneTimeOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields this binding observes: the two child bindings, with
        // the local field ids 0 and 1 that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (in.weldalix.thinkrightme.databinding.LayoutOnetimeOfferLoadingBinding) bindings[1]
            , (in.weldalix.thinkrightme.databinding.LayoutOneTimeOfferBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each include as a child of this binding, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.oneTimeLoadingLayout);
        setContainedBinding(this.oneTimeOfferLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which replaces the all-ones starting value; any
                // nonzero value makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, because executeBindings only forwards to them;
        // without this step their views would keep stale values.
        oneTimeLoadingLayout.invalidateAll();
        oneTimeOfferLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the same lock the change handlers use; the
            // children are asked afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (oneTimeLoadingLayout.hasPendingBindings()) {
            return true;
        }
        if (oneTimeOfferLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so observers inside both includes follow the same lifecycle
        // as this binding.
        oneTimeLoadingLayout.setLifecycleOwner(lifecycleOwner);
        oneTimeOfferLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the loading include and 1 is the offer include, matching the order
        // passed to super; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOneTimeLoadingLayout((in.weldalix.thinkrightme.databinding.LayoutOnetimeOfferLoadingBinding) object, fieldId);
            case 1 :
                return onChangeOneTimeOfferLayout((in.weldalix.thinkrightme.databinding.LayoutOneTimeOfferBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOneTimeLoadingLayout(in.weldalix.thinkrightme.databinding.LayoutOnetimeOfferLoadingBinding OneTimeLoadingLayout, int fieldId) {
        // Only field id 0 sets this include's bit and returns true; any other field id of the
        // child is ignored here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOneTimeOfferLayout(in.weldalix.thinkrightme.databinding.LayoutOneTimeOfferBinding OneTimeOfferLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, under the lock, so a change reported while the children
            // run sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(oneTimeLoadingLayout);
        executeBindingsOn(oneTimeOfferLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oneTimeLoadingLayout
        flag 1 (0x2L): oneTimeOfferLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
