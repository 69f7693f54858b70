package app.sticker

import com.valrero.vision.stickerview.StickerView

class StickerAttachRunnable(
    private val isAdd: Boolean,
    private val owner: StickerItem,
    private val updateFlag: Boolean
) : Runnable {

    override fun run() {
        if (isAdd) {
            // For a new sticker, record its initial undo state and then select it; existing
            // stickers only notify the host.
            owner.pushUndoState(initial = true, update = updateFlag)
            (owner.parent as StickerView).selectSticker(owner)
        }
        try {
            (owner.context as OnStickerOperations).onStickerAttached(owner)
        } catch (e: Exception) {
            // the host context may not implement the callback
        }
    }
}
