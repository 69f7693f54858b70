/*
 * Three stateless static helpers: one hash-accumulation step, one four-part string concatenation,
 * and one append-then-debug-log.
 */
package androidx.activity;

import android.util.Log;

/**
 * The app's own outlined helpers (R8 merged them under this name; they are not part of AndroidX):
 * a = one step of a data-class hashCode over a float, b = the Room schema mismatch message,
 * c = append an int to a log message and log it under the tag.
 */
public final class h_2 {
    private h_2() {
    }

    /** (result + hash(value)) * multiplier, the step a data class's hashCode takes per field. */
    public static int a(float value, int result, int multiplier) {
        // Float.hashCode is the float's IEEE bit pattern, and int arithmetic wraps on overflow.
        // For example, a(0f, 5, 31) gives 155, while a(1f, 0, 31) is 1065353216 * 31, which
        // overflows to -1333788672.
        return (result + Float.hashCode(value)) * multiplier;
    }

    /** first + expected + second + found, the text of a Room schema validation failure. */
    public static String b(String first, Object expected, String second, Object found) {
        // Any null part appears as the text null, because string concatenation writes it that way.
        return first + expected + second + found;
    }

    /** Appends value to the message and logs it at debug level under tag. */
    public static void c(StringBuilder message, int value, String tag) {
        message.append(value);
        // The caller's builder keeps the appended value after this call.
        Log.d(tag, message.toString());
    }
}
