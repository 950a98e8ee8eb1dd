/*
 * Binds one category list row, a LinearLayout root that wraps a ToggleButton with the id checkBox.
 * inflate hands the new view to bind, which throws a NullPointerException naming the id if the
 * toggle cannot be found.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class CategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton checkBox;

  private CategoryListItemBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; the row is added to it afterwards just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so any failure always reports checkBox.
    missingId: {
      id = R.id.checkBox;
      ToggleButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails here with a
      // ClassCastException rather than the missing-id error.
      return new CategoryListItemBinding((LinearLayout) rootView, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
