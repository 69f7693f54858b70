package com.brirevio.design.digital.businessadsmaker.fragments;

import android.os.Bundle;

import core.Unit;
import functions.Function1;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Puts the fragment's type into the bundle under "type". The field is read when invoke runs, not
 * when the object is built.
 */
public final class BundleTypeSetter extends Lambda implements Function1 {
    public final CategoryFragment fragment;

    @Override
    public final Object invoke(Object arg) {
        Intrinsics.checkNotNullParameter((Bundle)arg, "$this$openActivity");
        ((Bundle) arg).putString("type", this.fragment.type);
        return Unit.INSTANCE;
    }

    public BundleTypeSetter(CategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
