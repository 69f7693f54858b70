/*
 * Receives the frame list and frame count that VideoConverter produces for StoriesActivity. It
 * hands them, with the activity, to ProcessedClipsLauncherKt.launchStoryCrop.
 */
package app.callbacks5;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Passes the frame list and count to storyCropCoroutine, launched in the activity's
 * lifecycleScope (ProcessedClipsLauncher.kt).
 */
public final class ProcessedClipsCallback extends Lambda implements Function2 {
    public final StoriesActivity activity;

    @Override
    public final Object invoke(Object frames, Object count) {
        ArrayList it = (ArrayList) frames;
        // The count is unboxed from a Number, so an Integer or a Long both work.
        int frameCount = ((Number) count).intValue();
        // A null frame list throws here, so nothing is launched.
        Intrinsics.checkNotNullParameter(it, "it");
        ProcessedClipsLauncherKt.launchStoryCrop(this.activity, it, frameCount);
        return Unit.INSTANCE;
    }

    public ProcessedClipsCallback(StoriesActivity activity) {
        super(2);
        this.activity = activity;
    }
}
