/*
 * Binds the item_sub_benefit_list layout, giving typed access to its image, two RelativeLayouts,
 * benefit text, empty-state layout and underline image. inflate builds the tree and passes it to
 * bind. bind looks up six children by id in order, stops at the first missing one and throws with
 * that id's name. The root LinearLayout is held twice, as rootView and as container, so both
 * fields and getRoot refer to the same view.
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

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemSubBenefitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; it comes from the cast in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final RelativeLayout lytRight;

  @NonNull
  public final RelativeLayout rlytLeft;

  @NonNull
  public final TextViewMedium tvBenefit;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final ImageView viewSubUnderLine;

  private ItemSubBenefitListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull SimpleDraweeView ivImage,
      @NonNull RelativeLayout lytRight, @NonNull RelativeLayout rlytLeft,
      @NonNull TextViewMedium tvBenefit, @NonNull LinearLayout viewEmpty,
      @NonNull ImageView viewSubUnderLine) {
    this.rootView = rootView;
    this.container = container;
    this.ivImage = ivImage;
    this.lytRight = lytRight;
    this.rlytLeft = rlytLeft;
    this.tvBenefit = tvBenefit;
    this.viewEmpty = viewEmpty;
    this.viewSubUnderLine = viewSubUnderLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_benefit_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBenefitListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // No id is set before this cast, so a root of the wrong type gives a ClassCastException, not
      // the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ivImage;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lytRight;
      RelativeLayout lytRight = ViewBindings.findChildViewById(rootView, id);
      if (lytRight == null) {
        break missingId;
      }

      id = R.id.rlytLeft;
      RelativeLayout rlytLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlytLeft == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextViewMedium tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // If only this view is absent, id still holds R.id.view_sub_underLine when the block exits,
      // so the message names view_sub_underLine.
      id = R.id.view_sub_underLine;
      ImageView viewSubUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSubUnderLine == null) {
        break missingId;
      }

      return new ItemSubBenefitListBinding((LinearLayout) rootView, container, ivImage, lytRight,
          rlytLeft, tvBenefit, viewEmpty, viewSubUnderLine);
    }
    // Reached only through a break, so id holds the id of the view that was null; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
