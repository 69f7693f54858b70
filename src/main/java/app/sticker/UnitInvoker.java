package app.sticker;

import dl.Unit;

import ol.Function0;

import pl.Lambda;

/**
 * Shared no-op function. invoke only returns Unit.
 */
public final class UnitInvoker extends Lambda implements Function0<Object> {
    public static final UnitInvoker INSTANCE = new UnitInvoker();

    public UnitInvoker() {
        super(0);
    }

    @Override // ol.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
