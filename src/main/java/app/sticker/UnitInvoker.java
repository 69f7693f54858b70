/*
 * A no-argument function that does nothing and returns Unit; INSTANCE is one shared object, so
 * callers need no new allocation.
 */
package app.sticker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitInvoker extends Lambda<Object> implements Function0<Object> {
    public static final UnitInvoker INSTANCE = new UnitInvoker();

    public UnitInvoker() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
