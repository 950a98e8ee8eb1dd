/*
 * Binds the fragment_quick_tab_layout layout, a RelativeLayout root with one required
 * RecyclerView. inflate builds the tree and calls bind. bind finds the list by ID and throws with
 * the resource name if it is absent, so a returned binding always has both views set.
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

public final class FragmentQuickTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvQuickMedPortlet;

  private FragmentQuickTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvQuickMedPortlet) {
    this.rootView = rootView;
    this.rvQuickMedPortlet = rvQuickMedPortlet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_quick_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickTabLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.rvQuickMedPortlet;
      RecyclerView rvQuickMedPortlet = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMedPortlet == null) {
        break missingId;
      }

      // With only one required child, reaching here means the lookup succeeded; the cast still
      // needs a RelativeLayout root.
      return new FragmentQuickTabLayoutBinding((RelativeLayout) rootView, rvQuickMedPortlet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
