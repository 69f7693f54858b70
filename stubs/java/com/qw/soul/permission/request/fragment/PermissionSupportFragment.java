// Stand-in for SoulPermission (com.qw:soulpermission, not served by the registry).
// PermissionSupportFragment: a headless support fragment that asks the system for permissions
// and turns the answer into Permission results for the listener.
package com.qw.soul.permission.request.fragment;

import androidx.fragment.app.Fragment;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbck.RequestPermissionListener;
import com.qw.soul.permission.request.IPermissionActions;

public class PermissionSupportFragment extends Fragment implements IPermissionActions {
    private static final int REQUEST_CODE = 1024;

    private RequestPermissionListener listener;

    public PermissionSupportFragment() {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void requestPermissions(String[] permissions, RequestPermissionListener listener) {
        this.listener = listener;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        Permission[] results = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            int grant = i < grantResults.length ? grantResults[i] : -1;
            boolean rationale = getActivity() != null && shouldShowRequestPermissionRationale(permissions[i]);
            results[i] = new Permission(permissions[i], grant, rationale);
        }
        RequestPermissionListener current = listener;
        listener = null;
        current.onPermissionResult(results);
    }
}
