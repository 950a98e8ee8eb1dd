/*
 * Binds item_one_time_offer_benefits, a layout whose root is a LinearLayout. inflate builds the
 * tree and calls bind. bind looks up an ImageView and a TextViewRegular by id and throws a
 * NullPointerException naming the first one absent. container is not looked up: it is the root
 * itself, so the same view is held as both rootView and container.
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

public final class ItemOneTimeOfferBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextViewRegular tvBenefit;

  private ItemOneTimeOfferBenefitsBinding(@NonNull LinearLayout rootView,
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
  public static ItemOneTimeOfferBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are generated for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneTimeOfferBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only supplies layout params, and attaching follows
    // on request.
    View root = inflater.inflate(R.layout.item_one_time_offer_benefits, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneTimeOfferBenefitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id records which lookup is running, so the code after the block can name the failing view.
    missingId: {
      // This entry cannot be missing because it is the root; a non-LinearLayout root throws
      // ClassCastException here, before any id lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextViewRegular tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      // rootView and container are passed the same object.
      return new ItemOneTimeOfferBenefitsBinding((LinearLayout) rootView, container, ivImage,
          tvBenefit);
    }
    // Reports the failed id by its package:type/entry name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
