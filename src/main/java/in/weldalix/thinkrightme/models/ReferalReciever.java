/*
 * Broadcast receiver that acts only on the install-referrer broadcast. It first forwards the
 * intent to Singular's install receiver and clears two themes through ThemeVideoUtils, then parses
 * the referrer extra. From that string it reads UTM key/value pairs into instance fields, logs
 * every extra, raises a subscription preference flag when a layout parameter reads "subscription",
 * and finally stores either a referral code or the raw referrer in preferences and in
 * ApplicationConstants.UTM_SOURCE. Each stage sits in its own try block so a failure in one does
 * not stop the later ones, and an outer catch absorbs anything left.
 */
package in.weldalix.thinkrightme.models;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import com.singular.sdk.SingularInstallReceiver;

import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.ThemeVideoUtils;

public class ReferalReciever extends BroadcastReceiver {

    public static final String REFERRER = "referrer";
    public static final String INSTALL_REFERRER_ACTION = "com.android.vending.INSTALL_REFERRER";

    public static final String UTM_SOURCE = "utm_source";
    public static final String UTM_CAMPAIGN = "utm_campaign";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String REFERRAL_CODE = "referralCode";
    /**
     * Filled by the parsing loop below; they start empty and keep the last matching value found in
     * the referrer.
     */
    String utm_source = "";
    String utm_campaign = "";
    String utm_medium = "";

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("REFERAL RECIEVER - ", "LaunchReceiver.onReceive");

        String action = intent.getAction();
        intent.getData();
        try {
            // A null action throws here and is absorbed by the outer catch, so nothing runs; any
            // other action is simply ignored.
            if (action.equalsIgnoreCase(INSTALL_REFERRER_ACTION)) {
                // pass the referrer on to the Singular install receiver
                try {
                    // Runs first and inside its own try, so an exception in the Singular receiver
                    // does not block the app's own handling below.
                    SingularInstallReceiver receiver = new SingularInstallReceiver();
                    receiver.onReceive(context, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The "aff" and "ref" themes are removed before parsing, and any failure there
                    // is ignored so parsing still runs.
                    ThemeVideoUtils.removeTheme(context, "aff", "");
                    ThemeVideoUtils.removeTheme(context, "ref", "");
                } catch (Exception ignored) {
                }

                String referrer = intent.getStringExtra(REFERRER);

                if (referrer != null) {

                    try {

                        // Example: "utm_source=google&utm_medium=cpc" sets utm_source to "google"
                        // and utm_medium to "cpc". A part with no "=" or an empty value splits
                        // into one element and is skipped, and for "a=b=c" only "b" is kept.
                        String subString[] = referrer.split("&");

                        for (String s : subString) {

                            String pair[] = s.split("=");

                            if (pair.length > 1) {
                                if (pair[0].equalsIgnoreCase(UTM_CAMPAIGN))
                                    utm_campaign = pair[1];
                                else if (pair[0].equalsIgnoreCase(UTM_MEDIUM))
                                    utm_medium = pair[1];
                                else if (pair[0].equalsIgnoreCase(UTM_SOURCE))
                                    utm_source = pair[1];
                            }


                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                String otherData = "";
                try {
                    BaseBundle bundle = intent.getExtras();
                    if (bundle != null) {
                        for (String key : bundle.keySet()) {
                            // Values are joined with no separator and are used only for the log
                            // line below.
                            otherData += String.valueOf(bundle.get(key));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    in.weldalix.thinkrightme.utils.Log.e("Referal otherData", "" + otherData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    in.weldalix.thinkrightme.utils.Log.e("Referal referrer", "" + referrer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String layoutName;
                    try {
                        // Example: "layout=subscription&x=1" gives "subscription". Without a
                        // literal "layout=", index 1 is out of range and the URL-encoded form
                        // ("layout%3D" and "%26") is tried instead; if that also fails, or the
                        // referrer is null, the enclosing catch skips the layout step.
                        layoutName = referrer.split("layout=")[1].split("&")[0];
                    } catch (Exception e) {
                        layoutName = referrer.split("layout%3D")[1].split("%26")[0];
                    }
                    try {
                        in.weldalix.thinkrightme.utils.Log.e("Referal layoutName", "" + layoutName);
                    } catch (Exception e) {
                    }
                    if (layoutName.toLowerCase().equals("subscription")) {
                        // Written only while the stored value is 0, so repeated broadcasts do not
                        // write it again.
                        if (ReturningClass.
                                getIntPref(context, "referal_subscription_call") == 0) {
                            ReturningClass.setIntPref(context, "referal_subscription_call", 1);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.d("REFERAL DATA - ", "" + referrer);


                if (referrer != null) {

                    // Example: "referralCode_AB12" is stored as "AB12" under utmlivecode. The test
                    // finds "referralCode" anywhere in the string, while the replace removes only
                    // "referralCode_"; a bare "referralCode_" leaves an empty string, and nothing
                    // is stored.
                    if (referrer.contains(REFERRAL_CODE)) {

                        String referralCode = referrer.replace("referralCode_", "");

                        if (referralCode != null && !referralCode.equalsIgnoreCase("")) {

                            CommonUtility.Log("REFERAL CODE - " + referralCode);
                            Log.d("REFERAL CODE - ", referralCode);
                            ReturningClass.setStringPref(context, "utmlivecode", referralCode);
                        }

                    } else {
                        // A referrer without a referral code is kept whole, both in preferences
                        // and in the shared static field.
                        ReturningClass.setStringPref(context, "utmsourse", referrer);
                        ApplicationConstants.UTM_SOURCE = referrer;

                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
