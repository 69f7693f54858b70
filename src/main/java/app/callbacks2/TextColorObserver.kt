/*
 * Applies a newly observed color to the current sticker, records it as the fragment's selection,
 * and resizes the two color lists, posting follow-up height runnables to each.
 */
package app.callbacks2

import android.view.ViewGroup
import app.sticker.StickerEventListener
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextColorFragment
import androidx.core.graphics.ColorUtils

class TextColorObserver(private val fragment: TextColorFragment, private val sizeOfView: Int) :
    androidx.lifecycle.Observer<Any?> {

    override fun onChanged(value: Any?) {
        fragment.apply {
            val color: Int? = value as Int?
            val sticker: StickerEventListener = mStickerCallback
            // Image stickers get the color with its alpha set to 70 out of 255 through the
            // fragment's callback; other stickers get the unchanged color through the hosting
            // context, which must implement StickerEventListener. A null value throws in both
            // branches.
            if (sticker.currentSticker.hasImageSticker()) {
                sticker.onColorChanged(ColorUtils.setAlphaComponent(color!!, 70))
            } else {
                (requireContext() as StickerEventListener)
                    .onColorChanged(color!!)
            }
            selectedColor = color
            // firstLayout is true only while these layout requests run; the posted runnables
            // execute later, after it has been reset to false.
            firstLayout = true
            // A sizeOfView of 0 means no fixed height, so both lists wrap their content; any other
            // value is used as a height in pixels.
            binding.rvTop.layoutParams.height = if (sizeOfView == 0) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else sizeOfView
            binding.rvTop.requestLayout()
            binding.rvGradientColor.layoutParams.height = if (sizeOfView == 0){
                ViewGroup.LayoutParams.WRAP_CONTENT
            }else sizeOfView
            binding.rvGradientColor.requestLayout()
            binding.rvTop.post(ItemColorHeightAltRunnable(sizeOfView, this))
            binding.rvGradientColor.post(ItemColorSecondHeightAltRunnable(sizeOfView, this))
            firstLayout = false
        }
    }
}
