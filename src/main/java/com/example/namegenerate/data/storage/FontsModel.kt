package com.example.namegenerate.data.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A styled name: the style's name and the name written in it. Saved favourites are rows of the
 * FavouriteNames table.
 */
@Entity(tableName = "FavouriteNames")
data class FontsModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var fontName: String,
    var fontText: String,
    var addedToFav: Boolean = false
)
