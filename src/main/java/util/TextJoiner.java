/*
 * Concatenates three strings in order; a null argument appears as the text "null".
 */
package util;

/** R8 outline of a three-part string concatenation (first + separator + second). */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
