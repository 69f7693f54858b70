/*
 * Runs a deferred UI step whose meaning depends on type, casting data and target to the pair that
 * branch expects. Type 0 needs a Ref.BooleanRef and a StoriesActivity, and its casts sit outside
 * any try. Other types need a StickerDataModel and a StickerView.
 */
package app.callbacks5

import android.util.Log
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.valrero.vision.stickerview.AutoResizingTextView
import com.valrero.vision.stickerview.CurvedTextSticker
import com.valrero.vision.stickerview.StickerView
import kotlin.jvm.internal.Ref
import sticker.model.StickerDataModel

/**
 * Runnable shared by two callers: type 0 offers the autofill dialog on [StoriesActivity],
 * any other type restores a text sticker on [StickerView] after an undo/redo.
 */
class ActionRunnable(val data: Any, val target :Any, val type:Int) : Runnable {

    override fun run() {
        when(type) {
            0 -> {
                val activity = target as StoriesActivity
                val isDetected = data as Ref.BooleanRef
                // Clears the shared flag before the dialog is built, so the caller sees the
                // detection as consumed even if showing fails.
                isDetected.element = false
                val editDetailsDialog = CustomDialog(
                    "Autofill Details",
                    "Use the Autofill feature to fill details \nautomatically",
                    "Use",
                    "Cancel",
                    R.drawable.ic_user_details,
                    StoriesDialogListener(activity)
                )
                // The user must answer through Use or Cancel, which StoriesDialogListener handles.
                editDetailsDialog.isCancelable = false
                try {
                    editDetailsDialog.show(
                        activity.supportFragmentManager,
                        "save_dialog"
                    )
                } catch (e: Exception) {
                }
            }
            else ->{
                val model = data as StickerDataModel
                val stickerView = target as StickerView
                try {
                    // An unknown textEffect name makes valueOf throw; the catch below then skips
                    // onStickersCleared.
                    if ( CurvedTextSticker.TextEffect.valueOf(model.textEffect) == CurvedTextSticker.TextEffect.CURVE) {
                        stickerView.mSticker!!.mBaseTextSticker.setTextColor(model.color);
                        (stickerView.mSticker!!.mBaseTextSticker as AutoResizingTextView).autoResize()
                        // Posting waits until the resized text view has run its queued work before
                        // the sticker view lays out again.
                        stickerView.mSticker!!.mBaseTextSticker.post(Runnable {
                            stickerView.requestLayout()
                        })
                    } else {
                        Log.d("StickerView", "undo: " +  stickerView.mSticker!!.width + " " + stickerView.mSticker!!.height)
                    }
                    // Runs for curved and plain stickers alike, and only when a listener is set.
                    stickerView.onUndoRedo?.onStickersCleared()

                } catch (e: Exception) {

                    e.printStackTrace()
                }
            }
        }

    }
}
