// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
// Only the members the app calls. Nothing is sent anywhere and nothing throws.
package com.moengage.firebase;

import android.content.Context;

import java.util.Map;

/** Reached from Java as MoEFireBaseHelper.Companion.getInstance(), as with the Kotlin original. */
public final class MoEFireBaseHelper {

    public static final Companion Companion = new Companion();

    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private MoEFireBaseHelper() {
    }

    /** A MoEngage push is not shown by this stand-in; the payload is dropped. */
    public void passPushPayload(Context context, Map<String, String> payload) {
    }

    public static final class Companion {

        private Companion() {
        }

        public MoEFireBaseHelper getInstance() {
            return INSTANCE;
        }
    }
}
