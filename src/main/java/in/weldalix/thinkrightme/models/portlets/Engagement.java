/*
 * Holds a content item's engagement state as Gson reads it from JSON: liked, retweeted, viewed and
 * favourite markers as ints, like, share, comment, view and reply counts as strings, and a view
 * date as a long. The values are kept exactly as received, and getters and setters pass them
 * through without conversion. The Parcel constructor and writeToParcel share one field order,
 * ending with view_date.
 */
package in.weldalix.thinkrightme.models.portlets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Engagement implements Parcelable {
/**
 * Leaves the counts null, the markers 0 and view_date 0 until JSON, setters or a Parcel fill them
 * in.
 */
public Engagement(){

}
    @SerializedName("is_liked")
    private int isLiked;
    @SerializedName("like_count")
    private String likeCount;
    @SerializedName("share_count")
    private String shareCount;
    @SerializedName("comment_count")
    private String commentCount;
    @SerializedName("view_count")
    private String viewCount;
    @SerializedName("reply_count")
    private String replyCount;
    /**
     * Maps the JSON key is_retweeted. The getter and setter follow the field name, not the key.
     */
    @SerializedName("is_retweeted")
    private int retweeted;
    @SerializedName("is_viewed")
    private int isViewed;
    @SerializedName("is_favourite")
    private int isFavourite;
    /**
     * view_date is a long on both Parcel sides, via writeLong and readLong. Reading it as an int
     * on one side would take only part of its bytes and give a wrong value.
     */
    @SerializedName("view_date")
    private long view_date;


    /**
     * Reads an int, five strings, three ints, then a long, in writeToParcel's order. A like_count
     * of "12" comes back as "12", and a null count comes back null.
     */
    public Engagement(Parcel in) {
        isLiked = in.readInt();
        likeCount = in.readString();
        shareCount = in.readString();
        commentCount = in.readString();
        viewCount = in.readString();
        replyCount = in.readString();
        retweeted = in.readInt();
        isViewed = in.readInt();
        isFavourite = in.readInt();
        view_date = in.readLong();
    }

    public static final Creator<Engagement> CREATOR = new Creator<Engagement>() {
        @Override
        public Engagement createFromParcel(Parcel in) {
            return new Engagement(in);
        }

        @Override
        public Engagement[] newArray(int size) {
            return new Engagement[size];
        }
    };

    public String getCommentCount() {
        return commentCount;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public int getIsViewed() {
        return isViewed;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public int getRetweeted() {
        return retweeted;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public long getView_date() {
        return view_date;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public void setIsViewed(int isViewed) {
        this.isViewed = isViewed;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }


    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setRetweeted(int retweeted) {
        this.retweeted = retweeted;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public void setView_date(long view_date) {
        this.view_date = view_date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags has no effect here, since only ints, strings and a long are written, in the order the
     * Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isLiked);
        dest.writeString(likeCount);
        dest.writeString(shareCount);
        dest.writeString(commentCount);
        dest.writeString(viewCount);
        dest.writeString(replyCount);
        dest.writeInt(retweeted);
        dest.writeInt(isViewed);
        dest.writeInt(isFavourite);
        dest.writeLong(view_date);
    }


}
