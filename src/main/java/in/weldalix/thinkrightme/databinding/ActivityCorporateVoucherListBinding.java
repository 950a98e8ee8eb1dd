/*
 * Typed handle for the activity_corporate_voucher_list layout, with five view fields and one
 * bindable string model. inflate and bind create or attach the concrete subclass through
 * ViewDataBinding. The subclass implements setStringModel so that a new model marks the voucher
 * heading for rebinding.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public abstract class ActivityCorporateVoucherListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBalance;

  @NonNull
  public final RecyclerView rvVoucherList;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewBold txtVoucherCount;

  @NonNull
  public final TextViewBold txtYourVoucher;

  /**
   * Written by the subclass setter; getStringModel returns it unchanged, and it stays null until a
   * model is set.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * The parameter order must match the subclass's casts of its bindings array. txtVoucherCount and
   * txtYourVoucher share a type, so swapping them would still compile but put the heading text on
   * the count view.
   */
  public ActivityCorporateVoucherListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBalance, RecyclerView rvVoucherList,
      CenterTitleToolbar toolbar, TextViewBold txtVoucherCount, TextViewBold txtYourVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBalance = imgBalance;
    this.rvVoucherList = rvVoucherList;
    this.toolbar = toolbar;
    this.txtVoucherCount = txtVoucherCount;
    this.txtYourVoucher = txtYourVoucher;
  }

  /**
   * The subclass stores the model and schedules a pass that refreshes only the txtYourVoucher
   * text.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCorporateVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCorporateVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCorporateVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCorporateVoucherListBinding>inflateInternal(inflater, R.layout.activity_corporate_voucher_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCorporateVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCorporateVoucherListBinding>inflateInternal(inflater, R.layout.activity_corporate_voucher_list, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from activity_corporate_voucher_list and binds its existing
   * children instead of inflating them again.
   */
  public static ActivityCorporateVoucherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCorporateVoucherListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCorporateVoucherListBinding)bind(component, view, R.layout.activity_corporate_voucher_list);
  }
}
