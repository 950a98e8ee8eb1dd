package in.weldalix.thinkrightme.utils;

/**
 * Writes caught exceptions, with their stack trace, to the error log.
 */
public class LogHelper {

    private static final String TAG = "LogHelper";

    public static void logException(Exception e) {
        if (e == null) {
            return;
        }
        android.util.Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
