/*
 * Finds the three child views of the focus_area_list_item layout under its ConstraintLayout root
 * and keeps them in final fields. Each inflate method inflates the layout without attaching it,
 * adds it to the parent only if asked, and then calls bind. bind looks up the ids in a fixed
 * order. At the first id that is missing, it throws a NullPointerException naming that resource.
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

public final class FocusAreaListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSelectArea;

  @NonNull
  public final RelativeLayout rlytOption;

  @NonNull
  public final TextViewRegular tvFocusAreaName;

  private FocusAreaListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icSelectArea, @NonNull RelativeLayout rlytOption,
      @NonNull TextViewRegular tvFocusAreaName) {
    this.rootView = rootView;
    this.icSelectArea = icSelectArea;
    this.rlytOption = rlytOption;
    this.tvFocusAreaName = tvFocusAreaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusAreaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusAreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the item's own root rather than the parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.focus_area_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusAreaListItemBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so the error after the block names the first view that
    // was not found.
    int id;
    // A labeled block: any break skips the constructor call and falls through to the exception.
    missingId: {
      id = R.id.ic_select_area;
      ImageView icSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (icSelectArea == null) {
        break missingId;
      }

      id = R.id.rlytOption;
      RelativeLayout rlytOption = ViewBindings.findChildViewById(rootView, id);
      if (rlytOption == null) {
        break missingId;
      }

      id = R.id.tvFocusAreaName;
      TextViewRegular tvFocusAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusAreaName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type raises
      // ClassCastException.
      return new FocusAreaListItemBinding((ConstraintLayout) rootView, icSelectArea, rlytOption,
          tvFocusAreaName);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
