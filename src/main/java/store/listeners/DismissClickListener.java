package store.listeners;

import android.content.DialogInterface;

/**
 * Shared stateless listener that dismisses the dialog, whichever button was pressed.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
