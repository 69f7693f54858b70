/*
 * Handles a single Dexter permission request from TrendingFragment that gates PaintMainActivity.
 * All three callbacks set the "ActivityOpen" entry of the private "MySetting" preferences to
 * false. Each write sits inside a try that drops any exception, so the reset is attempted whether
 * the request is granted, denied or about to show a rationale. Only a grant opens the paint
 * screen, and only a permanent denial shows the fragment's permission dialog.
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

public final class TrendingPaintPermissionListener implements PermissionListener {
    public final TrendingFragment fragment;

    public TrendingPaintPermissionListener(TrendingFragment trendingFragment) {
        this.fragment = trendingFragment;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "permissionDeniedResponse");
        // A plain denial skips the dialog but still falls through to the flag reset below.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            TrendingFragment.showPermissionDialog(fragment);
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
        // The reset comes before the launch, so the flag is already false when PaintMainActivity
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
        // The flag is reset here as well. Continuing then lets Dexter show the system prompt
        // without any rationale UI, and the prompt's outcome later reaches one of the two
        // callbacks above.
        try {
            SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception ignored) {
        }
        permissionToken.continuePermissionRequest();
    }
}
