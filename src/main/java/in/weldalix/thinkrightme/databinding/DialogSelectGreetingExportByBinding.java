/*
 * Inflates dialog_select_greeting_export_by and binds its RelativeLayout root plus six descendant
 * views: two buttons, a close image, two radio buttons and a title. The inflate overloads pass the
 * new root to bind, which looks the ids up in order. It returns a binding only if all six exist,
 * and otherwise throws NullPointerException naming the first absent id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class DialogSelectGreetingExportByBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btnBuyVoucher;

  @NonNull
  public final ImageView imgCloseBtn;

  /**
   * This binding does not tie the two radio buttons together; it only hands out references to
   * each.
   */
  @NonNull
  public final RadioButton radioGreetingOnly;

  @NonNull
  public final RadioButton radioGreetingPlusVoucher;

  @NonNull
  public final TextViewBold tvTitle;

  private DialogSelectGreetingExportByBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btConfirm, @NonNull Button btnBuyVoucher, @NonNull ImageView imgCloseBtn,
      @NonNull RadioButton radioGreetingOnly, @NonNull RadioButton radioGreetingPlusVoucher,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btnBuyVoucher = btnBuyVoucher;
    this.imgCloseBtn = imgCloseBtn;
    this.radioGreetingOnly = radioGreetingOnly;
    this.radioGreetingPlusVoucher = radioGreetingPlusVoucher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGreetingExportByBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGreetingExportByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root. It is then added to
    // parent only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_greeting_export_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGreetingExportByBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id names the error.
    int id;
    missingId: {
      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btn_buy_voucher;
      Button btnBuyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVoucher == null) {
        break missingId;
      }

      // Each R.id constant must match an id in this layout. If the id is renamed in the layout but
      // not here, bind ends in the missing-view exception at this step.
      id = R.id.img_close_btn;
      ImageView imgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtn == null) {
        break missingId;
      }

      id = R.id.radio_greeting_only;
      RadioButton radioGreetingOnly = ViewBindings.findChildViewById(rootView, id);
      if (radioGreetingOnly == null) {
        break missingId;
      }

      id = R.id.radio_greeting_plus_voucher;
      RadioButton radioGreetingPlusVoucher = ViewBindings.findChildViewById(rootView, id);
      if (radioGreetingPlusVoucher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectGreetingExportByBinding((RelativeLayout) rootView, btConfirm,
          btnBuyVoucher, imgCloseBtn, radioGreetingOnly, radioGreetingPlusVoucher, tvTitle);
    }
    // id holds whichever lookup broke out of the block. With both btn_buy_voucher and tvTitle
    // absent, the message names only btn_buy_voucher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
