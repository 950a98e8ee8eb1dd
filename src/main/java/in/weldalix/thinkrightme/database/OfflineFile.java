/*
 * Names a SQLite table of offline file records and its columns, and joins those names into the
 * CREATE TABLE statement for that table. Other code can use the same constants in queries and
 * content values so that column names match the schema.
 */
package in.weldalix.thinkrightme.database;

public class OfflineFile {
    /**
     * These fields are static but not final, so any code can reassign them. CREATE_FILE_TABLE is
     * built once when the class initializes, so a later change to a name reaches queries but not
     * the schema string.
     */
    public static String TABLE_NAME = "OfflineFileTable";
    public static String COL_FILE_ID = "id";
    public static String COL_JOURNEY_NAME = "JourneyName";
    public static String COL_COURSE_NAME = "CourseName";
    public static String COL_FILE_DOWNLOAD_ID = "downloadId";
    public static String COL_FILE_TYPE = "filetype";
    public static String COL_FILE_CATEGORY = "fileCategory";
    public static String COL_FILE_TITLE = "title";
    public static String COL_FILE_PATH = "file_path";
    public static String COL_FILE_PROGRESS = "progress";
    public static String COL_FILE_STATUS = "status";
    public static String COL_FILE_SIZE = "fileSize";
    public static String COL_FILE_IS_PAUSED = "isPaused";
    public static String COL_FILE_IS_PLAYING = "isPlaying";
    public static String COL_DURATION = "duration";
    public static String COL_CREATED_TIME= "CreatedTime";
    public static String COL_TOTAL_DURATION = "totalDuration";
    public static String COL_FOLDER_NAME = "folderName";
    public static String COL_DOWNLOAD_URL = "downloadUrl";
    public static String COL_FILE_NAME = "fileName";
    public static String COL_AUTHOR_NAME = "AuthorName";
    public static String COL_CONTENT_MODEL = "contentModel";
    public static String COL_POSITION = "Position";
    public static String COL_DESC = "Desc";

    /**
     * The id column is the TEXT primary key, so no two rows can share an id. Progress, isPaused,
     * isPlaying, Position and CreatedTime are INTEGER columns and the rest are TEXT. The field is
     * package-private, so only code in this package can use it.
     */
    static String CREATE_FILE_TABLE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+
            "("+COL_FILE_ID+" TEXT PRIMARY KEY,"+COL_FILE_DOWNLOAD_ID+" TEXT,"+COL_FILE_TITLE+" TEXT,"+
            COL_FILE_PATH+" TEXT,"+COL_FILE_PROGRESS+" INTEGER,"+COL_FILE_STATUS+" TEXT,"+
            COL_FILE_SIZE+" TEXT,"+COL_FILE_IS_PAUSED+" INTEGER,"+COL_FILE_IS_PLAYING+" INTEGER," +
            COL_DURATION+" TEXT,"+COL_TOTAL_DURATION+" TEXT,"+
            COL_FOLDER_NAME+" TEXT,"+COL_FILE_NAME+" TEXT,"+COL_CONTENT_MODEL+" TEXT,"+
            COL_DOWNLOAD_URL+" TEXT,"+COL_FILE_TYPE+" TEXT,"+COL_FILE_CATEGORY+" TEXT,"+
            COL_COURSE_NAME+" TEXT,"+
            COL_POSITION+" INTEGER,"+COL_JOURNEY_NAME+" TEXT,"+COL_AUTHOR_NAME+" TEXT,"+
            COL_CREATED_TIME+" INTEGER,"+COL_DESC+" TEXT)";
}
