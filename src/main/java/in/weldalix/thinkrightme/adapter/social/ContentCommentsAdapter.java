/*
 * Binds a list of Comments into RecyclerView rows, each showing the author's avatar, name, date,
 * decoded text and any attached audio, image or video, plus the first reply inline.
 * onBindViewHolder hands each item to ViewHolder.setData, which fills every view and wires the
 * click handlers. Media taps go through openIntent to MultiMediaActivity, the report/remove button
 * goes to the shared ItemListener, and the more-replies link opens CommentRepliesActivity and logs
 * an analytics event. When a creator is not a user, the fallback names and avatars come from
 * preferences keyed by the store id. The list, listener, context, content type and flag are
 * adapter-wide state that every holder reads.
 */
package in.weldalix.thinkrightme.adapter.social;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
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
import in.weldalix.thinkrightme.activities.otheractivity.CommentRepliesActivity;
import in.weldalix.thinkrightme.activities.otheractivity.MultiMediaActivity;
import in.weldalix.thinkrightme.models.Comments;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class ContentCommentsAdapter extends RecyclerView.Adapter<ContentCommentsAdapter.ViewHolder> {

    /**
     * Receives report/remove taps with the bound comment and its adapter position. It is read on
     * each tap, so it must be set before the user can tap, and setListener can replace it.
     */
    private ItemListener mListener;
    /**
     * Passed through unchanged as the content_type extra when the replies screen opens.
     */
    String contentType;

    /**
     * Chooses the store-first branding for the inline reply and is forwarded to the replies
     * screen. setData unboxes it, so it must be non-null.
     */
    Boolean isFromActofGoodness;

    /**
     * Shared by every holder for Glide loads, resource lookups, preference reads and
     * startActivity.
     */
    Context mContext;
    /**
     * Held by reference: the constructor and setCommentList store the caller's list without
     * copying it, so clear() empties that same list.
     */
    public List<Comments> mItems;


    /**
     * Stores the arguments as given, with no checks. items must be non-null because getItemCount
     * and binding use it directly.
     */
    public ContentCommentsAdapter(Context context, List<Comments> items, String contentType,
                                  Boolean isfromActofGoodness, ItemListener listener) {
        mItems = items;
        mListener = listener;
        mContext = context;
        this.contentType = contentType;
        isFromActofGoodness = isfromActofGoodness;
    }

    /**
     * Empties the list in place and redraws every row. Because the list is shared with the caller,
     * the caller's list is emptied too.
     */
    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Holds the views of one item_content_comment row. There is a main comment block and an inline
     * reply block, and each has an image/video thumbnail group and an audio icon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView comment_initiator_image;
        public TextView text_initiated_name;
        public TextView text_posted_date;
        public TextView text_comment;

        /**
         * Shows the remove or report label depending on ownership, and is hidden whenever an
         * inline reply is shown.
         */
        public TextView tv_btn_report_remove;
        /**
         * Link to the full replies screen, shown only when replies exist beyond the inline one.
         */
        public TextView tv_btn_more_replies;

        RelativeLayout layout_reply;
        public ImageView comment_reply_initiator_image;
        public TextView text_reply_initiated_name;
        public TextView text_reply_posted_date;
        public TextView text_reply_comment;
        /**
         * The comment most recently passed to setData. The click handlers capture setData's
         * parameter instead, so each new bind installs fresh handlers.
         */
        public Comments item;

        RelativeLayout layout_image_video_comment;
        ImageView layout_audio_comment;
        ImageView img_thumb_comment;
        ImageView play_video_comment;
        /**
         * Overlay drawn over the comment thumbnail, visible only for video.
         */
        View video_overlay;

        /**
         * The same overlay for the reply's thumbnail.
         */
        View video_overlay_reply;

        RelativeLayout layout_image_video_reply;
        ImageView layout_audio_reply;
        ImageView img_thumb_reply;
        ImageView play_video_reply;


        /**
         * Looks up every child view once so that binding does not repeat findViewById. Any id
         * missing from the layout leaves its field null.
         */
        public ViewHolder(View view) {
            super(view);
            comment_initiator_image = view.findViewById(R.id.comment_initiator_image);
            text_initiated_name = view.findViewById(R.id.text_initiated_name);
            text_posted_date = view.findViewById(R.id.text_posted_date);
            text_comment = view.findViewById(R.id.text_comment);
            tv_btn_report_remove = view.findViewById(R.id.tv_btn_report_remove);
            tv_btn_more_replies = view.findViewById(R.id.tv_btn_more_replies);

            layout_reply = view.findViewById(R.id.layout_reply);
            comment_reply_initiator_image = view.findViewById(R.id.comment_reply_initiator_image);
            text_reply_initiated_name = view.findViewById(R.id.text_reply_initiated_name);
            text_reply_posted_date = view.findViewById(R.id.text_reply_posted_date);
            text_reply_comment = view.findViewById(R.id.text_reply_comment);

            layout_image_video_comment = view.findViewById(R.id.layout_image_video_comment);
            layout_audio_comment =  view.findViewById(R.id.layout_audio_comment);
            img_thumb_comment =  view.findViewById(R.id.img_thumb_comment);
            play_video_comment =  view.findViewById(R.id.play_video_comment);

            video_overlay = view.findViewById(R.id.video_overlay);
            video_overlay_reply = view.findViewById(R.id.video_overlay_reply);

            layout_image_video_reply = view.findViewById(R.id.layout_image_video_reply);
            layout_audio_reply =  view.findViewById(R.id.layout_audio_reply);
            img_thumb_reply =  view.findViewById(R.id.img_thumb_reply);
            play_video_reply =  view.findViewById(R.id.play_video_reply);

        }


        /**
         * Fills the row in a fixed order: author, text, date, media, report/remove label, inline
         * reply, more-replies link. Most view states are set in both branches because RecyclerView
         * reuses holders, and a view left untouched would keep the previous row's state.
         */
        public void setData(Comments item) {
            this.item = item;
            // Stays false unless the ownership check below succeeds, so any failure there falls
            // back to the report label.
            Boolean isOwnComment = false;

            String profilePic="";
            String name = "";

            // A null profile throws into the empty catch and leaves both strings empty. A null URL
            // leaves profilePic null, because replace throws after the assignment. Backslashes are
            // stripped from the URL, so a\/b.jpg becomes a/b.jpg.
            try {
                profilePic = item.getUserProfile().getProfilePicUrl();
                name = item.getUserProfile().getName();
                profilePic = profilePic.replace("\\", "");
            }catch (Exception e){
            }

            // The avatar falls back in order. First the profile URL, with the profile drawable as
            // placeholder. Then the profile drawable when the creator type is user in any case.
            // Then the image URL stored under storeId + "_image". The name follows the same order,
            // with Guest as the user default and storeId + "_name" for others. A null creator type
            // throws, and the catch leaves these views unchanged.
            try {
                if (profilePic != null && !profilePic.equals("")) {
                    Glide.with(mContext).applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.profile)).load(profilePic).into(comment_initiator_image);
                } else {
                    if (item.getCreatorType().toLowerCase().equals("user")) {
                        Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.profile)).into(comment_initiator_image);
                    } else {
                        Glide.with(mContext).load(ReturningClass.getStringPref(mContext, item.getStoreId() + "_image")).into(comment_initiator_image);
                    }

                }

                if (name != null && !name.equals("")) {
                    text_initiated_name.setText(name);
                } else {
                    if (item.getCreatorType().toLowerCase().equals("user")) {
                    text_initiated_name.setText("Guest");
                    } else {
                        text_initiated_name.setText(ReturningClass.getStringPref(mContext, item.getStoreId() + "_name"));
                    }
                }
            }catch (Exception e){
            }

            try {
                // The decoded text is set here and set again below, where its visibility is
                // decided. A decoding failure only logs.
                text_comment.setText(CommonUtility.decodeComment(item.getComment()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            try {
                // A non-null status other than "published" shows "In Review". A null or "published"
                // status shows the publish time, formatted by TimeUtility with the "dd MMM, yyyy" pattern.
                if (item.getStatus() != null && !item.getStatus().equals("published")) {
                    text_posted_date.setText("In Review");
                } else {

                    text_posted_date.setText(TimeUtility.getTimeAgo(item.getPublishTime(), "dd MMM, yyyy"));

                }
            }catch (Exception e){
            }

            // Media types match ignoring case. Audio shows only the audio icon, image shows the
            // thumbnail, and video adds the play icon and overlay. Null media, a null type or an
            // unknown type hides all five views. Taps pass openIntent the code 3, 1 or 2
            // respectively, with the full media URL rather than the thumbnail.
            if (item.getMedia()!=null){
                String mediaType = item.getMedia().getType();

                if (mediaType != null) {
                    if (mediaType.equalsIgnoreCase("audio")) {

                        layout_image_video_comment.setVisibility(View.GONE);
                        img_thumb_comment.setVisibility(View.GONE);
                        play_video_comment.setVisibility(View.GONE);
                        video_overlay.setVisibility(View.GONE);
                        layout_audio_comment.setVisibility(View.VISIBLE);

                        layout_audio_comment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Concatenating with "" gives the store id's string form, so a
                                // null id is sent as the text null.
                                openIntent(3, item.getMedia().getUrl(),item.getId(), item.getStoreId()+"");
                            }
                        });

                    } else if (mediaType.equalsIgnoreCase("image")
                    ) {
                        layout_image_video_comment.setVisibility(View.VISIBLE);
                        img_thumb_comment.setVisibility(View.VISIBLE);
                        play_video_comment.setVisibility(View.GONE);
                        video_overlay.setVisibility(View.GONE);
                        layout_audio_comment.setVisibility(View.GONE);


                        // Loads the thumbnail URL, showing the placeholder drawable while it loads
                        // and if it fails.
                        Glide.with(mContext).load(item.getMedia().getThumbUrl()).apply(new RequestOptions() .error( R.drawable.placeholder).placeholder(R.drawable.placeholder)).into(img_thumb_comment);
                        layout_image_video_comment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openIntent(1, item.getMedia().getUrl(),item.getId(), item.getStoreId()+"");
                            }
                        });
                    } else if (mediaType.equalsIgnoreCase("video")
                    ) {
                        layout_image_video_comment.setVisibility(View.VISIBLE);
                        img_thumb_comment.setVisibility(View.VISIBLE);
                        play_video_comment.setVisibility(View.VISIBLE);
                        video_overlay.setVisibility(View.VISIBLE);
                        layout_audio_comment.setVisibility(View.GONE);


                        Glide.with(mContext).load(item.getMedia().getThumbUrl()).apply(new RequestOptions() .error( R.drawable.placeholder).placeholder(R.drawable.placeholder)).into(img_thumb_comment);

                        layout_image_video_comment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openIntent(2, item.getMedia().getUrl(),item.getId(), item.getStoreId()+"");
                            }
                        });
                    } else {
                        layout_image_video_comment.setVisibility(View.GONE);
                        img_thumb_comment.setVisibility(View.GONE);
                        play_video_comment.setVisibility(View.GONE);
                        video_overlay.setVisibility(View.GONE);
                        layout_audio_comment.setVisibility(View.GONE);
                    }
                } else {
                    layout_image_video_comment.setVisibility(View.GONE);
                    img_thumb_comment.setVisibility(View.GONE);
                    play_video_comment.setVisibility(View.GONE);
                    video_overlay.setVisibility(View.GONE);
                    layout_audio_comment.setVisibility(View.GONE);
                }
            } else {
                layout_image_video_comment.setVisibility(View.GONE);
                img_thumb_comment.setVisibility(View.GONE);
                play_video_comment.setVisibility(View.GONE);
                video_overlay.setVisibility(View.GONE);
                layout_audio_comment.setVisibility(View.GONE);
            }

            // Hides the text view when the raw comment is null or empty, so a media-only comment
            // shows no blank line.
            if (item.getComment() !=null && !item.getComment().isEmpty()){
                text_comment.setVisibility(View.VISIBLE);
                try {
                    text_comment.setText(CommonUtility.decodeComment(item.getComment()));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                text_comment.setVisibility(View.GONE);
            }

            // Registered again on every bind. getAdapterPosition is read when the tap happens, so
            // the listener gets the row's current position, or NO_POSITION (-1) if the row has
            // been removed.
            tv_btn_report_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(item, getAdapterPosition());
                }
            });

            // Needs a login and an exact, case-sensitive match between the stored userCode
            // preference and the profile's user code. A null preference or profile throws into the
            // catch and keeps isOwnComment false.
            try {
                // if item owner same as logged in user
                if (CommonUtility.isLoggedin(mContext) && ReturningClass.getStringPref(mContext, "userCode").equals(item.getUserProfile().getUserCode())) {
                    isOwnComment = true;
                }
            }catch (Exception e){
            }

            // Own comments get the red selector and the remove label, and all others get the black
            // selector and the report label. Each selector is parsed from XML into a
            // ColorStateList so the text colour follows the view's state. The parser is closed in
            // finally whether parsing succeeds or fails.
            if (isOwnComment){
                XmlResourceParser xmlParser = mContext.getResources().getXml(R.drawable.text_selector_red);
                try {
                    ColorStateList csl = ColorStateList.createFromXml(mContext.getResources(), xmlParser);
                    tv_btn_report_remove.setTextColor(csl);
                }catch (Exception e){
                } finally {
                    xmlParser.close();
                }
                tv_btn_report_remove.setText(mContext.getResources().getString(R.string.remove_text));
            }
            else {
                XmlResourceParser xmlParser = mContext.getResources().getXml(R.drawable.text_selector_black);
                try {
                    ColorStateList csl = ColorStateList.createFromXml(mContext.getResources(), xmlParser);
                    tv_btn_report_remove.setTextColor(csl);
                }catch (Exception e){
                } finally {
                    xmlParser.close();
                }
                tv_btn_report_remove.setText(mContext.getResources().getString(R.string.report_text));
            }


            // With at least one reply, only the first reply is shown inline and the report/remove
            // button is hidden. With no replies, the reply block is hidden and the button is
            // shown.
            if (item.getReplies()!=null && item.getReplies().size() > 0){
                layout_reply.setVisibility(View.VISIBLE);
                tv_btn_report_remove.setVisibility(View.GONE);

                // The reply text is set raw, without decodeComment, unlike the main comment. It is
                // set again below together with its visibility.
                text_reply_comment.setText(item.getReplies().get(0).getComment());

                // In the act-of-goodness flow, the store name and logo stored under storeId +
                // "_name" and storeId + "_image" take priority over the reply author's own.
                // Otherwise it tries the author's name or picture, then Guest or the profile
                // drawable for creator type user, then the store preference again. Exceptions are
                // logged and leave the remaining reply fields as they were.
                if (isFromActofGoodness){
                    try {
                        String storename = ReturningClass.getStringPref(mContext, item.getStoreId() + "_name");
                        String storelogo = ReturningClass.getStringPref(mContext, item.getStoreId() + "_image");
                        if (!storename.isEmpty()){
                            text_reply_initiated_name.setText(storename);
                        }
                        else if (item.getReplies() != null && item.getReplies().get(0).getUserProfile() != null && item.getReplies().get(0).getUserProfile().getName() != null && !item.getReplies().get(0).getUserProfile().getName().equals("")) {
                            text_reply_initiated_name.setText(item.getReplies().get(0).getUserProfile().getName());
                        } else {
                            if (item.getReplies().get(0).getCreatorType().toLowerCase().equals("user")) {
                                text_reply_initiated_name.setText("Guest");
                            }
                            else {
                                text_reply_initiated_name.setText(ReturningClass.getStringPref(mContext, item.getStoreId() + "_name"));
                            }
                        }

                        if (!storelogo.isEmpty()) {
                            Glide.with(mContext).applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.profile)).load(storelogo).into(comment_reply_initiator_image);
                        } else {
                            if (item.getReplies() != null && item.getReplies().get(0).getUserProfile() != null && item.getReplies().get(0).getUserProfile().getProfilePicUrl() != null && !item.getReplies().get(0).getUserProfile().getProfilePicUrl().equals("")) {
                                Glide.with(mContext).applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.profile)).load(item.getReplies().get(0).getUserProfile().getProfilePicUrl()).into(comment_reply_initiator_image);
                            } else {
                                if (item.getReplies().get(0).getCreatorType().toLowerCase().equals("user")) {
                                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.profile)).into(comment_reply_initiator_image);
                                } else {
                                    Glide.with(mContext).load(ReturningClass.getStringPref(mContext, item.getStoreId() + "_image")).into(comment_reply_initiator_image);
                                }

                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else {
                    // Outside that flow, the reply author's name and picture come first, with the
                    // same user and store fallbacks. The name fallback calls toLowerCase on the
                    // creator type, so it expects a non-null type. The picture fallback compares
                    // with "user".equalsIgnoreCase, which treats null as not a user.
                    if (item.getReplies() != null && item.getReplies().get(0).getUserProfile() != null && item.getReplies().get(0).getUserProfile().getName() != null && !item.getReplies().get(0).getUserProfile().getName().equals("")) {
                        text_reply_initiated_name.setText(item.getReplies().get(0).getUserProfile().getName());
                    } else {
                        if (item.getReplies().get(0).getCreatorType().toLowerCase().equals("user")) {
                            text_reply_initiated_name.setText("Guest");
                        }

                        else {
                            text_reply_initiated_name.setText(ReturningClass.getStringPref(mContext, item.getStoreId() + "_name"));
                        }
                    }

                    if (item.getReplies() != null && item.getReplies().get(0).getUserProfile() != null && item.getReplies().get(0).getUserProfile().getProfilePicUrl() != null && !item.getReplies().get(0).getUserProfile().getProfilePicUrl().equals("")) {
                        Glide.with(mContext).applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.profile)).load(item.getReplies().get(0).getUserProfile().getProfilePicUrl()).into(comment_reply_initiator_image);
                    } else {
                        if ("user".equalsIgnoreCase(item.getReplies().get(0).getCreatorType())) {
                            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.profile)).into(comment_reply_initiator_image);
                        } else {
                            Glide.with(mContext).load(ReturningClass.getStringPref(mContext, item.getStoreId() + "_image")).into(comment_reply_initiator_image);
                        }

                    }
                }

                // The reply date goes through CommonUtility.parseDateTime, a different formatter
                // from the TimeUtility call used for the main comment.
                text_reply_posted_date.setText(CommonUtility.parseDateTime(item.getReplies().get(0).getPublishTime()));

                // Applies the same media rules as the main comment to the reply's views. Taps open
                // the reply's media URL but send the parent comment's id as content_id.
                if (item.getReplies().get(0).getMedia()!=null){
                    String mediaType = item.getReplies().get(0).getMedia().getType();

                    if (mediaType != null) {
                        if (mediaType.equalsIgnoreCase("audio")) {

                            layout_image_video_reply.setVisibility(View.GONE);
                            img_thumb_reply.setVisibility(View.GONE);
                            play_video_reply.setVisibility(View.GONE);
                            video_overlay_reply.setVisibility(View.GONE);
                            layout_audio_reply.setVisibility(View.VISIBLE);

                            layout_audio_reply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openIntent(3, item.getReplies().get(0).getMedia().getUrl(),item.getId(), item.getStoreId()+"");
                                }
                            });

                        } else if (mediaType.equalsIgnoreCase("image")
                        ) {
                            layout_image_video_reply.setVisibility(View.VISIBLE);
                            img_thumb_reply.setVisibility(View.VISIBLE);
                            play_video_reply.setVisibility(View.GONE);
                            video_overlay_reply.setVisibility(View.GONE);
                            layout_audio_reply.setVisibility(View.GONE);


                            Glide.with(mContext).load(item.getReplies().get(0).getMedia().getThumbUrl()).apply(new RequestOptions() .error( R.drawable.placeholder).placeholder(R.drawable.placeholder)).into(img_thumb_reply);
                            layout_image_video_reply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openIntent(1, item.getReplies().get(0).getMedia().getUrl(),item.getId(), item.getStoreId()+"");
                                }
                            });
                        } else if (mediaType.equalsIgnoreCase("video")
                        ) {
                            layout_image_video_reply.setVisibility(View.VISIBLE);
                            img_thumb_reply.setVisibility(View.VISIBLE);
                            play_video_reply.setVisibility(View.VISIBLE);
                            video_overlay_reply.setVisibility(View.VISIBLE);
                            layout_audio_reply.setVisibility(View.GONE);

                            Glide.with(mContext).load(item.getReplies().get(0).getMedia().getThumbUrl()).apply(new RequestOptions() .error( R.drawable.placeholder).placeholder(R.drawable.placeholder)).into(img_thumb_reply);
                            layout_image_video_reply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openIntent(2, item.getReplies().get(0).getMedia().getUrl(),item.getId(), item.getStoreId()+"");
                                }
                            });

                        } else {
                            layout_image_video_reply.setVisibility(View.GONE);
                            img_thumb_reply.setVisibility(View.GONE);
                            play_video_reply.setVisibility(View.GONE);
                            video_overlay_reply.setVisibility(View.GONE);
                            layout_audio_reply.setVisibility(View.GONE);

                        }
                    } else {
                        layout_image_video_reply.setVisibility(View.GONE);
                        img_thumb_reply.setVisibility(View.GONE);
                        play_video_reply.setVisibility(View.GONE);
                        video_overlay_reply.setVisibility(View.GONE);
                        layout_audio_reply.setVisibility(View.GONE);
                    }
                } else {
                    layout_image_video_reply.setVisibility(View.GONE);
                    img_thumb_reply.setVisibility(View.GONE);
                    play_video_reply.setVisibility(View.GONE);
                    video_overlay_reply.setVisibility(View.GONE);
                    layout_audio_reply.setVisibility(View.GONE);
                }

                // Hides the reply text when it is null or empty, so a media-only reply shows no
                // empty line.
                if (item.getReplies().get(0).getComment() !=null && !item.getReplies().get(0).getComment().isEmpty()){
                    text_reply_comment.setVisibility(View.VISIBLE);
                    text_reply_comment.setText(item.getReplies().get(0).getComment());
                } else {
                    text_reply_comment.setVisibility(View.GONE);
                }


            }
            else {
                layout_reply.setVisibility(View.GONE);
                tv_btn_report_remove.setVisibility(View.VISIBLE);
            }

            // The inline reply already counts for one, so the link counts the rest. A replyCount
            // of 3 gives count 2 and "2 more replies"; 2 gives "1 more reply"; 1 or 0 hides the
            // link. Failures only log and leave the link's visibility unchanged.
            try {
                int count = item.getReplyCount() - 1;
                if (count >= 1) {
                    tv_btn_more_replies.setVisibility(View.VISIBLE);
                    String rText;
                    if (count == 1) {
                        rText = "reply";
                    } else {
                        rText = "replies";
                    }

                    tv_btn_more_replies.setText(count + " more " + rText);
                } else {
                    tv_btn_more_replies.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Opens the full replies screen for this comment, passing the store id, content id,
            // the adapter's content type, the comment id and the flag. It then records an
            // Interaction analytics event with the comment and store ids.
            tv_btn_more_replies.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent crIntent = new Intent(mContext, CommentRepliesActivity.class);
                    crIntent.putExtra("storeId", item.getStoreId());
                    crIntent.putExtra("content_id", item.getContentId());
                    crIntent.putExtra("content_type", contentType);
                    crIntent.putExtra("comment_id", item.getId());
                    crIntent.putExtra("isFromActofGoodness", isFromActofGoodness);
                    // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                    // non-Activity context, so this start also works when mContext is an
                    // application context.
                    crIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(crIntent);

                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");

                    jetAnalyticsModel.setParam1("Topic_Action");
                    jetAnalyticsModel.setParam2(item.getId()+ "");
                    jetAnalyticsModel.setParam3(item.getStoreId()+ "");
                    jetAnalyticsModel.setParam4("SCR_Answers_Layout");
                    jetAnalyticsModel.setParam5("ViewReply");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                }
            });


        }
    }

    /**
     * Inflates one row with attachToRoot false, because RecyclerView attaches the view itself.
     */
    public ContentCommentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View postView = inflater.inflate(R.layout.item_content_comment, parent, false);
        return new ContentCommentsAdapter.ViewHolder(postView);
    }

    @Override
    public void onBindViewHolder(ContentCommentsAdapter.ViewHolder viewHolder, int position) {
        // Binding is handed entirely to setData, which sets the row's view states from this item
        // so a recycled holder does not keep the previous row's state.
        Comments item = mItems.get(position);
        viewHolder.setData(item);
    }

    // mediaType: 1 = image, 2 = video, 3 = audio
    public void openIntent(int mediaType, String url, String contentId, String storeId){
        // Starts MultiMediaActivity with the type code, the URL under the weburl key, and the
        // content and store ids. mediaType 1, 2 or 3 comes from the image, video or audio tap
        // handlers.
        Intent intent = new Intent(mContext, MultiMediaActivity.class);
        intent.putExtra("MEDIA_TYPE", mediaType);
        intent.putExtra("weburl", url);
        intent.putExtra("content_id",contentId);
        intent.putExtra("store_id", storeId);
        mContext.startActivity(intent);
    }

    /**
     * Swaps the backing list reference without notifying the RecyclerView, so callers must refresh
     * the adapter themselves. The given list is not copied.
     */
    public void setCommentList(List<Comments> commentList) {
        this.mItems = commentList;
    }

    /**
     * Replaces the report/remove listener. Rows bound earlier read mListener when tapped, so they
     * use the new listener too.
     */
    public void setListener(ItemListener itemListener){
        mListener = itemListener;
    }

}
