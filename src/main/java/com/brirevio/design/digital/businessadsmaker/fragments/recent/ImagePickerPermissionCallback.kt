/*
 * Handles the outcome of a multi-permission request made from RecentArtFragment, and in both
 * callbacks first resets the "ActivityOpen" flag in the "MySetting" preferences. When every
 * permission is granted, it builds a multi-select, camera-enabled, image-only picker configuration
 * and starts ImagePickerActivity from whichever activity hosts the fragment. When any permission
 * is refused, it shows the fragment's permission dialog instead.
 */
package com.brirevio.design.digital.businessadsmaker.fragments.recent

import android.app.Activity
import android.content.Intent
import app.res.ConfigFlags
import com.brirevio.design.digital.businessadsmaker.R
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbck.CheckRequestPermissionsListener
import media.model.CameraAlbumInfo
import media.model.ThemeSettings

class ImagePickerPermissionCallback(val fragment: RecentArtFragment) :
    CheckRequestPermissionsListener {
    override fun onAllPermissionOk(allPermissions: Array<Permission>) {
        try {
            // commit() writes the flag synchronously, and any exception raised in this block is
            // swallowed.
            fragment.requireActivity().getSharedPreferences("MySetting", Activity.MODE_PRIVATE).edit()
                .apply {
                    putBoolean("ActivityOpen", false)
                    commit()
                }
        } catch (e: Exception) {
        }
        // The three branches differ only in the activity type they cast to; each sets s0_2.k,
        // builds the picker config and launches the picker with request code 100, so the host's
        // onActivityResult receives the selection.
        if (fragment.requireActivity() is StoreActivity) {
            s0_2.k = true
            val activity = fragment.requireActivity() as StoreActivity
            val config = ThemeSettings().apply {
                val res = activity.resources
                isMultiSelect = true
                isShowCamera = true
                // Int.MAX_VALUE puts no practical cap on how many images can be picked.
                limit = Int.MAX_VALUE
                doneButtonText = res.getString(R.string.imagepicker_action_done)
                folderTitle = res.getString(R.string.imagepicker_title_folder)
                imageTitle = res.getString(R.string.imagepicker_title_image)
                limitMessage = res.getString(R.string.imagepicker_msg_limit_images)
                cameraAlbum = CameraAlbumInfo.DEFAULT
                isVideoEnabled = false
                isGifEnabled = false
                // This request code travels inside the config, while the launch below uses 100;
                // the two values are set independently.
                requestCode = 103
                // ConfigFlags.isSubscribed is a global rather than a ThemeSettings property, so
                // building the config also copies s0_2.h into it as a side effect.
                ConfigFlags.isSubscribed = s0_2.h
            }
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra("ImagePickerConfig", config)
            activity.startActivityForResult(
                intent, 100
            )
        } else if (fragment.requireActivity() is StoriesActivity) {
            s0_2.k = true
            val activity = fragment.requireActivity() as StoriesActivity
            val config = ThemeSettings().apply {
                val res = activity.resources
                isMultiSelect = true
                isShowCamera = true
                limit = Int.MAX_VALUE
                doneButtonText = res.getString(R.string.imagepicker_action_done)
                folderTitle = res.getString(R.string.imagepicker_title_folder)
                imageTitle = res.getString(R.string.imagepicker_title_image)
                limitMessage = res.getString(R.string.imagepicker_msg_limit_images)
                cameraAlbum = CameraAlbumInfo.DEFAULT
                isVideoEnabled = false
                isGifEnabled = false
                requestCode = 103
                ConfigFlags.isSubscribed = s0_2.h
            }
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra("ImagePickerConfig", config)
            activity.startActivityForResult(
                intent, 100
            )
        } else {
            // Any host that is neither StoreActivity nor StoriesActivity is assumed to be
            // VideoStoryActivity, and the cast throws ClassCastException for any other host.
            s0_2.k = true
            val activity = fragment.requireActivity() as VideoStoryActivity
            val config = ThemeSettings().apply {
                val res = activity.resources
                isMultiSelect = true
                isShowCamera = true
                limit = Int.MAX_VALUE
                doneButtonText = res.getString(R.string.imagepicker_action_done)
                folderTitle = res.getString(R.string.imagepicker_title_folder)
                imageTitle = res.getString(R.string.imagepicker_title_image)
                limitMessage = res.getString(R.string.imagepicker_msg_limit_images)
                cameraAlbum = CameraAlbumInfo.DEFAULT
                isVideoEnabled = false
                isGifEnabled = false
                requestCode = 103
                ConfigFlags.isSubscribed = s0_2.h
            }
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra("ImagePickerConfig", config)
            activity.startActivityForResult(
                intent, 100
            )
        }
    }

    /**
     * Runs when at least one permission is refused; the dialog is shown for every refusal, with no
     * check for permanent denial.
     */
    override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
        try {
            fragment.requireActivity().getSharedPreferences("MySetting", Activity.MODE_PRIVATE).edit()
                .apply {
                    putBoolean("ActivityOpen", false)
                    commit()
                }
        } catch (e: Exception) {
        }
        RecentArtFragment.showPermissionDialog(fragment)
    }
}
