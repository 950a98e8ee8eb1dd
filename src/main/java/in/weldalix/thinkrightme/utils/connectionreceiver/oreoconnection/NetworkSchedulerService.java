/*
 * Watches network changes as a scheduled job on Android 8.0 and later. When a job starts, a single
 * ConnectivityReceiver, created in onCreate with this service as its listener, is registered for
 * connectivity and Wi-Fi state broadcasts. It stays registered until onStopJob unregisters it. The
 * receiver reports back through onNetworkConnectionChanged, which sends the app-local
 * "internet_connection_receiver" broadcast only when the network is connected. Disconnects send
 * nothing.
 */
package in.weldalix.thinkrightme.utils.connectionreceiver.oreoconnection;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import in.weldalix.thinkrightme.utils.Log;

/**
 * Used for received network connectivity changes when above Android Oreo(8.0).
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class NetworkSchedulerService extends JobService implements
        ConnectivityReceiver.ConnectivityReceiverListener {

    private static final String TAG = NetworkSchedulerService.class.getSimpleName();

    private ConnectivityReceiver mConnectivityReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Service created");
        // Built once per service instance and reused by every onStartJob and onStopJob, so the
        // object that gets unregistered is the same one that was registered.
        mConnectivityReceiver = new ConnectivityReceiver(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.i(TAG, "onStartJob" + mConnectivityReceiver);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // From API 33 the three-argument registerReceiver overload with a flags value is used.
        // Older releases take the plain two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mConnectivityReceiver, filter, 4);
        } else {
            registerReceiver(mConnectivityReceiver, filter);
        }
        // Returning true keeps the job running after this method returns, so the receiver stays
        // registered until onStopJob.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        try {
            unregisterReceiver(mConnectivityReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        // Returning true asks the scheduler to run the job again later.
        return true;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            Intent intent = new Intent("internet_connection_receiver");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        try {
            stopSelf();
        } catch (Exception e) {
        }
    }
}
