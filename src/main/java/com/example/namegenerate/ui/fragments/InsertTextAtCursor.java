/*
 * A one-argument function object that takes a string and inserts it into the fragment's edit field
 * at the selection start, reaching the field through the fragment's binding. It returns Unit and
 * must run only once that binding has been set.
 */
package com.example.namegenerate.ui.fragments;

import android.text.Editable;

import app.databinding.MainBinding;

import com.example.namegenerate.ui.views.CustomEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Inserts the given text at the cursor of the fragment's edit field, or at the start when there is no cursor.
public final class InsertTextAtCursor extends Lambda implements Function1 {
    public final HomeNameFragment fragment;

    public InsertTextAtCursor(HomeNameFragment homeNameFragment) {
        super(1);
        this.fragment = homeNameFragment;
    }

    /**
     * Casts the argument to String and rejects null before touching the view.
     */
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        HomeNameFragment homeNameFragment = this.fragment;
        MainBinding mainBinding = homeNameFragment.binding;
        // A missing binding throws the uninitialized-property exception, so the insertion never
        // happens on a field that does not exist yet.
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CustomEditText customEditText = mainBinding.editText;
        // Any negative selection start, such as -1, becomes 0. For example, with start 3, text
        // "abcdef" and argument "X", the result is "abcXdef".
        int selectionStart = customEditText.getSelectionStart() >= 0 ? customEditText.getSelectionStart() : 0;
        Editable text = customEditText.getText();
        // With no Editable the call does nothing and still returns Unit.
        if (text != null) {
            text.insert(selectionStart, str);
        }
        return Unit.INSTANCE;
    }
}
