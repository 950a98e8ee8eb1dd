/*
 * Binds the engagment_layout layout to typed fields: image, container and count views grouped
 * under like, comment and share ids, plus several text views, linear layouts and a spacer view.
 * inflate creates the tree and hands its root to bind. bind resolves fifteen children by id in a
 * fixed order and takes the root itself as engagementCardview. The private constructor runs only
 * when every lookup succeeds, so each public field is non-null; otherwise a NullPointerException
 * names the first absent id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class EngagmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewRegular e1;

  @NonNull
  public final TextViewRegular e2;

  @NonNull
  public final TextViewRegular e3;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because
   * findChildViewById only looks below the root.
   */
  @NonNull
  public final RelativeLayout engagementCardview;

  @NonNull
  public final LinearLayout engagmentCardviewLinear;

  @NonNull
  public final ImageView engagmentComment;

  @NonNull
  public final LinearLayout engagmentCommentContainer;

  /**
   * engagmentCommentCount and engagmentLikeCount are plain TextViews, while engagmentShareCount is
   * a TextViewBold. The layout must declare matching types, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView engagmentCommentCount;

  @NonNull
  public final ImageView engagmentLike;

  @NonNull
  public final LinearLayout engagmentLikeContainer;

  @NonNull
  public final TextView engagmentLikeCount;

  @NonNull
  public final ImageView engagmentShare;

  @NonNull
  public final LinearLayout engagmentShareContainer;

  @NonNull
  public final TextViewBold engagmentShareCount;

  @NonNull
  public final LinearLayout lindd;

  /**
   * Typed only as View, so bind accepts any view class that carries the space_bar id.
   */
  @NonNull
  public final View spaceBar;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * engagementCardview.
   */
  private EngagmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextViewRegular e1,
      @NonNull TextViewRegular e2, @NonNull TextViewRegular e3,
      @NonNull RelativeLayout engagementCardview,
      @NonNull LinearLayout engagmentCardviewLinear, @NonNull ImageView engagmentComment,
      @NonNull LinearLayout engagmentCommentContainer, @NonNull TextView engagmentCommentCount,
      @NonNull ImageView engagmentLike, @NonNull LinearLayout engagmentLikeContainer,
      @NonNull TextView engagmentLikeCount, @NonNull ImageView engagmentShare,
      @NonNull LinearLayout engagmentShareContainer, @NonNull TextViewBold engagmentShareCount,
      @NonNull LinearLayout lindd, @NonNull View spaceBar) {
    this.rootView = rootView;
    this.e1 = e1;
    this.e2 = e2;
    this.e3 = e3;
    this.engagementCardview = engagementCardview;
    this.engagmentCardviewLinear = engagmentCardviewLinear;
    this.engagmentComment = engagmentComment;
    this.engagmentCommentContainer = engagmentCommentContainer;
    this.engagmentCommentCount = engagmentCommentCount;
    this.engagmentLike = engagmentLike;
    this.engagmentLikeContainer = engagmentLikeContainer;
    this.engagmentLikeCount = engagmentLikeCount;
    this.engagmentShare = engagmentShare;
    this.engagmentShareContainer = engagmentShareContainer;
    this.engagmentShareCount = engagmentShareCount;
    this.lindd = lindd;
    this.spaceBar = spaceBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngagmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params for that parent
   * without adding the view. addView follows only when attachToParent is true, and then parent
   * must not be null.
   */
  @NonNull
  public static EngagmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.engagment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngagmentLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the view that was missing; the
    // lookups run in declaration order, starting with e1.
    int id;
    missingId: {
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

      id = R.id.e3;
      TextViewRegular e3 = ViewBindings.findChildViewById(rootView, id);
      if (e3 == null) {
        break missingId;
      }

      // This cast sits between lookups without changing id, so a failure here is a
      // ClassCastException, not the missing-view error.
      RelativeLayout engagementCardview = (RelativeLayout) rootView;

      id = R.id.engagment_cardview_linear;
      LinearLayout engagmentCardviewLinear = ViewBindings.findChildViewById(rootView, id);
      if (engagmentCardviewLinear == null) {
        break missingId;
      }

      id = R.id.engagment_comment;
      ImageView engagmentComment = ViewBindings.findChildViewById(rootView, id);
      if (engagmentComment == null) {
        break missingId;
      }

      id = R.id.engagment_comment_container;
      LinearLayout engagmentCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (engagmentCommentContainer == null) {
        break missingId;
      }

      id = R.id.engagment_comment_count;
      TextView engagmentCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (engagmentCommentCount == null) {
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
      TextView engagmentLikeCount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lindd;
      LinearLayout lindd = ViewBindings.findChildViewById(rootView, id);
      if (lindd == null) {
        break missingId;
      }

      id = R.id.space_bar;
      // Last lookup; reaching the return below means all fifteen children were found.
      View spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      return new EngagmentLayoutBinding((RelativeLayout) rootView, e1, e2, e3, engagementCardview,
          engagmentCardviewLinear, engagmentComment, engagmentCommentContainer,
          engagmentCommentCount, engagmentLike, engagmentLikeContainer, engagmentLikeCount,
          engagmentShare, engagmentShareContainer, engagmentShareCount, lindd, spaceBar);
    }
    // Reached only through a break. For example, a layout missing engagment_like_count but
    // containing every view looked up before it stops at that lookup, and the message is the fixed
    // prefix followed by that id's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
