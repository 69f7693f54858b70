/*
 * A Gson type token for deserializing an ArrayList of ListOfData.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import app.graphics.model.ListOfData
import com.google.gson.reflect.TypeToken

class StickerListTypeToken : TypeToken<ArrayList<ListOfData>>()
