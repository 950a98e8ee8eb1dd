/*
 * Relays each broadcast it receives by sending a new broadcast with the same action, leaving out
 * the original's extras, data and explicit target.
 */
package in.weldalix.thinkrightme.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SwitchButtonListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(intent.getAction());
        context.sendBroadcast(broadcastIntent);

    }
}
