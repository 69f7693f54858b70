/*
 * A horizontal LinearLayoutManager whose smooth scrolls stop with the target item centred in the
 * RecyclerView, instead of merely bringing it into view.
 */
package com.brirevio.design.digital.businessadsmaker.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the item order
        // unreversed.
        super(context, 0, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        // A fresh scroller is built for each call from the RecyclerView's context.
        RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public static final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // Offset that aligns the view's center with the box's center
        @Override
        public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // With box 0..1000 and view 100..300 this returns 500 - 200 = 300, moving the view 300
            // px toward the end. snapPreference is ignored, and each half is truncated by integer
            // division.
            return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
        }
    }

    /**
     * The inflation constructor, which lets the layout manager be declared in XML with its
     * attributes read by LinearLayoutManager.
     */
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
