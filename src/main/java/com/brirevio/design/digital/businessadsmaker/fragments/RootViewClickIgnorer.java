/*
 * Shared no-op click action; EditDialog registers it on its root MotionLayout so that taps there
 * trigger nothing.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler that does nothing
public final class RootViewClickIgnorer extends Lambda implements Function1 {
    /**
     * One stateless instance is enough, so every caller reuses it.
     */
    public static final RootViewClickIgnorer INSTANCE = new RootViewClickIgnorer();

    public RootViewClickIgnorer() {
        super(1);
    }

    public final Object invoke(Object arg) {
        View it = (View) arg;
        // The view must be non-null; otherwise the call only returns Unit.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
