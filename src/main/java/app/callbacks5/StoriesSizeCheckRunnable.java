/*
 * Rechecks a calculated card size against the main layout. It hands off to StoriesCanvasRunnable
 * only when the size no longer fits. It is posted from the main layout's queue by
 * StoriesLayoutRunnable after the card has been given this size, so the comparison uses the
 * layout's dimensions at the time it runs.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import app.ui.binding.StoriesActivityBinding;
import app.ui.binding.CanvasEditorBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StoriesSizeCheckRunnable implements Runnable {
    public final int calculatedWidth;
    public final StoriesActivity activity;
    public final int calculatedHeight;

    public StoriesSizeCheckRunnable(int calculatedWidth, StoriesActivity activity, int calculatedHeight) {
        this.calculatedWidth = calculatedWidth;
        this.activity = activity;
        this.calculatedHeight = calculatedHeight;
    }

    @Override
    public final void run() {
        int calculatedWidth = this.calculatedWidth;
        StoriesActivity activity = this.activity;
        int calculatedHeight = this.calculatedHeight;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        StoriesActivityBinding storiesActivityBinding = activity.binding;
        if (storiesActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Nothing more to do while the size still fits inside the layout.
        if (calculatedWidth < ((CanvasEditorBinding) storiesActivityBinding.content).mainLayout.getWidth()) {
            StoriesActivityBinding storiesActivityBinding2 = activity.binding;
            if (storiesActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Both must be strictly smaller. With a layout of 1080 by 1920, a size of 1000 by 1920
            // fails the height test and falls through to the handoff below.
            if (calculatedHeight < ((CanvasEditorBinding) storiesActivityBinding2.content).mainLayout.getHeight()) {
                return;
            }
        }
        // The handoff is posted rather than run here, so it runs after the tasks already queued on
        // the main layout. The arguments are reordered to activity, width, height.
        StoriesActivityBinding storiesActivityBinding3 = activity.binding;
        if (storiesActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CanvasEditorBinding) storiesActivityBinding3.content).mainLayout.post(
                new StoriesCanvasRunnable(activity, calculatedWidth, calculatedHeight));
    }
}
