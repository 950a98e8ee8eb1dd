/*
 * Binds the intro screen layout: a ViewPager, the layoutDots LinearLayout, a bottom
 * RelativeLayout, the next button and the bold skip text. inflate builds the tree from the layout
 * resource and passes the root to bind. bind resolves all five views by id before the private
 * constructor stores them, so an instance either has every field set or is never made.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class ActivityIntroscreenVs2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout layoutDots;

  /**
   * rlBottomLayout is a RelativeLayout nested inside the root, distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final TextViewBold txtSkip;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntroscreenVs2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout layoutDots, @NonNull RelativeLayout rlBottomLayout,
      @NonNull TextViewBold txtSkip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutDots = layoutDots;
    this.rlBottomLayout = rlBottomLayout;
    this.txtSkip = txtSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroscreenVs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes layout params during inflation, and attaching is a separate addView step
   * taken only when attachToParent is true. A null parent is therefore acceptable only with false.
   */
  @NonNull
  public static ActivityIntroscreenVs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_introscreen_vs2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroscreenVs2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups go btnNext, layoutDots, rlBottomLayout, txtSkip, then viewPager, and the first null
    // breaks out with id on that view. For example, if only viewPager is missing, the message
    // names R.id.viewPager after the other four were found.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextViewBold txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIntroscreenVs2Binding((RelativeLayout) rootView, btnNext, layoutDots,
          rlBottomLayout, txtSkip, viewPager);
    }
    // Failure is signalled by a NullPointerException carrying the resource name, never by a null
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
