/*
 * Binds the item_sub_benefits_layout layout to typed fields for its image and regular-weight
 * benefit text, with the root LinearLayout also exposed as container. inflate creates the tree and
 * hands it to bind. bind checks the two children by id, image first, and throws naming the first
 * one absent.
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

public final class ItemSubBenefitsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextViewRegular tvBenefit;

  private ItemSubBenefitsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivImage,
      @NonNull TextViewRegular tvBenefit) {
    this.rootView = rootView;
    this.container = container;
    this.ivImage = ivImage;
    this.tvBenefit = tvBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added below only after inflation,
    // and bind runs in both cases.
    View root = inflater.inflate(R.layout.item_sub_benefits_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBenefitsLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // For example, if ivImage is found but tvBenefit is not, id ends as R.id.tvBenefit and the
      // exception names that entry.
      id = R.id.tvBenefit;
      TextViewRegular tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      return new ItemSubBenefitsLayoutBinding((LinearLayout) rootView, container, ivImage,
          tvBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
