/*
 * Binds the fragment_user_stories layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up six
 * child views by ID and wraps them, with the root, in one instance whose fields are all final. A
 * binding therefore either holds every view or is never created: a missing view ends bind with a
 * NullPointerException naming its resource ID. The root must be a NestedScrollViewHome, because
 * bind casts it to that type.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentUserStoriesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollViewHome rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RelativeLayout relErr;

  @NonNull
  public final RecyclerView rvUserStories;

  @NonNull
  public final TextViewRegular tvErrMsg;

  @NonNull
  public final TextViewBold txtTitle;

  private FragmentUserStoriesBinding(@NonNull NestedScrollViewHome rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull ImageView imageView12,
      @NonNull RelativeLayout relErr, @NonNull RecyclerView rvUserStories,
      @NonNull TextViewRegular tvErrMsg, @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.imageView12 = imageView12;
    this.relErr = relErr;
    this.rvUserStories = rvUserStories;
    this.tvErrMsg = tvErrMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollViewHome getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_user_stories, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserStoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first ID, in the order below, whose view was not found.
    missingId: {
      id = R.id.animation_view_progress;
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.rel_err;
      RelativeLayout relErr = ViewBindings.findChildViewById(rootView, id);
      if (relErr == null) {
        break missingId;
      }

      id = R.id.rvUserStories;
      RecyclerView rvUserStories = ViewBindings.findChildViewById(rootView, id);
      if (rvUserStories == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextViewRegular tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollViewHome.
      return new FragmentUserStoriesBinding((NestedScrollViewHome) rootView, animationViewProgress,
          imageView12, relErr, rvUserStories, tvErrMsg, txtTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
