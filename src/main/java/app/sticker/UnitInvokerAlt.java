package app.sticker;

import dl.Unit;

import ol.Function0;

import pl.Lambda;

/**
 * Second shared no-op function. invoke only returns Unit.
 */
public final class UnitInvokerAlt extends Lambda implements Function0<Object> {
    public static final UnitInvokerAlt INSTANCE = new UnitInvokerAlt();

    public UnitInvokerAlt() {
        super(0);
    }

    @Override // ol.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
