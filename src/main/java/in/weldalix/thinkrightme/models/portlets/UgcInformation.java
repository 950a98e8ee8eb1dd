/*
 * Models a portlet's user-generated-content settings as Gson reads them from JSON, with each field
 * bound to a key by @SerializedName, and lets the same data cross Android component boundaries as
 * a Parcelable. UgcInformation holds fourteen int settings, a list of attachment type strings, one
 * ContentLike and one ContentAllowedInComment. ContentAllowedInComment holds one Text, Image,
 * Video and Audio, and each of those carries its own list of PricePointInfo entries. Every class
 * writes its fields in writeToParcel and reads them back in its Parcel constructor in the same
 * order. Its static CREATOR is what Parcel calls to rebuild it, so each class's write and read
 * sequences must be edited together.
 */
package in.weldalix.thinkrightme.models.portlets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Instances come from one of two paths. Gson uses the no-argument constructor, so any key missing
 * from the JSON leaves its field at 0 or null. A Parcel uses CREATOR and the Parcel constructor.
 * Both paths fill the same private fields, and afterwards only the setters change them.
 */
public class UgcInformation implements Parcelable {

    /**
     * Each setting from here down is stored as a raw int exactly as received. This class never
     * tests or converts the value, so whatever a value means is decided by the code that calls the
     * getter.
     */
    @SerializedName("is_comment_allowed")
    private int isCommentAllowed;

    @SerializedName("is_attachment_allowed")
    private int isAttachmentAllowed;

    @SerializedName("is_content_share_allowed")
    private int isContentShareAllowed;

    @SerializedName("is_content_like_allowed")
    private int isContentLikeAllowed;

    @SerializedName("is_report_abuse_allowed")
    private int isReportAbuseAllowed;

    @SerializedName("is_delete_comment_allowed")
    private int isDeleteCommentAllowed;

    @SerializedName("is_user_comment_like_allowed")
    private int isUserCommentLikeAllowed;

    @SerializedName("is_user_to_user_reply_allowed")
    private int isUserToUserReplyAllowed;

    /**
     * Like the flags around it, this int is copied through untouched; in the parcel it is the
     * ninth value written.
     */
    @SerializedName("admin_reply_on_comment_level")
    private int adminReplyOnCommentLevel;

    @SerializedName("is_admin_allowed_to_comment")
    private int isAdminAllowedToComment;

    @SerializedName("is_admin_hanging_comment_allowed")
    private int isAdminHangingCommentAllowed;

    @SerializedName("is_user_to_admin_reply_allowed")
    private int isUserToAdminReplyAllowed;

    /**
     * This is written after the attachment type list rather than next to the other ints, so its
     * read position in the Parcel constructor is also after that list.
     */
    @SerializedName("user_to_admin_reply_level")
    private int userToAdminReplyLevel;

    /**
     * Unlike the other fields, its Java name keeps an underscore, so its accessors are
     * getPortlet_id and setPortlet_id. In the parcel it follows userToAdminReplyLevel and comes
     * just before contentAllowedInComment.
     */
    @SerializedName("portlet_id")
    private int portlet_id;

    /**
     * This is null when the JSON lacks the key. writeStringList and createStringArrayList carry
     * that null through a parcel round trip, so callers must check for null before iterating.
     */
    @SerializedName("allowed_attachment_types")
    private List<String> allowedAttachmentTypes;

    /**
     * This refers to the top-level nested ContentLike declared further down in this class, not to
     * anything inside ContentAllowedInComment. It is parcelled as a nested Parcelable and may be
     * null.
     */
    @SerializedName("content_like")
    private ContentLike contentLike;


    /**
     * This is the last value in the parcel. Reading it uses ContentAllowedInComment's class loader
     * so the class name recorded by writeParcelable can be resolved.
     */
    @SerializedName("content_allowed_in_comment")
    private ContentAllowedInComment contentAllowedInComment;

    /**
     * Gson uses this constructor, and so do callers that build the object by hand. It leaves every
     * int at 0 and every reference at null.
     */
    public UgcInformation() {
    }

    public ContentAllowedInComment getContentAllowedInComment() {
        return contentAllowedInComment;
    }

    public void setContentAllowedInComment(ContentAllowedInComment contentAllowedInComment) {
        this.contentAllowedInComment = contentAllowedInComment;
    }

    /**
     * Groups the per-media settings for comments. Each of the four children may be null on its
     * own, both after Gson parsing when a key is absent and after unparcelling, because
     * writeParcelable records a null marker instead of an object.
     */
    public static class ContentAllowedInComment implements Parcelable {

