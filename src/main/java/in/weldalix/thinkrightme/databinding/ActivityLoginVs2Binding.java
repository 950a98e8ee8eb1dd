/*
 * Declares the typed view fields and one bindable AppStringsModel for the activity_login_vs2
 * layout. The class is abstract: the inflate and bind methods hand the layout id to the data
 * binding library, which creates the concrete subclass and passes the found views to this
 * constructor. Callers set the model through setStringModel, which that subclass implements, and
 * read it back with getStringModel. The overloads without a component argument use
 * DataBindingUtil's default component. Those taking one explicitly are deprecated.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.Pinview;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityLoginVs2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextViewRegular btnResendOtp;

    @NonNull
    public final Button btnSubmitOtp;

    @NonNull
    public final CardView cardComplete;

    @NonNull
    public final Pinview editOtp;

    @NonNull
    public final EditText etMobileNumber;

    @NonNull
    public final FrameLayout frameCountryContainer;

    @NonNull
    public final ImageView imgLogin;

    @NonNull
    public final ImageView imgLoginOtp;

    @NonNull
    public final ImageView imgLoginTxtLogo;

    @NonNull
    public final ImageView imgVerification;

    @NonNull
    public final RelativeLayout llComplete;

    @NonNull
    public final RelativeLayout llGDPRLayout;

    @NonNull
    public final RelativeLayout llRegistration;

    @NonNull
    public final RelativeLayout llVerification;

    @NonNull
    public final LinearLayout mobileLoginHolderLayout;

    @NonNull
    public final ImageView tvChange;

    @NonNull
    public final TextViewRegular tvCountryCodeLogin;

    @NonNull
    public final TextViewLight tvError;

    @NonNull
    public final TextViewLight tvLoginText1;

    @NonNull
    public final TextViewLight tvLoginText2;

    @NonNull
    public final TextViewMedium tvNumber;

    @NonNull
    public final TextViewRegular tvTimerText;

    @NonNull
    public final TextViewMedium tvVerificationDone;

    @NonNull
    public final TextViewRegular txtLoginError;

    @NonNull
    public final TextViewRegular txtLoginSubTitle;

    @NonNull
    public final TextViewBold txtLoginTitle;

    @NonNull
    public final TextViewRegular txtSubTitle;

    @NonNull
    public final TextViewBold txtVerifyTitle;

    @NonNull
    public final View view;

    @Bindable
    protected AppStringsModel mStringModel;

    /**
     * Public so the library-built subclass can call it. The first three arguments go to
     * ViewDataBinding, where _localFieldCount sizes the binding's table of observed fields. The
     * views are stored in the order they are listed.
     */
    public ActivityLoginVs2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnContinue, TextViewRegular btnResendOtp, Button btnSubmitOtp,
            CardView cardComplete, Pinview editOtp, EditText etMobileNumber,
            FrameLayout frameCountryContainer, ImageView imgLogin, ImageView imgLoginOtp,
            ImageView imgLoginTxtLogo, ImageView imgVerification, RelativeLayout llComplete,
            RelativeLayout llGDPRLayout, RelativeLayout llRegistration,
            RelativeLayout llVerification, LinearLayout mobileLoginHolderLayout, ImageView tvChange,
            TextViewRegular tvCountryCodeLogin, TextViewLight tvError, TextViewLight tvLoginText1,
            TextViewLight tvLoginText2, TextViewMedium tvNumber, TextViewRegular tvTimerText,
            TextViewMedium tvVerificationDone, TextViewRegular txtLoginError,
            TextViewRegular txtLoginSubTitle, TextViewBold txtLoginTitle, TextViewRegular txtSubTitle,
            TextViewBold txtVerifyTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnResendOtp = btnResendOtp;
        this.btnSubmitOtp = btnSubmitOtp;
        this.cardComplete = cardComplete;
        this.editOtp = editOtp;
        this.etMobileNumber = etMobileNumber;
        this.frameCountryContainer = frameCountryContainer;
        this.imgLogin = imgLogin;
        this.imgLoginOtp = imgLoginOtp;
        this.imgLoginTxtLogo = imgLoginTxtLogo;
        this.imgVerification = imgVerification;
        this.llComplete = llComplete;
        this.llGDPRLayout = llGDPRLayout;
        this.llRegistration = llRegistration;
        this.llVerification = llVerification;
        this.mobileLoginHolderLayout = mobileLoginHolderLayout;
        this.tvChange = tvChange;
        this.tvCountryCodeLogin = tvCountryCodeLogin;
        this.tvError = tvError;
        this.tvLoginText1 = tvLoginText1;
        this.tvLoginText2 = tvLoginText2;
        this.tvNumber = tvNumber;
        this.tvTimerText = tvTimerText;
        this.tvVerificationDone = tvVerificationDone;
        this.txtLoginError = txtLoginError;
        this.txtLoginSubTitle = txtLoginSubTitle;
        this.txtLoginTitle = txtLoginTitle;
        this.txtSubTitle = txtSubTitle;
        this.txtVerifyTitle = txtVerifyTitle;
        this.view = view;
    }

    /**
     * Abstract here. What setting a model, or null, does to the views is decided by the concrete
     * binding.
     */
    public abstract void setStringModel(@Nullable AppStringsModel stringModel);

    /**
     * Returns the field as it stands, without any lookup, so the result is null until a model has
     * been stored.
     */
    @Nullable
    public AppStringsModel getStringModel() {
        return mStringModel;
    }

    @NonNull
    public static ActivityLoginVs2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which stays null unless the app has set one
        // through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginVs2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the overload above, but keeps the caller's parent and attach choice.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginVs2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout by id and binds it in one step. Unlike the view
        // binding classes, attachToParent is passed straight through to the library rather than
        // handled by hand.
        return ViewDataBinding.<ActivityLoginVs2Binding>inflateInternal(inflater, R.layout.activity_login_vs2, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginVs2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with no parent, so the root is left detached.
        return ViewDataBinding.<ActivityLoginVs2Binding>inflateInternal(inflater, R.layout.activity_login_vs2, null, false, component);
    }

    public static ActivityLoginVs2Binding bind(@NonNull View view) {
        // Binds a view inflated elsewhere from this same layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginVs2Binding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for R.layout.activity_login_vs2 and attaches
        // it to the view. The cast holds only when the view was inflated from that layout.
        return (ActivityLoginVs2Binding)bind(component, view, R.layout.activity_login_vs2);
    }
}
