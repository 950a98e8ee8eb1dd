/*
 * Declares the data-binding contract for the dialog_set_password layout: typed view fields, plus
 * one bindable AppStringsModel that supplies the dialog's texts. The subclass stores the model and
 * applies it, which is why setStringModel is abstract. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which builds the binding for that layout; the shorter
 * overloads supply DataBindingUtil's default component.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

/**
 * Abstract because the subclass decides how the string model is stored and applied to the views.
 */
public abstract class DialogSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btSkip;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextViewRegular tvDecs;

  @NonNull
  public final TextViewBold tvSubTitle;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Backing field for the bindable variable; it stays null until setStringModel runs, and
   * getStringModel returns it unchanged.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  public DialogSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSkip, Button btnActivate, ImageButton ibtClose, ImageView image,
      RelativeLayout llMain, RelativeLayout relativeLayout2, TextViewRegular tvDecs,
      TextViewBold tvSubTitle, TextViewBold tvTitle) {
    // The local field count given here is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSkip = btSkip;
    this.btnActivate = btnActivate;
    this.ibtClose = ibtClose;
    this.image = image;
    this.llMain = llMain;
    this.relativeLayout2 = relativeLayout2;
    this.tvDecs = tvDecs;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.dialog_set_password and returns the binding for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<DialogSetPasswordBinding>inflateInternal(inflater, R.layout.dialog_set_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogSetPasswordBinding>inflateInternal(inflater, R.layout.dialog_set_password, null, false, component);
  }

  @Deprecated
  public static DialogSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding bind helper returns a general type.
    return (DialogSetPasswordBinding)bind(component, view, R.layout.dialog_set_password);
  }
}
