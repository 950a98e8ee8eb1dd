/*
 * Holds one comment record as Gson maps it from JSON: each field's @SerializedName gives the JSON
 * key, and Gson fills the private fields by reflection, so the getters and setters serve app code
 * only. A comment nests its author in UserProfile, an attachment in Media, and its replies as a
 * list of Replies, and each reply carries its own separate UserProfile and Media types. Keys
 * absent from the JSON leave int fields at 0 and object fields at null, including the Long
 * timestamps and the replies list, so callers must check them before unboxing or iterating.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comments {

    @SerializedName("comment")
    private String comment;

    @SerializedName("content_id")
    private String contentId;

    @SerializedName("created_by")
    private String createdBy;

    /**
     * createdTime is a boxed Long, so a missing created_time stays null rather than 0;
     * getCreatedTime() returns it as is, and unboxing a null result into a long throws
     * NullPointerException.
     */
    @SerializedName("created_time")
    private Long createdTime;

    @SerializedName("creator_type")
    private String creatorType;

    @SerializedName("_id")
    private String id;

    /**
     * Kept as an int flag rather than a boolean, so the JSON value must be numeric for Gson to
     * read it; a missing key reads as 0.
     */
    @SerializedName("is_special_comment")
    private int isSpecialComment;

    @SerializedName("media")
    private Media media;

    /**
     * Gson builds this list with Replies as the element type; it is null, not empty, when the
     * replies key is absent.
     */
    @SerializedName("replies")
    private List<Replies> replies;

    @SerializedName("publish_time")
    private Long publishTime;

    /**
     * Read from its own key and never recomputed from replies, so the two can differ: reply_count
     * 12 can arrive alongside a replies list of 3.
     */
    @SerializedName("reply_count")
    private int replyCount;

    @SerializedName("status")
    private String status;

    @SerializedName("store_id")
    private int storeId;

    @SerializedName("super_store_id")
    private int superStoreId;

    /**
     * This key is camelCase userProfile, unlike the snake_case keys of the other fields, so the
     * payload must use that exact spelling for the field to be filled.
     */
    @SerializedName("userProfile")
    private UserProfile userProfile;

    public String getComment() {
        return comment;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public String getId() {
        return id;
    }

    public int getIsSpecialComment() {
        return isSpecialComment;
    }

    public Media getMedia() {
        return media;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public List<Replies> getReplies() {
        return replies;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getStatus() {
        return status;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getSuperStoreId() {
        return superStoreId;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSpecialComment(int isSpecialComment) {
        this.isSpecialComment = isSpecialComment;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public void setReplies(List<Replies> replies) {
        this.replies = replies;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setSuperStoreId(int superStoreId) {
        this.superStoreId = superStoreId;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Being static, it needs no enclosing Comments instance to be constructed. It types only the
     * top-level comment's userProfile, because Replies declares its own UserProfile.
     */
    public static class UserProfile{

        @SerializedName("name")
        private String name;

        @SerializedName("profile_pic_url")
        private String profilePicUrl;

        @SerializedName("user_code")
        private String userCode;

        public String getName() {
            return name;
        }

        public String getProfilePicUrl() {
            return profilePicUrl;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProfilePicUrl(String profilePicUrl) {
            this.profilePicUrl = profilePicUrl;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }

    /**
     * Static nested attachment type for the top-level comment; type is a free string that the code
     * here does not check against any fixed set of values.
     */
    public static class Media{

        @SerializedName("thumb_url")
        private String thumbUrl;

        @SerializedName("type")
        private String type;

        @SerializedName("url")
        private String url;

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing Comments. It mirrors the
     * comment fields except status and replies, so a reply cannot hold further replies, and any
     * status or replies key in a reply's JSON is ignored by Gson.
     */
    public class Replies{

        @SerializedName("comment")
        private String comment;

        @SerializedName("content_id")
        private String contentId;

        @SerializedName("created_by")
        private String createdBy;

        /**
         * Same boxed Long as the top-level createdTime, and null when the reply JSON lacks
         * created_time.
         */
        @SerializedName("created_time")
        private Long createdTime;

        @SerializedName("creator_type")
        private String creatorType;

        @SerializedName("_id")
        private String id;

        @SerializedName("is_special_comment")
        private int isSpecialComment;

        /**
         * Inside Replies the simple name Media resolves to Replies.Media declared below, not
         * Comments.Media, because the innermost member type shadows the outer one; the two are
         * separate classes with the same three keys.
         */
        @SerializedName("media")
        private Media media;

        @SerializedName("publish_time")
        private Long publishTime;

        @SerializedName("reply_count")
        private int replyCount;

        @SerializedName("store_id")
        private int storeId;

        @SerializedName("super_store_id")
        private int superStoreId;

        /**
         * Likewise this is Replies.UserProfile, not Comments.UserProfile, so code that copies a
         * reply's author into a comment's userProfile field must convert between the two types.
         */
        @SerializedName("userProfile")
        private UserProfile userProfile;

        public String getComment() {
            return comment;
        }

        public String getContentId() {
            return contentId;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public Long getCreatedTime() {
            return createdTime;
        }

        public String getCreatorType() {
            return creatorType;
        }

        public String getId() {
            return id;
        }

        public int getIsSpecialComment() {
            return isSpecialComment;
        }

        public Media getMedia() {
            return media;
        }

        public Long getPublishTime() {
            return publishTime;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public int getStoreId() {
            return storeId;
        }

        public int getSuperStoreId() {
            return superStoreId;
        }

        public UserProfile getUserProfile() {
            return userProfile;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(Long createdTime) {
            this.createdTime = createdTime;
        }

        public void setCreatorType(String creatorType) {
            this.creatorType = creatorType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsSpecialComment(int isSpecialComment) {
            this.isSpecialComment = isSpecialComment;
        }

        public void setMedia(Media media) {
            this.media = media;
        }

        public void setPublishTime(Long publishTime) {
            this.publishTime = publishTime;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setSuperStoreId(int superStoreId) {
            this.superStoreId = superStoreId;
        }

        public void setUserProfile(UserProfile userProfile) {
            this.userProfile = userProfile;
        }

        /**
         * Inner class of Replies with the same keys as Comments.UserProfile; a value of one type
         * cannot be assigned to a field of the other.
         */
        public class UserProfile{

            @SerializedName("name")
            private String name;

            @SerializedName("profile_pic_url")
            private String profilePicUrl;

            @SerializedName("user_code")
            private String userCode;

            public String getName() {
                return name;
            }

            public String getProfilePicUrl() {
                return profilePicUrl;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProfilePicUrl(String profilePicUrl) {
                this.profilePicUrl = profilePicUrl;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }
        }

        /**
         * Inner class of Replies that repeats the thumb_url, type and url keys of Comments.Media
         * as a distinct type.
         */
        public class Media{

            @SerializedName("thumb_url")
            private String thumbUrl;

            @SerializedName("type")
            private String type;

            @SerializedName("url")
            private String url;

            public String getThumbUrl() {
                return thumbUrl;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setThumbUrl(String thumbUrl) {
                this.thumbUrl = thumbUrl;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

    }
}
