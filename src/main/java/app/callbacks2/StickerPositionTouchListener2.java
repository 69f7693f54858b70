/*
 * Touch handler that, on ACTION_DOWN, launches the fragment's position task with argument 2 and
 * records its Job through setLoadJob. On ACTION_UP or ACTION_CANCEL it cancels any recorded Job
 * and then calls notifyStickerChanged. Because onTouch returns true for every event, this view
 * receives the whole gesture from press to release.
 */
package app.callbacks2;

import android.view.MotionEvent;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.StickerPositionFragment;

import kotlinx.coroutines.Job;

public final class StickerPositionTouchListener2 implements View.OnTouchListener {
    public final StickerPositionFragment fragment;

    public StickerPositionTouchListener2(StickerPositionFragment stickerPositionFragment) {
        this.fragment = stickerPositionFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        StickerPositionFragment fragment = this.fragment;
        int action = motionEvent.getAction();
        // Start on press, cancel on release or when the gesture is cancelled.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // getLoadJob can be null when no press started a task; the null check skips the
                // cancel, but the change notification still follows.
                Job moveJob = fragment.getLoadJob();
                if (moveJob != null) {
                    moveJob.cancel(null);
                }
                fragment.notifyStickerChanged();
            }
        } else {
            fragment.setLoadJob(fragment.runPositionTask(2));
        }
        return true;
    }
}
