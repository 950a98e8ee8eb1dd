/*
 * Binds the item_question layout: an ImageButton, a TextViewMedium, a plain View, and the
 * LinearLayout root, which is also exposed as llParent. inflate builds the tree and passes the
 * root to bind. bind looks up ibtSelected, tvQuestion and view by ID in that order, and throws on
 * the first one that is absent.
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

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtSelected;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextViewMedium tvQuestion;

  @NonNull
  public final View view;

  private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibtSelected,
      @NonNull LinearLayout llParent, @NonNull TextViewMedium tvQuestion, @NonNull View view) {
    this.rootView = rootView;
    this.ibtSelected = ibtSelected;
    this.llParent = llParent;
    this.tvQuestion = tvQuestion;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent.
    // Attaching happens below only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ibtSelected;
      ImageButton ibtSelected = ViewBindings.findChildViewById(rootView, id);
      if (ibtSelected == null) {
        break missingId;
      }

      // llParent is the root cast to LinearLayout, so it needs no lookup or null check. A root of
      // another type throws a ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvQuestion;
      TextViewMedium tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The field named view is typed as a plain View, so any view type carrying this ID satisfies
      // the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemQuestionBinding((LinearLayout) rootView, ibtSelected, llParent, tvQuestion,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
