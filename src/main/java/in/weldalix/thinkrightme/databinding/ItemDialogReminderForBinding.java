/*
 * Holds typed references to the three views of the item_dialog_reminder_for layout, whose root is
 * a ConstraintLayout. The inflate methods create the root and pass it to bind, which looks up each
 * view by id and throws at the first one it cannot find.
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

public final class ItemDialogReminderForBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSelectReminder;

  @NonNull
  public final RelativeLayout rlytReminder;

  @NonNull
  public final TextViewRegular tvTitle;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ItemDialogReminderForBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icSelectReminder, @NonNull RelativeLayout rlytReminder,
      @NonNull TextViewRegular tvTitle) {
    this.rootView = rootView;
    this.icSelectReminder = icSelectReminder;
    this.rlytReminder = rlytReminder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogReminderForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogReminderForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not the parent, is returned; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_dialog_reminder_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogReminderForBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order, and the first null one breaks to the error path below.
    missingId: {
      id = R.id.ic_select_reminder;
      ImageView icSelectReminder = ViewBindings.findChildViewById(rootView, id);
      if (icSelectReminder == null) {
        break missingId;
      }

      id = R.id.rlytReminder;
      RelativeLayout rlytReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlytReminder == null) {
        break missingId;
      }

      // This id is tvTitle, not the tv_title the journey items use, so the layout must declare
      // exactly this spelling.
      id = R.id.tvTitle;
      TextViewRegular tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ItemDialogReminderForBinding((ConstraintLayout) rootView, icSelectReminder,
          rlytReminder, tvTitle);
    }
    // Example: if the icon and the relative layout exist but no view has the id tvTitle, id is
    // R.id.tvTitle, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
