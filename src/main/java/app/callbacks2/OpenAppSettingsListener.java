/*
 * Handles a dialog button by closing the dialog and opening the system's application details
 * settings page for this app's package. The fragment's activity supplies both the package name and
 * the context that starts the settings activity.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainEditOptionFragment;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {

    public final MainEditOptionFragment fragment;

    public OpenAppSettingsListener(MainEditOptionFragment mainEditOptionFragment) {
        fragment = mainEditOptionFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int p1) {
        MainEditOptionFragment.Companion companion = MainEditOptionFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The dialog is dismissed only while the activity is not finishing; either way the
        // settings page is still requested.
        if (!fragment.requireActivity().isFinishing()) {
            dialog.dismiss();
        }
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        FragmentActivity requireActivity = fragment.requireActivity();
        if (requireActivity != null) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            // The data URI has the form package:<name>, which tells the settings screen which
            // app's details to show.
            intent.setData(Uri.parse(StringBuilders.newBuilder("package:").append(requireActivity.getPackageName()).toString()));
            // The three flags are FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_NO_HISTORY and
            // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS. Together they open the settings page in its own
            // task, drop it from the back stack once left, and keep it out of the recent apps
            // list.
            intent.addFlags(268435456);
            intent.addFlags(1073741824);
            intent.addFlags(8388608);
            requireActivity.startActivity(intent);
        }
    }

}
