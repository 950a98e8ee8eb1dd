/*
 * Part of the loopback stand-in for the app's backend (see Backend.java). The in-memory user
 * store: accounts created at OTP sign-in, pending one-time codes, and everything a signed-in user
 * writes (profile, preferences, questionnaire answers, favourites, downloads, emotions, journal
 * entries and questions, meditation progress, daily-journey settings and sessions). Nothing is
 * persisted; a new Backend starts empty.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Users {

    /** One account and the data it owns. */
    static final class User {
        final String userCode;
        final String displayUserCode;
        String mobile = "";
        String email = "";
        String name = "";
        String gender = "";
        String dob = "";
        String location = "IN";
        String emergencyContact = "";
        String profilePicUrl = "";
        int stateId = 0;
        String status = "pending";          // becomes "active" once a code is verified
        int mobileVerified = 0;
        int emailVerified = 0;
        int languageId = 1;
        int notificationsOn = 1;
        int affirmationNotification = 1;
        int reminderOn = 0;
        boolean paid = false;               // only Backend.setPaid (a test's call) changes this
        String paidFrom = "";
        String paidTill = "";
        final long createdAt = System.currentTimeMillis();
        String token;

        final Set<String> preferences = new LinkedHashSet<>();
        final Map<String, List<String>> answers = new LinkedHashMap<>();
        final Map<String, JsonObject> favouriteContent = new LinkedHashMap<>();
        final Map<String, JsonObject> favouritePortlets = new LinkedHashMap<>();
        final List<JsonObject> downloads = new ArrayList<>();
        final Set<String> liked = new LinkedHashSet<>();
        final Set<String> viewed = new LinkedHashSet<>();
        final Map<String, long[]> progress = new LinkedHashMap<>();   // contentId -> {consumed, total}
        final List<JsonObject> sessions = new ArrayList<>();            // meditation time records
        final List<JsonObject> emotions = new ArrayList<>();            // tracker reflections
        final List<JsonObject> journal = new ArrayList<>();             // journal entries
        final Set<String> favouriteJournalDates = new LinkedHashSet<>();
        final List<JsonObject> userQuestions = new ArrayList<>();
        final Set<String> selectedQuestions = new LinkedHashSet<>();
        JsonObject journalCover;
        int journalExports = 0;
        final List<JsonObject> comments = new ArrayList<>();
        final List<JsonObject> feedback = new ArrayList<>();
        final List<String> devices = new ArrayList<>();
        JsonObject journeySettings;
        final Map<String, Integer> journeySessions = new LinkedHashMap<>();  // date|sessionId -> complete
        String affirmationContentId = "";
        long japaSeconds = 0;

        User(String userCode, String displayUserCode) {
            this.userCode = userCode;
            this.displayUserCode = displayUserCode;
        }
    }

    private final Map<String, User> byCode = new LinkedHashMap<>();
    private final Map<String, String> otps = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextCode = 100001;
    int nextId = 1;

    synchronized int newId() {
        return nextId++;
    }

    /** Phone numbers are kept as the app sends them ("91-9876543210"); e-mails lower-cased. */
    static String key(String phoneOrEmail) {
        if (phoneOrEmail == null) {
            return "";
        }
        String s = phoneOrEmail.trim();
        return s.contains("@") ? s.toLowerCase() : s.replace(" ", "").replace("+", "");
    }

    synchronized User byCode(String userCode) {
        return userCode == null ? null : byCode.get(userCode);
    }

    synchronized User byIdentity(String phoneOrEmail) {
        String k = key(phoneOrEmail);
        if (k.isEmpty()) {
            return null;
        }
        for (User u : byCode.values()) {
            if (k.equals(key(u.mobile)) || k.equals(key(u.email))) {
                return u;
            }
        }
        return null;
    }

    /** Finds the account for a phone number or e-mail, or opens a pending one. */
    synchronized User findOrCreate(String mobile, String email) {
        User u = byIdentity(mobile != null && !mobile.isEmpty() ? mobile : email);
        if (u == null) {
            int n = nextCode++;
            u = new User(String.valueOf(n), "U" + n);
            if (mobile != null) {
                u.mobile = mobile;
            }
            if (email != null) {
                u.email = email;
            }
            byCode.put(u.userCode, u);
        }
        return u;
    }

    /** An account for a user code the app already holds but this server has not seen. */
    synchronized User guest(String userCode) {
        User u = byCode.get(userCode);
        if (u == null) {
            u = new User(userCode, "U" + userCode);
            u.status = "active";
            byCode.put(userCode, u);
        }
        return u;
    }

    /** Makes and keeps a 5-digit code for the identity (the app's code boxes take five digits). */
    synchronized String newOtp(String phoneOrEmail) {
        String otp = String.valueOf(10000 + random.nextInt(90000));
        otps.put(key(phoneOrEmail), otp);
        return otp;
    }

    synchronized String lastOtp(String phoneOrEmail) {
        return otps.get(key(phoneOrEmail));
    }

    /** True once per issued code: a verified code is used up. */
    synchronized boolean checkOtp(String phoneOrEmail, String otp) {
        String k = key(phoneOrEmail);
        String want = otps.get(k);
        if (want != null && otp != null && want.equals(otp.trim())) {
            otps.remove(k);
            return true;
        }
        return false;
    }

    synchronized List<User> all() {
        return new ArrayList<>(byCode.values());
    }
}
