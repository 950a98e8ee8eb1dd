/*
 * Binds the emotion-answer item layout, whose root is a ConstraintLayout, to typed references for
 * two images, a RelativeLayout and a bold text view. inflate builds the tree and passes its root
 * to bind. bind looks up the four children in a fixed order and either returns a binding or throws
 * an exception naming the first absent ID.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class ItemAnsEmotionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEmotion;

  @NonNull
  public final RelativeLayout lytEmotion;

  @NonNull
  public final TextViewBold tvEmotion;

  private ItemAnsEmotionListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgEmotion, @NonNull RelativeLayout lytEmotion,
      @NonNull TextViewBold tvEmotion) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgEmotion = imgEmotion;
    this.lytEmotion = lytEmotion;
    this.tvEmotion = tvEmotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnsEmotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnsEmotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root itself. A non-null parent still
    // supplies layout params, and attachToParent true requires a non-null parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_ans_emotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnsEmotionListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order img_close, img_emotion, lytEmotion, tv_emotion, and only the first
    // missing view is reported; for example, if both images are missing, the message names
    // img_close.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_emotion;
      ImageView imgEmotion = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotion == null) {
        break missingId;
      }

      id = R.id.lytEmotion;
      RelativeLayout lytEmotion = ViewBindings.findChildViewById(rootView, id);
      if (lytEmotion == null) {
        break missingId;
      }

      id = R.id.tv_emotion;
      TextViewBold tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all four children were found.
      return new ItemAnsEmotionListBinding((ConstraintLayout) rootView, imgClose, imgEmotion,
          lytEmotion, tvEmotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
