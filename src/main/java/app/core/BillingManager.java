/*
 * LiveData of whether the device has a connected network. onActive posts the current state and
 * registers networkCallback, and onInactive unregisters it, so the callback lives only while
 * something observes.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

/**
 * Network connection state as LiveData: true while the device is online. Observing starts the
 * network callback; the current state is posted at once so observers get a first value.
 */
public final class BillingManager extends LiveData<Boolean> {
    private final ConnectivityManager connectivityManager;
    private final NetworkCallbackReceiver networkCallback;

    public BillingManager(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The callback is given this LiveData so that it can report changes through setConnected.
        this.networkCallback = new NetworkCallbackReceiver(this);
    }

    public final void setConnected(boolean connected) {
        // postValue can be called from any thread, including network callback threads. Posts made
        // in quick succession may be merged, and then only the latest value is delivered.
        postValue(connected);
    }

    private boolean isConnectedNow() {
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline.
        return info != null && info.isConnected();
    }

    @Override
    protected void onActive() {
        super.onActive();
        // The state is posted before registering, so observers get a value even when no network
        // change follows.
        setConnected(isConnectedNow());
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (connectivityManager != null) {
            try {
                // Unregistering a callback that is not registered throws IllegalArgumentException,
                // so an unmatched inactive call does not crash.
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (IllegalArgumentException ignored) {
                // not registered
            }
        }
    }
}
