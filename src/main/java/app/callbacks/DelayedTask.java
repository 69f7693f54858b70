/*
 * Runs one of several deferred UI actions against a single target object, and the type given at
 * construction picks which action runs. The target's class must match that type. Type 2 refreshes
 * a photo adapter's current row, type 3 invokes a stored function, and type 4 returns a main
 * activity's pager to its first page. Every other value re-enables two story editor buttons and
 * dismisses a progress dialog.
 */
package app.callbacks;

import android.app.Dialog;

import app.category.adapter.PhotosAdapter;
import app.ui.binding.StoriesActivityBinding;
import app.ui.binding.CanvasEditorBinding;

import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class DelayedTask implements Runnable {
    /**
     * Selects the branch in run; any value other than 2, 3 or 4, such as 0 or 1, reaches the
     * default branch.
     */
    public final int type;
    /**
     * Cast in run to the class that the type expects, so a mismatch throws ClassCastException when
     * the task runs, not when it is built.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (type) {
            case 2:
                PhotosAdapter photosAdapter = (PhotosAdapter) target;
                photosAdapter.notifyItemChanged(photosAdapter.currentIndex);
                return;
            case 3:
                Function0 block = (Function0) target;
                Intrinsics.checkNotNullParameter(block, "$block");
                block.invoke();
                return;
            case 4:
                MainActivity this$0 = (MainActivity) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getBinding().viewPager.setCurrentItem(0);
                return;
            default:
                StoriesActivity this$02 = (StoriesActivity) target;
                int i = StoriesActivity.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                StoriesActivityBinding storiesActivityBinding = this$02.binding;
                // A null binding throws UninitializedPropertyAccessException; the binding is read
                // again before the second button, so each check guards only its own step.
                if (storiesActivityBinding != null) {
                    ((CanvasEditorBinding) storiesActivityBinding.storyContent).imageViewBottom.setEnabled(true);
                    StoriesActivityBinding storiesActivityBinding2 = this$02.binding;
                    if (storiesActivityBinding2 != null) {
                        ((CanvasEditorBinding) storiesActivityBinding2.storyContent).buttonTop.setEnabled(true);
                        Dialog progressDialog = this$02.progressDialog;
                        // A null progress dialog throws here, after both buttons have already been
                        // enabled.
                        Intrinsics.checkNotNull(progressDialog);
                        progressDialog.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    public DelayedTask(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
