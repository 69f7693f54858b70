/*
 * Provides one shared one-argument Kotlin function that casts its argument to Number, reads its
 * int value, discards it and returns Unit.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function1 {
    public static final EmptyCallback INSTANCE;
    
    static {
        INSTANCE = new EmptyCallback();
    }
    
    public EmptyCallback() {
        super(1);
    }
    
    @Override
    public Object invoke(final Object o) {
        ((Number) o).intValue();
        return Unit.INSTANCE;
    }
}
