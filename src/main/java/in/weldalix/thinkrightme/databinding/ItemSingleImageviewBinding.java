/*
 * Binds the item_single_imageview layout, exposing two ImageViews, feedImageView and ivPlay, under
 * a RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up both images and returns a binding only when both exist.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class ItemSingleImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView feedImageView;

  @NonNull
  public final ImageView ivPlay;

  private ItemSingleImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView feedImageView, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.feedImageView = feedImageView;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView handles attachToParent. This means a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleImageviewBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each lookup, so a failed lookup exits with id set to that view's
    // ID. feed_imageView is checked first.
    missingId: {
      id = R.id.feed_imageView;
      ImageView feedImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedImageView == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ItemSingleImageviewBinding((RelativeLayout) rootView, feedImageView, ivPlay);
    }
    // For example, a missing ivPlay is reported as "in.weldalix.thinkrightme:id/ivPlay" in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
