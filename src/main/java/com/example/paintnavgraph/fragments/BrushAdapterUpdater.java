/*
 * Takes a list and installs it as the sizeItems of the BrushFragment's size adapter, then asks the
 * adapter to redraw.
 */
package com.example.paintnavgraph.fragments;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BrushAdapterUpdater extends Lambda implements Function1 {
    public final BrushFragment brushFragment;

    public BrushAdapterUpdater(final BrushFragment brushFragment) {
        super(1);

        this.brushFragment = brushFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-List argument fails this cast with ClassCastException before the adapter is
        // touched.
        this.invoke((List) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {
        BrushFragment.BrushSizeAdapter adapter = BrushFragment.getSizeAdapter(this.brushFragment);
        adapter.sizeItems = it;
        // A full redraw is used because the new list may differ from the old one in both length
        // and content.
        adapter.notifyDataSetChanged();
    }
}
