/*
 * Wraps one top-answer card layout, giving typed access to its background view and answer text.
 * Both inflate overloads inflate the card without attaching it, add it to a parent only on
 * request, and pass the root to bind. bind finds both children or throws, so the card root,
 * background and text are all present in any binding returned.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;

public final class LayoutTopAnswersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextViewLight tvAnswer;

  private LayoutTopAnswersBinding(@NonNull CardView rootView, @NonNull View backgroundView,
      @NonNull TextViewLight tvAnswer) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_top_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopAnswersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the view being sought at each step. If backgroundView is missing, the thrown
    // message names R.id.backgroundView and tvAnswer is not checked.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextViewLight tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LayoutTopAnswersBinding((CardView) rootView, backgroundView, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
