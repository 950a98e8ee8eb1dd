/*
 * Holds typed references to the three required children of the item_subscription_subplan layout,
 * whose root is a LinearLayout. inflate builds the view tree and always passes it to bind. bind
 * resolves each child by id, or throws naming the first one missing.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemSubscriptionSubplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSubplanChannelImage;

  @NonNull
  public final TextViewRegular tvSubplanChannelDisclaimerText;

  @NonNull
  public final RelativeLayout viewChild;

  private ItemSubscriptionSubplanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSubplanChannelImage,
      @NonNull TextViewRegular tvSubplanChannelDisclaimerText,
      @NonNull RelativeLayout viewChild) {
    this.rootView = rootView;
    this.imgSubplanChannelImage = imgSubplanChannelImage;
    this.tvSubplanChannelDisclaimerText = tvSubplanChannelDisclaimerText;
    this.viewChild = viewChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionSubplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionSubplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added by hand when asked. A true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_subscription_subplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionSubplanBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // A failed lookup leaves id set to that child and jumps past the return to the error code. For
    // example, if view_child is absent, the first two lookups succeed and the message names
    // view_child.
    missingId: {
      id = R.id.img_subplan_channelImage;
      ImageView imgSubplanChannelImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSubplanChannelImage == null) {
        break missingId;
      }

      id = R.id.tv_subplan_channel_disclaimer_text;
      TextViewRegular tvSubplanChannelDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubplanChannelDisclaimerText == null) {
        break missingId;
      }

      id = R.id.view_child;
      // view_child must be a RelativeLayout in this layout; if it were another type, the
      // assignment's cast would throw ClassCastException.
      RelativeLayout viewChild = ViewBindings.findChildViewById(rootView, id);
      if (viewChild == null) {
        break missingId;
      }

      return new ItemSubscriptionSubplanBinding((LinearLayout) rootView, imgSubplanChannelImage,
          tvSubplanChannelDisclaimerText, viewChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
