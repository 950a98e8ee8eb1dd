package in.weldalix.thinkrightme.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import in.weldalix.thinkrightme.models.NotificationBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helper for the stored notification inbox, kept in the table that Notification describes: one row
 * per notification, the notification itself as JSON text in the notification column and its
 * timestamp in the timestamp column. The timestamp is also the notification's date, which is how
 * a single notification is deleted.
 */
public class NotificationDB extends SQLiteOpenHelper {

    public static String DATABASE_NAME = "NOTIFICATION_DB";
    /**
     * Raising this number makes onUpgrade run, and onUpgrade drops the table.
     */
    private static int DATABASE_VERSION = 1;
    /**
     * JSON key of NotificationBean that receives the row's timestamp.
     */
    private static final String KEY_DATE = "date";

    private final Gson gson = new Gson();

    public NotificationDB(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Notification.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Notification.TABLE_NAME);
        onCreate(db);
    }

    /**
     * All stored notifications, newest first. A row whose text is not a JSON object is skipped.
     * Returns an empty list when there are none.
     */
    public ArrayList<NotificationBean> getNotifications() {
        ArrayList<NotificationBean> notifications = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(Notification.TABLE_NAME,
                new String[]{Notification.COLUMN_NOTIFICATION, Notification.COLUMN_TIMESTAMP},
                null, null, null, null, Notification.COLUMN_ID + " DESC");
        try {
            while (cursor.moveToNext()) {
                String json = cursor.getString(0);
                String timestamp = cursor.getString(1);
                if (json == null) {
                    continue;
                }
                try {
                    JSONObject object = new JSONObject(json);
                    object.put(KEY_DATE, timestamp);
                    NotificationBean bean = gson.fromJson(object.toString(), NotificationBean.class);
                    if (bean != null) {
                        notifications.add(bean);
                    }
                } catch (JSONException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            cursor.close();
        }
        return notifications;
    }

    /**
     * Stores a received notification: its title, text, image and content id with the push payload
     * as JSON text. The row's timestamp is the time it was stored.
     */
    public long addNotification(String title, String description, String imageUrl, String contentId, String jsonStrNotification) {
        JsonObject object = new JsonObject();
        object.addProperty("title", title);
        object.addProperty("description", description);
        object.addProperty("notificationImageUrl", imageUrl);
        object.addProperty("content_id", contentId);
        object.addProperty("jsonStr_notification", jsonStrNotification);
        ContentValues values = new ContentValues();
        values.put(Notification.COLUMN_NOTIFICATION, object.toString());
        // UTC like SQLite's CURRENT_TIMESTAMP; the milliseconds keep two notifications' dates apart.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        values.put(Notification.COLUMN_TIMESTAMP, format.format(new Date()));
        SQLiteDatabase db = this.getWritableDatabase();
        long id = db.insert(Notification.TABLE_NAME, null, values);
        db.close();
        return id;
    }

    /**
     * Deletes the notifications stored with this date (timestamp). Returns the number of rows
     * removed.
     */
    public int deleteNotification(String date) {
        if (date == null) {
            return 0;
        }
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(Notification.TABLE_NAME, Notification.COLUMN_TIMESTAMP + " = ?", new String[]{date});
    }

    /**
     * Empties the inbox. Returns the number of rows removed.
     */
    public int deleteAllNotification() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(Notification.TABLE_NAME, null, null);
    }
}
