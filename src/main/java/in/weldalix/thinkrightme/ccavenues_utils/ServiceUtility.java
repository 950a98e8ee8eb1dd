package in.weldalix.thinkrightme.ccavenues_utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Small helpers for building the payment gateway's form posts.
 */
public class ServiceUtility {

    /**
     * The value itself, or "" when it is null.
     */
    public static Object chkNull(Object data) {
        return data == null ? "" : data;
    }

    /**
     * One form field as "key=value&", the value URL-encoded in UTF-8. A null value gives "".
     * Callers append fields one after another and drop the trailing "&".
     */
    public static String addToPostParams(String key, String value) {
        if (key == null || value == null) {
            return "";
        }
        try {
            return key + "=" + URLEncoder.encode(value, "UTF-8") + "&";
        } catch (UnsupportedEncodingException e) {
            return key + "=" + value + "&";
        }
    }
}
