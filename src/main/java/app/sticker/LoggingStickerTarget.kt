/*
 * Logs before delegating, so the line is written even if the parent's display work throws.
 */
package app.sticker

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.request.transition.Transition
import com.valrero.vision.stickerview.StickerView

/** The still image target of BlurStickerTarget, which also logs each loaded image. */
class LoggingStickerTarget(
    imageView: BlurImageView,
    stickerView: StickerView,
    porter: Int,
    blur: Int
) : BlurStickerTarget(imageView, stickerView, porter, blur) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Drawables without an intrinsic size report -1, so a line such as -1x-1 does not mean a
        // failed load.
        Log.d("StickerView", "addImageSticker: loaded ${resource.intrinsicWidth}x${resource.intrinsicHeight}")
        super.onResourceReady(resource, transition)
    }
}
