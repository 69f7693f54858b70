package app.searchhistory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/*
 * Search history rows, one table per search box: the text, whether it is ticked, how often it was
 * searched and when last. Searching a stored text again raises its count and date instead of
 * adding a row.
 */

/** Template searches (SearchDataActivity, trending hashtags). */
@Entity(tableName = "SearchEntity")
data class SearchEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "text") var searchText: String = "",
    @ColumnInfo(name = "result") var isCheck: Boolean = false,
    @ColumnInfo(name = "search_count") var count: Int = 0,
    @ColumnInfo(name = "date") var date: Date? = null
)

/** Graphics searches (store / GraphicSearchActivity). */
@Entity(tableName = "GraphicsSearchEntity")
data class GraphicsSearchEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "text") var searchText: String = "",
    @ColumnInfo(name = "result") var isCheck: Boolean = false,
    @ColumnInfo(name = "search_count") var count: Int = 0,
    @ColumnInfo(name = "date") var date: Date? = null
)

/** Gif and sticker searches; the trending tab seeds it as the "recent" searches. */
@Entity(tableName = "GifSearchEntity")
data class GifSearchEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "text") var searchText: String = "",
    @ColumnInfo(name = "result") var isCheck: Boolean = false,
    @ColumnInfo(name = "search_count") var count: Int = 0,
    @ColumnInfo(name = "date") var date: Date? = null
)

/** Background (gradient, texture) searches. */
@Entity(tableName = "BackgroundsSearchEntity")
data class BackgroundsSearchEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "text") var searchText: String = "",
    @ColumnInfo(name = "result") var isCheck: Boolean = false,
    @ColumnInfo(name = "search_count") var count: Int = 0,
    @ColumnInfo(name = "date") var date: Date? = null
)

/** The gif table under the name the trending tab uses. */
typealias RecentSearchEntity = GifSearchEntity

/** The backgrounds table under the name the trending tab uses. */
typealias GradientSearchEntity = BackgroundsSearchEntity
