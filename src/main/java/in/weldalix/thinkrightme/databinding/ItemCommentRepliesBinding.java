/*
 * Gives typed fields for the views of the item_comment_replies layout, using views from the
 * CustomViews package alongside platform ImageView, TextView and plain View. Both inflate
 * overloads funnel into bind, which resolves ten children by id in a fixed order and constructs
 * the binding only after all succeed. The first failed lookup ends the search, and its id is
 * reported by resource name in a NullPointerException. Each found view is assigned to a typed
 * local, so a view of a different class fails with ClassCastException instead.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CustomViews.CircleImageView;
import in.weldalix.thinkrightme.utils.CustomViews.RoundedImageView;

/**
 * Instances come only from bind, since the constructor is private; all fields are final and set
 * once.
 */
public final class ItemCommentRepliesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView commentReplyInitiatorImage;

  @NonNull
  public final RoundedImageView imgThumb;

  @NonNull
  public final ImageView layoutAudio;

  @NonNull
  public final RelativeLayout layoutImageVideo;

  @NonNull
  public final RelativeLayout layoutReply;

  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final TextViewRegular textReplyComment;

  @NonNull
  public final TextView textReplyInitiatedName;

  @NonNull
  public final TextViewRegular textReplyPostedDate;

  @NonNull
  public final View videoOverlay;

  private ItemCommentRepliesBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView commentReplyInitiatorImage, @NonNull RoundedImageView imgThumb,
      @NonNull ImageView layoutAudio, @NonNull RelativeLayout layoutImageVideo,
      @NonNull RelativeLayout layoutReply, @NonNull ImageView playVideo,
      @NonNull TextViewRegular textReplyComment, @NonNull TextView textReplyInitiatedName,
      @NonNull TextViewRegular textReplyPostedDate, @NonNull View videoOverlay) {
    this.rootView = rootView;
    this.commentReplyInitiatorImage = commentReplyInitiatorImage;
    this.imgThumb = imgThumb;
    this.layoutAudio = layoutAudio;
    this.layoutImageVideo = layoutImageVideo;
    this.layoutReply = layoutReply;
    this.playVideo = playVideo;
    this.textReplyComment = textReplyComment;
    this.textReplyInitiatedName = textReplyInitiatedName;
    this.textReplyPostedDate = textReplyPostedDate;
    this.videoOverlay = videoOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the RelativeLayout root, and attaching happens
    // explicitly afterwards; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentRepliesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of the lookups below decides which id is reported when several are missing: the
      // first in this sequence wins.
      id = R.id.comment_reply_initiator_image;
      CircleImageView commentReplyInitiatorImage = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyInitiatorImage == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      RoundedImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      ImageView layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layout_image_video;
      RelativeLayout layoutImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageVideo == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      RelativeLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.play_video;
      ImageView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.text_reply_comment;
      TextViewRegular textReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (textReplyComment == null) {
        break missingId;
      }

      id = R.id.text_reply_initiated_name;
      TextView textReplyInitiatedName = ViewBindings.findChildViewById(rootView, id);
      if (textReplyInitiatedName == null) {
        break missingId;
      }

      id = R.id.text_reply_posted_date;
      TextViewRegular textReplyPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (textReplyPostedDate == null) {
        break missingId;
      }

      id = R.id.video_overlay;
      // Last check; once it passes, all ten references are non-null.
      View videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      // The root fills no field except rootView, and it must be a RelativeLayout for this cast.
      return new ItemCommentRepliesBinding((RelativeLayout) rootView, commentReplyInitiatorImage,
          imgThumb, layoutAudio, layoutImageVideo, layoutReply, playVideo, textReplyComment,
          textReplyInitiatedName, textReplyPostedDate, videoOverlay);
    }
    // For instance, with the first nine views present and video_overlay absent, id is
    // R.id.video_overlay and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
