/*
 * On each GradientModel received, moves the selection of GradientSelectionFragment's gradient
 * adapter to the model's gradientSelection position.
 */
package com.example.paintnavgraph.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.datamodel.GradientModel;

public final class GradientListObserver extends Lambda implements Function1 {
    public final GradientSelectionFragment gradientFragment;

    public GradientListObserver(GradientSelectionFragment fragment) {
        super(1);
        this.gradientFragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        this.invoke((GradientModel) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(GradientModel gradientModel) {
        GradientSelectionFragment.GradientAdapter adapter = this.gradientFragment.gradientAdapter;
        // If gradientAdapter has not been assigned yet, the update throws the
        // uninitialized-property exception instead of being skipped.
        if (adapter != null) {
            adapter.setSelectedPosition(gradientModel.gradientSelection);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gradientAdapter");
        }

    }
}
