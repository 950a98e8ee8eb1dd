/*
 * Holds typed references to the views of the item_content_comment layout, which has a comment
 * block and a nested reply block, each with its own image, text, thumbnail and play views. Callers
 * either call inflate, which builds the layout and hands the new view to bind, or pass an already
 * inflated view straight to bind. bind looks up all twenty-two child views in a fixed order. It
 * then either builds the object or throws an exception naming the first absent ID, so an instance
 * never holds a missing view.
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

import de.hdodenhof.circleimageview.CircleImageView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CustomViews.RoundedImageView;

public final class ItemContentCommentBinding implements ViewBinding {
    /**
     * This is the top-level view of the inflated layout. bind casts the passed view to
     * RelativeLayout, so a layout whose root is another type fails there with ClassCastException
     * before any field is set.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView commentInitiatorImage;

    /**
     * The type is written with its full package name because the simple name CircleImageView
     * already refers to the de.hdodenhof class imported above. The two image fields hold different
     * view classes.
     */
    @NonNull
    public final in.weldalix.thinkrightme.utils.CustomViews.CircleImageView commentReplyInitiatorImage;

    @NonNull
    public final RoundedImageView imgThumbComment;

    @NonNull
    public final RoundedImageView imgThumbReply;

    @NonNull
    public final ImageView layoutAudioComment;

    @NonNull
    public final ImageView layoutAudioReply;

    @NonNull
    public final RelativeLayout layoutImageVideoComment;

    @NonNull
    public final RelativeLayout layoutImageVideoReply;

    @NonNull
    public final RelativeLayout layoutReply;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final ImageView playVideoComment;

    @NonNull
    public final ImageView playVideoReply;

    @NonNull
    public final TextViewRegular textComment;

    @NonNull
    public final TextViewMedium textInitiatedName;

    @NonNull
    public final TextViewRegular textPostedDate;

    @NonNull
    public final TextViewRegular textReplyComment;

    @NonNull
    public final TextView textReplyInitiatedName;

    @NonNull
    public final TextView textReplyPostedDate;

    @NonNull
    public final TextViewRegular tvBtnMoreReplies;

    @NonNull
    public final TextViewRegular tvBtnReportRemove;

    @NonNull
    public final View videoOverlay;

    @NonNull
    public final View videoOverlayReply;

    /**
     * The constructor is private so that bind is the only way to build an instance. This ties
     * every instance to a full set of non-null views found under one root.
     */
    private ItemContentCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView commentInitiatorImage,
            @NonNull in.weldalix.thinkrightme.utils.CustomViews.CircleImageView commentReplyInitiatorImage,
            @NonNull RoundedImageView imgThumbComment, @NonNull RoundedImageView imgThumbReply,
            @NonNull ImageView layoutAudioComment, @NonNull ImageView layoutAudioReply,
            @NonNull RelativeLayout layoutImageVideoComment,
            @NonNull RelativeLayout layoutImageVideoReply, @NonNull RelativeLayout layoutReply,
            @NonNull RelativeLayout layoutTitle, @NonNull ImageView playVideoComment,
            @NonNull ImageView playVideoReply, @NonNull TextViewRegular textComment,
            @NonNull TextViewMedium textInitiatedName, @NonNull TextViewRegular textPostedDate,
            @NonNull TextViewRegular textReplyComment, @NonNull TextView textReplyInitiatedName,
            @NonNull TextView textReplyPostedDate, @NonNull TextViewRegular tvBtnMoreReplies,
            @NonNull TextViewRegular tvBtnReportRemove, @NonNull View videoOverlay,
            @NonNull View videoOverlayReply) {
        this.rootView = rootView;
        this.commentInitiatorImage = commentInitiatorImage;
        this.commentReplyInitiatorImage = commentReplyInitiatorImage;
        this.imgThumbComment = imgThumbComment;
        this.imgThumbReply = imgThumbReply;
        this.layoutAudioComment = layoutAudioComment;
        this.layoutAudioReply = layoutAudioReply;
        this.layoutImageVideoComment = layoutImageVideoComment;
        this.layoutImageVideoReply = layoutImageVideoReply;
        this.layoutReply = layoutReply;
        this.layoutTitle = layoutTitle;
        this.playVideoComment = playVideoComment;
        this.playVideoReply = playVideoReply;
        this.textComment = textComment;
        this.textInitiatedName = textInitiatedName;
        this.textPostedDate = textPostedDate;
        this.textReplyComment = textReplyComment;
        this.textReplyInitiatedName = textReplyInitiatedName;
        this.textReplyPostedDate = textReplyPostedDate;
        this.tvBtnMoreReplies = tvBtnMoreReplies;
        this.tvBtnReportRemove = tvBtnReportRemove;
        this.videoOverlay = videoOverlay;
        this.videoOverlayReply = videoOverlayReply;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This overload inflates with no parent, so the root's XML layout parameters are not turned
     * into LayoutParams until the caller adds the view somewhere.
     */
    @NonNull
    public static ItemContentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent but false, so it can build LayoutParams for the root
        // without attaching it. With true, the inflater would return parent instead of the new
        // row, and bind would search the wrong view. parent must be non-null whenever
        // attachToParent is true, since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_content_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind sees the freshly inflated view, so a layout change that drops or retypes one of the
        // twenty-two IDs shows up here as an exception, not as a null field later.
        return bind(root);
    }

    @NonNull
    public static ItemContentCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching and breaks out of this labeled block on
        // the first null, which skips the constructor call. id then still names the view that was
        // not found. For example, if the first twelve views exist but text_comment does not, the
        // thirteenth lookup breaks and the message ends in id/text_comment. The found view is cast
        // to the local variable's type, so an ID bound to a different view class fails with
        // ClassCastException instead.
        missingId: {
            id = R.id.comment_initiator_image;
            CircleImageView commentInitiatorImage = ViewBindings.findChildViewById(rootView, id);
            if (commentInitiatorImage == null) {
                break missingId;
            }

            id = R.id.comment_reply_initiator_image;
            in.weldalix.thinkrightme.utils.CustomViews.CircleImageView commentReplyInitiatorImage = ViewBindings.findChildViewById(rootView, id);
            if (commentReplyInitiatorImage == null) {
                break missingId;
            }

            id = R.id.img_thumb_comment;
            RoundedImageView imgThumbComment = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbComment == null) {
                break missingId;
            }

            id = R.id.img_thumb_reply;
            RoundedImageView imgThumbReply = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbReply == null) {
                break missingId;
            }

            id = R.id.layout_audio_comment;
            ImageView layoutAudioComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutAudioComment == null) {
                break missingId;
            }

            id = R.id.layout_audio_reply;
            ImageView layoutAudioReply = ViewBindings.findChildViewById(rootView, id);
            if (layoutAudioReply == null) {
                break missingId;
            }

            id = R.id.layout_image_video_comment;
            RelativeLayout layoutImageVideoComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutImageVideoComment == null) {
                break missingId;
            }

            id = R.id.layout_image_video_reply;
            RelativeLayout layoutImageVideoReply = ViewBindings.findChildViewById(rootView, id);
            if (layoutImageVideoReply == null) {
                break missingId;
            }

            id = R.id.layout_reply;
            RelativeLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
            if (layoutReply == null) {
                break missingId;
            }

            id = R.id.layout_title;
            RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.play_video_comment;
            ImageView playVideoComment = ViewBindings.findChildViewById(rootView, id);
            if (playVideoComment == null) {
                break missingId;
            }

            id = R.id.play_video_reply;
            ImageView playVideoReply = ViewBindings.findChildViewById(rootView, id);
            if (playVideoReply == null) {
                break missingId;
            }

            id = R.id.text_comment;
            TextViewRegular textComment = ViewBindings.findChildViewById(rootView, id);
            if (textComment == null) {
                break missingId;
            }

            id = R.id.text_initiated_name;
            TextViewMedium textInitiatedName = ViewBindings.findChildViewById(rootView, id);
            if (textInitiatedName == null) {
                break missingId;
            }

            id = R.id.text_posted_date;
            TextViewRegular textPostedDate = ViewBindings.findChildViewById(rootView, id);
            if (textPostedDate == null) {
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
            TextView textReplyPostedDate = ViewBindings.findChildViewById(rootView, id);
            if (textReplyPostedDate == null) {
                break missingId;
            }

            id = R.id.tv_btn_more_replies;
            TextViewRegular tvBtnMoreReplies = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnMoreReplies == null) {
                break missingId;
            }

            id = R.id.tv_btn_report_remove;
            TextViewRegular tvBtnReportRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnReportRemove == null) {
                break missingId;
            }

            id = R.id.video_overlay;
            View videoOverlay = ViewBindings.findChildViewById(rootView, id);
            if (videoOverlay == null) {
                break missingId;
            }

            id = R.id.video_overlay_reply;
            View videoOverlayReply = ViewBindings.findChildViewById(rootView, id);
            if (videoOverlayReply == null) {
                break missingId;
            }

            // Every argument has passed its null check above, which keeps the @NonNull contract on
            // the public fields.
            return new ItemContentCommentBinding((RelativeLayout) rootView, commentInitiatorImage,
                    commentReplyInitiatorImage, imgThumbComment, imgThumbReply, layoutAudioComment,
                    layoutAudioReply, layoutImageVideoComment, layoutImageVideoReply, layoutReply,
                    layoutTitle, playVideoComment, playVideoReply, textComment, textInitiatedName,
                    textPostedDate, textReplyComment, textReplyInitiatedName, textReplyPostedDate,
                    tvBtnMoreReplies, tvBtnReportRemove, videoOverlay, videoOverlayReply);
        }
        // This is reached only through a break. getResourceName turns the numeric ID into a
        // package:id/name string, so the failure reads as a layout name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException rather than a dedicated type, so
        // callers that want to handle it must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
