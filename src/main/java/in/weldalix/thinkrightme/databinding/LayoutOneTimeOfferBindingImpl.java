/*
 * Concrete binding for the one-time offer layout, which has no data variables, so its update cycle
 * only tracks a dirty flag. The static table maps each view id to a slot. The public constructor
 * has mapBindings fill an 11-slot array from the view tree, and the private constructor casts each
 * slot into the parent's typed fields. invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings then clears the flag without touching any view.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class LayoutOneTimeOfferBindingImpl extends LayoutOneTimeOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, which is why there are 10 ids here and 11 slots in the
        // constructor. For example, btnSubscribeNow maps to slot 9 and is read back as (Button)
        // bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSkip, 1);
        sViewsWithIds.put(R.id.imgBodhi, 2);
        sViewsWithIds.put(R.id.txtOneTimeOffer, 3);
        sViewsWithIds.put(R.id.txtDiscountPremium, 4);
        sViewsWithIds.put(R.id.txtDiscountPremiumDesc, 5);
        sViewsWithIds.put(R.id.txtUsersCountOffer, 6);
        sViewsWithIds.put(R.id.rvBenefits, 7);
        sViewsWithIds.put(R.id.relSubcribeButton, 8);
        sViewsWithIds.put(R.id.btnSubscribeNow, 9);
        sViewsWithIds.put(R.id.tvTermsCondition, 10);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll lowers it to 0x1. Every read
     * and write holds this object's lock.
     */
    private long mDirtyFlags = -1L;

    public LayoutOneTimeOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutOneTimeOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[10]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[4]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[5]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[3]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[1]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[6]
        );
        // Clears the layout tag on the root layout so that setRootTag can store this binding on
        // the view, where a later bind on the same view looks it up.
        this.rlyOffer.setTag(null);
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
        // Accepts any variable id and stores nothing, since this layout has no variables to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, resetting the flag is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
