/*
 * Handles the outcome of a single Dexter permission request made from the recent-art fragment.
 * Every callback first clears the "ActivityOpen" flag in the "MySetting" preferences. On grant it
 * builds an images-only, multi-select picker configuration and starts ImagePickerActivity from
 * whichever activity hosts the fragment, so the result returns to that host. A permanent denial
 * makes the fragment show its permission dialog, and a rationale request just lets Dexter
 * continue.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import app.res.BillingPrefs
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity
import app.res.ConfigFlags
import com.brirevio.design.digital.businessadsmaker.R
import app.ui.helper.logFatal
import media.model.CameraAlbumInfo
import media.model.ThemeSettings

/**
 * The fragment is kept only to reach its host activity. Each callback calls requireActivity, which
 * throws IllegalStateException if the fragment is no longer attached.
 */
class DexterPermissionListener(private val fragment: RecentArtFragment) : PermissionListener {

    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
        logFatal("Permission Grantedf")
        // The write is synchronous via commit. Any exception from it is swallowed, so a failed
        // write alone never stops the picker launch below.
        try {
            val sharedPref = fragment.requireActivity().getSharedPreferences("MySetting", Context.MODE_PRIVATE)
            val edit = sharedPref.edit()
            edit.putBoolean("ActivityOpen", false)
            edit.commit()
        } catch (ignored: Exception) {}

        // The three branches differ only in the host type they cast to. The host must be a
        // StoreActivity, a StoriesActivity or a VideoStoryActivity, because any other activity
        // reaches the last cast and throws ClassCastException.
        if (fragment.requireActivity() is StoreActivity) {
            BillingPrefs.imagePickerOpened = true
            val activity = fragment.requireActivity() as StoreActivity
            val config = ThemeSettings()
            val resources = activity.getResources()
            config.isMultiSelect = true
            config.isShowCamera = true
            // Int.MAX_VALUE leaves the selection count effectively uncapped, so no realistic
            // selection reaches the limit.
            config.limit = Int.MAX_VALUE
            config.doneText = resources.getString(R.string.imagepicker_action_done)
            config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
            config.imageTitle = resources.getString(R.string.imagepicker_title_image)
            config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
            config.folderType = CameraAlbumInfo.DEFAULT
            // With both video flags false the picker offers images only.
            config.isIncludeVideo = false
            config.isOnlyVideo = false
            config.requestCode = 103
            // This is copied from the subscription state right before each launch, so the global
            // flag matches the user's status at the moment the picker opens.
            ConfigFlags.premium = BillingPrefs.isUserSubscribed
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra("ImagePickerConfig", config)
            // The config carries 103, while the activity is launched with 100. The host's
            // onActivityResult receives the picker's result under 100.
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

    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
        try {
            val sharedPref = fragment.requireActivity().getSharedPreferences("MySetting", Context.MODE_PRIVATE)
            val edit = sharedPref.edit()
            edit.putBoolean("ActivityOpen", false)
            edit.commit()
        } catch (ignored: Exception) {}
        // A plain denial ends here with only the flag cleared. Only when the user has blocked
        // future prompts does the fragment show its dialog, since the system prompt would no
        // longer appear.
        if (permissionDeniedResponse.isPermanentlyDenied) {
            RecentArtFragment.showPermissionDialog(fragment)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest, permissionToken: PermissionToken) {
        try {
            val sharedPref = fragment.requireActivity().getSharedPreferences("MySetting", Context.MODE_PRIVATE)
            val edit = sharedPref.edit()
            edit.putBoolean("ActivityOpen", false)
            edit.commit()
        } catch (ignored: Exception) {}
        // This goes straight on to the system prompt without a rationale of its own. Dexter holds
        // the request until the token is continued or cancelled.
        permissionToken.continuePermissionRequest()
    }
}
