/*
 * Adds one value's hash to a running hash code and multiplies, counting a null value as zero.
 */
package app.util;

/**
 * One step of a generated hashCode(): adds the value's hash to the running result and multiplies
 * by the factor, as in {@code (result + value.hashCode()) * 31}.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combineHash(Object value, int result, int factor) {
        // Example: a result of 1, a hash of 5 and a factor of 31 give (1 + 5) * 31 = 186. An int
        // overflow wraps without error.
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
