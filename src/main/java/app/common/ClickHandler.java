/*
 * Dispatches a view click to one of four actions picked by an int code fixed at construction,
 * casting the untyped target to what that action needs. Code 0 runs a callback, 1 shows a
 * delete-logo confirmation for a UserDetails screen, 2 dismisses a dialog, and any other code
 * calls back navigation on an ImagePickerActivity. Code 0 and the default branch drop rapid repeat
 * clicks. Code 0 uses the static ViewUtils.lastClickTime that every type-0 handler shares, and the
 * default branch uses a field on the activity.
 */
package app.common;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import dialog.AlertDialogBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.brirevio.design.digital.businessadsmaker.ui.UserDetails;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;



import app.callbacks5.DialogClickListener;
import app.callbacks5.UserDetailsDismissListener;

public final class ClickHandler implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int handlerType;
    /**
     * Must match handlerType: a Function0 for 0, a UserDetails for 1, an AlertDialog for 2, and an
     * ImagePickerActivity for any other code. A mismatch fails with ClassCastException only when
     * the view is clicked.
     */
    public final Object target;

    public ClickHandler(Object obj, int type) {
        this.handlerType = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.handlerType) {
            case 0:
                Function0 action = (Function0) this.target;
                Intrinsics.checkNotNullParameter(action, "$action");
                // Ignore clicks that follow the previous one within 100 ms
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime >= 100) {
                    // The timestamp is shared, so a click on one type-0 view also blocks the
                    // others. With a last click at 5000 ms, a click at 5080 is dropped and one at
                    // 5100 runs.
                    ViewUtils.lastClickTime = SystemClock.elapsedRealtime();
                    action.invoke();
                    return;
                }
                return;
            case 1:
                UserDetails userDetails = (UserDetails) this.target;
                int defaultMode = UserDetails.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(userDetails, "this$0");
                // A failure while reading the logo view is swallowed, and the dialog still opens.
                try {
                    // No drawable means there is no logo to remove, so only a toast appears.
                    if (userDetails.getBinding().imgLogo.getDrawable() == null) {
                        Toast.makeText(userDetails, "Add logo first", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception ignored) {
                }
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(userDetails.getContext());
                dialogBuilder.setTitle("Delete");
                dialogBuilder.setMessage("Are you sure want to remove logo from here?");
                dialogBuilder.setNegativeButton(DialogClickListener.DISMISS_WITH_DETAILS);
                dialogBuilder.setPositiveButton(new LogoRemoveListener(userDetails));
                UserDetailsDismissListener userDetailsDismissListener = UserDetailsDismissListener.INSTANCE;
                dialogBuilder.setOnDismissListener(userDetailsDismissListener);
                dialogBuilder.show();
                return;
            case 2:
                AlertDialog alertDialog = (AlertDialog) this.target;
                int defaultIndex = ViewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
            default:
                ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.target;
                int pickerMode = ImagePickerActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(imagePickerActivity, "this$0");
                // Ignore clicks that follow the previous one within one second
                if (SystemClock.elapsedRealtime() - imagePickerActivity.lastClickTime >= 1000) {
                    // This timestamp is kept per activity, unlike in case 0. With a last click at
                    // 2000 ms, a click at 2900 is dropped and one at 3000 goes back.
                    imagePickerActivity.lastClickTime = SystemClock.elapsedRealtime();
                    imagePickerActivity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
