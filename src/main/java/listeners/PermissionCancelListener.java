/*
 * A dialog click listener for the store screen's cancel button.
 */
package listeners;

import android.content.DialogInterface;

import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

/**
 * Cancel button of the store's storage-permission dialog: it only closes the dialog (onResume
 * closes the screen while the permission is still missing).
 */
public final class PermissionCancelListener implements DialogInterface.OnClickListener {

    public final StoreActivity activity;

    public PermissionCancelListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissing hands control back to the store screen, and this listener takes no other
        // action.
        dialog.dismiss();
    }
}
