/*
 * Turns each broadcast it receives into one online/offline callback. onReceive asks isConnected,
 * which looks up the ConnectivityManager, takes the active network and reads that network's
 * capabilities. Nothing is kept between broadcasts, so each answer reflects the moment the
 * broadcast arrives.
 */
package in.weldalix.thinkrightme.utils.connectionreceiver.oreoconnection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Receives connectivity and Wi-Fi state broadcasts and tells its listener whether the device is
 * now online.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    private final ConnectivityReceiverListener mConnectivityReceiverListener;

    public ConnectivityReceiver(ConnectivityReceiverListener listener) {
        mConnectivityReceiverListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver built with a null listener still accepts broadcasts but ignores them, and
        // isConnected is not called.
        if (mConnectivityReceiverListener != null) {
            mConnectivityReceiverListener.onNetworkConnectionChanged(isConnected(context));
        }
    }

    /**
     * True when the active network has internet capability.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        // getActiveNetwork returns null when there is no default network, and that counts as
        // offline.
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // Capabilities can be null if the network went away between the two calls, which also
        // reads as offline.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
