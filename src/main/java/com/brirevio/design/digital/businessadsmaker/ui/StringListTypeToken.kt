/*
 * A Gson type token for the string list that stickerGifLoader parses.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String>>()
