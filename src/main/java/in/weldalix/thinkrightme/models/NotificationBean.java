package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

/**
 * A received notification as NotificationDB lists it.
 */
public class NotificationBean {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("notificationImageUrl")
    private String notificationImageUrl;
    @SerializedName("content_id")
    private String content_id;
    /**
     * The push payload as JSON text.
     */
    @SerializedName("jsonStr_notification")
    private String jsonStr_notification;
    /**
     * When it was stored; NotificationDB deletes by this value.
     */
    @SerializedName("date")
    private String date;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getNotificationImageUrl() {
        return notificationImageUrl;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getJsonStr_notification() {
        return jsonStr_notification;
    }

    public String getDate() {
        return date;
    }
}
