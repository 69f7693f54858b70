/*
 * Shows a premium dialog that cannot be cancelled, built from the premium list and an export
 * listener bound to the activity. The listener receives the ObjectRef holders themselves, so a new
 * element stored in them elsewhere is visible through them.
 */
package app.callbacks5;

import androidx.fragment.app.DialogFragment;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.dialog.ProDialog;
import com.brirevio.design.digital.businessadsmaker.ui.ProDialogExportListener;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

public final class ProDialogRunnable implements Runnable {
    public final ObjectRef<ArrayList<String>> premiumList;
    public final VideoStoryActivity activity;
    public final ObjectRef<String> proString;

    public ProDialogRunnable(ObjectRef<ArrayList<String>> objectRef, VideoStoryActivity videoStoryActivity, ObjectRef<String> objectRef2) {
        this.premiumList = objectRef;
        this.activity = videoStoryActivity;
        this.proString = objectRef2;
    }

    @Override
    public final void run() {
        ObjectRef<ArrayList<String>> premiumList = this.premiumList;
        VideoStoryActivity activity = this.activity;
        ObjectRef<String> proString = this.proString;
        Intrinsics.checkNotNullParameter(premiumList, "$premiumList");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(proString, "$proString");
        // The list element is passed as the dialog's list and the delete icon as its image. Only
        // the holders are null-checked above, so a null element is passed on unchecked.
        DialogFragment proDialog = new ProDialog((ArrayList) premiumList.element, R.drawable.ic_delete_dialog, new ProDialogExportListener(activity, premiumList, proString));
        // With cancelable false, the back button and touches outside the dialog do not dismiss it.
        proDialog.setCancelable(false);
        proDialog.show(activity.getSupportFragmentManager(), "delete_dialog");
    }
}
