/*
 * Runs one of two UI-thread actions on a StoriesActivity, chosen by mode. Mode 0 moves
 * cardViewThird and imageViewBottom left by cardViewThird's width. Any other mode handles a failed
 * conversion. It releases the wake lock, dismisses the progress dialog, shows a failure toast,
 * deletes the file at currentTag and stops VideoService.
 */
package app.callbacks5;

import android.app.Dialog;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import app.ui.binding.CanvasEditorBinding;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import app.ui.binding.StoriesActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import app.media.VideoService;

import java.io.File;

public final class ConvertTaskRunnable implements Runnable {
    public final int mode;

    public final StoriesActivity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                StoriesActivity owner = activity;
                int INITIAL_TAB = StoriesActivity.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Hide panel
                StoriesActivityBinding binding = owner.binding;
                // A null binding throws the Kotlin uninitialized-property error instead of moving
                // the views.
                if (binding != null) {
                    ((CanvasEditorBinding) binding.storyContent).cardViewThird.setTranslationX(-1 * ((CanvasEditorBinding) owner.binding.storyContent).cardViewThird.getWidth());
                    // Both views are offset by cardViewThird's width. For a width of 300 px, each
                    // gets translationX of -300.
                    binding = owner.binding;
                    if (binding != null) {
                        ((CanvasEditorBinding) binding.storyContent).imageViewBottom.setTranslationX(-1 * ((CanvasEditorBinding) owner.binding.storyContent).cardViewThird.getWidth());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                StoriesActivity failedOwner = activity;
                Intrinsics.checkNotNullParameter(failedOwner, "this$0");
                try {
                    PowerManager.WakeLock wakeLock = failedOwner.wakeLock;
                    // The lock is released only if one exists and is still held, so a repeated
                    // failure call does not release it twice.
                    if (wakeLock != null) {
                        Intrinsics.checkNotNull(wakeLock);
                        if (wakeLock.isHeld()) {
                            PowerManager.WakeLock wakeLock2 = failedOwner.wakeLock;
                            Intrinsics.checkNotNull(wakeLock2);
                            wakeLock2.release();
                        }
                    }

                    // The dialog is touched only while the activity is not finishing. When it is
                    // finishing, the dismiss is skipped, but the toast and file delete still run.
                    if (!failedOwner.isFinishing()) {
                        Dialog dialog = failedOwner.progressDialog;
                        // checkNotNull throws if progressDialog is null. The catch below then
                        // prints the error and skips the toast and file deletion, but the service
                        // is still stopped.
                        Intrinsics.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            Dialog dialog2 = failedOwner.progressDialog;
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.dismiss();
                        }
                    }

                    Toast.makeText(failedOwner, "Failed to convert!", Toast.LENGTH_SHORT).show();
                    Log.e("qwerty", "onFailure");
                    // The file at currentTag is removed so that the failed output does not stay at
                    // that path.
                    if (new File(failedOwner.currentTag).exists()) {
                        (new File(failedOwner.currentTag)).delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stopping VideoService is outside the try, so it happens even when the cleanup
                // above throws.
                Intent intent = new Intent(failedOwner, VideoService.class);
                intent.putExtra("text", "Video convert failed");
                failedOwner.stopService(intent);
        }
    }

    public ConvertTaskRunnable(StoriesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
