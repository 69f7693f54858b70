/*
 * Receives a font list, sets it as the fontsList of FontSelectionFragment's FontAdapter, then
 * triggers a full redraw so the new fonts show.
 */
package com.example.paintnavgraph.fragments;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FontListObserver extends Lambda implements Function1 {
    public final FontSelectionFragment fontFragment;

    public FontListObserver(FontSelectionFragment fragment) {
        super(1);
        this.fontFragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-ArrayList argument fails this cast with ClassCastException before the adapter
        // changes.
        this.invoke((ArrayList) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(ArrayList fonts) {
        FontSelectionFragment.FontAdapter adapter = (FontSelectionFragment.FontAdapter) this.fontFragment.getAdapter();
        adapter.fontsList = fonts;
        adapter.notifyDataSetChanged();
    }
}
