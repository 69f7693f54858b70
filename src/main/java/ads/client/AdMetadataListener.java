/*
 * Binder interface with a single no-argument callback that may throw RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdMetadataListener extends IInterface {
    void onAdMetadataChanged() throws RemoteException;
}
