/*
 * Handles the outcome of a permission check that gates the paint screen of a category fragment.
 * Whether all permissions are granted or some are refused, it resets the "ActivityOpen" flag in
 * the "MySetting" preferences. Success then opens PaintMainActivity from the host activity, while
 * refusal first shows the fragment's permission dialog.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.example.paintnavgraph.activities.PaintMainActivity;

import app.ui.helper.AppExtensionsKt;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbck.CheckRequestPermissionsListener;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryPaintPermissionCallback implements CheckRequestPermissionsListener {
    public final CategoryFragment fragment;

    @Override
    public void onAllPermissionOk(Permission[] allPermissions) {
        Intrinsics.checkNotNullParameter(allPermissions, "allPermissions");
        try {
            // Written synchronously with commit; errors are swallowed so the paint screen still
            // opens.
            SharedPreferences.Editor editor = this.fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception e) {
        }

        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        AppExtensionsKt.startActivityOptional(activity, PaintMainActivity.class, null);
    }

    @Override
    public void onPermissionDenied(Permission[] refusedPermissions) {
        Intrinsics.checkNotNullParameter(refusedPermissions, "refusedPermissions");
        // The dialog is requested first; the flag is reset afterwards regardless of what the
        // dialog does.
        CategoryFragment.showPermissionDialog(this.fragment);

        try {
            SharedPreferences.Editor editor = this.fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception e) {
        }
    }

    public CategoryPaintPermissionCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
