/*
 * Binds the views of the activity_country_code layout to typed final fields. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up six views by id and stores
 * them with the RelativeLayout root. An instance exists only once every required view has been
 * found; otherwise bind throws before any object is built. getRoot returns the root that the
 * caller places on screen.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;

public final class ActivityCountryCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvenirEditText etFanwallSearch;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerCountry;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityCountryCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AvenirEditText etFanwallSearch, @NonNull ImageButton ibtNavigationBack,
      @NonNull ImageView imgSearch, @NonNull RecyclerView recyclerCountry,
      @NonNull LinearLayout searchLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etFanwallSearch = etFanwallSearch;
    this.ibtNavigationBack = ibtNavigationBack;
    this.imgSearch = imgSearch;
    this.recyclerCountry = recyclerCountry;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor sized by a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root by
    // hand, so bind always receives the layout's own root; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: the first null lookup breaks past the return and leaves id at that view's id.
    // For example, if img_search is missing, the first two lookups succeed, id ends as
    // R.id.img_search, and the message names that resource.
    missingId: {
      id = R.id.et_fanwall_search;
      AvenirEditText etFanwallSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFanwallSearch == null) {
        break missingId;
      }

      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.recycler_country;
      RecyclerView recyclerCountry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountry == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // at this cast.
      return new ActivityCountryCodeBinding((RelativeLayout) rootView, etFanwallSearch,
          ibtNavigationBack, imgSearch, recyclerCountry, searchLayout, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
