// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
// Only the members the app calls. Nothing is sent anywhere and nothing throws.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.internal.LocalRecord;

/**
 * User attributes and events, kept in memory only. Java callers go through INSTANCE, Kotlin
 * callers call the methods directly.
 */
public final class MoEAnalyticsHelper {

    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();

    private MoEAnalyticsHelper() {
    }

    public static void setUserAttribute(Context context, String name, Object value) {
        LocalRecord.putAttribute(name, value);
    }

    public static void setUniqueId(Context context, String uniqueId) {
        LocalRecord.putAttribute("USER_ATTRIBUTE_UNIQUE_ID", uniqueId);
    }

    public static void setUserName(Context context, String name) {
        LocalRecord.putAttribute("USER_ATTRIBUTE_USER_NAME", name);
    }

    public static void setEmailId(Context context, String email) {
        LocalRecord.putAttribute("USER_ATTRIBUTE_USER_EMAIL", email);
    }

    public static void setMobileNumber(Context context, String mobile) {
        LocalRecord.putAttribute("USER_ATTRIBUTE_USER_MOBILE", mobile);
    }

    public static void trackEvent(Context context, String eventName, Properties properties) {
        LocalRecord.addEvent(properties == null ? eventName : eventName + " " + properties);
    }
}
