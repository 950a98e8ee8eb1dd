// Stand-in for the Singular SDK (com.singular.sdk:singular_sdk), which no registry serves.
// Only the members the app calls. Nothing is sent anywhere: the calls are kept in memory
// (the last 100 events and the custom user id) and never throw.
package com.singular.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Singular {

    private static final int MAX_EVENTS = 100;
    private static final List<String> events = new ArrayList<>();
    private static String customUserId;

    private Singular() {
    }

    public static synchronized void event(String name) {
        record(name);
    }

    public static synchronized void eventJSON(String name, JSONObject args) {
        record(args == null ? name : name + " " + args);
    }

    public static synchronized void setCustomUserId(String id) {
        customUserId = id;
    }

    public static synchronized void unsetCustomUserId() {
        customUserId = null;
    }

    private static void record(String event) {
        if (events.size() == MAX_EVENTS) {
            events.remove(0);
        }
        events.add(event);
    }
}
