/*
 * Turns a template text layer into sticker settings and is used as a (Sticker) -> Unit callback
 * that holds the layer and the activity. It copies the text alignment. For type-5 templates not
 * opened as drafts, it shows or hides contact fields from saved toggle preferences. It then sets
 * rotation, resizes the text and posts a StickerViewTask to the sticker's view.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.view.View
import com.valrero.vision.stickerview.AutoResizingTextView
import app.sticker.StickerItem as Sticker
import tasks.StickerViewTask
import templates.TextLayer

// Applies a template text layer's alignment, visibility toggles and rotation to a sticker
class StoriesActivityStickerApplier(
    private val layer: TextLayer,
    private val storiesActivity: StoriesActivity
) : (Sticker) -> Unit {
    override fun invoke(sticker: Sticker) {
        try {
            // Skipped silently when the main view is not an AutoResizingTextView.
            sticker.getMainView<AutoResizingTextView>().mTextAlignment = layer.textAlignment
        } catch (e: Exception) {
        }
        if (storiesActivity.currentTemplate != null &&
            storiesActivity.currentTemplate!!.type == 5 &&
            !storiesActivity.isDraft) {
            // Each matched key reads its toggle, defaulting to visible, and sets View.VISIBLE (0)
            // or View.GONE (8); keys outside these five leave visibility unchanged.
            val preferences = storiesActivity.preferences
            if (layer.key == "company_name") {
                val isCompanyVisible = preferences!!.getBoolean("toggleCompanyName", true)
                sticker.visibility = if (isCompanyVisible) 0 else 8
                sticker.setVisible(isCompanyVisible)
            }
            if (layer.key == "mobile_number") {
                val isMobileNumberVisible = preferences!!.getBoolean("toggleMobile", true)
                sticker.visibility = if (isMobileNumberVisible) 0 else 8
                sticker.setVisible(isMobileNumberVisible)
            }
            if (layer.key == "gmail") {
                val isGmailVisible = preferences!!.getBoolean("toggleGmail", true)
                sticker.visibility = if (isGmailVisible) 0 else 8
                sticker.setVisible(isGmailVisible)
            }
            if (layer.key == "website") {
                val isWebsiteVisible = preferences!!.getBoolean("toggleWeb", true)
                sticker.visibility = if (isWebsiteVisible) 0 else 8
                sticker.setVisible(isWebsiteVisible)
            }
            if (layer.key == "address") {
                val isAddressVisible = preferences!!.getBoolean("toggleAddress", true)
                sticker.visibility = if (isAddressVisible) 0 else 8
                sticker.setVisible(isAddressVisible)
            }
        }
        // Throws if the layer has no rotation.
        sticker.rotation = layer.rotation!!.toFloat()
        (sticker.getMainView<View>() as AutoResizingTextView).resizeText()
        // Queued on the view's message queue, so it runs after this call returns and after the
        // resize above.
        sticker.getMainView<View>().post(StickerViewTask(storiesActivity, layer, sticker, 1))
    }
}
