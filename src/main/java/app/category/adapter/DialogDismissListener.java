/*
 * Dialog button listener that dismisses the dialog it is attached to, whichever button index is
 * passed; two shared instances exist, built with mode 0 and mode 1.
 */
package app.category.adapter;

import android.content.DialogInterface;

import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener DISMISS_LISTENER = new DialogDismissListener(0);
    public static final DialogDismissListener TRENDING_DISMISS_LISTENER = new DialogDismissListener(1);
    /**
     * Read only by the switch in onClick.
     */
    public final int mode;

    public DialogDismissListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both cases, mode 0 and any other value, dismiss the dialog, so the two shared instances
        // behave the same when pressed.
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
