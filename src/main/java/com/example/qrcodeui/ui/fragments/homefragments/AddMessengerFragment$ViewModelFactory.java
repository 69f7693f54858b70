/*
 * Zero-argument function used as the factory producer of AddMessengerFragment's StatusViewModel
 * lazy. Each invoke passes the held fragment and a fixed string to
 * ViewModelFactoryProvider.getDefaultViewModelFactory and returns the result.
 */
package com.example.qrcodeui.ui.fragments.homefragments;

import androidx.fragment.app.Fragment;

import app.editor.ViewModelFactoryProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddMessengerFragment$ViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public AddMessengerFragment$ViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryProvider.getDefaultViewModelFactory(this.fragment, "requireActivity()");
    }

}
