/*
 * Binds the login and OTP verification layout to an AppStringsModel, so the titles, subtitles,
 * button labels, error text and mobile number hint are all read from that model's data. The
 * constructor maps the inflated tree into a 32-slot array, passes the views to the superclass, and
 * calls invalidateAll to schedule a first bind. setStringModel, or setVariable with id 12, stores
 * the model, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * mDirtyFlags under the lock and writes every string into its view. The setters and the bind pass
 * share mStringModel and mDirtyFlags, and the flags are guarded by synchronizing on this.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.weldalix.thinkrightme.R;

public class ActivityLoginVs2BindingImpl extends ActivityLoginVs2Binding  {

    /**
     * Null because this layout has no included layouts that carry bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 12 to 31 for views found only by id; slots 0 to 11 hold the
     * root and the views whose text is bound, which the constructor untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must be unique and below 32, the array size passed to mapBindings, or the cast
        // in the constructor reads the wrong view or runs out of bounds.
        sViewsWithIds.put(R.id.llGDPRLayout, 12);
        sViewsWithIds.put(R.id.llRegistration, 13);
        sViewsWithIds.put(R.id.img_login, 14);
        sViewsWithIds.put(R.id.img_login_txt_logo, 15);
        sViewsWithIds.put(R.id.txtLoginError, 16);
        sViewsWithIds.put(R.id.mobile_login_holder_layout, 17);
        sViewsWithIds.put(R.id.frame_country_container, 18);
        sViewsWithIds.put(R.id.tv_country_code_login, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.tv_login_text1, 21);
        sViewsWithIds.put(R.id.tv_login_text2, 22);
        sViewsWithIds.put(R.id.llVerification, 23);
        sViewsWithIds.put(R.id.img_login_otp, 24);
        sViewsWithIds.put(R.id.tvNumber, 25);
        sViewsWithIds.put(R.id.tvChange, 26);
        sViewsWithIds.put(R.id.edit_otp, 27);
        sViewsWithIds.put(R.id.tvTimerText, 28);
        sViewsWithIds.put(R.id.cardComplete, 29);
        sViewsWithIds.put(R.id.llComplete, 30);
        sViewsWithIds.put(R.id.imgVerification, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Held here at slot 11 and given the verificationDoneDescription text in executeBindings.
     */
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular verificationDoneDescriptionView;

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears it. Bit 0x1 marks a new stringModel and bit 0x2 a full invalidation, as in the flag
     * mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginVs2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the highest slot used, 31, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityLoginVs2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed, which is why
        // onFieldChange always returns false. The argument order must match the superclass
        // constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (in.weldalix.thinkrightme.customeUIViews.Pinview) bindings[27]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[19]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[21]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[22]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[25]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[28]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[10]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[16]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[5]
            , (android.view.View) bindings[20]
            );
        this.btnContinue.setTag(null);
        this.btnResendOtp.setTag(null);
        this.btnSubmitOtp.setTag(null);
        this.etMobileNumber.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verificationDoneDescriptionView = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[11];
        this.verificationDoneDescriptionView.setTag(null);
        this.tvError.setTag(null);
        this.tvVerificationDone.setTag(null);
        this.txtLoginSubTitle.setTag(null);
        this.txtLoginTitle.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtVerifyTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces the first pass to write every view, with null strings if no model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which loses nothing because 0x2
                // falls in the same 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed; there are no child bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the stringModel variable
        if (12 == variableId) {
            // A variable of any other type fails this cast with a ClassCastException.
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        // The field is written before the flag, outside the lock, so the bind pass that sees the
        // 0x1 bit also sees the new model.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable stringModel property, id 12, and the rebind request
        // then schedules executeBindings.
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
            // Copy and clear under the lock, so a setter that runs during this pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelGetVerificationTitle = null;
        java.lang.String stringModelGetVerificationDoneTitle = null;
        java.lang.String stringModelGetLoginSubtitle = null;
        java.lang.String stringModelGetVerificationSubtitle = null;
        java.lang.String stringModelGetVerifyButtonTitle = null;
        java.lang.String stringModelGetLoginPlaceholder = null;
        java.lang.String stringModelGetWrongOTP = null;
        java.lang.String stringModelGetLoginTitle = null;
        java.lang.String stringModelGetResendButtonTitle = null;
        java.lang.String stringModelGetGetOTPButtonTitle = null;
        java.lang.String stringModelGetVerificationDoneDescription = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // Runs when either bit is set: a dirty value of 0x1 gives 0x1 & 0x3 = 1, nonzero, so the
        // strings are read; a value of 0 skips the whole pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves stringModelData null, and every string below stays null.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                // With null data each view is sent null text, which clears labels that were bound
                // earlier.
                if (stringModelData != null) {
                    // read stringModel.data.verificationTitle
                    stringModelGetVerificationTitle = stringModelData.getVerificationTitle();
                    // read stringModel.data.verificationDoneTitle
                    stringModelGetVerificationDoneTitle = stringModelData.getVerificationDoneTitle();
                    // read stringModel.data.loginSubtitle
                    stringModelGetLoginSubtitle = stringModelData.getLoginSubtitle();
                    // read stringModel.data.verificationSubtitle
                    stringModelGetVerificationSubtitle = stringModelData.getVerificationSubtitle();
                    // read stringModel.data.verifyButtonTitle
                    stringModelGetVerifyButtonTitle = stringModelData.getVerifyButtonTitle();
                    // read stringModel.data.loginPlaceholder
                    stringModelGetLoginPlaceholder = stringModelData.getLoginPlaceholder();
                    // read stringModel.data.WrongOTP
                    stringModelGetWrongOTP = stringModelData.getWrongOTP();
                    // read stringModel.data.loginTitle
                    stringModelGetLoginTitle = stringModelData.getLoginTitle();
                    // read stringModel.data.resendButtonTitle
                    stringModelGetResendButtonTitle = stringModelData.getResendButtonTitle();
                    // read stringModel.data.getOTPButtonTitle
                    stringModelGetGetOTPButtonTitle = stringModelData.getGetOTPButtonTitle();
                    // read stringModel.data.verificationDoneDescription
                    stringModelGetVerificationDoneDescription = stringModelData.getVerificationDoneDescription();
                }
        }
        // Uses the same mask as the read block, so values are written only when they were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the update when the new text equals the text already shown.
            TextViewBindingAdapter.setText(this.btnContinue, stringModelGetGetOTPButtonTitle);
            TextViewBindingAdapter.setText(this.btnResendOtp, stringModelGetResendButtonTitle);
            TextViewBindingAdapter.setText(this.btnSubmitOtp, stringModelGetVerifyButtonTitle);
            // The hint is set directly on the EditText rather than through the adapter, so it is
            // written on every pass, even when unchanged.
            this.etMobileNumber.setHint(stringModelGetLoginPlaceholder);
            TextViewBindingAdapter.setText(this.verificationDoneDescriptionView, stringModelGetVerificationDoneDescription);
            TextViewBindingAdapter.setText(this.tvError, stringModelGetWrongOTP);
            TextViewBindingAdapter.setText(this.tvVerificationDone, stringModelGetVerificationDoneTitle);
            TextViewBindingAdapter.setText(this.txtLoginSubTitle, stringModelGetLoginSubtitle);
            TextViewBindingAdapter.setText(this.txtLoginTitle, stringModelGetLoginTitle);
            TextViewBindingAdapter.setText(this.txtSubTitle, stringModelGetVerificationSubtitle);
            TextViewBindingAdapter.setText(this.txtVerifyTitle, stringModelGetVerificationTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
