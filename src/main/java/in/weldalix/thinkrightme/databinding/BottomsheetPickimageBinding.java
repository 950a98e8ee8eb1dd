/*
 * Binds the image-picking bottom sheet, a LinearLayout root with three LinearLayout rows for
 * camera, gallery and remove-image actions. inflate passes the new view to bind. bind resolves the
 * three rows by id in a fixed order and exposes the root under its own field name as well as
 * through getRoot. If a row cannot be found, bind throws with the name of the first id that
 * failed.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class BottomsheetPickimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final LinearLayout linPickCamera;

  @NonNull
  public final LinearLayout linPickGallery;

  @NonNull
  public final LinearLayout linRemoveImage;

  private BottomsheetPickimageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHistoryMenuBottom, @NonNull LinearLayout linPickCamera,
      @NonNull LinearLayout linPickGallery, @NonNull LinearLayout linRemoveImage) {
    this.rootView = rootView;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.linPickCamera = linPickCamera;
    this.linPickGallery = linPickGallery;
    this.linRemoveImage = linRemoveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPickimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPickimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens after inflation through addView, only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_pickimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPickimageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fragmentHistoryMenuBottom is the root view itself, not a child lookup, so it needs no null
      // check and cannot make bind fail.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      // Rows are checked camera, then gallery, then remove-image; the id left in id when the block
      // exits is the first one not found.
      id = R.id.lin_pick_camera;
      LinearLayout linPickCamera = ViewBindings.findChildViewById(rootView, id);
      if (linPickCamera == null) {
        break missingId;
      }

      id = R.id.lin_pick_gallery;
      LinearLayout linPickGallery = ViewBindings.findChildViewById(rootView, id);
      if (linPickGallery == null) {
        break missingId;
      }

      id = R.id.lin_remove_image;
      LinearLayout linRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (linRemoveImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws; the root is passed once as rootView
      // and again through fragmentHistoryMenuBottom.
      return new BottomsheetPickimageBinding((LinearLayout) rootView, fragmentHistoryMenuBottom,
          linPickCamera, linPickGallery, linRemoveImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing rows surface here as a NullPointerException that names the id rather than as a later
    // null dereference in a click handler.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
