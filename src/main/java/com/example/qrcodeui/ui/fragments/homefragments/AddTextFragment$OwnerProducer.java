/*
 * Zero-argument function that returns the fragment it was built with. AddTextFragment uses it so
 * that its PreferenceHolder lives in that fragment's own ViewModelStore.
 */
package com.example.qrcodeui.ui.fragments.homefragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddTextFragment$OwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public AddTextFragment$OwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }

}
