/*
 * Gives typed access to the item_personalise_setting_child layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands the root to bind. bind resolves four
 * required descendants by id, among them an ImageView, a RelativeLayout, a SwitchCompat and a
 * TextViewRegular, and throws a NullPointerException with the resource name of the first one
 * missing.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemPersonaliseSettingChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icDrag;

  @NonNull
  public final RelativeLayout rlytOption;

  @NonNull
  public final SwitchCompat switchStatus;

  @NonNull
  public final TextViewRegular tvCategoryName;

  private ItemPersonaliseSettingChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icDrag, @NonNull RelativeLayout rlytOption,
      @NonNull SwitchCompat switchStatus, @NonNull TextViewRegular tvCategoryName) {
    this.rootView = rootView;
    this.icDrag = icDrag;
    this.rlytOption = rlytOption;
    this.switchStatus = switchStatus;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the top of this tree.
    return rootView;
  }

  @NonNull
  public static ItemPersonaliseSettingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonaliseSettingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent still supplies the root's layout params, and
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_personalise_setting_child, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonaliseSettingChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first view not found, in
    // the order written.
    missingId: {
      id = R.id.ic_drag;
      ImageView icDrag = ViewBindings.findChildViewById(rootView, id);
      if (icDrag == null) {
        break missingId;
      }

      id = R.id.rlytOption;
      RelativeLayout rlytOption = ViewBindings.findChildViewById(rootView, id);
      if (rlytOption == null) {
        break missingId;
      }

      id = R.id.switch_status;
      // The result is cast to SwitchCompat on assignment, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      SwitchCompat switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextViewRegular tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemPersonaliseSettingChildBinding((ConstraintLayout) rootView, icDrag, rlytOption,
          switchStatus, tvCategoryName);
    }
    // getResourceName gives the package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