        @SerializedName("text")
        private ContentAllowedInComment.Text text;

        @SerializedName("image")
        private ContentAllowedInComment.Image image;

        @SerializedName("video")
        private ContentAllowedInComment.Video video;

        @SerializedName("audio")
        private ContentAllowedInComment.Audio audio;

        public ContentAllowedInComment() {
        }

        /**
         * Returns zero because none of these fields is a file descriptor; the same reasoning
         * applies to every describeContents in this file.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores each child's class name before the child's own fields, which
            // is how readParcelable later finds that child's CREATOR. The order text, image,
            // video, audio must match the constructor below.
            dest.writeParcelable(this.text, flags);
            dest.writeParcelable(this.image, flags);
            dest.writeParcelable(this.video, flags);
            dest.writeParcelable(this.audio, flags);
        }

        /**
         * Reads the four children in the order writeToParcel wrote them. Each class loader only
         * has to resolve the nested class whose name the parcel recorded, and a null marker gives
         * back null.
         */
        public ContentAllowedInComment(Parcel in) {
            this.text = in.readParcelable(ContentAllowedInComment.Text.class.getClassLoader());
            this.image = in.readParcelable(ContentAllowedInComment.Image.class.getClassLoader());
            this.video = in.readParcelable(ContentAllowedInComment.Video.class.getClassLoader());
            this.audio = in.readParcelable(ContentAllowedInComment.Audio.class.getClassLoader());
        }

        /**
         * Parcel looks this field up by name when it reads a ContentAllowedInComment through
         * readParcelable, so it must stay public, static and named CREATOR.
         */
        public static final Creator<ContentAllowedInComment> CREATOR = new Creator<ContentAllowedInComment>() {
            @Override
            public ContentAllowedInComment createFromParcel(Parcel source) {
                return new ContentAllowedInComment(source);
            }

            @Override
            public ContentAllowedInComment[] newArray(int size) {
                return new ContentAllowedInComment[size];
            }
        };

        public ContentAllowedInComment.Audio getAudio() {
            return audio;
        }

        public void setAudio(ContentAllowedInComment.Audio audio) {
            this.audio = audio;
        }

        public ContentAllowedInComment.Image getImage() {
            return image;
        }

        public void setImage(ContentAllowedInComment.Image image) {
            this.image = image;
        }

        public ContentAllowedInComment.Text getText() {
            return text;
        }

        public void setText(ContentAllowedInComment.Text text) {
            this.text = text;
        }

        public ContentAllowedInComment.Video getVideo() {
            return video;
        }

        public void setVideo(ContentAllowedInComment.Video video) {
            this.video = video;
        }

        /**
         * Holds the comment settings for audio. Its shape matches Text, Image and Video, but it
         * has its own PricePointInfo type. The parcel layout is moderation, ugcEventId,
         * ugcEventName, then the price list, which differs from the order the fields are declared
         * in.
         */
        public static class Audio implements Parcelable {
            @SerializedName("ugc_event_id")
            private int ugcEventId;

            @SerializedName("ugc_event_name")
            private String ugcEventName;

            /**
             * The element type is Audio's own PricePointInfo, so Gson builds elements of that
             * class, and createTypedArrayList must be given Audio.PricePointInfo.CREATOR to match.
             */
            @SerializedName("price_point_info")
            private List<Audio.PricePointInfo> pricePointInfo;

            /**
             * This is an int passed through unchanged. It is written first in the parcel even
             * though it is declared last.
             */
            @SerializedName("moderation")
            private int moderation;

            public Audio() {
            }

            public int getModeration() {
                return moderation;
            }

            public void setModeration(int moderation) {
                this.moderation = moderation;
            }

            public int getUgcEventId() {
                return ugcEventId;
            }

            public void setUgcEventId(int ugcEventId) {
                this.ugcEventId = ugcEventId;
            }

            public String getUgcEventName() {
                return ugcEventName;
            }

            public void setUgcEventName(String ugcEventName) {
                this.ugcEventName = ugcEventName;
            }

            public List<Audio.PricePointInfo> getPricePointInfo() {
                return pricePointInfo;
            }

            public void setPricePointInfo(List<Audio.PricePointInfo> pricePointInfo) {
                this.pricePointInfo = pricePointInfo;
            }

