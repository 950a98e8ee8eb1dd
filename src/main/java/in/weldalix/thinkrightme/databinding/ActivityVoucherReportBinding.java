/*
 * Declares the base binding for the voucher report layout. It exposes each view of that layout as
 * a public final field and holds the AppStringsModel that supplies their texts. Every static
 * inflate and bind factory hands the layout id activity_voucher_report to the data binding
 * runtime, which returns an instance of a concrete subclass. That subclass fills the fields
 * through this constructor and implements setStringModel. Callers inflate or bind once and then
 * set the string model, and the subclass pushes its strings into the views on the next binding
 * pass.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public abstract class ActivityVoucherReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnCorporatePassbook;

  @NonNull
  public final ImageView imgInfoBtn;

  @NonNull
  public final LinearLayout imgNoData;

  @NonNull
  public final RelativeLayout rvKnowMore;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewBold textView2;

  @NonNull
  public final TextViewRegular textView3;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewRegular tvKnowmore;

  @NonNull
  public final TextViewBold tvVoucherCount;

  @NonNull
  public final TextViewRegular tvVoucherDesc;

  @NonNull
  public final TextViewBold tvVoucherTitle;

  @NonNull
  public final TextViewBold tvYourVoucher;

  @NonNull
  public final RecyclerView voucherPassbookRecyclerView;

  @NonNull
  public final WebView webviewInfo;

  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Receives views already looked up by the subclass, in the same order as the fields.
   * _localFieldCount tells the runtime how many observable fields the subclass tracks.
   */
  public ActivityVoucherReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, Button btnCorporatePassbook, ImageView imgInfoBtn, LinearLayout imgNoData,
      RelativeLayout rvKnowMore, SwipeRefreshLayout swipeRefreshLayout, TextViewBold textView2,
      TextViewRegular textView3, CenterTitleToolbar toolbar, TextViewRegular tvKnowmore,
      TextViewBold tvVoucherCount, TextViewRegular tvVoucherDesc, TextViewBold tvVoucherTitle,
      TextViewBold tvYourVoucher, RecyclerView voucherPassbookRecyclerView, WebView webviewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnCorporatePassbook = btnCorporatePassbook;
    this.imgInfoBtn = imgInfoBtn;
    this.imgNoData = imgNoData;
    this.rvKnowMore = rvKnowMore;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvKnowmore = tvKnowmore;
    this.tvVoucherCount = tvVoucherCount;
    this.tvVoucherDesc = tvVoucherDesc;
    this.tvVoucherTitle = tvVoucherTitle;
    this.tvYourVoucher = tvYourVoucher;
    this.voucherPassbookRecyclerView = voucherPassbookRecyclerView;
    this.webviewInfo = webviewInfo;
  }

  /**
   * Implementations store the model and decide whether a rebind is scheduled.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    // Returns the last model set, or null if none has been set yet.
    return mStringModel;
  }

  @NonNull
  public static ActivityVoucherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil keeps as null unless one was
    // registered with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoucherReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. With attachToRoot true the new view is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityVoucherReportBinding>inflateInternal(inflater, R.layout.activity_voucher_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the result is detached and built without parent layout params.
    return ViewDataBinding.<ActivityVoucherReportBinding>inflateInternal(inflater, R.layout.activity_voucher_report, null, false, component);
  }

  public static ActivityVoucherReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view was inflated from
    // activity_voucher_report.
    return (ActivityVoucherReportBinding)bind(component, view, R.layout.activity_voucher_report);
  }
}
