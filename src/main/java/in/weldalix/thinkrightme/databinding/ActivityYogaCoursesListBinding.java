/*
 * Binds the activity_yoga_courses_list layout, whose root is a ConstraintLayout. No child views
 * are exposed, so the object carries only the root. inflate creates the view tree and passes it to
 * bind, which checks it for null and casts it.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.weldalix.thinkrightme.R;

public final class ActivityYogaCoursesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityYogaCoursesListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogaCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogaCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_yoga_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogaCoursesListBinding bind(@NonNull View rootView) {
    // bind looks up no children, so this null check and the cast below are its only checks; a root
    // of any other class throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityYogaCoursesListBinding((ConstraintLayout) rootView);
  }
}
