/*
 * Handles a click on a storage-permission dialog for two host types, chosen by the int given at
 * construction. Action 0 treats the host as a CreationFragment. It stores a "NeedToOpenScreen"
 * preference as false, dismisses the dialog and opens this app's system details settings. Every
 * other value treats the host as a VideoStoryActivity and only dismisses the dialog with a
 * "Permission Required!" toast. A host of the wrong class makes onClick throw ClassCastException.
 */
package app.callbacks4;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseActivity;
import com.brirevio.design.digital.businessadsmaker.fragments.CreationFragment;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class StoragePermissionDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the settings branch; any other value selects the toast branch.
     */
    public final int action;

    public final Object host;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        switch (action) {

            case 0:
                CreationFragment creationFragment = (CreationFragment) this.host;
                int defaultInt = CreationFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(creationFragment, "this$0");
                Context applicationContext = creationFragment.requireContext();
                new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                // The flag goes to the private "MySetting" preferences file. commit() writes it
                // synchronously before the dialog closes.
                SharedPreferences.Editor editor = applicationContext.getSharedPreferences("MySetting", 0).edit();
                editor.putBoolean("NeedToOpenScreen", false);
                editor.commit();
                dialogInterface.dismiss();
                final FragmentActivity activity = creationFragment.getActivity();
                // getActivity is null once the fragment is detached, in which case the settings
                // screen is not opened.
                if (activity != null) {
                    final Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // Builds the "package:" URI for this app so the settings page opens on its own
                    // entry.
                    final StringBuilder builder = StringBuilders.createBuilder("package:");
                    builder.append(activity.getPackageName());
                    intent.setData(Uri.parse(builder.toString()));
                    // Three launch flags are added before the settings activity is started.
                    intent.addFlags(268435456);
                    intent.addFlags(1073741824);
                    intent.addFlags(8388608);
                    activity.startActivity(intent);
                }
                break;

            default: {
                // Any action other than 0 lands here, so the host must be a VideoStoryActivity.
                BaseActivity activity2 = (VideoStoryActivity) this.host;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                dialogInterface.dismiss();
                Toast.makeText(activity2.getContext(), "Permission Required!", Toast.LENGTH_SHORT).show();
            }

        }
    }

    public StoragePermissionDialogListener(final Object host, int action) {
        this.action = action;
        this.host = host;
    }
}
