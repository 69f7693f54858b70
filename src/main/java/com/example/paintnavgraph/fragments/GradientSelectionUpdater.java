/*
 * Click action for one gradient item. It always reports the item to the adapter's listener first.
 * For position 0 or above 2 it also moves the adapter's selection there and sends the item's start
 * and end colors with the new position to GradientViewModel. Finally it redraws the previous and
 * current selected rows.
 */
package com.example.paintnavgraph.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.datamodel.GradientItem;

import app.brush.GradientViewModel;

public final class GradientSelectionUpdater extends Lambda implements Function0 {
    public final GradientSelectionFragment.GradientAdapter adapter;
    public final GradientItem gradientModel;
    public final int position;
    public final GradientSelectionFragment fragment;

    public GradientSelectionUpdater(GradientSelectionFragment.GradientAdapter adapter, GradientItem gradientModel, int position, GradientSelectionFragment fragment) {
        super(0);
        this.adapter = adapter;
        this.gradientModel = gradientModel;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.adapter.listener.invoke(this.gradientModel);
        // Position 4 selects row 4, while positions 1 and 2 only notify the listener and leave
        // selectedPosition and lastPosition as they were.
        if (this.position > 2 || this.position == 0) {
            // lastPosition must be saved before setSelectedPosition overwrites selectedPosition,
            // or the old row would not be redrawn.
            this.adapter.lastPosition = this.adapter.selectedPosition;
            this.adapter.setSelectedPosition(this.position);
            GradientViewModel viewModel = (GradientViewModel) this.fragment.gradientViewModel.getValue();
            Integer color = this.gradientModel.startColor;
            // Both colors are nullable Integers, so a selectable item without a start or end color
            // throws here.
            Intrinsics.checkNotNull(color);
            int startColor = color;
            int selected = this.adapter.selectedPosition;
            color = this.gradientModel.endColor;
            Intrinsics.checkNotNull(color);
            int endColor = color;
            viewModel.setGradientPositionColor(startColor, endColor, selected);
        }

        // When the selection did not move, these calls redraw whichever rows the adapter last
        // recorded.
        this.adapter.notifyItemChanged(this.adapter.lastPosition);
        this.adapter.notifyItemChanged(this.adapter.selectedPosition);
        return Unit.INSTANCE;
    }
}
