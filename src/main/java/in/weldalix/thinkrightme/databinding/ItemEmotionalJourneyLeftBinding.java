/*
 * Binds the item_emotional_journey_left layout: a RelativeLayout root holding a card, an image, an
 * edit control, a bar container, a nested RelativeLayout and three text views built on custom
 * TextViewLight and TextViewBold classes. Callers either inflate through the two inflate overloads
 * or pass an existing root to bind. bind fetches all eight children by id before constructing the
 * object, so callers can use every public field without null checks. The first child not found
 * aborts binding with a NullPointerException naming that id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;

public final class ItemEmotionalJourneyLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewLight btnRefEdit;

  @NonNull
  public final CardView firstcard;

  @NonNull
  public final ImageView imgPath;

  @NonNull
  public final RelativeLayout linMid;

  @NonNull
  public final LinearLayout llBarView;

  @NonNull
  public final TextViewLight tvRefCardComment;

  @NonNull
  public final TextViewBold tvRefCardTitle;

  @NonNull
  public final TextViewLight tvRefTime;

  private ItemEmotionalJourneyLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewLight btnRefEdit, @NonNull CardView firstcard, @NonNull ImageView imgPath,
      @NonNull RelativeLayout linMid, @NonNull LinearLayout llBarView,
      @NonNull TextViewLight tvRefCardComment, @NonNull TextViewBold tvRefCardTitle,
      @NonNull TextViewLight tvRefTime) {
    this.rootView = rootView;
    this.btnRefEdit = btnRefEdit;
    this.firstcard = firstcard;
    this.imgPath = imgPath;
    this.linMid = linMid;
    this.llBarView = llBarView;
    this.tvRefCardComment = tvRefCardComment;
    this.tvRefCardTitle = tvRefCardTitle;
    this.tvRefTime = tvRefTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionalJourneyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionalJourneyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout parameters for that
    // parent while leaving the attach decision to the flag. A true flag with a null parent fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_emotional_journey_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionalJourneyLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id still holds
    // the one that failed. For example, if lin_mid is absent, id is R.id.lin_mid when the message
    // is built, and later ids are never checked.
    missingId: {
      id = R.id.btn_ref_edit;
      TextViewLight btnRefEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnRefEdit == null) {
        break missingId;
      }

      id = R.id.firstcard;
      CardView firstcard = ViewBindings.findChildViewById(rootView, id);
      if (firstcard == null) {
        break missingId;
      }

      id = R.id.img_path;
      ImageView imgPath = ViewBindings.findChildViewById(rootView, id);
      if (imgPath == null) {
        break missingId;
      }

      id = R.id.lin_mid;
      // Unlike the root, this RelativeLayout is a separate child found by id. It must exist in the
      // layout like the other seven.
      RelativeLayout linMid = ViewBindings.findChildViewById(rootView, id);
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
      TextViewBold tvRefCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_ref_time;
      TextViewLight tvRefTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefTime == null) {
        break missingId;
      }

      // Only after all eight lookups succeed is the root cast to RelativeLayout. A root of another
      // type throws ClassCastException here, not the missing-view error.
      return new ItemEmotionalJourneyLeftBinding((RelativeLayout) rootView, btnRefEdit, firstcard,
          imgPath, linMid, llBarView, tvRefCardComment, tvRefCardTitle, tvRefTime);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, so the
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
