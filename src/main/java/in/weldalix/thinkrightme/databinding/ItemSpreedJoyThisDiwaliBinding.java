/*
 * Wraps the item_spreed_joy_this_diwali layout so callers reach its image, inner RelativeLayout
 * and bold title through typed fields. Either inflate overload builds the view tree and passes it
 * to bind. bind can also be called on a view inflated elsewhere. It finds each required child in a
 * fixed order and fails fast with the missing id's name.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class ItemSpreedJoyThisDiwaliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGreeting;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextViewBold txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ItemSpreedJoyThisDiwaliBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGreeting, @NonNull RelativeLayout llMain,
      @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.imgGreeting = imgGreeting;
    this.llMain = llMain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpreedJoyThisDiwaliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpreedJoyThisDiwaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // false here and done by hand below.
    View root = inflater.inflate(R.layout.item_spreed_joy_this_diwali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpreedJoyThisDiwaliBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_greeting;
      ImageView imgGreeting = ViewBindings.findChildViewById(rootView, id);
      if (imgGreeting == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new ItemSpreedJoyThisDiwaliBinding((LinearLayout) rootView, imgGreeting, llMain,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
