/*
 * Holds direct references to every view of the activity_social_login layout, plus three bindable
 * data properties (a BeanAppConfig, an AppStringsModel and a MainViewModel) that the layout's
 * binding expressions read. The static inflate overloads build the view tree from that layout and
 * return a binding for it. The bind overloads attach a binding to a view tree that already exists.
 * The constructor receives all views at once and stores each in a final field, so callers reach
 * views through fields rather than by lookups. Getters read the protected property fields; the
 * setters are abstract, so a subclass decides how a new value is stored and how the views refresh.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.Pinview;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.viewModel.MainViewModel;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Abstract because the three property setters have no body here. ViewDataBinding supplies the root
 * view, pending-binding scheduling and the static inflateInternal and bind helpers used below.
 */
public abstract class ActivitySocialLoginBinding extends ViewDataBinding {
    /**
     * Every view field below is final and marked non-null. It is assigned exactly once in the
     * constructor and never reassigned, so a reference read early stays valid for the life of this
     * binding.
     */
    @NonNull
    public final TextViewRegular btnChangeEmailMethod;
    @NonNull
    public final TextViewRegular btnChangeNumberMethod;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final Button btnEmailContinue;
    @NonNull
    public final TextViewRegular btnResendEmailOtp;
    @NonNull
    public final TextViewRegular btnResendOtp;
    @NonNull
    public final Button btnSubmitEmailOtp;
    @NonNull
    public final Button btnSubmitOtp;
    @NonNull
    public final CardView cardVerifyComplete;
    /**
     * Pinview is a custom view type from the app's customeUIViews package, as are the
     * TextViewRegular, TextViewMedium, TextViewLight and TextViewBold fields. Their behaviour
     * comes from those classes, not from this binding.
     */
    @NonNull
    public final Pinview editEmailOtp;
    @NonNull
    public final Pinview editOtp;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final LinearLayout emailLoginHolderLayout;
    @NonNull
    public final EditText etMobileNumber;
    @NonNull
    public final ImageView icEmail;
    @NonNull
    public final ImageView icGoogle;
    @NonNull
    public final ImageView icINEmail;
    @NonNull
    public final ImageView icINInsta;
    @NonNull
    public final ImageView icInsta;
    @NonNull
    public final ImageView icMobile;
    @NonNull
    public final ImageView icOtherGoogle;
    @NonNull
    public final ImageView icOtherTrueCaller;
    @NonNull
    public final ImageView icOthermobile;
    @NonNull
    public final ImageView icSelectWhatsapp;
    @NonNull
    public final ImageView icTrueCaller;
    /**
     * SimpleDraweeView is Fresco's image view, which loads its picture from a URI or controller
     * rather than from a bitmap set directly.
     */
    @NonNull
    public final SimpleDraweeView imgFlag;
    @NonNull
    public final ImageView imgLogin;
    @NonNull
    public final ImageView imgVerification;
    /**
     * CircleIndicator3 is that library's page indicator for ViewPager2. Nothing in this class
     * links it to viewPagerTwo, so a caller must attach the two for the indicator to follow page
     * changes.
     */
    @NonNull
    public final CircleIndicator3 indicator;
    @NonNull
    public final RelativeLayout llComplete;
    @NonNull
    public final RelativeLayout llEmailRegistration;
    @NonNull
    public final RelativeLayout llGDPRLayout;
    @NonNull
    public final RelativeLayout llRegistration;
    @NonNull
    public final LinearLayout lytEmail;
    @NonNull
    public final LinearLayout mobileLoginHolderLayout;
    @NonNull
    public final RelativeLayout rlyEmailVerification;
    @NonNull
    public final RelativeLayout rlyMobileVerification;
    @NonNull
    public final RelativeLayout rlytCountryCode;
    @NonNull
    public final RelativeLayout rlytGoogle;
    @NonNull
    public final RelativeLayout rlytIEmail;
    @NonNull
    public final RelativeLayout rlytINEmail;
    @NonNull
    public final RelativeLayout rlytINInsta;
    @NonNull
    public final RelativeLayout rlytInError;
    @NonNull
    public final RelativeLayout rlytInsta;
    @NonNull
    public final RelativeLayout rlytLoginMethod;
    @NonNull
    public final RelativeLayout rlytMobile;
    @NonNull
    public final RelativeLayout rlytOtherCountryLoginMethod;
    @NonNull
    public final RelativeLayout rlytOtherError;
    @NonNull
    public final RelativeLayout rlytOtherGoogle;
    @NonNull
    public final RelativeLayout rlytOtherMobile;
    @NonNull
    public final RelativeLayout rlytOtherTrueCaller;
    @NonNull
    public final RelativeLayout rlytPagerBodhi;
    @NonNull
    public final RelativeLayout rlytTestimonialPager;
    @NonNull
    public final RelativeLayout rlytTrueCaller;
    /**
     * Despite the tv prefix, tvChange and tvChangeEmail are ImageViews, so text setters are not
     * available on them.
     */
    @NonNull
    public final ImageView tvChange;
    @NonNull
    public final ImageView tvChangeEmail;
    @NonNull
    public final TextViewRegular tvCountryCodeLogin;
    @NonNull
    public final TextViewMedium tvEmail;
    @NonNull
    public final TextViewLight tvEmailError;
    @NonNull
    public final TextViewLight tvEmailLoginText;
    @NonNull
    public final TextViewRegular tvEmailTimmerText;
    @NonNull
    public final TextViewLight tvEmailVerifyEmpty;
    @NonNull
    public final TextViewLight tvError;
    @NonNull
    public final TextViewLight tvLoginEmailTC;
    @NonNull
    public final TextViewLight tvLoginNumberTC;
    @NonNull
    public final TextViewLight tvLoginTc;
    @NonNull
    public final TextViewLight tvLoginText1;
    @NonNull
    public final TextViewMedium tvNumber;
    @NonNull
    public final TextViewRegular tvTimerText;
    @NonNull
    public final TextViewMedium tvVerificationDone;
    @NonNull
    public final TextViewRegular tvWhatsAppConsent;
    @NonNull
    public final TextViewLight tvmobileVerifyEmpty;
    @NonNull
    public final TextViewRegular txtEmailLoginError;
    @NonNull
    public final TextViewRegular txtEmailLoginSubTitle;
    @NonNull
    public final TextViewRegular txtEmailSubTitle;
    @NonNull
    public final TextViewBold txtEmailVerifyTitle;
    @NonNull
    public final TextViewBold txtLoginEmailTitle;
    @NonNull
    public final TextViewRegular txtLoginError;
    @NonNull
    public final TextViewBold txtLoginMobileTitle;
    @NonNull
    public final TextViewBold txtLoginOtherTitle;
    @NonNull
    public final TextViewRegular txtLoginSubTitle;
    @NonNull
    public final TextViewBold txtLoginTitle;
    @NonNull
    public final TextViewRegular txtSubTitle;
    @NonNull
    public final TextViewBold txtVerifyTitle;
    /**
     * The only ViewPager2 in the binding. It has no adapter until a caller assigns one.
     */
    @NonNull
    public final ViewPager2 viewPagerTwo;
    @Bindable
    protected BeanAppConfig mBeanAppConfig;
    /**
     * Same pattern as mBeanAppConfig. Null until setStringModel runs, so layout expressions
     * reading it must handle null.
     */
    @Bindable
    protected AppStringsModel mStringModel;
    /**
     * Same pattern again. The getter returns null until setViewModel has been called.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The base class uses _bindingComponent, _root and _localFieldCount; the count tells it how
     * many observable local fields to track. The view arguments follow the same order as the
     * fields. Many share a type, such as the RelativeLayouts and ImageViews, so a swapped argument
     * would still compile but would wire the wrong view to a field.
     */
    public ActivitySocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextViewRegular btnChangeEmailMethod, TextViewRegular btnChangeNumberMethod,
                                         Button btnContinue, Button btnEmailContinue, TextViewRegular btnResendEmailOtp,
                                         TextViewRegular btnResendOtp, Button btnSubmitEmailOtp, Button btnSubmitOtp,
                                         CardView cardVerifyComplete, Pinview editEmailOtp, Pinview editOtp,
                                         EditText edtEmail, LinearLayout emailLoginHolderLayout,
                                         EditText etMobileNumber, ImageView icEmail, ImageView icGoogle,
                                         ImageView icINEmail, ImageView icINInsta, ImageView icInsta,
                                         ImageView icMobile, ImageView icOtherGoogle, ImageView icOtherTrueCaller,
                                         ImageView icOthermobile, ImageView icSelectWhatsapp, ImageView icTrueCaller,
                                         SimpleDraweeView imgFlag, ImageView imgLogin, ImageView imgVerification,
                                         CircleIndicator3 indicator, RelativeLayout llComplete,
                                         RelativeLayout llEmailRegistration, RelativeLayout llGDPRLayout,
                                         RelativeLayout llRegistration, LinearLayout lytEmail,
                                         LinearLayout mobileLoginHolderLayout, RelativeLayout rlyEmailVerification,
                                         RelativeLayout rlyMobileVerification, RelativeLayout rlytCountryCode,
                                         RelativeLayout rlytGoogle, RelativeLayout rlytIEmail,
                                         RelativeLayout rlytINEmail, RelativeLayout rlytINInsta,
                                         RelativeLayout rlytInError, RelativeLayout rlytInsta,
                                         RelativeLayout rlytLoginMethod, RelativeLayout rlytMobile,
                                         RelativeLayout rlytOtherCountryLoginMethod, RelativeLayout rlytOtherError,
                                         RelativeLayout rlytOtherGoogle, RelativeLayout rlytOtherMobile,
                                         RelativeLayout rlytOtherTrueCaller, RelativeLayout rlytPagerBodhi,
                                         RelativeLayout rlytTestimonialPager, RelativeLayout rlytTrueCaller,
                                         ImageView tvChange, ImageView tvChangeEmail, TextViewRegular tvCountryCodeLogin,
                                         TextViewMedium tvEmail, TextViewLight tvEmailError, TextViewLight tvEmailLoginText,
                                         TextViewRegular tvEmailTimmerText, TextViewLight tvEmailVerifyEmpty,
                                         TextViewLight tvError, TextViewLight tvLoginEmailTC, TextViewLight tvLoginNumberTC,
                                         TextViewLight tvLoginTc, TextViewLight tvLoginText1, TextViewMedium tvNumber,
                                         TextViewRegular tvTimerText, TextViewMedium tvVerificationDone,
                                         TextViewRegular tvWhatsAppConsent, TextViewLight tvmobileVerifyEmpty,
                                         TextViewRegular txtEmailLoginError, TextViewRegular txtEmailLoginSubTitle,
                                         TextViewRegular txtEmailSubTitle, TextViewBold txtEmailVerifyTitle,
                                         TextViewBold txtLoginEmailTitle, TextViewRegular txtLoginError,
                                         TextViewBold txtLoginMobileTitle, TextViewBold txtLoginOtherTitle,
                                         TextViewRegular txtLoginSubTitle, TextViewBold txtLoginTitle,
                                         TextViewRegular txtSubTitle, TextViewBold txtVerifyTitle,
                                         ViewPager2 viewPagerTwo) {
        // Java requires the superclass constructor first, and it must set up the root and tracking
        // state before any field is used.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain one-to-one assignments follow. There is no null check, so the @NonNull promise
        // rests entirely on what the caller passes in.
        this.btnChangeEmailMethod = btnChangeEmailMethod;
        this.btnChangeNumberMethod = btnChangeNumberMethod;
        this.btnContinue = btnContinue;
        this.btnEmailContinue = btnEmailContinue;
        this.btnResendEmailOtp = btnResendEmailOtp;
        this.btnResendOtp = btnResendOtp;
        this.btnSubmitEmailOtp = btnSubmitEmailOtp;
        this.btnSubmitOtp = btnSubmitOtp;
        this.cardVerifyComplete = cardVerifyComplete;
        this.editEmailOtp = editEmailOtp;
        this.editOtp = editOtp;
        this.edtEmail = edtEmail;
        this.emailLoginHolderLayout = emailLoginHolderLayout;
        this.etMobileNumber = etMobileNumber;
        this.icEmail = icEmail;
        this.icGoogle = icGoogle;
        this.icINEmail = icINEmail;
        this.icINInsta = icINInsta;
        this.icInsta = icInsta;
        this.icMobile = icMobile;
        this.icOtherGoogle = icOtherGoogle;
        this.icOtherTrueCaller = icOtherTrueCaller;
        this.icOthermobile = icOthermobile;
        this.icSelectWhatsapp = icSelectWhatsapp;
        this.icTrueCaller = icTrueCaller;
        this.imgFlag = imgFlag;
        this.imgLogin = imgLogin;
        this.imgVerification = imgVerification;
        this.indicator = indicator;
        this.llComplete = llComplete;
        this.llEmailRegistration = llEmailRegistration;
        this.llGDPRLayout = llGDPRLayout;
        this.llRegistration = llRegistration;
        this.lytEmail = lytEmail;
        this.mobileLoginHolderLayout = mobileLoginHolderLayout;
        this.rlyEmailVerification = rlyEmailVerification;
        this.rlyMobileVerification = rlyMobileVerification;
        this.rlytCountryCode = rlytCountryCode;
        this.rlytGoogle = rlytGoogle;
        this.rlytIEmail = rlytIEmail;
        this.rlytINEmail = rlytINEmail;
        this.rlytINInsta = rlytINInsta;
        this.rlytInError = rlytInError;
        this.rlytInsta = rlytInsta;
        this.rlytLoginMethod = rlytLoginMethod;
        this.rlytMobile = rlytMobile;
        this.rlytOtherCountryLoginMethod = rlytOtherCountryLoginMethod;
        this.rlytOtherError = rlytOtherError;
        this.rlytOtherGoogle = rlytOtherGoogle;
        this.rlytOtherMobile = rlytOtherMobile;
        this.rlytOtherTrueCaller = rlytOtherTrueCaller;
        this.rlytPagerBodhi = rlytPagerBodhi;
        this.rlytTestimonialPager = rlytTestimonialPager;
        this.rlytTrueCaller = rlytTrueCaller;
        this.tvChange = tvChange;
        this.tvChangeEmail = tvChangeEmail;
        this.tvCountryCodeLogin = tvCountryCodeLogin;
        this.tvEmail = tvEmail;
        this.tvEmailError = tvEmailError;
        this.tvEmailLoginText = tvEmailLoginText;
        this.tvEmailTimmerText = tvEmailTimmerText;
        this.tvEmailVerifyEmpty = tvEmailVerifyEmpty;
        this.tvError = tvError;
        this.tvLoginEmailTC = tvLoginEmailTC;
        this.tvLoginNumberTC = tvLoginNumberTC;
        this.tvLoginTc = tvLoginTc;
        this.tvLoginText1 = tvLoginText1;
        this.tvNumber = tvNumber;
        this.tvTimerText = tvTimerText;
        this.tvVerificationDone = tvVerificationDone;
        this.tvWhatsAppConsent = tvWhatsAppConsent;
        this.tvmobileVerifyEmpty = tvmobileVerifyEmpty;
        this.txtEmailLoginError = txtEmailLoginError;
        this.txtEmailLoginSubTitle = txtEmailLoginSubTitle;
        this.txtEmailSubTitle = txtEmailSubTitle;
        this.txtEmailVerifyTitle = txtEmailVerifyTitle;
        this.txtLoginEmailTitle = txtLoginEmailTitle;
        this.txtLoginError = txtLoginError;
        this.txtLoginMobileTitle = txtLoginMobileTitle;
        this.txtLoginOtherTitle = txtLoginOtherTitle;
        this.txtLoginSubTitle = txtLoginSubTitle;
        this.txtLoginTitle = txtLoginTitle;
        this.txtSubTitle = txtSubTitle;
        this.txtVerifyTitle = txtVerifyTitle;
        this.viewPagerTwo = viewPagerTwo;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which is null unless the app registered one with
     * setDefaultComponent. With attachToRoot true, the inflated view is added to root. With false,
     * root only supplies layout parameters for the top view.
     */
    @NonNull
    public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the overload without a component, but it does the real work.
     * inflateInternal inflates R.layout.activity_social_login and then binds the result using the
     * given component.
     */
    @Deprecated
    @NonNull
    public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type directly, so
        // no cast is needed here, unlike in bind.
        return ViewDataBinding.<ActivitySocialLoginBinding>inflateInternal(inflater, R.layout.activity_social_login, root, attachToRoot, component);
    }

    /**
     * For inflating with no parent, for example when an activity sets the binding's root as its
     * content view. It passes the default component through the two-argument overload below.
     */
    @NonNull
    public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Passing a null parent and false means the view is never attached. LayoutInflater then
        // has no parent to resolve the top view's layout_ attributes against, so those attributes
        // are not applied until the view is placed in a parent.
        return ViewDataBinding.<ActivitySocialLoginBinding>inflateInternal(inflater, R.layout.activity_social_login, null, false, component);
    }

    /**
     * For a view tree already inflated from activity_social_login. The view passed should be that
     * layout's root so the binding can locate the child views it stores.
     */
    public static ActivitySocialLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySocialLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind hands off to DataBindingUtil and returns the base type. The cast
        // holds only because the layout id passed is this class's own layout.
        return (ActivitySocialLoginBinding) bind(component, view, R.layout.activity_social_login);
    }

    /**
     * Returns whatever the last setBeanAppConfig call stored, or null if it was never called.
     */
    @Nullable
    public BeanAppConfig getBeanAppConfig() {
        return mBeanAppConfig;
    }

    /**
     * A subclass decides how the value is stored in mBeanAppConfig and when views that use it are
     * rebound. Passing null is allowed by the annotation.
     */
    public abstract void setBeanAppConfig(@Nullable BeanAppConfig beanAppConfig);

    /**
     * Returns the last value given to setStringModel, or null before the first call.
     */
    @Nullable
    public AppStringsModel getStringModel() {
        return mStringModel;
    }

    /**
     * Abstract like the other setters. Null is accepted, so expressions reading the strings model
     * must cope with its absence.
     */
    public abstract void setStringModel(@Nullable AppStringsModel stringModel);

    /**
     * Returns the last view model set, or null. Nothing here ties its lifetime to this binding.
     */
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract setter for the view model. A subclass updates mViewModel and schedules rebinding of
     * any expression that reads it.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
