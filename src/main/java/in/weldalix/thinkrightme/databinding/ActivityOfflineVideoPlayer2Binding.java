/*
 * Binds the activity_offline_video_player2 layout, whose root must be a ConstraintLayout, and
 * exposes only that root through getRoot. inflate builds the layout and defers to bind.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.weldalix.thinkrightme.R;

public final class ActivityOfflineVideoPlayer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOfflineVideoPlayer2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineVideoPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineVideoPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and attaching happens only
    // on the next line.
    View root = inflater.inflate(R.layout.activity_offline_video_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineVideoPlayer2Binding bind(@NonNull View rootView) {
    // This layout has no required child views, so the only check is on the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new ActivityOfflineVideoPlayer2Binding((ConstraintLayout) rootView);
  }
}
