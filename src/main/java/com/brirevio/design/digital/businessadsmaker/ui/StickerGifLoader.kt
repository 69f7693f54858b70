/*
 * Copies saved GIF settings onto the shared config. The sticker's loaded image path is used to
 * look up a saved video, and a match appends its GIF list and sets the frame delay.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.view.View
import app.sticker.StickerItem
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import kotlin.jvm.internal.Ref

internal suspend fun stickerGifLoader(
    sticker: View,
    database: AppDatabase,
    config: Ref.ObjectRef<StickerConfigModel>
) {
    val path = (sticker as StickerItem).baseImageStickerOrNull()?.loadedPath
    // A null path is looked up as an empty string rather than skipped.
    val saved = database.getSavedVideoDao().getByPath(path ?: "")
    if (saved != null) {
        config.element.gifStickers.addAll(
            Gson().fromJson(saved.gifs, StringListTypeToken().type)
        )
        config.element.frameDaley = saved.frameDelay
    }
}
