/*
 * Stores chant presets in a one-table SQLite database managed by SQLiteOpenHelper, with one row
 * per saved preset and every value kept as text. addChantPresets inserts a row, removePresetChant
 * deletes rows by content id, and getChantPresetDataList reads all rows back into PresetData
 * objects. Each write method opens the database and closes it before returning, while the read
 * method closes only its cursor.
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

public class ChantPresetDB extends SQLiteOpenHelper {

    public static String DATABASE_NAME = "CHANT_PRESET_DB";

    private static int DATABASE_VERSION = 1;

    private static String TABLE_NAME = "CHANT_PRESET";

    private static String COL_CONTENT_ID = "Chant_Content_Id";

    private static String COL_CHANT_PRESET_NAME = "Chant_Preset_Name";

    private static String COL_CHANT_COUNT = "Chant_Count";

    private static String COL_CHANT_WARMUP_TIME = "Chant_Warmup_Time";

    private static String COL_CHANT_AUDIO = "Chant_Audio";

    private static String COL_CHANT_MEDIAURL = "Chant_MediaUrl";

    private static String COL_CHANT_MANTRA = "Chant_Mantra";


    public ChantPresetDB(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Notification_Id is the autoincrement key. The content id column has no unique
        // constraint, so the same id can be stored more than once.
        String CREATE_CONTENTS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(Notification_Id integer primary key autoincrement,"
                + COL_CONTENT_ID + " text, "
                + COL_CHANT_PRESET_NAME + " text, "
                + COL_CHANT_COUNT + " text, "
                + COL_CHANT_WARMUP_TIME + " text, "
                + COL_CHANT_AUDIO + " text, "
                + COL_CHANT_MEDIAURL + " text, "
                + COL_CHANT_MANTRA + " text"+")";

        db.execSQL(CREATE_CONTENTS_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // onCreate uses IF NOT EXISTS, so on a version bump an existing table keeps its columns
        // and rows unchanged.
        onCreate(db);
    }

    /**
     * Every argument is stored as text, count and warm-up time included; album goes into the
     * Chant_Audio column.
     */
    public void addChantPresets(String id, String presetName, String chantCount, String warmupTime, String album, String mediaUrl, String mantra) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COL_CONTENT_ID, id);
        values.put(COL_CHANT_PRESET_NAME, presetName);
        values.put(COL_CHANT_COUNT, chantCount);
        values.put(COL_CHANT_WARMUP_TIME, warmupTime);
        values.put(COL_CHANT_AUDIO, album);
        values.put(COL_CHANT_MEDIAURL, mediaUrl);
        values.put(COL_CHANT_MANTRA, mantra);
        // insert returns -1 instead of throwing when the row cannot be written, and that result is
        // dropped here.
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    public long removePresetChant(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row sharing this content id and returns how many were removed, 0 if none
        // matched. A null id becomes the text "null" through String.valueOf.
        long value = db.delete(TABLE_NAME, COL_CONTENT_ID + "=?", new String[]{String.valueOf(id)});
        db.close();
        return value;
    }

    @SuppressLint("Range")
    public ArrayList<PresetData> getChantPresetDataList() {
        SQLiteDatabase db = this.getWritableDatabase();
        PresetData presetData;
        ArrayList<PresetData> presetDataArrayList = new ArrayList<>();
        // There is no ORDER BY, so rows come back in whatever order SQLite chooses. An empty table
        // gives an empty list, never null.
        String query = "select * from " + TABLE_NAME;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                presetData = new PresetData();
                // getColumnIndex would return -1 for a missing column, which the Range lint
                // suppression hides. Every name read here exists in the table onCreate builds.
                presetData.setContentId(cursor.getString(cursor.getColumnIndex(COL_CONTENT_ID)));
                presetData.setPresetName(cursor.getString(cursor.getColumnIndex(COL_CHANT_PRESET_NAME)));
                presetData.setChantCount(cursor.getString(cursor.getColumnIndex(COL_CHANT_COUNT)));
                presetData.setWarmUpTime(cursor.getString(cursor.getColumnIndex(COL_CHANT_WARMUP_TIME)));
                presetData.setChantAudio(cursor.getString(cursor.getColumnIndex(COL_CHANT_AUDIO)));
                presetData.setMediaUrl(cursor.getString(cursor.getColumnIndex(COL_CHANT_MEDIAURL)));
                presetData.setChantMantra(cursor.getString(cursor.getColumnIndex(COL_CHANT_MANTRA)));
                presetDataArrayList.add(presetData);
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed; the database handle stays open.
        cursor.close();
        return presetDataArrayList;
    }
}
