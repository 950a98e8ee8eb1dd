/*
 * Binds the item_select_language layout, exposing a RadioButton, two nested RelativeLayouts, a
 * text view and the RelativeLayout root. The inflate overloads inflate the layout and call bind on
 * its root. bind verifies all four children exist before building the instance, and getRoot
 * returns the stored root.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final RelativeLayout linLine;

  @NonNull
  public final RelativeLayout relBuyVoucher;

  @NonNull
  public final TextViewRegular tvVoucher;

  private ItemSelectLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton checkBox, @NonNull RelativeLayout linLine,
      @NonNull RelativeLayout relBuyVoucher, @NonNull TextViewRegular tvVoucher) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.linLine = linLine;
    this.relBuyVoucher = relBuyVoucher;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.item_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a failed lookup breaks out with id naming the absent
    // view. Checks stop at the first missing one.
    missingId: {
      id = R.id.checkBox;
      RadioButton checkBox = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_voucher;
      TextViewRegular tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Succeeds only if the root is a RelativeLayout, since otherwise the cast throws
      // ClassCastException.
      return new ItemSelectLanguageBinding((RelativeLayout) rootView, checkBox, linLine,
          relBuyVoucher, tvVoucher);
    }
    // For example, a missing rel_buy_voucher yields "Missing required view with ID:
    // in.weldalix.thinkrightme:id/rel_buy_voucher".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
