/*
 * Fills the redeem-voucher screen with text taken from an AppStringsModel. The constructor finds
 * the views through mapBindings, hands them to the superclass, clears their tags and calls
 * invalidateAll to mark everything dirty and request a rebind. setStringModel, or setVariable with
 * ID 12, stores the model, sets dirty bit 0x1 and requests another rebind. executeBindings then
 * snapshots the dirty bits, reads the strings from the model's data and writes them into the
 * button, the code field's hint, the terms view, the HTML message and the title. Every method that
 * touches mDirtyFlags does so inside synchronized(this).
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityRedeemVoucherBindingImpl extends ActivityRedeemVoucherBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an ID but no bound expression go in slots 6 to 9 of the bindings array. Slots
        // 0 to 5 hold the root and the five views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.llRedeemVoucher, 7);
        sViewsWithIds.put(R.id.email_login_holder_layout, 8);
        sViewsWithIds.put(R.id.txtVoucherError, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRedeemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slot 0 for the root ConstraintLayout, 1 to 5 for
        // bound views and 6 to 9 for the ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts must stay paired with the
        // superclass constructor's parameter order and with the slot numbers above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (in.weldalix.thinkrightme.utils.CenterTitleToolbar) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[9]
            );
        this.btnRedeem.setTag(null);
        this.edtVoucherCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginEmailTC.setTag(null);
        this.tvMessage.setTag(null);
        this.txtLoginEmailTitle.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first executeBindings pass fills every view even before
        // a model is set; with no model, the views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the second bit in the flag mapping and,
                // like 0x1, falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; executeBindings clears all bits at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the StringModel variable ID, the same number passed to notifyPropertyChanged. Any
        // other ID returns false so the caller knows the variable was not taken.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, changes inside the model never trigger a rebind on
        // their own; a new setStringModel call is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change made while binding
        // runs sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelDataRedeemVoucherBtnTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataRedeemVoucherTitle = null;
        java.lang.String stringModelDataSupportContactMSg = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataRedeemCodePlaceholder = null;

        // Both bits lead to the same work. After setStringModel the bits are 0x1, and 0x1 & 0x3 =
        // 1; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either case runs the reads
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or null data leaves every string null, and the views below then
                // receive null text and a null hint.
                if (stringModel != null) {
                    // read StringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read StringModel.data.redeemCodePlaceholder
                    stringModelDataRedeemCodePlaceholder = stringModelData.redeemCodePlaceholder;
                    // read StringModel.data.redeemVoucherBtnTitle
                    stringModelDataRedeemVoucherBtnTitle = stringModelData.redeemVoucherBtnTitle;
                    // read StringModel.data.supportContactMSg
                    stringModelDataSupportContactMSg = stringModelData.getSupportContactMSg();
                    // read StringModel.data.redeemVoucherTitle
                    stringModelDataRedeemVoucherTitle = stringModelData.redeemVoucherTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRedeem, stringModelDataRedeemVoucherBtnTitle);
            this.edtVoucherCode.setHint(stringModelDataRedeemCodePlaceholder);
            // The terms view gets the whole model, possibly null, rather than a single extracted
            // string.
            in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt.voucherRedeemTermsCondition(this.tvLoginEmailTC, stringModel);
            in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt.setHtmlText(this.tvMessage, stringModelDataSupportContactMSg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoginEmailTitle, stringModelDataRedeemVoucherTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
