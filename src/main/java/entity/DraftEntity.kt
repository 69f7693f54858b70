/*
 * Room row for saved designs and drafts, with read-only aliases so screens that use other names
 * read the same columns. image is the one writable alias. Writing it changes path, which uid also
 * returns, so blanking image changes uid as well.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One saved design or draft row: the saved file (path, width, height), the canvas ratio, the
 * duration ("00:00" for a still image), the type ("image" or "video") and, for a draft, the
 * design's JSON content that reopens it in the editor. id 0 means not yet stored.
 */
@Entity(tableName = "SavedVideoEntity")
data class DraftEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var path: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var ratio: String? = "",
    var duration: String = "",
    var type: String = "",
    @ColumnInfo(name = "model") var content: String = ""
) {
    /** A saved file's row as My creations stores it: path, size, ratio, duration and type. */
    @Ignore
    constructor(path: String, width: Int, height: Int, ratio: String?, duration: String, type: String) :
        this(0, path, width, height, ratio, duration, type, "")

    // My creations reads the ratio and the duration under these names
    val aspectRatio: String? get() = ratio
    /**
     * name returns the duration string, not a title: a still image saved with "00:00" reports name
     * as "00:00".
     */
    val name: String get() = duration
    val durationText: String get() = duration

    /** The design JSON of a draft (content) under the name the draft loader reads. */
    val json: String
        get() = content

    /** The saved image file of the row (path), which the editor blanks when the file is cleared. */
    var image: String
        get() = path
        set(value) {
            // Writes straight through to path, so json stays untouched while uid and every other
            // path reader see the new value.
            path = value
        }

    /** The saved file's path, the key the editor's delete path looks the saved video up by. */
    val uid: String
        get() = path
}
