/*
 * Binds the fragment_profile_list layout to typed fields. The inflate methods build the view tree
 * and pass its root to bind, which looks up the divider, the profile RecyclerView and the two text
 * views by ID. It stores them with the RelativeLayout root. The public final fields are set once
 * in the private constructor and are never null, because bind throws rather than return a partial
 * binding.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class FragmentProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lytDivider;

  @NonNull
  public final RecyclerView recyclerViewProfile;

  @NonNull
  public final TextViewMedium tvAppVersion;

  @NonNull
  public final TextViewBold tvName;

  private FragmentProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lytDivider, @NonNull RecyclerView recyclerViewProfile,
      @NonNull TextViewMedium tvAppVersion, @NonNull TextViewBold tvName) {
    this.rootView = rootView;
    this.lytDivider = lytDivider;
    this.recyclerViewProfile = recyclerViewProfile;
    this.tvAppVersion = tvAppVersion;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here, and
    // attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_profile_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.lyt_divider;
      LinearLayout lytDivider = ViewBindings.findChildViewById(rootView, id);
      if (lytDivider == null) {
        break missingId;
      }

      id = R.id.recycler_view_profile;
      RecyclerView recyclerViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfile == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextViewMedium tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewBold tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root fails here with
      // a ClassCastException, not the missing-view exception.
      return new FragmentProfileListBinding((RelativeLayout) rootView, lytDivider,
          recyclerViewProfile, tvAppVersion, tvName);
    }
    // The message carries the full resource name, e.g. "in.weldalix.thinkrightme:id/tv_name", so
    // the failing ID is readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
