/*
 * Binds the notification_setting layout, a RelativeLayout root holding a Button, an ImageButton, a
 * RecyclerView and a TextViewBold, into a holder with one public field per child. Whichever
 * inflate overload is used, the tree ends up in bind. bind finds the four children by ID in
 * declaration order and stops at the first null with a NullPointerException that carries that
 * view's resource name.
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

public final class NotificationSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final RecyclerView rvReminderFor;

  /**
   * Unlike the other three fields, this one has no prefix hinting at its view type, so the
   * declared TextViewBold type is the only guide. Its ID in bind is R.id.text.
   */
  @NonNull
  public final TextViewBold text;

  /**
   * The constructor is private; only bind calls it, after all four lookups have returned non-null
   * views.
   */
  private NotificationSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btConfirm,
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
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attach returns a root that has no container-based layout
    // params and is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below performs the attach and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The checks follow field order. For example, if rvReminderFor and text are both missing,
      // the message names rvReminderFor, the third ID tried.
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

      id = R.id.text;
      TextViewBold text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. No field passed here can be null, because
      // each lookup above breaks out on null.
      return new NotificationSettingBinding((RelativeLayout) rootView, btConfirm, ibtClose,
          rvReminderFor, text);
    }
    // id is the last constant assigned before the break, so getResourceName names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
