/*
 * Adds one-argument button setters to the Material alert builder that supply fixed labels and
 * return this builder's own type, so calls chain.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Alert dialog builder of the app's confirm dialogs: the positive button reads "OK" and the
 * negative one "Cancel".
 */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder setPositiveButton(DialogInterface.OnClickListener listener) {
        // The label is a fixed literal, not a string resource, so it is not translated.
        setPositiveButton("OK", listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(DialogInterface.OnClickListener listener) {
        setNegativeButton("Cancel", listener);
        return this;
    }
}
