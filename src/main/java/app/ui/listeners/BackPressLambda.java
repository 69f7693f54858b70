/*
 * Runs a back action as a no-argument Kotlin function: it disables the back button, schedules a
 * delayed runnable on the main looper, then calls the activity's back handling.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;

import com.example.paintnavgraph.activities.PaintMainActivity;

import app.dispatch.DelayedActionRunnable;
import app.drawing.databinding.GraphicAdapter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressLambda extends Lambda<Unit> implements Function0<Unit> {
    public final GraphicAdapter2 binding;
    public final PaintMainActivity activity;

    public BackPressLambda(GraphicAdapter2 graphicAdapter2, PaintMainActivity paintMainActivity) {
        super(0);
        this.binding = graphicAdapter2;
        this.activity = paintMainActivity;
    }

    @Override
    public final Unit invoke() {
        this.binding.btnActionBack.setEnabled(false);
        // The button is disabled first so repeated taps cannot press back again at once;
        // DelayedActionRunnable gets the binding and variant 1 and runs after 1000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(this.binding, 1), 1000L);
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
