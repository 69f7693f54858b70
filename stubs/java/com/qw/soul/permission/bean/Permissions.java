// Stand-in for SoulPermission (com.qw:soulpermission, not served by the registry).
// Permissions: the set of permissions one request asks for.
package com.qw.soul.permission.bean;

import android.content.pm.PackageManager;

public class Permissions {
    private final Permission[] permissions;

    private Permissions(Permission[] permissions) {
        this.permissions = permissions;
    }

    public static Permissions build(String... permissions) {
        Permission[] list = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            list[i] = new Permission(permissions[i], PackageManager.PERMISSION_DENIED, false);
        }
        return new Permissions(list);
    }

    public static Permissions build(Permission... permissions) {
        return new Permissions(permissions.clone());
    }

    public Permission[] getPermissions() {
        return permissions.clone();
    }

    public String[] getPermissionsString() {
        String[] names = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            names[i] = permissions[i].permissionName;
        }
        return names;
    }
}
