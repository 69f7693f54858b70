/*
 * Handles a tap on a gradient entry, with the entry's id choosing the action. Id 0 opens the
 * multi-image picker once storage permission is held, or requests that permission first. Id 1
 * navigates to the color screen. Any other id paints a top-to-bottom linear gradient behind the
 * main paint view. Only this last case uses the drawable created at the start of each call.
 */
package app.editor

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import app.common.ResourceIds
import app.common.ViewUtils
import app.datamodel.GradientItem
import app.res.ConfigFlags
import com.brirevio.design.digital.businessadsmaker.R
import com.example.paint_library.view.PaintView
import com.example.paintnavgraph.activities.PaintMainActivity
import com.example.paintnavgraph.fragments.GradientSelectionFragment
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity
import media.model.CameraAlbumInfo
import media.model.ThemeSettings

class GradientPickerAction(private val fragment: GradientSelectionFragment) :
    (GradientItem) -> Unit {

    override fun invoke(grad: GradientItem) {
        val gradientDrawable = GradientDrawable()
        when (grad.id) {
            0 -> {
                val context = fragment.requireContext()

                // Without permission only the request is made; the picker does not open on the
                // same tap, so the user has to select the entry again after granting.
                if (!ViewUtils.hasStoragePermissions(context)) {
                    ViewUtils.requestStoragePermissions(fragment.requireActivity())
                } else {
                    fragment.requireActivity().apply {
                        val config = ThemeSettings().apply {
                            val r = resources
                            singleImageDeselectionEnabled = true
                            showCamera = true
                            // Int.MAX_VALUE puts no practical cap on how many images can be
                            // picked.
                            limit = Int.MAX_VALUE
                            doneTitle = r.getString(R.string.imagepicker_action_done)
                            folderTitle = r.getString(R.string.imagepicker_title_folder)
                            imageTitle = r.getString(R.string.imagepicker_title_image)
                            limitMessage = r.getString(R.string.imagepicker_msg_limit_images)
                            album = CameraAlbumInfo.DEFAULT
                            isAlwaysShowDoneButton = false
                            isUseCustomCamera = false
                            requestCode = 104
                            // This shared flag is reset on every picker launch, as a side effect
                            // inside the config builder.
                            ConfigFlags.isFlag = false
                        }
                        val intent = Intent(this, ImagePickerActivity::class.java)

                        intent.putExtra("ImagePickerConfig", config)

                        // The activity, not the fragment, starts the picker, so the result with
                        // request code 100 is delivered to the activity's onActivityResult.
                        startActivityForResult(
                            intent,
                            100
                        )
                    }
                }
            }

            1 -> {
                fragment.navController.navigate(
                    ResourceIds.action_gradientSelectionFragment_to_colorFragment,
                    Bundle().apply { putBoolean("isFromColor", false) },
                    null
                )
            }

            else -> {
                // An entry without a start color falls back to white on both stops; when a start
                // color is present, endColor must also be non-null or the cast throws.
                val colors = if (grad.startColor == null) intArrayOf(
                    Color.WHITE,
                    Color.WHITE
                ) else intArrayOf(grad.startColor!!, grad.endColor!!)

                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                gradientDrawable.orientation =
                    GradientDrawable.Orientation.TOP_BOTTOM
                // The hosting activity must be a PaintMainActivity, and the paint view is looked
                // up again on each call.
                gradientDrawable.colors = colors
                (fragment.requireActivity() as PaintMainActivity).findViewById<PaintView>(ResourceIds.mainPaintSection)!!
                    .background = gradientDrawable
            }
        }
    }
}
