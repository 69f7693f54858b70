/*
 * A Runnable for StoriesActivity whose work depends on id. Id 0 logs and re-enables the export
 * button in the canvas editor; any other id only checks that the activity is non-null.
 */
package app.callbacks5;

import android.widget.ImageButton;

import app.ui.binding.StoriesActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CanvasEditorBinding;
import app.ui.helper.AppExtensionsKt;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

public final class StoriesDelayedRunnable implements Runnable {
    public final StoriesActivity activity;
    /**
     * 0 selects the export re-enable; any other value does nothing beyond the null check.
     */
    public final int id;

    /**
     * Arguments are taken in the order (activity, id).
     */
    public StoriesDelayedRunnable(StoriesActivity storiesActivity, int i) {
        this.id = i;
        this.activity = storiesActivity;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                StoriesActivity this$0 = this.activity;
                int i = StoriesActivity.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any delay is set by whoever schedules this runnable; nothing here waits.
                AppExtensionsKt.logFatal("Here After 2000 mil sec");
                StoriesActivityBinding storiesActivityBinding = this$0.binding;
                // A null binding throws instead of re-enabling the button.
                if (storiesActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageButton imageButton = ((CanvasEditorBinding) storiesActivityBinding.storyContent).btnExport;
                Intrinsics.checkNotNullExpressionValue(imageButton, "binding.storyContent.btnExport");
                AppExtensionsKt.enableView(imageButton, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                return;
        }
    }
}
