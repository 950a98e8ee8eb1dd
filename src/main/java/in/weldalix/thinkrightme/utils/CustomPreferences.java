/*
 * Persists the app's settings, flags, ids and cached server text in the application's default
 * SharedPreferences file, through static getter and setter pairs keyed by the string constants
 * below. Most methods fetch the preferences from the application context on each call and write
 * with commit, so the value is on disk before the setter returns; the two fanwall map setters use
 * apply instead. Several keys hold JSON list or map text that is read, changed in memory and
 * written back whole: favourite player ids, fanwall reply message ids, the view-event lists and
 * the fanwall key maps. All keys share one namespace, including the free-form keys of
 * savePreferences and the numeric tab-id keys of saveStoreByParentTabId.
 */
package in.weldalix.thinkrightme.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state and is used only through static methods. The only mutable static state
 * is the cached preferences handle and the public, non-final key strings. Each method takes any
 * Context, but most switch to the application context before asking for preferences, so a
 * short-lived Activity passed in is not kept by the preferences lookup.
 */
public class CustomPreferences {
    /**
     * These public keys are not final, so any code can assign a new string to one at run time;
     * later reads and writes would then use the new key, and data stored under the old text would
     * no longer be found by them.
     */
    public static String PREFERENCE_CONVERSION_RATE = "PREFERENCE_CONVERSION_RATE";
    public static String PREFERENCE_VISITED_VIDEO = "PREFERENCE_VISITED_VIDEO";
    public static String PREFERENCE_VISITED_FACEBOOK = "PREFERENCE_FACEBOOK";
    public static String PREFERENCE_VISITED_TWITTER = "PREFERENCE_VISITED_TWITTER";
    public static String PREFERENCE_FACEBOOK_SCREEN_ADS_SHOW = "PREFERENCE_FACEBOOK_SCREEN_ADS_SHOW";
    public static String PREFERENCE_TWITTER_SCREEN_ADS_SHOW = "PREFERENCE_TWITTER_SCREEN_ADS_SHOW";
    public static String PREFERENCE_IS_DISPLAY_IN_ME_TAB = "PREFERENCE_IS_DISPLAY_IN_ME_TAB";
    /**
     * Used by setPlayingAlbumId and getPlayingAlbumId; like the public keys above it is not final,
     * so the key text could be reassigned while the app runs.
     */
    private static String PREFERENCE_ALBUM_PLAYING_ID = "PREFERENCE_ALBUM_PLAYING_ID";
    public static String PREFERENCE_IS_DISPLAY_IN_FUN_TAB = "PREFERENCE_IS_DISPLAY_IN_FUN_TAB";
    public static String PREFERENCE_ACTIVITY_DASHBOARD_ADD_DISPLAY = "PREFERENCE_ACTIVITY_DASHBOARD_ADD_DISPLAY";
    /**
     * The string value, not the Java constant name, identifies the entry on disk. Renaming a
     * constant is harmless, but changing its string makes existing installs lose the value stored
     * under the old text.
     */
    private static final String PREFERENCE_PLAYER_STORE_ID = "player_store_id";
    private static final String PREFERENCE_DEFAULT_STORE_ID = "PREFERENCE_DEFAULT_STORE_ID";
    private static String PREFERENCE_QUIZ_TAB_ID = "PREFERENCE_QUIZ_TAB_ID";
    private static String PREFERENCE_STORIES_TAB_ID = "PREFERENCE_STORIES_TAB_ID";
    private static String PREFERENCE_360_TAB_ID = "PREFERENCE_360_TAB_ID";
    private static String PREFERENCE_REACHUS_TAB_ID = "PREFERENCE_REACHUS_TAB_ID";
    private static String PREFERENCE_QUIZ_PORTLET_ID = "PREFERENCE_QUIZ_PORTLET_ID";
    private static String PREFERENCE_SUPER_STORE_ID = "PREFERENCE_SUPER_STORE_ID";
    private static String PREFERENCE_HOME_STORE_ID = "PREFERENCE_HOME_STORE_ID";
    private static String PREFERENCE_SHORTCUT_MENU = "PREFERENCE_SHORTCUT_MENU";
    private static String PREFERENCE_RANKING_TABS = "PREFERENCE_RANKING_TABS";
    private static String PREFERENCE_GALLERY_STORE_ID = "PREFERENCE_GALLERY_STORE_ID";
    private static String PREFERENCE_RANKING_STORE_ID = "PREFERENCE_RANKING_STORE_ID";
    private static String PREFERENCE_MQTT_VERSION = "PREFERENCE_MQTT_VERSION";
    /**
     * Holds locale data as raw text; getLocaleJson parses it back into a JSONObject and returns
     * null when it is missing or not a JSON object.
     */
    private static final String PREFERENCE_LOCALE_JSON = "locale_json";
    /**
     * The stored key text differs from the constant name and must stay exactly as written, or the
     * logged-in flag already saved on devices reads back as its default, false.
     */
    private static final String PREFERENCE_IS_LOGGED_IN = "isLoggepreferencesdIn";
    private static final String PREFERENCE_LOGIN_RESPONSE = "loginResponse";
    private static final String PREFERENCE_FACEBOOK_TOKEN = "facebookToken";
    private static final String PREFERENCE_FACEBOOK_ACCOUNT_ID = "facebook_account_id";
    private static final String PREFERENCE_ACCOUNT_STATUSBEAN = "ACCOUNTSTATUSBEAN";
    private static final String PREFERENCE_TWITTER_ACCOUNT_ID = "twitter_account_id";
    private static final String PREFERENCE_IS_FACEBOOK_CONNECTED = "isFacebookConnected";
    private static final String PREFERENCE_IS_TWITTER_CONNECTED = "isTwitterConnected";
    private static final String PREFERENCE_IS_GOOGLE_PLUS_CONNECTED = "isGooglePlusConnected";
    private static final String PREFERENCE_IS_MOBILE_CONNECTED = "isMobileConnected";
    private static final String PREFERENCE_RINGTONENAME = "ringtonename";
    private static final String PREFERENCE_USER_PROFILE_URL = "profileUrl";
    private static final String PREFERENCE_RATE_US_DATE = "PREFERENCE_RATE_US_DATE";
    private static final String PREFERENCE_USER_LOCATION = "userLocation";
    private static final String PREFERENCE_USER_CODE = "userCode";
    private static final String PREFERENCE_IP_ADDRESS = "IP_ADDRESS";
    private static final String PREFERENCE_IS_RATEUS_CLICKED = "israteusclicked";
    private static final String PREFERENCE_IS_RATEUS_CLICKED_DATE = "PREFERENCE_IS_RATEUS_CLICKED_DATE";
    private static final String PREFERENCE_IS_RATEUS_POPUP_SHOWN_FIRSTTIME = "RateUsPopupshownfirsttime";
    private static final String PREFERENCE_FIRST_TIME_USER = "firstTimeUser";
    private static final String PREFERENCE_FIRST_TIME_USER_FOR_ACTIVITY_SCREEN = "toShowUserActivityScreen";
    private static final String PREFERENCE_FIRST_TIME_USER_FOR_USER_SCREEN = "toShowUserScreen";
    private static final String PREFERENCE_FIRST_TIME_USER_FOR_MEDITATION_SCREEN = "toShowUserMeditationScreen";
    private static final String PREFERENCE_FIRST_TIME_USER_FOR_DAILY_QUOTES_SCREEN = "toShowUserDailyQuotesScreen";
    private static final String PREFERENCE_FIRST_TIME_USER_FOR_ETUNES_SCREEN = "toShowUserEtunesScreen";
    private static final String PREFERENCE_FIRST_TIME_USER_FOR_360_SCREEN = "toShowUser360Screen";
    private static final String PREFERENCE_FIRST_TIME_PLEDGE_SCREEN = "toShowPledge";
    private static final String PREFERENCE_PLEDGE_TAKEN_SCREEN = "PledgeTaken";
    private static final String PREFERENCE_RUNS_JSON = "runs_json";
    private static final String PREFERENCE_TRANSACTION_JSON = "transaction_json";
    /**
     * Values meant for setPrimaryLogin; getPrimaryLogin returns 0 when neither has been stored,
     * which matches neither constant.
     */
    public static final int PRIMARY_LOGIN_SOCIAL = 1;
    public static final int PRIMARY_LOGIN_MOBILE = 2;
    private static final String PREFERENCE_PRIMARY_LOGIN = "primary_login";
    private static final String PREFERENCE_SEGMENT_STRING = "segment_string";
    private static final String PREFERENCE_STORE = "store_data";
    private static final String PREFERENCE_PREVIOUS_STORE = "previous_store";
    private static final String PREFERENCE_DAILYREWARD_LIST = "DAILYREWARDLIST";
    private static final String PREFERENCE_EVENTMASTER_LIST = "EVENTMASTERLIST";
    private static final String PREFERENCE_PREVIOUS_STORE_LIST = "previous_store_list";
    private static final String PREFERENCE_FIREBASE_TOKEN = "firebaseToken";
    private static final String PREFERENCE_APP_TO_SERVER_FLAG = "push_package_server_flag";
    private static final String PREFERENCE_DYNAMIC_TABS = "DYNAMICTABS";
    private static final String PREFERENCE_GALLERY_DYNAMIC_TABS = "GALLERY_DYNAMICTABS";
    private static final String PREFERENCE_CHUNK_NUMBER = "chunk_number";
    private static final String PREFERENCE_COLLECTION_CHUNK_NUMBER = "collection_chunk_number";
    private static final String PREFERENCE_DONT_SHOW_RATE = "PREFERENCE_DONT_SHOW_RATE";
    private static final String PREFERENCE_PACKAGE_ADD = "package_add";
    private static final String PREFERENCE_FB_ACCESS_TOKEN = "FBToken";
    private static final String PREFERENCE_SUBSCRIBED_IDS = "SUBSCRIBEDIDS";
    private static final String PREFERENCE_SELECTED_STORE_FOR_IAP = "selected_store";
    private static final String PREFERENCE_LP_POINTS = "lp_points";
    private static final String PREFERENCE_IMAGES_LIST = "imagesList";
    private static final String PREFERENCE_IMAGES_SEARCH_LIST = "imagesSearchList";
    /**
     * Holds integer ids as array text such as [3, 7], written by setFavouritePlayerId and
     * removeStoreId with ArrayList.toString and read back with Gson.
     */
    private static final String PREFERENCE_FAVOURITE_PLAYERLIST = "fav_list";
    private static final String PREFERENCE_SELECTED_MLA = "selected_mla";
    private static final String PREFERENCE_MLA_IDS_LIST = "mla_ids_list";
    private static final String PREFERENCE_FEED_IDS_LIST = "feed_ids_list";
    private static final String PREFERENCE_TWEET_IDS_LIST = "tweet_ids_list";
    private static final String PREFERENCE_CAMPAIGN_IDS_LIST = "banner_ids_list";
    /**
     * Both fanwall map keys hold a Gson JSON object of string to string; the toast variant is a
     * separate map with the same merge rules.
     */
    private static final String PREFERENCE_FANWALL_KEY_LIST = "PREFERENCE_FANWALL_KEY_LIST";
    private static final String PREFERENCE_FANWALL_SHOW_TOAST_KEY_LIST = "PREFERENCE_FANWALL_SHOW_TOAST_KEY_LIST";
    /**
     * Holds fanwall reply message ids as ArrayList.toString text, used by setMessageIdFanwallReply
     * to tell whether an id was seen before.
     */
    private static final String PREFERENCE_FANWALL_REPLY_MSG_ID = "PREFERENCE_FANWALL_REPLY_MSG_ID";
    /**
     * Each view-event key holds a Gson JSON array of strings; an empty string, written by the
     * matching remove method, reads back as an empty list.
     */
    private static final String PREFERENCE_IMAGE_VIEW_EVENT = "PREFERENCE_IMAGE_VIEW_EVENT";
    private static final String PREFERENCE_NEWS_VIEW_EVENT = "PREFERENCE_NEWS_VIEW_EVENT";
    private static final String PREFERENCE_QUIZ_VIEW_EVENT = "PREFERENCE_QUIZ_VIEW_EVENT";
    private static final String PREFERENCE_VIDEO_VIEW_EVENT = "PREFERENCE_VIDEO_VIEW_EVENT";
    private static final String PREFERENCE_FEED_VIEW_EVENT = "PREFERENCE_FEED_VIEW_EVENT";
    private static final String PREFERENCE_MOBILE_COUNTRY = "mobile_country";
    /**
     * Filled once by getSharedPreference and reused after that; only the chat-user and about-us
     * flag methods go through it, while the rest call PreferenceManager directly on every call and
     * reach the same default file.
     */
    private static SharedPreferences preferences = null;
    /**
     * The last read-message timestamp is kept as a string, so callers format and parse it
     * themselves; the getter returns an empty string when it was never set.
     */
    private static final String PREFERENCE_LAST_TIMESTAMP = "read_msg_timestamp";
    private static final String PREFERENCE_IS_OTP_CONNECTED = "PREFERENCE_IS_OTP_CONNECTED";
    private static final String PREFERENCE_TOPICFANWALL_IDS_LIST = "topic_fanwall_ids";
    /**
     * Holds the video dashboard counts as JSON array text, parsed by getVideoEngagementCount into
     * a JSONArray.
     */
    private static final String PREFERENCE_VIDEO_DASHBOARD_TAB_COUNT = "PREFERENCE_VIDEO_DASHBOARD_TAB_COUNT";

