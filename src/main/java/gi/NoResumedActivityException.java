/*
 * An IllegalStateException carrying a fixed message saying no activity exists.
 */
package gi;

public final class NoResumedActivityException extends IllegalStateException {
    public NoResumedActivityException() {
        super(" activity did not existence, check your app status before use soulPermission");
    }
}
