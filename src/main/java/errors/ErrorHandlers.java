/*
 * Keeps a volatile array of error handlers; reportError and the broadcaster both pass a throwable
 * to each handler in array order. The array starts empty, so reporting does nothing until it is
 * replaced.
 */
package errors;

import java.util.ArrayList;

public final class ErrorHandlers {

    public static abstract class ErrorHandler {
        public ErrorHandler() {
            new ThreadLocal<>();
        }

        public abstract void handleError(Throwable th);
    }

    /**
     * A for-each loop reads this reference once, so each report walks one consistent array even if
     * the field is swapped meanwhile.
     */
    public static volatile ErrorHandler[] handlers = new ErrorHandler[0];

    static {
        new ArrayList<>();
    }

    public static final ErrorHandler broadcaster = new ErrorHandler() {
        @Override
        public void handleError(Throwable e) {
            for (ErrorHandler handler : handlers) {
                handler.handleError(e);
            }
        }
    };

    public static void reportError(Throwable th) {
        for (ErrorHandler errorHandler : handlers) {
            errorHandler.handleError(th);
        }
    }
}
