// Stand-in for the Truecaller SDK 2.x (com.truecaller.android.sdk:truecaller-sdk), which no
// registry serves. Only the members the app calls. It never reaches Truecaller: the SDK is
// never usable, so the app takes its own phone-number / OTP path.
package com.truecaller.android.sdk;

public class TrueError {

    /** The Truecaller app is not available on this device. */
    public static final int ERROR_TYPE_TRUECALLER_NOT_AVAILABLE = 1;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return "TrueError{errorType=" + errorType + "}";
    }
}
