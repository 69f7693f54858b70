/*
 * The fade lasts 150 ms after delay, and undo, selection and onAnimationEnd all wait for it to
 * end. With a delay of 300, they run about 450 ms after run starts.
 */
package app.sticker

import com.valrero.vision.stickerview.StickerView

/**
 * Posted by StickerItem.setImageSticker once the image view is in place. The sticker was made
 * transparent there; this fades it in after delay ms. At the end it records the sticker's first
 * undo step when setUndo is set, selects it when editAdded is set (a sticker the user just added),
 * and calls onAnimationEnd. With recycleOld the bitmap the sticker held before is released.
 */
class StickerAnimRunnable(
    private val sticker: StickerItem,
    private val onAnimationEnd: () -> Unit,
    private val imageSticker: BlurImageView,
    private val recycleOld: Boolean,
    private val delay: Long,
    private val editAdded: Boolean,
    private val setUndo: Boolean
) : Runnable {

    override fun run() {
        if (recycleOld) {
            sticker.recycleBitmap()
        }
        imageSticker.requestLayout()
        // ViewPropertyAnimator runs withEndAction only when the animation ends normally; if it is
        // cancelled, none of these steps happen.
        sticker.animate().alpha(1f).setStartDelay(delay).setDuration(150).withEndAction {
            if (setUndo) {
                sticker.recordUndo()
            }
            if (editAdded) {
                (sticker.parent as? StickerView)?.selectSticker(sticker)
            }
            onAnimationEnd()
        }.start()
    }
}
