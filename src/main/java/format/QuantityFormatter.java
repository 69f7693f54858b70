/*
 * Appends a number and then a label to the caller's StringBuilder and returns the builder's full
 * text.
 */
package format;

/**
 * Outlined string step: appends a count and its unit label to a builder, e.g. (sb, 12, " photo")
 * gives "12 photo".
 */
public final class QuantityFormatter {
    private QuantityFormatter() {
    }

    public static String append(StringBuilder builder, int count, String label) {
        builder.append(count);
        builder.append(label);
        // toString returns everything in the builder, not just the new part. A builder already
        // holding "Total: " with (12, " photo") gives "Total: 12 photo", and the builder keeps
        // that text for later appends.
        return builder.toString();
    }
}
