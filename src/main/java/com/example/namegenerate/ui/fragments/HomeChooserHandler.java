/*
 * The second callback of the home FontsAdapter: it checks that the string is not null but does not
 * use it, then runs ChooserHelper.chooserAction with the fragment's context and EmptyAction as the
 * follow-up.
 */
package com.example.namegenerate.ui.fragments;

import android.content.Context;

import chooser.ChooserHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeChooserHandler extends Lambda implements Function1 {
    public final HomeNameFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        ChooserHelper.ChooserAction chooserAction = ChooserHelper.chooserAction;
        // requireContext throws IllegalStateException if the fragment is detached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        chooserAction.invoke(context, EmptyAction.INSTANCE);
        return Unit.INSTANCE;
    }

    public HomeChooserHandler(HomeNameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
