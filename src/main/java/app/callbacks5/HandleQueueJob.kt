/*
 * Replays the activity's history items onto the video story as layers and chooses each layer's
 * base path by the item's kind. Once all items are added, it removes the progress bar and
 * re-enables export.
 */
package app.callbacks5

import android.util.Log
import kotlinx.coroutines.delay
import app.graphics.model.ImageStickerItem
import app.graphics.model.TextStickerItem
import app.ui.helper.disableView
import app.ui.helper.enableView
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity

// Adds the queued stickers one by one with a short pause, keeping export disabled until all are placed
suspend fun handleQueueJob(activity: VideoStoryActivity) {
    for (item in activity.historyItems) {
        if (item is TextStickerItem) {
            activity.addTextLayer(item, s0_2.f)
        } else if (item is ImageStickerItem) {
            if (item.isLogo()) {
                activity.addImageLayer(item, activity.getCacheDir().toString() + "/logo/")
            } else if (item.isUrl()) {
                activity.addImageLayer(item, "")
            } else {
                activity.addImageLayer(item, s0_2.f + "/")
            }
        }
        // Suspends rather than blocks, so the caller's thread stays free between items.
        delay(100L)
        activity.onFocusChangeListener?.invoke(true)
        disableView(activity.binding.layoutContent.btnExport)
    }
    // With an empty history the loop is skipped, and the progress bar is removed and export
    // enabled at once.
    activity.binding.layoutContent.mainVideoLayout.removeView(activity.binding.layoutContent.progressBar9)
    activity.onFocusChangeListener?.invoke(false)
    Log.d(activity.screenName, "binding.layoutContent.btnExport: 10")
    enableView(activity.binding.layoutContent.btnExport, true)
}