            /**
             * Returns zero because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes two ints, a string, then a typed list. A null list is recorded as a
                // length of -1 and comes back as null from createTypedArrayList, while an empty
                // list comes back empty.
                dest.writeInt(this.moderation);
                dest.writeInt(this.ugcEventId);
                dest.writeString(this.ugcEventName);
                dest.writeTypedList(this.pricePointInfo);
            }

            /**
             * Mirrors writeToParcel step for step. For example, moderation 1, id 7, name "a" and
             * two prices go out as int 1, int 7, string "a", a count of 2 and two price records,
             * and this constructor reads them back into the same fields.
             */
            public Audio(Parcel in) {
                this.moderation = in.readInt();
                this.ugcEventId = in.readInt();
                this.ugcEventName = in.readString();
                this.pricePointInfo = in.createTypedArrayList(Audio.PricePointInfo.CREATOR);
            }

            /**
             * readParcelable in ContentAllowedInComment reaches this creator after reading the
             * class name that writeParcelable recorded for the audio child.
             */
            public static final Creator<Audio> CREATOR = new Creator<Audio>() {
                @Override
                public Audio createFromParcel(Parcel source) {
                    return new Audio(source);
                }

                @Override
                public Audio[] newArray(int size) {
                    return new Audio[size];
                }
            };

            /**
             * One price entry: event id, type, points and currency. writeTypedList writes each
             * element's fields behind a presence marker but without a class name, which is why the
             * list reader must be given this exact CREATOR.
             */
            public static class PricePointInfo implements Parcelable {
                @SerializedName("event_id")
                private String eventId;

                @SerializedName("type")
                private String type;

                @SerializedName("event_points")
                private int eventPoints;

                @SerializedName("currency")
                private String currency;


                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                /**
                 * Gson's entry point; every string stays null and eventPoints stays 0 until set.
                 */
                public PricePointInfo() {
                }

                public String getEventId() {
                    return eventId;
                }

                public void setEventId(String eventId) {
                    this.eventId = eventId;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getEventPoints() {
                    return eventPoints;
                }

                public void setEventPoints(int eventPoints) {
                    this.eventPoints = eventPoints;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes four values in a fixed order of string, string, int, string. A null
                    // eventId, type or currency comes back as null, because writeString marks
                    // nulls.
                    dest.writeString(this.eventId);
                    dest.writeString(this.type);
                    dest.writeInt(this.eventPoints);
                    dest.writeString(this.currency);

                }

                /**
                 * Reads back in the same string, string, int, string order. Adding a field means
                 * inserting it at the same position here and in writeToParcel.
                 */
                public PricePointInfo(Parcel in) {
                    this.eventId = in.readString();
                    this.type = in.readString();
                    this.eventPoints = in.readInt();
                    this.currency = in.readString();
                }

                /**
                 * Audio's Parcel constructor passes this creator explicitly to
                 * createTypedArrayList, so in this file only Audio's price lists are rebuilt with
                 * it.
                 */
                public static final Creator<PricePointInfo> CREATOR = new Creator<PricePointInfo>() {
                    @Override
                    public PricePointInfo createFromParcel(Parcel source) {
                        return new PricePointInfo(source);
                    }

                    @Override
                    public PricePointInfo[] newArray(int size) {
                        return new PricePointInfo[size];
                    }
                };
            }
        }

        /**
         * Holds the comment settings for video, laid out like Audio. Its list is typed to
         * Video.PricePointInfo, so the Video and Audio price types stay separate classes even
         * though their fields match.
         */
        public static class Video implements Parcelable {
            @SerializedName("ugc_event_id")
            private int ugcEventId;

            @SerializedName("ugc_event_name")
            private String ugcEventName;

            /**
             * Gson creates Video.PricePointInfo objects for this list, and the Parcel constructor
             * must pass Video.PricePointInfo.CREATOR to read it back.
             */
            @SerializedName("price_point_info")
            private List<ContentAllowedInComment.Video.PricePointInfo> pricePointInfo;

            @SerializedName("moderation")
            private int moderation;

            public Video() {
            }

            public int getModeration() {
                return moderation;
            }

            public void setModeration(int moderation) {
                this.moderation = moderation;
            }

            public int getUgcEventId() {
                return ugcEventId;
            }

            public void setUgcEventId(int ugcEventId) {
                this.ugcEventId = ugcEventId;
            }

            public String getUgcEventName() {
                return ugcEventName;
            }

            public void setUgcEventName(String ugcEventName) {
                this.ugcEventName = ugcEventName;
            }

            public List<ContentAllowedInComment.Video.PricePointInfo> getPricePointInfo() {
                return pricePointInfo;
            }

            public void setPricePointInfo(List<ContentAllowedInComment.Video.PricePointInfo> pricePointInfo) {
                this.pricePointInfo = pricePointInfo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Uses the same order as Audio: moderation, ugcEventId, ugcEventName, price list.
                // Each price element is written by Video.PricePointInfo's writeToParcel.
                dest.writeInt(this.moderation);
                dest.writeInt(this.ugcEventId);
                dest.writeString(this.ugcEventName);
                dest.writeTypedList(this.pricePointInfo);
            }

