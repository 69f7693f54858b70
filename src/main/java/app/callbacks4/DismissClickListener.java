package app.callbacks4;

import android.content.DialogInterface;

/**
 * DialogInterface.OnClickListener that simply dismisses the dialog.
 *
 * It captures nothing, so a single shared instance is used.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    /** Shared instance. */
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    /** Dismisses the dialog. */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only the dialog is touched, so one shared instance serves any dialog and any button.
        dialogInterface.dismiss();
    }
}
