/*
 * Binds the layout_achievements_badges layout, holding typed references to a frame, a badge image,
 * a badge container and two text views, plus the RelativeLayout root. The inflate overloads and
 * bind form one chain: inflate creates the view tree, and bind walks the five looked-up ids in a
 * fixed order. bind then builds the binding, or throws naming the first id that is absent.
 * rlParentView and the private root point to the same view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class LayoutAchievementsBadgesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout imgBottomImg;

  @NonNull
  public final ImageView ivBadgeView;

  @NonNull
  public final RelativeLayout rlBadgeLayout;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewLight tvBadgeCount;

  @NonNull
  public final TextViewSemiBold tvDescription;

  private LayoutAchievementsBadgesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout imgBottomImg, @NonNull ImageView ivBadgeView,
      @NonNull RelativeLayout rlBadgeLayout, @NonNull RelativeLayout rlParentView,
      @NonNull TextViewLight tvBadgeCount, @NonNull TextViewSemiBold tvDescription) {
    this.rootView = rootView;
    this.imgBottomImg = imgBottomImg;
    this.ivBadgeView = ivBadgeView;
    this.rlBadgeLayout = rlBadgeLayout;
    this.rlParentView = rlParentView;
    this.tvBadgeCount = tvBadgeCount;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchievementsBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchievementsBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout parameters and attaching separately keeps a single code path
    // for both values of attachToParent; a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_achievements_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchievementsBadgesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in 'id'.
    int id;
    // Lookups run in the order img_bottom_img, ivBadgeView, rlBadgeLayout, tvBadgeCount,
    // tvDescription, so when several are absent the error names the earliest of them.
    missingId: {
      id = R.id.img_bottom_img;
      FrameLayout imgBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomImg == null) {
        break missingId;
      }

      id = R.id.ivBadgeView;
      ImageView ivBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeView == null) {
        break missingId;
      }

      id = R.id.rlBadgeLayout;
      RelativeLayout rlBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBadgeLayout == null) {
        break missingId;
      }

      // The root itself serves as rlParentView, so this step needs no lookup and cannot fail. id
      // keeps rlBadgeLayout's value here, and the next lookup overwrites it before any further
      // break.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.tvBadgeCount;
      TextViewLight tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewSemiBold tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // All five children were found; the root cast succeeds only if the layout's top element is a
      // RelativeLayout.
      return new LayoutAchievementsBadgesBinding((RelativeLayout) rootView, imgBottomImg, ivBadgeView,
          rlBadgeLayout, rlParentView, tvBadgeCount, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
