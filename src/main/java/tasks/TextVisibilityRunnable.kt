/*
 * A Runnable for the logo story screen. run refreshes the sticker only when it is visible, then
 * always asks the activity to refresh its stickers, whichever branch ran.
 */
package tasks

import android.view.View
import app.logo.LogoTextInfo
import app.sticker.StickerItem
import com.brirevio.design.digital.businessadsmaker.ui.LogoStoryActivity

/**
 * After a logo text sticker is laid out: a hidden field stays out of the layer list, a shown one
 * gets its frame fitted to the text.
 */
class TextVisibilityRunnable(
    private val activity: LogoStoryActivity,
    private val item: LogoTextInfo,
    private val sticker: StickerItem
) : Runnable {
    override fun run() {
        if (sticker.visibility == View.VISIBLE) {
            sticker.refresh()
        }
        activity.refreshStickers()
    }
}
