package in.weldalix.thinkrightme.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/**
 * Static accessors for the app's own preferences file. Every screen reads and writes its cached
 * JSON, ids and flags here, always through a Context and a key name. A value stored under one type
 * and read back under another is converted where that makes sense (for example an int stored as
 * text), otherwise the getter's default is returned. Defaults: "" for text, 0 for numbers and
 * false for flags, so an unknown user is treated as not subscribed.
 */
public class ReturningClass {

    /**
     * The one preferences file used by this class and by PreferenceHelper.
     */
    public static final String PREFERENCE_FILE_NAME = "app_preferences";

    private static final String PREF_USER_SUBSCRIBED = "is_user_subscribed";
    private static final String PREF_MOBILE_CONNECTED = "is_mobile_connected";
    private static final String PREF_TWITTER_CONNECTED = "is_twitter_connected";
    private static final String PREF_FIRST_TIME = "is_first_time";
    private static final String PREF_TRANSACTION_JSON = "transaction_json";
    /**
     * Start of the user's free pass in milliseconds. 0 (the default) means the user has no pass.
     */
    private static final String PREF_FREE_PASS_START_TIME = "free_pass_start_time";

    /**
     * A free pass lasts three days of 24 hours.
     */
    private static final int FREE_PASS_DAYS = 3;
    private static final long FREE_PASS_DURATION = TimeUnit.DAYS.toMillis(FREE_PASS_DAYS);

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writes are skipped when there is no context, for example from a detached fragment.
     */
    private static SharedPreferences.Editor edit(Context context) {
        if (context == null) {
            return null;
        }
        return getPreferences(context).edit();
    }

    private static Object getValue(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }
        return getPreferences(context).getAll().get(key);
    }

    public static String getStringPref(Context context, String key) {
        Object value = getValue(context, key);
        if (value == null) {
            return "";
        }
        return String.valueOf(value);
    }

    public static void setStringPref(Context context, String key, String value) {
        SharedPreferences.Editor editor = edit(context);
        if (editor != null && key != null) {
            editor.putString(key, value).apply();
        }
    }

    public static int getIntPref(Context context, String key) {
        Object value = getValue(context, key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return 0;
    }

    public static void setIntPref(Context context, String key, int value) {
        SharedPreferences.Editor editor = edit(context);
        if (editor != null && key != null) {
            editor.putInt(key, value).apply();
        }
    }

    public static long getLongPref(Context context, String key) {
        Object value = getValue(context, key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return 0L;
    }

    public static void setLongPref(Context context, String key, long value) {
        SharedPreferences.Editor editor = edit(context);
        if (editor != null && key != null) {
            editor.putLong(key, value).apply();
        }
    }

    public static boolean getBooleanPref(Context context, String key) {
        Object value = getValue(context, key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean(((String) value).trim());
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return false;
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = edit(context);
        if (editor != null && key != null) {
            editor.putBoolean(key, value).apply();
        }
    }

    /**
     * False until setUserSubscribed(context, true) has been called, so a new or signed-out user
     * counts as not subscribed.
     */
    public static boolean isUserSubscribed(Context context) {
        return getBooleanPref(context, PREF_USER_SUBSCRIBED);
    }

    public static void setUserSubscribed(Context context, boolean isSubscribed) {
        setBooleanPref(context, PREF_USER_SUBSCRIBED, isSubscribed);
    }

    public static void setMobileConnect(Context context, boolean isConnected) {
        setBooleanPref(context, PREF_MOBILE_CONNECTED, isConnected);
    }

    public static boolean isMobileConnected(Context context) {
        return getBooleanPref(context, PREF_MOBILE_CONNECTED);
    }

    public static void setTwitterConnect(Context context, boolean isConnected) {
        setBooleanPref(context, PREF_TWITTER_CONNECTED, isConnected);
    }

    public static void setFirstTime(Context context, boolean isFirstTime) {
        setBooleanPref(context, PREF_FIRST_TIME, isFirstTime);
    }

    /**
     * Keeps the last purchase verification request until a response for it arrives.
     */
    public static void saveTransactionJson(Context context, String transactionJson) {
        setStringPref(context, PREF_TRANSACTION_JSON, transactionJson);
    }

    /**
     * Removes the stored purchase verification request.
     */
    public static void clearTransactionPrefs(Context context) {
        SharedPreferences.Editor editor = edit(context);
        if (editor != null) {
            editor.remove(PREF_TRANSACTION_JSON).apply();
        }
    }

    /**
     * True only while a free pass has been started and its three days have not run out at
     * currentTimeMillis. Without a stored start time the user has no free pass.
     */
    public static boolean getUserFreePassStatus(Context context, long currentTimeMillis) {
        long startTime = getLongPref(context, PREF_FREE_PASS_START_TIME);
        if (startTime <= 0) {
            return false;
        }
        return currentTimeMillis >= startTime && currentTimeMillis < startTime + FREE_PASS_DURATION;
    }

    /**
     * Whole hours left on the free pass, rounded up, or 0 when there is no pass or it has ended.
     * For example 71.5 hours left gives 72, and 30 minutes left gives 1.
     */
    public static long getFreePassHoursLeft(Context context) {
        long startTime = getLongPref(context, PREF_FREE_PASS_START_TIME);
        if (startTime <= 0) {
            return 0;
        }
        long left = startTime + FREE_PASS_DURATION - System.currentTimeMillis();
        if (left <= 0) {
            return 0;
        }
        long hour = TimeUnit.HOURS.toMillis(1);
        return (left + hour - 1) / hour;
    }

    /**
     * Day of the free pass the user is on, from 1 to 3: day 1 covers the first 24 hours after the
     * start. Before a pass starts this is 1, and after it ends it stays at the last day.
     */
    public static int getFreePassActiveDay(Context context) {
        long startTime = getLongPref(context, PREF_FREE_PASS_START_TIME);
        if (startTime <= 0) {
            return 1;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < 0) {
            return 1;
        }
        int day = (int) (elapsed / TimeUnit.DAYS.toMillis(1)) + 1;
        return Math.min(day, FREE_PASS_DAYS);
    }
}
