/*
 * Holds typed references to the date mismatch dialog's views, a button and an image, under a
 * RelativeLayout root. The inflate overloads build the view tree and hand its root to bind, which
 * finds each child by id before calling the private constructor, so every public field is final
 * and non-null.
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

public final class DialogDateMissmatchBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final Button btnProcess;

   @NonNull
   public final ImageView imageView11;

   private DialogDateMissmatchBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProcess,
       @NonNull ImageView imageView11) {
      this.rootView = rootView;
      this.btnProcess = btnProcess;
      this.imageView11 = imageView11;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogDateMissmatchBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no layout params from a container and is not
      // attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogDateMissmatchBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToParent false, so the parent only supplies layout params and the root
      // is added by hand below, which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.dialog_date_missmatch, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogDateMissmatchBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id, which is then reported.
      int id;
      missingId: {
        id = R.id.btn_process;
        Button btnProcess = ViewBindings.findChildViewById(rootView, id);
        if (btnProcess == null) {
          break missingId;
        }

        id = R.id.imageView11;
        ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
        if (imageView11 == null) {
          break missingId;
        }

        // The cast needs the layout's root to be a RelativeLayout; any other root type throws
        // ClassCastException here.
        return new DialogDateMissmatchBinding((RelativeLayout) rootView, btnProcess, imageView11);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
