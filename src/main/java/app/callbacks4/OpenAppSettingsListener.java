/*
 * Handles a dialog button click for TrendingFragment by dismissing the dialog and opening the
 * system's application-details settings screen for this app. The package name comes from the
 * fragment's host activity, so the fragment must be attached when the click arrives.
 */
package app.callbacks4;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final TrendingFragment fragment;

    public OpenAppSettingsListener(TrendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FragmentActivity activity = this.fragment.requireActivity();
        if (activity != null) {
            // Opens this app's details page in the system settings
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            // The data URI is "package:" followed by the package name, for example
            // package:com.example.app, which tells the settings screen which app to show.
            intent.setData(Uri.parse(new StringBuilder("package:").append(activity.getPackageName()).toString()));
            // NEW_TASK starts settings in its own task, while NO_HISTORY and EXCLUDE_FROM_RECENTS
            // keep that screen out of the back stack and the recents list once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            activity.startActivity(intent);
        }
    }
}
