/*
 * Client-side binder proxy that forwards the callback as transaction code 1, sending only the
 * parcel that obtainParcel supplies.
 */
package ads.client;

import android.os.IBinder;
import android.os.RemoteException;

import adsdk.RemoteProxy;

public final class AdMetadataListenerProxy extends RemoteProxy implements AdMetadataListener {
    public AdMetadataListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        // No arguments are written, so transaction code 1 alone tells the remote side which call
        // this is.
        sendTransaction(1, obtainParcel());
    }
}
