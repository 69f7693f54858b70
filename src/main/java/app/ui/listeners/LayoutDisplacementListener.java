/*
 * A global-layout listener that works out how far to shift the paint view. It subtracts the
 * activity's stored toolbarHeight from the content area height, converts the pixels to dp using
 * the display density, and scales the result by 0.65. It then calls scalePaintView with a scale
 * chosen by the pending drawing tool and the negated offset. It reads toolbarHeight as it is at
 * that moment, so the result depends on that value having been recorded earlier, for example by
 * LayoutChangeListener.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.example.paintnavgraph.activities.PaintMainActivity;

import app.drawing.databinding.GraphicAdapter2;
import app.editor.DrawingTool;
import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutDisplacementListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PaintMainActivity activity;

    @Override
    public final void onGlobalLayout() {
        PaintMainActivity activity = this.activity;
        int i = PaintMainActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        GraphicAdapter2 graphicAdapter2 = activity.binding;
        if (graphicAdapter2 != null) {
            View contentArea = graphicAdapter2.contentArea;
            Integer valueOf = contentArea == null ? null : Integer.valueOf(contentArea.getHeight());
            // A missing contentArea makes checkNotNull throw here, before any arithmetic.
            Intrinsics.checkNotNull(valueOf);
            int displaceY = valueOf.intValue() - activity.toolbarHeight;
            // Example: a content area of 1600 px, a toolbar of 200 px and density 2.0 give
            // displaceY 1400, then 700 dp, times 0.65 = 455, passed below as -455.
            float dp = (((float) displaceY) / activity.getResources().getDisplayMetrics().density) * 0.65f;
            Log.d("Main_Activity", StringBuilders.of("Density: ").append(activity.getResources().getDisplayMetrics().density).toString());
            Log.d("Main_Activity", "densityDpi: " + activity.getResources().getDisplayMetrics().densityDpi);
            Log.d("Main_Activity", "ydpi: " + activity.getResources().getDisplayMetrics().ydpi);
            Log.d("Main_Activity", "Values: displaceY : " + displaceY + " and dp : " + dp);
            DrawingTool drawingTool = activity.getPendingSource();
            if (drawingTool != null) {
                switch (drawingTool) {
                    case BRUSH:
                        activity.scalePaintView(0.7f, -dp);
                        return;
                    case GRADIENT:
                        activity.scalePaintView(0.8f, -dp);
                        return;
                    case ERASER:
                        activity.scalePaintView(0.78f, -dp);
                        return;
                    case TEXTBRUSH:
                        activity.scalePaintView(0.75f, -dp);
                        return;
                    // Tools other than these four leave the paint view unscaled.
                    default:
                        return;
                }
            } else {
                // An unset pending tool or binding raises an uninitialized-property exception, so
                // the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("fromWhere");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public LayoutDisplacementListener(PaintMainActivity activity) {
        this.activity = activity;
    }
}
