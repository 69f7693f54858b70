/*
 * Dialog button handler for the store screen that closes the dialog and shows a short "Permission
 * Required!" toast.
 */
package store.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {

    public final StoreActivity activity;

    public PermissionDialogListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseActivity baseActivity = this.activity;
        int defaultRequest = StoreActivity.DEFAULT_REQUEST;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // The which argument is ignored, so every button wired to this listener behaves the same.
        // The dialog is dismissed before the toast appears.
        dialog.dismiss();
        Toast.makeText(baseActivity.getContext(), "Permission Required!", Toast.LENGTH_SHORT).show();
    }
}
