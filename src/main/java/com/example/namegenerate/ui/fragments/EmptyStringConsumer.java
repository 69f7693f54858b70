/*
 * A shared one-argument callback that casts its argument to String, rejects null through the
 * check, and otherwise does nothing but return Unit.
 */
package com.example.namegenerate.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringConsumer extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    @Override
    public final Unit invoke(Object value) {
        // A non-String argument throws ClassCastException at the cast.
        Intrinsics.checkNotNullParameter((String) value, "it");
        return Unit.INSTANCE;
    }

    public EmptyStringConsumer() {
        super(1);
    }
}
