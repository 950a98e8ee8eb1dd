/*
 * Holds typed references to the views of the overlay_notification_custom layout, whose root is a
 * LinearLayout. An instance comes either from inflate, which builds the layout and passes its root
 * to bind, or from bind called on a view that is already inflated. bind looks up seventeen
 * required children by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. The constructor runs only after every lookup succeeds,
 * so every public field of an instance is non-null.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class OverlayNotificationCustomBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checkBox, imgEmotion and llParent groups each have one field per word One to Five, and
   * each field is bound to its own id. They are declared in alphabetical rather than numeric
   * order, which is also the order bind looks them up.
   */
  @NonNull
  public final TextView checkBoxFive;

  @NonNull
  public final TextView checkBoxFour;

  @NonNull
  public final TextView checkBoxOne;

  @NonNull
  public final TextView checkBoxThree;

  @NonNull
  public final TextView checkBoxTwo;

  @NonNull
  public final ImageView imgEmotionFive;

  @NonNull
  public final ImageView imgEmotionFour;

  @NonNull
  public final ImageView imgEmotionOne;

  @NonNull
  public final ImageView imgEmotionThree;

  @NonNull
  public final ImageView imgEmotionTwo;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llParentFive;

  @NonNull
  public final LinearLayout llParentFour;

  @NonNull
  public final LinearLayout llParentOne;

  @NonNull
  public final LinearLayout llParentThree;

  @NonNull
  public final LinearLayout llParentTwo;

  @NonNull
  public final TextView tvNotificationMsg;

  /**
   * Private, so instances come only from bind, which passes this constructor views it has already
   * checked for null.
   */
  private OverlayNotificationCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkBoxFive, @NonNull TextView checkBoxFour, @NonNull TextView checkBoxOne,
      @NonNull TextView checkBoxThree, @NonNull TextView checkBoxTwo,
      @NonNull ImageView imgEmotionFive, @NonNull ImageView imgEmotionFour,
      @NonNull ImageView imgEmotionOne, @NonNull ImageView imgEmotionThree,
      @NonNull ImageView imgEmotionTwo, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llParentFive, @NonNull LinearLayout llParentFour,
      @NonNull LinearLayout llParentOne, @NonNull LinearLayout llParentThree,
      @NonNull LinearLayout llParentTwo, @NonNull TextView tvNotificationMsg) {
    this.rootView = rootView;
    this.checkBoxFive = checkBoxFive;
    this.checkBoxFour = checkBoxFour;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxTwo = checkBoxTwo;
    this.imgEmotionFive = imgEmotionFive;
    this.imgEmotionFour = imgEmotionFour;
    this.imgEmotionOne = imgEmotionOne;
    this.imgEmotionThree = imgEmotionThree;
    this.imgEmotionTwo = imgEmotionTwo;
    this.imgLogo = imgLogo;
    this.llParentFive = llParentFive;
    this.llParentFour = llParentFour;
    this.llParentOne = llParentOne;
    this.llParentThree = llParentThree;
    this.llParentTwo = llParentTwo;
    this.tvNotificationMsg = tvNotificationMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static OverlayNotificationCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayNotificationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated from it.
    // Attaching is done separately below, and passing false here keeps inflate returning the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.overlay_notification_custom, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayNotificationCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it was searching
    // for. The return inside the block is reached only when all lookups succeed.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView. If several views are
      // missing, only the first in this order is reported; for example, a layout lacking both
      // checkBox_five and img_logo reports checkBox_five.
      id = R.id.checkBox_five;
      TextView checkBoxFive = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFive == null) {
        break missingId;
      }

      id = R.id.checkBox_four;
      TextView checkBoxFour = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFour == null) {
        break missingId;
      }

      id = R.id.checkBox_one;
      TextView checkBoxOne = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOne == null) {
        break missingId;
      }

      id = R.id.checkBox_three;
      TextView checkBoxThree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxThree == null) {
        break missingId;
      }

      id = R.id.checkBox_two;
      TextView checkBoxTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTwo == null) {
        break missingId;
      }

      id = R.id.img_emotion_five;
      ImageView imgEmotionFive = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotionFive == null) {
        break missingId;
      }

      id = R.id.img_emotion_four;
      ImageView imgEmotionFour = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotionFour == null) {
        break missingId;
      }

      id = R.id.img_emotion_one;
      ImageView imgEmotionOne = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotionOne == null) {
        break missingId;
      }

      id = R.id.img_emotion_three;
      ImageView imgEmotionThree = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotionThree == null) {
        break missingId;
      }

      id = R.id.img_emotion_two;
      ImageView imgEmotionTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotionTwo == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.llParentFive;
      LinearLayout llParentFive = ViewBindings.findChildViewById(rootView, id);
      if (llParentFive == null) {
        break missingId;
      }

      id = R.id.llParentFour;
      LinearLayout llParentFour = ViewBindings.findChildViewById(rootView, id);
      if (llParentFour == null) {
        break missingId;
      }

      id = R.id.llParentOne;
      LinearLayout llParentOne = ViewBindings.findChildViewById(rootView, id);
      if (llParentOne == null) {
        break missingId;
      }

      id = R.id.llParentThree;
      LinearLayout llParentThree = ViewBindings.findChildViewById(rootView, id);
      if (llParentThree == null) {
        break missingId;
      }

      id = R.id.llParentTwo;
      LinearLayout llParentTwo = ViewBindings.findChildViewById(rootView, id);
      if (llParentTwo == null) {
        break missingId;
      }

      id = R.id.tv_notification_msg;
      TextView tvNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMsg == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other view type throws
      // ClassCastException here even when every child was found.
      return new OverlayNotificationCustomBinding((LinearLayout) rootView, checkBoxFive,
          checkBoxFour, checkBoxOne, checkBoxThree, checkBoxTwo, imgEmotionFive, imgEmotionFour,
          imgEmotionOne, imgEmotionThree, imgEmotionTwo, imgLogo, llParentFive, llParentFour,
          llParentOne, llParentThree, llParentTwo, tvNotificationMsg);
    }
    // getResourceName gives the id in its package:type/name form, so the message names the missing
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
