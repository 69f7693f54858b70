// Stand-in for SoulPermission (com.qw:soulpermission, not served by the registry).
// CheckRequestPermissionsListener: the outcome of checkAndRequestPermissions (main thread): all
// granted, or the permissions that were refused.
package com.qw.soul.permission.callbck;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionsListener {
    void onAllPermissionOk(Permission[] allPermissions);

    void onPermissionDenied(Permission[] refusedPermissions);
}
