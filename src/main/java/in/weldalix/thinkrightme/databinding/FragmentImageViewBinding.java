/*
 * Binds the fragment_image_view layout, whose one required child is a PhotoView found by id. The
 * inflate methods create the tree and pass it to bind, which either returns the binding or throws
 * with the missing resource name.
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

import com.github.chrisbanes.photoview.PhotoView;

import in.weldalix.thinkrightme.R;

public final class FragmentImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imgFeedPhoto;

  private FragmentImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView imgFeedPhoto) {
    this.rootView = rootView;
    this.imgFeedPhoto = imgFeedPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.img_feed_photo;
      PhotoView imgFeedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedPhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException after the lookup has succeeded.
      return new FragmentImageViewBinding((RelativeLayout) rootView, imgFeedPhoto);
    }
    // Reached only through break, with id still img_feed_photo, so the message names that resource
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
