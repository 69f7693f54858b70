/*
 * Joins text with a value's string form. Java's + turns a null text or value into "null" rather
 * than throwing.
 */
package app.util;

/**
 * R8 outline of string concatenation: text followed by the value's string form.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    /** Text, the value's string form, then more text (e.g. "TRIM_" + time + ".mp4"). */
    public static String concat(String text, Object value, String end) {
        // Example: "TRIM_", 1700 and ".mp4" give "TRIM_1700.mp4".
        return text + value + end;
    }
}
