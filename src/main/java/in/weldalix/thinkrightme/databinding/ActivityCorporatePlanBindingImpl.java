/*
 * Implements the corporate plan binding. It locates every view of the layout once, copies texts
 * from the string model's Data object into ten text views, and routes clicks on the verify view to
 * the activity. Each setter records which variable changed in the bit mask mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears that mask under the object lock, and it
 * touches only the views whose inputs are flagged. Clicks take a separate path: a callback
 * listener with source id 1 calls _internalCallbackOnClick, which reads the current activity at
 * click time.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityCorporatePlanBindingImpl extends ActivityCorporatePlanBinding implements in.weldalix.thinkrightme.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that bind no expression but need a field to slots 11 to 22 of
     * the bindings array. Slots 1 to 10 hold the expression views found by their binding tags, and
     * slot 0 holds the root. Adding an entry here needs a larger array size in mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ivCorporateHistory, 12);
        sViewsWithIds.put(R.id.img_Corporate, 13);
        sViewsWithIds.put(R.id.viewDevider, 14);
        sViewsWithIds.put(R.id.txtName, 15);
        sViewsWithIds.put(R.id.editFullName, 16);
        sViewsWithIds.put(R.id.txtOrganisationName, 17);
        sViewsWithIds.put(R.id.edtOrganisationName, 18);
        sViewsWithIds.put(R.id.txtEmailAddress, 19);
        sViewsWithIds.put(R.id.editEmail, 20);
        sViewsWithIds.put(R.id.txtEmailAddress1, 21);
        sViewsWithIds.put(R.id.rvCorporatePlan, 22);
    }
    /**
     * The root ConstraintLayout is kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener is built once in the constructor and attached on the first full pass, so
     * clicks allocate nothing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityCorporatePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array: one slot for the root, with the highest index used
        // in sViewsWithIds being 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCorporatePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 for the local field count matches onFieldChange returning false, since no
        // observable field is watched. Each cast index must agree with the slot that mapBindings
        // filled; for example, slot 10 is the proceed button and slot 22 is the recycler view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[6]
            , (in.weldalix.thinkrightme.utils.CenterTitleToolbar) bindings[11]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[9]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (android.view.View) bindings[14]
            );
        // Clears the placeholder tags that mapBindings used to locate the ten expression views and
        // the root.
        this.btnProceedPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewVerifed.setTag(null);
        this.textViewVerify.setTag(null);
        this.txtBuyNowSubTitle.setTag(null);
        this.txtBuyNowTitle.setTag(null);
        this.txtEmailAddressTitle.setTag(null);
        this.txtNameTitle.setTag(null);
        this.txtOrganisationTitle.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtTitle.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the root
        // view.
        setRootTag(root);
        // The 1 returns as sourceId in _internalCallbackOnClick. This is assigned before
        // invalidateAll schedules the pass that attaches it.
        mCallback6 = new in.weldalix.thinkrightme.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, replacing the all-ones initial value. executeBindings tests
                // 0x5 and 0x4, so 0x4 alone refreshes every text and also attaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so generic callers can tell the
        // value was ignored. A value of the wrong class for a known id throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else if (1 == variableId) {
            setActivity((in.weldalix.thinkrightme.corporate.CorporatePlanActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        // The field is written before the flag, so the pass that sees flag 0x1 also reads the new
        // model.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first and then a pass is requested; neither step updates views
        // synchronously.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable in.weldalix.thinkrightme.corporate.CorporatePlanActivity Activity) {
        // This sets flag 0x2, but executeBindings tests only 0x5 and 0x4, so a new activity alone
        // updates no view. Clicks still reach it because the click path reads mActivity directly.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside the lock. A setter that runs during the pass then
        // re-flags its bit for the next pass, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelProceedVoucherBuy = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelCorporateFormOrgPlaceHolder = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelVerifyDone = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelBuyNowTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelEmailAddress = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelVerifyButtonTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelPopularPackages = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelCorporatePlanTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelCorporatePlanDescription = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelCorporateFormNamePlaceHolder = null;

        // 0x5 combines the string model flag with the full-refresh flag. After setStringModel
        // alone, flags are 0x1; since 0x1 & 0x5 is nonzero, the texts refresh. After setActivity
        // alone, flags are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model or null Data leaves every local string null, so the setText calls below
            // show empty text instead of throwing.
            if (stringModel != null) {
                stringModelData = stringModel.getData();
            }


            if (stringModelData != null) {
                androidxDatabindingViewDataBindingSafeUnboxStringModelProceedVoucherBuy = stringModelData.getProceedVoucherBuy();
                androidxDatabindingViewDataBindingSafeUnboxStringModelBuyNowTitle = stringModelData.buyNowTitle;
                androidxDatabindingViewDataBindingSafeUnboxStringModelPopularPackages = stringModelData.popularPackages;
                androidxDatabindingViewDataBindingSafeUnboxStringModelEmailAddress = stringModelData.emailAddress;
                androidxDatabindingViewDataBindingSafeUnboxStringModelVerifyButtonTitle = stringModelData.getVerifyButtonTitle();
                androidxDatabindingViewDataBindingSafeUnboxStringModelCorporateFormNamePlaceHolder = stringModelData.getCorporateFormNamePlaceHolder();
                androidxDatabindingViewDataBindingSafeUnboxStringModelVerifyDone = stringModelData.verifyDone;
                androidxDatabindingViewDataBindingSafeUnboxStringModelCorporateFormOrgPlaceHolder = stringModelData.getCorporateFormOrgPlaceHolder();
                androidxDatabindingViewDataBindingSafeUnboxStringModelCorporatePlanDescription = stringModelData.getCorporatePlanDescription();
                androidxDatabindingViewDataBindingSafeUnboxStringModelCorporatePlanTitle = stringModelData.getCorporatePlanTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each view gets one value from Data. TextViewBindingAdapter.setText skips the write
            // when the new text matches what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProceedPay, androidxDatabindingViewDataBindingSafeUnboxStringModelProceedVoucherBuy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVerifed, androidxDatabindingViewDataBindingSafeUnboxStringModelVerifyDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVerify, androidxDatabindingViewDataBindingSafeUnboxStringModelVerifyButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuyNowSubTitle, androidxDatabindingViewDataBindingSafeUnboxStringModelPopularPackages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuyNowTitle, androidxDatabindingViewDataBindingSafeUnboxStringModelBuyNowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmailAddressTitle, androidxDatabindingViewDataBindingSafeUnboxStringModelEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNameTitle, androidxDatabindingViewDataBindingSafeUnboxStringModelCorporateFormNamePlaceHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrganisationTitle, androidxDatabindingViewDataBindingSafeUnboxStringModelCorporateFormOrgPlaceHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubTitle, androidxDatabindingViewDataBindingSafeUnboxStringModelCorporatePlanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, androidxDatabindingViewDataBindingSafeUnboxStringModelCorporatePlanTitle);
        }
        // Only the full-refresh flag attaches the listener. That happens after construction or
        // invalidateAll, and never on a plain model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textViewVerify.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The activity is read at click time, and the click is dropped when it is null. sourceId
        // is not checked, because only the one listener built with id 1 leads here.
        in.weldalix.thinkrightme.corporate.CorporatePlanActivity localFileBindingActivity = mActivity;
        if (localFileBindingActivity != null) {
            localFileBindingActivity.onVerifyEmailClick();
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
