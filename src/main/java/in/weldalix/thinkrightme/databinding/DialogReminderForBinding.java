/*
 * Inflates dialog_reminder_for and binds its RelativeLayout root plus four views found by id: a
 * button, an image button, a RecyclerView and a text view. The inflate overloads feed bind, which
 * checks the ids in that order. It builds the binding only if all four are present, and otherwise
 * throws with the first missing id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class DialogReminderForBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final RecyclerView rvReminderFor;

  @NonNull
  public final TextViewBold text;

  private DialogReminderForBinding(@NonNull RelativeLayout rootView, @NonNull Button btConfirm,
      @NonNull ImageButton ibtClose, @NonNull RecyclerView rvReminderFor,
      @NonNull TextViewBold text) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ibtClose = ibtClose;
    this.rvReminderFor = rvReminderFor;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind receives the layout root. When attachToParent is
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_reminder_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderForBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id names the error.
    int id;
    missingId: {
      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.rvReminderFor;
      RecyclerView rvReminderFor = ViewBindings.findChildViewById(rootView, id);
      if (rvReminderFor == null) {
        break missingId;
      }

      // This is the last lookup. A layout missing only this view still runs the three earlier
      // searches before failing with the text id in the message.
      id = R.id.text;
      TextViewBold text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogReminderForBinding((RelativeLayout) rootView, btConfirm, ibtClose,
          rvReminderFor, text);
    }
    // getResourceName turns the stored int id into readable package:id/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
