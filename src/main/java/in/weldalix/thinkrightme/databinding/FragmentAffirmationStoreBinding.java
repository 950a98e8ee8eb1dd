/*
 * Holds the affirmation-store layout: a FrameLayout root containing a nested frame and a Lottie
 * animation view. inflate creates the view tree, and bind resolves the two children by id,
 * throwing if either is absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;

public final class FragmentAffirmationStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameAff;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private FragmentAffirmationStoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameAff, @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.frameAff = frameAff;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffirmationStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffirmationStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to supply layout params. Actual attachment happens in the next
    // step, and only when requested.
    View root = inflater.inflate(R.layout.fragment_affirmation_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffirmationStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frame_aff is checked before lottieAnimationView, so when both are missing the error names
      // frame_aff.
      id = R.id.frame_aff;
      FrameLayout frameAff = ViewBindings.findChildViewById(rootView, id);
      if (frameAff == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      return new FragmentAffirmationStoreBinding((FrameLayout) rootView, frameAff,
          lottieAnimationView);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
