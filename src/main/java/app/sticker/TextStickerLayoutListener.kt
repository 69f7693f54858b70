/*
 * Runs on every layout of the watched view but acts only when the height changes.
 */
package app.sticker

import android.view.View

/**
 * Keeps a text sticker's frame fitted to its text view: when the text view's height changes
 * (lines added or removed), the sticker takes the new size and its handles move with it.
 */
class TextStickerLayoutListener(private val sticker: StickerItem) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Example: old 0..80 and new 0..120 resync; a move from 0..80 to 40..120 keeps height 80
        // and is skipped.
        if (bottom - top != oldBottom - oldTop) {
            sticker.syncLayoutSize()
            sticker.positionIcons()
        }
    }
}
