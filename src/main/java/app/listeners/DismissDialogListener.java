/*
 * Dialog button handler that closes the dialog it is attached to. The three shared instances
 * differ only in their option code, and every branch of onClick dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.example.qrcodeui.ui.fragments.GenerateFragment;
import com.example.qrcodeui.ui.fragments.toolsfragments.LogoToolFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment;

public final class DismissDialogListener  implements DialogInterface.OnClickListener {

    public final int option;

    public DismissDialogListener(int option){
        this.option = option;
    }

    /**
     * One shared instance per option code. They can be reused across dialogs because they hold no
     * other state.
     */
    public static final DismissDialogListener DISMISS_GENERATE = new DismissDialogListener(0);
    public static final DismissDialogListener DISMISS_LOGO_TOOL = new DismissDialogListener(1);
    public static final DismissDialogListener DISMISS_RECENT_ART = new DismissDialogListener(2);

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any option other than 0 or 1, including 2, takes the default branch.
        switch (option){
            case 0:
                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;

            default:
                RecentArtFragment.Companion companion3 = RecentArtFragment.Companion;
                dialog.dismiss();
                break;
        }
    }
}
