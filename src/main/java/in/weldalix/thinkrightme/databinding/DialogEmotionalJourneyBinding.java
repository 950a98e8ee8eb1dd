/*
 * Binds the emotional journey dialog layout, whose root is a CardView, exposing an edit control,
 * two layouts and three text views as final fields. inflate creates the tree and hands its root to
 * bind, which checks six ids in order and throws on the first absent one, so construction happens
 * only with every view present. firstcard is the root itself rather than a looked-up child, so it
 * and getRoot return the same CardView.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogEmotionalJourneyBinding implements ViewBinding {
   @NonNull
   private final CardView rootView;

   @NonNull
   public final TextViewRegular btnRefEdit;

   @NonNull
   public final CardView firstcard;

   @NonNull
   public final LinearLayout linMid;

   @NonNull
   public final LinearLayout llBarView;

   @NonNull
   public final TextViewLight tvRefCardComment;

   @NonNull
   public final TextViewRegular tvRefCardTitle;

   @NonNull
   public final TextViewLight tvRefTime;

   private DialogEmotionalJourneyBinding(@NonNull CardView rootView,
       @NonNull TextViewRegular btnRefEdit, @NonNull CardView firstcard,
       @NonNull LinearLayout linMid, @NonNull LinearLayout llBarView,
       @NonNull TextViewLight tvRefCardComment, @NonNull TextViewRegular tvRefCardTitle,
       @NonNull TextViewLight tvRefTime) {
      this.rootView = rootView;
      this.btnRefEdit = btnRefEdit;
      this.firstcard = firstcard;
      this.linMid = linMid;
      this.llBarView = llBarView;
      this.tvRefCardComment = tvRefCardComment;
      this.tvRefCardTitle = tvRefCardTitle;
      this.tvRefTime = tvRefTime;
   }

   @Override
   @NonNull
   public CardView getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogEmotionalJourneyBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent, the root's own layout_ attributes have no container to apply them to,
      // and nothing is attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogEmotionalJourneyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_emotional_journey, parent, false);
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogEmotionalJourneyBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id, which is then reported.
      int id;
      missingId: {
        id = R.id.btn_ref_edit;
        TextViewRegular btnRefEdit = ViewBindings.findChildViewById(rootView, id);
        if (btnRefEdit == null) {
          break missingId;
        }

        // The root cast needs no lookup and cannot fail as absent, so id keeps btn_ref_edit's
        // value until the next lookup sets it.
        CardView firstcard = (CardView) rootView;

        id = R.id.lin_mid;
        LinearLayout linMid = ViewBindings.findChildViewById(rootView, id);
        if (linMid == null) {
          break missingId;
        }

        id = R.id.llBarView;
        LinearLayout llBarView = ViewBindings.findChildViewById(rootView, id);
        if (llBarView == null) {
          break missingId;
        }

        id = R.id.tv_ref_card_comment;
        TextViewLight tvRefCardComment = ViewBindings.findChildViewById(rootView, id);
        if (tvRefCardComment == null) {
          break missingId;
        }

        id = R.id.tv_ref_card_title;
        TextViewRegular tvRefCardTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRefCardTitle == null) {
          break missingId;
        }

        id = R.id.tv_ref_time;
        TextViewLight tvRefTime = ViewBindings.findChildViewById(rootView, id);
        if (tvRefTime == null) {
          break missingId;
        }

        // If the layout root were not a CardView, the earlier cast for firstcard would already
        // have thrown, so this cast cannot fail.
        return new DialogEmotionalJourneyBinding((CardView) rootView, btnRefEdit, firstcard, linMid,
            llBarView, tvRefCardComment, tvRefCardTitle, tvRefTime);
      }
      // With tv_ref_card_comment absent, for instance, the message names that id and the later
      // title and time lookups never run.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
