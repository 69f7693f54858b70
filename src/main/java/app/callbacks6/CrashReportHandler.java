/*
 * Serves three unrelated callbacks, told apart only by which interface method the caller invokes:
 * a task failure for FreeHandCropNewActivity, a task completion for CategoryFragment and a colour
 * pick for StoreActivity. Each method casts the shared target to its own type, so an instance
 * works only for the callback whose type it was built with. On failure the activity falls back to
 * its original bitmap and is made usable again. The completion reads a remote config value, and
 * the pick returns a colour and closes the store.
 */
package app.callbacks6;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.cutout.activity.FreeHandCropNewActivity;
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;
import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLog;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import app.util.StringBuilders;

public final class CrashReportHandler implements OnFailureListener, OnCompleteListener<Boolean>, ColorPickerClickListener {

    /**
     * Cast on each call; a target of another type throws ClassCastException at that cast.
     */
    public final Object target;

    public CrashReportHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onFailure(Exception exc) {
        FreeHandCropNewActivity freeHandCropNewActivity = (FreeHandCropNewActivity) this.target;
        int DEFAULT_FLAG = FreeHandCropNewActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(freeHandCropNewActivity, "this$0");
        // Falls back to the unprocessed source image, so initViews builds the screen with it when
        // the background step fails.
        freeHandCropNewActivity.scaledBitmap = freeHandCropNewActivity.sourceBitmap;
        freeHandCropNewActivity.initViews();
        // Kept in a try so that a problem dismissing the dialog or re-enabling save does not stop
        // the error from being logged below.
        try {
            Dialog dialog = freeHandCropNewActivity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            freeHandCropNewActivity.getSaveButton().setEnabled(true);
        } catch (Exception unused) {
        }
        ErrorLog.log(exc, StringBuilders.createBuilder("autoBackgraoundTras: addOnFailureListener "), "EditImageActivity");
    }

    @Override
    public void onComplete(Task<Boolean> it) {
        CategoryFragment categoryFragment = (CategoryFragment) this.target;
        CategoryFragment.Companion companion = CategoryFragment.Companion;
        Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only a successful fetch for a non-subscribed user reads the value.
        if (it.isSuccessful() && !categoryFragment.isSubscribe()) {
            String c10 = categoryFragment.getRemoteConfig().getString("KriadlImage");
            if (!Intrinsics.areEqual(c10, "1")) {
                Intrinsics.areEqual(c10, "2");
            }
        }
    }

    /**
     * "ok" of the store's colour picker: the picked colour goes back under the "color" extra with
     * RESULT_OK, like a tapped preset, and the store closes.
     */
    @Override
    public void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors) {
        StoreActivity storeActivity = (StoreActivity) this.target;
        Intent resultIntent = new Intent();
        resultIntent.putExtra("color", lastSelectedColor);
        storeActivity.setResult(-1, resultIntent);
        storeActivity.finish();
    }
}
