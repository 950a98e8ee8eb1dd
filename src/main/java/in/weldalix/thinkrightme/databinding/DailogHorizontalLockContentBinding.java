/*
 * Holds typed references to the views of the dailog_horizontal_lock_content layout, whose root is
 * a RelativeLayout. Callers can reach its two buttons, two images, offer container and five text
 * views without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves every child by id and constructs one immutable instance, and it can also be
 * called directly on a tree inflated elsewhere. A binding exists only when all ten children were
 * found.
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

public final class DailogHorizontalLockContentBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot and not exposed as a public field like the
   * children.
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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree; the constructor just stores them.
   */
  private DailogHorizontalLockContentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNoThanks, @NonNull Button btnProcced,
      @NonNull ImageView imgConfirmationBodhi, @NonNull ImageView imgConfirmationClose,
      @NonNull RelativeLayout rlytOffer, @NonNull TextViewBold tvConfirmarionTitle,
      @NonNull TextViewBold tvOfferSubTitle, @NonNull TextViewBold tvOfferTitle,
      @NonNull TextViewRegular tvSubscriptionSubTitle,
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
    return rootView;
  }

  @NonNull
  public static DailogHorizontalLockContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogHorizontalLockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent still supplies layout
    // params, and LayoutInflater then returns the inflated view itself rather than the parent,
    // which is the view bind needs. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dailog_horizontal_lock_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogHorizontalLockContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this labelled block with id still holding the id that failed, skipping the
    // return and reaching the throw below. For example, if btn_procced is absent, the search stops
    // there and the message names that resource, whether or not later children exist.
    missingId: {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new DailogHorizontalLockContentBinding((RelativeLayout) rootView, btnNoThanks,
          btnProcced, imgConfirmationBodhi, imgConfirmationClose, rlytOffer, tvConfirmarionTitle,
          tvOfferSubTitle, tvOfferTitle, tvSubscriptionSubTitle, tvSubscriptionSubTitle1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the error names
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
