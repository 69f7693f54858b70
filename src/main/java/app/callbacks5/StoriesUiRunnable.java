/*
 * A Runnable with two jobs for StoriesActivity, chosen by id. Id 0 ends a busy state: it
 * re-enables the bottom image view and the export button, then dismisses progressDialog. Any other
 * id clicks imageViewBottom when the activity reports isLoaded, and then reports through
 * onLoadingChanged that loading has finished.
 */
package app.callbacks5;

import android.app.Dialog;

import app.ui.binding.StoriesActivityBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.ui.binding.CanvasEditorBinding;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

public final class StoriesUiRunnable implements Runnable {
    public final StoriesActivity activity;
    /**
     * 0 selects the busy-state cleanup; every other value selects the click-when-loaded path.
     */
    public final int id;

    public StoriesUiRunnable(StoriesActivity storiesActivity, int i) {
        this.id = i;
        this.activity = storiesActivity;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                StoriesActivity activity = this.activity;
                int i = StoriesActivity.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                StoriesActivityBinding storiesActivityBinding = activity.binding;
                if (storiesActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CanvasEditorBinding) storiesActivityBinding.storyContent).imageViewBottom.setEnabled(true);
                // binding is read again for the export button, and each read throws on its own if
                // binding is null.
                StoriesActivityBinding storiesActivityBinding2 = activity.binding;
                if (storiesActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CanvasEditorBinding) storiesActivityBinding2.storyContent).btnExport.setEnabled(true);
                // progressDialog must be non-null; checkNotNull throws otherwise, after both views
                // have already been re-enabled.
                Dialog dialog = activity.progressDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            default:
                StoriesActivity this$0 = this.activity;
                int i2 = StoriesActivity.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When isLoaded is false the click is skipped, but onLoadingChanged is still
                // called.
                if (this$0.isLoaded) {
                    StoriesActivityBinding storiesActivityBinding3 = this$0.binding;
                    // performClick runs imageViewBottom's click listener as if the user had tapped
                    // it.
                    if (storiesActivityBinding3 != null) {
                        ((CanvasEditorBinding) storiesActivityBinding3.storyContent).imageViewBottom.performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // onLoadingChanged is optional, and when it is null nothing more happens. When
                // set, it always receives false here.
                Function1<? super Boolean, Unit> function1 = this$0.onLoadingChanged;
                if (function1 != null) {
                    function1.invoke(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
