/*
 * Zero-argument function that returns the default view-model factory obtained through
 * ViewModelFactoryProvider for the captured fragment; GradientToolFragment hands it to
 * ViewModelLazy alongside ActivityViewModelStoreLookup.
 */
package com.example.paintnavgraph.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.editor.ViewModelFactoryProvider;

public final class DefaultFactoryLookup extends Lambda implements Function0 {
    public final Fragment $this_activityViewModelViewModelFactoryLookup;

    public DefaultFactoryLookup(Fragment fragment) {
        super(0);
        this.$this_activityViewModelViewModelFactoryLookup = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryProvider.getDefaultViewModelFactory(this.$this_activityViewModelViewModelFactoryLookup, "requireActivity()");
    }
}
