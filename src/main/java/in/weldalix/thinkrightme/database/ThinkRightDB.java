/*
 * Keeps the app's alarms and downloaded files in one SQLite database through a single
 * SQLiteOpenHelper subclass. Two alarm tables (general and meditation) and one file table are
 * created together in onCreate. onUpgrade either drops the alarm tables or adds a worker-id
 * column, then runs onCreate again. Most public methods open the writable database, build a
 * ContentValues row or a query, and map cursor rows into Alarm or FileModel objects; every file
 * row read goes through parseFile. getThinkRightDBInstance hands out one shared helper, though the
 * constructor is also public, and several methods close that shared connection after use.
 */
package in.weldalix.thinkrightme.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import in.weldalix.thinkrightme.models.AlarmListModel;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Each query builds its Alarm or FileModel objects fresh from a cursor, so returned lists are
 * detached from the database; edits to them are not stored until an insert or update method is
 * called.
 */
public class ThinkRightDB extends SQLiteOpenHelper {

    /**
     * File name used by SQLiteOpenHelper to find the database; changing it makes the helper create
     * a new, empty database instead of upgrading the existing one.
     */
    private static final String DATABASE_NAME = "thinkrightmealarm_db";

    /**
     * SQLiteOpenHelper compares this with the version stored in the file; raising it triggers
     * onUpgrade with the old value, whose branches handle versions 1 to 3.
     */
    private static final int DATABASE_VERSION = 4;

    /**
     * Filled lazily by getThinkRightDBInstance and kept for the life of the process, together with
     * whatever Context was passed on the first call.
     */
    private static ThinkRightDB mThinkRightDB;

    /**
     * Creates the helper on the first call only; later calls ignore their context argument because
     * the instance already exists.
     */
    public static ThinkRightDB getThinkRightDBInstance(Context context) {
        if (mThinkRightDB == null) {
            mThinkRightDB = new ThinkRightDB(context);
        }
        return mThinkRightDB;
    }