            /**
             * Reading must follow the write order exactly; reading ugcEventId before moderation
             * would swap the two values without any error.
             */
            public Video(Parcel in) {
                this.moderation = in.readInt();
                this.ugcEventId = in.readInt();
                this.ugcEventName = in.readString();
                this.pricePointInfo = in.createTypedArrayList(ContentAllowedInComment.Video.PricePointInfo.CREATOR);
            }

            /**
             * ContentAllowedInComment's constructor reaches this creator through readParcelable
             * for the video child.
             */
            public static final Creator<Video> CREATOR = new Creator<Video>() {
                @Override
                public Video createFromParcel(Parcel source) {
                    return new Video(source);
                }

                @Override
                public Video[] newArray(int size) {
                    return new Video[size];
                }
            };

            /**
             * This price entry has the same fields and parcel layout as the Audio, Image and Text
             * copies but is a distinct type, so an edit to one copy does not change the others.
             */
            public static class PricePointInfo implements Parcelable {
                @SerializedName("event_id")
                private String eventId;

                @SerializedName("type")
                private String type;

                @SerializedName("event_points")
                private int eventPoints;

                @SerializedName("currency")
                private String currency;

                public PricePointInfo() {
                }

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                public String getEventId() {
                    return eventId;
                }

                public void setEventId(String eventId) {
                    this.eventId = eventId;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getEventPoints() {
                    return eventPoints;
                }

                public void setEventPoints(int eventPoints) {
                    this.eventPoints = eventPoints;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes string, string, int, string; this must stay in step with the
                    // constructor below.
                    dest.writeString(this.eventId);
                    dest.writeString(this.type);
                    dest.writeInt(this.eventPoints);
                    dest.writeString(this.currency);

                }

                /**
                 * Restores the four values in write order. A list written with two of these
                 * entries is read by calling this constructor twice, once per element.
                 */
                public PricePointInfo(Parcel in) {
                    this.eventId = in.readString();
                    this.type = in.readString();
                    this.eventPoints = in.readInt();
                    this.currency = in.readString();
                }

                /**
                 * Video's Parcel constructor hands this creator to createTypedArrayList to build
                 * each list element.
                 */
                public static final Creator<ContentAllowedInComment.Video.PricePointInfo> CREATOR = new Creator<ContentAllowedInComment.Video.PricePointInfo>() {
                    @Override
                    public ContentAllowedInComment.Video.PricePointInfo createFromParcel(Parcel source) {
                        return new ContentAllowedInComment.Video.PricePointInfo(source);
                    }

                    @Override
                    public ContentAllowedInComment.Video.PricePointInfo[] newArray(int size) {
                        return new ContentAllowedInComment.Video.PricePointInfo[size];
                    }
                };
            }
        }

        /**
         * Holds the comment settings for images, with the same shape and parcel order as Audio and
         * Video and its own nested price type.
         */
        public static class Image implements Parcelable {
            @SerializedName("ugc_event_id")
            private int ugcEventId;

            @SerializedName("ugc_event_name")
            private String ugcEventName;

            /**
             * The list elements are Image.PricePointInfo; the Gson element type and the CREATOR
             * given to createTypedArrayList both follow this declaration.
             */
            @SerializedName("price_point_info")
            private List<ContentAllowedInComment.Image.PricePointInfo> pricePointInfo;

            @SerializedName("moderation")
            private int moderation;

            public Image() {
            }

            public int getModeration() {
                return moderation;
            }

            public void setModeration(int moderation) {
                this.moderation = moderation;
            }

            public int getUgcEventId() {
                return ugcEventId;
            }

            public void setUgcEventId(int ugcEventId) {
                this.ugcEventId = ugcEventId;
            }

            public String getUgcEventName() {
                return ugcEventName;
            }

            public void setUgcEventName(String ugcEventName) {
                this.ugcEventName = ugcEventName;
            }

            public List<ContentAllowedInComment.Image.PricePointInfo> getPricePointInfo() {
                return pricePointInfo;
            }

            public void setPricePointInfo(List<ContentAllowedInComment.Image.PricePointInfo> pricePointInfo) {
                this.pricePointInfo = pricePointInfo;
            }

