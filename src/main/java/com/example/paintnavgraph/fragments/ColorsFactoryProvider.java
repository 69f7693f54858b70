/*
 * A Kotlin zero-argument function object that, on each invoke, returns the
 * ViewModelProvider.Factory that ViewModelFactoryProvider.getDefaultViewModelFactory gives for the
 * fragment stored at construction.
 */
package com.example.paintnavgraph.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.editor.ViewModelFactoryProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorsFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $fragment;

    public ColorsFactoryProvider(Fragment $fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.$fragment = $fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return ViewModelFactoryProvider.getDefaultViewModelFactory(this.$fragment, "requireActivity()");
    }
}
