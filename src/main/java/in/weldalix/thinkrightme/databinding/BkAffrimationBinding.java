/*
 * Binds the affirmation layout: a ConstraintLayout root holding a Lottie animation icon, a Fresco
 * SimpleDraweeView image and two bold text views. inflate always passes the fresh view to bind.
 * bind finds each required child in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException that names the first id it could not find.
 * The rootLayout field holds no separate child: it is the root view itself under a second name.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class BkAffrimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bottomRightIcon;

  @NonNull
  public final TextViewBold centerText;

  @NonNull
  public final SimpleDraweeView imgMaster;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextViewBold textRightToImage;

  private BkAffrimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bottomRightIcon, @NonNull TextViewBold centerText,
      @NonNull SimpleDraweeView imgMaster, @NonNull ConstraintLayout rootLayout,
      @NonNull TextViewBold textRightToImage) {
    this.rootView = rootView;
    this.bottomRightIcon = bottomRightIcon;
    this.centerText = centerText;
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
  public static BkAffrimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkAffrimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens afterwards
    // through addView when requested.
    View root = inflater.inflate(R.layout.bk_affrimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkAffrimationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: bottomRightIcon, centerText, img_master, textRightToImage. If
    // centerText and img_master are both absent, only centerText is reported, because the block
    // exits at the first failure.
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
      SimpleDraweeView imgMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgMaster == null) {
        break missingId;
      }

      // rootLayout is not searched for; it is the root itself cast to ConstraintLayout, so it
      // cannot be absent, and getRoot returns the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textRightToImage;
      TextViewBold textRightToImage = ViewBindings.findChildViewById(rootView, id);
      if (textRightToImage == null) {
        break missingId;
      }

      // The root is cast twice, once as rootView and once through rootLayout, so both fields refer
      // to one view.
      return new BkAffrimationBinding((ConstraintLayout) rootView, bottomRightIcon, centerText,
          imgMaster, rootLayout, textRightToImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, so the message reports a
    // readable id rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