    /**
     * No database is opened here: SQLiteOpenHelper defers creation and upgrade until the first
     * getWritableDatabase or getReadableDatabase call, which the data methods below make.
     */
    public ThinkRightDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs when the database file does not exist yet and again at the end of onUpgrade; it creates
     * the general alarm table, the meditation alarm table and the offline file table, in that
     * order.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // creating required tables
        db.execSQL(Alarm.CREATE_TABLE);
        db.execSQL(Alarm.CREATE_TABLE_MEDITATION);
        db.execSQL(OfflineFile.CREATE_FILE_TABLE);
    }

    /**
     * Migration keyed only on oldVersion. From version 1, both alarm tables are dropped and
     * rebuilt empty, so saved alarms are lost. From versions 2 or 3, the worker-id column is added
     * to both alarm tables. In both cases onCreate runs afterwards.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 1) {
            db.execSQL("DROP TABLE IF EXISTS " + Alarm.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Alarm.TABLE_NAME_MEDIATION);
        }
        else if (oldVersion <= 3) {
            // ALTER TABLE keeps the existing rows; for them the new TEXT column reads as null
            // until updateAlarmWorkerId or updateMediAlarmWorkerId writes a value.
            db.execSQL("ALTER TABLE " + Alarm.TABLE_NAME_MEDIATION + " ADD COLUMN " + Alarm.COL_ALARM_WORKER_ID + " TEXT");
            db.execSQL("ALTER TABLE " + Alarm.TABLE_NAME + " ADD COLUMN " + Alarm.COL_ALARM_WORKER_ID + " TEXT");
        }
        // Called after either branch, so the tables dropped in the version 1 path exist again by
        // the time the upgrade returns.
        onCreate(db);
    }

    /**
     * Writes one row to the general alarm table from the Alarm's fields and leaves the row id to
     * the database and the worker id to later calls. Returns the new row id, or -1 when SQLite
     * rejects the insert, and closes the connection.
     */
    public long insertAlarm(Alarm alarm) {
        // get writable database as we want to write data

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Alarm.COL_ALARM_COM_ID, alarm.getComId());
        values.put(Alarm.COL_ALARM_NAME, alarm.getName());
        values.put(Alarm.COL_ALARM_REPEAT, alarm.getRepeat());
        values.put(Alarm.COL_ALARM_TIME, alarm.getAlarmTime());
        values.put(Alarm.COL_ALARM_ISACTVIE, alarm.getIsActive());
        values.put(Alarm.COL_ALARM_VIBRATE,alarm.getVibrate());
        values.put(Alarm.COL_ALARM_TONE, alarm.getTone());
        // The alarm time and the time stamp are stored as given; neither is parsed here, so their
        // format is whatever the caller's getters produce.
        values.put(Alarm.COL_ALARM_TIMESTAMP, alarm.getTimeStamp());

        // insert row
        long id = alarm_db.insert(Alarm.TABLE_NAME, null, values);
        // close db connection
        alarm_db.close();
        // return newly inserted row id
        return id;
    }

    /**
     * Same steps as insertAlarm, but it targets the meditation table, leaves out the repeat value
     * and adds the meditation type. The returned row id is what the worker-id update and row-id
     * lookup for this table take.
     */
    public long insertAlarmMeditation(Alarm alarm) {
        // get writable database as we want to write data

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Alarm.COL_ALARM_COM_ID, alarm.getComId());
        values.put(Alarm.COL_ALARM_NAME, alarm.getName());
        values.put(Alarm.COL_ALARM_TIME, alarm.getAlarmTime());
        values.put(Alarm.COL_ALARM_ISACTVIE, alarm.getIsActive());
        values.put(Alarm.COL_ALARM_VIBRATE,alarm.getVibrate());
        values.put(Alarm.COL_ALARM_TONE, alarm.getTone());
        values.put(Alarm.COL_ALARM_TIMESTAMP, alarm.getTimeStamp());
        // Meditation type is the one column this table has that the general table does not; the
        // read methods for this table copy it back.
        values.put(Alarm.COL_ALARM_MEDITATION_TYPE, alarm.getMeditationType());

        // insert row
        long id = alarm_db.insert(Alarm.TABLE_NAME_MEDIATION, null, values);
        // close db connection
        alarm_db.close();
        // return newly inserted row id
        return id;
    }
    
    /**
     * Overwrites the editable fields of the general alarm whose row-id column equals alarm_id; for
     * id 7 the where clause compares that column with 7. Returns the number of rows changed, which
     * is 0 when no row has that id.
     */
    public long updateAlarm(Alarm alarm, int alarm_id){
        // get writable database as we want to write data

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Alarm.COL_ALARM_COM_ID, alarm.getComId());
        values.put(Alarm.COL_ALARM_NAME, alarm.getName());
        values.put(Alarm.COL_ALARM_REPEAT, alarm.getRepeat());
        values.put(Alarm.COL_ALARM_TIME, alarm.getAlarmTime());
        values.put(Alarm.COL_ALARM_ISACTVIE, alarm.getIsActive());
        values.put(Alarm.COL_ALARM_VIBRATE,alarm.getVibrate());
        values.put(Alarm.COL_ALARM_TONE, alarm.getTone());
        values.put(Alarm.COL_ALARM_TIMESTAMP, alarm.getTimeStamp());

        // update row
        long result=  alarm_db.update(Alarm.TABLE_NAME, values, Alarm.COL_ALARM_ID + "=" +  alarm_id, null);

        alarm_db.close();
        return result;
    }

    /**
     * Stores the worker id on the general alarm with this row id and returns how many rows
     * changed; this method leaves the connection open.
     */
    public long updateAlarmWorkerId(int alarm_id, String workerId){
        // get writable database as we want to write data

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Alarm.COL_ALARM_WORKER_ID, workerId);

        // update row
        return  alarm_db.update(Alarm.TABLE_NAME, values, Alarm.COL_ALARM_ID + "=" +  alarm_id, null);
    }

    /**
     * Meditation-table counterpart of updateAlarmWorkerId; it expects the row id from
     * insertAlarmMeditation or from getAlarmByComIdMeditation.
     */
    public long updateMediAlarmWorkerId(int alarm_id, String workerId){
        // get writable database as we want to write data

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Alarm.COL_ALARM_WORKER_ID, workerId);

        // update row
        return  alarm_db.update(Alarm.TABLE_NAME_MEDIATION, values, Alarm.COL_ALARM_ID + "=" +  alarm_id, null);
    }

    /**
     * Returns the worker id of the first meditation row with the given row id. When no row
     * matches, the list is empty and get(0) throws IndexOutOfBoundsException rather than returning
     * null.
     */
    public String getAlarmByRowIdMeditation(int id) {

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ArrayList<Alarm> alarmModelArrayList = new ArrayList<>();
        // Holds only the table name and where clause; the next line adds the select prefix, giving
        // select * from the meditation table where the row-id column equals id.
        String CREATE_TABLE =  Alarm.TABLE_NAME_MEDIATION +  " where " + Alarm.COL_ALARM_ID + " = " + id ;
        Cursor cursor = alarm_db.rawQuery("select * from " + CREATE_TABLE, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();
                // Only the worker id is copied, because the caller gets back just that one string;
                // the other Alarm fields stay at their defaults.
                alarm.setWorkerId(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_WORKER_ID)));
                alarmModelArrayList.add(alarm);
            } while (cursor.moveToNext());
        }

        // close db connection
        cursor.close();

        // return worker id of the first row
        return alarmModelArrayList.get(0).getWorkerId();
    }

    /**
     * Loads every meditation alarm that shares one com id, reading all stored columns including
     * the worker id; returns an empty list when none match.
     */
    public ArrayList<Alarm> getAlarmByComIdMeditation(int id) {

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ArrayList<Alarm> alarmModelArrayList = new ArrayList<>();
        String CREATE_TABLE =  Alarm.TABLE_NAME_MEDIATION +  " where " + Alarm.COL_ALARM_COM_ID + " = " + id ;
        Cursor cursor = alarm_db.rawQuery("select * from " + CREATE_TABLE, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();
                alarm.setAlrmId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ID)));
                alarm.setComId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_COM_ID)));
                alarm.setName(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_NAME)));

                alarm.setAlarmTime(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TIME)));
                alarm.setIsActive(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ISACTVIE)));
                alarm.setVibrate(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_VIBRATE)));
                alarm.setTone(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TONE)));
                alarm.setTimeStamp(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TIMESTAMP)));
                alarm.setMeditationType(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_MEDITATION_TYPE)));
                // Rows written before any worker-id update give null here.
                alarm.setWorkerId(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_WORKER_ID)));
                alarmModelArrayList.add(alarm);
            } while (cursor.moveToNext());
        }

        // close db connection
        cursor.close();

        // return alarm list
        return alarmModelArrayList;
    }

    /**
     * General-table counterpart of getAlarmByComIdMeditation: it reads repeat instead of
     * meditation type and does not copy the worker id into the Alarm.
     */
    public ArrayList<Alarm> getAlarmByComId(int id) {

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ArrayList<Alarm> alarmModelArrayList = new ArrayList<>();
        String CREATE_TABLE =  Alarm.TABLE_NAME +  " where " + Alarm.COL_ALARM_COM_ID + " = " + id ;
        Cursor cursor = alarm_db.rawQuery("select * from " + CREATE_TABLE, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();
                alarm.setAlrmId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ID)));
                alarm.setComId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_COM_ID)));
                alarm.setName(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_NAME)));
                alarm.setRepeat(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_REPEAT)));
                alarm.setAlarmTime(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TIME)));
                alarm.setIsActive(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ISACTVIE)));
                alarm.setVibrate(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_VIBRATE)));
                alarm.setTone(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TONE)));
                alarm.setTimeStamp(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TIMESTAMP)));
                alarmModelArrayList.add(alarm);
            } while (cursor.moveToNext());
        }

        // close db connection
        cursor.close();

        // return alarm list
        return alarmModelArrayList;
    }

    /**
     * Returns general alarms whose active column holds exactly 1; any other stored value, such as
     * 0, leaves the alarm out.
     */
    public ArrayList<Alarm> getActiveAlarm() {

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ArrayList<Alarm> alarmModelArrayList = new ArrayList<>();
        // The literal 1 matches the value that insertAlarm, updateAlarm and setAlarmactivation
        // store for an active alarm through getIsActive.
        Cursor cursor = alarm_db.rawQuery("select * from " + Alarm.TABLE_NAME + " where " + Alarm.COL_ALARM_ISACTVIE + " = 1", null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();
                alarm.setAlrmId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ID)));
                alarm.setComId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_COM_ID)));
                alarm.setName(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_NAME)));
                alarm.setRepeat(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_REPEAT)));
                alarm.setAlarmTime(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TIME)));
                alarm.setIsActive(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ISACTVIE)));
                alarm.setVibrate(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_VIBRATE)));
                alarm.setTone(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TONE)));
                alarm.setTimeStamp(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TIMESTAMP)));
                alarmModelArrayList.add(alarm);
            } while (cursor.moveToNext());
        }

        // close db connection
        cursor.close();

        // return alarm list
        return alarmModelArrayList;
    }

    /**
     * Meditation counterpart of getActiveAlarm; it copies the meditation type but not the repeat
     * value or the worker id.
     */
    public ArrayList<Alarm> getActiveAlarmMeditation() {

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ArrayList<Alarm> alarmModelArrayList = new ArrayList<>();
        Cursor cursor = alarm_db.rawQuery("select * from " + Alarm.TABLE_NAME_MEDIATION + " where " + Alarm.COL_ALARM_ISACTVIE + " = 1", null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();
                alarm.setAlrmId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ID)));
                alarm.setComId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_COM_ID)));
                alarm.setName(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_NAME)));
                alarm.setAlarmTime(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TIME)));
                alarm.setIsActive(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ISACTVIE)));
                alarm.setVibrate(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_VIBRATE)));
                alarm.setTone(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TONE)));
                alarm.setTimeStamp(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TIMESTAMP)));
                alarm.setMeditationType(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_MEDITATION_TYPE)));
                alarmModelArrayList.add(alarm);
            } while (cursor.moveToNext());
        }

        // close db connection
        cursor.close();

        // return alarm list
        return alarmModelArrayList;
    }

    /**
     * Loads every general alarm in whatever order SQLite returns them, since the query has no
     * ORDER BY.
     */
    public ArrayList<Alarm> getAllAlarm() {

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ArrayList<Alarm> alarmModelArrayList = new ArrayList<>();
        Cursor cursor = alarm_db.rawQuery("select * from " + Alarm.TABLE_NAME, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();
                alarm.setAlrmId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ID)));
                alarm.setComId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_COM_ID)));
                alarm.setName(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_NAME)));
                alarm.setRepeat(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_REPEAT)));
                alarm.setAlarmTime(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TIME)));
                alarm.setIsActive(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ISACTVIE)));
                alarm.setVibrate(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_VIBRATE)));
                alarm.setTone(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TONE)));
                alarm.setTimeStamp(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TIMESTAMP)));
                alarmModelArrayList.add(alarm);
            } while (cursor.moveToNext());
        }

        // close db connection
        cursor.close();

        // return alarm list
        return alarmModelArrayList;
    }

    /**
     * Loads every meditation alarm with its meditation type; the worker id is not read, so callers
     * needing it use getAlarmByComIdMeditation or getAlarmByRowIdMeditation.
     */
    public ArrayList<Alarm> getAllAlarmMeditation() {

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ArrayList<Alarm> alarmModelArrayList = new ArrayList<>();
        Cursor cursor = alarm_db.rawQuery("select * from " + Alarm.TABLE_NAME_MEDIATION, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();
                alarm.setAlrmId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ID)));
                alarm.setComId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_COM_ID)));
                alarm.setName(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_NAME)));
                alarm.setAlarmTime(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TIME)));
                alarm.setIsActive(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ISACTVIE)));
                alarm.setVibrate(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_VIBRATE)));
                alarm.setTone(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TONE)));
                alarm.setTimeStamp(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_TIMESTAMP)));
                alarm.setMeditationType(cursor.getString(cursor.getColumnIndex(Alarm.COL_ALARM_MEDITATION_TYPE)));
                alarmModelArrayList.add(alarm);
            } while (cursor.moveToNext());
        }

        // close db connection
        cursor.close();

        // return alarm list
        return alarmModelArrayList;
    }

    /**
     * Returns one Alarm per distinct com id in the general table, with only comId set; rows with
     * com ids 3, 3 and 8 give a list of two entries, 3 and 8.
     */
    public ArrayList<Alarm> getDistinctAlarm() {
        SQLiteDatabase alarm_db = this.getWritableDatabase();


        ArrayList<Alarm> alarmModelArrayList = new ArrayList<>();
        // Only the com id column is selected, so reading any other column index from this cursor
        // would give -1.
        Cursor cursor = alarm_db.rawQuery("select distinct " + Alarm.COL_ALARM_COM_ID + " from " + Alarm.TABLE_NAME, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();
                alarm.setComId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_COM_ID)));
                alarmModelArrayList.add(alarm);
            } while (cursor.moveToNext());
        }

        // close db connection
        cursor.close();

        // return alarm list
        return alarmModelArrayList;
    }
    /**
     * Meditation-table version of getDistinctAlarm, with the same one-entry-per-com-id result.
     */
    public ArrayList<Alarm> getDistinctAlarmMeditation() {
        SQLiteDatabase alarm_db = this.getWritableDatabase();


        ArrayList<Alarm> alarmModelArrayList = new ArrayList<>();
        Cursor cursor = alarm_db.rawQuery("select distinct " + Alarm.COL_ALARM_COM_ID + " from " + Alarm.TABLE_NAME_MEDIATION, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();
                alarm.setComId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_COM_ID)));
                alarmModelArrayList.add(alarm);
            } while (cursor.moveToNext());
        }

        // close db connection
        cursor.close();
        // This variant also closes the shared connection after reading; the next
        // getWritableDatabase call reopens it.
        alarm_db.close();
        // return alarm list
        return alarmModelArrayList;
    }

    /**
     * Finds the highest row id in the general table by sorting it in descending order and keeping
     * one row. On an empty table, get(0) throws IndexOutOfBoundsException.
     */
    public int getLastAlarm() {

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ArrayList<Alarm> alarmModelArrayList = new ArrayList<>();
        // Sorting by the row-id column instead of insertion time means the result is the largest
        // id, which is also the newest row while ids only grow.
        Cursor cursor = alarm_db.rawQuery("select * from " + Alarm.TABLE_NAME + " ORDER BY " + Alarm.COL_ALARM_ID + " DESC LIMIT 1", null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();
                alarm.setAlrmId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ID)));
                alarmModelArrayList.add(alarm);
            } while (cursor.moveToNext());
        }

        // close db connection
        cursor.close();

        // return id of the latest alarm
        return alarmModelArrayList.get(0).getAlrmId();
    }

    /**
     * Meditation-table version of getLastAlarm, with the same exception on an empty table.
     */
    public int getLastAlarmMeditation() {

        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ArrayList<Alarm> alarmModelArrayList = new ArrayList<>();
        Cursor cursor = alarm_db.rawQuery("select * from " + Alarm.TABLE_NAME_MEDIATION + " ORDER BY " + Alarm.COL_ALARM_ID + " DESC LIMIT 1", null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();
                alarm.setAlrmId(cursor.getInt(cursor.getColumnIndex(Alarm.COL_ALARM_ID)));
                alarmModelArrayList.add(alarm);
            } while (cursor.moveToNext());
        }

        // close db connection
        cursor.close();

        // return id of the latest alarm
        return alarmModelArrayList.get(0).getAlrmId();
    }

    /*
     * Unique alarm id based on the current time
     * */
    public long getUniqueAlarmId() {
        // Milliseconds since the epoch; two calls within the same millisecond return the same
        // value, and nothing in this class stores or checks the number.
        return System.currentTimeMillis();
    }

    /*
     * Deleting alarm
     * */
    public long removeAlarm(int comId) {
        // get writable database to perform delete
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        // Deletes every general alarm whose com id matches, so all rows sharing that com id go at
        // once; returns the number of rows removed, 0 if none matched.
        long result =  alarm_db.delete(Alarm.TABLE_NAME, Alarm.COL_ALARM_COM_ID + "=" + comId, null);
        alarm_db.close();
        return result;
    }

    public long removeAlarmMeditation(int comId) {
        // get writable database to perform delete
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        // Same delete on the meditation table.
        long result =  alarm_db.delete(Alarm.TABLE_NAME_MEDIATION, Alarm.COL_ALARM_COM_ID + "=" + comId, null);
        alarm_db.close();
        return result;
    }

    /*
     * Updating alarm time and activation
     * */
    public long setAlarmactivation(AlarmListModel alarm) {
        // Takes an AlarmListModel rather than an Alarm and matches on com id. Every row sharing
        // that com id gets the same time and active flag, and the method returns how many rows
        // changed.
        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(Alarm.COL_ALARM_TIME, alarm.getAlarmTime());
        values.put(Alarm.COL_ALARM_ISACTVIE, alarm.getIsActive());

        long result =  alarm_db.update(Alarm.TABLE_NAME, values, Alarm.COL_ALARM_COM_ID + "=" + alarm.getComId(), null);
        alarm_db.close();
        return result;
    }
    /*
     * Updating alarm time and activation
     * */
    public long setAlarmactivationMeditation(AlarmListModel alarm) {
        // Meditation-table version: only time and active flag change, and the meditation type and
        // worker id are left as stored.
        SQLiteDatabase alarm_db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(Alarm.COL_ALARM_TIME, alarm.getAlarmTime());
        values.put(Alarm.COL_ALARM_ISACTVIE, alarm.getIsActive());

        long result =  alarm_db.update(Alarm.TABLE_NAME_MEDIATION, values, Alarm.COL_ALARM_COM_ID + "=" + alarm.getComId(), null);
        alarm_db.close();
        return result;
    }

    public long removeAllAlarm() {
        // get writable database to perform delete
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        // A null where clause deletes all rows of the general table, and delete then reports how
        // many were removed; the table itself and the other two tables remain.
        long result =  alarm_db.delete(Alarm.TABLE_NAME, null, null);
        alarm_db.close();
        return result;
    }

    public long removeAllAlarmMeditation() {
        // get writable database to perform delete
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        // Clears every row of the meditation table and returns the count removed.
        long result =  alarm_db.delete(Alarm.TABLE_NAME_MEDIATION, null, null);
        alarm_db.close();
        return result;
    }

    //Downloading FIles
    private FileModel parseFile(Cursor cursor){
        // Maps the cursor's current row to a FileModel. The caller must have moved the cursor onto
        // a row, and the cursor must contain every column read here, which the select * queries
        // below provide.
        FileModel file = new FileModel();
        file.setId(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_FILE_ID)));
        file.setDownloadId(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_FILE_DOWNLOAD_ID)));
        file.setTitle(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_FILE_TITLE)));
        file.setFilePath(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_FILE_PATH)));
        file.setProgress(cursor.getInt(cursor.getColumnIndex(OfflineFile.COL_FILE_PROGRESS)));
        // insertFile and updateFileStatus store status as text, and it is parsed back to an int
        // here; a null or non-numeric value throws NumberFormatException and aborts the whole
        // query method that called this.
        file.setStatus(Integer.parseInt(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_FILE_STATUS))));
        file.setFileSize(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_FILE_SIZE)));
        // The paused flag is written from a boolean, which SQLite holds as 1 or 0, so any non-zero
        // value reads back as true.
        file.setPaused(cursor.getInt(cursor.getColumnIndex(OfflineFile.COL_FILE_IS_PAUSED)) != 0);
        file.setDuration(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_DURATION)));
        file.setTotalDuration(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_TOTAL_DURATION)));
        file.setIsPlaying(cursor.getInt(cursor.getColumnIndex(OfflineFile.COL_FILE_IS_PLAYING)));
        file.setFolderName(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_FOLDER_NAME)));
        file.setFileName(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_FILE_NAME)));
        file.setContentDetails(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_CONTENT_MODEL)));
        file.setFileDownloadUrl(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_DOWNLOAD_URL)));
        // Type is also read as text and parsed; updateFileType writes it as an int, but getString
        // returns its decimal digits either way, so the parse still succeeds.
        file.setType(Integer.parseInt(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_FILE_TYPE))));
        file.setFileCategory(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_FILE_CATEGORY)));
        file.setCourseName(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_COURSE_NAME)));
        file.setSortPosition(cursor.getInt(cursor.getColumnIndex(OfflineFile.COL_POSITION)));
        file.setJourneyName(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_JOURNEY_NAME)));
        file.setAuthorName(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_AUTHOR_NAME)));
        // Created time is read as a long; getFilesSortByTypeStatus orders by this column.
        file.setCreatedTime(cursor.getLong(cursor.getColumnIndex(OfflineFile.COL_CREATED_TIME)));
        file.setDescription(cursor.getString(cursor.getColumnIndex(OfflineFile.COL_DESC)));

        return file;
    }

    /**
     * Looks a file up by content id. If several rows share the id, the loop leaves the last one in
     * file; with no match it returns null.
     */
    public FileModel checkFileAvailableInDB(String contentId) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        FileModel file = null;

        // The id is bound as a ? argument, so it is compared as a string value rather than
        // inserted into the SQL text.
        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_FILE_ID + "= ?", new String[]{contentId});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                file = parseFile(c);
            } while (c.moveToNext());
        }
        c.close();

        return file;
    }

    /**
     * Matches on content id or on title, so a row stored under a different id but with the same
     * title is also found; with several matches, the last row the cursor visits is returned.
     */
    public FileModel getFileByContentId(String contentId, String contentName) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        FileModel file = null;

        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_FILE_ID + "= ? OR " + OfflineFile.COL_FILE_TITLE + "= ?", new String[]{contentId,contentName});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                file = parseFile(c);
            } while (c.moveToNext());
        }
        c.close();

        return file;
    }

    /**
     * Title-only lookup that returns the last matching row, or null when none matches.
     */
    public FileModel getFileByContentTitle(String contentName) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        FileModel file = null;

        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_FILE_TITLE + "= ?", new String[]{contentName});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                file = parseFile(c);
            } while (c.moveToNext());
        }
        c.close();

        return file;
    }

    /**
     * Both title and course name must match, so a title stored under two courses yields only the
     * row in the requested course.
     */
    public FileModel getFileByContentTitleAndByCourse(String contentName, String courseName) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        FileModel file = null;

        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_FILE_TITLE + "= ? AND " + OfflineFile.COL_COURSE_NAME + "= ?", new String[]{contentName,courseName});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                file = parseFile(c);
            } while (c.moveToNext());
        }
        c.close();

        return file;
    }

    /**
     * Journey counterpart of getFileByContentTitleAndByCourse: title and journey name must both
     * match, and it returns the last match or null.
     */
    public FileModel getFileByContentTitleAndByJourney(String contentName, String journeyName) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        FileModel file = null;

        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_FILE_TITLE + "= ? AND " + OfflineFile.COL_JOURNEY_NAME + "= ?", new String[]{contentName,journeyName});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                file = parseFile(c);
            } while (c.moveToNext());
        }
        c.close();

        return file;
    }

    /**
     * Runs the same query as checkFileAvailableInDB: the last row with that content id, or null.
     */
    public FileModel getFileByOnlyId(String contentId) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        FileModel file = null;

        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_FILE_ID + "= ?", new String[]{contentId});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                file = parseFile(c);
            } while (c.moveToNext());
        }
        c.close();

        return file;
    }

    /**
     * Collects every file whose stored status text equals the given number; status 2 is bound as
     * "2" and compared with the text that insertFile writes.
     */
    public List<FileModel> getFilesByStatus(int status) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        List<FileModel> fileList = new ArrayList<>();
        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_FILE_STATUS + "= ?", new String[]{String.valueOf(status)});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                FileModel model = parseFile(c);
                fileList.add(model);
            } while (c.moveToNext());
        }
        // close db connection
        c.close();
        // Closes the shared connection after reading, which the other file lookups do not do; the
        // helper reopens it on the next call.
        alarm_db.close();
        // return file list
        return fileList;
    }

    /**
     * Status and course name must both match; returns an empty list when nothing does.
     */
    public List<FileModel> getFilesByStatusNCourse(int status, String courseName) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        List<FileModel> fileList = new ArrayList<>();
        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_FILE_STATUS + "= ? AND " + OfflineFile.COL_COURSE_NAME + "= ?", new String[]{String.valueOf(status),courseName});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                FileModel model = parseFile(c);
                fileList.add(model);
            } while (c.moveToNext());
        }
        // close cursor
        c.close();

        // return file list
        return fileList;
    }

    /**
     * Lists every file row of one course regardless of status or type.
     */
    public List<FileModel> getFilesByCourse(String courseName) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        List<FileModel> fileList = new ArrayList<>();
        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_COURSE_NAME + "= ?", new String[]{courseName});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                FileModel model = parseFile(c);
                fileList.add(model);
            } while (c.moveToNext());
        }
        // close cursor
        c.close();

        // return file list
        return fileList;
    }

    /**
     * Lists every file row of one journey regardless of status or type.
     */
    public List<FileModel> getFilesByJourney(String journeyName) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        List<FileModel> fileList = new ArrayList<>();
        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_JOURNEY_NAME + "= ?", new String[]{journeyName});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                FileModel model = parseFile(c);
                fileList.add(model);
            } while (c.moveToNext());
        }
        // close cursor
        c.close();

        // return file list
        return fileList;
    }

    /**
     * Journey counterpart of getFilesByStatusNCourse: status and journey name must both match.
     */
    public List<FileModel> getFilesByStatusNJourney(int status, String journeyName) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        List<FileModel> fileList = new ArrayList<>();
        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_FILE_STATUS + "= ? AND " + OfflineFile.COL_JOURNEY_NAME + "= ?", new String[]{String.valueOf(status),journeyName});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                FileModel model = parseFile(c);
                fileList.add(model);
            } while (c.moveToNext());
        }
        // close cursor
        c.close();

        // return file list
        return fileList;
    }

    /**
     * Returns one FileModel per course name. A group is kept when the row SQLite picks to stand
     * for it has the given type, and every non-grouped column in the result comes from that one
     * row.
     */
    public List<FileModel> getCourseParentFolder(int type) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        List<FileModel> file = new ArrayList<>();
        // Rows with a null course name fall into a single group of their own, so they can add one
        // entry to the list.
        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " GROUP BY " + OfflineFile.COL_COURSE_NAME + " HAVING " + OfflineFile.COL_FILE_TYPE + "= ?", new String[]{String.valueOf(type)});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                FileModel model = parseFile(c);
                file.add(model);
            } while (c.moveToNext());
        }
        // close cursor
        c.close();

        // return file list
        return file;
    }

    /**
     * Journey version of getCourseParentFolder: one row per journey name, filtered by the type of
     * the row SQLite picks for each group.
     */
    public List<FileModel> getJourneyParentFolder(int type) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        List<FileModel> file = new ArrayList<>();
        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " GROUP BY " + OfflineFile.COL_JOURNEY_NAME + " HAVING " + OfflineFile.COL_FILE_TYPE + "= ?", new String[]{String.valueOf(type)});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                FileModel model = parseFile(c);
                file.add(model);
            } while (c.moveToNext());
        }
        // close cursor
        c.close();

        // return file list
        return file;
    }

    /**
     * Lists the files of one type, split on completed status. With order true it returns completed
     * files, newest first; with order false it returns all other files, oldest first.
     */
    public List<FileModel> getFilesSortByTypeStatus(int type, boolean order) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        List<FileModel> file = new ArrayList<>();
        String query;
        if(order){
            // IN with a single bound value acts like =, so only the one completed status code is
            // matched.
            query = "select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_FILE_TYPE + "= ? AND " + OfflineFile.COL_FILE_STATUS + " IN (?) ORDER BY " + OfflineFile.COL_CREATED_TIME + " DESC";
        } else {
            query = "select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_FILE_TYPE + "= ? AND " + OfflineFile.COL_FILE_STATUS + " NOT IN (?) ORDER BY " + OfflineFile.COL_CREATED_TIME + " ASC";
        }

        // Both placeholders receive text, the type and the completed code from FileStatus, and are
        // compared against the text that insertFile stores.
        Cursor c = alarm_db.rawQuery(query, new String[]{String.valueOf(type), String.valueOf(FileStatus.COMPLETED.getValue())});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                FileModel model = parseFile(c);
                file.add(model);
            } while (c.moveToNext());
        }
        // close cursor
        c.close();

        // return file list
        return file;
    }

    /**
     * Same filter as the type filter in getFilesSortByTypeStatus, but with no status condition and
     * no ordering; returns an ArrayList rather than a List.
     */
    public ArrayList<FileModel> getFilesByType(int type) {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        ArrayList<FileModel> file = new ArrayList<>();
        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME + " WHERE " + OfflineFile.COL_FILE_TYPE + "= ?", new String[]{String.valueOf(type)});
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                FileModel model = parseFile(c);
                file.add(model);
            } while (c.moveToNext());
        }
        // close cursor
        c.close();

        // return file list
        return file;
    }

    /**
     * Reads every file row in table order; an empty table gives an empty list.
     */
    public ArrayList<FileModel> getAllFiles() {
        SQLiteDatabase alarm_db = this.getWritableDatabase();
        ArrayList<FileModel> fileList = new ArrayList<>();
        Cursor c = alarm_db.rawQuery("select * from " + OfflineFile.TABLE_NAME, null);
        if (c.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                FileModel model = parseFile(c);
                fileList.add(model);
            } while (c.moveToNext());
        }
        // close cursor
        c.close();

        // return file list
        return fileList;
    }

    /**
     * Writes every FileModel field as a new file row and converts status and type to text so
     * parseFile can parse them back. Returns the new row id, or -1 on failure, and closes the
     * connection.
     */
    public long insertFile(FileModel file) {
        // get writable database as we want to write data

        SQLiteDatabase sqliteDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(OfflineFile.COL_FILE_ID, file.getId());
        cv.put(OfflineFile.COL_FILE_DOWNLOAD_ID, file.getDownloadId());
        cv.put(OfflineFile.COL_FILE_TITLE, file.getTitle());
        cv.put(OfflineFile.COL_FILE_PATH, file.getFilePath());
        cv.put(OfflineFile.COL_FILE_PROGRESS, file.getProgress());
        cv.put(OfflineFile.COL_FILE_STATUS, String.valueOf(file.getStatus()));
        cv.put(OfflineFile.COL_FILE_SIZE, file.getFileSize());
        // A Boolean put becomes 1 or 0 in SQLite, and parseFile turns that back into a boolean.
        cv.put(OfflineFile.COL_FILE_IS_PAUSED, file.isPaused());
        cv.put(OfflineFile.COL_DURATION, file.getDuration());
        cv.put(OfflineFile.COL_TOTAL_DURATION, file.getTotalDuration());
        cv.put(OfflineFile.COL_FILE_IS_PLAYING, file.getIsPlaying());
        cv.put(OfflineFile.COL_FOLDER_NAME, file.getFolderName());
        cv.put(OfflineFile.COL_FILE_NAME, file.getFileName());
        cv.put(OfflineFile.COL_CONTENT_MODEL, file.getContentDetails());
        cv.put(OfflineFile.COL_DOWNLOAD_URL, file.getFileDownloadUrl());
        cv.put(OfflineFile.COL_FILE_TYPE, String.valueOf(file.getType()));
        cv.put(OfflineFile.COL_FILE_CATEGORY, file.getFileCategory());
        cv.put(OfflineFile.COL_COURSE_NAME, file.getCourseName());
        cv.put(OfflineFile.COL_POSITION, file.getSortPosition());
        cv.put(OfflineFile.COL_JOURNEY_NAME, file.getJourneyName());
        cv.put(OfflineFile.COL_AUTHOR_NAME, file.getAuthorName());
        cv.put(OfflineFile.COL_CREATED_TIME, file.getCreatedTime());
        cv.put(OfflineFile.COL_DESC, file.getDescription());

        // insert row
        long id = sqliteDB.insert(OfflineFile.TABLE_NAME, null, cv);
        // close db connection
        sqliteDB.close();
        // return newly inserted row id
        return id;
    }

    /**
     * Replaces every column of the rows whose content id equals contentId, including the id column
     * itself; passing a file whose getId differs from contentId moves those rows to the new id.
     * Returns the number of rows changed.
     */
    public long updateFile(FileModel file, String contentId) {
        // get writable database as we want to write data

        SQLiteDatabase sqliteDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(OfflineFile.COL_FILE_ID, file.getId());
        cv.put(OfflineFile.COL_FILE_DOWNLOAD_ID, file.getDownloadId());
        cv.put(OfflineFile.COL_FILE_TITLE, file.getTitle());
        cv.put(OfflineFile.COL_FILE_PATH, file.getFilePath());
        cv.put(OfflineFile.COL_FILE_PROGRESS, file.getProgress());
        cv.put(OfflineFile.COL_FILE_STATUS, String.valueOf(file.getStatus()));
        cv.put(OfflineFile.COL_FILE_SIZE, file.getFileSize());
        cv.put(OfflineFile.COL_FILE_IS_PAUSED, file.isPaused());
        cv.put(OfflineFile.COL_DURATION, file.getDuration());
        cv.put(OfflineFile.COL_TOTAL_DURATION, file.getTotalDuration());
        cv.put(OfflineFile.COL_FILE_IS_PLAYING, file.getIsPlaying());
        cv.put(OfflineFile.COL_FOLDER_NAME, file.getFolderName());
        cv.put(OfflineFile.COL_FILE_NAME, file.getFileName());
        cv.put(OfflineFile.COL_CONTENT_MODEL, file.getContentDetails());
        cv.put(OfflineFile.COL_DOWNLOAD_URL, file.getFileDownloadUrl());
        cv.put(OfflineFile.COL_FILE_TYPE, String.valueOf(file.getType()));
        cv.put(OfflineFile.COL_FILE_CATEGORY, file.getFileCategory());
        cv.put(OfflineFile.COL_COURSE_NAME, file.getCourseName());
        cv.put(OfflineFile.COL_POSITION, file.getSortPosition());
        cv.put(OfflineFile.COL_JOURNEY_NAME, file.getJourneyName());
        cv.put(OfflineFile.COL_AUTHOR_NAME, file.getAuthorName());
        cv.put(OfflineFile.COL_CREATED_TIME, file.getCreatedTime());
        cv.put(OfflineFile.COL_DESC, file.getDescription());

        // update row
        long result = sqliteDB.update(OfflineFile.TABLE_NAME, cv, OfflineFile.COL_FILE_ID + "= ?", new String[]{String.valueOf(contentId)});

        // close db connection
        sqliteDB.close();

        return result;
    }

    /**
     * Changes only the type of the rows with this content id and logs the new value, the id, the
     * ContentValues and the affected row count. The type is written as an int rather than the text
     * form insertFile uses, and parseFile reads both.
     */
    public long updateFileType(String contentId, int type) {
        // get writable database as we want to write data

        SQLiteDatabase sqliteDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(OfflineFile.COL_FILE_TYPE, type);

        Log.d("FileDownloadWorker: ", "video filePath " + type);
        Log.d("FileDownloadWorker: ", "video contentId " + contentId);
        Log.d("FileDownloadWorker: ", "video values " + cv.toString());

        // update row
        long result = sqliteDB.update(OfflineFile.TABLE_NAME, cv, OfflineFile.COL_FILE_ID + "= ?", new String[]{String.valueOf(contentId)});

        Log.d("FileDownloadWorker: ", "video row " + result);

        // close db connection
        sqliteDB.close();

        return result;
    }


    /**
     * Stores a new file path for the given content id and logs the value and the number of rows
     * updated; returns 0 when no row has that id.
     */
    public long updateFilePath(String contentId, String filePath) {
        // get writable database as we want to write data

        SQLiteDatabase sqliteDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(OfflineFile.COL_FILE_PATH, filePath);

        Log.d("FileDownloadWorker: ", "video filePath " + filePath);
        Log.d("FileDownloadWorker: ", "video contentId " + contentId);
        Log.d("FileDownloadWorker: ", "video values " + cv.toString());

        // update row
        long result = sqliteDB.update(OfflineFile.TABLE_NAME, cv, OfflineFile.COL_FILE_ID + "= ?", new String[]{String.valueOf(contentId)});

        Log.d("FileDownloadWorker: ", "video row " + result);

        // close db connection
        sqliteDB.close();

        return result;
    }

    /**
     * Status and progress change in one statement, so no reader sees the new status with the old
     * progress for that row; status is stored as text, as in insertFile.
     */
    public long updateFileStatus(String contentId, int status, int progress) {
        // get writable database as we want to write data

        SQLiteDatabase sqliteDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(OfflineFile.COL_FILE_STATUS, String.valueOf(status));
        cv.put(OfflineFile.COL_FILE_PROGRESS, progress);

        // update row
        long result = sqliteDB.update(OfflineFile.TABLE_NAME, cv, OfflineFile.COL_FILE_ID + "= ?", new String[]{String.valueOf(contentId)});

        // close db connection
        sqliteDB.close();

        return result;
    }

    /**
     * Stores the uuid argument in the download-id column, which parseFile returns through
     * setDownloadId.
     */
    public long updateFileUuid(String contentId, String uuid) {
        // get writable database as we want to write data

        SQLiteDatabase sqliteDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(OfflineFile.COL_FILE_DOWNLOAD_ID, uuid);

        // update row
        long result = sqliteDB.update(OfflineFile.TABLE_NAME, cv, OfflineFile.COL_FILE_ID + "= ?", new String[]{String.valueOf(contentId)});

        // close db connection
        sqliteDB.close();

        return result;
    }

    /**
     * Deletes rows whose content id matches, plus rows where both journey name and title match.
     * With cid "a", journey "J" and title "T", a row with id "a" goes, and so does a row with
     * journey J and title T. Returns the number deleted and leaves the connection open.
     */
    public long removeFileJourneyWise(String cid,String journeyName, String contentName) {
        // get writable database to perform delete
        SQLiteDatabase file_db = this.getWritableDatabase();
        return file_db.delete(OfflineFile.TABLE_NAME,  OfflineFile.COL_FILE_ID + " =? OR (" + OfflineFile.COL_JOURNEY_NAME + "= ? AND " + OfflineFile.COL_FILE_TITLE + "= ?)", new String[]{cid, journeyName,contentName});
    }

    /**
     * Deletes by content id or by title, so every row with the same title is also removed,
     * whatever its id, course or journey.
     */
    public long removeFile(String cid,String contentName) {
        // get writable database to perform delete
        SQLiteDatabase file_db = this.getWritableDatabase();
        return file_db.delete(OfflineFile.TABLE_NAME,  OfflineFile.COL_FILE_ID + " =? OR " + OfflineFile.COL_FILE_TITLE + "= ?", new String[]{cid,contentName});
    }


    /**
     * Removes every file row of one course and returns the count; only database rows are touched
     * here, not anything on disk.
     */
    public long removeFileByCourse(String cName) {
        // get writable database to perform delete
        SQLiteDatabase file_db = this.getWritableDatabase();
        return file_db.delete(OfflineFile.TABLE_NAME,  OfflineFile.COL_COURSE_NAME + " =?", new String[]{cName});
    }

    /**
     * Removes every file row of one journey and returns the count; as with removeFileByCourse,
     * only the rows are deleted.
     */
    public long removeFileByJourney(String jName) {
        // get writable database to perform delete
        SQLiteDatabase file_db = this.getWritableDatabase();
        return file_db.delete(OfflineFile.TABLE_NAME,  OfflineFile.COL_JOURNEY_NAME + " =?", new String[]{jName});
    }

    //Downloading Files
}