            /**
             * Returns zero because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes moderation, ugcEventId, ugcEventName, then the typed list. A null list
                // goes out as a length of -1.
                dest.writeInt(this.moderation);
                dest.writeInt(this.ugcEventId);
                dest.writeString(this.ugcEventName);
                dest.writeTypedList(this.pricePointInfo);
            }

            /**
             * Reads the values back in write order; a list written with a length of -1 comes back
             * null rather than empty.
             */
            public Image(Parcel in) {
                this.moderation = in.readInt();
                this.ugcEventId = in.readInt();
                this.ugcEventName = in.readString();
                this.pricePointInfo = in.createTypedArrayList(ContentAllowedInComment.Image.PricePointInfo.CREATOR);
            }

            /**
             * readParcelable in ContentAllowedInComment uses this creator for the image child.
             */
            public static final Creator<Image> CREATOR = new Creator<Image>() {
                @Override
                public Image createFromParcel(Parcel source) {
                    return new Image(source);
                }

                @Override
                public Image[] newArray(int size) {
                    return new Image[size];
                }
            };

            /**
             * Price entry for images; its parcel record is the same string, string, int, string
             * sequence as the other comment media copies.
             */
            public static class PricePointInfo implements Parcelable {
                @SerializedName("event_id")
                private String eventId;

                @SerializedName("type")
                private String type;

                @SerializedName("event_points")
                private int eventPoints;

                @SerializedName("currency")
                private String currency;

                public PricePointInfo() {
                }

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                public String getEventId() {
                    return eventId;
                }

                public void setEventId(String eventId) {
                    this.eventId = eventId;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getEventPoints() {
                    return eventPoints;
                }

                public void setEventPoints(int eventPoints) {
                    this.eventPoints = eventPoints;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes the four fields in order; currency goes last and may be null.
                    dest.writeString(this.eventId);
                    dest.writeString(this.type);
                    dest.writeInt(this.eventPoints);
                    dest.writeString(this.currency);

                }

                /**
                 * Mirrors writeToParcel. For example, id "x", type "y", 3 points and currency "z"
                 * are read back as exactly those values.
                 */
                public PricePointInfo(Parcel in) {
                    this.eventId = in.readString();
                    this.type = in.readString();
                    this.eventPoints = in.readInt();
                    this.currency = in.readString();
                }

                /**
                 * Image's Parcel constructor passes this creator to createTypedArrayList.
                 */
                public static final Creator<ContentAllowedInComment.Image.PricePointInfo> CREATOR = new Creator<ContentAllowedInComment.Image.PricePointInfo>() {
                    @Override
                    public ContentAllowedInComment.Image.PricePointInfo createFromParcel(Parcel source) {
                        return new ContentAllowedInComment.Image.PricePointInfo(source);
                    }

                    @Override
                    public ContentAllowedInComment.Image.PricePointInfo[] newArray(int size) {
                        return new ContentAllowedInComment.Image.PricePointInfo[size];
                    }
                };
            }
        }

        /**
         * Holds the comment settings for text, parcelled in the same four-value order as the other
         * media classes.
         */
        public static class Text implements Parcelable {
            @SerializedName("ugc_event_id")
            private int ugcEventId;

            @SerializedName("ugc_event_name")
            private String ugcEventName;

            /**
             * Typed to Text.PricePointInfo, so Text.PricePointInfo.CREATOR is the creator used
             * when the list is unparcelled.
             */
            @SerializedName("price_point_info")
            private List<ContentAllowedInComment.Text.PricePointInfo> pricePointInfo;

            @SerializedName("moderation")
            private int moderation;

            public Text() {
            }

            public int getModeration() {
                return moderation;
            }

            public void setModeration(int moderation) {
                this.moderation = moderation;
            }

            public int getUgcEventId() {
                return ugcEventId;
            }

            public void setUgcEventId(int ugcEventId) {
                this.ugcEventId = ugcEventId;
            }

            public String getUgcEventName() {
                return ugcEventName;
            }

            public void setUgcEventName(String ugcEventName) {
                this.ugcEventName = ugcEventName;
            }

            public List<ContentAllowedInComment.Text.PricePointInfo> getPricePointInfo() {
                return pricePointInfo;
            }

            public void setPricePointInfo(List<ContentAllowedInComment.Text.PricePointInfo> pricePointInfo) {
                this.pricePointInfo = pricePointInfo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes moderation first, then ugcEventId, ugcEventName and the typed list; the
                // constructor below reads them in the same order.
                dest.writeInt(this.moderation);
                dest.writeInt(this.ugcEventId);
                dest.writeString(this.ugcEventName);
                dest.writeTypedList(this.pricePointInfo);
            }

