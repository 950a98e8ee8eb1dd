/*
 * Stores recent meditation timer sessions in a separate SQLite database managed by
 * SQLiteOpenHelper. addMeditationRecentTimer appends one row per call, getRecentTimerList reads
 * all rows back as PresetData objects, and deleteAllOffline empties the table. Every value, times
 * included, is stored and returned as text, so callers do any formatting or parsing.
 */
package in.weldalix.thinkrightme.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.models.PresetData;

import java.util.ArrayList;

public class RecentTimerDB extends SQLiteOpenHelper {


    public static String DATABASE_NAME = "RECENT_TIMER_DB";
    private static String TABLE_NAME = "RECENT_MEDITATION";
    /**
     * This is version 2, so opening a database created at version 1 runs onUpgrade, which replaces
     * the table.
     */
    private static int DATABASE_VERSION = 2;
    private static String COL_MEDITATION_TYPE = "Meditation_Type";
    private static String COL_CONTENT_ID = "Meditation_Content_Id";
    private static String COL_MEDITATION_TOTAL_TIME = "Meditation_Total_Time";
    private static String COL_MEDITATION_TIME = "Meditation_Time";
    private static String COL_MEDITATION_MEDIAURL = "Meditation_MediaUrl";
    private static String COL_MEDITATION_MEDIAIMAGE = "Meditation_MediaImage";
    private static String COL_SILENCE_TIME = "Silence_Time";
    private static String COL_TIME = "Time";

    public RecentTimerDB(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite sets the autoincrement Notification_Id key. getRecentTimerList does not read it,
        // so callers cannot tell rows apart by it.
        String create_table = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(Notification_Id integer primary key autoincrement," + COL_MEDITATION_TYPE + " text, " + COL_CONTENT_ID + " text, " + COL_MEDITATION_TOTAL_TIME + " text, " +
                COL_MEDITATION_TIME + " text, " + COL_MEDITATION_MEDIAURL + " text, " + COL_MEDITATION_MEDIAIMAGE + " text, " +
                COL_SILENCE_TIME + " text, " + COL_TIME + " text)";
        db.execSQL(create_table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table first lets onCreate apply the current schema, since CREATE TABLE IF
        // NOT EXISTS would skip an existing table. Every stored session is lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void addMeditationRecentTimer(String type, String contentId, String totalMeditationTime, String meditationTime, String mediaUrl, String mediaImage, String pause, String totalTime) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_MEDITATION_TYPE, type);
        contentValues.put(COL_CONTENT_ID, contentId);
        contentValues.put(COL_MEDITATION_TOTAL_TIME, totalMeditationTime);
        contentValues.put(COL_MEDITATION_TIME, meditationTime);
        contentValues.put(COL_MEDITATION_MEDIAURL, mediaUrl);
        contentValues.put(COL_MEDITATION_MEDIAIMAGE, mediaImage);
        // pause is stored as Silence_Time and totalTime as Time. For example, passing "5" and "20"
        // comes back from getRecentTimerList as silenceTime "5" and totalTime "20".
        contentValues.put(COL_SILENCE_TIME, pause);
        contentValues.put(COL_TIME, totalTime);
        db.insert(TABLE_NAME, null, contentValues);
        // The database is closed after each insert, and the next getWritableDatabase call opens it
        // again.
        db.close();
    }


    public long deleteAllOffline() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause removes all rows. The return value is how many rows were removed,
        // which is 0 on an empty table.
        return db.delete(TABLE_NAME, null, null);
    }

    public ArrayList<PresetData> getRecentTimerList() {
        SQLiteDatabase db = this.getWritableDatabase();
        PresetData data = null;
        ArrayList<PresetData> datalist = new ArrayList<>();
        String getAll = "select * from " + TABLE_NAME;
        Cursor cursor = db.rawQuery(getAll, null);
        // On an empty table moveToFirst returns false and the method returns the empty list. Each
        // column index is looked up by name for every row, so the column order of select * does
        // not matter.
        if (cursor.moveToFirst()) {
            do {
                data = new PresetData();
                data.setMeditationType(cursor.getString(cursor.getColumnIndex(COL_MEDITATION_TYPE)));
                data.setContentId(cursor.getString(cursor.getColumnIndex(COL_CONTENT_ID)));
                data.setMeditationTotalTime(cursor.getString(cursor.getColumnIndex(COL_MEDITATION_TOTAL_TIME)));
                data.setMeditationTime(cursor.getString(cursor.getColumnIndex(COL_MEDITATION_TIME)));
                data.setMediaUrl(cursor.getString(cursor.getColumnIndex(COL_MEDITATION_MEDIAURL)));
                data.setMediaImage(cursor.getString(cursor.getColumnIndex(COL_MEDITATION_MEDIAIMAGE)));
                data.setSilenceTime(cursor.getString(cursor.getColumnIndex(COL_SILENCE_TIME)));
                data.setTotalTime(cursor.getString(cursor.getColumnIndex(COL_TIME)));
                datalist.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return datalist;
    }
}
