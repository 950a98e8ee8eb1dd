// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
// Only the members the app calls. Nothing is sent anywhere and nothing throws.
package com.moengage.core.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** This stand-in's own in-memory record: latest value per user attribute, last 100 events. */
public final class LocalRecord {

    private static final int MAX_EVENTS = 100;
    private static final Map<String, Object> userAttributes = new LinkedHashMap<>();
    private static final List<String> events = new ArrayList<>();

    private LocalRecord() {
    }

    public static synchronized void putAttribute(String name, Object value) {
        if (name != null) {
            userAttributes.put(name, value);
        }
    }

    public static synchronized void addEvent(String event) {
        if (events.size() == MAX_EVENTS) {
            events.remove(0);
        }
        events.add(event);
    }

    public static synchronized void clear() {
        userAttributes.clear();
        events.clear();
    }
}
