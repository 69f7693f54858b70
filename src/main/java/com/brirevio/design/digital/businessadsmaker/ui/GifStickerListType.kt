package com.brirevio.design.digital.businessadsmaker.ui

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for the stored list of GIF stickers.
 */
internal class GifStickerListType : TypeToken<ArrayList<String>>()
