/*
 * Reacts to the outcome of a single Dexter permission request made from TrendingFragment. On a
 * grant it resets a stored preference flag, builds an image-picker configuration and starts
 * ImagePickerActivity from the host activity. On a permanent refusal it asks TrendingFragment to
 * show its permission dialog. Every callback reaches the fragment through the field set at
 * construction, so the fragment must still be attached to an activity when Dexter calls back.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;

import app.res.ConfigFlags;
import app.common.StringResources;
import kotlin.jvm.internal.Intrinsics;
import media.model.CameraAlbumInfo;
import media.model.ThemeSettings;

public final class TrendingImagePickerPermissionListener implements PermissionListener {
    /**
     * Fragment that made the request; used both for its host activity and as the argument to the
     * static dialog helper.
     */
    public final TrendingFragment fragment;

    public TrendingImagePickerPermissionListener(TrendingFragment trendingFragment) {
        this.fragment = trendingFragment;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "permissionDeniedResponse");
        // A plain denial does nothing, so the user can be asked again later; only a permanent
        // denial, where the system will no longer show its prompt, leads to the dialog.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            TrendingFragment.showPermissionDialog(this.fragment);
        }
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intrinsics.checkNotNullParameter(permissionGrantedResponse, "permissionGrantedResponse");
        try {
            // Mode 0 is private mode, and commit writes synchronously before the picker opens. Any
            // exception during the write is caught and dropped, so the launch below still happens.
            SharedPreferences.Editor editor = this.fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception ignored) { 
        }
        FragmentActivity fragmentActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        FragmentActivity activity = fragmentActivity;
        ThemeSettings themeSettings = new ThemeSettings();
        Resources resources = activity.getResources();
        themeSettings.multiSelect = true;
        themeSettings.showCamera = true;
        // Integer.MAX_VALUE leaves the number of selected images with no practical cap.
        themeSettings.limit = Integer.MAX_VALUE;
        themeSettings.doneText = resources.getString(StringResources.imagepicker_action_done);
        themeSettings.folderTitle = resources.getString(StringResources.imagepicker_title_folder);
        themeSettings.imageTitle = resources.getString(StringResources.imagepicker_title_image);
        themeSettings.limitMessage = resources.getString(StringResources.imagepicker_msg_limit_images);
        themeSettings.albumInfo = CameraAlbumInfo.DEFAULT;
        themeSettings.returnAfterPick = false;
        themeSettings.showImageCount = false;
        // This code travels only inside the configuration; the launch below uses 100, and that is
        // the code the host activity's onActivityResult receives.
        themeSettings.requestCode = 103;

        // Shared static flag, cleared before the picker starts, so any code that reads it while
        // the picker is open sees FALSE.
        ConfigFlags.enabled = Boolean.FALSE;
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("ImagePickerConfig", themeSettings);
        // Started from the activity rather than the fragment, so the result is delivered to the
        // activity's onActivityResult.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionRequest, "permissionRequest");
        Intrinsics.checkNotNullParameter(permissionToken, "permissionToken");
        // No rationale UI is shown; continuing lets Dexter go straight on to the system prompt,
        // whose answer then arrives at one of the two callbacks above.
        permissionToken.continuePermissionRequest();
    }
}
