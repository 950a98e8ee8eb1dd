/*
 * Binds an OTP email-verification screen to two inputs: an AppStringsModel that supplies the
 * labels and messages, and a VerifyEmailOtp activity that receives button clicks. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and redoes only the work they cover. Label texts depend on bits
 * 0x1 or 0x4, and listener attachment depends on bit 0x4, which only invalidateAll sets, so the
 * constructor's invalidateAll call is what first attaches the click listeners. The activity is
 * read when a click fires, not during binding, so setting it needs no view update.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

/**
 * Implementing the callback listener interface lets the two OnClickListener objects route clicks
 * back into _internalCallbackOnClick with a numeric source id.
 */
public class ActivityVerifyEmailOtpBindingImpl extends ActivityVerifyEmailOtpBinding implements in.weldalix.thinkrightme.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression; slots 9 to 18 come from here, while slots 0 to 8 are the views located by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_login_top, 9);
        sViewsWithIds.put(R.id.cardLogin, 10);
        sViewsWithIds.put(R.id.llGDPRLayout, 11);
        sViewsWithIds.put(R.id.llVerification, 12);
        sViewsWithIds.put(R.id.tvTimerText, 13);
        sViewsWithIds.put(R.id.tvEmail, 14);
        sViewsWithIds.put(R.id.edit_otp, 15);
        sViewsWithIds.put(R.id.cardComplete, 16);
        sViewsWithIds.put(R.id.llComplete, 17);
        sViewsWithIds.put(R.id.animation_view_progress, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewBold mboundView1;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView2;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView7;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityVerifyEmailOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots, indices 0 to 18, and mapBindings fills it by walking the
        // inflated hierarchy from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyEmailOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (in.weldalix.thinkrightme.customeUIViews.Pinview) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[14]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[13]
            );
        // Each view that holds a binding expression has its tag reset to null once mapBindings has
        // located it.
        this.btnResendOtp.setTag(null);
        this.btnSubmitOtp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[8];
        this.mboundView8.setTag(null);
        this.tvChange.setTag(null);
        this.tvError.setTag(null);
        // Ties the root view to this binding so a later lookup on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new in.weldalix.thinkrightme.generated.callback.OnClickListener(this, 2);
        // The integer is the source id handed back to _internalCallbackOnClick: id 1 (mCallback3,
        // submit button) leads to verifyOtp and id 2 (mCallback4, resend button) leads to sendOtp,
        // so the field suffixes differ from the ids.
        mCallback3 = new in.weldalix.thinkrightme.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones initial value with bit 0x4 alone and schedules the first
        // executeBindings, which attaches listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, discards bits already set; 0x4 alone still passes both
                // the 0x4 and 0x5 checks in executeBindings, so the texts are reapplied too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 for the activity, which executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 12 and 1 are the values the setters pass to notifyPropertyChanged. Any other id returns
     * false and changes nothing, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else if (1 == variableId) {
            setActivity((in.weldalix.thinkrightme.corporate.VerifyEmailOtp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // ORing keeps bits that other setters set since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // The rebind is scheduled rather than run here, so setters called in a row are applied in
        // one executeBindings pass.
        super.requestRebind();
    }
    public void setActivity(@Nullable in.weldalix.thinkrightme.corporate.VerifyEmailOtp Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, so a new activity changes no view; clicks
            // pick it up because the callbacks read mActivity when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a reported field change never triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the integer given to each OnClickListener in the constructor; any id other
        // than 1 or 2 matches no case and nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                in.weldalix.thinkrightme.corporate.VerifyEmailOtp activity = mActivity;


                // mActivity is copied into a local first so the null check and the call use the
                // same value even if setActivity runs meanwhile; with no activity set, the click
                // is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.verifyOtp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                in.weldalix.thinkrightme.corporate.VerifyEmailOtp activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Same pattern as case 1: a null activity drops the resend click.
                    activity.sendOtp();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setter that runs after this
            // point sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDataResendButtonTitle = null;
        java.lang.String beanDataCorporateFormChangeEmail = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String beanDataVerificationTitle = null;
        java.lang.String beanDataWrongOTP = null;
        java.lang.String beanDataVerifyButtonTitle = null;
        java.lang.String beanDataVerificationDone = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data beanData = null;
        java.lang.String beanDataVerificationSubtitle = null;
        java.lang.String beanDataVerificationDoneSubtitle = null;

        // 0x5 combines bit 0x1 (string model changed) and bit 0x4 (full invalidation). For
        // example, after only setStringModel the flags are 0x1 and 0x1 & 0x5 = 0x1, so the texts
        // refresh; after only setActivity the flags are 0x2 and 0x2 & 0x5 = 0, so nothing here
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model, or a null data object, leaves every string null, and each label
                // below is then given null.
                if (stringModel != null) {
                    // read stringModel.data
                    beanData = stringModel.getData();
                }


                if (beanData != null) {
                    // read beanData.verificationDone
                    beanDataVerificationDone = beanData.getVerificationDone();
                    // read beanData.verificationTitle
                    beanDataVerificationTitle = beanData.getVerificationTitle();
                    // read beanData.verificationDoneSubtitle
                    beanDataVerificationDoneSubtitle = beanData.getVerificationDoneSubtitle();
                    // read beanData.verificationSubtitle
                    beanDataVerificationSubtitle = beanData.getVerificationSubtitle();
                    // read beanData.verifyButtonTitle
                    beanDataVerifyButtonTitle = beanData.getVerifyButtonTitle();
                    // read beanData.wrongOTP
                    beanDataWrongOTP = beanData.getWrongOTP();
                    // read beanData.resendButtonTitle
                    beanDataResendButtonTitle = beanData.getResendButtonTitle();
                    // read beanData.corporateFormChangeEmail
                    beanDataCorporateFormChangeEmail = beanData.getCorporateFormChangeEmail();
                }
        }
        // setStringModel alone gives 0x1 & 0x4 = 0, so listeners are attached only on the first
        // pass and after later full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnResendOtp.setOnClickListener(mCallback4);
            this.btnSubmitOtp.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All texts come from the stringModel local copied at the start, so a model swapped in
            // mid-pass cannot mix strings from two models.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResendOtp, beanDataResendButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmitOtp, beanDataVerifyButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDataVerificationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDataVerificationSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanDataVerificationDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanDataVerificationDoneSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, beanDataCorporateFormChangeEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, beanDataWrongOTP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
