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

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.Pinview;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.viewModel.MainViewModel;

/**
 * Binding for activity_verify_mobile_email. Its public fields are the views with ids, and
 * stringModel, beanAppConfig and viewModel are the layout variables.
 */
public abstract class ActivityVerifyMobileEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular btnResendOtp;

  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final CardView cardVerifyComplete;

  @NonNull
  public final Pinview editEmailOtp;

  @NonNull
  public final ImageView imgVerification;

  @NonNull
  public final ImageView imgVerify;

  @NonNull
  public final RelativeLayout llComplete;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final RelativeLayout rlyVerification;

  /**
   * tvChange is an ImageView here, so no text can be bound to it.
   */
  @NonNull
  public final ImageView tvChange;

  @NonNull
  public final TextViewMedium tvEmailMobile;

  @NonNull
  public final TextViewLight tvError;

  @NonNull
  public final TextViewRegular tvTimmerText;

  @NonNull
  public final TextViewMedium tvVerificationDone;

  @NonNull
  public final TextViewLight tvVerifyEmpty;

  @NonNull
  public final TextViewRegular txtESubTitle;

  @NonNull
  public final TextViewBold txtVerifyTitle;

  /**
   * Bindable variables stay null until a setter runs, so every expression reading them must cope
   * with null.
   */
  @Bindable
  @Nullable
  protected BeanAppConfig mBeanAppConfig;

  @Bindable
  @Nullable
  protected AppStringsModel mStringModel;

  @Bindable
  @Nullable
  protected MainViewModel mViewModel;

  /**
   * Parameter order must match the casts in the subclass constructor. Each view is stored once and
   * never replaced.
   */
  public ActivityVerifyMobileEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewRegular btnResendOtp, Button btnSubmitOtp,
      CardView cardVerifyComplete, Pinview editEmailOtp, ImageView imgVerification,
      ImageView imgVerify, RelativeLayout llComplete, LinearLayout lytEmail,
      RelativeLayout rlyVerification, ImageView tvChange, TextViewMedium tvEmailMobile,
      TextViewLight tvError, TextViewRegular tvTimmerText, TextViewMedium tvVerificationDone,
      TextViewLight tvVerifyEmpty, TextViewRegular txtESubTitle, TextViewBold txtVerifyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtp = btnResendOtp;
    this.btnSubmitOtp = btnSubmitOtp;
    this.cardVerifyComplete = cardVerifyComplete;
    this.editEmailOtp = editEmailOtp;
    this.imgVerification = imgVerification;
    this.imgVerify = imgVerify;
    this.llComplete = llComplete;
    this.lytEmail = lytEmail;
    this.rlyVerification = rlyVerification;
    this.tvChange = tvChange;
    this.tvEmailMobile = tvEmailMobile;
    this.tvError = tvError;
    this.tvTimmerText = tvTimmerText;
    this.tvVerificationDone = tvVerificationDone;
    this.tvVerifyEmpty = tvVerifyEmpty;
    this.txtESubTitle = txtESubTitle;
    this.txtVerifyTitle = txtVerifyTitle;
  }

  /**
   * Subclasses decide whether setting a variable schedules a rebind.
   */
  public abstract void setBeanAppConfig(@Nullable BeanAppConfig beanAppConfig);

  @Nullable
  public BeanAppConfig getBeanAppConfig() {
    return mBeanAppConfig;
  }

  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyMobileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   *
   * Deprecated. Use DataBindingUtil instead.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup for the View.
   * @param attachToRoot true to attach the inflated View to the root ViewGroup; otherwise, false.
   * @param component The DataBindingComponent for the View.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyMobileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root view, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityVerifyMobileEmailBinding>inflateInternal(inflater, R.layout.activity_verify_mobile_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyMobileEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   *
   * Deprecated. Use DataBindingUtil instead.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent for the View.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyMobileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<ActivityVerifyMobileEmailBinding>inflateInternal(inflater, R.layout.activity_verify_mobile_email, null, false, component);
  }

  /**
   * view must be the root view of an inflated activity_verify_mobile_email layout.
   */
  public static ActivityVerifyMobileEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   *
   * Deprecated. Use DataBindingUtil instead.
   * @param view The root view of the inflated layout.
   * @param component The DataBindingComponent used to construct the binding.
   */
  @Deprecated
  public static ActivityVerifyMobileEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVerifyMobileEmailBinding)bind(component, view, R.layout.activity_verify_mobile_email);
  }
}
