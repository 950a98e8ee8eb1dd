/*
 * Wraps the welcome_slide1 layout in an object with one final field per view: a RelativeLayout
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

public final class WelcomeSlide1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIntroScreen;

  @NonNull
  public final ImageView ivIntroScreenTwo;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final TextViewMedium tvIntroTitle;

  private WelcomeSlide1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIntroScreen,
      @NonNull ImageView ivIntroScreenTwo, @NonNull RelativeLayout rlBottomLayout,
      @NonNull TextViewMedium tvIntroTitle) {
    this.rootView = rootView;
    this.ivIntroScreen = ivIntroScreen;
    this.ivIntroScreenTwo = ivIntroScreenTwo;
    this.rlBottomLayout = rlBottomLayout;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because the inflater would otherwise return the parent; the parent
    // only supplies layout parameters, and the root is added by hand below when asked. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.welcome_slide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id keeps that view's ID for the error
    // below; for example, a missing ivIntroScreenTwo gives a message ending in
    // id/ivIntroScreenTwo.
    missingId: {
      id = R.id.ivIntroScreen;
      ImageView ivIntroScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroScreen == null) {
        break missingId;
      }

      id = R.id.ivIntroScreenTwo;
      ImageView ivIntroScreenTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroScreenTwo == null) {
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

      // The root is cast rather than looked up, since only descendants are searched; a root of any
      // other type throws ClassCastException here.
      return new WelcomeSlide1Binding((RelativeLayout) rootView, ivIntroScreen, ivIntroScreenTwo,
          rlBottomLayout, tvIntroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
