/*
 * Asks ConnectivityManager for the active network. It reports true only when a network exists and
 * says it is connected.
 */
package android.support.v4.media;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device has a connected network (the app's own helper, merged here by the shrinker). */
public final class NetworkStatus {
    private NetworkStatus() {
    }

    public static boolean isAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service nothing can be checked, so the answer is false instead of
        // a crash.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network this info is null, which also gives false.
        return info != null && info.isConnected();
    }
}
