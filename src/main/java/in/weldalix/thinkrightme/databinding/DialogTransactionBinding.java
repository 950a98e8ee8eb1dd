/*
 * Binds the five required children of the dialog_transaction layout, two ImageViews and three
 * TextViewRegular views under a RelativeLayout root, to final fields. inflate builds the layout
 * and delegates to bind. bind looks each child up by id and constructs the binding only after all
 * five are found; otherwise it throws, naming the first id it could not find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewRegular btnOk;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView transactionIcon;

  @NonNull
  public final TextViewRegular txtMessage;

  @NonNull
  public final TextViewRegular txtTitle;

  private DialogTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewRegular btnOk, @NonNull ImageView closeIcon,
      @NonNull ImageView transactionIcon, @NonNull TextViewRegular txtMessage,
      @NonNull TextViewRegular txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.closeIcon = closeIcon;
    this.transactionIcon = transactionIcon;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added by hand when attachToParent is true, so
   * parent must be non-null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_ok, close_icon, transaction_icon, txt_message, txt_title. If both
   * close_icon and txt_title are missing, only close_icon is reported, because the first failure
   * leaves the block.
   */
  @NonNull
  public static DialogTransactionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextViewRegular btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.transaction_icon;
      ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextViewRegular txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewRegular txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type throws ClassCastException
      // here even after every child was found.
      return new DialogTransactionBinding((RelativeLayout) rootView, btnOk, closeIcon,
          transactionIcon, txtMessage, txtTitle);
    }
    // id is the one left by the failing lookup; getResourceName turns it into a readable
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
