package in.weldalix.thinkrightme.utils;

import android.content.Context;

/**
 * Short names for the preference accessors used by background jobs. Reads and writes the same file
 * as ReturningClass, so values saved by the screens are visible here and the other way round.
 */
public class PreferenceHelper {

    public static String getString(Context context, String key) {
        return ReturningClass.getStringPref(context, key);
    }

    public static int getInt(Context context, String key) {
        return ReturningClass.getIntPref(context, key);
    }

    public static boolean getBoolean(Context context, String key) {
        return ReturningClass.getBooleanPref(context, key);
    }

    public static void putString(Context context, String key, String value) {
        ReturningClass.setStringPref(context, key, value);
    }
}
