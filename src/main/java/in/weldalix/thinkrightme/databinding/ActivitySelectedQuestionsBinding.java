/*
 * Wraps the selected-questions layout, whose root is a LinearLayout, and exposes its close button,
 * list and title view. inflate creates the view tree and passes it to bind. bind looks up each
 * child by id and throws if any is absent, naming the missing id. The binding holds only these
 * view references.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class ActivitySelectedQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final RecyclerView rvSelectedQus;

  @NonNull
  public final TextViewBold tvPageTitle;

  /**
   * Private, so instances come only from bind.
   */
  private ActivitySelectedQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibtClose, @NonNull RecyclerView rvSelectedQus,
      @NonNull TextViewBold tvPageTitle) {
    this.rootView = rootView;
    this.ibtClose = ibtClose;
    this.rvSelectedQus = rvSelectedQus;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params, while
    // the lines below decide whether to attach. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_selected_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below. id is updated
    // before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.rvSelectedQus;
      RecyclerView rvSelectedQus = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedQus == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextViewBold tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectedQuestionsBinding((LinearLayout) rootView, ibtClose, rvSelectedQus,
          tvPageTitle);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
