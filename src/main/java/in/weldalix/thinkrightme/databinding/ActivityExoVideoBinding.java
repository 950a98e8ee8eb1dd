/*
 * Builds a typed holder for the video screen's layout: inflate turns R.layout.activity_exo_video
 * into a view tree and passes its root to bind, which looks up the close button, the image and the
 * player view by id. The binding is created only when all three are found and the root is a
 * RelativeLayout; otherwise bind throws before any instance exists.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import in.weldalix.thinkrightme.R;

public final class ActivityExoVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFabClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final PlayerView videoView;

  private ActivityExoVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnFabClose, @NonNull ImageView ivImage, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnFabClose = btnFabClose;
    this.ivImage = ivImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated view rather than the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_exo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoVideoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id naming that view, skipping the return.
    missingId: {
      id = R.id.btn_fab_close;
      ImageButton btnFabClose = ViewBindings.findChildViewById(rootView, id);
      if (btnFabClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top-level view is not a
      // RelativeLayout.
      return new ActivityExoVideoBinding((RelativeLayout) rootView, btnFabClose, ivImage,
          videoView);
    }
    // Only reached after a break; the id becomes a readable name such as "<package>:id/iv_image"
    // when the image view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
