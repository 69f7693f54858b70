/*
 * Applies a navigation result from a LiveData to a target picked by type at construction. With 0
 * it sets a SearchItemFragment's page, with 1 it sets an X rotation on RotationFragment's current
 * sticker, with 2 it applies a glow colour in TextEffectFragment, and any other value may close
 * VideoStoryActivity. The data is cast to the type each branch expects (Int, Float, Int,
 * Boolean?), so whoever posts the result must use the matching type value.
 */
package app.callbacks4

import android.os.Build
import android.util.Log
import androidx.lifecycle.Observer
import app.sticker.StickerEventListener
import app.ui.helper.visibleView
import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment
import com.brirevio.design.digital.businessadsmaker.navigation.segments.RotationFragment
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEffectFragment
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import app.editor.setSavedStateValue

class NavigationResultObserver(
    private val type: Int,
    private val target: Any
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                (target as SearchItemFragment).apply {
                    data as Int
                    Log.d(className, "loadCategory: $data")
                    currentPage = data
                }
            }

            1 -> {
                (target as RotationFragment).apply {
                    data as Float
                    // The angle is written to the sticker and to its base image sticker; the !!
                    // throws if there is no base image sticker.
                    mStickerCallback.getCurrentSticker().rotateX = data
                    mStickerCallback.getCurrentSticker().baseImageStickerOrNull!!.rotateX = data
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        mStickerCallback.getCurrentSticker().rotationX = data
                    // The saved value is read from viewModel.rotationX, not from data, and is
                    // stored under "3dX".
                    setSavedStateValue(viewModel.rotationX.value, key = "3dX")
                }

            }

            2 ->
                (target as TextEffectFragment).apply {
                    data as Int
                    (requireContext() as StickerEventListener).onColorChanged(data)
                    currentColor = data
                    // The colour is stored under "TempColor", and the effect is switched to GLOW
                    // in both the fragment and its view model.
                    setSavedStateValue(currentColor, key = "TempColor")
                    effectName = "GLOW"
                    viewModel.effectName = "GLOW"
                    // If currentEffect() is not in effectNames, indexOf gives -1 as the selected
                    // position.
                    viewModel.adapter.setSelectedPosition(
                        effectNames.indexOf(viewModel.currentEffect())
                    )
                    binding.mClGlow.visibleView()
                    viewModel.adapter.submitList(effectNames)
                    Log.d("TAG", "onViewCreated:getNavigationResult " + viewModel.currentEffect())
                }

            else -> {
                (target as VideoStoryActivity).apply {
                    data as Boolean?
                    if (data != null) {
                        // The activity closes only for a false result while no template has
                        // loaded; null or true changes nothing.
                        if (!isTemplateLoaded && !data)
                            onBackPressed()
                    }
                }
            }
        }
    }

}
