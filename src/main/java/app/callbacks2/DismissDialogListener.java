/*
 * Click handler for dialogs that dismisses the dialog whatever button was pressed. It keeps no
 * state, so the one shared instance can be given to any dialog.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainEditOptionFragment;

public final class DismissDialogListener
        implements DialogInterface.OnClickListener {

    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainEditOptionFragment.Companion companion = MainEditOptionFragment.Companion;
        dialog.dismiss();
    }
}
