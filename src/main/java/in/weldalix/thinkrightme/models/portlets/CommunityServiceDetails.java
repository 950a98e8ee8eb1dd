/*
 * Holds a community service's settings, read by Gson from the named JSON keys, and carries them
 * between Android components through a Parcel. CREATOR calls the Parcel constructor, which reads
 * the fields in the same order that writeToParcel writes them: three strings, four ints, then two
 * strings. Getters and setters give direct access to the same fields without checks. Tags is a
 * separate id-and-name pair with its own Parcel round trip.
 */
package in.weldalix.thinkrightme.models.portlets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommunityServiceDetails implements Parcelable {
    @SerializedName("service_type")
    private String serviceType;
    @SerializedName("service_for")
    private String serviceFor;
    @SerializedName("post_by")
    private String postBy;
    /**
     * An object that never receives this value from JSON, a setter or a Parcel keeps 0.
     */
    @SerializedName("is_mqtt_on")
    private int isMqttOn = 0;
    @SerializedName("is_content_pinning_allowed")
    private int isContentPinningAllowed;
    @SerializedName("pinning_duration")
    private int pinningDuration;
    @SerializedName("is_report_abuse_allowed_on_content")
    private int isReportAbuseAllowedOnContent;
    @SerializedName("forum_topic_visibility")
    private String forumTopicVisibility;
    @SerializedName("tags_allowed")
    private String tagsAllowed;

    /**
     * Leaves every string null and every int 0 until JSON, setters or a Parcel fill them in.
     */
    public CommunityServiceDetails() {

    }

    /**
     * Reads values back strictly in writeToParcel's order. Reading a string where an int was
     * written shifts every later field, so a new field must go into the same slot in both methods.
     * A null string written by writeString reads back as null.
     */
    public CommunityServiceDetails(Parcel in) {
        serviceType = in.readString();
        serviceFor = in.readString();
        postBy = in.readString();
        isMqttOn = in.readInt();
        isContentPinningAllowed = in.readInt();
        pinningDuration = in.readInt();
        isReportAbuseAllowedOnContent = in.readInt();
        forumTopicVisibility = in.readString();
        tagsAllowed = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray only
     * allocates an array of the given size filled with nulls.
     */
    public static final Creator<CommunityServiceDetails> CREATOR = new Creator<CommunityServiceDetails>() {
        @Override
        public CommunityServiceDetails createFromParcel(Parcel in) {
            return new CommunityServiceDetails(in);
        }

        @Override
        public CommunityServiceDetails[] newArray(int size) {
            return new CommunityServiceDetails[size];
        }
    };

    public String getForumTopicVisibility() {
        return forumTopicVisibility;
    }

    public int getIsContentPinningAllowed() {
        return isContentPinningAllowed;
    }

    public int getIsMqttOn() {
        return isMqttOn;
    }

    public int getIsReportAbuseAllowedOnContent() {
        return isReportAbuseAllowedOnContent;
    }

    public int getPinningDuration() {
        return pinningDuration;
    }

    public String getPostBy() {
        return postBy;
    }

    public String getServiceFor() {
        return serviceFor;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTagsAllowed() {
        return tagsAllowed;
    }

    public void setForumTopicVisibility(String forumTopicVisibility) {
        this.forumTopicVisibility = forumTopicVisibility;
    }

    public void setIsContentPinningAllowed(int isContentPinningAllowed) {
        this.isContentPinningAllowed = isContentPinningAllowed;
    }

    public void setIsMqttOn(int isMqttOn) {
        this.isMqttOn = isMqttOn;
    }

    public void setIsReportAbuseAllowedOnContent(int isReportAbuseAllowedOnContent) {
        this.isReportAbuseAllowedOnContent = isReportAbuseAllowedOnContent;
    }

    public void setPinningDuration(int pinningDuration) {
        this.pinningDuration = pinningDuration;
    }

    public void setPostBy(String postBy) {
        this.postBy = postBy;
    }

    public void setServiceFor(String serviceFor) {
        this.serviceFor = serviceFor;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTagsAllowed(String tagsAllowed) {
        this.tagsAllowed = tagsAllowed;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes serviceType, serviceFor and postBy, then the four ints, then forumTopicVisibility and
     * tagsAllowed. flags has no effect here, since only strings and ints are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceType);
        dest.writeString(serviceFor);
        dest.writeString(postBy);
        dest.writeInt(isMqttOn);
        dest.writeInt(isContentPinningAllowed);
        dest.writeInt(pinningDuration);
        dest.writeInt(isReportAbuseAllowedOnContent);
        dest.writeString(forumTopicVisibility);
        dest.writeString(tagsAllowed);
    }

    /**
     * Immutable id-and-name pair. Both fields are final and set once, either by the two-argument
     * constructor or from a Parcel, and there are getters but no setters.
     */
    public static class Tags implements Parcelable {
        @SerializedName("id")
        private final String id;
        @SerializedName("name")
        private final String name;

        public Tags(String id, String name) {
            this.id = id;
            this.name = name;
        }
        /**
         * Reads id, then name, matching writeToParcel. Swapping the order on only one side would
         * swap the two values.
         */
        public Tags(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        public static final Creator<Tags> CREATOR = new Creator<Tags>() {
            @Override
            public Tags createFromParcel(Parcel in) {
                return new Tags(in);
            }

            @Override
            public Tags[] newArray(int size) {
                return new Tags[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }
    }
}
