/*
 * Holds typed references to the RelativeLayout root of the activity_more_details layout and to its
 * two required children, a FrameLayout container and a CenterTitleToolbar. Both inflate overloads
 * end in bind. bind resolves the children by id and builds the holder, so a caller gets either a
 * complete binding or a NullPointerException that names the first absent view. The binding keeps
 * no other state.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private ActivityMoreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the root is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attaching is
    // done by hand in the next step, so attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frame_container;
      // Ids are checked in a fixed order, frame_container before toolbar. If both views are
      // absent, the error names frame_container.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMoreDetailsBinding((RelativeLayout) rootView, frameContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
