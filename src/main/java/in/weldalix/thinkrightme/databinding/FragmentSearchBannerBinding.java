/*
 * Binds the fragment_search_banner layout, whose FrameLayout root has no child views with IDs.
 * inflate builds the tree and bind wraps the root, so getRoot is the only way to reach the
 * layout's views.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.weldalix.thinkrightme.R;

public final class FragmentSearchBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSearchBannerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBannerBinding bind(@NonNull View rootView) {
    // With no children to look up, the explicit null check is the only validation bind performs
    // before wrapping.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentSearchBannerBinding((FrameLayout) rootView);
  }
}
