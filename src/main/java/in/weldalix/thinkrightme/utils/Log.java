/*
 * Mirrors the android.util.Log method names, but only i forwards to the platform log. Every other
 * method, including printStackTrace, returns without doing anything.
 */
package in.weldalix.thinkrightme.utils;

public class Log {

    public static void e(String tag, String message) {
    }

    public static void e(String tag, String message, Exception ex) {
    }

    public static void w(String tag, String message) {
    }

    public static void w(String tag, String message, Exception ex) {
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void d(String tag, String message) {
    }

    public static void v(String tag, String message) {
    }

    public static void printStackTrace(Exception e) {
    }

}
