/*
 * Gives typed access to the views of the my_affirmation layout, so callers skip repeated lookups
 * by ID. Either inflate overload builds the view tree and passes its root to bind. bind can also
 * be called on a tree inflated elsewhere: it finds six required children by ID in a fixed order,
 * casts the root to ConstraintLayout and builds the instance. The first missing child ends the
 * process with an exception that names its ID.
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
import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class MyAffirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomEditIcon;

  @NonNull
  public final LottieAnimationView bottomRightIcon;

  @NonNull
  public final TextViewBold centerText;

  @NonNull
  public final TextViewMedium centerTextTap;

  @NonNull
  public final SimpleDraweeView imgMaster;

  /**
   * This is not a child lookup: bind stores the cast root here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextViewBold textRightToImage;

  private MyAffirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomEditIcon, @NonNull LottieAnimationView bottomRightIcon,
      @NonNull TextViewBold centerText, @NonNull TextViewMedium centerTextTap,
      @NonNull SimpleDraweeView imgMaster, @NonNull ConstraintLayout rootLayout,
      @NonNull TextViewBold textRightToImage) {
    this.rootView = rootView;
    this.bottomEditIcon = bottomEditIcon;
    this.bottomRightIcon = bottomRightIcon;
    this.centerText = centerText;
    this.centerTextTap = centerTextTap;
    this.imgMaster = imgMaster;
    this.rootLayout = rootLayout;
    this.textRightToImage = textRightToImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAffirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off during inflation and done by hand below, so parent here only
    // supplies layout parameters. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_affirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a layout that lacks a required view fails while
    // still attached to parent.
    return bind(root);
  }

  @NonNull
  public static MyAffirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The order of checks decides the error. For example, if both bottomEditIcon and centerText
      // are absent, the message names bottomEditIcon.
      id = R.id.bottomEditIcon;
      ImageView bottomEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditIcon == null) {
        break missingId;
      }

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

      id = R.id.centerTextTap;
      TextViewMedium centerTextTap = ViewBindings.findChildViewById(rootView, id);
      if (centerTextTap == null) {
        break missingId;
      }

      id = R.id.img_master;
      SimpleDraweeView imgMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgMaster == null) {
        break missingId;
      }

      // The root is cast before textRightToImage is checked. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when that child is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textRightToImage;
      TextViewBold textRightToImage = ViewBindings.findChildViewById(rootView, id);
      if (textRightToImage == null) {
        break missingId;
      }

      return new MyAffirmationBinding((ConstraintLayout) rootView, bottomEditIcon,
          bottomRightIcon, centerText, centerTextTap, imgMaster, rootLayout, textRightToImage);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
