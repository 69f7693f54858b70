/*
 * Routes taps on RecentAutoCropFragment's recent-images list to the activity hosting that
 * fragment. Position 0 opens ImagePickerActivity in multi-select folder mode. Any other position
 * passes the tapped model's image back to the host. The host is tested as StoreActivity, then
 * StoriesActivity, and anything else is cast to VideoStoryActivity, so attaching the fragment to
 * another activity throws ClassCastException. Every branch calls requireActivity(), which throws
 * if the fragment is detached.
 */
package app.dialogs

import android.content.Intent
import android.util.Log
import app.graphics.model.GraphicModel
import app.res.ConfigFlags
import app.common.StringResources as PickerStrings
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentAutoCropFragment
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity
import listeners.ColorPickListener
import media.model.CameraAlbumInfo
import media.model.ThemeSettings

class RecentItemClickListener(
    private val fragment: RecentAutoCropFragment
) : ColorPickListener<GraphicModel> {

    override fun onItemSelected(obj: GraphicModel?, position: Int) {
        val model = obj as GraphicModel?
        if (position == 0) {
            // The three picker branches differ only in the activity type, so any change to the
            // picker setup has to be made in all three.
            if (fragment.requireActivity() is StoreActivity) {
                s0_2.k = true
                val activity = fragment.requireActivity() as StoreActivity

                val config = ThemeSettings()
                val res = activity.resources
                
                config.multipleMode = true
                config.folderMode = true
                // Int.MAX_VALUE removes any practical cap on how many images can be chosen.
                config.maxSize = Int.MAX_VALUE
                config.doneTitle = res.getString(PickerStrings.imagepicker_action_done)
                config.folderTitle = res.getString(PickerStrings.imagepicker_title_folder)
                config.imageTitle = res.getString(PickerStrings.imagepicker_title_image)
                config.limitMessage = res.getString(PickerStrings.imagepicker_msg_limit_images)
                config.albumInfo = CameraAlbumInfo.DEFAULT
                config.cameraOnly = false
                config.keepDoneVisible = false
                config.requestCode = 103
                // This writes shared global state before the launch, and the value stays set after
                // the picker closes until something else overwrites it.
                ConfigFlags.pickerMode = s0_2.h

                val intent = Intent(activity, ImagePickerActivity::class.java)
                // The extra key has to match the key the picker reads, and ThemeSettings must be
                // Parcelable or Serializable for this putExtra call to compile.
                intent.putExtra("ImagePickerConfig", config)
                // The result goes to the activity's onActivityResult, not to the fragment, under
                // request code 100. That is a different number from the 103 stored in
                // config.requestCode.
                activity.startActivityForResult(intent, 100)
            } else if (fragment.requireActivity() is StoriesActivity) {
                s0_2.k = true
                val activity = fragment.requireActivity() as StoriesActivity

                val config = ThemeSettings()
                val res = activity.resources
                
                config.multipleMode = true
                config.folderMode = true
                config.maxSize = Int.MAX_VALUE
                config.doneTitle = res.getString(PickerStrings.imagepicker_action_done)
                config.folderTitle = res.getString(PickerStrings.imagepicker_title_folder)
                config.imageTitle = res.getString(PickerStrings.imagepicker_title_image)
                config.limitMessage = res.getString(PickerStrings.imagepicker_msg_limit_images)
                config.albumInfo = CameraAlbumInfo.DEFAULT
                config.cameraOnly = false
                config.keepDoneVisible = false
                config.requestCode = 103
                ConfigFlags.pickerMode = s0_2.h

                val intent = Intent(activity, ImagePickerActivity::class.java)
                intent.putExtra("ImagePickerConfig", config)
                activity.startActivityForResult(intent, 100)
            } else {
                s0_2.k = true
                // This cast is unchecked and is reached for any host that is neither StoreActivity
                // nor StoriesActivity.
                val activity = fragment.requireActivity() as VideoStoryActivity

                val config = ThemeSettings()
                val res = activity.resources
                
                config.multipleMode = true
                config.folderMode = true
                config.maxSize = Int.MAX_VALUE
                config.doneTitle = res.getString(PickerStrings.imagepicker_action_done)
                config.folderTitle = res.getString(PickerStrings.imagepicker_title_folder)
                config.imageTitle = res.getString(PickerStrings.imagepicker_title_image)
                config.limitMessage = res.getString(PickerStrings.imagepicker_msg_limit_images)
                config.albumInfo = CameraAlbumInfo.DEFAULT
                config.cameraOnly = false
                config.keepDoneVisible = false
                config.requestCode = 103
                ConfigFlags.pickerMode = s0_2.h

                val intent = Intent(activity, ImagePickerActivity::class.java)
                intent.putExtra("ImagePickerConfig", config)
                activity.startActivityForResult(intent, 100)
            }
        } else if (fragment.requireActivity() is StoreActivity) {
            // A null model does nothing here, and unlike the other two hosts the store screen is
            // not closed.
            model?.let {
                (fragment.requireActivity() as StoreActivity).returnPathResult(it.image)
            }
        } else if (fragment.requireActivity() is StoriesActivity) {
            // onBackPressed below runs even when model is null, so the screen closes without
            // adding anything. The second argument is true only when s0_2.o equals exactly
            // "replace".
            model?.let {
                (fragment.requireActivity() as StoriesActivity).runWithDefaults(
                    it.image,
                    s0_2.o == "replace"
                )
            }
            (fragment.requireActivity() as StoriesActivity).onBackPressed()
        } else {
            Log.d(fragment.className, "onItemClick: video")
            model?.let {
                (fragment.requireActivity() as VideoStoryActivity).addImageSticker(
                    it.image,
                    s0_2.o == "replace"
                )
            }
            (fragment.requireActivity() as VideoStoryActivity).onBackPressed()
        }
    }
}
