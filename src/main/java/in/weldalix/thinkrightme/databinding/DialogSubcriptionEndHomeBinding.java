/*
 * Wraps the dialog_subcription_end_home layout so callers get two buttons, an image and five text
 * views as typed fields. Both inflate overloads produce the view tree and pass its root to bind.
 * bind finds each child by id in field order and throws a NullPointerException naming the first id
 * it cannot find. Because the constructor is private and only bind calls it, every field of an
 * instance is non-null. getRoot exposes the RelativeLayout root.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Final and built only through bind, so the view fields cannot be swapped after lookup.
 */
public final class DialogSubcriptionEndHomeBinding implements ViewBinding {
  /**
   * The root view, kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyVoucher;

  @NonNull
  public final Button btnSubscribeNow;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextViewRegular tvBenefits;

  @NonNull
  public final TextViewRegular tvDay0Journey;

  @NonNull
  public final TextViewRegular tvMsg1;

  @NonNull
  public final TextViewRegular tvMsg2;

  @NonNull
  public final TextViewRegular tvValidity;

  /**
   * Private so that callers must go through bind, which supplies only non-null views.
   */
  private DialogSubcriptionEndHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuyVoucher, @NonNull Button btnSubscribeNow, @NonNull ImageView imageView11,
      @NonNull TextViewRegular tvBenefits, @NonNull TextViewRegular tvDay0Journey,
      @NonNull TextViewRegular tvMsg1, @NonNull TextViewRegular tvMsg2,
      @NonNull TextViewRegular tvValidity) {
    this.rootView = rootView;
    this.btnBuyVoucher = btnBuyVoucher;
    this.btnSubscribeNow = btnSubscribeNow;
    this.imageView11 = imageView11;
    this.tvBenefits = tvBenefits;
    this.tvDay0Journey = tvDay0Journey;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubcriptionEndHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubcriptionEndHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params, never attaching here, so the root that
    // bind receives is the dialog's own view.
    View root = inflater.inflate(R.layout.dialog_subcription_end_home, parent, false);
    // Attaching needs a non-null parent; the view is added after inflation so bind still gets the
    // dialog root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubcriptionEndHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets every failed lookup share the one throw below; id is reassigned before each
    // lookup, so it always holds the id that failed.
    missingId: {
      id = R.id.btn_buy_voucher;
      Button btnBuyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVoucher == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_now;
      Button btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.tv_benefits;
      TextViewRegular tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      // The lookups stop at the first missing view, so later ids are never checked in that call.
      id = R.id.tv_day0_journey;
      TextViewRegular tvDay0Journey = ViewBindings.findChildViewById(rootView, id);
      if (tvDay0Journey == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextViewRegular tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextViewRegular tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextViewRegular tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new DialogSubcriptionEndHomeBinding((RelativeLayout) rootView, btnBuyVoucher,
          btnSubscribeNow, imageView11, tvBenefits, tvDay0Journey, tvMsg1, tvMsg2, tvValidity);
    }
    // getResourceName gives the full resource name; if tv_validity is absent, for example, the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
