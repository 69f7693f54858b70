/*
 * Store producer for AddTextFragment's PreferenceHolder lazy. Each invoke calls the wrapped owner
 * producer, casts its result to ViewModelStoreOwner and returns that owner's ViewModelStore. A
 * result that is not a ViewModelStoreOwner throws ClassCastException, and a null store fails the
 * Kotlin null check.
 */
package com.example.qrcodeui.ui.fragments.homefragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTextFragment$ViewModelStoreFromOwner extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public AddTextFragment$ViewModelStoreFromOwner(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

}
