/*
 * Wraps the welcome_slide2 layout in an object with one final field per view: a RelativeLayout
 * root holding two ImageViews, a bottom RelativeLayout and a TextViewMedium title. inflate creates
 * the layout and hands its root to bind. bind finds each child by ID and either returns the filled
 * object or throws, naming the first view it could not find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class WelcomeSlide2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIntroScreen3;

  @NonNull
  public final ImageView ivIntroScreen4;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final TextViewMedium tvIntroTitle;

  private WelcomeSlide2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIntroScreen3,
      @NonNull ImageView ivIntroScreen4, @NonNull RelativeLayout rlBottomLayout,
      @NonNull TextViewMedium tvIntroTitle) {
    this.rootView = rootView;
    this.ivIntroScreen3 = ivIntroScreen3;
    this.ivIntroScreen4 = ivIntroScreen4;
    this.rlBottomLayout = rlBottomLayout;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because the inflater would otherwise return the parent rather than
    // this layout's root; the parent only shapes layout parameters. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.welcome_slide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide2Binding bind(@NonNull View rootView) {
    int id;
    // The four views are checked in order and the block is left at the first absent one, with id
    // still set to it; for example, a missing rlBottomLayout after both images are found yields a
    // message ending in id/rlBottomLayout.
    missingId: {
      id = R.id.ivIntroScreen3;
      ImageView ivIntroScreen3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroScreen3 == null) {
        break missingId;
      }

      id = R.id.ivIntroScreen4;
      ImageView ivIntroScreen4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroScreen4 == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextViewMedium tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, because only descendants are searched; a root that is
      // not a RelativeLayout throws ClassCastException.
      return new WelcomeSlide2Binding((RelativeLayout) rootView, ivIntroScreen3, ivIntroScreen4,
          rlBottomLayout, tvIntroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
