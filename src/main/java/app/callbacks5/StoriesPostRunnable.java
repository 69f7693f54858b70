/*
 * Defers canvas setup by one more step. It reads the activity's binding, then posts a
 * StoriesInitRunnable with the activity and both offsets to the canvas card view's queue.
 */
package app.callbacks5;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import app.ui.binding.StoriesActivityBinding;
import app.ui.binding.CanvasEditorBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StoriesPostRunnable implements Runnable {
    public final StoriesActivity activity;
    /**
     * Both offsets are passed on unchanged to StoriesInitRunnable; this class does not use them
     * itself.
     */
    public final int offsetX;
    public final int offsetY;

    public StoriesPostRunnable(StoriesActivity storiesActivity, int offsetX, int offsetY) {
        this.activity = storiesActivity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
        StoriesActivity storiesActivity = this.activity;
        int offsetX = this.offsetX;
        int offsetY = this.offsetY;
        Intrinsics.checkNotNullParameter(storiesActivity, "this$0");
        StoriesActivityBinding storiesActivityBinding = storiesActivity.binding;
        if (storiesActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = ((CanvasEditorBinding) storiesActivityBinding.content).cardViewFirst;
        // If the card view is null, setup is skipped with no error, while a binding that was never
        // set throws above.
        if (view != null) {
            view.post(new StoriesInitRunnable(storiesActivity, offsetX, offsetY));
        }
    }
}
