/*
 * Declares the typed holder for the read-only profile layout. It has final fields for the fourteen
 * views the layout gives an id and the same pair of bindable models as the edit screen, the app
 * strings and the user profile. The constructor sets each view field once. The inflate and bind
 * methods all resolve through ViewDataBinding with R.layout.activity_profile_view. The model
 * setters are abstract, so a subclass decides how the models reach the views, and the getters
 * return only what that subclass has stored.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public abstract class ActivityProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextViewRegular editUserCode;

  @NonNull
  public final CircleImageView imgProfileUser;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewMedium tvEmail;

  @NonNull
  public final TextViewBold tvEmailTitle;

  @NonNull
  public final TextViewMedium tvGender;

  @NonNull
  public final TextViewBold tvGenderTitle;

  @NonNull
  public final TextViewMedium tvMobileNum;

  @NonNull
  public final TextViewBold tvMobileTitle;

  @NonNull
  public final TextViewMedium tvName;

  @NonNull
  public final TextViewBold tvNameTitle;

  @NonNull
  public final TextViewMedium tvState;

  @NonNull
  public final TextViewBold tvStateTitle;

  /**
   * Null until a subclass setter stores a strings model.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Null until a subclass setter stores a profile model.
   */
  @Bindable
  protected UserProfileModelSocial mUserProfileModel;

  public ActivityProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, TextViewRegular editUserCode, CircleImageView imgProfileUser,
      CenterTitleToolbar toolbar, TextViewMedium tvEmail, TextViewBold tvEmailTitle,
      TextViewMedium tvGender, TextViewBold tvGenderTitle, TextViewMedium tvMobileNum,
      TextViewBold tvMobileTitle, TextViewMedium tvName, TextViewBold tvNameTitle,
      TextViewMedium tvState, TextViewBold tvStateTitle) {
    // The views are stored in parameter order with no checks. A caller that swaps two arguments of
    // the same type puts the wrong view in a field without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.editUserCode = editUserCode;
    this.imgProfileUser = imgProfileUser;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvMobileNum = tvMobileNum;
    this.tvMobileTitle = tvMobileTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
  }

  /**
   * Left abstract, so the effect of a null model depends on the subclass.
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

  @NonNull
  public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the view fields that the constructor receives.
    return ViewDataBinding.<ActivityProfileViewBinding>inflateInternal(inflater, R.layout.activity_profile_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityProfileViewBinding>inflateInternal(inflater, R.layout.activity_profile_view, null, false, component);
  }

  public static ActivityProfileViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_profile_view.
    return (ActivityProfileViewBinding)bind(component, view, R.layout.activity_profile_view);
  }
}
