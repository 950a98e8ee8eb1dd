/*
 * Constants shared across the app: a data-object key, a unique worker queue name, the folder names
 * for each media library, the affirmation and reflection titles, two delay values, an image media
 * folder and an update action string. The library folder names contain spaces and are used exactly
 * as written.
 */
package in.weldalix.thinkrightme.utils;

public class FileConstants {
    public static final String FILE_OBJECT = "FileObjectDataModel";
    public static final String UNIQUE_WORKER_QUEUE = "uniqueworkerqueue";
    public static final String MEDITATION_FOLDER_NAME = "Library of Meditations New";
    public static final String JOURNEY_FOLDER_NAME = "Library of Journeys New";
    public static final String MEDI_COURSES_FOLDER_NAME = "Library of Courses New";
    public static final String YOGA_FOLDER_NAME = "Library of Yoga New";
    public static final String BK_SHIVANI_FOLDER_NAME = "Library of BK Shivani";
    public static final String MUSIC_FOLDER_NAME = "Library of Music New";
    public static final String MY_AFFIRMATION_FOLDER_NAME = "Library of My Affirmation";
    public static final String TITLE_AFFIRMATION = "Affirmation";
    public static final String TITLE_REFLECTION = "Reflection";
    public static final long TIME_DELAY_MILLIS = 750;
    public static final long TIME_DELAY_CLICK = 1500;
    public static final String IMAGE_MEDIA_FOLDER = "ThinkRight";
    public static final String ACTION_UPDATE_DOWNLOAD_VIEW = "ACTIONUPDATEDOWNLOADVIEW";

}
