/*
 * Static integer helpers that fold one nullable String into a running hash value.
 */
package image;

/**
 * The app's own outlined hash helpers (R8 merged them under this name): one step of a data-class
 * hashCode over a String field, (result + hash(value)) * multiplier, with 0 for null. The three
 * names are the ones the models call; they do the same thing.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static int combineHash(String value, int result, int multiplier) {
        // For example, result 1, multiplier 31 and value "a" (hash 97) give (1 + 97) * 31 = 3038;
        // int overflow simply wraps.
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(String value, int result, int multiplier) {
        // This delegates, so all three methods give the same number for the same input.
        return combineHash(value, result, multiplier);
    }

    public static int hashStep(String value, int result, int multiplier) {
        return combineHash(value, result, multiplier);
    }
}
