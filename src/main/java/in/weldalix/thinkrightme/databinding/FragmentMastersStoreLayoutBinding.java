/*
 * Keeps typed references to the four child views of the fragment_masters_store_layout layout under
 * its RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind.
 * bind resolves the children by id and constructs the binding only when every one is found, so the
 * public fields are never null.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class FragmentMastersStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtFilter;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final RecyclerView rvMastersList;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  private FragmentMastersStoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtFilter, @NonNull ImageButton ibtNavigationBack,
      @NonNull RecyclerView rvMastersList, @NonNull TextViewBold tvToolbarTitle) {
    this.rootView = rootView;
    this.ibtFilter = ibtFilter;
    this.ibtNavigationBack = ibtNavigationBack;
    this.rvMastersList = rvMastersList;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMastersStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is not part of any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMastersStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so parent only shapes layout
    // params unless attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_masters_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMastersStoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break leaves id at the view that was not found. Example: with rvMastersList missing,
    // ibtFilter and ibtNavigationBack resolve, the block exits with id = R.id.rvMastersList, and
    // tvToolbarTitle is never checked.
    missingId: {
      id = R.id.ibtFilter;
      ImageButton ibtFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibtFilter == null) {
        break missingId;
      }

      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.rvMastersList;
      RecyclerView rvMastersList = ViewBindings.findChildViewById(rootView, id);
      if (rvMastersList == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewBold tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentMastersStoreLayoutBinding((RelativeLayout) rootView, ibtFilter,
          ibtNavigationBack, rvMastersList, tvToolbarTitle);
    }
    // getResourceName turns the int id back into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
