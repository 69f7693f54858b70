/*
 * Routes a dialog button click to the owning ConfirmDialog's listener. The negative button (-2)
 * closes the dialog and then calls onNegative. The positive button (-1) calls onPositive without
 * closing, and any other button is ignored.
 */
package app.drawing;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ConfirmDialog owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ConfirmDialog dialogFragment;
        ConfirmDialog this_ = this.owner;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        switch (n) {
            case -2: {
                dialogFragment = this_;
                // The dialog is closed before onNegative runs.
                dialogFragment.close();
                this_.listener.onNegative();
                break;
            }
            case -1: {
                dialogFragment = this_;
                dialogFragment.listener.onPositive();
                break;
            }
        }
    }

    public DialogClickListener(ConfirmDialog confirmDialog) {
        this.owner = confirmDialog;
    }
}
