/*
 * Click handler that closes a bottom sheet dialog and then schedules two follow-up tasks for the
 * view screen on the main looper. Each click posts a fresh pair of delayed tasks.
 */
package app.callbacks5;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import tasks3.ActionTask;
import app.callbacks4.DeferredAction;

public final class BuilderDismissClickListener implements View.OnClickListener {
    public final ViewActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog builder;

    public BuilderDismissClickListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, ViewActivity viewActivity) {
        this.builder = bottomSheetDialog;
        this.activity = viewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetDialog builder1 = this.builder;
        ViewActivity activity = this.activity;
        int i = ViewActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(builder1, "$builder1");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The sheet is dismissed at once, before either delayed task can run.
        builder1.dismiss();
        // The two delays both count from the same click. The code-6 ActionTask is due after 400 ms
        // and the code-5 DeferredAction after 3000 ms, so the task posted second is due first.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(activity, 5), 3000L);
        new Handler(Looper.getMainLooper()).postDelayed(new ActionTask(activity, 6), 400L);
    }
}
