/*
 * Appends a boolean and a closing character to the caller's builder and returns the text. With a
 * builder holding "Tag(on=", true and ')' give "Tag(on=true)".
 */
package androidx.recyclerview.widget;

/**
 * The app's own string outline (R8 placed it in this package): ends a data class's toString with
 * a boolean field and the closing character.
 */
public final class x_2 {
    private x_2() {
    }

    public static String b(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
