// Stand-in for SoulPermission (com.qw:soulpermission, not served by the registry).
// Permission: one permission and how the request for it ended.
package com.qw.soul.permission.bean;

import android.content.pm.PackageManager;

public class Permission {
    public final String permissionName;
    /** Same as permissionName (the name the app's callers read). */
    public final String name;
    public final int grantResult;
    public final boolean shouldRationale;

    public Permission(String permissionName, int grantResult, boolean shouldRationale) {
        this.permissionName = permissionName;
        this.name = permissionName;
        this.grantResult = grantResult;
        this.shouldRationale = shouldRationale;
    }

    public boolean isGranted() {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isDenied() {
        return grantResult == PackageManager.PERMISSION_DENIED;
    }

    public boolean shouldRationale() {
        return shouldRationale;
    }

    @Override
    public String toString() {
        return permissionName + (isGranted() ? " granted" : " denied");
    }
}
