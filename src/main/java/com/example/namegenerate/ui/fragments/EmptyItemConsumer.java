/*
 * A shared one-argument callback that casts its argument to FontsModel, checks that it is not null
 * and then ignores it, returning Unit.
 */
package com.example.namegenerate.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.example.namegenerate.data.storage.FontsModel;

public final class EmptyItemConsumer extends Lambda implements Function1 {
    public static final EmptyItemConsumer INSTANCE = new EmptyItemConsumer();

    @Override
    public final Object invoke(Object value) {
        // A value of another type fails the cast before the null check runs.
        Intrinsics.checkNotNullParameter((FontsModel) value, "it");
        return Unit.INSTANCE;
    }

    public EmptyItemConsumer() {
        super(1);
    }
}
