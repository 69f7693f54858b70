/*
 * Handles the add-image tap on the recent-art screen in two branches. If the media permissions for
 * the running API level are not all granted, it requests them from the host activity and returns,
 * so nothing is launched on that tap. Otherwise it builds an ImagePickerConfig for multiple photos
 * with camera and no video. It then starts ImagePickerActivity for result from the host activity,
 * so the fragment itself gets no result.
 */
package app.listeners

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.picker.ImagePickerConfig
import app.res.ConfigFlags
import app.res.BillingPrefs
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity
import media.model.CameraAlbumInfo

/**
 * "Add image" on the recent-art screen (kind 2): without the storage/media permission it asks for
 * it (answer code 1002 in the activity); with it the gallery picker starts from the host activity
 * (result code 100 there), set up like the other image-pick buttons.
 */
class ViewClickListener(val fragment: Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val recentFragment = fragment as RecentArtFragment
        val activity = recentFragment.requireActivity()
        // From API 33, images are read with READ_MEDIA_IMAGES alone; below that, both read and
        // write storage must be granted before the picker starts.
        val hasPermission = if (Build.VERSION.SDK_INT >= 33) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0
        } else {
            ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0 &&
                ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
        }
        if (!hasPermission) {
            // The request is made on the activity, so the answer reaches the activity's
            // onRequestPermissionsResult under 1002, not the fragment's.
            ActivityCompat.requestPermissions(
                activity,
                if (Build.VERSION.SDK_INT >= 33) arrayOf("android.permission.READ_MEDIA_IMAGES")
                else arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"),
                1002
            )
            return
        }
        BillingPrefs.imagePickActive = true
        val resources = activity.resources
        val config = ImagePickerConfig()
        config.multiSelect = true
        config.showCamera = true
        // Integer.MAX_VALUE means there is no practical selection cap, so the limit message is not
        // reached in normal use.
        config.maxLimit = Integer.MAX_VALUE
        config.doneText = resources.getString(R.string.imagepicker_action_done)
        config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
        config.imageTitle = resources.getString(R.string.imagepicker_title_image)
        config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
        config.albumInfo = CameraAlbumInfo.DEFAULT
        config.showVideo = false
        config.editable = false
        // 103 is only a value carried inside the config; the activity result itself arrives under
        // 100, the code passed to startActivityForResult.
        config.requestCode = 103
        // The picker folder is copied into ConfigFlags before the launch, so the picker starts
        // with the current BillingPrefs value.
        ConfigFlags.imagePickerFolder = BillingPrefs.pickerFolder
        val intent = Intent(activity, ImagePickerActivity::class.java)
        intent.putExtra("ImagePickerConfig", config)
        // The config travels as the "ImagePickerConfig" extra; this key must match the one the
        // picker reads.
        activity.startActivityForResult(intent, 100)
    }
}
