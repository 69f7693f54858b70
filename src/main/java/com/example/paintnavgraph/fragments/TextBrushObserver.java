/*
 * Syncs TextBrushFragment's color highlight with the paint model: each PaintModel received stores
 * its currentTextColor in the fragment's currentProgress and sets that same value as the color
 * adapter's selectedIndex.
 */
package com.example.paintnavgraph.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.datamodel.PaintModel;

public final class TextBrushObserver extends Lambda implements Function1 {
    public final TextBrushFragment textBrushFragment;

    public TextBrushObserver(TextBrushFragment fragment) {
        super(1);
        this.textBrushFragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        this.invoke((PaintModel) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(PaintModel it) {
        int previousIndex = ((TextBrushFragment.ColorAdapter) this.textBrushFragment.getColorAdapter()).selectedIndex;
        // The fragment field is written first because the adapter update below reads it back.
        this.textBrushFragment.currentProgress = it.currentTextColor;
        TextBrushFragment.ColorAdapter adapter = (TextBrushFragment.ColorAdapter) this.textBrushFragment.getColorAdapter();
        adapter.selectedIndex = this.textBrushFragment.currentProgress;
        // Redraws every row, so both the previously and newly highlighted entries update.
        adapter.notifyDataSetChanged();
    }
}
