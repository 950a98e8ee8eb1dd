/*
 * Binds the dialog_lock_content layout to final, typed references for its ten named children and
 * its RelativeLayout root, so callers reach the views through fields instead of repeated lookups.
 * Both inflate overloads end in bind. A view that has already been inflated can also go straight
 * to bind. bind resolves every child once and either returns a fully populated instance or throws,
 * so no instance ever holds a null field.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogLockContentBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot; bind casts the view it is given
   * to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNoThanks;

  @NonNull
  public final Button btnProcced;

  @NonNull
  public final ImageView imgConfirmationBodhi;

  @NonNull
  public final ImageView imgConfirmationClose;

  @NonNull
  public final RelativeLayout rlytOffer;

  @NonNull
  public final TextViewBold tvConfirmarionTitle;

  @NonNull
  public final TextViewBold tvOfferSubTitle;

  @NonNull
  public final TextViewBold tvOfferTitle;

  @NonNull
  public final TextViewRegular tvSubscriptionSubTitle;

  @NonNull
  public final TextViewMedium tvSubscriptionSubTitle1;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private DialogLockContentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNoThanks,
      @NonNull Button btnProcced, @NonNull ImageView imgConfirmationBodhi,
      @NonNull ImageView imgConfirmationClose, @NonNull RelativeLayout rlytOffer,
      @NonNull TextViewBold tvConfirmarionTitle, @NonNull TextViewBold tvOfferSubTitle,
      @NonNull TextViewBold tvOfferTitle, @NonNull TextViewRegular tvSubscriptionSubTitle,
      @NonNull TextViewMedium tvSubscriptionSubTitle1) {
    this.rootView = rootView;
    this.btnNoThanks = btnNoThanks;
    this.btnProcced = btnProcced;
    this.imgConfirmationBodhi = imgConfirmationBodhi;
    this.imgConfirmationClose = imgConfirmationClose;
    this.rlytOffer = rlytOffer;
    this.tvConfirmarionTitle = tvConfirmarionTitle;
    this.tvOfferSubTitle = tvOfferSubTitle;
    this.tvOfferTitle = tvOfferTitle;
    this.tvSubscriptionSubTitle = tvSubscriptionSubTitle;
    this.tvSubscriptionSubTitle1 = tvSubscriptionSubTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was handed to bind, so the views it contains are the ones the
    // public fields point at.
    return rootView;
  }

  @NonNull
  public static DialogLockContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true would return the parent instead
    // of the layout root that bind needs. A given parent only lends layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_lock_content, parent, false);
    // attachToParent set to true with a null parent fails with a NullPointerException at addView,
    // so a parent must be supplied whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. If, say, btn_procced and
      // rlytOffer were both absent, only btn_procced would be named.
      id = R.id.btn_no_thanks;
      Button btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btn_procced;
      Button btnProcced = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced == null) {
        break missingId;
      }

      id = R.id.img_confirmation_bodhi;
      ImageView imgConfirmationBodhi = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmationBodhi == null) {
        break missingId;
      }

      id = R.id.img_confirmation_close;
      ImageView imgConfirmationClose = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmationClose == null) {
        break missingId;
      }

      id = R.id.rlytOffer;
      RelativeLayout rlytOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlytOffer == null) {
        break missingId;
      }

      id = R.id.tv_confirmarion_title;
      TextViewBold tvConfirmarionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmarionTitle == null) {
        break missingId;
      }

      id = R.id.tv_offer_sub_title;
      TextViewBold tvOfferSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      TextViewBold tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_sub_title;
      TextViewRegular tvSubscriptionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_sub_title_1;
      TextViewMedium tvSubscriptionSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSubTitle1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a RelativeLayout, so bind must get the layout's root rather than one of
      // its children.
      return new DialogLockContentBinding((RelativeLayout) rootView, btnNoThanks, btnProcced,
          imgConfirmationBodhi, imgConfirmationClose, rlytOffer, tvConfirmarionTitle,
          tvOfferSubTitle, tvOfferTitle, tvSubscriptionSubTitle, tvSubscriptionSubTitle1);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "in.weldalix.thinkrightme:id/btn_no_thanks", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child ends here, so callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
