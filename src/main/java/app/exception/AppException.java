/*
 * Declares AppException, which only forwards its message to the g_2 superclass constructor.
 */
package app.exception;

import kc.g_2;

public final class AppException extends g_2 {
    public AppException(String message) {
        super(message);
    }
}
