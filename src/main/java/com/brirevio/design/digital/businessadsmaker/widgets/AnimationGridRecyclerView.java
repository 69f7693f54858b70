/*
 * RecyclerView that fills grid layout-animation parameters for each child, so a
 * GridLayoutAnimationController can stagger by row and column, when an adapter is set and the
 * layout manager is a GridLayoutManager. Any other setup falls back to the default per-index
 * parameters.
 */
package com.brirevio.design.digital.businessadsmaker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AnimationGridRecyclerView extends RecyclerView {

    public AnimationGridRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public final void attachLayoutAnimationParameters(View view, ViewGroup.LayoutParams layoutParams, int i, int i2) {
        RecyclerView.Adapter adapter = getAdapter();
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (adapter != null) {
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                LayoutAnimationController.AnimationParameters animationParameters = layoutParams.layoutAnimationParameters;
                // Grid parameters already on the child are reused. Anything else, including plain
                // layout-animation parameters, is replaced by a fresh grid object.
                GridLayoutAnimationController.AnimationParameters animationParameters2 = animationParameters instanceof GridLayoutAnimationController.AnimationParameters ? (GridLayoutAnimationController.AnimationParameters) animationParameters : null;
                if (animationParameters2 == null) {
                    animationParameters2 = new GridLayoutAnimationController.AnimationParameters();
                }
                layoutParams.layoutAnimationParameters = animationParameters2;
                int i3 = gridLayoutManager.getSpanCount();
                animationParameters2.count = i2;
                animationParameters2.index = i;
                animationParameters2.columnsCount = i3;
                // Integer division, so a trailing partial row is not counted: 6 items in 3 spans
                // give 2 rows, and 7 items also give 2.
                int i4 = i2 / i3;
                animationParameters2.rowsCount = i4;
                // Grid position is counted back from the last item
                int i5 = (i2 - 1) - i;
                // Example with 6 items and 3 spans: index 0 gives i5 = 5, column 2-2 = 0 and row
                // 1-1 = 0. Index 4 gives i5 = 1, column 1 and row 1.
                animationParameters2.column = i3 - 1 - (i5 % i3);
                animationParameters2.row = i4 - 1 - (i5 / i3);
                return;
            }
        }
        super.attachLayoutAnimationParameters(view, layoutParams, i, i2);
    }
}
