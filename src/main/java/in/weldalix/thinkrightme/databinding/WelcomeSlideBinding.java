/*
 * Wraps the welcome_slide layout, a RelativeLayout root holding one ImageView, a bottom
 * RelativeLayout and a TextViewMedium title, in an object with a final field per view. inflate
 * creates the layout and passes its root to bind. bind looks up the three children by ID and
 * returns the object, or throws naming the first one missing.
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

public final class WelcomeSlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScreenLast;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final TextViewMedium tvIntroTitle;

  private WelcomeSlideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivScreenLast,
      @NonNull RelativeLayout rlBottomLayout, @NonNull TextViewMedium tvIntroTitle) {
    this.rootView = rootView;
    this.ivScreenLast = ivScreenLast;
    this.rlBottomLayout = rlBottomLayout;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true would return the parent instead of this
    // root; the parent only supplies layout parameters. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.welcome_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlideBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order and stop at the first null, leaving id on that view; for
    // example, an absent tvIntroTitle gives a message ending in id/tvIntroTitle.
    missingId: {
      id = R.id.ivScreenLast;
      ImageView ivScreenLast = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenLast == null) {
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

      // The root is cast rather than looked up; a root of another type throws ClassCastException.
      return new WelcomeSlideBinding((RelativeLayout) rootView, ivScreenLast, rlBottomLayout,
          tvIntroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
