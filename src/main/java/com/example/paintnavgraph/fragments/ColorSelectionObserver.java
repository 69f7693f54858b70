/*
 * Keeps ColorSelectionFragment's highlighted color in step with the paint model: each PaintModel
 * received sets the fragment's selectedColor to currentBrushColor and copies it into the adapter's
 * selectedIndex.
 */
package com.example.paintnavgraph.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.datamodel.PaintModel;

public final class ColorSelectionObserver extends Lambda implements Function1 {
    public final ColorSelectionFragment colorFragment;

    public ColorSelectionObserver(ColorSelectionFragment fragment) {
        super(1);
        this.colorFragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        this.invoke((PaintModel) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(PaintModel model) {
        int previousColor = ((ColorSelectionFragment.ColorAdapter) this.colorFragment.getAdapter()).selectedIndex;
        this.colorFragment.selectedColor = model.currentBrushColor;
        ColorSelectionFragment.ColorAdapter adapter = (ColorSelectionFragment.ColorAdapter) this.colorFragment.getAdapter();
        // The same value serves as both the fragment's selected color and the adapter's selected
        // index.
        adapter.selectedIndex = this.colorFragment.selectedColor;
        // Redraws every row, so both the old and the new highlighted entries update.
        adapter.notifyDataSetChanged();
    }
}
