/*
 * Binds the item_share_voucher layout, exposing a gift icon, two nested RelativeLayouts and three
 * text views of different weights under a RelativeLayout root. Each inflate overload inflates the
 * layout and feeds its root to bind. bind finds all six children by ID in a fixed order. It either
 * returns a complete binding through the private constructor or throws for the first absent child.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemShareVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGiftIcon;

  @NonNull
  public final RelativeLayout linLine;

  @NonNull
  public final RelativeLayout relBuyVoucher;

  @NonNull
  public final TextViewRegular tvDateTime;

  @NonNull
  public final TextViewBold tvShare;

  @NonNull
  public final TextViewMedium tvVoucher;

  private ItemShareVoucherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGiftIcon,
      @NonNull RelativeLayout linLine, @NonNull RelativeLayout relBuyVoucher,
      @NonNull TextViewRegular tvDateTime, @NonNull TextViewBold tvShare,
      @NonNull TextViewMedium tvVoucher) {
    this.rootView = rootView;
    this.imgGiftIcon = imgGiftIcon;
    this.linLine = linLine;
    this.relBuyVoucher = relBuyVoucher;
    this.tvDateTime = tvDateTime;
    this.tvShare = tvShare;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens below, and it fails
    // with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_share_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a null result breaks out with id naming the child
    // that was not found. Later children are not checked once one fails.
    missingId: {
      id = R.id.img_gift_icon;
      ImageView imgGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftIcon == null) {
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

      id = R.id.tv_date_time;
      TextViewRegular tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextViewBold tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextViewMedium tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // After all six lookups succeed, the root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's top element is of another type.
      return new ItemShareVoucherBinding((RelativeLayout) rootView, imgGiftIcon, linLine,
          relBuyVoucher, tvDateTime, tvShare, tvVoucher);
    }
    // For example, a missing tv_share leads to "Missing required view with ID:
    // in.weldalix.thinkrightme:id/tv_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
