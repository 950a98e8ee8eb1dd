/*
 * Binds the item_buy_voucher layout to typed fields along the same path as the gift item binding:
 * inflate delegates to bind, and bind resolves five children by id before constructing. The
 * lookups run in a fixed order and stop at the first missing view. A layout with several absent
 * ids therefore reports only the earliest. Compared with the gift item it has no tvPopular field;
 * the other ids match.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemBuyVoucherBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton checkBox;

  @NonNull
  public final RelativeLayout linLine;

  @NonNull
  public final RelativeLayout relBuyVoucher;

  @NonNull
  public final TextViewRegular tvAmountBuy;

  @NonNull
  public final TextViewRegular tvVoucher;

  private ItemBuyVoucherBinding(@NonNull RelativeLayout rootView, @NonNull ToggleButton checkBox,
      @NonNull RelativeLayout linLine, @NonNull RelativeLayout relBuyVoucher,
      @NonNull TextViewRegular tvAmountBuy, @NonNull TextViewRegular tvVoucher) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.linLine = linLine;
    this.relBuyVoucher = relBuyVoucher;
    this.tvAmountBuy = tvAmountBuy;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_voucher, parent, false);
    // Attaching after inflating keeps the returned root as the item itself. When attachToParent is
    // true, parent must be non-null for addView to be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      ToggleButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.lin_line;
      RelativeLayout linLine = ViewBindings.findChildViewById(rootView, id);
      if (linLine == null) {
        break missingId;
      }

      id = R.id.rel_buy_voucher;
      RelativeLayout relBuyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (relBuyVoucher == null) {
        break missingId;
      }

      id = R.id.tv_amount_buy;
      TextViewRegular tvAmountBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountBuy == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextViewRegular tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // This cast is only valid when the layout's top-level element is a RelativeLayout, and
      // getRoot returns the stored cast value.
      return new ItemBuyVoucherBinding((RelativeLayout) rootView, checkBox, linLine, relBuyVoucher,
          tvAmountBuy, tvVoucher);
    }
    // For example, if every view up to tv_amount_buy is found but tv_voucher is absent, id still
    // equals R.id.tv_voucher here. getResourceName then turns it into the readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
