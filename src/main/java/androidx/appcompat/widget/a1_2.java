/*
 * A single static join helper that writes into the caller's builder and returns the builder's full
 * text.
 */
package androidx.appcompat.widget;

/** The app's own R8 outline for a two-part string join through a StringBuilder. */
public final class a1_2 {
    private a1_2() {
    }

    /** Appends first then second to sb and returns the whole text. */
    public static String a(StringBuilder sb, String first, String second) {
        // The builder is changed in place. With sb holding "x", a(sb, "a", "b") returns "xab", and
        // sb still holds "xab" afterwards.
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
