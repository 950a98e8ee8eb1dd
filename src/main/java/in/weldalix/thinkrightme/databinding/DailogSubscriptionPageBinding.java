/*
 * Holds typed references to the dailog_subscription_page layout: a RelativeLayout root containing
 * a Lottie progress animation and a title text view. inflate builds the tree and passes it to
 * bind. bind returns an instance only if both children are present, and otherwise throws naming
 * the missing id.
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

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DailogSubscriptionPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationBodhiProgress;

  @NonNull
  public final TextViewRegular tvSubscriptionDailogTitle;

  /**
   * Private, so only bind creates instances, and only after finding both children.
   */
  private DailogSubscriptionPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationBodhiProgress,
      @NonNull TextViewRegular tvSubscriptionDailogTitle) {
    this.rootView = rootView;
    this.animationBodhiProgress = animationBodhiProgress;
    this.tvSubscriptionDailogTitle = tvSubscriptionDailogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogSubscriptionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogSubscriptionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the inflated view, not the parent, comes back for bind;
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dailog_subscription_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogSubscriptionPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If animation_bodhi_progress is missing, id still holds that value at the break, so the
    // message names it and the title lookup never runs.
    missingId: {
      id = R.id.animation_bodhi_progress;
      LottieAnimationView animationBodhiProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationBodhiProgress == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDailogTitle;
      TextViewRegular tvSubscriptionDailogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDailogTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new DailogSubscriptionPageBinding((RelativeLayout) rootView, animationBodhiProgress,
          tvSubscriptionDailogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
