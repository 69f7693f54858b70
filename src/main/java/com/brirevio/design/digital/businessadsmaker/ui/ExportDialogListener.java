/*
 * Reacts to a CustomDialog's clicks and dismissal by updating a VideoStoryActivity. Primary and
 * image clicks dismiss the dialog and call enableView with true on btnExport and ibBack, and the
 * image click also clears the save-dialog-shown flag. A secondary click sets the shared
 * dismissFlag, dismisses, and posts a z0_2 task 200 ms later. onDismiss clears the
 * save-dialog-shown flag, posts a DeferredAction after 3000 ms only while dismissFlag is false,
 * and calls enableView only on ibBack.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageButton;

import androidx.appcompat.widget.z0_2;

import app.callbacks4.DeferredAction;
import app.ui.binding.ContentLayoutBinding;
import app.ui.helper.AppExtensionsKt;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class ExportDialogListener implements CustomDialog.CustomDialogListener {
    public final VideoStoryActivity activity;
    /**
     * This Kotlin Ref holder is shared with the code that built this listener, so a value set here
     * is visible there and to later callbacks; nothing in this class sets it back to false.
     */
    public final BooleanRef dismissFlag;

    @Override
    public final void onPrimaryClick(CustomDialog dialog) {
        dialog.dismiss();
        ImageButton btnExport = ((ContentLayoutBinding) activity.getBinding().layoutContent).btnExport;
        Intrinsics.checkNotNullExpressionValue(btnExport, "binding.layoutContent.btnExport");
        AppExtensionsKt.enableView(btnExport, true);
        ImageButton ibBack = ((ContentLayoutBinding) activity.getBinding().layoutContent).ibBack;
        Intrinsics.checkNotNullExpressionValue(ibBack, "binding.layoutContent.ibBack");
        AppExtensionsKt.enableView(ibBack, true);
    }

    @Override
    public final void onSecondaryClick(CustomDialog dialog) {
        // Set before dismiss() so that an onDismiss call that follows sees true and skips the 3000
        // ms DeferredAction, leaving only the 200 ms z0_2 task.
        dismissFlag.element = true;
        dialog.dismiss();
        // A main-looper Handler runs the delayed task on the UI thread, whichever thread calls
        // this method.
        Handler handler = new Handler(Looper.getMainLooper());
        VideoStoryActivity activity = this.activity;
        handler.postDelayed(new z0_2(activity, 5), 200L);
    }

    @Override
    public final void onImageClick(CustomDialog dialog) {
        dialog.dismiss();
        VideoStoryActivity activity = this.activity;
        activity.setSaveDialogShown(false);
        Log.d(activity.screenName, "binding.layoutContent.btnExport: 1");
        ImageButton btnExport = ((ContentLayoutBinding) this.activity.getBinding().layoutContent).btnExport;
        Intrinsics.checkNotNullExpressionValue(btnExport, "binding.layoutContent.btnExport");
        AppExtensionsKt.enableView(btnExport, true);
        ImageButton ibBack = ((ContentLayoutBinding) this.activity.getBinding().layoutContent).ibBack;
        Intrinsics.checkNotNullExpressionValue(ibBack, "binding.layoutContent.ibBack");
        AppExtensionsKt.enableView(ibBack, true);
    }

    @Override
    public final void onDismiss() {
        this.activity.setSaveDialogShown(false);
        if (!dismissFlag.element) {
            Handler handler = new Handler(Looper.getMainLooper());
            VideoStoryActivity activity = this.activity;
            handler.postDelayed(new DeferredAction(activity, 4), 3000L);
        }
        ImageButton ibBack = ((ContentLayoutBinding) this.activity.getBinding().layoutContent).ibBack;
        Intrinsics.checkNotNullExpressionValue(ibBack, "binding.layoutContent.ibBack");
        AppExtensionsKt.enableView(ibBack, true);
    }

    @Override
    public final void onCloseClick(CustomDialog dialog) {
    }

    public ExportDialogListener(VideoStoryActivity activity, BooleanRef dismissFlag) {
        this.activity = activity;
        this.dismissFlag = dismissFlag;
    }
}
