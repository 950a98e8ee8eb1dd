/*
 * Wraps the inflated new_subscription_benefit_list_item layout so callers reach its child views
 * through typed fields instead of repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind, which resolves every child id once and builds the holder. bind can also be
 * called directly on a view inflated elsewhere. The root RelativeLayout is held both privately for
 * getRoot and publicly as container, so both name the same object.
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

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class NewSubscriptionBenefitListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind assigns it by casting the root view, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final SimpleDraweeView ivImageBasic;

  @NonNull
  public final LinearLayout lytPlanRadio;

  @NonNull
  public final RelativeLayout rlyBasic;

  @NonNull
  public final RelativeLayout rlyPremium;

  @NonNull
  public final TextViewMedium tvBenefit;

  @NonNull
  public final View viewSubUnderLine;

  private NewSubscriptionBenefitListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull SimpleDraweeView ivImage,
      @NonNull SimpleDraweeView ivImageBasic, @NonNull LinearLayout lytPlanRadio,
      @NonNull RelativeLayout rlyBasic, @NonNull RelativeLayout rlyPremium,
      @NonNull TextViewMedium tvBenefit, @NonNull View viewSubUnderLine) {
    this.rootView = rootView;
    this.container = container;
    this.ivImage = ivImage;
    this.ivImageBasic = ivImageBasic;
    this.lytPlanRadio = lytPlanRadio;
    this.rlyBasic = rlyBasic;
    this.rlyPremium = rlyPremium;
    this.tvBenefit = tvBenefit;
    this.viewSubUnderLine = viewSubUnderLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSubscriptionBenefitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSubscriptionBenefitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout parameters while the
    // returned view stays the item itself; attaching is then done by hand. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.new_subscription_benefit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSubscriptionBenefitListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when one comes back null the break leaves id
    // holding the first missing one. For example, if ivImage and tvBenefit are both absent, the
    // message names ivImage.
    missingId: {
      // The root is taken by cast because the child lookups search only below the root; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.ivImage;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageBasic;
      SimpleDraweeView ivImageBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBasic == null) {
        break missingId;
      }

      id = R.id.lytPlanRadio;
      LinearLayout lytPlanRadio = ViewBindings.findChildViewById(rootView, id);
      if (lytPlanRadio == null) {
        break missingId;
      }

      id = R.id.rlyBasic;
      RelativeLayout rlyBasic = ViewBindings.findChildViewById(rootView, id);
      if (rlyBasic == null) {
        break missingId;
      }

      id = R.id.rlyPremium;
      RelativeLayout rlyPremium = ViewBindings.findChildViewById(rootView, id);
      if (rlyPremium == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextViewMedium tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.view_sub_underLine;
      View viewSubUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSubUnderLine == null) {
        break missingId;
      }

      return new NewSubscriptionBenefitListItemBinding((RelativeLayout) rootView, container,
          ivImage, ivImageBasic, lytPlanRadio, rlyBasic, rlyPremium, tvBenefit, viewSubUnderLine);
    }
    // Turns the numeric id into its resource name for the message; this is only reached through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
