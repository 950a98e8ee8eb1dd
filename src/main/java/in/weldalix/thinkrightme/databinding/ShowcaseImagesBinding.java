/*
 * Wraps the showcase_images layout, a LinearLayout root holding one ImageView, in a typed holder
 * so callers reach the image without their own findViewById. Both inflate overloads end in bind,
 * which looks up the child by id and throws if it is absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class ShowcaseImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShowcase;

  private ShowcaseImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShowcase) {
    this.rootView = rootView;
    this.imgShowcase = imgShowcase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs. Attaching is then done by hand, so a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.showcase_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the lookup so that, on break, it still names the view that was missing.
    missingId: {
      id = R.id.img_showcase;
      ImageView imgShowcase = ViewBindings.findChildViewById(rootView, id);
      if (imgShowcase == null) {
        break missingId;
      }

      return new ShowcaseImagesBinding((LinearLayout) rootView, imgShowcase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
