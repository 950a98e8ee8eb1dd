/*
 * Holds fragment_free_pass_dialog's four views as final fields and offers the static factories
 * that build a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_free_pass_dialog; the shorter overloads only add the default binding
 * component. bind is for a view that was already inflated from this layout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

/**
 * Data binding base for fragment_free_pass_dialog: the views the layout exposes by id. The layout
 * has no variables.
 */
public abstract class FragmentFreePassDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btFreeTrial;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass finds the views and passes them in here, along with the number of observed
   * fields, which it gives as 0.
   */
  public FragmentFreePassDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFreeTrial, TextView tvDaysLeft, TextView tvSmallTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFreeTrial = btFreeTrial;
    this.tvDaysLeft = tvDaysLeft;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFreePassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated unattached, so the caller must add
    // binding.getRoot() to its own hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFreePassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params and, when attachToRoot is true, the view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreePassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view is inflated on its own and attached nowhere.
    return ViewDataBinding.<FragmentFreePassDialogBinding>inflateInternal(inflater, R.layout.fragment_free_pass_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFreePassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreePassDialogBinding>inflateInternal(inflater, R.layout.fragment_free_pass_dialog, root, attachToRoot, component);
  }

  public static FragmentFreePassDialogBinding bind(@NonNull View view) {
    // The cast below assumes that view's root was inflated from fragment_free_pass_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreePassDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFreePassDialogBinding)bind(component, view, R.layout.fragment_free_pass_dialog);
  }
}
