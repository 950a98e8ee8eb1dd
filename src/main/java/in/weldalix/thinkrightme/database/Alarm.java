/*
 * Defines two SQLite reminder tables as shared column-name constants and CREATE strings, plus an
 * Alarm value object whose fields mirror one row. Both tables share the id, com_id, time, name,
 * tone, vibrate, isactive, TimeStamp and workerId columns. The general table adds repeat, while
 * the meditation table adds type instead. The object holds no database logic and is filled and
 * read only through its constructors, getters and setters.
 */
package in.weldalix.thinkrightme.database;

public class Alarm {

    /**
     * These names are static but not final, and the CREATE strings below are concatenated once
     * when the class loads, so reassigning a name later does not change those strings.
     */
    public static String TABLE_NAME = "tbl_reminder";
    public static String TABLE_NAME_MEDIATION = "tbl_reminder_meditation";
    public static String COL_ALARM_ID = "id";
    public static String COL_ALARM_COM_ID = "com_id";
    public static String COL_ALARM_TIME = "time";
    public static String COL_ALARM_NAME = "name";
    public static String COL_ALARM_TONE = "tone";
    public static String COL_ALARM_REPEAT = "repeat";
    public static String COL_ALARM_VIBRATE = "vibrate";
    public static String COL_ALARM_ISACTVIE = "isactive";
    public static String COL_ALARM_TIMESTAMP = "TimeStamp";
    public static String COL_ALARM_MEDITATION_TYPE = "type";
    public static String COL_ALARM_WORKER_ID = "workerId";

    /**
     * IF NOT EXISTS makes running this again on an existing database a no-op. The autoincrement id
     * is assigned by SQLite and a deleted value is never reused. This table has repeat but no type
     * column.
     */
    static String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + COL_ALARM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COL_ALARM_COM_ID + " TEXT,"
            + COL_ALARM_TIME + " TEXT,"
            + COL_ALARM_NAME + " TEXT,"
            + COL_ALARM_TONE + " TEXT,"
            + COL_ALARM_REPEAT + " TEXT,"
            + COL_ALARM_VIBRATE + " INTEGER,"
            + COL_ALARM_ISACTVIE + " INTEGER,"
            +COL_ALARM_TIMESTAMP+" TEXT,"
            + COL_ALARM_WORKER_ID + " TEXT"+")";

    /**
     * Same columns as CREATE_TABLE minus repeat, plus the meditation type column, so writing a
     * repeat value into this table fails because that column does not exist here.
     */
    static String CREATE_TABLE_MEDITATION = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_MEDIATION + "("
            + COL_ALARM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COL_ALARM_COM_ID + " TEXT,"
            + COL_ALARM_TIME + " TEXT,"
            + COL_ALARM_NAME + " TEXT,"
            + COL_ALARM_TONE + " TEXT,"
            + COL_ALARM_VIBRATE + " INTEGER,"
            + COL_ALARM_ISACTVIE + " INTEGER,"
            + COL_ALARM_TIMESTAMP + " TEXT,"
            + COL_ALARM_MEDITATION_TYPE + " TEXT,"
            + COL_ALARM_WORKER_ID + " TEXT" + ")";


    /**
     * Assigned only by setWorkerId; neither constructor sets it, so it stays null otherwise.
     */
    String workerId;
    int ComId;
    String AlarmTime;
    String Name;
    String Tone;
    /**
     * Held as an int although the repeat column is declared TEXT.
     */
    int Repeat;
    String TimeStamp;
    /**
     * Vibrate and IsActive are int flags matching the INTEGER columns vibrate and isactive.
     */
    int Vibrate;
    int IsActive;
    int AlrmId;
    String meditationType;


    public Alarm() {

    }

    /**
     * Fills every field except workerId; ComId is an int although com_id is a TEXT column.
     */
    public Alarm(int alrmId, int ComId, String alarmTime, String name, String tone, int repeat, int vibrate, int isActive,String TimeStamp, String meditationType) {
        this.AlrmId = alrmId;
        this.ComId = ComId;
        this.AlarmTime = alarmTime;
        this.Name = name;
        this.Tone = tone;
        this.Repeat = repeat;
        this.Vibrate = vibrate;
        this.IsActive = isActive;
        this.TimeStamp=TimeStamp;
        this.meditationType = meditationType;

    }

    public int getComId() {
        return ComId;
    }

    public String getAlarmTime() {
        return AlarmTime;
    }

    public String getName() {
        return Name;
    }

    public String getTone() {
        return Tone;
    }

    public int getRepeat() {
        return Repeat;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }
    public int getVibrate() {
        return Vibrate;
    }

    public int getIsActive() {
        return IsActive;
    }

    public int getAlrmId() {
        return AlrmId;
    }

    public String getMeditationType() {
        return meditationType;
    }

    public String getWorkerId() {
        return workerId;
    }


    public void setComId(int comId) {
        ComId = comId;
    }

    public void setAlarmTime(String alarmTime) {
        AlarmTime = alarmTime;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTone(String tone) {
        Tone = tone;
    }

    public void setRepeat(int repeat) {
        Repeat = repeat;
    }

    public void setVibrate(int vibrate) {
        Vibrate = vibrate;
    }

    public void setAlrmId(int alrmId) {
        AlrmId = alrmId;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }
    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public void setMeditationType(String meditationType) {
        this.meditationType = meditationType;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }
}
