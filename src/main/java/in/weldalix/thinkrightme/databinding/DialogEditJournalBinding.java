/*
 * Binds the edit journal dialog layout, exposing a button, an image, two title text views and
 * three layouts, with a RelativeLayout root. inflate builds the view tree and passes its root to
 * bind, which looks up six children by id in a fixed order and stops at the first one not found.
 * The root is stored twice, as rootView and as relativeLayout2, so both fields refer to the same
 * object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogEditJournalBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final Button btnOk;

   @NonNull
   public final ImageView image;

   @NonNull
   public final RelativeLayout llMain;

   @NonNull
   public final LinearLayout llTopView;

   @NonNull
   public final RelativeLayout relativeLayout2;

   @NonNull
   public final TextViewRegular tvSubTitle;

   @NonNull
   public final TextViewBold tvTitle;

   private DialogEditJournalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
       @NonNull ImageView image, @NonNull RelativeLayout llMain, @NonNull LinearLayout llTopView,
       @NonNull RelativeLayout relativeLayout2, @NonNull TextViewRegular tvSubTitle,
       @NonNull TextViewBold tvTitle) {
      this.rootView = rootView;
      this.btnOk = btnOk;
      this.image = image;
      this.llMain = llMain;
      this.llTopView = llTopView;
      this.relativeLayout2 = relativeLayout2;
      this.tvSubTitle = tvSubTitle;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogEditJournalBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as passing a null parent and false, so the root is neither sized by nor added to any
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogEditJournalBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_edit_journal, parent, false);
      // Attaching after inflation keeps the returned binding rooted at the inflated view; a true
      // attachToParent with a null parent fails at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogEditJournalBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id, which is then reported.
      int id;
      missingId: {
        id = R.id.btn_ok;
        Button btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
          break missingId;
        }

        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        id = R.id.llMain;
        RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
        if (llMain == null) {
          break missingId;
        }

        id = R.id.llTopView;
        LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
        if (llTopView == null) {
          break missingId;
        }

        // relativeLayout2 takes no lookup: it is the root cast to RelativeLayout, so it cannot be
        // absent, and id still holds llTopView's id at this point.
        RelativeLayout relativeLayout2 = (RelativeLayout) rootView;

        id = R.id.tvSubTitle;
        TextViewRegular tvSubTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubTitle == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The constructor receives the root and relativeLayout2 as the same reference, so changes
        // made through either field affect one view.
        return new DialogEditJournalBinding((RelativeLayout) rootView, btnOk, image, llMain,
            llTopView, relativeLayout2, tvSubTitle, tvTitle);
      }
      // id names whichever lookup broke out, e.g. tvSubTitle when btn_ok, image, llMain and
      // llTopView were all found but tvSubTitle was not.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
