/*
 * Binds the GDPR personal dialog layout, a CardView root exposing btnOk as a TextView, a ListView
 * and a title text view. inflate builds the tree and passes its root to bind, which looks up the
 * three children in order and throws naming the first absent id, constructing the binding only
 * when all are found.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class DialogGdprPersonalBinding implements ViewBinding {
   @NonNull
   private final CardView rootView;

   @NonNull
   public final TextView btnOk;

   @NonNull
   public final ListView listChecklist;

   @NonNull
   public final TextViewSemiBold tvTitle;

   private DialogGdprPersonalBinding(@NonNull CardView rootView, @NonNull TextView btnOk,
       @NonNull ListView listChecklist, @NonNull TextViewSemiBold tvTitle) {
      this.rootView = rootView;
      this.btnOk = btnOk;
      this.listChecklist = listChecklist;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public CardView getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogGdprPersonalBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached, with no container to size or hold the root.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogGdprPersonalBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_gdpr_personal, parent, false);
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogGdprPersonalBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id, which is then reported.
      int id;
      missingId: {
        id = R.id.btn_ok;
        TextView btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
          break missingId;
        }

        id = R.id.list_checklist;
        ListView listChecklist = ViewBindings.findChildViewById(rootView, id);
        if (listChecklist == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The CardView cast matches getRoot's return type; a layout with another root class throws
        // ClassCastException here.
        return new DialogGdprPersonalBinding((CardView) rootView, btnOk, listChecklist, tvTitle);
      }
      // With btn_ok and list_checklist found but tv_title absent, id is tv_title and the message
      // carries its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
