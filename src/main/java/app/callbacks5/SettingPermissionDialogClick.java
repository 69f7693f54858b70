/*
 * Dialog button listener for the settings screen. It closes the dialog and then shows a short
 * Permission Required toast using the activity's context.
 */
package app.callbacks5;

import android.content.DialogInterface;
import android.widget.Toast;

import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingPermissionDialogClick implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public SettingPermissionDialogClick(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The dialog is dismissed before the toast is built, so the toast shows with the dialog
        // already gone.
        dialogInterface.dismiss();
        Toast.makeText(this$0.getContext(), "Permission Required!", Toast.LENGTH_SHORT).show();
    }

}
