/*
 * Opens a ProDialog built from a shared premium list, with a StoriesDialogListener attached. It
 * runs later as a Runnable, so it carries its inputs in Kotlin Ref.ObjectRef holders. The listener
 * gets the same holders, so values it reads or writes in them are the same ones this runnable saw.
 */
package app.callbacks5;

import androidx.fragment.app.DialogFragment;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.dialog.ProDialog;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesDialogListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProDialogRunnable2 implements Runnable {
    /**
     * A mutable holder whose element is cast to ArrayList when the dialog is built.
     */
    public final Ref.ObjectRef premiumList;
    public final StoriesActivity activity;
    public final Ref.ObjectRef proString;

    public ProDialogRunnable2(Ref.ObjectRef premiumList, StoriesActivity activity, Ref.ObjectRef proString) {
        this.premiumList = premiumList;
        this.activity = activity;
        this.proString = proString;
    }

    @Override
    public void run() {
        Ref.ObjectRef listRef = this.premiumList;
        StoriesActivity activity = this.activity;
        Ref.ObjectRef proString = this.proString;
        Intrinsics.checkNotNullParameter(listRef, "$premiumList");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(proString, "$proString");
        // The cast throws ClassCastException if the holder's element is not an ArrayList. The list
        // and the holders pass to the dialog and its listener without being copied.
        DialogFragment dialogFragment = new ProDialog((ArrayList) listRef.element, R.drawable.ic_delete_dialog, new StoriesDialogListener(activity, listRef, proString));
        // A non-cancelable dialog is not closed by the back button or by a touch outside it.
        dialogFragment.setCancelable(false);
        // The dialog is added to the activity's fragment manager under the tag "delete_dialog".
        dialogFragment.show(activity.getSupportFragmentManager(), "delete_dialog");
    }
}
