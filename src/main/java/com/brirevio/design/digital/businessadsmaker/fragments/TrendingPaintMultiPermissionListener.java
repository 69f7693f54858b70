/*
 * Handles the result of a SoulPermission multi-permission check made from TrendingFragment. When
 * every permission is held, it clears the stored "ActivityOpen" flag and opens PaintMainActivity.
 * When any permission is refused, it shows the fragment's permission dialog and clears the same
 * flag, so the flag ends up false on both paths.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.example.paintnavgraph.activities.PaintMainActivity;

import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbck.CheckRequestPermissionsListener;

public final class TrendingPaintMultiPermissionListener implements CheckRequestPermissionsListener {
    public final TrendingFragment fragment;

    public TrendingPaintMultiPermissionListener(TrendingFragment trendingFragment) {
        this.fragment = trendingFragment;
    }

    @Override
    public final void onAllPermissionOk(Permission[] permissionArr) {
        Intrinsics.checkNotNullParameter(permissionArr, "allPermissions");
        try {
            // Written before the launch in private mode; a failed write is swallowed, so the paint
            // screen still opens.
            SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception ignored) {
        }
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        AppExtensionsKt.startActivityOptional(activity, PaintMainActivity.class, null);
    }


    @Override
    public final void onPermissionDenied(Permission[] permissionArr) {
        Intrinsics.checkNotNullParameter(permissionArr, "refusedPermissions");
        // Unlike the single-permission Dexter listeners, this one shows the dialog for any
        // refusal, not only a permanent one.
        TrendingFragment.showPermissionDialog(fragment);
        try {
            SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception ignored) {
        }
    }
}
