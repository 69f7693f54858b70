/*
 * On every text change, sets the static flag FontSelectionFragment.isFontListReady to true when
 * the text differs from the fragment's fontFilter, and to false when they match.
 */
package com.example.paintnavgraph.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class FontSearchWatcher implements TextWatcher {
    public final FontSelectionFragment fontFragment;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        FontSelectionFragment.Companion companion = FontSelectionFragment.Companion;
        // true ^ x negates x, so typing "Ab" against a fontFilter of "Ab" gives false.
        // String.valueOf turns a null CharSequence into "null" instead of failing.
        FontSelectionFragment.isFontListReady = true ^ Intrinsics.areEqual(String.valueOf(s), this.fontFragment.fontFilter);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public FontSearchWatcher(FontSelectionFragment fragment) {
        this.fontFragment = fragment;
    }
}
