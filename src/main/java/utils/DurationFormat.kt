/*
 * Turns milliseconds into a clock string; Locale.US keeps the digits ASCII whatever the device
 * language.
 */
package utils

import java.util.Locale

/** A duration in milliseconds as "mm:ss" (or "h:mm:ss" from one hour on). */
fun formatDurationFromMillis(millis: Long): String {
    // Integer division drops the fraction (59999 ms is 59 s), and negative input is clamped to 0,
    // giving "00:00".
    val totalSeconds = (millis / 1000).coerceAtLeast(0)
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    // 3723000 ms is 3723 s: 1 hour, 2 minutes and 3 seconds, shown as "1:02:03".
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%02d:%02d", minutes, seconds)
}