            /**
             * Restores the four values in write order; a null list written as -1 comes back null.
             */
            public Text(Parcel in) {
                this.moderation = in.readInt();
                this.ugcEventId = in.readInt();
                this.ugcEventName = in.readString();
                this.pricePointInfo = in.createTypedArrayList(ContentAllowedInComment.Text.PricePointInfo.CREATOR);
            }

            /**
             * readParcelable in ContentAllowedInComment uses this creator for the text child.
             */
            public static final Creator<Text> CREATOR = new Creator<Text>() {
                @Override
                public Text createFromParcel(Parcel source) {
                    return new Text(source);
                }

                @Override
                public Text[] newArray(int size) {
                    return new Text[size];
                }
            };

            /**
             * Price entry for text, with the same four fields and the same parcel layout as the
             * other media copies.
             */
            public static class PricePointInfo implements Parcelable {
                @SerializedName("event_id")
                private String eventId;

                @SerializedName("type")
                private String type;

                @SerializedName("event_points")
                private int eventPoints;

                @SerializedName("currency")
                private String currency;

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                public PricePointInfo() {
                }

                public String getEventId() {
                    return eventId;
                }

                public void setEventId(String eventId) {
                    this.eventId = eventId;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getEventPoints() {
                    return eventPoints;
                }

                public void setEventPoints(int eventPoints) {
                    this.eventPoints = eventPoints;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes string, string, int, string; a null string is marked so it reads back
                    // as null.
                    dest.writeString(this.eventId);
                    dest.writeString(this.type);
                    dest.writeInt(this.eventPoints);
                    dest.writeString(this.currency);

                }

                /**
                 * Reads in the order writeToParcel wrote; changing one side alone would shift
                 * every later value.
                 */
                public PricePointInfo(Parcel in) {
                    this.eventId = in.readString();
                    this.type = in.readString();
                    this.eventPoints = in.readInt();
                    this.currency = in.readString();
                }

                /**
                 * Text's Parcel constructor passes this creator to createTypedArrayList.
                 */
                public static final Creator<ContentAllowedInComment.Text.PricePointInfo> CREATOR = new Creator<ContentAllowedInComment.Text.PricePointInfo>() {
                    @Override
                    public ContentAllowedInComment.Text.PricePointInfo createFromParcel(Parcel source) {
                        return new ContentAllowedInComment.Text.PricePointInfo(source);
                    }

                    @Override
                    public ContentAllowedInComment.Text.PricePointInfo[] newArray(int size) {
                        return new ContentAllowedInComment.Text.PricePointInfo[size];
                    }
                };
            }
        }
    }


    /**
     * Returns the stored int as is. None of the accessors below checks its input, so any int,
     * including a negative one, can be set and will be parcelled unchanged.
     */
    public int getIsCommentAllowed() {
        return isCommentAllowed;
    }

    public void setIsCommentAllowed(int isCommentAllowed) {
        this.isCommentAllowed = isCommentAllowed;
    }

    public int getIsAttachmentAllowed() {
        return isAttachmentAllowed;
    }

    public void setIsAttachmentAllowed(int isAttachmentAllowed) {
        this.isAttachmentAllowed = isAttachmentAllowed;
    }

    public int getIsContentShareAllowed() {
        return isContentShareAllowed;
    }

    public void setIsContentShareAllowed(int isContentShareAllowed) {
        this.isContentShareAllowed = isContentShareAllowed;
    }

    public int getIsContentLikeAllowed() {
        return isContentLikeAllowed;
    }

    public void setIsContentLikeAllowed(int isContentLikeAllowed) {
        this.isContentLikeAllowed = isContentLikeAllowed;
    }

    public int getIsReportAbuseAllowed() {
        return isReportAbuseAllowed;
    }

    public void setIsReportAbuseAllowed(int isReportAbuseAllowed) {
        this.isReportAbuseAllowed = isReportAbuseAllowed;
    }

    public int getIsDeleteCommentAllowed() {
        return isDeleteCommentAllowed;
    }

    public void setIsDeleteCommentAllowed(int isDeleteCommentAllowed) {
        this.isDeleteCommentAllowed = isDeleteCommentAllowed;
    }

    public int getIsUserCommentLikeAllowed() {
        return isUserCommentLikeAllowed;
    }

    public void setIsUserCommentLikeAllowed(int isUserCommentLikeAllowed) {
        this.isUserCommentLikeAllowed = isUserCommentLikeAllowed;
    }

    public int getIsUserToUserReplyAllowed() {
        return isUserToUserReplyAllowed;
    }

    public void setIsUserToUserReplyAllowed(int isUserToUserReplyAllowed) {
        this.isUserToUserReplyAllowed = isUserToUserReplyAllowed;
    }

