/*
 * Holds a view activity and its alert dialog as an ActionDialog listener. It declares no methods
 * of its own, so it only carries these two references.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;

import app.dialogs.ActionDialog;

public final class ActivityDialogCallback implements ActionDialog.Listener {
    public final ViewActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public ActivityDialogCallback(ViewActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
