/*
 * Binds the edit email dialog layout, a cancel button and a text view under a RelativeLayout root,
 * exposed as final fields. inflate builds the tree and passes its root to bind, which finds both
 * children by id before constructing the object, so a caller gets either a complete binding or an
 * exception.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogEditEmailBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final Button btCancel;

   @NonNull
   public final TextViewRegular tvDialogText;

   private DialogEditEmailBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
       @NonNull TextViewRegular tvDialogText) {
      this.rootView = rootView;
      this.btCancel = btCancel;
      this.tvDialogText = tvDialogText;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogEditEmailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // When a parent is given, it only sizes the root here; attaching happens separately so that
      // bind searches the new root rather than the parent.
      View root = inflater.inflate(R.layout.dialog_edit_email, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogEditEmailBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id, which is then reported.
      int id;
      // Children are checked in the order btCancel then tvDialogText, so if both are absent the
      // reported id is btCancel.
      missingId: {
        id = R.id.btCancel;
        Button btCancel = ViewBindings.findChildViewById(rootView, id);
        if (btCancel == null) {
          break missingId;
        }

        id = R.id.tvDialogText;
        TextViewRegular tvDialogText = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogText == null) {
          break missingId;
        }

        return new DialogEditEmailBinding((RelativeLayout) rootView, btCancel, tvDialogText);
      }
      // getResourceName yields a package:type/entry name, so the message is readable instead of a
      // raw integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
