package app.callbacks5

import android.util.Log
import app.coroutines.delayFor
import app.graphics.model.ImageStickerItem
import app.graphics.model.TextStickerItem
import app.ui.helper.disableView
import app.ui.helper.enableView
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity

// Adds the queued stickers one by one with a short pause, keeping export disabled until all are placed
suspend fun handleQueueJob(activity: VideoStoryActivity) {
    // Stickers are added in list order, one at a time.
    for (item in activity.stickerItems) {
        if (item is TextStickerItem) {
            activity.addTextSticker(item, s0_2.f)
        } else if (item is ImageStickerItem) {
            if (item.isLogo()) {
                activity.addSticker(item, activity.getCacheDir().toString() + "/logo/")
            } else if (item.isUrl()) {
                activity.addSticker(item, "")
            } else {
                activity.addSticker(item, s0_2.f + "/")
            }
        }
        // A 100 ms pause between stickers lets each one be placed before the next is added.
        delayFor(100L)
        activity.onFocusChangeListener?.invoke(true)
        // Export is disabled again after every sticker, so it stays off until the whole list has
        // been placed.
        disableView(activity.binding.layoutContent.btnExport)
    }
    // Once every queued sticker is placed, the progress view is removed and focus reset before
    // export is enabled.
    activity.binding.layoutContent.container.removeView(activity.binding.layoutContent.progressView)
    activity.onFocusChangeListener?.invoke(false)
    Log.d(activity.screenName, "binding.layoutContent.btnExport: 10")
    enableView(activity.binding.layoutContent.btnExport, true)
}
