/*
 * Wraps the fragment_techniques_goals_meditation_layout layout, whose root is a RelativeLayout.
 * inflate builds the tree and hands it to bind, which finds the Lottie progress animation, the
 * content RecyclerView and the bold title by id before calling the private constructor. The
 * rlParentView field is not looked up; bind fills it with the root itself. Any absent view makes
 * bind throw a NullPointerException naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class FragmentTechniquesGoalsMeditationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView recyclerViewContent;

  /**
   * Holds the same object as rootView, so this field and getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewBold tvTitle;

  private FragmentTechniquesGoalsMeditationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView progressBar, @NonNull RecyclerView recyclerViewContent,
      @NonNull RelativeLayout rlParentView, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewContent = recyclerViewContent;
    this.rlParentView = rlParentView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechniquesGoalsMeditationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechniquesGoalsMeditationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root. A requested attach
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_techniques_goals_meditation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechniquesGoalsMeditationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup leaves id on that view and jumps to the error after this block. For
    // example, with recyclerView_content absent, the message names it and tv_title is never
    // checked.
    missingId: {
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // Taken by casting the root, so it can never be missing; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTechniquesGoalsMeditationLayoutBinding((RelativeLayout) rootView,
          progressBar, recyclerViewContent, rlParentView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
