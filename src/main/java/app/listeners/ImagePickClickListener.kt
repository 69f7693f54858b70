/*
 * Handles four click actions chosen by kind, casting fragment to the type each kind expects. Kinds
 * 0 to 2 navigate to the add-website screen, accept a PremiumDialog, or press back from a
 * QrCodeFragment. Any other kind checks media-read permissions and then opens ImagePickerActivity
 * from the host activity. Before the picker starts, it sets the shared
 * BillingPrefs.imagePickActive flag and copies BillingPrefs.pickerFolder into ConfigFlags, and the
 * host activity receives the result under request code 100.
 */
package app.listeners

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import media.model.CameraAlbumInfo
import app.picker.ImagePickerConfig
import app.res.ConfigFlags
import com.brirevio.design.digital.businessadsmaker.R
import app.resources3.ViewIds
import app.res.BillingPrefs
import com.example.qrcodeui.ui.fragments.HomeFragment
import com.brirevio.design.digital.businessadsmaker.dialog.PremiumDialog
import com.brirevio.design.digital.businessadsmaker.fragments.QrCodeFragment
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentAutoCropFragment
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity

/** Click handler shared by several fragments; [kind] selects the action for [fragment]. */
class ImagePickClickListener(val fragment: Fragment, val kind: Int) :
   View.OnClickListener {

   /**
    * Any kind outside 0 to 2 falls into the picker path, which requires the fragment to be a
    * RecentAutoCropFragment.
    */
   override fun onClick(view: View) {
      when (this.kind) {
         0 -> {
            val homeFragment: HomeFragment = this.fragment as HomeFragment
            val destination = homeFragment.childNavController.currentDestination
            // Checking the label first keeps repeated taps from stacking another add-website
            // screen; a null destination differs and navigates.
            if (destination?.label != "fragment_add_website") {
               homeFragment.childNavController.navigate(ViewIds.addWebsiteFragment, null, null)
            }
         }

         1 -> {
            val premiumDialog = this.fragment as PremiumDialog
            // The !! throws NullPointerException when the dialog has no listener.
            premiumDialog.listener!!.onAccept()
         }

         2 -> {
            val qrFragment = this.fragment as QrCodeFragment
            qrFragment.requireActivity().onBackPressed()
         }

         else -> {
            val recentFragment: RecentAutoCropFragment = this.fragment as RecentAutoCropFragment
            val hasPermission: Boolean
            // On API 33 and above, only READ_MEDIA_IMAGES is checked; earlier versions need both
            // legacy storage permissions. A result of 0 means PERMISSION_GRANTED.
            if (Build.VERSION.SDK_INT >= 33) {
               hasPermission = ContextCompat.checkSelfPermission(
                  recentFragment.getAppContext(),
                  "android.permission.READ_MEDIA_IMAGES"
               ) == 0
                  && ContextCompat.checkSelfPermission(
                     recentFragment.getAppContext(), "android.permission.READ_MEDIA_IMAGES"
                  ) == 0
            } else {
               hasPermission = ContextCompat.checkSelfPermission(
                  recentFragment.getAppContext(), "android.permission.READ_EXTERNAL_STORAGE"
               ) == 0
                  && ContextCompat.checkSelfPermission(
                     recentFragment.getAppContext(), "android.permission.WRITE_EXTERNAL_STORAGE"
                  ) == 0
            }

            // When permission is missing, this click only asks, and the picker is not launched.
            // The answer goes to the host activity's permission callback with request code 1002.
            if (!hasPermission) {
               ActivityCompat.requestPermissions(
                  recentFragment.requireActivity(),
                  if (Build.VERSION.SDK_INT >= 33) arrayOf(
                     "android.permission.READ_MEDIA_IMAGES"
                  ) else arrayOf(
                     "android.permission.WRITE_EXTERNAL_STORAGE",
                     "android.permission.READ_EXTERNAL_STORAGE"
                  ),
                  1002
               )
            } else if (recentFragment.requireActivity() is StoreActivity) {
               // The three branches build the same config and differ only in the activity cast
               // that launches it. The last branch casts to VideoStoryActivity, so any other host
               // activity throws ClassCastException.
               BillingPrefs.imagePickActive = true
               val activity = recentFragment.requireActivity() as StoreActivity
               val config = ImagePickerConfig()
               val resources: Resources = activity.getResources()
               // Multi-select with maxLimit at Integer.MAX_VALUE puts no practical cap on the
               // count. The camera is offered, videos are hidden and editing is off.
               config.multiSelect = true
               config.showCamera = true
               config.maxLimit = Integer.MAX_VALUE
               config.doneText = resources.getString(R.string.imagepicker_action_done)
               config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
               config.imageTitle = resources.getString(R.string.imagepicker_title_image)
               config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
               config.albumInfo = CameraAlbumInfo.DEFAULT
               config.showVideo = false
               config.editable = false
               // This 103 travels to the picker inside the config extra, while the 100 given to
               // startActivityForResult below is the code the host activity's result callback
               // receives.
               config.requestCode = 103
               // The folder is copied into ConfigFlags before the picker activity starts.
               ConfigFlags.imagePickerFolder = BillingPrefs.pickerFolder
               val intent = Intent(activity, ImagePickerActivity::class.java)
               // The extra key must match the one the picker reads, and putExtra accepts the
               // config only because it is Parcelable or Serializable.
               intent.putExtra("ImagePickerConfig", config)
               // Starting from the activity rather than the fragment delivers the result to the
               // activity's onActivityResult.
               activity.startActivityForResult(intent, 100)
            } else if (recentFragment.requireActivity() is StoriesActivity) {
               BillingPrefs.imagePickActive = true
               val activity = recentFragment.requireActivity() as StoriesActivity
               val config = ImagePickerConfig()
               val resources: Resources = activity.getResources()
               config.multiSelect = true
               config.showCamera = true
               config.maxLimit = Integer.MAX_VALUE
               config.doneText = resources.getString(R.string.imagepicker_action_done)
               config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
               config.imageTitle = resources.getString(R.string.imagepicker_title_image)
               config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
               config.albumInfo = CameraAlbumInfo.DEFAULT
               config.showVideo = false
               config.editable = false
               config.requestCode = 103
               ConfigFlags.imagePickerFolder = BillingPrefs.pickerFolder
               val intent = Intent(activity, ImagePickerActivity::class.java)
               intent.putExtra("ImagePickerConfig", config)
               activity.startActivityForResult(intent, 100)
            } else {
               BillingPrefs.imagePickActive = true
               // The cast is unconditional, so any host that is neither StoreActivity nor
               // StoriesActivity throws ClassCastException here.
               val activity = recentFragment.requireActivity() as VideoStoryActivity
               val config = ImagePickerConfig()
               val resources: Resources = activity.getResources()
               config.multiSelect = true
               config.showCamera = true
               config.maxLimit = Integer.MAX_VALUE
               config.doneText = resources.getString(R.string.imagepicker_action_done)
               config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
               config.imageTitle = resources.getString(R.string.imagepicker_title_image)
               config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
               config.albumInfo = CameraAlbumInfo.DEFAULT
               config.showVideo = false
               config.editable = false
               config.requestCode = 103
               ConfigFlags.imagePickerFolder = BillingPrefs.pickerFolder
               val intent = Intent(activity, ImagePickerActivity::class.java)
               intent.putExtra("ImagePickerConfig", config)
               activity.startActivityForResult(intent, 100)
            }
         }
      }
   }
}
