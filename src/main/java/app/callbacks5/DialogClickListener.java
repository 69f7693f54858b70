/*
 * Dialog button listener with two shared instances, built with modes 0 and 1. The mode only picks
 * a switch branch, and both branches close the dialog on click.
 */
package app.callbacks5;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final static DialogClickListener DISMISS_WITH_DETAILS = new DialogClickListener(0);
    public final static DialogClickListener DISMISS = new DialogClickListener(1);
    /**
     * Branch selector read in onClick; any value other than 0 takes the default branch.
     */
    public final int mode;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }


    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }

}
