/*
 * Runs a deferred PermissionDispatcher request on the activity captured at creation;
 * PermissionManager posts it to the main looper.
 */
package permission;

import android.app.Activity;

import callbacks.ActivityConsumer;

public final class PermissionTask implements Runnable {
    public final ActivityConsumer callback;
    public final Activity activity;

    /**
     * The callback must be a PermissionDispatcher, since run casts to it; any other
     * ActivityConsumer causes a ClassCastException.
     */
    public PermissionTask(ActivityConsumer callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((PermissionDispatcher) this.callback).requestPermissions(this.activity);
    }
}
