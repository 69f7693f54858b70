/*
 * Handles Cancel on the settings screen's permission dialog by dismissing that dialog and nothing
 * else. The activity passed in is kept in a field that the click itself does not read.
 */
package app.dialog;

import android.content.DialogInterface;

import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity;

/**
 * Cancel on the settings screen's storage-permission prompt: closes the prompt and leaves the
 * permission as it is.
 */
public final class SettingPermissionCancelClick implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public SettingPermissionCancelClick(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
