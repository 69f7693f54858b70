package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A recently used image (RecentImageEntity table): the file path, where it came from (e.g.
 * "Graphics") and when it was last used. id 0 means not yet stored.
 */
@Entity(tableName = "RecentImageEntity")
data class ArtEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "image") var path: String = "",
    var type: String = "",
    @ColumnInfo(name = "time") var date: Date? = null
) {
    /** The path under the name the recent-images screens use. */
    val image: String get() = path
}
