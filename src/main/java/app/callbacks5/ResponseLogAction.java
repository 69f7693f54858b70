package app.callbacks5;

import kotlin.Unit;

import com.brirevio.design.digital.businessadsmaker.ui.LogoViewAct;

import logo.LogoDataResponse;
import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Logs each logo data response as fatal, then ends by throwing instead of returning a result.
 */
public final class ResponseLogAction extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * The activity argument is not stored.
     */
    public ResponseLogAction(LogoViewAct activity) {
        super(1);
    }

    @Override
    public final Unit invoke(Object response) {
        LogoDataResponse logoDataResponse = (LogoDataResponse) response;
        AppExtensionsKt.logFatal("OKK 200");
        // A null response fails here, after the log line is already written.
        Objects.requireNonNull(logoDataResponse);
        throw null;
    }
}
