/*
 * Describes one scheduled content item, mapped from JSON by Gson through the @SerializedName keys
 * and passed between Android components as a Parcelable. The Parcel constructor reads the eleven
 * strings, the isMeditation int and the two schedule longs in exactly the order writeToParcel
 * writes them, so adding or moving a field means changing both in step. Ids are kept as strings
 * here, while Comments and ContentListModel hold store ids as ints.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DailyMeditationTabDetails implements Parcelable {

    @SerializedName("content_id")
    private String contentId;

    /**
     * Stored as a String, so Gson reads a numeric super_store_id in the JSON as its text form; in
     * Comments the same key maps to an int.
     */
    @SerializedName("super_store_id")
    private String superStoreId;

    @SerializedName("store_id")
    private String storeId;

    @SerializedName("page_id")
    private String pageId;

    @SerializedName("portlet_id")
    private String portletId;

    @SerializedName("package_id")
    private String packageId;

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("content_title")
    private String contentTitle;

    @SerializedName("home_description")
    private String homeDescription;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("singer_name")
    private String singerName;

    /**
     * A boxed Integer, so it is null when is_meditation is missing. writeToParcel unboxes it with
     * writeInt, so it must be set before the object is parceled, or a NullPointerException is
     * thrown.
     */
    @SerializedName("is_meditation")
    private Integer isMeditation;

    /**
     * Primitive long, so a missing key reads as 0 rather than null; start and end are kept as
     * given, with no check here that start precedes end.
     */
    @SerializedName("content_scheduled_start_date_time")
    private long contentScheduledStartDateTime;

    @SerializedName("content_scheduled_end_date_time")
    private long contentScheduledEndDateTime;

    public DailyMeditationTabDetails(Parcel in) {
        contentId = in.readString();
        superStoreId = in.readString();
        storeId = in.readString();
        pageId = in.readString();
        portletId = in.readString();
        packageId = in.readString();
        contentType = in.readString();
        contentTitle = in.readString();
        homeDescription = in.readString();
        imageUrl = in.readString();
        singerName = in.readString();
        // readInt always yields a value, so after unparceling isMeditation is never null even
        // though its type allows null.
        isMeditation = in.readInt();
        contentScheduledStartDateTime = in.readLong();
        contentScheduledEndDateTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(superStoreId);
        dest.writeString(storeId);
        dest.writeString(pageId);
        dest.writeString(portletId);
        dest.writeString(packageId);
        dest.writeString(contentType);
        dest.writeString(contentTitle);
        dest.writeString(homeDescription);
        dest.writeString(imageUrl);
        dest.writeString(singerName);
        // The unboxing happens here; a null isMeditation fails at this line.
        dest.writeInt(isMeditation);
        dest.writeLong(contentScheduledStartDateTime);
        dest.writeLong(contentScheduledEndDateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances; it only forwards to the
     * Parcel constructor.
     */
    public static final Creator<DailyMeditationTabDetails> CREATOR = new Creator<DailyMeditationTabDetails>() {
        @Override
        public DailyMeditationTabDetails createFromParcel(Parcel in) {
            return new DailyMeditationTabDetails(in);
        }

        @Override
        public DailyMeditationTabDetails[] newArray(int size) {
            return new DailyMeditationTabDetails[size];
        }
    };

    /**
     * No-arg constructor used when the object is built field by field through the setters or by
     * Gson.
     */
    public DailyMeditationTabDetails() {
    }

    public String getContentId() {
        return contentId;
    }

    public long getContentScheduledEndDateTime() {
        return contentScheduledEndDateTime;
    }

    public long getContentScheduledStartDateTime() {
        return contentScheduledStartDateTime;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHomeDescription() {
        return homeDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getIsMeditation() {
        return isMeditation;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPortletId() {
        return portletId;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getSuperStoreId() {
        return superStoreId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentScheduledEndDateTime(long contentScheduledEndDateTime) {
        this.contentScheduledEndDateTime = contentScheduledEndDateTime;
    }

    public void setContentScheduledStartDateTime(long contentScheduledStartDateTime) {
        this.contentScheduledStartDateTime = contentScheduledStartDateTime;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setHomeDescription(String homeDescription) {
        this.homeDescription = homeDescription;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsMeditation(Integer isMeditation) {
        this.isMeditation = isMeditation;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPortletId(String portletId) {
        this.portletId = portletId;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSuperStoreId(String superStoreId) {
        this.superStoreId = superStoreId;
    }
}
