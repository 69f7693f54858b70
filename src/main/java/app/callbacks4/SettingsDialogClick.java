/*
 * Button handler for a CategoryFragment dialog. It closes the dialog and then opens the system
 * app-details settings page for the host app's own package.
 */
package app.callbacks4;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * DialogInterface.OnClickListener for CategoryFragment: dismisses the dialog
 * and opens APPLICATION_DETAILS_SETTINGS for the host activity.
 */
public final class SettingsDialogClick implements DialogInterface.OnClickListener {

    public SettingsDialogClick(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CategoryFragment categoryFragment = fragment;
        Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
        // Dismissing first means the dialog is closed even if starting the settings activity
        // throws below.
        dialogInterface.dismiss();
        FragmentActivity requireActivity = categoryFragment.requireActivity();
        if (requireActivity != null) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The data is "package:" followed by the host's package name, the URI form
            // ACTION_APPLICATION_DETAILS_SETTINGS uses to choose which app to show.
            intent.setData(Uri.parse("package:" + requireActivity.getPackageName()));
            // These three flags open settings in its own task, keep it out of history once the
            // user leaves, and leave it out of the recent-apps list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            requireActivity.startActivity(intent);
        }
    }

    public final CategoryFragment fragment;
}
