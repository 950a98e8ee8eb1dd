/*
 * Wraps the fragment_more_sublist layout, whose root is a CoordinatorLayout, and exposes its one
 * RecyclerView. inflate builds the view tree and passes it to bind, which looks up the required
 * child and throws if it is absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class FragmentMoreSublistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMorelist;

  private FragmentMoreSublistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewMorelist) {
    this.rootView = rootView;
    this.recyclerViewMorelist = recyclerViewMorelist;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreSublistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it when asked. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_more_sublist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreSublistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this block means the lookup failed; id still holds that view's id, which
    // becomes its resource name in the exception.
    missingId: {
      id = R.id.recycler_view_morelist;
      RecyclerView recyclerViewMorelist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMorelist == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentMoreSublistBinding((CoordinatorLayout) rootView, recyclerViewMorelist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
