/*
 * Dexter permission callback for the generate screen. A grant opens the fragment's save dialog. A
 * permanent denial shows an alert that can send the user to the app's settings. A rationale
 * request simply continues the request.
 */
package app.listeners;

import android.app.AlertDialog;

import androidx.annotation.NonNull;

import com.example.qrcodeui.ui.fragments.GenerateFragment;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultListener implements PermissionListener {
    public final GenerateFragment fragment;

    public PermissionResultListener(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted(@NonNull PermissionGrantedResponse permissionGrantedResponse) {
        Intrinsics.checkNotNullParameter(permissionGrantedResponse, "permissionGrantedResponse");
        // Any exception from showSaveDialog is printed and swallowed, so it does not propagate out
        // of the permission callback.
        try {
            fragment.showSaveDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionDenied(@NotNull PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "permissionDeniedResponse");
        // An ordinary denial does nothing. Only a permanent denial, for which the system no longer
        // prompts, brings up the alert.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            GenerateFragment generateFragment = this.fragment;
            Objects.requireNonNull(generateFragment);
            AlertDialog.Builder builder = new AlertDialog.Builder(generateFragment.requireActivity());
            builder.setTitle("Permission Required");
            builder.setMessage("Permission are required to this feature.");
            // OK uses option 0 of SettingsDialogListener, which is the GenerateFragment branch, so
            // the fragment passed here must be that type. Cancel only dismisses the dialog.
            builder.setPositiveButton("OK", new SettingsDialogListener(generateFragment, 0));
            builder.setNegativeButton("Cancel", DismissDialogListener.DISMISS_GENERATE);
            // The alert is skipped while the activity is finishing, because a dialog window cannot
            // be shown on an activity that is going away.
            if (!generateFragment.requireActivity().isFinishing()) {
                builder.create().show();
            }
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionRequest, "permissionRequest");
        Intrinsics.checkNotNullParameter(permissionToken, "permissionToken");
        // Continuing without showing a rationale lets the system permission prompt appear straight
        // away.
        permissionToken.continuePermissionRequest();
    }
}
