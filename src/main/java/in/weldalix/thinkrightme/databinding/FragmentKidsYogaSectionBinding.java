/*
 * Gives typed access to the views of the fragment_kids_yoga_section layout. It mirrors the fields
 * of the other kids binding classes but points at its own layout resource. Inflation yields a root
 * that bind searches for seven required children, one after another. The first one not found
 * aborts with an exception naming its id; otherwise all seven views and the root are handed to the
 * private constructor, so no field is ever null.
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

public final class FragmentKidsYogaSectionBinding implements ViewBinding {
  /**
   * Private root view, exposed only via getRoot.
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

  private FragmentKidsYogaSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurView blurView, @NonNull ImageButton ibtFavourite,
      @NonNull ImageButton ibtReminder, @NonNull ImageButton ibtSearch,
      @NonNull TabLayout meditationTabs, @NonNull RecyclerView rvPortlet,
      @NonNull TextViewBold tvToolbarTitle) {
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
  public static FragmentKidsYogaSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; nothing is attached and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsYogaSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach so that the returned view is this layout's root, not the parent.
    // The manual addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kids_yoga_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsYogaSectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the exception code, with id naming the view that
    // was missing.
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

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // lookups succeed.
      return new FragmentKidsYogaSectionBinding((RelativeLayout) rootView, blurView, ibtFavourite,
          ibtReminder, ibtSearch, meditationTabs, rvPortlet, tvToolbarTitle);
    }
    // Example: with every view present except tvToolbarTitle, the last check breaks and the
    // message carries a name of the form package:id/tvToolbarTitle. Only the first missing id in
    // check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
