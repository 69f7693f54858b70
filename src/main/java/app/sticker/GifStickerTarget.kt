/*
 * The GIF is set on the view before it starts, so its frames draw there; the sticker view is then
 * invalidated to show it.
 */
package app.sticker

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valrero.vision.stickerview.StickerView

/**
 * Glide target of an animated GIF image sticker: the GIF is shown in the sticker's image view and
 * started. porter is the mask mode the view was added with; the view keeps its own mask.
 */
class GifStickerTarget(
    private val imageView: BlurImageView,
    private val stickerView: StickerView,
    private val porter: Int
) : CustomTarget<GifDrawable>() {

    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
        imageView.setImageDrawable(resource)
        // A GifDrawable loaded into a custom target does not animate until start is called.
        resource.start()
        stickerView.invalidate()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Dropping the cleared GIF stops the view from drawing a resource Glide may reuse.
        imageView.setImageDrawable(placeholder)
    }
}
