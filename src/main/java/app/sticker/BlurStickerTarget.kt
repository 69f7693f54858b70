/*
 * Open so a subclass can wrap onResourceReady. Blur is set after the drawable, and then the
 * sticker view is invalidated so the change is painted.
 */
package app.sticker

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valrero.vision.stickerview.StickerView

/**
 * Glide target of a still image sticker: the image is shown in the sticker's image view with the
 * sticker's blur applied. porter is the mask mode the view was added with.
 */
open class BlurStickerTarget(
    private val imageView: BlurImageView,
    private val stickerView: StickerView,
    private val porter: Int,
    private val blur: Int
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        imageView.setImageDrawable(resource)
        imageView.setBlur(blur)
        stickerView.invalidate()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Glide may reuse the cleared resource, so the view drops it for the placeholder, which
        // can be null.
        imageView.setImageDrawable(placeholder)
    }
}
