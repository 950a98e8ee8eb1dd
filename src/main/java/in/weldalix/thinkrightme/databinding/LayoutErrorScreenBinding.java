/*
 * Binds the layout_error_screen layout, exposing an image, a message text view and a retry text
 * view inside a RelativeLayout root. That root also appears as errorLayoutParentLayout. Callers
 * inflate through either overload or pass an existing root to bind. bind resolves the three
 * children in order and either returns the binding or throws, naming the first id not found below
 * the root.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class LayoutErrorScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorLayoutImageview;

  @NonNull
  public final RelativeLayout errorLayoutParentLayout;

  @NonNull
  public final TextView errorLayoutTextmsg;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView errorRetryButton;

  private LayoutErrorScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorLayoutImageview,
      @NonNull RelativeLayout errorLayoutParentLayout, @NonNull TextView errorLayoutTextmsg,
      @NonNull TextView errorRetryButton) {
    this.rootView = rootView;
    this.errorLayoutImageview = errorLayoutImageview;
    this.errorLayoutParentLayout = errorLayoutParentLayout;
    this.errorLayoutTextmsg = errorLayoutTextmsg;
    this.errorRetryButton = errorRetryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which suits callers that add the root to a
    // hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in 'id'.
    int id;
    // Lookups run in the order error_layout_imageview, error_layout_textmsg, error_retry_button;
    // if several are absent, only the first is reported.
    missingId: {
      id = R.id.error_layout_imageview;
      ImageView errorLayoutImageview = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutImageview == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root cast to RelativeLayout, so it can never
      // be the missing id.
      RelativeLayout errorLayoutParentLayout = (RelativeLayout) rootView;

      id = R.id.error_layout_textmsg;
      TextView errorLayoutTextmsg = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutTextmsg == null) {
        break missingId;
      }

      id = R.id.error_retry_button;
      TextView errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new LayoutErrorScreenBinding((RelativeLayout) rootView, errorLayoutImageview,
          errorLayoutParentLayout, errorLayoutTextmsg, errorRetryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
