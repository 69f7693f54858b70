/*
 * Handles a SoulPermission multi-permission check made from VideoFragment. Once every permission
 * is held, it resets the stored "ActivityOpen" flag. It then builds an image-picker configuration
 * with camera and multi-select on and no practical count limit, and starts ImagePickerActivity
 * from the host activity. Any refused permission shows VideoFragment's permission dialog, and that
 * path leaves the stored flag untouched.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;

import app.res.ConfigFlags;
import app.common.StringResources;
import kotlin.jvm.internal.Intrinsics;
import media.model.CameraAlbumInfo;
import media.model.ThemeSettings;
import com.qw.soul.permission.callbck.CheckRequestPermissionsListener;
import com.qw.soul.permission.bean.Permission;

public final class VideoImagePickerMultiPermissionListener implements CheckRequestPermissionsListener {
    public final VideoFragment fragment;

    public VideoImagePickerMultiPermissionListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void onAllPermissionOk(Permission[] permissionArr) {
        Intrinsics.checkNotNullParameter(permissionArr, "allPermissions");
        try {
            // Private-mode write, committed synchronously; an exception here is swallowed so the
            // picker still opens.
            SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception ignored) {
        }
        FragmentActivity fragmentActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        FragmentActivity activity = fragmentActivity;
        ThemeSettings themeSettings = new ThemeSettings();
        Resources resources = activity.getResources();
        themeSettings.multiSelect = true;
        themeSettings.showCamera = true;
        themeSettings.limit = Integer.MAX_VALUE;
        themeSettings.doneText = resources.getString(StringResources.imagepicker_action_done);
        themeSettings.folderTitle = resources.getString(StringResources.imagepicker_title_folder);
        themeSettings.imageTitle = resources.getString(StringResources.imagepicker_title_image);
        themeSettings.limitMessage = resources.getString(StringResources.imagepicker_msg_limit_images);
        themeSettings.albumInfo = CameraAlbumInfo.DEFAULT;
        themeSettings.returnAfterPick = false;
        themeSettings.showImageCount = false;
        // Carried only in the configuration; the request code the activity sees in
        // onActivityResult is the 100 passed to the launch below.
        themeSettings.requestCode = 103;

        // Shared static flag, cleared before the picker starts, so readers see FALSE while it is
        // open.
        ConfigFlags.enabled = Boolean.FALSE;
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("ImagePickerConfig", themeSettings);
        // Launched from the activity, not the fragment, so the activity's onActivityResult
        // receives the picked images under code 100.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public final void onPermissionDenied(Permission[] permissionArr) {
        Intrinsics.checkNotNullParameter(permissionArr, "refusedPermissions");
        // Runs for any refused permission, not only a permanent refusal.
        VideoFragment.showPermissionDialog(fragment);
    }
}
