/*
 * Turns scheduled reminder broadcasts into notifications and keeps the reminder alarms registered.
 * On device boot or when the exact-alarm permission state changes, onReceive cancels and
 * re-registers every active alarm row from ThinkRightDB through CommonUtility. For any other
 * broadcast, onReceive parses a notification template and the app-strings preference into fields.
 * It then calls startAlarm, which loads the alarm row, turns off one-shot alarms, chooses a page
 * layout from the reminder type and calls showAlarm. showAlarm posts a notification that opens
 * SplashActivity with the serialized template, then books the next broadcast for the same clock
 * time on the following day. notificationDataModel and stringsModel must be filled in onReceive
 * before startAlarm and showAlarm read them.
 */
package in.weldalix.thinkrightme.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.splashandlogin.SplashActivity;
import in.weldalix.thinkrightme.database.Alarm;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.AlarmListModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MeditationAlarmReceiver extends BroadcastReceiver {
    /**
     * Static, so every receiver instance shares it; startAlarm sets it from the incoming "AlarmId"
     * extra, and showAlarm copies it into the rescheduled intent, so the value travels from one
     * firing to the next.
     */
    public static int AlarmId;
    /**
     * Carried into the rescheduled broadcast both as an extra and as the PendingIntent request
     * code, which keeps alarms with different rows as separate pending broadcasts.
     */
    int rowId;
    private NotificationDataModel notificationDataModel;
    private AppStringsModel stringsModel;

    /**
     * Template for the notification payload, parsed into a fresh model on each onReceive;
     * startAlarm overwrites its pageLayout and showAlarm its contentType before it is serialized
     * into the launch intent.
     */
    String dummyJson = "{\"contentText\":\"\",\"imageUrl\":\"\",\"contentTitle\":\"It’s Time to meditate\",\"setTickerText\":\"\",\"tabId\":\"\",\"contentIdNew\":\"\",\"clickUrl\":\"\",\"storeId\":\"\",\"superStoreId\":\"169\",\"summaryText\":\"Time to be one with thyself.\",\"parentTab\":\"\",\"contentId\":\"325836\",\"pageLevel\":\"Main\",\"contentType\":\"\",\"pageLayout\":\"Timer_Meditation_Layout\",\"portletId\":\"\",\"packgeId\":\"\"}";
    private Gson gson = new Gson();

    //Notification Channel
    private String NOTIFICATION_CHANNEL_ID = "overlay_notification";
    private String NOTIFICATION_CHANNEL_NAME = "overlay_notification_name";

    /**
     * Does the process check off the calling thread; showAlarm blocks on get() so it can use the
     * result at once.
     */
    public class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {

        @Override
        public Boolean doInBackground(Context... params) {
            final Context context = params[0].getApplicationContext();
            return isAppOnForeground(context);
        }

        /**
         * Returns true only when a running process whose name equals the package name has
         * IMPORTANCE_FOREGROUND; a null process list counts as background.
         */
        private boolean isAppOnForeground(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void showAlarm(Context context, Alarm alaram) {
        try {
            Log.e("MeditationAlarmReceiver", "show Alarm ");
            // Reminders that CommonUtility no longer accepts for this name are torn down: the
            // alarm is cancelled and its DB row removed. No notification is posted and nothing is
            // rescheduled, so the daily chain ends here.
            if (!CommonUtility.isBackendReminder(context, alaram.getName())) {
                CommonUtility.cancelMeditationAlarm(context, alaram.getAlrmId());
                new ThinkRightDB(context).removeAlarmMeditation(alaram.getComId());
                return;
            }

            Intent alarmIntent = null;
            // The result only decides whether NEW_TASK and CLEAR_TOP are set on the intent; both
            // branches launch SplashActivity.
            boolean foreground = new ForegroundCheckTask().execute(context).get();
            if (foreground) {
                alarmIntent = new Intent(context, SplashActivity.class);
                alarmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                alarmIntent = new Intent(context, SplashActivity.class);
            }

            // Puts the reminder type into the template, so the splash screen receives it inside
            // the "jsonnotification" extra next to the pageLayout chosen in startAlarm.
            notificationDataModel.setContentType(alaram.getMeditationType());
            alarmIntent.putExtra("jsonnotification", gson.toJson(notificationDataModel));
            alarmIntent.putExtra("allowed_redirection", true);
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent;
            // API 31 and later require a mutability flag. Request code 1 is fixed and used with
            // FLAG_UPDATE_CURRENT, so every notification shares one PendingIntent whose extras are
            // replaced by those of the latest firing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setAutoCancel(true);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);

            // Title and text depend on the reminder type
            try {
                // Matching here is case-insensitive equality of the whole type, while startAlarm
                // matches with case-sensitive contains. A type that equals none of the configured
                // reminder names falls through to the meditation title and text at the end of the
                // chain.
                if (alaram.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderRepeatingThoughts().toLowerCase())) {
                    mBuilder.setContentTitle(stringsModel.getData().getReaffirmLocalNotiTitle());
                    mBuilder.setContentText(stringsModel.getData().getReaffirmLocalNotiMsg());
                } else if (alaram.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderBreathTimer().toLowerCase())) {
                    mBuilder.setContentTitle(stringsModel.getData().getTimeToBreath());
                    mBuilder.setContentText(stringsModel.getData().getBreathLocalNotification());
                } else if (alaram.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderChantCounter().toLowerCase())) {
                    mBuilder.setContentTitle(stringsModel.getData().getTimeToChant());
                    mBuilder.setContentText(stringsModel.getData().getChantHealBody());
                } else if (alaram.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderMeditationTimer().toLowerCase())) {
                    mBuilder.setContentTitle(stringsModel.getData().getTimeToMeditate());
                    mBuilder.setContentText(stringsModel.getData().getTimeForMe());
                } else if (alaram.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderMeditation().toLowerCase())) {
                    mBuilder.setContentTitle(stringsModel.getData().getTimeToMeditate());
                    mBuilder.setContentText(stringsModel.getData().getTimeForMe());
                } else if (alaram.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderJournal().toLowerCase())) {
                    mBuilder.setContentTitle(stringsModel.getData().getJournalLocalNotificationTitle());
                    mBuilder.setContentText(stringsModel.getData().getJournalLocalNotificationMsg());
                } else if (alaram.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderYoga().toLowerCase())) {
                    mBuilder.setContentTitle(stringsModel.getData().getYogaLocalNotificationTitle());
                    mBuilder.setContentText(stringsModel.getData().getYogaLocalNotificationDesc());
                } else if (alaram.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderMidBreak().toLowerCase())) {
                    mBuilder.setContentTitle(stringsModel.getData().getMidBreakLocalNotificationTitle());
                    mBuilder.setContentText(stringsModel.getData().getMidBreakLocalNotificationTitle());
                } else if (alaram.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderMorningZen().toLowerCase())) {
                    mBuilder.setContentTitle(stringsModel.getData().getMorningZenLocalNotificationTitle());
                    mBuilder.setContentText(stringsModel.getData().getMorningZenLocalNotificationDesc());
                } else if (alaram.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderSleepRetreat().toLowerCase())) {
                    mBuilder.setContentTitle(stringsModel.getData().getSleepRetreatLocalNotificationTitle());
                    mBuilder.setContentText(stringsModel.getData().getSleepRetreatLocalNotificationDesc());
                } else {
                    mBuilder.setContentTitle(stringsModel.getData().getTimeToMeditate());
                    mBuilder.setContentText(stringsModel.getData().getTimeForMe());
                }
            } catch (Exception e) {
                // If stringsModel or one of its strings is null, the exception stops the title
                // lookup. The notification is still built and posted, but without a title or text.
                e.printStackTrace();
            }

            mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Runs before every notify, because on API 26 and later a notification on a channel
            // that does not exist is not shown.
            registerNotificationChannel(context, notificationManager);
            // The id comes from the current time, so each firing posts a new notification instead
            // of replacing the previous one.
            notificationManager.notify((int) System.currentTimeMillis() / 1000, mBuilder.build());

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // Intent for the next firing of this same receiver; without the AlarmId and rowId
            // extras, the next startAlarm would look up com id 0.
            Intent intent = new Intent(context, MeditationAlarmReceiver.class);
            intent.putExtra("AlarmId", AlarmId);
            intent.putExtra("rowId", rowId);
            PendingIntent pendingIntents;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Without FLAG_UPDATE_CURRENT or FLAG_CANCEL_CURRENT, an existing matching
                // PendingIntent (same component and request code, extras ignored) is returned
                // unchanged, with its old extras. The pre-31 branch replaces it instead.
                pendingIntents = PendingIntent.getBroadcast(context, rowId, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntents = PendingIntent.getBroadcast(context, rowId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            }

            // The stored time is a string such as "07:30 PM"; parsed with "hh:mm aa" it gives
            // HOUR_OF_DAY 19 and MINUTE 30.
            int hour = CommonUtility.getDateTime(alaram.getAlarmTime(), "hh:mm aa").get(Calendar.HOUR_OF_DAY);
            int minute = CommonUtility.getDateTime(alaram.getAlarmTime(), "hh:mm aa").get(Calendar.MINUTE);

            // Schedule the next alarm for the same time tomorrow
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 1);
            // One day is always added, whatever the current time. A firing at 19:30 on day N books
            // 19:30:01 on day N+1, which keeps the reminder daily for as long as each firing
            // reaches this point.
            calendar.add(Calendar.DAY_OF_MONTH, 1);

            long alarmMillis = calendar.getTimeInMillis();
            Log.e("show alarm ", "" + alarmMillis);

            // setExactAndAllowWhileIdle lets the alarm fire during Doze on API 23 and later; older
            // versions use setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmMillis, pendingIntents);
            else
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmMillis, pendingIntents);

        } catch (Exception e) {
            // Any failure before this point, such as an unparsable alarm time, also skips the
            // rescheduling, so no next-day broadcast is booked.
            e.printStackTrace();
            Log.e("MeditationAlarmReceiver", "show Alarm Exception ");
        }

    }

    /**
     * Loads the alarm by com id and only continues for an active row. It marks one-shot alarms
     * inactive, then sets the template's pageLayout from the reminder type before calling
     * showAlarm.
     */
    private void startAlarm(Context context, int id, int rowId) {
        try {
            Log.e("MeditationAlarmReceiver", "startAlarm");
            AlarmId = id;
            this.rowId = rowId;

            ThinkRightDB dbHandler = new ThinkRightDB(context);
            Alarm alarm = null;
            // Only the first row returned for the com id is used; the loop breaks after one item,
            // and an empty list leaves alarm null so nothing happens.
            List<Alarm> alarmArrayList = dbHandler.getAlarmByComIdMeditation(AlarmId);
            for (Alarm alar : alarmArrayList) {
                alarm = alar;
                break;
            }
            if (alarm != null) {
                long laterMs = 0;
                long earlierMs = 0;
                // The timestamp is stored as a string and read with Long.valueOf. A non-numeric
                // value throws, the outer catch logs it, and no notification is shown. The two
                // branches produce the absolute gap, for example 5000 ms apart in either direction
                // gives 5 seconds.
                if (System.currentTimeMillis() > Long.valueOf(alarm.getTimeStamp())) {
                    laterMs = System.currentTimeMillis();
                    earlierMs = Long.valueOf(alarm.getTimeStamp());
                } else {
                    laterMs = Long.valueOf(alarm.getTimeStamp());
                    earlierMs = System.currentTimeMillis();
                }
                long diff = laterMs - earlierMs;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);

                Calendar cal = Calendar.getInstance();
                CommonUtility.parseDateTimebyDate(new Date(cal.getTimeInMillis()), "hh:mm aa");

                CommonUtility.getAlarmWeekday(CommonUtility.getAlarmWeekdayString(cal.get(Calendar.DAY_OF_WEEK)));

                Log.e("Time Difference", String.valueOf(seconds));

                // Inactive rows get no notification and no showAlarm call, so no next-day
                // broadcast is booked and the chain stops.
                if (alarm.getIsActive() == 1) {
                    // Repeat -1 marks a one-shot reminder. The row is saved as inactive and
                    // "alarm_layout_update" is broadcast so listeners can refresh. The
                    // notification is still shown once, and the next-day broadcast booked by
                    // showAlarm will find the row inactive and stop.
                    if (alarm.getRepeat() == -1) {
                        AlarmListModel al = new AlarmListModel();
                        al.setComId(alarm.getComId());
                        al.setAlarmTime(alarm.getAlarmTime());
                        al.setIsActive(0);
                        al.setType(alarm.getMeditationType());
                        dbHandler.setAlarmactivationMeditation(al);
                        Intent intent = new Intent();
                        intent.setAction("alarm_layout_update");
                        context.sendBroadcast(intent);
                    }
                    try {
                        // Replaces both fields; showAlarm reads the same stringsModel instance for
                        // its title and text.
                        gson = new Gson();
                        stringsModel = gson.fromJson(ReturningClass.getStringPref(context, "app_strings"), AppStringsModel.class);
                        Log.e("MeditationAlarmReceiver", "show Alarm " + alarm.getMeditationType());
                        // Checks run in order and the first match wins, so a type containing both
                        // the repeating-thoughts and the journal names gets Daily_Journey_Layout.
                        // A null stringsModel throws here, and the catch below skips the
                        // notification.
                        if (alarm.getMeditationType().contains(stringsModel.getData().getReminderRepeatingThoughts())) {
                            notificationDataModel.setPageLayout("Daily_Journey_Layout");
                            showAlarm(context, alarm);
                        } else if (alarm.getMeditationType().contains(stringsModel.getData().getReminderJournal())) {
                            notificationDataModel.setPageLayout("Journal_Home_Layout");
                            showAlarm(context, alarm);
                        } else if (alarm.getMeditationType().contains(stringsModel.getData().getReminderYoga())) {
                            notificationDataModel.setPageLayout("Horizontal_Video_Layout");
                            showAlarm(context, alarm);
                        } else if (alarm.getMeditationType().contains(stringsModel.getData().getReminderMorningZen()) || alarm.getMeditationType().contains(stringsModel.getData().getReminderMidBreak()) || alarm.getMeditationType().contains(stringsModel.getData().getReminderSleepRetreat())) {
                            notificationDataModel.setPageLayout("Premium_Personalised_Journey_Layout");
                            showAlarm(context, alarm);
                        } else {
                            // Fallback for every other type, including meditation, breath timer
                            // and chant counter reminders.
                            notificationDataModel.setPageLayout("Meditation_Tools_Layout");
                            showAlarm(context, alarm);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("MeditationAlarmReceiver", "show Alarm " + e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MeditationAlarmReceiver", "Exception 3" + e.getMessage());
        }
    }

    /**
     * Routes the broadcast by action. Boot and exact-alarm permission changes re-register alarms;
     * any other intent, including the receiver's own scheduled broadcasts, which carry no action,
     * is treated as a firing.
     */
    @Override
    public void onReceive(Context context, Intent intents) {
        Log.e("MeditationAlarmReceiver", "onReceive");

        // A fresh copy each time, so changes made to the template by an earlier firing do not
        // carry over.
        notificationDataModel = gson.fromJson(dummyJson, NotificationDataModel.class);
        // When the "app_strings" preference is missing, Gson returns null for null input and
        // stringsModel becomes null.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(context, "app_strings"), AppStringsModel.class);
        // Alarms registered with AlarmManager do not survive a reboot, so each active row is
        // cancelled and registered again with the hour and minute parsed from its stored time. The
        // try block is per row, so one bad row does not stop the rest.
        if (intents != null && intents.getAction() != null && intents.getAction().equals("android.intent.action.BOOT_COMPLETED")) {

            ThinkRightDB dbHandler = new ThinkRightDB(context);
            List<Alarm> alarmArrayList = dbHandler.getActiveAlarmMeditation();

            for (Alarm alarm1 : alarmArrayList) {
                try {
                    CommonUtility.cancelMeditationAlarm(context, alarm1.getAlrmId());
                    CommonUtility.setMeditationAlarmEveryWeek(context, CommonUtility.getDateTime(alarm1.getAlarmTime(), "hh:mm aa").get(Calendar.HOUR_OF_DAY), CommonUtility.getDateTime(alarm1.getAlarmTime(), "hh:mm aa").get(Calendar.MINUTE), alarm1.getComId(), alarm1.getAlrmId());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("MeditationAlarmReceiver", "Exception 1");
                }
            }
        } else if (intents != null && intents.getAction() != null && intents.getAction().equals("android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED")) {
            ThinkRightDB dbHandler = new ThinkRightDB(context);
            List<Alarm> alarmArrayList = dbHandler.getActiveAlarmMeditation();

            for (Alarm alarm : alarmArrayList) {
                try {
                    CommonUtility.cancelMeditationAlarm(context, alarm.getAlrmId());
                    CommonUtility.setMeditationAlarmEveryWeek(context, CommonUtility.getDateTime(alarm.getAlarmTime(), "hh:mm aa").get(Calendar.HOUR_OF_DAY), CommonUtility.getDateTime(alarm.getAlarmTime(), "hh:mm aa").get(Calendar.MINUTE), alarm.getComId(), alarm.getAlrmId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // A missing extras bundle throws NullPointerException, which is logged below. A
                // bundle without these keys gives 0 for both.
                startAlarm(context, intents.getExtras().getInt("AlarmId"), intents.getExtras().getInt("rowId"));

            } catch (Exception e) {
                Log.printStackTrace(e);
                Log.e("MeditationAlarmReceiver", "Exception 2");
            }
        }

    }

    /**
     * Creates the high-importance channel that showAlarm posts to. Creating an existing channel
     * again does not reset settings the user changed, such as importance.
     */
    public void registerNotificationChannel(Context context, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = NOTIFICATION_CHANNEL_NAME;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
            // On a secure lock screen, VISIBILITY_PRIVATE hides the notification's content.
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(mChannel);
        }
    }
}
