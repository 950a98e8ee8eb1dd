/*
 * Binds a small item layout: a LinearLayout root holding an ImageView and a RelativeLayout, both
 * found by id. inflate builds the tree and hands it to bind. bind checks the two children in turn
 * and then either throws, naming the first absent id, or returns a binding whose three references
 * stay fixed for its lifetime.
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

public final class ItemGreetingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  /**
   * Declared as a RelativeLayout inside a LinearLayout root; the view under llMain must be a
   * RelativeLayout, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMain;

  private ItemGreetingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThumb,
      @NonNull RelativeLayout llMain) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreetingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout attributes are not turned into layout params;
    // callers that need them should use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_greeting_list, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which makes a non-null parent a precondition.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreetingListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after both children are found. img_thumb is
      // checked first, so when both are missing the message names img_thumb.
      return new ItemGreetingListBinding((LinearLayout) rootView, imgThumb, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
