// Stand-in for the Truecaller SDK 2.x (com.truecaller.android.sdk:truecaller-sdk), which no
// registry serves. Only the members the app calls. It never reaches Truecaller: the SDK is
// never usable, so the app takes its own phone-number / OTP path.
package com.truecaller.android.sdk;

import android.content.Context;

/** The settings the SDK is started with. */
public class TruecallerSdkScope {

    final Context context;
    final ITrueCallback callback;
    final int consentMode;
    final int consentTitleOption;
    final int footerType;

    private TruecallerSdkScope(Builder b) {
        context = b.context;
        callback = b.callback;
        consentMode = b.consentMode;
        consentTitleOption = b.consentTitleOption;
        footerType = b.footerType;
    }

    public static class Builder {

        private final Context context;
        private final ITrueCallback callback;
        private int consentMode;
        private int consentTitleOption;
        private int footerType;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            this.consentMode = consentMode;
            return this;
        }

        public Builder consentTitleOption(int consentTitleOption) {
            this.consentTitleOption = consentTitleOption;
            return this;
        }

        public Builder footerType(int footerType) {
            this.footerType = footerType;
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(this);
        }
    }
}
