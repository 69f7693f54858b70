/*
 * Asks ConnectivityManager for the active network and reports whether it is connected. A missing
 * service or no active network both give false, so callers get a plain boolean.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check of the more-apps screen.
 */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    /** True when the device has an active, connected network. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // getActiveNetworkInfo is deprecated, which is why the warning is suppressed on this
        // method.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
