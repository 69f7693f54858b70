/*
 * Shared stateless dialog button listener that dismisses the dialog whose button was pressed,
 * whatever the button index.
 */
package app.category.adapter;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
