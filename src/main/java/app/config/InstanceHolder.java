/*
 * Fetches a shared holder from a global instance store under the store's lock, using a fixed key.
 * Subclasses supply the options and context.
 */
package app.config;

import android.content.Context;
import android.util.Log;

import instance.InstanceStore;

public abstract class InstanceHolder {

    public static InstanceHolder getInstance() {
        InstanceHolder instanceHolder;

        synchronized (InstanceStore.LOCK) {
            instanceHolder = (InstanceHolder) InstanceStore.INSTANCES.get("DEFAULT_INSTANCE");

            if (instanceHolder == null) {
                // Only a warning is logged, so callers receive null when nothing is stored under
                // the key.
                Log.w("AGConnectInstance", "please call `initialize()` first");
            }
        }

        return instanceHolder;
    }

    public abstract AppConfig getOptions();

    public abstract Context getContext();
}
