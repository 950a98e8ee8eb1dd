/*
 * Inflates the item_emotion_list layout, or wraps a view already inflated from it, and keeps typed
 * references to its toggle button, its image and its LinearLayout root. Both inflate overloads end
 * in bind, which looks up each required child by id and throws with the resource name of the first
 * one it cannot find. A binding object therefore exists only when every field is non-null.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class ItemEmotionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton checkBox;

  @NonNull
  public final ImageView imgEmotion;

  @NonNull
  public final LinearLayout linRoot;

  private ItemEmotionListBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton checkBox,
      @NonNull ImageView imgEmotion, @NonNull LinearLayout linRoot) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgEmotion = imgEmotion;
    this.linRoot = linRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // attaching happens below. With attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_emotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkBox;
      ToggleButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_emotion;
      ImageView imgEmotion = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotion == null) {
        break missingId;
      }

      // linRoot is not a separate child: it is the root cast again, so it and getRoot() are the
      // same LinearLayout. A root of any other type fails here with ClassCastException.
      LinearLayout linRoot = (LinearLayout) rootView;

      return new ItemEmotionListBinding((LinearLayout) rootView, checkBox, imgEmotion, linRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
