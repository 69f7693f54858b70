/*
 * Zero-argument function that, when invoked, asks ComponentNameProvider for the view-model store
 * tied to the captured fragment's activity; GradientToolFragment passes it to ViewModelLazy as the
 * store supplier.
 */
package com.example.paintnavgraph.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.editor.ComponentNameProvider;

public final class ActivityViewModelStoreLookup extends Lambda implements Function0 {
    public final Fragment $this_activityViewModelViewModelStoreLookup;

    public ActivityViewModelStoreLookup(Fragment fragment) {
        super(0);
        this.$this_activityViewModelViewModelStoreLookup = fragment;
    }

    @Override
    public final Object invoke() {
        // The fragment and both strings go to the provider unchanged, and the store comes back
        // typed as Object to fit Function0.
        return ComponentNameProvider.getActivityViewModelStore(this.$this_activityViewModelViewModelStoreLookup, "requireActivity()", "requireActivity().viewModelStore");
    }
}
