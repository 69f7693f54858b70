/*
 * Forwards connectivity changes to a BillingManager: an available network sets it connected, and a
 * lost network sets it disconnected.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkCallbackReceiver extends ConnectivityManager.NetworkCallback {

    public final BillingManager listener;

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.listener.setConnected(true);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Both callbacks only check that the network is non-null and pass no network details on.
        this.listener.setConnected(false);
    }

    public NetworkCallbackReceiver(BillingManager billingManager) {
        super();
        this.listener = billingManager;
    }
}
