/*
 * Dialog button listener that dismisses the dialog whatever button was pressed; one stateless
 * instance is shared.
 */
package app.category.adapter;

import android.content.DialogInterface;

public final class DismissDialogButtonListener implements DialogInterface.OnClickListener {

    public static final DismissDialogButtonListener instance = new DismissDialogButtonListener();

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
