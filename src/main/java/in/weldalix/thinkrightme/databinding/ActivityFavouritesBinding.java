/*
 * Holds typed references to the favourites screen's views. The inflate methods build the layout
 * and hand its root to bind. bind looks up the back button, the list, the toolbar and the title by
 * id, then passes them to the private constructor. bind is the only path to an instance, so every
 * public field is set once and is non-null. A layout lacking any of the four ids throws rather
 * than returning a partial binding.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ActivityFavouritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final RecyclerView rvFavouriteList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  private ActivityFavouritesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtNavigationBack, @NonNull RecyclerView rvFavouriteList,
      @NonNull Toolbar toolbar, @NonNull TextViewMedium tvToolbarTitle) {
    this.rootView = rootView;
    this.ibtNavigationBack = ibtNavigationBack;
    this.rvFavouriteList = rvFavouriteList;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent but with attach set to false, so the parent can supply layout params
   * before the view is added. When attachToParent is true the root is added afterwards, and that
   * step needs a non-null parent.
   */
  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first view not found. For example, if the back button exists but rvFavouriteList does not,
    // the exception names rvFavouriteList, and the toolbar and title are never checked.
    missingId: {
      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.rvFavouriteList;
      RecyclerView rvFavouriteList = ViewBindings.findChildViewById(rootView, id);
      if (rvFavouriteList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewMedium tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a RelativeLayout fails here
      // with ClassCastException.
      return new ActivityFavouritesBinding((RelativeLayout) rootView, ibtNavigationBack,
          rvFavouriteList, toolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
