/*
 * A one-shot layout listener that copies a view's height into the activity's toolbarHeight field
 * after its first layout change.
 */
package app.ui.listeners;

import android.view.View;

import com.example.paintnavgraph.activities.PaintMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final PaintMainActivity activity;

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first makes this run once only, so later relayouts never overwrite the
        // recorded height.
        view.removeOnLayoutChangeListener(this);
        this.activity.toolbarHeight = view.getHeight();
    }

    public LayoutChangeListener(PaintMainActivity activity) {
        this.activity = activity;
    }
}
