/*
 * Binds this layout's views to three variables: an AppStringsModel whose text fills titles,
 * buttons, hints and error labels, a MainViewModel whose adapter drives the pager, and a
 * BeanAppConfig that is only stored. Construction maps the inflated layout into a 100-slot array,
 * passes most slots to the superclass fields, keeps the rest in mboundView fields, and then marks
 * everything dirty. Each setter records a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the groups
 * whose bits are set. The text group and the adapter group refresh independently, so a new view
 * model never rewrites text.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

/**
 * Holds the concrete view references and the dirty-bit state behind ActivitySocialLoginBinding;
 * the setters, invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags and
 * guard it with synchronized(this).
 */
public class ActivitySocialLoginBindingImpl extends ActivitySocialLoginBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array for views that have an id but no
     * bound expression; slots 43 to 99 are filled through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers continue after the last bound view, so 99 is the highest index, and the
        // array of size 100 passed to mapBindings covers slots 0 to 99.
        sViewsWithIds.put(R.id.rlytPagerBodhi, 43);
        sViewsWithIds.put(R.id.img_login, 44);
        sViewsWithIds.put(R.id.rlytTestimonialPager, 45);
        sViewsWithIds.put(R.id.indicator, 46);
        sViewsWithIds.put(R.id.rlytLoginMethod, 47);
        sViewsWithIds.put(R.id.rlytInError, 48);
        sViewsWithIds.put(R.id.rlytMobile, 49);
        sViewsWithIds.put(R.id.ic_mobile, 50);
        sViewsWithIds.put(R.id.rlytTrueCaller, 51);
        sViewsWithIds.put(R.id.ic_TrueCaller, 52);
        sViewsWithIds.put(R.id.rlytGoogle, 53);
        sViewsWithIds.put(R.id.ic_Google, 54);
        sViewsWithIds.put(R.id.rlytINInsta, 55);
        sViewsWithIds.put(R.id.ic_INInsta, 56);
        sViewsWithIds.put(R.id.rlytINEmail, 57);
        sViewsWithIds.put(R.id.ic_INEmail, 58);
        sViewsWithIds.put(R.id.rlytOtherCountryLoginMethod, 59);
        sViewsWithIds.put(R.id.rlytOtherError, 60);
        sViewsWithIds.put(R.id.rlytOtherGoogle, 61);
        sViewsWithIds.put(R.id.ic_OtherGoogle, 62);
        sViewsWithIds.put(R.id.rlytInsta, 63);
        sViewsWithIds.put(R.id.ic_Insta, 64);
        sViewsWithIds.put(R.id.rlytIEmail, 65);
        sViewsWithIds.put(R.id.ic_Email, 66);
        sViewsWithIds.put(R.id.rlytOtherMobile, 67);
        sViewsWithIds.put(R.id.ic_Othermobile, 68);
        sViewsWithIds.put(R.id.rlytOtherTrueCaller, 69);
        sViewsWithIds.put(R.id.ic_OtherTrueCaller, 70);
        sViewsWithIds.put(R.id.llRegistration, 71);
        sViewsWithIds.put(R.id.txtLoginError, 72);
        sViewsWithIds.put(R.id.mobile_login_holder_layout, 73);
        sViewsWithIds.put(R.id.rlytCountryCode, 74);
        sViewsWithIds.put(R.id.img_flag, 75);
        sViewsWithIds.put(R.id.tv_country_code_login, 76);
        sViewsWithIds.put(R.id.tv_login_text1, 77);
        sViewsWithIds.put(R.id.ic_select_whatsapp, 78);
        sViewsWithIds.put(R.id.llGDPRLayout, 79);
        sViewsWithIds.put(R.id.rlyMobileVerification, 80);
        sViewsWithIds.put(R.id.tvNumber, 81);
        sViewsWithIds.put(R.id.tvChange, 82);
        sViewsWithIds.put(R.id.edit_otp, 83);
        sViewsWithIds.put(R.id.tvTimerText, 84);
        sViewsWithIds.put(R.id.tvmobileVerifyEmpty, 85);
        sViewsWithIds.put(R.id.llEmailRegistration, 86);
        sViewsWithIds.put(R.id.txtEmailLoginError, 87);
        sViewsWithIds.put(R.id.email_login_holder_layout, 88);
        sViewsWithIds.put(R.id.tvEmailLoginText, 89);
        sViewsWithIds.put(R.id.rlyEmailVerification, 90);
        sViewsWithIds.put(R.id.lytEmail, 91);
        sViewsWithIds.put(R.id.tvEmail, 92);
        sViewsWithIds.put(R.id.tvChangeEmail, 93);
        sViewsWithIds.put(R.id.editEmailOtp, 94);
        sViewsWithIds.put(R.id.tvEmailTimmerText, 95);
        sViewsWithIds.put(R.id.tvEmailVerifyEmpty, 96);
        sViewsWithIds.put(R.id.cardVerifyComplete, 97);
        sViewsWithIds.put(R.id.llComplete, 98);
        sViewsWithIds.put(R.id.imgVerification, 99);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Views 11 to 16 and views 3 to 8 show the same six strings (the retry message and five
     * continue labels) in different orders, so changing one of those strings changes a view in
     * each group.
     */
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView11;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView12;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView13;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView14;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView15;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView16;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewLight mboundView17;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView3;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView4;
    /**
     * Shows genericLoginSuccess; like the other mboundView fields it has no id, so it is reachable
     * only through this class.
     */
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView42;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView5;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView6;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView7;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView8;

    /**
     * Maps the inflated root into 100 slots, using sViewsWithIds for the id-only views, and hands
     * the array to the private constructor; bindingComponent may be null.
     */
    public ActivitySocialLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the declared type of the matching superclass field, in order; if the view
     * at a slot has another type, this fails with ClassCastException. The 0 tells the superclass
     * that no observable fields are tracked, which matches onFieldChange always returning false.
     */
    private ActivitySocialLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[33]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[34]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[39]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[28]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[97]
            , (in.weldalix.thinkrightme.customeUIViews.Pinview) bindings[94]
            , (in.weldalix.thinkrightme.customeUIViews.Pinview) bindings[83]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[52]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[75]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[99]
            , (me.relex.circleindicator.CircleIndicator3) bindings[46]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[93]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[76]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[92]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[38]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[89]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[95]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[96]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[27]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[35]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[24]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[9]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[77]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[81]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[84]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[41]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[22]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[85]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[87]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[31]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[37]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[36]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[30]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[72]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[18]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[10]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[19]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[26]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tag on each bound view once mapping is done, so the views no longer carry the
        // values mapBindings matched on.
        this.btnChangeEmailMethod.setTag(null);
        this.btnChangeNumberMethod.setTag(null);
        this.btnContinue.setTag(null);
        this.btnEmailContinue.setTag(null);
        this.btnResendEmailOtp.setTag(null);
        this.btnResendOtp.setTag(null);
        this.btnSubmitEmailOtp.setTag(null);
        this.btnSubmitOtp.setTag(null);
        this.edtEmail.setTag(null);
        this.etMobileNumber.setTag(null);
        // The root and the bound views without ids are kept only in this class and come from the
        // same array that mapBindings filled.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView42 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView5 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[8];
        this.mboundView8.setTag(null);
        this.tvEmailError.setTag(null);
        this.tvError.setTag(null);
        this.tvLoginEmailTC.setTag(null);
        this.tvLoginNumberTC.setTag(null);
        this.tvLoginTc.setTag(null);
        this.tvVerificationDone.setTag(null);
        this.tvWhatsAppConsent.setTag(null);
        this.txtEmailLoginSubTitle.setTag(null);
        this.txtEmailSubTitle.setTag(null);
        this.txtEmailVerifyTitle.setTag(null);
        this.txtLoginEmailTitle.setTag(null);
        this.txtLoginMobileTitle.setTag(null);
        this.txtLoginOtherTitle.setTag(null);
        this.txtLoginSubTitle.setTag(null);
        this.txtLoginTitle.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtVerifyTitle.setTag(null);
        this.viewPagerTwo.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned. It sets the 0x8 bit, so the first
        // executeBindings pushes both the text group and the adapter group even if no variable has
        // been set; in that case all strings and the adapter are bound as null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8 into the flags; both masks, 0x9 and 0xc, test that bit, so one
     * full pass refreshes every group and no earlier bit is needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. executeBindings clears the bits, so after
     * construction this stays true until the first binding pass.
     */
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
     * Routes a variable by its numeric id: 12 to the strings model, 2 to the app config, 17 to the
     * view model. An unknown id returns false and changes nothing; a value of the wrong type for a
     * known id throws ClassCastException from the cast, while null is accepted.
     */
    @Override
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

    /**
     * Stores the model before setting bit 0x1, so the next executeBindings reads the new
     * reference. It then notifies listeners of property 12 and schedules a rebind that refreshes
     * only the text group.
     */
    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty bit (0x2 is never set anywhere), sends no
     * notification, schedules no rebind, and executeBindings never reads this field.
     */
    @Override
    public void setBeanAppConfig(@Nullable in.weldalix.thinkrightme.models.beans.BeanAppConfig BeanAppConfig) {
        this.mBeanAppConfig = BeanAppConfig;
    }
    /**
     * Sets bit 0x4, which only the 0xc mask tests, so a new view model rebinds the pager adapter
     * without touching any text. Example: flags 0x4 give 0x4 & 0x9 = 0 and 0x4 & 0xc = 4.
     */
    @Override
    public void setViewModel(@Nullable in.weldalix.thinkrightme.viewModel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty or
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass. It copies and zeroes the flags under the lock, reads the variables
     * once into locals, and then applies only the groups whose bits are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during the
        // pass sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a group that is not read below, or a null model, leaves
        // its values null.
        java.lang.String stringModelToResendButtonTitle = null;
        java.lang.String stringModelToChangeMethod = null;
        java.lang.String stringModelContinueMobile = null;
        java.lang.String stringModelGetOTPButtonTitle = null;
        java.lang.String stringModelWhatsappConsentText = null;
        java.lang.String stringModelVerifyButtonTitle = null;
        java.lang.String stringModelEmailLoginPlaceholder = null;
        java.lang.String stringModelVerificationTitle = null;
        java.lang.String stringModelVerificationDoneTitle = null;
        java.lang.String stringModelWrongOTP = null;
        java.lang.String stringModelLoginGetStarted = null;
        java.lang.String stringModelLoginSubtitle = null;
        // Reads the fields once, so the whole pass uses one reference even if a setter replaces it
        // during the pass.
        in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel = mStringModel;
        in.weldalix.thinkrightme.viewModel.MainViewModel viewModel = mViewModel;
        java.lang.String stringModelContinueEmail = null;
        java.lang.String stringModelVerificationSubtitle = null;
        java.lang.String stringModelContinueFB = null;
        java.lang.String stringModelContinueTrucaller = null;
        java.lang.String stringModelGenericLoginSuccess = null;
        java.lang.String stringModelContinueGoogle = null;
        java.lang.String stringModelLoginPlaceholder = null;
        java.lang.String stringModelSomthingWrongRetry = null;
        in.weldalix.thinkrightme.data.adapter.TestimoniaAdapter viewModelAdapter = null;

        // 0x9 matches bit 0x1 (strings model set) or bit 0x8 (invalidateAll). Example: after only
        // setStringModel, 0x1 & 0x9 = 1 and the text is read; after only setViewModel, 0x4 & 0x9 =
        // 0 and this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model or null data leaves every string null; the apply block below still
                // runs and passes those nulls to the views.
                if (StringModel != null) {
                    // read StringModel.data
                    in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = StringModel.getData();


                    if (stringModelData != null) {
                        // read StringModel.data.resendButtonTitle
                        stringModelToResendButtonTitle = stringModelData.getResendButtonTitle();
                        // read StringModel.data.changeMethod
                        stringModelToChangeMethod = stringModelData.getChangeMethod();
                        // read StringModel.data.continueMobile
                        stringModelContinueMobile = stringModelData.getContinueMobile();
                        // read StringModel.data.getOTPButtonTitle
                        stringModelGetOTPButtonTitle = stringModelData.getGetOTPButtonTitle();
                        // read StringModel.data.whatsappConsentText
                        stringModelWhatsappConsentText = stringModelData.whatsappConsentText;
                        // read StringModel.data.verifyButtonTitle
                        stringModelVerifyButtonTitle = stringModelData.getVerifyButtonTitle();
                        // read StringModel.data.emailLoginPlaceholder
                        stringModelEmailLoginPlaceholder = stringModelData.getEmailLoginPlaceholder();
                        // read StringModel.data.verificationTitle
                        stringModelVerificationTitle = stringModelData.getVerificationTitle();
                        // read StringModel.data.verificationDoneTitle
                        stringModelVerificationDoneTitle = stringModelData.getVerificationDoneTitle();
                        // read StringModel.data.wrongOTP
                        stringModelWrongOTP = stringModelData.getWrongOTP();
                        // read StringModel.data.loginGetStarted
                        stringModelLoginGetStarted = stringModelData.getLoginGetStarted();
                        // read StringModel.data.loginSubtitle
                        stringModelLoginSubtitle = stringModelData.getLoginSubtitle();
                        // read StringModel.data.continueEmail
                        stringModelContinueEmail = stringModelData.getContinueEmail();
                        // read StringModel.data.verificationSubtitle
                        stringModelVerificationSubtitle = stringModelData.getVerificationSubtitle();
                        // read StringModel.data.continueFB
                        stringModelContinueFB = stringModelData.getContinueFB();
                        // read StringModel.data.continueTrucaller
                        stringModelContinueTrucaller = stringModelData.getContinueTrucaller();
                        // read StringModel.data.genericLoginSuccess
                        stringModelGenericLoginSuccess = stringModelData.getGenericLoginSuccess();
                        // read StringModel.data.continueGoogle
                        stringModelContinueGoogle = stringModelData.getContinueGoogle();
                        // read StringModel.data.loginPlaceholder
                        stringModelLoginPlaceholder = stringModelData.getLoginPlaceholder();
                        // read StringModel.data.somthingWrongRetry
                        stringModelSomthingWrongRetry = stringModelData.getSomthingWrongRetry();
                    }
                }
        }
        // 0xc matches bit 0x4 (view model set) or bit 0x8 (full invalidation).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model the adapter stays null and is still passed to setAdapter
                // below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // Same mask as the read block above: all values are computed before any view is touched.
        if ((dirtyFlags & 0x9L) != 0) {

            // Several strings feed more than one view. changeMethod labels both change-method
            // buttons, getOTPButtonTitle both continue buttons, resendButtonTitle both resend
            // buttons and verifyButtonTitle both submit buttons, so one string edit changes each
            // pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangeEmailMethod, stringModelToChangeMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangeNumberMethod, stringModelToChangeMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinue, stringModelGetOTPButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmailContinue, stringModelGetOTPButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResendEmailOtp, stringModelToResendButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResendOtp, stringModelToResendButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmitEmailOtp, stringModelVerifyButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmitOtp, stringModelVerifyButtonTitle);
            // The two placeholders go to hints rather than text, so they show only while the field
            // is empty.
            this.edtEmail.setHint(stringModelEmailLoginPlaceholder);
            this.etMobileNumber.setHint(stringModelLoginPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringModelSomthingWrongRetry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringModelContinueGoogle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringModelContinueFB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stringModelContinueEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringModelContinueMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringModelContinueTrucaller);
                // Each terms view receives the whole model, which may be null, not a single
                // string; how it renders depends on loginTermsCondition.
                in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt.loginTermsCondition(this.mboundView17, StringModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringModelSomthingWrongRetry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringModelContinueMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, stringModelGenericLoginSuccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringModelContinueTrucaller);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringModelContinueGoogle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringModelContinueFB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringModelContinueEmail);
            // wrongOTP feeds both error views, and verificationTitle and verificationSubtitle each
            // feed two views below, so the two verification flows share their wording.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailError, stringModelWrongOTP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, stringModelWrongOTP);
                in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt.loginTermsCondition(this.tvLoginEmailTC, StringModel);
                in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt.loginTermsCondition(this.tvLoginNumberTC, StringModel);
                in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt.loginTermsCondition(this.tvLoginTc, StringModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationDone, stringModelVerificationDoneTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWhatsAppConsent, stringModelWhatsappConsentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmailLoginSubTitle, stringModelLoginSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmailSubTitle, stringModelVerificationSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmailVerifyTitle, stringModelVerificationTitle);
            // loginGetStarted titles four separate views, and loginSubtitle two.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoginEmailTitle, stringModelLoginGetStarted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoginMobileTitle, stringModelLoginGetStarted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoginOtherTitle, stringModelLoginGetStarted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoginSubTitle, stringModelLoginSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoginTitle, stringModelLoginGetStarted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubTitle, stringModelVerificationSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVerifyTitle, stringModelVerificationTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Hands the adapter, possibly null, to the project's setAdapter helper for the
                // pager; this runs on a view-model change or a full invalidation, never on a
                // strings change.
                in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt.setAdapter(this.viewPagerTwo, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StringModel
        flag 1 (0x2L): BeanAppConfig
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
