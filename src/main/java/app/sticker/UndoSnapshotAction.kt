/*
 * Stores the owner's position, rotation, size and, for a text sticker, its full text style in
 * startModel as the start state of an undo step, the same snapshot StickerItem takes at
 * ACTION_DOWN. The parent is cast to StickerView only when a start model already exists, so
 * undoCount is read only then.
 */
package app.sticker

import com.valrero.vision.stickerview.StickerView
import sticker.model.StickerDataModel
import sticker.model.UndoRedoModel

class UndoSnapshotAction(private val owner: StickerItem) : () -> Unit {
    override fun invoke() {
        // Skip when a snapshot already exists and there is nothing to undo.
        if (owner.startModel == null || (owner.parent as StickerView).undoCount > 0) {
            owner.startModel = null
            // The style arguments match StickerItem's private textModel in order. No scale is set
            // here for an image sticker, while recordUndo and pushUndoState copy it from scaleX.
            owner.startModel = UndoRedoModel(
                owner,
                owner.x,
                owner.y,
                owner.rotation,
                owner.rotationX,
                owner.rotationY,
                owner.width,
                owner.height,
                if (owner.hasTextSticker()) StickerDataModel(
                    owner.mBaseTextSticker.text.toString(),
                    owner.mBaseTextSticker.mTextColor,
                    owner.mBaseTextSticker.mFontName,
                    owner.mBaseTextSticker.mTextAlignment,
                    owner.mBaseTextSticker.bold,
                    owner.mBaseTextSticker.italic,
                    owner.mBaseTextSticker.textSize,
                    owner.mBaseTextSticker.lettersSpacing,
                    owner.mBaseTextSticker.lineSpacing,
                    owner.mBaseTextSticker.textEffect,
                    owner.mBaseTextSticker.mProgress,
                    owner.mBaseTextSticker.underLine,
                    owner.mBaseTextSticker.capital,
                    owner.mBaseTextSticker.numberList,
                    owner.mBaseTextSticker.mTextFormat,
                    owner.mBaseTextSticker.rotateX,
                    owner.mBaseTextSticker.rotateY,
                    owner.mBaseTextSticker.mShader
                ) else null
            )
        }
    }
}
