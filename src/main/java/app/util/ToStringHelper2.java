/*
 * Finishes text kept in a caller's StringBuilder by appending a value and a closing character,
 * then returns the whole text.
 */
package app.util;

/**
 * Ends a generated toString(): appends the last value and the closing character.
 */
public final class ToStringHelper2 {
    private ToStringHelper2() {
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        // The builder is changed in place, so it keeps the appended tail: a builder holding
        // "Item(id=" with 4 and ')' ends as "Item(id=4)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }
}
