/*
 * Four interchangeable factories that each return a new StringBuilder seeded with the given text,
 * for the caller to append to and finish with toString.
 */
package app.util;

/**
 * Starts a StringBuilder with a first piece of text (the shape the compiler gave to string
 * concatenations: {@code StringBuilders.of("count: ").append(n).toString()}).
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        // A null start throws NullPointerException from the StringBuilder(String) constructor.
        return new StringBuilder(start);
    }

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
