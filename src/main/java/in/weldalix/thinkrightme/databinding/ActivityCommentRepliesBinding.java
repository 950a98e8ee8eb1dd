/*
 * Binds the comment-replies layout to typed references for its Lottie progress animation, app bar,
 * no-data text, RecyclerView feed and centered-title toolbar. inflate creates the tree from
 * R.layout.activity_comment_replies and passes it to bind, which finds each of the five children
 * by id in a fixed order and either builds the binding or throws, naming the first absent one. The
 * root must be a RelativeLayout, since bind casts it.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityCommentRepliesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextView feedNoDataAvailable;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  /**
   * Called only from bind once all five lookups succeed, so none of the stored references is null.
   */
  private ActivityCommentRepliesBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull AppBarLayout appbarlayout,
      @NonNull TextView feedNoDataAvailable, @NonNull RecyclerView feedRecyclerView,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.appbarlayout = appbarlayout;
    this.feedNoDataAvailable = feedNoDataAvailable;
    this.feedRecyclerView = feedRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; attaching is done by addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentRepliesBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each failed null check breaks out of this block, skipping the return and leaving id on the
    // child that was not found.
    missingId: {
      id = R.id.animation_view_progress;
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.feed_no_data_available;
      TextView feedNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (feedNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      // findChildViewById returns whatever view type the caller assigns, so a view of another
      // class under this id would fail with ClassCastException at this assignment.
      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCommentRepliesBinding((RelativeLayout) rootView, animationViewProgress,
          appbarlayout, feedNoDataAvailable, feedRecyclerView, toolbar);
    }
    // Example: with feed_recycler_view absent, the three earlier lookups pass, id stays
    // R.id.feed_recycler_view, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
