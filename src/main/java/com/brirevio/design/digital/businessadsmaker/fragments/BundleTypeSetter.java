/*
 * Kotlin-style callback that writes the category fragment's categoryType into the Bundle it is
 * given, under the key "type".
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleTypeSetter extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final CategoryFragment fragment;

    @Override
    public final Unit invoke(Bundle arg) {
        Intrinsics.checkNotNullParameter((Bundle)arg, "$this$openActivity");
        ((Bundle) arg).putString("type", this.fragment.categoryType);
        return Unit.INSTANCE;
    }

    public BundleTypeSetter(CategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
