// Stand-in for SoulPermission (com.qw:soulpermission, not served by the registry).
// RequestPermissionListener: told the outcome of each requested permission.
package com.qw.soul.permission.callbck;

import com.qw.soul.permission.bean.Permission;

public interface RequestPermissionListener {
    void onPermissionResult(Permission[] permissions);
}
