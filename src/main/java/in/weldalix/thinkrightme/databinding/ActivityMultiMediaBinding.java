/*
 * Holds typed references to the RelativeLayout root of the activity_multi_media layout, a
 * FrameLayout container and a close-button ImageView. Both inflate overloads finish in bind, which
 * looks up the two children by id. A caller gets a full binding or a NullPointerException naming
 * the first absent view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class ActivityMultiMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgCloseBtn;

  private ActivityMultiMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView imgCloseBtn) {
    this.rootView = rootView;
    this.container = container;
    this.imgCloseBtn = imgCloseBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The manual addView that follows does the
    // attaching, and it throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_multi_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      // container is checked before img_close_btn, so when both are absent only container is
      // reported.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_close_btn;
      ImageView imgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even when both
      // children were found.
      return new ActivityMultiMediaBinding((RelativeLayout) rootView, container, imgCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
