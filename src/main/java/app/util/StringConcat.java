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
}
