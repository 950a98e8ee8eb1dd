/*
 * Wraps the view tree of the dailog_yoga_walkthrough layout in one immutable object with a typed
 * field per required view. Either inflate overload builds the tree and passes it to bind, and bind
 * can also be called on a tree that already exists. bind looks up every child by id and calls the
 * private constructor only after all of them are found, so a returned instance never holds a null
 * field.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.weldalix.thinkrightme.R;

public final class DailogYogaWalkthroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ViewPager viewPager;

  private DailogYogaWalkthroughBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ImageButton ibtClose, @NonNull LinearLayout layoutDots,
      @NonNull RelativeLayout llMain, @NonNull RelativeLayout relativeLayout2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ibtClose = ibtClose;
    this.layoutDots = layoutDots;
    this.llMain = llMain;
    this.relativeLayout2 = relativeLayout2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogYogaWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogYogaWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params here. Attaching is done
    // by the next step, and with attachToParent true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dailog_yoga_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogYogaWalkthroughBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root itself is cast instead of looked up, so relativeLayout2 and getRoot return one
      // object. The cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DailogYogaWalkthroughBinding((RelativeLayout) rootView, btnNext, ibtClose,
          layoutDots, llMain, relativeLayout2, viewPager);
    }
    // Example: btnNext and ibtClose are found but layoutDots is missing, so id still holds the
    // layoutDots id and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
