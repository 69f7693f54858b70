/*
 * Acts as a View callback that takes one argument, checks it, and returns Unit without any other
 * effect.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NoOpViewActionOne extends Lambda implements Function1 {



    public final static NoOpViewActionOne INSTANCE;

    static {
        INSTANCE = new NoOpViewActionOne();
    }

    @Override
    public  Object invoke(Object it) {
        // A null argument throws here, and a non-View argument fails the cast.
        Intrinsics.checkNotNullParameter((View) it, "it");
        return Unit.INSTANCE;
    }


    public NoOpViewActionOne() {
        super(1);
    }
}
