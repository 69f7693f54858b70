/*
 * Finds or creates a headless fragment tagged permission_fragment_tag that serves as the
 * activity's PermissionRequester. A FragmentActivity uses its support fragment manager and any
 * other activity uses the platform one. In both cases, when a first added fragment exists, the
 * search moves into that fragment's child manager, so the helper fragment lives there. The lookup
 * by tag comes before any add, so repeated calls on the same manager reuse the existing fragment.
 */
package app.permission;

import android.app.Activity;
import android.os.Build;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.qw.soul.permission.request.fragment.PermissionSupportFragment;

import fragments.PermissionFallbackFragment;

import java.lang.reflect.Field;
import java.util.List;

public final class PermissionFragmentHelper {

    public static PermissionRequester getPermissionFragment(Activity activity) {
        PermissionRequester permissionFragment;
        FragmentManager fragmentManager;
        if (activity instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // Only the fragment at index 0 is examined; with an empty list the activity's own
            // manager is kept.
            if (fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0 && fragmentManager.getFragments().get(0) != null) {
                fragmentManager = fragmentManager.getFragments().get(0).getChildFragmentManager();
            }
            // The cast expects any fragment already under this tag here to be a
            // PermissionSupportFragment; a fragment of another type would throw
            // ClassCastException.
            permissionFragment = (PermissionSupportFragment) fragmentManager.findFragmentByTag("permission_fragment_tag");
            if (permissionFragment == null) {
                PermissionSupportFragment supportFragment = new PermissionSupportFragment();
                permissionFragment = supportFragment;
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.doAddOp(0, supportFragment, "permission_fragment_tag", 1);
                transaction.j();
            }
        } else {
            android.app.FragmentManager fragmentManager2 = activity.getFragmentManager();
            // From API 26 the platform manager exposes its added fragments through getFragments().
            if (Build.VERSION.SDK_INT >= 26) {
                if (fragmentManager2.getFragments() != null && fragmentManager2.getFragments().size() > 0 && fragmentManager2.getFragments().get(0) != null) {
                    fragmentManager2 = fragmentManager2.getFragments().get(0).getChildFragmentManager();
                }
            } else {
                try {
                    // Before API 26 the added fragments are only reachable through the hidden mAdded list
                    Field field = Class.forName("android.app.FragmentManagerImpl").getDeclaredField("mAdded");
                    field.setAccessible(true);
                    List<android.app.Fragment> fragments = (List<android.app.Fragment>) field.get(fragmentManager2);
                    if (fragments != null && fragments.size() > 0 && fragments.get(0) != null) {
                        fragmentManager2 = fragments.get(0).getChildFragmentManager();
                    }
                } catch (Exception exception) {
                    exception.toString();
                    exception.printStackTrace();
                }
            }

            permissionFragment = (PermissionFallbackFragment) fragmentManager2.findFragmentByTag("permission_fragment_tag");
            if (permissionFragment == null) {
                PermissionFallbackFragment fallbackFragment = new PermissionFallbackFragment();
                permissionFragment = fallbackFragment;
                // commitAllowingStateLoss lets the add proceed even after the activity saved its
                // state. executePendingTransactions then runs it at once, so a following
                // findFragmentByTag on this manager returns the new fragment.
                fragmentManager2.beginTransaction().add(fallbackFragment, "permission_fragment_tag").commitAllowingStateLoss();
                fragmentManager2.executePendingTransactions();
            }
        }

        return permissionFragment;
    }
}
