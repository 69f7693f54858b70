/*
 * A Kotlin zero-argument function object returning the ViewModelStore that
 * ComponentNameProvider.getActivityViewModelStore gives for the stored fragment.
 */
package com.example.paintnavgraph.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.editor.ComponentNameProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorsStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $fragment;

    public ColorsStoreProvider(Fragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // The lookup runs at invoke time, not at construction, so a ViewModelLazy resolves the
        // store only on first value access.
        return ComponentNameProvider.getActivityViewModelStore(this.$fragment, "requireActivity()", "requireActivity().viewModelStore");
    }
}
