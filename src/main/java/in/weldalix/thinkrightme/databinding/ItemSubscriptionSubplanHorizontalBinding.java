/*
 * Holds typed references to the children of the item_subscription_subplan_horizontal layout. It
 * uses the same three ids as ItemSubscriptionSubplanBinding, but here view_child is a
 * LinearLayout. Each binding class must therefore be used with its own layout. inflate feeds the
 * inflated root to bind, which either returns a complete instance or throws naming the missing id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemSubscriptionSubplanHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSubplanChannelImage;

  @NonNull
  public final TextViewRegular tvSubplanChannelDisclaimerText;

  @NonNull
  public final LinearLayout viewChild;

  private ItemSubscriptionSubplanHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSubplanChannelImage,
      @NonNull TextViewRegular tvSubplanChannelDisclaimerText, @NonNull LinearLayout viewChild) {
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
  public static ItemSubscriptionSubplanHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionSubplanHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params can be built, then adds the view itself when
    // attachToParent is true. A null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.item_subscription_subplan_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionSubplanHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Lookups run in field order, and the first null breaks out with id pointing at that child.
    // The exception below therefore reports only the first missing view, even if several are
    // absent.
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
      // Typed as LinearLayout, unlike the RelativeLayout with the same id in
      // ItemSubscriptionSubplanBinding. Binding the other layout through this class would throw
      // ClassCastException here.
      LinearLayout viewChild = ViewBindings.findChildViewById(rootView, id);
      if (viewChild == null) {
        break missingId;
      }

      return new ItemSubscriptionSubplanHorizontalBinding((LinearLayout) rootView,
          imgSubplanChannelImage, tvSubplanChannelDisclaimerText, viewChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
