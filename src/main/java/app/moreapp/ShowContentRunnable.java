/*
 * Puts the more-apps screen into its loading state. The content container is visible with
 * scrolling off, the loading layout is shown, and the offline and error layouts are hidden.
 * MoreAppCallback leaves this state by hiding loading and either turning scrolling back on or
 * showing an error.
 */
package app.moreapp;

import android.view.View;

import com.solvetor.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity;

public final class ShowContentRunnable implements Runnable {
    public final MoreAppActivity activity;

    @Override
    public final void run() {
        this.activity.nestedScrollView.setSmoothScrollingEnabled(false);
        this.activity.nestedScrollView.setScrollingEnabled(false);
        this.activity.offlineLayout.setVisibility(View.GONE);
        this.activity.errorLayout.setVisibility(View.GONE);
        this.activity.loadingLayout.setVisibility(View.VISIBLE);
        this.activity.nestedScrollView.setVisibility(View.VISIBLE);
        this.activity.nestedScrollView.setScrollingEnabled(false);
    }

    public ShowContentRunnable(MoreAppActivity activity) {
        this.activity = activity;
    }
}
