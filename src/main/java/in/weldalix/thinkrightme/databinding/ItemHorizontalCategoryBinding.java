/*
 * Binds the item_horizontal_category layout, a LinearLayout root with a single required TextView
 * child, to typed fields, either after inflating it or from an existing view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class ItemHorizontalCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryText;

  private ItemHorizontalCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryText) {
    this.rootView = rootView;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_horizontal_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCategoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.category_text;
      // categoryText is the only lookup, so a missing view always reports R.id.category_text.
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemHorizontalCategoryBinding((LinearLayout) rootView, categoryText);
    }
    // Converts the id into its full resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
