/*
 * Fills a sticker config with its saved GIF frames and frame delay from the database, then appends
 * it to the activity's sticker list and returns the add result.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import kotlin.jvm.internal.Ref

internal suspend fun loadGifStickers(
    database: AppDatabase,
    path: String?,
    stickerConfig: Ref.ObjectRef<StickerConfigModel>,
    activity: StoriesActivity,
): Boolean {
    // A null path is looked up as an empty string; when no row matches, the config is still added,
    // without GIF data.
    val db = database.getSavedVideoDao().findByPath(path ?: "")
    if (db != null) {
        stickerConfig.element.gifStickers.addAll(
            Gson().fromJson<ArrayList<String>>(db.gifStickerJson, ArrayListStringTypeToken().type)
        )
        stickerConfig.element.frameDaley = db.frameDelay
    }
    return activity.mStickerList.add(stickerConfig.element)
}
