/*
 * Writes a debug log line under the tag: the prefix builder with the value's string form appended.
 * The value then stays in the builder.
 */
package logging;

import android.util.Log;

/**
 * The app's outlined debug log: appends the value to the message prefix and logs it under the
 * tag.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(Object value, StringBuilder prefix, String tag) {
        Log.d(tag, prefix.append(value).toString());
    }
}
