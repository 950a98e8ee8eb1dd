/*
 * Runs one daily reminder as a WorkManager job. It looks up an alarm row by the id in its input
 * data, posts a notification that opens SplashActivity with a JSON payload, and enqueues its own
 * next run. doWork first broadcasts the ids to MeditationAlarmReceiver. It then fills two fields
 * that later steps share: a default NotificationDataModel parsed from dummyJson, and the app
 * strings read from preferences. startAlarm checks that the row is active, switches one-time
 * alarms off and picks the screen to open, then hands off to showAlarm. showAlarm builds the text
 * from the alarm's meditation type, posts the notification on a channel it registers first, and
 * schedules the next run at the alarm's time of day, storing the new work id in the row.
 */
package in.weldalix.thinkrightme.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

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
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReminderWorker extends Worker {

    /**
     * Kept from the constructor and used for database access, broadcasts, system services and the
     * WorkManager instance.
     */
    private Context context;
    private WorkerParameters workerParameters;
    /**
     * Used both by the notification builder and by registerNotificationChannel; on Android O and
     * later the notification only appears if both use this same id.
     */
    private String NOTIFICATION_CHANNEL_ID = "overlay_notification";
    private String NOTIFICATION_CHANNEL_NAME = "overlay_notification_name";
    private NotificationDataModel notificationDataModel;
    /**
     * Default payload, parsed again in each doWork. startAlarm overwrites its pageLayout and
     * showAlarm overwrites its contentType before it is serialised into the notification intent.
     */
    String dummyJson = "{\"contentText\":\"\",\"imageUrl\":\"\",\"contentTitle\":\"It’s Time to meditate\",\"setTickerText\":\"\",\"tabId\":\"\",\"contentIdNew\":\"\",\"clickUrl\":\"\",\"storeId\":\"\",\"superStoreId\":\"169\",\"summaryText\":\"Time to be one with thyself.\",\"parentTab\":\"\",\"contentId\":\"325836\",\"pageLevel\":\"Main\",\"contentType\":\"\",\"pageLayout\":\"Timer_Meditation_Layout\",\"portletId\":\"\",\"packgeId\":\"\"}";
    private Gson gson = new Gson();
    /**
     * Parsed from the app_strings preference in doWork. Every type name used to match an alarm,
     * and every notification title and text, comes from its data.
     */
    private AppStringsModel stringsModel;

    public ReminderWorker(@NonNull Context context,
                          @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.workerParameters = workerParams;
    }

    /**
     * Posts the notification for alarmModel and enqueues the next ReminderWorker run with the same
     * AlarmId and rowId. It expects doWork to have set notificationDataModel and stringsModel, and
     * startAlarm to have set the page layout. Any exception is logged and swallowed; if that
     * happens before the enqueue, this call schedules no further run.
     */
    private void showAlarm(Context context, Alarm alarmModel, int AlarmId, int rowId) {
        try {
            // When CommonUtility.isBackendReminder rejects the alarm's name, the alarm is
            // cancelled and its row deleted. The method then returns before posting or
            // rescheduling, so that reminder stops recurring.
            if (!CommonUtility.isBackendReminder(context, alarmModel.getName())) {
                CommonUtility.cancelMeditationAlarm(context, alarmModel.getAlrmId());
                new ThinkRightDB(context).removeAlarmMeditation(alarmModel.getComId());
                return;
            }
            // Blocks on get() until ForegroundCheckTask reports whether a foreground process of
            // this package exists.
            boolean foreground = new ForegroundCheckTask().execute(context).get();

            Intent notificationIntent = new Intent(context, SplashActivity.class);
            // setFlags replaces any existing flags, and the CLEAR_TOP added below is ORed in for
            // both cases. A background app therefore gets only CLEAR_TOP, while a foreground one
            // also gets NEW_TASK.
            if (foreground)
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationDataModel.setContentType(alarmModel.getMeditationType());
            // The payload is serialised only after its contentType and pageLayout have been set,
            // so SplashActivity receives this alarm's values rather than the defaults from
            // dummyJson.
            notificationIntent.putExtra("jsonnotification", gson.toJson(notificationDataModel));
            notificationIntent.putExtra("allowed_redirection", true);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent intent;
            // Android 12 and later require an explicit mutability flag, hence FLAG_IMMUTABLE;
            // older versions use FLAG_ONE_SHOT instead. Request code 1 with FLAG_UPDATE_CURRENT
            // means every reminder reuses one PendingIntent, whose extras are replaced by the
            // newest payload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                intent = PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            } else {
                intent = PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);

            notificationBuilder.setContentIntent(intent);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);


            // Picks title and text by comparing the alarm type, lowercased, with each lowercased
            // reminder type name from the app strings; the first match wins, and an unmatched type
            // gets the meditation wording. If stringsModel or any string read here is null, the
            // exception is caught and the notification is still posted, only without a title or
            // text.
            try {
                if (alarmModel.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderRepeatingThoughts().toLowerCase())) {
                    notificationBuilder.setContentTitle(stringsModel.getData().getReaffirmLocalNotiTitle());
                    notificationBuilder.setContentText(stringsModel.getData().getReaffirmLocalNotiMsg());
                } else if (alarmModel.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderBreathTimer().toLowerCase())) {
                    notificationBuilder.setContentTitle(stringsModel.getData().getTimeToBreath());
                    notificationBuilder.setContentText(stringsModel.getData().getBreathLocalNotification());
                } else if (alarmModel.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderChantCounter().toLowerCase())) {
                    notificationBuilder.setContentTitle(stringsModel.getData().getTimeToChant());
                    notificationBuilder.setContentText(stringsModel.getData().getChantHealBody());

                } else if (alarmModel.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderMeditationTimer().toLowerCase())) {
                    notificationBuilder.setContentTitle(stringsModel.getData().getTimeToMeditate());
                    notificationBuilder.setContentText(stringsModel.getData().getTimeForMe());
                } else if (alarmModel.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderMeditation().toLowerCase())) {
                    notificationBuilder.setContentTitle(stringsModel.getData().getTimeToMeditate());
                    notificationBuilder.setContentText(stringsModel.getData().getTimeForMe());
                } else if (alarmModel.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderJournal().toLowerCase())) {
                    notificationBuilder.setContentTitle(stringsModel.getData().getJournalLocalNotificationTitle());
                    notificationBuilder.setContentText(stringsModel.getData().getJournalLocalNotificationMsg());
                } else if (alarmModel.getMeditationType().toLowerCase().equals(stringsModel.getData().getReminderYoga().toLowerCase())) {
                    notificationBuilder.setContentTitle(stringsModel.getData().getYogaLocalNotificationTitle());
                    notificationBuilder.setContentText(stringsModel.getData().getYogaLocalNotificationDesc());
                } else {
                    notificationBuilder.setContentTitle(stringsModel.getData().getTimeToMeditate());
                    notificationBuilder.setContentText(stringsModel.getData().getTimeForMe());
                }

            } catch (Exception e) {
                Log.i("MeditationLog", "AlarmException 229");
                e.printStackTrace();
            }

            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Registered before notify so the channel exists on Android O and later. Creating a
            // channel with an id that already exists leaves the user's settings for it unchanged.
            registerNotificationChannel(notificationManager);
            notificationManager.notify((int) System.currentTimeMillis() / 1000, notificationBuilder.build());

            // Schedule the next run of this reminder at the same time of day
            int hourOfDay = CommonUtility.getDateTime(alarmModel.getAlarmTime(), "hh:mm aa").get(Calendar.HOUR_OF_DAY);
            // The stored alarm time is parsed with the 12-hour pattern hh:mm aa, and only its hour
            // of day and minute are kept.
            int minute = CommonUtility.getDateTime(alarmModel.getAlarmTime(), "hh:mm aa").get(Calendar.MINUTE);
            // Builds today's date at that hour and minute with the seconds set to 1; the
            // milliseconds stay as getInstance returned them.
            Calendar calendarNextDay = Calendar.getInstance();
            calendarNextDay.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendarNextDay.set(Calendar.MINUTE, minute);
            calendarNextDay.set(Calendar.SECOND, 1);
            long startAlarmTime = calendarNextDay.getTimeInMillis();
            long timeNow = System.currentTimeMillis();
            // If today's slot has already passed, the delay is 24 hours minus the time since that
            // slot; otherwise it is the time left until the slot. Example: for a 07:30 AM alarm at
            // 09:00:00, startAlarmTime is about 07:30:01, so the delay is 24h minus about
            // 1h29m59s, roughly 22h30m. At 06:00 the delay would be about 1h30m. A run that fires
            // just after its slot therefore waits about a day.
            long delayInMin = timeNow > startAlarmTime ? (TimeUnit.HOURS.toMillis(24) - (timeNow - startAlarmTime)) : startAlarmTime - timeNow;

            Log.v("DelayTimeInMinutes2= ", TimeUnit.MILLISECONDS.toHours(delayInMin) + "-InMin-" + TimeUnit.MILLISECONDS.toMinutes(delayInMin));

            WorkManager mWorkManager = WorkManager.getInstance(this.context);
            // The next run carries the same AlarmId and rowId, so it looks up and reschedules the
            // same alarm row.
            Data inputData = new Data.Builder()
                    .putInt("AlarmId", AlarmId)
                    .putInt("rowId", rowId)
                    .build();
            OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(ReminderWorker.class)
                    .setInitialDelay(delayInMin, TimeUnit.MILLISECONDS)
                    .setInputData(inputData)
                    .build();


            // The request's UUID is written to the row before the request is enqueued, so the row
            // holds the id of the work that will fire next.
            String workerId = mRequest.getId().toString();
            ThinkRightDB db = new ThinkRightDB(this.context);
            db.updateMediAlarmWorkerId(rowId, workerId);
            mWorkManager.enqueue(mRequest);

        } catch (Exception e) {
            Log.i("MeditationLog", "AlarmException 239");
            e.printStackTrace();
        }
    }

    // This Method the Start or Show the Alarm
    private void startAlarm(Context context, int AlarmId, int rowId) {
        try {
            ThinkRightDB dbHandler = new ThinkRightDB(context);

            // Loads the alarms whose comId equals AlarmId and uses only the first one. With no
            // match, nothing is shown and nothing is rescheduled.
            Iterator<Alarm> iterator = dbHandler.getAlarmByComIdMeditation(AlarmId).iterator();
            Alarm mappedAlarm;
            if (iterator.hasNext()) {
                mappedAlarm = iterator.next();
            } else {
                mappedAlarm = null;
            }

            if (mappedAlarm == null) {
                return;

            } else {
                long laterMs;
                long earlierMs;
                // Orders the two times so that timeDiffInMs is the absolute gap between now and
                // the stored timestamp and never goes negative; the gap in seconds is only logged.
                if (System.currentTimeMillis() > Long.valueOf(mappedAlarm.getTimeStamp())) {
                    laterMs = System.currentTimeMillis();
                    earlierMs = Long.valueOf(mappedAlarm.getTimeStamp());
                } else {
                    laterMs = Long.valueOf(mappedAlarm.getTimeStamp());
                    earlierMs = System.currentTimeMillis();
                }
                long timeDiffInMs = laterMs - earlierMs;

                long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDiffInMs);
                Calendar calendar = Calendar.getInstance();

                String currentTime = CommonUtility.parseDateTimebyDate(new Date(calendar.getTimeInMillis()), "hh:mm aa");
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                String actualDAy = CommonUtility.getAlarmWeekdayString(day);
                int actualDayWeek = CommonUtility.getAlarmWeekday(actualDAy);
                Log.d("Time Difference", String.valueOf(seconds));

                // If The Alarm is Active So The Alarm Will Be Fired

                if (mappedAlarm.getIsActive() == 1) {
                    // A repeat value of -1 marks a one-time alarm. It is switched off in the
                    // database and alarm_layout_update is broadcast so list screens can refresh;
                    // the notification is then shown like any other.
                    if (mappedAlarm.getRepeat() == -1) {
                        AlarmListModel alarmListModel = new AlarmListModel();
                        alarmListModel.setComId(mappedAlarm.getComId());
                        alarmListModel.setAlarmTime(mappedAlarm.getAlarmTime());
                        alarmListModel.setIsActive(0);
                        alarmListModel.setType(mappedAlarm.getMeditationType());
                        dbHandler.setAlarmactivationMeditation(alarmListModel);
                        Intent notifyIntent = new Intent();
                        notifyIntent.setAction("alarm_layout_update");
                        context.sendBroadcast(notifyIntent);
                    }

                    // Chooses the screen the notification opens using case-sensitive substring
                    // checks in this order: repeating thoughts, journal, yoga, and otherwise the
                    // meditation tools layout. A null stringsModel or meditation type throws here
                    // and is caught, so no notification is shown and no next run is enqueued.
                    try {
                        if (mappedAlarm.getMeditationType().contains(stringsModel.getData().getReminderRepeatingThoughts())) {
                            notificationDataModel.setPageLayout("Daily_Journey_Layout");
                            showAlarm(context, mappedAlarm, AlarmId, rowId);

                        } else if (mappedAlarm.getMeditationType().contains(stringsModel.getData().getReminderJournal())) {
                            notificationDataModel.setPageLayout("Journal_Home_Layout");
                            showAlarm(context, mappedAlarm, AlarmId, rowId);
                        } else if (mappedAlarm.getMeditationType().contains(stringsModel.getData().getReminderYoga())) {
                            notificationDataModel.setPageLayout("Horizontal_Video_Layout");
                            showAlarm(context, mappedAlarm, AlarmId, rowId);
                        } else {
                            notificationDataModel.setPageLayout("Meditation_Tools_Layout");
                            showAlarm(context, mappedAlarm, AlarmId, rowId);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    return;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @NonNull
    @Override
    public Result doWork() {
        // Input keys that are missing default to 0.
        int AlarmId = getInputData().getInt("AlarmId", 0);
        int rowId = getInputData().getInt("rowId", 0);
        // Forwards both ids to MeditationAlarmReceiver; sendBroadcast returns without waiting for
        // the receiver.
        Intent intent = new Intent(context, MeditationAlarmReceiver.class);
        intent.putExtra("AlarmId", AlarmId);
        intent.putExtra("rowId", rowId);
        context.sendBroadcast(intent);
        // Both shared fields must be filled before startAlarm runs, because it and showAlarm read
        // them without null checks.
        notificationDataModel = gson.fromJson(dummyJson, NotificationDataModel.class);
        stringsModel = gson.fromJson(ReturningClass.getStringPref(context, "app_strings"), AppStringsModel.class);

        // startAlarm catches its own exceptions, so a skipped or failed reminder still returns
        // success and WorkManager does not retry it.
        startAlarm(context, AlarmId, rowId);
        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
    }

    /**
     * From {@link Build.VERSION_CODES#O} on, notifications need a NotificationChannel; this creates
     * the channel used by the reminder notifications.
     *
     * @param mNotificationManager -> NotificationManager
     */
    public void registerNotificationChannel(NotificationManager mNotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH with lights and vibration; VISIBILITY_PRIVATE hides the
            // notification's content on a secure lock screen.
            @SuppressLint("WrongConstant") NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            mNotificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Checks on a background thread whether any running process of this app is in the foreground;
     * showAlarm blocks until the result is available.
     */
    public class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {

        @Override
        public Boolean doInBackground(Context... params) {
            final Context context = params[0].getApplicationContext();
            return isAppOnForeground(context);
        }

        private boolean isAppOnForeground(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // A null process list is treated as not in the foreground.
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Matches only a process whose name equals the package name exactly, so the app's
                // other named processes are not counted.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
    }

}
