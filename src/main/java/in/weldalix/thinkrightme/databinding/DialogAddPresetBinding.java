/*
 * Presents the dialog_add_preset layout as an object with a typed field for each of its required
 * views and a RelativeLayout root. inflate builds the views and calls bind, which finds the five
 * children by id in order and constructs the binding only when none is missing.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogAddPresetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btDone;

  /**
   * Typed EditText, so a view with this id of an unrelated class makes bind fail with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText etPresetName;

  @NonNull
  public final TextViewRegular tvDescription;

  @NonNull
  public final TextViewBold tvTitle;

  private DialogAddPresetBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull Button btDone, @NonNull EditText etPresetName, @NonNull TextViewRegular tvDescription,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDone = btDone;
    this.etPresetName = etPresetName;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a non-null parent only provides layout params. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPresetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btDone;
      Button btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.etPresetName;
      EditText etPresetName = ViewBindings.findChildViewById(rootView, id);
      if (etPresetName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewRegular tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups returned views. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogAddPresetBinding((RelativeLayout) rootView, btCancel, btDone, etPresetName,
          tvDescription, tvTitle);
    }
    // Example: btCancel and btDone are found but etPresetName is missing, which leaves id at the
    // etPresetName id, so getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
