/*
 * Holds typed references to the eight required child views of the plan_list_item layout, whose
 * root is a RelativeLayout. inflate builds the layout, optionally adds it to a parent, and passes
 * the root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The private constructor therefore only ever receives
 * non-null views. Several fields use the app's own TextViewRegular, TextViewBold and
 * TextViewMedium types, so the layout must declare those exact classes for the unchecked lookups
 * to succeed.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class PlanListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lytOfferText;

  @NonNull
  public final RelativeLayout rlytPlan;

  @NonNull
  public final TextViewRegular tvPlanName;

  @NonNull
  public final TextViewRegular tvPlanPerMonth;

  @NonNull
  public final TextViewBold tvPrice;

  @NonNull
  public final TextViewBold tvStrikeOutPrice;

  @NonNull
  public final TextViewMedium txtOffer;

  /**
   * Typed only as View, so callers need a cast to use any subtype methods on it.
   */
  @NonNull
  public final View viewPlanDuration;

  /**
   * Reached only through bind, after every argument has been checked for null.
   */
  private PlanListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytOfferText, @NonNull RelativeLayout rlytPlan,
      @NonNull TextViewRegular tvPlanName, @NonNull TextViewRegular tvPlanPerMonth,
      @NonNull TextViewBold tvPrice, @NonNull TextViewBold tvStrikeOutPrice,
      @NonNull TextViewMedium txtOffer, @NonNull View viewPlanDuration) {
    this.rootView = rootView;
    this.lytOfferText = lytOfferText;
    this.rlytPlan = rlytPlan;
    this.tvPlanName = tvPlanName;
    this.tvPlanPerMonth = tvPlanPerMonth;
    this.tvPrice = tvPrice;
    this.tvStrikeOutPrice = tvStrikeOutPrice;
    this.txtOffer = txtOffer;
    this.viewPlanDuration = viewPlanDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned value is the item's
    // own root and not the parent. The parent is used only to generate layout parameters.
    View root = inflater.inflate(R.layout.plan_list_item, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves id set to the id that was being searched for and jumps past the
    // return to the error path.
    missingId: {
      id = R.id.lytOfferText;
      RelativeLayout lytOfferText = ViewBindings.findChildViewById(rootView, id);
      if (lytOfferText == null) {
        break missingId;
      }

      id = R.id.rlytPlan;
      RelativeLayout rlytPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlytPlan == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      // findChildViewById casts to the declared type without checking it, so a view of another
      // class under this id fails with ClassCastException rather than with the missing-view
      // message.
      TextViewRegular tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanPerMonth;
      TextViewRegular tvPlanPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPerMonth == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStrikeOutPrice;
      TextViewBold tvStrikeOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeOutPrice == null) {
        break missingId;
      }

      id = R.id.txtOffer;
      TextViewMedium txtOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtOffer == null) {
        break missingId;
      }

      id = R.id.viewPlanDuration;
      View viewPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanDuration == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout.
      return new PlanListItemBinding((RelativeLayout) rootView, lytOfferText, rlytPlan, tvPlanName,
          tvPlanPerMonth, tvPrice, tvStrikeOutPrice, txtOffer, viewPlanDuration);
    }
    // The id is turned into its full resource name for the message, for example a missing txtOffer
    // is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
