/*
 * Appends a list's size to the given builder and logs the text at debug level under the given tag.
 */
package app.drawing;

import android.util.Log;

import java.util.ArrayList;

public final class ListLogger {
    public static void logListSize(ArrayList list, StringBuilder sb, String string) {
        sb.append(list.size());
        Log.d(string, sb.toString());
    }
}
