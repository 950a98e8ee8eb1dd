/*
 * Fills a voucher list row from two models: a strings model gives the gift-now label, and a
 * passbook history item gives the date and status text. Each setter stores its model, sets a bit
 * in mDirtyFlags under the object lock, and asks for a rebind. executeBindings later takes and
 * clears those bits, then writes only the text views whose bits are set. Bit 0x1 belongs to the
 * strings model, 0x2 to the passbook item and 0x4 to a full refresh, so the constructor's
 * invalidateAll makes the first pass write all three views.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class CorporateVoucherListItemBindingImpl extends CorporateVoucherListItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views found by id fixed slots 4 to 9 in the bindings array; slots 0 to 3 are
        // filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytStatus, 4);
        sViewsWithIds.put(R.id.voucher_status, 5);
        sViewsWithIds.put(R.id.tv_voucher_balance, 6);
        sViewsWithIds.put(R.id.tv_voucher_redeem, 7);
        sViewsWithIds.put(R.id.tv_voucher_id, 8);
        sViewsWithIds.put(R.id.lin_voucher_count, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CorporateVoucherListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover every index, 0 to 9, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CorporateVoucherListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view in that slot has the listed type, so a layout change to one
        // of those views fails here with ClassCastException. The argument order must match the
        // parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The tags on these views and on the root are cleared once the views are held in fields.
        this.tareShare.setTag(null);
        this.tvVoucherDate.setTag(null);
        this.tvVoucherStatusName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every bound text view,
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces any pending bits; 0x4 alone is
                // enough because both masks, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 reaches setStringModel and id 6 reaches setCorporateVoucherBalanceModel, the same
        // ids each setter passes to notifyPropertyChanged. Any other id changes nothing and
        // returns false. A value of the wrong type for a matching id throws ClassCastException at
        // the cast.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else if (6 == variableId) {
            setCorporateVoucherBalanceModel((in.weldalix.thinkrightme.corporate.CorporateVoucherBalanceModel.PassbookHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and executeBindings then hands null to the gift-now text view.
     */
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // Bit 0x1 only matches the 0x5 mask, so only the gift-now text is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only matches the 0x6 mask, so a new item rewrites the date and status text but
     * leaves the gift-now text alone.
     */
    public void setCorporateVoucherBalanceModel(@Nullable in.weldalix.thinkrightme.corporate.CorporateVoucherBalanceModel.PassbookHistoryItem CorporateVoucherBalanceModel) {
        this.mCorporateVoucherBalanceModel = CorporateVoucherBalanceModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a model never trigger a rebind; only
        // the setters do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter that runs during the writes
        // below sets a fresh bit for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        in.weldalix.thinkrightme.corporate.CorporateVoucherBalanceModel.PassbookHistoryItem corporateVoucherBalanceModel = mCorporateVoucherBalanceModel;
        java.lang.String stringModelGiftNow = null;
        java.lang.String corporateVoucherBalanceModelEventDate = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String corporateVoucherBalanceModelPassbookText = null;

        // Example: after only setStringModel the flags are 0x1. Since 0x1 & 0x5 is 1, this block
        // runs; since 0x1 & 0x6 is 0, the passbook reads are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                // Either a null model or a null data object leaves the label null.
                if (stringModelData != null) {
                    // read stringModel.data.giftNow
                    stringModelGiftNow = stringModelData.getGiftNow();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, both the date and status values stay null and are passed to
                // their views as null.
                if (corporateVoucherBalanceModel != null) {
                    // read corporateVoucherBalanceModel.eventDate
                    corporateVoucherBalanceModelEventDate = corporateVoucherBalanceModel.getEventDate();
                    // read corporateVoucherBalanceModel.passbookText
                    corporateVoucherBalanceModelPassbookText = corporateVoucherBalanceModel.getPassbookText();
                }
        }
        // The writes come after all the reads, in a second round of the same mask checks, so each
        // view receives the value read above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tareShare, stringModelGiftNow);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDate, corporateVoucherBalanceModelEventDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherStatusName, corporateVoucherBalanceModelPassbookText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): corporateVoucherBalanceModel
        flag 2 (0x4L): null
    flag mapping end*/
}
