/*
 * An IllegalStateException carrying a fixed message about failed automatic initialization.
 */
package gi;

public final class NoActivityException extends IllegalStateException {
    public NoActivityException() {
        super("auto init failed ,you need invoke SoulPermission.init() in your application");
    }
}
