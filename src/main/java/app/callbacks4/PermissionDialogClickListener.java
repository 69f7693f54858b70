/*
 * Handles a click on a permission dialog for two fragment types, chosen by the int given at
 * construction. Action 0 treats the host as a CreationFragment, dismisses the dialog and shows a
 * "Permission Required!" toast. Every other value treats the host as a VideoFragment and opens
 * this app's system details settings page, where the user can grant permissions. The host must
 * match the cast of the chosen branch, or onClick throws ClassCastException.
 */
package app.callbacks4;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.brirevio.design.digital.businessadsmaker.base.BaseFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.CreationFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseFragment host;
    /**
     * 0 selects the toast branch; any other number selects the settings branch.
     */
    public final int action;



    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        // The clicked button index i is ignored, so every button of the dialog takes the same
        // path.
        switch (action) {
            default: {
                VideoFragment videoFragment = (VideoFragment) this.host;
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                dialogInterface.dismiss();
                // requireActivity throws when the fragment is not attached to an activity.
                final FragmentActivity activity = videoFragment.requireActivity();
                if (activity != null) {
                    final Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The data URI is "package:" followed by this app's package name, which
                    // targets the app details screen for this package.
                    final StringBuilder builder = StringBuilders.createBuilder("package:");
                    builder.append(activity.getPackageName());
                    intent.setData(Uri.parse(builder.toString()));
                    // Three launch flags are added before the settings activity is started.
                    intent.addFlags(268435456);
                    intent.addFlags(1073741824);
                    intent.addFlags(8388608);
                    activity.startActivity(intent);
                    return;
                }
                break;
            }
            case 0: {
                final CreationFragment creationFragment = (CreationFragment) this.host;
                int defaultInt = CreationFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(creationFragment, "this$0");
                dialogInterface.dismiss();
                // The toast uses the fragment's app context, so it can show after the dialog is
                // gone.
                Toast.makeText(creationFragment.getAppContext(), "Permission Required!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    public PermissionDialogClickListener(final BaseFragment fragment, int action) {
        this.action = action;
        this.host = fragment;
    }
}
