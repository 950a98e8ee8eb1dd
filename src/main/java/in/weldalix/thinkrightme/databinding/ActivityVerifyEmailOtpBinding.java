/*
 * Declares the typed views of the activity_verify_email_otp layout and two bindable variables, a
 * VerifyEmailOtp activity and an AppStringsModel. A concrete subclass implements the two setters
 * and turns the stored values into view updates. The short inflate and bind methods add
 * DataBindingUtil's default component and call the component overloads. Those overloads create the
 * binding through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.corporate.VerifyEmailOtp;
import in.weldalix.thinkrightme.customeUIViews.Pinview;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityVerifyEmailOtpBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final TextViewMedium btnResendOtp;

  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final CardView cardComplete;

  @NonNull
  public final CardView cardLogin;

  @NonNull
  public final Pinview editOtp;

  @NonNull
  public final ImageView imgLoginTop;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final RelativeLayout llGDPRLayout;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextViewMedium tvChange;

  @NonNull
  public final TextViewMedium tvEmail;

  @NonNull
  public final TextViewLight tvError;

  @NonNull
  public final TextViewBold tvTimerText;

  /**
   * The activity given to the layout's bindings, read back through getActivity. It is null until
   * setActivity is called.
   */
  @Bindable
  protected VerifyEmailOtp mActivity;

  /**
   * The string model read through getStringModel. It is null until setStringModel is called.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Each view is assigned once here. The fields are final, so the same instances serve for the
   * binding's whole life.
   */
  public ActivityVerifyEmailOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationViewProgress, TextViewMedium btnResendOtp, Button btnSubmitOtp,
      CardView cardComplete, CardView cardLogin, Pinview editOtp, ImageView imgLoginTop,
      LinearLayout llComplete, RelativeLayout llGDPRLayout, LinearLayout llVerification,
      TextViewMedium tvChange, TextViewMedium tvEmail, TextViewLight tvError,
      TextViewBold tvTimerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewProgress = animationViewProgress;
    this.btnResendOtp = btnResendOtp;
    this.btnSubmitOtp = btnSubmitOtp;
    this.cardComplete = cardComplete;
    this.cardLogin = cardLogin;
    this.editOtp = editOtp;
    this.imgLoginTop = imgLoginTop;
    this.llComplete = llComplete;
    this.llGDPRLayout = llGDPRLayout;
    this.llVerification = llVerification;
    this.tvChange = tvChange;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
    this.tvTimerText = tvTimerText;
  }

  /**
   * Abstract, so how setting the activity updates the views is decided by the subclass.
   */
  public abstract void setActivity(@Nullable VerifyEmailOtp activity);

  @Nullable
  public VerifyEmailOtp getActivity() {
    return mActivity;
  }

  /**
   * Abstract like setActivity; the subclass stores the model and applies it to the views.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityVerifyEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyEmailOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload, which uses a null root and false, so the result is
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_verify_email_otp, since the layout id used is fixed.
   */
  public static ActivityVerifyEmailOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id; root supplies layout params and, when attachToRoot is
    // true, receives the view.
    return ViewDataBinding.<ActivityVerifyEmailOtpBinding>inflateInternal(inflater, R.layout.activity_verify_email_otp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyEmailOtpBinding>inflateInternal(inflater, R.layout.activity_verify_email_otp, null, false, component);
  }

  @Deprecated
  public static ActivityVerifyEmailOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree and casts the result to this binding type.
    return (ActivityVerifyEmailOtpBinding)bind(component, view, R.layout.activity_verify_email_otp);
  }
}
