/*
 * Part of the loopback stand-in for the app's backend (see Backend.java). Account paths: app
 * config, store list and app strings, OTP sign-in (codes are logged, not sent), user status,
 * profile and its OTP-checked e-mail/mobile change, preferences, the onboarding questionnaire,
 * languages, states, feedback and device registration.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Backend.Req;

import static stubserver.Backend.fail;
import static stubserver.Backend.ok;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static final String WRONG_OTP = "Invalid OTP. Please enter the correct OTP.";

    static void register(Backend b) {
        b.route(r -> ok(r.b.content.config()), "v4/app/start_4_0");
        b.routePlain(r -> ok(r.b.content.storeTree(r.b.storeSuffix(), null)), "v4/store/get_4_0");
        b.routePlain(r -> ok(r.b.content.moreGroups(J.num(r.body, "subGroupId", 0), null)),
                "v3/store/getMoreGroup_3_3", "getMoreGroup_3_3");
        b.routePlain(AccountRoutes::appStrings, "v3/KeyValueStrings/getKeyValueStrings_1_0");
        b.route(r -> {
            Users.User u = r.user();
            if (u != null) {
                u.devices.add(r.s("firebaseToken", "deviceId", "device_id", "token"));
            }
            return ok(J.obj("message", "Updated"));
        }, "v3/app/updateApp", "v3/login/registerDeviceId_1_0", "v3/App/logTempDeviceDetails");

        // ---- sign-in --------------------------------------------------------------------------
        b.route(AccountRoutes::register, "v4/Login/register_4_1");
        b.route(AccountRoutes::verifyLogin, "v4/Login/verifyOtp_4_1", "v3/login/verifyOtp_1_1");
        b.route(AccountRoutes::resend, "v4/Login/reSendOtp_4_0");
        b.route(AccountRoutes::signInOld, "v3/login/sign_in_new_app", "v3/login/requestOtpAgainNewApp");
        b.route(AccountRoutes::trueCaller, "v3/login/trueCaller_1_1");
        b.route(AccountRoutes::userStatus, "v3/login/logAndGetUserStatus_1_1");

        // ---- profile ------------------------------------------------------------------------
        b.route(r -> {
            Users.User u = r.user();
            return u == null ? fail(401, "Please sign in") : profile(r.b, u, "Success");
        }, "v3/profile/getUserProfileDetails_1_0");
        b.route(AccountRoutes::updateProfile, "v3/profile/updateProfile_1_2");
        b.route(AccountRoutes::sendChangeOtp, "v4/Login/sendOtpEmail", "v4/Login/sendOtpMobile",
                "v3/user/sendEmailOtp_1_0");
        b.route(AccountRoutes::verifyChangeOtp, "v3/Profile/verifyOtp_3_0", "v3/user/verifyEmailOtp_1_0");
        b.route(AccountRoutes::profileStatus, "v3/UserAccount/userProfileStatus_1_0");

        // ---- preferences and questionnaire ----------------------------------------------------
        b.route(AccountRoutes::preferences, "v3/UserPreferences/getPreferencesList_1_2");
        b.route(AccountRoutes::savePreferences, "v3/UserPreferences/saveUserPreferences_1_3");
        b.route(AccountRoutes::questions, "v3/questions/get");
        b.route(AccountRoutes::saveAnswers, "v3/questions/save");

        b.route(r -> {
            Users.User u = r.user();
            JsonObject f = r.body.deepCopy();
            f.remove("locale");
            f.addProperty("received", Dates.now());
            if (u != null) {
                u.feedback.add(f);
            }
            r.b.log("feedback: " + f);
            return ok(J.obj("message", "Thank you for your feedback"), "Thank you for your feedback");
        }, "v3/feedback/postFeedback_1_0");
    }

    // ---- strings ------------------------------------------------------------------------------

    /** The app's own built-in string table (StringUtil.offlineString, when the app is on the class
     *  path) with content.json's appStrings laid over it. */
    private static JsonObject appStrings(Req r) {
        JsonObject data = new JsonObject();
        try {
            Class<?> c = Class.forName("in.weldalix.thinkrightme.utils.StringUtil");
            String text = (String) c.getMethod("offlineString").invoke(null);
            JsonObject builtIn = JsonParser.parseString(text).getAsJsonObject();
            data = J.objOr(builtIn, "data");
        } catch (Throwable ignored) {
            // app classes not on the class path: content.json strings only
        }
        for (Map.Entry<String, JsonElement> e : r.b.content.appStrings().entrySet()) {
            data.add(e.getKey(), e.getValue());
        }
        return ok(data);
    }

    // ---- sign-in ------------------------------------------------------------------------------

    static String identity(Req r) {
        String mobile = r.s("mobile", "phone");
        return mobile.isEmpty() ? r.s("email") : mobile;
    }

    private static String issueOtp(Req r, String who) {
        String otp = r.b.users.newOtp(who);
        r.b.log("OTP for " + Users.key(who) + ": " + otp);
        return otp;
    }

    private static boolean viaOtp(String method) {
        return method.isEmpty() || method.toLowerCase().contains("otp");
    }

    /** v4 register: opens (or finds) the account and sends a code for OTP methods; social
     *  methods sign in at once. */
    private static JsonObject register(Req r) {
        String mobile = r.s("mobile");
        String email = r.s("email");
        String method = r.s("loginMethodName");
        if (mobile.isEmpty() && email.isEmpty()) {
            return fail(400, "Please enter a valid mobile number or e-mail");
        }
        Users.User u = r.b.users.findOrCreate(mobile, email);
        if ("block".equalsIgnoreCase(u.status) || "ban".equalsIgnoreCase(u.status)) {
            return J.obj("code", 621, "status", "failure", "message", "This account is blocked", "userStatus", u.status);
        }
        if (viaOtp(method)) {
            issueOtp(r, mobile.isEmpty() ? email : mobile);
            JsonObject d = J.obj("userCode", u.userCode, "userStatus", u.status,
                    "message", "OTP sent to " + (mobile.isEmpty() ? email : mobile));
            JsonObject out = ok(d, "OTP sent");
            out.addProperty("userStatus", u.status);
            return out;
        }
        u.status = "active";
        return profile(r.b, u, "Login successful");
    }

    private static JsonObject verifyLogin(Req r) {
        String who = identity(r);
        if (who.isEmpty()) {
            return fail(400, "Please enter a valid mobile number or e-mail");
        }
        if (!r.b.users.checkOtp(who, r.s("otp"))) {
            r.b.log("wrong OTP for " + Users.key(who));
            return fail(400, WRONG_OTP);
        }
        Users.User u = r.b.users.findOrCreate(r.s("mobile", "phone"), r.s("email"));
        u.status = "active";
        if (who.contains("@")) {
            u.emailVerified = 1;
        } else {
            u.mobileVerified = 1;
        }
        u.token = "token-" + u.userCode + "-" + System.nanoTime();
        return profile(r.b, u, "Login successful");
    }

    private static JsonObject resend(Req r) {
        String who = identity(r);
        if (who.isEmpty()) {
            return fail(400, "Please enter a valid mobile number or e-mail");
        }
        issueOtp(r, who);
        return ok(J.obj("message", "OTP sent again"), "OTP sent again");
    }

    /** Older phone sign-in: same code issuing, LoginOTPResponseModel shape. */
    private static JsonObject signInOld(Req r) {
        String phone = r.s("phone", "mobile");
        if (phone.isEmpty()) {
            return fail(400, "Please enter a valid mobile number");
        }
        Users.User u = r.b.users.findOrCreate(phone, null);
        issueOtp(r, phone);
        JsonObject out = ok(J.obj("userStatus", u.status, "userCode", u.userCode, "message", "OTP sent"), "OTP sent");
        out.addProperty("userStatus", u.status);
        return out;
    }

    /** Truecaller has verified the number on the device: the account signs in without a code. */
    private static JsonObject trueCaller(Req r) {
        String phone = r.s("mobile", "phone");
        if (phone.isEmpty()) {
            return fail(400, "Please enter a valid mobile number");
        }
        Users.User u = r.b.users.findOrCreate(phone, null);
        u.status = "active";
        u.mobileVerified = 1;
        return profile(r.b, u, "Login successful");
    }

    private static JsonObject userStatus(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        return ok(J.obj("userCode", u.userCode, "displayUserCode", u.displayUserCode, "isCorporateUser", 0,
                "userStatus", u.status, "isPreferenceSelected", u.preferences.isEmpty() ? 0 : 1,
                "isSubscribed", u.paid ? 1 : 0));
    }

    // ---- profile ------------------------------------------------------------------------------

    /** UserProfileModelSocial. */
    static JsonObject profile(Backend b, Users.User u, String message) {
        JsonObject userProfile = J.obj("name", u.name, "mobile", u.mobile, "email", u.email, "gender", u.gender,
                "emergency_contact", u.emergencyContact, "insaan_id", "", "location", u.location, "dob", u.dob,
                "profile_pic_url", u.profilePicUrl, "affirmation_notification_pref", u.affirmationNotification,
                "is_reminder_on", u.reminderOn, "state_id", u.stateId);
        JsonObject data = J.obj("userCode", u.userCode, "displayUserCode", u.displayUserCode,
                "isMobileVerified", u.mobileVerified, "userStatusId", "active".equals(u.status) ? 1 : 2,
                "userStatus", u.status, "message", message, "userType", "normal",
                "userProfile", userProfile,
                "userPreferences", J.obj("id", 1, "language_id", String.valueOf(u.languageId),
                        "is_notification_on", u.notificationsOn, "is_notification_sound_on", 1, "language", "English"),
                "token", J.obj("token", u.token == null ? "token-" + u.userCode : u.token, "secret", "stand-in"),
                "verificationDetails", J.obj("isMobileVerified", u.mobileVerified, "isEmailVerified", u.emailVerified));
        JsonObject out = ok(data, message);
        out.addProperty("userStatus", u.status);
        return out;
    }

    private static JsonObject updateProfile(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String name = r.s("full_name", "name", "fullName");
        if (!name.isEmpty()) {
            u.name = name;
        }
        String email = r.s("email");
        if (!email.isEmpty() && !email.equalsIgnoreCase(u.email)) {
            Users.User other = r.b.users.byIdentity(email);
            if (other != null && other != u) {
                return fail(409, "This e-mail is already used by another account");
            }
            u.email = email;
            u.emailVerified = 0;
        }
        String mobile = r.s("mobile");
        if (!mobile.isEmpty() && !Users.key(mobile).equals(Users.key(u.mobile))) {
            Users.User other = r.b.users.byIdentity(mobile);
            if (other != null && other != u) {
                return fail(409, "This mobile number is already used by another account");
            }
            u.mobile = mobile;
            u.mobileVerified = 0;
        }
        String gender = r.s("gender");
        if (!gender.isEmpty()) {
            u.gender = gender;
        }
        String dob = r.s("dob");
        if (!dob.isEmpty()) {
            u.dob = dob;
        }
        int state = r.i("stateId", r.i("state_id", -1));
        if (state >= 0) {
            u.stateId = state;
        }
        String loc = r.s("location");
        if (!loc.isEmpty()) {
            u.location = loc;
        }
        int reminder = r.i("is_reminder_on", r.i("isReminderOn", -1));
        if (reminder >= 0) {
            u.reminderOn = reminder;
        }
        int affirmation = r.i("affirmation_notification_pref", r.i("affirmationNotificationPref", -1));
        if (affirmation >= 0) {
            u.affirmationNotification = affirmation;
        }
        String pic = r.s("profile_pic_url", "profilePicUrl");
        if (!pic.isEmpty()) {
            u.profilePicUrl = pic;
        }
        return profile(r.b, u, "Profile updated successfully");
    }

    /** A code for a new e-mail or mobile of a signed-in user. */
    private static JsonObject sendChangeOtp(Req r) {
        String who = identity(r);
        if (who.isEmpty()) {
            return fail(400, "Please enter a valid mobile number or e-mail");
        }
        Users.User u = r.user();
        Users.User other = r.b.users.byIdentity(who);
        if (u != null && other != null && other != u) {
            return fail(409, "This " + (who.contains("@") ? "e-mail" : "mobile number") + " is already registered");
        }
        issueOtp(r, who);
        return ok(J.obj("message", "OTP sent to " + who), "OTP sent");
    }

    private static JsonObject verifyChangeOtp(Req r) {
        String who = identity(r);
        if (!r.b.users.checkOtp(who, r.s("otp"))) {
            r.b.log("wrong OTP for " + Users.key(who));
            return fail(400, WRONG_OTP);
        }
        Users.User u = r.user();
        if (u != null) {
            if (who.contains("@")) {
                u.email = who;
                u.emailVerified = 1;
            } else {
                u.mobile = who;
                u.mobileVerified = 1;
            }
        }
        return ok(J.obj("message", "Verified successfully"), "Verified successfully");
    }

    private static JsonObject profileStatus(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        boolean complete = !u.name.isEmpty() && !u.email.isEmpty();
        JsonObject prof = J.objOr(profile(r.b, u, ""), "data").getAsJsonObject("userProfile");
        return ok(J.obj("isProfileCompleted", complete ? 1 : 0, "userProfile", prof,
                "subscriptionDetail", CommerceRoutes.subscriptionDetail(r.b.content, u),
                "subDetailsHTML", "<p>" + (u.paid ? "Subscribed till " + u.paidTill : "Not subscribed") + "</p>",
                "invoiceProfileError", "Please add your name and e-mail to your profile",
                "editProfile", "Edit profile"));
    }

    // ---- preferences ----------------------------------------------------------------------------

    private static JsonObject preferences(Req r) {
        Users.User u = r.user();
        JsonArray list = new JsonArray();
        JsonElement fixed = r.b.content.fixed("preferences");
        if (fixed != null) {
            for (JsonElement e : fixed.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                String id = J.str(p, "id", "");
                p.addProperty("isSelected", u != null && u.preferences.contains(id));
                list.add(p);
            }
        }
        return ok(list);
    }

    private static JsonObject savePreferences(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        List<String> ids = new ArrayList<>(J.list(r.body, "parentPreferenceList"));
        ids.addAll(J.list(r.body, "preferenceList"));
        if (r.body.has("parentPreferenceList") || r.body.has("preferenceList")) {
            u.preferences.clear();
            u.preferences.addAll(ids);
        }
        if (r.body.has("questionsAnswers")) {
            storeAnswers(r, u);
        }
        return ok(J.obj("message", "Preferences saved"), "Preferences saved");
    }

    private static JsonObject questions(Req r) {
        Users.User u = r.user();
        JsonArray out = new JsonArray();
        JsonElement fixed = r.b.content.fixed("questions");
        if (fixed != null) {
            for (JsonElement e : fixed.getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject();
                List<String> chosen = u == null ? null : u.answers.get(J.str(q, "id", ""));
                JsonArray answers = new JsonArray();
                for (JsonElement oe : J.arrOr(q, "questionOptions")) {
                    JsonObject o = oe.getAsJsonObject();
                    boolean sel = chosen != null && chosen.contains(J.str(o, "id", ""));
                    o.addProperty("isSelected", sel ? 1 : 0);
                    if (sel) {
                        answers.add(J.obj("answerOptionId", J.num(o, "id", 0), "option", J.str(o, "option", "")));
                    }
                }
                q.add("userAnswers", chosen == null ? null : answers);
                out.add(q);
            }
        }
        return ok(out);
    }

    private static JsonObject saveAnswers(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        storeAnswers(r, u);
        return ok(J.obj("message", "Answers saved"), "Answers saved");
    }

    private static void storeAnswers(Req r, Users.User u) {
        JsonElement qa = r.body.get("questionsAnswers");
        if (qa != null && qa.isJsonPrimitive()) {
            try {
                qa = JsonParser.parseString(qa.getAsString());
            } catch (RuntimeException e) {
                return;
            }
        }
        if (qa == null || !qa.isJsonArray()) {
            return;
        }
        for (JsonElement e : qa.getAsJsonArray()) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject a = e.getAsJsonObject();
            u.answers.put(J.str(a, "questionId", ""), J.list(a, "answerOptionId"));
        }
    }
}
