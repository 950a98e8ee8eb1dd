/*
 * Wraps the dialog_comments layout, a RelativeLayout root holding a FrameLayout container and a
 * text view. inflate inflates the layout without attaching and hands the root to bind. bind looks
 * up both children by ID, frame_container first, and builds the binding or throws naming the first
 * missing one.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An empty FrameLayout slot; the binding only finds it, and whatever is placed inside it is up
   * to the caller.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextViewRegular tvViewComment;

  private DialogCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull TextViewRegular tvViewComment) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.tvViewComment = tvViewComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so that bind receives the inflated root; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame_container;
      // frame_container is checked first, so when both views are absent it is the one named in the
      // exception.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.tvViewComment;
      TextViewRegular tvViewComment = ViewBindings.findChildViewById(rootView, id);
      if (tvViewComment == null) {
        break missingId;
      }

      return new DialogCommentsBinding((RelativeLayout) rootView, frameContainer, tvViewComment);
    }
    // For a missing tvViewComment this yields a name ending in ":id/tvViewComment", which goes
    // into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
