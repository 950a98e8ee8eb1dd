/*
 * Binds the item_selected_question layout, exposing an arrow image and a question text view under
 * a LinearLayout root. The inflate overloads inflate and then delegate to bind. bind requires both
 * children to be present before it builds an instance.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemSelectedQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextViewMedium tvQuestion;

  private ItemSelectedQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextViewMedium tvQuestion) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attaching happens only through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it still identifies the missing child. arrow
    // is checked before tvQuestion.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewMedium tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemSelectedQuestionBinding((LinearLayout) rootView, arrow, tvQuestion);
    }
    // For example, a missing tvQuestion produces a NullPointerException naming
    // "in.weldalix.thinkrightme:id/tvQuestion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
