/*
 * Keeps the current time-of-day theme, one of four constants, in the static field currentTheme,
 * which starts at MORNING_TIME. setTimeThemeId sets it from configured time slots and
 * setCurrentTheme sets it directly. The other getters read that field, or take a theme argument,
 * to choose a greeting string, a JSON asset to load, a background drawable or a color. Until one
 * of the setters runs, every getter answers for morning.
 */
package in.weldalix.thinkrightme.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.ThemeTimeSlots;
import in.weldalix.thinkrightme.models.TimeSlot;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TimeThemeUtility {
    public static final int MORNING_TIME = 1;
    public static final int AFTERNOON_TIME = 2;
    public static final int EVENING_TIME = 3;
    public static final int NIGHT_TIME = 4;
    /**
     * Static state shared by all callers in the process, with no synchronization.
     */
    public static int currentTheme = MORNING_TIME;


    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. A failure
     * to open or read returns "" instead of throwing. The decoded text is also logged under the
     * tag "data".
     */
    public static String getAssetJsonData(Activity context, String theme) {
        String json;
        try {
            InputStream ip = context.getAssets().open(theme);
            int size = ip.available();
            byte[] buffer = new byte[size];
            ip.read(buffer);
            ip.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return "";
        }
        Log.e("data", json);
        return json;
    }

    /**
     * getThemeColor ignores its argument, so this always yields opaque white whatever the current
     * theme is.
     */
    public static int getCurrentThemeColor() {
        return getThemeColor(getCurrentTheme());
    }

    /**
     * Each greeting has a trailing space so a name can be appended. A theme value outside 1 to 4
     * gives "".
     */
    public static String getMessage(Context context) {
        switch (getCurrentTheme()) {
            case MORNING_TIME:
                return context.getString(R.string.msg_gm) + " ";
            case AFTERNOON_TIME:
                return context.getString(R.string.msg_ga) + " ";
            case EVENING_TIME:
                return context.getString(R.string.msg_ge) + " ";
            case NIGHT_TIME:
                return context.getString(R.string.msg_ge) + " ";
            default:
                return "";
        }
    }

    /**
     * Returns the JSON content of the theme's asset, not its name. An unknown theme gives ""
     * without reading any asset.
     */
    public static String getThemeAnimationFile(Activity context) {
        switch (getCurrentTheme()) {
            case MORNING_TIME:
                return getAssetJsonData(context, "Morning.json");
            case AFTERNOON_TIME:
                return getAssetJsonData(context, "Afternoon.json");
            case EVENING_TIME:
                return getAssetJsonData(context, "Evening.json");
            case NIGHT_TIME:
                return getAssetJsonData(context, "Night.json");
            default:
                return "";
        }
    }

    /**
     * Same mapping as getThemeAnimationFile, but using the "_WT" asset variants.
     */
    public static String getThemeAnimationFileHome(Activity context) {
        switch (getCurrentTheme()) {
            case MORNING_TIME:
                return getAssetJsonData(context, "Morning_WT.json");
            case AFTERNOON_TIME:
                return getAssetJsonData(context, "Afternoon_WT.json");
            case EVENING_TIME:
                return getAssetJsonData(context, "Evening_WT.json");
            case NIGHT_TIME:
                return getAssetJsonData(context, "Night_WT.json");
            default:
                return "";
        }
    }

    /**
     * Returns the same fixed asset name for every theme, and the context is not used.
     */
    public static String getThemeAnimationFileName(Activity context) {

        return "main_tab_top.json";
    }

    /**
     * Returns only the "_WT" asset name for the current theme, leaving loading to the caller; an
     * unknown theme gives "".
     */
    public static String getThemeAnimationFileHomeFileName(Activity context) {
        switch (getCurrentTheme()) {
            case MORNING_TIME:
                return "Morning_WT.json";
            case AFTERNOON_TIME:
                return "Afternoon_WT.json";
            case EVENING_TIME:
                return "Evening_WT.json";
            case NIGHT_TIME:
                return "Night_WT.json";
            default:
                return "";
        }
    }

    /**
     * An unmatched theme returns 0, which is not a valid resource id, so callers must handle it.
     */
    public static int getThemeBubbleBackGround(int theme) {
        switch (theme) {
            case MORNING_TIME:
                return R.drawable.ic_circle_morning_background_pref;
            case AFTERNOON_TIME:
                return R.drawable.ic_circle_afternoon_background_pref;
            case EVENING_TIME:
                return R.drawable.ic_circle_evening_background_pref;
            case NIGHT_TIME:
                return R.drawable.ic_circle_night_background_pref;
        }
        return 0;
    }

    public static int getThemeColor(int theme) {
        return Color.parseColor("#ffffff");
    }

    /**
     * An unmatched theme returns 0, which as a color int is fully transparent black.
     */
    public static int getThemeColorTrans(int theme) {
        switch (theme) {
            case MORNING_TIME:
                return Color.parseColor("#ebcd5f");
            case AFTERNOON_TIME:
                return Color.parseColor("#71c1ee");
            case EVENING_TIME:
                return Color.parseColor("#f5a660");
            case NIGHT_TIME:
                return Color.parseColor("#4a6676");
        }
        return 0;
    }

    /**
     * Slots are tested in the order day, morning, evening, midnight, each as a half-open range
     * [start, end), and the first match wins. Example: if morning spans 21600 to 43200, then 21600
     * selects MORNING_TIME and 43200 does not. If no slot contains the current time, currentTheme
     * keeps its previous value.
     */
    public static void setTimeThemeId(ThemeTimeSlots themeTimeSlots) {

        long currentTime = TimeUtility.getCurrentTimeInSeconds();

        TimeSlot timeSlot = new TimeSlot(themeTimeSlots.getDay());
        if (currentTime >= timeSlot.getStartTime() && currentTime < timeSlot.getEndTime()) {
            currentTheme = AFTERNOON_TIME;
            return;
        }

        timeSlot = new TimeSlot(themeTimeSlots.getMorning());
        if (currentTime >= timeSlot.getStartTime() && currentTime < timeSlot.getEndTime()) {
            currentTheme = MORNING_TIME;
            return;
        }
        timeSlot = new TimeSlot(themeTimeSlots.getEvening());
        if (currentTime >= timeSlot.getStartTime() && currentTime < timeSlot.getEndTime()) {
            currentTheme = EVENING_TIME;
            return;
        }
        timeSlot = new TimeSlot(themeTimeSlots.getMidnight());
        if (currentTime >= timeSlot.getStartTime() && currentTime < timeSlot.getEndTime()) {
            currentTheme = NIGHT_TIME;
            return;
        }
    }


    public static int getCurrentTheme() {
        return currentTheme;
    }

    public static void setCurrentTheme(int currentTheme) {
        TimeThemeUtility.currentTheme = currentTheme;
    }
}
