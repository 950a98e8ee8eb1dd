/*
 * Keeps meditation timer presets in an SQLite table through SQLiteOpenHelper, one text row per
 * preset tagged with a meditation type. addMeditationTimerPresets inserts a row,
 * removePresetMeditation deletes by content id regardless of type, and getPresetDataList returns
 * only rows whose type equals its argument. The write methods close the database after each call,
 * while the read method closes only its cursor.
 */
package in.weldalix.thinkrightme.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.models.PresetData;

import java.util.ArrayList;

public class MeditationPresetDB extends SQLiteOpenHelper {

    public static String DATABASE_NAME = "MEDITATION_PRESET_DB";

    private static int DATABASE_VERSION = 1;

    private static String TABLE_NAME = "PRESET";

    private static String COL_MEDITATION_TYPE = "Meditation_Type";

    private static String COL_CONTENT_ID = "Meditation_Content_Id";

    private static String COL_MEDITATION_PRESET_NAME = "Meditation_Preset_Name";

    private static String COL_MEDITATION_TIME = "Meditation_Time";

    private static String COL_MEDITATION_WARMUP_TIME = "Meditation_Warmup_Time";

    private static String COL_MEDITATION_SILENCE_TIME = "Meditation_Silence_Time";

    private static String COL_MEDITATION_MEDIAURL = "Meditation_MediaUrl";

    private static String COL_MEDITATION_MEDIAIMAGE = "Meditation_MediaImage";


    public MeditationPresetDB(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Neither the type nor the content id is unique, so duplicates are kept as separate rows.
        String CREATE_CONTENTS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(Notification_Id integer primary key autoincrement,"
                + COL_MEDITATION_TYPE + " text, "
                + COL_CONTENT_ID + " text, "
                + COL_MEDITATION_PRESET_NAME + " text, "
                + COL_MEDITATION_TIME + " text, "
                + COL_MEDITATION_WARMUP_TIME + " text, "
                + COL_MEDITATION_SILENCE_TIME + " text, "
                + COL_MEDITATION_MEDIAURL + " text, "
                + COL_MEDITATION_MEDIAIMAGE + " text"+")";

        db.execSQL(CREATE_CONTENTS_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Because onCreate uses IF NOT EXISTS, an existing table survives a version change with
        // its old columns and data.
        onCreate(db);
    }

    /**
     * All values, durations included, are stored as text exactly as passed; nothing is parsed or
     * checked.
     */
    public void addMeditationTimerPresets(String meditationType, String id, String presetName, String meditTime, String warmupTime, String silenceTime, String mediaUrl, String mediaImage) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(COL_MEDITATION_TYPE, meditationType);
        values.put(COL_CONTENT_ID, id);
        values.put(COL_MEDITATION_PRESET_NAME, presetName);
        values.put(COL_MEDITATION_TIME, meditTime);
        values.put(COL_MEDITATION_WARMUP_TIME, warmupTime);
        values.put(COL_MEDITATION_SILENCE_TIME, silenceTime);
        values.put(COL_MEDITATION_MEDIAURL, mediaUrl);
        values.put(COL_MEDITATION_MEDIAIMAGE, mediaImage);

        // A failed insert returns -1 rather than throwing, and the value is not used.
        db.insert(TABLE_NAME, null, values);
        db.close();
    }


    public long removePresetMeditation(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The type is not part of the filter, so a content id saved under two types is removed
        // from both. Returns the number of rows deleted.
        long value = db.delete(TABLE_NAME, COL_CONTENT_ID + "=?", new String[]{String.valueOf(id)});
        db.close();
        return value;
    }

    @SuppressLint("Range")
    public ArrayList<PresetData> getPresetDataList(String type) {
        SQLiteDatabase db = this.getWritableDatabase();
        PresetData presetData;
        ArrayList<PresetData> presetDataArrayList = new ArrayList<>();
        // The type is bound as a parameter and compared with SQLite's default case-sensitive text
        // equality, so a type with no stored rows yields an empty list. A null type becomes the
        // string "null" via String.valueOf.
        String query = "select * from " + TABLE_NAME + " where " + COL_MEDITATION_TYPE + "=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(type)});
        if (cursor.moveToFirst()) {
            do {
                presetData = new PresetData();
                // The same PresetData class also serves the chant table, which fills a different
                // subset of its fields.
                presetData.setMeditationType(cursor.getString(cursor.getColumnIndex(COL_MEDITATION_TYPE)));
                presetData.setContentId(cursor.getString(cursor.getColumnIndex(COL_CONTENT_ID)));
                presetData.setPresetName(cursor.getString(cursor.getColumnIndex(COL_MEDITATION_PRESET_NAME)));
                presetData.setMeditationTime(cursor.getString(cursor.getColumnIndex(COL_MEDITATION_TIME)));
                presetData.setWarmUpTime(cursor.getString(cursor.getColumnIndex(COL_MEDITATION_WARMUP_TIME)));
                presetData.setSilenceTime(cursor.getString(cursor.getColumnIndex(COL_MEDITATION_SILENCE_TIME)));
                presetData.setMediaUrl(cursor.getString(cursor.getColumnIndex(COL_MEDITATION_MEDIAURL)));
                presetData.setMediaImage(cursor.getString(cursor.getColumnIndex(COL_MEDITATION_MEDIAIMAGE)));
                presetDataArrayList.add(presetData);
            } while (cursor.moveToNext());
        }
        // The cursor is closed but the database handle is left open.
        cursor.close();
        return presetDataArrayList;
    }
}
