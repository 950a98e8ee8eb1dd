// Stand-in for the maker's com.mitaria.jetanalytics library, which no registry serves.
// Only the members the app calls. Nothing is sent anywhere: the last 100 events are kept in
// memory, and logging to logcat follows enableLog.
package com.mitaria.jetanalytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JetAnalytics {

    private static final String TAG = "JetAnalytics";
    private static final int MAX_EVENTS = 100;
    private static final JetAnalytics INSTANCE = new JetAnalytics();
    private static volatile boolean logEnabled = false;

    private final List<String> events = new ArrayList<>();
    private String versionName;
    private String userCode;
    private String utmSource;

    private JetAnalytics() {
    }

    public static JetAnalytics getInstance() {
        return INSTANCE;
    }

    public static void enableLog(boolean enabled) {
        logEnabled = enabled;
    }

    public synchronized void init(Context context, String key, String versionName, String userCode, String utmSource) {
        this.versionName = versionName;
        this.userCode = userCode;
        this.utmSource = utmSource;
    }

    public synchronized void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /** Records an event: its name and params 1 to 15. */
    public void sendEvent(Context context, String event, String param1, String param2, String param3,
                          String param4, String param5, String param6, String param7, String param8,
                          String param9, String param10, String param11, String param12, String param13,
                          String param14, String param15) {
        record(false, event, param1, param2, param3, param4, param5, param6, param7, param8, param9,
                param10, param11, param12, param13, param14, param15);
    }

    /** Records an event meant to go out ahead of the others: its name and params 1 to 15. */
    public void sendPriorityEvent(String event, String param1, String param2, String param3,
                                  String param4, String param5, String param6, String param7, String param8,
                                  String param9, String param10, String param11, String param12, String param13,
                                  String param14, String param15) {
        record(true, event, param1, param2, param3, param4, param5, param6, param7, param8, param9,
                param10, param11, param12, param13, param14, param15);
    }

    private synchronized void record(boolean priority, String... fields) {
        String line = (priority ? "priority " : "") + Arrays.toString(fields);
        if (events.size() == MAX_EVENTS) {
            events.remove(0);
        }
        events.add(line);
        if (logEnabled) {
            Log.d(TAG, line);
        }
    }
}
