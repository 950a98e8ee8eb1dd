/*
 * Wraps the views of the activity_subscribe layout in one object with a typed, non-null field for
 * each of its seven named children. The inflate methods build the tree and pass its root to bind.
 * Bind finds each child by id, stops at the first one absent, and otherwise passes all of them to
 * the private constructor. The resulting object holds final references and does no later lookups.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivitySubscribeBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it, so the layout's root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RelativeLayout, so the view with card_banner must be one, or bind throws a
   * ClassCastException on assignment.
   */
  @NonNull
  public final RelativeLayout cardBanner;

  @NonNull
  public final RecyclerView recyclerSubscriptionChannels;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewRegular tvChoose;

  @NonNull
  public final TextViewBold tvPlanDuration;

  @NonNull
  public final TextViewBold tvPrice;

  @NonNull
  public final TextViewRegular tvWhysubscribe;

  /**
   * Private, so instances only come from bind once every child has been found non-null.
   */
  private ActivitySubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardBanner, @NonNull RecyclerView recyclerSubscriptionChannels,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextViewRegular tvChoose,
      @NonNull TextViewBold tvPlanDuration, @NonNull TextViewBold tvPrice,
      @NonNull TextViewRegular tvWhysubscribe) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.recyclerSubscriptionChannels = recyclerSubscriptionChannels;
    this.toolbar = toolbar;
    this.tvChoose = tvChoose;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPrice = tvPrice;
    this.tvWhysubscribe = tvWhysubscribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params fit it, with attaching deferred to the next
    // step; attachToParent true and a null parent fail at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.card_banner;
      RelativeLayout cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.recycler_subscription_channels;
      RecyclerView recyclerSubscriptionChannels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubscriptionChannels == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextViewRegular tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_plan_duration;
      TextViewBold tvPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDuration == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextViewBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_whysubscribe;
      TextViewRegular tvWhysubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvWhysubscribe == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout throws
      // a ClassCastException here.
      return new ActivitySubscribeBinding((RelativeLayout) rootView, cardBanner,
          recyclerSubscriptionChannels, toolbar, tvChoose, tvPlanDuration, tvPrice, tvWhysubscribe);
    }
    // id is the failed lookup's value; a missing tv_price gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
