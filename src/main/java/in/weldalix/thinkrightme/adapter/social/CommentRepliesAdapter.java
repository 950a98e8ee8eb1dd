/*
 * Binds a list of reply comments into RecyclerView rows, one item_comment_replies layout per
 * entry, showing the author's name and avatar, a relative post time, the comment text and an
 * optional audio, image or video attachment. The adapter keeps the list it was given by reference,
 * so the caller and addComment or clear work on the same list. Each row's setData picks the name
 * and avatar either from per-store preferences and the first nested reply, or from the comment's
 * own profile, depending on the flag passed to the constructor. It then switches the attachment
 * views by media type, and a tap on an attachment calls openIntent, which starts
 * MultiMediaActivity with a numeric media type and the media URL.
 */
package in.weldalix.thinkrightme.adapter.social;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import in.weldalix.thinkrightme.Interfaces.ItemListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.otheractivity.MultiMediaActivity;
import in.weldalix.thinkrightme.models.Comments;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.List;

public class CommentRepliesAdapter extends RecyclerView.Adapter<CommentRepliesAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, and the index into this list is the adapter position that
     * onBindViewHolder reads.
     */
    public List<Comments> mItems;
    Context mContext;
    String contentType;
    /**
     * When true, setData tries store preferences first and then the first nested reply; when false
     * it uses this comment's own profile and creator type. It must not be null, since setData
     * unboxes it in an if test.
     */
    Boolean isFromActofGoodness;

    private ItemListener mListener;

    /**
     * Inserting at index 0 puts the newest reply at the top. No notify method is called, so the
     * row appears only after the caller notifies the adapter, for example with
     * notifyItemInserted(0).
     */
    public void addComment(Comments item) {
        mItems.add(0, item);
    }

    public CommentRepliesAdapter(Context context, List<Comments> itemList, String content_type, Boolean isFromActofGoodness, ItemListener itemListener) {
        this.mItems = itemList;
        this.mListener = itemListener;
        this.mContext = context;
        this.contentType = content_type;
        this.isFromActofGoodness = isFromActofGoodness;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still gives the inflated root its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment_replies, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Empties the same list the caller passed in and, like addComment, sends no change
     * notification.
     */
    public void clear() {
        mItems.clear();
    }

    public void setListener(ItemListener listener) {
        this.mListener = listener;
    }

    /**
     * An inner class rather than a static one, so setData can read the adapter's mContext and
     * isFromActofGoodness.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public Comments item;
        public ImageView comment_reply_initiator_image;
        public TextView text_reply_initiated_name, text_reply_posted_date, text_reply_comment;

        RelativeLayout layout_reply, layout_image_video;
        ImageView play_video, layout_audio;
        ImageView img_thumb;
        View video_overlay;

        public ViewHolder(View itemView) {
            super(itemView);
            layout_reply = itemView.findViewById(R.id.layout_reply);
            comment_reply_initiator_image = itemView.findViewById(R.id.comment_reply_initiator_image);
            text_reply_initiated_name = itemView.findViewById(R.id.text_reply_initiated_name);
            text_reply_posted_date = itemView.findViewById(R.id.text_reply_posted_date);
            text_reply_comment = itemView.findViewById(R.id.text_reply_comment);
            layout_image_video = itemView.findViewById(R.id.layout_image_video);
            layout_audio = itemView.findViewById(R.id.layout_audio);
            img_thumb = itemView.findViewById(R.id.img_thumb);
            play_video = itemView.findViewById(R.id.play_video);
            video_overlay = itemView.findViewById(R.id.video_overlay);
        }

        /**
         * Rows are recycled, so every media branch below sets the visibility of all five
         * attachment views, not just the ones it shows. Without that, a row that last showed a
         * video could keep its thumbnail, play icon and overlay when reused for a plain text
         * reply.
         */
        public void setData(final Comments item) {
            this.item = item;

            try {
                String imageUrl = item.getUserProfile().getProfilePicUrl();
                String initiated_by_Name = item.getUserProfile().getName();
                String IMAGE_URL = imageUrl.replace("\\", "");
            } catch (Exception e) {

            }

            // Set on every bind because the view may come from a recycled row.
            layout_reply.setVisibility(View.VISIBLE);
            text_reply_comment.setText(item.getComment());

            if (isFromActofGoodness) {
                // Any failure in this block, such as a null creator type, is caught and printed,
                // leaving the name and avatar as they were before this bind.
                try {
                    // Store-level name and image take precedence over the reply author's profile
                    String creatorName = ReturningClass.getStringPref(mContext, item.getStoreId() + "_name");
                    // Preferences are keyed by the store id plus a suffix, so a store id of 42
                    // reads "42_name" and "42_image".
                    String creatorImage = ReturningClass.getStringPref(mContext, item.getStoreId() + "_image");

                    // Name order: the stored store name, then the first nested reply author's
                    // non-empty name, then "Guest" if that reply's creator type is "user" in any
                    // case, then the store-name preference again. For example, with an empty store
                    // name and a first reply whose profile name is "A", the row shows "A".
                    if (!creatorName.isEmpty()) {
                        text_reply_initiated_name.setText(creatorName);
                    } else if (item.getReplies() != null && !item.getReplies().isEmpty() && item.getReplies().get(0).getUserProfile() != null && item.getReplies().get(0).getUserProfile().getName() != null && !item.getReplies().get(0).getUserProfile().getName().equals("")) {
                        text_reply_initiated_name.setText(item.getReplies().get(0).getUserProfile().getName());
                    } else if (item.getReplies() != null && !item.getReplies().isEmpty() && item.getReplies().get(0).getCreatorType().toLowerCase().equals("user")) {
                        text_reply_initiated_name.setText("Guest");
                    } else {
                        text_reply_initiated_name.setText(ReturningClass.getStringPref(mContext, item.getStoreId() + "_name"));
                    }

                    // Avatar order mirrors the name order above, with the bundled profile drawable
                    // standing in for "Guest".
                    if (!creatorImage.isEmpty()) {
                        // placeholderOf shows the bundled profile drawable while the remote image
                        // loads.
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.profile))
                                .load(creatorImage)
                                .into(comment_reply_initiator_image);
                    } else if (item.getReplies() != null && !item.getReplies().isEmpty() && item.getReplies().get(0).getUserProfile() != null && item.getReplies().get(0).getUserProfile().getProfilePicUrl() != null && !item.getReplies().get(0).getUserProfile().getProfilePicUrl().equals("")) {
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.profile))
                                .load(item.getReplies().get(0).getUserProfile().getProfilePicUrl())
                                .into(comment_reply_initiator_image);
                    } else if (item.getReplies() != null && !item.getReplies().isEmpty() && item.getReplies().get(0).getCreatorType().toLowerCase().equals("user")) {
                        // Going through Glide even for a local drawable means this request
                        // replaces any earlier Glide load on the recycled ImageView. Setting the
                        // drawable directly could be overwritten when a slower earlier request
                        // finishes.
                        Glide.with(mContext)
                                .load(mContext.getResources().getDrawable(R.drawable.profile))
                                .into(comment_reply_initiator_image);
                    } else {
                        Glide.with(mContext)
                                .load(ReturningClass.getStringPref(mContext, item.getStoreId() + "_image"))
                                .into(comment_reply_initiator_image);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                // Without a usable profile name, a "user" creator (any case) is named "Guest"; any
                // other creator type, or none, takes the store name.
                if (item.getUserProfile() != null && item.getUserProfile().getName() != null && !item.getUserProfile().getName().equals("")) {
                    text_reply_initiated_name.setText(item.getUserProfile().getName());
                } else if ("user".equalsIgnoreCase(item.getCreatorType())) {
                    text_reply_initiated_name.setText("Guest");
                } else {
                    text_reply_initiated_name.setText(ReturningClass.getStringPref(mContext, item.getStoreId() + "_name"));
                }
                // Same order as the name: a non-empty profile URL first, then the default drawable
                // for a "user" creator, then the store's stored image.
                if (item.getUserProfile() != null && item.getUserProfile().getProfilePicUrl() != null && !item.getUserProfile().getProfilePicUrl().equals("")) {
                    Glide.with(mContext)
                            .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.profile))
                            .load(item.getUserProfile().getProfilePicUrl())
                            .into(comment_reply_initiator_image);
                } else if ("user".equalsIgnoreCase(item.getCreatorType())) {
                    Glide.with(mContext)
                            .load(mContext.getResources().getDrawable(R.drawable.profile))
                            .into(comment_reply_initiator_image);
                } else {
                    Glide.with(mContext)
                            .load(ReturningClass.getStringPref(mContext, item.getStoreId() + "_image"))
                            .into(comment_reply_initiator_image);
                }
            }
            // The publish time and a date pattern go to TimeUtility, which returns the text shown
            // as the post time.
            text_reply_posted_date.setText(TimeUtility.getTimeAgo(item.getPublishTime(), "dd MMM, yyyy, HH:mm"));


            // Attachment layout by media type, ignoring case: audio shows only the audio icon,
            // image shows the thumbnail frame, and video adds the play icon and dark overlay. Any
            // other type, a null type or no media hides all of them.
            if (item.getMedia() != null) {
                String media_type = item.getMedia().getType();
                if (media_type != null) {
                    if (media_type.equalsIgnoreCase("audio")) {
                        text_reply_comment.setVisibility(View.VISIBLE);
                        layout_image_video.setVisibility(View.GONE);
                        img_thumb.setVisibility(View.GONE);
                        play_video.setVisibility(View.GONE);
                        video_overlay.setVisibility(View.GONE);
                        layout_audio.setVisibility(View.VISIBLE);
                        // The listener captures the final item parameter, so a tap opens the media
                        // of the item bound at the time, even after later binds of other rows.
                        layout_audio.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Media type codes sent to MultiMediaActivity are 3 for audio, 1
                                // for image and 2 for video. The store id is concatenated with an
                                // empty string so the extra is always passed as a String.
                                openIntent(3, item.getMedia().getUrl(), item.getId(), "" + item.getStoreId());
                            }
                        });

                    } else if (media_type.equalsIgnoreCase("image")) {
                        text_reply_comment.setVisibility(View.VISIBLE);
                        layout_image_video.setVisibility(View.VISIBLE);
                        img_thumb.setVisibility(View.VISIBLE);
                        play_video.setVisibility(View.GONE);
                        video_overlay.setVisibility(View.GONE);
                        layout_audio.setVisibility(View.GONE);


                        // The placeholder drawable is used both while loading and on error, so a
                        // failed thumbnail load still fills the frame instead of leaving the
                        // previous row's image.
                        Glide.with(mContext).load(item.getMedia().getThumbUrl()).apply(new RequestOptions()
                                .error(R.drawable.placeholder)
                                .placeholder(R.drawable.placeholder)).into(img_thumb);

                        // setOnClickListener replaces the listener from any earlier bind of this
                        // recycled row, so the tap opens this item's image.
                        layout_image_video.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openIntent(1, item.getMedia().getUrl(), item.getId(), "" + item.getStoreId());
                            }
                        });

                    } else if (media_type.equalsIgnoreCase("video")) {

                        text_reply_comment.setVisibility(View.VISIBLE);
                        layout_image_video.setVisibility(View.VISIBLE);
                        img_thumb.setVisibility(View.VISIBLE);
                        play_video.setVisibility(View.VISIBLE);
                        video_overlay.setVisibility(View.VISIBLE);
                        layout_audio.setVisibility(View.GONE);


                        Glide.with(mContext).load(item.getMedia().getThumbUrl()).apply(new RequestOptions()
                                .error(R.drawable.placeholder)
                                .placeholder(R.drawable.placeholder)).into(img_thumb);

                        // Same code path as the image case but with code 2, which is what marks
                        // the media as a video for the activity.
                        layout_image_video.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openIntent(2, item.getMedia().getUrl(), item.getId(), "" + item.getStoreId());
                            }
                        });
                    } else {
                        // Unknown media types fall back to a text-only row, the same as a missing
                        // type or missing media.
                        text_reply_comment.setVisibility(View.VISIBLE);
                        layout_image_video.setVisibility(View.GONE);
                        img_thumb.setVisibility(View.GONE);
                        play_video.setVisibility(View.GONE);
                        video_overlay.setVisibility(View.GONE);
                        layout_audio.setVisibility(View.GONE);
                        text_reply_comment.setText(item.getComment());
                    }
                } else {
                    text_reply_comment.setVisibility(View.VISIBLE);
                    layout_image_video.setVisibility(View.GONE);
                    img_thumb.setVisibility(View.GONE);
                    play_video.setVisibility(View.GONE);
                    video_overlay.setVisibility(View.GONE);
                    layout_audio.setVisibility(View.GONE);
                    text_reply_comment.setText(item.getComment());

                }
            } else {
                text_reply_comment.setVisibility(View.VISIBLE);
                layout_image_video.setVisibility(View.GONE);
                img_thumb.setVisibility(View.GONE);
                play_video.setVisibility(View.GONE);
                video_overlay.setVisibility(View.GONE);
                layout_audio.setVisibility(View.GONE);
                text_reply_comment.setText(item.getComment());
            }

        }
    }

    /**
     * Used by the three attachment click listeners, and it reads mContext as the starting context.
     * MEDIA_TYPE carries the numeric code, weburl the media URL, content_id the comment id and
     * store_id the store id as text, while screen_name is always sent empty.
     */
    public void openIntent(int type, String url, String id, String mStoreId) {

        Intent intent = new Intent(mContext, MultiMediaActivity.class);
        intent.putExtra("MEDIA_TYPE", type);
        intent.putExtra("weburl", url);
        intent.putExtra("screen_name", "");
        intent.putExtra("content_id", id);
        intent.putExtra("store_id", mStoreId);
        mContext.startActivity(intent);
    }
}
