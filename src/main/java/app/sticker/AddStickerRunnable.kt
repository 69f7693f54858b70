/*
 * A posted task that, for an added sticker, records an undo step (as a layer change when
 * updateFlag is set). It then calls the host's onStickerFocused, ignoring a context without that
 * callback, and installs one new editor listener on both the owner and its text view.
 */
package app.sticker

import app.sticker.StickerEventListener as OnStickerOperations

import android.util.Log

class AddStickerRunnable(
    private val isAdd: Boolean,
    private val owner: StickerItem,
    private val updateFlag: Boolean
) : Runnable {

    override fun run() {
        if (isAdd) {
            Log.d("FATZ", "addUndoRedoOnAddSticker:isAdd ")
            owner.pushUndoState(isLayer = updateFlag)
        }

        try {
            (owner.context as OnStickerOperations).onStickerFocused(owner)
        } catch (e: Exception) {
            // the host context may not implement the callback
        }

        owner.mEditorListener = owner.EditorListenerImpl()
        owner.mBaseTextSticker.mEditorListener = owner.mEditorListener
    }
}
