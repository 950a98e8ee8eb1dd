/*
 * Binds the labels of a mobile/email verification screen to the strings in an AppStringsModel.
 * setStringModel sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears
 * the bits and, when bit 0x1 or the full-invalidation bit 0x8 is present, reads the model's Data
 * once and writes seven texts. The config and view-model setters only store their values: they set
 * no bit and request no rebind, and executeBindings reads neither value. No click listeners are
 * attached to this layout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.viewModel.MainViewModel;

public class ActivityVerifyMobileEmailBindingImpl extends ActivityVerifyMobileEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have an id but no binding expression and fill slots 8 to 18 of the bindings
        // array; slots 0 to 7 are the tagged views.
        sViewsWithIds.put(R.id.img_verify, 8);
        sViewsWithIds.put(R.id.rlyVerification, 9);
        sViewsWithIds.put(R.id.lytEmail, 10);
        sViewsWithIds.put(R.id.tvEmailMobile, 11);
        sViewsWithIds.put(R.id.tvChange, 12);
        sViewsWithIds.put(R.id.editEmailOtp, 13);
        sViewsWithIds.put(R.id.tvTimmerText, 14);
        sViewsWithIds.put(R.id.tvVerifyEmpty, 15);
        sViewsWithIds.put(R.id.cardVerifyComplete, 16);
        sViewsWithIds.put(R.id.llComplete, 17);
        sViewsWithIds.put(R.id.imgVerification, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView7;

    public ActivityVerifyMobileEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, covering indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyMobileEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (in.weldalix.thinkrightme.customeUIViews.Pinview) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[11]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[14]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[15]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            );
        this.btnResendOtp.setTag(null);
        this.btnSubmitOtp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView7 has no public field in the base class, so this private reference is how
        // executeBindings reaches it.
        this.mboundView7 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[7];
        this.mboundView7.setTag(null);
        this.tvError.setTag(null);
        this.tvVerificationDone.setTag(null);
        this.txtESubTitle.setTag(null);
        this.txtVerifyTitle.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8 over the field's all-ones initial value and schedules the first pass,
        // which fills every label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0x9 tests, so a full invalidation refills all texts.
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 12, 2 and 17 route to the three setters. Any other id returns false without changing
     * state, and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else if (2 == variableId) {
            setBeanAppConfig((in.weldalix.thinkrightme.models.beans.BeanAppConfig) variable);
        }
        else if (17 == variableId) {
            setViewModel((in.weldalix.thinkrightme.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Bits accumulate until the scheduled pass runs, so several setter calls before it merge
        // into one executeBindings run.
        super.requestRebind();
    }

    @Override
    public void setBeanAppConfig(@Nullable BeanAppConfig BeanAppConfig) {
        // The value is only stored: the 0x2 bit in the mapping is never set and no rebind is
        // requested, so assigning a config here changes no view.
        this.mBeanAppConfig = BeanAppConfig;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // As with setBeanAppConfig, the 0x4 bit is never set, and executeBindings does not read
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock, so bits set by a concurrent
            // setStringModel after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDataResendButtonTitle = null;
        java.lang.String beanDataGenericLoginSuccess = null;
        java.lang.String beanDataVerifyButtonTitle = null;
        java.lang.String beanDataWrongOTP = null;
        java.lang.String beanDataVerificationDoneTitle = null;
        java.lang.String beanDataVerificationTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String beanDataVerificationSubtitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data beanData = null;

        // 0x9 is bit 0x1 (string model) plus bit 0x8 (full invalidation). For example, after only
        // setStringModel the flags are 0x1 and 0x1 & 0x9 = 0x1, so the strings are read; after
        // only setBeanAppConfig the flags stay 0 and no pass is even requested.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model, or a model whose Data is null, leaves all seven strings null, and
                // those nulls are still written to the views below.
                if (stringModel != null) {
                    // read stringModel.data
                    beanData = stringModel.getData();
                }


                if (beanData != null) {
                    // read beanData.verificationTitle
                    beanDataVerificationTitle = beanData.getVerificationTitle();
                    // read beanData.genericLoginSuccess
                    beanDataGenericLoginSuccess = beanData.getGenericLoginSuccess();
                    // read beanData.verificationDoneTitle
                    beanDataVerificationDoneTitle = beanData.getVerificationDoneTitle();
                    // read beanData.verificationSubtitle
                    beanDataVerificationSubtitle = beanData.getVerificationSubtitle();
                    // read beanData.verifyButtonTitle
                    beanDataVerifyButtonTitle = beanData.getVerifyButtonTitle();
                    // read beanData.wrongOTP
                    beanDataWrongOTP = beanData.getWrongOTP();
                    // read beanData.resendButtonTitle
                    beanDataResendButtonTitle = beanData.getResendButtonTitle();
                }
        }
        // The same mask as the read block, so texts are written exactly when they were read. The
        // resend view is a TextViewRegular here rather than a Button and takes its text through
        // the same TextView adapter.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResendOtp, beanDataResendButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmitOtp, beanDataVerifyButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanDataGenericLoginSuccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, beanDataWrongOTP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationDone, beanDataVerificationDoneTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtESubTitle, beanDataVerificationSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVerifyTitle, beanDataVerificationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): beanAppConfig
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
