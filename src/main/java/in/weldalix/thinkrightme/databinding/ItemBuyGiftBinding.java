/*
 * Gives typed access to the views in the item_buy_gift layout, so code working with one row can
 * use fields instead of repeated id lookups. Both inflate overloads end in bind, and bind can also
 * be called directly on a root that was inflated elsewhere. bind looks up six child views by id in
 * a fixed order and builds the instance only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemBuyGiftBinding implements ViewBinding {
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
  public final TextViewRegular tvPopular;

  @NonNull
  public final TextViewRegular tvVoucher;

  private ItemBuyGiftBinding(@NonNull RelativeLayout rootView, @NonNull ToggleButton checkBox,
      @NonNull RelativeLayout linLine, @NonNull RelativeLayout relBuyVoucher,
      @NonNull TextViewRegular tvAmountBuy, @NonNull TextViewRegular tvPopular,
      @NonNull TextViewRegular tvVoucher) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.linLine = linLine;
    this.relBuyVoucher = relBuyVoucher;
    this.tvAmountBuy = tvAmountBuy;
    this.tvPopular = tvPopular;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root rather than parent, which is what bind
    // needs. parent still supplies layout params, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_buy_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyGiftBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_popular;
      TextViewRegular tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextViewRegular tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException; all six lookups
      // have succeeded by this point.
      return new ItemBuyGiftBinding((RelativeLayout) rootView, checkBox, linLine, relBuyVoucher,
          tvAmountBuy, tvPopular, tvVoucher);
    }
    // Only reached through a break, so id holds the failed lookup. If checkBox is found but
    // lin_line is not, id is R.id.lin_line and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
