/*
 * Gson type token describing an ArrayList of ListItemModel for parsing.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.google.gson.reflect.TypeToken
import items.ListItemModel

class ItemListTypeToken : TypeToken<ArrayList<ListItemModel>>() {
}
