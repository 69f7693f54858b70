/*
 * Dismiss listener that re-enables the view screen's set-wallpaper control whenever its dialog
 * closes, whether by a button, by back press or by cancel.
 */
package app.callbacks5;

import android.content.DialogInterface;
import android.widget.TextView;

import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;
import app.ui.binding.ViewActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDismissListener implements DialogInterface.OnDismissListener {
    public final ViewActivity activity;

    public ViewDismissListener(ViewActivity viewActivity) {
        this.activity = viewActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ViewActivity activity = this.activity;
        int i = ViewActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An uninitialized binding throws the Kotlin uninitialized-property exception instead of
        // skipping. A null ibSetWallPaper throws NullPointerException at the check.
        ViewActivityBinding viewActivityBinding = activity.binding;
        if (viewActivityBinding != null) {
            android.view.View textView = viewActivityBinding.ibSetWallPaper;
            Intrinsics.checkNotNull(textView);
            textView.setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
