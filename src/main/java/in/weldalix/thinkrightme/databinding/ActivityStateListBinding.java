/*
 * Wraps the views of the activity_state_list layout in one object, so callers reach them through
 * typed fields instead of repeated lookups. The inflate methods build the tree from the layout and
 * hand its root to bind. Bind finds the five named children, stops at the first absent one, and
 * otherwise passes them all to the private constructor. Bind can also be called directly on a tree
 * inflated elsewhere.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityStateListBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to RelativeLayout, so a layout with any other root class fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvenirEditText etFanwallSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ListView listviewCountry;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private ActivityStateListBinding(@NonNull RelativeLayout rootView,
      @NonNull AvenirEditText etFanwallSearch, @NonNull ImageView imgSearch,
      @NonNull ListView listviewCountry, @NonNull LinearLayout searchLayout,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.etFanwallSearch = etFanwallSearch;
    this.imgSearch = imgSearch;
    this.listviewCountry = listviewCountry;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is built standalone and the caller attaches it, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, while attaching is left
    // to the next step; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_fanwall_search;
      AvenirEditText etFanwallSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFanwallSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.listview_country;
      ListView listviewCountry = ViewBindings.findChildViewById(rootView, id);
      if (listviewCountry == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityStateListBinding((RelativeLayout) rootView, etFanwallSearch, imgSearch,
          listviewCountry, searchLayout, toolbar);
    }
    // id still holds the failed lookup's value, so a missing img_search yields a message ending in
    // id/img_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
