/*
 * Gives typed access to the views of the fragment_kids_stories layout. It has the same field names
 * and types as FragmentKidsMeditationBinding but is bound to a different layout resource. The
 * inflate overloads inflate that layout and pass the root to bind, which requires seven children,
 * checks them in declaration order and throws on the first one missing. A returned instance thus
 * carries only non-null views.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class FragmentKidsStoriesBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot and typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageButton ibtReminder;

  @NonNull
  public final ImageButton ibtSearch;

  @NonNull
  public final TabLayout meditationTabs;

  @NonNull
  public final RecyclerView rvPortlet;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  private FragmentKidsStoriesBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull ImageButton ibtFavourite, @NonNull ImageButton ibtReminder,
      @NonNull ImageButton ibtSearch, @NonNull TabLayout meditationTabs,
      @NonNull RecyclerView rvPortlet, @NonNull TextViewBold tvToolbarTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.ibtFavourite = ibtFavourite;
    this.ibtReminder = ibtReminder;
    this.ibtSearch = ibtSearch;
    this.meditationTabs = meditationTabs;
    this.rvPortlet = rvPortlet;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root rather than the
    // parent. Attaching happens manually next, so attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_kids_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsStoriesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks to the code after this block. Reaching the return means all seven
    // lookups succeeded.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.ibtFavourite;
      ImageButton ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.ibtReminder;
      ImageButton ibtReminder = ViewBindings.findChildViewById(rootView, id);
      if (ibtReminder == null) {
        break missingId;
      }

      id = R.id.ibtSearch;
      ImageButton ibtSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibtSearch == null) {
        break missingId;
      }

      id = R.id.meditationTabs;
      TabLayout meditationTabs = ViewBindings.findChildViewById(rootView, id);
      if (meditationTabs == null) {
        break missingId;
      }

      id = R.id.rvPortlet;
      RecyclerView rvPortlet = ViewBindings.findChildViewById(rootView, id);
      if (rvPortlet == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewBold tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout, since getRoot is
      // typed that way.
      return new FragmentKidsStoriesBinding((RelativeLayout) rootView, blurView, ibtFavourite,
          ibtReminder, ibtSearch, meditationTabs, rvPortlet, tvToolbarTitle);
    }
    // Example: a layout lacking only rvPortlet passes the first five checks, fails the sixth, and
    // reports a name of the form package:id/rvPortlet. When several views are missing, only the
    // first in check order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
