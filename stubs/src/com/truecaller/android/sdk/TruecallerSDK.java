// Stand-in for the Truecaller SDK 2.x (com.truecaller.android.sdk:truecaller-sdk), which no
// registry serves. Only the members the app calls. It never reaches Truecaller: the SDK is
// never usable, so the app takes its own phone-number / OTP path.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;

public class TruecallerSDK {

    private static TruecallerSDK instance;

    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    /** The instance made by init; before init, one with no settings. */
    public static TruecallerSDK getInstance() {
        if (instance == null) {
            instance = new TruecallerSDK(null);
        }
        return instance;
    }

    /** Always false: the Truecaller app is never reachable from this stand-in. */
    public boolean isUsable() {
        return false;
    }

    /** The profile cannot be shared here, so the callback hears that Truecaller is unavailable. */
    public void getUserProfile(Activity activity) {
        notAvailable();
    }

    private void notAvailable() {
        if (scope != null && scope.callback != null) {
            scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_AVAILABLE));
        }
    }

    /** No Truecaller screen is ever started, so there is no result to read. */
    public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
