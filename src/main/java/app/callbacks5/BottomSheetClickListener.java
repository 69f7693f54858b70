/*
 * Closes a bottom sheet on click and then schedules two delayed actions on the same activity
 * through main-thread handlers.
 */
package app.callbacks5;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final ViewActivity activity;

    public BottomSheetClickListener(BottomSheetDialog dialog, ViewActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = this.dialog;
        ViewActivity activity = this.activity;
        // Null fields throw here, before the sheet is dismissed or anything is scheduled.
        Intrinsics.checkNotNullParameter(dialog, "$builder1");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        // Both tasks go to the main looper, so they run on the UI thread. The one queued second
        // fires first, at 400 ms, and this one follows at 3000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.appcompat.widget.z0_2(activity, 6), 3000L);
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.appcompat.widget.e1_2(activity, 6), 400L);
    }
}
