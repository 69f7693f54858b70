/*
 * Shared dismiss listener with an empty body, for a dialog that needs a dismiss callback with
 * nothing to do.
 */
package app.callbacks5;

import android.content.DialogInterface;

public final class SettingDismissListener implements DialogInterface.OnDismissListener {
    public final static SettingDismissListener INSTANCE = new SettingDismissListener();

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }

}
