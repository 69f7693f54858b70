/*
 * A posted task that, for an added sticker, records an undo step and selects the sticker in its
 * parent StickerView. It then calls the host's onStickerFocused, and a host context without that
 * callback is ignored.
 */
package app.sticker

import app.sticker.StickerEventListener as OnStickerOperations

import com.valrero.vision.stickerview.StickerView

class StickerAttachRunnable(
    private val isAdd: Boolean,
    private val owner: StickerItem,
    private val updateFlag: Boolean
) : Runnable {

    override fun run() {
        if (isAdd) {
            owner.pushUndoState(isLayer = updateFlag)
            (owner.parent as StickerView).selectSticker(owner)
        }
        try {
            (owner.context as OnStickerOperations).onStickerFocused(owner)
        } catch (e: Exception) {
            // the host context may not implement the callback
        }
    }
}
