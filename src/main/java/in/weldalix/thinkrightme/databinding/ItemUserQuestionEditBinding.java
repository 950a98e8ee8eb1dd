/*
 * Holds typed references to the three required children of the item_user_question_edit layout: two
 * image buttons and a question text view under a LinearLayout root. inflate creates the layout and
 * delegates to bind. bind builds the instance only when every child resolves, and throws naming
 * the first missing id otherwise.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemUserQuestionEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtDelete;

  @NonNull
  public final ImageButton ibtEdit;

  @NonNull
  public final TextViewMedium tvQuestion;

  private ItemUserQuestionEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibtDelete, @NonNull ImageButton ibtEdit,
      @NonNull TextViewMedium tvQuestion) {
    this.rootView = rootView;
    this.ibtDelete = ibtDelete;
    this.ibtEdit = ibtEdit;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserQuestionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand when attachToParent is true; a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_user_question_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserQuestionEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // ibtDelete is checked first, then ibtEdit, then tvQuestion. The first failure breaks out with
    // id holding that child's id, and later children are not checked.
    missingId: {
      id = R.id.ibtDelete;
      ImageButton ibtDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtDelete == null) {
        break missingId;
      }

      id = R.id.ibtEdit;
      ImageButton ibtEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibtEdit == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewMedium tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ItemUserQuestionEditBinding((LinearLayout) rootView, ibtDelete, ibtEdit,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
