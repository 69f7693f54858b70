/*
 * Shows the activity's progress dialog when a ProgressDialogs task starts, and when it finishes,
 * dismisses the dialog and re-enables the save button. Any exception is logged under the
 * EditImageActivity tag and swallowed, including the NullPointerException that checkNotNull throws
 * when progressDialog is null.
 */
package app.callbacks6;

import android.app.Dialog;

import com.cutout.activity.FreeHandCropNewActivity;

import app.drawing.ProgressDialogs;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import app.util.StringBuilders;

public final class DialogCallback implements ProgressDialogs.ProgressListener {
    public final FreeHandCropNewActivity activity;

    @Override
     public final void onStart() {
        try {
            Dialog dialog = this.activity.progressDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show();
        } catch (Exception e) {
            Log.d("EditImageActivity", StringBuilders.createBuilder("onRedoStart i: ").append(e).toString());
        }
    }

    @Override
     public final void onFinish() {
        try {
            Dialog dialog = this.activity.progressDialog;
            Intrinsics.checkNotNull(dialog);
            // If dismiss throws, the catch skips the next line, so the save button is not
            // re-enabled.
            dialog.dismiss();
            this.activity.getSaveButton().setEnabled(true);
        } catch (Exception e) {
            Log.d("EditImageActivity", StringBuilders.createBuilder("onRedoStart i: ").append(e).toString());
        }
    }

     public DialogCallback(FreeHandCropNewActivity activity) {
        super();
        this.activity = activity;
    }
}
