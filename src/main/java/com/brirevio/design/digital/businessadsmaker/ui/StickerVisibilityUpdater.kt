/*
 * Applies a text model's settings to the sticker it is invoked with. It sets alignment, then
 * visibility of contact fields from saved toggles, then rotation, and last queues deferred text
 * setup. The item must be a StickerItem. The toggles apply only for project pid 5 when it is not
 * opened from a deep link, and in that case the activity's prefs must be non-null.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.view.View
import androidx.core.view.isVisible
import app.callbacks5.TextStickerRunnable
import app.graphics.model.TextStickerItem
import app.sticker.StickerItem
import com.valrero.vision.stickerview.AutoResizingTextView

class StickerVisibilityUpdater(
    private val textModel: TextStickerItem,
    private val activity: StoriesActivity
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val sticker = item as StickerItem
        // A failure while setting alignment is ignored, so the rest of the update still runs.
        try {
            sticker.mBaseTextSticker.mTextAlignment = textModel.align
        } catch (_: Exception) {}
        if (activity.currentProject?.pid == 5 && !activity.fromDeepLink) {
            // Each contact field name has its own preference key. An unset key defaults to true,
            // so the sticker stays visible. Names that match no key keep their current visibility.
            if (textModel.name == "company_name") {
                if (activity.prefs!!.getBoolean("toggleCompanyName", true)) {
                    sticker.visibility = View.VISIBLE
                    sticker.isVisible = true
                } else {
                    sticker.visibility = View.GONE
                    sticker.isVisible = false
                }
            }
            if (textModel.name == "mobile_number") {
                if (activity.prefs!!.getBoolean("toggleMobile", true)) {
                    sticker.visibility = View.VISIBLE
                    sticker.isVisible = true
                } else {
                    sticker.visibility = View.GONE
                    sticker.isVisible = false
                }
            }
            if (textModel.name == "gmail") {
                if (activity.prefs!!.getBoolean("toggleGmail", true)) {
                    sticker.visibility = View.VISIBLE
                    sticker.isVisible = true
                } else {
                    sticker.visibility = View.GONE
                    sticker.isVisible = false
                }
            }
            if (textModel.name == "website") {
                if (activity.prefs!!.getBoolean("toggleWeb", true)) {
                    sticker.visibility = View.VISIBLE
                    sticker.isVisible = true
                } else {
                    sticker.visibility = View.GONE
                    sticker.isVisible = false
                }
            }
            if (textModel.name == "address") {
                if (activity.prefs!!.getBoolean("toggleAddress", true)) {
                    sticker.visibility = View.VISIBLE
                    sticker.isVisible = true
                } else {
                    sticker.visibility = View.GONE
                    sticker.isVisible = false
                }
            }
        }
        // A null rotate value throws here, after visibility has already been applied.
        sticker.rotation = textModel.rotate!!.toFloat()
        (sticker.mBaseTextSticker as AutoResizingTextView).o()
        // Posting defers TextStickerRunnable until the text view's message queue runs it, which is
        // after this update finishes.
        sticker.mBaseTextSticker.post(TextStickerRunnable(activity, textModel, sticker))
    }
}
