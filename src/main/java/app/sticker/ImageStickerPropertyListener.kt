/*
 * Adapts the three-argument callback type to StickerItem.pushUndoState, passing each argument
 * unchanged by name; it holds no state besides the sticker.
 */
package app.sticker

/**
 * The image sticker's property callback (BlurImageView.onPropertyChanged): a change of the image
 * (blur, shape, opacity, a layer move) records an undo step, as the text sticker's callback does.
 */
class ImageStickerPropertyListener(private val sticker: StickerItem) : (Boolean, Boolean, Any?) -> Unit {

    override fun invoke(isLayer: Boolean, isReplace: Boolean, replaceItem: Any?) {
        sticker.pushUndoState(isLayer = isLayer, isReplace = isReplace, replaceItem = replaceItem)
    }
}