    public int getAdminReplyOnCommentLevel() {
        return adminReplyOnCommentLevel;
    }

    public void setAdminReplyOnCommentLevel(int adminReplyOnCommentLevel) {
        this.adminReplyOnCommentLevel = adminReplyOnCommentLevel;
    }

    public int getIsAdminAllowedToComment() {
        return isAdminAllowedToComment;
    }

    public void setIsAdminAllowedToComment(int isAdminAllowedToComment) {
        this.isAdminAllowedToComment = isAdminAllowedToComment;
    }

    public int getIsAdminHangingCommentAllowed() {
        return isAdminHangingCommentAllowed;
    }

    public void setIsAdminHangingCommentAllowed(int isAdminHangingCommentAllowed) {
        this.isAdminHangingCommentAllowed = isAdminHangingCommentAllowed;
    }

    public int getIsUserToAdminReplyAllowed() {
        return isUserToAdminReplyAllowed;
    }

    public void setIsUserToAdminReplyAllowed(int isUserToAdminReplyAllowed) {
        this.isUserToAdminReplyAllowed = isUserToAdminReplyAllowed;
    }

    public int getUserToAdminReplyLevel() {
        return userToAdminReplyLevel;
    }

    public void setUserToAdminReplyLevel(int userToAdminReplyLevel) {
        this.userToAdminReplyLevel = userToAdminReplyLevel;
    }

    public int getPortlet_id() {
        return portlet_id;
    }

    public void setPortlet_id(int portlet_id) {
        this.portlet_id = portlet_id;
    }

    /**
     * Returns the live list reference, so changes a caller makes to it are visible through this
     * object.
     */
    public List<String> getAllowedAttachmentTypes() {
        return allowedAttachmentTypes;
    }

    public void setAllowedAttachmentTypes(List<String> allowedAttachmentTypes) {
        this.allowedAttachmentTypes = allowedAttachmentTypes;
    }

    public ContentLike getContentLike() {
        return contentLike;
    }

    public void setContentLike(ContentLike contentLike) {
        this.contentLike = contentLike;
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seventeen values: the twelve flag ints, then contentLike, the attachment type list,
     * userToAdminReplyLevel, portlet_id, and contentAllowedInComment last. This is not the
     * declaration order, so the Parcel constructor follows this method rather than the field list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isCommentAllowed);
        dest.writeInt(this.isAttachmentAllowed);
        dest.writeInt(this.isContentShareAllowed);
        dest.writeInt(this.isContentLikeAllowed);
        dest.writeInt(this.isReportAbuseAllowed);
        dest.writeInt(this.isDeleteCommentAllowed);
        dest.writeInt(this.isUserCommentLikeAllowed);
        dest.writeInt(this.isUserToUserReplyAllowed);
        dest.writeInt(this.adminReplyOnCommentLevel);
        dest.writeInt(this.isAdminAllowedToComment);
        dest.writeInt(this.isAdminHangingCommentAllowed);
        dest.writeInt(this.isUserToAdminReplyAllowed);
        // contentLike sits between the flags and the string list; moving this line means moving
        // the matching readParcelable in the constructor too.
        dest.writeParcelable(this.contentLike, flags);
        // A null list is recorded as a length of -1, and createStringArrayList turns it back into
        // null.
        dest.writeStringList(this.allowedAttachmentTypes);
        dest.writeInt(this.userToAdminReplyLevel);
        dest.writeInt(this.portlet_id);
        dest.writeParcelable(this.contentAllowedInComment, flags);
    }

    /**
     * Reads the seventeen values in the order writeToParcel produced them. For example, an object
     * whose twelve flags are all 1 and whose children are null reads back as twelve 1s, a null
     * contentLike, the list, two ints and a null contentAllowedInComment.
     */
    public UgcInformation(Parcel in) {
        this.isCommentAllowed = in.readInt();
        this.isAttachmentAllowed = in.readInt();
        this.isContentShareAllowed = in.readInt();
        this.isContentLikeAllowed = in.readInt();
        this.isReportAbuseAllowed = in.readInt();
        this.isDeleteCommentAllowed = in.readInt();
        this.isUserCommentLikeAllowed = in.readInt();
        this.isUserToUserReplyAllowed = in.readInt();
        this.adminReplyOnCommentLevel = in.readInt();
        this.isAdminAllowedToComment = in.readInt();
        this.isAdminHangingCommentAllowed = in.readInt();
        this.isUserToAdminReplyAllowed = in.readInt();
        // ContentLike's class loader resolves the class name that writeParcelable recorded; a null
        // marker gives back null.
        this.contentLike = in.readParcelable(ContentLike.class.getClassLoader());
        this.allowedAttachmentTypes = in.createStringArrayList();
        this.userToAdminReplyLevel = in.readInt();
        this.portlet_id = in.readInt();
        // This is the final read, and it must remain the final read because
        // contentAllowedInComment is written last.
        this.contentAllowedInComment = in.readParcelable(ContentAllowedInComment.class.getClassLoader());
    }

