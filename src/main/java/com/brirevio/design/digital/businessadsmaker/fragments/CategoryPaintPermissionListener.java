/*
 * Single-permission listener that guards opening the paint screen from a category fragment. Every
 * callback resets the "ActivityOpen" flag in the "MySetting" preferences. A grant resets it before
 * opening PaintMainActivity, a denial resets it after possibly showing the permission dialog, and
 * a rationale request resets it before continuing. The write uses commit and swallows any
 * exception, so a preferences failure never stops the rest of the callback.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.example.paintnavgraph.activities.PaintMainActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryPaintPermissionListener implements PermissionListener {
    public final CategoryFragment fragment;

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intrinsics.checkNotNullParameter(permissionGrantedResponse, "permissionGrantedResponse");

        try {
            SharedPreferences.Editor editor = this.fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception e) {
        }

        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Only the granted path opens the paint screen; it is started from the host activity, with
        // null as the last argument.
        AppExtensionsKt.startActivityOptional(activity, PaintMainActivity.class, null);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "permissionDeniedResponse");
        // Only a permanent denial shows the dialog; a temporary one just resets the flag, so the
        // user can be asked again.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            CategoryFragment.showPermissionDialog(this.fragment);
        }

        try {
            SharedPreferences.Editor editor = this.fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception e) {
        }

    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionRequest, "permissionRequest");
        Intrinsics.checkNotNullParameter(permissionToken, "permissionToken");

        try {
            SharedPreferences.Editor editor = this.fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception e) {
        }

        // This resumes the system prompt without a custom rationale; the flag is already cleared
        // while the prompt is shown.
        permissionToken.continuePermissionRequest();
    }

    public CategoryPaintPermissionListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
