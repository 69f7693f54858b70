/*
 * Writes an error-level log line from the caller's message with the throwable's string form
 * appended. The append also changes the caller's builder.
 */
package logging;

import android.util.Log;

/** Error log line: the message built so far followed by the exception, at error level. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(Throwable error, StringBuilder message, String tag) {
        Log.e(tag, message.append(error).toString());
    }
}
