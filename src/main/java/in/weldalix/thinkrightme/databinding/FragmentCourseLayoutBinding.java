/*
 * Gives typed access to a course layout whose root is a RelativeLayout holding a list, a title and
 * a subtitle. inflate always inflates without attaching and then calls bind, which resolves each
 * child by id. bind throws a NullPointerException naming the first id it cannot find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Instances exist only through bind, so every field refers to a view inside one verified tree.
 */
public final class FragmentCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewRegular tvSubtitle;

  @NonNull
  public final TextViewBold tvTitle;

  private FragmentCourseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewContent, @NonNull RelativeLayout rlParentView,
      @NonNull TextViewRegular tvSubtitle, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.recyclerViewContent = recyclerViewContent;
    this.rlParentView = rlParentView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is passed, so that the attach step below happens only
    // on request. A null parent together with attachToParent set to true fails inside addView.
    View root = inflater.inflate(R.layout.fragment_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.tv_Subtitle;
      TextViewRegular tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCourseLayoutBinding((RelativeLayout) rootView, recyclerViewContent,
          rlParentView, tvSubtitle, tvTitle);
    }
    // Reached only through a break, where id still holds the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
