// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no
// registry serves. Only the members the app calls. Nothing is measured or sent.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection itself, so callers can cast it to what they opened. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
