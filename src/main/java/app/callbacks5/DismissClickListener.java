/*
 * Dialog button handler that closes whichever dialog it is attached to; the single shared INSTANCE
 * holds no state, so one object serves every dialog.
 */
package app.callbacks5;

import android.content.DialogInterface;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialTab = StoriesActivity.INITIAL_TAB;
        dialog.dismiss();
    }
}
