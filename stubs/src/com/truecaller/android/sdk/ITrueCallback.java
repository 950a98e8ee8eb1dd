// Stand-in for the Truecaller SDK 2.x (com.truecaller.android.sdk:truecaller-sdk), which no
// registry serves. Only the members the app calls. It never reaches Truecaller: the SDK is
// never usable, so the app takes its own phone-number / OTP path.
package com.truecaller.android.sdk;

public interface ITrueCallback {

    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
