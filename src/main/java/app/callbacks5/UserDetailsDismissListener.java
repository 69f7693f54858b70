/*
 * Shared dismiss listener with an empty body, for a dialog that needs a dismiss callback but no
 * extra work on dismiss.
 */
package app.callbacks5;

import android.content.DialogInterface;

public final class UserDetailsDismissListener implements DialogInterface.OnDismissListener {
    public final static UserDetailsDismissListener INSTANCE = new UserDetailsDismissListener();

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }

}
