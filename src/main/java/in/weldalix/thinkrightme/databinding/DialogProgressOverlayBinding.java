/*
 * Inflates dialog_progress_overlay and binds its RelativeLayout root together with the single
 * LottieAnimationView it must contain. The inflate overloads pass the new root to bind, which
 * either returns a fully filled binding or throws naming the absent animation view id.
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

public final class DialogProgressOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  private DialogProgressOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewProgress) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and not parent. It is added with
    // addView afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progress_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressOverlayBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id names the error.
    int id;
    missingId: {
      id = R.id.animation_view_progress;
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new DialogProgressOverlayBinding((RelativeLayout) rootView, animationViewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
