/*
 * Binds the activity_offline_video_player layout, whose root must be a ConstraintLayout, and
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

public final class ActivityOfflineVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOfflineVideoPlayerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and attaching happens only
    // on the next line.
    View root = inflater.inflate(R.layout.activity_offline_video_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineVideoPlayerBinding bind(@NonNull View rootView) {
    // No child views are required, so binding only checks that a root was given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOfflineVideoPlayerBinding((ConstraintLayout) rootView);
  }
}