    /**
     * Parcel readers such as readParcelable look up this public static field by name to rebuild a
     * UgcInformation.
     */
    public static final Creator<UgcInformation> CREATOR = new Creator<UgcInformation>() {
        @Override
        public UgcInformation createFromParcel(Parcel source) {
            return new UgcInformation(source);
        }

        @Override
        public UgcInformation[] newArray(int size) {
            return new UgcInformation[size];
        }
    };

    /**
     * Holds the like settings for content: an event id, a name and a price list. Unlike the
     * comment media classes it has no moderation field, and its PricePointInfo has no currency, so
     * its records are shorter.
     */
    public static class ContentLike implements Parcelable {
        @SerializedName("ugc_event_id")
        private int ugcEventId;

        @SerializedName("ugc_event_name")
        private String ugcEventName;

        /**
         * Unqualified here, PricePointInfo resolves to ContentLike.PricePointInfo, the nearest
         * enclosing declaration, and not to any of the comment media copies.
         */
        @SerializedName("price_point_info")
        private List<PricePointInfo> pricePointInfo;

        public ContentLike() {
        }

        public int getUgcEventId() {
            return ugcEventId;
        }

        public void setUgcEventId(int ugcEventId) {
            this.ugcEventId = ugcEventId;
        }

        public String getUgcEventName() {
            return ugcEventName;
        }

        public void setUgcEventName(String ugcEventName) {
            this.ugcEventName = ugcEventName;
        }

        public List<PricePointInfo> getPricePointInfo() {
            return pricePointInfo;
        }

        public void setPricePointInfo(List<PricePointInfo> pricePointInfo) {
            this.pricePointInfo = pricePointInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes three values: an int, a string, then the typed list; the constructor reads
            // them in the same order.
            dest.writeInt(this.ugcEventId);
            dest.writeString(this.ugcEventName);
            dest.writeTypedList(this.pricePointInfo);
        }

        /**
         * Restores the id, the name and the price list. A null list written as -1 comes back null.
         */
        public ContentLike(Parcel in) {
            this.ugcEventId = in.readInt();
            this.ugcEventName = in.readString();
            this.pricePointInfo = in.createTypedArrayList(PricePointInfo.CREATOR);
        }

        /**
         * UgcInformation's constructor reaches this creator through readParcelable after reading
         * the recorded class name.
         */
        public static final Creator<ContentLike> CREATOR = new Creator<ContentLike>() {
            @Override
            public ContentLike createFromParcel(Parcel source) {
                return new ContentLike(source);
            }

            @Override
            public ContentLike[] newArray(int size) {
                return new ContentLike[size];
            }
        };

        /**
         * Price entry for likes, with only event id, type and points. Its parcel record is string,
         * string, int, one value shorter than the comment media copies.
         */
        public static class PricePointInfo implements Parcelable {
            @SerializedName("event_id")
            private String eventId;

            @SerializedName("type")
            private String type;

            @SerializedName("event_points")
            private int eventPoints;

            public PricePointInfo() {
            }

            public String getEventId() {
                return eventId;
            }

            public void setEventId(String eventId) {
                this.eventId = eventId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getEventPoints() {
                return eventPoints;
            }

            public void setEventPoints(int eventPoints) {
                this.eventPoints = eventPoints;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes exactly three values; adding a currency field here would also require a
                // matching read in the constructor below.
                dest.writeString(this.eventId);
                dest.writeString(this.type);
                dest.writeInt(this.eventPoints);
            }

            /**
             * Reads back string, string, int in write order.
             */
            public PricePointInfo(Parcel in) {
                this.eventId = in.readString();
                this.type = in.readString();
                this.eventPoints = in.readInt();
            }

            /**
             * ContentLike's constructor passes this creator to createTypedArrayList for each list
             * element.
             */
            public static final Creator<PricePointInfo> CREATOR = new Creator<PricePointInfo>() {
                @Override
                public PricePointInfo createFromParcel(Parcel source) {
                    return new PricePointInfo(source);
                }

                @Override
                public PricePointInfo[] newArray(int size) {
                    return new PricePointInfo[size];
                }
            };
        }
    }

}
