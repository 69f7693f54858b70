/*
 * Formats milliseconds through a Formatter supplied by the caller, which must write into builder.
 * builder is emptied first, so each call returns only its own text.
 */
package app.core

import java.util.Formatter

/** Playback time as text, "MM:SS" or "H:MM:SS" (rounded to the second), as video screens show it. */
object TimeFormat {
    @JvmStatic
    fun getStringForTime(builder: StringBuilder, formatter: Formatter, timeMs: Long): String {
        val prefix = if (timeMs < 0) "-" else ""
        // Adding 500 rounds to the nearest second. 59,500 ms gives "01:00", -1,500 ms gives
        // "-00:02", and 3,661,000 ms gives "1:01:01".
        val totalSeconds = (Math.abs(timeMs) + 500) / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        builder.setLength(0)
        return if (hours > 0) formatter.format("%s%d:%02d:%02d", prefix, hours, minutes, seconds).toString()
        else formatter.format("%s%02d:%02d", prefix, minutes, seconds).toString()
    }
}
