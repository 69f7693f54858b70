/*
 * Handles a dialog button on the free-hand crop screen. It closes the dialog, runs the activity's
 * cut action as if its cut button were clicked, and then re-enables both the save button and the
 * view given at construction.
 */
package app.callbacks6;

import android.content.DialogInterface;
import android.view.View;

import com.cutout.activity.FreeHandCropNewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CutConfirmClickListener implements DialogInterface.OnClickListener {
    public final FreeHandCropNewActivity activity;
    public final View view;

    public CutConfirmClickListener(FreeHandCropNewActivity activity, View view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultFlag = FreeHandCropNewActivity.DEFAULT_FLAG;
        // Both checks throw NullPointerException if either captured reference is null, before the
        // dialog is touched.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.view, "$view");
        dialog.dismiss();
        this.activity.onClickCut(this.activity.getBinding().cutButton);
        this.activity.getSaveButton().setEnabled(true);
        this.view.setEnabled(true);
    }
}
