/*
 * Gallery permission listener for a category fragment, built on the single-permission listener
 * interface. A grant clears the "ActivityOpen" flag in the "MySetting" preferences and opens the
 * image picker for multi-select still images, with the camera offered. The picker is started from
 * the host activity with request code 100. A denial only has an effect when it is permanent, in
 * which case the fragment shows its permission dialog. A rationale request is answered by
 * continuing the request without showing any explanation.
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

import media.model.CameraAlbumInfo;
import media.model.ThemeSettings;
import app.res.ConfigFlags;
import app.common.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryGalleryPermissionListener implements PermissionListener {
    public final CategoryFragment fragment;

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intrinsics.checkNotNullParameter(permissionGrantedResponse, "permissionGrantedResponse");
        try {
            // These are private-mode preferences written synchronously; any failure is ignored so
            // the picker launch below still happens.
            SharedPreferences.Editor editor = this.fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception e) {
        }

        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ThemeSettings config = new ThemeSettings();
        Resources resources = activity.getResources();
        config.multiSelect = true;
        config.showCamera = true;
        // This places no effective cap on how many images can be picked.
        config.limit = Integer.MAX_VALUE;
        config.doneLabel = resources.getString(StringResources.imagepicker_action_done);
        config.folderTitle = resources.getString(StringResources.imagepicker_title_folder);
        config.imageTitle = resources.getString(StringResources.imagepicker_title_image);
        config.limitMessage = resources.getString(StringResources.imagepicker_msg_limit_images);
        config.albumInfo = CameraAlbumInfo.DEFAULT;
        config.showVideos = false;
        config.showGifs = false;
        config.requestCode = 103;
        // A shared static flag, switched off right before the picker starts.
        ConfigFlags.imagePickerEnabled = false;
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("ImagePickerConfig", config);
        // Because the activity starts the picker, that activity's onActivityResult receives code
        // 100, not the fragment's.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "permissionDeniedResponse");
        // A temporary denial does nothing, so the user can be asked again later; only a permanent
        // one shows the fragment's permission dialog.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            CategoryFragment.showPermissionDialog(this.fragment);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionRequest, "permissionRequest");
        Intrinsics.checkNotNullParameter(permissionToken, "permissionToken");
        // This resumes the system prompt with no custom rationale; skipping the call would leave
        // the request unanswered.
        permissionToken.continuePermissionRequest();
    }

    public CategoryGalleryPermissionListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
