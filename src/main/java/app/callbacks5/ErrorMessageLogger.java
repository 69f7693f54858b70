package app.callbacks5;

import app.ui.helper.AppExtensionsKt;
import dl.Unit;
import ol.Function1;
import pl.Lambda;

/**
 * Logs an error message through logFatal with a "--- Error: " prefix.
 */
public final class ErrorMessageLogger extends Lambda implements Function1 {
    public static final ErrorMessageLogger INSTANCE = new ErrorMessageLogger();

    public ErrorMessageLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object error) {
        // A null message is logged as "null" through string concatenation.
        AppExtensionsKt.logFatal("--- Error: " + (String) error);
        return Unit.INSTANCE;
    }
}
