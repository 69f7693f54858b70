/*
 * A Dexter single-permission listener for RecentArtFragment that resets the "ActivityOpen" flag in
 * the "MySetting" preferences first in each of its three callbacks, so the reset happens whatever
 * the user answers. A grant opens ImagePickerActivity from the host activity, configured for
 * multi-select, camera and images only. A permanent denial shows the fragment's permission dialog,
 * and a rationale request simply resumes the system prompt.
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
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity
import media.model.CameraAlbumInfo
import media.model.ThemeSettings

class ImagePickerSinglePermissionListener(val fragment: RecentArtFragment) :
    PermissionListener {
    /**
     * A denial that is not permanent only resets the flag and leaves the user free to be asked
     * again; the dialog appears only when the permission is permanently denied.
     */
    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
        try {
            // Exceptions while writing the preference, including requireActivity on a detached
            // fragment, are swallowed; commit() writes synchronously.
            fragment.requireActivity().getSharedPreferences("MySetting", Activity.MODE_PRIVATE).edit()
                .apply {
                    putBoolean("ActivityOpen", false)
                    commit()
                }
        } catch (e: Exception) {
        }
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            RecentArtFragment.showPermissionDialog(fragment)
        }
    }

    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
        try {
            fragment.requireActivity().getSharedPreferences("MySetting", Activity.MODE_PRIVATE).edit()
                .apply {
                    putBoolean("ActivityOpen", false)
                    commit()
                }
        } catch (e: Exception) {
        }
        // Each branch casts the host to its own type and otherwise repeats the same steps: it sets
        // s0_2.k, builds the picker config, and starts ImagePickerActivity with request code 100,
        // so the host's onActivityResult gets the result.
        if (fragment.requireActivity() is StoreActivity) {
            s0_2.k = true
            val activity = fragment.requireActivity() as StoreActivity
            val config = ThemeSettings().apply {
                val res = activity.resources
                isMultiSelect = true
                isShowCamera = true
                // Int.MAX_VALUE leaves the selection count effectively unbounded.
                limit = Int.MAX_VALUE
                doneButtonText = res.getString(R.string.imagepicker_action_done)
                folderTitle = res.getString(R.string.imagepicker_title_folder)
                imageTitle = res.getString(R.string.imagepicker_title_image)
                limitMessage = res.getString(R.string.imagepicker_msg_limit_images)
                cameraAlbum = CameraAlbumInfo.DEFAULT
                isVideoEnabled = false
                isGifEnabled = false
                // The config's requestCode of 103 is separate from the 100 passed to
                // startActivityForResult.
                requestCode = 103
                // Writes the global ConfigFlags.isSubscribed from s0_2.h; it is not a field of the
                // config being built.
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
            s0_2.k = true
            // Hosts other than StoreActivity and StoriesActivity are treated as
            // VideoStoryActivity, and the cast throws ClassCastException for anything else.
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
     * Dexter calls this when the permission could be explained first; no explanation is shown
     * here.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissionRequest: PermissionRequest,
        permissionToken: PermissionToken
    ) {
        try {
            fragment.requireActivity().getSharedPreferences("MySetting", Activity.MODE_PRIVATE).edit()
                .apply {
                    putBoolean("ActivityOpen", false)
                    commit()
                }
        } catch (e: Exception) {
        }
        // Continuing the token lets Dexter go on to the system permission prompt; without this
        // call the request is left unresolved.
        permissionToken.continuePermissionRequest()
    }
}
