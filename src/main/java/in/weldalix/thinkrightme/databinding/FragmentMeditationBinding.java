/*
 * Keeps typed references to the views of the fragment_meditation layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads inflate the layout and call bind. bind looks up three
 * children by id, takes the root itself as the fourth view, and constructs the binding only when
 * all the lookups succeed.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.CustomViews.MyRecyclerView;

public final class FragmentMeditationBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView feedNoDataAvailable;

  /**
   * This is the same object as rootView, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout meditationParentLayout;

  @NonNull
  public final MyRecyclerView meditationRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMeditationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView feedNoDataAvailable, @NonNull SwipeRefreshLayout meditationParentLayout,
      @NonNull MyRecyclerView meditationRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.feedNoDataAvailable = feedNoDataAvailable;
    this.meditationParentLayout = meditationParentLayout;
    this.meditationRecyclerView = meditationRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never inflated attached. When attachToParent is true, it is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The first null lookup breaks out of the block with id set to that view's id. Example: if
    // progress_bar is missing, the break leaves id = R.id.progress_bar, and the message names it.
    missingId: {
      id = R.id.feed_no_data_available;
      TextView feedNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (feedNoDataAvailable == null) {
        break missingId;
      }

      // This step has no lookup, so it cannot fail, and the cast requires the root to be a
      // SwipeRefreshLayout.
      SwipeRefreshLayout meditationParentLayout = (SwipeRefreshLayout) rootView;

      id = R.id.meditation_recycler_view;
      MyRecyclerView meditationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meditationRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is passed both as rootView and as meditationParentLayout.
      return new FragmentMeditationBinding((SwipeRefreshLayout) rootView, feedNoDataAvailable,
          meditationParentLayout, meditationRecyclerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
