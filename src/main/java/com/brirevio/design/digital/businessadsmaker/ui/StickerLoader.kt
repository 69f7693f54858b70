package com.brirevio.design.digital.businessadsmaker.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import kotlin.jvm.internal.Ref

// Restores the stored GIF stickers and frame delay for the key, then appends the sticker to the activity's list.
suspend fun StickerLoader(
    database: AppDatabase,
    key: String?,
    sticker: Ref.ObjectRef<StickerConfigModel>,
    activity: LogoStoryActivity
): Boolean {
    // A null key is looked up as an empty string rather than skipping the lookup.
    val stickerData = database.stickerDao().getByKey(key ?: "")
    // With no stored row, the sticker keeps its current GIF list and delay but is still appended.
    if (stickerData != null) {
        // addAll keeps any GIF entries already on the sticker and adds the stored ones after them.
        sticker.element.gifStickers.addAll(Gson().fromJson(stickerData.gifStickersJson, object : TypeToken<ArrayList<String?>?>() {}.type))
        sticker.element.frameDaley = stickerData.frameDelay
    }
    val sticker1 = activity.mStickerList
    return sticker1.add(sticker.element)
}
