/*
 * Reacts to each PaintModel by syncing BrushFragment's selections: the size index comes from the
 * model's current brush and the color index from its current brush color. Both values are pushed
 * into the fragment's adapters so the highlighted items match the model.
 */
package com.example.paintnavgraph.fragments;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.datamodel.PaintModel;

public final class BrushModelObserver extends Lambda implements Function1 {
    public final BrushFragment brushFragment;

    public BrushModelObserver(BrushFragment fragment) {
        super(1);
        this.brushFragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        this.invoke((PaintModel) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(PaintModel model) {
        Log.d("Brush_Fragment", "observeModels: CALLED");
        int previousSizeIndex = BrushFragment.getSizeAdapter(this.brushFragment).selectedIndex;
        // The fragment field is written first because the next two lines read it back.
        this.brushFragment.sizeIndex = model.currentBrush.index;
        BrushFragment.getSizeAdapter(this.brushFragment).selectItem(this.brushFragment.sizeIndex);
        // Scrolls the size list so the newly selected entry is visible, using the same index as
        // the adapter position.
        this.brushFragment.getBinding().sizeList.scrollToPosition(this.brushFragment.sizeIndex);
        int previousColorIndex = this.brushFragment.getColorAdapter().selectedColor;
        this.brushFragment.colorIndex = model.currentBrushColor;
        this.brushFragment.getColorAdapter().selectColor(this.brushFragment.colorIndex);
    }
}
