/*
 * Binds the fragment_recommendations_for_you layout, rooted in a NestedScrollViewHome. It exposes
 * the rvRecommendations4u list, a view-all text, a description text and a title. inflate produces
 * the tree and forwards it to bind. bind checks the four children by ID in a fixed order and
 * either returns a complete binding or throws naming the first absent view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentRecommendationsForYouBinding implements ViewBinding {
  @NonNull
  private final NestedScrollViewHome rootView;

  @NonNull
  public final RecyclerView rvRecommendations4u;

  @NonNull
  public final TextViewMedium tvViewAll;

  @NonNull
  public final TextViewRegular txtDesc;

  @NonNull
  public final TextViewMedium txtTitle;

  private FragmentRecommendationsForYouBinding(@NonNull NestedScrollViewHome rootView,
      @NonNull RecyclerView rvRecommendations4u, @NonNull TextViewMedium tvViewAll,
      @NonNull TextViewRegular txtDesc, @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.rvRecommendations4u = rvRecommendations4u;
    this.tvViewAll = tvViewAll;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollViewHome getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationsForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationsForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose, so that attaching happens only through the addView call and
    // only when requested.
    View root = inflater.inflate(R.layout.fragment_recommendations_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationsForYouBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      // Check order is list, view-all, description, title; e.g. if txt_desc and txt_title are both
      // missing, the exception names txt_desc.
      id = R.id.rvRecommendations4u;
      RecyclerView rvRecommendations4u = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendations4u == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextViewMedium tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextViewRegular txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a
      // NestedScrollViewHome.
      return new FragmentRecommendationsForYouBinding((NestedScrollViewHome) rootView,
          rvRecommendations4u, tvViewAll, txtDesc, txtTitle);
    }
    // getResourceName gives the package-qualified name of the ID left in id by the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
