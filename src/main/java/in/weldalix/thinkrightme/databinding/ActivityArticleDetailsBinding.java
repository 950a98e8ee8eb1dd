/*
 * Gives typed, final references to the views of the activity_article_details layout, whose root is
 * a RelativeLayout, so callers avoid their own lookups and casts. Control runs from either inflate
 * overload to bind, and from bind to the private constructor, which is the only place instances
 * are made. bind resolves every required child by id beneath the root, and it builds the binding
 * only when all of them are found, so each public field stays non-null for the binding's lifetime.
 * The first id that cannot be found ends the lookups and is thrown as a NullPointerException
 * carrying that id's resource name.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

import me.relex.circleindicator.CircleIndicator2;

public final class ActivityArticleDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept after a cast to RelativeLayout; getRoot returns this same object
   * rather than doing a new lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once in the constructor to the view bind found under the
   * matching id. A view whose class in the layout does not fit its field's type makes bind fail
   * with ClassCastException at that lookup.
   */
  @NonNull
  public final ImageButton btnPostComment;

  @NonNull
  public final AvenirEditText commentBox;

  @NonNull
  public final TextViewRegular e1;

  @NonNull
  public final TextViewRegular e2;

  @NonNull
  public final AvenirEditText editComment;

  @NonNull
  public final RelativeLayout engagmentCommentContainer;

  @NonNull
  public final ImageView engagmentLike;

  @NonNull
  public final LinearLayout engagmentLikeContainer;

  @NonNull
  public final TextViewMedium engagmentLikeCount;

  @NonNull
  public final ImageView engagmentShare;

  @NonNull
  public final LinearLayout engagmentShareContainer;

  @NonNull
  public final TextViewBold engagmentShareCount;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final ImageView icPlayImage;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final ImageView ivArticleImage;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llButtonLayout;

  @NonNull
  public final RecyclerView newsarticleRecycler;

  @NonNull
  public final RelativeLayout rlMultipleView;

  @NonNull
  public final DiscreteScrollView rvArticleImage;

  @NonNull
  public final RelativeLayout rvPlaceHolder;

  @NonNull
  public final NestedScrollViewHome scrollview;

  @NonNull
  public final TextViewBold tvArticleTitle;

  @NonNull
  public final TextViewBold tvDate;

  @NonNull
  public final TextViewRegular tvFeedDiscAffirmation;

  @NonNull
  public final TextViewBold tvImageCount;

  @NonNull
  public final TextViewRegular tvViewComment;

  private ActivityArticleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPostComment, @NonNull AvenirEditText commentBox,
      @NonNull TextViewRegular e1, @NonNull TextViewRegular e2, @NonNull AvenirEditText editComment,
      @NonNull RelativeLayout engagmentCommentContainer, @NonNull ImageView engagmentLike,
      @NonNull LinearLayout engagmentLikeContainer, @NonNull TextViewMedium engagmentLikeCount,
      @NonNull ImageView engagmentShare, @NonNull LinearLayout engagmentShareContainer,
      @NonNull TextViewBold engagmentShareCount, @NonNull ImageButton ibtClose,
      @NonNull ImageView icPlayImage, @NonNull CircleIndicator2 indicator,
      @NonNull ImageView ivArticleImage, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llButtonLayout, @NonNull RecyclerView newsarticleRecycler,
      @NonNull RelativeLayout rlMultipleView, @NonNull DiscreteScrollView rvArticleImage,
      @NonNull RelativeLayout rvPlaceHolder, @NonNull NestedScrollViewHome scrollview,
      @NonNull TextViewBold tvArticleTitle, @NonNull TextViewBold tvDate,
      @NonNull TextViewRegular tvFeedDiscAffirmation, @NonNull TextViewBold tvImageCount,
      @NonNull TextViewRegular tvViewComment) {
    this.rootView = rootView;
    this.btnPostComment = btnPostComment;
    this.commentBox = commentBox;
    this.e1 = e1;
    this.e2 = e2;
    this.editComment = editComment;
    this.engagmentCommentContainer = engagmentCommentContainer;
    this.engagmentLike = engagmentLike;
    this.engagmentLikeContainer = engagmentLikeContainer;
    this.engagmentLikeCount = engagmentLikeCount;
    this.engagmentShare = engagmentShare;
    this.engagmentShareContainer = engagmentShareContainer;
    this.engagmentShareCount = engagmentShareCount;
    this.ibtClose = ibtClose;
    this.icPlayImage = icPlayImage;
    this.indicator = indicator;
    this.ivArticleImage = ivArticleImage;
    this.llBottomLayout = llBottomLayout;
    this.llButtonLayout = llButtonLayout;
    this.newsarticleRecycler = newsarticleRecycler;
    this.rlMultipleView = rlMultipleView;
    this.rvArticleImage = rvArticleImage;
    this.rvPlaceHolder = rvPlaceHolder;
    this.scrollview = scrollview;
    this.tvArticleTitle = tvArticleTitle;
    this.tvDate = tvDate;
    this.tvFeedDiscAffirmation = tvFeedDiscAffirmation;
    this.tvImageCount = tvImageCount;
    this.tvViewComment = tvViewComment;
  }

  /**
   * Returns the root kept at construction, typed as RelativeLayout, which is narrower than the
   * View the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is left
   * unattached; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the inflater can build
    // layout parameters for the root. The returned view is then the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_article_details, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true the parent must be non-null,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated root, so a layout that lacks any required id fails
    // here, at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed lookup leave with one break. The break skips the return
    // and lands on the throw, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup rather than after it, so that on a break it names the view
      // that was just searched for.
      id = R.id.btn_post_comment;
      // findChildViewById searches the descendants of rootView and yields null when none carries
      // the id; a non-null result is cast to the local's type.
      ImageButton btnPostComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.commentBox;
      AvenirEditText commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are absent only the earliest is
      // reported. For example, if both e1 and tvDate are missing, the message names e1, and tvDate
      // is never searched.
      id = R.id.e1;
      TextViewRegular e1 = ViewBindings.findChildViewById(rootView, id);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.e2;
      TextViewRegular e2 = ViewBindings.findChildViewById(rootView, id);
      if (e2 == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      AvenirEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.engagment_comment_container;
      RelativeLayout engagmentCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (engagmentCommentContainer == null) {
        break missingId;
      }

      id = R.id.engagment_like;
      ImageView engagmentLike = ViewBindings.findChildViewById(rootView, id);
      if (engagmentLike == null) {
        break missingId;
      }

      id = R.id.engagment_like_container;
      LinearLayout engagmentLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (engagmentLikeContainer == null) {
        break missingId;
      }

      id = R.id.engagment_like_count;
      TextViewMedium engagmentLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (engagmentLikeCount == null) {
        break missingId;
      }

      id = R.id.engagment_share;
      ImageView engagmentShare = ViewBindings.findChildViewById(rootView, id);
      if (engagmentShare == null) {
        break missingId;
      }

      id = R.id.engagment_share_container;
      LinearLayout engagmentShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (engagmentShareContainer == null) {
        break missingId;
      }

      id = R.id.engagment_share_count;
      TextViewBold engagmentShareCount = ViewBindings.findChildViewById(rootView, id);
      if (engagmentShareCount == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.ic_play_image;
      ImageView icPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (icPlayImage == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivArticleImage;
      ImageView ivArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleImage == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llButtonLayout;
      LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayout == null) {
        break missingId;
      }

      // The RecyclerView here and the DiscreteScrollView below are only located; this class sets
      // no adapter or layout manager on either.
      id = R.id.newsarticle_recycler;
      RecyclerView newsarticleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsarticleRecycler == null) {
        break missingId;
      }

      id = R.id.rlMultipleView;
      RelativeLayout rlMultipleView = ViewBindings.findChildViewById(rootView, id);
      if (rlMultipleView == null) {
        break missingId;
      }

      id = R.id.rvArticleImage;
      DiscreteScrollView rvArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleImage == null) {
        break missingId;
      }

      id = R.id.rvPlaceHolder;
      RelativeLayout rvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollViewHome scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextViewBold tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewBold tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_feed_disc_affirmation;
      TextViewRegular tvFeedDiscAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDiscAffirmation == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextViewBold tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvViewComment;
      TextViewRegular tvViewComment = ViewBindings.findChildViewById(rootView, id);
      if (tvViewComment == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout, so binding a view of another
      // class throws ClassCastException even when every child was found. The arguments are passed
      // by position and must follow the constructor's parameter order.
      return new ActivityArticleDetailsBinding((RelativeLayout) rootView, btnPostComment,
          commentBox, e1, e2, editComment, engagmentCommentContainer, engagmentLike,
          engagmentLikeContainer, engagmentLikeCount, engagmentShare, engagmentShareContainer,
          engagmentShareCount, ibtClose, icPlayImage, indicator, ivArticleImage, llBottomLayout,
          llButtonLayout, newsarticleRecycler, rlMultipleView, rvArticleImage, rvPlaceHolder,
          scrollview, tvArticleTitle, tvDate, tvFeedDiscAffirmation, tvImageCount, tvViewComment);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // in.weldalix.thinkrightme:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above, never after a successful return; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
