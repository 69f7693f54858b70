/*
 * Stagger-grid layout manager whose layout pass catches an IndexOutOfBoundsException and logs it,
 * so the exception never propagates out of the RecyclerView layout.
 */
package com.brirevio.design.digital.businessadsmaker.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class WrapContentStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public WrapContentStaggeredGridLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    public WrapContentStaggeredGridLayoutManager(int i) {
        // The single-argument form always lays out vertically with the given span count.
        super(i, VERTICAL);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException unused) {
            Log.e("onLayoutChildren", "meet a IOOBE in RecyclerView");
        }
    }
}
