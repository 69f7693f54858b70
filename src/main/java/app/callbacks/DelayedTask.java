package app.callbacks;

import android.app.Dialog;

import app.clicks.ActionRunnable;
import app.category.adapter.PhotosAdapter;
import app.metrics.TraceRecord;
import app.shared.StoriesActivityBinding;
import app.timing.ElapsedTimer;
import app.ui.binding.CanvasEditorBinding;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * The type decides what target is cast to in run. A mismatched pair fails with ClassCastException.
 */
public final class DelayedTask implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((com.google.android.exoplayer2.ui.b_2) target).l();
                return;
            case 1:
                AppStartTrace appStartTrace = (AppStartTrace) target;
                // Once m is set, later runs return at once, so the subtraces are recorded at most
                // once.
                if (appStartTrace.m != null) {
                    return;
                }
                ElapsedTimer elapsedTimer = AppStartTrace.a();
                Objects.requireNonNull(appStartTrace.c);
                // m is assigned before any record is built, which keeps a second run from adding
                // duplicates.
                appStartTrace.m = new ElapsedTimer();
                TraceRecord.Builder builder = TraceRecord.newBuilder();
                builder.setName("_experiment_preDraw");
                builder.setStartTime(elapsedTimer.wallTime);
                // Duration is the later reading minus the start. For example, elapsed times of
                // 1000 and 1350 give 350.
                builder.setDuration(appStartTrace.m.elapsedTime - elapsedTimer.elapsedTime);
                appStartTrace.e.addSubtrace(builder.build());
                TraceRecord.Builder builder2 = TraceRecord.newBuilder();
                builder2.setName("_experiment_preDraw_uptimeMillis");
                builder2.setStartTime(elapsedTimer.wallTime);
                // Same start, measured with the uptime readings instead of the elapsed-time
                // readings.
                builder2.setDuration(appStartTrace.m.uptime - elapsedTimer.uptime);
                appStartTrace.e.addSubtrace(builder2.build());
                if (appStartTrace.b()) {
                    AppStartTrace.r.execute(new ActionRunnable(appStartTrace, 5));
                    if (appStartTrace.a) {
                        appStartTrace.c();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PhotosAdapter photosAdapter = (PhotosAdapter) target;
                // Redraws only the item at currentIndex.
                photosAdapter.notifyItemChanged(photosAdapter.currentIndex);
                return;
            case 3:
                Function0 block = (Function0) target;
                Intrinsics.f(block, "$block");
                block.invoke();
                return;
            case 4:
                MainActivity this$0 = (MainActivity) target;
                MainActivity.MainActivityState mainActivityState = MainActivity.Companion;
                Intrinsics.f(this$0, "this$0");
                // Returns the pager to its first page.
                this$0.getBinding().viewPager.setCurrentItem(0);
                return;
            default:
                StoriesActivity this$02 = (StoriesActivity) target;
                int i = StoriesActivity.INITIAL_TAB;
                Intrinsics.f(this$02, "this$0");
                StoriesActivityBinding storiesActivityBinding = this$02.binding;
                if (storiesActivityBinding != null) {
                    ((CanvasEditorBinding) storiesActivityBinding.includedLayout).imageViewBottom.setEnabled(true);
                    StoriesActivityBinding storiesActivityBinding2 = this$02.binding;
                    if (storiesActivityBinding2 != null) {
                        ((CanvasEditorBinding) storiesActivityBinding2.includedLayout).buttonTop.setEnabled(true);
                        Dialog progressDialog = this$02.progressDialog;
                        Intrinsics.c(progressDialog);
                        progressDialog.dismiss();
                        return;
                    }
                    Intrinsics.l("binding");
                    throw null;
                }
                Intrinsics.l("binding");
                throw null;
        }
    }

    /**
     * Any type outside 0–4 takes the StoriesActivity branch.
     */
    public DelayedTask(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