    private static final String PREFERENCE_TWITTER_ACCESS_TOKEN = "twitterAccessToken";
    private static final String PREFERENCE_TWITTER_ACCESS_TOKEN_SECRET = "twitterAccessTokenSecret";

    private static final String PREFERENCE_SOCIAL_ID = "social_id";
    /**
     * Only setPalieChatUserCreated writes this flag, and it always writes true.
     */
    private static final String PREFERENCE_PALIE_CHAT_CREATE_USER_FLAG = "palie_user_create_flag";
    private static final String PREFERENCE_ABOUT_US_VISITED = "about_us_visited";

    /**
     * Reads the same key that setStoriesTabId writes; returns 0 until a tab id has been stored.
     */
    public static int getStoresTabId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_STORIES_TAB_ID, 0);
    }

    /**
     * Each setter in this class makes its own Editor and commits it; the boolean that commit
     * returns is ignored, so a failed disk write is not reported to the caller.
     */
    public static void setStoriesTabId(Context context, int tab_id) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_STORIES_TAB_ID, tab_id);
        editor.commit();
    }

    /**
     * Returns 0 until set360TabId has stored a value, so 0 cannot be told apart from a stored tab
     * id of 0.
     */
    public static int get360TabId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_360_TAB_ID, 0);
    }

    /**
     * Overwrites any earlier 360 tab id; the write is synchronous through commit.
     */
    public static void set360TabId(Context context, int tab_id) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_360_TAB_ID, tab_id);
        editor.commit();
    }

    /**
     * Default is 0 when setReachUsTabId has never run.
     */
    public static int getReachUsTabId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_REACHUS_TAB_ID, 0);
    }

    /**
     * Stores the reach-us tab id as an int; a later getReachUsTabId on any thread sees it once
     * commit has returned.
     */
    public static void setReachUsTabId(Context context, int tab_id) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_REACHUS_TAB_ID, tab_id);
        editor.commit();
    }

    /**
     * Reads the store id written by setDefaultStoreId, or 0 when none was saved.
     */
    public static int getDefaultStoreId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_DEFAULT_STORE_ID, 0);
    }

    /**
     * Adds playerId to the stored favourite list unless it is already there, so each id appears at
     * most once; the list keeps insertion order.
     */
    public static void setFavouritePlayerId(Context context, int playerId) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();

        // This fresh list is only used when nothing has been stored yet; otherwise the parsed list
        // is changed instead.
        ArrayList<Integer> playerId_list = new ArrayList<Integer>();
        String favouriteList_string = pref.getString(
                PREFERENCE_FAVOURITE_PLAYERLIST, "");
        Gson gson = new Gson();
        // First favourite: with playerId 5 the list becomes [5] and ArrayList.toString writes the
        // text "[5]", which is valid JSON for integers and parses back with Gson.
        if (TextUtils.isEmpty(favouriteList_string)) {
            playerId_list.add(playerId);
            editor.putString(PREFERENCE_FAVOURITE_PLAYERLIST,
                    playerId_list.toString());
            editor.commit();
        } else {

            // Example: stored "[3, 7]" parses to [3, 7]; adding 9 gives [3, 7, 9], written back as
            // "[3, 7, 9]".
            ArrayList<Integer> array = gson.fromJson(favouriteList_string,
                    new TypeToken<ArrayList<Integer>>() {
                    }.getType());
            // A duplicate id leaves the list as it is and skips the write entirely, so no commit
            // happens.
            if (!array.contains(playerId)) {
                array.add(playerId);
                editor.putString(PREFERENCE_FAVOURITE_PLAYERLIST,
                        array.toString());
                editor.commit();
            }
        }
    }

    /**
     * Overwrites the default store id; getDefaultStoreId returns it from then on.
     */
    public static void setDefaultStoreId(Context context, int storeId) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_DEFAULT_STORE_ID, storeId);
        editor.commit();
    }

    /**
     * Stores the id of the album being played; getPlayingAlbumId returns 0 until this runs.
     */
    public static void setPlayingAlbumId(Context context, int albumId) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_ALBUM_PLAYING_ID, albumId);
        editor.commit();
    }

    /**
     * Returns 0 when no album id was stored, which the caller cannot tell apart from a stored 0.
     */
    public static int getPlayingAlbumId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_ALBUM_PLAYING_ID, 0);
    }

    /**
     * Stores the quiz tab id under its own key, separate from the stories, 360 and reach-us tab
     * ids.
     */
    public static void setQuizTabId(Context context, int tab_id) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_QUIZ_TAB_ID, tab_id);
        editor.commit();
    }

    /**
     * Default 0 when setQuizTabId has never been called.
     */
    public static int getQuizTabId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_QUIZ_TAB_ID, 0);
    }

    /**
     * Stores the quiz portlet id as an int; read back by getQuizPortletId.
     */
    public static void setQuizPortletId(Context context, int portletid) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_QUIZ_PORTLET_ID, portletid);
        editor.commit();
    }

    /**
     * Returns the stored portlet id or 0.
     */
    public static int getQuizPortletId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_QUIZ_PORTLET_ID, 0);
    }

    /**
     * Super store, home store, gallery store, ranking store and default store ids each live under
     * a separate key, so setting one never changes another.
     */
    public static void setSuperStoreId(Context context, int storeId) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_SUPER_STORE_ID, storeId);
        editor.commit();
    }

    /**
     * Returns 0 until setSuperStoreId has stored a value.
     */
    public static int getSuperStoreId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_SUPER_STORE_ID, 0);
    }

    /**
     * Stores the home store id; read back by getHomeStoreId.
     */
    public static void setHomeStoreId(Context context, int storeId) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_HOME_STORE_ID, storeId);
        editor.commit();
    }

    /**
     * Returns the stored home store id, or 0 when none was saved.
     */
    public static int getHomeStoreId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_HOME_STORE_ID, 0);
    }

    /**
     * Stores the menu text exactly as given; passing null removes the key, because
     * Editor.putString with a null value acts like remove.
     */
    public static void setShortcutMenu(Context context, String value) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_SHORTCUT_MENU, value);
        editor.commit();
    }
    /**
     * Merges the given map into the stored fanwall map. The incoming entries go in first and the
     * stored ones are copied over them, so for a key present in both the stored value wins.
     * Example: stored {k1=t1} plus incoming {k1=t9, k2=t2} gives {k1=t1, k2=t2}. The map argument
     * must not be null, since putAll on null throws NullPointerException.
     */
    public static void setKeyAndTopicId(Context context,Map<String,String> map) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        Map<String, String> newMap = new HashMap<>();
        newMap.putAll(map);
        // Null here means nothing was stored yet, in which case the result is just the incoming
        // map.
        Map<String, String> oldMap = getKeyAndTopicId(context);
        if (oldMap!=null){
            newMap.putAll(oldMap);
        }
        Gson gson = new Gson();
        String json = gson.toJson(newMap);
        editor.putString(PREFERENCE_FANWALL_KEY_LIST,json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate getKeyAndTopicId already sees the merged map.
        editor.apply();
    }
    /**
     * Same merge as setKeyAndTopicId, but on the toast map key: stored values win over incoming
     * ones for the same key, and the argument must be non-null.
     */
    public static void setKeyAndTopicIdToShowToast(Context context,Map<String,String> map) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        Map<String, String> newMap = new HashMap<>();
        newMap.putAll(map);
        // The stored toast map is read before the new entries are written, so the merge sees only
        // writes that came before this call.
        Map<String, String> oldMap = getKeyAndTopicIdToShowToast(context);
        if (oldMap!=null){
            newMap.putAll(oldMap);
        }
        Gson gson = new Gson();
        String json = gson.toJson(newMap);
        editor.putString(PREFERENCE_FANWALL_SHOW_TOAST_KEY_LIST,json);
        editor.apply();
    }
    /**
     * Gson returns null for null input, so this yields null when the key was never written;
     * setKeyAndTopicId checks for that before merging.
     */
    public static Map<String,String> getKeyAndTopicId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        Gson gson = new Gson();
        String json = pref.getString(PREFERENCE_FANWALL_KEY_LIST,null);
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type at run time
        // so Gson can build the right map.
        Type type = new TypeToken<Map<String, String>>(){}.getType();
        return gson.fromJson(json, type);
    }
    /**
     * Reads the toast map the same way as getKeyAndTopicId; null when nothing was stored.
     */
    public static Map<String,String> getKeyAndTopicIdToShowToast(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        Gson gson = new Gson();
        String json = pref.getString(PREFERENCE_FANWALL_SHOW_TOAST_KEY_LIST,null);
        Type type = new TypeToken<Map<String, String>>(){}.getType();
        return gson.fromJson(json, type);
    }
    /**
     * Works as a check-and-mark: returns true when messageId was already recorded, and otherwise
     * records it and returns false. Calling it twice with m5 on an empty store returns false, then
     * true.
     */
    public static boolean setMessageIdFanwallReply(Context context,String messageId) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        // A null result means no ids have been stored yet, so an empty list is started instead.
        ArrayList<String> messageIdList = getMessageIdFanwallReply(context);
        if (messageIdList ==null){
            messageIdList = new ArrayList<>();
        }
        if (messageIdList.contains(messageId)){
            return true;
        }else {
            messageIdList.add(messageId);
            // The list is written as ArrayList.toString text, for example [m1, m2] with the ids
            // unquoted, not in Gson's quoted form, and getMessageIdFanwallReply parses that text
            // back with Gson.
            editor.putString(PREFERENCE_FANWALL_REPLY_MSG_ID,messageIdList.toString() );
            editor.commit();
            return false;
        }
    }
    /**
     * Private helper for setMessageIdFanwallReply; returns null rather than an empty list when
     * nothing has been stored.
     */
    private static ArrayList<String> getMessageIdFanwallReply(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        ArrayList<String> messageId = null;
        String messageIdList_string = pref.getString(
                PREFERENCE_FANWALL_REPLY_MSG_ID, null);

        // TextUtils.isEmpty covers both the null default and an empty stored string, so Gson is
        // only called on non-empty text.
        if (!TextUtils.isEmpty(messageIdList_string)) {
            Gson gson = new Gson();
            messageId = gson.fromJson(messageIdList_string, new TypeToken<ArrayList<String>>() {
            }.getType());

        }
        return messageId;
    }
    /**
     * Returns the segment text from saveCurrentSegment, or an empty string.
     */
    public static String getCurrentSegment(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_SEGMENT_STRING, "");
    }

    /**
     * Returns the subscribed-id text exactly as saveSubscribedIds stored it; any splitting or
     * parsing is up to the caller.
     */
    public static String getSubscribedIds(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_SUBSCRIBED_IDS, "");
    }

    /**
     * Returns the text saved by savePreviousStore, or an empty string.
     */
    public static String getPreviousStore(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_PREVIOUS_STORE, "");
    }
    /**
     * Returns the stored daily reward text unparsed, or an empty string when none was saved.
     */
    public static String getDailyRewardList(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_DAILYREWARD_LIST, "");
    }
    /**
     * Returns the stored event master text unparsed, or an empty string.
     */
    public static String getEventMasterList(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_EVENTMASTER_LIST, "");
    }

    /**
     * The previous store list is kept apart from the single previous store value, under its own
     * key.
     */
    public static String getPreviousStorelist(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_PREVIOUS_STORE_LIST, "");
    }

    /**
     * Reads the token saved by setFacebookToken under the facebookToken key, which is separate
     * from the FBToken key used by setFBAccessToken.
     */
    public static String getFacebookToken(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_FACEBOOK_TOKEN, "");
    }

    /**
     * Replaces the stored segment text; getCurrentSegment returns it.
     */
    public static void saveCurrentSegment(Context context, String currentSegment) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_SEGMENT_STRING, currentSegment);
        editor.commit();
    }

    /**
     * Overwrites the whole subscribed-id text; nothing is merged with the earlier value.
     */
    public static void saveSubscribedIds(Context context, String subscribedIds) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_SUBSCRIBED_IDS, subscribedIds);
        editor.commit();
    }

    /**
     * Stores the store text under the store_data key.
     */
    public static void saveStore(Context context, String stores) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_STORE, stores);
        editor.commit();
    }

    /**
     * The parameter is stored as the previous store value, whatever it holds.
     */
    public static void savePreviousStore(Context context, String location) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_PREVIOUS_STORE, location);
        editor.commit();
    }
    /**
     * Stores the daily reward text as given; getDailyRewardList returns it unchanged.
     */
    public static void saveDailyRewardList(Context context, String location) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_DAILYREWARD_LIST, location);
        editor.commit();
    }
    /**
     * Stores the event master text as given; getEventMasterList returns it unchanged.
     */
    public static void saveEventMasterList(Context context, String location) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_EVENTMASTER_LIST, location);
        editor.commit();
    }

    /**
     * Stores the previous store list text under its own key.
     */
    public static void savePreviousStorelist(Context context, String location) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_PREVIOUS_STORE_LIST, location);
        editor.commit();
    }

    /**
     * Returns the account status text saved by saveAccountStatusbean, or an empty string.
     */
    public static String getAccountStatusbean(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_ACCOUNT_STATUSBEAN, "");
    }

    /**
     * Keeps the account status as one string; building and parsing it is up to the callers.
     */
    public static void saveAccountStatusbean(Context context, String accountStatus) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_ACCOUNT_STATUSBEAN, accountStatus);
        editor.commit();
    }

    /**
     * Unlike Context.getPackageName, this returns the text stored under the package_add key, or an
     * empty string.
     */
    public static String getPackageName(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_PACKAGE_ADD, "");
    }

    /**
     * Read back by getPreferenceUserProfileUrl; null removes the key, so the getter then returns
     * an empty string.
     */
    public static void setUserProfileUrl(Context context, String value) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_USER_PROFILE_URL, value);
        editor.commit();
    }

    /**
     * Uses the rate-us date key, which is separate from the clicked-date key written by
     * setRateUsDate.
     */
    public static void setCurrentDateForRate(Context context, long date) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(PREFERENCE_RATE_US_DATE, date);
        editor.commit();
    }

    /**
     * With a null context the call returns without writing, so the location stays as it was.
     */
    public static void setUserLocation(Context context, String value) {
        if (context!=null) {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(PREFERENCE_USER_LOCATION, value);
            editor.commit();
        }
    }
    /**
     * Stores the address text under the IP_ADDRESS key.
     */
    public static void saveIpAddress(Context context, String ipAddress) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_IP_ADDRESS, ipAddress);
        editor.commit();
    }

    /**
     * Returns 0 when setCurrentDateForRate has never run.
     */
    public static long getCurrentDateForRate(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getLong(PREFERENCE_RATE_US_DATE, 0);
    }

    /**
     * Stores the user code; getUserCode returns it.
     */
    public static void setUserCode(Context context, String userCode) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_USER_CODE, userCode);
        editor.commit();
    }

    /**
     * Passes the context directly instead of its application context; the default preferences file
     * name comes from the package name, so it is the same file either way.
     */
    public static String getUserCode(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        return pref.getString(PREFERENCE_USER_CODE, "");
    }

    /**
     * Returns the location stored by setUserLocation, or an empty string.
     */
    public static String getUserLocation(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_USER_LOCATION, "");
    }

    /**
     * Writes the value that isRateUsClickedDate reads.
     */
    public static void setRateUsDate(Context mContext, long value) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(PREFERENCE_IS_RATEUS_CLICKED_DATE, value);
        editor.commit();
    }

    /**
     * Stores whether the rate-us popup has been shown for the first time.
     */
    public static void setRateUsPopupshownfirsttime(Context mContext, boolean isShown) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_IS_RATEUS_POPUP_SHOWN_FIRSTTIME, isShown);
        editor.commit();
    }

    /**
     * Defaults to false, so the popup counts as not shown on a fresh install.
     */
    public static boolean isRateUsPopupshownfirsttime(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getBoolean(PREFERENCE_IS_RATEUS_POPUP_SHOWN_FIRSTTIME,
                false);
    }

    /**
     * Returns false until a true value is stored under the israteusclicked key.
     */
    public static boolean isRateUsClicked(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getBoolean(PREFERENCE_IS_RATEUS_CLICKED, false);
    }

    /**
     * When no date was stored, the default is the current time at the moment of the call, so an
     * elapsed-time check made against it gives about zero rather than a large gap.
     */
    public static long isRateUsClickedDate(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getLong(PREFERENCE_IS_RATEUS_CLICKED_DATE,
                System.currentTimeMillis());
    }

    /**
     * Stores the token under firebaseToken; null removes it.
     */
    public static void setFirebaseToken(Context mContext, String token) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_FIREBASE_TOKEN, token);
        editor.commit();
    }

    /**
     * The default is null, not an empty string, so callers can tell a token that was never saved
     * apart from a saved empty one.
     */
    public static String getFirebaseToken(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getString(PREFERENCE_FIREBASE_TOKEN, null);
    }

    /**
     * Stored under the push_package_server_flag key; false until set.
     */
    public static void setInstallFlag(Context mContext, boolean isInstall) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_APP_TO_SERVER_FLAG, isInstall);
        editor.commit();
    }

    /**
     * Returns false until setInstallFlag stores true.
     */
    public static boolean getInstallFlag(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getBoolean(PREFERENCE_APP_TO_SERVER_FLAG, false);
    }

    /**
     * The text is stored as given; getLocaleJson later accepts only JSON object text.
     */
    public static void saveLocaleJson(Context mContext, String jsonArray) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_LOCALE_JSON, jsonArray);
        editor.commit();
    }

    /**
     * Returns null in three cases: nothing stored, since an empty string cannot be parsed; array
     * text such as [1], since a JSONObject must begin with a brace; and any malformed text.
     */
    public static JSONObject getLocaleJson(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        String str_obj = pref.getString(PREFERENCE_LOCALE_JSON, "");
        JSONObject json = null;
        try {
            // A JSONException here is printed and swallowed, leaving json as null.
            json = new JSONObject(str_obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Stored under the key text of PREFERENCE_IS_LOGGED_IN; isLoggedIn reads the same key.
     */
    public static void setLoggedIn(Context mContext, boolean isLoggedIn) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_IS_LOGGED_IN, isLoggedIn);
        editor.commit();
    }

    /**
     * Defaults to false, so a fresh install counts as logged out.
     */
    public static boolean isLoggedIn(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getBoolean(PREFERENCE_IS_LOGGED_IN, false);
    }

    /**
     * The login response is stored as raw text.
     */
    public static void setLoginResponse(Context mContext, String loginResponse) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_LOGIN_RESPONSE, loginResponse);
        editor.commit();
    }

    /**
     * Overwrites the token that getFacebookToken returns.
     */
    public static void setFacebookToken(Context mContext, String facebookToken) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_FACEBOOK_TOKEN, facebookToken);
        editor.commit();
    }

    /**
     * Whatever string is passed is stored as the Facebook account id, whatever the parameter is
     * called.
     */
    public static void setFBAccountId(Context mContext, String facebookToken) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_FACEBOOK_ACCOUNT_ID, facebookToken);
        editor.commit();
    }

    /**
     * Returns the stored account id, or an empty string.
     */
    public static String getFBAccountId(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getString(PREFERENCE_FACEBOOK_ACCOUNT_ID, "");
    }

    /**
     * The argument is written under the Twitter account id key, whatever the parameter is called.
     */
    public static void setTwitterAccountId(Context mContext, String facebookToken) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_TWITTER_ACCOUNT_ID, facebookToken);
        editor.commit();
    }

    /**
     * Returns the stored Twitter account id, or an empty string.
     */
    public static String getTwitterAccountId(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getString(PREFERENCE_TWITTER_ACCOUNT_ID, "");
    }

    /**
     * The Facebook, Google Plus, Twitter and mobile connection flags each have their own key and
     * default to false.
     */
    public static void setFacebookConnect(Context mContext, boolean isConnected) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_IS_FACEBOOK_CONNECTED, isConnected);
        editor.commit();
    }

    /**
     * False until setFacebookConnect stores true.
     */
    public static boolean isFacebookConnected(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getBoolean(PREFERENCE_IS_FACEBOOK_CONNECTED, false);
    }

    /**
     * Stores the Google Plus connection flag.
     */
    public static void setGooglePlusConnect(Context mContext, boolean isConnected) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_IS_GOOGLE_PLUS_CONNECTED, isConnected);
        editor.commit();
    }

    /**
     * Returns false until the flag has been set.
     */
    public static boolean isGooglePlusConnected(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getBoolean(PREFERENCE_IS_GOOGLE_PLUS_CONNECTED, false);
    }

    /**
     * Stores the Twitter connection flag.
     */
    public static void setTwitterConnect(Context mContext, boolean isConnected) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_IS_TWITTER_CONNECTED, isConnected);
        editor.commit();
    }

    /**
     * Returns false until the flag has been set.
     */
    public static boolean isTwitterConnected(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getBoolean(PREFERENCE_IS_TWITTER_CONNECTED, false);
    }

    /**
     * Stores the mobile connection flag, which is separate from the OTP flag set by
     * setIsMobileOtp.
     */
    public static void setMobileConnect(Context mContext, boolean isConnected) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_IS_MOBILE_CONNECTED, isConnected);
        editor.commit();
    }

    /**
     * Returns false until setMobileConnect stores true.
     */
    public static boolean isMobileConnected(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getBoolean(PREFERENCE_IS_MOBILE_CONNECTED, false);
    }

    /**
     * Stores the ringtone name; getPreferenceRingtoneName returns it.
     */
    public static void setRingtoneName(Context mContext, String value) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_RINGTONENAME, value);
        editor.commit();
    }

    /**
     * Returns the ringtone name, or an empty string.
     */
    public static String getPreferenceRingtoneName(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getString(PREFERENCE_RINGTONENAME, "");
    }

    /**
     * Returns the URL text saved by setUserProfileUrl, or an empty string.
     */
    public static String getPreferenceUserProfileUrl(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getString(PREFERENCE_USER_PROFILE_URL, "");
    }

    /**
     * Returns the timestamp as the string that was stored, or an empty string when none was
     * stored.
     */
    public static String getPreferenceLastTimestamp(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getString(PREFERENCE_LAST_TIMESTAMP, "");
    }

    /**
     * The timestamp is kept as text, so its format is whatever the caller supplied.
     */
    public static void setPreferenceLastTimestamp(Context mContext,
                                                  String lastTimestamp) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_LAST_TIMESTAMP, lastTimestamp);
        editor.commit();
    }

    /**
     * Returns the raw tab text, or an empty string when saveDynamicTabs has not run.
     */
    public static String getDynamicTabs(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getString(PREFERENCE_DYNAMIC_TABS, "");
    }

    /**
     * Hands the tab text to CommonUtility.Log before storing it.
     */
    public static void saveDynamicTabs(Context mContext, String dynamicTab) {
        CommonUtility.Log("CONTEXT  DYNAMIC " + dynamicTab);
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_DYNAMIC_TABS, dynamicTab);
        editor.commit();
    }

    /**
     * Returns the gallery tab response, or an empty string.
     */
    public static String getGalleryDynamicTabs(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getString(PREFERENCE_GALLERY_DYNAMIC_TABS, "");
    }

    /**
     * Stores the gallery tab response under its own key, apart from the main dynamic tabs.
     */
    public static void saveGalleryDynamicTabs(Context mContext, String response) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_GALLERY_DYNAMIC_TABS, response);
        editor.commit();
    }

    /**
     * Stores the chunk number; getChunkNumber starts from 1 when nothing was stored.
     */
    public static void setChunkNumber(Context mContext, int chunk_number) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_CHUNK_NUMBER, chunk_number);
        editor.commit();
    }

    /**
     * The default is 1, not 0, so a fresh install starts at the first chunk.
     */
    public static int getChunkNumber(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getInt(PREFERENCE_CHUNK_NUMBER, 1);
    }

    /**
     * Kept separate from the plain chunk number so the two counters move on their own.
     */
    public static void setCollectionChunkNumber(Context mContext,
                                                int collection_chunk_number) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_COLLECTION_CHUNK_NUMBER,
                collection_chunk_number);
        editor.commit();
    }

    /**
     * Returns 1 when no collection chunk number was stored.
     */
    public static int getCollectionChunkNumber(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getInt(PREFERENCE_COLLECTION_CHUNK_NUMBER, 1);
    }

    /**
     * Stores the don't-show-rate choice.
     */
    public static void setDontShowRate(Context mContext, boolean dontShow) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_DONT_SHOW_RATE, dontShow);
        editor.commit();
    }

    /**
     * Returns false until setDontShowRate stores true.
     */
    public static boolean getDontShowRate(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getBoolean(PREFERENCE_DONT_SHOW_RATE, false);
    }

    /**
     * The argument is a boxed Boolean that is unboxed for putBoolean, so null throws
     * NullPointerException; the same holds for the other Boolean setters below.
     */
    public static void setFirstTimeUser(Context mContext, Boolean isFirstTimeUser) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_FIRST_TIME_USER, isFirstTimeUser);
        editor.commit();
    }

    /**
     * Defaults to true, so a user counts as first-time until false has been stored; the context is
     * used directly but reaches the same default file.
     */
    public static boolean isFirstTimeUser(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        return pref.getBoolean(PREFERENCE_FIRST_TIME_USER, true);
    }

    /**
     * Each screen has its own first-time flag, defaulting to true until its setter stores false.
     */
    public static boolean isFirstTimeUserForActivityScreen(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        return pref.getBoolean(PREFERENCE_FIRST_TIME_USER_FOR_ACTIVITY_SCREEN, true);
    }

    /**
     * Unboxes the argument, so null throws NullPointerException.
     */
    public static void setFirstTimeUserForActivityScreen(Context mContext, Boolean isFirstTimeUserForActivityScreen) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_FIRST_TIME_USER_FOR_ACTIVITY_SCREEN, isFirstTimeUserForActivityScreen);
        editor.commit();
    }
    /**
     * True until setFirstTimeUserForUserScreen stores false.
     */
    public static boolean isFirstTimeUserForUserScreen(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        return pref.getBoolean(PREFERENCE_FIRST_TIME_USER_FOR_USER_SCREEN, true);
    }

    /**
     * Writes the user-screen first-time flag.
     */
    public static void setFirstTimeUserForUserScreen(Context mContext, Boolean isFirstTimeUserForUserScreen) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_FIRST_TIME_USER_FOR_USER_SCREEN, isFirstTimeUserForUserScreen);
        editor.commit();
    }
    /**
     * True until setFirstTimeUserForMeditationScreen stores false.
     */
    public static boolean isFirstTimeUserForMeditationScreen(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        return pref.getBoolean(PREFERENCE_FIRST_TIME_USER_FOR_MEDITATION_SCREEN, true);
    }

    /**
     * Writes the meditation-screen first-time flag.
     */
    public static void setFirstTimeUserForMeditationScreen(Context mContext, Boolean isFirstTimeUserForMeditationScreen) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_FIRST_TIME_USER_FOR_MEDITATION_SCREEN, isFirstTimeUserForMeditationScreen);
        editor.commit();
    }
    /**
     * True until setFirstTimeUserForDailyQuotesScreen stores false.
     */
    public static boolean isFirstTimeUserForDailyQuotesScreen(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        return pref.getBoolean(PREFERENCE_FIRST_TIME_USER_FOR_DAILY_QUOTES_SCREEN, true);
    }

    /**
     * Writes the daily quotes first-time flag.
     */
    public static void setFirstTimeUserForDailyQuotesScreen(Context mContext, Boolean isFirstTimeUserForDailyQuotesScreen) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_FIRST_TIME_USER_FOR_DAILY_QUOTES_SCREEN, isFirstTimeUserForDailyQuotesScreen);
        editor.commit();
    }
    /**
     * True until setFirstTimeUserForETunesScreen stores false.
     */
    public static boolean isFirstTimeUserForETunesScreen(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        return pref.getBoolean(PREFERENCE_FIRST_TIME_USER_FOR_ETUNES_SCREEN, true);
    }

    /**
     * Writes the ETunes-screen first-time flag.
     */
    public static void setFirstTimeUserForETunesScreen(Context mContext, Boolean isFirstTimeUserForETunesScreen) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_FIRST_TIME_USER_FOR_ETUNES_SCREEN, isFirstTimeUserForETunesScreen);
        editor.commit();
    }
    /**
     * True until setFirstTimeUserFor360Screen stores false.
     */
    public static boolean isFirstTimeUserFor360Screen(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        return pref.getBoolean(PREFERENCE_FIRST_TIME_USER_FOR_360_SCREEN, true);
    }

    /**
     * Writes the 360-screen first-time flag.
     */
    public static void setFirstTimeUserFor360Screen(Context mContext, Boolean isFirstTimeUserFor360Screen) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_FIRST_TIME_USER_FOR_360_SCREEN, isFirstTimeUserFor360Screen);
        editor.commit();
    }
    /**
     * Reads the toShowPledge key and defaults to true, so it reports true until
     * setFirstTimeAppInstallEvent stores false.
     */
    public static boolean isFirstTimeAppInstallEvent(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        return pref.getBoolean(PREFERENCE_FIRST_TIME_PLEDGE_SCREEN, true);
    }

    /**
     * Writes the same toShowPledge key that isFirstTimeAppInstallEvent reads.
     */
    public static void setFirstTimeAppInstallEvent(Context mContext, Boolean isFirstTimeAppInstall) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_FIRST_TIME_PLEDGE_SCREEN, isFirstTimeAppInstall);
        editor.commit();
    }
    /**
     * Defaults to false, unlike the first-time flags above.
     */
    public static boolean isPledgeTakenEvent(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        return pref.getBoolean(PREFERENCE_PLEDGE_TAKEN_SCREEN, false);
    }

    /**
     * Stores whether the pledge was taken; a null argument throws on unboxing.
     */
    public static void setPledgeTakenEvent(Context mContext, Boolean isPledgeTaken) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_PLEDGE_TAKEN_SCREEN, isPledgeTaken);
        editor.commit();
    }
    /**
     * Expected to receive PRIMARY_LOGIN_SOCIAL or PRIMARY_LOGIN_MOBILE, but any int is stored as
     * given.
     */
    public static void setPrimaryLogin(Context mContext, int loginType) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_PRIMARY_LOGIN, loginType);
        editor.commit();
    }

    /**
     * Returns 0 when no primary login was stored.
     */
    public static int getPrimaryLogin(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getInt(PREFERENCE_PRIMARY_LOGIN, 0);
    }

    /**
     * Stores the token under the FBToken key, which is separate from the facebookToken key.
     */
    public static void setFBAccessToken(Context mContext, String token) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_FB_ACCESS_TOKEN, token);
        editor.commit();
    }

    /**
     * Returns the FBToken value, or an empty string.
     */
    public static String getFBAccessToken(Context mContext) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getString(PREFERENCE_FB_ACCESS_TOKEN, "");
    }

    /**
     * Returns null when no favourites were ever stored, and otherwise the parsed id list, which
     * can be empty; for example, after the last id is removed the text "[]" gives an empty list.
     */
    public static ArrayList<Integer> getFavouritePlayerList(Context mContext) {

        ArrayList<Integer> array = new ArrayList<Integer>();
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        String favouriteList_string = pref.getString(
                PREFERENCE_FAVOURITE_PLAYERLIST, "");
        Gson gson = new Gson();

        // The stored string is never null here because the default is an empty string, so this
        // branch is taken only when nothing is stored or an empty string was stored.
        if (TextUtils.isEmpty(favouriteList_string)
                && favouriteList_string.isEmpty()) {
            return null;
        } else {
            return gson.fromJson(favouriteList_string,
                    new TypeToken<ArrayList<Integer>>() {
                    }.getType());
        }

    }

    /**
     * Removes playerId from the favourite player list, the same key that setFavouritePlayerId
     * fills. Nothing is written when the list is empty or does not contain the id. Example: "[3,
     * 7, 9]" with 7 gives "[3, 9]".
     */
    public static void removeStoreId(Context context, int playerId) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();

        ArrayList<Integer> idList = new ArrayList<Integer>();
        String favouriteList_string = pref.getString(
                PREFERENCE_FAVOURITE_PLAYERLIST, "");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(favouriteList_string)) {
            ArrayList<Integer> array = gson.fromJson(favouriteList_string,
                    new TypeToken<ArrayList<Integer>>() {
                    }.getType());
            // contains boxes playerId and compares by value, so it matches the Integer elements
            // Gson produced.
            if (array.contains(playerId)) {
                // remove the id itself, not the element at that index
                array.remove(Integer.valueOf(playerId));
                editor.putString(PREFERENCE_FAVOURITE_PLAYERLIST,
                        array.toString());
                editor.commit();
            }

        }

    }

    /**
     * Stores the selected in-app-purchase store id under the selected_store key.
     */
    public static void setSelectedStoreIap(Context context, int selectedStore) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_SELECTED_STORE_FOR_IAP, selectedStore);
        editor.commit();
    }

    /**
     * Returns 0 when none was selected.
     */
    public static int getSelectedstoreIap(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_SELECTED_STORE_FOR_IAP, 0);
    }

    /**
     * Generic string read for any key; it shares the namespace with every named key here, and a
     * key that holds an int or boolean throws ClassCastException from getString.
     */
    public static String readPreferences(Context mContext, String key,
                                         String defValue) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        return pref.getString(key, defValue);

    }

    /**
     * Writes any string under any key, so a key equal to one of the named keys, or to a tab id
     * used by saveStoreByParentTabId, replaces that value.
     */
    public static void savePreferences(Context mContext, String key,
                                       String value) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Writes to the imagesSearchList key, while setImagesList writes imagesList; the two lists are
     * separate.
     */
    public static void setImageList(Context context, String jsonArray) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_IMAGES_SEARCH_LIST, jsonArray);
        editor.commit();
    }

    /**
     * Stores the text under imagesList.
     */
    public static void setImagesList(Context context, String array) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_IMAGES_LIST, array);
        editor.commit();
    }


    /**
     * Stores the selected MLA id as given.
     */
    public static void setSelectedMLA(Context context, int playerId) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_SELECTED_MLA, playerId);
        editor.commit();
    }

    /**
     * Returns 0 when no MLA was selected.
     */
    public static int getSelectedMLA(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_SELECTED_MLA, 0);
    }

    /**
     * Replaces the whole stored id list with JSON array text; a null list is stored as "[]".
     * Example: ids 4 and 8 become "[4,8]".
     */
    public static void saveMLAIds(Context context, ArrayList<Integer> mlaIds) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();

        if (mlaIds==null){
            mlaIds = new ArrayList<Integer>();
        }

        JSONArray jsonArray = new JSONArray();
        for (Integer i : mlaIds) {
            jsonArray.put(i);
        }
        editor.putString(PREFERENCE_MLA_IDS_LIST, jsonArray.toString());
        editor.commit();
    }

    /**
     * Replaces the stored liked feed ids with the given list as a JSON array of strings; null
     * stores "[]", so the getter then returns an empty list.
     */
    public static void saveLikedFeedIds(Context context, ArrayList<String> feedIds) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();

        if (feedIds==null){
            feedIds = new ArrayList<>();
        }

        JSONArray jsonArray = new JSONArray();
        for (String i : feedIds) {
            jsonArray.put(i);
        }
        editor.putString(PREFERENCE_FEED_IDS_LIST, jsonArray.toString());
        editor.commit();
    }

    /**
     * Overwrites the fanwall topic ids as JSON array text; getFanwallTopicIds parses them back.
     */
    public static void saveFanwallTopicIds(Context context, ArrayList<String> topicicsIds) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();

        if (topicicsIds==null){
            topicicsIds = new ArrayList<>();
        }

        JSONArray jsonArray = new JSONArray();
        for (String i : topicicsIds) {
            jsonArray.put(i);
        }
        editor.putString(PREFERENCE_TOPICFANWALL_IDS_LIST, jsonArray.toString());
        editor.commit();
    }

    /**
     * Returns an empty list when nothing is stored, and never returns null.
     */
    public static ArrayList<String> getFanwallTopicIds(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        ArrayList<String> topicIds = new ArrayList<String>();
        String string = pref.getString(PREFERENCE_TOPICFANWALL_IDS_LIST, "");
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONArray jsonArray = new JSONArray(string);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // An element that is not a string, such as a number, throws
                    // ClassCastException, which is caught; the ids read before it are kept, so
                    // ["a",5,"b"] yields [a].
                    String data = (String) jsonArray.get(i);
                    topicIds.add(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return topicIds;
    }

    /**
     * Same as saveLikedFeedIds, but under the tweet ids key.
     */
    public static void saveTweetFeedIds(Context context, ArrayList<String> feedIds) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();

        if (feedIds==null){
            feedIds = new ArrayList<>();
        }

        JSONArray jsonArray = new JSONArray();
        for (String i : feedIds) {
            jsonArray.put(i);
        }
        editor.putString(PREFERENCE_TWEET_IDS_LIST, jsonArray.toString());
        editor.commit();
    }

    /**
     * Stores the ids under the banner_ids_list key, which getCampaignIdsList reads.
     */
    public static void saveBannerIds(Context context, ArrayList<String> feedIds) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();

        if (feedIds==null){
            feedIds = new ArrayList<>();
        }

        JSONArray jsonArray = new JSONArray();
        for (String i : feedIds) {
            jsonArray.put(i);
        }
        editor.putString(PREFERENCE_CAMPAIGN_IDS_LIST, jsonArray.toString());
        editor.commit();
    }

    /**
     * Parses the liked feed ids; returns an empty list for missing or unparseable text, or the ids
     * before the first non-string element.
     */
    public static ArrayList<String> getFeedIdsList(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        ArrayList<String> likedFeedIds = new ArrayList<String>();
        String string = pref.getString(PREFERENCE_FEED_IDS_LIST, "");
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONArray jsonArray = new JSONArray(string);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String data = (String) jsonArray.get(i);
                    likedFeedIds.add(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return likedFeedIds;
    }

    /**
     * Same parsing as getFeedIdsList, on the tweet id list.
     */
    public static ArrayList<String> getTweetIdsList(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        ArrayList<String> tweetIds = new ArrayList<String>();
        String string = pref.getString(PREFERENCE_TWEET_IDS_LIST, "");
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONArray jsonArray = new JSONArray(string);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String data = (String) jsonArray.get(i);
                    tweetIds.add(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tweetIds;
    }

    /**
     * Reads the list that saveBannerIds wrote, with the same partial-list behaviour on a
     * non-string element.
     */
    public static ArrayList<String> getCampaignIdsList(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        ArrayList<String> bannerIds = new ArrayList<String>();
        String string = pref.getString(PREFERENCE_CAMPAIGN_IDS_LIST, "");
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONArray jsonArray = new JSONArray(string);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String data = (String) jsonArray.get(i);
                    bannerIds.add(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bannerIds;
    }
    /**
     * Returns a new list holding the stored image ids; any parse failure is printed and gives an
     * empty list, so callers never receive null.
     */
    public static ArrayList<String> getImageViewEvents(Context context) {
        ArrayList<String> imageViews = new ArrayList<String>();
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            String string = pref.getString(PREFERENCE_IMAGE_VIEW_EVENT, "");
            if (string.length()>0) {
                Gson gson = new Gson();
                ArrayList<String> array = gson.fromJson(string, new TypeToken<ArrayList<String>>() {
                }.getType());
                imageViews.addAll(array);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imageViews;
    }

    /**
     * Writes an empty string rather than removing the key; every view-event getter treats that as
     * an empty list.
     */
    public static void removeImageViewPreference(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_IMAGE_VIEW_EVENT,"");
        editor.commit();
    }
    /**
     * Appends imageId to the stored view list unless it is already there. Example: stored ["i1"]
     * with i2 gives ["i1","i2"], and with i1 again the same list is written back. Any failure,
     * such as stored text that is not a JSON array, is caught and nothing is written.
     */
    public static void setImageViewEvent(Context context, String imageId) {
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            String string = pref.getString(PREFERENCE_IMAGE_VIEW_EVENT, "");
            if (string.length()>0){
                Gson gson = new Gson();
                ArrayList<String> array = gson.fromJson(string, new TypeToken<ArrayList<String>>(){}.getType());
                // A known id is not added again, but the list is still serialized and committed
                // below.
                if (array.contains(imageId)) {
                }else {
                    array.add(imageId);
                }
                String json = new Gson().toJson(array);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(PREFERENCE_IMAGE_VIEW_EVENT, json);
                editor.commit();

            }else {
                // No list is stored yet, so a one-element list is started and written as Gson
                // JSON.
                ArrayList<String> array = new ArrayList<>();
                array.add(imageId);
                String json = new Gson().toJson(array);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(PREFERENCE_IMAGE_VIEW_EVENT, json);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();}
    }

    /**
     * Same as getImageViewEvents, for the news view list.
     */
    public static ArrayList<String> getNewsViewEvents(Context context) {
        ArrayList<String> newsViews = new ArrayList<String>();
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            String string = pref.getString(PREFERENCE_NEWS_VIEW_EVENT, "");
            if (string.length()>0) {
                Gson gson = new Gson();
                ArrayList<String> array = gson.fromJson(string, new TypeToken<ArrayList<String>>() {
                }.getType());
                newsViews.addAll(array);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newsViews;
    }

    /**
     * Clears the news view list by writing an empty string.
     */
    public static void removeNewsViewPreference(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_NEWS_VIEW_EVENT,"");
        editor.commit();
    }
    /**
     * Same dedupe-and-append as setImageViewEvent, on the news view key.
     */
    public static void setNewsViewEvent(Context context, String detailedStoryId) {
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            String string = pref.getString(PREFERENCE_NEWS_VIEW_EVENT, "");
            Gson gson = new Gson();

            if (string.length()>0){
                ArrayList<String> array = gson.fromJson(string, new TypeToken<ArrayList<String>>(){}.getType());
                if (array.contains(detailedStoryId)) {
                }else {
                    array.add(detailedStoryId);
                }
                String json = new Gson().toJson(array);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(PREFERENCE_NEWS_VIEW_EVENT, json);
                editor.commit();
            }else {
                ArrayList<String> array = new ArrayList<>();
                array.add(detailedStoryId);
                String json = new Gson().toJson(array);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(PREFERENCE_NEWS_VIEW_EVENT, json);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same as getImageViewEvents, for the quiz view list.
     */
    public static ArrayList<String> getQuizViewEvents(Context context) {
        ArrayList<String> quizViews = new ArrayList<String>();
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            String string = pref.getString(PREFERENCE_QUIZ_VIEW_EVENT, "");
            if (string.length()>0) {
                Gson gson = new Gson();
                ArrayList<String> array = gson.fromJson(string, new TypeToken<ArrayList<String>>() {
                }.getType());
                quizViews.addAll(array);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return quizViews;
    }

    /**
     * Clears the quiz view list by writing an empty string.
     */
    public static void removeQuizViewPreference(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_QUIZ_VIEW_EVENT,"");
        editor.commit();
    }
    /**
     * Same dedupe-and-append as setImageViewEvent, on the quiz view key.
     */
    public static void setQuizViewEvent(Context context, String detailedStoryId) {
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            String string = pref.getString(PREFERENCE_QUIZ_VIEW_EVENT, "");
            Gson gson = new Gson();

            if (string.length()>0){
                ArrayList<String> array = gson.fromJson(string, new TypeToken<ArrayList<String>>(){}.getType());
                if (array.contains(detailedStoryId)) {
                }else {
                    array.add(detailedStoryId);
                }
                String json = new Gson().toJson(array);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(PREFERENCE_QUIZ_VIEW_EVENT, json);
                editor.commit();
            }else {
                ArrayList<String> array = new ArrayList<>();
                array.add(detailedStoryId);
                String json = new Gson().toJson(array);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(PREFERENCE_QUIZ_VIEW_EVENT, json);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same as getImageViewEvents, for the video view list.
     */
    public static ArrayList<String> getVideoViewEvents(Context context) {
        ArrayList<String> videoViews = new ArrayList<String>();
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            String string = pref.getString(PREFERENCE_VIDEO_VIEW_EVENT, "");
            if (string.length()>0) {
                Gson gson = new Gson();
                ArrayList<String> array = gson.fromJson(string, new TypeToken<ArrayList<String>>() {
                }.getType());
                videoViews.addAll(array);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return videoViews;
    }

    /**
     * Clears the video view list by writing an empty string.
     */
    public static void removeVideoViewPreference(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_VIDEO_VIEW_EVENT,"");
        editor.commit();
    }
    /**
     * Same dedupe-and-append as setImageViewEvent, on the video view key.
     */
    public static void setVideoViewEvent(Context context, String detailedStoryId) {
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            String string = pref.getString(PREFERENCE_VIDEO_VIEW_EVENT, "");
            Gson gson = new Gson();

            if (string.length()>0){
                ArrayList<String> array = gson.fromJson(string, new TypeToken<ArrayList<String>>(){}.getType());
                if (array.contains(detailedStoryId)) {
                }else {
                    array.add(detailedStoryId);
                }
                String json = new Gson().toJson(array);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(PREFERENCE_VIDEO_VIEW_EVENT, json);
                editor.commit();
            }else {
                ArrayList<String> array = new ArrayList<>();
                array.add(detailedStoryId);
                String json = new Gson().toJson(array);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(PREFERENCE_VIDEO_VIEW_EVENT, json);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same as getImageViewEvents, for the feed view list.
     */
    public static ArrayList<String> getFeedViewEvents(Context context) {
        ArrayList<String> feedViews = new ArrayList<String>();
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            String string = pref.getString(PREFERENCE_FEED_VIEW_EVENT, "");
            if (string.length()>0) {
                Gson gson = new Gson();
                ArrayList<String> array = gson.fromJson(string, new TypeToken<ArrayList<String>>() {
                }.getType());
                feedViews.addAll(array);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return feedViews;
    }

    /**
     * Clears the feed view list by writing an empty string.
     */
    public static void removeFeedViewPreference(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_FEED_VIEW_EVENT,"");
        editor.commit();
    }
    /**
     * Same dedupe-and-append as setImageViewEvent, on the feed view key; failures are printed and
     * skip the write.
     */
    public static void setFeedViewEvent(Context context, String detailedStoryId) {
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            String string = pref.getString(PREFERENCE_FEED_VIEW_EVENT, "");
            Gson gson = new Gson();

            if (string.length()>0){
                ArrayList<String> array = gson.fromJson(string, new TypeToken<ArrayList<String>>(){}.getType());
                if (array.contains(detailedStoryId)) {
                }else {
                    array.add(detailedStoryId);
                }
                String json = new Gson().toJson(array);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(PREFERENCE_FEED_VIEW_EVENT, json);
                editor.commit();
            }else {
                ArrayList<String> array = new ArrayList<>();
                array.add(detailedStoryId);
                String json = new Gson().toJson(array);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(PREFERENCE_FEED_VIEW_EVENT, json);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the mobile country text, or an empty string.
     */
    public static String getMobileCountry(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_MOBILE_COUNTRY, "");
    }

    /**
     * Stores the country data as given.
     */
    public static void saveMobileCountry(Context context, String data) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_MOBILE_COUNTRY, data);
        editor.commit();
    }

    /**
     * Stores the OTP verified flag, which is separate from the mobile connected flag.
     */
    public static void setIsMobileOtp(Context context, boolean isVerified) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_IS_OTP_CONNECTED, isVerified);
        editor.commit();
    }

    /**
     * Returns false until setIsMobileOtp stores true.
     */
    public static boolean isMobileOtp(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getBoolean(PREFERENCE_IS_OTP_CONNECTED, false);
    }

    /**
     * Stores the counts as text; getVideoEngagementCount expects it to be a JSON array.
     */
    public static void setVideoEngagementCount(Context context, String data) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_VIDEO_DASHBOARD_TAB_COUNT, data);
        editor.commit();
    }

    /**
     * Returns null when nothing is stored or the text is not a JSON array; otherwise a new
     * JSONArray parsed from the stored text.
     */
    public static JSONArray getVideoEngagementCount(Context context) {
        JSONArray array = null;
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            String data = pref.getString(PREFERENCE_VIDEO_DASHBOARD_TAB_COUNT, "");
            if (data.length()>0){
                array = new JSONArray(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Stores the access token text under twitterAccessToken.
     */
    public static void setTwitterAccessToken(Context context, String data) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_TWITTER_ACCESS_TOKEN, data);
        editor.commit();
    }

    /**
     * Returns the access token, or an empty string.
     */
    public static String getTwitterAccessToken(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_TWITTER_ACCESS_TOKEN, "");
    }

    /**
     * Stores the token secret under its own key.
     */
    public static void setTwitterAccessTokenSecret(Context context, String data) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_TWITTER_ACCESS_TOKEN_SECRET, data);
        editor.commit();
    }

    /**
     * Returns the token secret, or an empty string.
     */
    public static String getTwitterAccessTokenSecret(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_TWITTER_ACCESS_TOKEN_SECRET, "");
    }

    /**
     * Stores the version text as given.
     */
    public static void setMqttVersion(Context context,String version) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_MQTT_VERSION,version );
        editor.commit();
    }
    /**
     * Defaults to null, so an unset version is told apart from an empty one.
     */
    public static String getMqttVersion(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getString(PREFERENCE_MQTT_VERSION, null);
    }

    /**
     * Writes the full response to the debug log under the tag as written before storing it.
     */
    public static void setRankingDynamicTabResponse(Context context, String response) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        Log.d("Rankig", "@@@@@@@@@@@@@---"+response);
        editor.putString(PREFERENCE_RANKING_TABS,response );
        editor.commit();
    }

    /**
     * Returns null when no ranking response was stored, and logs whatever was read, including
     * null.
     */
    public static String getRankingDynamicTabResponse(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        String responsePref = pref.getString(PREFERENCE_RANKING_TABS, null);
        Log.d("Rankig", "@@@@@@@@@@@@@---"+responsePref);
        return responsePref;
    }

    /**
     * Stores the gallery store id; getGalleryStoreId returns it.
     */
    public static void setGalleryStoreId(Context context, int storeId) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_GALLERY_STORE_ID,storeId);
        editor.commit();
    }

    /**
     * Returns 0 until setGalleryStoreId runs.
     */
    public static int getGalleryStoreId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_GALLERY_STORE_ID, 0);
    }

    /**
     * Stores the ranking store id under its own key.
     */
    public static void setRankingStoreId(Context context, int storeId) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(PREFERENCE_RANKING_STORE_ID,storeId);
        editor.commit();
    }

    /**
     * Returns 0 until setRankingStoreId runs.
     */
    public static int getRankingStoreId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return pref.getInt(PREFERENCE_RANKING_STORE_ID, 0);
    }

    /**
     * Stores a single social id string under social_id, replacing any earlier one.
     */
    public static void setSocialIds(Context context, String userId) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_SOCIAL_ID,userId);
        editor.commit();
    }

    // Lazily caches the default preferences of the application context.
    private static SharedPreferences getSharedPreference(Context context) {
        // Once set, the cache is returned whatever context is passed; since it came from the
        // application context, it is the same default file that the other methods reach.
        if(preferences != null){
           return preferences;
        }
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return preferences;
    }

    /**
     * Always stores true; this method takes no value and never clears the flag.
     */
    public static void setPalieChatUserCreated(Context context) {
        SharedPreferences pref = getSharedPreference(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_PALIE_CHAT_CREATE_USER_FLAG,true);
        editor.commit();
    }

    /**
     * Returns false until setPalieChatUserCreated has run.
     */
    public static boolean isPalieChatUserCreated(Context context) {
        SharedPreferences pref = getSharedPreference(context);
        return pref.getBoolean(PREFERENCE_PALIE_CHAT_CREATE_USER_FLAG, false);
    }

    /**
     * Stores the about-us visited flag through the cached handle.
     */
    public static void setAboutUsVisited(Context context, boolean visited) {
        SharedPreferences pref = getSharedPreference(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_ABOUT_US_VISITED,visited);
        editor.commit();
    }

    /**
     * Returns false until setAboutUsVisited stores true.
     */
    public static boolean isAboutUsVisited(Context context) {
        SharedPreferences pref = getSharedPreference(context);
        return pref.getBoolean(PREFERENCE_ABOUT_US_VISITED,false);
    }

    // The store id is kept under the parent tab id as its key.
    public static int getStoreIdByParentTabId(Context context, int parentTabId) {
        // The key is the decimal text of the tab id, so tab 12 uses the key "12". If that key
        // holds a non-int value, for example a string written by savePreferences, getInt throws
        // ClassCastException, which is caught here.
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            return pref.getInt(parentTabId+"", 0);
        }catch (Exception e){
            e.printStackTrace();
        }
       // Reached only after an exception, so 0 means either that no store was saved or that the
       // stored value could not be read as an int.
       return 0;
    }
    /**
     * Writes storeId under the tab id's decimal text, so tab -3 uses "-3"; a later call with the
     * same tab id overwrites it, and any exception is printed rather than thrown.
     */
    public static void saveStoreByParentTabId(Context context, int parentTabId, int storeId) {
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(context.getApplicationContext());
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(parentTabId+"", storeId);
            editor.commit();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
