package com.brirevio.design.digital.businessadsmaker.fragments;

import android.view.View;

import core.Unit;
import functions.Function1;
import runtime.Intrinsics;
import runtime.Lambda;

// Click handler that does nothing
public final class CardClickIgnorer extends Lambda implements Function1 {
    /**
     * Shared stateless instance. invoke checks that the view is non-null and returns Unit.
     */
    public static final CardClickIgnorer INSTANCE = new CardClickIgnorer();

    public CardClickIgnorer() {
        super(1);
    }

    public final Object invoke(Object arg) {
        View it = (View) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
