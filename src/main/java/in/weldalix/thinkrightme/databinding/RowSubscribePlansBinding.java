/*
 * Wraps the subscription-plan row layout, whose root is a RelativeLayout, in typed references to
 * eleven views. These are the title, price, price unit, popular label, subscribe and expiry texts,
 * the invoice text, and three containers. Inflating always runs through bind, which resolves every
 * view by id in one pass. The instance is built only when all eleven are found, so every public
 * field is non-null afterward. Callers fill the row through these fields and add getRoot to their
 * list or container.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class RowSubscribePlansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layInvoice;

  @NonNull
  public final LinearLayout linExpireon;

  /**
   * This is looked up among the root's children by id, so it is a separate view from the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relSubscribePlan;

  @NonNull
  public final TextViewRegular tvExpireOn;

  @NonNull
  public final TextViewRegular tvExpireOnTxt;

  @NonNull
  public final TextViewSemiBold tvInvoice;

  @NonNull
  public final TextViewSemiBold tvPopular;

  @NonNull
  public final TextViewBold tvPrice;

  @NonNull
  public final TextViewSemiBold tvPriceUnit;

  @NonNull
  public final TextViewRegular tvSubscribeOn;

  @NonNull
  public final TextViewBold tvTitle;

  private RowSubscribePlansBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layInvoice, @NonNull LinearLayout linExpireon,
      @NonNull RelativeLayout relSubscribePlan, @NonNull TextViewRegular tvExpireOn,
      @NonNull TextViewRegular tvExpireOnTxt, @NonNull TextViewSemiBold tvInvoice,
      @NonNull TextViewSemiBold tvPopular, @NonNull TextViewBold tvPrice,
      @NonNull TextViewSemiBold tvPriceUnit, @NonNull TextViewRegular tvSubscribeOn,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.layInvoice = layInvoice;
    this.linExpireon = linExpireon;
    this.relSubscribePlan = relSubscribePlan;
    this.tvExpireOn = tvExpireOn;
    this.tvExpireOnTxt = tvExpireOnTxt;
    this.tvInvoice = tvInvoice;
    this.tvPopular = tvPopular;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSubscribeOn = tvSubscribeOn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscribePlansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against; use the
    // three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscribePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params, and
    // attaching happens below. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.row_subscribe_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscribePlansBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Views are checked in the same order as the constructor arguments, and the first absent one
    // ends the block. For example, if both lin_expireon and tv_price are missing, the message
    // names lin_expireon, because tv_price is never looked up.
    missingId: {
      id = R.id.lay_invoice;
      LinearLayout layInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layInvoice == null) {
        break missingId;
      }

      id = R.id.lin_expireon;
      LinearLayout linExpireon = ViewBindings.findChildViewById(rootView, id);
      if (linExpireon == null) {
        break missingId;
      }

      id = R.id.rel_subscribe_plan;
      RelativeLayout relSubscribePlan = ViewBindings.findChildViewById(rootView, id);
      if (relSubscribePlan == null) {
        break missingId;
      }

      id = R.id.tv_expire_on;
      TextViewRegular tvExpireOn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireOn == null) {
        break missingId;
      }

      id = R.id.tv_expire_on_txt;
      TextViewRegular tvExpireOnTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireOnTxt == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextViewSemiBold tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextViewSemiBold tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextViewBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextViewSemiBold tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_on;
      TextViewRegular tvSubscribeOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeOn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. The argument
      // order must match the private constructor, since several fields share a type and a swapped
      // pair would still compile.
      return new RowSubscribePlansBinding((RelativeLayout) rootView, layInvoice, linExpireon,
          relSubscribePlan, tvExpireOn, tvExpireOnTxt, tvInvoice, tvPopular, tvPrice, tvPriceUnit,
          tvSubscribeOn, tvTitle);
    }
    // getResourceName turns the failing int id into its package:type/entry form, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
