/*
 * Behaves like UnitInvoker: invoking it has no effect and yields Unit, and the static INSTANCE is
 * the copy to reuse.
 */
package app.sticker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitInvokerAlt extends Lambda<Object> implements Function0<Object> {
    public static final UnitInvokerAlt INSTANCE = new UnitInvokerAlt();

    public UnitInvokerAlt() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
