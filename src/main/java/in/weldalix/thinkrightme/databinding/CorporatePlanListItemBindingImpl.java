/*
 * Writes the plan name into txtCorporate and the price from the billing library's SkuDetails into
 * txtTotalPrice. Changes are tracked in the mDirtyFlags mask: 0x2 for the plan model and 0x4 for a
 * full invalidation. setCorporateVoucherPlanModel sets its bit and requests a rebind, and
 * executeBindings takes and clears the mask before updating the two text views. The image and
 * per-voucher price views are only located, never written here, and setStringModel just stores its
 * value.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.corporate.Data;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class CorporatePlanListItemBindingImpl extends CorporatePlanListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view IDs to array slots 3 and 4 so that mapBindings can find them by ID; the other
     * slots are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_corporate, 3);
        sViewsWithIds.put(R.id.txtPerVoucherPrice, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CorporatePlanListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 5: slot 0 is the root ConstraintLayout, 1 txtCorporate, 2 txtTotalPrice, 3
        // imgCorporate and 4 txtPerVoucherPrice, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CorporatePlanListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the tag-located views; the two views found by ID keep theirs.
        this.mboundView0.setTag(null);
        this.txtCorporate.setTag(null);
        this.txtTotalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full invalidation rewrites both text views.
                mDirtyFlags = 0x4L;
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
        // IDs 7 and 12 select the plan model and the string model; any other ID returns false, and
        // a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setCorporateVoucherPlanModel((Data) variable);
        }
        else if (12 == variableId) {
            setStringModel((AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCorporateVoucherPlanModel(@Nullable Data CorporateVoucherPlanModel) {
        this.mCorporateVoucherPlanModel = CorporateVoucherPlanModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setStringModel(@Nullable AppStringsModel StringModel) {
        // No view reads this value in executeBindings, so no dirty bit is set and no rebind is
        // requested.
        this.mStringModel = StringModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask in one locked step keeps a bit set by a concurrent
            // setter from being lost.
            mDirtyFlags = 0;
        }
        com.android.billingclient.api.SkuDetails corporateVoucherPlanModelSkuDetails = null;
        Data corporateVoucherPlanModel = mCorporateVoucherPlanModel;
        java.lang.String corporateVoucherPlanModelSkuDetailsPrice = null;
        java.lang.String corporateVoucherPlanModelPlanName = null;

        // Example: a new plan sets 0x2, and 0x2 & 0x6 is nonzero, so the name and price are read
        // again. A null plan leaves both strings null; a null SkuDetails leaves only the price
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (corporateVoucherPlanModel != null) {
                    // read corporateVoucherPlanModel.skuDetails
                    corporateVoucherPlanModelSkuDetails = corporateVoucherPlanModel.getSkuDetails();
                    // read corporateVoucherPlanModel.planName
                    corporateVoucherPlanModelPlanName = corporateVoucherPlanModel.getPlanName();
                }


                if (corporateVoucherPlanModelSkuDetails != null) {
                    // read corporateVoucherPlanModel.skuDetails.price
                    corporateVoucherPlanModelSkuDetailsPrice = corporateVoucherPlanModelSkuDetails.getPrice();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views are written together, each with null when its source value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCorporate, corporateVoucherPlanModelPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalPrice, corporateVoucherPlanModelSkuDetailsPrice);
        }
    }
    /**
     * Field initialisers run after the super call and before the rest of the constructor body, so
     * the constructor's invalidateAll leaves this at 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
