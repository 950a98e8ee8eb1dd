/*
 * Keeps a list of recently used chants in its own SQLite database through SQLiteOpenHelper, which
 * runs onCreate to make the table on first open. addRecentChants appends one row per call,
 * getRecentChant turns every row into a PresetData, and deleteAllOffline clears the table.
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

public class RecentChantDB extends SQLiteOpenHelper {

    public static String DATABASE_NAME = "RECENT_CHANT_DB";
    private static String TABLE_NAME = "RECENT_CHANT";
    private static int DATABASE_VERSION = 1;
    private static String COL_REMAINING_CHANT_COUNT = "Chant_Count";
    private static String COL_TOTAL_CHANT_COUNT = "Total_Chant_Count";
    private static String COL_CHANT_AUDIO = "Chant_Audio";
    private static String COL_CHANT_MEDIAURL = "Chant_MediaUrl";
    private static String COL_CHANT_MANTRA = "Chant_Mantra";


    public RecentChantDB(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite fills the autoincrement Notification_Id key, and the reader never reads it back.
        // All other columns hold text, the counts included.
        String create_table = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(Notification_Id integer primary key autoincrement," + COL_REMAINING_CHANT_COUNT + " text, " + COL_TOTAL_CHANT_COUNT + " text, " + COL_CHANT_AUDIO + " text, " + COL_CHANT_MEDIAURL + " text, " + COL_CHANT_MANTRA + " text)";
        db.execSQL(create_table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Because onCreate uses IF NOT EXISTS, an upgrade leaves an existing table and its rows as
        // they are, so a column change made here would not reach installed databases.
        onCreate(db);
    }

    public void addRecentChants(String chantCount, String remainingCount, String chantAudio, String chantMediaUrl, String chantMantra) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // remainingCount goes into the Chant_Count column and chantCount into Total_Chant_Count,
        // and getRecentChant reads them back into the matching two fields.
        contentValues.put(COL_REMAINING_CHANT_COUNT, remainingCount);
        contentValues.put(COL_TOTAL_CHANT_COUNT, chantCount);
        contentValues.put(COL_CHANT_AUDIO, chantAudio);
        contentValues.put(COL_CHANT_MEDIAURL, chantMediaUrl);
        contentValues.put(COL_CHANT_MANTRA, chantMantra);
        // Each call adds a new row even if the same chant is already stored, because only the
        // generated id is unique.
        db.insert(TABLE_NAME, null, contentValues);
        db.close();
    }

    public ArrayList<PresetData> getRecentChant() {
        SQLiteDatabase db = this.getWritableDatabase();
        PresetData data = null;
        ArrayList<PresetData> datalist = new ArrayList<>();
        String getAll = "select * from " + TABLE_NAME;
        Cursor cursor = db.rawQuery(getAll, null);
        // On an empty table moveToFirst is false, so the method returns an empty list, not null.
        // The query has no ORDER BY, so it sets no order for the rows.
        if (cursor.moveToFirst()) {
            do {
                data = new PresetData();
                data.setRemainingCount(cursor.getString(cursor.getColumnIndex(COL_REMAINING_CHANT_COUNT)));
                data.setChantCount(cursor.getString(cursor.getColumnIndex(COL_TOTAL_CHANT_COUNT)));
                data.setChantAudio(cursor.getString(cursor.getColumnIndex(COL_CHANT_AUDIO)));
                data.setMediaUrl(cursor.getString(cursor.getColumnIndex(COL_CHANT_MEDIAURL)));
                data.setChantMantra(cursor.getString(cursor.getColumnIndex(COL_CHANT_MANTRA)));
                datalist.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return datalist;
    }

    public long deleteAllOffline() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row, and the result is the number of rows deleted.
        return db.delete(TABLE_NAME, null, null);
    }
}
