/*
 * Dismisses the AlertDialog captured at construction whenever a cancel event arrives. The
 * DialogInterface passed to onCancel is not used.
 */
package app.callbacks5;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AlertDialog alertDialog;

    public DialogCancelListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        AlertDialog alertDialog = this.alertDialog;

        // Throws a Kotlin null-parameter exception if no dialog was stored.
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");

        alertDialog.dismiss();
    }
}
