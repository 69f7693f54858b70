/*
 * Builds an androidx ViewModelLazy from producers passed in store, extras, factory order.
 */
package com.example.namegenerate.ui.fragments;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The activity-scoped view model lazies of HomeNameFragment, whose producers come as store, extras, factory. */
final class ActivityViewModelLazy {
    private ActivityViewModelLazy() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static ViewModelLazy of(KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // The ViewModelLazy constructor takes the factory before the extras, so the last two
        // producers are swapped here.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
