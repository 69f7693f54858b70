package app.callbacks5;

import kotlin.Unit;

import com.brirevio.design.digital.businessadsmaker.ui.LogoViewAct;

import logo.LogoDataResponse;
import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Logs each logo data response as fatal, then puts its templates in the activity's list and shows them.
 */
public final class ResponseLogAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LogoViewAct activity;

    public ResponseLogAction(LogoViewAct activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object response) {
        LogoDataResponse logoDataResponse = (LogoDataResponse) response;
        AppExtensionsKt.logFatal("OKK 200");
        // A null response fails here, after the log line is already written.
        Objects.requireNonNull(logoDataResponse);
        // The page replaces the list; a response without a data list fails here.
        activity.templates.clear();
        activity.templates.addAll(logoDataResponse.getData());
        activity.bind.recyclerView.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
