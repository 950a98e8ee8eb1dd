/*
 * Holds typed references to the three required children of the item_user_preference layout. Its
 * root is a ConstraintLayout, so getRoot and the cast in bind use that type. inflate passes the
 * inflated tree to bind. bind either builds the instance or throws naming the first absent id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemUserPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final RelativeLayout llPrefLayout;

  @NonNull
  public final TextViewRegular tvPrefName;

  private ItemUserPreferenceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icSelect,
      @NonNull RelativeLayout llPrefLayout, @NonNull TextViewRegular tvPrefName) {
    this.rootView = rootView;
    this.icSelect = icSelect;
    this.llPrefLayout = llPrefLayout;
    this.tvPrefName = tvPrefName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added manually when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPreferenceBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Lookups run in the order ic_select, llPrefLayout, tvPrefName. A null breaks out with id set
    // to that child, and the code after the block reports it.
    missingId: {
      id = R.id.ic_select;
      ImageView icSelect = ViewBindings.findChildViewById(rootView, id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.llPrefLayout;
      // The id name starts with ll, but the code requires a RelativeLayout here; another view type
      // would throw ClassCastException on assignment.
      RelativeLayout llPrefLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPrefLayout == null) {
        break missingId;
      }

      id = R.id.tvPrefName;
      TextViewRegular tvPrefName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefName == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws.
      return new ItemUserPreferenceBinding((ConstraintLayout) rootView, icSelect, llPrefLayout,
          tvPrefName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
