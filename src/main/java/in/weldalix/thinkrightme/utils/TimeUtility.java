package in.weldalix.thinkrightme.utils;

import android.content.Context;

import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Time conversions and labels for players, timers, journeys and lists. Server times (publish
 * time, live time) arrive in seconds; player positions are in milliseconds; timer lengths travel
 * as "HH:mm:ss" text.
 */
public class TimeUtility {

    /**
     * Below this a timestamp is taken to be in seconds rather than milliseconds (it is 2001-09-09
     * in milliseconds and far in the future in seconds).
     */
    private static final long SECONDS_LIMIT = 1_000_000_000_000L;

    private static long toMillis(long time) {
        return time < SECONDS_LIMIT ? time * 1000L : time;
    }

    /**
     * Player label: "m:ss" below an hour and "h:mm:ss" from an hour on. For example 125000 gives
     * "2:05" and 3725000 gives "1:02:05".
     */
    public static String milliSecondsToTimer(long milliseconds) {
        if (milliseconds < 0) {
            milliseconds = 0;
        }
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds);
    }

    /**
     * Duration for downloaded file names, with "-" instead of ":" so it is safe in a file name:
     * "mm-ss", or "hh-mm-ss" from an hour on. For example 330000 gives "05-30". The offline screens
     * turn the "-" back into ":" for display.
     */
    public static String milliSecondsToTimerFileName(long milliseconds) {
        if (milliseconds < 0) {
            milliseconds = 0;
        }
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%02d-%02d-%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%02d-%02d", minutes, seconds);
    }

    /**
     * Whole seconds in a millisecond count, for example 125999 gives 125.
     */
    public static int milliSecondsTosecondsforAchivement(long milliseconds) {
        return (int) TimeUnit.MILLISECONDS.toSeconds(milliseconds);
    }

    /**
     * Position as a percentage (0 to 100) of the total, for seek bars with a maximum of 100. A
     * total of 0 or less gives 0.
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        if (totalDuration <= 0) {
            return 0;
        }
        double percentage = ((double) currentDuration / (double) totalDuration) * 100d;
        if (percentage < 0) {
            return 0;
        }
        return (int) Math.min(100d, percentage);
    }

    /**
     * Turns a seek bar progress (0 to 100) back into a position in milliseconds of totalDuration.
     * For example 25 of 120000 gives 30000.
     */
    public static int progressToTimer(int progress, int totalDuration) {
        if (totalDuration <= 0) {
            return 0;
        }
        int clamped = Math.max(0, Math.min(100, progress));
        return (int) ((long) totalDuration * clamped / 100L);
    }

    /**
     * Duration label for a length in seconds: "mm:ss", or "h:mm:ss" from an hour on. For example
     * 330 gives "05:30".
     */
    public static String secondsToMinute(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, secs);
    }

    /**
     * Whole minutes in a length in seconds, for labels such as "5 mins". For example 330 gives 5.
     */
    public static int secondsToMinuteMorningZen(int seconds) {
        if (seconds <= 0) {
            return 0;
        }
        return seconds / 60;
    }

    /**
     * Milliseconds in a timer text. Takes "HH:mm:ss", "mm:ss" or a bare number of seconds such as
     * "10" or "10 sec". For example "00:02:05" gives 125000. Empty or unreadable text gives 0.
     */
    public static long getTime(String time) {
        if (time == null) {
            return 0;
        }
        String[] parts = time.trim().split(":");
        long seconds = 0;
        for (String part : parts) {
            String digits = part.replaceAll("[^0-9]", "");
            long value;
            try {
                value = digits.isEmpty() ? 0 : Long.parseLong(digits);
            } catch (NumberFormatException e) {
                return 0;
            }
            seconds = seconds * 60 + value;
        }
        return TimeUnit.SECONDS.toMillis(seconds);
    }

    /**
     * Milliseconds for a warm-up or silence length given in seconds, for example "3" gives 3000.
     * A "HH:mm:ss" value is read like getTime.
     */
    public static long getWarmUpTime(String seconds) {
        return getTime(seconds);
    }

    /**
     * Readable length for a "HH:mm:ss" timer text, leaving out zero parts, for example
     * "01:02:00" gives "1 hr 2 min" and "00:00:45" gives "45 sec".
     */
    public static String getTimeInStringFormat(String time) {
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(getTime(time));
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours).append(" hr");
        }
        if (minutes > 0) {
            if (builder.length() > 0) builder.append(' ');
            builder.append(minutes).append(" min");
        }
        if (seconds > 0) {
            if (builder.length() > 0) builder.append(' ');
            builder.append(seconds).append(" sec");
        }
        if (builder.length() == 0) {
            builder.append("0 sec");
        }
        return builder.toString();
    }

    /**
     * Seconds since midnight for a clock time "HH:mm", "HH:mm:ss" or "h:mm AM/PM". For example
     * "06:30" gives 23400 and "6:30 PM" gives 66600. Unreadable text gives 0.
     */
    public static long getTimeInSeconds(String time) {
        if (time == null) {
            return 0;
        }
        String value = time.trim().toUpperCase(Locale.ENGLISH);
        boolean pm = value.endsWith("PM");
        boolean am = value.endsWith("AM");
        if (pm || am) {
            value = value.substring(0, value.length() - 2).trim();
        }
        String[] parts = value.split(":");
        long[] numbers = new long[3];
        try {
            for (int i = 0; i < parts.length && i < 3; i++) {
                numbers[i] = Long.parseLong(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        long hours = numbers[0];
        if (pm && hours < 12) {
            hours += 12;
        } else if (am && hours == 12) {
            hours = 0;
        }
        return hours * 3600 + numbers[1] * 60 + numbers[2];
    }

    /**
     * Seconds since local midnight now, on the same scale as getTimeInSeconds.
     */
    public static long getCurrentTimeInSeconds() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600L
                + calendar.get(Calendar.MINUTE) * 60L
                + calendar.get(Calendar.SECOND);
    }

    /**
     * Today's local date as "dd-MM-yyyy", the systemDate format of the API requests.
     */
    public static String getTodaysDate() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
    }

    /**
     * The device's time zone id, for example "Europe/Berlin" or "Asia/Kolkata".
     */
    public static String getCurrentTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Formats a time in milliseconds with the given pattern in the locale of the context.
     */
    public static String getLibrary(Context context, long timeInMillis, String pattern) {
        Locale locale = Locale.getDefault();
        if (context != null && context.getResources() != null) {
            locale = context.getResources().getConfiguration().locale;
        }
        return new SimpleDateFormat(pattern, locale).format(new Date(timeInMillis));
    }

    /**
     * Relative label for a past time given in seconds or milliseconds: "Just now", "1 minute ago",
     * "5 minutes ago", "1 hour ago", "3 hours ago", "Yesterday"; older (or future) times are
     * formatted with the pattern.
     */
    public static String getTimeAgo(long time, String pattern) {
        long timeInMillis = toMillis(time);
        long now = System.currentTimeMillis();
        long diff = now - timeInMillis;
        if (timeInMillis <= 0 || diff < 0) {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeInMillis));
        }
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        if (minutes < 1) {
            return "Just now";
        } else if (minutes < 60) {
            return minutes == 1 ? "1 minute ago" : minutes + " minutes ago";
        } else if (hours < 24) {
            return hours == 1 ? "1 hour ago" : hours + " hours ago";
        } else if (hours < 48) {
            return "Yesterday";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeInMillis));
    }

    /**
     * True when the given time (seconds or milliseconds) has been reached, so the item is open.
     * A future time gives false.
     */
    public static boolean isAfterCurrentTime(long time) {
        return System.currentTimeMillis() >= toMillis(time);
    }

    public static boolean isAfterCurrentTime(int time) {
        return isAfterCurrentTime((long) time);
    }

    /**
     * An item without a publish time (such as a card a screen adds itself) is open.
     */
    public static boolean isAfterCurrentTime(Long time) {
        return time == null || isAfterCurrentTime(time.longValue());
    }

    /**
     * True when a session that opens at the given hour of the day (0 to 23) has not opened yet
     * on the local clock.
     */
    public static boolean isJourneyAfterCurrentTime(int openHour) {
        return openHour > Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Clock label for an hour of the day, for example 6 gives "6:00 AM" and 18 gives "6:00 PM".
     */
    public static String openTime(int openHour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, ((openHour % 24) + 24) % 24);
        calendar.set(Calendar.MINUTE, 0);
        return new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * Keeps the items whose publish time (seconds) has been reached, in order, leaving out empty
     * entries and items without a publish time.
     */
    public static List<ContentDataPortletDetails> getReflectionFilterItems(List<ContentDataPortletDetails> contentDataList) {
        List<ContentDataPortletDetails> filtered = new ArrayList<>();
        if (contentDataList == null) {
            return filtered;
        }
        long now = System.currentTimeMillis();
        for (ContentDataPortletDetails item : contentDataList) {
            if (item == null) {
                continue;
            }
            long publishTime = item.getPublishTime() * 1000L;
            if (publishTime > 0 && publishTime <= now) {
                filtered.add(item);
            }
        }
        return filtered;
    }
}
