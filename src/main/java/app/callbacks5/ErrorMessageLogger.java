/*
 * Logs an error value as fatal with a fixed prefix, as a one-argument Kotlin function shared
 * through one instance.
 */
package app.callbacks5;

import app.ui.helper.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageLogger extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ErrorMessageLogger INSTANCE = new ErrorMessageLogger();

    public ErrorMessageLogger() {
        super(1);
    }

    @Override
    public final Unit invoke(Object error) {
        // A value that is not a String throws ClassCastException before anything is logged.
        AppExtensionsKt.logFatal("--- Error: " + (String) error);
        return Unit.INSTANCE;
    }
}
