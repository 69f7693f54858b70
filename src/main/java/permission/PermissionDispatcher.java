/*
 * Launches the system permission request for a fixed set of items on a given activity.
 * requestPermissions collects the items' names and gets a helper fragment bound to the activity
 * through PermissionFragmentHelper.from. It hands the names and a PermissionResultHandler to that
 * fragment, which later reports the outcome to the listener. PermissionManager creates it and runs
 * it either directly or through PermissionTask.
 */
package permission;

import android.app.Activity;

import java.util.Objects;

import callbacks.ActivityConsumer;
import callbacks.MultiplePermissionsListener;
import app.permission.PermissionFragmentHelper;
import holders.PermissionArray;
import items.PermissionItem;
import requests.PermissionRequester;

public final class PermissionDispatcher implements ActivityConsumer {
    public final PermissionManager manager;
    public final PermissionArray permissionArray;
    public final MultiplePermissionsListener listener;

    public PermissionDispatcher(PermissionManager manager, PermissionArray permissionArray, MultiplePermissionsListener multiplePermissionsListener) {
        this.manager = manager;
        this.permissionArray = permissionArray;
        this.listener = multiplePermissionsListener;
    }

    /**
     * PermissionManager calls this only on the main thread, posting a PermissionTask when it is
     * called from another thread.
     */
    public final void requestPermissions(Activity activity) {
        PermissionManager manager = this.manager;
        PermissionItem[] items = (PermissionItem[]) this.permissionArray.items;
        MultiplePermissionsListener listener = this.listener;
        Objects.requireNonNull(manager);
        PermissionRequester requester = new PermissionRequester(PermissionFragmentHelper.from(activity));
        // Names are copied in item order.
        String[] names = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            names[i] = items[i].name;
        }
        // The handler keeps this same items array and passes it to the listener when nothing is
        // left denied.
        PermissionResultHandler resultHandler = new PermissionResultHandler(listener, items);
        requester.fragment.requestPermissions(names, resultHandler);
        Objects.requireNonNull(requester.fragment);
    }
}
