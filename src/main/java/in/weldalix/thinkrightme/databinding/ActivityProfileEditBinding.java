/*
 * Declares the typed holder for the profile-editing layout. It exposes each view the layout gives
 * an id as a final field, and it keeps two bindable models, the app strings and the user profile,
 * that a subclass writes into those views. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_profile_edit, so
 * a caller gets an instance whose view fields the constructor has already filled. The model
 * setters are abstract. The getters only read the protected fields, so a model is visible there
 * only after a subclass setter has stored it.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, in the order of its parameters. A
   * subclass passes the views cast from its mapped bindings array, so a swapped argument would put
   * the wrong view in a field without any error.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowState;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final RelativeLayout emailLoginHolderLayout;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final CircleImageView imgProfileUser;

  @NonNull
  public final RelativeLayout mobileLoginHolderLayout;

  @NonNull
  public final RelativeLayout rlytCountryCode;

  @NonNull
  public final RelativeLayout rlytGender;

  @NonNull
  public final Spinner spinProfileGender;

  @NonNull
  public final RelativeLayout stateLoginHolderLayout;

  @NonNull
  public final TextViewRegular textViewEmailVerify;

  @NonNull
  public final TextViewRegular textViewMobileVerify;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewRegular tvCountryCodeLogin;

  @NonNull
  public final TextViewBold tvEmailTitle;

  @NonNull
  public final TextViewBold tvGenderTitle;

  @NonNull
  public final TextViewBold tvMobileTitle;

  @NonNull
  public final TextViewBold tvNameTitle;

  @NonNull
  public final TextViewBold tvStateTitle;

  /**
   * Null until setStringModel runs. It is protected so the subclass setter can store it before it
   * schedules a rebind.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Null until setUserProfileModel runs, and stored by the subclass setter in the same way as the
   * strings model.
   */
  @Bindable
  protected UserProfileModelSocial mUserProfileModel;

  public ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView arrowState, Button btnProceed, EditText edtEmail, EditText edtName,
      EditText edtState, RelativeLayout emailLoginHolderLayout, EditText etMobileNumber,
      ImageView imageEdit, CircleImageView imgProfileUser, RelativeLayout mobileLoginHolderLayout,
      RelativeLayout rlytCountryCode, RelativeLayout rlytGender, Spinner spinProfileGender,
      RelativeLayout stateLoginHolderLayout, TextViewRegular textViewEmailVerify,
      TextViewRegular textViewMobileVerify, CenterTitleToolbar toolbar,
      TextViewRegular tvCountryCodeLogin, TextViewBold tvEmailTitle, TextViewBold tvGenderTitle,
      TextViewBold tvMobileTitle, TextViewBold tvNameTitle, TextViewBold tvStateTitle) {
    // _localFieldCount goes straight to ViewDataBinding. The views that follow are only stored
    // here, and nothing is read from them.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.arrowState = arrowState;
    this.btnProceed = btnProceed;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtState = edtState;
    this.emailLoginHolderLayout = emailLoginHolderLayout;
    this.etMobileNumber = etMobileNumber;
    this.imageEdit = imageEdit;
    this.imgProfileUser = imgProfileUser;
    this.mobileLoginHolderLayout = mobileLoginHolderLayout;
    this.rlytCountryCode = rlytCountryCode;
    this.rlytGender = rlytGender;
    this.spinProfileGender = spinProfileGender;
    this.stateLoginHolderLayout = stateLoginHolderLayout;
    this.textViewEmailVerify = textViewEmailVerify;
    this.textViewMobileVerify = textViewMobileVerify;
    this.toolbar = toolbar;
    this.tvCountryCodeLogin = tvCountryCodeLogin;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGenderTitle = tvGenderTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvStateTitle = tvStateTitle;
  }

  /**
   * The subclass stores the model, marks it changed and asks for a rebind. Null is accepted, and
   * the texts it drives are then written as null.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  public abstract void setUserProfileModel(@Nullable UserProfileModelSocial userProfileModel);

  @Nullable
  public UserProfileModelSocial getUserProfileModel() {
    return mUserProfileModel;
  }

  /**
   * Passes DataBindingUtil's default component. With attachToRoot true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and field mapping happen inside inflateInternal, so the layout id here must match
    // the layout whose views the constructor expects.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_profile_edit. The library's bind looks the
    // layout up by that id.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
