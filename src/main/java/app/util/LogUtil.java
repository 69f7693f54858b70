/*
 * Static debug-log helpers that join a message and an int under the caller's tag, and a step that
 * adds a colour to a list while parsing the next one.
 */
package app.util;

import android.graphics.Color;
import android.util.Log;

import java.util.List;

/**
 * Small shared helpers the compiler outlined from several screens: tagged debug logs of a message
 * and a number, and the palette builder of the splash.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String message, int value, String tag) {
        // log, debug and logWithValue are identical: "count " and 3 log "count 3" under the given
        // tag.
        Log.d(tag, message + value);
    }

    public static void debug(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    public static void logWithValue(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    /** Adds color to list and returns the next palette color, parsed from hex. */
    public static int addColor(int color, List<Integer> list, String hex) {
        // The colour added to the list is the one passed in, not the parsed hex. The add happens
        // before parseColor, which throws IllegalArgumentException on malformed hex.
        list.add(Integer.valueOf(color));
        return Color.parseColor(hex);
    }
}
