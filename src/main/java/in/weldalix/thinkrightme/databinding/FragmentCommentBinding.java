/*
 * Gives typed access to the views of the comment screen layout, whose root is a
 * SwipeRefreshLayout. The inflate methods create that layout and pass it to bind. bind looks up
 * each required child by id and stops at the first one it cannot find. The public fields are
 * assigned once in the constructor and keep pointing at the views of that one layout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Each instance is tied to one inflated view tree, and all of its fields refer to views inside
 * that tree.
 */
public final class FragmentCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public swipeRefreshLayout field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final ImageButton btnPostComment;

  @NonNull
  public final CircleImageView commentInitiatorImage;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final AvenirEditText editComment;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RelativeLayout layCommentBottom;

  @NonNull
  public final RelativeLayout relErr;

  @NonNull
  public final RelativeLayout relList;

  /**
   * Refers to the root itself, not to a child view, because bind obtains it by casting rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewRegular tvErrMsg;

  private FragmentCommentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull ImageButton btnPostComment,
      @NonNull CircleImageView commentInitiatorImage, @NonNull RecyclerView commentRecyclerView,
      @NonNull AvenirEditText editComment, @NonNull ImageView imageView12,
      @NonNull RelativeLayout layCommentBottom, @NonNull RelativeLayout relErr,
      @NonNull RelativeLayout relList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewRegular tvErrMsg) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.btnPostComment = btnPostComment;
    this.commentInitiatorImage = commentInitiatorImage;
    this.commentRecyclerView = commentRecyclerView;
    this.editComment = editComment;
    this.imageView12 = imageView12;
    this.layCommentBottom = layCommentBottom;
    this.relErr = relErr;
    this.relList = relList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvErrMsg = tvErrMsg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent. The root then gets no layout params from a parent, and the
   * caller has to add it to a container.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, with false passed here. Passing parent still lets
    // the inflater build layout params for it, and the view is attached by hand below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first required id that cannot be found under
   * rootView. A root view that is not a SwipeRefreshLayout causes a ClassCastException instead.
   */
  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Holds the id that was checked last, so the error below can name the view that caused the
    // break.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw. The order of the checks decides which missing id gets reported.
    missingId: {
      id = R.id.animation_view_progress;
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.btn_post_comment;
      ImageButton btnPostComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.comment_initiator_image;
      CircleImageView commentInitiatorImage = ViewBindings.findChildViewById(rootView, id);
      if (commentInitiatorImage == null) {
        break missingId;
      }

      id = R.id.comment_recycler_view;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      AvenirEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.lay_comment_bottom;
      RelativeLayout layCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (layCommentBottom == null) {
        break missingId;
      }

      id = R.id.rel_err;
      RelativeLayout relErr = ViewBindings.findChildViewById(rootView, id);
      if (relErr == null) {
        break missingId;
      }

      id = R.id.rel_list;
      RelativeLayout relList = ViewBindings.findChildViewById(rootView, id);
      if (relList == null) {
        break missingId;
      }

      // No lookup is done here, since the root view itself fills this field.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_err_msg;
      TextViewRegular tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      return new FragmentCommentBinding((SwipeRefreshLayout) rootView, animationViewProgress,
          btnPostComment, commentInitiatorImage, commentRecyclerView, editComment, imageView12,
          layCommentBottom, relErr, relList, swipeRefreshLayout, tvErrMsg);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
