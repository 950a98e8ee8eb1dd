/*
 * Binds one text, the vouchers heading from the model's Data, into txtYourVoucher, and gives the
 * base class the layout's other views, found by id. A two-bit dirty mask records whether the model
 * changed or a full refresh is due. The setter and invalidateAll set bits and schedule a pass.
 * executeBindings then clears the mask under the lock and writes the heading when either bit is
 * set.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityCorporateVoucherListBindingImpl extends ActivityCorporateVoucherListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 hold views found by id, slot 1 holds the heading found by its binding tag,
        // and slot 0 holds the root; hence the array size of 6 in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_balance, 3);
        sViewsWithIds.put(R.id.txtVoucherCount, 4);
        sViewsWithIds.put(R.id.rvVoucherList, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCorporateVoucherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCorporateVoucherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields matches onFieldChange returning false. Each cast index must agree
        // with the slot that mapBindings filled.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (in.weldalix.thinkrightme.utils.CenterTitleToolbar) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the placeholder tags used to locate the heading and the root.
        this.txtYourVoucher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests 0x3, which covers both flags.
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
        // Only the id that setStringModel passes to notifyPropertyChanged is accepted. Any other
        // id returns false and leaves the state unchanged.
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
        // The field is written before the flag, so the pass that sees 0x1 reads the new model;
        // listeners are then notified and a pass is requested.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock keeps a bit set by a concurrent
            // setStringModel for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataYourVouchers = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // invalidateAll leaves 0x2 and setStringModel adds 0x1. Both 0x2 & 0x3 and 0x1 & 0x3 are
        // nonzero, so either one rewrites the heading. With a null model or null Data, the heading
        // gets null and shows empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.yourVouchers
                    stringModelDataYourVouchers = stringModelData.getYourVouchers();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYourVoucher, stringModelDataYourVouchers);
        }
    }
    /**
     * Overwritten to 0x2 by the constructor's invalidateAll before any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
