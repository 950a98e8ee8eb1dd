package in.weldalix.thinkrightme.utils;

/**
 * Endpoint paths used by background jobs; each is appended to the API base URL.
 */
public class AppConstants {

    /**
     * Day-wise overlay notification list read by MyJobService (weekDay, messageText,
     * allowRedirection, storeid, iscancelable per entry).
     */
    public static final String NOTIFICATION_LIST_API = "v3/notification/getOverlayNotificationList_1_0";
}
