// Stand-in for the Singular SDK (com.singular.sdk:singular_sdk), which no registry serves.
// Only the members the app calls. The install referrer is kept, not sent anywhere.
package com.singular.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SingularInstallReceiver extends BroadcastReceiver {

    private static String lastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            lastReferrer = intent.getStringExtra("referrer");
        }
    }
}
