/*
 * Binds the dialog_buy_voucher layout to ten typed views: a proceed button, a RecyclerView of
 * vouchers, close and info images and several text views under a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind resolves nine children by ID in declaration order
 * and stops at the first missing one. The tenth view, layoutRelativeParentMobile, is not looked up
 * but taken from the root itself. getRoot and layoutRelativeParentMobile therefore return the same
 * object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogBuyVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RecyclerView buyVouchersRecyclerview;

  @NonNull
  public final ImageView imgCloseBtn;

  @NonNull
  public final ImageView imgInfoBtn;

  /**
   * Holds the root view, not a child: bind fills it from the cast rootView, so it and getRoot
   * always refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutRelativeParentMobile;

  /**
   * Declared as a RelativeLayout, so the view with ID lin_line must be a RelativeLayout or its
   * subclass for the lookup to succeed.
   */
  @NonNull
  public final RelativeLayout linLine;

  @NonNull
  public final TextViewBold tvHeading;

  @NonNull
  public final TextViewRegular tvKnowmore;

  @NonNull
  public final TextViewRegular tvSubtitle;

  @NonNull
  public final TextView tvTerms;

  private DialogBuyVoucherBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProceed,
      @NonNull RecyclerView buyVouchersRecyclerview, @NonNull ImageView imgCloseBtn,
      @NonNull ImageView imgInfoBtn, @NonNull RelativeLayout layoutRelativeParentMobile,
      @NonNull RelativeLayout linLine, @NonNull TextViewBold tvHeading,
      @NonNull TextViewRegular tvKnowmore, @NonNull TextViewRegular tvSubtitle,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.buyVouchersRecyclerview = buyVouchersRecyclerview;
    this.imgCloseBtn = imgCloseBtn;
    this.imgInfoBtn = imgInfoBtn;
    this.layoutRelativeParentMobile = layoutRelativeParentMobile;
    this.linLine = linLine;
    this.tvHeading = tvHeading;
    this.tvKnowmore = tvKnowmore;
    this.tvSubtitle = tvSubtitle;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root, for example
    // as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false for the inflater so that it returns the inflated root; with
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_buy_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      // Lookup order follows the field order, so if both btn_proceed and tv_terms are missing,
      // only btn_proceed is reported.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.buy_vouchers_recyclerview;
      RecyclerView buyVouchersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (buyVouchersRecyclerview == null) {
        break missingId;
      }

      id = R.id.img_close_btn;
      ImageView imgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtn == null) {
        break missingId;
      }

      id = R.id.img_info_btn;
      ImageView imgInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoBtn == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root's own view is taken by casting
      // rootView; no missing-view check is needed for it, but a root that is not a RelativeLayout
      // throws a ClassCastException here.
      RelativeLayout layoutRelativeParentMobile = (RelativeLayout) rootView;

      id = R.id.lin_line;
      RelativeLayout linLine = ViewBindings.findChildViewById(rootView, id);
      if (linLine == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextViewBold tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_knowmore;
      TextViewRegular tvKnowmore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowmore == null) {
        break missingId;
      }

      // The ID is tv_Subtitle with a capital S; lookups match the generated R constant exactly, so
      // the layout must use that spelling.
      id = R.id.tv_Subtitle;
      TextViewRegular tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as
      // layoutRelativeParentMobile, both cast to RelativeLayout.
      return new DialogBuyVoucherBinding((RelativeLayout) rootView, btnProceed,
          buyVouchersRecyclerview, imgCloseBtn, imgInfoBtn, layoutRelativeParentMobile, linLine,
          tvHeading, tvKnowmore, tvSubtitle, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: "Missing required view with ID: in.weldalix.thinkrightme:id/tv_terms".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
