/*
 * Binds the layout_emotion_button_view layout: a CardView root holding an arrow image, a
 * RelativeLayout and an emotion text view. Inflation goes through bind, which first takes the root
 * as btCardview. It then resolves the three children in order and throws with the name of the
 * first one missing.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class LayoutEmotionButtonViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the private root, so changes made through btCardview act on the
   * view returned by getRoot().
   */
  @NonNull
  public final CardView btCardview;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextViewRegular tvEmotion;

  private LayoutEmotionButtonViewBinding(@NonNull CardView rootView,
      @NonNull CardView btCardview, @NonNull ImageView ivArrow, @NonNull RelativeLayout rlView,
      @NonNull TextViewRegular tvEmotion) {
    this.rootView = rootView;
    this.btCardview = btCardview;
    this.ivArrow = ivArrow;
    this.rlView = rlView;
    this.tvEmotion = tvEmotion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmotionButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmotionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout parameters;
    // attaching happens only in the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_emotion_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmotionButtonViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in 'id'.
    int id;
    missingId: {
      // Assigned before any id is set because it is the root itself and cannot be missing; a root
      // that is not a CardView fails here with a ClassCastException.
      CardView btCardview = (CardView) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvEmotion;
      TextViewRegular tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      return new LayoutEmotionButtonViewBinding((CardView) rootView, btCardview, ivArrow, rlView,
          tvEmotion);
    }
    // Example: if ivArrow and rlView are found but tvEmotion is not, id holds R.id.tvEmotion and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
