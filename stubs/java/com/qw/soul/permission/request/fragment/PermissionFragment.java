// Stand-in for SoulPermission (com.qw:soulpermission, not served by the registry).
// PermissionFragment: the headless platform fragment used to ask for permissions when the top
// activity is not a FragmentActivity.
package com.qw.soul.permission.request.fragment;

import android.app.Fragment;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbck.RequestPermissionListener;
import com.qw.soul.permission.request.IPermissionActions;

@SuppressWarnings("deprecation")
public class PermissionFragment extends Fragment implements IPermissionActions {
    private static final int REQUEST_CODE = 1024;

    private RequestPermissionListener listener;

    public PermissionFragment() {
    }

    @Override
    public void requestPermissions(String[] permissions, RequestPermissionListener listener) {
        this.listener = listener;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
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
