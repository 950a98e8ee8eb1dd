/*
 * Holds one message record that moves between JSON and Android components. Gson's @SerializedName
 * maps wire keys to fields, for example "_id" to id and "topic_id" to topicId. writeToParcel and
 * the Parcel constructor flatten and rebuild the same fields, so the object can travel inside
 * Intents or Bundles. The two parcel methods must write and read fields in exactly the same order
 * and form, and CREATOR is the entry point Android uses to reach that constructor. The nested
 * Media value is optional and travels behind a one-byte presence flag.
 */
package in.weldalix.thinkrightme.models.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketBean implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when it unparcels the object.
     * Renaming or removing it makes reading a SocketBean from a Parcel fail.
     */
    public static final Parcelable.Creator<SocketBean> CREATOR = new Parcelable.Creator<SocketBean>() {
        @Override
        public SocketBean createFromParcel(Parcel source) {
            return new SocketBean(source);
        }

        @Override
        public SocketBean[] newArray(int size) {
            // Android uses this to size arrays of parcelled beans; every entry starts as null.
            return new SocketBean[size];
        }
    };

    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("userImage")
    @Expose
    private String userImage;
    @SerializedName("event")
    @Expose
    private String event;
    @SerializedName("topic_id")
    @Expose
    private String topicId;
    @SerializedName("application_type")
    @Expose
    private String applicationType;
    @SerializedName("created_time")
    @Expose
    private Long createdTime;
    @SerializedName("superStoreId")
    @Expose
    private String superStoreId;
    @SerializedName("mqtt_topic")
    @Expose
    private String mqttTopic;
    @SerializedName("buildManufacturer")
    @Expose
    private String buildManufacturer;
    @SerializedName("message_type")
    @Expose
    private String messageType;
    @SerializedName("content_type")
    @Expose
    private String contentType;
    @SerializedName("userCode")
    @Expose
    private String userCode;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    @SerializedName("publish_time")
    @Expose
    private Long publishTime;
    @SerializedName("buildModel")
    @Expose
    private String buildModel;
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("media")
    private Media media;

    @Expose
    @SerializedName("comment_id")
    private String comment_id;

    /**
     * No-argument constructor that leaves every field null, for callers that fill the bean through
     * setters or by reflection.
     */
    public SocketBean() {

    }
    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the parcel format, and the Parcel constructor reads in the same
        // sequence. Adding a field means inserting it at the same position in both methods, or
        // every later read shifts.
        dest.writeString(userName);
        dest.writeString(id);
        dest.writeString(userImage);
        dest.writeString(event);
        dest.writeString(topicId);
        dest.writeString(applicationType);
        // Uses writeValue rather than writeLong so that a null Long survives. writeValue writes a
        // type tag before the value, and null gets its own tag.
        dest.writeValue(createdTime);
        dest.writeString(superStoreId);
        dest.writeString(mqttTopic);
        dest.writeString(buildManufacturer);
        dest.writeString(messageType);
        dest.writeString(contentType);
        dest.writeString(userCode);
        dest.writeString(comment);
        dest.writeString(storeId);
        dest.writeValue(publishTime);
        dest.writeString(buildModel);
        dest.writeString(message);
        dest.writeString(comment_id);
        // Presence flag: 1 followed by the three Media strings, or 0 and nothing more. The reader
        // checks this byte before it reads any Media data.
        dest.writeByte((byte) (media != null ? 1 : 0));
        if (media != null) {
            dest.writeString(media.getType());
            dest.writeString(media.getUrl());
            dest.writeString(media.getThumbUrl());
        }
    }

    public SocketBean(Parcel source) {
        this.userName = source.readString();
        this.id = source.readString();
        this.userImage = source.readString();
        this.event = source.readString();
        this.topicId = source.readString();
        this.applicationType = source.readString();
        // readValue returns the Long, or null, written by writeValue, selected by its type tag;
        // the cast then restores the field type.
        this.createdTime = (Long) source.readValue(Integer.class.getClassLoader());
        this.superStoreId = source.readString();
        this.mqttTopic = source.readString();
        this.buildManufacturer = source.readString();
        this.messageType = source.readString();
        this.contentType = source.readString();
        this.userCode = source.readString();
        this.comment = source.readString();
        this.storeId = source.readString();
        this.publishTime = (Long) source.readValue(Integer.class.getClassLoader());
        this.buildModel = source.readString();
        this.message = source.readString();
        this.comment_id = source.readString();
        // Any nonzero byte means Media follows. The three reads run left to right, as Java
        // evaluates arguments, which matches both the type, url, thumbUrl write order and the
        // order of the Media constructor's parameters.
        if (source.readByte() != 0) {
            this.media = new Media(source.readString(), source.readString(), source.readString());
        }
    }

    public Media getMedia() {
        return this.media;
    }

    /**
     * Media is immutable, so replacing the whole object is the only way to change its type, url or
     * thumbnail through this bean.
     */
    public void setMedia(Media media) {
        this.media = media;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public String getSuperStoreId() {
        return superStoreId;
    }

    public void setSuperStoreId(String superStoreId) {
        this.superStoreId = superStoreId;
    }

    public String getMqttTopic() {
        return mqttTopic;
    }

    public void setMqttTopic(String mqttTopic) {
        this.mqttTopic = mqttTopic;
    }

    public String getBuildManufacturer() {
        return buildManufacturer;
    }

    public void setBuildManufacturer(String buildManufacturer) {
        this.buildManufacturer = buildManufacturer;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public String getBuildModel() {
        return buildModel;
    }

    public void setBuildModel(String buildModel) {
        this.buildModel = buildModel;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    /**
     * Static nested class whose three final fields are set once by the constructor. It is not
     * Parcelable itself; SocketBean writes its fields inline and rebuilds it through this
     * constructor.
     */
    public static class Media {
        @SerializedName("type")
        private final String type;
        @SerializedName("url")
        private final String url;

        @SerializedName("thumb_url")
        private final String thumbUrl;

        public Media(String type, String url, String thumbUrl) {
            this.type = type;
            this.url = url;
            this.thumbUrl = thumbUrl;
        }

        public String getThumbUrl() {
            return this.thumbUrl;
        }

        public String getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }
    }
}
