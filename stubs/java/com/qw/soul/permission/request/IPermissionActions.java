// Stand-in for SoulPermission (com.qw:soulpermission, not served by the registry).
// IPermissionActions: what a headless permission fragment does: ask for permissions.
package com.qw.soul.permission.request;

import com.qw.soul.permission.callbck.RequestPermissionListener;

public interface IPermissionActions {
    void requestPermissions(String[] permissions, RequestPermissionListener listener);
}
