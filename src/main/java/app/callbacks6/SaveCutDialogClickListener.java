/*
 * Handles a dialog button on the free-hand crop screen. It closes that dialog and the activity's
 * progress dialog, then publishes the scaled bitmap through BitmapHolder.bitmap. Finally it opens
 * a save confirmation dialog that cannot be cancelled, with its callback taken from
 * saveDialogCallback(view).
 */
package app.callbacks6;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.drawable.DrawableIds;

import com.cutout.activity.FreeHandCropNewActivity;
import com.example.paintnavgraph.dialog.CustomDialog;

import shared.BitmapHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCutDialogClickListener implements DialogInterface.OnClickListener {
    public final FreeHandCropNewActivity activity;
    public final View view;

    public SaveCutDialogClickListener(FreeHandCropNewActivity activity, View view) {
        super();
        this.activity = activity;
        this.view = view;
    }
    public final void onClick(DialogInterface alertDialog, int which) {
        int defaultFlag = FreeHandCropNewActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.view, "$view");

        alertDialog.dismiss();
        Dialog progressDialog=this.activity.progressDialog;
        // progressDialog must be set; otherwise checkNotNull throws NullPointerException, after
        // the alert has already been dismissed.
        Intrinsics.checkNotNull(progressDialog);
        progressDialog.dismiss();
        // A static field, so the bitmap is shared across the process and replaces any earlier
        // value.
        BitmapHolder.bitmap = this.activity.scaledBitmap;

        CustomDialog customDialog = new CustomDialog("Save Cut-Out", "Are you sure you want to save the image?",
                "Save", "Cancel", DrawableIds.ic_save_dialog, this.activity.saveDialogCallback(this.view));

        // With cancelable off, back presses and outside touches do not close the dialog; it is
        // also stored in saveDialog on the activity.
        customDialog.setCancelable(false);
        this.activity.saveDialog = customDialog;
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        customDialog.show(fragmentManager, "save_dialog");
    }
    }
