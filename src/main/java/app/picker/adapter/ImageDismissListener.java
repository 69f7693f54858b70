/*
 * Shared dialog button handler for the corrupted-image alert; clicking it dismisses the dialog.
 */
package app.picker.adapter;

import android.content.DialogInterface;

public final class ImageDismissListener  implements DialogInterface.OnClickListener {

    public static final ImageDismissListener instance = new ImageDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
