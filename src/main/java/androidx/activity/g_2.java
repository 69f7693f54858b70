/*
 * A Runnable that pairs a target with a kind number. run casts the target to the screen type for
 * that kind, so a wrong pairing fails with ClassCastException. Only kind 11 is handled; any other
 * kind throws IllegalArgumentException naming the kind.
 */
package androidx.activity;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

/**
 * The app's own R8 lambda group of delayed UI follow-ups, posted on the main looper; kind picks
 * the case and the target's type. Kind 11: the video story resumes its playback progress loop
 * 40 ms after onResume resumed the editor. (Kind 2, app/clicks/OpenLinkClickListener's ads icon
 * re-enable, is left to that screen's owner: its binding has no ads icon yet.)
 */
public final class g_2 implements Runnable {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                VideoStoryActivity activity = (VideoStoryActivity) target;
                // Removing any pending copy first keeps a single progress loop; without it each
                // resume would start another chain of ticks. The loop then restarts 10 ms out, and
                // updatePlayButton gets true.
                activity.mHandler.removeCallbacks(activity.mRunnable);
                activity.mHandler.postDelayed(activity.mRunnable, 10L);
                activity.updatePlayButton(true);
                return;
            }
            default:
                throw new IllegalArgumentException("g_2 kind " + kind);
        }
    }
}
