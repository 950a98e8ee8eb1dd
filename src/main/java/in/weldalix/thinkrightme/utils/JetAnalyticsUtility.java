/*
 * Sends analytics events described by a JetAnalyticsModel to two sinks: the JetAnalytics client
 * and the MoEngage tracker. Callers fill numbered params and a track event name.
 * setAnalyticsParams or setAPIAnalyticsParams then overwrite params 11, 12 and 15 from stored
 * preferences and send the model. After that they copy it into a MoEngage Properties set under the
 * same lowercased, underscore-joined event name. The login, HTTP-failure and page-visit helpers
 * are presets over setAnalyticsParams, and setUpAlalytics initialises the client. Each sending
 * method catches its own exceptions, so a failed event never reaches the caller.
 */
package in.weldalix.thinkrightme.utils;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.google.gson.Gson;
import com.mitaria.jetanalytics.JetAnalytics;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.UserSocial;
import in.weldalix.thinkrightme.models.UsersOffersModel;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Random;

public class JetAnalyticsUtility {

    //Return Random SessionId
    public static String getSessionIdBase64() {
        // The id joins the current millisecond time, the device name and a number from 10000 to
        // 29999, then Base64-encodes the UTF-8 bytes. nextInt(20000) gives 0 to 19999, and 10000
        // is added. For example, the time, then the device name, then 15342. Because the Random is
        // seeded with that same time, two calls in the same millisecond on one device give the
        // same id.
        long jetAnalyticsvalue = System.currentTimeMillis();
        String JetAnalyticsdeviceName = Build.DEVICE;
        Random jetRanomvalue = new Random(jetAnalyticsvalue);
        int jetrandomvalue = jetRanomvalue.nextInt(20000) + 10000;

        String sessionID = "" + jetAnalyticsvalue + JetAnalyticsdeviceName + jetrandomvalue;
        // Base64.NO_WRAP keeps the id on one line, with no trailing newline.
        return Base64.encodeToString(sessionID.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Builds an HTTP_ERROR event with the message in param1, Android in param3 and the URL in
     * param5. It then sends it through setAnalyticsParams as a non-session-end event.
     */
    public static void sendAPIFailed(Context context, String scMessage, String apiName, String apiUrl) {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("HTTP_ERROR");
            // Concatenating with an empty string turns a null message into the text null instead
            // of passing null.
            jetAnalyticsModel.setParam1("" + scMessage);
            try {
                // This inner try lets a failed preference read drop only param8 while the event
                // itself is still sent. A null user code is reported as NoLogin.
                String usercode = ReturningClass.getStringPref(context, "userCode");
                if (usercode != null) {
                    jetAnalyticsModel.setParam8(usercode);
                } else {
                    jetAnalyticsModel.setParam8("NoLogin");
                }
            } catch (Exception e) {
            }
            jetAnalyticsModel.setParam3("Android");
            jetAnalyticsModel.setParam5("" + apiUrl);
            setAnalyticsParams(context, jetAnalyticsModel, false);
        } catch (Exception e) {
        }
    }

    /**
     * Records a failed OTP verification as an Interaction event on SCR_Verify_OTP with the reason
     * in param2. setAnalyticsParams sets params 11 and 12 again, turning an empty topic into
     * NotLoggedInUser.
     */
    public static void sendLoginFailed(Context context, String failureResaon) {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam1("Failed");
            jetAnalyticsModel.setParam2(failureResaon);
            jetAnalyticsModel.setParam4("SCR_Verify_OTP");
            jetAnalyticsModel.setParam5("Verify");
            jetAnalyticsModel.setParam11(""+ReturningClass.getStringPref(context,"userCode"));
            jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(context,"topic"));
            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Verify_OTP_Button");
            JetAnalyticsUtility.setAnalyticsParams(context, jetAnalyticsModel,false);
        } catch (Exception e) {
        }
    }

    /**
     * Sends the same event and screen as sendLoginFailed, but with Success in param1 and nothing
     * in param2.
     */
    public static void sendLoginSuccess(Context context, String failureResaon, UserSocial userSocial) {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam1("Success");
            jetAnalyticsModel.setParam4("SCR_Verify_OTP");
            jetAnalyticsModel.setParam5("Verify");
            jetAnalyticsModel.setParam11(""+ReturningClass.getStringPref(context,"userCode"));
            jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(context,"topic"));

            jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Verify_OTP_Button");
            JetAnalyticsUtility.setAnalyticsParams(context, jetAnalyticsModel,false);
        } catch (Exception e) {
        }
    }

    /**
     * Sends an API timing event. param3 must hold a number, because it is parsed as the Response
     * Time double after the JetAnalytics send. A non-numeric value throws, is printed, and skips
     * only the MoEngage event.
     */
    public static void setAPIAnalyticsParams(Context context, JetAnalyticsModel jetAnalyticsModel, Boolean isSessionEnd) {
        try {
            JetAnalytics jetAnalytics = JetAnalytics.getInstance();
            jetAnalyticsModel.setParam11(""+ReturningClass.getStringPref(context,"userCode"));
            jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(context,"topic"));
            // Nothing is sent to either sink unless context is non-null.
            if (context != null) {

                // An empty stored topic is reported as NotLoggedInUser, so the User Type value is
                // never empty.
                if (ReturningClass.getStringPref(context, "topic").isEmpty()) {
                    jetAnalyticsModel.setParam12("NotLoggedInUser");
                } else {
                    jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(context, "topic"));
                }
                
                jetAnalyticsModel.setParam15("Release_android");

                if (isSessionEnd) {
                    // Event names are lowercased with spaces replaced by underscores. For example,
                    // Clicked_On_Verify_OTP_Button becomes clicked_on_verify_otp_button, and API
                    // Call becomes api_call.
                    jetAnalytics.sendEvent(context, jetAnalyticsModel.getMoenageTrackEvent().toLowerCase().replace(" ", "_"), jetAnalyticsModel.getParam1(), jetAnalyticsModel.getParam2(), jetAnalyticsModel.getParam3(), jetAnalyticsModel.getParam4(), jetAnalyticsModel.getParam5(), jetAnalyticsModel.getParam6(), jetAnalyticsModel.getParam7(), jetAnalyticsModel.getParam8(), jetAnalyticsModel.getParam9(), jetAnalyticsModel.getParam10(), jetAnalyticsModel.getParam11(), jetAnalyticsModel.getParam12(), jetAnalyticsModel.getParam13(), "android", jetAnalyticsModel.getParam15());
                } else {
                    jetAnalytics.sendPriorityEvent(jetAnalyticsModel.getMoenageTrackEvent().toLowerCase().replace(" ", "_"), jetAnalyticsModel.getParam1(), jetAnalyticsModel.getParam2(), jetAnalyticsModel.getParam3(), jetAnalyticsModel.getParam4(), jetAnalyticsModel.getParam5(), jetAnalyticsModel.getParam6(), jetAnalyticsModel.getParam7(), jetAnalyticsModel.getParam8(), jetAnalyticsModel.getParam9(), jetAnalyticsModel.getParam10(), jetAnalyticsModel.getParam11(), jetAnalyticsModel.getParam12(), jetAnalyticsModel.getParam13(), "android", jetAnalyticsModel.getParam15());
                }
                Properties properties = new Properties();
                // A null or empty user code appears as No User Code in MoEngage only; JetAnalytics
                // has already received the raw value.
                final String param11 = jetAnalyticsModel.getParam11() != null && !jetAnalyticsModel.getParam11().isEmpty()
                        ? jetAnalyticsModel.getParam11()
                        : "No User Code";
                // Params map to named attributes by position. param1 is the result, param2 the
                // HTTP code, param4 the API name, param5 the URL, param6 the error and param7 the
                // body. param8 is the network type, param12 the user type, and param13 and param14
                // the start and end times. The current time is added as Timestamp.
                properties.addAttribute("API Result", jetAnalyticsModel.getParam1())
                        .addAttribute("HTTP Code", jetAnalyticsModel.getParam2())
                        .addAttribute("Response Time", Double.parseDouble(jetAnalyticsModel.getParam3()))
                        .addAttribute("API Name", jetAnalyticsModel.getParam4())
                        .addAttribute("API URL", jetAnalyticsModel.getParam5())
                        .addAttribute("Error", jetAnalyticsModel.getParam6())
                        .addAttribute("HTTP Body", jetAnalyticsModel.getParam7())
                        .addAttribute("Network Type", jetAnalyticsModel.getParam8())
                        .addAttribute("param11", param11)
                        .addAttribute("User Type", jetAnalyticsModel.getParam12())
                        .addAttribute("API StartTime", jetAnalyticsModel.getParam13())
                        .addAttribute("API EndTime", jetAnalyticsModel.getParam14())
                        .addAttribute("Timestamp", CommonUtility.parseDateTimebyDate(Calendar.getInstance().getTime(),"yyyy-MM-dd hh:mm:ss.SSS a"));
                        MoEAnalyticsHelper.INSTANCE.trackEvent(context, jetAnalyticsModel.getMoenageTrackEvent().toLowerCase().replace(" ", "_"), properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main send path for the interaction, screen and HTTP-failure helpers. It overwrites params
     * 11, 12 and 15, so values a caller put there are lost. It then sends to JetAnalytics and
     * builds MoEngage attributes enriched with the stored offer data.
     */
    public static void setAnalyticsParams(Context context, JetAnalyticsModel jetAnalyticsModel, Boolean isSessionEnd) {
        try {

            jetAnalyticsModel.setParam11(""+ReturningClass.getStringPref(context,"userCode"));
            jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(context,"topic"));

            // The same empty-topic rule as in setAPIAnalyticsParams applies here.
            if (ReturningClass.getStringPref(context, "topic").isEmpty()) {
                jetAnalyticsModel.setParam12("NotLoggedInUser");
            } else {
                jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(context, "topic"));
            }
            
            jetAnalyticsModel.setParam15("Release_android");
            JetAnalytics jetAnalytics = JetAnalytics.getInstance();

            if (context != null) {
                if (!isSessionEnd) {
                    jetAnalytics.sendEvent(context, jetAnalyticsModel.getMoenageTrackEvent().toLowerCase().replace(" ", "_"), jetAnalyticsModel.getParam1(), jetAnalyticsModel.getParam2(), jetAnalyticsModel.getParam3(), jetAnalyticsModel.getParam4(), jetAnalyticsModel.getParam5(), jetAnalyticsModel.getParam6(), jetAnalyticsModel.getParam7(), jetAnalyticsModel.getParam8(), jetAnalyticsModel.getParam9(), jetAnalyticsModel.getParam10(), jetAnalyticsModel.getParam11(), jetAnalyticsModel.getParam12(), jetAnalyticsModel.getParam13(), jetAnalyticsModel.getParam14(), jetAnalyticsModel.getParam15());
                } else {
                    jetAnalytics.sendPriorityEvent(jetAnalyticsModel.getMoenageTrackEvent().toLowerCase().replace(" ", "_"), jetAnalyticsModel.getParam1(), jetAnalyticsModel.getParam2(), jetAnalyticsModel.getParam3(), jetAnalyticsModel.getParam4(), jetAnalyticsModel.getParam5(), jetAnalyticsModel.getParam6(), jetAnalyticsModel.getParam7(), jetAnalyticsModel.getParam8(), jetAnalyticsModel.getParam9(), jetAnalyticsModel.getParam10(), jetAnalyticsModel.getParam11(), jetAnalyticsModel.getParam12(), jetAnalyticsModel.getParam13(), jetAnalyticsModel.getParam14(), jetAnalyticsModel.getParam15());
                }
                Properties properties = new Properties();
                String param11 = jetAnalyticsModel.getParam11() != null && !jetAnalyticsModel.getParam11().isEmpty()
                        ? jetAnalyticsModel.getParam11()
                        : "No User Code";
                // The stored userOffers JSON is parsed with Gson on every event. A null or empty
                // string gives a null model, as does a response code other than 200, and then
                // gracePeriod and offerBracket are sent as empty strings.
                String userCurrentOfferString = ReturningClass.getStringPref(context, "userOffers");
                UsersOffersModel usersOffersModel = (new Gson()).fromJson(userCurrentOfferString, UsersOffersModel.class);
                String userOfferVariant = "";
                String isUserGracePeriod = "";
                if (usersOffersModel != null && usersOffersModel.getCode() == 200) {
                    int userGracePeriod = usersOffersModel.getData().getUserGracePeriodIsOn();
                    // Only 1 counts as ON; any other value, including 0, gives OFF.
                    if (userGracePeriod == 1) {
                        isUserGracePeriod = "ON";
                    } else {
                        isUserGracePeriod = "OFF";
                    }
                    // The offer bracket is sent as text, so 2 becomes "2".
                    userOfferVariant = "" + usersOffersModel.getData().getOfferBracket();
                }
                String event = jetAnalyticsModel.getMoenageTrackEvent();
                // A payment_status event, matched with case ignored, gets attributes only when
                // param1 is Success. Other payment results still reach MoEngage through the
                // trackEvent call below, with an empty Properties set.
                if (event.equalsIgnoreCase("payment_status")) {
                    if (jetAnalyticsModel.getParam1().equalsIgnoreCase("Success")) {
                        // The amount in param7 is parsed and rounded to a whole number, so 499.50
                        // becomes 500. A non-numeric amount throws, and the MoEngage event is
                        // skipped.
                        long amount = Math.round(Double.parseDouble(jetAnalyticsModel.getParam7()));
                        properties.addAttribute("param1", jetAnalyticsModel.getParam1())
                                .addAttribute("param2", jetAnalyticsModel.getParam2())
                                .addAttribute("param3", jetAnalyticsModel.getParam3())
                                .addAttribute("Screen Name", jetAnalyticsModel.getParam4())
                                .addAttribute("param5", jetAnalyticsModel.getParam5())
                                .addAttribute("param6", jetAnalyticsModel.getParam6())
                                .addAttribute("param7", amount)
                                .addAttribute("Content Name", jetAnalyticsModel.getParam8())
                                .addAttribute("param9", jetAnalyticsModel.getParam9())
                                .addAttribute("param10", jetAnalyticsModel.getParam10())
                                .addAttribute("param11", param11)
                                .addAttribute("User Type", jetAnalyticsModel.getParam12())
                                .addAttribute("gracePeriod", isUserGracePeriod)
                                .addAttribute("offerBracket", userOfferVariant)
                                .addAttribute("CampaignID", jetAnalyticsModel.getParam14())
                                .addAttribute("Timestamp", CommonUtility.parseDateTimebyDate(Calendar.getInstance().getTime(), "yyyy-MM-dd hh:mm:ss.SSS a"));
                    }
                } else {
                    // Other events keep param7 as the raw string. param4 is labelled Screen Name
                    // and param8 Content Name, while param13 and param15 are left out.
                    properties.addAttribute("param1", jetAnalyticsModel.getParam1())
                            .addAttribute("param2", jetAnalyticsModel.getParam2())
                            .addAttribute("param3", jetAnalyticsModel.getParam3())
                            .addAttribute("Screen Name", jetAnalyticsModel.getParam4())
                            .addAttribute("param5", jetAnalyticsModel.getParam5())
                            .addAttribute("param6", jetAnalyticsModel.getParam6())
                            .addAttribute("param7", jetAnalyticsModel.getParam7())
                            .addAttribute("Content Name", jetAnalyticsModel.getParam8())
                            .addAttribute("param9", jetAnalyticsModel.getParam9())
                            .addAttribute("param10", jetAnalyticsModel.getParam10())
                            .addAttribute("param11", param11)
                            .addAttribute("User Type", jetAnalyticsModel.getParam12())
                            .addAttribute("gracePeriod", isUserGracePeriod)
                            .addAttribute("offerBracket", userOfferVariant)
                            .addAttribute("CampaignID", jetAnalyticsModel.getParam14())
                            .addAttribute("Timestamp", CommonUtility.parseDateTimebyDate(Calendar.getInstance().getTime(), "yyyy-MM-dd hh:mm:ss.SSS a"));
                }
                MoEAnalyticsHelper.INSTANCE.trackEvent(context,jetAnalyticsModel.getMoenageTrackEvent().toLowerCase().replace(" ", "_"), properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * status becomes the event type of the model. A screenActionType of Start tracks
     * On_Screen_Open, and any other non-null value tracks On_Screen_Exit. A null value throws on
     * equals and is only printed.
     */
    public static void setPageVisitParams(Context context, String pageName, String status, String screenActionType) {

        try {

            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel(status);
            jetAnalyticsModel.setParam4(pageName);
            jetAnalyticsModel.setParam5(screenActionType);
            jetAnalyticsModel.setParam11(""+ReturningClass.getStringPref(context,"userCode"));
            jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(context,"topic"));

            jetAnalyticsModel.setMoenageTrackEvent(screenActionType.equals("Start")?"On_Screen_Open":"On_Screen_Exit");
            setAnalyticsParams(context, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing to the client when jetAnalyticsKey is null. Otherwise it initialises the client
     * with the app version, the stored user code and the UTM source, and turns its logging off.
     */
    public static void setUpAlalytics(final Context context, JetAnalytics jetAnalytics, String jetAnalyticsKey) {
        String usercode = "";

        try {
            usercode = ReturningClass.getStringPref(context, "userCode");
            if (jetAnalyticsKey != null) {
                jetAnalytics.init(context, jetAnalyticsKey, CommonUtility.getVersionName(context), usercode, ApplicationConstants.UTM_SOURCE);
                JetAnalytics.enableLog(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
