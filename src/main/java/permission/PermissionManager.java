/*
 * Checks a set of permissions against the current top activity and reports through a
 * MultiplePermissionsListener. requestPermissions builds a PermissionItem for each name, holding
 * its granted status and rationale flag. If all are granted it reports them at once. Otherwise it
 * either starts a runtime request through PermissionDispatcher on the main thread, or reports the
 * denied items directly where runtime permissions do not apply. The shared instance comes from
 * getInstance, and activityTracker must point to a registered ActivityTracker before requests can
 * do anything.
 */
package permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

import callbacks.MultiplePermissionsListener;
import checkers.LegacyPermissionChecker;
import checkers.ModernPermissionChecker;
import compat.PermissionUtils;
import holders.PermissionArray;
import items.PermissionItem;

public final class PermissionManager {
    public static volatile PermissionManager instance;
    public static Application application;
    public ActivityTracker activityTracker;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first read see a fully
     * built instance, and the lock makes sure only one is created.
     */
    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns without calling the listener when no valid top activity is found or the array is
     * empty. Otherwise the listener gets onResult or onRequest, possibly later, after the system
     * dialog.
     */
    public final void requestPermissions(PermissionArray permissionArray, MultiplePermissionsListener multiplePermissionsListener) {
        int length = ((PermissionItem[]) permissionArray.items).length;
        String[] permissions = new String[length];
        int i2 = 0;
        while (true) {
            PermissionItem[] requested = (PermissionItem[]) permissionArray.items;
            if (i2 >= requested.length) {
                break;
            }
            permissions[i2] = requested[i2].name;
            i2++;
        }
        LinkedList linkedList = new LinkedList();
        Context context = null;
        Activity topActivity = null;
        // Any failure here, including NoActivityException, NoResumedActivityException or a null
        // activityTracker, leaves topActivity null, and the request is dropped.
        try {
            topActivity = activityTracker.getTopActivity();
        } catch (Exception e) {
        }
        PermissionItem[] items;
        if (topActivity == null) {
            items = new PermissionItem[0];
        } else {
            for (int i = 0; i < length; i++) {
                String name = permissions[i];
                int requestCode = ActivityUtils.requestCode;
                int targetSdkVersion = topActivity.getApplicationInfo().targetSdkVersion;
                // Runtime permissions apply only from API 23 on, for both the device and the target SDK
                boolean legacy = !(Build.VERSION.SDK_INT >= 23 && targetSdkVersion >= 23);
                // The status is 0 when the chosen checker reports the permission granted, and -1
                // otherwise.
                int i3 = (legacy ? new LegacyPermissionChecker(topActivity, name)
                        : new ModernPermissionChecker(topActivity, name)).check() ? 0 : -1;
                // The rationale flag is recorded for every permission, whether granted or not.
                boolean shouldShowRationale = PermissionUtils.shouldShowRationale(topActivity, name);
                linkedList.add(new PermissionItem(name, i3, shouldShowRationale));
            }
            int requestCode = ActivityUtils.requestCode;
            items = (PermissionItem[]) linkedList.toArray(new PermissionItem[0]);
        }
        if (items.length == 0) {
            return;
        }
        // Only items whose isGranted is false go on to a request.
        LinkedList deniedList = new LinkedList();
        for (PermissionItem permissionItem2 : items) {
            if (!permissionItem2.isGranted()) {
                deniedList.add(permissionItem2);
            }
        }
        deniedList.size();
        int requestCode = ActivityUtils.requestCode;
        PermissionItem[] deniedItems = (PermissionItem[]) deniedList.toArray(new PermissionItem[0]);
        if (deniedItems.length == 0) {
            // When all are granted, the listener receives every item.
            multiplePermissionsListener.onResult(items);
            return;
        }
        try {
            // The top activity is looked up again rather than reused, and if that lookup fails the
            // request ends silently.
            context = activityTracker.getTopActivity();
        } catch (Exception e) {
        }
        if (context == null) {
            return;
        }
        int currentRequestCode = ActivityUtils.requestCode;
        int i4 = context.getApplicationInfo().targetSdkVersion;
        // The same API 23 rule applies here. For example, a device on API 33 running an app that
        // targets API 22 skips the dialog and goes to onRequest.
        boolean z = Build.VERSION.SDK_INT >= 23 && i4 >= 23;
        if (z) {
            PermissionArray deniedArray = new PermissionArray(deniedItems, 8);
            PermissionDispatcher dispatcher = new PermissionDispatcher(this, deniedArray, multiplePermissionsListener);
            Activity topActivity2;
            try {
                topActivity2 = activityTracker.getTopActivity();
            } catch (Exception e) {
                return;
            }
            // Off the main thread, the dispatch is posted to the main looper as a PermissionTask;
            // on the main thread, the dispatcher runs at once.
            if (Looper.getMainLooper().getThread().getId() != Thread.currentThread().getId()) {
                new Handler(Looper.getMainLooper()).post(new PermissionTask(dispatcher, topActivity2));
            } else {
                dispatcher.requestPermissions(topActivity2);
            }
        } else {
            // Without runtime permissions no dialog is shown, and the listener gets the denied
            // items directly.
            multiplePermissionsListener.onRequest(deniedItems);
        }
    }
}
