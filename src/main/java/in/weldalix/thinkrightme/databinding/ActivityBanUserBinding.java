/*
 * Holds typed references to the views of the activity_ban_user layout: an exit button, an image
 * and two text views. It also holds a bindable string model that is stored here but written only
 * by the subclass's setStringModel. Static inflate and bind methods create instances, passing
 * DataBindingUtil's default component when none is given.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityBanUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExitApp;

  @NonNull
  public final ImageView imgBanBlock;

  @NonNull
  public final TextViewRegular tvBlockBanMessage;

  @NonNull
  public final TextViewBold tvBlockBanTitle;

  /**
   * Null until setStringModel is called; getStringModel returns it as is.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * The four views must arrive in this order from the subclass, which casts each one from its
   * bindings slot.
   */
  public ActivityBanUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExitApp, ImageView imgBanBlock, TextViewRegular tvBlockBanMessage,
      TextViewBold tvBlockBanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitApp = btnExitApp;
    this.imgBanBlock = imgBanBlock;
    this.tvBlockBanMessage = tvBlockBanMessage;
    this.tvBlockBanTitle = tvBlockBanTitle;
  }

  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  /**
   * Inflates using root's layout params and adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBanUserBinding>inflateInternal(inflater, R.layout.activity_ban_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no container layout
   * params.
   */
  @NonNull
  public static ActivityBanUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBanUserBinding>inflateInternal(inflater, R.layout.activity_ban_user, null, false, component);
  }

  /**
   * Wraps an existing view that is expected to be the root of activity_ban_user.
   */
  public static ActivityBanUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBanUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBanUserBinding)bind(component, view, R.layout.activity_ban_user);
  }
}
