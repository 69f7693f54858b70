/*
 * Handles a SoulPermission multi-permission check from VideoFragment that gates PaintMainActivity.
 * When every permission is held, it resets the "ActivityOpen" preference and opens the paint
 * screen. If any permission is refused, it resets the same flag and then shows VideoFragment's
 * permission dialog, so the flag ends up false on both paths.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.example.paintnavgraph.activities.PaintMainActivity;

import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbck.CheckRequestPermissionsListener;

public final class VideoPaintMultiPermissionListener implements CheckRequestPermissionsListener {
    public final VideoFragment fragment;

    public VideoPaintMultiPermissionListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void onAllPermissionOk(Permission[] permissionArr) {
        Intrinsics.checkNotNullParameter(permissionArr, "allPermissions");
        try {
            // Any exception from the write is dropped, so the launch still runs.
            SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception ignored) {
        }
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        AppExtensionsKt.startActivityOptional(requireActivity, PaintMainActivity.class, null);
    }


    @Override
    public final void onPermissionDenied(Permission[] permissionArr) {
        Intrinsics.checkNotNullParameter(permissionArr, "refusedPermissions");
        // Here the reset comes before the dialog, the reverse of the Trending multi-permission
        // listener; both orders leave the flag false, and any refusal, permanent or not, reaches
        // the dialog.
        try {
            SharedPreferences.Editor editor = this.fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception ignored) {
        }
        VideoFragment.showPermissionDialog(this.fragment);
    }
}
