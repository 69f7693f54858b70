/*
 * Takes a string from FavouritesFragment, sets the ActivityOpen flag in the MySetting preferences
 * to false, and then shares the text through UiHelpersKt.shareText with that fragment.
 */
package com.example.namegenerate.ui.fragments;

import android.content.SharedPreferences;

import app.ui.UiHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavouritesActivityOpenHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FavouritesFragment fragment;

    @Override
    public final Unit invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");

        // Any preference failure, such as requireActivity throwing while detached, is swallowed,
        // so sharing is still attempted.
        try {
            SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            // commit writes synchronously, before sharing starts.
            editor.commit();
        } catch (Exception ignored) {
        }

        UiHelpersKt.shareText(fragment, text);
        return Unit.INSTANCE;
    }

    public FavouritesActivityOpenHandler(FavouritesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
