/*
 * A do-nothing View handler that validates its single argument and returns Unit, reached through
 * one shared instance.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NoOpViewActionTwo extends Lambda implements Function1 {


    public final static NoOpViewActionTwo INSTANCE;

    static {
        // Created once when the class loads; the object holds no state, so reusing it never
        // changes a result.
        INSTANCE = new NoOpViewActionTwo();
    }

    @Override
    public  Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        return Unit.INSTANCE;
    }




    public NoOpViewActionTwo() {
        super(1);
    }
}
