/*
 * Reacts to a single Dexter permission request from VideoFragment that gates the image picker. A
 * grant resets the "ActivityOpen" preference and fills a ThemeSettings with multi-select, camera,
 * no practical limit and localized labels. It then clears the static ConfigFlags.enabled flag and
 * starts ImagePickerActivity from the host activity. A permanent denial shows VideoFragment's
 * permission dialog, while an ordinary denial does nothing. The grant path matches the Trending
 * image-picker listener step for step.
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

public final class VideoImagePickerPermissionListener implements PermissionListener {
    public final VideoFragment fragment;

    public VideoImagePickerPermissionListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "permissionDeniedResponse");
        // Only a permanent denial, where the system prompt will not appear again, reaches the
        // dialog; a plain denial leaves the stored flag as it was.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            VideoFragment.showPermissionDialog(fragment);
        }
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intrinsics.checkNotNullParameter(permissionGrantedResponse, "permissionGrantedResponse");
        try {
            // A failed write is caught and ignored, so the picker launch below still runs.
            SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception ignored) {
        }
        FragmentActivity fragmentActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        FragmentActivity activity = fragmentActivity;
        ThemeSettings themeSettings = new ThemeSettings();
        // The labels are read from the activity's resources, so they follow its current
        // configuration and locale.
        Resources resources = activity.getResources();
        themeSettings.multiSelect = true;
        themeSettings.showCamera = true;
        // Integer.MAX_VALUE means the user can select any number of images.
        themeSettings.limit = Integer.MAX_VALUE;
        themeSettings.doneText = resources.getString(StringResources.imagepicker_action_done);
        themeSettings.folderTitle = resources.getString(StringResources.imagepicker_title_folder);
        themeSettings.imageTitle = resources.getString(StringResources.imagepicker_title_image);
        themeSettings.limitMessage = resources.getString(StringResources.imagepicker_msg_limit_images);
        themeSettings.albumInfo = CameraAlbumInfo.DEFAULT;
        themeSettings.returnAfterPick = false;
        themeSettings.showImageCount = false;
        // This value lives only in the configuration; the host activity's onActivityResult sees
        // the 100 passed below.
        themeSettings.requestCode = 103;

        // Cleared before the launch, so code reading this static flag while the picker is open
        // sees FALSE.
        ConfigFlags.enabled = Boolean.FALSE;
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("ImagePickerConfig", themeSettings);
        // Started from the activity, so the result goes to the activity's onActivityResult rather
        // than this fragment's.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionRequest, "permissionRequest");
        Intrinsics.checkNotNullParameter(permissionToken, "permissionToken");
        // Skips any rationale and lets Dexter show the system prompt immediately.
        permissionToken.continuePermissionRequest();
    }
}
