/*
 * Unlike the image path there is no fade. run sizes the sticker to its text, places the icons
 * against that size and makes the sticker fully opaque at once. It then wires one editor listener
 * to both the sticker and the text view, and records undo, selects and notifies, in that order.
 */
package app.sticker

import com.valrero.vision.stickerview.CurvedTextSticker
import com.valrero.vision.stickerview.StickerView

/**
 * Posted by StickerItem.setTextSticker once the text view is laid out: the sticker takes the
 * text's size, its handles are placed, and it is shown. It then records the first undo step when
 * setUndo is set, selects the sticker when editAdded is set, and calls onAnimationEnd.
 */
class StickerLayoutRunnable(
    private val sticker: StickerItem,
    private val textSticker: CurvedTextSticker,
    private val onAnimationEnd: () -> Unit,
    private val editAdded: Boolean,
    private val setUndo: Boolean
) : Runnable {

    override fun run() {
        // Size comes first, because positionIcons places the handles from the synced size.
        sticker.syncLayoutSize()
        textSticker.requestLayout()
        sticker.positionIcons()
        sticker.alpha = 1f
        // The text edits (EditDialog, onTextSubmitted) report through the editor listener.
        sticker.mEditorListener = sticker.EditorListenerImpl()
        // Both hold the same listener instance, so edits from either side reach one handler.
        textSticker.mEditorListener = sticker.mEditorListener
        if (setUndo) {
            sticker.recordUndo()
        }
        if (editAdded) {
            (sticker.parent as? StickerView)?.selectSticker(sticker)
        }
        onAnimationEnd()
        // As the text sticker's AddStickerRunnable does: a new text records its first undo state
        // (later edits take it as their start) and the host hears of it (layers and export open).
        AddStickerRunnable(editAdded, sticker, setUndo).run()
    }
}
