/*
 * Binds the articles layout, whose root is a SwipeRefreshLayout wrapping a RelativeLayout, a
 * Lottie progress view and a custom recycler view. bind looks up three children by id and reuses
 * the root as the fourth field, then builds the holder. A missing child aborts with an exception
 * naming its id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.CustomViews.MyRecyclerView;

public final class FragmentArticlesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final MyRecyclerView feedRecyclerView;

  @NonNull
  public final RelativeLayout relRoot;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentArticlesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LottieAnimationView animationViewProgress,
      @NonNull MyRecyclerView feedRecyclerView, @NonNull RelativeLayout relRoot,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.feedRecyclerView = feedRecyclerView;
    this.relRoot = relRoot;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added to parent afterwards,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order animation_view_progress, feed_recycler_view, rel_root; the first
    // view not found stops the search and is the one reported.
    missingId: {
      id = R.id.animation_view_progress;
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.feed_recycler_view;
      MyRecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.rel_root;
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      // This field has no id check. The root must itself be a SwipeRefreshLayout, otherwise this
      // cast throws ClassCastException before the constructor runs.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentArticlesBinding((SwipeRefreshLayout) rootView, animationViewProgress,
          feedRecyclerView, relRoot, swipeRefreshLayout);
    }
    // Runs only after a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
