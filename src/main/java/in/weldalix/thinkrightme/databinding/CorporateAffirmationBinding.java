/*
 * Wraps an inflated corporate_affirmation layout and holds typed references to its root
 * ConstraintLayout, a Lottie animation view, a bold text view and an image view. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or call bind
 * directly on a view they already have. bind looks up each child by ID and throws as soon as one
 * is absent. The root is kept both as getRoot's value and as the rootLayout field, so both refer
 * to the same object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class CorporateAffirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bottomRightIcon;

  @NonNull
  public final TextViewBold centerText;

  @NonNull
  public final ImageView imgMaster;

  @NonNull
  public final ConstraintLayout rootLayout;

  private CorporateAffirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bottomRightIcon, @NonNull TextViewBold centerText,
      @NonNull ImageView imgMaster, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bottomRightIcon = bottomRightIcon;
    this.centerText = centerText;
    this.imgMaster = imgMaster;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateAffirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no container to resolve its layout
    // parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // layout's own root and not the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.corporate_affirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateAffirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bottomRightIcon;
      LottieAnimationView bottomRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightIcon == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextViewBold centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.img_master;
      ImageView imgMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgMaster == null) {
        break missingId;
      }

      // The root view is itself the rootLayout child; this cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new CorporateAffirmationBinding((ConstraintLayout) rootView, bottomRightIcon,
          centerText, imgMaster, rootLayout);
    }
    // Reached only through a break above, so id holds the first child that was not found. For
    // example, if bottomRightIcon exists but centerText does not, the message names centerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
