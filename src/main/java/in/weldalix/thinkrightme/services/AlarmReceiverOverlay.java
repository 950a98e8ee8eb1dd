/*
 * Handles an alarm broadcast by logging it. A boot-completed action is matched and does nothing,
 * while any other intent has its "hour" and "minute" int extras read and logged.
 */
package in.weldalix.thinkrightme.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.weldalix.thinkrightme.utils.Log;

public class AlarmReceiverOverlay extends BroadcastReceiver {

    private BroadcastReceiver dismissListener;
    private String THIS_SCREEN_NAME = "Job AlarmReceiverOverlay";


    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("" + THIS_SCREEN_NAME, " Job Alarm");


        if (intent != null && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {

        } else {
            Log.e("Job Alarms 123123123","Job Alarms");
            // getInt returns 0 for a missing key, so an alarm sent without these extras logs 0:0.
            int hour = intent.getExtras().getInt("hour"), minute = intent.getExtras().getInt("minute");
            Log.e("Job Alarm","Job Alarm2- "+hour+":"+minute);
        }
    }
}
