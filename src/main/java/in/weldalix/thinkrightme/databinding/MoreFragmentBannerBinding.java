/*
 * Wraps one inflated banner layout and exposes its card, background image, icon and name text as
 * typed fields. Both inflate methods end in bind, and bind can also take a view tree built
 * elsewhere. bind looks each required child up in a fixed order and fails at the first one that is
 * absent, so a built instance holds every view. The root LinearLayout is stored twice, as rootView
 * and as parentView.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class MoreFragmentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardM;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextViewMedium tvName;

  private MoreFragmentBannerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardM,
      @NonNull ImageView imgBackground, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout parentView, @NonNull TextViewMedium tvName) {
    this.rootView = rootView;
    this.cardM = cardM;
    this.imgBackground = imgBackground;
    this.ivIcon = ivIcon;
    this.parentView = parentView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout params
    // against, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, and
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.more_fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBannerBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.card_m;
      CardView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
        break missingId;
      }

      id = R.id.img_Background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // parentView is the root itself, not a looked-up child, so a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.tvName;
      TextViewMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MoreFragmentBannerBinding((LinearLayout) rootView, cardM, imgBackground, ivIcon,
          parentView, tvName);
    }
    // The id still holds the first child not found; a layout lacking both img_Background and
    // tvName reports img_Background, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
