/*
 * Binds the fragment_categories_details layout, a LinearLayout root holding one required
 * RecyclerView, so callers get that list without searching for it by id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class FragmentCategoriesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryDetail;

  private FragmentCategoriesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategoryDetail) {
    this.rootView = rootView;
    this.rvCategoryDetail = rvCategoryDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_categories_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    missingId: {
      // With a single lookup, the only possible failure is a missing rvCategoryDetail, and the
      // exception then names that resource.
      id = R.id.rvCategoryDetail;
      RecyclerView rvCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryDetail == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCategoriesDetailsBinding((LinearLayout) rootView, rvCategoryDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
