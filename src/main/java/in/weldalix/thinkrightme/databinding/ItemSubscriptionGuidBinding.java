/*
 * Binds the item_subscription_guid layout to typed fields for a plus/minus image, a
 * RelativeLayout, a medium-weight title and a WebView. inflate builds the tree and passes it to
 * bind. bind requires all four children in order and throws with the resource name of the first
 * one absent. The root is a RelativeLayout, returned by getRoot.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemSubscriptionGuidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlusMinus;

  @NonNull
  public final RelativeLayout rlytWebview;

  @NonNull
  public final TextViewMedium txtJourneyTitle;

  /**
   * Non-null once constructed, since bind breaks out before construction if this lookup returns
   * null.
   */
  @NonNull
  public final WebView webviewBenefitsOfYoga;

  /**
   * Only bind calls this, passing views it has already checked.
   */
  private ItemSubscriptionGuidBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlusMinus, @NonNull RelativeLayout rlytWebview,
      @NonNull TextViewMedium txtJourneyTitle, @NonNull WebView webviewBenefitsOfYoga) {
    this.rootView = rootView;
    this.imgPlusMinus = imgPlusMinus;
    this.rlytWebview = rlytWebview;
    this.txtJourneyTitle = txtJourneyTitle;
    this.webviewBenefitsOfYoga = webviewBenefitsOfYoga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_guid, parent, false);
    // addView throws if parent is null, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionGuidBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order; the first one to return null ends the block and skips
    // construction.
    missingId: {
      id = R.id.img_plus_minus;
      ImageView imgPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusMinus == null) {
        break missingId;
      }

      id = R.id.rlytWebview;
      RelativeLayout rlytWebview = ViewBindings.findChildViewById(rootView, id);
      if (rlytWebview == null) {
        break missingId;
      }

      id = R.id.txtJourneyTitle;
      TextViewMedium txtJourneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJourneyTitle == null) {
        break missingId;
      }

      id = R.id.webviewBenefitsOfYoga;
      WebView webviewBenefitsOfYoga = ViewBindings.findChildViewById(rootView, id);
      if (webviewBenefitsOfYoga == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all four
      // lookups succeed.
      return new ItemSubscriptionGuidBinding((RelativeLayout) rootView, imgPlusMinus, rlytWebview,
          txtJourneyTitle, webviewBenefitsOfYoga);
    }
    // For example, if the WebView alone is missing, id is R.id.webviewBenefitsOfYoga and the
    // message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
