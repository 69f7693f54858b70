/*
 * Receives the outcome of a runtime permission request and forwards it to the listener. When every
 * returned item is granted, it calls onResult with the items captured at construction, which are
 * the ones that were requested. Otherwise it calls onRequest with only the items still denied.
 */
package permission;

import java.util.LinkedList;

import callbacks.MultiplePermissionsListener;
import callbacks.PermissionResult;
import items.PermissionItem;

public final class PermissionResultHandler implements PermissionResult {
    public final PermissionItem[] permissions;
    public final MultiplePermissionsListener listener;

    public PermissionResultHandler(MultiplePermissionsListener multiplePermissionsListener, PermissionItem[] permissionItemArr) {
        this.listener = multiplePermissionsListener;
        this.permissions = permissionItemArr;
    }

    @Override // callbacks.PermissionResult
    public final void onResult(PermissionItem[] permissionItemArr) {
        // Filtering uses the returned array, so it reflects the statuses after the request; an
        // empty array counts as all granted.
        LinkedList linkedList = new LinkedList();
        for (PermissionItem permissionItem : permissionItemArr) {
            if (!permissionItem.isGranted()) {
                linkedList.add(permissionItem);
            }
        }
        if (linkedList.size() == 0) {
            PermissionManager permissionManager2 = PermissionManager.instance;
            this.listener.onResult(this.permissions);
            return;
        }
        PermissionManager permissionManager3 = PermissionManager.instance;
        linkedList.size();
        int requestCode = ActivityUtils.requestCode;
        this.listener.onRequest((PermissionItem[]) linkedList.toArray(new PermissionItem[0]));
    }
}
