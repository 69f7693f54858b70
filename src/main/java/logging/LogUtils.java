/*
 * Two logging helpers under the caller's tag, one at debug level and one at error level. Each
 * appends the value or throwable to the caller's builder and logs the result.
 */
package logging;

import android.util.Log;

/** Error log line: the message built so far followed by the exception, at error level. */
public final class LogUtils {
    private LogUtils() {
    }

    /** Debug log line: the message built so far followed by value. */
    public static void log(StringBuilder message, Object value, String tag) {
        // append changes the passed builder, so logging again with the same builder repeats the
        // earlier text, for example "id=5" becomes "id=56".
        Log.d(tag, message.append(value).toString());
    }

    public static void logError(Throwable error, StringBuilder message, String tag) {
        Log.e(tag, message.append(error).toString());
    }
}
