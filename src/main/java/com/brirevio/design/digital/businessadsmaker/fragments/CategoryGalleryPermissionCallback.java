/*
 * Handles the result of a gallery permission check started from a category fragment. On refusal,
 * it asks the fragment to show its permission dialog. On success, it clears a saved flag and
 * launches the image picker, configured for multi-selection of still images with the camera option
 * and no practical limit. The picker is started from the hosting activity, so the result returns
 * to that activity with request code 100, not to the fragment.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbck.CheckRequestPermissionsListener;
import media.model.CameraAlbumInfo;
import media.model.ThemeSettings;
import app.res.ConfigFlags;
import app.common.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryGalleryPermissionCallback implements CheckRequestPermissionsListener {
    public final CategoryFragment fragment;

    @Override
    public void onPermissionDenied(Permission[] refusedPermissions) {
        Intrinsics.checkNotNullParameter(refusedPermissions, "refusedPermissions");
        CategoryFragment.showPermissionDialog(this.fragment);
    }

    @Override
    public void onAllPermissionOk(Permission[] allPermissions) {
        Intrinsics.checkNotNullParameter(allPermissions, "allPermissions");
        try {
            // Mode 0 is private, and commit writes synchronously. Any exception is swallowed, so
            // the picker still opens when the flag cannot be saved.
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
        // Integer.MAX_VALUE leaves the number of selected images effectively unbounded.
        config.limit = Integer.MAX_VALUE;
        config.doneLabel = resources.getString(StringResources.imagepicker_action_done);
        config.folderTitle = resources.getString(StringResources.imagepicker_title_folder);
        config.imageTitle = resources.getString(StringResources.imagepicker_title_image);
        config.limitMessage = resources.getString(StringResources.imagepicker_msg_limit_images);
        config.albumInfo = CameraAlbumInfo.DEFAULT;
        config.showVideos = false;
        config.showGifs = false;
        // This code travels inside the config object; it is separate from the 100 passed when
        // starting the activity below.
        config.requestCode = 103;
        ConfigFlags.imagePickerEnabled = false;
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("ImagePickerConfig", config);
        activity.startActivityForResult(intent, 100);
    }

    public CategoryGalleryPermissionCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
