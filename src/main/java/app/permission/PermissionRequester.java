package app.permission;

import android.annotation.TargetApi;
import android.os.Build;

import callback.PermissionResult;

/**
 * Permission Requester
 */
public interface PermissionRequester {

    /**
     * request permission
     *
     * @param permissions to request
     * @param callback    result
     */
    @TargetApi(Build.VERSION_CODES.M)
    void requestPermissions(String[] permissions, PermissionResult callback);
}
