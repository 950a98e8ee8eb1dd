/*
 * Holds the root RelativeLayout of the newsarticle_default_space layout, which has no child views
 * the code needs, so bind only checks and casts the root.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.weldalix.thinkrightme.R;

public final class NewsarticleDefaultSpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NewsarticleDefaultSpaceBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsarticleDefaultSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsarticleDefaultSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newsarticle_default_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsarticleDefaultSpaceBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of child lookups here. A null view throws with the
    // message rootView, and a root that is not a RelativeLayout throws ClassCastException at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsarticleDefaultSpaceBinding((RelativeLayout) rootView);
  }
}
