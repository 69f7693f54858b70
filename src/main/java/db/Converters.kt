/*
 * Room type converters that map Date to and from epoch milliseconds, passing null through in both
 * directions.
 */
package db

import androidx.room.TypeConverter
import java.util.Date

/** Room converters: dates are stored as epoch milliseconds. */
class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
