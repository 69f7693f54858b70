/*
 * Gson token used to parse stored sticker JSON into nullable string lists.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.google.gson.reflect.TypeToken

class StickerStringListToken : TypeToken<ArrayList<String?>?>() {
}
