/*
 * Handles the result of a multi-permission check made through SoulPermission from the recent-art
 * fragment. Both callbacks first clear the "ActivityOpen" flag in the "MySetting" preferences.
 * When every requested permission is granted, it builds an images-only, multi-select picker
 * configuration and launches ImagePickerActivity from the fragment's host activity with request
 * code 100. When any permission is refused, it shows the fragment's permission dialog.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import app.res.BillingPrefs
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity
import com.qw.soul.permission.bean.Permission as PermissionItem
import com.qw.soul.permission.callbck.CheckRequestPermissionsListener as MultiplePermissionsListener
import app.res.ConfigFlags
import com.brirevio.design.digital.businessadsmaker.R
import app.ui.helper.logFatal
import media.model.CameraAlbumInfo
import media.model.ThemeSettings

/**
 * The fragment is kept to reach its host activity. requireActivity throws IllegalStateException if
 * the fragment has been detached by the time a callback runs.
 */
class MultiplePermissionsCallback(private val fragment: RecentArtFragment) : MultiplePermissionsListener {

    override fun onAllPermissionOk(allPermissions: Array<PermissionItem>) {
        logFatal("Permission Grantedf")
        // The write uses a synchronous commit, and any exception is swallowed, so a failed write
        // alone does not block the launch that follows.
        try {
            val sharedPref = fragment.requireActivity().getSharedPreferences("MySetting", Context.MODE_PRIVATE)
            val edit = sharedPref.edit()
            edit.putBoolean("ActivityOpen", false)
            edit.commit()
        } catch (ignored: Exception) {}

        // The branches differ only in the host type they cast to. A host other than StoreActivity
        // or StoriesActivity falls to the VideoStoryActivity cast, which throws ClassCastException
        // for any other type.
        if (fragment.requireActivity() is StoreActivity) {
            // This is set before the picker starts, so the flag is already true when control moves
            // to ImagePickerActivity.
            BillingPrefs.imagePickerOpened = true
            val activity = fragment.requireActivity() as StoreActivity
            val config = ThemeSettings()
            val resources = activity.getResources()
            config.isMultiSelect = true
            config.isShowCamera = true
            // Int.MAX_VALUE leaves the number of selectable images effectively unlimited.
            config.limit = Int.MAX_VALUE
            config.doneText = resources.getString(R.string.imagepicker_action_done)
            config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
            config.imageTitle = resources.getString(R.string.imagepicker_title_image)
            config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
            config.folderType = CameraAlbumInfo.DEFAULT
            // With both video flags false, the picker lists images only.
            config.isIncludeVideo = false
            config.isOnlyVideo = false
            config.requestCode = 103
            // This is refreshed from the stored subscription state on every launch, so the global
            // flag matches the user's status when the picker opens.
            ConfigFlags.premium = BillingPrefs.isUserSubscribed
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra("ImagePickerConfig", config)
            // The host's onActivityResult receives request code 100. The 103 stored in the config
            // is a separate value passed inside the extra.
            activity.startActivityForResult(intent, 100)

        } else if (fragment.requireActivity() is StoriesActivity) {
            logFatal("Story Actyivity")
            BillingPrefs.imagePickerOpened = true
            val activity = fragment.requireActivity() as StoriesActivity
            val config = ThemeSettings()
            val resources = activity.getResources()
            config.isMultiSelect = true
            config.isShowCamera = true
            config.limit = Int.MAX_VALUE
            config.doneText = resources.getString(R.string.imagepicker_action_done)
            config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
            config.imageTitle = resources.getString(R.string.imagepicker_title_image)
            config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
            config.folderType = CameraAlbumInfo.DEFAULT
            config.isIncludeVideo = false
            config.isOnlyVideo = false
            config.requestCode = 103
            ConfigFlags.premium = BillingPrefs.isUserSubscribed
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra("ImagePickerConfig", config)
            activity.startActivityForResult(intent, 100)

        } else {
            BillingPrefs.imagePickerOpened = true
            val activity = fragment.requireActivity() as VideoStoryActivity
            val config = ThemeSettings()
            val resources = activity.getResources()
            config.isMultiSelect = true
            config.isShowCamera = true
            config.limit = Int.MAX_VALUE
            config.doneText = resources.getString(R.string.imagepicker_action_done)
            config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
            config.imageTitle = resources.getString(R.string.imagepicker_title_image)
            config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
            config.folderType = CameraAlbumInfo.DEFAULT
            config.isIncludeVideo = false
            config.isOnlyVideo = false
            config.requestCode = 103
            ConfigFlags.premium = BillingPrefs.isUserSubscribed
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra("ImagePickerConfig", config)
            activity.startActivityForResult(intent, 100)
        }
    }

    override fun onPermissionDenied(refusedPermissions: Array<PermissionItem>) {
        try {
            val sharedPref = fragment.requireActivity().getSharedPreferences("MySetting", Context.MODE_PRIVATE)
            val edit = sharedPref.edit()
            edit.putBoolean("ActivityOpen", false)
            edit.commit()
        } catch (ignored: Exception) {}
        // Unlike the Dexter path, this shows the dialog on any refusal, whether or not the user
        // has blocked future prompts.
        RecentArtFragment.showPermissionDialog(fragment)
    }
}
