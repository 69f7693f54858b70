/*
 * Zero-argument function used as the store producer of AddTextFragment's StatusViewModel lazy.
 * Each invoke passes the held fragment and two fixed strings to
 * ComponentNameProvider.getActivityViewModelStore and returns the result.
 */
package com.example.qrcodeui.ui.fragments.homefragments;

import androidx.fragment.app.Fragment;

import app.editor.ComponentNameProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddTextFragment$ViewModelStore extends Lambda implements Function0 {
    public final Fragment fragment;

    public AddTextFragment$ViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ComponentNameProvider.getActivityViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
    }

}
