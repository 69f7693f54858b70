/*
 * Listens for a dialog of a CreationFragment being dismissed and clears the fragment's
 * rationaleShown flag, however the dialog was closed.
 */
package app.callbacks4;

import android.content.DialogInterface;

import com.brirevio.design.digital.businessadsmaker.fragments.CreationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CreationDialogDismissListener implements DialogInterface.OnDismissListener {

    public final CreationFragment fragment;

	@Override
    public final void onDismiss(DialogInterface dialogInterface) {
		CreationFragment creationFragment = fragment;
		int defaultInt = CreationFragment.DEFAULT_INT;
		// Fails when the fragment passed to the constructor was null.
		Intrinsics.checkNotNullParameter(creationFragment, "this$0");
        creationFragment.rationaleShown = false;
    }

	public CreationDialogDismissListener(final CreationFragment fragment) {
		this.fragment = fragment;
	}
}
