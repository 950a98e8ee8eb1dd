/*
 * Binds the kids_courses layout, exposing its RecyclerView and the RelativeLayout root. Inflation
 * always goes through bind, which needs just one lookup. The root is exposed twice, through
 * getRoot() and as rlParentView, and both name the same object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class KidsCoursesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RelativeLayout rlParentView;

  private KidsCoursesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewContent, @NonNull RelativeLayout rlParentView) {
    this.rootView = rootView;
    this.recyclerViewContent = recyclerViewContent;
    this.rlParentView = rlParentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KidsCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidsCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent with false still derives layout parameters from that parent; the optional
    // addView below is then the only place where attachment happens.
    View root = inflater.inflate(R.layout.kids_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidsCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in 'id'.
    int id;
    missingId: {
      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // There is no lookup for rlParentView: it is the root cast to RelativeLayout, so it can
      // never be missing and id is not updated for it.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      return new KidsCoursesBinding((RelativeLayout) rootView, recyclerViewContent, rlParentView);
    }
    // Only recyclerView_content can lead here, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
