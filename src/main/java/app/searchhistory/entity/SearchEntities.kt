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

/**
 * A downloaded sticker, gif or video kept in the cache: name is the source URL (or sticker key)
 * it was fetched from, path the local file, paths a JSON list of extra frame/layer files and type
 * the kind or position it was saved with. Looked up by URL or path before downloading again.
 */
@Entity(tableName = "StickerGifEntity")
data class StickerGifEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "path") var path: String = "",
    @ColumnInfo(name = "paths") var paths: String = "",
    @ColumnInfo(name = "type") var type: Int = 0
) {
    /** The editor's field names for the same row (sticker URL, SVG/local path, frame list, position). */
    @androidx.room.Ignore
    constructor(
        id: Int,
        stickerUrl: String,
        stickerSvgPath: String,
        jsonArray: String,
        position: Int,
        @Suppress("UNUSED_PARAMETER") byEditorNames: Boolean = true
    ) : this(id, stickerUrl, stickerSvgPath, jsonArray, position)

    /**
     * Computed aliases with no backing field: each reads the stored column, so assigning name,
     * path, paths or type changes them too, and they add no columns.
     */
    val stickerUrl: String get() = name
    val stickerSvgPath: String get() = path
    val jsonArray: String get() = paths
    /**
     * A row built by the editor constructor keeps its position argument in the type column.
     */
    val position: Int get() = type
}
