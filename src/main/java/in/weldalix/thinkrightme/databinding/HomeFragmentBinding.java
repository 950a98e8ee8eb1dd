/*
 * Wraps the home fragment layout and gives typed access to its views: the list, the scroll-up and
 * arrow images, the offer card with its text views, and a few containers. Callers either inflate
 * the layout, optionally adding it to a parent, or pass an existing root to bind. bind checks
 * every required child in a fixed order before any field is set, so a built object never holds a
 * null view. The first missing id ends the check with a NullPointerException that names it.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The root of the layout. swipeRefreshLayout refers to this same RelativeLayout, not to a
   * separate child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomScrollUp;

  @NonNull
  public final CardView cardOneTimeOffer;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linMeditation;

  @NonNull
  public final RelativeLayout lytOneTimeOffer;

  /**
   * Set in bind by casting the root view, so it is the same object getRoot() returns, not a
   * looked-up child.
   */
  @NonNull
  public final RelativeLayout swipeRefreshLayout;

  @NonNull
  public final CardView tvBackToCategory;

  @NonNull
  public final TextViewBold txtAvailNow;

  @NonNull
  public final TextViewBold txtExpire;

  @NonNull
  public final TextViewBold txtExpireContDown;

  @NonNull
  public final TextViewMedium txtOneTimeOffer;

  private HomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomScrollUp, @NonNull CardView cardOneTimeOffer,
      @NonNull RecyclerView fragmentRecyclerView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivArrow, @NonNull LinearLayout linMeditation,
      @NonNull RelativeLayout lytOneTimeOffer, @NonNull RelativeLayout swipeRefreshLayout,
      @NonNull CardView tvBackToCategory, @NonNull TextViewBold txtAvailNow,
      @NonNull TextViewBold txtExpire, @NonNull TextViewBold txtExpireContDown,
      @NonNull TextViewMedium txtOneTimeOffer) {
    this.rootView = rootView;
    this.bottomScrollUp = bottomScrollUp;
    this.cardOneTimeOffer = cardOneTimeOffer;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.frameLayout = frameLayout;
    this.ivArrow = ivArrow;
    this.linMeditation = linMeditation;
    this.lytOneTimeOffer = lytOneTimeOffer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBackToCategory = tvBackToCategory;
    this.txtAvailNow = txtAvailNow;
    this.txtExpire = txtExpire;
    this.txtExpireContDown = txtExpireContDown;
    this.txtOneTimeOffer = txtOneTimeOffer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing gets attached, and the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false so the parent can supply layout params without the
    // inflater adding the view. The explicit addView then adds it only when asked, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a failed lookup breaks out with id still
    // naming the absent view. Checks run in the order written, so only the first missing view is
    // reported, even if several are absent.
    missingId: {
      id = R.id.bottomScrollUp;
      ImageView bottomScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (bottomScrollUp == null) {
        break missingId;
      }

      id = R.id.cardOneTimeOffer;
      CardView cardOneTimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (cardOneTimeOffer == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerView;
      RecyclerView fragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lin_meditation;
      LinearLayout linMeditation = ViewBindings.findChildViewById(rootView, id);
      if (linMeditation == null) {
        break missingId;
      }

      id = R.id.lytOneTimeOffer;
      RelativeLayout lytOneTimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (lytOneTimeOffer == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here, after the seven lookups above
      // have already passed.
      RelativeLayout swipeRefreshLayout = (RelativeLayout) rootView;

      id = R.id.tvBackToCategory;
      CardView tvBackToCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToCategory == null) {
        break missingId;
      }

      id = R.id.txtAvailNow;
      TextViewBold txtAvailNow = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailNow == null) {
        break missingId;
      }

      id = R.id.txtExpire;
      TextViewBold txtExpire = ViewBindings.findChildViewById(rootView, id);
      if (txtExpire == null) {
        break missingId;
      }

      id = R.id.txtExpireContDown;
      TextViewBold txtExpireContDown = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireContDown == null) {
        break missingId;
      }

      id = R.id.txtOneTimeOffer;
      TextViewMedium txtOneTimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtOneTimeOffer == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor order. Several share a type (two
      // ImageViews, two CardViews, three TextViewBolds), so a swap would still compile but bind
      // the wrong views.
      return new HomeFragmentBinding((RelativeLayout) rootView, bottomScrollUp, cardOneTimeOffer,
          fragmentRecyclerView, frameLayout, ivArrow, linMeditation, lytOneTimeOffer,
          swipeRefreshLayout, tvBackToCategory, txtAvailNow, txtExpire, txtExpireContDown,
          txtOneTimeOffer);
    }
    // Only the failure path gets here. The id left by the last assignment is turned into its
    // resource name, so the message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
