/*
 * Client-side binder proxy that sends an event name and its data string to the remote listener as
 * transaction code 1, under the descriptor given to the base class.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import adsdk.RemoteProxy;

public final class AppEventListenerProxy extends RemoteProxy implements ActivityGraphicSearchBinding {
    public AppEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final void onAppEvent(String name, String data) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Name is written before data, so the reading side must read the two strings in this order
        // or the values arrive swapped.
        parcel.writeString(name);
        parcel.writeString(data);
        sendTransaction(1, parcel);
    }
}
