/*
 * Fills a sticker's config from the stored animation row keyed by the sticker's loaded GIF path,
 * decoding the JSON frame list with StickerStringListType. The config is passed as a Ref so the
 * caller sees the changes.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.view.View
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import app.sticker.StickerItem as Sticker
import kotlin.jvm.internal.Ref

// Loads the stored GIF frames and frame delay of a sticker into its config
suspend fun loadStickerConfig(
    view: View,
    pref: AppDatabase,
    stickerConfigModel: Ref.ObjectRef<StickerConfigModel>
) {
    val sticker = view as Sticker
    // A missing drawable or path makes the lookup use an empty key.
    val stickerAnim = pref.stickerAnimDao().findByPath(
        sticker.getGifDrawable()?.getLoadedPath() ?: ""
    )
    if (stickerAnim != null) {
        val list = Gson().fromJson<ArrayList<String>>(
            stickerAnim.frames,
            StickerStringListType().getType()
        )
        // Frames are appended, not replaced, so calling this twice on one config duplicates them.
        stickerConfigModel.element.getGifStickers().addAll(list)
        stickerConfigModel.element.setFrameDaley(stickerAnim.frameDelay)
    }
}
