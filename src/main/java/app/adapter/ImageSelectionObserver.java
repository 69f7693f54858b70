/*
 * Keeps an ImageAdapter's selected index and, after each set, has the adapter refresh the previous
 * row and the newly chosen one.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class ImageSelectionObserver extends ObservableProperty<Integer> {
    public final ImageAdapter adapter;
    public ImageSelectionObserver(Integer initialValue, ImageAdapter adapter) {
        super(initialValue);
        this.adapter = adapter;
    }

    @Override
    public final void afterChange(KProperty<?> property, Integer oldValue, Integer newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        int to = newValue;
        int from = oldValue;
        this.adapter.notifyItemChanged(from);
        // The new row is refreshed only when it is a valid index of the current list, so setting
        // -1 causes no second refresh.
        if (to >= 0 && to < this.adapter.getCurrentList().size()) {
            this.adapter.notifyItemChanged(to);
        }
    }
}
