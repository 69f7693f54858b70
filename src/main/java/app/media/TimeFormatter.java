/*
 * Formats milliseconds as m:ss. For example, 125500 ms truncates to 125 s, which gives 2 minutes,
 * 5 seconds and "2:05". Minutes are never wrapped into hours.
 */
package app.media;

import java.util.Locale;

public final class TimeFormatter {
    public static String formatDuration(long durationMs) {
        long durationSecs = durationMs / 1000;
        int durationMins = (int)(durationSecs / 60);
        int remainingSecs = (int) Math.ceil(durationSecs) - (durationMins * 60);
        return String.format(Locale.US, "%d:%02d", durationMins, remainingSecs);
    }
}
