/*
 * Wraps the item_emotion_list_no_click layout in a binding that holds its toggle button, its image
 * and its LinearLayout root as final fields. The inflate overloads inflate without attaching,
 * optionally add the view to a parent, and hand it to bind. bind resolves the children in a fixed
 * order and stops at the first missing one, reporting its resource name in a NullPointerException.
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

public final class ItemEmotionListNoClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton checkBox;

  @NonNull
  public final ImageView imgEmotion;

  @NonNull
  public final LinearLayout linRoot;

  private ItemEmotionListNoClickBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton checkBox, @NonNull ImageView imgEmotion, @NonNull LinearLayout linRoot) {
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
  public static ItemEmotionListNoClickBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout parameters generated from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionListNoClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emotion_list_no_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionListNoClickBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both checkBox and img_emotion were absent the error would
      // name checkBox.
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

      // The root doubles as linRoot. Casting it means the layout's top element must be a
      // LinearLayout, or a ClassCastException is thrown instead of the missing-view error.
      LinearLayout linRoot = (LinearLayout) rootView;

      return new ItemEmotionListNoClickBinding((LinearLayout) rootView, checkBox, imgEmotion,
          linRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
