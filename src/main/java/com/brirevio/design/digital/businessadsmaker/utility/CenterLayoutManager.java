package com.brirevio.design.digital.businessadsmaker.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;

import pl.Intrinsics;

/**
 * Layout manager whose smooth scrolls end with the target item centred in the RecyclerView rather
 * than at an edge.
 */
public final class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        super(0);
    }

    @Override
    public final void R0(RecyclerView recyclerView, RecyclerView.y_2 state, int position) {
        Intrinsics.f(recyclerView, "recyclerView");
        Intrinsics.f(state, "state");
        RecyclerView.x_2 scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.a = position;
        S0(scroller);
    }

    public static final class CenterSmoothScroller extends y_2 {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // Offset that aligns the view's center with the box's center
        @Override
        public final int g(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: box 0..1000 and view 100..300 give 500 - 200 = 300. snapPreference is
            // ignored, and integer division can lose half a pixel on odd sizes.
            return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
        }
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
