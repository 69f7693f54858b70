package com.brirevio.design.digital.businessadsmaker.ui

import android.view.View
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import entity.StickerData
import app.sticker.StickerItem as Sticker
import kotlin.jvm.internal.Ref

/**
 * Fills the shared config through the Ref, so the caller sees the GIF frames and frame delay found
 * for this sticker's path.
 */
suspend fun applyStickerDataTask(
    view: View,
    database: AppDatabase,
    stickerConfig: Ref.ObjectRef<StickerConfigModel>,
) {
    // Cast 'view' to a Sticker
    val sticker = view as Sticker

    // Retrieve the loadedPath from the sticker's contentView
    val loadedPath = sticker.contentView()?.getLoadedPath() ?: ""

    // Find sticker data based on the loadedPath
    val stickerData: StickerData? = database.stickerDataDao().findByPath(loadedPath)

    // If sticker data exists, update the stickerConfig and frameDelay
    if (stickerData != null) {
        // Appends to gifStickers rather than replacing them, so running this twice adds the stored
        // entries twice.
        stickerConfig.element.gifStickers.addAll(
            Gson().fromJson(
                stickerData.stickerJson,
                StickerStringListToken().type
            )
        )
        stickerConfig.element.frameDaley = stickerData.frameDelay
    }
}
