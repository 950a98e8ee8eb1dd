/*
 * Binds the free subscription activation dialog layout under a RelativeLayout root, exposing two
 * buttons plus a title and a description text view. inflate builds the tree and passes its root to
 * bind, which checks four ids in order and throws on the first one that is absent. The private
 * constructor runs only after all four lookups succeed, so every public field refers to a real
 * view.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class DialogFreeSubscriptionActivationBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final Button btnActivate;

   @NonNull
   public final Button btnPass;

   @NonNull
   public final TextViewLight tvDesc;

   @NonNull
   public final TextViewMedium tvTitle;

   private DialogFreeSubscriptionActivationBinding(@NonNull RelativeLayout rootView,
       @NonNull Button btnActivate, @NonNull Button btnPass, @NonNull TextViewLight tvDesc,
       @NonNull TextViewMedium tvTitle) {
      this.rootView = rootView;
      this.btnActivate = btnActivate;
      this.btnPass = btnPass;
      this.tvDesc = tvDesc;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogFreeSubscriptionActivationBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root is returned detached, ready for the caller to place.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogFreeSubscriptionActivationBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is done after inflating, so the inflater hands back the new root, not parent,
      // for bind to search.
      View root = inflater.inflate(R.layout.dialog_free_subscription_activation, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogFreeSubscriptionActivationBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id, which is then reported.
      int id;
      missingId: {
        id = R.id.btn_activate;
        // A view of a different class under this id fails with ClassCastException at the
        // assignment, not as an absent view.
        Button btnActivate = ViewBindings.findChildViewById(rootView, id);
        if (btnActivate == null) {
          break missingId;
        }

        id = R.id.btn_pass;
        Button btnPass = ViewBindings.findChildViewById(rootView, id);
        if (btnPass == null) {
          break missingId;
        }

        id = R.id.tv_desc;
        TextViewLight tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextViewMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        return new DialogFreeSubscriptionActivationBinding((RelativeLayout) rootView, btnActivate,
            btnPass, tvDesc, tvTitle);
      }
      // If btn_activate is present but btn_pass is absent, id is btn_pass when the block breaks,
      // and its resource name is reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
