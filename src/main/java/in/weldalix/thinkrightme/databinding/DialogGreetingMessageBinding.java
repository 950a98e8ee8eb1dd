/*
 * Wraps the greeting-message dialog layout and gives typed, non-null access to its two buttons,
 * the close image, the message edit field and the "from" label. Both inflate overloads end in
 * bind, which looks up every required child by ID and builds the instance only when all of them
 * are present. getRoot returns the RelativeLayout root for use as the dialog's content view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class DialogGreetingMessageBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts the given root to RelativeLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bntCancle;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AvenirEditText editMessage;

  @NonNull
  public final TextViewBold txtFrom;

  private DialogGreetingMessageBinding(@NonNull RelativeLayout rootView, @NonNull Button bntCancle,
      @NonNull ImageView btnClose, @NonNull Button btnConfirm, @NonNull AvenirEditText editMessage,
      @NonNull TextViewBold txtFrom) {
    this.rootView = rootView;
    this.bntCancle = bntCancle;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.editMessage = editMessage;
    this.txtFrom = txtFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreetingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreetingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters during inflation, while
    // attachment is left to the next step. When attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_greeting_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreetingMessageBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before searching. When a child is missing, the break leaves id
    // naming that child, and the code after the block reports it. If several children are missing,
    // the first in this order is the one reported.
    int id;
    missingId: {
      id = R.id.bnt_cancle;
      Button bntCancle = ViewBindings.findChildViewById(rootView, id);
      if (bntCancle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_message;
      AvenirEditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.txt_from;
      TextViewBold txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      return new DialogGreetingMessageBinding((RelativeLayout) rootView, bntCancle, btnClose,
          btnConfirm, editMessage, txtFrom);
    }
    // Turns the numeric ID into its resource name, so the exception shows the layout's ID name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
