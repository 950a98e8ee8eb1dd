/*
 * Wraps the option row layout in typed references to its three children: a selection icon, an
 * option container and an option label, all under a ConstraintLayout root. Both inflate overloads
 * build the view tree from R.layout.question_option_list_item and pass it to bind. bind finds each
 * child by id and throws a NullPointerException naming the first one that is absent. Callers read
 * the public fields and getRoot instead of calling findViewById themselves.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class QuestionOptionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSelectAns;

  @NonNull
  public final RelativeLayout rlytOption;

  @NonNull
  public final TextViewRegular tvOptionName;

  private QuestionOptionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icSelectAns, @NonNull RelativeLayout rlytOption,
      @NonNull TextViewRegular tvOptionName) {
    this.rootView = rootView;
    this.icSelectAns = icSelectAns;
    this.rlytOption = rlytOption;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, so use
    // the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params, and
    // attaching happens below. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.question_option_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionOptionListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order, and the first absent view ends the block. If several views
    // are missing, only the earliest one is reported.
    missingId: {
      id = R.id.ic_select_ans;
      ImageView icSelectAns = ViewBindings.findChildViewById(rootView, id);
      if (icSelectAns == null) {
        break missingId;
      }

      id = R.id.rlytOption;
      RelativeLayout rlytOption = ViewBindings.findChildViewById(rootView, id);
      if (rlytOption == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      TextViewRegular tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QuestionOptionListItemBinding((ConstraintLayout) rootView, icSelectAns, rlytOption,
          tvOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
