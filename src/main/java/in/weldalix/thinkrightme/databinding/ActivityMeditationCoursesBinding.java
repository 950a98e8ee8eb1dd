/*
 * Holds typed references to four views of the meditation courses layout and to its RelativeLayout
 * root. Both inflate overloads inflate the layout and pass the new view to bind. bind looks up the
 * ids in a fixed order and builds the instance only if every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

/**
 * A view binding class for the layout activity_meditation_courses.xml.
 */
public final class ActivityMeditationCoursesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView rvCoursesList;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  private ActivityMeditationCoursesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtNavigationBack, @NonNull LinearLayout llToolbar,
      @NonNull RecyclerView rvCoursesList, @NonNull TextViewBold tvToolbarTitle) {
    this.rootView = rootView;
    this.ibtNavigationBack = ibtNavigationBack;
    this.llToolbar = llToolbar;
    this.rvCoursesList = rvCoursesList;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand if asked. This way root
    // is the layout's own root view and not the parent, which bind relies on. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_meditation_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationCoursesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path. The only exit that
    // does not throw is the return at its end.
    missingId: {
      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rvCoursesList;
      RecyclerView rvCoursesList = ViewBindings.findChildViewById(rootView, id);
      if (rvCoursesList == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewBold tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMeditationCoursesBinding((RelativeLayout) rootView, ibtNavigationBack,
          llToolbar, rvCoursesList, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
