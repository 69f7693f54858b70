package app.adapter;

import pl.Intrinsics;

import rl.a_2;

import vl.h_2;

public final class ImageSelectionObserver extends a_2<Integer> {
    public final ImageAdapter adapter;
    public ImageSelectionObserver(Integer initialValue, ImageAdapter adapter) {
        super(initialValue);
        this.adapter = adapter;
    }

    /**
     * Refreshes the previously selected row, then the new one only if it lies between 0 and list
     * size minus one.
     */
    @Override
    public final void a(h_2<?> property, Integer oldValue, Integer newValue) {
        Intrinsics.f(property, "property");
        int to = newValue;
        int from = oldValue;
        this.adapter.notifyItemChanged(from);
        if (to >= 0 && to < this.adapter.a.f.size()) {
            this.adapter.notifyItemChanged(to);
        }
    }
}
