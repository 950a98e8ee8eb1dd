/*
 * Builds a typed holder for the favourites detail layout: inflate turns
 * R.layout.activity_favourite_details into a view tree and passes its root to bind, which looks up
 * the back button, the list, the toolbar and the empty-state views by id. The private constructor
 * is reached only after all of them are found, so each public field of a returned binding holds a
 * view of the declared type. A missing view makes bind throw a NullPointerException that names its
 * id instead of returning a partial binding.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ActivityFavouriteDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout lytTool;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final TextViewLight tvNoData;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  /**
   * Only bind calls this, after checking every argument for null, so the fields can be used
   * without null checks.
   */
  private ActivityFavouriteDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtNavigationBack, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout lytTool, @NonNull RecyclerView rvContentList,
      @NonNull TextViewLight tvNoData, @NonNull TextViewMedium tvToolbarTitle) {
    this.rootView = rootView;
    this.ibtNavigationBack = ibtNavigationBack;
    this.llNoData = llNoData;
    this.lytTool = lytTool;
    this.rvContentList = rvContentList;
    this.tvNoData = tvNoData;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachToRoot stays false so the inflated
    // root, not the parent, is returned and passed to bind; parent.addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_favourite_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.lyt_tool;
      LinearLayout lytTool = ViewBindings.findChildViewById(rootView, id);
      if (lytTool == null) {
        break missingId;
      }

      id = R.id.rvContentList;
      // The view found under this id must be a RecyclerView; a view of another class throws
      // ClassCastException on this assignment instead of yielding null.
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextViewLight tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewMedium tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top-level view is not a RelativeLayout fails with
      // ClassCastException even when every child was found.
      return new ActivityFavouriteDetailsBinding((RelativeLayout) rootView, ibtNavigationBack,
          llNoData, lytTool, rvContentList, tvNoData, tvToolbarTitle);
    }
    // Lookups run in field order, so if both llNoData and tv_no_data are missing, id holds
    // R.id.llNoData and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
