/*
 * The third callback of the home FontsAdapter: for each string it sets ActivityOpen to false in
 * the MySetting preferences, ignoring any failure, then shares the text via UiHelpersKt.shareText
 * from HomeNameFragment.
 */
package com.example.namegenerate.ui.fragments;

import android.content.SharedPreferences;

import app.ui.UiHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeActivityOpenHandler extends Lambda implements Function1 {
    public final HomeNameFragment fragment;

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");

        try {
            SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            // commit is synchronous, so the flag is written before the share starts.
            editor.commit();
        } catch (Exception ignored) {
        }

        UiHelpersKt.shareText(fragment, text);
        return Unit.INSTANCE;
    }

    public HomeActivityOpenHandler(HomeNameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
