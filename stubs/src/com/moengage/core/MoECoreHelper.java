// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
// Only the members the app calls. Nothing is sent anywhere and nothing throws.
package com.moengage.core;

import android.content.Context;

import com.moengage.core.internal.LocalRecord;

public final class MoECoreHelper {

    public static final MoECoreHelper INSTANCE = new MoECoreHelper();

    private MoECoreHelper() {
    }

    /** Forgets the logged-in user's attributes and events. */
    public void logoutUser(Context context) {
        LocalRecord.clear();
    }
}
