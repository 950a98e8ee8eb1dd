/*
 * Describes a notification table and a matching value object that holds an id, the notification
 * text and a timestamp. CREATE_TABLE builds only the id, notification and timestamp columns; the
 * private Notification_* column names are not part of it.
 */
package in.weldalix.thinkrightme.database;

public class Notification {

    //private variables
    private int id;
    private String notification;
    private String timestamp;


    public static final String TABLE_NAME = "notification";
    public static final String COL_NOTIFICATION_ID = "id";
    /**
     * COL_NOTIFICATION_ID and COLUMN_ID name the same id column.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NOTIFICATION = "notification";
    public static final String COLUMN_TIMESTAMP = "timestamp";

    private static final String COL_NOTIFICATION_TITLE = "Notification_Title";
    private static final String COL_NOTIFICATION_DESCRIPTION = "Notification_Description";
    private static final String COL_NOTIFICATION_DATE = "Notification_Date";
    private static final String COL_NOTIFICATION_IMAGE_URL = "Notification_Image_Url";
    private static final String COL_NOTIFICATION_LANDING_URL = "Notification_Landing_Url";
    private static final String COL_NOTIFICATION_CATEGORY = "Notification_Category";
    private static final String COL_NOTIFICATION_READ = "Notification_read";


    /**
     * Has no IF NOT EXISTS, so executing it when the table already exists throws. A row inserted
     * without a timestamp gets SQLite's CURRENT_TIMESTAMP, UTC text in the form YYYY-MM-DD
     * HH:MM:SS, which the String timestamp field holds unchanged.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_NOTIFICATION + " TEXT,"
                    + COLUMN_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP"
                    + ")";


    public Notification() {
    }

    /**
     * Copies the three values directly; nothing checks that the id matches a stored row.
     */
    public Notification(int id, String notification, String timestamp) {
        this.id = id;
        this.notification = notification;
        this.timestamp = timestamp;
    }

    public int getId() {
        return id;
    }

    public String getNotification() {
        return notification;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
