/*
 * Binds the item_sub_plans layout, holding typed references to seven text views of bold, medium
 * and semi-bold weight plus the root LinearLayout. Either inflate overload ends in bind, which
 * walks the required ids in a fixed order and throws at the first absent one with its resource
 * name. planRelative is not looked up: it is the root itself, so it and getRoot return one object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class ItemSubPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewBold plan2;

  @NonNull
  public final TextViewMedium planDuration;

  @NonNull
  public final TextViewBold planDurationOriginal;

  @NonNull
  public final TextViewSemiBold planIntroductory;

  @NonNull
  public final TextViewMedium planRecommended;

  @NonNull
  public final LinearLayout planRelative;

  @NonNull
  public final TextViewSemiBold priceOriginal;

  @NonNull
  public final TextViewSemiBold txtOnly;

  /**
   * Every argument comes from bind after its null check, which is why the fields can be marked
   * NonNull.
   */
  private ItemSubPlansBinding(@NonNull LinearLayout rootView, @NonNull TextViewBold plan2,
      @NonNull TextViewMedium planDuration, @NonNull TextViewBold planDurationOriginal,
      @NonNull TextViewSemiBold planIntroductory, @NonNull TextViewMedium planRecommended,
      @NonNull LinearLayout planRelative, @NonNull TextViewSemiBold priceOriginal,
      @NonNull TextViewSemiBold txtOnly) {
    this.rootView = rootView;
    this.plan2 = plan2;
    this.planDuration = planDuration;
    this.planDurationOriginal = planDurationOriginal;
    this.planIntroductory = planIntroductory;
    this.planRecommended = planRecommended;
    this.planRelative = planRelative;
    this.priceOriginal = priceOriginal;
    this.txtOnly = txtOnly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attaching is always false here; addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.item_sub_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPlansBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup so that a break leaves id pointing at the view that
    // failed.
    missingId: {
      id = R.id.plan2;
      TextViewBold plan2 = ViewBindings.findChildViewById(rootView, id);
      if (plan2 == null) {
        break missingId;
      }

      id = R.id.plan_duration;
      TextViewMedium planDuration = ViewBindings.findChildViewById(rootView, id);
      if (planDuration == null) {
        break missingId;
      }

      id = R.id.plan_duration_original;
      TextViewBold planDurationOriginal = ViewBindings.findChildViewById(rootView, id);
      if (planDurationOriginal == null) {
        break missingId;
      }

      id = R.id.plan_introductory;
      TextViewSemiBold planIntroductory = ViewBindings.findChildViewById(rootView, id);
      if (planIntroductory == null) {
        break missingId;
      }

      id = R.id.plan_recommended;
      TextViewMedium planRecommended = ViewBindings.findChildViewById(rootView, id);
      if (planRecommended == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the break; id still holds
      // R.id.plan_recommended here, but that view was already found.
      LinearLayout planRelative = (LinearLayout) rootView;

      id = R.id.price_original;
      TextViewSemiBold priceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (priceOriginal == null) {
        break missingId;
      }

      id = R.id.txt_only;
      TextViewSemiBold txtOnly = ViewBindings.findChildViewById(rootView, id);
      if (txtOnly == null) {
        break missingId;
      }

      // The root is cast again here; both casts throw ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ItemSubPlansBinding((LinearLayout) rootView, plan2, planDuration,
          planDurationOriginal, planIntroductory, planRecommended, planRelative, priceOriginal,
          txtOnly);
    }
    // If, say, plan2 and plan_duration exist but plan_duration_original is absent, the third check
    // breaks out with id set to R.id.plan_duration_original, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
