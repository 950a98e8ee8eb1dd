// Stand-in for the Truecaller SDK 2.x (com.truecaller.android.sdk:truecaller-sdk), which no
// registry serves. Only the members the app calls. It never reaches Truecaller: the SDK is
// never usable, so the app takes its own phone-number / OTP path.
package com.truecaller.android.sdk;

/** The profile a user shares: phone number with country prefix and the ISO country code. */
public class TrueProfile {

    public String phoneNumber;
    public String countryCode;

    public TrueProfile(String phoneNumber, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }
}
