/*
 * Advances the ad slider one page each time it runs, cycling through pages 0, 1 and 2. It then
 * reschedules the activity's stored adLoader runnable five seconds later to keep the cycle going.
 */
package app.moreapp;

import android.os.Handler;

import com.solvetor.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity;

import java.util.Objects;

public final class AutoScrollRunnable implements Runnable {
    public final MoreAppActivity activity;

    @Override
    public final void run() {
        this.activity.currentPage++;
        // Throws if the slider adapter has not been set yet.
        Objects.requireNonNull(this.activity.adapter);
        // Wrap around after the third page
        if (this.activity.currentPage >= 3) {
            // For example page 2 increments to 3 and resets to 0.
            this.activity.currentPage = 0;
        }

        this.activity.adSlider.setCurrentItem(this.activity.currentPage);

        // Rescheduling goes through the activity's fields, so clearing handler or adLoader there
        // stops the loop.
        if (this.activity.handler != null && this.activity.adLoader != null) {
            this.activity.handler.postDelayed(this.activity.adLoader, 5000);
        }
    }

    public AutoScrollRunnable(MoreAppActivity activity) {
        this.activity = activity;
    }
}
