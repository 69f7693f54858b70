/*
 * Handles a single Dexter permission request from VideoFragment that gates PaintMainActivity. Each
 * of the three callbacks sets the "ActivityOpen" entry of the private "MySetting" preferences to
 * false, dropping any exception from the write. A grant then opens the paint screen, a permanent
 * denial shows VideoFragment's permission dialog, and a rationale request simply continues to the
 * system prompt. Its behaviour mirrors the Trending paint listener, differing only in the owning
 * fragment.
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

public final class VideoPaintPermissionListener implements PermissionListener {
    public final VideoFragment fragment;

    public VideoPaintPermissionListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "permissionDeniedResponse");
        // A plain denial skips the dialog but still reaches the flag reset below.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            VideoFragment.showPermissionDialog(fragment);
        }
        try {
            SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intrinsics.checkNotNullParameter(permissionGrantedResponse, "permissionGrantedResponse");
        // The reset happens before the launch, so the flag is already false when PaintMainActivity
        // starts.
        try {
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
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionRequest, "permissionRequest");
        Intrinsics.checkNotNullParameter(permissionToken, "permissionToken");
        // The flag is reset here too. Continuing then shows the system prompt with no rationale
        // UI, and its answer arrives later at one of the callbacks above.
        try {
            SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception ignored) {
        }
        permissionToken.continuePermissionRequest();
    }
}
