/*
 * Closes the activity's progress dialog if it is showing, then passes the sticker's cached GIF
 * path, cacheDir/StickerGif/ plus its icon, to runWithDefaults. It must run on the main thread,
 * and a null progressDialog throws.
 */
package app.callbacks5

import app.graphics.model.ImageStickerItem
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity

class DismissDialogCoroutine(
    private val activity: StoriesActivity,
    private val sticker: ImageStickerItem
) {
    operator fun invoke() {
        val dialog = activity.progressDialog!!

        if (dialog.isShowing) {
            dialog.dismiss()
        }

        activity.runWithDefaults(
            activity.getCacheDir().toString() + "/StickerGif/" + sticker.icon,
            true,
            sticker.icon.toString()
        )
    }
}
